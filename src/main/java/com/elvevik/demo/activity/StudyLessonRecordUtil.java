/*
 * Each public saveHas method passes one flag setter to save. save finds or creates the record for
 * the current user and chapter, applies the flag, stores the record and broadcasts on success. All
 * server work is asynchronous. A failed query drops the update silently, and a failed store sends
 * no broadcast.
 */
package com.elvevik.demo.activity;

import android.content.Context;
import android.content.Intent;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.BmobUser;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;
import cn.bmob.v3.listener.SaveListener;
import cn.bmob.v3.listener.UpdateListener;

import com.elvevik.demo.adapter.ZhangjieGridAdapter;
import com.elvevik.demo.bmobbean.PthUser;
import com.elvevik.demo.bmobbean.StudyLessonRecord;

import java.util.List;

/**
 * 记录当前用户某单元（chapterid 0–16）完成了哪一项，保存后广播 StudyLessonRecord_Updated。没有登录用户时不记录。
 */
public class StudyLessonRecordUtil {

    /**
     * Sets one completion flag on the record before it is stored.
     */
    private interface Mark {
        void on(StudyLessonRecord record);
    }

    public static void saveHasViewWeb(Context context, int chapterid) {
        save(context, chapterid, record -> record.setHasReadWeb(true));
    }

    public static void saveHasViewWeike(Context context, int chapterid) {
        save(context, chapterid, record -> record.setHasViewWeike(true));
    }

    public static void saveHasCiyutianKong(Context context, int chapterid) {
        save(context, chapterid, record -> record.setHasCiyutianKong(true));
    }

    public static void saveHasTiaoZhanZuJu(Context context, int chapterid) {
        save(context, chapterid, record -> record.setHasTiaozhanZuju(true));
    }

    public static void saveHasTingyinXuanci(Context context, int chapterid) {
        save(context, chapterid, record -> record.setHasTingyinXuanci(true));
    }

    public static void saveHasTingyinBiantu(Context context, int chapterid) {
        save(context, chapterid, record -> record.setHasTingyinBiantu(true));
    }

    public static void saveHasZhinengGendu(Context context, int chapterid) {
        save(context, chapterid, record -> record.setHasZhinengGendu(true));
    }

    /**
     * 找到该用户该单元的记录（没有则新建），设置标记后保存
     */
    private static void save(final Context context, final int chapterid, final Mark mark) {
        final PthUser pthUser = BmobUser.getCurrentUser(PthUser.class);
        if (pthUser == null) {
            return;
        }
        BmobQuery<StudyLessonRecord> query = new BmobQuery<>();
        query.addWhereEqualTo("pthUser", pthUser);
        query.addWhereEqualTo("chapterid", chapterid);
        query.findObjects(new FindListener<StudyLessonRecord>() {
            @Override
            public void done(List<StudyLessonRecord> list, BmobException e) {
                if (e != null) {
                    return;
                }
                // Only the first match is used. If a chapter has duplicate records, the others are
                // left unchanged.
                StudyLessonRecord record = list.isEmpty() ? new StudyLessonRecord() : list.get(0);
                record.setPthUser(pthUser);
                record.setChapterid(chapterid);
                // chapterid indexes ZhangjieGridAdapter's 17 titles, so it must lie in 0–16. For
                // example, chapterid 2 stores "购物".
                record.setChapterName(ZhangjieGridAdapter.zhangjieTitle[chapterid]);
                mark.on(record);
                // A record made by new StudyLessonRecord() has no object id yet, so it is
                // inserted. A found record has an id and is updated in place.
                if (record.getObjectId() == null) {
                    record.save(new SaveListener<String>() {
                        @Override
                        public void done(String objectId, BmobException e) {
                            updated(context, e);
                        }
                    });
                } else {
                    record.update(new UpdateListener() {
                        @Override
                        public void done(BmobException e) {
                            updated(context, e);
                        }
                    });
                }
            }
        });
    }

    /**
     * Listeners of "StudyLessonRecord_Updated" hear only of successful stores.
     */
    private static void updated(Context context, BmobException e) {
        if (e == null) {
            context.sendBroadcast(new Intent("StudyLessonRecord_Updated"));
        }
    }
}
