/*
 * Reports a failed assertion by passing its message to bb_std_lang.error.
 */
package selnonor.whats.odd;

class bb_assert{
	public static void g_AssertError(String t_msg){
		bb_std_lang.error(t_msg);
	}
}
