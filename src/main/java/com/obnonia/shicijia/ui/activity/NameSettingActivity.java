/*
 * Lets the signed-in user edit their display name and save it to the Bmob user record. The
 * data-binding layout supplies the title bar and the input field, and the presenter passes the
 * value from initStatusBar to the binding. Tapping save trims the input, rejects an empty name,
 * updates the current user, and finishes the activity once the server confirms.
 */
package com.obnonia.shicijia.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import cn.bmob.v3.BmobUser;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.UpdateListener;

import com.obnonia.shicijia.ui.view.KaitiTextView;
import com.elvevik.demo.bmobbean.PthUser;
import com.valdaria.pth.R;
import com.valdaria.pth.databinding.ActivityNameSettingBinding;

import es.dmoral.toasty.Toasty;

public class NameSettingActivity extends BaseActivity implements View.OnClickListener{
    private static final String TAG = "NameSettingActivity";

    private View titleBar;
    private KaitiTextView tvTitle;
    private Button save;
    private EditText edtNickName;

    private ActivityNameSettingBinding binding;
    private PthUser currentUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set before initView, which reads its title and edtNickName fields.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_name_setting);
        initView();
        initData();
    }

    private void initData() {
        binding.setPresenter(new NameSettingPresenter(initStatusBar()));
        //标题栏设置
        tvTitle.setText("名字");
        currentUser = BmobUser.getCurrentUser(PthUser.class);
        // With no signed-in user, the field stays blank, and onClick later returns without saving.
        if (null != currentUser) {
            edtNickName.setText(currentUser.getName());
        }
    }

    private void initView() {
        titleBar = binding.title;
        tvTitle = titleBar.findViewById(R.id.tv_title);
        save = findViewById(R.id.save);
        edtNickName = binding.edtNickName;

        save.setOnClickListener(this);
    }

    public class NameSettingPresenter {
        private int dp;
        public NameSettingPresenter(int dp) {
            this.dp = dp;
        }
        public int getDp() {
            return dp;
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        //获取输入框中内容
        String newName = edtNickName.getText().toString().trim();
        //非空判断
        if (newName==null || newName.length()==0) {
            Toasty.error(NameSettingActivity.this,"名字不能为空").show();
            return;
        }
        // The user is fetched again at click time, not taken from the field set in initData.
        PthUser currentUser = BmobUser.getCurrentUser(PthUser.class);
        if (currentUser == null) {
            return;
        }
        currentUser.setName(newName);
        // The screen closes only after the server confirms; on failure it stays open with the
        // typed name, so the user can try again.
        currentUser.update(new UpdateListener() {
            @Override
            public void done(BmobException e) {
                if (e == null) {
                    finish();
                } else {
                    Toasty.error(NameSettingActivity.this, "保存失败").show();
                }
            }
        });
    }

}
