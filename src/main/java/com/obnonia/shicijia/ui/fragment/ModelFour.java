/*
 * Fragment that shows a poem in seven lines, each made by joining two consecutive "content"
 * entries, plus a title and an author line. onCreateView inflates the layout through data binding,
 * then calls initView to bind the fields and initData to fill them, in that order. index is kept
 * as a field and is reset to 0 after each fill. changeFontColor recolors the text views.
 */
package com.obnonia.shicijia.ui.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.obnonia.shicijia.Utils.StringUtils;
import com.obnonia.shicijia.ui.view.KaitiTextView;
import com.valdaria.pth.R;
import com.valdaria.pth.databinding.FragmentModelFourBinding;

import java.util.ArrayList;

public class ModelFour extends ModelFragment {

    private FragmentModelFourBinding binding;
    private View root;
    private KaitiTextView tvOne,tvTwo,tvThree,tvFour,tvFive,tvSix,tvSeven,tvTitle,tvAuthor;
    private RelativeLayout rlContent;
    private int id=3;
    /**
     * Cursor into poemSentence during a fill; it is set back to 0 when the fill ends.
     */
    private int index=0;
    private Bitmap bitmap;
    /**
     * Rebuilt on each initData call from the bound fields.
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
        binding= DataBindingUtil.inflate(inflater, R.layout.fragment_model_four,container,false);
        initView();
        // Must follow initView, because initData reads the bound fields.
        initData();
        root = binding.getRoot();
        return root;
    }

    private void initData() {
        poemSentence = new KaitiTextView[]{tvOne, tvTwo, tvThree, tvFour, tvFive, tvSix, tvSeven};
        // Every slot starts hidden so only the filled ones show.
        for (int i = 0; i < poemSentence.length; i++) {
            poemSentence[i].setVisibility(View.INVISIBLE);
        }
        String title=getArguments().getString("title");
        String authorPhone = getArguments().getString("authorPhone");
        String authorNickName = getArguments().getString("authorNickName");
        //增加显示诗词作者昵称，如果没有就显示手机号
        if (authorNickName == null||authorNickName.length()==0)tvAuthor.setText(StringUtils.safeHideMiddle(authorPhone));
        else tvAuthor.setText(authorNickName);
        ArrayList<String> content=getArguments().getStringArrayList("content");
        tvTitle.setText(title);
        // Null or empty content leaves all seven slots hidden, after the title and author are set.
        if (content==null|| content.size()==0)return;
        // Odd i pairs entry i-1 with entry i. For example, 4 entries give slot 0 entries 0+1 and
        // slot 1 entries 2+3. A trailing unpaired entry is dropped, and the fill stops after seven
        // slots.
        for (int i = 0; i < content.size()&&index< poemSentence.length; i++) {
            if (i%2==1){
                poemSentence[index].setText(content.get(i-1).replaceAll(" ","")+content.get(i).replaceAll(" ",""));
                poemSentence[index].setVisibility(View.VISIBLE);
                Log.e("内容con",content.get(i-1)+content.get(i));
                index++;
            }
        }
        index=0;
    }

    private void initView() {
        tvOne=binding.tvOne;
        tvTwo=binding.tvTwo;
        tvThree=binding.tvThree;
        tvFour=binding.tvFour;
        tvFive=binding.tvFive;
        tvSix=binding.tvSix;
        tvSeven=binding.tvSeven;
        tvTitle=binding.tvTitle;
        tvAuthor=binding.tvAuthor;
        rlContent=binding.rlContent;


    }

    //更新字体颜色
    @Override
    public void changeFontColor(int color) {
        tvOne.setTextColor(color);
        tvTwo.setTextColor(color);
        tvThree.setTextColor(color);
        tvFour.setTextColor(color);
        tvFive.setTextColor(color);
        tvSix.setTextColor(color);
        tvSeven.setTextColor(color);
        tvTitle.setTextColor(color);
        tvAuthor.setTextColor(color);
    }
}
