/*
 * Lists up to 20 poems whose yixiang field matches the term passed in the "YI_XIANG" extra, and
 * opens PoemDetailActivity for a tapped row. initData reads the term, starts an asynchronous fetch
 * and creates the adapter around the shared ancientList. The fetch gets a token, posts a database
 * query with OkHttp, parses the reply with Gson on a background thread and hands the list to the
 * main thread through handler, which replaces ancientList's contents and refreshes the adapter.
 * initListener must run after initData because it uses the adapter created there.
 */
package com.obnonia.shicijia.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.obnonia.shicijia.Model.AncientPoem;
import com.obnonia.shicijia.adapter.KindsPoemListAdapter;
import com.obnonia.shicijia.util.IWxGetTokenListener;
import com.obnonia.shicijia.util.WxdbUtil;
import com.umeng.analytics.MobclickAgent;
import com.valdaria.pth.R;
import com.valdaria.pth.databinding.ActivityKindsListBinding;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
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

public class KindsListActivity extends Activity {
    private static final String TAG = "KindsListActivity";
    private ActivityKindsListBinding activityKindsListBinding;
    private RecyclerView recyclerView;
    private KindsPoemListAdapter adapter;
    /**
     * Shared by the adapter and the handler; it is only refilled in place with clear and addAll,
     * so the adapter keeps reading the same list object.
     */
    private List<AncientPoem> ancientList = new ArrayList<AncientPoem>();
    private TextView tvKinds;
    private String yixiang = null;
    private Handler handler;
    private static final int SEARCH_FINISH = 1001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WindowUtil.setStatuseBarColor(this, R.color.white);
        // A Handler built without a Looper binds to the current thread's looper, here the main
        // thread, so handleMessage runs where notifyDataSetChanged may be called.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if(msg.what == SEARCH_FINISH){
                    ancientList.clear();
                    ancientList.addAll((List<AncientPoem>) msg.obj);
                    adapter.notifyDataSetChanged();
                }
                // Returning false lets Handler.handleMessage run as well, which does nothing for a
                // plain Handler.
                return false;
            }
        });

        activityKindsListBinding = DataBindingUtil.setContentView(this, R.layout.activity_kinds_list);

        initView();
        initData();
        initListener();
    }

    private void initListener() {
        adapter.setItemOnClickListener(new KindsPoemListAdapter.ItemOnClickListener() {
            @Override
            public void onClickItem(int position) {
                Intent intent = new Intent(KindsListActivity.this, PoemDetailActivity.class);
                Bundle bundle = new Bundle();

                // position indexes ancientList directly. The null check matters because Gson turns
                // a JSON null element into a null entry.
                AncientPoem ancientPoem = ancientList.get((position));
                if(ancientPoem == null){
                    return;
                }
                // putSerializable requires AncientPoem to be Serializable; the whole poem travels
                // in the intent under the key "data".
                bundle.putSerializable("data", ancientPoem);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    private void initData() {
        initStatusBar();
        Intent intent = getIntent();
        if(intent != null){
            yixiang = intent.getStringExtra("YI_XIANG");
            // Without the extra, yixiang stays null, so the title is set to null and shows empty.
            tvKinds.setText(yixiang);
        }
        // The list starts empty; rows appear only when the handler receives SEARCH_FINISH.
        initList();
        adapter = new KindsPoemListAdapter(this, ancientList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    private void initList() {

        // No term means no request is made, and the screen stays empty.
        if(yixiang == null){
            return;
        }
        WxdbUtil.getTokenFromNet(new IWxGetTokenListener() {
            @Override
            public void onGetToken(String token) {
                // The token is passed as the access_token query parameter of the request URL.
                String uploadUrl = WxdbUtil.API_URL + "tcb/databasequery?access_token=" + token;
                OkHttpClient mOkHttpClient = new OkHttpClient();

                MediaType JSON = MediaType.parse("application/json;charset=utf-8"); // mediatype 这个需要和提交的数据格式一致

                JSONObject paramsJosn = new JSONObject();
                try {
                    paramsJosn.put("env", "YOUR_TCB_ENV_ID");
                    // For example, the term 明月 yields
                    // db.collection("asc_ancient_poem").where({yixiang:db.RegExp({regexp:'.*明月',
                    // options:'i'})}).limit(20).get(), a case-insensitive match anywhere in the
                    // field, capped at 20 rows.
                    String preString = "where({yixiang:db.RegExp({regexp:'";
                    // 转义反斜杠和单引号，防止跳出查询语句中的字符串
                    String safeYixiang = yixiang.replace("\\", "\\\\").replace("'", "\\'");
                    String query_cmd = preString + ".*" + safeYixiang + "', options:'i'})})";
                    String fixedCmd = "db.collection(\"asc_ancient_poem\")." + query_cmd + ".limit(20).get()";
                    paramsJosn.put("query", fixedCmd);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                RequestBody body = RequestBody.create(JSON, String.valueOf(paramsJosn));

                Request request = new Request.Builder().url(uploadUrl).post(body).build();
                Call call = mOkHttpClient.newCall(request);
                // enqueue runs these callbacks on an OkHttp worker thread, which is why the
                // results go through handler instead of touching the adapter directly.
                call.enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A network failure is only logged; no message is sent and the list keeps
                        // its current contents.
                        Log.e(TAG, "onFailure: ");
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        List<AncientPoem> results = new ArrayList<AncientPoem>();
                        // string() reads the whole body into memory and can be called only once
                        // per response.
                        String res = response.body().string();
                        try {
                            JSONObject obj = new JSONObject(res);
                            // Expects a "data" array whose elements are each one poem as JSON
                            // text; a missing or malformed field throws JSONException, which is
                            // caught below, so no message is sent.
                            JSONArray jsonArray = obj.getJSONArray("data");
                            for(int i = 0 ; i < jsonArray.length(); i++){
                                String tempStr = jsonArray.getString(i);
                                AncientPoem bean = new Gson().fromJson(tempStr, AncientPoem.class);
                                results.add(bean);
                                Collections.shuffle(results);
                            }
                            // The results list travels as msg.obj and is cast back to
                            // List<AncientPoem> in the handler.
                            handler.obtainMessage(SEARCH_FINISH, results).sendToTarget();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });



    }

    /**
     * Bound from the layout as a click handler; it closes the screen without changing anything
     * else.
     */
    public void goBack(View view) {
        finish();
    }

    //初始化状态栏
    private void initStatusBar() {
    }

    private void initView() {
        recyclerView = activityKindsListBinding.recyclerviewKindsItem;
        tvKinds = activityKindsListBinding.tvKinds;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The analytics onResume and onPause calls are kept in pairs so each visit to this screen
        // is counted as one session.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
