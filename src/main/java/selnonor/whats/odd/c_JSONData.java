/*
 * p_NextToken turns the text into tokens one at a time and advances m_pos. p_ReadValue dispatches
 * on a token to p_ReadObject or p_ReadArray, and these call back into p_ReadValue for each nested
 * value, so nesting depth follows call depth. p_ReadString and p_ReadNumber scan straight from
 * m_text. Writing goes the other way: c_JSONString and c_JSONObject call m_EscapeJSON, and arrays
 * and objects call m_NewLine, steered by the static flags and the shared m_tabCount indent.
 */
package selnonor.whats.odd;

/**
 * JSON reading and string escaping. m_ReadJSON is a recursive-descent reader over tokens; an
 * instance holds the state of one read. It never throws: a broken or empty text, or anything
 * after the root value, gives a c_JSONDataError (m_dataType -1).
 */
class c_JSONData{
	/**
	 * Output flags read by m_EscapeJSON and m_NewLine; they start false, which gives compact
	 * output with characters above 127 kept as they are.
	 */
	static boolean m_humanReadable;
	/**
	 * Indent depth used by m_NewLine; the array and object writers raise it and lower it around
	 * their members, and all writes share it.
	 */
	static int m_tabCount;
	static boolean m_escapeUnicode;
	static boolean m_escapeForwardSlash;
	String m_text="";
	/**
	 * Index of the next unread character; when a read fails, it marks where reading stopped, which
	 * the error message reports.
	 */
	int m_pos=0;
	public static c_JSONDataItem m_ReadJSON(String t_jsonString){
		c_JSONData t_reader=new c_JSONData();
		t_reader.m_text=t_jsonString;
		// The root may be any value, so a bare 5 or a lone string is accepted.
		c_JSONDataItem t_root=t_reader.p_ReadValue(t_reader.p_NextToken());
		// Anything left after the root, such as the second value in "1 2", turns the whole read
		// into an error.
		if(t_root!=null && t_reader.p_NextToken().m_tokenType!=c_JSONToken.m_TOKEN_END){
			t_root=null;
		}
		if(t_root==null){
			return (new c_JSONDataError()).m_JSONDataError_new("JSON error near position "+String.valueOf(t_reader.m_pos));
		}
		return t_root;
	}
	/**
	 * Reads the value that starts with the given token; null when it is broken.
	 */
	public final c_JSONDataItem p_ReadValue(c_JSONToken t_token){
		// Closing brackets, commas, colons, END and UNKNOWN fall through to null, which is how a
		// missing value is passed back up.
		switch(t_token.m_tokenType){
			case c_JSONToken.m_TOKEN_OPEN_CURLY:
				return p_ReadObject();
			case c_JSONToken.m_TOKEN_OPEN_SQUARE:
				return p_ReadArray();
			case c_JSONToken.m_TOKEN_STRING:
				return (new c_JSONString()).m_JSONString_new((String)t_token.m_value);
			case c_JSONToken.m_TOKEN_INTEGER:
				return (new c_JSONInteger()).m_JSONInteger_new(((Integer)t_token.m_value).intValue());
			case c_JSONToken.m_TOKEN_FLOAT:
				return (new c_JSONFloat()).m_JSONFloat_new(((Float)t_token.m_value).floatValue());
			case c_JSONToken.m_TOKEN_TRUE:
				return (new c_JSONBool()).m_JSONBool_new(true);
			case c_JSONToken.m_TOKEN_FALSE:
				return (new c_JSONBool()).m_JSONBool_new(false);
			case c_JSONToken.m_TOKEN_NULL:
				return new c_JSONNull();
		}
		return null;
	}
	/**
	 * Called after "{". A repeated key keeps its last value.
	 */
	public final c_JSONObject p_ReadObject(){
		c_JSONObject t_object=(new c_JSONObject()).m_JSONObject_new();
		// An empty object {} returns here, before the loop that demands a key.
		c_JSONToken t_token=p_NextToken();
		if(t_token.m_tokenType==c_JSONToken.m_TOKEN_CLOSE_CURLY){
			return t_object;
		}
		while(true){
			// Also catches a trailing comma: in {"a":1,} the token after the comma is a brace, not
			// a key.
			if(t_token.m_tokenType!=c_JSONToken.m_TOKEN_STRING){
				return null;
			}
			// The key is copied out now because the next p_NextToken call overwrites the shared
			// token.
			String t_key=(String)t_token.m_value;
			if(p_NextToken().m_tokenType!=c_JSONToken.m_TOKEN_COLON){
				return null;
			}
			c_JSONDataItem t_value=p_ReadValue(p_NextToken());
			if(t_value==null){
				return null;
			}
			t_object.p_AddItem(t_key,t_value);
			// After each member, only a closing brace or a comma may follow.
			t_token=p_NextToken();
			if(t_token.m_tokenType==c_JSONToken.m_TOKEN_CLOSE_CURLY){
				break;
			}
			if(t_token.m_tokenType!=c_JSONToken.m_TOKEN_COMMA){
				return null;
			}
			t_token=p_NextToken();
		}
		return t_object;
	}
	/**
	 * Called after "[".
	 */
	public final c_JSONArray p_ReadArray(){
		c_JSONArray t_array=(new c_JSONArray()).m_JSONArray_new();
		c_JSONToken t_token=p_NextToken();
		if(t_token.m_tokenType==c_JSONToken.m_TOKEN_CLOSE_SQUARE){
			return t_array;
		}
		while(true){
			// Each pass starts with a token already read: either the first one or the one after a
			// comma. In [1,] that token is ], and p_ReadValue gives null.
			c_JSONDataItem t_value=p_ReadValue(t_token);
			if(t_value==null){
				return null;
			}
			t_array.p_AddItem2(t_value);
			t_token=p_NextToken();
			if(t_token.m_tokenType==c_JSONToken.m_TOKEN_CLOSE_SQUARE){
				break;
			}
			if(t_token.m_tokenType!=c_JSONToken.m_TOKEN_COMMA){
				return null;
			}
			t_token=p_NextToken();
		}
		return t_array;
	}
	/**
	 * Skips white space and fills the shared token with the next token.
	 */
	public final c_JSONToken p_NextToken(){
		// One token object, kept in a static field, is refilled by every call, so all readers
		// share it.
		c_JSONToken t_token=c_JSONToken.m_reusableToken;
		if(t_token==null){
			t_token=(new c_JSONToken()).m_JSONToken_new(c_JSONToken.m_TOKEN_UNKNOWN,null);
			c_JSONToken.m_reusableToken=t_token;
		}
		int t_len=m_text.length();
		while(m_pos<t_len){
			int t_c=m_text.charAt(m_pos);
			// Skips space, tab, line feed and carriage return, the four JSON white-space
			// characters.
			if(t_c!=32 && t_c!=9 && t_c!=10 && t_c!=13){
				break;
			}
			m_pos+=1;
		}
		// END is also what an empty or all-blank text gives, and m_ReadJSON then reports it as an
		// error.
		if(m_pos>=t_len){
			return t_token.m_JSONToken_new(c_JSONToken.m_TOKEN_END,null);
		}
		int t_c=m_text.charAt(m_pos);
		switch(t_c){
			case '{':
				m_pos+=1;
				return t_token.m_JSONToken_new(c_JSONToken.m_TOKEN_OPEN_CURLY,null);
			case '}':
				m_pos+=1;
				return t_token.m_JSONToken_new(c_JSONToken.m_TOKEN_CLOSE_CURLY,null);
			case '[':
				m_pos+=1;
				return t_token.m_JSONToken_new(c_JSONToken.m_TOKEN_OPEN_SQUARE,null);
			case ']':
				m_pos+=1;
				return t_token.m_JSONToken_new(c_JSONToken.m_TOKEN_CLOSE_SQUARE,null);
			case ',':
				m_pos+=1;
				return t_token.m_JSONToken_new(c_JSONToken.m_TOKEN_COMMA,null);
			case ':':
				m_pos+=1;
				return t_token.m_JSONToken_new(c_JSONToken.m_TOKEN_COLON,null);
			case '"':{
				// p_ReadString itself moves m_pos past the closing quote.
				String t_str=p_ReadString();
				if(t_str==null){
					return t_token.m_JSONToken_new(c_JSONToken.m_TOKEN_UNKNOWN,null);
				}
				return t_token.m_JSONToken_new(c_JSONToken.m_TOKEN_STRING,t_str);
			}
			case 't':
				return p_ReadWord(t_token,"true",c_JSONToken.m_TOKEN_TRUE);
			case 'f':
				return p_ReadWord(t_token,"false",c_JSONToken.m_TOKEN_FALSE);
			case 'n':
				return p_ReadWord(t_token,"null",c_JSONToken.m_TOKEN_NULL);
		}
		// Only a minus or a digit can start a number, so +1 and .5 give UNKNOWN.
		if(t_c=='-' || (t_c>='0' && t_c<='9')){
			return p_ReadNumber(t_token);
		}
		return t_token.m_JSONToken_new(c_JSONToken.m_TOKEN_UNKNOWN,null);
	}
	public final c_JSONToken p_ReadWord(c_JSONToken t_token,String t_word,int t_type){
		// Matches the whole word at m_pos; on a mismatch, m_pos stays put, so the error position
		// points at the word.
		if(m_text.startsWith(t_word,m_pos)){
			m_pos+=t_word.length();
			return t_token.m_JSONToken_new(t_type,null);
		}
		return t_token.m_JSONToken_new(c_JSONToken.m_TOKEN_UNKNOWN,null);
	}
	/**
	 * JSON number grammar: -?(0|[1-9][0-9]*)(.[0-9]+)?([eE][+-]?[0-9]+)?. A whole number that
	 * does not fit an int is read as a float.
	 */
	public final c_JSONToken p_ReadNumber(c_JSONToken t_token){
		int t_start=m_pos;
		boolean t_isFloat=false;
		// A lone minus, as in "-x", gets past this step but fails the digit check below.
		if(m_text.charAt(m_pos)=='-'){
			m_pos+=1;
		}
		if(!p_IsDigitAt(m_pos)){
			return t_token.m_JSONToken_new(c_JSONToken.m_TOKEN_UNKNOWN,null);
		}
		// A leading zero ends the integer part: "012" reads as 0 and leaves 12 as a separate
		// token, which then fails the read.
		if(m_text.charAt(m_pos)=='0'){
			m_pos+=1;
		}else{
			p_SkipDigits();
		}
		// A fraction needs at least one digit, so "1." gives UNKNOWN.
		if(m_pos<m_text.length() && m_text.charAt(m_pos)=='.'){
			t_isFloat=true;
			m_pos+=1;
			if(!p_IsDigitAt(m_pos)){
				return t_token.m_JSONToken_new(c_JSONToken.m_TOKEN_UNKNOWN,null);
			}
			p_SkipDigits();
		}
		if(m_pos<m_text.length() && (m_text.charAt(m_pos)=='e' || m_text.charAt(m_pos)=='E')){
			// An exponent makes the number a float even without a fraction: "2e3" gives 2000.0.
			t_isFloat=true;
			m_pos+=1;
			if(m_pos<m_text.length() && (m_text.charAt(m_pos)=='+' || m_text.charAt(m_pos)=='-')){
				m_pos+=1;
			}
			if(!p_IsDigitAt(m_pos)){
				return t_token.m_JSONToken_new(c_JSONToken.m_TOKEN_UNKNOWN,null);
			}
			p_SkipDigits();
		}
		// The grammar was checked above, so the parse below fails only on int overflow.
		String t_number=m_text.substring(t_start,m_pos);
		if(!t_isFloat){
			try{
				return t_token.m_JSONToken_new(c_JSONToken.m_TOKEN_INTEGER,Integer.valueOf(Integer.parseInt(t_number)));
			}catch(NumberFormatException t_e){
				// Too big for an int: read below as a float.
			}
		}
		// Example: 3000000000 overflows an int and becomes a float; 1e400 parses to infinity,
		// which c_JSONFloat writes back as null.
		return t_token.m_JSONToken_new(c_JSONToken.m_TOKEN_FLOAT,Float.valueOf(Float.parseFloat(t_number)));
	}
	public final boolean p_IsDigitAt(int t_at){
		return t_at<m_text.length() && m_text.charAt(t_at)>='0' && m_text.charAt(t_at)<='9';
	}
	public final void p_SkipDigits(){
		while(p_IsDigitAt(m_pos)){
			m_pos+=1;
		}
	}
	/**
	 * Called at the opening quote; returns the unescaped text, or null for a broken string (no
	 * closing quote, a raw control character, a bad escape).
	 */
	public final String p_ReadString(){
		m_pos+=1;
		int t_len=m_text.length();
		c_StringBuilder t_sb=(new c_StringBuilder()).m_StringBuilder_new(4);
		// An empty first piece, so p_ToString never gives null.
		t_sb.p_AddString("");
		// t_start marks the first character not yet copied; each plain run is copied as one
		// substring when a quote or escape is reached.
		int t_start=m_pos;
		while(m_pos<t_len){
			int t_c=m_text.charAt(m_pos);
			if(t_c=='"'){
				t_sb.p_AddString(m_text.substring(t_start,m_pos));
				m_pos+=1;
				return t_sb.p_ToString();
			}
			// Raw characters below 32, such as a line feed, must be escaped inside a JSON string.
			if(t_c<32){
				return null;
			}
			if(t_c!='\\'){
				m_pos+=1;
				continue;
			}
			t_sb.p_AddString(m_text.substring(t_start,m_pos));
			m_pos+=1;
			// A backslash as the last character leaves the string unclosed.
			if(m_pos>=t_len){
				return null;
			}
			int t_e=m_text.charAt(m_pos);
			int t_ch;
			switch(t_e){
				case '"':
				case '\\':
				case '/':
					t_ch=t_e;
					break;
				case 'b':
					t_ch=8;
					break;
				case 'f':
					t_ch=12;
					break;
				case 'n':
					t_ch=10;
					break;
				case 'r':
					t_ch=13;
					break;
				case 't':
					t_ch=9;
					break;
				case 'u':
					// The four hex digits sit at m_pos+1 to m_pos+4, so m_pos+4 must lie inside
					// the text.
					if(m_pos+4>=t_len){
						return null;
					}
					t_ch=0;
					for(int t_i=1;t_i<=4;t_i=t_i+1){
						int t_digit=m_HexValue(m_text.charAt(m_pos+t_i));
						if(t_digit<0){
							return null;
						}
						// Example: the digits 00e9 give ((0*16+0)*16+14)*16+9 = 233.
						t_ch=t_ch*16+t_digit;
					}
					// Moves to the last hex digit; the step below then passes it.
					m_pos+=4;
					break;
				default:
					return null;
			}
			// Each hex escape yields one char, so a surrogate pair written as two escapes comes
			// out as its two halves in order.
			t_sb.p_AddString(String.valueOf((char)t_ch));
			m_pos+=1;
			t_start=m_pos;
		}
		return null;
	}
	/**
	 * Gives -1 for any character that is not a hex digit, which p_ReadString treats as a bad
	 * escape.
	 */
	public static int m_HexValue(int t_c){
		if(t_c>='0' && t_c<='9'){
			return t_c-'0';
		}
		if(t_c>='a' && t_c<='f'){
			return t_c-'a'+10;
		}
		if(t_c>='A' && t_c<='F'){
			return t_c-'A'+10;
		}
		return -1;
	}
	/**
	 * Quotes and escapes a string for JSON output. With m_escapeUnicode, characters above 127 are
	 * written as \\uXXXX (so the output is plain ASCII); with m_escapeForwardSlash, "/" as "\/".
	 */
	public static String m_EscapeJSON(String t_input){
		c_StringBuilder t_sb=(new c_StringBuilder()).m_StringBuilder_new(8);
		t_sb.p_AddString("\"");
		int t_start=0;
		for(int t_i=0;t_i<t_input.length();t_i=t_i+1){
			int t_c=t_input.charAt(t_i);
			String t_escaped=null;
			switch(t_c){
				case '"':
					t_escaped="\\\"";
					break;
				case '\\':
					t_escaped="\\\\";
					break;
				// Without m_escapeForwardSlash, the slash is left as it is and copied with its
				// run.
				case '/':
					if(m_escapeForwardSlash){
						t_escaped="\\/";
					}
					break;
				case 8:
					t_escaped="\\b";
					break;
				case 12:
					t_escaped="\\f";
					break;
				case 10:
					t_escaped="\\n";
					break;
				case 13:
					t_escaped="\\r";
					break;
				case 9:
					t_escaped="\\t";
					break;
				default:
					// Other control characters are escaped in every case; characters above 127 are
					// escaped only with m_escapeUnicode.
					if(t_c<32 || (t_c>127 && m_escapeUnicode)){
						// OR-ing in 0x10000 pads the result to four hex digits: 31 gives "1001f",
						// then "001f".
						t_escaped="\\u"+Integer.toHexString(0x10000|t_c).substring(1);
					}
			}
			if(t_escaped!=null){
				t_sb.p_AddString(t_input.substring(t_start,t_i));
				t_sb.p_AddString(t_escaped);
				t_start=t_i+1;
			}
		}
		// Copies whatever follows the last escape, or the whole input when nothing was escaped.
		t_sb.p_AddString(t_input.substring(t_start));
		t_sb.p_AddString("\"");
		return t_sb.p_ToString();
	}
	/**
	 * With m_humanReadable: a line break and m_tabCount tabs; else nothing.
	 */
	public static String m_NewLine(){
		if(!m_humanReadable){
			return "";
		}
		String t_line="\n";
		// Example: m_tabCount 2 gives a line feed followed by two tabs.
		for(int t_i=0;t_i<m_tabCount;t_i=t_i+1){
			t_line=t_line+"\t";
		}
		return t_line;
	}
}
