/*
 * Awards points to the signed-in user by saving one Credits record per earning event and then
 * recomputing the user's total. For the daily login, server time is fetched first and its calendar
 * day is compared with the device's. Only when they match does upData count today's type-0 records
 * and save one if there are none, so the bonus is granted once per day. Publishing, sharing and
 * commenting save a record directly with types 1, 2 and 3. Each successful save shows a toast and
 * calls updateUserCredits.
 */
package com.obnonia.shicijia.Utils;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import cn.bmob.v3.Bmob;
import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.BmobUser;
import cn.bmob.v3.datatype.BmobDate;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.CountListener;
import cn.bmob.v3.listener.FindListener;
import cn.bmob.v3.listener.QueryListener;
import cn.bmob.v3.listener.SaveListener;
import cn.bmob.v3.listener.UpdateListener;

import com.obnonia.shicijia.Model.Credits;
import com.obnonia.shicijia.Model.ShiCiUserInfo;
import com.obnonia.shicijia.event.MessageEvent;
import com.elvevik.demo.bmobbean.PthUser;

import es.dmoral.toasty.Toasty;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CreditsUtil {

    /**
     * This returns quietly for a signed-out user. Checking against server time stops a device
     * whose clock shows another day from earning the bonus: a date mismatch only shows a toast,
     * and a failed time fetch is only logged.
     */
    public static void addJiFenForLoginEveryDay(final Context context) {
        if (BmobUser.getCurrentUser(PthUser.class) == null) {
            return;
        }
        Bmob.getServerTime(new QueryListener<Long>() {
            @Override
            public void done(final Long aLong, BmobException e) {
                if (e == null) {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    // Server time arrives in seconds, so it is scaled to milliseconds before
                    // formatting. Both dates are formatted in the device time zone, so only the
                    // yyyy-MM-dd part has to match.
                    if (sdf.format(new Date(aLong*1000L)).equals(
                            sdf.format(new Date(System.currentTimeMillis())))){
                        upData(context);
                    }else {
                        Toasty.info(context, "系统本地时间错误", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Log.e("bmob", "获取服务器时间失败:" + e.getMessage());
                }
            }
        });
    }

    /**
     * Builds a query for this user's type-0 records created between 00:00:00 and 23:59:59 of
     * today's local date, with the two bounds joined by and().
     */
    private static void upData(final Context context) {
        BmobQuery<Credits> query = new BmobQuery<>();
        query.addWhereEqualTo("type", 0);
        query.addWhereEqualTo("userId",
                BmobUser.getCurrentUser(PthUser.class).getObjectId());
        //大于某个值
        List<BmobQuery<Credits>> creditsList = new ArrayList<>();
        BmobQuery<Credits> gteCredits = new BmobQuery<>();
        //获取时间格式
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        //设置时间
        String today = dateFormat.format(new Date());
        String string = today + " 00:00:00";
        //获取时间格式
        SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        //将时间转化成对象
        Date date1 = null;
        try {
            date1 = dateFormat1.parse(string);
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        // The lower bound is local midnight, produced by parsing the formatted date with 00:00:00
        // appended.
        gteCredits.addWhereGreaterThanOrEqualTo("createdAt", new BmobDate(date1));
        creditsList.add(gteCredits);
        BmobQuery<Credits> lteCredits = new BmobQuery<>();
        //设置时间
        String string2 = today + " 23:59:59";
        //获取时间格式
        SimpleDateFormat dateFormat21 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        //将时间转化成对象
        Date date2 = null;
        try {
            date2 = dateFormat21.parse(string2);
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        // The upper bound is 23:59:59, so the window is inclusive at both ends and covers the
        // whole local day.
        lteCredits.addWhereLessThanOrEqualTo("createdAt", new BmobDate(date2));
        creditsList.add(lteCredits);
        query.and(creditsList);

        query.count(Credits.class, new CountListener() {
            @Override
            public void done(Integer count, BmobException e) {
                if (e == null) {
                    // A count error or an existing record ends the flow without saving or
                    // toasting. Only a count of zero awards the login bonus.
                    if (count == 0) {
                        saveCreditsToBmob(context,
                                BmobUser.getCurrentUser(PthUser.class).getObjectId(),
                                0);
                    }
                }
            }
        });
    }

    /**
     * Unlike the login bonus, the publication, share and comment awards have no daily check, so
     * each call saves a new record.
     */
    public static void addJiFenForPublication(final Context context) {
        if (BmobUser.getCurrentUser(PthUser.class) == null) {
            return;
        }
        saveCreditsToBmob(context,
                BmobUser.getCurrentUser(PthUser.class).getObjectId(),
                1);
    }

    public static void addJiFenForShare(final Context context) {
        if (BmobUser.getCurrentUser(PthUser.class) == null) {
            return;
        }
        saveCreditsToBmob(context,
                BmobUser.getCurrentUser(PthUser.class).getObjectId(),
                2);
    }


    public static void addJiFenForSendComment(final Context context) {
        if (BmobUser.getCurrentUser(PthUser.class) == null) {
            return;
        }
        saveCreditsToBmob(context,
                BmobUser.getCurrentUser(PthUser.class).getObjectId(),
                3);
    }

    /**
     * The type picks the score: 0 and 1 give 10, and 2 and 3 give 5. Any other type saves a record
     * worth 0 with no toast, but the total is still recomputed.
     */
    public static void saveCreditsToBmob(final Context context, final String userId, final int type) {
        int score = 0;
        switch (type) {
            case 0:
                score = 10;
                break;
            case 1:
                score = 10;
                break;
            case 2:
                score = 5;
                break;
            case 3:
                score = 5;
                break;
        }
        Credits credits = new Credits();
        credits.setScore(score);
        credits.setType(type);
        credits.setUserId(userId);
        credits.save(new SaveListener<String>() {
            @Override
            public void done(String objectId, BmobException e) {
                if (e == null) {
                    switch (type) {
                        case 0:
                            Toasty.success(context, "每日登录+10积分").show();
                            break;
                        case 1:
                            Toasty.success(context, "发布作品+10积分").show();
                            break;
                        case 2:
                            Toasty.success(context, "分享好友+5积分").show();
                            break;
                        case 3:
                            Toasty.success(context, "发表评论+5积分").show();
                            break;
                    }
                    // The total is recomputed from the records rather than incremented, so the
                    // stored sum follows the records even if an earlier update was missed.
                    updateUserCredits(userId, context);
                }
            }
        });
    }

    /**
     * Sums the user's credit records into the user's jifen and ShiCiUserInfo.credits, then posts a
     * MessageEvent so the shown totals refresh.
     */
    private static void updateUserCredits(final String userId, Context context) {
        BmobQuery<Credits> query = new BmobQuery<>();
        query.addWhereEqualTo("userId", userId);
        query.sum(new String[]{"score"});
        query.findStatistics(Credits.class, new QueryListener<JSONArray>() {
            @Override
            public void done(JSONArray array, BmobException e) {
                PthUser user = BmobUser.getCurrentUser(PthUser.class);
                // A failed query, an empty result or a signed-out user stops the update here, so
                // neither the user nor the info row is touched.
                if (e != null || array.length() == 0 || user == null) {
                    return;
                }
                // The sum of the score field comes back under _sumScore in the first object. For
                // example, records of 10, 5 and 5 give 20.
                final int total = array.optJSONObject(0).optInt("_sumScore");
                user.setJifen(total);
                user.update(new UpdateListener() {
                    @Override
                    public void done(BmobException e) {
                        // The event is posted whether or not the user update succeeded, so
                        // listeners refresh in either case.
                        EventBus.getDefault().post(new MessageEvent());
                    }
                });
                BmobQuery<ShiCiUserInfo> infoQuery = new BmobQuery<>();
                infoQuery.addWhereEqualTo("userId", userId);
                infoQuery.findObjects(new FindListener<ShiCiUserInfo>() {
                    @Override
                    public void done(List<ShiCiUserInfo> list, BmobException e) {
                        if (e != null) {
                            return;
                        }
                        // The first matching row is reused. If there is none, a new one is made,
                        // and its null objectId below sends it to save rather than update.
                        ShiCiUserInfo info = list.isEmpty() ? new ShiCiUserInfo() : list.get(0);
                        info.setUserId(userId);
                        info.setCredits(total);
                        if (info.getObjectId() == null) {
                            info.save(new SaveListener<String>() {
                                @Override
                                public void done(String objectId, BmobException e) {
                                }
                            });
                        } else {
                            info.update(new UpdateListener() {
                                @Override
                                public void done(BmobException e) {
                                }
                            });
                        }
                    }
                });
            }
        });
    }

}
