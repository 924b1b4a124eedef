/*
 * Opens the local study-record database at version 1 and creates its one table, Study_Detail. For
 * each user, book, lesson and word, the table holds see, listen, read and write flags, a reward
 * count, a study time and a sync flag.
 */
package com.obnonia.shicijia.database.app;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseOpenHelper extends SQLiteOpenHelper {
    private static final String DB_NAME="db_study_detail";
    public DatabaseOpenHelper(Context context)
    {
        super(context, DB_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // onCreate runs only when the database file is first made. "if not exists" keeps a
        // repeated run harmless, and upgrades leave the table as it is because onUpgrade does
        // nothing.
        String sql="create table if not exists Study_Detail(" +
                "id integer primary key" +
                ", User_Id varchar" +
                ", Book_Id integer" +
                ", Lesson_Id integer" +
                ", Word_Id varchar" +
                ", See_Status integer" +
                ", Listen_Status integer" +
                ", Read_Status integer" +
                ", Write_Status integer" +
                ", Reward_Count integer" +
                ", Study_Time varchar" +
                ", Is_Sync integer" +
                ")";

        db.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
