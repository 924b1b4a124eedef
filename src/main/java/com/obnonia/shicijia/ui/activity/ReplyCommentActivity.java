/*
 * Shows the replies linked to one parent comment and lets the signed-in user post a plain reply or
 * a reply to another reply. onCreate reads the parent comment, the work or ancient poem it belongs
 * to and a "type" extra from the intent. It then builds an empty adapter and loads the replies
 * through the parent's "comment" relation. The send button runs replyReview, which saves a new
 * ReplyComment, adds it to the parent's relation, then reloads the list and clears the input on
 * the main thread. The adapter calls replyReviewLisrener to switch the next send into
 * reply-to-reply mode, storing the target in re and name.
 */
package com.obnonia.shicijia.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.BmobUser;
import cn.bmob.v3.datatype.BmobPointer;
import cn.bmob.v3.datatype.BmobRelation;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;
import cn.bmob.v3.listener.SaveListener;
import cn.bmob.v3.listener.UpdateListener;

import com.obnonia.shicijia.Model.AncientPoem;
import com.obnonia.shicijia.Model.Comment;
import com.obnonia.shicijia.Model.ReplyComment;
import com.obnonia.shicijia.Model.YuanChuang;
import com.obnonia.shicijia.adapter.ReplyCommentAdapter;
import com.obnonia.shicijia.ui.view.KaitiTextView;
import com.elvevik.demo.bmobbean.PthUser;
import com.valdaria.pth.R;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

public class ReplyCommentActivity extends AppCompatActivity implements View.OnClickListener, ReplyCommentAdapter.ReviewListener {
    private RecyclerView reply_review_list;
    private ReplyCommentAdapter replyCommentAdapter;
    private KaitiTextView tv_send;
    private EditText edt_comment;
    private PthUser currentUser;
    private String type;
    private YuanChuang yuanChuang;
    private AncientPoem ancientPoem;
    /**
     * Created while the activity is constructed, so it posts to the main thread; replyReview uses
     * it to run the list refresh and input clearing after the network callbacks.
     */
    private Handler handler = new Handler();
    private Object data;
    /**
     * Set to 1 by replyReviewLisrener and reset to 0 only after a reply is both saved and linked,
     * so a failed send stays in reply-to-reply mode with the same target.
     */
    private int reviewType = 0;//回复评论：0   回复回复评论：1
    private Comment comment;
    /**
     * Target reply and display name for reply-to-reply mode; replyReview reads them only when
     * reviewType is 1.
     */
    private ReplyComment re;
    private String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pans the window instead of resizing it, so the input box stays visible above the soft
        // keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_reply_comment);
        // The order matters: init finds reply_review_list before initData uses it, and initData
        // creates replyCommentAdapter before getData's callback calls setList on it.
        init();
        initData();
        getData();
        setListener();
    }

    private void setListener() {
        tv_send.setOnClickListener(this);
    }

    private void initData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        reply_review_list.setLayoutManager(layoutManager);
        List<ReplyComment> replyCommentList = new ArrayList<>();
        replyCommentAdapter = new ReplyCommentAdapter(replyCommentList, this);
        reply_review_list.setAdapter(replyCommentAdapter);

    }

    private void init() {
        reply_review_list = findViewById(R.id.reply_review_list);
        tv_send = findViewById(R.id.tv_send);
        edt_comment = findViewById(R.id.edt_comment);
        // The parent comment is shared by getData, which queries its relation through a
        // BmobPointer, and replyReview, which updates that relation.
        comment = (Comment) getIntent().getSerializableExtra("comment");
        yuanChuang = (YuanChuang) getIntent().getSerializableExtra("worksBean");
        ancientPoem = (AncientPoem) getIntent().getSerializableExtra("ancientPoem");
        // Selects the branch in replyReview: "create" attaches the reply to yuanChuang, and any
        // other value attaches it to ancientPoem.
        type = getIntent().getStringExtra("type");
        // Read once here; every reply saved from this screen uses this user as its author.
        currentUser = BmobUser.getCurrentUser(PthUser.class);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_send:
                replyReview();
                break;
        }

    }

    /**
     * 设置回复评论弹出键盘
     *
     * @param re
     * @param name
     */
    @Override
    public void replyReviewLisrener(ReplyComment re, String name) {
        // The field is made focusable and focused before showSoftInput, because the keyboard is
        // shown for a focused view.
        edt_comment.setFocusable(true);
        edt_comment.setFocusableInTouchMode(true);
        edt_comment.requestFocus();
        //打开键盘
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(edt_comment, 0);
        reviewType = 1;
        this.name = name;
        this.re = re;
        // Without a display name, the author's object id is used, so the reply text starts with
        // "@" followed by that id.
        if (name == null) {
            this.name = re.getAuthor().getObjectId();
        }
    }

    /**
     * 回复评论
     */
    public void replyReview() {
        // Both branches build the reply the same way and differ only in which post field is set
        // and in the type string ("create" or "ancient").
        if (type.equals("create")) {
            ReplyComment comment = new ReplyComment();
            if (reviewType == 0) {
                comment.setContent(edt_comment.getText().toString());
            } else {
                // Example: name "Li" and typed text "hi" give the content "@Li\nhi"; setReply also
                // records which author is being answered.
                comment.setContent("@" + name + "\n" + edt_comment.getText().toString());
                comment.setReply(re.getAuthor());
            }
            comment.setPost(yuanChuang);
            comment.setAuthor(currentUser);
            comment.setType("create");
            // The reply is saved first so it has an object id, and only then added to the parent
            // comment's "comment" relation. If the update fails, the reply exists but is not
            // linked, so getData will not list it. A failed save shows an error message.
            comment.save(new SaveListener<String>() {
                @Override
                public void done(String objectId, BmobException e) {
                    if (e == null) {
                        // The relation holds only the new reply, so the update adds this one
                        // object to the parent comment's "comment" relation.
                        BmobRelation bmobRelation = new BmobRelation();
                        bmobRelation.add(comment);
                        ReplyCommentActivity.this.comment.setComment(bmobRelation);
                        ReplyCommentActivity.this.comment.update(new UpdateListener() {
                            @Override
                            public void done(BmobException r) {
                                if (r == null) {
                                    Toasty.success(ReplyCommentActivity.this, "回复成功", Toast.LENGTH_SHORT).show();
                                    // After a successful link, the next send goes back to replying
                                    // to the parent comment itself.
                                    reviewType = 0;
                                    // The refresh and input clearing are posted through the
                                    // handler so they run on the main thread after the update
                                    // finishes.
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            getData();
                                            edt_comment.setText("");
                                        }
                                    });
                                } else {
                                    Toasty.error(ReplyCommentActivity.this, "回复失败", Toast.LENGTH_SHORT).show();
                                    Log.e("错误日志", "地点CommentActivity，原因：" + r.getMessage());
                                }
                            }
                        });
                    } else {
                        Toasty.error(ReplyCommentActivity.this, "回复失败", Toast.LENGTH_SHORT).show();
                        Log.e("错误日志", "地点ReplyCommentActivity，原因：" + e.getMessage());
                    }
                }
            });
        } else {
            // Mirrors the "create" branch, but links the reply to ancientPoem and tags it
            // "ancient".
            ReplyComment comment = new ReplyComment();
            if (reviewType == 0) {
                comment.setContent(edt_comment.getText().toString());
            } else {
                comment.setContent("@" + name + "\n" + edt_comment.getText().toString());
                comment.setReply(re.getAuthor());
            }
            comment.setAncientPoemPost(ancientPoem);
            comment.setAuthor(currentUser);
            comment.setType("ancient");
            comment.save(new SaveListener<String>() {
                @Override
                public void done(String objectId, BmobException e) {
                    if (e == null) {
                        // After a successful save the new reply has an object id, which is logged
                        // here.
                        Log.e("回复评论的id为", comment.getObjectId());
                        BmobRelation bmobRelation = new BmobRelation();
                        bmobRelation.add(comment);
                        ReplyCommentActivity.this.comment.setComment(bmobRelation);
                        ReplyCommentActivity.this.comment.update(new UpdateListener() {
                            @Override
                            public void done(BmobException r) {
                                if (r == null) {
                                    Toasty.success(ReplyCommentActivity.this, "回复成功", Toast.LENGTH_SHORT).show();
                                    reviewType = 0;
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            getData();
                                            edt_comment.setText("");
                                        }
                                    });
                                } else {
                                    Toasty.error(ReplyCommentActivity.this, "回复失败", Toast.LENGTH_SHORT).show();
                                    Log.e("错误日志", "地点CommentActivity，原因：" + r.getMessage());
                                }
                            }
                        });
                    } else {
                        Toasty.error(ReplyCommentActivity.this, "回复失败", Toast.LENGTH_SHORT).show();
                        Log.e("错误日志", "地点ReplyCommentActivity，原因：" + e.getMessage());
                    }
                }
            });
        }

    }

    /**
     * 获取评论
     */
    public void getData() {
        BmobQuery<ReplyComment> reviewBmobQuery = new BmobQuery<>();
        // Selects replies that belong to the parent's "comment" relation; include("author") loads
        // each author's fields instead of a bare pointer.
        reviewBmobQuery.addWhereRelatedTo("comment", new BmobPointer(comment));
        reviewBmobQuery.include("author");
        reviewBmobQuery.findObjects(new FindListener<ReplyComment>() {
            @Override
            public void done(List<ReplyComment> list, BmobException e) {
                if (e == null) {
                    // An empty result leaves the adapter unchanged, so the list keeps whatever it
                    // showed before (on first load, nothing).
                    if (list.size() > 0) {
                        replyCommentAdapter.setList(list);
                    }
                } else {
                    Toasty.error(ReplyCommentActivity.this, "获取评论失败", Toast.LENGTH_SHORT).show();
                    Log.e("错误日志", "地点：ReplyCommentActivity,原因：" + e.getMessage());
                }
            }
        });
    }
}
