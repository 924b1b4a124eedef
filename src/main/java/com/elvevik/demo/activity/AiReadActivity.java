/*
 * Walks an index through a sentence list decoded from the intent; showSentence renders the current
 * entry and replays its audio after every move. The next button drives progress: it advances the
 * index until the last entry, then either ends the challenge or hands the lesson on to the
 * sentence-ordering screen. The challenge flag, read once in onCreate, decides which of those two
 * endings runs and what onStop records.
 */
package com.elvevik.demo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elvevik.demo.application.SPUtil;
import com.elvevik.demo.bmobbean.SentenceSort;
import com.elvevik.demo.util.SentenceAudioPlayer;
import com.elvevik.demo.util.StudyRecordUtil;
import com.umeng.analytics.MobclickAgent;
import com.valdaria.pth.R;

import es.dmoral.toasty.Toasty;

import java.util.List;

/**
 * 智能跟读: shows the sentences passed as JSON ("SentenceSort") one at a time and plays each one's
 * recording; the user reads it aloud and goes on. No speech evaluation is available, so in a
 * challenge every sentence read counts as one passed, and the challenge ends on the last sentence
 * or when the screen is left.
 */
public class AiReadActivity extends AppCompatActivity {
    private TextView tvSentence, tv_result;
    private ImageView iv_back, ivLaba;
    private Button ivLast, ivNext;
    private List<SentenceSort> sentenceSortList;
    /**
     * Position in sentenceSortList. The previous and next handlers keep it between 0 and size-1.
     */
    private int index = 0;
    private int chapterid = 0;
    private String lessonid;
    private boolean isTiaoZhan = false;
    /**
     * Guards endTiaoZhan so the result is shown and stored once, even though both the last next
     * click and onStop call it.
     */
    private boolean tiaoZhanOver = false;
    /**
     * Sentences counted as passed in a challenge. With a list of 5, the clicks at indexes 0 to 3
     * raise it to 4, and the click on index 4 raises it to 5 before endTiaoZhan runs.
     */
    private int rightCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ai_read);
        setTitle("智能跟读");
        iv_back = findViewById(R.id.iv_back);
        tvSentence = findViewById(R.id.tv_sentence);
        ivLaba = findViewById(R.id.iv_laba);
        ivLast = findViewById(R.id.ivLast);
        ivNext = findViewById(R.id.ivNext);
        tv_result = findViewById(R.id.tv_result);
        tv_result.setVisibility(View.GONE);

        // isEmpty treats a null list like an empty one, so every later access to the list checks
        // it first.
        sentenceSortList = new Gson().fromJson(getIntent().getStringExtra("SentenceSort"),
                new TypeToken<List<SentenceSort>>() {}.getType());
        chapterid = getIntent().getIntExtra("CHAPTERID", 0);
        lessonid = getIntent().getStringExtra("LESSONID");
        isTiaoZhan = getIntent().getBooleanExtra("TIAO_ZHAN", false);
        // Callers that send no lesson code send the sentences of one lesson, which carry it.
        if (lessonid == null && !isEmpty()) {
            lessonid = sentenceSortList.get(0).getChapter();
        }
        // In a challenge the user cannot step back, so each sentence is counted at most once.
        ivLast.setVisibility(isTiaoZhan ? View.GONE : View.VISIBLE);

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ivLaba.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isEmpty()) {
                    // Replays the sentence currently shown. Nothing plays while the list is empty.
                    SentenceAudioPlayer.play(v, sentenceSortList.get(index).getSentence_id());
                }
            }
        });
        ivLast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (index == 0) {
                    Toasty.warning(AiReadActivity.this, "没有上一句了").show();
                } else {
                    index--;
                    showSentence();
                }
            }
        });
        ivNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isEmpty()) {
                    Toasty.warning(AiReadActivity.this, "获取题目失败，请检查网络").show();
                    return;
                }
                // The count rises before the bounds check, so the click on the last sentence is
                // counted too.
                if (isTiaoZhan) {
                    rightCount++;
                }
                // Below the last index the click only advances. At the last index it either
                // finishes the challenge or leaves for the next exercise.
                if (index < sentenceSortList.size() - 1) {
                    index++;
                    showSentence();
                } else if (isTiaoZhan) {
                    endTiaoZhan();
                } else {
                    // The lesson's exercises go on with 挑战组句, as the other exercises hand on.
                    startActivity(new Intent(AiReadActivity.this, TiaoZhanZuJuActivity.class).putExtra("CHAPTER", lessonid).putExtra("CHAPTERID", chapterid));
                    // Recorded while this activity is still the context, just before finish closes
                    // the screen.
                    StudyRecordUtil.saveStudy(AiReadActivity.this, 3, lessonid);
                    finish();
                }
            }
        });
        showSentence();
    }

    private boolean isEmpty() {
        return sentenceSortList == null || sentenceSortList.size() == 0;
    }

    /**
     * Called from onCreate and after each index change. It shows the sentence at index and starts
     * its recording on the speaker view.
     */
    private void showSentence() {
        if (isEmpty()) {
            Toasty.warning(this, "获取题目失败，请检查网络").show();
            return;
        }
        SentenceSort sentenceSort = sentenceSortList.get(index);
        tvSentence.setText(sentenceSort.getRaw_sentence());
        SentenceAudioPlayer.play(ivLaba, sentenceSort.getSentence_id());
    }

    /**
     * Shows and stores the challenge's result, once.
     */
    private void endTiaoZhan() {
        if (tiaoZhanOver) {
            return;
        }
        tiaoZhanOver = true;
        // For example, a count of 3 reads "您成功完成了3关!". Hiding the next button stops further
        // counting.
        tv_result.setText("挑战结束，您成功完成了" + rightCount + "关!");
        tv_result.setVisibility(View.VISIBLE);
        ivNext.setVisibility(View.GONE);
        // Stores the count under study type 4.
        StudyRecordUtil.saveTiaoZhan(this, 4, rightCount);
    }

    @Override
    protected void onStop() {
        // Leaving mid-challenge ends it with the count so far, for example 2 after two sentences.
        // A later onStop then returns early because of tiaoZhanOver.
        if (isTiaoZhan) {
            endTiaoZhan();
        } else {
            // Outside a challenge, leaving saves this lesson as the last studied, with type 5, and
            // marks the chapter's 智能跟读 item as done.
            SPUtil.saveStudyStatus(this, lessonid, 5);
            StudyLessonRecordUtil.saveHasZhinengGendu(this, chapterid);
        }
        super.onStop();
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
