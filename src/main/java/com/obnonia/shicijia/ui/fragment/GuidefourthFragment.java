/*
 * Steps the alpha of the fourth guide page's DrawText upward after an outside caller invokes the
 * FragmentClick from getlistener. onCreateView inflates the data-bound layout, caches the DrawText
 * and creates the listener. The listener posts a Runnable that raises alpha by 15 every 100 ms
 * until 225. onResume zeroes alpha, and onDestroy removes pending posts.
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
import com.valdaria.pth.databinding.FragmentGuidefourthBinding;

public class GuidefourthFragment extends Fragment {
    private FragmentGuidefourthBinding binding;
    private GuideActivity.FragmentClick listener;
    private DrawText drawText;
    private View root;
    private Handler mHandler = new Handler();
    private int alpha = 0;
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Alpha reaches 225 about 1.7 s after clickFragment: a 300 ms start delay, then 14
            // more steps of 100 ms. The run after that takes the else branch.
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
        if (root != null) {
            ViewGroup parent = (ViewGroup) root.getParent();
            if (parent != null) {
                parent.removeView(root);
            }
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_guidefourth, container, false);
        drawText = binding.drawtext4;
        // getlistener returns null until this assignment has run in onCreateView.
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
