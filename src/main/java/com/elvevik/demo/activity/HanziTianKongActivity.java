/*
 * Runs a fill-in-the-blank Chinese character quiz: questions come from a Bmob query, are shuffled,
 * and are shown one at a time with up to four answer slots. Each recognized character arrives as a
 * broadcast whose "word" extra is placed into the selected slot. After a 1.5-second pause the
 * selection moves on. Once the last shown slot is filled, the slot texts are joined and compared
 * with the answer. A correct answer moves to the next question; in challenge mode a wrong one ends
 * the run and saves the number of correct answers.
 */
package com.elvevik.demo.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.kpen.MyView;
import com.elvevik.demo.AnswerAudioPlayer;
import com.elvevik.demo.bmobbean.HanziTiankongTimu;
import com.elvevik.demo.util.SentenceAudioPlayer;
import com.elvevik.demo.util.StudyRecordUtil;
import com.valdaria.pth.R;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class HanziTianKongActivity extends AppCompatActivity {
    /**
     * Correct answer of the current question; its length decides how many slots are shown and when
     * judging starts.
     */
    private String answer;
    /**
     * Slot (0 to 3) that the next recognized character goes into; the receiver's delayed task
     * moves it forward, and tapping a slot sets it directly.
     */
    private int answerIndex = 0;
    /**
     * Position in timuList; it only moves forward, through the next button or a correct answer.
     */
    private int timuIndex = 0;
    private List<HanziTiankongTimu> timuList = new ArrayList<>();
    private boolean isTiaoZhan = true; //是否是闯关模式
    /**
     * Correct answers in this run, shown and saved when a challenge ends.
     */
    private int rightCount = 0;
    private ImageView iv_back;
    private MyView myView;
    private TextView txtInput1;
    private TextView txtInput2;
    private TextView txtInput3;
    private TextView txtInput4;
    private TextView txtQuestion;
    private Button btna;
    private Button iv_tijiao;
    private Button ivNext;
    private ImageView ivLaba;
    private TextView tv_result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_hanzi);
        setTitle("汉字填空");
        initReceiver();
        initViews();
        // getData runs last because its callback calls generateQuestion, which uses the views
        // bound by initViews.
        getData();

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * In challenge mode this fetches at most 500 questions starting at a random offset of 0 to
     * 1499. An offset past the end of the table gives an empty list, which generateQuestion
     * reports as a failed fetch. On a query error the same failure message is shown.
     */
    private void getData() {
        BmobQuery<HanziTiankongTimu> bmobQuery = new BmobQuery<>();
        if (isTiaoZhan) {
            bmobQuery.setLimit(500);
            Random random = new Random();
            int skip = random.nextInt(1500);
            bmobQuery.setSkip(skip);

        }
        bmobQuery.findObjects(new FindListener<HanziTiankongTimu>() {
            @Override
            public void done(List<HanziTiankongTimu> list, BmobException e) {
                if (e == null) {
                    // The list is replaced, not appended to; the shuffle below then mixes the
                    // order within the fetched page.
                    timuList = list;
                    Collections.shuffle(timuList);
                    generateQuestion();
                } else {
                    Toasty.warning(HanziTianKongActivity.this, "获取题目失败，请检查网络").show();
                }
            }

        });
    }

    /**
     * Blocks a second submit until the receiver's delayed task resets it, so one written character
     * yields one slot result.
     */
    boolean hasSubmit = false;

    private void generateQuestion() {
        // Clears any strokes left from the previous question before the new one is shown.
        myView.clean();
        if (timuList == null || timuList.size() == 0) {
            Toasty.warning(this, "获取题目失败，请检查网络").show();
            return;
        }
        // Each question starts writing in the first slot.
        answerIndex = 0;

        setTianZiQuYuBackground(answerIndex);

        txtInput1.setText("");
        txtInput2.setText("");
        txtInput3.setText("");
        txtInput4.setText("");
        HanziTiankongTimu hanziTiankongTimu = timuList.get(timuIndex);
        answer = hanziTiankongTimu.getAnswer();
        String question = hanziTiankongTimu.getQuestion();
        // For example, a two-character answer shows slots 1 and 2 and hides 3 and 4.
        setTextInputVisible(answer.length());
        txtQuestion.setText(question);
        // The listener is set again for every question; it reads the answer field when clicked, so
        // it always plays the current answer.
        ivLaba.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SentenceAudioPlayer.playSentence(view, answer);
            }
        });
        SentenceAudioPlayer.playSentence(ivLaba, answer);
        ivNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On the last question the button stays visible but only shows a toast; with 500
                // questions, index 499 stops here.
                if (timuIndex == timuList.size() - 1) {
                    Toasty.warning(HanziTianKongActivity.this, "已经到最后一题啦").show();
                    return;
                }
                timuIndex++;
                generateQuestion();
            }
        });
        iv_tijiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasSubmit) {
                    myView.submit();
                    hasSubmit = true;
                }
            }
        });
    }

    /**
     * Lengths 1 to 3 show that many slots, and any length above 3 shows all four; a length of 0
     * changes nothing, so the previous visibility remains.
     */
    private void setTextInputVisible(int length) {
        if (length == 1) {
            txtInput1.setVisibility(View.VISIBLE);
            txtInput2.setVisibility(View.GONE);
            txtInput3.setVisibility(View.GONE);
            txtInput4.setVisibility(View.GONE);
        } else if (length == 2) {
            txtInput1.setVisibility(View.VISIBLE);
            txtInput2.setVisibility(View.VISIBLE);
            txtInput3.setVisibility(View.GONE);
            txtInput4.setVisibility(View.GONE);
        } else if (length == 3) {
            txtInput1.setVisibility(View.VISIBLE);
            txtInput2.setVisibility(View.VISIBLE);
            txtInput3.setVisibility(View.VISIBLE);
            txtInput4.setVisibility(View.GONE);
        } else if (length > 3) {
            txtInput1.setVisibility(View.VISIBLE);
            txtInput2.setVisibility(View.VISIBLE);
            txtInput3.setVisibility(View.VISIBLE);
            txtInput4.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Binds the views, hides the result text, and wires the back button, the slot taps and the
     * clear button.
     */
    private void initViews() {
        iv_back = findViewById(R.id.iv_back);
        myView = findViewById(R.id.write_word);
        txtQuestion = findViewById(R.id.txt_question);

        txtInput1 = findViewById(R.id.input_write_first);

        txtInput2 = findViewById(R.id.input_write_second);

        txtInput3 = findViewById(R.id.input_write_three);

        txtInput4 = findViewById(R.id.input_write_four);

        tv_result = findViewById(R.id.tv_result);
        tv_result.setVisibility(View.GONE);

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Tapping a slot only selects it so the next result lands there; its current text is kept
        // until overwritten.
        txtInput1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                answerIndex = 0;
                setTianZiQuYuBackground(answerIndex);
            }
        });

        txtInput2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                answerIndex = 1;
                setTianZiQuYuBackground(answerIndex);
            }
        });
        txtInput3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                answerIndex = 2;
                setTianZiQuYuBackground(answerIndex);
            }
        });
        txtInput4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                answerIndex = 3;
                setTianZiQuYuBackground(answerIndex);
            }
        });

        btna = (Button) findViewById(R.id.btna);
        iv_tijiao = findViewById(R.id.iv_tijiao);
        ivNext = findViewById(R.id.ivNext);
        // Next stays visible until a challenge ends.
        ivNext.setVisibility(View.VISIBLE);
        ivLaba = findViewById(R.id.iv_laba);

        // Highlights the first slot before any question is loaded.
        setTianZiQuYuBackground(answerIndex);
        btna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the strokes and the selected slot's text; when answerIndex is past 3,
                // only the strokes are cleared.
                myView.clean();
                switch (answerIndex) {
                    case 0:
                        txtInput1.setText("");
                        break;
                    case 1:
                        txtInput2.setText("");
                        break;
                    case 2:
                        txtInput3.setText("");
                        break;
                    case 3:
                        txtInput4.setText("");
                        break;
                }
            }
        });

    }

    private WriteResultReceiver writeResultReceiver;
    private IntentFilter intentFilter;

    /**
     * Listens for the write-result action; the receiver is unregistered in onDestroy, so it lives
     * exactly as long as the activity.
     */
    private void initReceiver() {
        writeResultReceiver = new WriteResultReceiver();
        intentFilter = new IntentFilter();
        intentFilter.addAction("com.example.broadcasttest.writeword");
        registerReceiver(writeResultReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(writeResultReceiver);
        super.onDestroy();
    }

    class WriteResultReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Stored in a field so setTextResult can read it.
            result = intent.getStringExtra("word");
            Log.e("result", "结果:" + result);
            // The text goes into the slot at the current answerIndex before the delayed task moves
            // the index forward.
            setTextResult();
            // The 1.5-second delay leaves the written character on screen before the canvas is
            // cleared and the selection moves on.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    hasSubmit = false;
                    myView.clean();
                    // For a two-character answer, the first result fills slot 0 and answerIndex
                    // becomes 1, so the task returns; the second fills slot 1, answerIndex becomes
                    // 2, and judging follows.
                    answerIndex++;
                    setTianZiQuYuBackground(answerIndex);
                    // Judged once the last shown slot has been written.
                    if (answerIndex < Math.min(answer.length(), 4)) {
                        return;
                    }
                    //判断答案
                    String myAnswer = txtInput1.getText().toString()
                            .concat(txtInput2.getText().toString())
                            .concat(txtInput3.getText().toString())
                            .concat(txtInput4.getText().toString());

                    if (myAnswer.equals(answer)) {
                        Toasty.success(HanziTianKongActivity.this, "恭喜您答对了").show();
                        AnswerAudioPlayer.play(HanziTianKongActivity.this, R.raw.answer_right, null);
                        rightCount++;
                        // A correct last question stays on screen, with no further question to
                        // load.
                        if (timuIndex == timuList.size() - 1) {
                            return;
                        }
                        timuIndex++;
                        generateQuestion();
                    } else {
                        Toasty.error(HanziTianKongActivity.this, "很遗憾答错了").show();
                        AnswerAudioPlayer.play(HanziTianKongActivity.this, R.raw.answer_failed, null);
                        // In challenge mode a wrong answer ends the run: it shows the count, hides
                        // Next, disables submit, and passes 6 with the count to
                        // StudyRecordUtil.saveTiaoZhan. Outside challenge mode the filled slots
                        // remain, and answerIndex stays past the last slot.
                        if (isTiaoZhan) {
                            tv_result.setText("挑战结束，您成功完成了" + rightCount + "关!");
                            tv_result.setVisibility(View.VISIBLE);
                            ivNext.setVisibility(View.GONE);
                            iv_tijiao.setEnabled(false);
                            StudyRecordUtil.saveTiaoZhan(HanziTianKongActivity.this, 6, rightCount);
                        }
                    }
                }
            }, 1500);

        }
    }

    private String result;

    /**
     * Writes the latest result into the slot at answerIndex; an index outside 0 to 3 writes
     * nothing.
     */
    private void setTextResult() {
        Log.e("result", "setTextResult " +" "+ result);
        switch (answerIndex) {
            case 0:
                txtInput1.setText(result);
                break;
            case 1:
                txtInput2.setText(result);
                break;
            case 2:
                txtInput3.setText(result);
                break;
            case 3:
                txtInput4.setText(result);
                break;
        }
    }

    /**
     * Highlights the slot at index and resets the other three; an index outside 0 to 3 changes no
     * background, so after the last slot is filled the old highlight stays.
     */
    private void setTianZiQuYuBackground(int index) {
        if (index == 0) {
            txtInput1.setBackgroundResource(R.drawable.blank_select);
            txtInput2.setBackgroundResource(R.drawable.blank);
            txtInput3.setBackgroundResource(R.drawable.blank);
            txtInput4.setBackgroundResource(R.drawable.blank);
        }
        if (index == 1) {
            txtInput2.setBackgroundResource(R.drawable.blank_select);
            txtInput1.setBackgroundResource(R.drawable.blank);
            txtInput3.setBackgroundResource(R.drawable.blank);
            txtInput4.setBackgroundResource(R.drawable.blank);
        }
        if (index == 2) {
            txtInput3.setBackgroundResource(R.drawable.blank_select);
            txtInput2.setBackgroundResource(R.drawable.blank);
            txtInput1.setBackgroundResource(R.drawable.blank);
            txtInput4.setBackgroundResource(R.drawable.blank);
        }
        if (index == 3) {
            txtInput4.setBackgroundResource(R.drawable.blank_select);
            txtInput2.setBackgroundResource(R.drawable.blank);
            txtInput3.setBackgroundResource(R.drawable.blank);
            txtInput1.setBackgroundResource(R.drawable.blank);
        }
    }
}
