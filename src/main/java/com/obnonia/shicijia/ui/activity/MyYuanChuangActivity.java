/*
 * Shows the signed-in user's works in a two-page ViewPager with poem and audio tabs. With no
 * current user, it starts the login screen and finishes without setting up any views. Otherwise,
 * tab clicks go through PersonalWorksPersenter to switch pages, and a page-change listener
 * recolors the two tab labels. initStatusBar styles the status bar and returns its height, which
 * the presenter stores.
 */
package com.obnonia.shicijia.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.bmob.v3.BmobUser;

import com.obnonia.shicijia.Utils.Util;
import com.obnonia.shicijia.factory.FragmentFactory;
import com.elvevik.demo.activity.PthLoginActivity;
import com.elvevik.demo.bmobbean.PthUser;
import com.valdaria.pth.R;

public class MyYuanChuangActivity extends AppCompatActivity {

    private ViewPager viewPager;
    private PthUser currentUser;
    private TextView tvWorksPoem;
    private TextView tvWorksAudio;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowUtil.setStatuseBarColor(this, R.color.white);
        setContentView(R.layout.activity_my_yuan_chuang);
        currentUser = BmobUser.getCurrentUser(PthUser.class);
        // Finishing right after starting login keeps this screen out of the back stack, and none
        // of the init methods run in this branch.
        if (currentUser == null) {
            Util.skipActivity(this, PthLoginActivity.class);
            finish();
        } else {
            initView();
            initData();
            initListener();
        }
    }

    private void initData() {
        // Pages come from FragmentFactory by numeric key, and position 0 is the poem tab and 1 the
        // audio tab, which matches the colors in onPageSelected. getCount of 2 keeps getItem
        // within positions 0 and 1.
        viewPager.setAdapter( new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                Fragment fragment=null;
                switch (position){
                    case 0:
                        fragment= FragmentFactory.getInstance().getFragment(19);
                        break;
                    case 1:
                        fragment= FragmentFactory.getInstance().getFragment(20);
                        break;

                }
                return fragment;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {

            }
            @Override
            public int getCount() {
                return 2;
            }
        });
        // Runs before initListener adds the page listener, so the tab colors at start come from
        // the layout rather than from onPageSelected.
        viewPager.setCurrentItem(0);
    }

    private void initView() {
        viewPager=(ViewPager)findViewById(R.id.viewpager_works);
        tvWorksPoem=(TextView) findViewById(R.id.tv_works_poem);
        tvWorksAudio=(TextView)findViewById(R.id.tv_works_audio);
    }
	
    public int initStatusBar() {
        //获取status_bar_height资源的ID
        int statusheight = -1;
        // Looks up the platform's status_bar_height dimension by name, and the method returns -1
        // when the lookup finds no resource.
        int statusHeightId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (statusHeightId > 0) {
            //根据资源ID获取响应的尺寸值
            statusheight = getResources().getDimensionPixelSize(statusHeightId);
        }
        //将状态栏透明化并且将字体变色
        if (!Util.MIUISetStatusBarLightMode (getWindow(), true)){
            // Used only when the MIUI helper returns false: on API 23 and above, content is laid
            // out under the status bar and dark status icons are requested.
            if (Build.VERSION.SDK_INT >= 23) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//设置黑色字体
            }
        }
        return statusheight;
    }
	
    //返回
    public void goBack(View view) {
        finish();
    }
    /**
     * Holds the status bar height, the tab-switch handlers bound to the activity's viewPager, and
     * a search action that opens ShiciSearchActivity.
     */
    public class PersonalWorksPersenter{
        private int dp;

        public PersonalWorksPersenter(int dp) {
            this.dp = dp;
        }

        public int getDp() {
            return dp;
        }
        public void Poem(View view){
            viewPager.setCurrentItem(0);
        }
        public void Audio(View view){
            viewPager.setCurrentItem(1);
        }
        //搜索框
        public void search(View view) {
            Intent intent=new Intent(MyYuanChuangActivity.this, ShiciSearchActivity.class);
            startActivity(intent);
        }
    };

    private void initListener() {
        // Calling initStatusBar here applies the status bar styling at the point the listeners are
        // set up.
        PersonalWorksPersenter presenter = new PersonalWorksPersenter(initStatusBar());
        tvWorksPoem.setOnClickListener(presenter::Poem);
        tvWorksAudio.setOnClickListener(presenter::Audio);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The selected tab is drawn in rgb(193,51,50) and the other in rgb(25,25,25), and
                // both labels are set each time so no stale color remains.
                if (position==0){
                    tvWorksPoem.setTextColor(Color.rgb(193,51,50));
                    tvWorksAudio.setTextColor(Color.rgb(25,25,25));
                }else{
                    tvWorksAudio.setTextColor(Color.rgb(193,51,50));
                    tvWorksPoem.setTextColor(Color.rgb(25,25,25));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
