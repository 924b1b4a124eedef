/*
 * Shows a shuffled list of YuanChuang items in a RecyclerView. onCreateView finds the list view,
 * then initData starts two independent requests. One is a Bmob query of GeLv records that fills a
 * name-to-pinyin map. The other is a WxdbUtil request whose JSON reply, delivered to onResponse,
 * refills the list shared with the adapter.
 */
package com.obnonia.shicijia.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.google.gson.Gson;
import com.obnonia.shicijia.Model.GeLv;
import com.obnonia.shicijia.Model.YuanChuang;
import com.obnonia.shicijia.adapter.YuanChuangListAdapter;
import com.obnonia.shicijia.util.IWxdbUtilListener;
import com.obnonia.shicijia.util.WxdbUtil;
import com.valdaria.pth.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class YuanChuangFragment extends Fragment implements IWxdbUtilListener {

    private static final String TAG = "YuanChuangFragment";

    private static final int GET_YUAN_CHUANG_LIST = 1001;
    /**
     * The adapter is given this same list instance, so changes made here show once
     * notifyDataSetChanged is called.
     */
    private List<YuanChuang> yuanChuanglist = new ArrayList<>();
    private RecyclerView recyclerView;
    private YuanChuangListAdapter adapter;
    private HashMap<String,String> hashMap = new HashMap<>();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_yuanchuang, container, false);
        initView(view);
        initData();
        return view;
    }

    private void initData() {
        BmobQuery<GeLv> bmobQuery = new BmobQuery<GeLv>();
        // Runs asynchronously; a null exception in done means the query succeeded.
        bmobQuery.findObjects(new FindListener<GeLv>() {
            @Override
            public void done(List<GeLv> list, BmobException e) {
                if (e == null) {
                    for(int i = 0 ; i < list.size(); i ++){
                        // Keyed by name, so a later record with a duplicate name overwrites the
                        // earlier pinyin.
                        hashMap.put(list.get(i).getName(),list.get(i).getPinyin());
                    }
                    Log.e("长度",""+list.size());
                } else {
                    Log.e("错误日志", "错误地点PersonalWorksPoemFragment,错误原因:" + e.getMessage());
                }
            }
        });
        // The adapter is attached before any data arrives, so the list starts empty.
        adapter = new YuanChuangListAdapter(getContext(),yuanChuanglist);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // This fragment is passed as the IWxdbUtilListener whose onResponse receives the reply.
        WxdbUtil.getYuanChuangList(this);

    }

    private void initView(View view) {
        recyclerView = view.findViewById(R.id.recyclerview_find);
    }

    @Override
    public void onResponse(String result) {
        Log.e(TAG, "result = " + result);

        try {
            JSONObject jObject = new JSONObject(result);
            // Expects a top-level object with a data array; if it is missing, JSONException is
            // thrown before the list is cleared, so the old contents stay.
            JSONArray jArray = jObject.getJSONArray("data");

            yuanChuanglist.clear();
            for (int i = 0; i < jArray.length(); i++) {
                // Each element is read as its JSON text and parsed with Gson, so one element
                // object becomes one YuanChuang.
                String name = jArray.getString(i);
                YuanChuang message = new Gson().fromJson(name, YuanChuang.class);
                yuanChuanglist.add(message);
            }
            // Shuffled so the display order changes with each response.
            Collections.shuffle(yuanChuanglist);
            adapter.notifyDataSetChanged();
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
    }

}
