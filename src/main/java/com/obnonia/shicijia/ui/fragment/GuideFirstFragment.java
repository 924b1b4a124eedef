/*
 * Steps the alpha of the first guide page's DrawText upward as soon as the view is created.
 * onCreateView inflates the data-bound layout and posts a Runnable on a Handler after 500 ms. The
 * Runnable re-posts itself every 100 ms, adding 15 to alpha until it reaches 225. onResume resets
 * the shared alpha counter, and onDestroy removes any pending post so the chain stops with the
 * fragment.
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
import com.valdaria.pth.databinding.FragmentGuidefirstBinding;

//引导页第一页
public class GuideFirstFragment extends Fragment {

    private FragmentGuidefirstBinding binding;
    private GuideActivity.FragmentClick click;
    private View root;
    /**
     * Created without a Looper argument, so posts run on the thread that constructed the fragment.
     */
    private Handler mHandler = new Handler();
    private DrawText drawText;
    private int alpha = 0;
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // From 0, fifteen steps of 15 reach 225 about 1.9 s after creation (500 ms delay plus
            // 14 steps of 100 ms); the next run takes the else branch and nothing is re-posted.
            if (alpha < 225) {
                alpha += 15;
                drawText.setAlpha(alpha);
                mHandler.postDelayed(runnable, 100);
                System.out.println("alpha:" + alpha);
            }else {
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
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_guidefirst, container, false);
        drawText = binding.drawtext;
        mHandler.postDelayed(runnable, 500);


        root = binding.getRoot();
        return root;
    }
    public GuideActivity.FragmentClick getlistener(){
        return click;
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
