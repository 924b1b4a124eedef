/*
 * Hosts a two-page ViewPager whose pages come from FragmentFactory, with two header tabs that
 * switch pages. The header is restyled to match whichever page is selected. The status bar height
 * and a search action reach the layout through an AppreciationData binding variable. onCreateView
 * inflates the binding and runs initView, initData and initListener in that order, since the
 * adapter and listeners use the views that initView takes from the binding.
 */
package com.obnonia.shicijia.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.obnonia.shicijia.Utils.Util;
import com.obnonia.shicijia.factory.FragmentFactory;
import com.obnonia.shicijia.ui.activity.ShiciSearchActivity;
import com.valdaria.pth.R;
import com.valdaria.pth.databinding.FragmentPinjianBinding;

public class PinJianFragment extends Fragment {
    private FragmentPinjianBinding binding;
    private View root;
    private TextView tvPoem;
    private TextView tvFind;
    private ImageView ivSearch;
    private LinearLayout ll_root;
    private ViewPager mFragmentContainer;
    private FragmentPagerAdapter adapter;
    private FragmentManager manager;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A view from an earlier onCreateView that is still attached is removed from its parent
        // before a new one is inflated.
        if (root != null){
            ViewGroup parent = (ViewGroup) root.getParent();
            if (parent != null){
                parent.removeView(root);
            }
        }

        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_pinjian,container,false);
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
                // ViewPager clamps an index past the last page to the last page, so with two pages
                // this selects page 1.
                mFragmentContainer.setCurrentItem(22);
            }
        });
    }

    private void initData() {
        int height = -1;
        // getIdentifier returns 0 if the dimen is missing, and height then stays -1. Otherwise the
        // value is the status bar height in pixels.
        int re_id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (re_id > 0)       {
            height = getResources().getDimensionPixelSize(re_id);
        }
        AppreciationData data = new AppreciationData(height);
        binding.setData(data);

        // The child fragment manager ties the page fragments to this fragment rather than to the
        // activity.
        manager = getChildFragmentManager();
        adapter = new FragmentPagerAdapter(manager) {
            @Override
            public Fragment getItem(int position) {
                switch (position){
                    // Page 0 shows factory fragment 4 and page 1 shows factory fragment 0. Because
                    // getCount returns 2, the default case is never reached.
                    case 0:return FragmentFactory.getInstance().getFragment(4);
                    case 1:return FragmentFactory.getInstance().getFragment(0);
                    default:return null;
                }
            }

            // With destroyItem left empty, pages that scroll away are not detached, so their
            // fragments keep their views.
            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            }

            @Override
            public int getCount() {
                return 2;
            }
        };
        mFragmentContainer.setAdapter(adapter);
        mFragmentContainer.setCurrentItem(0);

        // The listener is added after setCurrentItem(0), which does not change the page anyway, so
        // the header's starting look comes from the layout and not from onPageSelected.
        mFragmentContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 gets a grey header, a hidden search icon and tvPoem in red. Page 1 gets a
                // near-white header, a visible search icon and tvFind in red.
                if (position == 0){
                    ll_root.setBackgroundColor(Color.rgb(229,229,229));
                    ivSearch.setVisibility(View.INVISIBLE);
                    tvPoem.setTextColor(Color.rgb(193,51,50));
                    tvFind.setTextColor(Color.rgb(25,25,25));
                }else{
                    ll_root.setBackgroundColor(Color.rgb(254,254,254));
                    ivSearch.setVisibility(View.VISIBLE);
                    tvPoem.setTextColor(Color.rgb(25,25,25));
                    tvFind.setTextColor(Color.rgb(193,51,50));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initView() {
        mFragmentContainer = binding.viewPagerAppreciate;
        tvPoem = binding.tvPoem;
        tvFind = binding.tvFind;
        ivSearch = binding.ivSearch;
        ll_root = binding.llAppreciation;
    }

    public class AppreciationData{
        private int dp;

        public AppreciationData(int dp){
            this.dp = dp;
        }

        public int getDp() {
            return dp;
        }

        /**
         * Its single View parameter matches the click handler signature. As an inner class it uses
         * the enclosing fragment's context to open ShiciSearchActivity.
         */
        public void Search(View view){
            Util.skipActivity(getContext(), ShiciSearchActivity.class);
        }
    }

}
