/*
 * Lists five exercise types for one lesson and opens the chosen screen. It forwards the lesson id
 * under "CHAPTER" and the chapter index under "CHAPTERID", a different key from the "CHAPTER_ID"
 * it reads in. Four of the choices start their screen at once and save a study record with a fixed
 * type number: 3, 6, 7 or 5. The ll_zhinenggendu choice first fetches the lesson's SentenceSort
 * rows from the Bmob backend and shuffles them. It then passes them as JSON to AiReadActivity, and
 * it saves record type 4 only after the fetch succeeds.
 */
package com.elvevik.demo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.google.gson.Gson;
import com.elvevik.demo.bmobbean.SentenceSort;
import com.elvevik.demo.util.StudyRecordUtil;
import com.umeng.analytics.MobclickAgent;
import com.valdaria.pth.R;

import es.dmoral.toasty.Toasty;

import java.util.Collections;
import java.util.List;

public class SelectTixingActivity extends AppCompatActivity {

    /**
     * The "1101" default only matters before onCreate runs: getStringExtra replaces it, with null
     * when the extra is absent.
     */
    private String lessonid = "1101";
    private int chapterid=0;
    private String chapterName;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_select_tixing );

        lessonid = getIntent().getStringExtra( "CHAPTER" );
        chapterName = getIntent().getStringExtra( "CHAPTER_NAME" );
        // 0 when the launching intent has no "CHAPTER_ID" extra.
        chapterid = getIntent().getIntExtra( "CHAPTER_ID", 0 );
        setTitle( chapterName );

        findViewById( R.id.ll_tiaozhanzuju ).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent2 = new Intent(  SelectTixingActivity.this, TiaoZhanZuJuActivity.class  );
                        intent2.putExtra( "CHAPTER", lessonid );
                        // Exercise screens get the index under "CHAPTERID", not the "CHAPTER_ID"
                        // key it was read from.
                        intent2.putExtra( "CHAPTERID", chapterid );
                        SelectTixingActivity.this.startActivity( intent2 );
                        // The record is saved as soon as the screen is requested, whether or not
                        // the exercise is later finished.
                        StudyRecordUtil.saveStudy(SelectTixingActivity.this , 3, chapterName);
                    }
                }
        );

        findViewById( R.id.ll_zhinenggendu ).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BmobQuery<SentenceSort> bmobQuery = new BmobQuery<>(  );
                        // Matches rows whose chapter column equals the lesson id; findObjects runs
                        // asynchronously and reports back through done.
                        bmobQuery.addWhereEqualTo( "chapter",lessonid );
                        bmobQuery.findObjects( new FindListener<SentenceSort>() {
                            @Override
                            public void done(List<SentenceSort> list, BmobException e) {
                                // If the query fails, no screen opens and the user is shown a message.
                                if(e == null){
                                    Intent intent2 = new Intent(  SelectTixingActivity.this, AiReadActivity.class  );
                                    Gson gson=new Gson (  );
                                    // The fetched list is reordered in place, so each visit
                                    // presents the sentences in a new random order; an empty
                                    // result still opens the screen, with "[]" as its JSON.
                                    Collections.<SentenceSort>shuffle(list);
                                    // The whole list travels as one JSON string, in the shuffled
                                    // order.
                                    intent2.putExtra( "SentenceSort", gson.toJson( list ) );
                                    // Here the lesson id goes under "LESSONID" rather than the
                                    // "CHAPTER" key the other launches use.
                                    intent2.putExtra( "CHAPTERID", chapterid );
                                    intent2.putExtra( "LESSONID", lessonid );
                                    SelectTixingActivity.this.startActivity( intent2 );
                                    // Type 4 is saved only when the query succeeds.
                                    StudyRecordUtil.saveStudy(SelectTixingActivity.this , 4, chapterName);
                                } else {
                                    Toasty.warning( SelectTixingActivity.this, "获取题目失败，请检查网络" ).show();
                                }
                            }
                        } );
                    }
                }
        );

        findViewById( R.id.ll_ciyutiankong ).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent2 = new Intent(  SelectTixingActivity.this, CiYuTianKongActivity.class  );
                        intent2.putExtra( "CHAPTER", lessonid );
                        intent2.putExtra( "CHAPTERID", chapterid );
                        SelectTixingActivity.this.startActivity( intent2 );
                        // Record type 6 for this choice, saved at launch like the others.
                        StudyRecordUtil.saveStudy(SelectTixingActivity.this , 6, chapterName);
                    }
                }
        );

        findViewById( R.id.ll_tingyinxuanci ).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent2 = new Intent(  SelectTixingActivity.this, TingYinXuanCiActivity.class  );
                        intent2.putExtra( "CHAPTER", lessonid );
                        intent2.putExtra( "CHAPTERID", chapterid );
                        // This launch and the next also pass the chapter name, which the first two
                        // launches leave out.
                        intent2.putExtra( "CHAPTER_NAME", chapterName );
                        SelectTixingActivity.this.startActivity( intent2 );
                        StudyRecordUtil.saveStudy(SelectTixingActivity.this , 7, chapterName);
                    }
                }
        );

        findViewById( R.id.ll_tingyinbiantu ).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent2 = new Intent(  SelectTixingActivity.this, TingyinBiantuAcitivity.class  );
                        intent2.putExtra( "CHAPTER", lessonid );
                        intent2.putExtra( "CHAPTERID", chapterid );
                        intent2.putExtra( "CHAPTER_NAME", chapterName );
                        SelectTixingActivity.this.startActivity( intent2 );
                        // Record type 5, although this is the last choice wired up.
                        StudyRecordUtil.saveStudy(SelectTixingActivity.this , 5, chapterName);
                    }
                }
        );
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
