/*
 * Collects a free-text feedback message and saves it to Bmob as a FeedBack record, with the
 * signed-in user as author. Two paths send it: the keyboard's send action on the input field, and
 * the submit method of the presenter set on the data binding. Both paths hide the keyboard, build
 * the record from the current text and report the outcome with a toast. initData passes the value
 * from initStatusBar to the presenter. When no user is signed in, it opens the login screen and
 * finishes this page.
 */
package com.obnonia.shicijia.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import cn.bmob.v3.BmobUser;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.SaveListener;

import com.obnonia.shicijia.Model.FeedBack;
import com.obnonia.shicijia.Utils.Util;
import com.obnonia.shicijia.ui.view.KaitiTextView;
import com.elvevik.demo.activity.PthLoginActivity;
import com.elvevik.demo.bmobbean.PthUser;
import com.valdaria.pth.R;
import com.valdaria.pth.databinding.ActivityFeedBackSettingBinding;

import es.dmoral.toasty.Toasty;

public class FeedBackSettingActivity extends BaseActivity {

    private ActivityFeedBackSettingBinding binding;
    private View titleBar;
    private KaitiTextView tvTitle;
    private EditText edtInput;
    /**
     * Read once in initData; every feedback this page saves uses it as the author.
     */
    private PthUser currentUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this, R.layout.activity_feed_back_setting);

        initView();
        initData();
        initListener();
    }

    private void initListener() {
        edtInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the send action submits; any other action returns false so the editor
                // handles it as usual.
                if(actionId==EditorInfo.IME_ACTION_SEND){
                    hidenInputMethod(v);
                    String content = edtInput.getText().toString();
                    FeedBack feedBack=new FeedBack();
                    feedBack.setContent(content);
                    feedBack.setAuthor(currentUser);
                    feedBack.save(new SaveListener<String>() {
                        @Override
                        public void done(String s, BmobException e) {
                            if(e==null){
                                edtInput.setText("");
                                Toasty.success(FeedBackSettingActivity.this, "感谢您的反馈，谢谢", Toast.LENGTH_SHORT).show();
                            }else{
                                Toasty.error(FeedBackSettingActivity.this, "反馈提交失败，请稍后重试", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });

                    // The input is cleared only when the save succeeds, along with the thanks toast.
                    return true;
                }
                return false;
            }
        });
    }

    private void initData() {
        binding.setPresenter(new FeedBackSettingPresenter(initStatusBar()));

        tvTitle.setText("意见反馈");
        currentUser = BmobUser.getCurrentUser(PthUser.class);
        // Without a session the login screen opens and this page finishes, though onCreate still
        // goes on to initListener afterwards.
        if(currentUser==null){
            Toasty.info(this,"登录后可反馈",Toast.LENGTH_SHORT).show();
            Util.skipActivity(FeedBackSettingActivity.this, PthLoginActivity.class);
            finish();
        }

    }

    private void initView() {

        // The title bar is an included layout, so its title text view is looked up inside it.
        titleBar=binding.title;
        tvTitle=titleBar.findViewById(R.id.tv_title);
        edtInput=binding.edtInput;
    }
    /**
     * Uses the given view's window token; HIDE_NOT_ALWAYS leaves the keyboard open if it was shown
     * with the forced flag.
     */
    public void hidenInputMethod(View v){
        InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Reaches the layout through the binding: dp holds the status-bar value passed in from
     * initData, and submit repeats the send-action path for a view in the layout.
     */
    public class FeedBackSettingPresenter{
        private int dp;
        public FeedBackSettingPresenter(int statusHeight){
            dp=statusHeight;
        }
        public int getDp(){
            return dp;
        }
        public void submit(View v){
            hidenInputMethod(v);
            String content = edtInput.getText().toString();
            FeedBack feedBack=new FeedBack();
            feedBack.setContent(content);
            feedBack.setAuthor(currentUser);
            feedBack.save(new SaveListener<String>() {
                @Override
                public void done(String s, BmobException e) {
                    if(e==null){
                        edtInput.setText("");
                        Toasty.success(FeedBackSettingActivity.this, "感谢您的反馈，谢谢", Toast.LENGTH_SHORT).show();
                    }else{
                        Toasty.error(FeedBackSettingActivity.this, "反馈提交失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }
}
