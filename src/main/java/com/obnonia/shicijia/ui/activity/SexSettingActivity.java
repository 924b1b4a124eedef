/*
 * Lets the signed-in user choose a sex value, 1 or 2, and save it to their Bmob user record.
 * onCreate binds the layout, initView caches the views and wires the save button, then initData
 * loads the current user and highlights the stored choice. The inner presenter handles taps on the
 * two options by updating the shared sex field and the backgrounds. Saving writes that field to
 * the user, finishing on success or showing a toast on failure.
 */
package com.obnonia.shicijia.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import cn.bmob.v3.BmobUser;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.UpdateListener;

import com.obnonia.shicijia.ui.view.KaitiTextView;
import com.elvevik.demo.bmobbean.PthUser;
import com.valdaria.pth.R;
import com.valdaria.pth.databinding.ActivitySexSettingBinding;

public class SexSettingActivity extends BaseActivity implements View.OnClickListener {

    private ActivitySexSettingBinding binding;

    private KaitiTextView tvTitle;
    private Button save;
    private View titleBar;
    private KaitiTextView tvMan;
    private KaitiTextView tvWoman;
    /**
     * 0 means no choice; any value other than 1 or 2 leaves both option backgrounds as the layout
     * sets them.
     */
    private int sex=0;
    /**
     * Stays null when no user is signed in, which makes the save button do nothing.
     */
    private PthUser CurrentUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this, R.layout.activity_sex_setting);
        // Must run before initData, which uses tvTitle, tvMan and tvWoman that initView assigns.
        initView();
        initData();
    }

    private void initData() {
        // The presenter holds the height returned by initStatusBar and exposes it through getDp.
        binding.setPresenter(new SexSettingPresenter(initStatusBar()));
        tvTitle.setText("性别");
        CurrentUser = BmobUser.getCurrentUser(PthUser.class);
        if(CurrentUser!=null){
            sex=CurrentUser.getSex();
        }if(sex==1){
            tvMan.setBackgroundResource(R.drawable.ic_sex_select);
            tvWoman.setBackgroundResource(R.drawable.ic_sex_normal);
        }else if (sex==2){
            tvWoman.setBackgroundResource(R.drawable.ic_sex_select);
            tvMan.setBackgroundResource(R.drawable.ic_sex_normal);
        }
    }

    private void initView() {
        titleBar=binding.title;
        tvTitle=titleBar.findViewById(R.id.tv_title);
        save=(Button)findViewById(R.id.save);
        save.setOnClickListener(this);
        tvMan=binding.tvMan;
        tvWoman=binding.tvWoman;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public class SexSettingPresenter{
        private int statusBarHeight;

        public SexSettingPresenter(int statusBarHeight){
            this.statusBarHeight=statusBarHeight;
        }
        public int getDp(){
            return statusBarHeight;
        }

        public void SelectMan(View v){
            tvMan.setBackgroundResource(R.drawable.ic_sex_select);
            tvWoman.setBackgroundResource(R.drawable.ic_sex_normal);
            sex=1;
        }

        public void SelectWoman(View v){
            sex=2;
            tvMan.setBackgroundResource(R.drawable.ic_sex_normal);
            tvWoman.setBackgroundResource(R.drawable.ic_sex_select);
        }
    }

    @Override
    public void onClick(View v) {
        if (CurrentUser == null) {
            return;
        }
        // If no option was tapped, the value loaded in initData is written back unchanged.
        CurrentUser.setSex(sex);
        // The update completes asynchronously; the activity closes only on success, so a failed
        // save can be retried.
        CurrentUser.update(new UpdateListener() {
            @Override
            public void done(BmobException e) {
                if (e == null) {
                    finish();
                } else {
                    Toast.makeText(SexSettingActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
