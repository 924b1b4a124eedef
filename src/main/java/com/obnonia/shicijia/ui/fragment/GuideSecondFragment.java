/*
 * Steps the alpha of the second guide page's DrawText upward, but only after the FragmentClick
 * obtained from getlistener is called from outside. That listener is built in onCreateView and
 * posts the step Runnable after 300 ms. The Runnable then re-posts itself every 100 ms, adding 15
 * to alpha until 225. onResume resets alpha to 0, and onDestroy cancels pending posts.
 */
package com.obnonia.shicijia.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.obnonia.shicijia.ui.activity.GuideActivity;
import com.obnonia.shicijia.widget.DrawText;
import com.valdaria.pth.R;
import com.valdaria.pth.databinding.FragmentGuidesecondBinding;

public class GuideSecondFragment extends Fragment {
    private FragmentGuidesecondBinding binding;
    private GuideActivity.FragmentClick listener;
    private DrawText drawText;
    private View root;
    private Handler mHandler = new Handler();
    private int alpha = 0;
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (alpha < 225) {
                alpha += 15;
                drawText.setAlpha(alpha);
                mHandler.postDelayed(runnable, 100);
            } else {
                mHandler.removeCallbacks(runnable);
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // A root kept from an earlier view is detached from its old parent before a newly inflated
        // layout replaces it.
        if (root != null) {
            ViewGroup parent = (ViewGroup) root.getParent();
            if (parent != null) {
                parent.removeView(root);
            }
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_guidesecond, container, false);
        drawText = binding.drawtext2;
        // Built on each view creation, so getlistener returns null until onCreateView has run;
        // each extra clickFragment call starts another chain, and alpha climbs faster until 225
        // ends them all.
        listener = new GuideActivity.FragmentClick() {
            @Override
            public void clickFragment() {
                mHandler.postDelayed(runnable, 300);
            }
        };
        root = binding.getRoot();
        return root;
    }
    public GuideActivity.FragmentClick getlistener(){
        return listener;
    }

    @Override
    public void onResume() {
        super.onResume();
        alpha = 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacks(runnable);
    }

}
