package selnonor.whats.odd;

/**
 * Standard Base64 over byte values. m_toInt maps a character code below 128 to its 6-bit value
 * (-1 when not in m_ALPHABET); it is built from m_ALPHABET on the first decode.
 */
class c_Base64{
	static String m_ALPHABET;
	static int[] m_toInt;
	/**
	 * Each int is taken as a byte (its low 8 bits); the text is padded with "=" to whole groups
	 * of four.
	 */
	public static String m_encode(int[] t_bytes){
		int t_n=bb_std_lang.length(t_bytes);
		// Every three bytes, or the last one or two, take four characters: 4 bytes give 8.
		int[] t_chars=new int[(t_n+2)/3*4];
		int t_o=0;
		for(int t_i=0;t_i<t_n;t_i=t_i+3){
			// Masking to the low 8 bits keeps a negative int from spilling into the other bytes.
			int t_b0=t_bytes[t_i]&255;
			int t_b1=t_i+1<t_n ? t_bytes[t_i+1]&255 : 0;
			int t_b2=t_i+2<t_n ? t_bytes[t_i+2]&255 : 0;
			int t_bits=t_b0<<16|t_b1<<8|t_b2;
			t_chars[t_o]=m_ALPHABET.charAt(t_bits>>18&63);
			t_chars[t_o+1]=m_ALPHABET.charAt(t_bits>>12&63);
			// One byte left over gives two characters and "=="; two bytes left over give three
			// characters and "=".
			t_chars[t_o+2]=t_i+1<t_n ? m_ALPHABET.charAt(t_bits>>6&63) : '=';
			t_chars[t_o+3]=t_i+2<t_n ? m_ALPHABET.charAt(t_bits&63) : '=';
			t_o+=4;
		}
		return bb_std_lang.fromChars(t_chars);
	}
	/**
	 * Characters outside the alphabet (padding, line breaks) are skipped; left-over bits that do
	 * not make a whole byte are dropped.
	 */
	public static int[] m_decode(String t_text){
		if(bb_std_lang.length(m_toInt)==0){
			int[] t_table=new int[128];
			for(int t_i=0;t_i<128;t_i=t_i+1){
				t_table[t_i]=-1;
			}
			for(int t_i2=0;t_i2<m_ALPHABET.length();t_i2=t_i2+1){
				t_table[m_ALPHABET.charAt(t_i2)]=t_i2;
			}
			m_toInt=t_table;
		}
		// Upper bound: each character carries 6 bits, so len*3/4 bytes always fit.
		int[] t_bytes=new int[t_text.length()*3/4];
		int t_n=0;
		int t_bits=0;
		int t_bitCount=0;
		for(int t_i3=0;t_i3<t_text.length();t_i3=t_i3+1){
			int t_c=t_text.charAt(t_i3);
			if(t_c>=128 || m_toInt[t_c]<0){
				continue;
			}
			// The mask keeps only the bits still needed, so the int never overflows on long input.
			t_bits=(t_bits<<6|m_toInt[t_c])&0xffffff;
			t_bitCount+=6;
			if(t_bitCount>=8){
				t_bitCount-=8;
				t_bytes[t_n]=t_bits>>t_bitCount&255;
				t_n+=1;
			}
		}
		// A copy is made only when skipped characters left the array longer than needed.
		if(t_n==t_bytes.length){
			return t_bytes;
		}
		int[] t_result=new int[t_n];
		for(int t_i4=0;t_i4<t_n;t_i4=t_i4+1){
			t_result[t_i4]=t_bytes[t_i4];
		}
		return t_result;
	}
}
