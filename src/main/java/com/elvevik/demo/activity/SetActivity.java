/*
 * Shows the settings screen for the signed-in Bmob user: the bound phone number, the cache size
 * and the app version. It also offers about, agreement and phone-change screens, logout and cache
 * clearing. onCreate may hand off to the login screen before any view is bound. Otherwise it binds
 * views, registers a receiver, fills in data and attaches listeners, in that order, because the
 * later steps write into or listen on the views found by initViews. The receiver refreshes the
 * phone number when a "CHANGE_PHONE_SUCCESS" broadcast arrives, and logout sends "LOGOUT" before
 * this screen closes.
 */
package com.elvevik.demo.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import cn.bmob.v3.BmobUser;

import com.obnonia.shicijia.Utils.Util;
import com.elvevik.demo.application.SPUtil;
import com.elvevik.demo.bmobbean.PthUser;
import com.elvevik.demo.util.DataCleanManager;
import com.umeng.analytics.MobclickAgent;
import com.valdaria.pth.R;

import es.dmoral.toasty.Toasty;

public class SetActivity extends AppCompatActivity {

    private ImageView ivBack;
    private TextView tvBindPhone;
    private Button btnLogout;
    private LinearLayout llBindPhone;
    private LinearLayout llAboutUs, llUserProtocal;
    private LinearLayout llCleanCache;
    private TextView tvCache;
    private LinearLayout llCheckVersion;
    private TextView tvVersion;
    private PhoneChangedReceiver phoneChangedReceiver;
    /**
     * Captured once in onCreate; it is null when nobody is signed in and the agreement has not
     * been accepted, a case initData allows for.
     */
    private PthUser currentPthUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set);

        currentPthUser = BmobUser.getCurrentUser(PthUser.class);
        // Only a missing user who has already agreed is sent to log in; without agreement the
        // screen still opens, just without a phone number.
        if (currentPthUser == null && SPUtil.getHasAgree(this)) {
            Util.skipActivity(this, PthLoginActivity.class);
            return;
        }
        initViews();
        // The receiver registered here is released in onDestroy.
        initReceiver();
        // Must follow initViews, since it writes into the text views found there.
        initData();
        initListener();
    }

    private void initViews() {
        tvBindPhone = (TextView) findViewById(R.id.tv_phone_number);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        llBindPhone = (LinearLayout) findViewById(R.id.ll_bind_phone);
        llAboutUs = (LinearLayout) findViewById(R.id.ll_about_us);
        llCleanCache = (LinearLayout) findViewById(R.id.ll_clean_cache);
        btnLogout = (Button) findViewById(R.id.btn_logout);
        tvCache = (TextView) findViewById(R.id.tv_cache);
        llCheckVersion = (LinearLayout) findViewById(R.id.ll_check_version);
        tvVersion = (TextView) findViewById(R.id.tv_version);
        llUserProtocal = (LinearLayout) findViewById(R.id.llUserProtocal);
    }

    private void initData() {
        if (currentPthUser != null) {
            tvBindPhone.setText(currentPthUser.getMobilePhoneNumber());
        }
        try {
            // If measuring the external cache throws, the trace is printed and the label keeps its
            // layout text.
            String cacheSize = DataCleanManager.getCacheSize(getExternalCacheDir());
            tvCache.setText(cacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The version name is shown with a "v" prefix; if the package lookup fails the label
            // keeps its layout text.
            tvVersion.setText("v" + getVersionName());
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void initListener() {
        ivBack.setOnClickListener(view -> finish());
        btnLogout.setOnClickListener(view -> {
            // The Bmob session is ended first, then "LOGOUT" goes out to any registered receiver,
            // then the screen closes.
            BmobUser.logOut();
            Toasty.info(this, "当前用户已退出登录").show();
            sendBroadcast(new Intent("LOGOUT"));
            finish();
        });
        llAboutUs.setOnClickListener(view -> startActivity(new Intent(this, AboutUsActivity.class)));
        llUserProtocal.setOnClickListener(view -> startActivity(new Intent(this, AgreementActivity.class)));
        llCleanCache.setOnClickListener(view -> showCleanCacheDialog());
        llBindPhone.setOnClickListener(view -> startActivity(new Intent(this, ChangePhoneNumberActivity.class)));
        llCheckVersion.setOnClickListener(view -> {
            Toasty.success(this, "当前已经是最新版本").show();
        });
    }

    private void initReceiver() {
        phoneChangedReceiver = new PhoneChangedReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("CHANGE_PHONE_SUCCESS");
        registerReceiver(phoneChangedReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        // Not registered when onCreate returned early for the login screen.
        if (phoneChangedReceiver != null) unregisterReceiver(phoneChangedReceiver);
        super.onDestroy();
    }

    /**
     * Inner (non-static) so onReceive can reach this activity's tvBindPhone.
     */
    class PhoneChangedReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("CHANGE_PHONE_SUCCESS")) {
                // Re-reads the current user rather than using currentPthUser, which was captured
                // before the number changed.
                PthUser user = BmobUser.getCurrentUser(PthUser.class);
                tvBindPhone.setText(user.getMobilePhoneNumber());
            }
        }
    }

    private void showCleanCacheDialog() {
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated without a parent because the dialog supplies its own window.
        final View dialogView = inflater.inflate(R.layout.dialog_clean_cache, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(this).setView(dialogView).create();
        Button btnCancel = (Button) dialogView.findViewById(R.id.btn_cancel);
        Button btnConfirm = (Button) dialogView.findViewById(R.id.btn_confirm);
        btnCancel.setOnClickListener(view -> dialog.dismiss());
        btnConfirm.setOnClickListener(view -> {
            // Clears the external cache path, then re-measures it so the label shows the new size;
            // cache stays null if re-measuring throws.
            DataCleanManager.cleanAllCustomCache(getExternalCacheDir().getPath());
            Toasty.success(this, "清除缓存成功").show();
            String cache = null;
            try {
                cache = DataCleanManager.getCacheSize(getExternalCacheDir());
            } catch (Exception e) {
                e.printStackTrace();
            }
            tvCache.setText(cache);
            dialog.dismiss();
        });
        dialog.show();
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        // Width is three quarters of the screen, with the division done first: 1082 px gives 1082
        // / 4 = 270, then 270 * 3 = 810; the height wraps the content.
        dialog.getWindow().setLayout(screenWidth / 4 * 3, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Looks up this app's own package; initData catches the NameNotFoundException it may throw.
     */
    private String getVersionName() throws PackageManager.NameNotFoundException {
        String packageName = getPackageName();
        PackageInfo packageInfo = getPackageManager().getPackageInfo(packageName, 0);
        return packageInfo.versionName;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired analytics calls, as in the other activities.
        MobclickAgent.onResume(this);
    }
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
