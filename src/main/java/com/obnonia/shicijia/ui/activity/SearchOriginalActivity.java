/*
 * Searches published YuanChuang works whose title or content contains the typed text and lists
 * them newest first. The search runs from the keyboard's search action or from the search_enter
 * button, and the back button closes the screen. Each search clears the shared result list, sends
 * one combined Bmob query and refills the list from the response. SearchOriginalPresenter is bound
 * into the layout and supplies the value from initStatusBar and the cancel action.
 */
package com.obnonia.shicijia.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.BmobUser;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.elvevik.demo.bmobbean.PthUser;
import com.obnonia.shicijia.Model.YuanChuang;
import com.obnonia.shicijia.adapter.YuanChuangListAdapter;
import com.nex3z.flowlayout.FlowLayout;
import com.valdaria.pth.R;
import com.valdaria.pth.databinding.ActivitySearchOriginalBinding;

import java.util.ArrayList;
import java.util.List;

public class SearchOriginalActivity extends BaseActivity implements View.OnClickListener{
    private static final String TAG = "SearchOriginalActivity";
    private ActivitySearchOriginalBinding binding;
    private FlowLayout flHot;
    private FlowLayout flHistory;
    private EditText edtSearch;
    private RecyclerView searchResultRecyclerview;
    private TextView search_enter;
    private LinearLayout llResult;
    private LinearLayout llSearch;
    private PthUser currentUser;
    private ImageView back_btn;
    /**
     * Shared by reference with YuanChuangListAdapter and changed in place, so notifyDataSetChanged
     * is enough to redraw it.
     */
    private List<YuanChuang> result = new ArrayList<>();
    private YuanChuangListAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_original);
        initView();
        initData();
        initListener();
    }

    private void initListener() {
        back_btn.setOnClickListener(this);
        search_enter.setOnClickListener(this);
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled and consumed; other actions return
                // false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //finish your search
                    String s =edtSearch.getText().toString();
                    search(s);
                    hideInputMethod(v);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Builds (isDraft == false) AND (title contains s OR content contains s), then requires
     * content to exist and sorts by createdAt descending. Example: for s = "月", a published work
     * with 月 only in its title matches, but a draft with 月 in both fields does not.
     */
    private void search(String s) {
        result.clear();
        // Old results disappear before the query is sent.
        adapter.notifyDataSetChanged();
        BmobQuery<YuanChuang> bmobQuery = new BmobQuery<>();
        BmobQuery<YuanChuang> titleQuery = new BmobQuery<>();
        titleQuery.addWhereContains("title",s);
        BmobQuery<YuanChuang> contentQuery = new BmobQuery<>();
        contentQuery.addWhereContains("content",s);
        List<BmobQuery<YuanChuang>> querys = new ArrayList<>();
        querys.add(titleQuery);
        querys.add(contentQuery);

        BmobQuery<YuanChuang> draftQuery = new BmobQuery<>();
        draftQuery.addWhereEqualTo("isDraft", false);

        // The title and content conditions are joined with OR, so a match in either field is
        // enough.
        BmobQuery<YuanChuang> mainQuery = new BmobQuery<YuanChuang>().or(querys);
        List<BmobQuery<YuanChuang>> list = new ArrayList<>();
        list.add(draftQuery);
        list.add(mainQuery);

        // The draft filter and the OR group are joined with AND on the outer query, which also
        // carries the ordering and include settings below.
        bmobQuery.and(list);

        bmobQuery.order("-createdAt");
        // Loads each work's author, and that author's friends, as full objects for the adapter.
        bmobQuery.include("author,author.friends");
        bmobQuery.addWhereExists("content");
        bmobQuery.findObjects(new FindListener<YuanChuang>() {
            @Override
            public void done(List<YuanChuang> list, BmobException e) {
                if (e == null){
                    // The list is cleared again, so whichever response arrives last replaces the
                    // list instead of adding to an earlier response's results.
                    result.clear();
                    result.addAll(list);
                    adapter.notifyDataSetChanged();
                }else {
                    // Errors are only logged, and the list stays empty.
                    Log.d(TAG, "done: "+e.getMessage()+e.getErrorCode());
                }
            }
        });
    }

    private void initData() {
        currentUser = BmobUser.getCurrentUser(PthUser.class);

        result.clear();
        binding.setPresenter(new SearchOriginalPresenter(initStatusBar()));

        llResult.setVisibility(View.VISIBLE);
        llSearch.setVisibility(View.GONE);

        // The adapter keeps the result list, and search changes that list in place.
        adapter = new YuanChuangListAdapter(this, result);
        searchResultRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        searchResultRecyclerview.setAdapter(adapter);

    }

    private void initView() {
        flHot = binding.flHot;
        flHistory = binding.flHistory;
        edtSearch = binding.edtSearch;
        searchResultRecyclerview = binding.recyclerviewSearch;
        llResult = binding.llResult;
        llSearch = binding.llSearch;
        back_btn = binding.back;
        search_enter = binding.searchEnter;

    }

    private void hideInputMethod(View v){
        InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
            // The button runs the same search as the keyboard action, but leaves the keyboard
            // open.
            case R.id.search_enter:
                 search(edtSearch.getText().toString());
                break;
        }
    }

    /**
     * Bound to the layout as its presenter; it carries the value from initStatusBar and handles
     * the layout's button clicks.
     */
    public class SearchOriginalPresenter{
        private int dp;
        public SearchOriginalPresenter(int dp){
            this.dp=dp;
        }
        public int getDp(){
            return dp;
        }

        public void onClickCancel(View v){
            finish();
        }


        public void deleteHistorySearch(View v) {

        }

        public void refreshHotSearch(View v) {

        }


    }

}
