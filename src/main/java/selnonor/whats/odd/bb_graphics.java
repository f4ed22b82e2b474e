/*
 * Keeps the drawing state in g_context: a 2D affine matrix, a colour and an alpha. It also tracks
 * the device that drawing goes to. g_BeginRender must run before any drawing, because the colour,
 * alpha and scissor setters and the draw calls use g_renderDevice, which g_EndRender sets back to
 * null. Matrix operations are combined in the context and reach the device only when an image is
 * drawn. Push and pop save six floats per level on the context's matrix stack.
 */
package selnonor.whats.odd;

class bb_graphics{
	static BBGraphicsDevice g_device;
	static c_GraphicsContext g_context;
	static BBGraphicsDevice g_renderDevice;
	/**
	 * Loads an image from the data folder, or from a URL; null when it cannot be read.
	 */
	public static c_Image g_LoadImage(String t_path,int t_frameCount,int t_flags){
		BBSurface t_surface=g_device.LoadSurface(t_path);
		if(t_surface==null){
			return null;
		}
		return new c_Image().m_Image_new(t_surface);
	}
	public static int g_BeginRender(){
		g_renderDevice=g_device;
		g_renderDevice.BeginRender();
		// Empties the matrix stack so that pushes left over from a previous frame do not carry
		// over; the calls below reset the identity matrix, white colour, full alpha and a
		// full-screen scissor.
		g_context.m_matrixSp=0;
		g_SetMatrix(1.0f,.0f,.0f,1.0f,.0f,.0f);
		g_SetColor(255,255,255);
		g_SetAlpha(1.0f);
		g_SetScissor(.0f,.0f,bb_app.g_DeviceWidth(),bb_app.g_DeviceHeight());
		return 0;
	}
	public static int g_EndRender(){
		g_renderDevice.EndRender();
		g_renderDevice=null;
		return 0;
	}
	public static int g_SetMatrix(float t_ix,float t_iy,float t_jx,float t_jy,float t_tx,float t_ty){
		c_GraphicsContext t_c=g_context;
		t_c.m_ix=t_ix;
		t_c.m_iy=t_iy;
		t_c.m_jx=t_jx;
		t_c.m_jy=t_jy;
		t_c.m_tx=t_tx;
		t_c.m_ty=t_ty;
		return 0;
	}
	public static int g_PushMatrix(){
		c_GraphicsContext t_c=g_context;
		int t_sp=t_c.m_matrixSp;
		// Stores ix, iy, jx, jy, tx, ty in that order at the stack pointer; each push takes six
		// slots, and pushes must stay within the length of m_matrixStack.
		t_c.m_matrixStack[t_sp+0]=t_c.m_ix;
		t_c.m_matrixStack[t_sp+1]=t_c.m_iy;
		t_c.m_matrixStack[t_sp+2]=t_c.m_jx;
		t_c.m_matrixStack[t_sp+3]=t_c.m_jy;
		t_c.m_matrixStack[t_sp+4]=t_c.m_tx;
		t_c.m_matrixStack[t_sp+5]=t_c.m_ty;
		t_c.m_matrixSp=t_sp+6;
		return 0;
	}
	public static int g_PopMatrix(){
		c_GraphicsContext t_c=g_context;
		// Must pair with an earlier g_PushMatrix; it restores the six values that push saved, in
		// the same order.
		int t_sp=t_c.m_matrixSp-6;
		g_SetMatrix(t_c.m_matrixStack[t_sp+0],t_c.m_matrixStack[t_sp+1],t_c.m_matrixStack[t_sp+2],t_c.m_matrixStack[t_sp+3],t_c.m_matrixStack[t_sp+4],t_c.m_matrixStack[t_sp+5]);
		t_c.m_matrixSp=t_sp;
		return 0;
	}
	/**
	 * Multiplies the current matrix by the given one, so the new transform applies first.
	 */
	public static int g_Transform(float t_ix,float t_iy,float t_jx,float t_jy,float t_tx,float t_ty){
		c_GraphicsContext t_c=g_context;
		// Each new basis vector is the given one expressed in the current basis; e.g. with a
		// current scale of 2 (ix=jy=2, tx=0), Translate(3,0) gives tx2=3*2=6, so the offset is
		// scaled as well.
		float t_ix2=t_ix*t_c.m_ix+t_iy*t_c.m_jx;
		float t_iy2=t_ix*t_c.m_iy+t_iy*t_c.m_jy;
		float t_jx2=t_jx*t_c.m_ix+t_jy*t_c.m_jx;
		float t_jy2=t_jx*t_c.m_iy+t_jy*t_c.m_jy;
		float t_tx2=t_tx*t_c.m_ix+t_ty*t_c.m_jx+t_c.m_tx;
		float t_ty2=t_tx*t_c.m_iy+t_ty*t_c.m_jy+t_c.m_ty;
		g_SetMatrix(t_ix2,t_iy2,t_jx2,t_jy2,t_tx2,t_ty2);
		return 0;
	}
	public static int g_Translate(float t_x,float t_y){
		return g_Transform(1.0f,.0f,.0f,1.0f,t_x,t_y);
	}
	public static int g_Scale(float t_x,float t_y){
		return g_Transform(t_x,.0f,.0f,t_y,.0f,.0f);
	}
	public static int g_Rotate(float t_angle){
		// The angle is in degrees; for 90 the matrix becomes ix≈0, iy=-1, jx=1, jy≈0.
		float t_r=(float)Math.toRadians(t_angle);
		return g_Transform((float)Math.cos(t_r),-(float)Math.sin(t_r),(float)Math.sin(t_r),(float)Math.cos(t_r),.0f,.0f);
	}
	public static int g_SetColor(int t_r,int t_g,int t_b){
		g_context.m_color_r=t_r;
		g_context.m_color_g=t_g;
		g_context.m_color_b=t_b;
		// The context keeps the values and the render device gets them at once, so this setter and
		// the next ones only work between g_BeginRender and g_EndRender.
		g_renderDevice.SetColor(t_r,t_g,t_b);
		return 0;
	}
	public static int g_SetAlpha(float t_alpha){
		g_context.m_alpha=t_alpha;
		g_renderDevice.SetAlpha(t_alpha);
		return 0;
	}
	/**
	 * Clips drawing to a rectangle in device coordinates.
	 */
	public static int g_SetScissor(float t_x,float t_y,float t_width,float t_height){
		// The int casts truncate toward zero, e.g. a width of 10.9 becomes 10.
		g_renderDevice.SetScissor((int)t_x,(int)t_y,(int)t_width,(int)t_height);
		return 0;
	}
	/**
	 * Draws the whole image with its top-left corner at x, y under the current matrix.
	 */
	public static int g_DrawImage(c_Image t_image,float t_x,float t_y){
		return g_DrawImageRect(t_image,t_x,t_y,0,0,t_image.p_Width(),t_image.p_Height());
	}
	public static int g_DrawImageRect(c_Image t_image,float t_x,float t_y,int t_srcX,int t_srcY,int t_srcWidth,int t_srcHeight){
		c_GraphicsContext t_c=g_context;
		// The device matrix is updated only here, just before each draw, so matrix changes take
		// effect on the next draw.
		g_renderDevice.SetMatrix(t_c.m_ix,t_c.m_iy,t_c.m_jx,t_c.m_jy,t_c.m_tx,t_c.m_ty);
		g_renderDevice.DrawSurface(t_image.m_surface,t_x,t_y,t_srcX,t_srcY,t_srcWidth,t_srcHeight);
		return 0;
	}
}
