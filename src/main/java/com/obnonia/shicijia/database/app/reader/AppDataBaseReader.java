/*
 * Gives the readers a writable handle to the study database. Each call builds a new helper, and
 * the caller closes what it gets.
 */
package com.obnonia.shicijia.database.app.reader;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.obnonia.shicijia.database.app.DatabaseOpenHelper;

abstract class AppDataBaseReader {
    static SQLiteDatabase getDataBase(Context context)
    {
        return new DatabaseOpenHelper(context).getWritableDatabase();
    }
}
