/*
 * Shows the appreciation text of the AncientPoem passed in the "poem" argument, under its title
 * and a dynasty/poet line. The title falls back to the ci pai name when it is empty, and the
 * appreciation is shown as stored, without any line splitting.
 */
package com.obnonia.shicijia.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.obnonia.shicijia.Model.AncientPoem;
import com.valdaria.pth.R;
import com.valdaria.pth.databinding.FragmentDetailAppreciateBinding;

public class DetailAppreciateFragment extends Fragment {

    private View root;

    private FragmentDetailAppreciateBinding binding;

    private TextView tvTitle;

    private TextView tvPoet;

    private TextView tvContent;

    private AncientPoem poem;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (root != null) {
            ViewGroup parent = (ViewGroup) root.getParent();
            if (parent != null) {
                parent.removeView(root);
            }
        }
        // The binding is inflated and initView run before showAppreciationContent, which writes
        // into the views that initView looks up.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_detail_appreciate, container, false);
        initView();
        showAppreciationContent();
        root = binding.getRoot();
        return root;
    }

    private void showAppreciationContent() {
        // Cleared first so that, when no poem is passed, the content view stays empty.
        tvContent.setText("");
        poem = (AncientPoem) getArguments().getSerializable("poem");
        if (poem == null) return;
        String title = poem.getTitle();
        if (title == null || title.length() == 0) {
            title = poem.getCiPaiName();
        }
        tvTitle.setText(title);
        String dynasty = poem.getDynasty();
        String author = poem.getPoet();
        tvPoet.setText(dynasty + "/" + author);
        String appreciation = poem.getAppreciation();

        tvContent.setText(appreciation);
    }

    private void initView() {
        tvTitle = binding.tvPoemTitle;
        tvPoet = binding.tvInfo;
        tvContent = binding.tvPoemContent;
    }
}
