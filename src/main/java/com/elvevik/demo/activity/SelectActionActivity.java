/*
 * Offers one lesson's four actions: read the lesson text, watch its video, open the exercise menu,
 * and pick a language. onCreate copies the lesson id, chapter name and chapter index from the
 * launching intent into fields, and every click handler reads those fields. The lesson-text and
 * video actions first ask StudyResUtil for a URL. They leave this screen and save a study record
 * only when a non-empty URL comes back; otherwise a toast says the resource is still being
 * prepared. Each text label behaves like its icon, either by clicking the icon or by repeating the
 * icon's handler.
 */
package com.elvevik.demo.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.elvevik.demo.application.GlobalData;
import com.elvevik.demo.util.StudyRecordUtil;
import com.elvevik.demo.util.StudyResUtil;
import com.umeng.analytics.MobclickAgent;
import com.valdaria.pth.R;

import es.dmoral.toasty.Toasty;

public class SelectActionActivity extends AppCompatActivity {

    /**
     * Read from the "CHAPTER" extra, so despite that key this holds the lesson id used for every
     * resource lookup below.
     */
    private String lessonId;
    private String chapterName;
    private int chapterId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView( R.layout.activity_select_action );

        lessonId = getIntent().getStringExtra( "CHAPTER" );
        chapterName = getIntent().getStringExtra( "CHAPTER_NAME" );
        // Falls back to 0 when the extra is missing, so the screens opened from here then see
        // chapter index 0.
        chapterId = getIntent().getIntExtra( StudyLesstonActivity.CHAPTER_ID_INT, 0 );
        setTitle( chapterName );

        findViewById( R.id.iv_jiaocai ).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The URL is looked up again on each tap rather than once in onCreate, and
                        // a null or empty result both count as not available.
                        String lessonUrl = StudyResUtil.getLessonUrl( lessonId );
                        if (lessonUrl == null || lessonUrl.length() == 0) {
                            Toasty.info( SelectActionActivity.this, "本节课程资源正在开发中，敬请期待", Toast.LENGTH_SHORT ).show();
                            
                        } else {
                            // StudyLesstonActivity receives the already resolved URL together with
                            // the lesson id and chapter index.
                            Intent intent2 = new Intent(  SelectActionActivity.this, StudyLesstonActivity.class  );
                            intent2.putExtra( "CHAPTER", lessonId );
                            intent2.putExtra( "URL", lessonUrl );
                            intent2.putExtra( StudyLesstonActivity.CHAPTER_ID_INT, chapterId );
                            SelectActionActivity.this.startActivity( intent2 );
                            // Record type 1 is saved as soon as the launch is requested, not when
                            // the user finishes reading.
                            StudyRecordUtil.saveStudy(SelectActionActivity.this , 1, chapterName);
                        }
                    }
                }
        );

        findViewById( R.id.tv_jiaocai ).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The text label does what the icon does, empty check included.
                        findViewById( R.id.iv_jiaocai ).performClick();
                    }
                }
        );

        findViewById( R.id.iv_weike ).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Bundle data = new Bundle();
                        data.putInt( "screenMode", 102 );

                        String weikeUrl = StudyResUtil.getWeikeUrl( SelectActionActivity.this, lessonId );
                        if (weikeUrl == null || weikeUrl.length() == 0) {
                            Toasty.info( SelectActionActivity.this, "本节微课资源正在开发中，敬请期待", Toast.LENGTH_SHORT ).show();
                        } else {
                            // Plays the video at the looked-up URL, passing the chapter name
                            // along; record type 2 is then saved the same way type 1 is above.
                            VideoUtil.play(  SelectActionActivity.this, weikeUrl, chapterName );
                            StudyRecordUtil.saveStudy(SelectActionActivity.this , 2, chapterName);
                        }
                    }
                }
        );

        // Repeats the icon handler's body instead of calling performClick, so a change to one
        // handler must be copied to the other.
        findViewById( R.id.tv_weike ).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle data = new Bundle();
                        data.putInt( "screenMode", 102 );

                        String weikeUrl = StudyResUtil.getWeikeUrl( SelectActionActivity.this, lessonId );
                        if (weikeUrl == null || weikeUrl.length() == 0) {
                            Toasty.info( SelectActionActivity.this, "本节微课资源正在开发中，敬请期待", Toast.LENGTH_SHORT ).show();

                        } else {
                            VideoUtil.play(  SelectActionActivity.this, weikeUrl, chapterName );
                            StudyRecordUtil.saveStudy(SelectActionActivity.this , 2, chapterName);
                        }
                    }
                }
        );

        findViewById( R.id.iv_lianxi ).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // SelectTixingActivity reads the unit index as "CHAPTER_ID".
                        Intent intent2 = new Intent(  SelectActionActivity.this, SelectTixingActivity.class  );
                        intent2.putExtra( "CHAPTER", lessonId );
                        intent2.putExtra( "CHAPTER_NAME", chapterName );
                        intent2.putExtra( "CHAPTER_ID", chapterId );
                        SelectActionActivity.this.startActivity( intent2 );
                    }
                }
        );

        findViewById( R.id.tv_lianxi ).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same launch as the icon above, with the same three extras.
                        Intent intent2 = new Intent(  SelectActionActivity.this, SelectTixingActivity.class  );
                        intent2.putExtra( "CHAPTER", lessonId );
                        intent2.putExtra( "CHAPTER_NAME", chapterName );
                        intent2.putExtra( "CHAPTER_ID", chapterId );
                        SelectActionActivity.this.startActivity( intent2 );
                    }
                }
        );

        findViewById( R.id.iv_yuyan ).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping an item closes the list dialog and passes its position as which,
                        // an index into StudyResUtil.items; cancelling the dialog changes nothing.
                        new AlertDialog.Builder(SelectActionActivity.this)
                                .setTitle( "请选择语言" )
                                .setItems( StudyResUtil.items, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        GlobalData.setLanguage( SelectActionActivity.this, which);
                                    }
                                } )
                                .show();
                    }
                }
        );

        findViewById( R.id.tv_yuyan ).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the same language dialog as the icon.
                        findViewById( R.id.iv_yuyan ).performClick();
                    }
                }
        );
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MobclickAgent.onResume and onPause are paired in this activity's resume and pause, so
        // the analytics library can time how long the screen is in front.
        MobclickAgent.onResume(this);
    }
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
