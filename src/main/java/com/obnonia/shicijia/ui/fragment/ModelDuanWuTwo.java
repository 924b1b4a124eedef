/*
 * Fragment that shows a poem from its argument bundle in a fixed grid of text views, with a title
 * that can wrap onto two views and an author line. onCreateView inflates the layout, initView
 * binds every field, and initData then fills them, so initData must run after initView. The number
 * of entries in "content" decides whether eight slots or sixteen interleaved slots are used.
 * changeFontColor later recolors every bound view.
 */
package com.obnonia.shicijia.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obnonia.shicijia.Utils.StringUtils;
import com.obnonia.shicijia.ui.view.KaitiTextView;
import com.valdaria.pth.R;

import java.util.ArrayList;

public class ModelDuanWuTwo extends ModelFragment {
    /**
     * Eight main views plus eight "C" views; the "C" views are only filled when content has more
     * than eight entries.
     */
    private KaitiTextView tvOne,tvTwo,tvThree,tvFour,tvFive,tvSix,tvSeven,tvEight,tvOneC,tvTwoC,
            tvThreeC,tvFourC,tvFiveC,tvSixC,tvSevenC,tvEightC,tvTitleOne,tvTitleTwo,tvAuthor;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View inflate=inflater.inflate(R.layout.fragment_model_duanwu_two,container,false);
        // Order matters: initData dereferences the fields that initView assigns.
        initView(inflate);
        initData();
        return inflate;
    }

    private void initData() {
        Bundle bundle=getArguments();
        // Without arguments nothing is hidden or filled, so the layout shows as inflated.
        if (bundle==null)return;
        ArrayList<String> content=bundle.getStringArrayList("content");
        KaitiTextView[] poemSentence = null;
        // Up to eight entries use the eight main slots in order; more use sixteen slots
        // interleaved main/C. For example, 10 entries fill tvOne, tvOneC, tvTwo, tvTwoC and so on.
        if (content.size()<=8){
            poemSentence = new KaitiTextView[]{tvOne, tvTwo, tvThree, tvFour, tvFive, tvSix, tvSeven, tvEight};
            for (int i = 0; i < 8; i++) {
                // Every slot starts hidden and black so only filled slots appear; INVISIBLE keeps
                // each slot's space so the grid does not shift.
                poemSentence[i].setVisibility(View.INVISIBLE);
                poemSentence[i].setTextColor(Color.BLACK);
            }
        }else {
            poemSentence = new KaitiTextView[]{tvOne, tvOneC, tvTwo, tvTwoC, tvThree, tvThreeC, tvFour, tvFourC, tvFive, tvFiveC
            , tvSix, tvSixC, tvSeven, tvSevenC, tvEight, tvEightC};
            for (int i = 0; i < 16; i++) {
                poemSentence[i].setVisibility(View.INVISIBLE);
                poemSentence[i].setTextColor(Color.BLACK);
            }
        }
        // Both title views stay hidden when there is no title.
        tvTitleOne.setVisibility(View.INVISIBLE);
        tvTitleTwo.setVisibility(View.INVISIBLE);
        String title=getArguments().getString("title");
        String authorPhone = getArguments().getString("authorPhone");
        String authorNickName = getArguments().getString("authorNickName");
        //增加显示诗词作者昵称，如果没有就显示手机号
        if (authorNickName == null||authorNickName.length()==0)tvAuthor.setText(StringUtils.safeHideMiddle(authorPhone));
        else tvAuthor.setText(authorNickName);
        if (title!=null){
            // Titles shorter than 7 characters fit on the first line; longer ones are split after
            // 6 characters. For example, a 9-character title puts 6 characters on tvTitleOne and 3
            // on tvTitleTwo.
            if (title.length()<7){
                tvTitleOne.setText(title);
                tvTitleOne.setVisibility(View.VISIBLE);
            }else {
                String titleOne = title.substring(0, 6);
                String titleTwo = title.substring(6);
                tvTitleOne.setText(titleOne);
                tvTitleTwo.setText(titleTwo);
                tvTitleOne.setVisibility(View.VISIBLE);
                tvTitleTwo.setVisibility(View.VISIBLE);
            }
        }
        // An empty list stops here with the title and author set and every sentence slot
        // invisible.
        if (content.size()==0)return;
        // index counts filled slots separately from i, so skipped entries leave no gaps. Since
        // index never passes i, the bound on i also keeps index inside the array. For example,
        // ["a", "\n", "b"] puts "a" in slot 0 and "b" in slot 1.
        int index=0;
        for (int i = 0; i < content.size()&&i< poemSentence.length; i++) {
            if (!content.get(i).equals("\n")&&!content.get(i).equals(" ")){//遇到换行或空格就跳过
                // Spaces inside an entry are removed before display.
                poemSentence[index].setText(content.get(i).replaceAll(" ", ""));
                poemSentence[index].setVisibility(View.VISIBLE);
                index++;
            }
        }
    }



    /**
     * Must run before initData and changeFontColor, which use these fields.
     */
    private void initView(View view) {
        tvTitleOne=view.findViewById(R.id.tv_title_1);
        tvTitleTwo=view.findViewById(R.id.tv_title_2);
        tvOne=view.findViewById(R.id.tv_one);
        tvTwo=view.findViewById(R.id.tv_two);
        tvThree=view.findViewById(R.id.tv_three);
        tvFour=view.findViewById(R.id.tv_four);
        tvFive=view.findViewById(R.id.tv_five);
        tvSix=view.findViewById(R.id.tv_six);
        tvSeven=view.findViewById(R.id.tv_sevent);
        tvEight=view.findViewById(R.id.tv_eight);
        tvOneC=view.findViewById(R.id.tv_one_c);
        tvTwoC=view.findViewById(R.id.tv_two_c);
        tvThreeC=view.findViewById(R.id.tv_three_c);
        tvFourC=view.findViewById(R.id.tv_four_c);
        tvFiveC=view.findViewById(R.id.tv_five_c);
        tvSixC=view.findViewById(R.id.tv_six_c);
        tvSevenC=view.findViewById(R.id.tv_sevent_c);
        tvEightC=view.findViewById(R.id.tv_eight_c);
        tvAuthor=view.findViewById(R.id.tv_author);
    }

    /**
     * Applies to hidden slots too, so slots shown later keep the color. It only works after
     * onCreateView has bound the views.
     */
    @Override
    public void changeFontColor(int color) {
        tvTitleOne.setTextColor(color);
        tvTitleTwo.setTextColor(color);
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
        tvAuthor.setTextColor(color);
    }
}
