/*
 * Lists poems written by the current user's friends, newest first, and opens the comment screen
 * when a poem's comment control is tapped. onCreate sends a signed-out user to login and stops
 * there. Otherwise initView finds the list, initData starts the load, sets the presenter and
 * attaches the adapter, and initListener hooks the item callbacks. The load is two chained Bmob
 * queries: first the users related to the current user's Friends object, then the non-draft poems
 * whose author is any of those users. The adapter and the callbacks share poemList, which the
 * second query fills asynchronously.
 */
package com.obnonia.shicijia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.BmobUser;
import cn.bmob.v3.datatype.BmobPointer;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.obnonia.shicijia.Model.Friends;
import com.obnonia.shicijia.Model.YuanChuang;
import com.obnonia.shicijia.Utils.Util;
import com.obnonia.shicijia.adapter.Personal_Poem_Adapter;
import com.elvevik.demo.activity.PthLoginActivity;
import com.elvevik.demo.bmobbean.PthUser;
import com.valdaria.pth.R;
import com.valdaria.pth.databinding.ActivityFriendsWorksBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 好友作品页面
 */
public class FriendsWorksActivity extends BaseActivity {

    private static final String TAG = "FriendsWorksActivity";
    private ActivityFriendsWorksBinding binding;
    private PthUser currentUser;
    private RecyclerView workView;
    private Personal_Poem_Adapter adapter;

    /**
     * The adapter reads this list directly. Rows appear only after the poem query appends to it
     * and notifies the adapter.
     */
    private List<YuanChuang> poemList = new ArrayList<>();
    private List<PthUser> friendsList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_friends_works);
        currentUser = BmobUser.getCurrentUser(PthUser.class);
        // Returning right after finish means no query runs against a null user.
        if (currentUser == null) {
            Util.skipActivity(this, PthLoginActivity.class);
            finish();
            return;
        }
        initView();
        initData();
        initListener();
    }

    //初始化数据
    private void initData() {
        // Only starts the asynchronous load. The poem callback uses adapter, which is assigned a
        // few lines below.
        initPoemInfo();
        binding.setPresenter(new FriendsWorksPresenter(initStatusBar()));
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        workView.setLayoutManager(layoutManager);
        // Passes the "friend" tag to the adapter along with the row layout. initListener needs
        // adapter to be set, so it must run after this.
        adapter = new Personal_Poem_Adapter(this, poemList, R.layout.yuan_chuang_item,"friend");
        workView.setAdapter(adapter);
    }

    public class FriendsWorksPresenter {
        private int dp;

        public FriendsWorksPresenter(int dp) {
            this.dp = dp;
        }

        public int getDp() {
            return dp;
        }

        public void search(View view) {
            Intent intent = new Intent(FriendsWorksActivity.this, ShiciSearchActivity.class);
            startActivity(intent);
        }
    }

    private void initView() {
        workView = findViewById(R.id.works_view);
    }

    //初始化监听
    private void initListener() {
        if (adapter == null) {
            return;
        }
        adapter.setWorksOnclickItemListener(new Personal_Poem_Adapter.WorksOnclickItemListener() {
            @Override
            public void clickItem(View view, int position) {

            }

            @Override
            public void delete(View view, int position) {

            }

            // Opens the comment screen with type "create" and the tapped poem as a serializable
            // extra. A null entry at that position opens nothing.
            @Override
            public void comment(View view, int position) {
                Intent intent = new Intent(FriendsWorksActivity.this, PoemCommentActivity.class);
                Bundle bundle = new Bundle();
                intent.putExtra("type", "create");
                YuanChuang yuanChuang = poemList.get(position);
                if (yuanChuang == null) return;
                bundle.putSerializable("poem", yuanChuang);
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            public void love(View view, int position) {

            }
        });
    }

    /**
     * 初始化好友诗词内容
     */
    private void initPoemInfo() {
        BmobQuery<PthUser> query = new BmobQuery<>();
        //初始化好友关系
        Friends friends = currentUser.getFriends();
        // Matches users linked through the "friends" relation on the current user's Friends
        // object.
        query.addWhereRelatedTo("friends", new BmobPointer(friends));
        //先找到好友
        query.findObjects(new FindListener<PthUser>() {
            @Override
            public void done(List<PthUser> list, BmobException e) {
                if (e != null) {
                    return;
                }
                friendsList.clear();
                //获取好友的诗词，存放到list中
                for (int i = 0; i < list.size(); i++) {
                    // Keeps each entry that is null or whose id differs from the current user's,
                    // so the user's own record is dropped from the friends list.
                    if (list.get(i) == null || !list.get(i).getObjectId().equals(currentUser.getObjectId()))
                        friendsList.add(list.get(i));
                }

                BmobQuery<YuanChuang> poemQuery = new BmobQuery<>();

                List<BmobQuery<YuanChuang>> authors = new ArrayList<>();

                List<BmobQuery<YuanChuang>> conditions = new ArrayList<>();

                //根据好友作者来筛选出诗词
                for (int i = 0; i < friendsList.size(); i++) {
                    // Builds one equality query per friend on the author pointer, and these are
                    // OR-ed together below. A null friend makes the whole callback return before
                    // any poem query is sent.
                    BmobQuery<YuanChuang> authorQuery = new BmobQuery<>();
                    // A bare PthUser that carries only the object id is enough to build the
                    // pointer.
                    PthUser user = new PthUser();
                    if (friendsList.get(i) == null)
                        return;
                    user.setObjectId(friendsList.get(i).getObjectId());
                    authorQuery.addWhereEqualTo("author", new BmobPointer(user));
                    authors.add(authorQuery);
                }

                BmobQuery<YuanChuang> draftQuery = new BmobQuery<>();
                draftQuery.addWhereEqualTo("isDraft", false);
                conditions.add(draftQuery);

                // The result is (author = friend1 OR author = friend2 ...) AND isDraft = false. It
                // is limited to rows that have content, expands author and is sorted newest first.
                // For example, two friends give two OR branches and one AND condition.
                poemQuery.or(authors);
                poemQuery.and(conditions);
                poemQuery.include("author");
                poemQuery.addWhereExists("content");
                poemQuery.order("-createdAt");
                poemQuery.findObjects(new FindListener<YuanChuang>() {
                    @Override
                    public void done(List<YuanChuang> poems, BmobException e) {
                        if (e == null) {
                            // Appends without clearing, so each run of this query adds to what is
                            // already listed.
                            poemList.addAll(poems);
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        });
    }

}
