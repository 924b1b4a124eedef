package com.obnonia.shicijia.Utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class MarketUtils {

    /**
     * 判断是否安装了指定应用
     *
     * @param context 上下文
     *  @param pageName 包名
     * @return true 为已安装该应用 false 为未安装该应用
     */
    public static boolean isAvilible(Context context,String pageName) {
        // 获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        // 获取所有已安装程序的包信息
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        // 用于存储所有已安装程序的包名
        List<String> packageNames = new ArrayList<>();
        // 从pinfo中将包名字逐一取出，压入pName list中
        if (packageInfos != null) {
            // Every installed package name is collected first and then tested for membership, so
            // the check is an exact match on the full package name.
            for (int i = 0; i < packageInfos.size(); i++) {
                String packName = packageInfos.get(i).packageName;
                packageNames.add(packName);
            }
        }
        // 判断是否安装了当前应用,安装返回true,否则false
        return packageNames.contains(pageName);
    }

    /**
     * 跳转到应用商店app详情界面
     *
     * @param context   上下文
     * @param appPkg    目标App的包名
     * @param marketPkg 应用商店包名 ,不为空时Intent指定该应用商店
     */
    public static void launchAppDetail(Context context, String appPkg, String marketPkg) {
        try {
            if (TextUtils.isEmpty(appPkg)) return;
            Uri uri = Uri.parse("market://details?id=" + appPkg);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!TextUtils.isEmpty(marketPkg)) {
                intent.setPackage(marketPkg);
            }
            // NEW_TASK lets the start work from a non-Activity context. Any failure, such as no
            // app handling the link, is caught and only printed.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
