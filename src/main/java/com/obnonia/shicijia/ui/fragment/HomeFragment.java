/*
 * Shows the account area of the home screen. It reflects whether a Bmob user is logged in by
 * showing the phone number or a login prompt and by toggling the logout view. Clicks from the
 * data-bound layout go through the inner Presenter. onCreateView inflates the layout, caches the
 * tip TextView and binds a Presenter. onResume re-reads the current user each time the page comes
 * back, so returning from the login screen updates the display. The cached currentUser field is
 * refreshed in onResume and Logout and decides whether MyCollection opens the collection or the
 * login screen.
 */
package com.obnonia.shicijia.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import cn.bmob.v3.BmobUser;

import com.obnonia.shicijia.ui.activity.CollectionActivity;
import com.elvevik.demo.activity.PthLoginActivity;
import com.elvevik.demo.bmobbean.PthUser;
import com.valdaria.pth.R;
import com.valdaria.pth.databinding.FragmentHomeBinding;

import es.dmoral.toasty.Toasty;

public class HomeFragment extends Fragment {

    private FragmentHomeBinding binding;
    private View root;//加载布局
    private ImageView avatar;
    private PthUser currentUser;

    private LinearLayout ll_login;
    private TextView LoginTips;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (root != null) {
            ViewGroup parent = (ViewGroup) root.getParent();
            if (parent != null) {
                parent.removeView(root);
            }
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        root = binding.getRoot();
        // initView must run before onResume, which writes to LoginTips; the fragment lifecycle
        // calls onCreateView first, so this order holds.
        initView();
        initData();
        initListener();
        return root;
    }

    private void initData() {
        binding.setPresenter(new Presenter());
        // currentUser is assigned here only when a user exists; onResume overwrites it in either
        // case.
        if (BmobUser.getCurrentUser(PthUser.class) != null) {
            currentUser = BmobUser.getCurrentUser(PthUser.class);
            binding.logout.setVisibility(View.VISIBLE);
        } else {
            binding.logout.setVisibility(View.INVISIBLE);
        }
    }

    private void initView() {
        LoginTips = binding.loginTips;
    }

    @Override
    public void onResume() {
        super.onResume();
        currentUser = BmobUser.getCurrentUser(PthUser.class);
        if (BmobUser.getCurrentUser(PthUser.class) == null) {
            LoginTips.setText("请点击登录");
            binding.logout.setVisibility(View.INVISIBLE);
        } else {
            LoginTips.setText(currentUser.getMobilePhoneNumber());
            binding.logout.setVisibility(View.VISIBLE);
        }
    }

    private void initListener() {
    }

    /**
     * Receives clicks from the layout through the instance passed to setPresenter; each method
     * takes the clicked View.
     */
    public class Presenter {
        /**
         * Delegates only for a logged-out user; LoginOnclick repeats the same check, so a tap on
         * the avatar while logged in does nothing.
         */
        public void avatarOnClick(View view){
            if (BmobUser.getCurrentUser(PthUser.class)==null){
                LoginOnclick(view);
            }
        }

        public void LoginOnclick(View view) {
            if (BmobUser.getCurrentUser(PthUser.class) != null) {
                return;
            }
            Intent intent = new Intent(HomeFragment.this.getActivity(), PthLoginActivity.class);
            startActivity(intent);
        }

        public void MyCollection(View view) {
            // Uses the cached field rather than asking Bmob again, so it reflects the state from
            // the last onResume or Logout.
            if (HomeFragment.this.currentUser == null) {
                Toasty.info(HomeFragment.this.getActivity(), "该功能必须登录后才可使用", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(HomeFragment.this.getActivity(), PthLoginActivity.class);
                startActivity(intent);
                return;
            }
            Intent intent = new Intent(HomeFragment.this.getActivity(), CollectionActivity.class);
            startActivity(intent);
        }

        public void Logout(View view) {// 点击退出，登出账号
            BmobUser.logOut();
            // Re-reads the user so the cached field follows the logged-out state. LoginTips is
            // reset to the login prompt here.
            currentUser = BmobUser.getCurrentUser(PthUser.class);
            LoginTips.setText("请点击登录");
            binding.logout.setVisibility(View.INVISIBLE);
        }
    }

}
