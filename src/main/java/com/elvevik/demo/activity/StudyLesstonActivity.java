/*
 * Shows one lesson's chapters as swipeable pages, and opens the weike video and the exercise
 * picker for whichever page is current. refresh builds three parallel lists from the lesson's
 * chapter table: chapter codes, chapter names and one StudyLessonFragment per code, so one index
 * refers to the same chapter in each. The page listener keeps fragmentPosition on the page shown,
 * and every click handler and onStop read the current chapter through that index. A language
 * change reloads every page, and for chapterId 16 it relaunches the activity so the chapter list
 * is rebuilt.
 */
package com.elvevik.demo.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.elvevik.demo.adapter.StudyLessonFragmentPageAdapter;
import com.elvevik.demo.application.GlobalData;
import com.elvevik.demo.application.SPUtil;
import com.elvevik.demo.fragment.StudyLessonFragment;
import com.elvevik.demo.util.ChapterUtil;
import com.elvevik.demo.util.StudyRecordUtil;
import com.elvevik.demo.util.StudyResUtil;
import com.umeng.analytics.MobclickAgent;
import com.valdaria.pth.R;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

/**
 * 学习课时，包含课时页面、微课和练习入口
 */
public class StudyLesstonActivity extends AppCompatActivity {

    private LinearLayout llWeike;
    private LinearLayout llExercise;
    private LinearLayout llChoiceLanguage;
    private StudyLessonFragmentPageAdapter studyLessonFragmentPageAdapter;

    private ViewPager vpContainer;
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Index of the page now shown. It is used to index chapterList, chapterNameList and
     * fragmentList, which refresh fills in step.
     */
    private int fragmentPosition;//fragment的position
    private List<String> chapterList = new ArrayList<>();
    private List<String> chapterNameList = new ArrayList<>();
    private int chapterId;

    public static final String CHAPTER_ID_INT = "CHAPTER_ID_INT";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_lesston);
        // A missing extra falls back to 0, and the value is used directly as an index into
        // LessonActivity.lessons.
        chapterId = getIntent().getIntExtra(CHAPTER_ID_INT, 0);
        // initViews must run first because refresh hands the lists to the adapter that initViews
        // creates.
        initViews();
        refresh();
    }

    @Override
    protected void onStop() {
        // Progress is recorded whenever the screen leaves view: status 1 is written for the
        // chapter on the current page.
        StudyLessonRecordUtil.saveHasViewWeb(this, chapterId);
        SPUtil.saveStudyStatus(this, chapterList.get(fragmentPosition), 1);
        super.onStop();
    }

    /**
     * Clearing all three lists first means repeated calls never duplicate pages.
     */
    private void refresh(){
        chapterList.clear();
        chapterNameList.clear();
        fragmentList.clear();
        chapterId = getIntent().getIntExtra(CHAPTER_ID_INT, 0);
        String[] chapters = LessonActivity.lessons[chapterId];
        for (int i=0; i<chapters.length; i++){
            String chapter = ChapterUtil.getChapter(chapterId, i);
            // Chapter "5205" gets no page unless the language is 0, so list positions can differ
            // from the loop index i. Names and codes are therefore stored here, not looked up by i
            // later.
            if(chapter.equals("5205") && GlobalData.getLanguage() != 0){
                continue;
            }
            chapterList.add(chapter);
            chapterNameList.add(LessonActivity.getChapterName(chapterId, i));
            // Each fragment receives only its chapter code, through the "chapter" argument.
            StudyLessonFragment fragment = new StudyLessonFragment();
            Bundle bundle = new Bundle();
            bundle.putString("chapter", chapter);
            fragment.setArguments(bundle);
            fragmentList.add(fragment);
        }
        studyLessonFragmentPageAdapter.changeData(fragmentList);
        // Opens on the page named by the "CHAPTER" extra. If the extra is missing or names a
        // chapter not in the list, indexOf gives -1 and Math.max turns it into page 0.
        vpContainer.setCurrentItem(Math.max(0, chapterList.indexOf(getIntent().getStringExtra("CHAPTER"))));

    }

    private void initViews() {
        vpContainer = (ViewPager)findViewById(R.id.vp_container);
        llWeike = (LinearLayout) findViewById(R.id.ll_weike);
        llExercise = (LinearLayout)findViewById(R.id.ll_exercise);
        llChoiceLanguage = findViewById(R.id.ll_choice_language);

        //创建适配器及添加布局
        studyLessonFragmentPageAdapter = new StudyLessonFragmentPageAdapter(getSupportFragmentManager(), fragmentList);
        vpContainer.setAdapter(studyLessonFragmentPageAdapter);
        // Keeps up to three pages on each side of the current one alive, so swiping back does not
        // rebuild them.
        vpContainer.setOffscreenPageLimit(3);
        //ViewPager的滑动监听
        vpContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }
            @Override
            public void onPageSelected(int i) {
                // This is the only place fragmentPosition changes after creation. The listener is
                // attached before refresh runs, so the first setCurrentItem updates it too.
                StudyLesstonActivity.this.fragmentPosition = i;
            }
            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        llWeike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("screenMode", 102);

                // A null or empty URL means no video for this chapter: only a toast shows, and
                // nothing is recorded.
                String weikeVideoUrl = StudyResUtil.getWeikeUrl(StudyLesstonActivity.this, chapterList.get(fragmentPosition));
                if(weikeVideoUrl == null || weikeVideoUrl.length() == 0){
                    Toasty.info(StudyLesstonActivity.this, "本节微课资源正在开发中，敬请期待", Toast.LENGTH_SHORT).show();
                }else {
                    // Status 2 and the study record are saved before playback starts, keyed by
                    // chapter code and chapter name respectively.
                    SPUtil.saveStudyStatus(StudyLesstonActivity.this, chapterList.get(fragmentPosition), 2);
                    StudyLessonRecordUtil.saveHasViewWeike(StudyLesstonActivity.this, chapterId);
                    VideoUtil.play(StudyLesstonActivity.this, weikeVideoUrl, chapterNameList.get(fragmentPosition));
                    StudyRecordUtil.saveStudy(StudyLesstonActivity.this, 2, chapterNameList.get(fragmentPosition));
                }
            }
        });

        llExercise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker receives the current page's chapter code and name, plus the lesson
                // id.
                Intent intent = new Intent(StudyLesstonActivity.this, SelectTixingActivity.class);
                intent.putExtra("CHAPTER", chapterList.get(fragmentPosition));
                intent.putExtra("CHAPTER_ID", chapterId);
                intent.putExtra("CHAPTER_NAME", chapterNameList.get(fragmentPosition));
                startActivity(intent);
            }
        });
        //选择语言
        llChoiceLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen item's index is stored as the language code, so code 0 is the first
                // entry.
                final String[] items = {"汉语","俄语","西班牙语","日语","英语", "法语", "阿拉伯语"};
                new AlertDialog.Builder(StudyLesstonActivity.this).setTitle("请选择语言")
                        .setItems(items, new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                int oldLanguage = GlobalData.getLanguage();
                                if(which == oldLanguage){//与现在所使用的语言一样，不处理
                                    return;
                                }
                                // The relaunch intent carries only the lesson id and no "CHAPTER",
                                // so a relaunched screen opens on its first page.
                                Intent intent = new Intent();
                                intent.putExtra(CHAPTER_ID_INT, chapterId);
                                intent.setClass(StudyLesstonActivity.this, StudyLesstonActivity.class);
                                if(chapterId == 16){//第16课，从汉语和其他语言切换，进行重启
                                    // Only a switch that crosses language 0 relaunches, because
                                    // refresh shows chapter "5205" only under language 0. For
                                    // example, 0 to 3 or 3 to 0 relaunches, but 2 to 4 does not.
                                    if(oldLanguage == 0 && which != 0){
                                        startActivity(intent);
                                        finish();
                                    }
                                    if(oldLanguage != 0 && which == 0){
                                        startActivity(intent);
                                        finish();
                                    }
                                }
                                // This runs even after a relaunch, so the new language is saved
                                // before the new instance builds its list. Then each existing page
                                // reloads for that language.
                                GlobalData.setLanguage(StudyLesstonActivity.this, which);
                                for(int i=0; i<fragmentList.size(); i++){
                                    // The cast holds because refresh puts only StudyLessonFragment
                                    // objects into fragmentList.
                                    StudyLessonFragment fragment = (StudyLessonFragment) fragmentList.get(i);
                                    fragment.reloadUrl();
                                }
                            }
                        }).show();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng session tracking is paired: onResume here and onPause below.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
