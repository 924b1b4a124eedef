/*
 * Lists the signed-in user's TiaoZhanDetail records fetched from Bmob. onCreate binds an adapter
 * to an empty list, and a single asynchronous query then supplies the data. With no signed-in
 * user, or a query error, the list stays empty.
 */
package com.elvevik.demo.activity;

import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.BmobUser;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.elvevik.demo.adapter.TiaoZhanDetailListAdapter;
import com.elvevik.demo.bmobbean.PthUser;
import com.elvevik.demo.bmobbean.TiaoZhanDetail;
import com.umeng.analytics.MobclickAgent;
import com.valdaria.pth.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 挑战记录详情
 * 数据从服务器取得
 */
public class TiaoZhanDetailActivity extends AppCompatActivity {

    private ListView lv_tiao_zhan_detail;
    private TiaoZhanDetailListAdapter adapter;
    private List<TiaoZhanDetail> tiaoZhanDetailList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tiao_zhan_detail);
        setTitle("我的挑战记录");
        lv_tiao_zhan_detail = (ListView)findViewById(R.id.lv_tiao_zhan_detail);
        // The adapter starts on the empty list, so the screen shows before the server replies.
        adapter = new TiaoZhanDetailListAdapter(this, tiaoZhanDetailList);
        lv_tiao_zhan_detail.setAdapter(adapter);

        //从服务器取得数据
        getDataFromBomb();
    }

    private void getDataFromBomb(){
        PthUser user = BmobUser.getCurrentUser(PthUser.class);
        // With no signed-in user, no query is sent.
        if(user == null)return;
        BmobQuery<TiaoZhanDetail> query = new BmobQuery<>();
        // Caps the result at 500 records. No order is set, so rows arrive in the server's default
        // order.
        query.setLimit(500);
        // Keeps only records whose pthUser pointer is the current user.
        query.addWhereEqualTo("pthUser", user);
        query.findObjects(new FindListener<TiaoZhanDetail>() {
            @Override
            public void done(List<TiaoZhanDetail> list, BmobException e) {
                if(e == null){
                    // Runs only on success; an error leaves the list unchanged. The returned list
                    // replaces the field and is passed to the adapter to redraw.
                    tiaoZhanDetailList = list;
                    adapter.changeData(tiaoZhanDetailList);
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
