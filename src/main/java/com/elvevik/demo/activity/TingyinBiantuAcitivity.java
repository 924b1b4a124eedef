/*
 * Runs a listen-and-pick-the-picture quiz. onCreate reads the chapter, challenge flag, chapter id
 * and chapter name from the Intent, then getData loads TingyinBiantu rows from Bmob, shuffles them
 * and calls generateQuestion for the item at index. Each generateQuestion call plays the item's
 * sentence audio, loads two .webp images with Glide and rebinds both image click listeners, so the
 * right and wrong handlers always belong to the item on screen. In normal mode a correct answer on
 * the last item opens TingYinXuanCiActivity with the same extras. In challenge mode the first
 * wrong answer ends the run and saves rightCount.
 */
package com.elvevik.demo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.bumptech.glide.Glide;
import com.elvevik.demo.AnswerAudioPlayer;
import com.elvevik.demo.application.SPUtil;
import com.elvevik.demo.bmobbean.TingyinBiantu;
import com.elvevik.demo.util.SentenceAudioPlayer;
import com.elvevik.demo.util.StudyRecordUtil;
import com.umeng.analytics.MobclickAgent;
import com.valdaria.pth.R;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * 听音辨图
 */

public class TingyinBiantuAcitivity extends AppCompatActivity {
    private ImageView iv_back;
    private ImageView ivLaba;
    private TextView tvTitle;
    private ImageView ivAnswer1;
    private ImageView ivAnswer2;
    private Button btnNext;
    /**
     * Holds this value only until onCreate, which replaces it with the CHAPTER extra; if that
     * extra is absent the field becomes null.
     */
    private String lessonid = "1101";
    private String chapterName ;
    /**
     * Position in tingyinBiantuList of the item on screen. The Next button and correct answers
     * advance it, and nothing resets it.
     */
    private int index = 0;
    private boolean isTiaoZhan = false;

    /**
     * Counts correct answers. In challenge mode it is the score shown and saved when a wrong
     * answer ends the run.
     */
    private int rightCount = 0;
    private List<TingyinBiantu> tingyinBiantuList = new ArrayList<>();
    private int chapterid = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listen_and_select_image);
        setTitle("听音辨图");

        initViews();
        lessonid = getIntent().getStringExtra("CHAPTER");
        isTiaoZhan = getIntent().getBooleanExtra("TIAO_ZHAN", false);
        chapterid = getIntent().getIntExtra("CHAPTERID", 0);
        chapterName = getIntent().getStringExtra("CHAPTER_NAME");
        getData();
    }

    @Override
    protected void onStop() {
        // Runs on every stop, including when the user only leaves the app, so progress is stored
        // even if the quiz was not finished.
        SPUtil.saveStudyStatus(this, lessonid, 3);
        StudyLessonRecordUtil.saveHasTingyinBiantu(this, chapterid);
        super.onStop();
    }

    private void initViews() {
        ivLaba = findViewById(R.id.iv_laba);
        tvTitle = findViewById(R.id.tv_title);
        ivAnswer1 = findViewById(R.id.iv_answer1);
        ivAnswer2 = findViewById(R.id.iv_answer2);
        btnNext = findViewById(R.id.ivNext);

        iv_back = findViewById(R.id.iv_back);

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keeps index from moving past the last item. With three items, index 2 equals
                // size minus 1, so only the warning toast appears.
                if(index == tingyinBiantuList.size() - 1) {
                    Toasty.warning(TingyinBiantuAcitivity.this, "已经到最后一题啦").show();
                } else {
                    index ++;
                    generateQuestion();
                }
            }
        });
    }

    private void getData() {

        BmobQuery<TingyinBiantu> query = new BmobQuery<>();
        // Challenge mode ignores the chapter. It asks for up to 500 rows after skipping a random 0
        // to 99, so each run starts from a different slice of the table before shuffling.
        if(isTiaoZhan) {
            query.setLimit(500);
            int skip = new Random().nextInt(100);
            query.setSkip(skip);
        } else {
            query.addWhereEqualTo("chapter", lessonid);
        }

        // findObjects is asynchronous, so no question appears until done runs. Shuffling the
        // returned list gives a different order on every load.
        query.findObjects(new FindListener<TingyinBiantu>() {
            @Override
            public void done(List<TingyinBiantu> list, BmobException e) {
                // On a query error the list stays as it was and the failure toast is shown.
                if (e == null) {
                    tingyinBiantuList = list;
                    Collections.shuffle(tingyinBiantuList);
                    generateQuestion();
                } else {
                    Toasty.error(TingyinBiantuAcitivity.this, "获取题目失败，请检查网络").show();
                }
            }
        });
    }

    private void generateQuestion() {
        // Guards against a null or empty result; without it, get(index) would throw.
        if(null != tingyinBiantuList && tingyinBiantuList.size() != 0) {
            final TingyinBiantu biantu = tingyinBiantuList.get(index);
            String dialogID = biantu.getSentence_id();
            String title = biantu.getQuestion();

            // Image names come from select_a and select_b, added to a fixed folder URL with a
            // .webp suffix.
            String imgUrlA = "https://media.example/%E5%8D%83%E5%8F%A5%E6%99%AE%E9%80%9A%E8%AF%9D/%E5%90%AC%E9%9F%B3%E8%BE%A9%E5%9B%BE/"+biantu.getSelect_a()+".webp";

            String imgUrlB = "https://media.example/%E5%8D%83%E5%8F%A5%E6%99%AE%E9%80%9A%E8%AF%9D/%E5%90%AC%E9%9F%B3%E8%BE%A9%E5%9B%BE/"+biantu.getSelect_b()+".webp";

            String answer = biantu.getRight_answer();

            // Replacing the speaker listener for each question makes a tap replay the current
            // sentence rather than the one an earlier listener captured.
            ivLaba.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SentenceAudioPlayer.play(v, dialogID);
                }
            });
            // Plays the sentence as soon as the question is shown, without waiting for a tap.
            SentenceAudioPlayer.play(ivLaba, dialogID);
            tvTitle.setText(title);
            Glide.with(this)
                    .load(imgUrlA)
                    .placeholder(R.drawable.loading)
                    .centerInside()
                    .into(ivAnswer1);
            Glide.with(this)
                    .load(imgUrlB)
                    .placeholder(R.drawable.loading) //图片加载出来前，显示的图片
                    .centerInside()
                    .into(ivAnswer2);
            // Only the last character decides. An answer ending in A makes the first image
            // correct; any other value, such as B, makes the second image correct.
            if(answer.endsWith("A")) {
                ivAnswer1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toasty.success(TingyinBiantuAcitivity.this, "恭喜您答对了").show();
                        AnswerAudioPlayer.play(TingyinBiantuAcitivity.this, R.raw.answer_right, v);
                        rightCount ++;
                        // On the last item, normal mode opens the next exercise and closes this
                        // screen. Challenge mode does nothing more, so the screen stays as it is.
                        if(index == tingyinBiantuList.size() - 1) {
                            if(!isTiaoZhan) {
                                Intent in = new Intent(TingyinBiantuAcitivity.this, TingYinXuanCiActivity.class);
                                in.putExtra("CHAPTER", lessonid);
                                in.putExtra("CHAPTER_NAME", chapterName);
                                in.putExtra("CHAPTERID", chapterid);
                                startActivity(in);
                                finish();
                            }
                        }else {
                            // Otherwise it advances and rebuilds the question, which also rebinds
                            // these listeners for the new item.
                            index ++;
                            generateQuestion();
                        }
                    }
                });
                ivAnswer2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toasty.error(TingyinBiantuAcitivity.this, "很遗憾答错了").show();
                        AnswerAudioPlayer.play(TingyinBiantuAcitivity.this, R.raw.answer_failed, v);

                        // Outside challenge mode a wrong pick only gives feedback and the
                        // listeners stay bound, so the user can try again.
                        if(isTiaoZhan) {
                            btnNext.setText("挑战结束，您成功完成了"+rightCount+"关！");
                            StudyRecordUtil.saveTiaoZhan(TingyinBiantuAcitivity.this, 5, rightCount);
                            // Making the Next button and both images unclickable freezes the
                            // screen on the final score; the back button still works.
                            btnNext.setClickable(false);
                            ivAnswer1.setClickable(false);
                            ivAnswer2.setClickable(false);
                        }
                    }
                });
            } else {
                // Same logic as the branch above with the roles swapped: the second image is right
                // and the first is wrong.
                ivAnswer2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toasty.success(TingyinBiantuAcitivity.this, "恭喜您答对了").show();
                        AnswerAudioPlayer.play(TingyinBiantuAcitivity.this, R.raw.answer_right, v);
                        rightCount ++;
                        if(index == tingyinBiantuList.size() - 1) {
                            if(!isTiaoZhan) {
                                Intent in = new Intent(TingyinBiantuAcitivity.this, TingYinXuanCiActivity.class);
                                in.putExtra("CHAPTER", lessonid);
                                in.putExtra("CHAPTER_NAME", chapterName);
                                in.putExtra("CHAPTERID", chapterid);
                                startActivity(in);
                                finish();
                            }
                        }else {
                            index ++;
                            generateQuestion();
                        }
                    }
                });
                ivAnswer1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toasty.error(TingyinBiantuAcitivity.this, "很遗憾答错了").show();
                        AnswerAudioPlayer.play(TingyinBiantuAcitivity.this, R.raw.answer_failed, v);

                        if(isTiaoZhan) {
                            btnNext.setText("挑战结束，您成功完成了"+rightCount+"关！");
                            StudyRecordUtil.saveTiaoZhan(TingyinBiantuAcitivity.this, 5, rightCount);
                            btnNext.setClickable(false);
                            ivAnswer1.setClickable(false);
                            ivAnswer2.setClickable(false);
                        }
                    }
                });
            }
        } else {
            Toasty.success(TingyinBiantuAcitivity.this, "获取题目失败，请检查网络").show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports the page session to Umeng analytics; onResume and onPause are called as a pair
        // so the time spent on this screen can be measured.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
