/*
 * Shows the signed-in user's phone number and opens the verification screen for a new one. The
 * number that screen returns then replaces the one shown. The request code ties the returned
 * result to that launch.
 */
package com.elvevik.demo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.bmob.v3.BmobUser;

import com.elvevik.demo.bmobbean.PthUser;
import com.umeng.analytics.MobclickAgent;
import com.valdaria.pth.R;

/**
 * 显示当前绑定的手机号，更换时进入 VerifyNewPhoneNumActivity 验证新号码，成功后显示新号码
 */
public class ChangePhoneNumberActivity extends AppCompatActivity {
    private static final int REQUEST_NEW_PHONE = 1;
    private TextView tvPhoneNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_phone_number);
        setTitle("更换手机号");
        tvPhoneNumber = findViewById(R.id.tv_phone_number);
        // Without a signed-in user, the field keeps the text from the layout.
        PthUser user = BmobUser.getCurrentUser(PthUser.class);
        if (user != null) {
            tvPhoneNumber.setText(user.getMobilePhoneNumber());
        }
        findViewById(R.id.btn_change_phone).setOnClickListener(v ->
                startActivityForResult(new Intent(this, VerifyNewPhoneNumActivity.class), REQUEST_NEW_PHONE));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A verification that ends with any result other than RESULT_OK, or without an intent,
        // leaves the old number on screen. Otherwise the new value comes from the "newPhoneNumber"
        // extra.
        if (requestCode == REQUEST_NEW_PHONE && resultCode == RESULT_OK && data != null) {
            tvPhoneNumber.setText(data.getStringExtra("newPhoneNumber"));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
