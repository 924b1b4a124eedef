/*
 * Shows a leaderboard of MatchRank records sorted by maxAvgScore from highest to lowest, loaded
 * from Bmob ten at a time. It also animates the signed-in user's own rank in a DancingNumberView.
 * onCreate starts two independent asynchronous chains. One runs initStudet, which finds the
 * Student linked to the current user, then findMatchRanking, which fetches that student's
 * MatchRank, then findMatchRank, which counts the records that score higher. The other runs
 * queryData, which appends pages to matchList, the list shared with the adapter, using skipIndex
 * and loading as paging state.
 */
package com.obnonia.shicijia.ui.activity;

import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.BmobUser;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.CountListener;
import cn.bmob.v3.listener.FindListener;

import com.obnonia.shicijia.Model.MatchRank;
import com.obnonia.shicijia.Model.Student;
import com.obnonia.shicijia.adapter.TxMatchRankAdapter;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.widget.SpringView;
import com.elvevik.demo.bmobbean.PthUser;
import com.valdaria.pth.R;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import me.trojx.dancingnumber.DancingNumberView;

public class MatchRankActivityB extends BaseActivity {
    private Student student;
    /**
     * Offset of the next page to request. It grows by 10 after each page that returns rows.
     */
    private int skipIndex = 0;
    /**
     * True while a page request is in flight, so that repeated load-more calls are ignored. The
     * callback clears it first, whether the request succeeded or failed.
     */
    private boolean loading = false;
    private TxMatchRankAdapter rankAdapter;
    /**
     * The adapter holds this same list, so new rows are appended here and then announced with
     * notifyDataSetChanged; the list is never replaced.
     */
    private List<MatchRank> matchList = new ArrayList<>();
    private SpringView springView;
    private DancingNumberView dnv;

    public static final String EXTRA_MATCH_TYPE = "extraMatchType";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_rank_b);
        // initView must run before the queries, because their callbacks use dnv and rankAdapter.
        initView();

        // initStudet and queryData start separate asynchronous requests, and either one may finish
        // first.
        initStudet();
        queryData();
    }

    private void initView() {
        dnv = findViewById(R.id.dnv);
        RecyclerView rcvTxMatchRank = findViewById(R.id.rcv_tx_match_rank);
        rcvTxMatchRank.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rankAdapter = new TxMatchRankAdapter(this, matchList);
        rcvTxMatchRank.setAdapter(rankAdapter);

        springView = findViewById(R.id.springView);
        DefaultFooter footer = new DefaultFooter(this);
        springView.setFooter(footer);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Refresh only closes the header. Nothing is reloaded, so the pages already loaded
                // stay in the list.
                springView.onFinishFreshAndLoad();
            }

            @Override
            public void onLoadmore() {
                queryData();
                // queryData returns at once because its request is asynchronous, so the footer
                // closes before the new rows arrive. The rows appear when the callback notifies
                // the adapter.
                springView.onFinishFreshAndLoad();
            }
        });
        springView.setType(SpringView.Type.FOLLOW);

    }

    private void findMatchRanking(Student student) {
        BmobQuery<MatchRank> query = new BmobQuery<>();
        // Matches the MatchRank whose student pointer is this Student, and include fills in the
        // full Student. Only the first result is used.
        query.addWhereEqualTo("student", student);
        query.include("student");
        query.findObjects(new FindListener<MatchRank>() {
            @Override
            public void done(List<MatchRank> list, BmobException e) {
                if (e == null) {
                    if (list.size() > 0) {
                        findMatchRank(list.get(0));
                    } else {
                        Log.i("dd", "空");
                        // With no MatchRank for this student, the number view shows 暂无 in place of
                        // a rank.
                        dnv.setText("暂无");
                    }
                } else {
                    Log.i("dd", "出错了");
                }
            }
        });
    }

    private void findMatchRank(MatchRank matchRank) {
        Log.i("fenshu", matchRank.getMaxAvgScore() + "平均分");
        BmobQuery<MatchRank> query = new BmobQuery<>();
        // The rank is the count of records with a strictly greater maxAvgScore, plus one. For
        // example, 4 higher records give rank 5. Equal scores are not counted, so tied students
        // show the same rank.
        query.addWhereGreaterThan("maxAvgScore", matchRank.getMaxAvgScore());
        query.count(MatchRank.class, new CountListener() {
            @Override
            public void done(Integer integer, BmobException e) {
                if (e == null) {
                    Log.i("paiming", (integer + 1) + "排名");
                    dnv.setDuration(300);
                    dnv.setText((integer + 1) + "");
                    dnv.dance();
                } else {
                    Log.i("paiming", e.getMessage() + "排名");
                }
            }
        });
    }

    private void queryData() {
        if (loading) {
            return;
        }
        loading = true;
        BmobQuery<MatchRank> query = new BmobQuery<>();
        query.include("student");
        // The "-" prefix sorts from highest to lowest, so the order of loaded rows matches rank
        // order.
        query.order("-maxAvgScore");
        query.setLimit(10);
        // For example, the third successful load uses skip 20 and returns rows 21 to 30.
        query.setSkip(skipIndex);
        query.findObjects(new FindListener<MatchRank>() {
            @Override
            public void done(List<MatchRank> list, BmobException e) {
                loading = false;
                if (e == null) {
                    if (list.size() > 0) {
                        for (MatchRank matchRank : list) {
                            matchList.add(matchRank);
                        }
                        // The offset advances by the page size, not by list.size(). A final page
                        // of 7 rows still moves it by 10, and the next load returns nothing and
                        // shows the end-of-data toast.
                        skipIndex += 10;
                        rankAdapter.notifyDataSetChanged();
                    } else {
                        Toasty.info(MatchRankActivityB.this, "数据到底了").show();
                    }
                } else {
                    Log.i("dd", "done: 出错了");
                }
            }
        });
    }

    private void findPosition() {
        BmobQuery<MatchRank> query = new BmobQuery<>();
        query.order("-maxAvgScore");
        query.include("student");
        query.findObjects(new FindListener<MatchRank>() {
            @Override
            public void done(List<MatchRank> list, BmobException e) {
                if (e == null) {
                    for (int i = 0; i < list.size(); i++) {
                        if (student.getName().equals(list.get(i).getStudent().getName())) {
                            Log.i("dd", "done: pos" + i + "1");
                            dnv.setDuration(300);
                            dnv.setText((i + 1) + "");
                            dnv.dance();

                            return;
                        }
                    }
                } else {
                    Log.i("dd", "done: 出错了");
                }
            }
        });
    }

    private void initStudet() {
        // With no signed-in user no query is made, and dnv keeps the text from its layout.
        if (BmobUser.getCurrentUser(PthUser.class) == null) {
            return;
        }
        BmobQuery<Student> query = new BmobQuery<>();
        // The Student is linked through its userId field, which holds the current user's objectId.
        // Only the first match is used.
        query.addWhereEqualTo("userId", BmobUser.getCurrentUser(PthUser.class).getObjectId());
        Log.i("student", "student：" + BmobUser.getCurrentUser(PthUser.class).getObjectId());
        query.findObjects(new FindListener<Student>() {
            @Override
            public void done(List<Student> list, BmobException e) {
                if (e == null && list.size() > 0) {
                    student = list.get(0);
                    findMatchRanking(student);
                    Log.i("student", "student：" + student.getName());

                    Log.i("student", "student：" + student.getSchoolName());

                } else if (e != null) {
                    Log.i("bmob", "失败：" + e.getMessage() + "," + e.getErrorCode());
                } else {
                    // no student record for the current user
                    Log.i("bmob", "失败：empty");
                }
            }
        });
    }
}
