/*
 * Runs the screen where a logged-in user replaces the account's phone number with a new one
 * confirmed by an SMS code sent through Bmob. The user types an 11-digit number and requests a
 * code, which switches the screen to the code-entry panel. After a code is sent, a 60-second
 * countdown on the Handler gates the resend button. Entering a 6-character code and confirming
 * verifies it against the number stored in phone. On success the current user record is updated,
 * the new number is returned as the activity result, and a broadcast is sent. The fields phone and
 * seconds are shared by the click handlers, the SMS callbacks and the countdown Runnable, so the
 * get-code click must run before resend or change can use phone.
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
import cn.bmob.v3.listener.QueryListener;
import cn.bmob.v3.listener.UpdateListener;

import com.elvevik.demo.bmobbean.PthUser;
import com.umeng.analytics.MobclickAgent;
import com.valdaria.pth.R;

import es.dmoral.toasty.Toasty;

public class VerifyNewPhoneNumActivity extends AppCompatActivity {
    private ImageView ivIconClear;
    private EditText etPhoneNumber;
    private Button btnGetIdentifyCode;
    private LinearLayout llGetIdentifyCode, llInputIdentifyCode;
    TextView tvPhoneNumber;
    private ImageView ivClose, ivBack;
    private Button btnChangePhoneNumber;
    private EditText etIdentifyCode;

    Button btnRegetIdentifyCode;//重新获取验证码
    /**
     * Number the last code was requested for; set only in the get-code click and later used by
     * resend, verification and the user update.
     */
    String phone;
    /**
     * Handler used for the countdown; onDestroy removes its pending callbacks.
     */
    Handler handler = new Handler();
    /**
     * Countdown counter. The value 60 means no countdown is running, and the get-code click sends
     * a request only in that state.
     */
    int seconds = 60;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_new_phone_num);
        initViews();
    }

    private void initViews() {
        ivIconClear = findViewById(R.id.iv_icon_clear);
        etPhoneNumber = findViewById(R.id.et_phone_number);
        btnGetIdentifyCode = findViewById(R.id.btn_get_identify_code);
        llGetIdentifyCode = findViewById(R.id.ll_get_identify_code);
        llInputIdentifyCode = findViewById(R.id.ll_input_identify_code);
        btnRegetIdentifyCode = findViewById(R.id.btn_reget_identify_code);
        tvPhoneNumber = findViewById(R.id.tv_phone_number);
        ivClose = findViewById(R.id.iv_close);
        ivBack = findViewById(R.id.iv_back);
        btnChangePhoneNumber = findViewById(R.id.btn_change_phone);
        etIdentifyCode = findViewById(R.id.et_identify_code);
        ivClose.setOnClickListener(v -> finish());
        ivBack.setOnClickListener(v -> toggleLoginOrGetIdentifyCodeUi());
        ivIconClear.setOnClickListener(v -> {
            etPhoneNumber.setText("");
            ivIconClear.setVisibility(View.INVISIBLE);
        });
        etPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows whenever the field has any text, independent of whether the
                // number is valid.
                if (!"".equals(s.toString())) ivIconClear.setVisibility(View.VISIBLE);
                else ivIconClear.setVisibility(View.INVISIBLE);
                // The get-code button is styled and made clickable only for a well-formed 11-digit
                // number, so the click handler's own format check is a second guard.
                if (!"".equals(s.toString()) && isMobileNO(s.toString())) {
                    btnGetIdentifyCode.setBackgroundResource(R.drawable.btn_captcha_clickable);
                    btnGetIdentifyCode.setClickable(true);
                } else {
                    btnGetIdentifyCode.setBackgroundResource(R.drawable.btn_captcha_unclickable);
                    btnGetIdentifyCode.setClickable(false);
                }
            }
        });
        btnGetIdentifyCode.setOnClickListener(v -> {
            String number = etPhoneNumber.getText().toString().trim();
            if (!isMobileNO(number)) {
                Toasty.info(this, "请您输入正确的手机号").show();
                return;
            }

            // Comparing with the current user's stored number stops a request for the number the
            // account already has.
            PthUser user = BmobUser.getCurrentUser(PthUser.class);
            if (number.equals(user.getMobilePhoneNumber())) {
                Toasty.info(this, "只能更换与当前账户不同的手机号").show();
                return;
            }
            // If a countdown is still running from an earlier send, no new request is made and the
            // click only switches to the code-entry panel.
            if (seconds == 60) {
                phone = number;
                BmobSMS.requestSMSCode(phone, "诗词与普通话", new QueryListener<Integer>() {
                    @Override
                    public void done(Integer smsId, BmobException ex) {
                        // On success the resend button reads 60s and is disabled, and the first
                        // countdown tick is scheduled one second later.
                        if (ex == null) {
                            btnRegetIdentifyCode.setText("60s");
                            tvPhoneNumber.setText("+86 " + phone);
                            btnRegetIdentifyCode.setClickable(false);
                            handler.postDelayed(identifyCodeRunnable, 1000);
                            Toasty.info(VerifyNewPhoneNumActivity.this, "验证码已发送，请您稍后查收").show();
                        } else {
                            // Error code 9016 gets the network message and any other error gets
                            // the generic retry message; both paths then zero the counter.
                            if (ex.getErrorCode() == 9016) {
                                Toasty.error(VerifyNewPhoneNumActivity.this, "无网络连接，请检查您的手机网络").show();
                                if (seconds > 0) {
                                    seconds = 0;
                                }
                            } else {
                                Toasty.error(VerifyNewPhoneNumActivity.this, "获取验证码失败，请您稍后"
                                        + "重试").show();
                                if (seconds > 0) {
                                    seconds = 0;
                                }
                            }
                            // Removing pending ticks and then posting one immediately makes the
                            // Runnable see seconds < 1 at once, so it restores the resend button
                            // and resets the counter to 60.
                            handler.removeCallbacks(identifyCodeRunnable);
                            handler.post(identifyCodeRunnable);
                        }
                    }
                });
            }
            // The request is asynchronous, so the panel switches right away, before the send
            // result is known.
            toggleLoginOrGetIdentifyCodeUi();
        });

        // Resend reuses the stored phone rather than rereading the input field, and unlike the
        // first request it does not check seconds.
        btnRegetIdentifyCode.setOnClickListener(v -> {
            BmobSMS.requestSMSCode(phone, "诗词与普通话", new QueryListener<Integer>() {
                @Override
                public void done(Integer smsId, BmobException ex) {
                    if (ex == null) {
                        btnRegetIdentifyCode.setText("60s");
                        tvPhoneNumber.setText("+86 " + phone);
                        btnRegetIdentifyCode.setClickable(false);
                        handler.postDelayed(identifyCodeRunnable, 1000);
                        Toasty.info(VerifyNewPhoneNumActivity.this, "验证码已发送，请您稍后查收").show();
                    } else {
                        if (ex.getErrorCode() == 9016) {
                            Toasty.error(VerifyNewPhoneNumActivity.this, "无网络连接，请检查您的手机网络").show();
                            if (seconds > 0) {
                                seconds = 0;
                            }

                        } else {
                            Toasty.error(VerifyNewPhoneNumActivity.this, "获取验证码失败，请您稍后"
                                    + "重试").show();
                            if (seconds > 0) {
                                seconds = 0;
                            }
                        }
                        handler.removeCallbacks(identifyCodeRunnable);
                        handler.post(identifyCodeRunnable);
                    }
                }
            });
        });

        etIdentifyCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The change button is enabled only when the code field holds exactly 6
                // characters; for example, typing a seventh character disables it again.
                if (!"".equals(s.toString()) && s.length() == 6) {
                    btnChangePhoneNumber.setBackgroundResource(R.drawable.btn_captcha_clickable);
                    btnChangePhoneNumber.setClickable(true);
                } else {
                    btnChangePhoneNumber.setBackgroundResource(R.drawable.btn_captcha_unclickable);
                    btnChangePhoneNumber.setClickable(false);
                }
            }
        });
        btnChangePhoneNumber.setOnClickListener(view -> {
            changePhone();
        });

    }

    /**
     * 获取验证码后切换ui
     */
    private void toggleLoginOrGetIdentifyCodeUi() {
        // The visibility of the get-code panel decides the direction: when it is hidden, the entry
        // panel and close icon come back and the back arrow hides; otherwise the reverse happens.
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


    /**
     * 验证码发送后的倒计时
     */
    Runnable identifyCodeRunnable = new Runnable() {
        @Override
        public void run() {
            // Each tick decrements and reposts itself. Starting from 60, the button shows 59s,
            // 58s, and so on down to 0s. The next tick finds seconds < 1, shows the re-get label,
            // re-enables the button and resets to 60 without reposting, which ends the loop.
            if (seconds < 1) {
                btnRegetIdentifyCode.setText("重新获取");
                btnRegetIdentifyCode.setClickable(true);
                seconds = 60;
                return;
            }
            seconds--;
            btnRegetIdentifyCode.setText(seconds + "s");
            handler.postDelayed(identifyCodeRunnable, 1000);
        }
    };


    //检测手机号格式是否正确
    private boolean isMobileNO(String mobileNums) {
        //此处对手机号的第一位没限制
        if (mobileNums == null) return false;
        // Only the length and the character set are checked. For example, "13800138000" passes,
        // while a 10-digit number or "1380013800a" fails.
        if (mobileNums.length() != 11) return false;
        for (int i = 0; i < mobileNums.length(); i++) {
            // Each character must be one of the ten ASCII digits, so full-width digits or spaces
            // are rejected.
            if (!"0123456789".contains(String.valueOf(mobileNums.charAt(i)))) {
                return false;
            }
        }
        return true;
    }


    /**
     * 更换手机号
     */
    private void changePhone() {
        // The field is checked only for format here. Verification and the update use the stored
        // phone, the number the code was actually sent to.
        String phoneNumber = etPhoneNumber.getText().toString().trim();
        String identifyCode = etIdentifyCode.getText().toString().trim();
        if (!isMobileNO(phoneNumber)) {
            Toasty.info(this, "请您输入正确的手机号").show();
            return;
        }
        // This repeats the 6-character rule from the code field's watcher, because trim can
        // shorten text that passed the watcher.
        if (identifyCode.length() != 6) {
            Toasty.info(this, "请您输入正确的验证码").show();
            return;
        }

        // Bmob checks the code against phone, and only on success is the user record changed.
        BmobSMS.verifySmsCode(phone, identifyCode, new UpdateListener() {

            @Override
            public void done(BmobException ex) {
                if (ex == null) {//短信验证码已验证成功
                    // The current user is modified locally and then saved with update. Until
                    // update succeeds, the server record keeps the old number.
                    PthUser bmobUser = BmobUser.getCurrentUser(PthUser.class);
                    bmobUser.setMobilePhoneNumber(phone);//设置手机号码
                    bmobUser.setMobilePhoneNumberVerified(true);//设置手机号码是否已验证

                    bmobUser.update(new UpdateListener() {
                        @Override
                        public void done(BmobException e) {
                            if (e == null) {
                                Intent intent = new Intent();
                                intent.putExtra("newPhoneNumber",phone);
                                // The caller receives the new number under the extra
                                // newPhoneNumber with RESULT_OK. A broadcast with action
                                // CHANGE_PHONE_SUCCESS also notifies other receivers, and the
                                // activity then finishes.
                                setResult(RESULT_OK,intent);
                                //广播更换手机号成功
                                sendBroadcast(new Intent("CHANGE_PHONE_SUCCESS"));
                                Toasty.success(VerifyNewPhoneNumActivity.this, "更换手机号成功").show();
                                finish();
                            } else {
                                Toasty.error(VerifyNewPhoneNumActivity.this, "更换手机号失败，请稍后重试").show();
                            }
                        }
                    });
                } else {
                    // After a failed verification the change button is made clickable again so the
                    // user can retry.
                    btnChangePhoneNumber.setClickable(true);
                    if (ex.getErrorCode() == 9016) {
                        Toasty.error(VerifyNewPhoneNumActivity.this, "无网络连接，请检查您的手机网络").show();
                    } else {
                        Toasty.error(VerifyNewPhoneNumActivity.this, "验证失败,手机号或验证码错误").show();
                    }

                }
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // MobclickAgent is given matching resume and pause calls to track this screen's sessions.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // Pending countdown ticks are cleared first, so the Runnable does not run and update views
        // after the activity is destroyed.
        handler.removeCallbacks(identifyCodeRunnable);
        super.onDestroy();
    }
}
