/*
 * Supplies the helpers the translated code calls: a cast that gives null on mismatch, array
 * lengths that allow null, and slicing that counts negative indices from the end. Splitting keeps
 * empty pieces, arrays are resized or filled with empty strings, strings convert to and from char
 * codes, and errors are thrown as RuntimeException.
 */
package selnonor.whats.odd;

/**
 * Stand-in for the language runtime that translated Monkey code calls: casts, array and string
 * helpers, printing and errors. Only the members the program calls are here.
 */
class bb_std_lang{
	static final int[] emptyIntArray=new int[0];
	static final float[] emptyFloatArray=new float[0];
	static final String[] emptyStringArray=new String[0];

	/** Cast that gives null when the object is not of the class, like Monkey's Cast. */
	static <T> T as(Class<T> t_class,Object t_obj){
		return t_class.isInstance(t_obj) ? t_class.cast(t_obj) : null;
	}
	static int length(Object[] t_arr){
		return t_arr==null ? 0 : t_arr.length;
	}
	static int length(int[] t_arr){
		return t_arr==null ? 0 : t_arr.length;
	}
	static int length(float[] t_arr){
		return t_arr==null ? 0 : t_arr.length;
	}
	static String slice(String t_str,int t_from,int t_to){
		int t_len=t_str.length();
		if(t_from<0){
			t_from=Math.max(0,t_len+t_from);
		}
		if(t_to<0){
			t_to+=t_len;
		}
		t_to=Math.min(t_to,t_len);
		return t_from>=t_to ? "" : t_str.substring(t_from,t_to);
	}
	/** Splits on the whole separator, keeping empty pieces, as Monkey's String.Split does. */
	static String[] split(String t_str,String t_sep){
		if(t_sep.length()==0){
			return new String[]{t_str};
		}
		java.util.ArrayList<String> t_parts=new java.util.ArrayList<>();
		int t_start=0;
		int t_at;
		while((t_at=t_str.indexOf(t_sep,t_start))!=-1){
			t_parts.add(t_str.substring(t_start,t_at));
			t_start=t_at+t_sep.length();
		}
		t_parts.add(t_str.substring(t_start));
		return t_parts.toArray(new String[0]);
	}
	static String join(String t_sep,String[] t_parts){
		return String.join(t_sep,t_parts);
	}
	static String replace(String t_str,String t_find,String t_with){
		return t_str.replace(t_find,t_with);
	}
	static String[] stringArray(int t_n){
		String[] t_arr=new String[t_n];
		java.util.Arrays.fill(t_arr,"");
		return t_arr;
	}
	static String[] resize(String[] t_arr,int t_n){
		String[] t_res=java.util.Arrays.copyOf(t_arr,t_n);
		for(int t_i=t_arr.length;t_i<t_n;t_i++){
			t_res[t_i]="";
		}
		return t_res;
	}
	static Object[] resize(Object[] t_arr,int t_n,Class<?> t_class){
		Object[] t_res=(Object[])java.lang.reflect.Array.newInstance(t_class,t_n);
		System.arraycopy(t_arr,0,t_res,0,Math.min(t_n,t_arr.length));
		return t_res;
	}
	static Object[] sliceArray(Object[] t_arr,int t_from){
		return sliceArray(t_arr,t_from,t_arr.length);
	}
	static Object[] sliceArray(Object[] t_arr,int t_from,int t_to){
		t_to=Math.min(t_to,t_arr.length);
		return java.util.Arrays.copyOfRange(t_arr,Math.min(t_from,t_to),t_to);
	}
	static String fromChars(int[] t_chars){
		StringBuilder t_sb=new StringBuilder();
		for(int t_c : t_chars){
			t_sb.append((char)t_c);
		}
		return t_sb.toString();
	}
	static int[] toChars(String t_str){
		int[] t_chars=new int[t_str.length()];
		for(int t_i=0;t_i<t_chars.length;t_i++){
			t_chars[t_i]=t_str.charAt(t_i);
		}
		return t_chars;
	}
	static void print(String t_str){
		System.out.println(t_str);
	}
	static void error(String t_msg){
		throw new RuntimeException(t_msg);
	}
}
