/*
 * Records study activity for the signed-in Bmob user. Counters are kept on the user row itself,
 * and new StudyDetail, TiaoZhanDetail and JiFenDetail rows are linked to that user. Each call
 * starts an asynchronous save or update and returns at once; failures are only logged, so callers
 * get no feedback.
 */
package com.elvevik.demo.util;

import android.content.Context;
import android.util.Log;

import cn.bmob.v3.BmobObject;
import cn.bmob.v3.BmobUser;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.SaveListener;
import cn.bmob.v3.listener.UpdateListener;

import com.elvevik.demo.bmobbean.JiFenDetail;
import com.elvevik.demo.bmobbean.PthUser;
import com.elvevik.demo.bmobbean.StudyDetail;
import com.elvevik.demo.bmobbean.TiaoZhanDetail;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 学习记录：打开天数、学习分钟数、学习明细、挑战明细和积分，都记在当前用户名下；未登录时不记录。
 * 类型：1 课程学习 2 观看微课 3 挑战组句 4 智能跟读 5 听音辨图 6 词语填空 7 听音选词
 */
public class StudyRecordUtil {
    private static final String TAG = "StudyRecordUtil";
    /** 每完成一次学习得到的积分；挑战按答对的关数计分 */
    private static final int STUDY_SCORE = 1;

    /** 今日第一次打开时，打开天数加一 */
    public static void addOpenDay() {
        PthUser user = BmobUser.getCurrentUser(PthUser.class);
        if (user == null) return;
        // The date is formatted as yyyy-MM-dd in the device's time zone, so a new day starts at
        // local midnight.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        // openDays holds the last open date, not a count; a second call on the same day returns
        // here.
        if (today.equals(user.getOpenDays())) return;
        user.setOpenDays(today);
        user.setDays(user.getDays() + 1);
        user.update(updateListener);
    }

    /** 累加本次使用的分钟数 */
    public static void addTime(int minutes) {
        PthUser user = BmobUser.getCurrentUser(PthUser.class);
        if (user == null) return;
        // Adds to the cached total: for example, 30 stored plus 5 gives 35 sent to the server.
        user.setMin_time(user.getMin_time() + minutes);
        user.update(updateListener);
    }

    public static void saveStudy(Context context, int type, String chapterName) {
        PthUser user = BmobUser.getCurrentUser(PthUser.class);
        if (user == null) return;
        StudyDetail studyDetail = new StudyDetail();
        studyDetail.setPthUser(user);
        studyDetail.setType(type);
        studyDetail.setChapterName(chapterName);
        save(studyDetail);
        // Each study step earns STUDY_SCORE points under the same type number.
        saveJiFen(user, type, STUDY_SCORE);
    }

    public static void saveTiaoZhan(Context context, int type, int rightCount) {
        PthUser user = BmobUser.getCurrentUser(PthUser.class);
        if (user == null) return;
        TiaoZhanDetail tiaoZhanDetail = new TiaoZhanDetail();
        tiaoZhanDetail.setPthUser(user);
        tiaoZhanDetail.setType(type);
        tiaoZhanDetail.setRight_count(rightCount);
        save(tiaoZhanDetail);
        // A challenge with no right answers is still recorded but earns no points; 4 right answers
        // give a 4-point JiFenDetail.
        if (rightCount > 0) {
            saveJiFen(user, type, rightCount);
        }
    }

    private static void saveJiFen(PthUser user, int type, int score) {
        JiFenDetail jiFenDetail = new JiFenDetail();
        jiFenDetail.setPthUser(user);
        jiFenDetail.setJifen_type(type);
        jiFenDetail.setScore(score);
        save(jiFenDetail);
    }

    private static void save(BmobObject object) {
        object.save(new SaveListener<String>() {
            @Override
            public void done(String objectId, BmobException e) {
                // Logging the class name, such as JiFenDetail, tells apart failed saves of the
                // three row kinds.
                if (e != null) Log.e(TAG, "save " + object.getClass().getSimpleName() + " failed", e);
            }
        });
    }

    /**
     * One listener shared by every user update; it only logs errors.
     */
    private static final UpdateListener updateListener = new UpdateListener() {
        @Override
        public void done(BmobException e) {
            if (e != null) Log.e(TAG, "update user failed", e);
        }
    };
}
