/*
 * Shows the signed-in user's comment activity and lets them reply to any listed entry. initList
 * fills commentList from Bmob: in "all" mode it ORs comments on the user's original poems with
 * comments the user wrote, then appends the user's own ReplyComment records converted into Comment
 * objects. Tapping reply in the adapter calls reviewListener, which opens the input panel and
 * remembers the target comment. The send button saves a ReplyComment, links it to that comment
 * through a BmobRelation, then clears and reloads the list. A login event on the refresh-user bus
 * re-reads the user and reloads.
 */
package com.obnonia.shicijia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.BmobUser;
import cn.bmob.v3.datatype.BmobRelation;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;
import cn.bmob.v3.listener.SaveListener;
import cn.bmob.v3.listener.UpdateListener;

import com.obnonia.shicijia.Model.Comment;
import com.obnonia.shicijia.Model.ReplyComment;
import com.obnonia.shicijia.Utils.EventBusUtil;
import com.obnonia.shicijia.Utils.Util;
import com.obnonia.shicijia.adapter.Personal_Comment_Adapter;
import com.obnonia.shicijia.ui.view.KaitiTextView;
import com.elvevik.demo.activity.PthLoginActivity;
import com.elvevik.demo.bmobbean.PthUser;
import com.valdaria.pth.R;
import com.valdaria.pth.databinding.ActivityPersonalCommentBinding;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements ReviewListener so the adapter can hand the tapped comment and its author name back to
 * this activity.
 */
public class PersonalCommentActivity extends BaseActivity implements Personal_Comment_Adapter.ReviewListener  {

    private ActivityPersonalCommentBinding binding;

    private PthUser currentUser;
    private Button setting_btn;
    /**
     * Created along with the activity, so it is bound to the main thread's looper; the save and
     * update callbacks post their UI reset through it.
     */
    private Handler handler = new Handler();
    private List<Comment> commentList = new ArrayList<>();
    private List<ReplyComment> replyComments;
    private Personal_Comment_Adapter adapter;
    /**
     * Reply input panel, shown by reviewListener and hidden on focus loss or back press.
     */
    private ConstraintLayout edt;
    private EditText edt_commemt;
    private TextView edt_title;
    private KaitiTextView send;
    /**
     * Target of the next reply, set by reviewListener; the send listener reads its type, post or
     * ancientPoemPost, and author.
     */
    private Comment comment;
    private View rootView;
    private TextView tvTitle;
    /**
     * Selects the query branch in initList; nothing in this class reassigns it, so initList takes
     * the "all" branch.
     */
    private String type = "all";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resizes the window when the keyboard opens, so the keyboard does not cover the reply
        // input.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_personal_comment);
        currentUser = BmobUser.getCurrentUser(PthUser.class);
        // With no signed-in user the screen opens login and finishes; returning here keeps
        // initView, the queries and the adapter setup from running.
        if (currentUser == null) {
            Util.skipActivity(this, PthLoginActivity.class);
            finish();
            return;
        }
        initView();
        initData();
        initListener();
        RecyclerView recyclerView = findViewById(R.id.works_view);
        //创建线性布局管理器LinearLayoutManager,设置竖直方向
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // Passes this activity as the ReviewListener, which routes reply taps to reviewListener.
        adapter = new Personal_Comment_Adapter(this, commentList, this);
        recyclerView.setAdapter(adapter);
    }


    //初始化所有控件
    private void initView() {
        setting_btn = findViewById(R.id.setting_btn);
        edt = findViewById(R.id.edt);
        edt_commemt = findViewById(R.id.edt_comment);
        edt_title = findViewById(R.id.edt_title);
        send = findViewById(R.id.tv_send);
        replyComments = new ArrayList<>();
        tvTitle = binding.title;
    }

    //初始化所有事件监听
    private void initListener() {
        //顶部按钮监听
        setting_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PersonalCommentActivity.this, CommentSettingActivity.class);
                startActivity(intent);
            }
        });
        edt_commemt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Losing focus only hides the input panel; the typed text stays in the field until
                // a successful send clears it.
                if(b==false){
                    edt.setVisibility(View.GONE);
                }
            }
        });
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("点击发送","执行");
                // Relies on comment having been set by reviewListener. A "create" comment gives
                // the reply its post; any other type gives it the ancientPoemPost and the type
                // "ancient".
                if(comment.getType().equals("create")){
                    Log.e("进入if","执行");
                    final ReplyComment replyComment = new ReplyComment();
                    replyComment.setContent(edt_commemt.getText().toString());
                    replyComment.setPost(comment.getPost());
                    replyComment.setAuthor(currentUser);
                    // The reply is addressed to the author of the comment being answered.
                    replyComment.setReply(comment.getAuthor());
                    replyComment.setType("create");
                    // Saving first gives the ReplyComment an objectId before it is added to the
                    // parent comment's relation.
                    replyComment.save(new SaveListener<String>() {
                        @Override
                        public void done(String s, BmobException e) {
                            if(e==null){
                                Log.e("回复评论的id为",replyComment.getObjectId());
                                // A BmobRelation holding just this reply is set on the parent's
                                // comment field and sent with update.
                                BmobRelation relation = new BmobRelation();
                                relation.add(replyComment);
                                comment.setComment(relation);
                                comment.update(new UpdateListener() {
                                    @Override
                                    public void done(BmobException e) {
                                        if(e==null){
                                            Toasty.success(PersonalCommentActivity.this,"回复成功",Toast.LENGTH_SHORT).show();
                                            // handler.post runs the reset on the main thread.
                                            // Clearing commentList first matters because the "all"
                                            // branch of initList only appends, so a reload without
                                            // it would list every entry twice.
                                            handler.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    edt_commemt.setText("");
                                                    commentList.clear();
                                                    initList();
                                                }
                                            });

                                        }else{
                                            // An update error whose message contains "object not
                                            // found for" is still reported as 回复成功 and reloads
                                            // like a success; any other error shows 回复失败 and is
                                            // logged.
                                            if(e.getMessage().contains("object not found for")){
                                                Toasty.success(PersonalCommentActivity.this,"回复成功",Toast.LENGTH_SHORT).show();
                                                handler.post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        edt_commemt.setText("");
                                                        commentList.clear();
                                                        initList();
                                                    }
                                                });
                                            }else{
                                                Toasty.error(PersonalCommentActivity.this,"回复失败",Toast.LENGTH_SHORT).show();
                                                Log.e("错误日志","地点CommentActivity，原因："+e.getMessage());
                                            }

                                        }
                                    }
                                });

                            }else{
                                // A failed save shows 回复失败 and leaves the parent comment
                                // unchanged.
                                Toasty.error(PersonalCommentActivity.this,"回复失败",Toast.LENGTH_SHORT).show();
                                Log.e("错误日志",e.getMessage());
                            }
                        }
                    });
                }else{
                    Log.e("进入else","执行");
                    final ReplyComment replyComment = new ReplyComment();
                    replyComment.setContent(edt_commemt.getText().toString());
                    Log.e("获取评论内容",edt_commemt.getText().toString()+"dfd");
                    // Links the reply to the ancient poem instead of post and marks it "ancient";
                    // unlike the create branch, every update error here is shown as a failure.
                    replyComment.setAncientPoemPost(comment.getAncientPoemPost());
                    replyComment.setAuthor(currentUser);
                    replyComment.setReply(comment.getAuthor());
                    replyComment.setType("ancient");
                    replyComment.save(new SaveListener<String>() {
                        @Override
                        public void done(String s, BmobException e) {
                            if(e==null){
                                Log.e("回复评论的id为",replyComment.getObjectId());
                                BmobRelation relation = new BmobRelation();
                                relation.add(replyComment);
                                comment.setComment(relation);
                                comment.update(new UpdateListener() {
                                    @Override
                                    public void done(BmobException e) {
                                        if(e==null){
                                            Toasty.success(PersonalCommentActivity.this,"回复成功",Toast.LENGTH_SHORT).show();
                                            handler.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    edt_commemt.setText("");
                                                    commentList.clear();
                                                    initList();
                                                }
                                            });

                                        }else{
                                            Toasty.error(PersonalCommentActivity.this,"回复失败",Toast.LENGTH_SHORT).show();
                                            Log.e("错误日志","地点CommentActivity，原因："+e.getMessage());
                                        }
                                    }
                                });

                            }else{
                                Toasty.error(PersonalCommentActivity.this,"回复失败",Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }

            }
        });
    }

    //初始化所有数据
    private void initData() {
        // The isRegistered check keeps this from registering the same subscriber twice on the
        // refresh-user bus, which EventBus rejects with an exception.
        if (!EventBusUtil.getRefreshUser().isRegistered(this)) {
            EventBusUtil.getRefreshUser().register(this);
        }
        // Unlike onCreate, this path opens login without finishing the activity.
        currentUser = BmobUser.getCurrentUser(PthUser.class);
        if (currentUser == null) {
            Util.skipActivity(this, PthLoginActivity.class);
            return;
        }
        initList();
    }


    private void initList() {
        //查询与当前用户相关的评论
        BmobQuery<Comment> query = new BmobQuery<>();
        // Matches comments either on a YuanChuang whose authorObjectId is the user and that has
        // content, or written by the user.
        if(type.equals("all") && currentUser!=null){
            // query1 matches comments whose post pointer is a YuanChuang found by query3. query2
            // matches comments whose author is the _User found by query4. or() returns comments
            // that satisfy either one.
            List<BmobQuery<Comment>> queryList = new ArrayList<>();
            BmobQuery<Comment> query1 = new BmobQuery<>();//查询当前用户诗词下的评论
            BmobQuery<Comment> query2 = new BmobQuery<>();//查询当前用户发表的评论
            BmobQuery query3 = new BmobQuery<>();//查询当前用户的诗词
            query3.addWhereEqualTo("authorObjectId",currentUser.getObjectId());
            query3.addWhereExists("content");
            BmobQuery<PthUser> query4 = new BmobQuery<>();//查询当前用户
            query4.addWhereEqualTo("objectId",currentUser.getObjectId());
            query1.addWhereMatchesQuery("post","YuanChuang",query3);
            query2.addWhereMatchesQuery("author","_User",query4);

            queryList.add(query1);
            queryList.add(query2);
            query.or(queryList);
            // include returns these pointer fields, including the nested post.author, as full
            // objects rather than bare pointers.
            query.include("post,author,ancientPoemPost,post.author,reply");
            // The leading minus sorts by createdAt in descending order, newest first.
            query.order("-createdAt");
            query.findObjects(new FindListener<Comment>() {
                @Override
                public void done(List<Comment> list, BmobException e) {
                    // On error nothing is added and no message is shown.
                    if(e==null){
                        commentList.addAll(list);
                        adapter.notifyDataSetChanged();
                    }
                }
            });

            //查询当前用户发表的回复
            BmobQuery<ReplyComment> replyCommentBmobQuery = new BmobQuery<>();
            // Replies are matched directly by author pointer. This query runs independently of the
            // one above, so the order of entries in commentList depends on which callback finishes
            // first.
            replyCommentBmobQuery.addWhereEqualTo("author",currentUser);
            replyCommentBmobQuery.order("-createdAt");
            replyCommentBmobQuery.include("post,author,ancientPoemPost,post.author,reply");
            replyCommentBmobQuery.findObjects(new FindListener<ReplyComment>() {
                @Override
                public void done(List<ReplyComment> list, BmobException e) {
                    if(e==null){
                        // Each ReplyComment is copied into a new Comment so one list type can hold
                        // both. updatedAt takes the reply's createdAt, so a reply created at 10:00
                        // and changed later still shows 10:00.
                        for(int i=0;i<list.size();i++){
                            Comment comment = new Comment();
                            comment.setComment(list.get(i).getComment());
                            comment.setAncientPoemPost(list.get(i).getAncientPoemPost());
                            comment.setAuthor(list.get(i).getAuthor());
                            comment.setContent(list.get(i).getContent());
                            comment.setGood(list.get(i).getGood());
                            comment.setPost(list.get(i).getPost());
                            comment.setType(list.get(i).getType());
                            comment.setUpdatedAt(list.get(i).getCreatedAt());
                            // The converted Comment keeps the ReplyComment's objectId, so both
                            // share one id.
                            comment.setObjectId(list.get(i).getObjectId());
                            comment.setReply(list.get(i).getReply());
                            commentList.add(comment);
                        }
                        // setReplyComments receives the whole combined list, not just the
                        // converted replies.
                        adapter.setReplyComments(commentList);
                    } else {
                        Log.e("失败",e.getMessage());
                    }
                }
            });
        }else if(type.equals("care")){

        }else {
            // mySend clears before adding because its single author query replaces the list rather
            // than extending it.
            if(type.equals("mySend")){
                if(currentUser!=null){
                    BmobQuery<PthUser> userBmobQuery = new BmobQuery<>();
                    userBmobQuery.addWhereEqualTo("objectId",currentUser.getObjectId());
                    query.addWhereMatchesQuery("author","_User",userBmobQuery);
                    query.order("-createdAt");
                    query.include("post,author,ancientPoemPost,post.author,reply");
                    query.findObjects(new FindListener<Comment>() {
                        @Override
                        public void done(List<Comment> list, BmobException e) {
                            if(e==null){
                                commentList.clear();
                                commentList.addAll(list);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    });
                }
            }
        }
    }

    //用户登录
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LoginSuccess(EventBus eventBus) {
        currentUser = BmobUser.getCurrentUser(PthUser.class);
        initList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from the same bus that initData registered on, so the bus stops delivering
        // events to this destroyed activity.
        EventBusUtil.getRefreshUser().unregister(this);
    }

    //设置背景变灰
    private void darkenBackground(Float bgcolor) {
        // bgcolor becomes the alpha of the whole window, where 1.0f is opaque and lower values are
        // more transparent, and FLAG_DIM_BEHIND dims whatever lies behind the window.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgcolor;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }


    @Override
    public void reviewListener(String name,Comment comment) {
        // The panel is shown and the field is made focusable and focused before showSoftInput,
        // because the keyboard only opens for a focused view.
        edt.setVisibility(View.VISIBLE);
        edt_commemt.setFocusable(true);
        edt_commemt.setFocusableInTouchMode(true);
        edt_commemt.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager)this.getSystemService(this.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(edt_commemt,0);
        // For a name of 张三 the title reads "回复：张三".
        edt_title.setText("回复："+name);
        // Stored last; the send listener reads this field when the user sends.
        this.comment = comment;
    }


    int width;
    WindowManager wm;

    @Override
    public void onBackPressed() {
        // Back first closes an open reply panel; only a second press leaves the activity.
        if(edt.getVisibility()==View.VISIBLE){
            edt.setVisibility(View.GONE);
        }else{
            super.onBackPressed();
        }
    }
}
