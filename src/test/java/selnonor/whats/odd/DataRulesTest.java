/*
 * Tests the data layer without touching the UI: JSON parsing and printing, the save format, the
 * word and level progress rules, and a sweep over every word's pictures and texts in each active
 * language. Each test starts a fresh game and sets language 0 first.
 */
package selnonor.whats.odd;

import static org.junit.Assert.*;
import org.junit.Before;
import org.junit.Test;

public class DataRulesTest{
	GameDriver d;

	@Before
	public void start() throws Exception{
		d=new GameDriver().start();
		c_Data.m_setLanguage(0);
	}

	@Test
	public void jsonRoundTripAndBrokenTexts(){
		// The input has surrounding whitespace, nesting, an empty array, an exponent, an integer
		// past int range, all literals and each escape kind.
		String in=" {\"z\":[1,-20,2.5,-1.5E3,3000000000,true,false,null],\"a\":{\"n\":{\"e\":[]},\"s\":\"q\\\"b\\\\s\\/n\\nt\\tu\\u0416é\"}} ";
		String out="{\"a\":{\"n\":{\"e\":[]},\"s\":\"q\\\"b\\\\s\\/n\\nt\\tu\\u0416\\u00e9\"},"
			+"\"z\":[1,-20,2.5,-1500.0,3.0E9,true,false,null]}";
		c_JSONDataItem item=c_JSONData.m_ReadJSON(in);
		assertEquals(out,item.p_ToJSONString());
		c_JSONObject a=(c_JSONObject)((c_JSONObject)item).p_GetItem("a");
		assertEquals("q\"b\\s/n\nt\tu\u0416\u00e9",a.p_GetItem2("s",""));
		// Reparsing the output gives the same text, so printing is stable.
		assertEquals(out,c_JSONData.m_ReadJSON(out).p_ToJSONString());
		// Each broken text, such as a trailing comma, a missing comma, a leading zero, an unknown
		// or short escape, or a cut literal, parses to an item of data type -1.
		for(String bad:new String[]{"","{","{\"a\":1,}","[1 2]","{\"a\":1} x","{a:1}","\"abc","[01]","[\"\\x\"]","[\"\\u12\"]","[tru]","[-]","[1.]"}){
			assertEquals(bad,-1,c_JSONData.m_ReadJSON(bad).m_dataType);
		}
	}

	@Test
	public void saveDataIsXorBase64OfTheDataJson() throws Exception{
		c_Data.m_updateWordStatus(0,3,1,2);
		c_Data.m_addCoins(77);
		c_Data.m_setRated(true);
		c_Data.m_saveData();
		// The save file is JSON whose data field is Base64; decoding it and then XOR-deciphering
		// gives exactly the in-memory data JSON, with the coins under key c.
		String data=((c_JSONObject)c_JSONData.m_ReadJSON(d.saved())).p_GetItem2("data","");
		String json=bb_std_lang.fromChars(c_XORCipher.m_decode(c_Base64.m_decode(data)));
		assertEquals(c_Data.m_data.p_ToJSONString(),json);
		assertTrue(json,json.contains("\"c\":77"));
	}

	@Test
	public void nextUnsolvedSkipsSolvedWordsAndUnlockReportsChange(){
		c_Data.m_updateWordStatus(0,0,1,0);
		c_Data.m_updateWordStatus(0,1,1,0);
		c_Data.m_updateWordStatus(0,2,0,1);
		// The search returns the first unsolved word after the given index: word 2 has status 0,
		// so from -1 it is 2, and from 2 the search starts at 3.
		assertEquals(2,c_Data.m_getNextUnsolved(0,-1));
		assertEquals(3,c_Data.m_getNextUnsolved(0,2));
		for(int i=17;i<20;i++){
			c_Data.m_updateWordStatus(0,i,1,0);
		}
		// Words 17 to 19 are solved, so from 16 the search passes them and returns 20, one past
		// the level's last index.
		assertEquals(20,c_Data.m_getNextUnsolved(0,16));
		// unlockLevel returns true only when it changes the status: level 0 is already open, and
		// level 3 goes from 0 to 1 once.
		assertFalse(c_Data.m_unlockLevel(0));
		assertEquals(0,c_Data.m_getLevelStatus(3));
		assertTrue(c_Data.m_unlockLevel(3));
		assertEquals(1,c_Data.m_getLevelStatus(3));
		assertFalse(c_Data.m_unlockLevel(3));
	}

	@Test
	public void everyWordHasAnAnswerPicturesAndAShortWordInEachActiveLanguage(){
		StringBuilder bad=new StringBuilder();
		for(int l=0;l<c_Data.m_words.length;l++){
			for(int w=0;w<c_Data.m_words[l].length;w++){
				String id=c_Data.m_words[l][w];
				for(int p=1;p<=4;p++){
					if(getClass().getResource("/images/words/"+id+"/"+p+".jpg")==null){
						bad.append(id+": no "+p+".jpg\n");
					}
				}
				for(int k=0;k<c_Data.m_langKey.length;k++){
					if(c_Data.m_langActive[k]!=1){
						continue;
					}
					c_Data.m_setLanguage(k);
					c_Data.m_loadWordData(l,w);
					String answer=c_Data.m_wordData.p_Get("answer"),word=c_Data.m_wordData.p_Get("word");
					// An answer must be one digit from 1 to 4, one for each picture checked above.
					if(answer==null || !answer.matches("[1-4]")){
						bad.append(id+": answer "+answer+"\n");
					}
					// A word may hold only letters and spaces, with at most 14 letters once the
					// spaces are removed.
					if(word==null || !word.matches("[\\p{L} ]+") || word.replace(" ","").length()>14){
						bad.append(id+" "+c_Data.m_langKey[k]+": word "+word+"\n");
					}
				}
			}
		}
		// Failures are gathered so that one run reports every bad word.
		assertEquals("",bad.toString());
	}
}
