/*
 * Shows the signed-in user's saved poems in a vertical list. onCreate binds the layout, initView
 * takes the RecyclerView from the binding, and initData builds the adapter over poemList. When a
 * user is signed in, initData also asks Bmob for the DynamicInfo row matching that user's phone
 * number. That row's collection field holds a JSON array of poems, which Gson parses into poemList
 * before the adapter redraws. Page start and stop are reported to the Umeng analytics agent.
 */
package com.obnonia.shicijia.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.BmobUser;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obnonia.shicijia.Model.DynamicInfo;
import com.obnonia.shicijia.Model.SinglePoemBean;
import com.obnonia.shicijia.adapter.CollectionAdapter;
import com.elvevik.demo.bmobbean.PthUser;
import com.umeng.analytics.MobclickAgent;
import com.valdaria.pth.R;
import com.valdaria.pth.databinding.ActivityCollectionBinding;

import java.util.ArrayList;
import java.util.List;

public class CollectionActivity extends Activity {

    private ActivityCollectionBinding binding;
    private RecyclerView mRecyclerview;
    /**
     * The adapter holds this same list, so changes here appear after notifyDataSetChanged; it is
     * cleared and refilled rather than replaced.
     */
    private List<SinglePoemBean> poemList=new ArrayList<>();
    private CollectionAdapter adapter;
    private PthUser currentUser;
    private Gson gson;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this, R.layout.activity_collection);
        initView();
        initData();
    }

    private void initData() {
        gson=new Gson();
        // With no signed-in user no query is made and the list stays empty.
        if(BmobUser.getCurrentUser(PthUser.class)!=null) {
            currentUser=BmobUser.getCurrentUser(PthUser.class);
            BmobQuery<DynamicInfo> query = new BmobQuery<DynamicInfo>();
            query.addWhereEqualTo("phoneNumber", currentUser.getMobilePhoneNumber());
            query.findObjects(new FindListener<DynamicInfo>() {
                @Override
                public void done(List<DynamicInfo> object, BmobException e) {
                    // Only the first matching row is used; an error or zero rows leaves the list
                    // as it was.
                    if (e == null && object.size() > 0) {
                        DynamicInfo dynamicInfo = object.get(0);
                        String collection = dynamicInfo.getCollection();
                        // The TypeToken keeps the generic element type, so Gson builds
                        // SinglePoemBean objects rather than generic maps.
                        List<SinglePoemBean> singelCollecList = gson.fromJson(collection, new TypeToken<List<SinglePoemBean>>() {
                        }.getType());
                        poemList.clear();
                        // Gson yields null for null or empty JSON, and then the list ends up empty
                        // after the clear.
                        if (singelCollecList != null) {
                            poemList.addAll(singelCollecList);
                        }
                        adapter.notifyDataSetChanged();

                    }
                }
            });
        }
        // The query result arrives asynchronously through the callback above, which refreshes this
        // adapter.
        adapter=new CollectionAdapter(this,poemList);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(adapter);

    }

    private void initView() {
        mRecyclerview=binding.collectionsList;
    }
    @Override
    public void onResume() {
        super.onResume();
        // Paired with the call in onPause so Umeng can measure the time spent on this page.
        MobclickAgent.onResume(this);
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
