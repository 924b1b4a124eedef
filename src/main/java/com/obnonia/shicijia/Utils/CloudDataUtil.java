package com.obnonia.shicijia.Utils;

import com.obnonia.shicijia.Model.AncientPoem;
import com.obnonia.shicijia.Model.YuanChuang;
import com.elvevik.demo.bmobbean.PthUser;

/**
 * Static helpers keyed by a work or a poem, a PthUser and a love flag.
 */
public class CloudDataUtil {


    public static void updateWorksLove(YuanChuang yuanChuang, PthUser pthUser, boolean isLove) {
    }

    public static void getLoveCount() {
    }

    public static void updateAncientPoemLove(AncientPoem ancientPoem, PthUser pthUser, boolean isLove) {
    }
}
