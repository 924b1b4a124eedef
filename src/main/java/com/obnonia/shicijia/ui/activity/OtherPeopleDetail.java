/*
 * Shows another user's profile (avatar, name and published works) and lets the signed-in user
 * follow them or send a friend request, using the Bmob backend. After the views are bound,
 * initData starts several asynchronous queries. They check whether the author is in the current
 * user's friends relation and, through chatFriend, whether the reverse also holds. They also find
 * or create the author's Friends record, check whether the current user is in its fans, and load
 * the author's non-draft works. The callbacks store their results in shared fields (friends, isOk,
 * isFans, isFriend and state) and update labels, and the nested presenter's attention and chat
 * handlers read those fields to decide whether to write anything.
 */
package com.obnonia.shicijia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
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

import com.obnonia.shicijia.Model.Friends;
import com.obnonia.shicijia.Model.YuanChuang;
import com.obnonia.shicijia.Utils.Util;
import com.obnonia.shicijia.adapter.Personal_Poem_Adapter;
import com.obnonia.shicijia.ui.view.KaitiTextView;
import com.obnonia.shicijia.widget.CircleImageView;
import com.elvevik.demo.activity.PthLoginActivity;
import com.elvevik.demo.bmobbean.PthUser;
import com.squareup.picasso.Picasso;
import com.valdaria.pth.R;
import com.valdaria.pth.databinding.ActivityOtherPeopleDetailBinding;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

public class OtherPeopleDetail extends BaseActivity {

    private ActivityOtherPeopleDetailBinding binding;
    private View            titleBar;
    private KaitiTextView   tvTitle;
    private ImageView       ivSearch;
    private RecyclerView    othersWorksRecyclerview;
    /**
     * Shared with the adapter, which is built over this same list, so appending works and calling
     * notifyDataSetChanged is enough to display them.
     */
    private List<YuanChuang> worksList = new ArrayList<>();
    private Personal_Poem_Adapter adapter;
    private CircleImageView avatar;
    private TextView        tvNickName;
    private TextView        tvAttention;
    /**
     * Becomes true once the current user is found in, or added to, the fans relation of the
     * author's Friends record; attention does nothing while it is true.
     */
    private boolean         isFans = false;
    /**
     * Read again at the start of initData, which sends the user to the login screen when it is
     * null.
     */
    private PthUser         currentUser = BmobUser.getCurrentUser(PthUser.class);
    /**
     * The Friends row whose userId is the author's objectId, either the first row the query
     * returns or a newly saved one; attention and chat write to it only after isOk is set.
     */
    private volatile Friends friends;//对方朋友对象
    /**
     * Set when that Friends row has been found or successfully saved, so the presenter never
     * writes to a row that does not exist yet.
     */
    private volatile boolean isOk = false;
    /**
     * Becomes true only after chatFriend finds the current user in the author's friends relation;
     * chat then does nothing.
     */
    private volatile boolean isFriend = false;  //是否是朋友
    private PthUser other;
    private TextView tvChat;
    /**
     * 0 while neither side is known to list the other, 1 when the author is in the current user's
     * friends relation, 2 when the author also lists the current user; chatFriend reads it to pick
     * the chat label.
     */
    private volatile int state = 0;    //状态表
    /**
     * Created while the activity is constructed on the main thread, so runnables posted to it from
     * query callbacks change views on the UI thread.
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_other_people_detail);
        initView();
        initData();
        initListener();
    }

    /**
     * Returns without a listener when initData stopped before building the adapter, as when no
     * user is logged in or no author was passed. Only item taps are handled; they open
     * OtherWorksDetailActivity with the tapped work under the "works" key.
     */
    private void initListener()
    {
        if(adapter == null) return;
        adapter.setWorksOnclickItemListener(new Personal_Poem_Adapter.WorksOnclickItemListener() {
            @Override
            public void clickItem(View v, int position) {
                // Ignores positions past the end, e.g. position 3 when there are 3 works at
                // indices 0 to 2.
                if(worksList == null || position > worksList.size() - 1) return;
                Intent intent = new Intent(OtherPeopleDetail.this, OtherWorksDetailActivity.class);
                Bundle bundle = new Bundle();
                if(worksList.get(position) == null) return;
                YuanChuang creations = worksList.get(position);
                bundle.putSerializable("works", creations);
                intent.putExtras(bundle);
                startActivity(intent);

            }

            @Override
            public void delete(View v, int position) {

            }

            @Override
            public void love(View v, int position) {

            }

            @Override
            public void comment(View v, int position) {

            }
        });
    }

    private void initData()
    {
        // Without a logged-in user the screen cannot work, so it opens the login screen, closes
        // itself and skips everything below.
        currentUser = BmobUser.getCurrentUser(PthUser.class);
        if(currentUser == null){
            Util.skipActivity(this, PthLoginActivity.class);
            finish();
            return;
        }
        // Starts empty so that the works query result becomes the whole list.
        worksList.clear();
        // Looks up the users in the current user's own friends relation. A match with the author
        // means a request has already gone out, so state becomes 1 and chatFriend checks the
        // reverse direction.
        BmobQuery<PthUser> query_friend = new BmobQuery<>();
        query_friend.addWhereRelatedTo("friends",
                new BmobPointer(currentUser.getFriends()));
        query_friend.findObjects(new FindListener<PthUser>() {
            @Override
            public void done(List<PthUser> list, BmobException e) {
                if(e == null){
                    Log.e("获取数据的长度为", "" + list.size());
                    for (int i = 0; i < list.size(); i++) {
                        // other is assigned from the intent further down; the comparison uses
                        // whatever value it holds when this callback runs, and a null author
                        // matches nothing.
                        if(other != null && list.get(i).getObjectId().equals(other.getObjectId())){
                            state = 1;
                            chatFriend();
                            break;
                        }

                    }

                }else{
                    Log.e("检查错误", "位置OtherPeopleDetail,原因：" + e.getMessage());
                }
            }
        });

        Intent intent = getIntent();
        if(null != intent) {
            // Without an "author" extra the method returns here, before the presenter and adapter
            // are set up.
            other = (PthUser) intent.getSerializableExtra("author");
            if(other == null) return;

            BmobQuery<Friends> query_friends = new BmobQuery<>();
            query_friends.addWhereEqualTo("userId", other.getObjectId());
            query_friends.findObjects(new FindListener<Friends>() {
                @Override
                public void done(List<Friends> list, BmobException e) {
                    if(e == null){
                        if(list.size() > 0) {
                            isOk = true;
                            friends = list.get(0);
                            //判断是否已关注
                            BmobQuery<PthUser> query_result = new BmobQuery<>();
                            query_result.addWhereRelatedTo("fans",
                                    new BmobPointer(friends));
                            query_result.addWhereEqualTo("objectId", currentUser.getObjectId());
                            query_result.findObjects(new FindListener<PthUser>() {
                                @Override
                                public void done(List<PthUser> list, BmobException e) {
                                    if(e == null){
                                        for (int i = 0; i < list.size(); i++) {
                                            if(list.get(i) != null && list.get(i).getObjectId().equals(currentUser.getObjectId())) {
                                                isFans = true;
                                                break;
                                            }
                                        }
                                    }else{
                                        return;
                                    }
                                    // runOnUiThread makes the label change happen on the UI
                                    // thread, running it directly if the callback is already
                                    // there.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if(isFans)
                                                tvAttention.setText("已关注");
                                            else
                                                tvAttention.setText("加关注");
                                        }
                                    });
                                }
                            });
                        }
                        else{
                            // When the author has no Friends row, the chat label shows the
                            // add-friend text and a new row keyed by the author's id is saved.
                            // isOk becomes true only after the save succeeds, so follow and chat
                            // taps are ignored until then.
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    tvChat.setText("加为好友");
                                }
                            });
                            //如果沒用这个对象则添加一个
                            friends = new Friends();
                            friends.setUserId(other.getObjectId());
                            friends.save(new SaveListener<String>() {
                                @Override
                                public void done(String s, BmobException e) {
                                    if(e == null){
                                        Log.e("保存成功", "成功");
                                        isFans = false;
                                        isOk = true;
                                        isFriend = false;
                                    }else{
                                        Log.e("错误日志", "发生位置OtherPeopleDetail,原因：" + e.getMessage());
                                    }

                                }
                            });
                        }

                    }
                    else{
                        Log.e("获取数据失败", "位置OterPeopleDetail,原因:" + e.getMessage());
                    }
                }
            });

            // A missing or empty avatar URL falls back to the bundled default image.
            if(other.getAvatarUrl() == null || other.getAvatarUrl().length() == 0) {
                Picasso.with(this).load(R.drawable.avatar_02).into(avatar);
            }else{
                Picasso.with(this).load(other.getAvatarUrl()).into(avatar);
            }

            String status = "";
            // Falls back to the mobile phone number when the author has no name set.
            if(other.getName() == null || other.getName().length() == 0){
                status = other.getMobilePhoneNumber();
            }else{
                status = other.getName();
            }

            tvNickName.setText(status);
            // Builds an AND of "authorObjectId equals the author" and "isDraft is false". Results
            // are further limited to rows that have content, sorted newest first, with the author
            // object included in each result.
            BmobQuery<YuanChuang> othersQuery = new BmobQuery<>();
            List<BmobQuery<YuanChuang>> andQuerys = new ArrayList<>();
            BmobQuery<YuanChuang> works = new BmobQuery<>();
            BmobQuery<YuanChuang> draft = new BmobQuery<YuanChuang>();
            draft.addWhereEqualTo("isDraft", false);
            if(other == null) return;
            works.addWhereEqualTo("authorObjectId", other.getObjectId());
            andQuerys.add(works);
            andQuerys.add(draft);
            othersQuery.and(andQuerys);
            othersQuery.addWhereExists("content");
            othersQuery.order("-createdAt");
            // 同时查询作品作者的信息
            othersQuery.include("author");
            othersQuery.findObjects(new FindListener<YuanChuang>() {
                @Override
                public void done(List<YuanChuang> list, BmobException e) {
                    if(e == null){
                        // On a query error nothing is added and the list stays empty.
                        worksList.addAll(list);
                        adapter.notifyDataSetChanged();
                    }
                }
            });
        }
        // The presenter receives the status bar height from initStatusBar, and the layout can read
        // it through getDp.
        binding.setPresenter(new OtherPeopleDetailPresenter(initStatusBar()));
        tvTitle.setText("");
        adapter = new Personal_Poem_Adapter(this, worksList, R.layout.yuan_chuang_item, "other");
        othersWorksRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        othersWorksRecyclerview.setAdapter(adapter);
    }

    /**
     * Called only from the first query in initData, after state has been set to 1. Looks in the
     * author's friends relation for the current user: a hit sets state to 2, sets isFriend and
     * shows the chat text; otherwise the label shows the request-sent text.
     */
    private void chatFriend(){
        BmobQuery<PthUser> query_result = new BmobQuery<>();
        query_result.addWhereRelatedTo("friends",
                new BmobPointer(other.getFriends()));
        query_result.addWhereEqualTo("objectId", currentUser.getObjectId());
        query_result.findObjects(new FindListener<PthUser>() {
            @Override
            public void done(List<PthUser> list, BmobException e) {
                if(e == null){
                    Log.e("获取数据的长度为", "" + list.size());
                    for (int i = 0; i < list.size(); i++) {
                        if(list.get(i).getObjectId().equals(currentUser.getObjectId())){
                            state = 2;
                            isFriend = true;
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    tvChat.setText("聊天");
                                }
                            });
                            break;
                        }

                    }

                    // A value still at 1 means the author does not list the current user back.
                    if(state == 1) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                tvChat.setText("请求已发送");
                            }
                        });
                    }

                }else{
                    Log.e("检查错误", "位置OtherPeopleDetail,原因：" + e.getMessage());
                }
            }
        });
    }

    /**
     * Takes the views from the data binding and the title bar layout; the chat label starts at the
     * add-friend text until the queries change it.
     */
    private void initView()
    {
        titleBar = binding.title;
        tvTitle = (KaitiTextView) titleBar.findViewById(R.id.tv_title);
        ivSearch = (ImageView) titleBar.findViewById(R.id.iv_right);
        othersWorksRecyclerview = binding.recyclerviewOthersWorks;
        avatar = binding.civAvatar;
        tvNickName = binding.tvNickName;
        tvAttention = binding.tvAttention;
        tvChat = binding.tvChat;
        tvChat.setText("加为好友");
    }

    /**
     * Set on the binding as its presenter; its handlers read and write the activity's state
     * fields.
     */
    public class OtherPeopleDetailPresenter{
        /**
         * status bar height.
         */
        private int dp;

        public OtherPeopleDetailPresenter(int dp){
            this.dp = dp;
        }

        public int getDp(){
            return dp;
        }

        /**
         * Adds the current user to the fans relation of the author's Friends row, and does nothing
         * if the user is already a fan or the row is not ready. On failure the label is reset to
         * "加关注"; on success isFans is set and the label reads "已关注". The catch shows a network
         * notice if building or sending the update throws.
         */
        public void attention(View view){
            if(isFans) return;
            if(!isOk) return;
            try{
                BmobRelation relation = new BmobRelation();
                relation.add(currentUser);
                friends.setFans(relation);
                friends.update(new UpdateListener() {
                    @Override
                    public void done(BmobException e) {
                        if(e != null){
                            Toasty.error(OtherPeopleDetail.this, "关注失败", Toast.LENGTH_SHORT).show();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    tvAttention.setText("加关注");
                                }
                            });
                        }else{
                            Toast.makeText(OtherPeopleDetail.this, "关注成功", Toast.LENGTH_SHORT).show();
                            isFans = true;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    tvAttention.setText("已关注");
                                }
                            });
                        }
                    }
                });
            }catch (Exception e){
                Toasty.info(OtherPeopleDetail.this, "网络连接异常", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        public void chat(View view) {
            // Does nothing once both sides already list each other, or before the Friends record
            // has been found or saved.
            if(isFriend) return;
            if(!isOk) return;
            //添加关注记录
            BmobRelation relation = new BmobRelation();
            relation.add(currentUser);
            friends.setFans(relation);
            friends.update(new UpdateListener() {
                @Override
                public void done(BmobException e) {
                    if(e != null){
                        Toasty.error(OtherPeopleDetail.this, "请求失败", Toast.LENGTH_SHORT).show();
                    }

                }
            });
            //建立朋友关系
            if(other != null &&
                    other.getObjectId().equals(currentUser.getObjectId())) return;
            // Reached only when the author is not the current user. Adds the author to the friends
            // relation of the current user's own Friends row, the relation initData checks to set
            // state 1, and shows the request-sent text on success.
            Friends ff = currentUser.getFriends();
            BmobRelation relationFriend = new BmobRelation();
            relationFriend.add(other);
            ff.setFriends(relationFriend);
            ff.update(new UpdateListener() {
                @Override
                public void done(BmobException e) {
                    if(e == null){
                        Toast.makeText(OtherPeopleDetail.this, "请求已发送", Toast.LENGTH_SHORT).show();
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                tvChat.setText("请求已发送");
                            }
                        });
                    }
                }
            });
            return;
        }
    }
}
