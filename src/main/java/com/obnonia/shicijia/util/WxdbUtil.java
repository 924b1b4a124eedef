package com.obnonia.shicijia.util;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import cn.bmob.v3.BmobUser;

import com.elvevik.demo.bmobbean.PthUser;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * WeChat cloud database over its HTTP API: fetches an access token, then queries, adds and
 * deletes the original works kept in the collection asc_yuan_chuang, one document per work with
 * the author's phone.
 */
public class WxdbUtil {

    /**
     * Address of the WeChat HTTP API that every cloud database call goes to. Tests and the start
     * class point it at a local replacement.
     */
    public static String API_URL = "https://api.weixin.qq.com/";
    private static final String TAG = "WxdbUtil";
    private static final String ENV = "your-tcb-env-id";
    private static final String APP_ID = "YOUR_WX_APP_ID";
    private static final String APP_SECRET = "YOUR_WX_APP_SECRET";

    /**
     * A new token is fetched on every call; the listener runs on the OkHttp thread.
     */
    public static void getTokenFromNet(IWxGetTokenListener listener) {
        String url = API_URL + "cgi-bin/token?grant_type=client_credential&appid=" + APP_ID + "&secret=" + APP_SECRET;
        enqueue(new Request.Builder().url(url).get().build(), rst -> {
            try {
                listener.onGetToken(new JSONObject(rst).getString("access_token"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    public static void getYuanChuangList(IWxdbUtilListener listener) {
        post("tcb/databasequery", "db.collection('asc_yuan_chuang').limit(100).get()", listener);
    }

    public static void getMyYuanChuang(String phone, IWxdbUtilListener listener) {
        post("tcb/databasequery", "db.collection('asc_yuan_chuang').where({phone:" + JSONObject.quote(phone) + "}).limit(100).get()", listener);
    }

    /**
     * Publishes a work of the logged-in user; without one nothing is sent.
     */
    public static void saveToYuanChuang(String content, String title, String secondType) {
        PthUser currentUser = BmobUser.getCurrentUser(PthUser.class);
        if (currentUser == null)
            return;
        JSONObject data = new JSONObject();
        try {
            data.put("phone", currentUser.getMobilePhoneNumber());
            data.put("authorObjectId", currentUser.getObjectId());
            data.put("NickName", currentUser.getName());
            data.put("title", title);
            data.put("content", content);
            data.put("worksType", secondType);
            data.put("isDraft", false);
            data.put("createdAt", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post("tcb/databaseadd", "db.collection('asc_yuan_chuang').add({data:" + data + "})", result -> Log.i(TAG, result));
    }

    /**
     * Deletes the work whose document id is given.
     */
    public static void deleteYuanChuang(String id) {
        post("tcb/databasedelete", "db.collection('asc_yuan_chuang').doc(" + JSONObject.quote(id) + ").remove()", result -> Log.i(TAG, result));
    }

    private static void post(String api, String query, IWxdbUtilListener listener) {
        getTokenFromNet(accessToken -> {
            String url = API_URL + api + "?access_token=" + accessToken;
            MediaType JSON = MediaType.parse("application/json;charset=utf-8");
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("env", ENV);
                jsonObject.put("query", query);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            RequestBody body = RequestBody.create(JSON, jsonObject.toString());
            // Listeners update views, so the answer is handed to the main thread.
            enqueue(new Request.Builder().url(url).post(body).build(),
                    rst -> new Handler(Looper.getMainLooper()).post(() -> listener.onResponse(rst)));
        });
    }

    /**
     * Hands the body of the answer to onAnswer on the OkHttp thread; a failed call is only logged.
     */
    private static void enqueue(Request request, IWxdbUtilListener onAnswer) {
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "onFailure: ");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                onAnswer.onResponse(response.body().string());
            }
        });
    }
}
