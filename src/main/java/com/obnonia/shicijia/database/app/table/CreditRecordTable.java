/*
 * Gives the CreditRecord table name and its column names as string constants, with three int codes
 * 1, 2 and 3 for the listen, read and write credit types.
 */
package com.obnonia.shicijia.database.app.table;

public class CreditRecordTable {
    static public final String TABLE_NAME = "CreditRecord";
    static public final String USER_ID="User_Id";
    static public final String WORD_ID="Word_Id";
    static public final String LESSON_ID="Lesson_Id";
    static public final String BOOK_ID="Book_Id";
    static public final String CREDIT_TYPE="Credit_Type";
    static public final String IS_SYNC="Is_Sync";

    static public final int TYPE_LISTEN = 1;
    static public final int TYPE_READ = 2;
    static public final int TYPE_WRITE = 3;
}
