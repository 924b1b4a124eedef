/*
 * Reads and writes per-word study records in the Study_Detail table. Queries are built from user,
 * book, lesson and word filters, where zero or an empty user ID means no filter, and word IDs are
 * kept as hex strings. Reads go through getStudyDetailList, which returns null rather than an
 * empty list. Writes mark the record as unsynced with the current time, then update the matching
 * row or insert a new one. Each method opens its own database through getDataBase and closes it
 * before returning.
 */
package com.obnonia.shicijia.database.app.reader;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import com.obnonia.shicijia.Model.StudyDetail;

import java.util.ArrayList;
import java.util.List;

public class StudyDetailReader extends AppDataBaseReader {

    public static StudyDetail getStudyDetail(Context context, String userId, int bookId, int lessonId, int wordId)
    {
        // Passing 0 for any ID drops that filter, so a zero here can match records of other books,
        // lessons or words, and the first of them is returned.
        List<StudyDetail> studyDetailList=getStudyDetailList(context,userId,bookId,lessonId,wordId);
        if (studyDetailList != null && studyDetailList.size() > 0)
        {
            return studyDetailList.get(0);
        }else
        {
            //如果本地没有这条记录，则返回一条只带有用户、书、课、字信息的StudyDetail实例
            StudyDetail defaultStudyDetail=new StudyDetail();
            defaultStudyDetail.setUserID(userId);
            defaultStudyDetail.setBookID(bookId);
            defaultStudyDetail.setLessonID(lessonId);
            // Stored the same way getSQL matches Word_Id, as lowercase hex: word 255 becomes "ff".
            defaultStudyDetail.setWordID(Integer.toHexString(wordId));
            return defaultStudyDetail;
        }
    }

    /**
     * 统计每本书的学习记录，包含每本书中：看、听、写的数量
     * 数组[(书号-1)*3]：已经完成【看】这一项的数量
     * 数组[(书号-1)*3+1]：已经完成【听】这一项的数量
     * 数组[(书号-1)*3+2]：已经完成【写】这一项的数量
     */
    public static int[] getAllBookStudyCount(Context context,String userId)
    {
        //数组长度=书的数量*每本书的子项数量
        final int bookCount = 12;
        final int countsPerBook=3;
        int[] data=new int[bookCount * countsPerBook];

        // All-zero IDs turn off the book, lesson and word filters, so every record of the user is
        // read. An empty userId reads every user's records.
        List<StudyDetail> studyDetailList=getStudyDetailList(context,userId,0,0,0);
        if (studyDetailList == null)
        {
            return data;
        }

        for (StudyDetail sd:studyDetailList)
        {
            // Book IDs are 1-based: a listened word in book 2 adds to data[(2-1)*3+1], which is
            // slot 4.
            int currentIndex = sd.getBookID() - 1;
            if (sd.isSeeStatus()) {
                data[currentIndex * countsPerBook]++;
            }
            if (sd.isListenStatus()) {
                data[currentIndex * countsPerBook + 1]++;
            }
            if (sd.isWriteStatus()) {
                data[currentIndex * countsPerBook + 2]++;
            }
        }

        return data;
    }

    private static List<StudyDetail> getStudyDetailList(Context context,String userId, int bookId, int lessonId, int wordId)
    {
        String sql=getSQL(bookId,lessonId,wordId,userId);
        SQLiteDatabase db=getDataBase(context);
        //查询的时候有Book_Id和Lesson_Id进行搜索，所以直接在数据库执行查询
        Cursor cursor=db.rawQuery(sql,null);
        // Both a null cursor and an empty result give null, so callers check for null rather than
        // for an empty list.
        if (cursor == null)
        {
            if(db!=null)db.close();
            return null;
        }else if (cursor.getCount()==0)
        {
            //这种情况说明本地没有要查询的条件得到的记录
            if(cursor!=null)cursor.close();
            if(db!=null)db.close();
            return null;
        }else
        {
            List<StudyDetail> list=new ArrayList<>();
            cursor.moveToFirst();
            while (!cursor.isAfterLast())
            {
                StudyDetail studyDetail=new StudyDetail();
                // Columns are read by name, and a flag column counts as true for any value above
                // 0.
                studyDetail.setUserID(cursor.getString(cursor.getColumnIndex("User_Id")));
                studyDetail.setBookID(cursor.getInt(cursor.getColumnIndex("Book_Id")));
                studyDetail.setLessonID(cursor.getInt(cursor.getColumnIndex("Lesson_Id")));
                studyDetail.setWordID(cursor.getString(cursor.getColumnIndex("Word_Id")));
                studyDetail.setSeeStatus(cursor.getInt(cursor.getColumnIndex("See_Status")) > 0);
                studyDetail.setWriteStatus(cursor.getInt(cursor.getColumnIndex("Write_Status")) > 0);
                studyDetail.setListenStatus(cursor.getInt(cursor.getColumnIndex("Listen_Status")) > 0);
                studyDetail.setReadStatus(cursor.getInt(cursor.getColumnIndex("Read_Status")) > 0);
                studyDetail.setRewardCount(cursor.getInt(cursor.getColumnIndex("Reward_Count")));
                studyDetail.setStudyTime(cursor.getLong(cursor.getColumnIndex("Study_Time")));
                studyDetail.setSync(cursor.getInt(cursor.getColumnIndex("Is_Sync")) > 0);
                list.add(studyDetail);
                cursor.moveToNext();
            }

            if(cursor!=null)cursor.close();
            if(db!=null)db.close();

            return list;
        }
    }

    /**
     * Starting with "where 1 = 1" lets each filter be appended with "and" whatever came before it.
     * The user ID is quoted and escaped by sqlEscapeString, while numbers are appended as they
     * are. For book 2, lesson 0, word 255 and an empty user, it filters only on Book_Id = 2 and
     * Word_Id = 'ff'.
     */
    private static String getSQL(int bookId, int lessonId, int wordId,String userId)
    {
        String sql="select * from Study_Detail as a ";
        sql+=" where 1 = 1 ";

        boolean isUserIdEmpty=TextUtils.isEmpty(userId);
        if(!isUserIdEmpty)
        sql+=" and a.User_Id = "+DatabaseUtils.sqlEscapeString(userId)+" ";

        if (bookId > 0)
        {
            sql+=" and a.Book_Id = " + bookId;
        }

        if (lessonId>0)
        {
            sql+=" and a.Lesson_Id = " + lessonId;
        }

        if (wordId>0)
        {
            sql+=" and a.Word_Id = '" + Integer.toHexString(wordId) + "' ";
        }

        return sql;

    }

    /**
     * 更新一个字的学习记录，有四个方面：看、听、写和读
     * 本地已有记录时更新，没有记录时插入
     */
    public static void updateStudyDetail(Context context,StudyDetail currentStudyDetail)
    {
        // All four keys are required because getWhere leaves out any zero or empty key, which
        // would let the update below hit rows of other lessons or words.
        if (TextUtils.isEmpty(currentStudyDetail.getUserID())||currentStudyDetail.getBookID()==0
                ||currentStudyDetail.getLessonID()==0||TextUtils.isEmpty(currentStudyDetail.getWordID()))
        {
            return;
        }

        // The caller's object is changed too: it is marked unsynced and stamped with the current
        // time in milliseconds.
        currentStudyDetail.setSync(false);
        currentStudyDetail.setStudyTime(System.currentTimeMillis());
        //先将更新的记录保存到本地
        saveStudyDetailInLocal(context,currentStudyDetail);
    }

    private static void saveStudyDetailInLocal(Context context,StudyDetail studyDetail)
    {
        SQLiteDatabase db=getDataBase(context);
        ContentValues cv=new ContentValues();
        cv.put("User_Id",studyDetail.getUserID());
        cv.put("Book_Id",studyDetail.getBookID());
        cv.put("Lesson_Id",studyDetail.getLessonID());
        cv.put("Word_Id",studyDetail.getWordID());
        cv.put("See_Status",studyDetail.isSeeStatus()?1:0);
        cv.put("Listen_Status",studyDetail.isListenStatus()?1:0);
        cv.put("Read_Status",studyDetail.isReadStatus()?1:0);
        cv.put("Write_Status",studyDetail.isWriteStatus()?1:0);
        cv.put("Reward_Count",studyDetail.getRewardCount());
        cv.put("Study_Time",studyDetail.getStudyTime());
        cv.put("Is_Sync",studyDetail.isSync()?1:0);

        //保存时，要先判断当前本地数据库内，是否已经有了记录
        //如果有记录，则更新本地数据
        //如果没有，则插入本地数据库

        String where=getWhere(studyDetail);
        // The row is updated first, and a new one is inserted only when no row matched, so
        // repeated saves of one record do not add rows. If several rows already match, all of them
        // are updated.
        int updateCount=db.update("Study_Detail",cv,where,null);

        if (updateCount < 1)
        {
            db.insert("Study_Detail",null,cv);
        }

        if(db!=null)db.close();
    }

    /**
     * Marks the matching rows as synced and logs the word when at least one row changed. The word
     * ID is read back as hex, so "ff" parses to 255, and a non-hex ID makes parseInt throw.
     */
    private static void sdChangeIsSync(Context context, StudyDetail studyDetail)
    {
        SQLiteDatabase db=getDataBase(context);
        ContentValues cv=new ContentValues();
        cv.put("Is_Sync",1);
        int updateCount=db.update("Study_Detail",cv,getWhere(studyDetail),null);
        if (updateCount > 0)
        {
            int w=Integer.parseInt(studyDetail.getWordID(),16);
            char wordContent=(char)w;
            Log.i("StudyDetailReader",wordContent+ "字的学习记录设为“已同步”成功");
        }

        if(db!=null)db.close();
    }

    /**
     * 遍历本地数据库中尚未同步的学习记录
     * @param context 上下文
     */
    public static void syncAllStudyDetailFromServer(Context context)
    {
        SQLiteDatabase db=getDataBase(context);
        // Selects only the rows whose Is_Sync is still 0.
        Cursor cur=db.query("Study_Detail", null, "Is_Sync = 0", null, null, null, null);

        if (cur == null)
        {
            return;
        }else
        {
            cur.moveToFirst();
            while (!cur.isAfterLast())
            {
                StudyDetail tempSD=new StudyDetail();
                tempSD.setUserID(cur.getString(cur.getColumnIndex("User_Id")));
                tempSD.setBookID(cur.getInt(cur.getColumnIndex("Book_Id")));
                tempSD.setLessonID(cur.getInt(cur.getColumnIndex("Lesson_Id")));
                tempSD.setWordID(cur.getString(cur.getColumnIndex("Word_Id")));
                tempSD.setSeeStatus(cur.getInt(cur.getColumnIndex("See_Status")) == 1);
                tempSD.setWriteStatus(cur.getInt(cur.getColumnIndex("Write_Status")) == 1);
                tempSD.setListenStatus(cur.getInt(cur.getColumnIndex("Listen_Status")) == 1);
                tempSD.setReadStatus(cur.getInt(cur.getColumnIndex("Read_Status")) == 1);
                tempSD.setRewardCount(cur.getInt(cur.getColumnIndex("Reward_Count")));
                tempSD.setStudyTime(cur.getLong(cur.getColumnIndex("Study_Time")));

                cur.moveToNext();
            }

            if (cur!=null)cur.close();
            if (db!=null)db.close();
        }
    }

    /**
     * Builds the same filter as getSQL, but without the table alias and with Word_Id compared as
     * an escaped string. A zero or empty key adds no condition. A null record gives null, and
     * SQLiteDatabase.update treats a null where clause as matching every row.
     */
    private static String getWhere(StudyDetail sd)
    {
        if (sd==null)return null;

        String where=" 1 = 1";

        if(!TextUtils.isEmpty(sd.getUserID()))
        {
            where=" 1 = 1 and User_Id = "+DatabaseUtils.sqlEscapeString(sd.getUserID());
        }

        if (sd.getBookID()>0)
        {
            where+=" and Book_Id = "+sd.getBookID();
        }

        if (sd.getLessonID()>0)
        {
            where+=" and Lesson_Id = "+sd.getLessonID();
        }

        if (!TextUtils.isEmpty(sd.getWordID()))
        {
            where+=" and Word_Id = "+DatabaseUtils.sqlEscapeString(String.valueOf(sd.getWordID()));
        }

        return where;
    }
}
