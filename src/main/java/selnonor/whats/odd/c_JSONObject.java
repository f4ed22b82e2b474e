/*
 * p_GetItem returns the stored item as it is, c_JSONNull included, while p_GetValue drops null and
 * error items and feeds the typed getters. These convert through the item's own p_ToString,
 * p_ToInt, p_ToFloat or p_ToBool. p_ToJSONString walks the nodes from p_FirstNode, escaping each
 * key and asking each value for its own text.
 */
package selnonor.whats.odd;

/**
 * JSON object: a String-keyed map, written in key order. Adding a key that exists replaces its
 * value. The getters with a default give the default when the key is absent or holds null, and
 * convert other values (a float read as int truncates).
 */
class c_JSONObject extends c_JSONDataItem{
	c_StringMap m_values=(new c_StringMap()).m_StringMap_new();
	public c_JSONObject(){
		m_dataType=1;
	}
	public final c_JSONObject m_JSONObject_new(){
		return this;
	}
	public final void p_AddItem(String t_name,c_JSONDataItem t_dataItem){
		if(t_dataItem==null){
			t_dataItem=new c_JSONNull();
		}
		m_values.p_Set2(t_name,t_dataItem);
	}
	public final void p_AddPrim(String t_name,boolean t_value){
		p_AddItem(t_name,(new c_JSONBool()).m_JSONBool_new(t_value));
	}
	public final void p_AddPrim2(String t_name,int t_value){
		p_AddItem(t_name,(new c_JSONInteger()).m_JSONInteger_new(t_value));
	}
	public final void p_AddPrim4(String t_name,String t_value){
		// A null string is stored as c_JSONNull, so it writes as null and the getters fall back to
		// their defaults.
		if(t_value==null){
			p_AddItem(t_name,null);
		}else{
			p_AddItem(t_name,(new c_JSONString()).m_JSONString_new(t_value));
		}
	}
	public final c_JSONDataItem p_GetItem(String t_name){
		return m_values.p_Get(t_name);
	}
	public final c_JSONDataItem p_GetValue(String t_name){
		c_JSONDataItem t_item=m_values.p_Get(t_name);
		// Types 7 and -1 are null and error; treating them as absent is what lets the defaults
		// apply.
		if(t_item==null || t_item.m_dataType==7 || t_item.m_dataType==-1){
			return null;
		}
		return t_item;
	}
	public final String p_GetItem2(String t_name,String t_defaultValue){
		c_JSONDataItem t_item=p_GetValue(t_name);
		// A value that is not a string gives its JSON text here, so a stored integer 5 returns
		// "5".
		return t_item==null ? t_defaultValue : t_item.p_ToString();
	}
	public final int p_GetItem3(String t_name,int t_defaultValue){
		c_JSONDataItem t_item=p_GetValue(t_name);
		// A string converts through c_JSONString: "12" gives 12, "12.7" gives 12 and "abc" gives
		// 0.
		return t_item==null ? t_defaultValue : t_item.p_ToInt();
	}
	public final float p_GetItem4(String t_name,float t_defaultValue){
		c_JSONDataItem t_item=p_GetValue(t_name);
		return t_item==null ? t_defaultValue : t_item.p_ToFloat();
	}
	public final boolean p_GetItem5(String t_name,boolean t_defaultValue){
		c_JSONDataItem t_item=p_GetValue(t_name);
		return t_item==null ? t_defaultValue : t_item.p_ToBool();
	}
	public String p_ToJSONString(){
		c_StringBuilder t_sb=(new c_StringBuilder()).m_StringBuilder_new(16);
		t_sb.p_AddString("{");
		c_JSONData.m_tabCount+=1;
		boolean t_first=true;
		c_Node2 t_node=m_values.p_FirstNode();
		while(t_node!=null){
			if(!t_first){
				t_sb.p_AddString(",");
			}
			t_first=false;
			t_sb.p_AddString(c_JSONData.m_NewLine());
			t_sb.p_AddString(c_JSONData.m_EscapeJSON(t_node.m_key));
			t_sb.p_AddString(":");
			t_sb.p_AddString(t_node.m_value.p_ToJSONString());
			t_node=t_node.p_NextNode();
		}
		c_JSONData.m_tabCount-=1;
		// An empty object writes as {}.
		if(!t_first){
			t_sb.p_AddString(c_JSONData.m_NewLine());
		}
		t_sb.p_AddString("}");
		return t_sb.p_ToString();
	}
}
