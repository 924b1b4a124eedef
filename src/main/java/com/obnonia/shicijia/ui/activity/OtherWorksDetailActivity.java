/*
 * Displays another user's poem work, read from the "works" Intent extra, and lets the current user
 * like it, give it a Good, or go to its comment screen. initView must run before initData, because
 * initData and the Bmob callbacks write into the views that initView caches. initData fills the
 * header and poem lines and then starts four asynchronous Bmob queries: the work's comments,
 * whether this user already gave a Good, the work's total Good count, and whether this user is in
 * the work's "likes" relation. Their callbacks fill the shared fields commentList, hasSendGood,
 * commentGoodNum and hasLike. The bound WorksDetailPresenter's click handlers then flip those same
 * fields locally as the user taps.
 */
package com.obnonia.shicijia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.BmobUser;
import cn.bmob.v3.datatype.BmobPointer;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.CountListener;
import cn.bmob.v3.listener.FindListener;

import com.obnonia.shicijia.Model.Comment;
import com.obnonia.shicijia.Model.Good;
import com.obnonia.shicijia.Model.ReplyComment;
import com.obnonia.shicijia.Model.YuanChuang;
import com.obnonia.shicijia.Utils.CloudDataUtil;
import com.obnonia.shicijia.Utils.DateFormatUtil;
import com.obnonia.shicijia.Utils.StringUtils;
import com.obnonia.shicijia.adapter.CommentAdapter;
import com.obnonia.shicijia.ui.view.KaitiTextView;
import com.obnonia.shicijia.util.GoodUtil;
import com.obnonia.shicijia.widget.CircleImageView;
import com.elvevik.demo.bmobbean.PthUser;
import com.squareup.picasso.Picasso;
import com.valdaria.pth.R;
import com.valdaria.pth.databinding.ActivityOtherWorksDetailBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 他人作品详情页
 */

public class OtherWorksDetailActivity extends BaseActivity implements CommentAdapter.OnclickListener {

    private ActivityOtherWorksDetailBinding binding;
    private View titleBar;
    private KaitiTextView tvTitle;
    private CircleImageView civAvatar;
    private TextView tvNickName;
    private TextView tvTime;
    private TextView tvdate;
    private TextView tvPoemTitle;
    private LinearLayout llContent;
    private RecyclerView recyclerViewComment;
    private ImageView ivCommentGoodBottom;
    private TextView tvCommentGoodBottom;
    private ImageView ivLikeBottom;
    /**
     * One list instance is shared with commentAdapter. The comment callback clears and refills it
     * in place, so the adapter keeps seeing the same reference.
     */
    private List<Comment> commentList;
    private YuanChuang works;

    /**
     * Starts from the server count set in updateCommentGoodNumTextView, then onClickBottomGood
     * moves it up or down by one locally. If the count query fails it stays 0.
     */
    private int commentGoodNum = 0;
    /**
     * Set true when a Good record whose id is the work's objectId followed by the user's objectId
     * exists. onClickBottomGood toggles it.
     */
    private boolean hasSendGood = false;
    /**
     * Set true only by the "likes" relation query. onClickBottomLove toggles it and passes its old
     * value to CloudDataUtil.
     */
    private boolean hasLike = false;
    private CommentAdapter commentAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_other_works_detail);
        initView();
        initData();

    }

    private void initData() {
        // The int returned by initStatusBar is stored in the presenter and exposed to the layout
        // binding through getDp.
        binding.setPresenter(new WorksDetailPresenter(initStatusBar()));
        tvTitle.setText("作品");
        Intent intent = getIntent();
        commentList = new ArrayList<>();
        if (intent != null) {
            works = (YuanChuang) intent.getSerializableExtra("works");
            initWorksDate();

        }

        // initWorksDate has already started the comment query by this point. Its callback reads
        // commentAdapter only when the result arrives, which happens after this assignment.
        commentAdapter = new CommentAdapter(this, commentList, this);
        recyclerViewComment.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewComment.setAdapter(commentAdapter);

        // These three queries run concurrently, and their callbacks may finish in any order. Each
        // one touches only its own field and view.
        updateCommentGoodImageView();
        //评论点赞数加载
        updateCommentGoodNumTextView();
        //查询当前用户是否已喜欢该作品
        updateBottomLoveImageView();

    }

    @Override
    public void clickReviewBtn(int pos, Comment commentBean) {

    }

    @Override
    public void clickGood(View mGoodView, int pos) {

    }

    @Override
    public List<ReplyComment> clickReview(int pos) {
        return null;
    }

    /**
     * 更新点赞的界面
     */
    private void updateBottomLoveImageView() {
        if (works == null) {
            return;
        }
        final PthUser currentUser = BmobUser.getCurrentUser(PthUser.class);
        if (currentUser == null) {
            return;
        }
        //检查用户是不是点赞过
        BmobQuery<PthUser> query = new BmobQuery<>();
        // Fetches the current user from the work's "likes" relation, then confirms the match in
        // the result by objectId.
        query.addWhereRelatedTo("likes", new BmobPointer(works));
        query.addWhereEqualTo("objectId", currentUser.getObjectId());
        query.findObjects(new FindListener<PthUser>() {
            @Override
            public void done(List<PthUser> list, BmobException e) {
                // On a query error, hasLike stays false and the unselected icon remains.
                if (e == null) {
                    boolean hasLoveUser = false;
                    for (PthUser pthUser : list
                    ) {
                        if (pthUser.getObjectId().equals(currentUser.getObjectId())) {
                            hasLoveUser = true;
                            break;
                        }
                    }
                    // This only ever sets the liked state. A false result leaves whatever state is
                    // already showing.
                    if (hasLoveUser) {
                        hasLike = true;
                        ivLikeBottom.setImageResource(R.drawable.ic_pdetail_love2_select);
                    }
                }
            }
        });
    }

    /**
     * 更新赞数
     */
    private void updateCommentGoodNumTextView() {
        if (works == null) {
            return;
        }
        String id = works.getObjectId();
        BmobQuery<Good> query = new BmobQuery<>();
        // updateCommentGoodImageView looks Goods up by id = work objectId + user objectId. A
        // prefix match on the work objectId therefore counts such records for every user. For
        // example, work "abc" with users "u1" and "u2" gives "abcu1" and "abcu2", a count of 2.
        query.addWhereStartsWith("id", id);
        query.count(Good.class, new CountListener() {
            @Override
            public void done(Integer count, BmobException e) {
                // On an error, the text and commentGoodNum stay unchanged.
                if (e == null) {
                    commentGoodNum = count;
                    tvCommentGoodBottom.setText(String.valueOf(commentGoodNum));
                }
            }
        });
    }

    /**
     * 查询服务器是否点赞过，点赞过显示红色点赞图标
     */
    private void updateCommentGoodImageView() {
        PthUser currentUser = BmobUser.getCurrentUser(PthUser.class);
        if (currentUser == null) {
            return;
        }
        if (works == null) {
            return;
        }
        // For example, work objectId "abc" and user objectId "u1" give the id "abcu1".
        String id = works.getObjectId() + currentUser.getObjectId();
        BmobQuery<Good> query = new BmobQuery<>();
        query.addWhereEqualTo("id", id);
        // Only existence matters, so at most one record is fetched.
        query.setLimit(1);
        query.findObjects(new FindListener<Good>() {
            @Override
            public void done(List<Good> list, BmobException e) {
                // Existence is judged from the list alone, without checking the exception.
                if (list != null && list.size() > 0) {
                    hasSendGood = true;
                    ivCommentGoodBottom.setImageResource(R.drawable.ic_comment_good_red);
                }
            }
        });
    }

    private void initWorksDate() {
        // The author is read straight from the serialized work, so it must have been loaded with
        // it.
        PthUser pthUser = works.getAuthor();
        String nickName = pthUser.getName();
        String avatarUrl = pthUser.getAvatarUrl();
        String createTime = works.getCreatedAt();
        // The same creation time is shown twice, as an hour:minute string and as a month/day
        // string.
        String time = DateFormatUtil.formatBmobDate(createTime, "HH:mm");
        String date = DateFormatUtil.formatBmobDate(createTime, "MM月dd日");
        String poemTitle = works.getTitle();
        String poemAllSentence = works.getContent();

        // String.split drops trailing empty pieces and removes the separator. So "A。B。" becomes
        // ["A", "B"], and each piece gets "。" appended again below. Text without "。" yields a
        // single line, and empty content yields one line showing just "。".
        String[] strings = poemAllSentence.split("。");
        // If there is no display name, the masked username from StringUtils.safeHideMiddle is
        // shown instead.
        if (nickName == null || nickName.length() == 0) {
            nickName = StringUtils.safeHideMiddle(pthUser.getUsername());
        }
        // With a null or empty URL, no image is loaded and the layout's default avatar remains.
        if (avatarUrl != null && !avatarUrl.isEmpty()) {
            Picasso.with(this)
                    .load(avatarUrl)
                    .into(civAvatar);
        }

        tvNickName.setText(nickName);
        tvTime.setText(time);
        tvdate.setText(date);
        tvPoemTitle.setText(poemTitle);

        //循环加诗句
        llContent.removeAllViews();
        // removeAllViews runs before this loop, so a repeated call replaces the poem lines instead
        // of appending duplicates.
        for (int i = 0; i < strings.length; i++) {
            KaitiTextView textView = new KaitiTextView(this, null);
            textView.setText(strings[i] + "。");
            textView.setTextSize(16);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // setMargins takes pixels, so each line gets a 10 px top gap whatever the screen
            // density.
            layoutParams.setMargins(0, 10, 0, 0);
            textView.setLayoutParams(layoutParams);
            llContent.addView(textView);
        }
        //查询相关评论
        BmobQuery<Comment> query = new BmobQuery<>();
        // This selects comments whose "post" pointer is this work. The include call fills the
        // author and post pointers so the adapter can read them.
        query.addWhereEqualTo("post", new BmobPointer(works));
        query.include("author,post");
        query.findObjects(new FindListener<Comment>() {
            @Override
            public void done(List<Comment> list, BmobException e) {
                if (e == null) {
                    commentList.clear();
                    commentList.addAll(list);
                    commentAdapter.notifyDataSetChanged();
                    // The adapter type is set to "create", the same string onClickBottomComment
                    // sends as the "type" extra.
                    commentAdapter.setType("create");
                }
            }
        });

    }

    private void initView() {
        // The title bar is an included layout, so its title text view is looked up inside it by
        // id.
        titleBar = binding.title;
        tvTitle = titleBar.findViewById(R.id.tv_title);
        civAvatar = binding.ivAvatar;
        tvNickName = binding.tvNickName;
        tvTime = binding.tvTime;
        tvdate = binding.tvDate;
        tvPoemTitle = binding.tvPoemTitle;
        llContent = binding.llContent;
        recyclerViewComment = binding.recyclerviewComment;
        ivCommentGoodBottom = binding.ivCommentGoodBottom;
        tvCommentGoodBottom = binding.tvGoodNumberBottom;
        ivLikeBottom = binding.ivLikeBottom;
    }

    /**
     * Its public methods are called from the layout through data binding and read and change the
     * activity's shared state fields directly.
     */
    public class WorksDetailPresenter {
        private int dp;

        public WorksDetailPresenter(int dp) {
            this.dp = dp;
        }

        public int getDp() {
            return dp;
        }

        //点击评论
        public void onClickBottomComment(View v) {
            // The work is passed under the key "poem" inside a Bundle, while "type" is put on the
            // Intent itself.
            Intent intent = new Intent(OtherWorksDetailActivity.this, PoemCommentActivity.class);
            Bundle bundle = new Bundle();
            intent.putExtra("type", "create");
            bundle.putSerializable("poem", works);
            intent.putExtras(bundle);
            startActivity(intent);

        }

        //点击喜欢
        public void onClickBottomLove(View v) {
            PthUser currentUser = BmobUser.getCurrentUser(PthUser.class);
            if (currentUser == null) {
                return;
            }
            if (works == null) {
                return;
            }
            // The server call receives the state from before the tap. The icon and hasLike flip
            // immediately, without waiting for any result.
            CloudDataUtil.updateWorksLove(works, currentUser, hasLike);
            if (hasLike) {
                hasLike = false;
                ivLikeBottom.setImageResource(R.drawable.ic_pdetail_love2);
            } else {
                hasLike = true;
                ivLikeBottom.setImageResource(R.drawable.ic_pdetail_love2_select);

            }


        }

        //点击点赞
        public void onClickBottomGood(View view) {
            // The flag, count and icon change before the work and user checks. With no logged-in
            // user, only the display changes. For example, a count of 5 not yet sent becomes 6
            // with a red icon, and then addGood is called.
            if (hasSendGood) {
                hasSendGood = false;
                commentGoodNum--;
                tvCommentGoodBottom.setText(String.valueOf(commentGoodNum));
                ivCommentGoodBottom.setImageResource(R.drawable.ic_comment_good);
                if (works == null) {
                    return;
                }
                PthUser pthUser1 = BmobUser.getCurrentUser(PthUser.class);
                if (pthUser1 == null) {
                    return;
                }
                GoodUtil.delGood(works, pthUser1);
            } else {
                hasSendGood = true;
                commentGoodNum++;
                tvCommentGoodBottom.setText(String.valueOf(commentGoodNum));
                ivCommentGoodBottom.setImageResource(R.drawable.ic_comment_good_red);
                if (works == null) {
                    return;
                }
                PthUser pthUser1 = BmobUser.getCurrentUser(PthUser.class);
                if (pthUser1 == null) {
                    return;
                }
                GoodUtil.addGood(works, pthUser1);
            }
        }
    }
}
