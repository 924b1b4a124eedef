/*
 * Searches poems by keyword through a remote cloud-database query and lists the matches. A keyword
 * from the keyboard's search action or the search button goes to search, which checks that it is
 * not empty, switches the layout to the result view and fetches an access token. It then posts a
 * query that matches the keyword in the poet, content or title field. The HTTP response is parsed
 * on OkHttp's thread and sent as a SEARCH_FINISH message to a Handler on the main thread. That
 * handler refills resultList, the same list the adapter shows, and tapping a row opens
 * PoemDetailActivity with that poem.
 */
package com.obnonia.shicijia.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.obnonia.shicijia.Model.AncientPoem;
import com.obnonia.shicijia.adapter.SearchResultAdapter;
import com.obnonia.shicijia.ui.view.KaitiTextView;
import com.obnonia.shicijia.util.IWxGetTokenListener;
import com.obnonia.shicijia.util.WxdbUtil;
import com.valdaria.pth.R;

import es.dmoral.toasty.Toasty;

import java.io.IOException;
import java.io.Serializable;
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

public class ShiciSearchActivity extends BaseActivity {

    private static final int SEARCH_FINISH = 1001;
    private java.util.List<AncientPoem> list;
    private EditText edtSearch;
    private RecyclerView searchResultRecyclerview;
    private LinearLayout llResult;
    private LinearLayout llSearch;
    /**
     * The adapter holds this exact list, so it is changed in place with clear and addAll and never
     * reassigned.
     */
    private List<AncientPoem> resultList = new ArrayList<>();
    private SearchResultAdapter adapter;
    private KaitiTextView tvSearchNoResultTip;
    private KaitiTextView tvSearchRunningTip;
    private static final String TAG = "SearchActivity";
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shici_search);

        initView();

        initData();

        initListener();

        // The handler is created on the main thread, so messages sent from OkHttp's background
        // thread are handled where views may be touched.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {

                if (msg.what == SEARCH_FINISH){
                    resultList.clear();
                    // msg.obj is the list built in onResponse; the old rows are replaced, not
                    // appended to.
                    resultList.addAll((List<AncientPoem>) msg.obj);
                    adapter.notifyDataSetChanged();


                    tvSearchRunningTip.setVisibility(View.GONE);
                    if (resultList == null || resultList.size() == 0){
                        tvSearchNoResultTip.setVisibility(View.VISIBLE);
                    }else {
                        tvSearchNoResultTip.setVisibility(View.GONE);
                    }
                }

                return false;
            }
        });

    }

    private void initListener() {
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the search action is consumed; returning false for other actions leaves
                // their default handling in place.
                if (actionId== EditorInfo.IME_ACTION_SEARCH){

                    String key = edtSearch.getText().toString().trim();

                    search(key);
                    hideInputMethod(v);

                    return true;
                }
                return false;
            }
        });
    }

    private void search(String key) {
        // The key is already trimmed, so input made only of spaces also ends here with a toast.
        if (key.length()==0){
            Toasty.error(this, "请输入搜索关键字").show();
            return;
        }

        tvSearchRunningTip.setVisibility(View.VISIBLE);
        tvSearchNoResultTip.setVisibility(View.GONE);

        edtSearch.setSelection(key.length());

        // Earlier results are cleared and the running tip is shown before the request starts, so
        // stale rows never sit beside the spinner text.
        resultList.clear();
        adapter.notifyDataSetChanged();

        llResult.setVisibility(View.VISIBLE);
        llSearch.setVisibility(View.GONE);

        // The query needs an access token, so it is sent only after WxdbUtil delivers one.
        WxdbUtil.getTokenFromNet(new IWxGetTokenListener() {
            @Override
            public void onGetToken(String token) {
                queryFromWxappDB(token,key);
            }
        });


    }

    private void queryFromWxappDB(String token, String key){

        String api = WxdbUtil.API_URL + "tcb/databasequery?access_token="+token;

        OkHttpClient mClient = new OkHttpClient();
        MediaType mediaType = MediaType.parse("application/json;charset=utf-8");

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("env", "YOUR_CLOUD_ENV_ID");
            // 转义反斜杠和单引号，防止关键字跳出查询语句中的字符串
            final String safeKey = key.replace("\\", "\\\\").replace("'", "\\'");
            // For the key 李白, the built fragment is db.RegExp({regexp:'.*李白', options:'i'}). The
            // leading .* lets the match fall anywhere in the field, and 'i' ignores letter case.
            final String key1 = "{regexp:'.*"+safeKey+"'";
            final String key2 = ", options:'i'}";
            final String key3 ="db.RegExp("+key1+key2+")";
            final String key4 = "{poet:"+key3+"}";
            final String key5 = "{content:"+key3+"}";
            final String key6 = "{title:"+key3+"}";
            // Combines the three field tests with db.command.or, so a poem matches if its poet,
            // content or title matches the pattern.
            final String where1 = "where(db.command.or(["+
                    key4+","+
                    key5+","+
                    key6+
                    "]))";

            jsonObject.put("query","db.collection(\"asc_ancient_poem\")." +where1+ ".get()");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(mediaType,jsonObject.toString());
        Request request = new Request.Builder()
                .url(api)
                .post(body)
                .build();
        mClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                // This path only logs, and no message is sent to the handler.
                Log.e(TAG, "onFailure: " );

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                // This callback runs on OkHttp's background thread, so results go to the UI only
                // through the handler.
                String text = response.body().string();
                List<AncientPoem> results = new ArrayList<>();

                try {
                    JSONObject jsonObject1 = new JSONObject(text);
                    JSONArray jsonArray = jsonObject1.getJSONArray("data");
                    for (int i = 0; i < jsonArray.length() ; i++) {
                        // Each element of "data" is read as a string and then parsed by Gson into
                        // an AncientPoem.
                        String dataStr = jsonArray.getString(i);
                        Gson gson = new Gson();
                        AncientPoem poem = gson.fromJson(dataStr,AncientPoem.class);
                        results.add(poem);
                    }

                    // The message is sent only after the whole array parses; a JSONException skips
                    // it and leaves the UI unchanged.
                    handler.obtainMessage(SEARCH_FINISH, results).sendToTarget();


                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        });


    }

    private void hideInputMethod(View v){
        InputMethodManager imm = (InputMethodManager)
                this.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the token of the touched view's window; HIDE_NOT_ALWAYS hides a keyboard unless it
        // was opened explicitly.
        imm.hideSoftInputFromWindow(v.getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
    }

    private void initData() {

        adapter = new SearchResultAdapter(this,resultList);
        searchResultRecyclerview.setLayoutManager(new LinearLayoutManager(ShiciSearchActivity.this));
        searchResultRecyclerview.setAdapter(adapter);

        adapter.setOnItemClickListener(new SearchResultAdapter.OnItemClickListener() {
            @Override
            public void clickItem(View v, int position) {
                Intent intent = new Intent(ShiciSearchActivity.this,PoemDetailActivity.class);
                Bundle bundle = new Bundle();
                // The cast requires AncientPoem to be Serializable. The search screen is closed
                // after launching, so going back from the detail screen skips it.
                bundle.putSerializable("data", (Serializable) resultList.get(position));
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
            }
        });

    }

    private void initView() {
        edtSearch = findViewById(R.id.edt_search);
        searchResultRecyclerview = findViewById(R.id.recyclerview_search);
        llResult = findViewById(R.id.ll_result);
        llSearch = findViewById(R.id.ll_search);
        tvSearchNoResultTip = findViewById(R.id.tv_search_no_result_tip);
        tvSearchRunningTip = findViewById(R.id.tv_search_running_tip);

        Drawable drawable  = getResources().getDrawable(R.drawable.ic_poem_search);
        // The bounds must be set here, because setCompoundDrawables draws with the drawable's own
        // bounds; this gives a 50 by 50 pixel icon.
        drawable.setBounds(0,0,50,50);
        edtSearch.setCompoundDrawables(drawable,null,null,null);

        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // The search button hides the keyboard and then runs the same search path as the keyboard
        // action.
        findViewById(R.id.ktv_search).setOnClickListener(v -> {
            hideInputMethod(v);
            String key = edtSearch.getText().toString().trim();
            search(key);
        });

    }
}
