/*
 * Lists the Good records left on works written by the logged-in user, newest first. onCreate sends
 * a user who is not logged in to the login screen and stops before any view is set up. initList
 * starts an asynchronous query, and its callback later refills goodList, which is shared with
 * Personal_Admire_Adapter. The settings button opens AdmireSettingActivity.
 */
package com.obnonia.shicijia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.BmobUser;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.obnonia.shicijia.Model.Good;
import com.obnonia.shicijia.Utils.Util;
import com.obnonia.shicijia.adapter.Personal_Admire_Adapter;
import com.elvevik.demo.activity.PthLoginActivity;
import com.elvevik.demo.bmobbean.PthUser;
import com.valdaria.pth.R;
import com.valdaria.pth.databinding.ActivityPersonalAdmireBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 当前用户作品收到的赞列表
 */
public class PersonalAdmireActivity extends BaseActivity {
    private static final String TAG = "PersonalAdmireActivity";
    private ActivityPersonalAdmireBinding binding;
    /**
     * This list is created once and handed to the adapter. The query callback clears and refills
     * it in place, so the adapter sees the new data after notifyDataSetChanged.
     */
    private List<Good> goodList=new ArrayList<>();
    private RecyclerView workView;
    private Personal_Admire_Adapter adapter;
    private PthUser currentUser;
    private Button setting_btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_personal_admire);
        currentUser = BmobUser.getCurrentUser(PthUser.class);
        if(currentUser==null){
            Util.skipActivity(this, PthLoginActivity.class);
            finish();
            // Returning here skips initView, initData and initListener, so none of the views or
            // listeners are set for a finishing activity.
            return;
        }
        initView();
        initData();
        initListener();
    }

    private void initView(){
        setting_btn=findViewById(R.id.setting_btn);
        workView=findViewById(R.id.works_view);
    }
    private void initListener() {
        setting_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(PersonalAdmireActivity.this,AdmireSettingActivity.class);
                startActivity(intent);
            }
        });
    }
    private void initData(){
        // The query starts before the adapter is assigned on the next lines. Its callback uses
        // adapter only once the result arrives.
        initList();
        workView.setLayoutManager(new LinearLayoutManager(this));
        adapter=new Personal_Admire_Adapter(this,goodList);
        workView.setAdapter(adapter);
    }

    private void initList() {
        BmobQuery<Good> std1 = new BmobQuery<>();
        // 子查询：当前用户作为作者的作品
        BmobQuery std2 = new BmobQuery();
        if(currentUser==null){
            return;
        }
        // The author pointer is matched against the current user.
        std2.addWhereEqualTo("author", currentUser);
        // This keeps only Good records whose yuanChuang pointer is among the subquery's results.
        std1.addWhereMatchesQuery("yuanChuang", "YuanChuang", std2);
        // The "-" prefix sorts by creation time in descending order.
        std1.order("-createdAt");
        // Including the nested pointers fills the work, the work's author and the user who gave
        // the Good, so the adapter can read them without further queries.
        std1.include("yuanChuang,yuanChuang.author,user");
        std1.findObjects(new FindListener<Good>() {
            @Override
            public void done(List<Good> object, BmobException e) {
                if(e==null){
                    goodList.clear();
                    goodList.addAll(object);
                    adapter.notifyDataSetChanged();
                }else{
                    Log.e(TAG, "initList: " + e.getMessage(), e);
                    Toast.makeText(PersonalAdmireActivity.this, "获取数据失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
