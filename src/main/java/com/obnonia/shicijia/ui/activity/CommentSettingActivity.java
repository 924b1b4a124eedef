/*
 * Lets the user pick one of three comment settings, stored as the all, care and close flags
 * through ShiciSPUtil. Each text row acts as a radio option with a check image beside it. initData
 * shows the images according to the stored flags. Each row's click listener shows its own image,
 * hides the other two and writes all three flags. Since every click sets one flag true and the
 * other two false, exactly one option is stored after any click. initView must run first because
 * both other methods use the views it looks up.
 */
package com.obnonia.shicijia.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.obnonia.shicijia.Utils.ShiciSPUtil;
import com.valdaria.pth.R;
import com.valdaria.pth.databinding.ActivityCommentSettingBinding;

public class CommentSettingActivity extends BaseActivity {

    private ActivityCommentSettingBinding binding;
    private TextView tv_all;
    private TextView tv_care;
    private TextView tv_close;
    private ImageView all_iamge;
    private ImageView care_image;
    private ImageView close_image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this, R.layout.activity_comment_setting);
        initView();
        initData();
        initListener();
    }

    private void initListener() {
        tv_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                all_iamge.setVisibility(View.VISIBLE);
                care_image.setVisibility(View.GONE);
                close_image.setVisibility(View.GONE);
                // All three flags are written on every click so that a previously chosen option is
                // switched off; dropping one of these calls could leave two flags true.
                ShiciSPUtil.saveCommentAllPeople(CommentSettingActivity.this,true);
                ShiciSPUtil.saveCommentCarePeople(CommentSettingActivity.this,false);
                ShiciSPUtil.saveCommentClose(CommentSettingActivity.this,false);
            }
        });
        tv_care.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                all_iamge.setVisibility(View.GONE);
                care_image.setVisibility(View.VISIBLE);
                close_image.setVisibility(View.GONE);
                ShiciSPUtil.saveCommentCarePeople(CommentSettingActivity.this,true);
                ShiciSPUtil.saveCommentAllPeople(CommentSettingActivity.this,false);
                ShiciSPUtil.saveCommentClose(CommentSettingActivity.this,false);
            }
        });
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                all_iamge.setVisibility(View.GONE);
                care_image.setVisibility(View.GONE);
                close_image.setVisibility(View.VISIBLE);
                ShiciSPUtil.saveCommentClose(CommentSettingActivity.this,true);
                ShiciSPUtil.saveCommentAllPeople(CommentSettingActivity.this,false);
                ShiciSPUtil.saveCommentCarePeople(CommentSettingActivity.this,false);
            }
        });
    }

    private void initData() {
        // Each flag is read on its own, so the images mirror whatever is stored, whether one flag,
        // several or none is true.
        if(ShiciSPUtil.getCommentIsAll(this)){
            all_iamge.setVisibility(View.VISIBLE);
        }else{
            all_iamge.setVisibility(View.GONE);
        }
        if(ShiciSPUtil.getCommentIsCare(this)){
            care_image.setVisibility(View.VISIBLE);
        }else{
            care_image.setVisibility(View.GONE);
        }
        if(ShiciSPUtil.getCommentIsClose(this)){
            close_image.setVisibility(View.VISIBLE);
        }else{
            close_image.setVisibility(View.GONE);
        }
    }

    private void initView() {
        tv_all=findViewById(R.id.tv_all);
        tv_care=findViewById(R.id.tv_care);
        tv_close=findViewById(R.id.tv_close);
        all_iamge=findViewById(R.id.all_image);
        care_image=findViewById(R.id.care_image);
        close_image=findViewById(R.id.close_image);
    }
}
