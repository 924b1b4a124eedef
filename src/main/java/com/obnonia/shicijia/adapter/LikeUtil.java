/*
 * Keeps the user's liked poem ids in a list in memory and mirrors them to one cloud database
 * record per phone number, sent as query strings over HTTP with a token from WxdbUtil.
 * initLikedPoemIdList loads that record on a new thread, refilling the list and setting
 * likeRecordId. addLike and cancelLike change the list under its lock, join it into a
 * comma-separated snapshot, and save that snapshot on a new thread. A save with no record id posts
 * an add. Saves that come while the add is still pending are folded into one queued snapshot,
 * which finishAdd replays. Loading and saving stop early when there is no Bmob user or the user
 * has no phone number.
 */
package com.obnonia.shicijia.adapter;

import android.content.Context;
import android.util.Log;

import cn.bmob.v3.BmobUser;

import com.obnonia.shicijia.util.IWxGetTokenListener;
import com.obnonia.shicijia.util.WxdbUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.helper.StringUtil;

public class LikeUtil {

    /**
     * Every read and write takes this list's own monitor, because add, cancel and hasLike can run
     * at the same time as the query callback, which refills it on an OkHttp thread.
     */
    static List<String> likedPoemIdList=new ArrayList<>();
    /**
     * Id of the user's cloud record. While it is null or empty, a save adds a new record, or waits
     * for an add already under way. Once the query or an add or update response has set it, saves
     * update that record instead.
     */
    static String likeRecordId;
    /**
     * Guards addPending and queuedPoemIdListStr, and the check of likeRecordId that chooses
     * between add and update.
     */
    private static final Object addLock=new Object();
    /**
     * Set when a save decides to add, and cleared by finishAdd once that add's response or failure
     * arrives. While it is set, later adding saves only queue.
     */
    private static boolean addPending;
    /**
     * Only the newest snapshot is kept. For example, three likes during one add lead to a single
     * follow-up save that holds all three.
     */
    private static String queuedPoemIdListStr;
    private static final String TAG="LikeUtil";

    /**
     * A poemId already in the list returns without saving. The string is joined inside the lock,
     * so the background save gets a fixed snapshot and not the live list. For example, [3] plus 15
     * gives "3,15".
     */
    public static void addLike(Context context,String poemId){
        String poemIdListStr;
        synchronized (likedPoemIdList){
            if(likedPoemIdList.contains(poemId)){
                return;
            }
            likedPoemIdList.add(poemId);
            poemIdListStr= StringUtil.join(likedPoemIdList,",");
        }
        // Each call starts its own thread, so the caller never waits on the network.
        new Thread(() -> save_LikedPoemIdListStr_To_WxAppDB(context,poemIdListStr)).start();
    }

    /**
     * Mirror of addLike: an id that is not in the list returns without saving. Removing the last
     * id saves the join of an empty list.
     */
    public static void cancelLike(Context context,String poemId){
        String poemIdListStr;
        synchronized (likedPoemIdList){
            if(!likedPoemIdList.contains(poemId)){
                return;
            }
            // The String overload of remove is used, so the id is removed by value, not by index.
            likedPoemIdList.remove(poemId);
            poemIdListStr= StringUtil.join(likedPoemIdList,",");
        }
        new Thread(() -> save_LikedPoemIdListStr_To_WxAppDB(context,poemIdListStr)).start();

    }

    /**
     * Returns early with no user or no phone, since the record is keyed by phone. Otherwise it
     * asks for a token and, inside the callback, posts an update of the known record or an add of
     * a new one.
     */
    private synchronized static void save_LikedPoemIdListStr_To_WxAppDB(Context context,String poemIdListStr){

        BmobUser currentUser=BmobUser.getCurrentUser();
        if(currentUser==null)
            return;
        String phone=currentUser.getMobilePhoneNumber();
        if(phone==null||phone.length()<1)
            return;

        // The add-or-update choice is made here, after the token arrives, so it sees a record id
        // set by any response that came back in the meantime.
        WxdbUtil.getTokenFromNet(accessToken -> {

            boolean adding;
            // The choice and the pending flag are set in one locked step, so two saves cannot both
            // see no id and both add a record.
            synchronized (addLock){
                adding=likeRecordId==null||likeRecordId.length()<1;
                if(adding&&addPending){
                    // An add is still waiting for its record id; this snapshot is saved once it returns.
                    queuedPoemIdListStr=poemIdListStr;
                    return;
                }
                if(adding){
                    addPending=true;
                }
            }
            if(!adding){
                // Update path: only poem_id of the known record is rewritten; the phone stored by
                // the add stays as it was.
                String url=WxdbUtil.API_URL+"tcb/databaseupdate?access_token="+accessToken;
                OkHttpClient okHttpClient = new OkHttpClient();
                MediaType JSON = MediaType.parse("application/json;charset=utf-8");
                JSONObject jsonObject=new JSONObject();
                try {
                    jsonObject.put("env","your-tcb-env-id");
                    // values are quoted as string literals so they cannot alter the query
                    jsonObject.put("query","db.collection('asc_poem_like').doc('"+likeRecordId+"').update({data:{poem_id:"+JSONObject.quote(poemIdListStr)+"}})");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                RequestBody body = RequestBody.create(JSON, jsonObject.toString());
                Request request = new Request.Builder().url(url).post(body).build();
                // enqueue runs the call on OkHttp's dispatcher threads, and the callbacks run
                // there too.
                okHttpClient.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A failed update is only logged. The list in memory keeps the change, and
                        // every later save sends the whole list again.
                        Log.e(TAG, "onFailure: " );
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // body().string() reads the whole response and can be called only once.
                        String rst=response.body().string();
                        JSONObject rstJson;
                        try {
                            rstJson = new JSONObject(rst);
                            int errcode=rstJson.getInt("errcode");
                            if(errcode==0){
                                JSONArray jsonArray=rstJson.getJSONArray("id_list");
                                if(jsonArray.length()>0){
                                    likeRecordId=jsonArray.getString(0);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

            }else{
                // Add path: creates the user's record with phone and list. The new record's id
                // comes back as the first entry of id_list.
                String url=WxdbUtil.API_URL+"tcb/databaseadd?access_token="+accessToken;
                OkHttpClient okHttpClient = new OkHttpClient();
                MediaType JSON = MediaType.parse("application/json;charset=utf-8");
                JSONObject jsonObject=new JSONObject();
                try {
                    jsonObject.put("env","your-tcb-env-id");
                    // JSONObject.quote wraps each value in double quotes and escapes quotes and
                    // backslashes inside it. For example, phone 123 becomes "123" in the query
                    // text.
                    jsonObject.put("query","db.collection('asc_poem_like').add({data:{phone:"+JSONObject.quote(phone)+", poem_id:"+JSONObject.quote(poemIdListStr)+"}})");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                RequestBody body = RequestBody.create(JSON, jsonObject.toString());
                Request request = new Request.Builder().url(url).post(body).build();
                okHttpClient.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.e(TAG, "onFailure: " );
                        // Failure must still reach finishAdd. Otherwise addPending would stay set
                        // and every later adding save would only queue.
                        finishAdd(context);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        JSONObject rstJson;
                        try {
                            // Reading sits inside the try, so the finally reaches finishAdd even
                            // when reading or parsing throws.
                            String rst=response.body().string();
                            rstJson = new JSONObject(rst);
                            int errcode=rstJson.getInt("errcode");
                            if(errcode==0){
                                JSONArray jsonArray=rstJson.getJSONArray("id_list");
                                if(jsonArray.length()>0){
                                    // Set before finishAdd runs, so the replayed snapshot takes
                                    // the update path.
                                    likeRecordId=jsonArray.getString(0);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } finally {
                            finishAdd(context);
                        }
                    }
                });
            }
        });


    }


    /**
     * Clears the flag and takes the queued snapshot in one locked step, then saves it outside
     * addLock. If the add returned an id, the replay updates that record; if not, the replay tries
     * another add.
     */
    private static void finishAdd(Context context){
        String queued;
        synchronized (addLock){
            addPending=false;
            queued=queuedPoemIdListStr;
            queuedPoemIdListStr=null;
        }
        if(queued!=null){
            save_LikedPoemIdListStr_To_WxAppDB(context,queued);
        }
    }

    /**
     * Until the query started by initLikedPoemIdList has answered, the list can be empty, so this
     * returns false for every id.
     */
    public static boolean hasLike(String poemId){
        synchronized (likedPoemIdList){
            return likedPoemIdList.contains(poemId);
        }
    }

    /**
     * Runs the query on a new thread; the list and record id are replaced only when the answer
     * arrives.
     */
    public static void initLikedPoemIdList(Context context){
        new Thread(() -> getLikedListFromWxappDB(context)).start();
    }

    //从云数据库获取已收藏的诗词ID列表
    private static void getLikedListFromWxappDB(Context context){
        // Same guard as the save: no user or no phone means nothing to load.
        BmobUser currentUser=BmobUser.getCurrentUser();
        if(currentUser==null)
            return;
        String phone=currentUser.getMobilePhoneNumber();
        if(phone==null||phone.length()<1)
            return;
        WxdbUtil.getTokenFromNet(new IWxGetTokenListener() {
            @Override
            public void onGetToken(String accessToken) {
                String url=WxdbUtil.API_URL+"tcb/databasequery?access_token="+accessToken;
                OkHttpClient okHttpClient = new OkHttpClient();
                MediaType JSON = MediaType.parse("application/json;charset=utf-8");

                JSONObject jsonObject=new JSONObject();
                try {
                    jsonObject.put("env","your-tcb-env-id");
                    String str="where({"+"phone:"+JSONObject.quote(phone)+"})";
                    // Filters on phone with limit(1), so at most one record is read per user.
                    jsonObject.put("query","db.collection('asc_poem_like')."+str+".limit(1).get()");
                } catch (JSONException e) {
                    e.printStackTrace();
                }



                RequestBody body = RequestBody.create(JSON, jsonObject.toString());
                Request request = new Request.Builder().url(url).post(body).build();
                okHttpClient.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.e(TAG, "onFailure: " );
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        String rst=response.body().string();
                        Log.e(TAG,rst);
                        JSONObject rstJson, dataJson;
                        try {
                            rstJson = new JSONObject(rst);
                            int errcode=rstJson.getInt("errcode");
                            if(errcode==0){
                              synchronized (likedPoemIdList){
                                // The answer replaces what an earlier init (or another user)
                                // left, so no id is held twice and no old record is updated.
                                likedPoemIdList.clear();
                                likeRecordId=null;
                                // Each entry in data is read as a string and parsed again into its
                                // own JSONObject.
                                JSONArray jsonArray=rstJson.getJSONArray("data");
                                if(jsonArray.length()>0){
                                    String dataStr=jsonArray.getString(0);
                                    dataJson=new JSONObject(dataStr);
                                    // This _id becomes the record that later saves update.
                                    likeRecordId=dataJson.getString("_id");

                                    String poemIdListStr=dataJson.getString("poem_id");
                                    // "3,15" gives "3" and "15".
                                    String[] poemIdArr=poemIdListStr.split(",");
                                    // An empty poem_id splits into one empty string, and that
                                    // empty string is added to the list as an id.
                                    for(String str:poemIdArr){
                                        likedPoemIdList.add(str);
                                    }
                                }
                              }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }




}
