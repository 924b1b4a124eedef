/*
 * Gives the Study_Detail table name and its column names as string constants: user, book, lesson
 * and word ids, a status column each for see, listen, read and write, plus study time, a sync flag
 * and a reward count.
 */
package com.obnonia.shicijia.database.app.table;

public class StudyDetailTable {
    static public final String TABLE_NAME = "Study_Detail";
    static public final String USER_ID = "User_Id";
    static public final String BOOK_ID = "Book_Id";
    static public final String LESSON_ID = "Lesson_Id";
    static public final String WORD_ID = "Word_Id";
    static public final String SEE_STATUS = "See_Status";
    static public final String LISTEN_STATUS = "Listen_Status";
    static public final String READ_STATUS = "Read_Status";
    static public final String WRITE_STATUS = "Write_Status";
    static public final String STUDY_TIME = "Study_Time";
    static public final String IS_SYNC = "Is_Sync";
    static public final String REWARD_COUNT = "Reward_Count";
}
