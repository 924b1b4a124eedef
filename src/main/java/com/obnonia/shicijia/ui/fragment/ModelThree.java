/*
 * Shows a poem card with a title, an author and up to four verse lines, each built from two
 * consecutive content entries. onCreateView inflates the layout, initView copies the bound views
 * into fields, and initData fills them from the fragment arguments, so initView must run first.
 * changeFontColor recolours the title, author and all four verse views.
 */
package com.obnonia.shicijia.ui.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.obnonia.shicijia.Utils.StringUtils;
import com.obnonia.shicijia.ui.view.KaitiTextView;
import com.valdaria.pth.R;
import com.valdaria.pth.databinding.FragmentModelThirdBinding;

import java.util.ArrayList;

public class ModelThree extends ModelFragment {

    private FragmentModelThirdBinding binding;
    private View root;
    private KaitiTextView tvOne, tvTwo, tvThree, tvFour, tvTitle, tvAuthor;
    private View line1, line2;
    private int id = 2;
    private RelativeLayout rlContent;
    private KaitiTextView[] poemSentence;
    private View[] line;
    private Bitmap bitmap;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A root kept from an earlier onCreateView may still sit in its old parent; it is detached
        // before a freshly inflated layout replaces it.
        if (root != null) {
            ViewGroup parent = (ViewGroup) root.getParent();
            if (parent != null) {
                parent.removeView(root);
            }
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_model_third, container, false);
        initView();
        initData();
        return root = binding.getRoot();
    }

    private void initData() {
        poemSentence = new KaitiTextView[]{tvOne, tvTwo, tvThree, tvFour};
        line = new View[]{line1, line2};
        // All verse lines start hidden so that only filled ones show; a null or empty content list
        // leaves the card with just title and author.
        for (int i = 0; i < poemSentence.length; i++) {
            poemSentence[i].setVisibility(View.INVISIBLE);
        }
        // The arguments bundle must be set before the view is created, or these reads throw.
        String title = getArguments().getString("title");
        ArrayList<String> content = getArguments().getStringArrayList("content");
        String authorPhone = getArguments().getString("authorPhone");
        String authorNickName = getArguments().getString("authorNickName");
        // With a missing or empty nickname, the phone number is shown through
        // StringUtils.safeHideMiddle instead.
        if (authorNickName != null&&authorNickName.length()!=0) {
            tvAuthor.setText(authorNickName);
        } else {
            tvAuthor.setText(StringUtils.safeHideMiddle(authorPhone));
        }
        tvTitle.setText(title);

        if (content == null || content.size() == 0) {
            return;
        }
        // Every two content entries form one displayed line
        StringBuffer sb = new StringBuffer();
        for (int i = 0, j = 0; i < content.size(); i++) {
            // Once four lines are filled (j is 4), the rest is ignored, so at most eight entries
            // are used.
            if (j >= poemSentence.length) {
                break;
            }
            sb.append(content.get(i));
            if (i % 2 == 1) {
                poemSentence[j].setText(sb.toString());
                sb.delete(0, sb.length());
                if (j <= 3) {
                    poemSentence[j++].setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private void initView() {
        tvOne = binding.tvOne;
        tvTwo = binding.tvTwo;
        tvThree = binding.tvThree;
        tvFour = binding.tvFour;
        tvTitle = binding.tvTitle;
        line1 = binding.line1;
        line2 = binding.line2;
        tvAuthor = binding.tvAuthor;
        rlContent = binding.rlContent;
    }

    @Override
    public void changeFontColor(int c) {
        tvOne.setTextColor(c);
        tvTwo.setTextColor(c);
        tvThree.setTextColor(c);
        tvFour.setTextColor(c);
        tvTitle.setTextColor(c);
        tvAuthor.setTextColor(c);
    }

}
