/*
 * Lists the poems the signed-in user has liked, combining original works (YuanChuang) and ancient
 * poems in one untyped list. initPoemInfo runs two independent relation queries on each class's
 * "likes" field and appends both results, so their order depends on which query returns first. Row
 * callbacks use instanceof to tell the two kinds apart: unliking removes the row, and commenting
 * opens PoemCommentActivity with the poem and a matching type string. initListener must run after
 * initData, because it returns early while the adapter is still null.
 */
package com.obnonia.shicijia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.BmobUser;
import cn.bmob.v3.datatype.BmobPointer;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.obnonia.shicijia.Model.AncientPoem;
import com.obnonia.shicijia.Model.YuanChuang;
import com.obnonia.shicijia.Utils.CloudDataUtil;
import com.obnonia.shicijia.Utils.Util;
import com.obnonia.shicijia.adapter.PersonalLikeAdapter;
import com.elvevik.demo.activity.PthLoginActivity;
import com.elvevik.demo.bmobbean.PthUser;
import com.valdaria.pth.R;
import com.valdaria.pth.databinding.ActivityPersonalLikeBinding;

import java.util.ArrayList;
import java.util.List;

public class PersonalLikeActivity extends BaseActivity {

    private ActivityPersonalLikeBinding binding;

    private PthUser currentUser;

    private ImageView search_btn;
    private RecyclerView workView;
    private PersonalLikeAdapter adapter;
    /**
     * The list is untyped because it holds both YuanChuang and AncientPoem entries; any entry that
     * is not a YuanChuang is cast to AncientPoem.
     */
    private List poemList = new ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_personal_like);
        currentUser = BmobUser.getCurrentUser(PthUser.class);
        if(currentUser == null){
            Util.skipActivity(this, PthLoginActivity.class);
            finish();
            return;
        }
        initView();
        initData();
        initListener();
    }

    //数据初始化
    private void initData() {
        // Binds a presenter that carries the value returned by initStatusBar into the layout.
        binding.setPresenter(new PersonalLikePersenter(initStatusBar()));
        initPoemInfo();
        //创建线性布局管理器LinearLayoutManager,设置竖直方向
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        workView.setLayoutManager(layoutManager);
        adapter = new PersonalLikeAdapter(this, poemList);
        workView.setAdapter(adapter);
    }


    //控件初始化
    private void initView() {
        search_btn = binding.searchBtn;
        workView = binding.worksView;
    }

    //事件初始化
    private void initListener() {
        if(adapter == null){
            return;
        }

        adapter.setWorksOnclickItemListener(new PersonalLikeAdapter.WorksOnclickItemListener() {
            @Override
            public void clickItem(View view, int position) {

            }

            @Override
            public void love(View view, int position) {
                // Guards against a position past the end of the list, such as a stale index after
                // an earlier removal shrank the list.
                if(poemList == null || position >= poemList.size()){
                    return;
                }
                if(poemList.get(position) == null){
                    return;
                }
                // The update call used depends on the kind of poem, and true is passed for both
                // kinds.
                if(poemList.get(position) instanceof YuanChuang){
                    CloudDataUtil.updateWorksLove((YuanChuang)poemList.get(position), currentUser, true);
                }else{
                    CloudDataUtil.updateAncientPoemLove((AncientPoem)poemList.get(position), currentUser, true);
                }
                // The row is removed locally right after the cloud call, without running the query
                // again.
                poemList.remove(position);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void comment(View view, int position) {
                if(poemList == null || position >= poemList.size()){
                    return;
                }
                Intent intent = new Intent(PersonalLikeActivity.this, PoemCommentActivity.class);
                Bundle bundle = new Bundle();
                if(poemList.get(position) == null){
                    return;
                }
                if(poemList.get(position) instanceof YuanChuang){
                    // "create" or "ancient" tells PoemCommentActivity which class the serialized
                    // "poem" extra holds.
                    intent.putExtra("type", "create");
                    bundle.putSerializable("poem", (YuanChuang) poemList.get(position));
                }else{
                    intent.putExtra("type", "ancient");
                    bundle.putSerializable("poem", (AncientPoem) poemList.get(position));
                }
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    //诗词信息初始化
    private void initPoemInfo() {
        //查询原创
        if(currentUser == null){
            return;
        }
        poemList.clear();
        BmobQuery<YuanChuang> bmobQuery = new BmobQuery<>();
        // A PthUser carrying only the objectId is enough to build the pointer for the relation
        // lookup.
        PthUser pthUser = new PthUser();
        pthUser.setObjectId(currentUser.getObjectId());
        // Finds YuanChuang records whose "likes" relation contains this user;
        // addWhereExists("content") drops records with no content field.
        bmobQuery.addWhereRelatedTo("likes",new BmobPointer(pthUser));
        bmobQuery.include("author");
        bmobQuery.addWhereExists("content");
        bmobQuery.order("-createdAt");
        bmobQuery.findObjects(new FindListener<YuanChuang>() {
            @Override
            public void done(List<YuanChuang> list, BmobException e) {
                if(e==null){
                    poemList.addAll(list);
                    adapter.notifyDataSetChanged();
                }else{
                    Toast.makeText(PersonalLikeActivity.this, "加载喜欢的原创失败", Toast.LENGTH_SHORT).show();
                }
            }
        });

        //查询古诗
        BmobQuery<AncientPoem> bmobQuery1 = new BmobQuery<>();
        // Ancient poems use currentUser directly as the pointer and have no content filter.
        bmobQuery1.addWhereRelatedTo("likes",new BmobPointer(currentUser));
        bmobQuery1.include("author");
        bmobQuery1.order("-createdAt");
        bmobQuery1.findObjects(new FindListener<AncientPoem>() {
            @Override
            public void done(List<AncientPoem> list, BmobException e) {
                if(e==null){
                    poemList.addAll(list);
                    adapter.notifyDataSetChanged();
                }else{
                    Toast.makeText(PersonalLikeActivity.this, "加载喜欢的古诗失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Data-binding presenter: getDp returns the value given to the constructor, and search opens
     * ShiciSearchActivity, taking a View so it can serve as a click handler.
     */
    public class PersonalLikePersenter{
        private int dp;

        public PersonalLikePersenter(int dp) {
            this.dp = dp;
        }

        public int getDp() {
            return dp;
        }

        public void search(View view){
            Intent intent = new Intent(PersonalLikeActivity.this, ShiciSearchActivity.class);
            startActivity(intent);
        }
    }
}
