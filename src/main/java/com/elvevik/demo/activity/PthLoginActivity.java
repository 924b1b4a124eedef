/*
 * Logs a user in by phone number in two steps, with two panels that take turns being shown. In the
 * first panel, typing 11 digits enables the code button. Tapping it saves the number, starts a
 * 60-second countdown on the main-thread Handler, asks the server to text a code, and switches to
 * the code panel. In that panel, typing 6 characters enables login, which signs in or registers
 * the user by phone and code. On success it broadcasts the result, opens HomeActivity and
 * finishes. The shared field seconds both drives the countdown and decides whether a new code
 * request may start.
 */
package com.elvevik.demo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.bmob.v3.BmobSMS;
import cn.bmob.v3.BmobUser;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.LogInListener;
import cn.bmob.v3.listener.QueryListener;

import com.umeng.analytics.MobclickAgent;
import com.valdaria.pth.R;

import es.dmoral.toasty.Toasty;

public class PthLoginActivity extends AppCompatActivity {
    /**
     * Set when a code is requested and reused by the resend button; login() reads the phone field
     * again instead of using this value.
     */
    private String phone;
    private ImageView ivIconClear;
    private EditText etPhoneNumber;
    private Button btnGetIdentifyCode;
    private LinearLayout llGetIdentifyCode;
    private LinearLayout llInputIdentifyCode;
    private Button btnRegetIdentifyCode;
    private TextView tvPhoneNumber;
    private ImageView ivClose;
    private ImageView ivBack;
    private Button btnLogin;
    private EditText etIdentifyCode;

    /**
     * Created while the activity is constructed on the main thread, so posted ticks run there and
     * may touch views directly.
     */
    Handler handler = new Handler();
    /**
     * Holds 60 while idle; each tick lowers it by one, and the SMS failure callbacks set it to 0.
     * Example: a request shows "60s", the first tick shows "59s", and the 60th tick shows "0s".
     * The tick after that restores the resend text and resets it to 60, so a full countdown lasts
     * about 61 seconds.
     */
    int seconds = 60;
    private final Runnable identifyCodeRunnable = new Runnable() {
        public void run() {
            // The final tick re-enables resend and does not repost, which ends the chain.
            if (seconds < 1) {
                btnRegetIdentifyCode.setText("重新获取");
                btnRegetIdentifyCode.setClickable(true);
                //重置倒计时的时间，让用户可以再次获取验证码
                seconds = 60;
            }else {
                seconds--;
                btnRegetIdentifyCode.setText(seconds + "s");
                // Reposts itself; the chain stops in the seconds < 1 branch or on destroy. Only one
                // chain should be pending at a time, which is kept by starting one only when seconds
                // is 60 or resend has become clickable.
                handler.postDelayed(identifyCodeRunnable, 1000);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_pth);
        setTitle("用户登录");

        initViews();
    }

    private void initViews() {
        ivIconClear = (ImageView) findViewById(R.id.iv_icon_clear);
        etPhoneNumber = (EditText) findViewById(R.id.et_phone_number);
        btnGetIdentifyCode = (Button) findViewById(R.id.btn_get_identify_code);
        llGetIdentifyCode = (LinearLayout) findViewById(R.id.ll_get_identify_code);
        llInputIdentifyCode = (LinearLayout) findViewById(R.id.ll_input_identify_code);
        btnRegetIdentifyCode = (Button) findViewById(R.id.btn_reget_identify_code);
        tvPhoneNumber = (TextView) findViewById(R.id.tv_phone_number);
        ivClose = (ImageView) findViewById(R.id.iv_close);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        btnLogin = (Button) findViewById(R.id.btn_login);
        etIdentifyCode = (EditText) findViewById(R.id.et_identify_code);

        // 关闭按钮被点击，直接结束当前Activity
        ivClose.setOnClickListener(v -> finish());

        // 点击 返回 按钮,切换输入手机号和登陆 UI
        ivBack.setOnClickListener(v -> toggleLoginOrGetIdentifyCodeUi());

        // 清空图标被点击
        ivIconClear.setOnClickListener(v -> {
            etPhoneNumber.setText("");
            ivIconClear.setVisibility(View.INVISIBLE);
        });

        // 设置EditText内容变化监听
        etPhoneNumber.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows whenever the field has any text, valid or not.
                if (!"".equals(s.toString())) {
                    ivIconClear.setVisibility(View.VISIBLE);
                } else {
                    ivIconClear.setVisibility(View.INVISIBLE);
                }

                // The code button is enabled, and given the clickable background, only for exactly
                // 11 digits. Any other input greys it out again.
                if (!"".equals(s.toString()) && isMobileNO(s.toString())) {
                    btnGetIdentifyCode.setBackgroundResource(R.drawable.btn_captcha_clickable);
                    btnGetIdentifyCode.setClickable(true);
                } else {
                    btnGetIdentifyCode.setBackgroundResource(R.drawable.btn_captcha_unclickable);
                    btnGetIdentifyCode.setClickable(false);
                }
            }

        });

        // 获取验证码被点击
        btnGetIdentifyCode.setOnClickListener(v -> {
            //保存手机号,供重新获取验证码时使用
            phone=etPhoneNumber.getText().toString().trim();
            // The number is trimmed first, so leading or trailing spaces do not fail this check.
            if (!isMobileNO(phone)) {
                Toasty.info(this, "请您输入正确的手机号").show();
                return;
            }
            // If a countdown is still running, for example after going back and tapping again, no
            // new SMS is sent. The panels are still switched below.
            if (seconds == 60) { //倒计时未在进行时才请求验证码
                btnRegetIdentifyCode.setText("60s");
                tvPhoneNumber.setText("+86 " + phone);
                // Resend stays disabled until the countdown's final tick makes it clickable again.
                btnRegetIdentifyCode.setClickable(false);
                //Handler实现计时器,每隔1秒调用此实例runnable,改变秒数
                handler.postDelayed(identifyCodeRunnable,1000);
                //请求短信验证码
                BmobSMS.requestSMSCode(phone,"诗词和普通话", new QueryListener<Integer>() {
                    @Override
                    public void done(Integer smsId,BmobException ex) {
                        if(ex==null){//验证码发送成功
                            Toasty.info(PthLoginActivity.this,"验证码已发送，请您稍后查收").show();
                        }else{
                            // On any failure, seconds is forced to 0, so the next pending tick
                            // takes the reset branch. Example: failing at 58 makes the next tick
                            // restore "重新获取" and set 60, instead of counting down to 0. Error code
                            // 9016 gets the no-network message; every other code gets the generic
                            // failure message.
                            if(ex.getErrorCode()==9016){
                                Toasty.error(PthLoginActivity.this, "无网络连接，请检查您的手机网络").show();
                                if (seconds > 0) {
                                    seconds = 0;
                                }
                            }else{
                                Toasty.error(PthLoginActivity.this,"获取验证码失败，请您稍后重试").show();
                                if (seconds > 0) {
                                    seconds = 0;
                                }
                            }
                        }
                    }
                });
            }
            // After a valid number this always runs. Because the phone panel is showing at that
            // moment, it switches to the code panel.
            toggleLoginOrGetIdentifyCodeUi();
        });

        // 重新获取被点击
        btnRegetIdentifyCode.setOnClickListener(v -> {
            // The number shown and the number texted come from the saved phone field, not from the
            // hidden input box.
            btnRegetIdentifyCode.setText("60s");
            tvPhoneNumber.setText("+86 " + phone);
            btnRegetIdentifyCode.setClickable(false);
            handler.postDelayed(identifyCodeRunnable,1000);
            //请求短信验证码
            BmobSMS.requestSMSCode(phone,"诗词与普通话", new QueryListener<Integer>() {
                @Override
                public void done(Integer smsId,BmobException ex) {
                    if(ex==null){//验证码发送成功
                        Toasty.info(PthLoginActivity.this,"验证码已发送，请您稍后查收").show();
                    }else{
                        // Failure handling matches the first request: show a message, then end the
                        // countdown on its next tick so the user can retry.
                        if(ex.getErrorCode()==9016){
                            Toasty.error(PthLoginActivity.this, "无网络连接，请检查您的手机网络").show();
                            if (seconds > 0) {
                                seconds = 0;
                            }
                        }else{
                            Toasty.error(PthLoginActivity.this,"获取验证码失败，请您稍后重试").show();
                            if (seconds > 0) {
                                seconds = 0;
                            }
                        }
                    }
                }
            });
        });

        // 设置EditText内容变化监听
        etIdentifyCode.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Login is enabled only when the code has exactly 6 characters. Leading or
                // trailing spaces count here but are trimmed in login().
                if (!"".equals(s.toString()) && s.length() == 6) {
                    btnLogin.setBackgroundResource(R.drawable.btn_captcha_clickable);
                    btnLogin.setClickable(true);
                } else {
                    btnLogin.setBackgroundResource(R.drawable.btn_captcha_unclickable);
                    btnLogin.setClickable(false);
                }
            }

        });

        btnLogin.setOnClickListener(v -> login());
    }

    // 切换LoginOrGetIdentifyCodeUI
    private void toggleLoginOrGetIdentifyCodeUi() {
        // Decides which panel to show by whether the phone panel is GONE. The two panels, and the
        // close and back icons, are always set to opposite states.
        if (llGetIdentifyCode.getVisibility() == View.GONE) {
            llGetIdentifyCode.setVisibility(View.VISIBLE);
            ivClose.setVisibility(View.VISIBLE);
            ivBack.setVisibility(View.GONE);
            llInputIdentifyCode.setVisibility(View.GONE);
        } else {
            llGetIdentifyCode.setVisibility(View.GONE);
            ivClose.setVisibility(View.GONE);
            ivBack.setVisibility(View.VISIBLE);
            llInputIdentifyCode.setVisibility(View.VISIBLE);
        }
    }

    // 验证手机格式：11位且全为数字
    private boolean isMobileNO(String mobiles) {
        // Accepts only strings of exactly 11 characters, each one of the digits 0 to 9. Example:
        // "12345678901" passes, while "1234567890a" and any 10-digit string fail. A null value
        // also fails.
        if (mobiles == null) {
            return false;
        } else {
            if(mobiles.length() != 11){
                return false;
            }else{
                String myreg = "0123456789";//非数字检测
                for (int i=0;i<mobiles.length();i++){
                    if(!myreg.contains(String.valueOf(mobiles.charAt(i)))) {
                        return false;
                    }
                }
            }
            return true;
        }
    }

    // 用户登录
    private void login() {
        // Both values are checked again here because login() is reached only through the button.
        // The checks repeat the rules used to enable the buttons: 11 digits and a 6-character
        // code.
        String phoneNumber = etPhoneNumber.getText().toString().trim();
        String identifyCode = etIdentifyCode.getText().toString().trim();
        //手机格式只允许数字的正确性判断
        if (!isMobileNO(phoneNumber)) {
            Toasty.info(this, "请您输入正确的手机号").show();
            return;
        }
        if (identifyCode.length() != 6) {
            Toasty.info(this, "请您输入正确的验证码").show();
            return;
        }

        //手机号一键注册或登录
        BmobUser.signOrLoginByMobilePhone(phoneNumber, identifyCode, new LogInListener<BmobUser>() {
            @Override
            public void done(BmobUser user, BmobException e) {
                // The same call registers the number if it is new and logs in otherwise, so
                // success covers both cases.
                if (e == null) {
                    loginSuccess(user);
                } else {
                    // Re-enables the button after a failed attempt. Error 9016 gets the no-network
                    // message; any other error is reported as a wrong number or code.
                    btnLogin.setClickable(true);//登录失败重新生效“登录”
                    if(e.getErrorCode()==9016){
                        Toasty.error(PthLoginActivity.this, "无网络连接，请检查您的手机网络").show();
                    }else{
                        Toasty.error(PthLoginActivity.this, "登录失败,手机号或验证码错误").show();
                    }
                }
            }
        });
    }

    // 用户登陆成功后
    private void loginSuccess(BmobUser user) {
        // Sends both broadcasts before starting HomeActivity. finish() then removes this screen,
        // so Back from the home screen does not return here.
        Toasty.success(this, "登录成功").show();
        // The Putonghua part listens for "LOG_IN_SUCCESS", the poetry part for "LOGIN_SUCCESS".
        sendBroadcast(new Intent("LOG_IN_SUCCESS"));
        sendBroadcast(new Intent("LOGIN_SUCCESS"));
        //跳转首页
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    // 友盟统计分析的代码
    @Override
    protected void onResume() {
        super.onResume();
        // The analytics session calls must be paired: onResume here, and onPause in onPause below.
        MobclickAgent.onResume(this);
    }
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
    @Override
    protected void onDestroy() {
        // Removes any pending tick so the runnable stops reposting itself and touching this
        // activity's views after it is destroyed.
        handler.removeCallbacks(identifyCodeRunnable);
        super.onDestroy();
    }
}
