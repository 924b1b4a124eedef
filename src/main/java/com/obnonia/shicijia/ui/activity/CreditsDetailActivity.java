/*
 * Lists the signed-in user's credit records, newest first, loading them from Bmob in pages of 50.
 * initData attaches the adapter to the ListView and fetches the first page. Each pull-up in the
 * SpringView fetches the next page through the same queryData method. skipIndex and loading are
 * the shared paging state: skipIndex is the offset of the next page, and loading blocks a second
 * request while one is in flight. A help icon opens a dialog listing the credit rules.
 */
package com.obnonia.shicijia.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.BmobUser;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.obnonia.shicijia.Model.Credits;
import com.obnonia.shicijia.adapter.CreditsDetailAdapter;
import com.jiangyy.easydialog.CommonDialog;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.widget.SpringView;
import com.elvevik.demo.bmobbean.PthUser;
import com.valdaria.pth.R;

import java.util.ArrayList;
import java.util.List;

public class CreditsDetailActivity extends BaseActivity {

    private ListView listView;
    private List<Credits> creditsList=new ArrayList<>();
    private CreditsDetailAdapter creditsDetailAdapter;
    private SpringView springView;
    private ImageView jifen_help;
    /**
     * Advanced by 50 only after a page loads; for example, after two successful loads it is 100,
     * so the next query starts at the 101st record.
     */
    private int skipIndex=0;
    /**
     * Set before a query is sent and cleared in its callback, whether the query succeeds or fails.
     */
    private boolean loading=false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credits_detail);
        initView();
        initData();
    }


    private void queryData() {
        BmobQuery<Credits> query=new BmobQuery<>();
        // With no signed-in user no query is sent and the list stays as it is.
        if(BmobUser.getCurrentUser(PthUser.class)==null) {
            return;
        }
        // A pull-up during an unfinished request is ignored, so the same offset is never fetched
        // twice at once.
        if(loading) {
            return;
        }
        loading=true;
        query.addWhereEqualTo("userId", BmobUser.getCurrentUser(PthUser.class).getObjectId());
        query.setLimit(50);
        query.setSkip(skipIndex);
        query.order("-createdAt");
        query.findObjects(new FindListener<Credits>() {
            @Override
            public void done(List<Credits> object, BmobException e) {
                loading=false;
                // On failure skipIndex is unchanged, so the next pull-up retries the same page;
                // rows are only appended, never replaced.
                if (e == null) {
                    skipIndex += 50;
                    creditsList.addAll(object);
                    creditsDetailAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void initData() {
        creditsDetailAdapter=new CreditsDetailAdapter(this,creditsList);
        listView.setAdapter(creditsDetailAdapter);
        queryData();

    }


    private void initView() {
        listView= (ListView) findViewById(R.id.listview);
        springView= findViewById(R.id.springView);
        DefaultFooter defaultFooter=new DefaultFooter(this);
        springView.setFooter(defaultFooter);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Pull-down only ends the spring animation and does not reload anything.
                springView.onFinishFreshAndLoad();
            }
            @Override
            public void onLoadmore() {
                queryData();
                // The footer closes right away, not when the page arrives; the new rows appear
                // later through the query callback.
                springView.onFinishFreshAndLoad();
            }
        });
        springView.setType(SpringView.Type.FOLLOW);
        jifen_help=findViewById(R.id.jifen_help);
        jifen_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new CommonDialog.Builder(CreditsDetailActivity.this)
                        .setTitle("积分规则")
                        .setCanceledOnTouchOutside(true)
                        .setMessage("每日登录+10分\n发布作品+10分\n评论诗词+5分\n分享好友+5分")
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                            }
                        })
                        .show();
            }
        });
    }


}
