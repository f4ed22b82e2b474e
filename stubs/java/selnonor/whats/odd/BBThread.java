package selnonor.whats.odd;

/**
 * Stand-in for the host's thread type: Start runs Run__UNSAFE__ on a daemon thread; IsRunning is
 * true until it returns.
 */
class BBThread{
	volatile boolean _running;

	void Start(){
		_running=true;
		Thread t_thread=new Thread(()->{
			try{
				Run__UNSAFE__();
			}finally{
				_running=false;
			}
		});
		t_thread.setDaemon(true);
		t_thread.start();
	}
	boolean IsRunning(){
		return _running;
	}
	void Run__UNSAFE__(){
	}
}
