/*
 * Shows a poem card with a title split over up to two views, an author and up to eight verse
 * lines, one per content entry. onCreateView inflates the layout, initView copies the bound views
 * into fields, and initData then hides every title and verse view and shows only those it fills
 * from the fragment arguments. changeFontColor recolours all title, verse and author views, hidden
 * or not.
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
import com.valdaria.pth.databinding.FragmentModelTwoBinding;

import java.util.ArrayList;

public class ModelTwo extends ModelFragment {

    private FragmentModelTwoBinding binding;
    private View root;
    private KaitiTextView tvOne, tvTwo, tvThree, tvFour, tvFive, tvSix, tvSeven, tvEight, tvTitleOne, tvTitleTwo, tvAuthor;
    private int id = 1;
    private RelativeLayout rlContent;
    private Bitmap bitmap;
    private KaitiTextView[] poem;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Detaches a root kept from an earlier onCreateView from its old parent before a new
        // layout is inflated to replace it.
        if (root != null) {
            ViewGroup parent = (ViewGroup) root.getParent();
            if (parent != null) {
                parent.removeView(root);
            }
        }

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_model_two, container, false);
        initView();
        initData();
        return root = binding.getRoot();
    }

    private void initData() {
        poem=new KaitiTextView[]{tvOne,tvTwo,tvThree,tvFour,tvFive,tvSix,tvSeven,tvEight};
        // Verse and title views start invisible; with a null title or empty content those parts
        // stay hidden.
        for (int i = 0; i < poem.length; i++) {
            poem[i].setVisibility(View.INVISIBLE);
        }
        tvTitleOne.setVisibility(View.INVISIBLE);
        tvTitleTwo.setVisibility(View.INVISIBLE);

        // The arguments bundle must be set before the view is created, or these reads throw.
        String title = getArguments().getString("title");
        String authorPhone = getArguments().getString("authorPhone");
        String authorNickname = getArguments().getString("authorNickName");
        // With no nickname, the phone number is shown through StringUtils.safeHideMiddle instead.
        if (authorNickname != null&&authorNickname.length()!=0) {
            tvAuthor.setText(authorNickname);
        } else {
            tvAuthor.setText(StringUtils.safeHideMiddle(authorPhone));
        }


        ArrayList<String> content = getArguments().getStringArrayList("content");
        if (title != null) {
            // Titles longer than six characters are split over two views
            if (title.length() < 7) {
                tvTitleOne.setText(title);
                tvTitleOne.setVisibility(View.VISIBLE);
            } else {
                // Example: a seven-character title gives its first six characters to the first
                // view and the seventh to the second; a six-character title uses only the first
                // view.
                String title1 = title.substring(0, 6);
                String title2 = title.substring(6);
                tvTitleOne.setText(title1);
                tvTitleTwo.setText(title2);
                tvTitleOne.setVisibility(View.VISIBLE);
                tvTitleTwo.setVisibility(View.VISIBLE);
            }
        }
        if (content == null || content.size() == 0) {
            return;
        }
        // Entry i goes to line i, and the loop stops at the ninth entry, so ten entries fill all
        // eight lines and drop the last two.
        for (int i = 0; i < content.size(); i++) {
            if (i>=poem.length) {
                break;
            }
            poem[i].setText(content.get(i).toString());
            poem[i].setVisibility(View.VISIBLE);
        }
    }


    private void initView() {
        tvTitleOne = binding.tvTitle1;
        tvTitleTwo = binding.tvTitle2;
        tvOne = binding.tvOne;
        tvTwo = binding.tvTwo;
        tvThree = binding.tvThree;
        tvFour = binding.tvFour;
        tvFive = binding.tvFive;
        tvSix = binding.tvSix;
        tvSeven = binding.tvSevent;
        tvEight = binding.tvEight;
        tvAuthor = binding.tvAuthor;
        rlContent = binding.rlContent;
    }

    @Override
    public void changeFontColor(int c) {
        tvTitleOne.setTextColor(c);
        tvTitleTwo.setTextColor(c);
        tvOne.setTextColor(c);
        tvTwo.setTextColor(c);
        tvThree.setTextColor(c);
        tvFour.setTextColor(c);
        tvFive.setTextColor(c);
        tvSix.setTextColor(c);
        tvSeven.setTextColor(c);
        tvEight.setTextColor(c);
        tvAuthor.setTextColor(c);
    }
}
