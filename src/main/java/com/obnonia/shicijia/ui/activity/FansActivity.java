/*
 * Shows the users who follow the signed-in user and lets the user follow one back. initData sends
 * a visitor without a session to the login screen. Otherwise it creates the list and an adapter in
 * "fans" mode, then queries Bmob for users in the fans relation of the current user's Friends
 * object. initListener wires the back button and, when the adapter exists, an item listener whose
 * addFriend adds the chosen fan to the friends relation on the server. The adapter's friends list
 * is updated before that server call and rolled back if the update fails.
 */
package com.obnonia.shicijia.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.BmobUser;
import cn.bmob.v3.datatype.BmobPointer;
import cn.bmob.v3.datatype.BmobRelation;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;
import cn.bmob.v3.listener.UpdateListener;

import com.obnonia.shicijia.Model.Friends;
import com.obnonia.shicijia.Utils.Util;
import com.obnonia.shicijia.adapter.FriendsOrFansAdapter;
import com.elvevik.demo.activity.PthLoginActivity;
import com.elvevik.demo.bmobbean.PthUser;
import com.valdaria.pth.R;
import com.valdaria.pth.databinding.FragmentFansBinding;

import java.util.ArrayList;
import java.util.List;

public class FansActivity extends AppCompatActivity implements View.OnClickListener {

    private FragmentFansBinding binding;
    private RecyclerView recyclerView;
    private List<PthUser> list;
    private FriendsOrFansAdapter adapter;
    private ImageView back;
    private View root;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fans);
        initView();
        initData();
        initListener();
    }

    /**
     * Must run after initData: the adapter is null when initData sent the user to login, and the
     * item listener is then skipped.
     */
    private void initListener() {
        back.setOnClickListener(this);
        if (BmobUser.getCurrentUser(PthUser.class) == null) {
            return;
        }
        if(adapter==null) return;
        adapter.setOnClickItemListener(new FriendsOrFansAdapter.OnClickItemListener() {
            @Override
            public void onClickItem(View view, int position) {
            }

            @Override
            public void addFriend(View view, int position) {
                // Guards against a stale position, such as a click that arrives after the query
                // cleared and refilled the list.
                if (list == null || list.size() <= position){
                    return;
                }
                if (list.get(position) == null )
                    return;

                // The relation holds just this one user, so the update below adds this fan to the
                // friends relation of the current user's Friends object.
                BmobRelation bmobRelation = new BmobRelation();
                bmobRelation.add(list.get(position));
                Friends friends = BmobUser.getCurrentUser(PthUser.class).getFriends();
                friends.setFriends(bmobRelation);
                final PthUser fan = list.get(position);
                // Added before the request so the row can reflect the follow at once; the failure
                // branch removes it again and shows a toast.
                adapter.getFriendsList().add(fan);
                friends.update(new UpdateListener() {
                    @Override
                    public void done(BmobException e) {
                        if(e==null){
                            adapter.notifyDataSetChanged();
                        } else {
                            adapter.getFriendsList().remove(fan);
                            Toast.makeText(FansActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });
    }

    private void initData() {
        if (BmobUser.getCurrentUser(PthUser.class) == null) {
            Util.skipActivity(FansActivity.this, PthLoginActivity.class);
            return;
        }
        list = new ArrayList<>();
        initList();

        adapter = new FriendsOrFansAdapter(this, list,"fans");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    /**
     * 粉丝
     */
    private void initList() {
        BmobQuery<PthUser> query = new BmobQuery<>();
        // Matches users linked through the fans column of the current user's Friends object.
        query.addWhereRelatedTo("fans", new BmobPointer(BmobUser.getCurrentUser(PthUser.class).getFriends()));
        query.findObjects(new FindListener<PthUser>() {
            @Override
            public void done(List<PthUser> object, BmobException e) {
                // On error the list keeps its current contents.
                if(e!=null) return;
                list.clear();
                for(int i=0;i<object.size();i++){
                    // Keeps every entry except the current user, so a user who appears in their
                    // own fans relation is not listed.
                    if(object.get(i)==null
                            || !object.get(i).getObjectId().equals(BmobUser.getCurrentUser(PthUser.class).getObjectId())){
                        list.add(object.get(i));
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });

    }

    private void initView() {
        recyclerView=findViewById(R.id.recyclerview_fans);
        back=findViewById(R.id.back);
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.back){
            finish();
        }
    }
}
