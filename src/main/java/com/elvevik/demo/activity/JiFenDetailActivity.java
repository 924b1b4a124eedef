/*
 * Shows the current user's points history. onCreate binds an initially empty list to
 * JiFenDetailListAdapter, then a Bmob query fetches that user's JiFenDetail records and hands them
 * to the adapter when it returns.
 */
package com.elvevik.demo.activity;

import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.BmobUser;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.elvevik.demo.bmobbean.JiFenDetail;
import com.elvevik.demo.bmobbean.PthUser;
import com.umeng.analytics.MobclickAgent;
import com.valdaria.pth.R;

import java.util.ArrayList;
import java.util.List;

public class JiFenDetailActivity extends AppCompatActivity {

    private ListView lv_study_detail;

    private List<JiFenDetail> jiFenDetailList = new ArrayList<>();
    private JiFenDetailListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ji_fen_detail);
        setTitle("积分详情");
        lv_study_detail = (ListView) findViewById(R.id.lv_study_detail);
        adapter = new JiFenDetailListAdapter(this,jiFenDetailList);
        lv_study_detail.setAdapter(adapter);

        getDataFromBmob();
    }

    /**
     * With no current user the list simply stays empty. The query returns at most 500 records,
     * newest first by createdAt, matched on the pthUser field.
     */
    private void getDataFromBmob(){

        PthUser pthUser = BmobUser.getCurrentUser(PthUser.class);
        if(pthUser == null){
            return;
        }
        BmobQuery<JiFenDetail> query = new BmobQuery<>();
        query.setLimit(500);
        query.order("-createdAt");
        query.addWhereEqualTo("pthUser",pthUser);
        query.findObjects(new FindListener<JiFenDetail>() {
            @Override
            public void done(List<JiFenDetail> list, BmobException e) {
                // On failure the screen keeps the list it already shows; on success the new list
                // replaces the field and the adapter is switched to it.
                if(e == null){
                    jiFenDetailList = list;
                    adapter.changeData(jiFenDetailList);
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
