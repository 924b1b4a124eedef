/*
 * Shows the index tab: a banner and a news list loaded from Bmob. onCreateView only inflates the
 * layout. onActivityCreated then finds the banner and RecyclerView through the activity, attaches
 * a NewsDataAdapter to an empty list, and calls getData. getData sets up the banner via BannerUtil
 * and starts the news query, whose callback hands the rows to the adapter or logs and toasts on
 * error.
 */
package com.elvevik.demo.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.elvevik.demo.adapter.NewsDataAdapter;
import com.elvevik.demo.bmobbean.NewsData;
import com.elvevik.demo.util.BannerUtil;
import com.youth.banner.Banner;
import com.valdaria.pth.R;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

public class IndexFragment extends Fragment {

  private                Banner                 banner;
  private                BannerUtil             bannerUtil;
  private                RecyclerView           newsInfoRecyclerView;
  private                List<NewsData>         newsDataList;
  private                NewsDataAdapter        newsDataAdapter;
  private static final   String                 TAG = "IndexFragment";

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Views are not looked up here; init finds them through getActivity() once the activity is
    // created.
    return inflater.inflate(R.layout.fragment_index, container , false);
  }


  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    init();
    // This catches only exceptions thrown while starting the banner and the query; errors from the
    // asynchronous query arrive in the FindListener instead.
    try {
      getData();
    } catch (Exception e) {
      Log.e(TAG, e.getMessage());
      Toasty.warning(getContext(), "网络连接异常，请检查网络", Toast.LENGTH_SHORT).show();
    }

  }

  private void init() {
    banner = getActivity().findViewById(R.id.banner);
    newsDataList = new ArrayList<>();
    newsInfoRecyclerView = getActivity().findViewById(R.id.news_info);
    // Turned off so the list scrolls with its parent rather than on its own.
    newsInfoRecyclerView.setNestedScrollingEnabled(false);
    newsDataAdapter = new NewsDataAdapter(newsDataList);
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    newsInfoRecyclerView.setLayoutManager(layoutManager);
    newsInfoRecyclerView.setAdapter(newsDataAdapter);
  }


  private void getData() {
    bannerUtil = new BannerUtil();
    bannerUtil.setBanner(getActivity(), banner);
    getNewsData();
  }

  private void getNewsData() {
    BmobQuery<NewsData> query = new BmobQuery<>();
    // News rows come sorted ascending by seq.
    query.order("seq");
    query.findObjects(new FindListener<NewsData>() {
      @Override
      public void done(List<NewsData> list, BmobException e) {
        if (e==null){
          newsDataList = list;
          newsDataAdapter.setList(list);
        }
        else {
          Log.e(TAG, e.getMessage());
          // The callback can arrive after the fragment is detached, so the toast is shown only
          // when a context is still available.
          if (getContext() != null) {
            Toasty.warning(getContext(), "获取数据异常请稍候重试", Toast.LENGTH_SHORT).show();
          }
        }
      }
    });
  }


}
