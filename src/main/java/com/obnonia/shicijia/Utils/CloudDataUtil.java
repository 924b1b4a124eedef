package com.obnonia.shicijia.Utils;

import android.util.Log;

import cn.bmob.v3.BmobObject;
import cn.bmob.v3.BmobUser;
import cn.bmob.v3.datatype.BmobRelation;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.UpdateListener;

import com.obnonia.shicijia.Model.AncientPoem;
import com.obnonia.shicijia.Model.YuanChuang;
import com.elvevik.demo.bmobbean.PthUser;

/**
 * Static helpers keyed by a work or a poem, a PthUser and a love flag. A love is kept on both
 * sides: the user in the work's (or poem's) likes relation and the work in the user's likes.
 * isLove is the state before the tap: true removes the love, false adds it.
 */
public class CloudDataUtil {

    private static final String TAG = "CloudDataUtil";

    public static void updateWorksLove(YuanChuang yuanChuang, PthUser pthUser, boolean isLove) {
        yuanChuang.setLikes(relation(pthUser, isLove));
        yuanChuang.update(log("作品喜欢"));
        updateUserLikes(yuanChuang, isLove);
    }

    public static void getLoveCount() {
    }

    public static void updateAncientPoemLove(AncientPoem ancientPoem, PthUser pthUser, boolean isLove) {
        ancientPoem.setLikes(relation(pthUser, isLove));
        ancientPoem.update(log("古诗喜欢"));
        updateUserLikes(ancientPoem, isLove);
    }

    /**
     * Only the signed-in user's own record can be written, so it is read fresh before the update.
     */
    private static void updateUserLikes(BmobObject liked, boolean isLove) {
        PthUser user = BmobUser.getCurrentUser(PthUser.class);
        if (user == null) return;
        user.setLikes(relation(liked, isLove));
        user.update(log("用户喜欢"));
    }

    private static BmobRelation relation(Object object, boolean remove) {
        BmobRelation relation = new BmobRelation();
        if (remove) relation.remove(object);
        else relation.add(object);
        return relation;
    }

    private static UpdateListener log(final String what) {
        return new UpdateListener() {
            @Override
            public void done(BmobException e) {
                if (e != null) Log.e(TAG, what + "更新失败：" + e.getMessage());
            }
        };
    }
}
