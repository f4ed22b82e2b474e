package selnonor.whats.odd;

/**
 * A fixed-cell bitmap font. Its metrics file names the page image on the first line and gives the
 * cell width and height on the second; every character but the space draws that cell.
 */
class c_BitmapFont{
	c_Image m_page=null;
	int m_cellWidth=0;
	int m_cellHeight=0;
	public final c_BitmapFont m_BitmapFont_new(String t_metricsPath){
		String[] t_lines=bb_std_lang.split(bb_app.g_LoadString(t_metricsPath),"\n");
		// The folder keeps its trailing "/"; with no "/" in the path it is empty and the page name
		// is used as given.
		String t_folder=bb_std_lang.slice(t_metricsPath,0,t_metricsPath.lastIndexOf("/")+1);
		this.m_page=bb_graphics.g_LoadImage(t_folder+t_lines[0].trim(),1,c_Image.m_DefaultFlags);
		// The second line is "width height", split on a single space.
		String[] t_cell=bb_std_lang.split(t_lines[1].trim()," ");
		this.m_cellWidth=Integer.parseInt(t_cell[0]);
		this.m_cellHeight=Integer.parseInt(t_cell[1]);
		return this;
	}
	public final int p_GetFontHeight(){
		return m_cellHeight;
	}
	public final int p_GetTxtWidth(String t_text){
		// Fixed width: 5 characters in 12-pixel cells measure 60.
		return t_text.length()*m_cellWidth;
	}
	public final void p_DrawText(String t_text,float t_x,float t_y){
		for(int t_i=0;t_i<t_text.length();t_i=t_i+1){
			// A space draws nothing but still advances by one cell.
			if(t_text.charAt(t_i)!=' '){
				bb_graphics.g_DrawImageRect(m_page,t_x+t_i*m_cellWidth,t_y,0,0,m_cellWidth,m_cellHeight);
			}
		}
	}
}
