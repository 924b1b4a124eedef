/*
 * Runs a handwriting fill-in-the-word quiz: it loads WriteWordTimu rows from Bmob, shuffles them
 * and shows one at a time, with one to four blanks sized to the answer length. Each character is
 * written on the MyView pad; btnb calls its submit, and WriteResultReceiver, listening for the
 * writeword broadcast, puts the "word" extra into the blank at answerIndex and moves on to the
 * next blank. The submit button joins the blanks and compares them with the answer, counting right
 * answers, and in challenge mode the first wrong answer ends the run and saves the score.
 * answerIndex, timuIndex and hasSubmit are shared by the click listeners and the receiver, which
 * all run on the main thread.
 */
package com.elvevik.demo.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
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
import com.elvevik.demo.application.SPUtil;
import com.elvevik.demo.bmobbean.WriteWordTimu;
import com.elvevik.demo.util.SentenceAudioPlayer;
import com.elvevik.demo.util.StudyRecordUtil;
import com.valdaria.pth.R;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class CiYuTianKongActivity extends AppCompatActivity {


    private int answerIndex = 0;//当前第几个组词填空
    private int timuIndex = 0;//当前第几道题

    /**
     * Starts empty and is replaced by the query result in getData; timuIndex indexes into it.
     */
    private List<WriteWordTimu> writeWordTimuList =  new ArrayList<WriteWordTimu>();

    private Button ivNext,iv_tijiao;
    private MyView myView;
    private TextView txtQuestion,txtInput1,txtInput2,txtInput3, txtInput4,tv_result;
    private Button btna,btnb;
    private ImageView iv_back,ivLaba;

    /**
     * Registered in onCreate and unregistered in onDestroy, so it receives results for the whole
     * life of the screen.
     */
    private WriteResultReceiver writeResultReceiver;
    private IntentFilter intentFilter;
    /**
     * Last character delivered by the broadcast, read by setTextResult.
     */
    private String result;

    /**
     * Overwritten from the CHAPTER extra in onCreate; used as the query filter and as the key when
     * the study status is saved.
     */
    private String chapterName = "1101";
    private boolean isTiaoZhan = false;//是否是挑战
    private int rightCount = 0;//回答正确的数量
    /**
     * Passed on as chapterid + 1 when moving to the next lesson, and marked as done in onStop.
     */
    private int chapterid = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_word);
        setTitle("词语填空");
        // The receiver is registered before the views are looked up; it can't fire in between
        // because broadcasts are delivered on the main thread after onCreate returns.
        initReceiver();
        initViews();
        chapterName = getIntent().getStringExtra("CHAPTER");
        isTiaoZhan = getIntent().getBooleanExtra("TIAO_ZHAN",false);
        chapterid = getIntent().getIntExtra("CHAPTERID",0);
        // The extras must be read before this call, because the query uses isTiaoZhan and
        // chapterName.
        getData();
    }

    @Override
    protected void onStop() {
        // Runs on every stop, not only after finishing, so leaving the screen part-way still
        // records status 7 for this chapter and marks chapterid as having done this exercise.
        SPUtil.saveStudyStatus(this,chapterName,7);
        StudyLessonRecordUtil.saveHasCiyutianKong(this,chapterid);


        super.onStop();
    }

    /**
     * Challenge mode ignores the chapter and takes up to 500 rows starting at a random offset of 0
     * to 2399. Normal mode loads only this chapter. On a query error the list stays as it was and
     * the failure toast is shown.
     */
    private void getData(){
        BmobQuery<WriteWordTimu> query = new BmobQuery<WriteWordTimu>();
        if (isTiaoZhan){
            query.setLimit(500);
            query.setSkip(new Random().nextInt(2400));
        }else {
            query.addWhereEqualTo("chapter", chapterName);
        }
        query.findObjects(new FindListener<WriteWordTimu>() {
            @Override
            public void done(List<WriteWordTimu> object, BmobException e) {
                if(e==null){
                    writeWordTimuList = object;
                    // Shuffling gives a new order on each visit; timuIndex then walks this
                    // shuffled list from 0.
                    Collections.shuffle(writeWordTimuList);
                    generateQuestion();
                }else {
                    Toasty.warning(CiYuTianKongActivity.this,"获取题目失败，请检查网络").show();
                }
            }
        });
    }
    /**
     * Resets the pad and blanks, then shows the question at timuIndex, plays its sentence audio
     * and rebinds the speaker, next and submit listeners so they capture this question's
     * sentence_id and answer.
     */
    private void generateQuestion(){
        myView.clean();

        // Also reached on success when the chapter has no rows, so an empty chapter shows the same
        // network-failure toast.
        if (writeWordTimuList==null||writeWordTimuList.size()==0){
            Toasty.warning(this,"获取题目失败，请检查网络").show();
            return;
        }
        answerIndex = 0;
        setTianZiQuYuBackground(0);
        txtInput1.setText("");
        txtInput2.setText("");
        txtInput3.setText("");
        txtInput4.setText("");

        WriteWordTimu timu = writeWordTimuList.get(timuIndex);


        final String sentence_id = timu.getSentence_id();
        final String answer = timu.getAnswer();
        String question = timu.getQuestion();

        // The number of visible blanks follows the answer length, e.g. answer "春天" shows blanks 1
        // and 2 only.
        setTextInputVisible(answer.length());

        txtQuestion.setText(question);
        ivLaba.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SentenceAudioPlayer.play(v,sentence_id);
            }
        });

        // Plays the sentence once on its own when the question appears; the speaker button replays
        // it.
        SentenceAudioPlayer.play(ivLaba,sentence_id);

        ivNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On the last question, next leaves the quiz and opens StudyLesstonActivity for
                // the following chapter id instead of advancing.
                if (timuIndex==writeWordTimuList.size()-1){
                    Toasty.warning(CiYuTianKongActivity.this,"已经到最后一题啦").show();
                    Intent intent = new Intent();
                    intent.putExtra("CHAPTER_ID_INT",chapterid+1);
                    intent.setClass(CiYuTianKongActivity.this, StudyLesstonActivity.class);
                    startActivity(intent);
                    finish();
                    return;
                }
                timuIndex++;
                generateQuestion();
            }
        });
        iv_tijiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hidden blanks were cleared above, so they add nothing: with answer "春天" and
                // blanks "春","天","","" the joined string is "春天" and matches.
                String submit = txtInput1.getText().toString()
                        .concat(txtInput2.getText().toString())
                        .concat(txtInput3.getText().toString()
                                .concat(txtInput4.getText().toString()));
                if (submit.equals(answer)){
                    Toasty.success(CiYuTianKongActivity.this,"恭喜您答对了").show();
                    AnswerAudioPlayer.play(CiYuTianKongActivity.this, R.raw.answer_right,v);
                    rightCount++;
                    // A right answer on the last question stays on it; only the next button leaves
                    // the quiz.
                    if (timuIndex==writeWordTimuList.size()-1){
                        return;
                    }
                    timuIndex++;
                    generateQuestion();
                }else {
                    Toasty.error(CiYuTianKongActivity.this,"很遗憾答错了").show();
                    AnswerAudioPlayer.play(CiYuTianKongActivity.this, R.raw.answer_failed,v);
                    // In normal mode a wrong answer only shows the toast and sound, so the user
                    // can rewrite and submit again.
                    if (isTiaoZhan){
                        tv_result.setText("挑战结束，您成功完成了"+rightCount+"关!");
                        tv_result.setVisibility(View.VISIBLE);
                        ivNext.setVisibility(View.GONE);
                        iv_tijiao.setEnabled(false);
                        // Saves rightCount as the challenge score under type 6; submit is disabled
                        // and next hidden, so the run can't continue.
                        StudyRecordUtil.saveTiaoZhan(CiYuTianKongActivity.this, 6,rightCount);
                    }

                }

            }
        });
    }
    /**
     * Shows the first num blanks and hides the rest; any length above 3 shows all four, and num 0
     * or less changes nothing.
     */
    private void setTextInputVisible(int num){
        if (num == 1){
            txtInput1.setVisibility(View.VISIBLE);
            txtInput2.setVisibility(View.GONE);
            txtInput3.setVisibility(View.GONE);
            txtInput4.setVisibility(View.GONE);
        }
        else if (num == 2){
            txtInput1.setVisibility(View.VISIBLE);
            txtInput2.setVisibility(View.VISIBLE);
            txtInput3.setVisibility(View.GONE);
            txtInput4.setVisibility(View.GONE);
        } else if (num == 3){
            txtInput1.setVisibility(View.VISIBLE);
            txtInput2.setVisibility(View.VISIBLE);
            txtInput3.setVisibility(View.VISIBLE);
            txtInput4.setVisibility(View.GONE);
        }else if (num > 3){
            txtInput1.setVisibility(View.VISIBLE);
            txtInput2.setVisibility(View.VISIBLE);
            txtInput3.setVisibility(View.VISIBLE);
            txtInput4.setVisibility(View.VISIBLE);
        }
    }

    private void initViews() {
        iv_back = findViewById(R.id.iv_back);
        myView = findViewById(R.id.write_word);
        txtQuestion = findViewById(R.id.txt_question);

        txtInput1 = findViewById(R.id.input_write_first);
        txtInput2 = findViewById(R.id.input_write_second);
        txtInput3 = findViewById(R.id.input_write_three);
        txtInput4 = findViewById(R.id.input_write_four);
        tv_result = findViewById(R.id.tv_result);
        // Kept hidden until a challenge run ends.
        tv_result.setVisibility(View.GONE);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Tapping a blank makes it the target for the next recognised character.
        txtInput1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answerIndex=0;
                setTianZiQuYuBackground(answerIndex);
            }
        });
        txtInput2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answerIndex=1;
                setTianZiQuYuBackground(answerIndex);
            }
        });
        txtInput3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answerIndex=2;
                setTianZiQuYuBackground(answerIndex);
            }
        });
        txtInput4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answerIndex=3;
                setTianZiQuYuBackground(answerIndex);
            }
        });


        btna = findViewById(R.id.btna);
        btnb = findViewById(R.id.btnb);
        iv_tijiao = findViewById(R.id.iv_tijiao);
        ivNext = findViewById(R.id.ivNext);
        ivNext.setVisibility(View.VISIBLE);
        ivLaba = findViewById(R.id.iv_laba);

        // Highlights the first blank before any question has loaded.
        setTianZiQuYuBackground(answerIndex);
        btna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myView.clean();
                // Steps back one blank and clears it, e.g. with answerIndex 2 after two characters
                // it becomes 1 and blank 2 is emptied.
                answerIndex--;
                setTianZiQuYuBackground(answerIndex);
                switch (answerIndex){
                    case 0:{
                        txtInput1.setText("");
                        break;
                    }
                    case 1:{
                        txtInput2.setText("");
                        break;
                    }
                    case 2:{
                        txtInput3.setText("");
                        break;
                    }
                    case 3:{
                        txtInput4.setText("");
                        break;
                    }

                }
            }
        });

        btnb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 // Ignores repeat presses until the receiver has delivered a result and reset
                 // hasSubmit.
                 if (!hasSubmit){
                     myView.submit();
                     hasSubmit = true;
                 }
            }
        });
    }

    private void initReceiver(){
        writeResultReceiver = new WriteResultReceiver();
        intentFilter = new IntentFilter();
        // Only intents with this action reach the receiver; the recognised character is read from
        // their "word" extra.
        intentFilter.addAction("com.example.broadcasttest.writeword");
        registerReceiver(writeResultReceiver,intentFilter);
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(writeResultReceiver);
        super.onDestroy();
    }

    private void setTextResult(){
        Log.e("result","setTextResult  "+result);
        // Blank 1 is always written; blanks 2 to 4 are written only while visible, so a character
        // for a hidden blank is dropped.
        switch (answerIndex){
            case 0:{
                txtInput1.setText(result);
                break;
            }
            case 1:{
                if (txtInput2.getVisibility()==View.VISIBLE) txtInput2.setText(result);
                break;
            }
            case 2:{
                if (txtInput3.getVisibility()==View.VISIBLE) txtInput3.setText(result);
                break;
            }
            case 3:{
                if (txtInput4.getVisibility()==View.VISIBLE) txtInput4.setText(result);
                break;
            }

        }

    }

    /**
     * 划线区域的背景
     * @param index 当前选中的填空位置
     */
    private void setTianZiQuYuBackground(int index){
        // Each branch highlights the chosen blank and resets the other three; an index outside 0
        // to 3 matches no branch and leaves the backgrounds as they are.
        if (index==0){
            txtInput1.setBackgroundResource(R.drawable.blank_select);
            txtInput2.setBackgroundResource(R.drawable.blank);
            txtInput3.setBackgroundResource(R.drawable.blank);
            txtInput4.setBackgroundResource(R.drawable.blank);
        }
        if (index==1){
            txtInput2.setBackgroundResource(R.drawable.blank_select);
            txtInput1.setBackgroundResource(R.drawable.blank);
            txtInput3.setBackgroundResource(R.drawable.blank);
            txtInput4.setBackgroundResource(R.drawable.blank);

        }
        if (index==2){
            txtInput3.setBackgroundResource(R.drawable.blank_select);
            txtInput2.setBackgroundResource(R.drawable.blank);
            txtInput1.setBackgroundResource(R.drawable.blank);
            txtInput4.setBackgroundResource(R.drawable.blank);
        }
        if (index==3){
            txtInput4.setBackgroundResource(R.drawable.blank_select);
            txtInput2.setBackgroundResource(R.drawable.blank);
            txtInput3.setBackgroundResource(R.drawable.blank);
            txtInput1.setBackgroundResource(R.drawable.blank);

        }

    }

    /**
     * Runs once per recognised character: fills the current blank, re-enables submitting, clears
     * the pad and moves on to the next blank.
     */
    class WriteResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            result = intent.getStringExtra("word");
            Log.e("result","结果:"+result);
            setTextResult();
            // Reset here so btnb can send the next character only after this one has arrived.
            hasSubmit = false;
            myView.clean();
            // Advances even when the character was dropped for a hidden blank, e.g. with two
            // blanks a third result leaves answerIndex at 3.
            answerIndex++;
            setTianZiQuYuBackground(answerIndex);
        }
    }

    /**
     * True from a btnb submit until the result broadcast arrives; shared by the btnb listener and
     * the receiver.
     */
    boolean hasSubmit = false;


}
