/*
 * Opens a SQLite helper that, when the database is first created, makes table ChatHistory with an
 * autoincrement integer id, text columns pair, userid, username, content and img, and an int
 * column isme.
 */
package com.obnonia.shicijia.database.app.table;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class ChatHistory extends SQLiteOpenHelper {
	
	public ChatHistory(Context context, String name,
			SQLiteDatabase.CursorFactory factory, int version) {
		super(context, name, factory, version);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
			String sql = "create table ChatHistory(id INTEGER primary key AUTOINCREMENT,pair text,userid text,username text,content text,isme int,img text)";
			db.execSQL(sql);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
	}

	
}
