/*
 * Runs a sentence-ordering exercise: each SentenceSort row from Bmob is split into word tiles,
 * which the user drags into order in a three-column grid. getData fetches either a random window
 * of rows (TIAO_ZHAN mode) or the rows of one chapter, shuffles them, and calls generateQuestion.
 * generateQuestion shows the question at index and rebinds every button to it. A right answer adds
 * to rightCount and moves on after 1.5 seconds, while a wrong answer in TIAO_ZHAN mode ends the
 * run and saves the score. Otherwise the arrows step through the questions, and Next on the last
 * one opens CiYuTianKongActivity.
 */
package com.elvevik.demo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.huxq17.handygridview.HandyGridView;
import com.elvevik.demo.AnswerAudioPlayer;
import com.elvevik.demo.GridApater;
import com.elvevik.demo.application.SPUtil;
import com.elvevik.demo.bmobbean.SentenceSort;
import com.elvevik.demo.util.StudyRecordUtil;
import com.umeng.analytics.MobclickAgent;
import com.valdaria.pth.R;

import es.dmoral.toasty.Toasty;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class TiaoZhanZuJuActivity extends AppCompatActivity {
    private ImageView iv_back, ivNext, ivLast;
    private TextView tv_result, txtChuti;
    HandyGridView gridView;
    private List<SentenceSort> sentenceSortList;
    GridApater adapter;
    /**
     * Position in sentenceSortList of the question shown. generateQuestion reads it; the arrows
     * and the delayed advance change it.
     */
    private int index = 0;
    private String lessonid = "1101";
    private boolean isTiaoZhan = false;//是否挑战模式
    /**
     * Counts right submissions in this run; this is the score saved when a TIAO_ZHAN run ends.
     */
    private int rightCount = 0;//做对的个数
    private int chapterid = 0;//课时id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drag);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        txtChuti = (TextView) findViewById(R.id.txt_chuti);
        gridView = (HandyGridView) this.findViewById(R.id.handyGridView);
        ivNext = (ImageView)findViewById(R.id.ivNext);
        ivLast = (ImageView)findViewById(R.id.ivLast);
        tv_result = (TextView)findViewById(R.id.tv_result);
        tv_result.setVisibility(View.GONE);
        setTitle("挑战组句");
        txtChuti.setVisibility(View.VISIBLE);

        lessonid = getIntent().getStringExtra("CHAPTER");
        chapterid = getIntent().getIntExtra("CHAPTERID", 0);
        isTiaoZhan = getIntent().getBooleanExtra("TIAO_ZHAN", false);
        // Hiding the arrows means a right answer is the only way forward in TIAO_ZHAN mode.
        if(isTiaoZhan){
            ivNext.setVisibility(View.GONE);
            ivLast.setVisibility(View.GONE);
        }else{
            ivNext.setVisibility(View.VISIBLE);
            ivLast.setVisibility(View.VISIBLE);
        }

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        getData();
    }

    @Override
    protected void onStop() {
        //保存"组句练习"的完成状态
        SPUtil.saveStudyStatus(this, lessonid, 6);
        //保存练习的完成状态
        StudyLessonRecordUtil.saveHasTiaoZhanZuJu(this, chapterid);
        super.onStop();
    }

    private void getData() {

        BmobQuery<SentenceSort> query = new BmobQuery<>();
        //挑战模式随机取题，否则按课时取题
        if(isTiaoZhan){
            // The skip is 0 to 499, so up to 500 rows are taken from that offset; for example,
            // skip 120 gives rows 120 to 619. If the table holds fewer rows than the skip, the
            // list comes back empty and generateQuestion warns.
            query.setLimit(500);
            Random rand = new Random();
            int skip = rand.nextInt(500);
            query.setSkip(skip);
        }else{
            // Otherwise only rows whose chapter equals the "CHAPTER" extra are fetched.
            query.addWhereEqualTo("chapter", lessonid);
        }
        query.findObjects(new FindListener<SentenceSort>() {
            @Override
            public void done(final List<SentenceSort> list, BmobException e) {
                if (e == null) {
                    sentenceSortList = list;
                    // Shuffling the whole list randomizes question order, and index is still 0, so
                    // the first shuffled question shows.
                    Collections.shuffle(sentenceSortList);
                    generateQuestion();
                } else {
                    Toasty.warning(TiaoZhanZuJuActivity.this, "获取题目失败，请检查网络").show();
                }
            }
        });
    }
    private void generateQuestion() {
        // With no questions, only a warning shows, and the txt_chuti label stays visible because
        // the hide below is skipped.
        if (sentenceSortList == null || sentenceSortList.size() == 0) {
            Toasty.warning(TiaoZhanZuJuActivity.this, "获取题目失败, 请检查网络").show();
            return;
        }
        txtChuti.setVisibility(View.GONE);

        final SentenceSort sentenceSort = sentenceSortList.get(index);
        String chutis = sentenceSort.getQuestion();
        // "?" becomes "？" in both the tiles and the answer, so both use one form.
        chutis = chutis.replace("?", "？");
        final String answer = sentenceSort.getRaw_sentence().replace("?", "？");
        final String sentenceId = sentenceSort.getSentence_id();

        // Tiles are separated by "||". The pipes are escaped because an unescaped regex would
        // split on empty matches.
        final String[] items = chutis.split("\\|\\|");
        // Arrays.asList gives a fixed-size list, which shuffle accepts because it only swaps
        // elements.
        List<String> list = Arrays.asList(items);
        Collections.shuffle(list);
        // A new adapter for each question replaces the previous tiles.
        adapter = new GridApater(list, TiaoZhanZuJuActivity.this);
        gridView.setAdapter(adapter);

        //这是拖动类型，有两种还有一种是HandyGridView.MODE.LONG_PRESS,长按一下变为拖动
        gridView.setMode(HandyGridView.MODE.TOUCH);
        gridView.setNumColumns(3);
        // Re-enables submit, which a right answer or an ended run disabled. All listeners are
        // re-set for each question so they capture that question's answer and sentenceId.
        findViewById(R.id.iv_tijiao).setEnabled(true);
        findViewById(R.id.iv_tijiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The attempt is built by joining each grid child's tag in on-screen order.
                int realAnswerCount = gridView.getChildCount();
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < realAnswerCount; i++) {
                    sb.append((String) gridView.getChildAt(i).getTag());
                }

                Log.e("AAA", "result = " + sb.toString());
                // Either string containing the other counts as right. For example, a built "abc"
                // against the answer "abc。" passes, because the answer contains it.
                if (sb.toString().contains(answer) || answer.contains(sb.toString())) {
                    Toasty.success(TiaoZhanZuJuActivity.this, "恭喜您答对了").show();
                    AnswerAudioPlayer.play(TiaoZhanZuJuActivity.this, R.raw.answer_right, v);
                    rightCount++;
                    // Disabling submit stops a second tap from counting the same question twice
                    // during the delay.
                    v.setEnabled(false);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (sentenceSortList == null || sentenceSortList.size() == 0)
                                return;
                            // At the last question nothing advances, and the screen stays with
                            // submit disabled.
                            if (index == sentenceSortList.size() - 1) {
                                return;
                            } else {
                                index++;
                                generateQuestion();
                            }
                        }
                    }, 1500);
                } else {
                    Toasty.error(TiaoZhanZuJuActivity.this, "很遗憾答错了").show();
                    AnswerAudioPlayer.play(TiaoZhanZuJuActivity.this, R.raw.answer_failed, v);

                    // Only TIAO_ZHAN mode ends on a mistake: it shows the count, saves it under
                    // type 3, and disables submit. Outside that mode the user can reorder the
                    // tiles and try again.
                    if(isTiaoZhan){
                        tv_result.setText("挑战结束。您成功完成" + rightCount + "关!");
                        StudyRecordUtil.saveTiaoZhan(TiaoZhanZuJuActivity.this, 3, rightCount);
                        v.setEnabled(false);
                        tv_result.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        ivNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sentenceSortList == null || sentenceSortList.size() == 0) {
                    Toasty.warning(TiaoZhanZuJuActivity.this, "获取题目失败，请检查网络").show();
                    return;
                }
                // At the last question outside TIAO_ZHAN mode, Next saves study type 6 for the
                // chapter and moves on to CiYuTianKongActivity with the same chapter extras, then
                // closes this screen.
                if (index == sentenceSortList.size() - 1) {
                    if(!isTiaoZhan){
                        startActivity(new Intent(TiaoZhanZuJuActivity.this, CiYuTianKongActivity.class).putExtra("CHAPTER", lessonid).putExtra("CHAPTERID", chapterid));
                        StudyRecordUtil.saveStudy(TiaoZhanZuJuActivity.this, 6, lessonid);
                        finish();
                    }
                    return;
                } else {
                    index++;
                    generateQuestion();
                }
            }
        });

        ivLast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sentenceSortList == null || sentenceSortList.size() == 0) {
                    Toasty.warning(TiaoZhanZuJuActivity.this, "获取题目失败，请检查网络").show();
                    return;
                }
                // Index 0 has no earlier question, so only a warning shows.
                if (index == 0) {
                    Toasty.warning(TiaoZhanZuJuActivity.this, "没有上一题了").show();
                } else {
                    index--;
                    generateQuestion();
                }
            }
        });

        findViewById(R.id.iv_laba).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.elvevik.demo.util.SentenceAudioPlayer.play(v, sentenceId);
            }
        });

        findViewById(R.id.iv_laba).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.elvevik.demo.util.SentenceAudioPlayer.play(v, sentenceId);
            }
        });
        // Plays the sentence audio as soon as each question appears, passing the speaker view as a
        // tap would.
        com.elvevik.demo.util.SentenceAudioPlayer.play(findViewById(R.id.iv_laba), sentenceId );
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
