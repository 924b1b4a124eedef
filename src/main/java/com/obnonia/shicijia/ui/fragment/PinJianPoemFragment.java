/*
 * Runs onCreateView, then binds the list, loads liked ids, attaches click handling and starts an
 * asynchronous load. The load first fetches an access token, then posts a database query over HTTP
 * for up to 20 poems. It parses the returned "data" array with Gson, rotates the result so the
 * day's poem leads, and swaps it into the shared list on the main thread. Item and comment clicks
 * index that same list to open the detail or comment screens.
 */
package com.obnonia.shicijia.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.obnonia.shicijia.Model.AncientPoem;
import com.obnonia.shicijia.adapter.LikeUtil;
import com.obnonia.shicijia.adapter.PinJianBottomPoemListAdapter;
import com.obnonia.shicijia.ui.activity.PoemCommentActivity;
import com.obnonia.shicijia.ui.activity.PoemDetailActivity;
import com.obnonia.shicijia.util.WxdbUtil;
import com.valdaria.pth.R;
import com.valdaria.pth.databinding.FragmentPoemAppreciationBinding;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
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

/**
 * 品鉴(诗)：开卷即推每日一诗。古诗词列表的第一首是今天的诗（按一年中的第几天轮换），
 * 每首可收藏（LikeUtil）、评论，点开看详情。
 */
public class PinJianPoemFragment extends Fragment {
    private static final String TAG = "PinJianPoemFragment";
    private FragmentPoemAppreciationBinding binding;
    /**
     * Kept from the last onCreateView; if that earlier view is still attached, it is taken off its
     * parent before a new one is inflated.
     */
    private View root;
    private RecyclerView recyclerView;
    private PinJianBottomPoemListAdapter adapter;
    /**
     * Handed to the adapter at creation; later loads clear and refill this same list and then
     * notify the adapter.
     */
    private List<AncientPoem> poemList = new ArrayList<>();
    /**
     * OkHttp runs its callbacks on a background thread, so list changes are posted through this
     * main-thread handler.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (root != null) {
            ViewGroup parent = (ViewGroup) root.getParent();
            if (parent != null) {
                parent.removeView(root);
            }
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_poem_appreciation, container, false);
        initView();
        initData();
        initListener();
        root = binding.getRoot();
        return root;
    }

    private void initView() {
        recyclerView = binding.recyclerviewPoem;
    }

    private void initData() {
        // The adapter is created here, before initListener, which sets its click listener.
        adapter = new PinJianBottomPoemListAdapter(getContext(), poemList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        //读取已收藏的诗词，收藏图标和收藏操作都依赖它
        LikeUtil.initLikedPoemIdList(getContext());
        initList();
    }

    private void initListener() {
        adapter.setListener(new PinJianBottomPoemListAdapter.OnItemClickListener() {
            @Override
            public void clickItem(View view, int position) {
                Intent intent = new Intent(getContext(), PoemDetailActivity.class);
                // Positions index poemList, which holds the rotated order as shown on screen.
                intent.putExtra("data", poemList.get(position));
                startActivity(intent);
            }

            @Override
            public void clickComment(View v, int position) {
                Intent intent = new Intent(getContext(), PoemCommentActivity.class);
                intent.putExtra("type", "ancient");
                intent.putExtra("poem", poemList.get(position));
                startActivity(intent);
            }
        });
    }

    private void initList() {
        // The request is built only once the token callback supplies a token.
        WxdbUtil.getTokenFromNet(token -> {
            String url = WxdbUtil.API_URL + "tcb/databasequery?access_token=" + token;
            MediaType JSON = MediaType.parse("application/json;charset=utf-8");
            JSONObject paramsJson = new JSONObject();
            try {
                paramsJson.put("env", "YOUR_TCB_ENV_ID");
                // A database query string that asks the collection for its first 20 documents.
                paramsJson.put("query", "db.collection(\"asc_ancient_poem\").limit(20).get()");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            RequestBody body = RequestBody.create(JSON, paramsJson.toString());
            Request request = new Request.Builder().url(url).post(body).build();
            new OkHttpClient().newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // A failed request is only logged; the list stays as it was.
                    Log.e(TAG, "onFailure: ");
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    String res = response.body().string();
                    List<AncientPoem> list = new ArrayList<>();
                    try {
                        JSONArray jsonArray = new JSONObject(res).getJSONArray("data");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            // Each element of "data" is read as a string and decoded by Gson into
                            // an AncientPoem.
                            list.add(new Gson().fromJson(jsonArray.getString(i), AncientPoem.class));
                        }
                    } catch (JSONException e) {
                        // A response without a parsable "data" array ends here and changes nothing
                        // on screen.
                        e.printStackTrace();
                        return;
                    }
                    // 每日一诗：今天的诗排在第一位
                    if (list.size() > 0) {
                        // For example, with 20 poems on day 45 of the year, 45 % 20 = 5, so the
                        // poem at index 5 comes first and indexes 0 to 4 move to the end. The size
                        // check avoids a modulo by zero.
                        Collections.rotate(list, -(Calendar.getInstance().get(Calendar.DAY_OF_YEAR) % list.size()));
                    }
                    // 列表在主线程里替换，避免和 RecyclerView 的布局同时改动
                    handler.post(() -> {
                        poemList.clear();
                        poemList.addAll(list);
                        adapter.notifyDataSetChanged();
                    });
                }
            });
        });
    }
}
