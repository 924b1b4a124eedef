/*
 * Builds the profile page: the avatar and nickname of the logged-in Bmob user, four counters
 * (credits, works, follows, fans) filled by async queries, and a two-page pager with tab labels.
 * onCreateView inflates the layout and runs initView, initData and initListener in that order.
 * initData registers a broadcast receiver that calls getInfo again on login or delete events, and
 * onDestroy unregisters it. Query results reach the views through the shared handler, and onResume
 * refreshes avatar and nickname each time the page comes back.
 */
package com.obnonia.shicijia.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.BmobUser;
import cn.bmob.v3.datatype.BmobPointer;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.CountListener;
import cn.bmob.v3.listener.FindListener;

import com.obnonia.shicijia.Model.ShiCiUserInfo;
import com.obnonia.shicijia.Model.YuanChuang;
import com.obnonia.shicijia.Utils.StringUtils;
import com.obnonia.shicijia.Utils.Util;
import com.obnonia.shicijia.factory.FragmentFactory;
import com.obnonia.shicijia.ui.activity.CreditsDetailActivity;
import com.obnonia.shicijia.ui.activity.FansActivity;
import com.obnonia.shicijia.ui.activity.FriendsActivity;
import com.obnonia.shicijia.ui.activity.MyAttentionActivity;
import com.obnonia.shicijia.ui.activity.MyYuanChuangActivity;
import com.obnonia.shicijia.ui.activity.SettingActivity;
import com.obnonia.shicijia.ui.view.KaitiTextView;
import com.elvevik.demo.activity.PthLoginActivity;
import com.elvevik.demo.bmobbean.PthUser;
import com.squareup.picasso.Picasso;
import com.valdaria.pth.R;
import com.valdaria.pth.databinding.FragmentPersonBinding;

import java.util.ArrayList;
import java.util.List;

public class PersonFragment extends Fragment implements View.OnClickListener {
    private static final String TAG = "PersonFragment";
    private View root;
    private FragmentPersonBinding binding;
    private ViewPager viewPager;
    private TextView tvWorks, tvMessage;
    private ImageView ivAvatar;
    private KaitiTextView tvNickName;
    /**
     * Registered in initData and unregistered in onDestroy; it is kept in a field so both calls
     * use the same instance.
     */
    private LoginSuccessBro bro;
    private FragmentPagerAdapter adapter;
    private FragmentManager manager;
    /**
     * Reassigned in initData, onResume and getInfo from BmobUser.getCurrentUser;
     * PersonData.onClickAvatar reads it to decide whether to open login.
     */
    private PthUser currentUser;
    private LinearLayout credit, works, follow, fans;
    private TextView creditsDetail, worksDetail, followDetail, fansDetail;
    /**
     * Built with the fragment, so it posts to the looper of the thread that created it; the query
     * callbacks use it to set the counter texts.
     */
    private Handler handler = new Handler();


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Detaches a root left from an earlier onCreateView from its old parent before a new
        // layout replaces it.
        if (root != null) {
            ViewGroup parent = (ViewGroup) root.getParent();
            if (parent != null) {
                parent.removeView(root);
            }
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_person, container, false);
        initView();
        // Any exception thrown by initData is dropped here; the steps after the failing one are
        // skipped, but initListener still runs.
        try {
            initData();
        } catch (Exception e) {
        }
        initListener();
        return root = binding.getRoot();
    }

    private void initListener() {
        // Tapping either tab label only switches the pager page; the tab colours follow through
        // the page listener set in initData.
        tvWorks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(0);
            }
        });
        tvMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(1);
            }
        });
        // The four counter blocks share onClick, which tells them apart by view id.
        credit.setOnClickListener(this);
        works.setOnClickListener(this);
        follow.setOnClickListener(this);
        fans.setOnClickListener(this);
    }

    private void initView() {
        viewPager = binding.viewpagerPerson;
        tvWorks = binding.tvWorks;
        tvMessage = binding.tvMessage;
        ivAvatar = binding.ivAvatar;
        tvNickName = binding.tvNickName;
        credit = binding.credits;
        works = binding.works;
        follow = binding.follow;
        fans = binding.fans;
        creditsDetail = binding.creditsDetail;
        worksDetail = binding.worksDetail;
        followDetail = binding.followDetail;
        fansDetail = binding.fansDetail;
    }

    private void initData() throws Exception {
        bro = new LoginSuccessBro();
        // LOGIN_SUCCESS and DELETE_SUCCESS broadcasts both make the receiver reload the counters
        // through getInfo.
        IntentFilter filter = new IntentFilter();
        filter.addAction("LOGIN_SUCCESS");
        filter.addAction("DELETE_SUCCESS");
        getActivity().registerReceiver(bro, filter);
        initStatusBar();
        currentUser = BmobUser.getCurrentUser(PthUser.class);
        // Without a logged-in user, avatar and nickname keep the layout's values here; onResume
        // sets the guest values afterwards.
        if (currentUser != null) {
            String url = currentUser.getAvatarUrl();
            if (url != null && !url.equals("")) {
                Picasso.with(getContext()).load(url).into(ivAvatar);
            }
            String nickName = currentUser.getName();
            Log.d(TAG, "initData: nickname:" + nickName);
            // A null or empty nickname falls back to the username passed through
            // StringUtils.safeHideMiddle.
            if (nickName != null && nickName.length() != 0) {
                tvNickName.setText(nickName);
            } else {
                tvNickName.setText(StringUtils.safeHideMiddle(currentUser.getUsername()));
            }
        }
        // Pages are managed by the activity's fragment manager, not by this fragment's child
        // manager.
        manager = getActivity().getSupportFragmentManager();
        // Positions 0 and 1 map to factory ids 6 and 7: the works menu and the messages menu.
        adapter = new FragmentPagerAdapter(manager) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return FragmentFactory.getInstance().getFragment(6);
                    case 1:
                        return FragmentFactory.getInstance().getFragment(7);
                }
                // Not reached in practice, since getCount limits positions to 0 and 1.
                return null;
            }

            // The empty override keeps page fragments attached instead of letting
            // FragmentPagerAdapter detach them when a page leaves the window.
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
            }

            @Override
            public int getCount() {
                return 2;
            }
        };
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


            }

            @Override
            public void onPageSelected(int position) {


                // The selected tab label turns red, rgb(193, 51, 50), and the other one dark grey,
                // rgb(25, 25, 25).
                if (position == 0) {
                    tvWorks.setTextColor(Color.rgb(193, 51, 50));
                    tvMessage.setTextColor(Color.rgb(25, 25, 25));
                } else if (position == 1) {
                    tvWorks.setTextColor(Color.rgb(25, 25, 25));
                    tvMessage.setTextColor(Color.rgb(193, 51, 50));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Page 0, the works page, is shown first.
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);

        // Counter queries run only with a logged-in user, because getInfo reads the user's object
        // id without a null check.
        if (BmobUser.getCurrentUser(PthUser.class) != null) {
            getInfo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the user on every resume, so avatar and name reflect a login or profile change
        // made on another screen; a missing avatar URL shows the avatar_02 drawable.
        currentUser = BmobUser.getCurrentUser(PthUser.class);
        if (currentUser != null) {
            String url = currentUser.getAvatarUrl();
            if (url != null && !url.equals("")) {
                Picasso.with(getContext()).load(url).into(ivAvatar);
            } else {
                Picasso.with(getContext()).load(R.drawable.avatar_02).into(ivAvatar);
            }
            String nickName = currentUser.getName();

            if (nickName != null && nickName.length() != 0) {
                tvNickName.setText(nickName);
            } else {
                tvNickName.setText(StringUtils.safeHideMiddle(currentUser.getUsername()));
            }
        } else {
            // With no user, the vatar drawable and the fixed guest label are shown; the counter
            // texts are not reset.
            Picasso.with(getContext()).load(R.drawable.vatar).into(ivAvatar);
            tvNickName.setText("访客");
        }
    }

    private void initStatusBar() {
        // getIdentifier returns 0 when the platform has no status_bar_height dimen, so height
        // stays -1 and that value goes to the binding.
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = -1;
        if (id > 0) {
            height = getResources().getDimensionPixelSize(id);
        }
        binding.setData(new PersonData(height));
    }


    @Override
    public void onClick(View v) {
        // Each counter block opens its detail screen; only the fans screen gets an extra, "fans"
        // set to true.
        switch (v.getId()) {
            case R.id.credits:
                Util.skipActivity(getContext(), CreditsDetailActivity.class);
                break;
            case R.id.follow:
                Util.skipActivity(getContext(), MyAttentionActivity.class);
                break;
            case R.id.fans:
                Intent intent = new Intent(getContext(), FansActivity.class);
                intent.putExtra("fans", true);
                getActivity().startActivity(intent);
                break;
            case R.id.works:
                Util.skipActivity(getContext(), MyYuanChuangActivity.class);
                break;
        }
    }

    /**
     * Starts four async queries: credits, works, follows and fans. Each result is posted to the
     * main thread and fills one text. A user must be logged in; the currentUser field is set here,
     * because the later queries read it.
     */
    public void getInfo() throws Exception {
        PthUser user = currentUser = BmobUser.getCurrentUser(PthUser.class);
        //查询积分
        BmobQuery<ShiCiUserInfo> query = new BmobQuery<>();
        // Credits live in a ShiCiUserInfo record matched by userId; only the first match is shown.
        query.addWhereEqualTo("userId", user.getObjectId());
        query.findObjects(new FindListener<ShiCiUserInfo>() {
            @Override
            public void done(final List<ShiCiUserInfo> list, BmobException e) {
                if (e == null) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            try{
                                // An empty result makes get(0) throw; the error is logged and the
                                // credits text keeps its old value.
                                creditsDetail.setText("" + list.get(0).getCredits());
                            }catch (Exception exception){
                                Log.e("错误日志","位置PersonFragment.java"+exception.getMessage());
                            }
                           
                        }
                    });
                }
            }
        });
        //查询个人作品的数目
        BmobQuery<YuanChuang> queryMyPost = new BmobQuery<YuanChuang>();
        List<BmobQuery<YuanChuang>> conditionsMyPost = new ArrayList<BmobQuery<YuanChuang>>();
        // Works are counted as posts by this author with isDraft false and an existing content
        // field; the count callback gets only the number.
        BmobQuery<YuanChuang> q3 = new BmobQuery<YuanChuang>();
        BmobQuery<YuanChuang> q4 = new BmobQuery<YuanChuang>();
        q3.addWhereEqualTo("isDraft", false);
        q4.addWhereEqualTo("authorObjectId", currentUser.getObjectId());

        conditionsMyPost.add(q4);
        conditionsMyPost.add(q3);

        queryMyPost.and(conditionsMyPost);
        queryMyPost.addWhereExists("content");
        queryMyPost.order("-createdAt");
        queryMyPost.include("author");
        queryMyPost.count(YuanChuang.class, new CountListener() {
            @Override
            public void done(final Integer count, BmobException e) {
                if (e == null) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            worksDetail.setText("" + String.valueOf(count));
                        }
                    });
                } else {
                    Log.e("错误日志", "位置：PersonFragment");
                }
            }
        });

        //查找并填写我的关注的数目
        BmobQuery<PthUser> followQuery = new BmobQuery<>();
        // Follows are the users in the "friends" relation of the object that
        // currentUser.getFriends() points to.
        followQuery.addWhereRelatedTo("friends", new BmobPointer(currentUser.getFriends()));
        followQuery.findObjects(new FindListener<PthUser>() {
            @Override
            public void done(final List<PthUser> list, BmobException e) {
                if (e == null) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            List<PthUser> lists = new ArrayList<>();
                            // The current user's own entry is skipped; with three related users,
                            // one of them the user, the text shows 2.
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i) != null && list.get(i).getObjectId().equals(currentUser.getObjectId())) {
                                    continue;
                                }
                                lists.add(list.get(i));
                            }
                            followDetail.setText("" + lists.size());

                        }
                    });
                } else {
                    Log.e("错误日志", "错误位置PerFragment");
                }
            }
        });

        //查找并填写我的粉丝的数目
        BmobQuery<PthUser> fansQuery = new BmobQuery<>();
        // Fans are read from the "fans" relation of the same friends object, with the user looked
        // up again from BmobUser rather than taken from the currentUser field.
        fansQuery.addWhereRelatedTo("fans", new BmobPointer(BmobUser.getCurrentUser(PthUser.class).getFriends()));
        fansQuery.findObjects(new FindListener<PthUser>() {
            @Override
            public void done(List<PthUser> list, BmobException e) {
                if (e == null) {
                    // Unlike the follow query, the self-filtering here runs in the callback before
                    // posting, and only the final list is handed to the handler.
                    final List<PthUser> lists = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i) != null && list.get(i).getObjectId().equals(BmobUser.getCurrentUser(PthUser.class).getObjectId())) {
                            continue;
                        }
                        lists.add(list.get(i));
                    }

                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            fansDetail.setText("" + lists.size());
                        }
                    });


                } else {
                    Log.e("错误日志", "错误位置PersonFragment的第260行");
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the receiver registered in initData; both registration and removal go through
        // the activity.
        getActivity().unregisterReceiver(bro);
    }

    /**
     * Binding data for the layout: it carries the status-bar height and exposes click handlers.
     */
    public class PersonData {
        /**
         * Holds the pixel value from getDimensionPixelSize, or -1 when the dimen is missing.
         */
        private int dp;

        public PersonData(int dp) {
            this.dp = dp;
        }

        public int getDp() {
            return dp;
        }

        public void onClickNickName(View view) {
        }

        /**
         * Opens login only when the currentUser field is null; the field reflects the last
         * initData, onResume or getInfo call, not a fresh lookup.
         */
        public void onClickAvatar(View view) {
            if (currentUser==null) {
                Util.skipActivity(getContext(), PthLoginActivity.class);
            }
        }

        public void onClickSetting(View view) {
            Util.skipActivity(getContext(), SettingActivity.class);
        }

        public void onClickFriend(View view) {
            Util.skipActivity(getContext(), FriendsActivity.class);
        }

    }

    /*登陆广播事件*/
    private class LoginSuccessBro extends BroadcastReceiver {
        private Handler handler = new Handler();

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e("广播", "收到广播");
            // Both actions refresh the counters the same way; with no logged-in user, getInfo
            // throws at user.getObjectId() and the exception is only printed.
            if (intent.getAction().equals("LOGIN_SUCCESS")) {

                try {
                    getInfo();
                } catch (Exception e) {
                    e.printStackTrace();
                }


            } else if (intent.getAction().equals("DELETE_SUCCESS")) {


                try {
                    getInfo();
                    Log.e("personFragment", "收到广播");
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }
}
