/*
 * Fills a Banner with slides stored as BannerData on Bmob. setBanner clears three parallel lists
 * and queries asynchronously. In the callback it appends image URL, title and target URL from each
 * type-1 row at the same index. It then configures and starts the banner, and tapping a slide
 * opens NewsInfoActivity with that slide's target URL. On a failed query only the error is logged
 * and the banner is left untouched.
 */
package com.elvevik.demo.util;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.elvevik.demo.activity.NewsInfoActivity;
import com.elvevik.demo.bmobbean.BannerData;
import com.elvevik.demo.customview.GlideImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.valdaria.pth.R;

import java.util.ArrayList;
import java.util.List;

public class BannerUtil {

    private static final String TAG = "BannerUtil";

    private List<String> bannerImgUrls = new ArrayList<>();
    private List<String> bannerTitles = new ArrayList<>();
    private List<String> bannerTargetUrls = new ArrayList<>();

    public void setBanner(Activity context, Banner banner) {
        // Clearing first keeps a second setBanner call on the same instance from adding its slides
        // after the old ones.
        init();
        BmobQuery<BannerData> bmobQuery = new BmobQuery<>();
        bmobQuery.findObjects(new FindListener<BannerData>() {
            @Override
            public void done(List<BannerData> list, BmobException e) {
                if (e == null) {
                    for (BannerData bannerData : list) {
                        // Rows of any other type are skipped entirely, so the three lists always
                        // grow together and stay index-aligned.
                        if (bannerData.getType() == 1) {
                            bannerImgUrls.add(bannerData.getImgUrl());
                            bannerTitles.add(bannerData.getTitle());
                            bannerTargetUrls.add(bannerData.getTargetUrl());
                        }
                    }
                    getInfo(context, banner);
                } else {
                    Log.e(TAG, e.getMessage());
                }
            }
        });
    }

    private void getInfo(Activity context, Banner banner) {
        setBannerUi(context, banner);
    }

    private void setBannerUi(Activity context, Banner banner) {
        Log.e("banner长度", "" + bannerImgUrls.size());
        //设置指示器样式
        banner.setBannerStyle(4);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置轮播的图片集合
        banner.setImages(bannerImgUrls);
        //设置轮播的动画效果
        banner.setBannerAnimation(Transformer.DepthPage);
        //设置轮播图的标题集合
        banner.setBannerTitles(bannerTitles);
        //设置为自动轮播
        banner.isAutoPlay(true);
        //设置轮播间隔时间
        banner.setDelayTime(2000);
        banner.setBackgroundResource(R.drawable.banner_background);
        //设置指示器的位置
        banner.setIndicatorGravity(6)

                //以上内容都可写成链式布局
                .start();

        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Intent intent = new Intent(context, NewsInfoActivity.class);
                // The click position is used directly as an index into bannerTargetUrls, matching
                // the order in which images and titles were added.
                intent.putExtra("url", bannerTargetUrls.get(position));
                context.startActivity(intent);
            }
        });
    }

    public void init() {
        bannerImgUrls.clear();
        bannerTitles.clear();
        bannerTargetUrls.clear();
    }
}
