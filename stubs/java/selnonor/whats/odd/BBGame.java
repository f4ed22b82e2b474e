package selnonor.whats.odd;

import java.awt.*;
import java.awt.event.*;
import java.awt.image.BufferedImage;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;

/**
 * Stand-in for the host program of the Monkey build (its native layer can't be had). One instance:
 * a 540x960 AWT window drawn with Java2D when a display exists, headless otherwise, where drawing
 * goes to an off-screen image, input comes from calls and the clock advances one frame per step.
 * It runs the loop at the update rate, reads data files from the classpath, keeps the save-state
 * file and opens a URL by printing it.
 */
class BBGame{
	static final int WIDTH=540;
	static final int HEIGHT=960;
	static BBGame _game;
	BBGameDelegate _delegate;
	BBGraphicsDevice _graphics;
	BBInputDevice _input=new BBInputDevice();
	BBAudioDevice _audio=new BBAudioDevice();
	BufferedImage _canvas=new BufferedImage(WIDTH,HEIGHT,BufferedImage.TYPE_INT_RGB);
	boolean _headless=GraphicsEnvironment.isHeadless();
	boolean _ended;
	int _updateRate=60;
	int _clock;
	long _startNanos=System.nanoTime();
	Frame _frame;
	Canvas _view;
	javax.swing.Timer _timer;

	BBGame(){
		_game=this;
		_graphics=new BBGraphicsDevice(_canvas);
	}
	static BBGame Game(){
		return _game;
	}
	void SetDelegate(BBGameDelegate t_delegate){
		_delegate=t_delegate;
	}
	int GetDeviceWidth(){
		return WIDTH;
	}
	int GetDeviceHeight(){
		return HEIGHT;
	}
	/**
	 * Headless, this is the frame clock, at 1000/rate whole ms per step (16 ms at 60 Hz, so 60
	 * steps give 960 ms). The real host reports wall time.
	 */
	int Millisecs(){
		return _headless ? _clock : (int)((System.nanoTime()-_startNanos)/1000000);
	}
	void SetUpdateRate(int t_hertz){
		_updateRate=t_hertz;
		if(_timer!=null){
			_timer.setDelay(1000/Math.max(1,t_hertz));
		}
	}
	static InputStream OpenData(String t_path){
		return BBGame.class.getResourceAsStream("/"+t_path);
	}
	String LoadString(String t_path){
		try(InputStream t_in=OpenData(t_path)){
			return t_in==null ? "" : new String(t_in.readAllBytes(),StandardCharsets.UTF_8);
		}catch(IOException t_e){
			return "";
		}
	}
	static Path StatePath(){
		return Paths.get(System.getProperty("save.file",System.getProperty("user.home")+File.separator+".whats-odd.sav"));
	}
	String LoadState(){
		try{
			return new String(Files.readAllBytes(StatePath()),StandardCharsets.UTF_8);
		}catch(IOException t_e){
			return "";
		}
	}
	void SaveState(String t_state){
		try{
			Path t_path=StatePath().toAbsolutePath();
			Files.createDirectories(t_path.getParent());
			Files.write(t_path,t_state.getBytes(StandardCharsets.UTF_8));
		}catch(IOException t_e){
			System.err.println("cannot save state: "+t_e);
		}
	}
	void OpenUrl(String t_url){
		System.out.println("open url: "+t_url);
	}
	/**
	 * Headless, this only stops further steps and the process keeps running, whereas the real host
	 * closes the app.
	 */
	void EndApp(){
		_ended=true;
		if(_timer!=null){
			_timer.stop();
		}
		if(_frame!=null){
			_frame.dispose();
			System.exit(0);
		}
	}
	/** Starts the game; with a display it opens the window and runs the loop on the event thread. */
	void Run(){
		if(_headless){
			_delegate.StartGame();
			return;
		}
		EventQueue.invokeLater(()->{
			_delegate.StartGame();
			OpenWindow();
			_timer=new javax.swing.Timer(1000/Math.max(1,_updateRate),t_e->Step());
			_timer.start();
		});
	}
	/** One frame: update, then render. Headless, the clock moves on by one frame. */
	void Step(){
		if(_ended){
			return;
		}
		if(_headless){
			_clock+=1000/Math.max(1,_updateRate);
		}
		_delegate.UpdateGame();
		if(_ended){
			return;
		}
		_delegate.RenderGame();
		if(_view!=null){
			_view.repaint();
		}
	}
	// Input as the device receives it; the window and the tests call these.
	void TouchDown(float t_x,float t_y){
		_input.TouchEvent(true,0,t_x,t_y);
	}
	void TouchMove(float t_x,float t_y){
		_input.TouchEvent(true,0,t_x,t_y);
	}
	void TouchUp(float t_x,float t_y){
		_input.TouchEvent(false,0,t_x,t_y);
	}
	void KeyHit(int t_key){
		_input.KeyEvent(true,t_key);
		_input.KeyEvent(false,t_key);
	}
	void Back(){
		_delegate.BackPressed();
	}
	void Suspend(){
		_delegate.SuspendGame();
	}
	void Resume(){
		_delegate.ResumeGame();
	}
	void Close(){
		_delegate.CloseGame();
	}
	void OpenWindow(){
		_frame=new Frame("What's odd");
		_view=new Canvas(){
			public void update(Graphics t_g){
				paint(t_g);
			}
			public void paint(Graphics t_g){
				t_g.drawImage(_canvas,0,0,getWidth(),getHeight(),null);
			}
		};
		_view.setPreferredSize(new Dimension(WIDTH,HEIGHT));
		MouseAdapter t_mouse=new MouseAdapter(){
			float x(MouseEvent t_e){
				return t_e.getX()*(float)WIDTH/_view.getWidth();
			}
			float y(MouseEvent t_e){
				return t_e.getY()*(float)HEIGHT/_view.getHeight();
			}
			public void mousePressed(MouseEvent t_e){
				if(t_e.getButton()==MouseEvent.BUTTON1){
					TouchDown(x(t_e),y(t_e));
				}
			}
			public void mouseDragged(MouseEvent t_e){
				TouchMove(x(t_e),y(t_e));
			}
			public void mouseReleased(MouseEvent t_e){
				if(t_e.getButton()==MouseEvent.BUTTON1){
					TouchUp(x(t_e),y(t_e));
				}
			}
		};
		_view.addMouseListener(t_mouse);
		_view.addMouseMotionListener(t_mouse);
		_view.addKeyListener(new KeyAdapter(){
			public void keyPressed(KeyEvent t_e){
				if(t_e.getKeyCode()==KeyEvent.VK_BACK_SPACE){
					Back();
				}else if(t_e.getKeyCode()==KeyEvent.VK_ESCAPE){
					_input.KeyEvent(true,27);
				}
			}
			public void keyReleased(KeyEvent t_e){
				if(t_e.getKeyCode()==KeyEvent.VK_ESCAPE){
					_input.KeyEvent(false,27);
				}
			}
		});
		_frame.addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent t_e){
				Close();
			}
			public void windowIconified(WindowEvent t_e){
				Suspend();
			}
			public void windowDeiconified(WindowEvent t_e){
				Resume();
			}
		});
		_frame.add(_view);
		_frame.pack();
		_frame.setResizable(false);
		_frame.setVisible(true);
		_view.requestFocus();
	}
}
