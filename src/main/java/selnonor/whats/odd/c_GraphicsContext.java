package selnonor.whats.odd;

/**
 * Colour, alpha and the current 2D matrix, with a stack for PushMatrix/PopMatrix.
 */
class c_GraphicsContext{
	/**
	 * Starts white, opaque, with the identity matrix.
	 */
	int m_color_r=255;
	int m_color_g=255;
	int m_color_b=255;
	float m_alpha=1.0f;
	float m_ix=1.0f;
	float m_iy=.0f;
	float m_jx=.0f;
	float m_jy=1.0f;
	float m_tx=.0f;
	float m_ty=.0f;
	/**
	 * Room for 32 matrices of six floats.
	 */
	float[] m_matrixStack=new float[192];
	int m_matrixSp=0;
	public final c_GraphicsContext m_GraphicsContext_new(){
		return this;
	}
}
