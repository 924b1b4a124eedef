/*
 * Resolves lesson IDs to web page addresses, and lesson chapters to Weike records and video
 * addresses. getLessonUrl first takes the Chinese page from the fixed ID table in getLessonUrl_cn,
 * then swaps its directory prefix for the one that matches GlobalData.lauguage. The Weike lookups
 * read a static list that only initWeike's asynchronous Bmob query assigns. While that list is
 * empty, getWeike, getWeikeList and getWeikeUrl (for a non-empty chapter) each start a query and
 * return null or the empty list. A GET_WEIKE_SUCCESS broadcast on the given Context then tells
 * listeners to ask again.
 */
package com.elvevik.demo.util;

import android.content.Context;
import android.content.Intent;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.elvevik.demo.application.GlobalData;
import com.elvevik.demo.bmobbean.Weike;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static members and state, so every caller shares one loaded list and reads the same
 * language selection from GlobalData.
 */
public class StudyResUtil {

    /**
     * Shared by all callers and filled only by initWeike's callback. It starts empty rather than
     * null; the getters treat both as not loaded yet.
     */
    private static List<Weike> weikeList = new ArrayList<>();

    // Maps the Chinese lesson page to the translated page for the selected language
    public static String getLessonUrl(String lessonId){
        // The translated page is derived from the Chinese one, so each lesson needs an entry only
        // in getLessonUrl_cn, and a new language needs only a new prefix branch below.
        String url = getLessonUrl_cn(lessonId);

        // Code 0 keeps the Chinese page, and codes 1 to 6 each swap the html/ directory for a
        // suffixed one. Example: lessonId 2201 with lauguage 3 takes the xuexi/xishou.html page
        // and moves it from html/ to html-jp/.
        if(GlobalData.lauguage==0){
            return url;
        }else if(GlobalData.lauguage==1){
            // String.replace swaps every occurrence of the prefix. The table's pages hold it once,
            // at the start, so only the directory changes and the category folder and file name
            // are kept.
            return url.replace("http://lessons.example/putongha/html/","http://lessons.example/putongha/html-ru/");
        }else if(GlobalData.lauguage==2){
            return url.replace("http://lessons.example/putongha/html/","http://lessons.example/putongha/html-sp/");
        }else if(GlobalData.lauguage==3){
            return url.replace("http://lessons.example/putongha/html/","http://lessons.example/putongha/html-jp/");
        }else if(GlobalData.lauguage==4){
            return url.replace("http://lessons.example/putongha/html/","http://lessons.example/putongha/html-en/");
        }else if(GlobalData.lauguage==5){
            return url.replace("http://lessons.example/putongha/html/","http://lessons.example/putongha/html-fr/");
        }else if(GlobalData.lauguage==6){
            return url.replace("http://lessons.example/putongha/html/","http://lessons.example/putongha/html-ar/");
        }

        // Any language code outside 0 to 6 falls through to here and gets the Chinese page
        // unchanged.
        return url;
    }

    /**
     * Looks up the Chinese page for a four-digit lesson ID by exact string comparison. The leading
     * digit picks the folder: 1 shenghuo, 2 xuexi, 3 gongzuo, 4 chuxing, 5 yingji.
     */
    public static String getLessonUrl_cn(String lessonId){
        // This initial null is never returned: the guard below returns early, and every later
        // branch assigns a page.
        String url = null;

        // Null or empty IDs give null here, rather than the default page that unknown IDs get.
        if(lessonId == null || lessonId.length()==0)
            return null;

        // Matching uses equals, so an ID with extra spaces or missing digits, such as "1101 " or
        // "101", does not match and reaches the default branch.
        if(lessonId.equals("1101")){
            url="http://lessons.example/putongha/html/shenghuo/dazhaohu.html";
        }else if(lessonId.equals("1102")){
            url="http://lessons.example/putongha/html/shenghuo/zuojieshao.html";
        }else if(lessonId.equals("1103")){
            url="http://lessons.example/putongha/html/shenghuo/liaoyizhuo.html";
        }else if(lessonId.equals("1104")){
            url="http://lessons.example/putongha/html/shenghuo/wenjinkuang.html";
        }else if(lessonId.equals("1105")){
            url="http://lessons.example/putongha/html/shenghuo/huajiaxiang.html";
        }else if(lessonId.equals("1106")){
            url="http://lessons.example/putongha/html/shenghuo/shuoqinyou.html";
        }else if(lessonId.equals("1107")){
            url="http://lessons.example/putongha/html/shenghuo/tanxinqing.html";
        }else if(lessonId.equals("1201")){
            url="http://lessons.example/putongha/html/shenghuo/dingcan.html";
        }else if(lessonId.equals("1202")){
            url="http://lessons.example/putongha/html/shenghuo/diancai.html";
        }else if(lessonId.equals("1203")){
            url="http://lessons.example/putongha/html/shenghuo/yongcan.html";
        }else if(lessonId.equals("1204")){
            url="http://lessons.example/putongha/html/shenghuo/waimai.html";
        }else if(lessonId.equals("1301")){
            url="http://lessons.example/putongha/html/shenghuo/shangchaoshi.html";
        }else if(lessonId.equals("1302")){
            url="http://lessons.example/putongha/html/shenghuo/qujishi.html";
        }else if(lessonId.equals("1303")){
            url="http://lessons.example/putongha/html/shenghuo/guangshangchang.html";
        }else if(lessonId.equals("1304")){
            url="http://lessons.example/putongha/html/shenghuo/tuihuanhuo.html";
        }else if(lessonId.equals("1401")){
            url="http://lessons.example/putongha/html/shenghuo/kandianying.html";
        }else if(lessonId.equals("1402")){
            url="http://lessons.example/putongha/html/shenghuo/tingyinyue.html";
        }else if(lessonId.equals("1403")){
            url="http://lessons.example/putongha/html/shenghuo/kanxi.html";
        }else if(lessonId.equals("1404")){
            url="http://lessons.example/putongha/html/shenghuo/jianshen.html";
        }else if(lessonId.equals("1405")){
            url="http://lessons.example/putongha/html/shenghuo/kanbisai.html";
        }else if(lessonId.equals("1501")){
            url="http://lessons.example/putongha/html/shenghuo/jiuzhen.html";
        }else if(lessonId.equals("1502")){
            url="http://lessons.example/putongha/html/shenghuo/tanshi.html";
        }else if(lessonId.equals("1503")){
            url="http://lessons.example/putongha/html/shenghuo/maiyao.html";
        }else if(lessonId.equals("1504")){
            url="http://lessons.example/putongha/html/shenghuo/zhongyi.html";
        }else if(lessonId.equals("1601")){
            url="http://lessons.example/putongha/html/shenghuo/meirongmeifa.html";
        }else if(lessonId.equals("1602")){
            url="http://lessons.example/putongha/html/shenghuo/shoufakuaidi.html";
        }else if(lessonId.equals("1603")){
            url="http://lessons.example/putongha/html/shenghuo/jiehuanwupin.html";
        }else if(lessonId.equals("1604")){
            url="http://lessons.example/putongha/html/shenghuo/bankabanzheng.html";
        }else if(lessonId.equals("1605")){
            url="http://lessons.example/putongha/html/shenghuo/baoxianlipei.html";
        }else if(lessonId.equals("1606")){
            url="http://lessons.example/putongha/html/shenghuo/zufangbanjia.html";
        }else if(lessonId.equals("1701")){
            url="http://lessons.example/putongha/html/shenghuo/jierijiaqi.html";
        }else if(lessonId.equals("1702")){
            url="http://lessons.example/putongha/html/shenghuo/jieqifengsu.html";
        }else if(lessonId.equals("2101")){
            url="http://lessons.example/putongha/html/xuexi/xueputonghua.html";
        }else if(lessonId.equals("2102")){
            url="http://lessons.example/putongha/html/xuexi/shizixiezi.html";
        }else if(lessonId.equals("2103")){
            url="http://lessons.example/putongha/html/xuexi/shengxue.html";
        }else if(lessonId.equals("2104")){
            url="http://lessons.example/putongha/html/xuexi/xiaoyuanshenghuo.html";
        }else if(lessonId.equals("2105")){
            url="http://lessons.example/putongha/html/xuexi/biye.html";
        }else if(lessonId.equals("2201")){
            url="http://lessons.example/putongha/html/xuexi/xishou.html";
        }else if(lessonId.equals("2202")){
            url="http://lessons.example/putongha/html/xuexi/zuofan.html";
        }else if(lessonId.equals("2203")){
            url="http://lessons.example/putongha/html/xuexi/yanghua.html";
        }else if(lessonId.equals("2204")){
            url="http://lessons.example/putongha/html/xuexi/yongjiadian.html";
        }else if(lessonId.equals("2301")){
            url="http://lessons.example/putongha/html/xuexi/shangwang.html";
        }else if(lessonId.equals("2302")){
            url="http://lessons.example/putongha/html/xuexi/nongjiashuwu.html";
        }else if(lessonId.equals("2303")){
            url="http://lessons.example/putongha/html/xuexi/weishengzhishi.html";
        }else if(lessonId.equals("2304")){
            url="http://lessons.example/putongha/html/xuexi/nongyejishu.html";
        }else if(lessonId.equals("2305")){
            url="http://lessons.example/putongha/html/xuexi/zhifashoufa.html";
        }else if(lessonId.equals("3101")){
            url="http://lessons.example/putongha/html/gongzuo/zhongzhuangjia.html";
        }else if(lessonId.equals("3102")){
            url="http://lessons.example/putongha/html/gongzuo/mainongzi.html";
        }else if(lessonId.equals("3103")){
            url="http://lessons.example/putongha/html/gongzuo/chucaomiechong.html";
        }else if(lessonId.equals("3104")){
            url="http://lessons.example/putongha/html/gongzuo/shiyongnongji.html";
        }else if(lessonId.equals("3105")){
            url="http://lessons.example/putongha/html/gongzuo/fangmu.html";
        }else if(lessonId.equals("3106")){
            url="http://lessons.example/putongha/html/gongzuo/buyu.html";
        }else if(lessonId.equals("3107")){
            url="http://lessons.example/putongha/html/gongzuo/zhongshu.html";
        }else if(lessonId.equals("3108")){
            url="http://lessons.example/putongha/html/gongzuo/yangzhi.html";
        }else if(lessonId.equals("3109")){
            url="http://lessons.example/putongha/html/gongzuo/zuoshouyi.html";
        }else if(lessonId.equals("3110")){
            url="http://lessons.example/putongha/html/gongzuo/suanshoucheng.html";
        }else if(lessonId.equals("3201")){
            url="http://lessons.example/putongha/html/gongzuo/qiuzhi.html";
        }else if(lessonId.equals("3202")){
            url="http://lessons.example/putongha/html/gongzuo/daiyu.html";
        }else if(lessonId.equals("3203")){
            url="http://lessons.example/putongha/html/gongzuo/ruzhi.html";
        }else if(lessonId.equals("3204")){
            url="http://lessons.example/putongha/html/gongzuo/peixun.html";
        }else if(lessonId.equals("3205")){
            url="http://lessons.example/putongha/html/gongzuo/baoxiao.html";
        }else if(lessonId.equals("3206")){
            url="http://lessons.example/putongha/html/gongzuo/qingjia.html";
        }else if(lessonId.equals("3207")){
            url="http://lessons.example/putongha/html/gongzuo/jiaban.html";
        }else if(lessonId.equals("3208")){
            url="http://lessons.example/putongha/html/gongzuo/chuchai.html";
        }else if(lessonId.equals("3209")){
            url="http://lessons.example/putongha/html/gongzuo/kaihui.html";
        }else if(lessonId.equals("3210")){
            url="http://lessons.example/putongha/html/gongzuo/lizhi.html";
        }else if(lessonId.equals("4101")){
            url="http://lessons.example/putongha/html/chuxing/xingcheng.html";
        }else if(lessonId.equals("4102")){
            url="http://lessons.example/putongha/html/chuxing/goupiao.html";
        }else if(lessonId.equals("4103")){
            url="http://lessons.example/putongha/html/chuxing/jianpiao.html";
        }else if(lessonId.equals("4104")){
            url="http://lessons.example/putongha/html/chuxing/tuoyun.html";
        }else if(lessonId.equals("4105")){
            url="http://lessons.example/putongha/html/chuxing/wenlu.html";
        }else if(lessonId.equals("4106")){
            url="http://lessons.example/putongha/html/chuxing/chengche.html";
        }else if(lessonId.equals("4201")){
            url="http://lessons.example/putongha/html/chuxing/dingfangjian.html";
        }else if(lessonId.equals("4202")){
            url="http://lessons.example/putongha/html/chuxing/daojiudian.html";
        }else if(lessonId.equals("4203")){
            url="http://lessons.example/putongha/html/chuxing/kefangfuwu.html";
        }else if(lessonId.equals("4204")){
            url="http://lessons.example/putongha/html/chuxing/jiezhanglidian.html";
        }else if(lessonId.equals("4301")){
            url="http://lessons.example/putongha/html/chuxing/luxiananpai.html";
        }else if(lessonId.equals("4302")){
            url="http://lessons.example/putongha/html/chuxing/goumaimenpiao.html";
        }else if(lessonId.equals("4303")){
            url="http://lessons.example/putongha/html/chuxing/jingqufuwu.html";
        }else if(lessonId.equals("4304")){
            url="http://lessons.example/putongha/html/chuxing/lvyoutiyan.html";
        }else if(lessonId.equals("4305")){
            url="http://lessons.example/putongha/html/chuxing/tesemeishi.html";
        }else if(lessonId.equals("4306")){
            url="http://lessons.example/putongha/html/chuxing/maijinianpin.html";
        }else if(lessonId.equals("4307")){
            url="http://lessons.example/putongha/html/chuxing/xunqiubangzhu.html";
        }else if(lessonId.equals("5101")){
            url="http://lessons.example/putongha/html/yingji/taifeng.html";
        }else if(lessonId.equals("5102")){
            url="http://lessons.example/putongha/html/yingji/baoyu.html";
        }else if(lessonId.equals("5103")){
            url="http://lessons.example/putongha/html/yingji/xuezai.html";
        }else if(lessonId.equals("5104")){
            url="http://lessons.example/putongha/html/yingji/dizhen.html";
        }else if(lessonId.equals("5105")){
            url="http://lessons.example/putongha/html/yingji/nishiliu.html";
        }else if(lessonId.equals("5201")){
            url="http://lessons.example/putongha/html/yingji/huozai.html";
        }else if(lessonId.equals("5202")){
            url="http://lessons.example/putongha/html/yingji/nishui.html";
        }else if(lessonId.equals("5203")){
            url="http://lessons.example/putongha/html/yingji/zhongdu.html";
        }else if(lessonId.equals("5204")){
            url="http://lessons.example/putongha/html/yingji/jiaotongshigu.html";
        }else if(lessonId.equals("5205")){
            url="http://lessons.example/putongha/html/yingji/zaoyuqiangjie.html";
        }else if(lessonId.equals("5206")){
            url="http://lessons.example/putongha/html/yingji/yewaimilu.html";
        }else {
            // Any ID not in the table, such as 1999 or 6101, gets the 1101 page, so callers cannot
            // tell an unknown ID from 1101 by the result.
            url="http://lessons.example/putongha/html/shenghuo/dazhaohu.html";
        }



        return url;
    }

    /**
     * Returns the video address of the first Weike whose chapter equals the argument. It returns
     * null when the chapter is null or empty or the list has not loaded yet. The chapter check
     * comes first, so an empty chapter returns null without starting a load.
     */
    public static String getWeikeUrl(Context context, String chapter){
        if(chapter == null || chapter.length()==0)
            return null;

        // A null or empty list starts a background load and returns null now, as getWeike does.
        if(weikeList==null || weikeList.size()==0){
            initWeike(context);

            return null;
        }

        // The scan is linear and stops at the first match, so if two records share a chapter, the
        // earlier one in the list wins.
        for(Weike weike:weikeList){
            if(weike.getChapter().equals(chapter))
                return weike.getVideoUrl();
        }

        // Fallback video when no entry matches the chapter
        return "http://videos.example/video/11%20%E5%A4%96%E5%8D%961080p.mp4";
    }

    /**
     * Unlike getWeikeUrl, the load check runs before the chapter check, so even a null chapter
     * starts a load when the list is empty. Once the list is loaded, a null, empty or unmatched
     * chapter gives the first record instead of null.
     */
    public static Weike getWeike(Context context, String chapter){
        if(weikeList == null || weikeList.size()==0){
            initWeike(context);

            return null;
        }

        if(chapter == null || chapter.length()<=0){
            // The list is non-empty here because of the check above, so index 0 exists.
            return weikeList.get(0);
        }

        for(Weike weike:weikeList){
            if(weike.getChapter().equals(chapter))
                return weike;
        }

        // An unmatched chapter gets the same first-record fallback as an empty one, so callers
        // cannot tell the two cases apart.
        return weikeList.get(0);
    }

    /**
     * Starts an asynchronous Bmob query for Weike records and returns at once; the result arrives
     * only in the callback. Each call starts its own query, so several getter calls made before
     * the first reply each issue one.
     */
    public static void initWeike(final Context context){
        // No conditions are set on the query, so it is not filtered by chapter; the chapter
        // matching happens later in the getters.
        BmobQuery<Weike> bmobQuery = new BmobQuery<Weike>();
        bmobQuery.findObjects(new FindListener<Weike>() {
            @Override
            public void done(List<Weike> list, BmobException e) {
                // On failure nothing changes: the old list stays, no broadcast goes out, and the
                // next getter call tries again.
                if(e==null){
                    // The reference is replaced, not filled, so a list returned earlier by
                    // getWeikeList keeps its old contents. An empty result also leaves the getters
                    // starting a new load on every call.
                    weikeList = list;

                    // The broadcast carries no data. Receivers listening for GET_WEIKE_SUCCESS
                    // must call the getters again to read the new list.
                    Intent intent = new Intent();
                    intent.setAction("GET_WEIKE_SUCCESS");
                    // The Context from the getter call that started this query is held by the
                    // callback until the reply, and it is the one that sends the broadcast.
                    context.sendBroadcast(intent);
                }
            }
        });
    }

    /**
     * Returns the shared list itself, not a copy, so changes one caller makes are seen by every
     * other caller. When the list is empty, it starts a load but still returns the current list
     * instead of waiting.
     */
    public static List<Weike> getWeikeList(final Context context){
        if(weikeList==null || weikeList.size()==0){
            initWeike(context);
        }

        return weikeList;
    }

    /**
     * Names seven languages, Chinese first, in the same order as the lauguage codes 0 to 6 that
     * getLessonUrl handles, so an index here matches the code that selects that language's pages.
     */
    public static String [] items = {"汉语","俄语","西班牙语","日语","英语","法语","阿拉伯语"};


}
