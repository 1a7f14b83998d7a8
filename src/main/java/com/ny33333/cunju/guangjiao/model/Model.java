/*
 * Sends a request through DataHandlerFactory and keeps the decoded reply in mData, which the
 * getters then read. updateData builds the paging request: "m" is the class name without "Model",
 * "p" is one past the page in the last reply, and "listRows" comes from the last reply or defaults
 * to 20. select or insert then stores the result. Each getter takes an optional map and reads
 * mData when that map is null. When the key is absent, a getter returns a default such as an empty
 * list, 0 or an empty string. update tells registered observers that the model has changed.
 */
package com.ny33333.cunju.guangjiao.model;

import android.content.Context;
import android.util.Log;

import com.ny33333.cunju.guangjiao.beans.PostData;
import com.ny33333.cunju.guangjiao.handler.DataHandlerFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Observable;

import org.json.JSONException;
import org.json.JSONObject;

public class Model extends Observable {
	protected Context mContext;
	protected boolean mNetworkState = true; // 网络状态
	/**
	 * Holds the last reply from select or insert. It is null until one of them runs, so until then
	 * the getters return their defaults.
	 */
	Map<String,Object> mData = null; // 表示从服务器取到的数据
	/**
	 * Built in each constructor with the same context and network flag; every request goes through
	 * this object.
	 */
	protected DataHandlerFactory mDataHandlerFactory = null;
	public Model(Context context) {
		mContext = context;
		mNetworkState = true;
		mDataHandlerFactory = new DataHandlerFactory(mContext, mNetworkState);
	}
	public Model(Context context, boolean networkState) {
		mContext = context;
		mNetworkState = networkState;
		mDataHandlerFactory = new DataHandlerFactory(mContext, mNetworkState);
	}
	
	public void updateData() {
		// Example: if a NewsModel's last reply had p=2 and no listRows, this sends m=News, p=3 and
		// listRows=20.
		this.select(new PostData().add("m", this.getClass().getSimpleName().replace("Model", ""))
				.add("p", (this.getPage(null) + 1) + "")
				.add("listRows",this.getListRows(null).toString())
				);
	}
	public void updateData(PostData postData) {
		// The caller's own m and listRows are kept, but p is always overwritten with the next
		// page.
		if (postData.isNull("m")) postData.add("m", this.getClass().getSimpleName().replace("Model", ""));
		if (postData.isNull("listRows")) postData.add("listRows", this.getListRows(null).toString());
		postData.add("p", (this.getPage(null) + 1) + "");
		this.select(postData);
	}
	/**
	 *  主要用于获取(select)一大段数据
	 * @param postData
	 */
	public Map<String,Object> select(PostData postData) {
		// Replaces mData with the new reply, so the previous reply is lost; insert does exactly
		// the same.
		mData = mDataHandlerFactory.getData(postData.getMap());
		return this.getData();
	}
	/**
	 *  主要用于插入(add)一小段数据
	 * @param postData
	 */
	public Map<String,Object> insert(PostData postData) {
		mData = mDataHandlerFactory.getData(postData.getMap());
		return this.getData();
	}
	// 获取数据
	public Map<String,Object> getData(Map<String,Object> data) {
		// The argument is ignored and mData is always returned.
		return mData;
	}
	public Map<String,Object> getData() {
		return getData(null);
	}
	public List<Map<String, Object>> getList(Map<String,Object> data,String key) {
		Map<String,Object> map = null;
		if (data != null)
		{
			map = data;
		}
		else
		{
			map = mData;
		}
		// Starts as an empty list, so a missing map or key gives an empty list rather than null.
		List<Map<String,Object>> list = new ArrayList<Map<String,Object>>();
		if (map == null || map.get(key) == null) {
			Log.d("nimei", key + " is null");
		}
		else
		{
			// If the value is not a List, the ClassCastException is caught and the empty list is
			// returned. The types of the elements are not checked here.
			try{
				list = (List<Map<String, Object>>) map.get(key);
			}
			catch (ClassCastException e){}
			Log.d("nimei", key + ".size() is: " + list.size());
		}
		return list;
	}
	public List<Map<String, Object>> getList() {
		return getList(null,"data");
	}
	public List<Map<String, Object>> getListByKey(String key) {
		return getList(null,key);
	}
	public int getCount(Map<String,Object> data) {
		Map<String,Object> map = null;
		if (data != null)
		{
			map = data;
		}
		else
		{
			map = mData;
		}
		Integer count = 0;
		if (map != null && map.get("count") != null)
		{
			// Parses the value's text, so both "12" and 12 give 12. Text that is not an integer
			// throws NumberFormatException.
			count = Integer.parseInt(map.get("count").toString());
		}
		return count;
	}
	public int getCount() {
		return getCount(null);
	}
	public String getInfo(Map<String,Object> data) {
		Map<String,Object> map = null;
		if (data != null)
		{
			map = data;
		}
		else
		{
			map = mData;
		}
		String info = "";
		if (map != null && map.get("info") != null)
		{
			info = map.get("info").toString();
		}
		return info;
	}
	public String getInfo() {
		return getInfo(null);
	}
	public int getStatus(Map<String,Object> data) {
		Map<String,Object> map = null;
		if (data != null)
		{
			map = data;
		}
		else
		{
			map = mData;
		}
		Integer status = 0;
		if (map != null && map.get("status") != null)
		{
			status = Integer.parseInt(map.get("status").toString());
		}
		return status;
	}
	public int getStatus() {
		return getStatus(null);
	}
	public Integer getListRows(Map<String,Object> data) {
		Map<String,Object> map = null;
		if (data != null)
		{
			map = data;
		}
		else
		{
			map = mData;
		}
		// Defaults to 20 rows per page when the reply has no listRows.
		Integer listRows = 20;
		if (map != null && map.get("listRows") != null)
		{
			listRows = Integer.parseInt(map.get("listRows").toString());
		}
		return listRows;
	}
	public int getListRows() {
		return getListRows(null);
	}
	public int getPage(Map<String,Object> data) {
		Map<String,Object> map = null;
		if (data != null)
		{
			map = data;
		}
		else
		{
			map = mData;
		}
		// Defaults to 0 when the key is absent, so the first updateData asks for page 1.
		Integer page = 0;
		if (map != null && map.get("p") != null)
		{
			page = Integer.parseInt(map.get("p").toString());
		}
		return page;
	}
	public Object get(String key) {
		// Returns null both for a missing key and before any request has run.
		if (mData != null && mData.get(key) != null) return mData.get(key);
		return null;
	}
	public int getPage() {
		return getPage(null);
	}
	public void update() {
		// setChanged must be called first; otherwise Observable.notifyObservers does nothing.
		setChanged();
		notifyObservers();
	}

	public void setAccessURL(String url) {
		mDataHandlerFactory.setAccessURL(url);
	}
	
	public String getVal(Map<String,Object> data,String key) {
		Map<String,Object> map = null;
		if (data != null)
		{
			map = data;
		}
		else
		{
			map = mData;
		}
		// Returns an empty string for a missing key, so callers never receive null.
		String val = "";
		if (map != null && map.get(key) != null)
		{
			val = map.get(key).toString();
		}
		return val;
	}
	
	public String getVal(String key) {
		return getVal(null, key);
	}
	
	public JSONObject getJSONObject(PostData postData) {
		// Works on the raw text from getString and does not touch mData.
		JSONObject jsonObject = null;
		String strResult = "";
		try
		{
			strResult = getString(postData);
			Log.e("nimei", "原始数据："+strResult);
			jsonObject = new JSONObject(strResult);
		}
		catch(JSONException e)
		{
			Log.e("nimei", "异常:" + strResult);
		}
		// When the text is not valid JSON, the caller gets status "0" and an error message instead
		// of null, so it can check status the same way as for a real reply.
		if (jsonObject == null)
		{
			jsonObject = new JSONObject();
			try
			{
				jsonObject.put("status", "0");
				jsonObject.put("info", "数据获取错误，请重试");
			}
			catch(JSONException e)
			{
				
			}
		}
		return jsonObject;
	}
	/**
	 *  获取远程数据
	 */
	public String getString(PostData postData) {
		return mDataHandlerFactory.getString(postData.getMap());
	}
}
