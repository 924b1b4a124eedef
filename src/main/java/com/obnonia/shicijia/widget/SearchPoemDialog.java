/*
 * A poem-search result dialog with the same two panels as the idiom one: answer feedback with
 * dictionary, retry and next buttons, or a final score with leave and again buttons. All five
 * buttons report to one listener passed in by the caller, and each one except the dictionary
 * button closes the dialog before the report. The view fields are bound in onCreate, which the
 * first show triggers, so every public method shows the dialog before touching them.
 */
package com.obnonia.shicijia.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valdaria.pth.R;

/**
 * 搜索诗词页面的弹出框
 */
public class SearchPoemDialog extends Dialog implements View.OnClickListener
{

    private LinearLayout rightOrWrongLl;
    private TextView msgTv;
    private Button dictionaryBtn;
    private Button wrongTryBtn;
    private Button nextBtn;

    private LinearLayout finishLl;
    private TextView scoreTv;
    private Button leaveBtn;
    private Button againBtn;

    private View.OnClickListener btnClickListener;

    public SearchPoemDialog(Context context, View.OnClickListener listener)
    {
        super(context, R.style.kdialog);
        btnClickListener = listener;
        // Back presses and outside touches cannot close it; only the dismiss in onClick does.
        setCancelable(false);
    }

  


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // The poem layout is searched below with the idiom view ids, so it must define every one
        // of them, or a null view fails in setListener or in a show method.
        setContentView(R.layout.dialog_search_poem);
        initView();
        setListener();
    }

    private void initView()
    {
        rightOrWrongLl = (LinearLayout) findViewById(R.id.ll_search_idiom_right_or_wrong);
        msgTv = (TextView) findViewById(R.id.tv_search_idiom_right_or_wrong_msg);
        dictionaryBtn = (Button) findViewById(R.id.btn_search_idiom_dictionary);
        wrongTryBtn = (Button) findViewById(R.id.btn_search_idiom_wrong_try);
        nextBtn = (Button) findViewById(R.id.btn_search_idiom_next);

        finishLl = (LinearLayout) this.findViewById(R.id.ll_search_idiom_finish);
        scoreTv = (TextView) findViewById(R.id.tv_search_idiom_finish_score);
        leaveBtn = (Button) findViewById(R.id.btn_search_idiom_finish_leave);
        againBtn = (Button) findViewById(R.id.btn_search_idiom_finish_again);
    }

    private void setListener()
    {
        this.dictionaryBtn.setOnClickListener(this);
        this.wrongTryBtn.setOnClickListener(this);
        this.nextBtn.setOnClickListener(this);
        this.leaveBtn.setOnClickListener(this);
        this.againBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        // 查词典按钮不关闭弹框
        if (v.getId() != R.id.btn_search_idiom_dictionary)
        {
            // Dismissal happens before the callback, so the listener sees the dialog already
            // closed.
            dismiss();
        }

        btnClickListener.onClick(v);
    }


    public void showRight()
    {
        // Calling show first makes sure onCreate has bound the views on first use.
        super.show();

        rightOrWrongLl.setVisibility(View.VISIBLE);
        finishLl.setVisibility(View.GONE);

        wrongTryBtn.setVisibility(View.GONE);

        // The dictionary text is set to the right-answer text, so text from an earlier showWrong
        // is not kept.
        msgTv.setText(getContext().getString(R.string.search_idiom_dialog_right));
        dictionaryBtn.setText(getContext().getString(R.string.search_idiom_dialog_right_dictionary));
    }

    public void showWrong()
    {
        super.show();

        rightOrWrongLl.setVisibility(View.VISIBLE);
        finishLl.setVisibility(View.GONE);
        // Retry shows only for a wrong answer; showRight hides it again.
        wrongTryBtn.setVisibility(View.VISIBLE);

        msgTv.setText(getContext().getString(R.string.search_idiom_dialog_wrong));
        dictionaryBtn.setText(getContext().getString(R.string.search_idiom_dialog_wrong_dictionary));
    }

    public void showFinish(int score)
    {
        super.show();

        // Only the panel switches; the texts that showRight or showWrong set on the right/wrong
        // panel are left in place.
        rightOrWrongLl.setVisibility(View.GONE);

        finishLl.setVisibility(View.VISIBLE);
        scoreTv.setText(String.valueOf(score));
    }

}
