/*
 * Shows a banner set up by BannerUtil above a list of NewsData items loaded from Bmob in seq
 * order. init must run before getData, because the query callback hands its rows to the adapter
 * that init creates; the adapter starts on an empty list, so nothing shows until the query
 * succeeds. Resume and pause are reported to MobclickAgent for analytics.
 */
package com.elvevik.demo.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.elvevik.demo.adapter.NewsDataAdapter;
import com.elvevik.demo.bmobbean.NewsData;
import com.elvevik.demo.util.BannerUtil;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.valdaria.pth.R;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

public class FindActivity extends AppCompatActivity {
    private RecyclerView  newsInfoRecyclerView;
    private List<NewsData> newsDataList;
    private NewsDataAdapter newsDataAdapter;
    private Banner banner;
    private BannerUtil bannerUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find);
        init();
        // Catches only exceptions thrown while starting the banner and query; a query that fails
        // later reports through the FindListener callback instead.
        try {
            getData();
        } catch (Exception e) {
            Toasty.warning(this,"网络连接异常，请检查网络",Toast.LENGTH_SHORT).show();
        }

    }

    private void init() {
        banner = findViewById(R.id.banner);
        newsDataList = new ArrayList<>();
        newsInfoRecyclerView=findViewById(R.id.news_info);
        //关闭嵌套滚动，由外层滚动容器处理滑动
        newsInfoRecyclerView.setNestedScrollingEnabled(false);
        // Built on an empty list so the RecyclerView has an adapter before the query returns.
        newsDataAdapter = new NewsDataAdapter(newsDataList);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        newsInfoRecyclerView.setLayoutManager(linearLayoutManager);
        newsInfoRecyclerView.setAdapter(newsDataAdapter);
    }

    private void getData(){
        bannerUtil = new BannerUtil();
        bannerUtil.setBanner(this,banner);
        getNewsData();
    }


    private void getNewsData(){
        BmobQuery<NewsData> query = new BmobQuery<NewsData>();
        // Rows come back sorted by their seq field, which sets the list order.
        query.order("seq");
        query.findObjects(new FindListener<NewsData>() {
            @Override
            public void done(List<NewsData> object, BmobException e) {
                if(e==null){
                    newsDataList = object;
                    // The returned list replaces the adapter's data; on an error the list keeps
                    // what it had.
                    newsDataAdapter.setList(newsDataList);
                }else{
                    Toasty.warning(FindActivity.this,"获取数据异常请稍候重试",Toast.LENGTH_SHORT).show();

                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
