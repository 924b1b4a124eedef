/*
 * Shows the name and detail of a GeLv passed in the "gelv" extra, and offers a create action that
 * forwards the same object to ChuangZuoShiActivity. initView must run before initData, which
 * writes into the two text views.
 */
package com.obnonia.shicijia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.obnonia.shicijia.Model.GeLv;
import com.obnonia.shicijia.ui.view.KaitiTextView;
import com.valdaria.pth.R;
import com.valdaria.pth.databinding.ActivityGelvDetailBinding;

/**
 * 格律页面
 */

public class GeLvDetailActivity extends BaseActivity {

    private KaitiTextView tvTitle;
    private KaitiTextView tvDetail;
    private GeLv geLv;
    private ActivityGelvDetailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_gelv_detail);
        initView();
        initData();
        initListener();
    }
    //初始化数据
    private void initData() {

        // initStatusBar is inherited from BaseActivity. Its return value is handed to the
        // presenter as the status bar height.
        int statusHeight = initStatusBar();

        binding.setPresenter(new GeLvPresenter(statusHeight));

        geLv = (GeLv) getIntent().getSerializableExtra("gelv");

        // Without the extra, the title and detail keep what the layout sets, and create forwards a
        // null GeLv.
        if(geLv!=null){
            tvTitle.setText(geLv.getName());
            tvDetail.setText(geLv.getDetail());
        }
    }
    public class GeLvPresenter{

        private int dp;
        public GeLvPresenter(int statusHeight) {
            this.dp = statusHeight;
        }

        public int getDp(){
            return dp;
        }

        public void create(View view) {
            startActivity(new Intent(GeLvDetailActivity.this, ChuangZuoShiActivity.class).putExtra("gelv", geLv));
        }
    }

    private void initView() {
        tvTitle=binding.tvCipai;
        tvDetail=binding.tvCiDetail;

    }
    //初始化监听
    private void initListener() {

    }
}
