/*
 * A settings screen whose buttons, bound through SettingPresenter in the layout, open settings
 * sub-screens, the login screen or a rating page, and clear app data. It listens on two EventBus
 * instances from EventBusUtil: a refresh-user event closes the screen, and a string event on the
 * font bus recreates it. onDestroy unregisters from both. onResume and onPause report the screen
 * to MobclickAgent analytics.
 */
package com.obnonia.shicijia.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import cn.bmob.v3.BmobUser;

import com.obnonia.shicijia.Utils.CleanCacheUtil;
import com.obnonia.shicijia.Utils.EventBusUtil;
import com.obnonia.shicijia.Utils.MarketUtils;
import com.obnonia.shicijia.Utils.Util;
import com.elvevik.demo.activity.PthLoginActivity;
import com.elvevik.demo.bmobbean.PthUser;
import com.umeng.analytics.MobclickAgent;
import com.valdaria.pth.R;
import com.valdaria.pth.databinding.ActivitySettingBinding;

import es.dmoral.toasty.Toasty;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingActivity extends Activity{
    private static final String TAG = "SettingActivity";
    private ActivitySettingBinding activitySettingBinding;
    private PthUser currentUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activitySettingBinding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        initView();
        initData();
    }

    private void initData() {
        initStatusBar();
        // Registration with the user bus is not guarded, while the font bus is checked first;
        // greenrobot EventBus throws if the same subscriber is registered twice.
        EventBusUtil.getRefreshUser().register(this);
        if (!EventBusUtil.getRefreshFontBus().isRegistered(this)) {
            EventBusUtil.getRefreshFontBus().register(this);
        }
        // Read once here and again on each refresh-user event; onClickPersonalSetting uses it to
        // choose a destination.
        currentUser = BmobUser.getCurrentUser(PthUser.class);

    }

    private void initStatusBar() {
        //获取状态栏高度
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int dp=-1;
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            dp = getResources().getDimensionPixelSize(resourceId);
        }
        activitySettingBinding.setPresenter(new SettingPresenter(dp));

        // Dark status bar icons are first tried through Util; if that returns false and the API
        // level is 23 or higher, the light-status-bar flag is used instead, with a layout that
        // draws under the status bar. On API 21 with the first attempt failing, neither is
        // applied.
        boolean b = Util.MIUISetStatusBarLightMode(this.getWindow(), true);
        if (!b && Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

    }

    public class SettingPresenter {
        private int dp;
        public SettingPresenter(int dp){
            this.dp=dp;
        }
        public int getDp(){
            return dp;
        }

        public void onClickPersonalSetting(View v) {
            // A null user means no one is signed in, so the login screen opens instead of personal
            // settings.
            if (currentUser != null) {
                Util.skipActivity(SettingActivity.this, PersonalSettingActivity.class);
            } else {
                Util.skipActivity(SettingActivity.this, PthLoginActivity.class);
            }
        }

        public void setMessage(View v){
            Util.skipActivity(SettingActivity.this,MessageSettingActivity.class);
        }

        public void setWifi(View v) {
            Util.skipActivity(SettingActivity.this, WifiSettingActivity.class);
        }

        public void setService(View v) {

        }

        public void setAboutUs(View v) {
            Util.skipActivity(SettingActivity.this, AboutUsSettingActivity.class);

        }

        public void onClickShare(View v) {
            Util.skipActivity(SettingActivity.this, ShareSettingActivity.class);
        }

        public void Score(View v) {
            // If a particular store app is installed, it opens this app's detail page; otherwise a
            // browser intent opens the web page.
            if (MarketUtils.isAvilible(SettingActivity.this, "com.qihoo.appstore")) {
                MarketUtils.launchAppDetail(SettingActivity.this, "com.obnonia.shicijia", "com.qihoo.appstore");
            }else {
                Uri uri = Uri.parse("http://zhushou.360.cn/detail/index/soft_id/3913880");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        }

        public void ClearCache(View v) {
            // The success toast is shown before cleanApplicationData runs.
            Toasty.success(SettingActivity.this, "清理成功", Toast.LENGTH_SHORT).show();
            CleanCacheUtil.cleanApplicationData(SettingActivity.this);
        }

        public void setFeedBack(View v) {
            Util.skipActivity(SettingActivity.this, FeedBackSettingActivity.class);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshUser(EventBus eventBus) {
        currentUser = BmobUser.getCurrentUser(PthUser.class);
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshFont(String event) {
        // Recreating reruns onCreate so the layout is inflated again with the new font; onDestroy
        // runs in between and unregisters, so onCreate can register again.
        recreate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the registration in initData, so the buses do not keep
        // this destroyed activity.
        EventBusUtil.getRefreshUser().unregister(this);
        if (EventBusUtil.getRefreshFontBus().isRegistered(this)) {
            EventBusUtil.getRefreshFontBus().unregister(this);
        }
    }

    public void goBack(View view) {
        finish();
    }

    @Override
    public void onResume(){
        super.onResume();
        // MobclickAgent expects onResume and onPause calls in pairs so it can time the screen.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause(){
        super.onPause();
        MobclickAgent.onPause(this);
    }

    private void initView(){

    }

}
