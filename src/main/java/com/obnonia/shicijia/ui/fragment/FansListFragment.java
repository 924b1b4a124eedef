/*
 * Lists the users who follow the logged-in user and lets that user add a listed fan as a friend.
 * For a logged-out user, initData hands off to Util.skipActivity with PthLoginActivity and leaves
 * the adapter unset, so initListener returns without wiring clicks. Otherwise initList queries
 * Bmob for users related through the "fans" column of the current user's Friends record, drops the
 * current user, and fills the list the adapter was built with. addFriend puts the fan into the
 * adapter's friends list at once and takes it out again if the Bmob update fails.
 */
package com.obnonia.shicijia.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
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

public class FansListFragment extends Fragment {
    private View root;

    private FragmentFansBinding binding;

    private RecyclerView recyclerView;

    private List<PthUser> list;

    private FriendsOrFansAdapter adapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (root != null) {
            ViewGroup parent = (ViewGroup) root.getParent();
            if (parent != null) {
                parent.removeView(root);
            }
        }
        // Order matters: initView sets recyclerView, initData builds the adapter, and initListener
        // needs that adapter.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fans, container, false);
        initView();
        initData();
        initListener();
        root = binding.getRoot();
        return root;
    }

    private void initListener() {
        PthUser fansUser = BmobUser.getCurrentUser(PthUser.class);
        if (fansUser == null){
            return;
        }
        if (adapter == null){
            return;
        }
        adapter.setOnClickItemListener(new FriendsOrFansAdapter.OnClickItemListener() {
            @Override
            public void onClickItem(View view, int position) {

            }

            @Override
            public void addFriend(View view, int position) {
                // Ignores positions at or past the end of the list.
                if (list == null || list.size() <= position){
                    return;
                }
                PthUser fansUser = list.get(position);
                if (fansUser == null) {
                    return;
                }
                // The relation holds only the tapped fan; it is set as the friends column of the
                // current user's Friends record and then saved by update.
                BmobRelation friendsUser = new BmobRelation();
                friendsUser.add(list.get(position));
                Friends friends = BmobUser.getCurrentUser(PthUser.class).getFriends();

                friends.setFriends(friendsUser);
                // Added before the server answers; on failure the same object is removed again,
                // and on success the adapter is redrawn.
                adapter.getFriendsList().add(list.get(position));
                friends.update(new UpdateListener() {
                    @Override
                    public void done(BmobException e) {
                        if (e == null){
                            adapter.notifyDataSetChanged();
                        } else {
                            adapter.getFriendsList().remove(fansUser);
                            Toast.makeText(recyclerView.getContext(), "请求失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });
    }

    private void initData() {
        PthUser user = BmobUser.getCurrentUser(PthUser.class);
        if (user == null){
            Util.skipActivity(getContext(), PthLoginActivity.class);
            return;
        }
        list = new ArrayList<>();
        // findObjects answers through a callback, so the adapter built next exists before its
        // results are applied.
        initList();
        adapter = new FriendsOrFansAdapter(getContext(),list,"fans");
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    private void initList() {
        PthUser user = BmobUser.getCurrentUser(PthUser.class);
        BmobQuery<PthUser> bmobQuery = new BmobQuery<>();
        // user is non-null here because initData returns before calling initList otherwise.
        bmobQuery.addWhereRelatedTo("fans",new BmobPointer(user.getFriends()));
        bmobQuery.findObjects(new FindListener<PthUser>() {
            @Override
            public void done(List<PthUser> list, BmobException e) {
                if (e != null){
                    return;
                }
                FansListFragment.this.list.clear();
                for (int i = 0 ; i < list.size();i++){
                    // Skips the current user by comparing objectId, so one's own account is not
                    // listed as a fan.
                    if (list.get(i) != null && list.get(i).getObjectId().equals(BmobUser.getCurrentUser(PthUser.class).getObjectId())){
                        continue;
                    }
                    FansListFragment.this.list.add(list.get(i));
                }

                adapter.notifyDataSetChanged();
            }
        });
    }

    private void initView() {
        recyclerView = binding.recyclerviewFans;
    }
}
