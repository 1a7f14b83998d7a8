/*
 * Keeps a list of strings in one SharedPreferences entry as a comma-framed string such as ",a,b,",
 * with any comma inside an item stored as "^_^". The add, remove and toggle methods read the
 * stored string, edit it and commit at once through the single editor made in the constructor.
 * getString strips the outer commas, and getArray and getList split the result back into items.
 */
package com.ny33333.cunju.guangjiao.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class MySharedPreferences {
	protected SharedPreferences sp;
	SharedPreferences.Editor editor;
	String key;
	
	public MySharedPreferences(String _key, Context context){
		this.sp = context.getSharedPreferences(Common.getSharedPreferencesFile(), Context.MODE_PRIVATE);
		this.key = _key;
		this.editor = this.sp.edit();
	}
	
	public MySharedPreferences(String _key, SharedPreferences _sp){
		this.sp = _sp;
		this.key = _key;
		this.editor = this.sp.edit();
	}
	
	/**
	 * Strips the first and last character, so ",a,b," gives "a,b"; a value of two characters or
	 * fewer, such as the "," left after removing the last item, gives "".
	 */
	public String getString(){
		String value = this.sp.getString(this.key, "").trim();
		if (value.length() > 2) {
			value = value.substring(1);
			value = value.substring(0, value.length()-1);
			Log.e("nimei", "最终值1："+value);
		}else {
			Log.e("nimei", "最终值2："+value);
			value = "";
		}
		return value;
	}
	
	public boolean hasSubValue(String subValue){
		String value = this.sp.getString(this.key, "");
		int index = value.lastIndexOf("," + subValue.replace(",", "^_^") + ",");
		return (index>-1) ? true : false;
	}
	
	/**
	 * Toggles membership: a stored item is removed and false is returned, otherwise the item is
	 * appended and true is returned.
	 */
	public boolean changeSubValue(String subValue){
		subValue = subValue.replace(",", "^_^");
		String tmp = "," + subValue + ",";
		boolean flag = true;
		String value = this.sp.getString(this.key, "");
		int index = value.lastIndexOf(tmp);
		if(index>-1){
			// replace works on non-overlapping matches, so ",a,a," becomes ",a," and only one copy
			// of a duplicate is dropped.
			value = value.replace(tmp, ",");
			flag = false;
			this.editor.putString(this.key, value);
			this.editor.commit();
		}else{
			//无此值
			if(value.equals("")){
				value = tmp;
			}else{
				value = value + subValue + ",";
			}
			this.editor.putString(this.key, value);
			this.editor.commit();
		}
		return flag;
	}
	
	public void removeSubValue(String subValue){
		subValue = subValue.replace(",", "^_^");
		String tmp = "," + subValue + ",";
		String value = this.sp.getString(this.key, "");
		value = value.replace(tmp, ",");
		Log.e("nimei", "当前值："+value);
		this.editor.putString(this.key, value);
		this.editor.commit();
	}
	
	/**
	 * Appends without checking for an existing copy, so duplicates can be stored.
	 */
	public void addSubValue(String subValue){
		subValue = subValue.replace(",", "^_^");
		String value = this.sp.getString(this.key, "");
		if(value.equals("")){
			value = "," + subValue + ",";
		}else{
			value = value + subValue + ",";
		}
		Log.e("nimei", "当前值："+value);
		this.editor.putString(this.key, value);
		this.editor.commit();
	}
	
	public String[] getArray(){
		String array[];
		String value = this.getString();
		// Handled separately because splitting "" would give one empty item.
		if(value.equals("")){
			array = new String[0];
		}else{
			array = value.split(",");
			for(int i=0;i<array.length;i++){
				array[i] = array[i].replace("^_^", ",");
			}
		}
		return array;
	}
	public List<String> getList(){
		List<String> list = new ArrayList<String>();
		String value = this.getString();
		if(!value.equals("")){
			String array[] = value.split(",");
			for(int i=0;i<array.length;i++){
				list.add(array[i].replace("^_^", ","));
			}
		}
		return list;
	}
	
	public void clear(){
		this.editor.remove(this.key);
		this.editor.commit();
	}
}
