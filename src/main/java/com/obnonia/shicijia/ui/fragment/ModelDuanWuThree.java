/*
 * Renders a poem onto a fixed template of seven sentence views plus title and author, filled from
 * the fragment's arguments. onCreateView inflates the layout, and initView caches the views.
 * initData then reads "content", "title", "authorPhone" and "authorNickName". It hides all seven
 * sentence views and shows only those it fills by joining consecutive content entries in pairs.
 * changeFontColor, an override from ModelFragment, recolors every text view at once.
 */
package com.obnonia.shicijia.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obnonia.shicijia.Utils.StringUtils;
import com.obnonia.shicijia.ui.view.KaitiTextView;
import com.valdaria.pth.R;

import java.util.ArrayList;
import java.util.ListIterator;

public class ModelDuanWuThree extends ModelFragment {
    private KaitiTextView tvOne;
    private KaitiTextView tvTwo;
    private KaitiTextView tvThree;
    private KaitiTextView tvFour;
    private KaitiTextView tvFive;
    private KaitiTextView tvSix;
    private KaitiTextView tvSeven;
    private KaitiTextView tvTitle;
    private View line1;
    private View line2;
    private KaitiTextView[] poemSentence;
    private View[] line;
    private KaitiTextView tvAuthor;
    private int id = 2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_model_duanwu_three, container, false);
        initView(view);
        initData();
        return view;
    }

    private void initData() {
        // getArguments must be non-null here; the fragment has to be created with a Bundle holding
        // these keys.
        ArrayList<String> contStrArray = getArguments().getStringArrayList("content");


        poemSentence = new KaitiTextView[]{tvOne, tvTwo, tvThree, tvFour, tvFive, tvSix, tvSeven};
        line = new View[]{line1, line2};


        for (int i = 0; i < poemSentence.length; i++) {
            // All seven start hidden so that views left unfilled by short content stay invisible.
            poemSentence[i].setVisibility(View.INVISIBLE);
        }
        String title = getArguments().getString("title");
        String authorPhone = getArguments().getString("authorPhone");
        String authorNickName = getArguments().getString("authorNickName");

        // A non-empty nickname wins; otherwise the phone number is shown after passing through
        // StringUtils.safeHideMiddle.
        if (authorNickName != null && authorNickName.length() != 0) {
            tvAuthor.setText(authorNickName);
        } else {
            tvAuthor.setText(StringUtils.safeHideMiddle(authorPhone));
        }

        tvTitle.setText(title);
        if (contStrArray != null && contStrArray.size() != 0) {
            // Entries exactly equal to a single space are removed through the iterator, since
            // removing from the list inside a for-each loop would throw
            // ConcurrentModificationException.
            for (ListIterator iterator = contStrArray.listIterator(); iterator.hasNext(); ) {
                String s = (String) iterator.next();
                if (s.equals(" ")) {
                    iterator.remove();
                }

            }
            int index = 0;
            // Each odd index joins the previous and current entries, with spaces stripped, into
            // the next view. For example, ["A ", "B", "C", "D"] gives "AB" and "CD" in the first
            // two views. An unpaired last entry is dropped, and entries past the fourteenth are
            // ignored once all seven views are used.
            for (int i = 0; i < contStrArray.size(); i++) {
                if (index >= poemSentence.length) {
                    break;
                }
                if (i % 2 == 1) {
                    poemSentence[index].setText(contStrArray.get(i - 1).replaceAll(" ", "") + contStrArray.get(i).replaceAll(" ", ""));
                    poemSentence[index].setVisibility(View.VISIBLE);
                    Log.e("内容con", contStrArray.get(i - 1) + contStrArray.get(i));
                    index += 1;
                }
            }

        }


    }


    private void initView(View view) {
        tvOne = (KaitiTextView) view.findViewById(R.id.tv_one);
        tvTwo = (KaitiTextView) view.findViewById(R.id.tv_two);
        tvThree = (KaitiTextView) view.findViewById(R.id.tv_three);
        tvFour = (KaitiTextView) view.findViewById(R.id.tv_four);
        tvFive = (KaitiTextView) view.findViewById(R.id.tv_five);
        tvSix = (KaitiTextView) view.findViewById(R.id.tv_six);
        tvSeven = (KaitiTextView) view.findViewById(R.id.tv_seven);
        tvTitle = view.findViewById(R.id.tv_title);
        line1 = view.findViewById(R.id.line1);
        line2 = view.findViewById(R.id.line2);
        tvAuthor = view.findViewById(R.id.tv_author);
    }

    @Override
    public void changeFontColor(int resourceId) {
        // The same value goes to all nine text views; the two divider views are left unchanged.
        tvOne.setTextColor(resourceId);
        tvTwo.setTextColor(resourceId);
        tvThree.setTextColor(resourceId);
        tvFour.setTextColor(resourceId);
        tvFive.setTextColor(resourceId);
        tvSix.setTextColor(resourceId);
        tvSeven.setTextColor(resourceId);
        tvTitle.setTextColor(resourceId);
        tvAuthor.setTextColor(resourceId);

    }

}
