/*
 * Keeps the wrapped lines in m_lines and its size in m_width and m_height. p_layout recomputes all
 * three whenever the text or the font scale changes. p_onDraw draws m_lines under a scaled matrix,
 * so line positions are worked out in unscaled font units.
 */
package selnonor.whats.odd;

/**
 * Text in a bitmap font. Its size follows the text and the font scale; resizing the label scales
 * the font. A non-zero wrap width breaks lines between words to fit it; the alignment places each
 * line: 1 left, 2 centre, 3 right.
 */
class c_Label extends c_Node2d{
	String m_text="";
	c_BitmapFont m_font=null;
	float m_fontScale=1.0f;
	int m_align=1;
	float m_wrapWidth=.0f;
	String[] m_lines=new String[0];
	public final c_Label m_Label_new(String t_text,c_BitmapFont t_font,float t_fontScale,int t_align,boolean t_bold,boolean t_shadow,float t_wrapWidth,float t_maxHeight,String t_ellipsis){
		super.m_Node2d_new();
		this.m_font=t_font;
		this.m_fontScale=t_fontScale;
		this.m_align=t_align;
		this.m_wrapWidth=t_wrapWidth;
		p_setText2(t_text,t_ellipsis);
		return this;
	}
	public final void p_setText2(String t_text,String t_ellipsis){
		this.m_text=t_text;
		p_layout();
	}
	public final String p_text(){
		return m_text;
	}
	public final void p_setFontScale2(float t_scale){
		this.m_fontScale=t_scale;
		p_layout();
	}
	public final float p_getFontScaleX(){
		return m_fontScale;
	}
	/**
	 * Only the height counts: the font scale is multiplied by the new height over the current one,
	 * so a label 20 high set to 40 doubles its scale. A zero height leaves it unchanged.
	 */
	public final void p_setSize(float t_width,float t_height,boolean t_scaleChildren,boolean t_moveChildren){
		if(m_height>.0f){
			p_setFontScale2(m_fontScale*t_height/m_height);
		}
	}
	/**
	 * Splits the text into lines and sizes the label to them.
	 */
	public final void p_layout(){
		String[] t_paragraphs=bb_std_lang.split(m_text,"\n");
		String t_out="";
		for(int t_p=0;t_p<bb_std_lang.length(t_paragraphs);t_p=t_p+1){
			String t_line="";
			String[] t_words=bb_std_lang.split(t_paragraphs[t_p]," ");
			for(int t_w=0;t_w<bb_std_lang.length(t_words);t_w=t_w+1){
				String t_next=t_w==0 ? t_words[t_w] : t_line+" "+t_words[t_w];
				// The first word always starts a line, so a word wider than the wrap width stands
				// alone on its own line and is not split.
				if(t_w>0 && m_wrapWidth>.0f && m_font.p_GetTxtWidth(t_next)*m_fontScale>m_wrapWidth){
					t_out=t_out+t_line+"\n";
					t_next=t_words[t_w];
				}
				t_line=t_next;
			}
			// Line breaks in the text are kept, and no break is added after the last paragraph.
			t_out=t_out+t_line+(t_p<bb_std_lang.length(t_paragraphs)-1 ? "\n" : "");
		}
		m_lines=bb_std_lang.split(t_out,"\n");
		int t_maxWidth=0;
		for(int t_i=0;t_i<bb_std_lang.length(m_lines);t_i=t_i+1){
			t_maxWidth=bb_math.g_Max(t_maxWidth,m_font.p_GetTxtWidth(m_lines[t_i]));
		}
		m_width=t_maxWidth*m_fontScale;
		// Example: three lines of a font 10 high at scale 2 give a height of 60.
		m_height=bb_std_lang.length(m_lines)*m_font.p_GetFontHeight()*m_fontScale;
		bb_director.g_invalidated=true;
	}
	public final void p_onDraw(){
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Scale(m_fontScale,m_fontScale);
		// Divides the scale back out, because the matrix already applies it to everything drawn.
		float t_width=m_width/m_fontScale;
		for(int t_i=0;t_i<bb_std_lang.length(m_lines);t_i=t_i+1){
			float t_x=.0f;
			if(m_align==2){
				t_x=(t_width-m_font.p_GetTxtWidth(m_lines[t_i]))*0.5f;
			}else if(m_align==3){
				t_x=t_width-m_font.p_GetTxtWidth(m_lines[t_i]);
			}
			// Each line sits one font height below the one before, in unscaled units.
			m_font.p_DrawText(m_lines[t_i],t_x,t_i*m_font.p_GetFontHeight());
		}
		bb_graphics.g_PopMatrix();
	}
}
