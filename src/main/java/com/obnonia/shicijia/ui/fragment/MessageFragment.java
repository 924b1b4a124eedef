/*
 * Backs the personal page. The data-bound layout receives a MessagePresenter whose click handlers
 * each open a different activity. onCreateView inflates the binding and installs the presenter
 * before returning the root, so bindings in the layout can reach these handlers. Most handlers
 * pass the target class to Util.skipActivity; the fans and help handlers build their own Intent so
 * they can attach an extra.
 */
package com.obnonia.shicijia.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.obnonia.shicijia.Utils.Util;
import com.obnonia.shicijia.ui.activity.FansActivity;
import com.obnonia.shicijia.ui.activity.FriendsActivity;
import com.obnonia.shicijia.ui.activity.MyHelpActivity;
import com.obnonia.shicijia.ui.activity.PersonalAdmireActivity;
import com.obnonia.shicijia.ui.activity.PersonalCommentActivity;
import com.obnonia.shicijia.ui.activity.ShareSettingActivity;
import com.valdaria.pth.R;
import com.valdaria.pth.databinding.FragmentPersonMessageBinding;

/**
 * 我
 */
public class MessageFragment extends Fragment {


    private static final String TAG = "MessageFragment";
    private FragmentPersonMessageBinding binding;
    private View root;//加载布局

    public MessageFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // A root left from an earlier view is detached from its parent; the newly inflated binding
        // then replaces both binding and root.
        if (root != null) {
            ViewGroup parent = (ViewGroup) root.getParent();
            if (parent != null) {
                parent.removeView(root);
            }
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_person_message, container, false);
        initView();
        initData();
        root = binding.getRoot();
        return root;
    }

    private void initData() {
        // A new presenter is bound on each view creation; as an inner class it can call the
        // fragment's getContext and startActivity.
        binding.setPresenter(new MessagePresenter());
    }

    private void initView() {
    }

    /**
     * Each handler takes the clicked View only to match the click signature; none of them reads
     * it.
     */
    public class MessagePresenter {

        /**
         * 点击消息
         *
         * @param view
         */
        public void onClickMessage(View view) {
            Util.skipActivity(getContext(), FriendsActivity.class);
        }


        /**
         * 点击评论
         *
         * @param view
         */
        public void onClickComment(View view) {
            Util.skipActivity(getContext(), PersonalCommentActivity.class);
        }

        /**
         * 点击被赞
         *
         * @param view
         */
        public void onClickGood(View view) {
            Util.skipActivity(getContext(), PersonalAdmireActivity.class);
        }

        /**
         * 点击粉丝
         *
         * @param view
         */
        public void onClickFans(View view) {
            Intent intent = new Intent(getContext(), FansActivity.class);
            // Marks the launch with the boolean extra "fans" set to true for FansActivity to read.
            intent.putExtra("fans",true);
            startActivity(intent);
        }

        /**
         * 点击分享设置
         *
         * @param view
         */
        public void onClickShare(View view) {
            Util.skipActivity(getContext(), ShareSettingActivity.class);
        }

        /**
         * 点击我的帮助
         *
         * @param view
         */
        public void onClickMyHelp(View view) {
            Intent intent = new Intent(getContext(), MyHelpActivity.class);
            intent.putExtra("helpType",2);
            // Passes the integer extra "helpType" as 2 and starts through the host activity rather
            // than the fragment, so getActivity must be non-null at click time.
            getActivity().startActivity(intent);
        }


    }
}
