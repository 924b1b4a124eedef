/*
 * Stores and reads app settings and small saved values in Android SharedPreferences through static
 * save/get pairs. Most flags and the font settings each get their own preference file, named by a
 * constant, with one fixed key inside, so a getter sees only what its matching saver wrote. Later
 * methods group values into shared files: "game" for scores under caller keys, "base" for step and
 * edition, "audioDownload" for the audio path flag and download ids, and "AUTHINFO" for the three
 * auth strings. Writes use apply, and reads return a fixed default when a key was never written.
 */
package com.obnonia.shicijia.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import cn.bmob.v3.BmobUser;

public class ShiciSPUtil {
    public static final String GOLDCOIN = "goldCoin";
    public static final String SIGNINTIME = "signInTime";
    public static final String SIGNINCOUNT = "signInCount";

    private static final String COMMENTALLPEOPLE = "COMMENTALLPEOPLE";//全部用户的评论
    private static final String COMMENTCAREPEOPLE = "COMMENTCAREPEOPLE";//只看我关注的人的评论
    private static final String COMMENTCLOSE = "COMMENTCLOSE";//关闭评论
    private static final String BARNO = "BARNO";//查看贴名无打印信息
    private static final String ISFIRStUSE = "ISFIRStUSE";//是否第一次使用软件
    private static final String RECEIVERPUSHNOTICE = "RECEIVERPUSHNOTICE";//是否接受推送通知
    /**
     * File name for the friends-notice flag, which saveIsReceiverFriendsNotice and
     * getIsReceiverFriendsNotice read and write under key "isReceiverFriendsNotice".
     */
    private static final String RECEIVERFRIENDSNOTICE = "RECEIVERFRIENDSNOTICE";
    private static final String PUSHMYDYNAMIC = "PUSHMYDYNAMIC";//推送我的动态
    private static final String ONLYWIFI = "ONLYWIFI";//只有在wifi下播放音频
    private static final String TWOORTHREEGENERATION = "TWOORTHREEGENERATION";//2G，3G网络播放音频
    private static final String OPENFOURGENERATION = "OPENFOURGENERATION";//4G网络播放音频
    private static final String PLAYCACHE = "PLAYCACHE";//播放缓存
    private static final String FONTSIZESETTING = "FONTSIZESETTING"; //字体大小设置
    private static final String FONTTYPE = "FONTTYPE"; //字体类型设置
    private static final String SIGNIN_INFO = "signInInfo";
    private static final String ISVIP = "ISVIP";

    /**
     * Writes under key "isAll" in the file named by COMMENTALLPEOPLE, and getCommentIsAll reads
     * that same file and key, so changing either string on one side alone loses the saved value.
     */
    public static void saveCommentAllPeople(Context context, boolean isAll) {
        // Preferences are found by file name, so reaching them through the application context
        // gives the same store as any other context of this app.
        Context applicationContext = context.getApplicationContext();
        // 实例化SharedPreferences对象
        SharedPreferences mySharePreferences = applicationContext.getSharedPreferences(
                COMMENTALLPEOPLE, Activity.MODE_PRIVATE);

        // apply updates the in-memory values at once and writes to disk in the background, so a
        // getter called right after this already sees the new value.
        SharedPreferences.Editor editor = mySharePreferences.edit();
        // 用putBoolean的方法保存数据
        editor.putBoolean("isAll", isAll);

        // 提交当前数据
        editor.apply();
    }

    /**
     * Returns true when nothing has been saved yet, so the all-users choice is in effect on a
     * fresh install.
     */
    public static boolean getCommentIsAll(Context context) {
        Context applicationContext = context.getApplicationContext();
        // 实例化SharedPreferences对象
        SharedPreferences mySharePreferences = applicationContext.getSharedPreferences(
                COMMENTALLPEOPLE, Activity.MODE_PRIVATE);
        boolean isAll = mySharePreferences.getBoolean("isAll", true);
        return isAll;
    }

    /**
     * Kept in a file separate from the all-users and close flags, so saving this flag leaves those
     * values as they were, and keeping the three consistent is up to the caller.
     */
    public static void saveCommentCarePeople(Context context, boolean isCare) {
        Context applicationContext = context.getApplicationContext();
        // 实例化SharedPreferences对象
        SharedPreferences mySharePreferences = applicationContext.getSharedPreferences(
                COMMENTCAREPEOPLE, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = mySharePreferences.edit();
        // 用putBoolean的方法保存数据
        editor.putBoolean("isCare", isCare);

        // 提交当前数据
        editor.apply();
    }

    /**
     * Returns false until saveCommentCarePeople has stored true.
     */
    public static boolean getCommentIsCare(Context context) {
        Context applicationContext = context.getApplicationContext();
        // 实例化SharedPreferences对象
        SharedPreferences mySharePreferences = applicationContext.getSharedPreferences(
                COMMENTCAREPEOPLE, Activity.MODE_PRIVATE);
        boolean isCare = mySharePreferences.getBoolean("isCare", false);
        return isCare;
    }

    /**
     * Key "isClose" in the COMMENTCLOSE file; like the other two comment flags it is stored on its
     * own and changes nothing else.
     */
    public static void saveCommentClose(Context context, boolean isClose) {
        Context applicationContext = context.getApplicationContext();
        // 实例化SharedPreferences对象
        SharedPreferences mySharePreferences = applicationContext.getSharedPreferences(
                COMMENTCLOSE, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = mySharePreferences.edit();
        // 用putBoolean的方法保存数据
        editor.putBoolean("isClose", isClose);

        // 提交当前数据
        editor.apply();
    }

    /**
     * Returns false when never saved.
     */
    public static boolean getCommentIsClose(Context context) {
        Context applicationContext = context.getApplicationContext();
        // 实例化SharedPreferences对象
        SharedPreferences mySharePreferences = applicationContext.getSharedPreferences(
                COMMENTCLOSE, Activity.MODE_PRIVATE);
        boolean isClose = mySharePreferences.getBoolean("isClose", false);
        return isClose;
    }

    /**
     * The value goes under key "isOn" in the BARNO file, the same key that getBarNoIsOn reads.
     */
    public static void savaBarNo(Context context, boolean barNo) {
        Context applicationContext = context.getApplicationContext();
        // 实例化SharedPreferences对象
        SharedPreferences mySharePreferences = applicationContext.getSharedPreferences(
                BARNO, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = mySharePreferences.edit();
        // 用putBoolean的方法保存数据
        editor.putBoolean("isOn", barNo);

        // 提交当前数据
        editor.apply();
    }

    /**
     * Defaults to true, unlike most flags in this class, which default to false.
     */
    public static boolean getBarNoIsOn(Context context) {
        Context applicationContext = context.getApplicationContext();
        // 实例化SharedPreferences对象
        SharedPreferences mySharePreferences = applicationContext.getSharedPreferences(
                BARNO, Activity.MODE_PRIVATE);
        boolean isOn = mySharePreferences.getBoolean("isOn", true);
        return isOn;
    }

    // 按版本号保存，找不到包信息时使用版本号1
    public static void saveIsFirstUse(Context context, boolean isFirstUse) {
        Context applicationContext = context.getApplicationContext();
        // The key is "isFirstUse" plus this number, so version code 5 gives "isFirstUse5", and a
        // failed lookup saves under "isFirstUse1".
        int versionCode = 1;
        // The write sits in finally, so it runs whether or not the package lookup succeeded.
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionCode = pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } finally {
            // 实例化SharedPreferences对象
            SharedPreferences mySharePreferences = applicationContext.getSharedPreferences(
                    ISFIRStUSE, Activity.MODE_PRIVATE);

            // 实例化SharedPreferences.Editor对象
            SharedPreferences.Editor editor = mySharePreferences.edit();
            // 用putBoolean的方法保存数据
            editor.putBoolean("isFirstUse" + versionCode, isFirstUse);

            // 提交当前数据
            editor.apply();
        }
    }

    /**
     * Reads the flag for the installed version code. A build with a new version code has no saved
     * key yet, so this returns true again until saveIsFirstUse is called under that version.
     */
    public static boolean getIsFirstUse(Context context) {
        Context applicationContext = context.getApplicationContext();
        // 实例化SharedPreferences对象
        SharedPreferences mySharePreferences = applicationContext.getSharedPreferences(
                ISFIRStUSE, Activity.MODE_PRIVATE);

        // Must be derived exactly as in saveIsFirstUse, falling back to 1, or the two methods
        // would address different keys.
        int versionCode = 1;
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionCode = pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } finally {
            // Because the return sits in finally, any exception from the try block is discarded
            // and this read still runs.
            boolean isFirstUse = mySharePreferences.getBoolean("isFirstUse" + versionCode, true);
            return isFirstUse;
        }
    }

    /**
     * Key "IsReceiverPushNotice" starts with a capital I, and preference keys are case-sensitive,
     * so the getter must use this exact spelling.
     */
    public static void saveIsReceiverPushNotice(Context context, boolean isReceiverPushNotice) {
        Context applicationContext = context.getApplicationContext();
        // 实例化SharedPreferences对象
        SharedPreferences mySharePreferences = applicationContext.getSharedPreferences(
                RECEIVERPUSHNOTICE, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = mySharePreferences.edit();
        // 用putBoolean的方法保存数据
        editor.putBoolean("IsReceiverPushNotice", isReceiverPushNotice);

        // 提交当前数据
        editor.apply();
    }

    /**
     * Returns false when nothing has been saved, so push notices count as off until the user saves
     * true.
     */
    public static boolean getIsReceiverPushNotice(Context context) {
        Context applicationContext = context.getApplicationContext();
        // 实例化SharedPreferences对象
        SharedPreferences mySharePreferences = applicationContext.getSharedPreferences(
                RECEIVERPUSHNOTICE, Activity.MODE_PRIVATE);
        boolean isReceiverPushNotice = mySharePreferences.getBoolean("IsReceiverPushNotice", false);
        return isReceiverPushNotice;
    }

    /**
     * Unlike the push-notice key, this key starts with a lowercase "is", and both save and get use
     * that spelling.
     */
    public static void saveIsReceiverFriendsNotice(Context context, boolean isReceiverFriendsNotice) {
        Context applicationContext = context.getApplicationContext();
        // 实例化SharedPreferences对象
        SharedPreferences mySharePreferences = applicationContext.getSharedPreferences(
                RECEIVERFRIENDSNOTICE, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = mySharePreferences.edit();
        // 用putBoolean的方法保存数据
        editor.putBoolean("isReceiverFriendsNotice", isReceiverFriendsNotice);

        // 提交当前数据
        editor.apply();
    }

    /**
     * Returns false when never saved.
     */
    public static boolean getIsReceiverFriendsNotice(Context context) {
        Context applicationContext = context.getApplicationContext();
        // 实例化SharedPreferences对象
        SharedPreferences mySharePreferences = applicationContext.getSharedPreferences(
                RECEIVERFRIENDSNOTICE, Activity.MODE_PRIVATE);
        boolean isReceiverFriendsNotice = mySharePreferences.getBoolean("isReceiverFriendsNotice", false);
        return isReceiverFriendsNotice;
    }

    /**
     * Stored under key "IsPushMyDynamic" in the PUSHMYDYNAMIC file.
     */
    public static void saveIsPushMyDynamic(Context context, boolean IsPushMyDynamic) {
        Context applicationContext = context.getApplicationContext();
        // 实例化SharedPreferences对象
        SharedPreferences mySharePreferences = applicationContext.getSharedPreferences(
                PUSHMYDYNAMIC, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = mySharePreferences.edit();
        // 用putBoolean的方法保存数据
        editor.putBoolean("IsPushMyDynamic", IsPushMyDynamic);

        // 提交当前数据
        editor.apply();
    }

    /**
     * Returns false until saveIsPushMyDynamic has stored true.
     */
    public static boolean getIsPushMyDynamic(Context context) {
        Context applicationContext = context.getApplicationContext();
        // 实例化SharedPreferences对象
        SharedPreferences mySharePreferences = applicationContext.getSharedPreferences(
                PUSHMYDYNAMIC, Activity.MODE_PRIVATE);
        boolean IsPushMyDynamic = mySharePreferences.getBoolean("IsPushMyDynamic", false);
        return IsPushMyDynamic;
    }

    /**
     * The Wi-Fi-only, 2G/3G and 4G audio flags live in three separate files and are not reconciled
     * here, so saving one of them leaves the other two unchanged.
     */
    public static void saveIsOnlyWifi(Context context, boolean isOnlyWifi) {
        Context applicationContext = context.getApplicationContext();
        // 实例化SharedPreferences对象
        SharedPreferences mySharePreferences = applicationContext.getSharedPreferences(
                ONLYWIFI, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = mySharePreferences.edit();
        // 用putBoolean的方法保存数据
        editor.putBoolean("IsOnlyWifi", isOnlyWifi);


        // 提交当前数据
        editor.apply();
    }

    /**
     * Returns false when nothing has been saved.
     */
    public static boolean getIsOnlyWifi(Context context) {
        Context applicationContext = context.getApplicationContext();
        // 实例化SharedPreferences对象
        SharedPreferences mySharePreferences = applicationContext.getSharedPreferences(
                ONLYWIFI, Activity.MODE_PRIVATE);
        boolean IsOnlyWifi = mySharePreferences.getBoolean("IsOnlyWifi", false);
        return IsOnlyWifi;
    }

    /**
     * Stored under key "IsTwoOrThreeGeneration" in its own file, apart from the other network
     * flags.
     */
    public static void saveIsTwoOrThreeGeneration(Context context, boolean isTwoOrThreeGeneration) {
        Context applicationContext = context.getApplicationContext();
        // 实例化SharedPreferences对象
        SharedPreferences mySharePreferences = applicationContext.getSharedPreferences(
                TWOORTHREEGENERATION, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = mySharePreferences.edit();
        // 用putBoolean的方法保存数据
        editor.putBoolean("IsTwoOrThreeGeneration", isTwoOrThreeGeneration);

        // 提交当前数据
        editor.apply();
    }

    /**
     * Returns false when never saved.
     */
    public static boolean getIsTwoOrThreeGeneration(Context context) {
        Context applicationContext = context.getApplicationContext();
        // 实例化SharedPreferences对象
        SharedPreferences mySharePreferences = applicationContext.getSharedPreferences(
                TWOORTHREEGENERATION, Activity.MODE_PRIVATE);
        boolean isTwoOrThreeGeneration = mySharePreferences.getBoolean("IsTwoOrThreeGeneration", false);
        return isTwoOrThreeGeneration;
    }

    /**
     * Stored under key "IsOpenFourGeneration" in the OPENFOURGENERATION file.
     */
    public static void saveIsOpenFourGeneration(Context context, boolean isOpenFourGeneration) {
        Context applicationContext = context.getApplicationContext();
        // 实例化SharedPreferences对象
        SharedPreferences mySharePreferences = applicationContext.getSharedPreferences(
                OPENFOURGENERATION, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = mySharePreferences.edit();
        // 用putBoolean的方法保存数据
        editor.putBoolean("IsOpenFourGeneration", isOpenFourGeneration);

        // 提交当前数据
        editor.apply();
    }

    /**
     * Returns false until true has been saved.
     */
    public static boolean getIsOpenFourGeneration(Context context) {
        Context applicationContext = context.getApplicationContext();
        // 实例化SharedPreferences对象
        SharedPreferences mySharePreferences = applicationContext.getSharedPreferences(
                OPENFOURGENERATION, Activity.MODE_PRIVATE);
        boolean IsOpenFourGeneration = mySharePreferences.getBoolean("IsOpenFourGeneration", false);
        return IsOpenFourGeneration;
    }

    /**
     * Stored under key "IsPlayCache" in the PLAYCACHE file.
     */
    public static void saveIsPlayCache(Context context, boolean isPlayCache) {
        Context applicationContext = context.getApplicationContext();
        // 实例化SharedPreferences对象
        SharedPreferences mySharePreferences = applicationContext.getSharedPreferences(
                PLAYCACHE, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = mySharePreferences.edit();
        // 用putBoolean的方法保存数据
        editor.putBoolean("IsPlayCache", isPlayCache);

        // 提交当前数据
        editor.apply();
    }

    /**
     * Returns false when never saved.
     */
    public static boolean getIsPlayCache(Context context) {
        Context applicationContext = context.getApplicationContext();
        // 实例化SharedPreferences对象
        SharedPreferences mySharePreferences = applicationContext.getSharedPreferences(
                PLAYCACHE, Activity.MODE_PRIVATE);
        boolean IsPlayCache = mySharePreferences.getBoolean("IsPlayCache", false);
        return IsPlayCache;
    }

    /**
     * Any int is accepted and stored as given under "fontSize"; its range and meaning are left to
     * the callers.
     */
    public static void saveFontSizeSetting(Context context, int fontSizeSetting) {
        Context applicationContext = context.getApplicationContext();
        // 实例化SharedPreferences对象
        SharedPreferences mySharePreferences = applicationContext.getSharedPreferences(
                FONTSIZESETTING, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = mySharePreferences.edit();
        // 用putInt的方法保存数据
        editor.putInt("fontSize", fontSizeSetting);

        // 提交当前数据
        editor.apply();
    }

    /**
     * Returns 50 when no size has been saved.
     */
    public static int getFontSizeSetting(Context context) {
        Context applicationContext = context.getApplicationContext();
        // 实例化SharedPreferences对象
        SharedPreferences mySharePreferences = applicationContext.getSharedPreferences(
                FONTSIZESETTING, Activity.MODE_PRIVATE);
        int FontSizeSetting = mySharePreferences.getInt("fontSize", 50);
        return FontSizeSetting;
    }

    /**
     * Any int is stored as given under key "fontType" in the FONTTYPE file.
     */
    public static void saveFONTTYPE(Context context, int fontType) {
        Context applicationContext = context.getApplicationContext();
        // 实例化SharedPreferences对象
        SharedPreferences mySharePreferences = applicationContext.getSharedPreferences(
                FONTTYPE, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = mySharePreferences.edit();
        // 用putInt的方法保存数据
        editor.putInt("fontType", fontType);

        // 提交当前数据
        editor.apply();
    }

    /**
     * Returns 0 when no font type has been saved.
     */
    public static int getFONTTYPE(Context context) {
        Context applicationContext = context.getApplicationContext();
        // 实例化SharedPreferences对象
        SharedPreferences mySharePreferences = applicationContext.getSharedPreferences(
                FONTTYPE, Activity.MODE_PRIVATE);
        int fontType = mySharePreferences.getInt("fontType", 0);
        return fontType;
    }

    /*
    获取微信授权信息
     */
    public static BmobUser.BmobThirdUserAuth getAuthInfo(Context context) {
        // Reads the three strings that saveAuthInfo wrote to "AUTHINFO" and wraps them with the
        // platform string "weixin". When nothing is stored, defaults are used, with "7200" for the
        // expiry.
        Context applicationContext = context.getApplicationContext();
        // 实例化SharedPreferences对象
        SharedPreferences sp = applicationContext.getSharedPreferences("AUTHINFO",
                Activity.MODE_PRIVATE);
        String access_token = sp.getString("access_token", "");
        String expires_in = sp.getString("expires_in", "7200");
        String openid = sp.getString("openid", "");
        BmobUser.BmobThirdUserAuth bmobThirdUserAuth = new BmobUser.BmobThirdUserAuth("weixin", access_token, expires_in, openid);
        return bmobThirdUserAuth;
    }

    /**
     * 保存微信授权信息
     *
     * @param context
     * @param accessToken
     * @param expires
     * @param openId
     */
    public static void saveAuthInfo(Context context, String accessToken, String expires, String openId) {
        // All three values go through one editor and one apply, so they are saved together, and
        // the keys must match those read in getAuthInfo.
        Context applicationContext = context.getApplicationContext();
        SharedPreferences sp = applicationContext.getSharedPreferences("AUTHINFO",
                Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("access_token", accessToken);
        editor.putString("expires_in", expires);
        editor.putString("openid", openId);
        editor.apply();
    }


    /**
     * File names for the second group of settings, where one file can hold several keys; "base"
     * holds both the tx step and the edition.
     */
    private static final String SP_NAME_GAME = "game";
    private static final String SP_NAME_BASE = "base";
    private static final String SP_NAME_FIRST_OPEN = "firstOpen";
    private static final String SP_NAME_MAIN_REC = "mainRec";
    private static final String SP_NAME_MATCH = "match";
    /**
     * Despite its SP_NAME prefix, this is used as a key inside the "base" file, not as a file
     * name.
     */
    private static final String SP_NAME_TX_STEP = "tx_step";

    /**
     * Reads from the "game" file with the caller's key, so each game key keeps its own score, and
     * the caller supplies the default.
     */
    public static int getGameMaxScore(Context context, String gameKey, int defaultValue) {
        return context.getSharedPreferences(SP_NAME_GAME, Context.MODE_PRIVATE).getInt(gameKey, defaultValue);
    }

    /**
     * Overwrites the stored value without comparing it to the old one; any keep-the-higher check
     * is up to the caller.
     */
    public static void setGameMaxScore(Context context, String gameKey, int maxScore) {
        context.getSharedPreferences(SP_NAME_GAME, Context.MODE_PRIVATE).edit().putInt(gameKey, maxScore).apply();
    }

    /**
     * Returns 1 when no step has been saved.
     */
    public static int getTxStep(Context context) {
        return context.getSharedPreferences(SP_NAME_BASE, Context.MODE_PRIVATE).getInt(SP_NAME_TX_STEP, 1);
    }

    public static void saveTxStep(Context context, int txStep) {
        context.getSharedPreferences(SP_NAME_BASE, Context.MODE_PRIVATE).edit().putInt(SP_NAME_TX_STEP, txStep).apply();
    }

    // 包名以yws结尾时默认版本为2，否则为1
    public static int getEdition(Context context) {
        SharedPreferences sp = context.getSharedPreferences(SP_NAME_BASE, Context.MODE_PRIVATE);
        if (context.getPackageName().endsWith("yws"))
            return sp.getInt("KEY_EDITION", 2);
        else
            return sp.getInt("KEY_EDITION", 1);
    }

    /**
     * Writes the same "KEY_EDITION" key that getEdition reads, so once this has run the
     * package-name default no longer applies.
     */
    public static void setEdition(Context context, int edition) {
        context.getSharedPreferences(SP_NAME_BASE, Context.MODE_PRIVATE).edit().putInt("KEY_EDITION", edition).apply();
    }

    /**
     * Key for the audio path flag, which sits in the audioDownload file together with the download
     * ids.
     */
    private static final String KEY_AUDIO_PATH_IN_SD = "audioDownloadType";
    private static final String SP_NAME_AUDIO_DOWNLOAD = "audioDownload";

    public static void saveAudioPath(Context context, boolean audioDownloadType) {
        context.getSharedPreferences(SP_NAME_AUDIO_DOWNLOAD, Context.MODE_PRIVATE).edit().putBoolean(KEY_AUDIO_PATH_IN_SD, audioDownloadType).apply();
    }

    /**
     * Returns true when never saved.
     */
    public static boolean getAudioPath(Context context) {
        return context.getSharedPreferences(SP_NAME_AUDIO_DOWNLOAD, Context.MODE_PRIVATE).getBoolean(KEY_AUDIO_PATH_IN_SD, true);
    }

    /**
     * Builds the key as poemId + " : " + uncommPosition + "_" + audioPosiotion, so 12, 3 and 0
     * give "12 : 3_0", and a later save for the same triple overwrites the stored id.
     */
    public static void saveAudioDownAndUncomId(Context context, int poemId, int uncommPosition, int audioPosiotion, long DownLoadId) {
        context.getSharedPreferences(SP_NAME_AUDIO_DOWNLOAD, Context.MODE_PRIVATE).edit().putLong(poemId + " : " + uncommPosition + "_" + audioPosiotion, DownLoadId).apply();
    }

    /**
     * Uses the same key layout as the saver and returns 1 when nothing is stored for that triple.
     */
    public static long getAudioDownAndUncomId(Context context, int poemId, int uncommPosition, int audioPosiotion) {
        return context.getSharedPreferences(SP_NAME_AUDIO_DOWNLOAD, Context.MODE_PRIVATE).getLong(poemId + " : " + uncommPosition + "_" + audioPosiotion, 1);
    }
}
