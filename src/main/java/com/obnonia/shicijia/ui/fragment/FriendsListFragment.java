/*
 * Lists the logged-in user's friends and reloads them whenever a "DELETE_SUCCESS" broadcast
 * arrives. initData caches the current user and sends a logged-out user to PthLoginActivity.
 * Otherwise it builds the adapter on a list that initList fills from Bmob with users related
 * through the "friends" column of that user's Friends record, minus the user. initView registers
 * the DeleteBro receiver on the host activity, and onDestroy unregisters it. onResume redraws the
 * adapter without querying again.
 */
package com.obnonia.shicijia.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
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
import com.valdaria.pth.databinding.FragmentFriendsBinding;

import java.util.ArrayList;
import java.util.List;

public class FriendsListFragment extends Fragment {
    private View root;

    private FragmentFriendsBinding binding;

    private List<PthUser> list;

    private RecyclerView recyclerView;

    /**
     * Cached in initData; initList reads it for the query and to filter out the user's own
     * account.
     */
    private PthUser currentUser;

    private FriendsOrFansAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (root != null) {
            ViewGroup parent = (ViewGroup) root.getParent();
            if (parent != null) {
                parent.removeView(root);
            }
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_friends, container, false);
        initView();
        initData();
        initListener();
        root = binding.getRoot();
        return root;
    }

    private void initListener() {
        // adapter stays null when initData returned early for a logged-out user.
        if (adapter == null){
            return;
        }
        adapter.setOnClickItemListener(new FriendsOrFansAdapter.OnClickItemListener() {
            @Override
            public void onClickItem(View view, int position) {

            }

            @Override
            public void addFriend(View view, int position) {

            }
        });
    }

    private void initData() {

        currentUser = BmobUser.getCurrentUser(PthUser.class);
        if (currentUser == null) {
            Util.skipActivity(getContext(), PthLoginActivity.class);
            return;
        }
        list = new ArrayList<>();
        initList();
        adapter = new FriendsOrFansAdapter(getContext(), list, "friends");
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new MyItemDecoration());
        recyclerView.setAdapter(adapter);
    }

    private void initList() {
        BmobQuery<PthUser> bmobQuery = new BmobQuery<>();
        // Matches users linked in the friends relation of the current user's Friends record.
        bmobQuery.addWhereRelatedTo("friends", new BmobPointer(currentUser.getFriends()));
        bmobQuery.findObjects(new FindListener<PthUser>() {
            @Override
            public void done(List<PthUser> list, BmobException e) {
                if (e != null) {
                    return;
                }
                // The list is cleared inside the callback, so a reload replaces rows only once the
                // new result has arrived, and a failed query keeps the old rows.
                FriendsListFragment.this.list.clear();
                for (int i = 0; i < list.size(); i++) {
                    // Drops the user's own account by objectId, as the fans list does.
                    if (list.get(i) != null && list.get(i).getObjectId().equals(currentUser.getObjectId())) {
                        continue;
                    }
                    FriendsListFragment.this.list.add(list.get(i));
                }

                adapter.notifyDataSetChanged();
            }
        });
    }

    private void initView() {
        recyclerView = binding.recyclerviewFriends;

        //注册广播
        deleteBro = new DeleteBro();
        IntentFilter intentFilter = new IntentFilter();
        // Only DELETE_SUCCESS is matched; on it the receiver reloads the friends list.
        intentFilter.addAction("DELETE_SUCCESS");
        // Android 14 refuses an app-only receiver without RECEIVER_NOT_EXPORTED (flag since 13).
        if (Build.VERSION.SDK_INT >= 33) getActivity().registerReceiver(deleteBro, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        else getActivity().registerReceiver(deleteBro,intentFilter);
    }

    private DeleteBro deleteBro;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from the same activity the receiver was registered on in initView.
        getActivity().unregisterReceiver(deleteBro);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws existing rows on return to the fragment; new data comes only from initList.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    class DeleteBro extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Reloads from Bmob using the cached currentUser.
            initList();
            Log.e("FriendsFragment","收到广播");
        }
    }
}
