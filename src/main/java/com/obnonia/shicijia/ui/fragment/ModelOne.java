/*
 * Fragment that shows poem entries one per text view, in eight slots or sixteen interleaved slots,
 * plus a title and an author line. onCreateView inflates the layout through data binding, then
 * runs initView and initData in that order. The number of entries in "content" decides which slot
 * array is used. changeFontColor recolors every view and then requests a redraw.
 */
package com.obnonia.shicijia.ui.fragment;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.obnonia.shicijia.Utils.StringUtils;
import com.obnonia.shicijia.ui.view.KaitiTextView;
import com.valdaria.pth.R;
import com.valdaria.pth.databinding.FragmentModelOneBinding;

import java.util.ArrayList;

public class ModelOne extends ModelFragment {

    private FragmentModelOneBinding binding;
    private View root;
    private KaitiTextView tvOne,tvTwo,tvThree,tvFour,tvFive,tvSix,tvSeven,tvEight,tvOneC,tvTwoC,
            tvThreeC,tvFourC,tvFiveC,tvSixC,tvSevenC,tvEightC,tvTitle,tvAuthor;
    private RelativeLayout rlContent;
    private int id=0;
    private Bitmap bitmap;
    /**
     * Holds either eight or sixteen slots, depending on the size of content.
     */
    private KaitiTextView[] poemSentence;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //上次资源移除
        if (root != null) {
            ViewGroup parent = (ViewGroup) root.getParent();
            if (parent != null) {
                parent.removeView(root);
            }
        }
        // attachToRoot is false; the fragment manager attaches the returned root.
        binding= DataBindingUtil.inflate(inflater, R.layout.fragment_model_one,container,false);
        initView();
        initData();
        root = binding.getRoot();
        return root;
    }

    private void initData() {
        ArrayList<String> content=getArguments().getStringArrayList("content");
        // Null content returns before anything is hidden, so the title and author stay as
        // inflated.
        if (content==null)return;
        // Eight or fewer entries use the main slots; more interleave main and C slots. For
        // example, 9 entries fill tvOne, tvOneC, tvTwo and onward.
        if (content.size()<=8){
            poemSentence = new KaitiTextView[]{tvOne, tvTwo, tvThree, tvFour, tvFive, tvSix, tvSeven, tvEight};
            for (int i = 0; i < poemSentence.length; i++) {
                poemSentence[i].setVisibility(View.INVISIBLE);
                // Slots reset to hidden and black; INVISIBLE keeps each slot's space in the
                // layout.
                poemSentence[i].setTextColor(Color.BLACK);
            }
        } else {
            poemSentence = new KaitiTextView[]{tvOne, tvOneC, tvTwo, tvTwoC, tvThree, tvThreeC, tvFour, tvFourC, tvFive, tvFiveC
            , tvSix, tvSixC, tvSeven, tvSevenC, tvEight, tvEightC};
            for (int i = 0; i < poemSentence.length; i++) {
                poemSentence[i].setVisibility(View.INVISIBLE);
                poemSentence[i].setTextColor(Color.BLACK);
            }
        }
        String title=getArguments().getString("title");
        String authorPhone = getArguments().getString("authorPhone");
        String authorNickName = getArguments().getString("authorNickName");
        //增加显示诗词作者昵称，如果没有就显示手机号
        if (authorNickName == null||authorNickName.length()==0)tvAuthor.setText(StringUtils.safeHideMiddle(authorPhone));
        else tvAuthor.setText(authorNickName);
        tvTitle.setText(title);
        // An empty list leaves all slots hidden after the title and author are set.
        if (content==null|| content.size()==0)return;
        // index advances only when a slot is filled, so entries that are just a newline or a space
        // leave no gap. Since index never exceeds i, it also stays within the array.
        int index=0;
        for (int i = 0; i < content.size()&&i< poemSentence.length; i++) {
            if (!content.get(i).equals("\n")&&!content.get(i).equals(" ")){
                poemSentence[index].setText(content.get(i).toString().replaceAll(" ", ""));
                poemSentence[index].setVisibility(View.VISIBLE);
                index++;
            }
        }
    }

    private void initView() {
        tvOne=binding.tvOne;
        tvTwo=binding.tvTwo;
        tvThree=binding.tvThree;
        tvFour=binding.tvFour;
        tvFive=binding.tvFive;
        tvSix=binding.tvSix;
        tvSeven=binding.tvSevent;
        tvEight=binding.tvEight;
        tvOneC=binding.tvOneC;
        tvTwoC=binding.tvTwoC;
        tvThreeC=binding.tvThreeC;
        tvFourC=binding.tvFourC;
        tvFiveC=binding.tvFiveC;
        tvSixC=binding.tvSixC;
        tvSevenC=binding.tvSeventC;
        tvEightC=binding.tvEightC;
        tvTitle=binding.tvTitle;
        tvAuthor=binding.tvAuthor;
        rlContent=binding.rlContent;

    }

    //更改字体颜色
    @Override
    public void changeFontColor(int color){
        tvOne.setTextColor(color);
        tvTwo.setTextColor(color);
        tvThree.setTextColor(color);
        tvFour.setTextColor(color);
        tvFive.setTextColor(color);
        tvSix.setTextColor(color);
        tvSeven.setTextColor(color);
        tvEight.setTextColor(color);
        tvOneC.setTextColor(color);
        tvTwoC.setTextColor(color);
        tvThreeC.setTextColor(color);
        tvFourC.setTextColor(color);
        tvFiveC.setTextColor(color);
        tvSixC.setTextColor(color);
        tvSevenC.setTextColor(color);
        tvEightC.setTextColor(color);
        tvTitle.setTextColor(color);
        tvAuthor.setTextColor(color);
        // Queues a redraw of the whole layout through the view's message loop after all colors are
        // set.
        root.postInvalidate();
    }
}
