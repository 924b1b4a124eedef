/*
 * Fragment that shows a poem in seven lines, each made by joining two consecutive "content"
 * entries, with a title, two divider lines and an author line over a background image.
 * onCreateView inflates the layout through data binding, and initView binds the fields and hides
 * every sentence slot. The text is not filled there: it is filled only when changBackImage sets
 * the background and then calls initData. index is shared state between calls and is reset at the
 * end of each fill.
 */
package com.obnonia.shicijia.ui.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.obnonia.shicijia.Utils.StringUtils;
import com.obnonia.shicijia.ui.view.KaitiTextView;
import com.valdaria.pth.R;
import com.valdaria.pth.databinding.FragmentModelFiveBinding;

import java.util.ArrayList;

public class ModelFive extends ModelFragment {
    private FragmentModelFiveBinding binding;
    private View root;
    private KaitiTextView tvOne,tvTwo,tvThree,tvFour,tvFive,tvSix,tvSeven,tvTitle,tvAuthor;
    private RelativeLayout rlContent;
    /**
     * Cursor into poemSentence. It is reset to 0 after each fill so the next fill starts again at
     * the first slot.
     */
    private int index=0;
    private int id=3;
    private Bitmap bitmap;
    private ImageView rlv_bg;
    private View line1,line2;
    /**
     * Built in initView; it holds the seven sentence slots in display order.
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
        binding= DataBindingUtil.inflate(inflater, R.layout.fragment_model_five,container,false);
        // initData is not called here; content appears only after changBackImage.
        initView();
        root = binding.getRoot();
        return root;
    }

    private void initData() {
        // Requires arguments to be set, because getArguments() is dereferenced directly.
        String title=getArguments().getString("title");
        String authorPhone = getArguments().getString("authorPhone");
        String authorNickName = getArguments().getString("authorNickName");
        //增加显示诗词作者昵称，如果没有就显示手机号
        if (authorNickName == null||authorNickName.length()==0)tvAuthor.setText(StringUtils.safeHideMiddle(authorPhone));
        else tvAuthor.setText(authorNickName);
        // The author, title and both divider lines are made visible on every call.
        tvAuthor.setVisibility(View.VISIBLE);
        ArrayList<String> content=getArguments().getStringArrayList("content");
        tvTitle.setText(title);
        tvTitle.setVisibility(View.VISIBLE);
        line1.setVisibility(View.VISIBLE);
        line2.setVisibility(View.VISIBLE);
        // With null or empty content, all seven sentence slots stay hidden.
        if (content==null|| content.size()==0)return;
        // Each odd i joins entry i-1 with entry i into one slot. For example, 5 entries fill slot
        // 0 with entries 0+1 and slot 1 with entries 2+3, and entry 4 has no partner and is
        // dropped. At most 14 entries are used.
        for (int i = 0; i < content.size()&&index< poemSentence.length; i++) {
            if (i%2==1){
                poemSentence[index].setText(content.get(i-1).replaceAll(" ","")+content.get(i).replaceAll(" ",""));
                poemSentence[index].setVisibility(View.VISIBLE);
                Log.e("内容con",content.get(i-1)+content.get(i));
                index++;
            }
        }
        // Slots not refilled on a later call keep their earlier text and visibility.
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
        rlv_bg = binding.ivBg;
        line1 = binding.line1;
        line2 = binding.line2;
        poemSentence= new KaitiTextView[]{tvOne, tvTwo, tvThree, tvFour, tvFive, tvSix, tvSeven};
        // Slots start hidden so only those filled by initData appear.
        for (int i = 0; i < poemSentence.length; i++) {
            poemSentence[i].setVisibility(View.INVISIBLE);
        }

    }

    //更换换肤的图片
    public void changBackImage(Bitmap bitmap){
        // Sets the background and then fills the text, so this call is what makes the poem appear.
        // It requires onCreateView to have run first.
        rlv_bg.setImageBitmap(bitmap);
        initData();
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
        tvTitle.setTextColor(color);
        tvAuthor.setTextColor(color);
    }
}
