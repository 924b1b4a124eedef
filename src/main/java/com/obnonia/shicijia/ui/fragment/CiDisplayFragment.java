/*
 * Shows a scrollable list of GeLv records loaded from Bmob ten at a time, with SpringView
 * pull-to-refresh and load-more. Both gestures go through initList. The gestures and the query
 * callback share the skip offset and geLvList: refresh resets the offset and replaces the list,
 * and load-more advances the offset and appends to the list. A tap opens GeLvDetailActivity with
 * the tapped record. The nested presenter bound to the layout carries the status bar height and
 * opens the search screen.
 */
package com.obnonia.shicijia.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.obnonia.shicijia.Model.GeLv;
import com.obnonia.shicijia.adapter.CiDisplayAdapter;
import com.obnonia.shicijia.ui.activity.GeLvDetailActivity;
import com.obnonia.shicijia.ui.activity.SearchGeLvActivity;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.valdaria.pth.R;
import com.valdaria.pth.databinding.FragmentCiDisplayBinding;

import java.util.ArrayList;
import java.util.List;

public class CiDisplayFragment extends Fragment implements CiDisplayAdapter.OnclickListener {

    private View root;

    private FragmentCiDisplayBinding binding;

    private RecyclerView recyclerView;

    private List<GeLv> geLvList;

    private CiDisplayAdapter adapter;

    //每隔10条记录将从skip条记录开始查找
    private int skip = 0;

    private SpringView springView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view kept from an earlier onCreateView may still sit in its old parent, so it is
        // detached before a fresh binding replaces it.
        if (root != null) {
            ViewGroup parent = (ViewGroup) root.getParent();
            if (parent != null) {
                parent.removeView(root);
            }
        }
        // attachToRoot is false because the fragment returns the view and the host attaches it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ci_display, container, false);
        // Order matters: initView fills springView and recyclerView, initData builds the adapter,
        // and initListener then attaches listeners to both.
        initView();
        initData();
        initListener();
        root = binding.getRoot();
        return root;
    }

    private void initListener() {

        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                skip = 0;
                initList(true);
            }

            @Override
            public void onLoadmore() {
                // Moves to the next page; for example, after two load-mores skip is 20, so the
                // query fetches records 21 to 30.
                skip += 10;
                initList(false);
            }
        });
        adapter.setOnclickListener(new CiDisplayAdapter.OnclickListener() {
            @Override
            public void clickItem(View view, int position) {
                Intent intent = new Intent(getContext(), GeLvDetailActivity.class);
                Bundle bundle = new Bundle();
                // The record is taken by adapter position from geLvList and sent as a Serializable
                // extra under "gelv".
                bundle.putSerializable("gelv",geLvList.get(position));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    private void initData() {

        initStatusBar();

        // Filled by initList and handed to the adapter below, which is notified after each change.
        geLvList = new ArrayList<>();

        springView.setHeader(new DefaultHeader(getContext()));
        springView.setFooter(new DefaultFooter(getContext()));
        springView.callFresh();
        adapter = new CiDisplayAdapter(getContext(), geLvList,this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);


    }

    //初始化列表
    private void initList(final boolean isRefresh) {

        BmobQuery<GeLv> bmobQuery = new BmobQuery<>();

        // Page size 10 matches the step of 10 used for skip in the refresh and load-more
        // callbacks.
        bmobQuery.setLimit(10);

        bmobQuery.setSkip(skip);

        bmobQuery.findObjects(new FindListener<GeLv>() {
            @Override
            public void done(List<GeLv> list, BmobException e) {
                if (e == null) {
                    // A refresh drops the old rows so page one replaces them rather than
                    // duplicating them; an empty result then leaves the list empty.
                    if (isRefresh) {
                        geLvList.clear();
                    }
                    geLvList.addAll(list);
                    adapter.notifyDataSetChanged();
                } else if (!isRefresh) {
                    // The page was not loaded, so the offset steps back to retry it.
                    skip -= 10;
                }
                // Runs on both the success and the failure branch, so the header or footer stops
                // its loading state either way.
                springView.onFinishFreshAndLoad();
            }
        });
    }


    private void initView() {
        recyclerView = binding.recyclerviewCiDisplay;
        springView = binding.springview;
    }

    /**
     * Interface method of the adapter listener; taps are handled by the listener set in
     * initListener.
     */
    @Override
    public void clickItem(View view, int position) {

    }


    public class CiDisplayPresenter {

        /**
         * dp holds the status bar height in pixels from initStatusBar, or -1 when the resource is
         * absent.
         */
        public CiDisplayPresenter(int dp) {
            this.dp = dp;
        }

        private int dp;

        public int getDp() {
            return dp;
        }

        public void search(View view) {
            Intent intent = new Intent(getContext(), SearchGeLvActivity.class);
            startActivity(intent);
        }
    }

    private void initStatusBar() {
        // -1 stays as the result when the status_bar_height resource cannot be found.
        int statusBarHeight1 = -1;
        //获取status_bar_height资源的ID
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            statusBarHeight1 = getResources().getDimensionPixelSize(resourceId);
        }
        binding.setPresenter(new CiDisplayPresenter(statusBarHeight1));
    }
}
