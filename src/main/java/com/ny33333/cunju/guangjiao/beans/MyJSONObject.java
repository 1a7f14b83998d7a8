/*
 * Adds a chainable add that puts a key-value pair and returns this, ignoring any JSONException
 * from put.
 */
package com.ny33333.cunju.guangjiao.beans;

import org.json.JSONException;
import org.json.JSONObject;

public class MyJSONObject extends JSONObject {
	public MyJSONObject add(String key,Object val){
		try{
			put(key,val);
		}
		catch(JSONException e){
			
		}
		return this;
	}
}
