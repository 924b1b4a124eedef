/*
 * Lists the users in the signed-in user's "friends" relation, leaving out the user's own record,
 * and opens a user's detail screen on tap. Without a signed-in user it opens the login screen and
 * finishes. onCreate runs initView, then initData, which creates the list and adapter and starts
 * the query, then initListener. The query callback fills the same list object that the adapter
 * holds, and then notifies the adapter.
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

import com.obnonia.shicijia.Utils.Util;
import com.obnonia.shicijia.adapter.FriendsOrFansAdapter;
import com.obnonia.shicijia.adapter.MyItemDecoration;
import com.elvevik.demo.activity.PthLoginActivity;
import com.elvevik.demo.bmobbean.PthUser;
import com.valdaria.pth.R;
import com.valdaria.pth.databinding.ActivityMyAttentionBinding;

import java.util.ArrayList;
import java.util.List;

public class MyAttentionActivity extends BaseActivity {

    private ActivityMyAttentionBinding binding;
    private FriendsOrFansAdapter adapter;
    private RecyclerView recyclerView;
    private List<PthUser> list;
    private PthUser currentUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_attention);
        // This check comes before any setup, because initList dereferences currentUser.
        currentUser = BmobUser.getCurrentUser(PthUser.class);
        if (currentUser == null) {
            Util.skipActivity(this, PthLoginActivity.class);
            // finish and return stop the rest of onCreate from running for a signed-out user.
            finish();
            return;
        }
        initView();
        initData();
        initListener();
    }

    private void initListener() {

        adapter.setOnClickItemListener(new FriendsOrFansAdapter.OnClickItemListener() {
            @Override
            public void onClickItem(View view, int pos) {
                // Guards against a tap on a position that the current list no longer holds.
                if (list == null || list.size() <= pos)
                    return;
                Intent intent = new Intent(MyAttentionActivity.this, OtherPeopleDetail.class);
                PthUser friend = list.get(pos);
                if (friend == null)
                    return;
                Bundle bundle = new Bundle();
                // The tapped friend is passed to OtherPeopleDetail as the extra "author".
                intent.putExtra("author", friend);
                intent.putExtras(bundle);

                startActivity(intent);

            }

            @Override
            public void addFriend(View view, int pos) {

            }
        });
    }

    private void initData() {
        binding.setPresenter(new MyAttentionPersenter(initStatusBar()));
        list = new ArrayList<>();
        // initList only starts an asynchronous query. Its callback uses adapter, which is assigned
        // on the next line, before any result can arrive.
        initList();
        adapter = new FriendsOrFansAdapter(this, list, "friends");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new MyItemDecoration());
        recyclerView.setAdapter(adapter);
    }

    private void initView() {
        recyclerView = binding.recyclerviewMyAttention;
    }

    public class MyAttentionPersenter {
        private int dp;

        public MyAttentionPersenter(int dp) {
            this.dp = dp;
        }

        public int getDp() {
            return dp;
        }

    }

    private void initList() {
        BmobQuery<PthUser> query = new BmobQuery<PthUser>();
        // users related to the current user's "friends" relation
        query.addWhereRelatedTo("friends", new BmobPointer(currentUser.getFriends()));
        query.findObjects(new FindListener<PthUser>() {
            @Override
            public void done(List<PthUser> object, BmobException e) {
                // On error the list stays as it was, and no message is shown.
                if (e != null)
                    return;
                // The list is cleared before refilling, so running the query again does not
                // duplicate rows.
                list.clear();
                for (int i = 0; i < object.size(); i++) {
                    // An entry whose objectId equals the current user's is left out, even if it
                    // appears in the relation.
                    if (object.get(i) != null && object.get(i).getObjectId().equals(currentUser.getObjectId()))
                        continue;
                    list.add(object.get(i));
                }
                adapter.notifyDataSetChanged();
            }
        });
    }
}
