/*
 * Resolves the form and its tone pattern before building any view: directly for 律诗 and 绝句, or
 * after an asynchronous lookup by name for a 词. It then builds one EditText per line, each with a
 * length limit and a tone hint. Every action turns the same line texts into punctuated content
 * through getSentences. That content is stored by a draft save, sent with a help request, written
 * as a help answer, or handed with the work to ShareModelSelectActivity. onActivityResult routes
 * the friend picker's and the publish screen's results by request code.
 */
package com.obnonia.shicijia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.BmobUser;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;
import cn.bmob.v3.listener.SaveListener;
import cn.bmob.v3.listener.UpdateListener;

import com.obnonia.shicijia.Model.GeLv;
import com.obnonia.shicijia.Model.Help;
import com.obnonia.shicijia.Model.PoemMetrical;
import com.obnonia.shicijia.Model.YuanChuang;
import com.obnonia.shicijia.Utils.Util;
import com.elvevik.demo.activity.PthLoginActivity;
import com.elvevik.demo.bmobbean.PthUser;
import com.valdaria.pth.R;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

/**
 * 创作诗词：按所选体裁（"GELV"，或草稿的作品类型）逐句写诗，每句以平仄谱为提示；词按所选词牌（"gelv"，
 * 或按作品类型查到的词牌）的规则逐句写。可存草稿、向好友求助、看格律说明、选模板发布。带 "help"/"helpId"
 * 打开时是替好友修改求助的诗，提交后回到求助列表。
 */
public class ChuangZuoShiActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request codes that let onActivityResult tell the friend picker's result from the publish
     * screen's.
     */
    private static final int FRIEND = 1;
    private static final int PUBLISH = 2;
    /**
     * The order matters: odd indexes hold the 入韵 tables, and showPattern's label reads that parity
     * from the pattern index.
     */
    private static final String[][] PATTERNS = {PoemMetrical.WULV_ZEQI_BURUYUN, PoemMetrical.WULV_ZEQI_RUYUN,
            PoemMetrical.WULV_PINGQI_BURUYUN, PoemMetrical.WULV_PINGQI_RUYUN};

    private PthUser currentUser;
    private String type;
    /**
     * Null for a 律诗 or 绝句 opened without one, in which case PATTERNS gives the hints; once set,
     * the line count, lengths and hints all come from its rule.
     */
    private GeLv geLv;
    /** A 词's phrases: the tones of each, and the mark that closes it. */
    private final List<String> phraseTones = new ArrayList<>();
    /**
     * Filled in step with phraseTones by readPhrases, so index i of either list belongs to line i.
     */
    private final List<String> phraseEnds = new ArrayList<>();
    /**
     * Reused for every draft save in this screen, so a draft that already has an objectId is
     * updated instead of created again.
     */
    private YuanChuang works;
    /**
     * Set only when the screen opens with help=true; it turns the publish button into submitting
     * an answer to that Help row.
     */
    private String helpId;
    /**
     * Index into PATTERNS; it starts at the first table and moves on with each tap on tvPattern.
     */
    private int pattern = 0;
    private EditText edtTitle;
    private EditText[] lines;
    private TextView tvPattern;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chuang_zuo_shi);
        currentUser = BmobUser.getCurrentUser(PthUser.class);
        // Every action below needs the signed-in user, so without one the screen sends the user to
        // log in and returns before reading the intent.
        if (currentUser == null) {
            Util.skipActivity(this, PthLoginActivity.class);
            finish();
            return;
        }
        Intent intent = getIntent();
        YuanChuang draft = (YuanChuang) intent.getSerializableExtra("draft");
        geLv = (GeLv) intent.getSerializableExtra("gelv");
        // Precedence: a passed pattern's name, then the "GELV" extra, then the draft's works type.
        type = geLv != null ? geLv.getName()
                : intent.getStringExtra("GELV") != null ? intent.getStringExtra("GELV") : draft.getWorksType();
        // A draft of one's own is saved again in place; anyone else's becomes a new work.
        works = draft != null && currentUser.getObjectId().equals(draft.getAuthorObjectId()) ? draft : new YuanChuang();
        if (intent.getBooleanExtra("help", false)) {
            helpId = intent.getStringExtra("helpId");
        }
        // Only a 词 without a passed pattern needs the query, and nothing is laid out until it
        // answers.
        if (geLv != null || type.contains("律诗") || type.contains("绝句")) {
            initView(draft);
            return;
        }
        // A 词 keeps only its pattern's name, so the pattern is looked up by it.
        BmobQuery<GeLv> query = new BmobQuery<>();
        query.addWhereEqualTo("name", type);
        query.findObjects(new FindListener<GeLv>() {
            @Override
            public void done(List<GeLv> list, BmobException e) {
                // The first match by name is used; an error or an empty result closes the screen,
                // because no lines could be laid out without the rule.
                if (e == null && !list.isEmpty()) {
                    geLv = list.get(0);
                    initView(draft);
                } else {
                    Toasty.error(ChuangZuoShiActivity.this, "获取格律失败", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        });
    }

    /**
     * Splits the pattern's rule into phrases: one ends at 韵, 句 or 叠, or at a line break, and
     * only its tones are kept. A 句 closes with ， and the others with 。.
     */
    private void readPhrases() {
        StringBuilder tones = new StringBuilder();
        // The appended line break closes a last phrase that has no closing mark, so it is not
        // lost.
        for (char c : (geLv.getGuize() + "\n").toCharArray()) {
            if ("平仄中".indexOf(c) >= 0) {
                tones.append(c);
            } else if ("韵句叠\n".indexOf(c) >= 0 && tones.length() > 0) {
                phraseTones.add(tones.toString());
                phraseEnds.add(c == '句' ? "，" : "。");
                tones.setLength(0);
            }
        }
    }

    /**
     * Runs once per screen, after type and geLv are settled, either directly from onCreate or from
     * the lookup callback.
     */
    private void initView(YuanChuang draft) {
        ((TextView) findViewById(R.id.tv_type)).setText(type);
        edtTitle = findViewById(R.id.edt_title);
        tvPattern = findViewById(R.id.tv_pattern);
        LinearLayout llLines = findViewById(R.id.ll_lines);
        if (geLv != null) {
            readPhrases();
        }
        // For example, a 七言律诗 gets 8 lines of at most 7 characters, a 五言绝句 4 lines of 5, and a 词
        // one line per phrase with its tone count as the limit.
        lines = new EditText[geLv != null ? phraseTones.size() : type.contains("律诗") ? 8 : 4];
        for (int i = 0; i < lines.length; i++) {
            lines[i] = new EditText(this);
            lines[i].setSingleLine();
            lines[i].setTextSize(20);
            lines[i].setFilters(new InputFilter[]{new InputFilter.LengthFilter(
                    geLv != null ? phraseTones.get(i).length() : type.startsWith("七") ? 7 : 5)});
            llLines.addView(lines[i]);
        }
        if (geLv != null) {
            // A 词 has one pattern only; each line is hinted with its phrase's tones.
            tvPattern.setVisibility(View.GONE);
            for (int i = 0; i < lines.length; i++) {
                lines[i].setHint(phraseTones.get(i));
            }
        } else {
            showPattern();
        }
        if (draft != null) {
            edtTitle.setText(draft.getTitle());
            if (draft.getContent() != null) {
                // The split uses Chinese and ASCII punctuation and whitespace, so "AB，CD。" refills
                // two lines with "AB" and "CD". Sentences beyond the number of lines are dropped.
                String[] sentences = draft.getContent().split("[，。？！；、,.?!;\\s]+");
                for (int i = 0; i < sentences.length && i < lines.length; i++) {
                    lines[i].setText(sentences[i]);
                }
            }
        }
        TextView tvPublish = findViewById(R.id.tv_publish);
        // In help mode the publish button submits instead, and the help button is hidden so no
        // request can be raised from here.
        if (helpId != null) {
            tvPublish.setText("提交");
            findViewById(R.id.tv_help).setVisibility(View.GONE);
        }
        // Listeners are attached only after the views exist. tvPattern gets one even when hidden
        // for a 词.
        for (View v : new View[]{findViewById(R.id.tv_back), findViewById(R.id.tv_rule), tvPattern,
                findViewById(R.id.tv_draft), findViewById(R.id.tv_help), tvPublish}) {
            v.setOnClickListener(this);
        }
    }

    /**
     * Hints each line with its tones. The tables are the 五律 ones; a 绝句 takes their first four
     * lines, and a seven-character line puts before the five the two tones opposite its first.
     */
    private void showPattern() {
        for (int i = 0; i < lines.length; i++) {
            String tones = PATTERNS[pattern][i];
            if (type.startsWith("七")) {
                // For example, a table line "仄仄平平仄" starts with 仄 and becomes "平平仄仄平平仄".
                tones = (tones.charAt(0) == '平' ? "仄仄" : "平平") + tones;
            }
            lines[i].setHint(tones);
        }
        // The label reads the second tone of the first hint after any prefix. If a table's first
        // line begins 仄仄, a 五言 poem is labelled 仄起, while the same line in a 七言 poem is prefixed
        // 平平 and labelled 平起.
        tvPattern.setText(lines[0].getHint().charAt(1) + "起" + (pattern % 2 == 1 ? "入韵" : "不入韵"));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_rule:
                startActivity(new Intent(this, IntroductionActivity.class).putExtra("type", type));
                break;
            case R.id.tv_pattern:
                // The index wraps from the last table back to the first.
                pattern = (pattern + 1) % PATTERNS.length;
                showPattern();
                break;
            case R.id.tv_draft:
                saveDraft();
                break;
            case R.id.tv_help:
                startActivityForResult(new Intent(this, FriendListForHelp.class), FRIEND);
                break;
            case R.id.tv_publish:
                if (helpId != null) {
                    submitHelp();
                } else {
                    publish();
                }
                break;
        }
    }

    /**
     * The lines as written, each closed by ， or 。 in turn (a 词's by its phrase's mark), the way
     * works are stored.
     */
    private ArrayList<String> getSentences() {
        ArrayList<String> sentences = new ArrayList<>();
        for (int i = 0; i < lines.length; i++) {
            // A 诗 alternates by index, so four lines end ，。，。; a 词 uses each phrase's own mark. An
            // empty line still contributes its mark.
            String end = geLv != null ? phraseEnds.get(i) : i % 2 == 0 ? "，" : "。";
            sentences.add(lines[i].getText().toString().trim() + end);
        }
        return sentences;
    }

    private String getContent() {
        // The lines are joined with no separator; the punctuation split in initView reverses this
        // when a draft is reopened.
        return String.join("", getSentences());
    }

    /**
     * Copies the current user and the latest text onto works before each draft save or publish, so
     * neither uses stale content.
     */
    private void fillWorks() {
        works.setAuthor(currentUser);
        works.setAuthorObjectId(currentUser.getObjectId());
        works.setNickName(currentUser.getName());
        works.setAvatarUrl(currentUser.getAvatarUrl());
        works.setTitle(edtTitle.getText().toString());
        works.setContent(getContent());
        works.setWorksType(type);
    }

    private void saveDraft() {
        fillWorks();
        works.setDraft(true);
        // A new work is created; one that already has an objectId, such as one's own reopened
        // draft, is updated in place.
        if (works.getObjectId() == null) {
            works.save(new SaveListener<String>() {
                @Override
                public void done(String s, BmobException e) {
                    showSaved(e);
                }
            });
        } else {
            works.update(works.getObjectId(), new UpdateListener() {
                @Override
                public void done(BmobException e) {
                    showSaved(e);
                }
            });
        }
    }

    private void showSaved(BmobException e) {
        if (e == null) {
            Toasty.success(this, "草稿已保存", Toast.LENGTH_SHORT).show();
        } else {
            Toasty.error(this, "保存失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Publishing saves nothing here: the work and its lines go to the template screen, and its
     * FINISH_VERSE_ACTIVITY result closes this screen as well.
     */
    private void publish() {
        fillWorks();
        Intent intent = new Intent(this, ShareModelSelectActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("draft", works);
        intent.putExtras(bundle);
        intent.putExtra("title", works.getTitle());
        intent.putExtra("workContent", works.getContent());
        intent.putStringArrayListExtra("content", getSentences());
        intent.putExtra("authorPhone", currentUser.getMobilePhoneNumber());
        intent.putExtra("authorNickName", currentUser.getName());
        startActivityForResult(intent, PUBLISH);
    }

    /**
     * The helper's version becomes the answer; the asker has not read it yet.
     */
    private void submitHelp() {
        // A fresh Help object holding just the answer fields is written to the row that helpId
        // names.
        Help help = new Help();
        help.setHelpContent(getContent());
        help.setState(true);
        help.setHelpRead(true);
        help.update(helpId, new UpdateListener() {
            @Override
            public void done(BmobException e) {
                if (e == null) {
                    Toasty.success(ChuangZuoShiActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
                    // setPackage keeps the broadcast inside this app; finish then returns to the
                    // screen that opened this one.
                    sendBroadcast(new Intent("SUBMIT_SUCCESS").setPackage(getPackageName()));
                    finish();
                } else {
                    Toasty.error(ChuangZuoShiActivity.this, "提交失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Records the friend as helper and the current user as the one helped, with the current text
     * as the content to improve.
     */
    private void askForHelp(PthUser friend) {
        Help help = new Help();
        help.setHelp(friend);
        help.setBeHelp(currentUser);
        help.setType("诗");
        help.setWorksType(type);
        help.setTitle(edtTitle.getText().toString());
        help.setBeHelpContent(getContent());
        help.save(new SaveListener<String>() {
            @Override
            public void done(String s, BmobException e) {
                if (e == null) {
                    Toasty.success(ChuangZuoShiActivity.this, "求助已发送", Toast.LENGTH_SHORT).show();
                } else {
                    Toasty.error(ChuangZuoShiActivity.this, "求助失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker must answer with result 1001 and a "friend" extra; a cancelled pick sends
        // nothing.
        if (requestCode == FRIEND && resultCode == 1001 && data != null) {
            askForHelp((PthUser) data.getSerializableExtra("friend"));
        } else if (requestCode == PUBLISH && resultCode == ShareModelSelectActivity.FINISH_VERSE_ACTIVITY) {
            finish();
        }
    }
}
