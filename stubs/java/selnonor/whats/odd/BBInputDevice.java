package selnonor.whats.odd;

/**
 * Stand-in for the host's input device. Key and touch events are counted as they arrive; hits are
 * read during one update and cleared after it. Touch 0 is key 384, as the program reads it.
 */
class BBInputDevice{
	static final int KEY_TOUCH0=384;
	int[] _keyDown=new int[512];
	int[] _keyHit=new int[512];
	float[] _touchX=new float[32];
	float[] _touchY=new float[32];

	void KeyEvent(boolean t_down,int t_key){
		if(t_key<0 || t_key>=512){
			return;
		}
		if(t_down){
			if(_keyDown[t_key]==0){
				_keyHit[t_key]+=1;
			}
			_keyDown[t_key]=1;
		}else{
			_keyDown[t_key]=0;
		}
	}
	void TouchEvent(boolean t_down,int t_id,float t_x,float t_y){
		_touchX[t_id]=t_x;
		_touchY[t_id]=t_y;
		KeyEvent(t_down,KEY_TOUCH0+t_id);
	}
	int KeyHit(int t_key){
		return t_key>=0 && t_key<512 ? _keyHit[t_key] : 0;
	}
	int KeyDown(int t_key){
		return t_key>=0 && t_key<512 ? _keyDown[t_key] : 0;
	}
	float TouchX(int t_id){
		return _touchX[t_id];
	}
	float TouchY(int t_id){
		return _touchY[t_id];
	}
	void EndUpdate(){
		java.util.Arrays.fill(_keyHit,0);
	}
}
