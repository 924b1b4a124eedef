/*
 * Shows the translation of the AncientPoem passed in the "poem" argument under its title and a
 * dynasty/poet line, with the text broken into one clause per line. The title falls back to the ci
 * pai name, and a missing translation leaves the content blank.
 */
package com.obnonia.shicijia.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.obnonia.shicijia.Model.AncientPoem;
import com.obnonia.shicijia.ui.view.KaitiTextView;
import com.valdaria.pth.R;
import com.valdaria.pth.databinding.FragmentDetailTranslateBinding;

public class DetailTranslateFragment extends Fragment {

    private View root;

    private FragmentDetailTranslateBinding binding;

    private KaitiTextView tvTitle;

    private KaitiTextView tvPoet;

    private KaitiTextView tvContent;

    private AncientPoem poem;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (root != null) {
            ViewGroup parent = (ViewGroup) root.getParent();
            if (parent != null) {
                parent.removeView(root);
            }
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_detail_translate, container, false);
        initView();
        showTranslateContent();
        root = binding.getRoot();
        return root;
    }

    private void showTranslateContent() {
        // Arguments must be present; without a "poem" entry the inflated views are left untouched.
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
        String translate = poem.getTranslation();
        // Guards the replace chain, which needs a non-null string.
        if (translate == null || translate.length() == 0) {
            tvContent.setText("");
        } else {
            // Unlike DetailContentFragment, each mark keeps its own character: "何处？吾乡：" becomes
            // "何处？\n吾乡：\n". Doubled breaks are collapsed in one pass.
            String newTranslate = translate.replace("，", "，\n").replace("。", "。\n").replace("？", "？\n").replace("：", "：\n").replace("！", "！\n").replace("\n\n","\n");
            tvContent.setText(newTranslate);
        }


    }

    private void initView() {
        tvTitle = binding.tvPoemTitle;
        tvPoet = binding.tvInfo;
        tvContent = binding.tvPoemContent;
    }
}
