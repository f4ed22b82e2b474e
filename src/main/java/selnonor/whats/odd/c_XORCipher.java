/*
 * XORs each int with the key's characters read from last to first, wrapping to the end when the
 * key runs out, so decoding is the same call as encoding.
 */
package selnonor.whats.odd;

class c_XORCipher{
	static String m_key;
	public static int[] m_encode(int[] b,String key){
		int[] ret=new int[(bb_std_lang.length(b))];
		int i2=key.length();
		for(int idx=0;idx<bb_std_lang.length(b);idx++){
			i2--;
			int ch=key.charAt(i2);
			ret[idx]=b[idx]^ch;
			if(i2==0){
				i2=key.length();
			}
		}
		return ret;
	}
	public static int[] m_encode2(int[] b){
		return m_encode(b,m_key);
	}
	public static int[] m_decode(int[] b){
		return m_encode2(b);
	}
	public static int[] m_decode2(int[] b,String key){
		return m_encode(b,key);
	}
}
