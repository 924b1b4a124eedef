/*
 * Lists the signed-in user's per-chapter study records, most recently updated first. The list
 * starts empty and is filled once by a Bmob query started in onCreate. When the callback arrives,
 * it swaps the adapter's data.
 */
package com.elvevik.demo.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.BmobUser;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.elvevik.demo.bmobbean.PthUser;
import com.elvevik.demo.bmobbean.StudyLessonRecord;
import com.umeng.analytics.MobclickAgent;
import com.valdaria.pth.R;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

/**
 * 学习记录：当前用户各单元的学习进度，最近学习的在前
 */
public class StudyLessonRecordListActivity extends AppCompatActivity {

    private StudyLessonRecordListViewAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_lesson_record_list);
        setTitle("学习记录");
        ListView lvRecord = findViewById(R.id.lv_study_lesson_record);
        // Starts with an empty list so the ListView can show before the query answers.
        adapter = new StudyLessonRecordListViewAdapter(this, new ArrayList<StudyLessonRecord>());
        lvRecord.setAdapter(adapter);
        getDataFromBmob();
    }

    private void getDataFromBmob() {
        PthUser pthUser = BmobUser.getCurrentUser(PthUser.class);
        // Without a signed-in user no query runs, and the list stays empty.
        if (pthUser == null) {
            return;
        }
        BmobQuery<StudyLessonRecord> query = new BmobQuery<>();
        query.addWhereEqualTo("pthUser", pthUser);
        // The leading minus sorts updatedAt in descending order.
        query.order("-updatedAt");
        query.findObjects(new FindListener<StudyLessonRecord>() {
            @Override
            public void done(List<StudyLessonRecord> list, BmobException e) {
                // On success the whole result replaces the adapter's data. On failure the current
                // list stays and a warning toast shows.
                if (e == null) {
                    adapter.changeData(list);
                } else {
                    Toasty.warning(StudyLessonRecordListActivity.this, "获取数据异常请稍候重试", Toast.LENGTH_SHORT).show();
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
