/*
 * Hosts the five-page home screen: a ViewPager holds five fragments, and a bottom bar has five
 * label-and-icon tabs. Tapping a tab moves the pager, and any page change restyles the tabs. Each
 * resume first checks a stored agreement flag and shows a non-cancelable consent dialog until it
 * is set. After that, a user with no current Bmob user is sent to the login screen, and a
 * logged-in user has today's opening recorded. A broadcast receiver registered in onCreate
 * refreshes the WeikeFragment; onDestroy unregisters it and adds the session's whole minutes to
 * the study record.
 */
package com.elvevik.demo.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.bmob.v3.BmobUser;

import com.obnonia.shicijia.Utils.Util;
import com.elvevik.demo.adapter.HomePageAdapter;
import com.elvevik.demo.application.GlobalData;
import com.elvevik.demo.application.SPUtil;
import com.elvevik.demo.bmobbean.PthUser;
import com.elvevik.demo.fragment.FirstFragment;
import com.elvevik.demo.fragment.MyFragment;
import com.elvevik.demo.fragment.TiaoZhanFragment;
import com.elvevik.demo.fragment.WeikeFragment;
import com.elvevik.demo.fragment.ZhangJieFragment;
import com.elvevik.demo.util.StudyRecordUtil;
import com.umeng.analytics.MobclickAgent;
import com.valdaria.pth.R;

import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends AppCompatActivity {
    /**
     * Bottom-bar labels and icons, one per page; setBottomView recolours them by page index 0 to
     * 4.
     */
    private TextView tv_index,tv_kecheng,tv_weike,tv_tiaozhan,tv_wode;
    private ImageView iv_index,iv_kecheng,iv_weike,iv_tiaozhan,iv_wode;
    private ViewPager vpHome;
    /**
     * Kept as a field, unlike the other fragments, so the broadcast receiver can call refresh on
     * it.
     */
    private WeikeFragment weikeFragment;

    /**
     * Page order here is the pager order: index 0 to 4 must match both the tab click handlers and
     * the cases in setBottomView.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private HomePageAdapter adapter;
    private GetWeikeBroadcastReceiver receiver;
    /**
     * Wall-clock millis taken in onCreate; onDestroy subtracts it to get the session length.
     */
    private long startTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Loads the saved language choice into global state before the fragments are built; it is
        // 0 when never set.
        GlobalData.lauguage = getSharedPreferences("pth_setting", MODE_PRIVATE).getInt("language", 0);
        // Registered in onCreate and unregistered in onDestroy, so the receiver lives for the
        // activity's whole lifetime, not just while it is visible.
        initReceivers();
        startTime = System.currentTimeMillis();
        initViews();
        initFragmentList();

        adapter = new HomePageAdapter(getSupportFragmentManager(), fragmentList);
        vpHome.setAdapter(adapter);
        // With five pages and a limit of 3 on each side, pages within three of the current one
        // stay alive. From page 0 that keeps pages 1 to 3 while page 4 may be torn down; from page
        // 2 all five stay.
        vpHome.setOffscreenPageLimit(3);
        vpHome.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Keeps the bottom bar in step when the user swipes rather than taps.
                setBottomView(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        setBottomLayoutClick();
    }


    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);

        // Runs on every resume, including the return from AgreementActivity, so the dialog
        // reappears until the flag is stored. Once the user has agreed, the login check also
        // repeats on each resume.
        if(!SPUtil.getHasAgree(this)){
            showAgreeDialog();
        }else{
            judgeUserState();
        }
    }

    /**
     * With no current user, opens the login screen; otherwise records the day as opened. Since
     * onResume calls this each time, addOpenDay can run several times in one day.
     */
    private void judgeUserState(){
        PthUser pthUser = BmobUser.getCurrentUser(PthUser.class);
        if(pthUser == null){
            Util.skipActivity(HomeActivity.this,PthLoginActivity.class);
        }else{
            if(pthUser != null){
                //去本地记录，今日已打开
                StudyRecordUtil.addOpenDay();
            }
        }
    }

    /**
     * setCancelable(false) blocks back presses and outside taps, so one of three buttons must be
     * pressed. Agree stores the flag, runs the user check and then finishes this activity; refuse
     * only finishes it. The neutral button opens AgreementActivity; the click dismisses the
     * dialog, which shows again from onResume on return.
     */
    private void showAgreeDialog(){
        new AlertDialog.Builder(this)
                .setTitle("欢迎使用诗词与普通话")
                .setMessage("我们重视用户隐私并严格遵守相关法律法规的要求。在使用本软件前，请您仔细阅读用户协议和隐私保护政策的具体内容，请您同意后再继续使用本软件。")
                .setPositiveButton("同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        SPUtil.setAgreeTrue(HomeActivity.this);
                        dialogInterface.dismiss();
                        judgeUserState();
                        finish();
                    }
                }).setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                finish();
            }
        }).setNeutralButton("查看用户协议和隐私保护政策", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Intent intent = new Intent(HomeActivity.this,AgreementActivity.class);
                HomeActivity.this.startActivity(intent);
            }
        }).setCancelable(false).create().show();
    }

    private void initReceivers(){
        // Listens only for the GET_WEIKE_SUCCESS action.
        receiver = new GetWeikeBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("GET_WEIKE_SUCCESS");
        registerReceiver(receiver,filter);
    }

    @Override
    protected void onDestroy() {
        SPUtil.setFirseLaunch(this);
        // usage time of this session in whole minutes
        int duration = (int)((System.currentTimeMillis() - startTime) / 1000L / 60L);
        // Integer division truncates, so 150000 ms gives 2 and any session under 60000 ms gives 0,
        // which is not recorded.
        if(duration > 0){
            StudyRecordUtil.addTime(duration);
        }
        // Pairs with the single registration in initReceivers, so the receiver is unregistered
        // exactly once, before super.onDestroy.
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    /**
     * Inner class so it can reach weikeFragment; the null check skips the refresh if the fragment
     * has not been created yet.
     */
    class GetWeikeBroadcastReceiver extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            if(weikeFragment != null){
                weikeFragment.refresh();
            }
        }
    }


    /**
     * Each tab container sets the pager's current item; when the page actually changes,
     * onPageSelected fires and restyles the bar.
     */
    private void setBottomLayoutClick(){
        findViewById(R.id.ll_index).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vpHome.setCurrentItem(0);
            }
        });
        findViewById(R.id.ll_kecheng).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vpHome.setCurrentItem(1);
            }
        });
        findViewById(R.id.ll_weike).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vpHome.setCurrentItem(2);
            }
        });
        findViewById(R.id.ll_tiaozhan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vpHome.setCurrentItem(3);
            }
        });
        findViewById(R.id.ll_wode).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vpHome.setCurrentItem(4);
            }
        });
    }

    /**
     * Creates the five pages in the order the tabs expect; it runs after initReceivers, so
     * weikeFragment is null until this point.
     */
    private void initFragmentList(){
        FirstFragment firstFragment = new FirstFragment();
        ZhangJieFragment kechengFragment = new ZhangJieFragment();
        weikeFragment = new WeikeFragment();
        TiaoZhanFragment tiaoZhanFragment = new TiaoZhanFragment();
        MyFragment wodeFragment = new MyFragment();
        fragmentList.add(firstFragment);
        fragmentList.add(kechengFragment);
        fragmentList.add(weikeFragment);
        fragmentList.add(tiaoZhanFragment);
        fragmentList.add(wodeFragment);
    }

    /**
     * Must run before the adapter is set in onCreate, since vpHome is assigned here.
     */
    private void initViews(){
        vpHome = (ViewPager) findViewById(R.id.vp_home);
        tv_index = (TextView) findViewById(R.id.tv_index);
        tv_kecheng = (TextView) findViewById(R.id.tv_kecheng);
        tv_weike = (TextView) findViewById(R.id.tv_weike);
        tv_tiaozhan = (TextView) findViewById(R.id.tv_tiaozhan);
        tv_wode = (TextView) findViewById(R.id.tv_wodo);

        iv_index = (ImageView) findViewById(R.id.iv_index);
        iv_kecheng = (ImageView) findViewById(R.id.iv_kecheng);
        iv_weike = (ImageView) findViewById(R.id.iv_weike);
        iv_tiaozhan = (ImageView) findViewById(R.id.iv_tiaozhan);
        iv_wode = (ImageView) findViewById(R.id.iv_wode);
    }



    /**
     * Exactly one label gets the bottomSel colour and one icon its selected drawable (home_on,
     * book_sel, video_sel, tiaozhan_sel or wode_sel). The first tab alternates between home_on and
     * home_off, while the other tabs fall back to their plain drawables. Indexes outside 0 to 4
     * leave the bar unchanged.
     */
    private void setBottomView(int index){
        switch (index){
            case 0:
                tv_index.setTextColor(getResources().getColor(R.color.bottomSel));
                tv_kecheng.setTextColor(getResources().getColor(R.color.bottomUnsel));
                tv_weike.setTextColor(getResources().getColor(R.color.bottomUnsel));
                tv_tiaozhan.setTextColor(getResources().getColor(R.color.bottomUnsel));
                tv_wode.setTextColor(getResources().getColor(R.color.bottomUnsel));
                iv_index.setImageResource(R.drawable.home_on);
                iv_kecheng.setImageResource(R.drawable.book);
                iv_weike.setImageResource(R.drawable.video);
                iv_tiaozhan.setImageResource(R.drawable.tiaozhan);
                iv_wode.setImageResource(R.drawable.wode);
                break;
            case 1:
                tv_index.setTextColor(getResources().getColor(R.color.bottomUnsel));
                tv_kecheng.setTextColor(getResources().getColor(R.color.bottomSel));
                tv_weike.setTextColor(getResources().getColor(R.color.bottomUnsel));
                tv_tiaozhan.setTextColor(getResources().getColor(R.color.bottomUnsel));
                tv_wode.setTextColor(getResources().getColor(R.color.bottomUnsel));
                iv_index.setImageResource(R.drawable.home_off);
                iv_kecheng.setImageResource(R.drawable.book_sel);
                iv_weike.setImageResource(R.drawable.video);
                iv_tiaozhan.setImageResource(R.drawable.tiaozhan);
                iv_wode.setImageResource(R.drawable.wode);
                break;
            case 2:
                tv_index.setTextColor(getResources().getColor(R.color.bottomUnsel));
                tv_kecheng.setTextColor(getResources().getColor(R.color.bottomUnsel));
                tv_weike.setTextColor(getResources().getColor(R.color.bottomSel));
                tv_tiaozhan.setTextColor(getResources().getColor(R.color.bottomUnsel));
                tv_wode.setTextColor(getResources().getColor(R.color.bottomUnsel));
                iv_index.setImageResource(R.drawable.home_off);
                iv_kecheng.setImageResource(R.drawable.book);
                iv_weike.setImageResource(R.drawable.video_sel);
                iv_tiaozhan.setImageResource(R.drawable.tiaozhan);
                iv_wode.setImageResource(R.drawable.wode);
                break;
            case 3:
                tv_index.setTextColor(getResources().getColor(R.color.bottomUnsel));
                tv_kecheng.setTextColor(getResources().getColor(R.color.bottomUnsel));
                tv_weike.setTextColor(getResources().getColor(R.color.bottomUnsel));
                tv_tiaozhan.setTextColor(getResources().getColor(R.color.bottomSel));
                tv_wode.setTextColor(getResources().getColor(R.color.bottomUnsel));
                iv_index.setImageResource(R.drawable.home_off);
                iv_kecheng.setImageResource(R.drawable.book);
                iv_weike.setImageResource(R.drawable.video);
                iv_tiaozhan.setImageResource(R.drawable.tiaozhan_sel);
                iv_wode.setImageResource(R.drawable.wode);
                break;
            case 4:
                tv_index.setTextColor(getResources().getColor(R.color.bottomUnsel));
                tv_kecheng.setTextColor(getResources().getColor(R.color.bottomUnsel));
                tv_weike.setTextColor(getResources().getColor(R.color.bottomUnsel));
                tv_tiaozhan.setTextColor(getResources().getColor(R.color.bottomUnsel));
                tv_wode.setTextColor(getResources().getColor(R.color.bottomSel));
                iv_index.setImageResource(R.drawable.home_off);
                iv_kecheng.setImageResource(R.drawable.book);
                iv_weike.setImageResource(R.drawable.video);
                iv_tiaozhan.setImageResource(R.drawable.tiaozhan);
                iv_wode.setImageResource(R.drawable.wode_sel);
                break;
        }
    }
}
