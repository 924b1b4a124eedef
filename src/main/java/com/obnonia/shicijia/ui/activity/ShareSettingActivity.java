/*
 * Shows a share screen whose presenter, set on the data-bound layout, turns each share action into
 * one web-link share through the Umeng social SDK. The four actions differ only in the SHARE_MEDIA
 * target. ShareWeb builds the link card from a fixed title, description and thumbnail. A reported
 * success awards share credits through CreditsUtil and closes the screen, and an error shows a
 * toast. Activity results are forwarded to UMShareAPI so the SDK can finish shares that open
 * another app.
 */
package com.obnonia.shicijia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.obnonia.shicijia.Utils.CreditsUtil;
import com.obnonia.shicijia.ui.view.KaitiTextView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.valdaria.pth.R;
import com.valdaria.pth.databinding.ActivityShareSettingBinding;

import es.dmoral.toasty.Toasty;

public class ShareSettingActivity extends BaseActivity {

    private ActivityShareSettingBinding binding;
    private View titleBar;
    private KaitiTextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_share_setting);

        // initView must run first, because it looks up tvTitle inside the title bar and initData
        // then writes to it.
        initView();
        initData();


    }

    private void initData() {

        // The value returned by BaseActivity's initStatusBar() is handed to the presenter as dp
        // and is exposed through getDp() for the bound layout.
        binding.setPresenter(new ShareSettingPresenter(initStatusBar()));

        tvTitle.setText("");

    }

    private void initView() {

        titleBar = binding.title;

        tvTitle = titleBar.findViewById(R.id.tv_title);


    }

    /**
     * An inner, non-static class, so its handlers can call the activity's ShareWeb; each takes a
     * View so it fits the signature of a layout-bound click handler.
     */
    public class ShareSettingPresenter {

        private int dp;

        public ShareSettingPresenter(int dp) {
            this.dp = dp;
        }

        public int getDp() {
            return dp;
        }

        public void shareToQQ(View view) {

            ShareWeb(SHARE_MEDIA.QQ);

        }

        public void shareToWeiXin(View view) {
            ShareWeb(SHARE_MEDIA.WEIXIN);
        }

        public void shareToWXCircle(View view) {
            ShareWeb(SHARE_MEDIA.WEIXIN_CIRCLE);
        }

        public void shareToQQZone(View view) {
            ShareWeb(SHARE_MEDIA.QZONE);

        }
    }

    private void ShareWeb(SHARE_MEDIA shareMedia) {
        String title = "爱诗词";
        String text = "汇集唐诗宋词全集，开卷即推每日一诗，也可主动进行诗词检索，进行诗词赏析、评论并分享，可一键分享，分享范围为APP诗友圈、QQ空间、微信朋友圈、微博空间。";
        String imageUrl = "http://images.example/share/thumb.jpg" ;
        String targetUrl = "http://a.app.qq.com/o/simple.jsp?pkgname=com.obnonia.shicijia";

        final UMImage image = new UMImage(ShareSettingActivity.this, imageUrl);
        UMWeb web = new UMWeb(targetUrl);
        web.setThumb(image);
        web.setDescription(text);
        web.setTitle(title);

        // The share runs asynchronously, and only this listener reacts to its outcome; onStart and
        // onCancel do nothing.
        new ShareAction(ShareSettingActivity.this).withMedia(web)
                .setPlatform(shareMedia)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {


                        // Credits are added only on a reported success, and finish() then closes
                        // the screen, so one success ends the flow.
                        CreditsUtil.addJiFenForShare(getApplicationContext());
                        finish();
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        Toasty.error(ShareSettingActivity.this, "分享失败", Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                    }
                }).share();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The result is passed on after the superclass handles it, so the share SDK sees results
        // of screens it started and can call the listener.
        UMShareAPI.get(ShareSettingActivity.this).onActivityResult(requestCode, resultCode, data);
    }



}
