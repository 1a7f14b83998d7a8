/*
 * Collects string key-value pairs in a HashMap, with a chainable add; isEmpty treats a missing
 * key, a null value or an empty string as empty, and getMap returns the live map, not a copy.
 */
package com.ny33333.cunju.guangjiao.beans;

import java.util.HashMap;
import java.util.Map;

public class PostData {
	Map<String,String> map=new HashMap<String, String>();
		
	public PostData add(String key,String value){
		map.put(key, value);
		return this;
	}
	
	public boolean isEmpty(String key){
		return isNull(key) || map.get(key).equals("");
	}
	
	public boolean isNull(String key){
		return map.get(key)==null;
	}
	
	public void remove(String key){
		if(!isNull(key))
			map.remove(key);
	}
	
	public Map<String, String> getMap(){
		return map;
	}
	
	public void clear(){
		map.clear();
	}
}
