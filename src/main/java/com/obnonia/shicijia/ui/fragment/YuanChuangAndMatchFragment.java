/*
 * Hosts two swipeable pages in a ViewPager with two text tabs above it. onCreateView inflates a
 * data-bound layout, then initView copies the binding's views into fields, initData builds the
 * pager adapter and page listener, and initListener wires the tab clicks. That order matters
 * because the later steps read the fields set in initView. Tapping a tab or swiping changes the
 * page, and the selected page's tab text turns red while the other turns near-black.
 */
package com.obnonia.shicijia.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.obnonia.shicijia.factory.FragmentFactory;
import com.valdaria.pth.R;
import com.valdaria.pth.databinding.FragmentYuanchuangAndMatchBinding;

public class YuanChuangAndMatchFragment extends Fragment {
    private View root;
    private ViewPager mFragmentContainer;
    private TextView tvPoem;
    private TextView tvFind;
    private LinearLayout ll_root;
    private FragmentManager manager;
    private FragmentPagerAdapter adapter;
    private FragmentYuanchuangAndMatchBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //移除父控件
        if (root != null) {
            ViewGroup parent = (ViewGroup) root.getParent();
            if (parent != null) {
                parent.removeView(root);
            }
        }
        // attachToRoot is false because the returned root is handed back to the fragment system,
        // which adds it to the container itself.
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_yuanchuang_and_match,container,false);
        initView();
        initData();
        initListener();
        root = binding.getRoot();
        return root;
    }

    private void initListener() {
        tvPoem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFragmentContainer.setCurrentItem(0);
            }
        });
        tvFind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFragmentContainer.setCurrentItem(1);
            }
        });
    }

    private void initData() {
        int result = -1;
        // Looks up the platform's status_bar_height dimension by name; getIdentifier returns 0
        // when it is absent, which leaves result at -1.
        int resourceId=getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result=getResources().getDimensionPixelSize(resourceId);
        }
        // The pixel height, or -1, reaches the layout through the binding's data variable.
        binding.setData(new YuanChuanAndMatchData(result));
        // A child manager makes the page fragments belong to this fragment rather than to the
        // activity.
        manager = getChildFragmentManager();


        adapter = new FragmentPagerAdapter(manager) {
            @Override
            public Fragment getItem(int position) {

                switch (position) {
                    case 0:
                        // Pages come from FragmentFactory; position 0 is the page selected by
                        // tvPoem and position 1 the page selected by tvFind.
                        return FragmentFactory.getInstance().getFragment(5);
                    case 1:
                        return FragmentFactory.getInstance().getFragment(22);
                    default:
                        // getCount limits positions to 0 and 1, so the pager does not reach this
                        // branch.
                        return null;
                }
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {

            }
        };

        mFragmentContainer.setAdapter(adapter);

        // Called before the listener is added, so it triggers no colour change; the starting tab
        // colours come from the layout.
        mFragmentContainer.setCurrentItem(0);
        mFragmentContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //修改字体颜色
                if (position == 0) {
                    tvPoem.setTextColor(Color.rgb(193, 51, 50));
                    tvFind.setTextColor(Color.rgb(25, 25, 25));
                } else {
                    tvFind.setTextColor(Color.rgb(193, 51, 50));
                    tvPoem.setTextColor(Color.rgb(25, 25, 25));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //设置背景色
        ll_root.setBackgroundColor(Color.rgb(254, 254, 254));
    }

    private void initView() {
        mFragmentContainer = binding.viewPagerAppreciate;
        tvPoem = binding.tvPoem;
        tvFind = binding.tvFind;
        ll_root = binding.llAppreciation;
    }
    /**
     * Data object bound into the layout; dp holds the status bar height in pixels as computed in
     * initData, or -1.
     */
    public class YuanChuanAndMatchData{
        private int dp;

        public YuanChuanAndMatchData(int dp) {
            this.dp = dp;
        }

        public int getDp() {
            return dp;
        }
    }
}
