package selnonor.whats.odd;

import java.io.*;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the real program headless as the launcher joins it, and drives it with touches and keys
 * at the nodes' scene positions.
 */
class GameDriver{
	/**
	 * Port 1 on loopback; tests that start with this expect no ads to load.
	 */
	static final String NO_ADS="http://127.0.0.1:1/";
	File save;
	BBGame game;

	GameDriver() throws IOException{
		// Only a unique path is wanted. The file is deleted so saved() returns "" until the game
		// writes.
		save=File.createTempFile("whats-odd",".sav");
		save.delete();
		save.deleteOnExit();
	}
	GameDriver start(){
		return start(NO_ADS);
	}
	GameDriver start(String t_adsUrl){
		// Set before the game is built so that it saves to this driver's file.
		System.setProperty("save.file",save.getPath());
		game=new BBGame();
		bb_.bbInit();
		// The ad URL must be in place before bbMain starts the game.
		c_AdManager.m_dataURL=t_adsUrl;
		bb_.bbMain();
		game.Run();
		// One frame so that the first scene is active when start returns.
		step(1);
		return this;
	}
	/** A second start of the program on the same save file. */
	GameDriver restart() throws IOException{
		return restart(NO_ADS);
	}
	GameDriver restart(String t_adsUrl) throws IOException{
		GameDriver t_d=new GameDriver();
		// Shares the save file so the new start reads what the old one wrote.
		t_d.save=save;
		return t_d.start(t_adsUrl);
	}
	void step(int t_frames){
		for(int t_i=0;t_i<t_frames;t_i++){
			game.Step();
		}
	}
	/** Lets animations and async work finish: steps frames for the given milliseconds of game time. */
	void run(int t_ms){
		// Frames for the time plus one, so 500 ms at 60 updates a second is 500*60/1000+1 = 31.
		// Multiplying first avoids truncating ms/1000.
		step(t_ms*bb_app.g__updateRate/1000+1);
	}
	void tapAt(float t_x,float t_y){
		// Down and up fall on separate frames so the game sees a press, then a release.
		game.TouchDown(t_x,t_y);
		step(1);
		game.TouchUp(t_x,t_y);
		step(1);
	}
	void tap(c_Node2d t_node){
		// Taps the node's centre in scene coordinates.
		c_Point t_p=t_node.p_toScene(t_node.p_width()*0.5f,t_node.p_height()*0.5f);
		tapAt(t_p.m_x,t_p.m_y);
	}
	/** Taps a node and returns what the game printed meanwhile. */
	String tapOut(c_Node2d t_node){
		PrintStream t_old=System.out;
		ByteArrayOutputStream t_buf=new ByteArrayOutputStream();
		// Output is captured only for the tap. The finally block restores System.out even if the
		// tap throws.
		System.setOut(new PrintStream(t_buf,true));
		try{
			tap(t_node);
		}finally{
			System.setOut(t_old);
		}
		return t_buf.toString();
	}
	c_Scene scene(){
		return bb_director.g_activeScene;
	}
	String saved() throws IOException{
		// Returns an empty string while the game has not saved yet.
		return save.exists() ? new String(Files.readAllBytes(save.toPath()),"UTF-8") : "";
	}
	/** On the language list, taps the language with this id; returns the title that follows. */
	c_TitleScene pickLanguage(int t_lang){
		c_LanguageScene t_ls=(c_LanguageScene)scene();
		for(int t_i=0;t_i<t_ls.m_languageIds.length;t_i++){
			if(t_ls.m_languageIds[t_i]==t_lang){
				tap(t_ls.m_buttons[t_i]);
			}
		}
		return (c_TitleScene)scene();
	}
	/** From the title or the level list, opens a level at its next word. */
	c_WordScene openLevel(int t_level){
		if(scene() instanceof c_TitleScene){
			tap(((c_TitleScene)scene()).m_playButton);
		}
		tap(((c_LevelScene)scene()).m_levelList.m_tiles.p_Get2(t_level));
		run(500);
		return (c_WordScene)scene();
	}
	void dismissRules(c_WordScene t_ws){
		tap(t_ws.m_helpPopup.m_okButton);
		run(500);
	}
	/** Opens a level's word and closes the rules popup when it shows. */
	c_WordScene word(int t_level){
		c_WordScene t_ws=openLevel(t_level);
		if(t_ws.m_helpPopup!=null && t_ws.m_helpPopup.p_visible()){
			dismissRules(t_ws);
		}
		return t_ws;
	}
	/** Taps the tile of the tile area whose index is i and lets it land. */
	void tapTile(c_WordScene t_ws,int t_i){
		for(c_Place t_p:t_ws.m_tileArea.m_places){
			// Hidden tiles don't count.
			if(t_p.m_tile!=null && t_p.m_tile.p_visible() && t_p.m_tile.m_index==t_i){
				tap(t_p);
				run(600);
				return;
			}
		}
		throw new AssertionError("no tile with index "+t_i);
	}
	/** Taps the tiles in word order and lets the found-word animations run. */
	void solve(c_WordScene t_ws){
		// Tile indices follow the letters of the word with its spaces removed.
		for(int t_i=0;t_i<t_ws.m_wordArea.m_wordNoSpaces.length();t_i++){
			tapTile(t_ws,t_i);
		}
		run(1500);
	}
	static List<String> texts(c_Node2d t_node){
		List<String> t_r=new ArrayList<>();
		// Collects label texts depth-first, each parent before its children.
		if(t_node instanceof c_Label){
			t_r.add(((c_Label)t_node).p_text());
		}
		for(int t_i=0;t_i<t_node.m_children.p_Size();t_i++){
			t_r.addAll(texts(t_node.m_children.p_Get2(t_i)));
		}
		return t_r;
	}
}
