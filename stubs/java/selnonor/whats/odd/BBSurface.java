/*
 * Holds a decoded image and cached copies tinted by scaling each channel by colour/255; white
 * gives the original.
 */
package selnonor.whats.odd;

import java.awt.image.BufferedImage;

/**
 * Stand-in for the host's image surface: the decoded image, with tinted copies kept per colour.
 */
class BBSurface{
	BufferedImage _image;
	java.util.HashMap<Integer,BufferedImage> _tints=new java.util.HashMap<>();

	BBSurface(BufferedImage t_image){
		_image=t_image;
	}
	int Width(){
		return _image.getWidth();
	}
	int Height(){
		return _image.getHeight();
	}
	BufferedImage Tinted(int t_r,int t_g,int t_b){
		int t_key=(t_r<<16)|(t_g<<8)|t_b;
		if(t_key==0xffffff){
			return _image;
		}
		return _tints.computeIfAbsent(t_key,t_k->{
			BufferedImage t_out=new BufferedImage(Width(),Height(),BufferedImage.TYPE_INT_ARGB);
			for(int t_y=0;t_y<Height();t_y++){
				for(int t_x=0;t_x<Width();t_x++){
					int t_p=_image.getRGB(t_x,t_y);
					int t_pr=((t_p>>16)&255)*t_r/255;
					int t_pg=((t_p>>8)&255)*t_g/255;
					int t_pb=(t_p&255)*t_b/255;
					t_out.setRGB(t_x,t_y,(t_p&0xff000000)|(t_pr<<16)|(t_pg<<8)|t_pb);
				}
			}
			return t_out;
		});
	}
}
