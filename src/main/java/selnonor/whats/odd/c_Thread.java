/*
 * A BBThread subtype; m_Strdup returns the very reference it receives.
 */
package selnonor.whats.odd;

class c_Thread extends BBThread{
	public c_Thread(){
	}
	public static String m_Strdup( String t_s ){
		return t_s;
	}
	public final c_Thread m_Thread_new(){
		return this;
	}
}
