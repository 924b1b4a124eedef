/*
 * Searches GeLv records whose name contains the typed text, lists them, and opens
 * GeLvDetailActivity for a tapped result. onCreate binds the views, creates the adapter over the
 * shared result list, and wires the keyboard's search action to search. Each search clears the
 * list, sends a Bmob query and fills the list from the response. A sequence number drops responses
 * from searches that were replaced by a newer one. SearchGeLvPresenter is bound into the layout
 * and supplies the value from initStatusBar and the cancel action.
 */
package com.obnonia.shicijia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.BmobUser;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.obnonia.shicijia.Model.AncientPoem;
import com.obnonia.shicijia.Model.GeLv;
import com.elvevik.demo.bmobbean.PthUser;
import com.obnonia.shicijia.adapter.CiDisplayAdapter;
import com.nex3z.flowlayout.FlowLayout;
import com.valdaria.pth.R;
import com.valdaria.pth.databinding.ActivitySearchGelvBinding;

import java.util.ArrayList;
import java.util.List;

public class SearchGeLvActivity extends BaseActivity implements CiDisplayAdapter.OnclickListener {
    private static final String TAG = "SearchGeLvActivity";
    private ActivitySearchGelvBinding binding;
    private FlowLayout flHot;
    private FlowLayout flHistory;
    private EditText edtSearch;
    private RecyclerView searchResultRecyclerview;
    private List<AncientPoem> list;
    /**
     * The same list object is handed to the adapter and changed in place before each
     * notifyDataSetChanged, so it must not be reassigned.
     */
    private List<GeLv> result = new ArrayList<>();
    /**
     * Incremented for each search; a response is used only if its captured number still matches.
     * Example: searching "a" and then "ab" makes a late "a" response (seq 1, searchSeq 2) get
     * dropped.
     */
    private int searchSeq;

    private CiDisplayAdapter adapter;
    private PthUser currentUser;
    private LinearLayout llResult;
    private LinearLayout llSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_gelv);
        initView();
        initData();
        initListener();
    }

    private void initListener() {
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled and consumed; returning false
                // leaves other actions to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //finish your search
                    String s = edtSearch.getText().toString();
                    search(s);
                    hideInputMethod(v);
                    return true;
                }
                return false;
            }
        });
    }

    private void search(String s) {
        // Old results are cleared at once, so they disappear while the new query is still running.
        result.clear();
        adapter.notifyDataSetChanged();
        final int seq = ++searchSeq;
        BmobQuery<GeLv> bmobQuery = new BmobQuery<>();
        // Substring match on the name column against the typed text.
        bmobQuery.addWhereContains("name", s);
        bmobQuery.findObjects(new FindListener<GeLv>() {
            @Override
            public void done(List<GeLv> list, BmobException e) {
                // A failed query is ignored, so the list stays empty for that search.
                if (e == null && seq == searchSeq) {
                    result.addAll(list);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void hideInputMethod(View v) {
        InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    private void initData() {
        currentUser = BmobUser.getCurrentUser(PthUser.class);
        result.clear();

        // The int returned by BaseActivity's initStatusBar is stored in the presenter, and the
        // layout reads it through getDp.
        binding.setPresenter(new SearchGeLvPresenter(initStatusBar()));

        // The result panel is shown and the search panel hidden from the start.
        llResult.setVisibility(View.VISIBLE);
        llSearch.setVisibility(View.GONE);

        adapter = new CiDisplayAdapter(this, result, this);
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
    }

    @Override
    public void clickItem(View v, int position) {
        Intent intent = new Intent(this, GeLvDetailActivity.class);
        // The position indexes result, the same list the adapter displays, so it matches the
        // tapped row.
        intent.putExtra("gelv", result.get(position));
        startActivity(intent);
    }

    /**
     * Bound to the layout as its presenter; it carries the value from initStatusBar and handles
     * the layout's button clicks.
     */
    public class SearchGeLvPresenter {
        private int dp;

        public SearchGeLvPresenter(int dp) {
            this.dp = dp;
        }

        public int getDp() {
            return dp;
        }

        public void onClickCancel(View v) {
            finish();
        }

        public void deleteHistorySearch(View v) {

        }

        public void refreshHotSearch(View v) {

        }


    }


}
