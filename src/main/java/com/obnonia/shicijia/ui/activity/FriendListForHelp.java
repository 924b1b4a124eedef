/*
 * Lets the signed-in user pick one of their friends and hands the choice back to the screen that
 * opened this one. initData redirects to login when there is no session. Otherwise it shows an
 * adapter in "friends" mode and loads from Bmob the users in the friends relation of the current
 * user's Friends object, leaving out the current user. Tapping a row puts that user into the
 * result Intent under "friend", sets result code 1001 and closes the page.
 */
package com.obnonia.shicijia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.BmobUser;
import cn.bmob.v3.datatype.BmobPointer;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.obnonia.shicijia.Utils.Util;
import com.obnonia.shicijia.adapter.FriendsOrFansAdapter;
import com.elvevik.demo.activity.PthLoginActivity;
import com.elvevik.demo.bmobbean.PthUser;
import com.valdaria.pth.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FriendListForHelp extends AppCompatActivity {

    private RecyclerView friendList;
    private List<PthUser> list;
    private FriendsOrFansAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friend_list_for_help);
        initView();
        initData();
        setListener();
    }

    private void setListener() {
        // The adapter is null when initData went to login, and then no listener is set.
        if(adapter==null) return;
        adapter.setOnClickItemListener(new FriendsOrFansAdapter.OnClickItemListener() {
            @Override
            public void onClickItem(View view, int position) {
                Intent intent = new Intent();
                Bundle bundle=new Bundle();
                // The cast lets putSerializable accept the user; the caller reads it back under
                // the key "friend".
                bundle.putSerializable("friend", (Serializable) list.get(position));
                intent.putExtras(bundle);
                // The caller tells this result apart by code 1001 rather than by RESULT_OK.
                setResult(1001,intent);
                finish();
            }

            @Override
            public void addFriend(View view, int position) {

            }
        });
    }

    private void initData() {
        PthUser currentUser = BmobUser.getCurrentUser(PthUser.class);
        if (currentUser== null) {
            Util.skipActivity(FriendListForHelp.this, PthLoginActivity.class);
            return;
        }
        list = new ArrayList<>();
        adapter = new FriendsOrFansAdapter(this, list,"friends");
        friendList.setLayoutManager(new LinearLayoutManager(this));
        friendList.setAdapter(adapter);

        BmobQuery<PthUser> query = new BmobQuery<>();
        query.addWhereRelatedTo("friends", new BmobPointer(currentUser.getFriends()));
        // The list shows empty until this callback returns, and an error leaves it empty.
        query.findObjects(new FindListener<PthUser>() {
            @Override
            public void done(List<PthUser> object, BmobException e) {
                if(e!=null) return;
                list.clear();
                for(int i=0;i<object.size();i++){
                    // Drops the current user if the relation contains them.
                    if(object.get(i)==null
                            || !object.get(i).getObjectId().equals(currentUser.getObjectId())){
                        list.add(object.get(i));
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void initView() {
        friendList=findViewById(R.id.friend_list);
    }
}
