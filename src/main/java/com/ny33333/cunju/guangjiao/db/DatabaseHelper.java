package com.ny33333.cunju.guangjiao.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 本地缓存数据库，表结构见Table
 */
public class DatabaseHelper extends SQLiteOpenHelper {
	private static final String DB_NAME = "cunju.db";
	private static final int DB_VERSION = 1;

	public DatabaseHelper(Context context) {
		super(context, DB_NAME, null, DB_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		String[] tbNames = Table.getTableNames();
		for (int i = 0; i < tbNames.length; i++) {
			String[] fields = (String[]) Table.getFieldsByTbName(tbNames[i]);
			StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + tbNames[i] + " (");
			for (int j = 0; j < fields.length; j++) {
				sql.append(j > 0 ? ", " : "").append('`').append(fields[j]).append("` TEXT");
			}
			db.execSQL(sql.append(")").toString());
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		String[] tbNames = Table.getTableNames();
		for (int i = 0; i < tbNames.length; i++) {
			db.execSQL("DROP TABLE IF EXISTS " + tbNames[i]);
		}
		onCreate(db);
	}
}
