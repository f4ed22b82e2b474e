/*
 * Draws surfaces with Java2D into the target image. BeginRender creates the Graphics2D and
 * EndRender disposes of it, so SetScissor and DrawSurface work only between them. Colour is
 * applied as a multiplied tint.
 */
package selnonor.whats.odd;

import java.awt.*;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;

/**
 * Stand-in for the host's renderer: draws surfaces with Java2D into the game's image, under the
 * matrix, colour, alpha and scissor the program sets. Colour tints an image by multiplying it.
 */
class BBGraphicsDevice{
	BufferedImage _target;
	Graphics2D _g;
	AffineTransform _matrix=new AffineTransform();
	int _r=255,_gr=255,_b=255;
	float _alpha=1.0f;

	BBGraphicsDevice(BufferedImage t_target){
		_target=t_target;
	}
	BBSurface LoadSurface(String t_path){
		try{
			BufferedImage t_img;
			if(t_path.startsWith("http:") || t_path.startsWith("https:")){
				t_img=javax.imageio.ImageIO.read(new java.net.URL(t_path));
			}else{
				try(java.io.InputStream t_in=BBGame.OpenData(t_path)){
					t_img=t_in==null ? null : javax.imageio.ImageIO.read(t_in);
				}
			}
			return t_img==null ? null : new BBSurface(t_img);
		}catch(java.io.IOException t_e){
			return null;
		}
	}
	void BeginRender(){
		_g=_target.createGraphics();
		_g.setRenderingHint(RenderingHints.KEY_INTERPOLATION,RenderingHints.VALUE_INTERPOLATION_BILINEAR);
		_g.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
	}
	void EndRender(){
		_g.dispose();
		_g=null;
	}
	void SetMatrix(float t_ix,float t_iy,float t_jx,float t_jy,float t_tx,float t_ty){
		_matrix=new AffineTransform(t_ix,t_iy,t_jx,t_jy,t_tx,t_ty);
	}
	void SetColor(int t_r,int t_g,int t_b){
		_r=t_r;
		_gr=t_g;
		_b=t_b;
	}
	void SetAlpha(float t_alpha){
		_alpha=Math.max(0.0f,Math.min(1.0f,t_alpha));
	}
	void SetScissor(int t_x,int t_y,int t_w,int t_h){
		_g.setTransform(new AffineTransform());
		_g.setClip(t_x,t_y,t_w,t_h);
	}
	void DrawSurface(BBSurface t_surface,float t_x,float t_y,int t_srcX,int t_srcY,int t_srcW,int t_srcH){
		if(_alpha<=0.0f || t_srcW<=0 || t_srcH<=0){
			return;
		}
		_g.setTransform(_matrix);
		_g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER,_alpha));
		BufferedImage t_img=t_surface.Tinted(_r,_gr,_b);
		_g.drawImage(t_img,Math.round(t_x),Math.round(t_y),Math.round(t_x)+t_srcW,Math.round(t_y)+t_srcH,t_srcX,t_srcY,t_srcX+t_srcW,t_srcY+t_srcH,null);
	}
}
