/*
 * Runs the first-launch guide: four fragments in a ViewPager, a dot indicator, and a start button
 * shown only on the last page. initData checks the stored first-use flag. If the app has already
 * been used, it starts WelcomeActivity and calls finish, and then goes on to build the pager.
 * Tapping start clears the flag and opens ShiCiMainActivity. On each page selection the activity
 * re-fetches the four fragments from the adapter and calls the selected fragment's listener
 * through the FragmentClick interface declared at the bottom.
 */
package com.obnonia.shicijia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.obnonia.shicijia.Utils.ShiciSPUtil;
import com.obnonia.shicijia.Utils.Util;
import com.obnonia.shicijia.factory.GuideFragmentFactory;
import com.obnonia.shicijia.ui.fragment.GuideFirstFragment;
import com.obnonia.shicijia.ui.fragment.GuideSecondFragment;
import com.obnonia.shicijia.ui.fragment.GuideThirdFragment;
import com.obnonia.shicijia.ui.fragment.GuidefourthFragment;
import com.obnonia.shicijia.widget.CircleIndicator;
import com.valdaria.pth.R;

public class GuideActivity extends AppCompatActivity {
    private ViewPager viewPager;
    private CircleIndicator indicator;    //圆点指示器
    private Button start;                  //引导页开始使用按钮

    private FragmentStatePagerAdapter adapter;
    private GuideFirstFragment guideFirstFragment;
    private GuideSecondFragment guideSecondFragment;
    private GuideThirdFragment guideThirdFragment;
    private GuidefourthFragment guidefourthFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        initView();
        initData();
        initListener();
    }

    private void initListener() {
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //设置为不是第一次使用App
                ShiciSPUtil.saveIsFirstUse(GuideActivity.this, false);
                //跳转到主页
                Intent intent = new Intent();
                intent.setClass(GuideActivity.this, ShiCiMainActivity.class);
                startActivity(intent);
                // finish ends the guide, so Back from the main screen does not return to it.
                finish();
            }
        });
    }

    private void initData() {
        //是否第一次启动程序
        if (!ShiciSPUtil.getIsFirstUse(this)) {
            Util.skipActivity(this,WelcomeActivity.class);
            finish();
        }

        // getItem delegates to the factory for positions 0 to 3 and returns null for anything
        // else. getCount keeps positions inside that range.
        adapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return GuideFragmentFactory.getInstance().getFragment(0);
                    case 1:
                        return GuideFragmentFactory.getInstance().getFragment(1);
                    case 2:
                        return GuideFragmentFactory.getInstance().getFragment(2);
                    case 3:
                        return GuideFragmentFactory.getInstance().getFragment(3);

                }
                return null;
            }

            @Override
            public int getCount() {
                return 4;
            }

            // The empty body means the base adapter does not remove fragments it scrolls past.
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {

            }

        };
        viewPager.setAdapter(adapter);

        // Caches the four fragments now so onPageSelected can reach their listeners.
        initFragmentListener();

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                //当滑到底时，显示start按钮，否则隐藏
                if(position == 3){
                    start.setVisibility(View.VISIBLE);
                }else{
                    start.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Re-reads the fragments from the adapter each time before using them. Page 0
                // makes no call, while pages 1 to 3 call their fragment's clickFragment.
                initFragmentListener();
                indicator.setCurrentPage(position);
                switch (position){
                    case 0:
                        break;
                    case 1:
                        guideSecondFragment.getlistener().clickFragment();
                        break;
                    case 2:
                        guideThirdFragment.getlistener().clickFragment();
                        break;
                    case 3:
                        guidefourthFragment.getlistener().clickFragment();
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // With four pages, a limit of 3 on each side keeps all four pages alive whichever one is
        // current.
        viewPager.setOffscreenPageLimit(3);      //limit 3个pager
        viewPager.setCurrentItem(0);

    }

    /*获取各引导页fragment*/
    public void initFragmentListener(){
        // The casts assume the factory returns exactly these fragment types for ids 0 to 3. Any
        // other type would throw ClassCastException.
        guideFirstFragment = (GuideFirstFragment) adapter.getItem(0);
        guideSecondFragment = (GuideSecondFragment) adapter.getItem(1);
        guideThirdFragment = (GuideThirdFragment) adapter.getItem(2);
        guidefourthFragment = (GuidefourthFragment) adapter.getItem(3);
    }

    //初始化视图
    private void initView() {
        viewPager = (ViewPager)findViewById(R.id.guide_viewPager);
        indicator = (CircleIndicator)findViewById(R.id.indicator);
        start = (Button) findViewById(R.id.btn_start);
    }

    //Fragment与Activity之间的回调接口
    public interface FragmentClick{
        void clickFragment();
    }
}
