package com.obnonia.shicijia.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.BmobUser;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.CountListener;
import cn.bmob.v3.listener.QueryListener;

import com.obnonia.shicijia.Model.Help;
import com.obnonia.shicijia.Utils.Util;
import com.obnonia.shicijia.event.MessageEvent;
import com.obnonia.shicijia.ui.activity.CreditsDetailActivity;
import com.obnonia.shicijia.ui.activity.FriendsWorksActivity;
import com.obnonia.shicijia.ui.activity.MyAttentionActivity;
import com.obnonia.shicijia.ui.activity.MyDraftActivity;
import com.obnonia.shicijia.ui.activity.MyHelpActivity;
import com.obnonia.shicijia.ui.activity.MyYuanChuangActivity;
import com.obnonia.shicijia.ui.activity.PersonalLikeActivity;
import com.obnonia.shicijia.ui.view.KaitiTextView;
import com.elvevik.demo.bmobbean.PthUser;
import com.valdaria.pth.R;
import com.valdaria.pth.databinding.FragmentPersonWorksBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows links to the user's works pages, the current user's credit, and a badge counting unread
 * Help records in state true.
 */
public class WorksFragment extends Fragment {

    private View root;
    private TextView count;
    //是否订阅事件
    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the fragment becomes visible, and EventBus throws if an already
        // registered subscriber registers again, so the check lets this run many times.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }
    @Override
    public void onDestroy() {
        // Pairs with the register in onStart and the receiver registered on the activity in
        // onActivityCreated.
        EventBus.getDefault().unregister(this);
        getActivity().unregisterReceiver(bro);
        Log.e("销毁","销毁启动");
        super.onDestroy();
    }

    private FragmentPersonWorksBinding binding;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //移除父控件
        if (root != null) {
            // A root kept from an earlier call is detached from its old parent; a new view is
            // inflated below in either case.
            ViewGroup parent = (ViewGroup) root.getParent();
            if (parent != null)
                parent.removeView(root);
        }
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_person_works, container, false);
        initView();
        initData();
        root = binding.getRoot();
        return root;

    }

    private void initData() {
        binding.setPresenter(new WorksPresenter());
    }


    /**
     * Bound to the layout through setPresenter; each handler opens one page from the current
     * context.
     */
    public class WorksPresenter {
        /*
         * 点击事件
         * */
        public void onClickMyWorks(View view) {
            Util.skipActivity(getContext(), MyYuanChuangActivity.class);
        }

        public void onClickFriendsWorks(View view) {
            Util.skipActivity(getContext(), FriendsWorksActivity.class);
        }

        public void onClickMyLike(View view) {
            Util.skipActivity(getContext(), PersonalLikeActivity.class);
        }

        public void onClickMyDraft(View view) {
            Util.skipActivity(getContext(), MyDraftActivity.class);
        }

        public void onClickMyAttention(View view) {
            Util.skipActivity(getContext(), MyAttentionActivity.class);
        }
        public void onClickMyCredits(View view) {
            Util.skipActivity(getContext(), CreditsDetailActivity.class);
        }
        public void onClickHelp(View view) {
            Intent intent = new Intent(getContext(),MyHelpActivity.class);
            // Unlike the other entries, this one passes the extra helpType with value 1.
            intent.putExtra("helpType",1);
            startActivity(intent);
        }
    }
    /**
     * Delivered on the main thread, so the view is set directly from the locally cached user, with
     * no server call.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        PthUser u = BmobUser.getCurrentUser(PthUser.class);
        if(u != null && u.getCredit() != null)
            tvMaxCredits.setText(""+u.getCredit());
    }

    private KaitiTextView tvMaxCredits;
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Looked up in the activity's views, not this fragment's binding, so the id must be in the
        // activity layout.
        tvMaxCredits = (KaitiTextView)getActivity().findViewById(R.id.tv_max_credits);
        bro = new LoginSuccessBro();
        IntentFilter filter = new IntentFilter();
        // Refreshes the credit when a LOGIN_SUCCESS broadcast arrives while this fragment is
        // alive.
        filter.addAction("LOGIN_SUCCESS");
        getActivity().registerReceiver(bro,filter);
        try {
            PthUser u = BmobUser.getCurrentUser(PthUser.class);
            // With no logged-in user the fetch is skipped and the credit text keeps its layout
            // value.
            if( u == null)
                return;
            BmobQuery<PthUser> query = new BmobQuery<>();
            // Fetches the user from the server so the credit is current; the result is posted to
            // the main-thread handler.
            query.getObject(u.getObjectId(), new QueryListener<PthUser>() {
                @Override
                public void done(PthUser pthUser, BmobException e) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Any exception while setting the text, such as from a null result, is
                            // printed and the text stays unchanged.
                            try{
                                tvMaxCredits.setText(""+pthUser.getCredit());
                            }catch (Exception e){

                                e.printStackTrace();
                            }
                        }
                    });
                }
            });

        }catch (Exception e){

            Log.e("错误日志","位置WorksFragment,原因"+e.getMessage());
        }
    }
    private LoginSuccessBro bro;
    /**
     * Created during field initialisation on the thread that builds the fragment, so posts run on
     * that thread's looper.
     */
    private Handler handler = new Handler();
    private Handler hand = new Handler();
    private class LoginSuccessBro extends BroadcastReceiver {
        private Handler handler = new Handler();
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e("广播接受成功","成功");
            PthUser u = BmobUser.getCurrentUser(PthUser.class);
            BmobQuery<PthUser> query = new BmobQuery<>();
            query.getObject(u.getObjectId(), new QueryListener<PthUser>() {
                @Override
                public void done(PthUser pthUser, BmobException e) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Both checks keep a late or empty result from touching a missing view
                            // or a null user.
                            if(tvMaxCredits == null){
                                return;
                            }
                            if(pthUser == null ) {
                                return;
                            }
                            tvMaxCredits.setText(""+pthUser.getCredit());
                        }
                    });
                }
            });
        }
    }
    private void initView() {

        count = binding.count;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume so the badge reflects records read on other pages.
        BmobQuery<Help> bmobQuery = new BmobQuery<Help>();
        bmobQuery.addWhereEqualTo("beHelp", BmobUser.getCurrentUser(PthUser.class));
        bmobQuery.addWhereEqualTo("beHelpRead",false);
        bmobQuery.addWhereEqualTo("state",true);
        bmobQuery.count(Help.class, new CountListener() {
            @Override
            public void done(Integer integer, BmobException e) {
                if(e == null){
                    Log.e("内容",""+integer);
                    // A count of 0 hides the badge; any other count shows the number.
                    if(integer == 0){
                        count.setVisibility(View.GONE);
                    }else {
                        hand.post(new Runnable() {
                            @Override
                            public void run() {
                                count.setVisibility(View.VISIBLE);
                                count.setText(""+String.valueOf(integer));
                            }
                        });
                    }
                }else {
                    Log.e("错误日志","地点WorksFragment,原因:"+e.getMessage());
                }
            }
        });
    }
}
