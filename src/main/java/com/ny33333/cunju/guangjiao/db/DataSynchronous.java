/*
 * Copies server data into the local SQLite tables and reads it back in paged form. The update
 * methods fetch up to a row count for one module from the server. Only when the reply has a "data"
 * list do they empty the matching table and insert the new rows; updates runs this for every table
 * in turn. The read methods pass the caller's map through initMap, which adds column filters,
 * ordering and paging. They then query through DB and turn the cursor into maps keyed by the
 * table's field list.
 */
package com.ny33333.cunju.guangjiao.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.ny33333.cunju.guangjiao.beans.PostData;
import com.ny33333.cunju.guangjiao.common.Common;
import com.ny33333.cunju.guangjiao.handler.RemoteDataHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DataSynchronous {
	private DatabaseHelper dbHelp;
	private SQLiteDatabase db;
	private Context context;
	
	public DataSynchronous(Context _context){
		this.dbHelp = new DatabaseHelper(_context);
		this.context = _context;
	}
	
	//更新一个表
	public boolean updateByModule(String module, Integer count, String sort){
		boolean flag = true;
		String tbName = Table.getTbNameByModule(module);
		this.db = this.dbHelp.getWritableDatabase();
		// A null count falls back to 200 rows.
		if(count == null || count.equals(null)){
			count = 200;
		}
		RemoteDataHandler hr = new RemoteDataHandler();
		Map<String, Object> remoteMap = hr.getData(
				new PostData().add("m", module)
				.add("_sort", "asc")
				.add("listRows", count+"")
				.getMap());
		
		List<Map<String, Object>> remoteList;
		if(remoteMap.get("data") != null){
			remoteList = (List<Map<String, Object>>) remoteMap.get("data");
		}else {
			remoteList = new ArrayList();
			flag = false; //取数据失败时保留本地数据
		}

		//更新数据库
		if(flag){
			//清空该表
			this.db.delete(tbName, null, null);
			String fields[] = (String[]) Table.getFieldsByTbName(tbName);
			List<ContentValues> valuesList = Common.ListToContentValues(remoteList, fields);
			Log.d("nimei", tbName+" size: "+valuesList.size());
			for(int i=0; i<valuesList.size();i++){
				ContentValues cv = valuesList.get(i);
				this.db.insert(tbName, null, cv);
			}
		}
		return flag;
	}
	
	//更新一个表
	public boolean updateByTbName(String tbName, Integer count, String sort){
		boolean flag = true;
		String module = Table.getModuleByTbName(tbName);
		this.db = this.dbHelp.getWritableDatabase();
		if(count == null || count.equals(null)){
			count = 200;
		}
		
		RemoteDataHandler hr = new RemoteDataHandler();
		Map<String, Object> remoteMap = hr.getData(
				new PostData().add("m", module)
				.add("_sort", "asc")
				.add("listRows", count+"")
				.getMap());
		
		List<Map<String, Object>> remoteList;
		if(remoteMap.get("data") != null){
			remoteList = (List<Map<String, Object>>) remoteMap.get("data");
		}else {
			remoteList = new ArrayList();
			flag = false; //取数据失败时保留本地数据
		}
		
		//更新数据库
		if(flag){
			//清空该表
			this.db.delete(tbName, null, null);
			String fields[] = (String[]) Table.getFieldsByTbName(tbName);
			List<ContentValues> valuesList = Common.ListToContentValues(remoteList, fields);
			Log.d("nimei", tbName+" size: "+valuesList.size());
			for(int i=0; i<valuesList.size();i++){
				ContentValues cv = valuesList.get(i);
				this.db.insert(tbName, null, cv);
			}
		}
		return flag;
	}
	
	//更新所有表
	public boolean updates(){
		boolean flag = true;
		String tbNames[] = Table.getTableNames();
		// Tables are refreshed in getTableNames order. The first failure stops the loop, leaving
		// earlier tables refreshed and later ones untouched.
		for(int i=0; i<tbNames.length; i++){
			String tbName = tbNames[i];
			if(this.updateByTbName(tbName, null, null)){
				Log.d("nimei", tbName+"更新成功");
			}else {
				flag = false;
				Log.d("nimei", tbName+"更新失败，更新终止");
				break;
			}
		}
		return flag;
	}
	
	/**
	 * On success returns status 1, the page of rows under "data" and the unpaged total under
	 * "count"; on failure returns status 0 with the exception message. "p" and "listRows" echo the
	 * paging used, and the caller's map is changed in place.
	 */
	public Map<String, Object> getDataList(Map map){
		Map<String, Object> info = new HashMap<String, Object>();
		
		// Unless the caller sets it, rows are filtered to status 1; tables without a status
		// column, such as the comment table, ignore this key in initMap.
		if(map.get("status") == null){
			map.put("status", "1");
		}
		map = this.initMap(map);
		try {
			DB mDB = new DB(this.context);
			mDB.open("read");
			//列表
			Cursor lCursor = mDB.query(map);
			List<Map<String, Object>> list = Common.converCursorToList(lCursor, (String[]) Table.getFieldsByTbName(map.get("table").toString()));
			
			//总数
			String count_columns[] = {"count(1) as count"};
			// Reuses the same filters for a count query; the limit is dropped so the total covers
			// all matching rows, not just the page.
			map.put("columns", count_columns);
			if(map.get("limit") != null){
				map.remove("limit");
			}
			Cursor cCursor = mDB.query(map);
			List<Map<String, Object>> countList = new ArrayList<Map<String,Object>>();
			Integer total = 0;
			if(cCursor.moveToNext() && cCursor.getString(0) != null){
				total = Integer.parseInt(cCursor.getString(0));
			}
			cCursor.close();
			lCursor.close();
			mDB.close();
			//更新返回信息
			info.put("status", 1);
			info.put("info", null);
			info.put("data", list);
			info.put("count", total);
		} catch (Exception e) {
			info.put("status", 0);
			info.put("info", e.getMessage());
			info.put("data", null);
			info.put("count", 0);
		}finally{
			// Removes the count column so a reused map does not select count(1) again.
			map.remove("columns");
		}
		
		
		info.put("p", (map.get("p") == null ? null : map.get("p")));
		info.put("listRows", (map.get("listRows") == null ? null: map.get("listRows")));

		return info;
	}
	
	/**
	 * Still paged by initMap, so without listRows it returns at most the first 20 rows.
	 */
	public List getAll(Map map){
		List dataList;
		
		map = this.initMap(map);
		DB mDB = new DB(this.context);
		mDB.open("read");
		Cursor lCursor = mDB.query(map);
		dataList = Common.converCursorToList(lCursor, (String[]) Table.getFieldsByTbName(map.get("table").toString()));
		lCursor.close();
		mDB.close();
		
		return dataList;
	}
	
	public Map<String, Object> getRow(Map map){
		if(map.get("listRow") != null){
			map.remove("listRow");
			map.put("listRow", 1);
		}
		
		Map dataRow;

		map = this.initMap(map);
		DB mDB = new DB(this.context);
		mDB.open("read");
		Cursor lCursor = mDB.query(map);
		List dataList = Common.converCursorToList(lCursor, (String[]) Table.getFieldsByTbName(map.get("table").toString()));
		lCursor.close();
		mDB.close();
		
		if(dataList != null && !dataList.isEmpty()){
			dataRow = (Map) dataList.get(0);
		}else {
			dataRow = new HashMap<String, Object>();
		}
		return dataRow;
	}
	
	/**
	 * Returns the first column of the first matching row, or "" when there is no row or the value
	 * is null; _field chooses the column.
	 */
	public String getValue(Map map){
		String value = "";
		map = this.initMap(map);
		DB mDB = new DB(this.context);
		mDB.open("read");
		Cursor lCursor = mDB.query(map);
		if(lCursor.moveToNext() && lCursor.getString(0) != null){
			value = lCursor.getString(0);
		}
		lCursor.close();
		mDB.close();
		
		return value;
	}
	
	/**
	 * Fills the map with the keys DB.query reads and returns it. It returns null when the map has
	 * neither "m" nor "table", and an "m" value overrides any "table" given.
	 */
	public Map initMap(Map map){
		if(map.get("m") != null){
			map.put("table", Table.getTbNameByModule(map.get("m").toString()));
		}
		if(map.get("table") == null){
			map = null;
		}else {
			// The clause starts with a constant true so each filter can be appended with "and".
			String sql = "1 ";
			//字段
			List<String> valueList = new ArrayList<String>();
			String fields[] = (String[]) Table.getFieldsByTbName(map.get("table").toString()); 
			// Each key matching a table column becomes "column= ?", and its value is added in the
			// same pass so placeholders and arguments stay aligned. Example: {m: News, status: 1,
			// cat_id: 5} gives "1  and status= ? and cat_id= ?" with arguments "1" and "5",
			// ordered as the map iterates.
			Set<String> keySet = map.keySet();  
			Iterator<String> keyIt = keySet.iterator();  
			while (keyIt.hasNext()) {  
			    String key = keyIt.next();  
			    for(int i=0; i<fields.length; i++){
			    	String field = fields[i];
			    	if(key.equals(field)){
			    		sql = sql+" and "+key+"= ?";
			    		valueList.add(map.get(key).toString());
			    		break;
			    	}
			    }
			}
			
			String selectionArgs[] = new String[valueList.size()];
			for(int i=0;i<valueList.size();i++){
				selectionArgs[i] = valueList.get(i);
			}
			map.put("selection", sql);
			map.put("selectionArgs", selectionArgs);
			
			{
				//默认排序
				if(map.get("orderBy") == null){
					map.put("orderBy", Table.getSortByModule(Table.getModuleByTbName(map.get("table").toString())));
				}
				//分页
				Integer p = 1;
				if(map.get("p") != null){
					p = Integer.parseInt(map.get("p").toString());
				}
				map.put("p", p+"");
				
				Integer listRows = 20;
				if(map.get("listRows") != null){
					listRows = Integer.parseInt(map.get("listRows").toString());
				}
				// SQLite "offset,count" form: page 3 with 20 rows per page gives "40,20".
				String limit = (p-1)*listRows+","+listRows;
				map.put("listRows", listRows);
				map.put("limit", limit);
				
				//分组
				if(map.get("_group") != null){
					map.put("groupBy", map.get("_group").toString());
				}
				
				//列
				if(map.get("_field") != null){
					// _field is a comma-separated column list, so "id,title" selects two columns.
					map.put("columns", map.get("_field").toString().split(","));
				}
			}
		}
		return map;
	}

}
