/*
 * Lists the signed-in user's StudyDetail records fetched from Bmob. onCreate binds an adapter to
 * an empty list, then a single asynchronous query replaces the data when it returns. With no
 * signed-in user, or a failed query, the list stays empty.
 */
package com.elvevik.demo.activity;

import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.BmobUser;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.elvevik.demo.adapter.StudyDetailListAdapter;
import com.elvevik.demo.bmobbean.PthUser;
import com.elvevik.demo.bmobbean.StudyDetail;
import com.umeng.analytics.MobclickAgent;
import com.valdaria.pth.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 学习时长详情
 * 数据从服务器取得
 */
public class StudyTimeDetailActivity extends AppCompatActivity {

    private ListView lv_study_detail;
    private StudyDetailListAdapter adapter;
    private List<StudyDetail> studyDetailList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_detail);
        setTitle("学习详情");
        lv_study_detail = (ListView)findViewById(R.id.lv_study_detail);
        // The adapter starts on the empty list, so the ListView can show before the server
        // replies.
        adapter = new StudyDetailListAdapter(this, studyDetailList);
        lv_study_detail.setAdapter(adapter);

        //从服务器取得数据
        getDataFromBmob();
    }

    private void getDataFromBmob(){
        PthUser user = BmobUser.getCurrentUser(PthUser.class);
        // With no signed-in user, no query is sent at all.
        if(user == null)return;
        BmobQuery<StudyDetail> query = new BmobQuery<>();
        // At most 500 records are fetched, newest first because of the "-" prefix on createdAt.
        query.setLimit(500);
        query.order("-createdAt");
        // Keeps only records whose pthUser pointer is the current user.
        query.addWhereEqualTo("pthUser", user);
        query.findObjects(new FindListener<StudyDetail>() {
            @Override
            public void done(List<StudyDetail> list, BmobException e) {
                if(e == null){
                    // Runs only on success; an error is ignored and the list stays as it was. The
                    // field is swapped for the returned list, which is handed to the adapter to
                    // redraw.
                    studyDetailList = list;
                    adapter.changeData(studyDetailList);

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
