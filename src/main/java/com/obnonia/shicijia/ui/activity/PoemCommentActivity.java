/*
 * Shows the comment thread of one work and lets the signed-in user post comments or replies to it.
 * onCreate binds the views, builds the adapter over the shared list field and installs the two
 * send handlers. onStart then reads the "type" and "poem" extras, fills the header and calls
 * initList, which swaps the list contents for the stored comments of that work. Both the send
 * button and the keyboard's send action save through the Bmob SDK and edit the same list the
 * adapter shows. The adapter's clickReviewBtn callback switches to reply mode by setting
 * reviewType and replyComment, which the send handler reads and clears after a successful reply.
 */
package com.obnonia.shicijia.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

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
import com.obnonia.shicijia.Utils.CreditsUtil;
import com.obnonia.shicijia.Utils.Util;
import com.obnonia.shicijia.adapter.CommentAdapter;
import com.obnonia.shicijia.ui.view.KaitiTextView;
import com.obnonia.shicijia.widget.CircleImageView;
import com.elvevik.demo.activity.PthLoginActivity;
import com.elvevik.demo.bmobbean.PthUser;
import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;
import com.valdaria.pth.R;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论页面
 */
public class PoemCommentActivity extends Activity implements CommentAdapter.OnclickListener {

    private static final String TAG = "CommentActivity";
    //装饰性控件
    private KaitiTextView tvTitle; //标题
    private KaitiTextView tvPoet;  //作者信息
    private CircleImageView civAvatar; //发表者的头像
    private TextView commentCount; //评论条数
    private RecyclerView recyclerView; //recyclerview
    private EditText edtComment; //评论编辑栏
    private TextView tvSend; //发送按钮
    //关注的bmob对象
    List<Comment> list = new ArrayList<>(); //存放评论的集合
    private PthUser currentUser; //当前用户
    private AncientPoem ancientPoem; //被评论的古诗词对象
    private YuanChuang yuanChuang; //创作的作品的对象
    /**
     * Set by clickReviewBtn and read by the reply branch of the send handler, which calls
     * getAuthor and update on it; it goes back to null only after a reply and its relation update
     * have both succeeded.
     */
    Comment replyComment; //被回复的评论对象
    /**
     * Read from the "type" extra in onStart; "create" selects the YuanChuang fields and queries,
     * any other non-null value is handled as an ancient poem, and null makes both send handlers
     * return without doing anything.
     */
    private String type; //类型，是征集区的作品，还是古诗词区的作品
    //评论的适配器
    CommentAdapter adapter;

    /**
     * Set to 1 only by clickReviewBtn and back to 0 only when a reply's relation update succeeds;
     * a failed reply leaves it at 1, so the next send again replies to the same comment.
     */
    int reviewType = 0; //0表示添加评论，1表示回复评论

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        // initView has to run first: initData gives recyclerView its adapter and initListener
        // attaches to edtComment and tvSend, and all of these are null until findViewById has
        // filled them.
        initView(); //初始化view
        initData(); //初始化数据
        initListener(); //事件设置
    }


    private void initListener() {
        //给软件键盘的确认按钮进行监听
        edtComment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the send action is consumed; any other action returns false so the editor
                // falls back to its usual handling.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (type == null) {
                        return false;
                    }
                    // In reply mode the keyboard action runs the send button's click logic through
                    // performClick, so there is a single reply path.
                    if (reviewType == 1) {
                        tvSend.performClick();
                        return true;
                    }
                    String comment_content = edtComment.getText().toString();
                    // The text is copied before the field is cleared, so the save below still gets
                    // what was typed.
                    edtComment.setText("");

                    if (type.equals("create")) {
                        // A bare YuanChuang holding only the objectId is enough for the comment to
                        // point at the work by id; if no work was loaded, the action is not
                        // consumed and the typed text is already gone.
                        YuanChuang yuanChuang_pointer = new YuanChuang();
                        if(yuanChuang == null){
                            return false;
                        }
                        yuanChuang_pointer.setObjectId(yuanChuang.getObjectId());

                        final Comment comment = new Comment();
                        comment.setContent(comment_content);
                        comment.setPost(yuanChuang_pointer);
                        comment.setAuthor(currentUser);

                        // Unlike the other posting branches, this one appends the comment only
                        // after the save succeeds, so a failed save needs no rollback; no type is
                        // set on the comment here.
                        comment.save(new SaveListener<String>() {
                            @Override
                            public void done(String s, BmobException e) {
                                if (e == null) {
                                    //评论成功,添加一个
                                    list.add(comment);
                                    adapter.notifyDataSetChanged();
                                    Toasty.info(PoemCommentActivity.this, "发表成功",Toast.LENGTH_SHORT).show();
                                } else {
                                    Toasty.info(PoemCommentActivity.this, "发表失败，请检查网络是否异常",Toast.LENGTH_SHORT).show();
                                }
                            }
                        });

                    } else {
                        final Comment comment = new Comment();
                        comment.setContent(comment_content);
                        comment.setAncientPoemPost(ancientPoem);
                        comment.setAuthor(currentUser);
                        comment.setType("ancient");

                        comment.save(new SaveListener<String>() {
                            @Override
                            public void done(String s, BmobException e) {
                                if (e == null) {
                                    //增加积分
                                    CreditsUtil.addJiFenForSendComment(PoemCommentActivity.this);
                                } else {
                                    // Rolls back the optimistic entry by removing this same
                                    // Comment object and rewrites the count: with 5 entries
                                    // listed, the label drops to 评论(4).
                                    list.remove(comment);
                                    commentCount.setText("评论(" + list.size() + ")");
                                    adapter.notifyDataSetChanged();
                                    Toasty.error(PoemCommentActivity.this, "发表失败，请检查网络是否异常",Toast.LENGTH_SHORT).show();
                                }
                            }
                        });

                        // Here the comment is listed at once, before the save result; a failed
                        // save removes it again and awards no credits.
                        list.add(comment);
                        // The label is rebuilt from the list size; with 3 loaded comments it reads
                        // 评论(4) as soon as the new one is appended.
                        commentCount.setText("评论(" + list.size() + ")");
                        adapter.notifyDataSetChanged();
                    }
                    return true;
                }
                return false;
            }
        });

        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == null) {
                    return;
                }
                // Copied up front because the field is emptied at the end of this handler; the
                // reply failure callbacks put this copy back into the editor.
                final String content = edtComment.getText().toString(); //获取评论内容
                if(reviewType == 0) { //发布评论方式
                    if (type.equals("create")) { //是征集区的作品
                        final Comment comment = new Comment();
                        comment.setContent(content);
                        // Here the full yuanChuang taken from the intent serves as the post,
                        // whereas the keyboard path builds a pointer that holds only the id.
                        comment.setPost(yuanChuang);
                        comment.setAuthor(currentUser);
                        comment.setType("create");

                        comment.save(new SaveListener<String>() {
                            @Override
                            public void done(String objectId, BmobException e) {
                                if (e == null) {
                                    //增加积分
                                    CreditsUtil.addJiFenForSendComment(PoemCommentActivity.this);
                                } else {
                                    list.remove(comment);
                                    commentCount.setText("评论(" + list.size() + ")");
                                    adapter.notifyDataSetChanged();
                                    Toasty.error(PoemCommentActivity.this, "发表失败，请检查网络是否异常",Toast.LENGTH_SHORT).show();
                                }
                            }
                        });

                        // Listed before the save result arrives, so the user sees the comment at
                        // once; the failure callback above takes it out again.
                        list.add(comment);
                        commentCount.setText("评论(" + list.size() + ")");
                        adapter.notifyDataSetChanged();

                    } else {
                        final Comment comment = new Comment();
                        comment.setContent(content);
                        comment.setAncientPoemPost(ancientPoem);
                        comment.setAuthor(currentUser);
                        comment.setType("ancient");
                        // replyComment is cleared when reviewType returns to 0, so a plain
                        // comment carries no reply target here.
                        if(replyComment != null && replyComment.getAuthor() != null){ //说明回复的评论不为空
                            comment.setReply(replyComment.getAuthor());
                        }

                        comment.save(new SaveListener<String>() {
                            @Override
                            public void done(String s, BmobException e) {
                                if (e == null) {
                                    //增加积分
                                    CreditsUtil.addJiFenForSendComment(PoemCommentActivity.this);
                                } else {
                                    list.remove(comment);
                                    commentCount.setText("评论(" + list.size() + ")");
                                    adapter.notifyDataSetChanged();
                                    Toasty.error(PoemCommentActivity.this, "发表失败，请检查网络是否异常",Toast.LENGTH_SHORT).show();
                                }
                            }

                        });

                        // The comment is listed before the save completes; on failure the error
                        // toast appears and the item is removed again.
                        list.add(comment);
                        commentCount.setText("评论(" + list.size() + ")");
                        adapter.notifyDataSetChanged();

                    }
                } else if(reviewType == 1){ //回复评论
                    if (type.equals("create")) { //是征集区的作品
                        // A reply is first saved as its own ReplyComment, so that it has an
                        // objectId the relation on the parent comment can reference.
                        final ReplyComment comment = new ReplyComment();
                        comment.setContent(edtComment.getText().toString());
                        comment.setPost(yuanChuang);
                        comment.setAuthor(currentUser);
                        // replyComment is set here because reviewType becomes 1 only in
                        // clickReviewBtn, which stores the tapped comment at the same time.
                        comment.setReply(replyComment.getAuthor());
                        comment.setType("create");

                        comment.save(new SaveListener<String>() {
                            @Override
                            public void done(String objectId, BmobException e) {
                                if (e == null) {
                                    Log.e("回复评论的id为",comment.getObjectId());

                                    //添加关联关系，接下来更新原评论对象
                                    BmobRelation relation = new BmobRelation();
                                    relation.add(comment);
                                    // The relation holds the new reply, and update writes it into
                                    // the parent comment; the reply itself is never added to the
                                    // displayed list.
                                    replyComment.setComment(relation);

                                    replyComment.update(new UpdateListener() {
                                        @Override
                                        public void done(BmobException e) {
                                            if(e == null){
                                                Toasty.success(PoemCommentActivity.this,"回复成功",Toast.LENGTH_SHORT).show();
                                                // Returns to plain commenting, so later sends post
                                                // new top-level comments again.
                                                reviewType = 0;
                                                replyComment = null;
                                            } else {
                                                Toasty.error(PoemCommentActivity.this,"回复失败",Toast.LENGTH_SHORT).show();
                                                Log.e("错误日志","地点CommentActivity，原因：" + e.getMessage());
                                            }
                                        }
                                    });

                                } else {
                                    Toasty.error(PoemCommentActivity.this,"回复失败",Toast.LENGTH_SHORT).show();
                                    // The handler has already emptied the field, so the failed
                                    // text is written back for another try.
                                    edtComment.setText(content);
                                }
                            }
                        });


                    } else {//古诗赏析回复评论
                        final ReplyComment comment = new ReplyComment();
                        comment.setContent(edtComment.getText().toString());
                        Log.e("获取评论内容",edtComment.getText().toString()+"dfd");
                        // For ancient poems the reply stores the poem and the author but no reply
                        // target; its link to the parent comes only from the relation update
                        // below.
                        comment.setAncientPoemPost(ancientPoem);
                        comment.setAuthor(currentUser);
                        comment.setType("ancient");

                        comment.save(new SaveListener<String>() {
                            @Override
                            public void done(String s, BmobException e) {
                                if (e == null) {
                                    Log.e("回复评论的id为",comment.getObjectId());
                                    //添加关联关系，接下来更新原评论对象
                                    BmobRelation relation = new BmobRelation();
                                    relation.add(comment);
                                    replyComment.setComment(relation);

                                    replyComment.update(new UpdateListener() {
                                        @Override
                                        public void done(BmobException e) {
                                            if(e == null){
                                                Toasty.success(PoemCommentActivity.this,"回复成功",Toast.LENGTH_SHORT).show();
                                                reviewType = 0;
                                                replyComment = null;
                                            } else {
                                                Toasty.error(PoemCommentActivity.this,"回复失败",Toast.LENGTH_SHORT).show();
                                                Log.e("错误日志","地点CommentActivity，原因：" + e.getMessage());
                                            }
                                        }
                                    });
                                } else {
                                    Toasty.error(PoemCommentActivity.this,"回复失败",Toast.LENGTH_SHORT).show();
                                    edtComment.setText(content);
                                }
                            }

                        });
                    }
                }

                // Runs right after the saves are dispatched and does not wait for their results.
                edtComment.setText("");
            }
        });
    }

    private void initData() {
        //判断当前用户是否处于登录状态
        currentUser = BmobUser.getCurrentUser(PthUser.class);
        if (currentUser == null) { //还没有登陆账号，跳转到登录页面
            Util.skipActivity(this, PthLoginActivity.class);
        }

        list.clear();
        // The activity passes itself as the click listener, so clickGood, clickReview and
        // clickReviewBtn below receive the adapter's item events.
        adapter = new CommentAdapter(this, list,this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

    }

    //初始化评论列表
    private void initList() {
        // Called only from onStart after type has been checked for null.
        if (type.equals("create")) {
            final BmobQuery<Comment> query = new BmobQuery<>();
            YuanChuang yuanChuang_pointer = new YuanChuang();
            if(yuanChuang == null){
                return;
            }
            yuanChuang_pointer.setObjectId(yuanChuang.getObjectId());
            // Matches comments whose post pointer carries this work's objectId; include resolves
            // author and post into full objects in the same request, and -createdAt lists the
            // newest first.
            query.addWhereEqualTo("post", new BmobPointer(yuanChuang_pointer));
            query.include("author,post");
            query.order("-createdAt");
            query.findObjects(new FindListener<Comment>() {
                @Override
                public void done(List<Comment> list, BmobException e) {
                    // A failed query changes nothing, so whatever the list already held stays on
                    // screen.
                    if (e == null) {
                        PoemCommentActivity.this.list.clear();
                        PoemCommentActivity.this.list.addAll(list);
                        adapter.notifyDataSetChanged();
                        adapter.setType("create");

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The count label is set inside runOnUiThread, after the list has
                                // been refilled with the query results.
                                commentCount.setText("评论(" + PoemCommentActivity.this.list.size() + ")");
                            }
                        });
                    }
                }
            });
        } else { //古诗词的

            final BmobQuery<Comment> query = new BmobQuery<>();
            // Matches by the poem's pointer; with no order given, the results keep the server's
            // default order.
            query.addWhereEqualTo("ancientPoemPost", new BmobPointer(ancientPoem));
            query.include("author,ancientPoemPost");
            query.findObjects(new FindListener<Comment>() {
                @Override
                public void done(List<Comment> list, BmobException e) {
                    if (e == null) {
                        PoemCommentActivity.this.list.clear();
                        PoemCommentActivity.this.list.addAll(list);
                        adapter.notifyDataSetChanged();
                        adapter.setType("ancient");

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                commentCount.setText("评论(" + PoemCommentActivity.this.list.size() + ")");
                            }
                        });
                    }
                }
            });

        }
    }


    private void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview_comment);
        tvTitle = (KaitiTextView) findViewById(R.id.tv_poem_title);
        tvPoet = (KaitiTextView) findViewById(R.id.tv_poet_info);
        civAvatar = (CircleImageView) findViewById(R.id.iv_poem_avatar);
        edtComment = (EditText) findViewById(R.id.edt_comment);
        commentCount = (TextView) findViewById(R.id.tv_comment_count);
        tvSend = (TextView) findViewById(R.id.tv_send);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs every time the screen becomes visible, so the extras are read again and
        // initList reloads the thread from the server, replacing any locally appended entries.
        Intent intent = getIntent();
        type = intent.getStringExtra("type"); //获取类型
        Log.e("类型为",String.valueOf(type));
        if(type == null){
            return;
        }
        if (type.equals("create")) { //征集区发布的作品
            yuanChuang = (YuanChuang) intent.getSerializableExtra("poem");
            // The adapter receives the work before the null check, so a missing extra hands it
            // null and skips both the header and the list load.
            adapter.setWorksBean(yuanChuang);
            if(yuanChuang == null){
                return;
            }
            tvTitle.setText(yuanChuang.getTitle());
            tvPoet.setText(yuanChuang.getNickName());
            // A null or empty avatar URL falls back to the bundled default image instead of
            // passing an empty path to Picasso.
            if (yuanChuang.getAvatarUrl() == null || yuanChuang.getAvatarUrl().length() == 0) { //头像为空，则加载默认的
                Picasso.with(this).load(R.drawable.avatar_02).into(civAvatar);
            } else {
                Picasso.with(this).load(yuanChuang.getAvatarUrl()).into(civAvatar);
            }

        } else { //古诗词发布的诗词
            ancientPoem = (AncientPoem) intent.getSerializableExtra("poem");
            adapter.setAncientPoem(ancientPoem);
            if(ancientPoem == null){
                return;
            }
            String title = ancientPoem.getTitle();
            // A poem with an empty title shows its CiPaiName instead, so the header is filled even
            // for works known only by that name.
            if (title == null || title.length() == 0) {
                title = ancientPoem.getCiPaiName();
            }
            tvTitle.setText(title);
            // Shown as dynasty and poet joined by a slash, for example "dynasty/poet".
            tvPoet.setText(ancientPoem.getDynasty() + "/" + ancientPoem.getPoet());
        }

        initList(); //初始化列表
    }

    /**
     * 点击返回按钮
     */
    public void goBack(View v) {
        // Public and taking a View so it can be bound as a click handler; finishing simply pops
        // this screen.
        finish();
    }

    @Override
    public void clickGood(View v, int position) {
        //do nothing
    }

    @Override
    public List<ReplyComment> clickReview(int commentId) {
        // Returns null, so no reply list is supplied from this activity.
        return null;
    }



    @Override
    public void onResume() {
        super.onResume();
        // MobclickAgent is paired with onPause below so the analytics session for this screen
        // opens and closes with its visibility.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void clickReviewBtn(int position, Comment comment) {
        // The editor is made focusable and focused before showSoftInput, because the keyboard is
        // only shown for a view that holds focus.
        edtComment.setFocusable(true);  //设置输入框可聚集
        edtComment.setFocusableInTouchMode(true);
        edtComment.requestFocus(); //请求获取焦点
        InputMethodManager inputManager =(InputMethodManager)this.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(edtComment, 0);

        // Switches the send handler to reply mode; the comment passed in becomes the parent that
        // the next reply is linked to.
        reviewType = 1;
        this.replyComment = comment;
    }
}
