/*
 * JSON array kept as an ordered c_List; a null item is stored as c_JSONNull, and the writer emits
 * the items in order, separated by commas.
 */
package selnonor.whats.odd;

class c_JSONArray extends c_JSONDataItem{
	c_List m_values=(new c_List()).m_List_new();
	public c_JSONArray(){
		m_dataType=2;
	}
	public final c_JSONArray m_JSONArray_new(){
		return this;
	}
	public final void p_AddItem2(c_JSONDataItem t_dataItem){
		if(t_dataItem==null){
			t_dataItem=new c_JSONNull();
		}
		m_values.p_AddLast(t_dataItem);
	}
	public String p_ToJSONString(){
		c_StringBuilder t_sb=(new c_StringBuilder()).m_StringBuilder_new(16);
		t_sb.p_AddString("[");
		// Raises the shared indent for the items, then lowers it before the closing bracket so the
		// bracket lines up with the opening one.
		c_JSONData.m_tabCount+=1;
		boolean t_first=true;
		c_Enumerator t_enumerator=m_values.p_ObjectEnumerator();
		while(t_enumerator.p_HasNext()){
			c_JSONDataItem t_item=t_enumerator.p_NextObject();
			if(!t_first){
				t_sb.p_AddString(",");
			}
			t_first=false;
			t_sb.p_AddString(c_JSONData.m_NewLine());
			t_sb.p_AddString(t_item.p_ToJSONString());
		}
		c_JSONData.m_tabCount-=1;
		// An empty array writes as [] with no line break.
		if(!t_first){
			t_sb.p_AddString(c_JSONData.m_NewLine());
		}
		t_sb.p_AddString("]");
		return t_sb.p_ToString();
	}
}
