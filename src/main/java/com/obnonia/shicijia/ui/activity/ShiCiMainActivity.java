/*
 * Hosts the app's main screen, a four-page ViewPager kept in step with a bottom navigation bar in
 * both directions. Setup runs in a fixed order: views, then intiData, then listeners. intiData
 * registers a download-complete receiver and subscribes to two EventBus buses; onDestroy undoes
 * both. While a user is logged in, the screen links that user's Friends record, and each resume
 * counts that user's unread Help records and offers a dialog leading to MyHelpActivity. Font size
 * comes from a scale stored in shared preferences, which getResources applies; a String event on
 * either bus recreates the activity so the new scale takes effect.
 */
package com.obnonia.shicijia.ui.activity;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.BmobUser;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.CountListener;
import cn.bmob.v3.listener.FindListener;
import cn.bmob.v3.listener.SaveListener;
import cn.bmob.v3.listener.UpdateListener;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.obnonia.shicijia.Model.Friends;
import com.obnonia.shicijia.Model.Help;
import com.obnonia.shicijia.Utils.CreditsUtil;
import com.obnonia.shicijia.Utils.EventBusUtil;
import com.obnonia.shicijia.receiver.DownLoadBroadcastReceiver;
import com.obnonia.shicijia.ui.fragment.ChuangZuoFragment;
import com.obnonia.shicijia.ui.fragment.PersonFragment;
import com.obnonia.shicijia.ui.fragment.PinJianFragment;
import com.obnonia.shicijia.ui.fragment.YuanChuangFragment;
import com.elvevik.demo.bmobbean.PthUser;
import com.valdaria.pth.R;
import com.valdaria.pth.databinding.ActivityMainBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShiCiMainActivity extends AppCompatActivity {

    private static final String TAG = "MainActivity";
    private BottomNavigationBar bottomNavigationBar;
    private ViewPager mfragmentContainer;
    private DownLoadBroadcastReceiver receiver;
    private ActivityMainBinding mainBinding;
    private static final String GLOBALSCALE = "GLOBALSCALE";
    private Handler handler = new Handler();

    private FragmentManager mFragmentManager ;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mainBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);


        // initView must come before intiData and initListener, because both use the bar and pager
        // fields it assigns.
        initView();

        intiData();

        initListener();

        // This runs on every creation, including each recreate() triggered by refreshFont.
        CreditsUtil.addJiFenForLoginEveryDay(this);

    }

    @Override
    protected void onResume() {
        super.onResume();

        //判断是否存在求助者并提示
        BmobQuery<Help> query = new BmobQuery<>();
        // The query matches Help records whose "help" field points to the current user and whose
        // helpRead flag is still false.
        query.addWhereEqualTo("help", BmobUser.getCurrentUser(PthUser.class));
        query.addWhereEqualTo("helpRead",false);
        // Only the count is fetched. Because this runs on every resume, the dialog can appear
        // again each time the screen returns while unread records remain.
        query.count(Help.class, new CountListener() {
            @Override
            public void done(final Integer count, BmobException e) {

                // On a query error or a zero count, nothing is shown.
                if (e!=null){
                    return;
                }

                if (count == 0){
                    return;
                }

                // The dialog is posted through a Handler made on the main thread. The user is
                // checked again because they may have logged out between the query and this point,
                // and the screen because they may have left it.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (BmobUser.getCurrentUser(PthUser.class) == null || isFinishing()){
                            return;
                        }

                        AlertDialog.Builder builder = new AlertDialog.Builder(ShiCiMainActivity.this);
                        builder.setMessage("您收到"
                                +String.valueOf(count)+"条求助信息");
                        builder.setTitle("温馨提示");
                        builder.setCancelable(true);
                        builder.setNegativeButton("取消",null);
                        builder.setPositiveButton("详情", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(ShiCiMainActivity.this,MyHelpActivity.class);
                                // helpType 2 is the value MyHelpActivity receives when the user
                                // opens it from this dialog.
                                intent.putExtra("helpType",2);
                                startActivity(intent);
                            }
                        });
                        builder.show();
                    }
                });

            }
        });



    }

    private void initListener() {

        // Tab taps move the pager, and the page listener below moves the tab back, so swipes and
        // taps stay in step.
        bottomNavigationBar.setTabSelectedListener(mOntabSelectedListener);

        mfragmentContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                bottomNavigationBar.selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }




    private void intiData() {

        receiver = new DownLoadBroadcastReceiver();
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // This is paired with unregisterReceiver in onDestroy; the receiver is registered only
        // here.
        registerReceiver(receiver, filter);

        initStatusBar();

        // The isRegistered checks keep a second register call from reaching EventBus, which
        // rejects a subscriber that is already registered.
        if (!EventBusUtil.getRefreshUser().isRegistered(this)) {
            EventBusUtil.getRefreshUser().register(this);
        }

        if (!EventBusUtil.getRefreshFontBus().isRegistered(this)) {
            EventBusUtil.getRefreshFontBus().register(this);
        }


        // bindFriends dereferences the current user, so it is only called when someone is logged
        // in.
        if (BmobUser.getCurrentUser(PthUser.class)!=null){
            bindFriends();
        }


        mFragmentManager = getSupportFragmentManager();


        mfragmentContainer.setAdapter(new FragmentPagerAdapter(mFragmentManager) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                Fragment f = null;
                // Each call builds a new fragment. Positions 0 to 3 match the order of the bottom
                // bar items added below; any other position would yield null, but getCount limits
                // the range to 0–3.
                switch (position) {
                    case 0:
                        f = new PinJianFragment();
                        break;
                    case 1:
                        f = new ChuangZuoFragment();
                        break;
                    case 2:
                        f = new YuanChuangFragment();
                        break;
                    case 3:
                        f = new PersonFragment();
                        break;

                }
                return f;
            }


            @Override
            public int getCount() {
                return 4;
            }

            // The body is empty, so the adapter never detaches a page when it leaves the offscreen
            // range.
            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            }
        });


        mfragmentContainer.setCurrentItem(0);
        // With a limit of 4 and only 4 pages, every page is within range of any current page, so
        // all four stay created.
        mfragmentContainer.setOffscreenPageLimit(4);


        //设置底部菜单栏
        bottomNavigationBar.addItem(new BottomNavigationItem(R.drawable.appreciate_choose, "品鉴")
                .setActiveColorResource(R.color.red)
                .setInactiveIconResource(R.drawable.appreciate))
                .addItem(new BottomNavigationItem(R.drawable.write_choose, "创作")
                        .setActiveColorResource(R.color.red)
                        .setInactiveIconResource(R.drawable.write))
                .addItem(new BottomNavigationItem(R.drawable.kind_choose, "原创")
                        .setActiveColorResource(R.color.red)
                        .setInactiveIconResource(R.drawable.kind))
                .addItem(new BottomNavigationItem(R.drawable.person_choose, "我的")
                        .setActiveColorResource(R.color.red)
                        .setInactiveIconResource(R.drawable.person))
                .setMode(BottomNavigationBar.MODE_FIXED)
                .setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_STATIC)
                .setBarBackgroundColor(R.color.barBackground)
                .setFirstSelectedPosition(0)
                .initialise();


    }

    private void bindFriends() {

        PthUser currentUser = BmobUser.getCurrentUser(PthUser.class);
        // Links the user's Friends record (friends and fans relations), found by userId or made now.
        if (currentUser.getFriends() != null) return;
        BmobQuery<Friends> query = new BmobQuery<>();
        query.addWhereEqualTo("userId", currentUser.getObjectId());
        query.findObjects(new FindListener<Friends>() {
            @Override
            public void done(List<Friends> list, BmobException e) {
                if (e != null) return;
                // The first match is reused when one exists. Otherwise a new record is created,
                // and it is saved before linking so that it has an objectId the user can point to.
                Friends friends = list.isEmpty() ? new Friends() : list.get(0);
                friends.setUserId(currentUser.getObjectId());
                if (!list.isEmpty()) linkFriends(friends);
                else friends.save(new SaveListener<String>() {
                    @Override
                    public void done(String objectId, BmobException e) {
                        if (e == null) linkFriends(friends);
                    }
                });
            }
        });
    }

    private void linkFriends(Friends friends) {
        PthUser user = BmobUser.getCurrentUser(PthUser.class);
        // The current user is read again because the user may have logged out while the query or
        // save was running; the result of the update is ignored.
        if (user == null) return;
        user.setFriends(friends);
        user.update(new UpdateListener() {
            @Override
            public void done(BmobException e) {
            }
        });
    }


    private void initView() {

        bottomNavigationBar = mainBinding.bottomNavigationbar;
        mfragmentContainer = mainBinding.fragmentContainer;

        IntentFilter intentFilterLogin = new IntentFilter();
        intentFilterLogin.addAction("LOGIN_SUCCESS");

    }

    private BottomNavigationBar.OnTabSelectedListener mOntabSelectedListener
            = new BottomNavigationBar.OnTabSelectedListener() {
        @Override
        public void onTabSelected(int position) {
            mfragmentContainer.setCurrentItem(position);
        }

        @Override
        public void onTabUnselected(int position) {

        }

        @Override
        public void onTabReselected(int position) {

        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshUser(EventBus eventBus) {

        PthUser currentUser = BmobUser.getCurrentUser(PthUser.class);
        if (currentUser == null) {
            return;
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.getRefreshUser().unregister(this);

        EventBusUtil.getRefreshFontBus().unregister(this);


        unregisterReceiver(receiver);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshFont(String message) {
        //更新字体
        recreate();
    }

    /**
     * 设置MIUI状态栏黑色字体图标
     *
     * @param window
     * @param isFontColorDark
     * @return 是否设置成功
     */
    public static boolean MIUISetStatusBarLightMode(Window window, boolean isFontColorDark) {
        boolean result = false;
        if (window != null) {
            // Everything MIUI-specific is resolved by reflection, so on systems without these
            // classes or methods the exception is caught and false is returned.
            Class clazz = window.getClass();
            try {
                int darkModeFlag = 0;
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                // The field is static, so the argument passed to getInt is ignored.
                darkModeFlag = field.getInt(layoutParams);
                Method setExtraFlags = clazz.getMethod("setExtraFlags", int.class, int.class);
                if (isFontColorDark) {
                    // setExtraFlags takes the value first and the mask second. Setting the flag
                    // under its own mask turns dark icons on, and passing 0 under the same mask
                    // clears it.
                    setExtraFlags.invoke(window, darkModeFlag, darkModeFlag);//黑色字体
                } else {
                    setExtraFlags.invoke(window, 0, darkModeFlag);//清除黑色字体
                }
                // true is reached only when the invoke call completes without throwing.
                result = true;

            } catch (Exception e) {

            }
        }
        return result;
    }

    public static void setTopMargin(View v, int topMargin) {
        ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
        // The view's layout params must be MarginLayoutParams; otherwise this cast throws
        // ClassCastException.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        marginLayoutParams.setMargins(marginLayoutParams.leftMargin,
                topMargin,
                marginLayoutParams.rightMargin,
                marginLayoutParams.bottomMargin);
        // Only the top margin changes, and the other three margins are kept. Calling
        // setLayoutParams again makes the new margin take effect.
        v.setLayoutParams(marginLayoutParams);

    }


    private void initStatusBar(){

    }

    public class SysData{

        private int dp;

        public SysData(int dp) {
            this.dp = dp;
        }

        public int getDp() {
            return dp;
        }
    }

    @Override
    public Resources getResources() {
        // The preference is read on every call and defaults to 1.0, which leaves system font sizes
        // unchanged; for example, a stored 1.2 makes sp-sized text 20% larger.
        float scale = getApplicationContext().getSharedPreferences(GLOBALSCALE, MODE_PRIVATE).getFloat("scale", 1.0f);
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.fontScale = scale;
        // The configuration is changed in place on the activity's own Resources before they are
        // returned, so every caller sees the scaled fontScale.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }


}
