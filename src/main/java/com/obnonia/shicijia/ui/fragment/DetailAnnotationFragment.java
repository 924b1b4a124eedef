/*
 * Reads the AncientPoem passed under the "poem" argument and shows its title and a dynasty/poet
 * line, then its annotation as one text view per line. Each line's leading number is turned into
 * an HTML colour tag that closes at the full-width colon, so the annotated word shows in red
 * before its explanation. The annotation block is hidden when the poem has no annotation text.
 */
package com.obnonia.shicijia.ui.fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.obnonia.shicijia.Model.AncientPoem;
import com.obnonia.shicijia.ui.view.KaitiTextView;
import com.valdaria.pth.R;
import com.valdaria.pth.databinding.FragmentDetailAnnotationBinding;

import java.util.ArrayList;
import java.util.List;

public class DetailAnnotationFragment extends Fragment {

    private final static String TAG = "DetailAnnotationFragmen";

    private View root;

    private FragmentDetailAnnotationBinding binding;

    private KaitiTextView tvTitle;

    private KaitiTextView tvPoet;

    private AncientPoem poem;

    private LinearLayout linearLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (root != null) {
            ViewGroup parent = (ViewGroup) root.getParent();
            if (parent != null) {
                parent.removeView(root);
            }
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_detail_annotation, container, false);
        initView();
        root = binding.getRoot();
        showAnnotationContent();
        return root;
    }

    private void showAnnotationContent() {
        List<String> listAnnotation = new ArrayList<>();
        // getArguments() must be set by whoever creates the fragment; a missing "poem" entry
        // leaves the views as inflated.
        poem = (AncientPoem) getArguments().getSerializable("poem");
        if (poem == null) return;
        String title = poem.getTitle();
        // An empty or null title falls back to getCiPaiName().
        if (title == null || title.length() == 0){
            title = poem.getCiPaiName();
        }
        tvTitle.setText(title);
        tvPoet.setText(poem.getDynasty() + "/" + poem.getPoet());
        boolean isShow = false;
        String annotation = poem.getAnnotation();
        if (annotation != null && annotation.length() != 0) {
            isShow = true;
            String[] anntotations = annotation.split("\n");
            for (int i = 0; i < anntotations.length; i++) {
                // Example: "12、月：moon" becomes "<font color='#C13332'>月：</font>moon". The regex
                // swaps a one- or two-digit number plus one separator character for the opening
                // tag, and every full-width colon gets a closing tag after it.
                String content = anntotations[i].replaceAll("[0-9]{1,2}[\\.|、]{1}", "<font color='#C13332'>").replace("：", "：</font>");
                listAnnotation.add(content);
            }
            for (int i = 0; i < listAnnotation.size(); i++) {
                KaitiTextView tv = new KaitiTextView(getContext(), null);
                tv.setText(Html.fromHtml(listAnnotation.get(i)));
                tv.setTextSize(18);
                // Each line gets a 50 px top margin and 1.5 line spacing.
                LinearLayout.LayoutParams layoutPrams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                layoutPrams.setMargins(0,50,0,0);
                tv.setLayoutParams(layoutPrams);
                tv.setLineSpacing(0f, 1.5f);
                linearLayout.addView(tv);
                linearLayout.setVisibility(View.VISIBLE);
            }
        }
        // isShow is still false here only when the annotation is null or empty.
        if (!isShow) {
            linearLayout.setVisibility(View.GONE);
        }
    }

    private void initView() {
        linearLayout = binding.llAnnotation;
        tvTitle = binding.tvPoemTitle;
        tvPoet = binding.tvInfo;
    }
}
