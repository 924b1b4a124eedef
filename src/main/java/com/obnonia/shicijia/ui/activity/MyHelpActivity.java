/*
 * Shows the signed-in user's help records in a list and marks them as read on the Bmob server. The
 * "helpType" extra defaults to 1. It decides whether the user is matched on the "beHelp" or the
 * "help" side, and it also sets the adapter mode and the toolbar title. initData starts three
 * independent asynchronous queries: one fills the adapter, and two batch-update the read flags. A
 * receiver for the "SUBMIT_SUCCESS" action reruns initData. initView must run before initData,
 * because initData's callback writes into the adapter that initView creates.
 */
package com.obnonia.shicijia.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bmob.v3.BmobBatch;
import cn.bmob.v3.BmobObject;
import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.BmobUser;
import cn.bmob.v3.datatype.BatchResult;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;
import cn.bmob.v3.listener.QueryListListener;

import com.obnonia.shicijia.Model.Help;
import com.obnonia.shicijia.adapter.HelpAdapter;
import com.elvevik.demo.bmobbean.PthUser;
import com.valdaria.pth.R;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

public class MyHelpActivity extends AppCompatActivity implements View.OnClickListener {
    private RecyclerView help_content;
    private List<Help> helpList;
    private HelpAdapter helpAdapter;
    private TextView toolbar_title;
    private ImageView back;
    /**
     * Kept as a field so onDestroy can unregister the same receiver instance that initView
     * registered.
     */
    private submitBro bro;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_help);
        // Order matters: the list query callback calls helpAdapter.setHelpList, so the adapter
        // must already exist.
        initView();
        initData();
        setListener();
    }
    private void setListener() {
        back.setOnClickListener(this);
    }

    //首次显示数据，标记未读消息为已读消息
    private void initData() {
        // With no user, no query is sent and the list stays empty, but the receiver is still
        // registered because initView has already run.
        if (BmobUser.getCurrentUser(PthUser.class)==null){
            Toast.makeText(this, "您尚未登录", Toast.LENGTH_SHORT).show();
            return;
        }
        BmobQuery<Help> help_list=new BmobQuery<>();
        // Any helpType other than 1 takes the else branch, so the user is matched as "help" and
        // the "beHelp" user is loaded with each record.
        if (getIntent().getIntExtra("helpType",1)==1) {
            help_list.addWhereEqualTo("beHelp", BmobUser.getCurrentUser(PthUser.class));
            help_list.include("help");
        }else{
            help_list.addWhereEqualTo("help", BmobUser.getCurrentUser(PthUser.class));
            help_list.include("beHelp");
        }
        // The "-" prefix sorts in descending order, so records with state true come before false
        // ones, and records are newest first within each group.
        help_list.order("-state,-createdAt");
        // The three queries in this method run independently, so this list may carry read flags
        // from before or after the batch updates below.
        help_list.findObjects(new FindListener<Help>() {
            @Override
            public void done(List<Help> list, BmobException e) {
                if (e == null) {
                    // Replaces the adapter's contents with the server result on each call,
                    // including each rerun triggered by the broadcast.
                    helpAdapter.setHelpList(list);
                } else {
                    Toasty.error(MyHelpActivity.this,"获取帮助列表失败",Toast.LENGTH_SHORT).show();
                    Log.e("错误日志","地点MyHelpActivity,原因："+e.getMessage() );
                }
            }
        });
        //将helpRead未读的消息标记为已读
        BmobQuery<Help> helpUnread=new BmobQuery<>();
        // Uses the same side selection as the list query, limited to records whose helpRead is
        // still false.
        if (getIntent().getIntExtra("helpType",1)==1) {
            helpUnread.addWhereEqualTo("beHelp", BmobUser.getCurrentUser(PthUser.class));
            helpUnread.addWhereEqualTo("helpRead", false);
        }else{
            helpUnread.addWhereEqualTo("help", BmobUser.getCurrentUser(PthUser.class));
            helpUnread.addWhereEqualTo("helpRead",false);
        }
        helpUnread.findObjects(new FindListener<Help>() {
            @Override
            public void done(List<Help> list, BmobException e) {
                if (e==null) {
                    List<BmobObject> update = new ArrayList<>();
                    // Each unread record is flagged locally and collected, so that one batch
                    // request writes them all.
                    for (Help help : list) {
                        help.setHelpRead(true);
                        update.add(help);
                    }
                    BmobBatch updateRead = new BmobBatch();
                    // The batch outcome is only logged, and the list already shown is not
                    // refreshed afterwards.
                    updateRead.updateBatch(update).doBatch(new QueryListListener<BatchResult>() {
                        @Override
                        public void done(List<BatchResult> list, BmobException e) {
                            if (e == null) {
                                Log.e("操作成功", "执行");
                            } else {
                                Log.e("操作失败", "执行");
                            }
                        }
                    });
                }else{
                    Log.e("错误日志","地点MyHelpActivity,原因："+e.getMessage() );
                }
            }
        });
        //将已接受(state为true)且beHelpRead未读的消息标记为已读
        BmobQuery<Help> beHelpUnread=new BmobQuery<>();
        // Unlike the helpRead query, this one also requires state true, so only accepted records
        // have beHelpRead cleared.
        if (getIntent().getIntExtra("helpType",1)==1) {
            beHelpUnread.addWhereEqualTo("beHelp", BmobUser.getCurrentUser(PthUser.class));
            beHelpUnread.addWhereEqualTo("beHelpRead", false);
            beHelpUnread.addWhereEqualTo("state", true);
        }else{
            beHelpUnread.addWhereEqualTo("help", BmobUser.getCurrentUser(PthUser.class));
            beHelpUnread.addWhereEqualTo("beHelpRead",false);
            beHelpUnread.addWhereEqualTo("state", true);
        }
        beHelpUnread.findObjects(new FindListener<Help>() {
            @Override
            public void done(List<Help> list, BmobException e) {
                if (e==null) {
                    List<BmobObject> update = new ArrayList<>();
                    for (Help help : list) {
                        help.setBeHelpRead(true);
                        update.add(help);
                    }
                    BmobBatch updateRead = new BmobBatch();
                    updateRead.updateBatch(update).doBatch(new QueryListListener<BatchResult>() {
                        @Override
                        public void done(List<BatchResult> list, BmobException e) {
                            if (e == null) {
                                Log.e("操作成功", "执行");
                            } else {
                                Log.e("操作失败", "执行");
                            }
                        }
                    });
                }else{
                    Log.e("错误日志","地点MyHelpActivity,原因："+e.getMessage() );
                }
            }
        });
    }
    private void initView() {
        help_content=findViewById(R.id.help_content);
        toolbar_title=findViewById(R.id.toolbar_title);
        back=findViewById(R.id.back);
        helpList=new ArrayList<>();
        // The adapter receives helpType so it can render the matching side, and it starts on an
        // empty list until the query returns.
        helpAdapter=new HelpAdapter(helpList,getIntent().getIntExtra("helpType",1));
        help_content.setLayoutManager(new LinearLayoutManager(this));
        help_content.setAdapter(helpAdapter);
        if (getIntent().getIntExtra("helpType",1)==1) {
            toolbar_title.setText("帮助列表");
        }else{
            toolbar_title.setText("圈内互助");
        }
        bro=new submitBro();
        IntentFilter intent=new IntentFilter();
        intent.addAction("SUBMIT_SUCCESS");
        // Android 14 refuses an app-only receiver without RECEIVER_NOT_EXPORTED (flag since 13).
        if (Build.VERSION.SDK_INT >= 33) registerReceiver(bro, intent, Context.RECEIVER_NOT_EXPORTED);
        else registerReceiver(bro,intent);
    }
    /**
     * An inner class, so onReceive can call the enclosing activity's initData and repeat all three
     * queries.
     */
    class submitBro extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            initData();
        }
    }
    @Override
    public void onClick(View view) {
        // Only the back view is registered with this listener, so it is the only case handled.
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView; without it, the activity would stay registered
        // after it is destroyed.
        unregisterReceiver(bro);
    }
}
