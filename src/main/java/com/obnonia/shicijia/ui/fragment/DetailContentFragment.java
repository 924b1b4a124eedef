/*
 * Shows the body of the AncientPoem passed in the "poem" argument, one clause per line, under its
 * title and a dynasty/poet line. On every pause it logs the scroll view's height and passes that
 * view to ScrollViewImageUtil.getBitmapByView.
 */
package com.obnonia.shicijia.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.obnonia.shicijia.Model.AncientPoem;
import com.obnonia.shicijia.ui.view.ScrollCustom;
import com.obnonia.shicijia.util.ScrollViewImageUtil;
import com.valdaria.pth.R;
import com.valdaria.pth.databinding.FragmentDetailContentBinding;

public class DetailContentFragment extends Fragment {

    private View root;

    private FragmentDetailContentBinding binding;

    private TextView tvTitle;

    private TextView info;

    private TextView content;

    private ScrollCustom scroll_content;

    private AncientPoem poem;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (root != null) {
            ViewGroup parent = (ViewGroup) root.getParent();
            if (parent != null) {
                parent.removeView(root);
            }
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_detail_content, container, false);
        initView();
        showPoemContent();
        root = binding.getRoot();
        return root;
    }

    private void showPoemContent() {
        poem = (AncientPoem) getArguments().getSerializable("poem");
        if (poem == null) return;
        String title = poem.getTitle();
        if (title == null || title.length() == 0) {
            title = poem.getCiPaiName();
        }
        tvTitle.setText(title);
        String dynasty = poem.getDynasty();
        String author = poem.getPoet();
        String content = poem.getContent();
        // Breaks the line after each full-width comma and full stop, and rewrites ？, ： and ！ as 。
        // plus a break. For example, "床前明月光，疑是地上霜。" becomes "床前明月光，\n疑是地上霜。\n". Doubled breaks
        // from text that already had one are collapsed in a single pass. getContent() must not
        // return null here.
        String newContent = content.replace("，", "，\n").replace("。", "。\n").replace("？", "。\n").replace("：", "。\n").replace("！", "。\n").replace("\n\n", "\n");
        info.setText(dynasty + "/" + author);
        this.content.setText(newContent);
        // Scroll bars are drawn over the content inside the padding, and invalidate asks for a
        // redraw.
        scroll_content.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        scroll_content.invalidate();
    }

    @Override
    public void onPause() {
        super.onPause();
        // scroll_content is set in onCreateView, so this relies on the view having been created
        // before the fragment pauses.
        Log.e("高度为",scroll_content.getHeight()+"");
        ScrollViewImageUtil.getBitmapByView(scroll_content,null,null);
    }

    private void initView() {
        tvTitle = binding.tvPoemTitle;
        info = binding.tvInfo;
        content = binding.tvPoemContent;
        scroll_content = binding.scrollC;
    }
}
