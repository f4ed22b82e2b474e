package selnonor.whats.odd;

class bb_utilities{
	/**
	 * Replaces %1, %2... with the arguments in order.
	 */
	public static String g_formatString(String t_format,String[] t_args){
		String t_result=t_format;
		// Highest index first, so %10 is replaced before %1 could take its prefix.
		for(int t_i=bb_std_lang.length(t_args);t_i>=1;t_i=t_i-1){
			t_result=bb_std_lang.replace(t_result,"%"+String.valueOf(t_i),t_args[t_i-1]);
		}
		return t_result;
	}
	/**
	 * Pads with the pad string up to the length, on the left unless padRight.
	 */
	public static String g_padString(String t_str,String t_pad,int t_length,boolean t_padRight){
		String t_result=t_str;
		while(t_result.length()<t_length){
			// The whole pad string is added on each pass, so a pad longer than one character can
			// overshoot the length.
			t_result=t_padRight ? t_result+t_pad : t_pad+t_result;
		}
		return t_result;
	}
	/**
	 * Wraps a value into min..max inclusive, so max+1 gives min.
	 */
	public static int g_wrapNumber(int t_value,int t_min,int t_max){
		int t_range=t_max-t_min+1;
		// Adding the range before the second modulo handles values below min: min 1, max 3, value
		// 0 gives 1+((-1)%3+3)%3 = 3.
		return t_min+((t_value-t_min)%t_range+t_range)%t_range;
	}
	public static void g_launchBrowser(String t_url){
		bb_app.g__game.OpenUrl(t_url);
	}
}
