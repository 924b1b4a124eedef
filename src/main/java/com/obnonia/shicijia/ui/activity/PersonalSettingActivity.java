/*
 * Shows and edits the signed-in Bmob user's profile. onCreate binds the layout, initView caches
 * the views from the binding, and initData fills them from the current user and gives the layout a
 * presenter whose click handlers open the name, sex and avatar screens or start QQ and WeChat
 * linking. QQ login results come back through onActivityResult into the shared listener. WeChat
 * auth arrives as a BmobThirdUserAuth event on the associate bus and is handled by onAssociateWX.
 * A refresh event on another bus reruns initData, and both buses are unregistered in onDestroy.
 */
package com.obnonia.shicijia.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import cn.bmob.v3.BmobUser;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.UpdateListener;

import com.obnonia.shicijia.Utils.EventBusUtil;
import com.obnonia.shicijia.Utils.Util;
import com.obnonia.shicijia.ui.view.KaitiTextView;
import com.obnonia.shicijia.widget.CircleImageView;
import com.elvevik.demo.bmobbean.PthUser;
import com.squareup.picasso.Picasso;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.valdaria.pth.R;
import com.valdaria.pth.databinding.ActivitySettingPersonalBinding;

import es.dmoral.toasty.Toasty;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class PersonalSettingActivity extends BaseActivity {


    private static final String TAG = "PersonalSettingActivity";
    private TextView tvTitle;
    private View rlTitleBar;
    private ActivitySettingPersonalBinding binding;
    private KaitiTextView tvNickName;
    private KaitiTextView tvSex;
    private KaitiTextView tvLocation;
    private CircleImageView avatar;
    /**
     * Read again from the local Bmob session on every initData call; when it is null the profile
     * views keep whatever they already show.
     */
    private PthUser currentUser;
    /**
     * Created only in the branch where initData first registers with the refresh bus; associateQQ
     * depends on it being set.
     */
    private Tencent mTencent;
    /**
     * Created again on every associateWX click.
     */
    private IWXAPI iwxapi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initView, which reads its view fields off this binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting_personal);
        initView();
        initData();
    }

    private void initData() {
        // The status bar height from initStatusBar goes to the presenter, and the layout reads it
        // through getDp.
        PersonalSettingPresenter presenter = new PersonalSettingPresenter(initStatusBar());
        binding.setPresenter(presenter);
        // initData also runs from onRestart and from refresh events, so these isRegistered checks
        // stop each bus from registering this activity twice, which EventBus rejects with an
        // exception.
        if (!EventBusUtil.getRefreshUser().isRegistered(this)) {
            EventBusUtil.getRefreshUser().register(this);
            mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this.getApplicationContext());
        }
        if (!EventBusUtil.getAssociateWXBus().isRegistered(this)) {
            EventBusUtil.getAssociateWXBus().register(this);
        }

        currentUser = BmobUser.getCurrentUser(PthUser.class);
        if (currentUser != null) {
            if (currentUser.getMobilePhoneNumberVerified() != null && currentUser.getMobilePhoneNumberVerified()) {
            }
            tvNickName.setText(currentUser.getName());
            // Sex code 2 shows 女 and 1 shows 男; any other value, such as 0, leaves the field
            // blank.
            int sex = currentUser.getSex();
            String sexStr = "";
            if (sex == 2) {
                sexStr = "女";
            } else if (sex == 1) {
                sexStr = "男";
            }
            tvSex.setText(sexStr);
            // Picasso is skipped for a null or empty URL, so the avatar keeps its current image.
            if (currentUser.getAvatarUrl() != null && !currentUser.getAvatarUrl().isEmpty()) {
                Picasso.with(this)
                        .load(currentUser.getAvatarUrl())
                        .into(avatar);
            }
            if (currentUser.getLocation() != "" || currentUser.getLocation() != null) {
                tvLocation.setText(currentUser.getLocation());
            }
        }
        tvTitle.setText("个人设置");

    }

    private void initView() {
        rlTitleBar = binding.title;
        tvTitle = (TextView) rlTitleBar.findViewById(R.id.tv_title);
        tvNickName = binding.tvNickName;
        tvLocation = binding.tvCurrentPosition;
        avatar = binding.civAvatar;
        tvSex = binding.tvSex;

    }

    /**
     * Sticky, so a sticky refresh event already on the bus is delivered as soon as this activity
     * registers, which reruns initData and reloads the user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onRefreshUser(EventBus eventBus) {
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAssociateWX(BmobUser.BmobThirdUserAuth bmobThirdUserAuth) {
        Log.d(TAG, "onAssociateWX: "+bmobThirdUserAuth.getUserId());
        BmobUser.associateWithAuthData(bmobThirdUserAuth, new UpdateListener() {
            @Override
            public void done(BmobException e) {
                if (e == null) {
                    Toasty.success(PersonalSettingActivity.this, "关联成功", Toast.LENGTH_SHORT).show();
                    recreate();
                } else {
                    if (e.getMessage().contains("already")) {
                        Toasty.info(PersonalSettingActivity.this, "同一个微信只能关联一个账号", Toast.LENGTH_SHORT).show();
                    }
                    Log.d(TAG, "done: " + e.getErrorCode() + "info:" + e.getMessage());
                }
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Shows a name, sex or avatar changed on the screens this one opens.
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded registrations in initData so that a destroyed activity receives
        // no more events from either bus.
        EventBusUtil.getRefreshUser().unregister(this);
        EventBusUtil.getAssociateWXBus().unregister(this);
    }


    /**
     * Inner class so its handlers can open screens from the activity and reach its Tencent and
     * WeChat fields; the layout calls its methods as click handlers.
     */
    public class PersonalSettingPresenter {
        private int dp;

        public int getDp() {
            return dp;
        }

        public PersonalSettingPresenter(int statusBarHeight) {
            this.dp = statusBarHeight;
        }

        public void setName(View view) {
            Util.skipActivity(PersonalSettingActivity.this, NameSettingActivity.class);
        }

        public void setLocation(View view) {
        }

        public void ChangeHeadImg(View view) {
            Util.skipActivity(PersonalSettingActivity.this, HeadImgSettingActivity.class);
        }

        public void associateQQ(View view) {
            // The "all" scope asks QQ for every permission; the login result returns through
            // onActivityResult into listener.
            mTencent.login(PersonalSettingActivity.this, "all", listener);
        }

        public void associateWX(View view) {
            // This only sends the request; the linking happens in onAssociateWX once the auth is
            // posted on the associate bus.
            iwxapi = WXAPIFactory.createWXAPI(PersonalSettingActivity.this, "YOUR_WX_APP_ID", true);
            iwxapi.registerApp("YOUR_WX_APP_ID");
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            // WeChat returns the state value with its response, so the response can be matched to
            // this request.
            req.state = "wechat_obnonia_shicijia";
            iwxapi.sendReq(req);
        }

        public void unAssociate(View view) {
            showConfirmDialog();
        }

        public void logout(View view) {
            // Logs out before posting, so any refresh subscriber that reads the current user finds
            // none, and then closes this screen.
            BmobUser.logOut();
            EventBusUtil.getRefreshUser().post(new EventBus());
            finish();
        }

        public void setSex(View view) {
            Util.skipActivity(PersonalSettingActivity.this, SexSettingActivity.class);
        }
    }

    IUiListener listener = new IUiListener() {
        @Override
        public void onComplete(Object o) {
            // Reads the token, expiry and openid from QQ's login JSON and links them to the
            // current user as a "qq" auth. A missing key throws JSONException, which is only
            // printed, so nothing is linked and the user sees no message.
            JSONObject jsonObject = (JSONObject) o;
            try {
                String accessToken = jsonObject.getString("access_token");
                String expires = jsonObject.getString("expires_in");
                String openId = jsonObject.getString("openid");
                cn.bmob.v3.BmobUser.BmobThirdUserAuth authInfo = new cn.bmob.v3.BmobUser.BmobThirdUserAuth("qq", accessToken, expires, openId);
                cn.bmob.v3.BmobUser.associateWithAuthData(authInfo, new UpdateListener() {

                    @Override
                    public void done(BmobException e) {
                        if (e == null) {
                            Toasty.success(PersonalSettingActivity.this, "关联成功", Toast.LENGTH_SHORT).show();
                        } else {
                            if (e.getMessage().contains("already")) {
                                Toasty.info(PersonalSettingActivity.this, "同一个QQ只能关联一个账号", Toast.LENGTH_SHORT).show();
                            }
                            Log.d(TAG, "done: " + e.getErrorCode() + "info:" + e.getMessage());
                        }
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(UiError uiError) {

        }

        @Override
        public void onCancel() {

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes QQ's login result to the shared listener, which does the linking.
        Tencent.onActivityResultData(requestCode, resultCode, data, listener);
    }

    public void showConfirmDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Reuses a confirm-dialog layout and replaces its tip and confirm texts with the unlinking
        // wording.
        View inflate = View.inflate(this, R.layout.dialog_record_cancel_confirm, null);
        builder.setView(inflate);
        builder.setCancelable(true);
        final AlertDialog dialog = builder.create();
        dialog.show();

        TextView tvTips = (TextView) inflate.findViewById(R.id.tv_tips);
        TextView tvQuit = (TextView) inflate.findViewById(R.id.tv_quit);
        TextView tvCancel = (TextView) inflate.findViewById(R.id.tv_cancel);
        tvQuit.setText("确认");
        tvTips.setText("取消关联后数据将会丢失!");
        tvQuit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // QQ and WeChat are unlinked with two separate requests that run independently.
                // Each success shows its own toast and recreates the activity, and the dialog is
                // dismissed straight away without waiting for either request.
                PthUser.dissociateAuthData("qq", new UpdateListener() {
                    @Override
                    public void done(BmobException e) {
                        if (e == null) {
                            Toasty.success(PersonalSettingActivity.this, "已取消关联", Toast.LENGTH_SHORT).show();
                            recreate();
                        } else {
                            Log.d(TAG, "done: " + e.getMessage() + "code:" + e.getErrorCode());
                        }
                    }

                });
                PthUser.dissociateAuthData("weixin", new UpdateListener() {
                    @Override
                    public void done(BmobException e) {
                        if (e == null) {
                            Toasty.success(PersonalSettingActivity.this, "已取消关联", Toast.LENGTH_SHORT).show();
                            recreate();
                        } else {
                            Log.d(TAG, "done: " + e.getMessage() + "code:" + e.getErrorCode());
                        }
                    }

                });
                dialog.dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only closes the dialog and leaves both links in place.
                dialog.dismiss();
            }
        });
    }
}
