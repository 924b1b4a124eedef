/*
 * Shows two swipeable pages in a ViewPager, with two title labels above them: the first page is
 * for friends and the second for fans. Each label's color follows the selected page. onCreate
 * binds the layout and then calls initView, initData and initListener in that order, because the
 * later two use the views that initView pulls from the binding. initData reads the "fans" extra,
 * installs the adapter and can open on page 1. The inner presenter is set on the binding, carries
 * the status bar height and lets label taps switch pages.
 */
package com.obnonia.shicijia.ui.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.bmob.v3.BmobUser;

import com.obnonia.shicijia.Utils.Util;
import com.obnonia.shicijia.factory.FragmentFactory;
import com.obnonia.shicijia.ui.view.KaitiTextView;
import com.elvevik.demo.bmobbean.PthUser;
import com.valdaria.pth.R;
import com.valdaria.pth.databinding.ActivityFriendsBinding;

public class FriendsActivity extends AppCompatActivity {

    private ActivityFriendsBinding activityFriendsBinding;
    private ViewPager viewPager;
    private KaitiTextView tvFriends;
    private KaitiTextView tvFans;
    private PthUser currentUser;
    /**
     * Set from the "fans" intent extra. When true, the screen opens on the second page instead of
     * the first.
     */
    private boolean isFans = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityFriendsBinding = DataBindingUtil.setContentView(this, R.layout.activity_friends);
        initView();
        initData();
        initListener();
    }

    private void initListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 highlights the friends label, and any other page (here only page 1)
                // highlights the fans label. rgb(193,51,50) is the same color as #C13332, and
                // rgb(25,25,25) is #191919, the values initData uses for the initial state.
                if(position == 0){
                    tvFriends.setTextColor(Color.rgb(193,51,50));
                    tvFans.setTextColor(Color.rgb(25,25,25));
                }else{
                    tvFans.setTextColor(Color.rgb(193,51,50));
                    tvFriends.setTextColor(Color.rgb(25,25,25));
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initData() {
        isFans = getIntent().getBooleanExtra("fans",false);
        currentUser = BmobUser.getCurrentUser(PthUser.class);
        initStatusBar();
        // getItem asks the factory for fragment 13 on page 0 and fragment 14 on page 1. getCount
        // fixes the pager at two pages.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                if(position == 0){
                    return FragmentFactory.getInstance().getFragment(13);
                }else{
                    return FragmentFactory.getInstance().getFragment(14);
                }
            }

            @Override
            public int getCount() {
                return 2;
            }

            // The empty body means the base adapter does not remove a page's fragment when that
            // page leaves the kept range.
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {

            }
        });
        // setCurrentItem runs here, before initListener adds the page listener, so the labels are
        // colored by hand to match page 1.
        if(isFans){
            viewPager.setCurrentItem(1);
            tvFriends.setTextColor(Color.parseColor("#191919"));
            tvFans.setTextColor(Color.parseColor("#C13332"));
        }
    }

    private void initView() {
        viewPager = activityFriendsBinding.viewpagerFriends;
        tvFriends = activityFriendsBinding.tvFriends;
        tvFans = activityFriendsBinding.tvFans;
    }

    public void goBack(View view) {
        finish();
    }

    /**
     * Reads the platform's status_bar_height dimension and passes it to the presenter. The value
     * stays -1 when the resource id is not found. It then calls Util.MIUISetStatusBarLightMode.
     * Only if that returns false and the API level is 23 or higher does it request layout behind
     * the status bar with dark status icons.
     */
    private void initStatusBar() {
        //获取statusHeight高度的状态栏
        int statusHeight = -1;//状态栏高度
        //获取status_bar_height资源的ID
        int resourceId = getResources().getIdentifier("status_bar_height","dimen","android");
        if (resourceId>0){
            //根据资源ID获取响应的尺寸值
            statusHeight = getResources().getDimensionPixelSize(resourceId);
        }

        activityFriendsBinding.setPresenter(new FriendsPresenter(statusHeight));

        boolean isMIUI = Util.MIUISetStatusBarLightMode(getWindow(),true); //小米
        if (!isMIUI && Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Binding presenter. getDp returns the stored status bar height in pixels. friends and fans
     * move the pager to page 0 or 1, which in turn fires onPageSelected to recolor the labels.
     */
    public class FriendsPresenter{
        private int dp;
        public FriendsPresenter(int dp) {
            this.dp = dp;
        }
        public int getDp(){
            return dp;
        }

        public void friends(View view) {
            viewPager.setCurrentItem(0);
        }

        public void fans(View view) {
            viewPager.setCurrentItem(1);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
