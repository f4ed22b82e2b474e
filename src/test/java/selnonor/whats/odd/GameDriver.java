package selnonor.whats.odd;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Starts the real program headless as the launcher joins it, and drives it with touches and keys.
 */
class GameDriver{
	static final String NO_ADS="http://127.0.0.1:1/";
	File save;
	BBGame game;

	GameDriver() throws IOException{
		save=File.createTempFile("whats-odd",".sav");
		save.delete();
		save.deleteOnExit();
	}
	GameDriver start(){
		return start(NO_ADS);
	}
	GameDriver start(String t_adsUrl){
		System.setProperty("save.file",save.getPath());
		game=new BBGame();
		bb_.bbInit();
		c_AdManager.m_dataURL=t_adsUrl;
		bb_.bbMain();
		game.Run();
		step(1);
		return this;
	}
	void step(int t_frames){
		for(int t_i=0;t_i<t_frames;t_i++){
			game.Step();
		}
	}
	/** Lets animations and async work finish: steps frames for the given milliseconds of game time. */
	void run(int t_ms){
		step(t_ms*bb_app.g__updateRate/1000+1);
	}
	void tapAt(float t_x,float t_y){
		game.TouchDown(t_x,t_y);
		step(1);
		game.TouchUp(t_x,t_y);
		step(1);
	}
	void tap(c_Node2d t_node){
		c_Point t_p=t_node.p_toScene(t_node.p_width()*0.5f,t_node.p_height()*0.5f);
		tapAt(t_p.m_x,t_p.m_y);
	}
	c_Scene scene(){
		return bb_director.g_activeScene;
	}
	String saved() throws IOException{
		return save.exists() ? new String(Files.readAllBytes(save.toPath()),"UTF-8") : "";
	}
}
