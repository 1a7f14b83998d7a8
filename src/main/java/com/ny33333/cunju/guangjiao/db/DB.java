/*
 * Wraps a DatabaseHelper with thin pass-through methods for insert, delete, update and queries.
 * open must be called first, since db stays null until then. close closes the helper and with it
 * the database. query(Map) reads each query part from a named map key and treats any missing or
 * wrongly typed key as null.
 */
package com.ny33333.cunju.guangjiao.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.Map;

public class DB {
	private static String TAG = "coupon";
	
	private DatabaseHelper DBHelper;
	private SQLiteDatabase db;
	private final Context context;
	
	public DB(Context _context){
		this.context = _context;
		this.DBHelper = new DatabaseHelper(this.context);
	}
	
	public DB open(String rw) throws SQLException {
		Log.d(TAG, "db open");
		// Only the exact string "read" gives a readable database; any other value opens it for
		// writing.
		if(rw.equals("read")){
			db = DBHelper.getReadableDatabase();
		}else{
			db = DBHelper.getWritableDatabase();
		}
		return this;
	}
	
	public DB open() throws SQLException {
		db = DBHelper.getWritableDatabase();
		return this;
	}
	
	public void close() {
		if(DBHelper != null){
			DBHelper.close();
		}
	}
	
	public long insert(String tbName, ContentValues values){
		// SQLiteDatabase returns the new row id, or -1 when the insert fails.
		return db.insert(tbName, null, values);
	}
	
	public boolean delete(String table, String whereClause, String[] whereArgs){
		// True when at least one row matched and was deleted.
		return db.delete(table, whereClause, whereArgs) > 0;
	}
	
	public Cursor query(Map map){
		String table = null;
		
		String orderBy = null;
		String having = null;
		String groupBy = null;
		
		String limit = null;
		
		String selectionArgs[] = null;
		String selection = null;
		
		String columns[] = null;
		try {
			//TABLE
			table = condition(map, "table");
			//ORDER
			orderBy = condition(map, "orderBy");
			having = condition(map, "having");
			groupBy = condition(map, "groupBy");
			//CONDITION
			selectionArgs = conditionForArray(map, "selectionArgs");
			selection = condition(map, "selection");
			//FIELDS
			columns = conditionForArray(map, "columns");
			//LIMIT
			limit = condition(map, "limit");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return db.query(table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
	}
	
	public int update(String table, ContentValues values, String whereClause, String[] whereArgs){
		return db.update(table, values, whereClause, whereArgs);
	}
	
	public String condition(Map map, String con){
		String str = null;
		try {
			// A missing key makes toString throw. The exception is swallowed, so that part becomes
			// null and the clause is left out.
			str = map.get(con).toString();
		} catch (Exception e) {
		}
		return str;
	}
	
	public String[] conditionForArray(Map map, String con){
		String[] ss = null;
		try {
			// A value that is not a String[] fails the cast and yields null.
			ss = (String[]) map.get(con);
		} catch (Exception e) {
		}
		return ss;
	}
	
	//自定义查询语句
	public Cursor query(String sql){
		return db.rawQuery(sql, null);
	}

}
