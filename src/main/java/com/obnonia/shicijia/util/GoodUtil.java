/*
 * addGood saves one Good that links a work and a user under their combined id. delGood queries by
 * that same id and deletes each match with its own request. Both run asynchronously, and a failure
 * is only logged, with nothing returned to the caller.
 */
package com.obnonia.shicijia.util;

import android.util.Log;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;
import cn.bmob.v3.listener.SaveListener;
import cn.bmob.v3.listener.UpdateListener;

import com.elvevik.demo.bmobbean.PthUser;
import com.obnonia.shicijia.Model.Good;
import com.obnonia.shicijia.Model.YuanChuang;

import java.util.List;

/**
 * 原创的点赞：每个用户对每个作品一条 Good，id = 作品 objectId + 用户 objectId，
 * 所以按作品 objectId 前缀即可数出作品的赞数。
 */
public class GoodUtil {

    private static final String TAG = "GoodUtil";

    public static void addGood(YuanChuang works, PthUser user) {
        Good good = new Good();
        // For example, a work "a1" liked by user "u9" gets id "a1u9".
        good.setId(works.getObjectId() + user.getObjectId());
        good.setWorksBean(works);
        good.setUser(user);
        good.save(new SaveListener<String>() {
            @Override
            public void done(String objectId, BmobException e) {
                if (e != null) Log.e(TAG, "点赞失败：" + e.getMessage());
            }
        });
    }

    public static void delGood(YuanChuang works, PthUser user) {
        BmobQuery<Good> query = new BmobQuery<>();
        // Built by the same concatenation as in addGood, so it matches the rows saved there.
        query.addWhereEqualTo("id", works.getObjectId() + user.getObjectId());
        query.findObjects(new FindListener<Good>() {
            @Override
            public void done(List<Good> list, BmobException e) {
                if (e != null) {
                    Log.e(TAG, "取消点赞失败：" + e.getMessage());
                    return;
                }
                // Every match is deleted, so duplicates saved for the same pair all go; an empty
                // result deletes nothing.
                for (Good good : list) {
                    good.delete(new UpdateListener() {
                        @Override
                        public void done(BmobException e) {
                            if (e != null) Log.e(TAG, "取消点赞失败：" + e.getMessage());
                        }
                    });
                }
            }
        });
    }
}
