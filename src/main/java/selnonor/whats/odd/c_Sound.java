/*
 * Holds one audio sample; m_Sound_new stores it and returns this.
 */
package selnonor.whats.odd;

class c_Sound{
	BBSample m_sample=null;
	public final c_Sound m_Sound_new(BBSample t_sample){
		this.m_sample=t_sample;
		return this;
	}
}
