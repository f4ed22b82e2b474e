package selnonor.whats.odd;

/**
 * Random filler letters weighted by letter frequency. The tables are cumulative: letter i is
 * picked for a random value r with table[i] <= r < table[i+1]. English is a..z; Russian is
 * а..я in Unicode order (U+0430..U+044F), then ё as the 33rd letter.
 */
class c_Letters{
	static float[] m_freqEN;
	static float[] m_freqRU;
	public static String m_getRandomLetter(String t_lang,boolean t_upper){
		// Any language other than "ru" uses the English table.
		boolean t_ru=t_lang.compareTo("ru")==0;
		float[] t_freq=t_ru ? m_freqRU : m_freqEN;
		// Each table holds one more bound than letters; the last entry closes the last range.
		int t_letterCount=bb_std_lang.length(t_freq)-1;
		float t_r=bb_random.g_Rnd();
		// The last letter also takes a value at or above the last bound.
		int t_index=t_letterCount-1;
		for(int t_i=0;t_i<t_letterCount;t_i=t_i+1){
			if(t_r<t_freq[t_i+1]){
				t_index=t_i;
				break;
			}
		}
		int t_char;
		if(t_ru){
			// Index 32 is ё, which lies outside the а..я run.
			t_char=t_index<32 ? 0x430+t_index : 0x451;
		}else{
			t_char='a'+t_index;
		}
		if(t_upper){
			t_char=Character.toUpperCase(t_char);
		}
		return String.valueOf((char)t_char);
	}
}
