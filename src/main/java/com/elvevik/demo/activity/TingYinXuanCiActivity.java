/*
 * Runs a listen-and-choose quiz: the sentence audio plays and the user picks the matching word
 * from three buttons. onCreate reads the mode and chapter from the Intent, then getData loads
 * SelectTimu rows from Bmob, shuffles them and calls generateQuestion. generateQuestion draws the
 * item at index, shuffles its answer with two wrong options and rebinds the button listeners.
 * Those listeners advance index, end a challenge run on the first wrong pick, or hand off to
 * AiReadActivity after the last question of a normal chapter. index, rightCount and selectTimuList
 * are shared by all of these callbacks on the main thread.
 */
package com.elvevik.demo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.google.gson.Gson;
import com.elvevik.demo.AnswerAudioPlayer;
import com.elvevik.demo.application.SPUtil;
import com.elvevik.demo.bmobbean.SelectTimu;
import com.elvevik.demo.bmobbean.SentenceSort;
import com.elvevik.demo.util.SentenceAudioPlayer;
import com.elvevik.demo.util.StudyRecordUtil;
import com.umeng.analytics.MobclickAgent;
import com.valdaria.pth.R;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class TingYinXuanCiActivity extends AppCompatActivity {

    private Button btnA;
    private Button btnB;
    private Button btnC;
    private ImageView ivLaba;
    private TextView txtTitle;
    /**
     * The default is replaced in onCreate by the CHAPTER extra, which is null if the extra is
     * missing.
     */
    private String chapter = "1101";
    private ImageView iv_back;
    private Button btnNext;

    private List<SelectTimu> selectTimuList = new ArrayList<>();
    /**
     * Position in the shuffled selectTimuList. It only moves forward, one step per correct answer
     * or Next press, and never past size() - 1.
     */
    private int index = 0;
    private int chapterid;
    /**
     * Counts correct picks in this session. In challenge mode it becomes the score shown and saved
     * when the first wrong answer ends the run.
     */
    private int rightCount = 0;

    /**
     * When true, questions come from a random slice of the whole table rather than one chapter,
     * and a wrong answer ends the session.
     */
    private boolean isTiaoZhan = false;
    private String chapterName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_word);
        setTitle("听音选词");
        // Views must be bound before getData, because its asynchronous callback calls
        // generateQuestion, which writes to these views.
        initViews();
        chapter = getIntent().getStringExtra("CHAPTER");
        // If the extra is absent, chapterid is 0 and that 0 is what gets recorded and forwarded.
        chapterid = getIntent().getIntExtra("CHAPTERID", 0);
        isTiaoZhan = getIntent().getBooleanExtra("TIAO_ZHAN", false);
        chapterName = getIntent().getStringExtra("CHAPTER_NAME");

        getData();
    }

    private void initViews() {
        btnA = (Button) findViewById(R.id.btna);
        btnB = (Button) findViewById(R.id.btnb);
        btnC = (Button) findViewById(R.id.btnc);
        ivLaba = (ImageView) findViewById(R.id.iv_laba);
        txtTitle = (TextView) findViewById(R.id.txt_title);
        btnNext = (Button) findViewById(R.id.ivNext);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against pressing Next before the query has returned or after it returned
                // no rows.
                if (selectTimuList == null || selectTimuList.size() == 0) {
                    Toasty.warning(TingYinXuanCiActivity.this, "获取题目失败，请检查网络").show();
                    return;
                }
                // On the last item Next only warns, so index stays within range.
                if (index == selectTimuList.size() - 1) {
                    Toasty.warning(TingYinXuanCiActivity.this, "没有下一题了").show();
                } else {
                    index++;
                    generateQuestion();
                }
            }
        });
    }

    private void getData() {
        BmobQuery<SelectTimu> query = new BmobQuery<>();
        if (isTiaoZhan) {
            // challenge mode: a random slice of all questions
            query.setLimit(500);
            // nextInt(1000) yields 0 to 999, so a draw of 730 asks for up to 500 rows starting
            // after the first 730. If the skip is past the end of the table, the list comes back
            // empty and generateQuestion shows the failure toast.
            query.setSkip(new Random().nextInt(1000));
        } else {
            // Normal mode matches the chapter field exactly against the CHAPTER extra.
            query.addWhereEqualTo("chapter", chapter);
        }
        query.findObjects(new FindListener<SelectTimu>() {
            @Override
            public void done(List<SelectTimu> list, BmobException e) {
                if (e == null) {
                    selectTimuList = list;
                    // The whole list is shuffled once here, so index walks this shuffled order
                    // from 0. If the query fails, the failure toast is shown.
                    Collections.shuffle(selectTimuList);
                    generateQuestion();
                } else {
                    Toasty.warning(TingYinXuanCiActivity.this, "获取题目失败，请检查网络").show();
                }
            }
        });
    }

    @Override
    protected void onStop() {
        // Runs on every stop, including when the app is only sent to the background, so progress
        // is written even if the chapter was not finished.
        SPUtil.saveStudyStatus(this, chapter, 4);
        StudyLessonRecordUtil.saveHasTingyinXuanci(this, chapterid);
        super.onStop();
    }

    private void generateQuestion() {
        // Reached when the query succeeded but returned nothing.
        if (selectTimuList == null || selectTimuList.size() == 0) {
            Toasty.warning(TingYinXuanCiActivity.this, "题目获取失败，请检查网络").show();
            return;
        }
        final SelectTimu selectTimu = selectTimuList.get(index);
        final String answer = selectTimu.getAnswer();
        final String wrong_a = selectTimu.getWrong_a();
        final String wrong_b = selectTimu.getWrong_b();
        String question = selectTimu.getQuestion();
        final String sentence_id = selectTimu.getSentence_id();
        txtTitle.setText(question);
        // The listener is rebound for each question so the speaker icon replays the current
        // sentence_id and not one captured earlier.
        ivLaba.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SentenceAudioPlayer.play(v, sentence_id);
            }
        });
        // Audio plays as soon as a question is shown, so the user hears it without tapping.
        SentenceAudioPlayer.play(ivLaba, sentence_id);

        // Arrays.asList gives a fixed-size list, but shuffle only swaps elements, so it works. For
        // example, answer X with wrong options Y and Z may come out as Z, X, Y, which puts the
        // answer on button B.
        List<String> mList = Arrays.asList(answer, wrong_a, wrong_b);
        Collections.shuffle(mList);

        // Clears the green or red fill left by the previous question before the new texts go in.
        btnA.setBackgroundResource(R.drawable.shape_round_corner_eeeeee);
        btnB.setBackgroundResource(R.drawable.shape_round_corner_eeeeee);
        btnC.setBackgroundResource(R.drawable.shape_round_corner_eeeeee);
        btnA.setText(mList.get(0));
        btnB.setText(mList.get(1));
        btnC.setText(mList.get(2));
        // A correct pick is found by comparing the button's current text with answer, so the check
        // still works wherever the shuffle placed it. If a wrong option has the same text as the
        // answer, picking it also counts as correct.
        btnA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (answer.equals(btnA.getText().toString())) {
                    btnA.setBackgroundResource(R.drawable.shape_round_corner_ff46c07e);
                    Toasty.success(TingYinXuanCiActivity.this, "恭喜您答对了").show();
                    AnswerAudioPlayer.play(TingYinXuanCiActivity.this, R.raw.answer_right, v);
                    // This is counted before the last-question check, so the final correct answer
                    // is included in the score.
                    rightCount++;
                    if (selectTimuList == null || selectTimuList.size() == 0) {
                        return;
                    }
                    if (index == selectTimuList.size() - 1) {
                        // In challenge mode, answering the last fetched item simply stops. The
                        // buttons stay clickable and nothing is saved.
                        if (!isTiaoZhan) {
                            goOnToAiRead();
                        }
                        return;
                    }
                    // Disabling the buttons blocks further taps during the 1200 ms feedback pause.
                    // index is advanced at once, and the delayed generateQuestion reads it when
                    // the pause ends.
                    setAnswerButtonsClickable(false);
                    index++;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            generateQuestion();
                        }
                    }, 1200);
                } else {
                    // In normal mode a wrong pick only marks the button red. The buttons stay
                    // active, so the user can try again on the same question.
                    btnA.setBackgroundResource(R.drawable.shape_round_corner_fb573c);
                    Toasty.error(TingYinXuanCiActivity.this, "很遗憾答错了").show();
                    AnswerAudioPlayer.play(TingYinXuanCiActivity.this, R.raw.answer_failed, v);
                    if (isTiaoZhan) {
                        // For example, three correct answers and then a wrong one show a count of
                        // 3. The 7 passed to saveTiaoZhan is forwarded to it unchanged.
                        btnNext.setText("挑战结束，您成功完成了" + rightCount + "关！");
                        StudyRecordUtil.saveTiaoZhan(TingYinXuanCiActivity.this, 7, rightCount);
                        // Both Next and the answer buttons are disabled, so the run is frozen
                        // until the screen is left.
                        btnNext.setClickable(false);
                        setAnswerButtonsClickable(false);
                    }
                }
            }
        });
        // Same logic as button A, applied to button B's text and background.
        btnB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (answer.equals(btnB.getText().toString())) {
                    btnB.setBackgroundResource(R.drawable.shape_round_corner_ff46c07e);
                    Toasty.success(TingYinXuanCiActivity.this, "恭喜您答对了").show();
                    AnswerAudioPlayer.play(TingYinXuanCiActivity.this, R.raw.answer_right, v);
                    rightCount++;
                    if (selectTimuList == null || selectTimuList.size() == 0) {
                        return;
                    }
                    if (index == selectTimuList.size() - 1) {
                        if (!isTiaoZhan) {
                            goOnToAiRead();
                        }
                        return;
                    }
                    setAnswerButtonsClickable(false);
                    index++;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            generateQuestion();
                        }
                    }, 1200);
                } else {
                    btnB.setBackgroundResource(R.drawable.shape_round_corner_fb573c);
                    Toasty.error(TingYinXuanCiActivity.this, "很遗憾答错了").show();
                    AnswerAudioPlayer.play(TingYinXuanCiActivity.this, R.raw.answer_failed, v);
                    if (isTiaoZhan) {
                        btnNext.setText("挑战结束，您成功完成了" + rightCount + "关！");
                        StudyRecordUtil.saveTiaoZhan(TingYinXuanCiActivity.this, 7, rightCount);
                        btnNext.setClickable(false);
                        setAnswerButtonsClickable(false);
                    }
                }
            }
        });
        // Same logic as button A, applied to button C's text and background.
        btnC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (answer.equals(btnC.getText().toString())) {
                    btnC.setBackgroundResource(R.drawable.shape_round_corner_ff46c07e);
                    Toasty.success(TingYinXuanCiActivity.this, "恭喜您答对了").show();
                    AnswerAudioPlayer.play(TingYinXuanCiActivity.this, R.raw.answer_right, v);
                    rightCount++;
                    if (selectTimuList == null || selectTimuList.size() == 0) {
                        return;
                    }
                    if (index == selectTimuList.size() - 1) {
                        if (!isTiaoZhan) {
                            goOnToAiRead();
                        }
                        return;
                    }
                    setAnswerButtonsClickable(false);
                    index++;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            generateQuestion();
                        }
                    }, 1200);
                } else {
                    btnC.setBackgroundResource(R.drawable.shape_round_corner_fb573c);
                    Toasty.error(TingYinXuanCiActivity.this, "很遗憾答错了").show();
                    AnswerAudioPlayer.play(TingYinXuanCiActivity.this, R.raw.answer_failed, v);
                    if (isTiaoZhan) {
                        btnNext.setText("挑战结束，您成功完成了" + rightCount + "关！");
                        StudyRecordUtil.saveTiaoZhan(TingYinXuanCiActivity.this, 7, rightCount);
                        btnNext.setClickable(false);
                        setAnswerButtonsClickable(false);
                    }
                }
            }
        });
    }

    // setOnClickListener in generateQuestion makes the buttons clickable again.
    private void setAnswerButtonsClickable(boolean clickable) {
        // Called with false only. Clickability comes back because setOnClickListener in
        // generateQuestion turns it on again.
        btnA.setClickable(clickable);
        btnB.setClickable(clickable);
        btnC.setClickable(clickable);
    }

    /**
     * After the last question of a chapter, the chapter's sentence-sort items are loaded and passed
     * to AiReadActivity as shuffled JSON with the chapter id. This screen finishes, and the study
     * record is saved, only if that query succeeds; otherwise the failure toast is shown.
     */
    private void goOnToAiRead() {
        BmobQuery<SentenceSort> query = new BmobQuery<>();
        query.addWhereEqualTo("chapter", chapter);
        query.findObjects(new FindListener<SentenceSort>() {
            @Override
            public void done(List<SentenceSort> list, BmobException e) {
                if (e == null) {
                    Intent intent = new Intent(TingYinXuanCiActivity.this, AiReadActivity.class);
                    Gson gson = new Gson();
                    // The order is randomized before serialization, so AiReadActivity receives the
                    // items already shuffled as one JSON string.
                    Collections.shuffle(list);
                    intent.putExtra("SentenceSort", gson.toJson(list));
                    intent.putExtra("CHAPTERID", chapterid);
                    startActivity(intent);
                    // The study record is written before finish, while this Activity is still a
                    // valid Context.
                    StudyRecordUtil.saveStudy(TingYinXuanCiActivity.this, 4, chapterName);
                    finish();
                } else {
                    Toasty.warning(TingYinXuanCiActivity.this, "获取题目失败，请检查网络").show();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MobclickAgent.onResume and onPause are paired on this screen so analytics can measure
        // time spent in it.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
