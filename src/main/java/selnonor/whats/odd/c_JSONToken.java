package selnonor.whats.odd;

/**
 * One token of the JSON reader. The reader fills m_reusableToken again for each token, so a
 * token's value must be taken before the next one is read.
 */
class c_JSONToken{
	/**
	 * UNKNOWN marks text the reader cannot use; END marks the end of the text.
	 */
	static final int m_TOKEN_UNKNOWN=-1;
	static final int m_TOKEN_END=0;
	static final int m_TOKEN_OPEN_CURLY=1;
	static final int m_TOKEN_CLOSE_CURLY=2;
	static final int m_TOKEN_OPEN_SQUARE=3;
	static final int m_TOKEN_CLOSE_SQUARE=4;
	static final int m_TOKEN_COMMA=5;
	static final int m_TOKEN_COLON=6;
	static final int m_TOKEN_STRING=7;
	static final int m_TOKEN_INTEGER=8;
	static final int m_TOKEN_FLOAT=9;
	static final int m_TOKEN_TRUE=10;
	static final int m_TOKEN_FALSE=11;
	static final int m_TOKEN_NULL=12;
	/**
	 * One token shared by every reader, so two reads must never run at the same time.
	 */
	static c_JSONToken m_reusableToken;
	int m_tokenType=m_TOKEN_UNKNOWN;
	// String for a string token, Integer or Float for a number, else null.
	Object m_value=null;
	public final c_JSONToken m_JSONToken_new(int t_type,Object t_value){
		m_tokenType=t_type;
		m_value=t_value;
		return this;
	}
}
