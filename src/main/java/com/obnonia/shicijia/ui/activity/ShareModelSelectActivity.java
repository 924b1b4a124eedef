/*
 * Builds a share screen in which a ViewPager shows the poem in five templates, or in a single
 * LongShare page when the Intent extra "type" is 1. onCreate must run its steps in this order:
 * initData reads the Intent; initView builds the views, their click handlers, the fragment Bundle
 * and the adapter from it; and initListener hooks onto the pager and the tap hint that initView
 * found. curFragmentPosition, set by the page listener, picks which template gets a new font
 * colour and whether a photo can be picked. A picked photo goes through a crop app and ends up as
 * the fifth template's background. Share clicks capture the current page view through ShareUtil,
 * and the publish button saves the work locally and, when a draft came in, to Bmob.
 */
package com.obnonia.shicijia.ui.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.SaveListener;
import cn.bmob.v3.listener.UpdateListener;

import com.obnonia.shicijia.Model.YuanChuang;
import com.obnonia.shicijia.Utils.CreditsUtil;
import com.obnonia.shicijia.Utils.ShareUtil;
import com.obnonia.shicijia.factory.FragmentFactory;
import com.obnonia.shicijia.ui.fragment.LongShare;
import com.obnonia.shicijia.ui.fragment.ModelFive;
import com.obnonia.shicijia.ui.fragment.ModelFragment;
import com.obnonia.shicijia.ui.view.ColorPickView;
import com.obnonia.shicijia.util.WxdbUtil;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.valdaria.pth.R;
import com.valdaria.pth.databinding.ActivityShareModelSelectBinding;

import es.dmoral.toasty.Toasty;

import java.io.File;

public class ShareModelSelectActivity extends AppCompatActivity implements UMShareListener, ColorPickView.OnColorChangedListener {

    /**
     * Thumbnails under the pager, one per template; changeBottomBorderState keeps exactly one of
     * them selected.
     */
    private ImageView rlFirstBorder, rlSecondBorder, rlThirdBorder,rlFourthBorder, rlFiveBorder;
    private ViewPager viewPager;
    private LinearLayout share, llShareAishici, llShareWechat, llShareWxcircle, llShareQQ, llShareQzone;
    private ImageView ivChangeColor;
    private ColorPickView pickView;
    /**
     * Cached launching Intent, read again in initView, initBundle and the adapter, so initData
     * must run before them.
     */
    private Intent intent;
    private String title;
    private Bundle bundle;//传递给fragment的数据信息
    private String secondType;//作品类型
    private FragmentStatePagerAdapter adapter; // 数据适配器
    private ModelFragment modelOne, modelTwo, modelThree,modelFour; // 分享的模板
    private int curFragmentPosition = 0; // 表示当前片段在viewpager中的位置

    private ModelFive modelFive;
    /**
     * Request code for the gallery pick; onActivityResult answers it by starting the crop.
     */
    private static final int IMAGE = 1001;
    private static final int CROP_PHOTO = 1002;

    private int fontColor;

    /**
     * Both listeners are created in initListener, which runs after initView, so they are non-null
     * by the time the publish button can be tapped.
     */
    private SaveListener<String> saveListener;
    private UpdateListener updateListener;
    /**
     * Work handed in under the "draft" extra; when it is null the publish button saves only
     * locally.
     */
    private YuanChuang draft;
    public static final int FINISH_VERSE_ACTIVITY = 1001; // 保存成功进行的标记
    /**
     * Set when the caller passes "from" = "PoemDetailActivity"; it hides the publish button in
     * initView.
     */
    private boolean isFromDetail = false;
    private String content;
    private TextView tvClick;
    /**
     * Content URI of cropFile, handed to the crop app as its output; onActivityResult compares the
     * returned URI with it.
     */
    private Uri path;
    private File cropFile; // where the crop app writes the cropped background

    /**
     * Permission request codes that onRequestPermissionsResult switches on, so each request can
     * resume the action that asked for it.
     */
    private final int QQ = 2;
    private final int ALBUM = 1;
    private final int HOME = 3;
    private final int QQ_SPQCE = 4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bound presenter makes the five template thumbnails select their page; this screen
        // keeps the status bar, so the top bar needs no extra margin.
        ActivityShareModelSelectBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_share_model_select);
        // The presenter's methods are bound to the thumbnails; 0 is the value getDp hands to the
        // layout.
        binding.setPresenter(new ModelSelectPresenter(0));
        // The permission request is asynchronous, so setup goes on at once without waiting for the
        // answer.
        requestPermission();
        initData();
        initView();
        initListener();
    }

    /**
     * Asked once on entry under HOME; a denial only shows a warning, and the QQ, Qzone and photo
     * actions ask again with their own codes.
     */
    private void requestPermission(){
        if(ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, HOME);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A grant under ALBUM, QQ or QQ_SPQCE repeats the action that asked, so the user does not
        // have to tap again; a grant under HOME needs no follow-up, and any denial shows the same
        // warning.
        switch (requestCode){
            case ALBUM:
                if(grantResults.length >0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    startActivityForResult(
                            new Intent(
                                    "android.intent.action.PICK",
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                            , IMAGE);
                }else {
                    Toasty.warning(this, "授权失败，部分内容将无法分享", Toasty.LENGTH_SHORT).show();
                }
                break;
            case QQ:
                if(grantResults.length >0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    ShareUtil.ShareWeb(this, viewPager.getChildAt(viewPager.getCurrentItem()), SHARE_MEDIA.QQ, title, this);
                }else {
                    Toasty.warning(this, "授权失败，部分内容将无法分享", Toasty.LENGTH_SHORT).show();
                }
                break;
            case HOME:
                if(grantResults.length >0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){

                }else {
                    Toasty.warning(this, "授权失败，部分内容将无法分享", Toasty.LENGTH_SHORT).show();
                }
                break;
            case QQ_SPQCE:
                if(grantResults.length >0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    ShareUtil.ShareWeb(this, viewPager.getChildAt(viewPager.getCurrentItem()), SHARE_MEDIA.QZONE, title, this);
                }else {
                    Toasty.warning(this, "授权失败，部分内容将无法分享", Toasty.LENGTH_SHORT).show();
                }
                break;
        }
    }

    private void initListener() {
        // On success the result code FINISH_VERSE_ACTIVITY is set before finish, which tells the
        // caller the work was published, and publication credits are added.
        saveListener = new SaveListener<String>() {
            @Override
            public void done(String s, BmobException e) {
                // Only a null exception counts as success. On error a failure message is shown
                // and the activity stays open.
                if(e == null){
                    Toasty.success(ShareModelSelectActivity.this, "保存成功",Toasty.LENGTH_SHORT).show();
                    CreditsUtil.addJiFenForPublication(ShareModelSelectActivity.this);
                    setResult(FINISH_VERSE_ACTIVITY);
                    finish();
                }else {
                    Toasty.error(ShareModelSelectActivity.this, "保存失败", Toasty.LENGTH_SHORT).show();
                }
            }
        };

        // Same outcome as saveListener, but for a draft that already has an objectId and is
        // updated in place.
        updateListener = new UpdateListener() {
            @Override
            public void done(BmobException e) {
                if(e == null){
                    Toasty.success(ShareModelSelectActivity.this, "保存成功", Toasty.LENGTH_SHORT).show();
                    CreditsUtil.addJiFenForPublication(ShareModelSelectActivity.this);
                    setResult(FINISH_VERSE_ACTIVITY);
                    finish();
                }else {
                    Toasty.error(ShareModelSelectActivity.this, "保存失败", Toasty.LENGTH_SHORT).show();
                }
            }
        };

        // Keeps curFragmentPosition and the thumbnail highlight in step with swipes, not only with
        // thumbnail taps.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                curFragmentPosition = position;
                changeBottomBorderState(position);
                // The tap hint for picking a background shows only on the fifth page, the one that
                // takes a photo.
                if(position == 4){
                    tvClick.setVisibility(View.VISIBLE);
                }else {
                    tvClick.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        tvClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check on curFragmentPosition repeats the visibility rule, so a tap on the
                // hint while another page is current does nothing.
                if(curFragmentPosition == 4){
                    Intent intent = new Intent("android.intent.action.PICK", android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(intent, IMAGE);
                }
            }
        });
    }

    /**
     * Gathers title, content, secondType and draft from the Intent; returns early on a null Intent
     * or null extras, leaving those fields null.
     */
    private void initData() {
        intent = getIntent();
        if(intent == null) return; // 防止空指针
        // 从详情页跳转过来
        String from = getIntent().getStringExtra("from");
        // The null check must come first, since equals cannot be called on a missing extra.
        if(from != null && from.equals("PoemDetailActivity")){
            isFromDetail = true;
        }
        title = getIntent().getStringExtra("title");
        //获得原创作品的内容
        content = getIntent().getStringExtra("workContent");

        // The local bundle shadows the field; the field that the fragments receive is built in
        // initBundle.
        Bundle bundle = intent.getExtras();
        if(bundle == null) return;
        // secondType comes from the draft when one is passed, so a draft's own works type wins
        // over the "secondType" extra.
        draft = (YuanChuang) bundle.getSerializable("draft");
        if(draft != null) {
            secondType = draft.getWorksType();
        }else {
            secondType = intent.getStringExtra("secondType");
        }
    }

    /**
     * Besides finding views, sets every click handler, builds the fragment arguments and installs
     * the adapter, which makes it the step that decides how many pages the screen has.
     */
    private void initView() {
        rlFirstBorder = (ImageView) findViewById(R.id.rl_first);
        rlSecondBorder = (ImageView) findViewById(R.id.rl_second);
        rlThirdBorder = (ImageView) findViewById(R.id.rl_third);
        rlFourthBorder = (ImageView) findViewById(R.id.rl_fourth);
        rlFiveBorder = (ImageView) findViewById(R.id.rl_five);
        viewPager = (ViewPager) findViewById(R.id.viewpager_model);
        tvClick = (TextView) findViewById(R.id.tv_for_click);
        share = (LinearLayout) findViewById(R.id.mould);
        // For type 1 (long share) the template strip is hidden with INVISIBLE, so it still holds
        // its place in the layout.
        if(intent.getIntExtra("type", 0) == 1){
            share.setVisibility(View.INVISIBLE);
        }
        llShareAishici = (LinearLayout) findViewById(R.id.ll_share_aishici);
        // Publishing is offered only when the screen was not opened from the poem detail page.
        if(isFromDetail){
            llShareAishici.setVisibility(View.GONE);
        }else {
            llShareAishici.setVisibility(View.VISIBLE);
        }
        llShareWechat = (LinearLayout) findViewById(R.id.ll_share_weixin);
        llShareWxcircle = (LinearLayout) findViewById(R.id.ll_share_weixin_circle);
        llShareQQ = (LinearLayout) findViewById(R.id.ll_share_qq);
        llShareQzone = (LinearLayout) findViewById(R.id.ll_share_qq_zone);
        ivChangeColor = (ImageView) findViewById(R.id.iv_change_color);
        if(intent.getIntExtra("type", 0) == 1){
            ivChangeColor.setVisibility(View.GONE);
        }
        // The dialog's picker reports each colour to onColorChange; only the confirm button
        // applies it, so cancelling leaves the template unchanged.
        ivChangeColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View view = LayoutInflater.from(ShareModelSelectActivity.this)
                        .inflate(R.layout.dialog_change_font_color, null);
                // A new dialog view, and with it a new picker, is inflated on each tap, and
                // pickView always points at the latest one.
                pickView = (ColorPickView) view.findViewById(R.id.color_pick_view);
                pickView.setOnColorChangedListener(ShareModelSelectActivity.this);
                new AlertDialog.Builder(ShareModelSelectActivity.this)
                        .setView(view)
                        .setMessage("选择字体颜色")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Applies the last colour the picker reported; if the picker never
                                // fired, fontColor is still its default 0.
                                changeFontColor(fontColor);
                            }
                        })
                        .setNegativeButton("取消", null)
                        .create()
                        .show();
            }
        });
        // The local save via WxdbUtil runs on every tap; the Bmob step runs only for a draft, and
        // only its listeners close the screen.
        llShareAishici.setOnClickListener(view -> {
            WxdbUtil.saveToYuanChuang(content, title, secondType);
            // The work handed in is published in Bmob too: a new one is saved, a saved draft updated.
            if(draft != null) {
                draft.setDraft(false);
                // No objectId means the draft was never stored in Bmob, so it is saved as new;
                // otherwise the stored row with that id is updated.
                if(draft.getObjectId() == null) {
                    draft.save(saveListener);
                } else {
                    draft.update(draft.getObjectId(), updateListener);
                }
            }
        });

        llShareWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view at the child index equal to the current item is what ShareUtil
                // captures; any exception is only logged, so a failed share leaves the screen as
                // it was.
                View view = viewPager.getChildAt(viewPager.getCurrentItem());
                try {
                    ShareUtil.ShareWeb(ShareModelSelectActivity.this, view, SHARE_MEDIA.WEIXIN, title, ShareModelSelectActivity.this);
                } catch (Exception e) {
                    Log.e("错误日志","错误地点SgareModelSelectActivity，原因：" + e.getMessage());
                }
            }
        });
        llShareWxcircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View view = viewPager.getChildAt(viewPager.getCurrentItem());
                try {
                    ShareUtil.ShareWeb(ShareModelSelectActivity.this, view, SHARE_MEDIA.WEIXIN_CIRCLE, title, ShareModelSelectActivity.this);
                } catch (Exception e) {
                    Log.e("错误日志","错误地点SgareModelSelectActivity" + e.getMessage());
                }
            }
        });

        llShareQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View view = viewPager.getChildAt(viewPager.getCurrentItem());
                try {
                    // QQ and Qzone sharing need write storage access first; if it is missing the
                    // share is deferred to onRequestPermissionsResult under its own code.
                    if(ActivityCompat.checkSelfPermission(ShareModelSelectActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
                        ActivityCompat.requestPermissions(ShareModelSelectActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, QQ);
                    }else {
                        ShareUtil.ShareWeb(ShareModelSelectActivity.this, view, SHARE_MEDIA.QQ, title, ShareModelSelectActivity.this);
                    }
                } catch (Exception e) {
                    Log.e("错误日志","错误地点SgareModelSelectActivity：" + e.getMessage());
                }
            }
        });
        llShareQzone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View view = viewPager.getChildAt(viewPager.getCurrentItem());
                try {
                    if(ActivityCompat.checkSelfPermission(ShareModelSelectActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
                        ActivityCompat.requestPermissions(ShareModelSelectActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, QQ_SPQCE);
                    }else {
                        ShareUtil.ShareWeb(ShareModelSelectActivity.this, view, SHARE_MEDIA.QZONE, title, ShareModelSelectActivity.this);
                    }
                } catch (Exception e) {
                    Log.e("错误日志","错误地点SgareModelSelectActivity" + e.getMessage());
                }
            }
        });

        // Must run before the adapter is created, because getItem hands the field bundle to each
        // template.
        initBundle();
        // getItem also stores each template in its field, which is how changeFontColor and
        // showImage reach the live fragment for a position.
        adapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                Log.e("AAA", "getitem " + position);
                // For type 1 every position gets a LongShare page; getCount makes that a single
                // page.
                if(intent.getIntExtra("type", 0) == 1){
                    Log.e("执行if", "if执行中");
                    return new LongShare();
                }
                switch (position) {
                    case 0:
                        // Numbers 15 to 18 and 21 are FragmentFactory keys for the five templates;
                        // positions 0 to 3 are cast to ModelFragment and position 4 to ModelFive.
                        modelOne = (ModelFragment) FragmentFactory.getInstance().getFragment(15);
                        modelOne.setArguments(bundle);
                        return modelOne;
                    case 1:
                        modelTwo = (ModelFragment) FragmentFactory.getInstance().getFragment(16);
                        modelTwo.setArguments(bundle);
                        return modelTwo;
                    case 2:
                        modelThree = (ModelFragment) FragmentFactory.getInstance().getFragment(17);
                        modelThree.setArguments(bundle);
                        return modelThree;
                    case 3:
                        modelFour = (ModelFragment) FragmentFactory.getInstance().getFragment(18);
                        modelFour.setArguments(bundle);
                        return modelFour;
                    case 4:
                        modelFive = (ModelFive) FragmentFactory.getInstance().getFragment(21);
                        modelFive.setArguments(bundle);
                        return modelFive;
                }
                return null;
            }

            @Override
            public int getCount() {
                // Must agree with getItem: 1 page for type 1, otherwise 5 for positions 0 to 4, so
                // getItem's null return is never reached.
                if(intent.getIntExtra("type", 0) == 1){
                    return 1;
                }
                return 5;
            }

            // With an empty body, fragments that leave the offscreen window are not removed by the
            // adapter.
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
            }

        };
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        // With 5 templates and a limit of 5, every page stays within range of the current one;
        // from item 0, pages 1 to 4 are all built at start, so all five template fields are set
        // before any colour or photo change.
        if(intent.getIntExtra("type", 0) != 1){
            viewPager.setOffscreenPageLimit(5);
        }
    }

    /**
     * Every template receives the same Bundle: the content lines as a string list, the title and
     * the author's phone and nickname.
     */
    private void initBundle() {
        bundle = new Bundle();
        bundle.putStringArrayList("content", intent.getStringArrayListExtra("content")); // 诗词内容，数组
        bundle.putString("title", intent.getStringExtra("title"));      // 诗词名称
        // 发布者手机号
        bundle.putString("authorPhone", intent.getStringExtra("authorPhone"));
        // 发布者昵称
        bundle.putString("authorNickName", intent.getStringExtra("authorNickName"));
    }

    /**
     * Only the template on the current page gets the new colour; a null field, meaning a page not
     * yet built, skips the change.
     */
    private void changeFontColor(int fontColor) {
        switch (curFragmentPosition){
            case 0:
                if(modelOne !=null)
                    modelOne.changeFontColor(fontColor);
                break;
            case 1:
                if(modelTwo != null)
                    modelTwo.changeFontColor(fontColor);
                break;
            case 2:
                if(modelThree != null)
                    modelThree.changeFontColor(fontColor);
                break;
            case 3:
                if(modelFour != null)
                    modelFour.changeFontColor(fontColor);
                break;
            case 4:
                if(modelFive != null)
                    modelFive.changeFontColor(fontColor);
                break;
        }
        // Tells the pager its data changed after the colour is applied.
        adapter.notifyDataSetChanged();
    }

    /**
     * Handlers for the data-bound thumbnails; each sets the border at once and moves the pager,
     * whose listener then updates curFragmentPosition.
     */
    public class ModelSelectPresenter {
        private int dp;

        public ModelSelectPresenter(int dp) {
            this.dp = dp;
        }

        public int getDp() {
            return dp;
        }

        public void SelectFirst(View view) {
            // 设置第一个可见
            changeBottomBorderState(0);
            viewPager.setCurrentItem(0);
        }

        public void SelectSecond(View view) {
            changeBottomBorderState(1);
            viewPager.setCurrentItem(1);
        }

        public void SelectThird(View view) {
            changeBottomBorderState(2);
            viewPager.setCurrentItem(2);
        }

        public void SelectFourth(View view) {
            changeBottomBorderState(3);
            viewPager.setCurrentItem(3);
        }

        /**
         * Moving to page 4 lets the page listener set the border and the hint; a photo pick then
         * starts at once, or after a grant under ALBUM.
         */
        public void SelectFive(View view) {
            viewPager.setCurrentItem(4);
            if(ActivityCompat.checkSelfPermission(ShareModelSelectActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
                ActivityCompat.requestPermissions(ShareModelSelectActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, ALBUM);
            }else {
                Intent intent = new Intent("android.intent.action.PICK", android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, IMAGE);
            }
        }

    }

    public void goBack(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    /**
     * Umeng callback for a finished share: adds share credits, confirms, and saves the work
     * locally as the publish button does.
     */
    @Override
    public void onResult(SHARE_MEDIA share_media) {
        CreditsUtil.addJiFenForShare(this);
        Toasty.success(this, "分享成功", Toasty.LENGTH_SHORT).show();
        WxdbUtil.saveToYuanChuang(content, title, secondType);
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        Toasty.error(this, "分享失败", Toasty.LENGTH_SHORT).show();
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        Toasty.error(this, "分享被取消", Toasty.LENGTH_SHORT).show();
    }

    /**
     * Selects the thumbnail for positions 0 to 4 and clears the other four; any other position
     * changes nothing.
     */
    private void changeBottomBorderState(int curPosition){
        switch (curPosition){
            case 0:
                rlFirstBorder.setSelected(true);
                rlSecondBorder.setSelected(false);
                rlThirdBorder.setSelected(false);
                rlFourthBorder.setSelected(false);
                rlFiveBorder.setSelected(false);
                break;
            case 1:
                rlFirstBorder.setSelected(false);
                rlSecondBorder.setSelected(true);
                rlThirdBorder.setSelected(false);
                rlFourthBorder.setSelected(false);
                rlFiveBorder.setSelected(false);
                break;
            case 2:
                rlFirstBorder.setSelected(false);
                rlSecondBorder.setSelected(false);
                rlThirdBorder.setSelected(true);
                rlFourthBorder.setSelected(false);
                rlFiveBorder.setSelected(false);
                break;
            case 3:
                rlFirstBorder.setSelected(false);
                rlSecondBorder.setSelected(false);
                rlThirdBorder.setSelected(false);
                rlFourthBorder.setSelected(true);
                rlFiveBorder.setSelected(false);
                break;
            case 4:
                rlFirstBorder.setSelected(false);
                rlSecondBorder.setSelected(false);
                rlThirdBorder.setSelected(false);
                rlFourthBorder.setSelected(false);
                rlFiveBorder.setSelected(true);
                break;
        }
    }

    /**
     * Two-step background flow: a gallery pick (IMAGE) starts the crop, and the crop's result
     * (CROP_PHOTO) is decoded and shown on the fifth template.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a null data Intent ends the flow with no crop.
        if(requestCode == IMAGE){
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    Uri uri = data.getData();
                    Log.e("获取的地址为", uri.getPath());
                    // The crop goes to a file of this app's own, so the picked photo stays as it
                    // was.
                    cropFile = new File(getCacheDir(), "share_background.jpg");
                    // The authority string must match a FileProvider declared with the same
                    // authority, or getUriForFile throws.
                    path = FileProvider.getUriForFile(this, "com.obnonia.shicijia.fileprovider", cropFile);
                    Intent intent = new Intent("com.android.camera.action.CROP");
                    //aspectX aspectY 是宽高的比例
                    intent.setDataAndType(uri, "image/*");
                    intent.putExtra("scale", true);
                    intent.putExtra("crop", "true");
                    // A 244:434 aspect ratio with a 488 by 868 output is exactly twice the ratio
                    // in each side, so the crop is scaled up without distortion.
                    intent.putExtra("aspectX", 244);
                    intent.putExtra("aspectY", 434);
                    //outputX outputY 是裁剪图片宽高
                    intent.putExtra("outputX", 488);
                    intent.putExtra("outputY", 868);
                    intent.putExtra("scale", true);
                    // Lets the crop app write into the app-private file behind path.
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, path);
                    intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
                    intent.putExtra("noFaceDetection", true);
                    startActivityForResult(intent, CROP_PHOTO);
                }
            }
        }
        // A cancelled crop or a null data Intent leaves the current background as it is.
        if(requestCode == CROP_PHOTO){
            // 返回新裁剪的图片的位置
            if(resultCode == RESULT_OK){
                if(data != null){
                    Uri uri = data.getData();
                    // Some crop apps return no data URI, others the output URI. Either way the
                    // crop is in cropFile.
                    if(uri == null || uri.equals(path)){
                        Log.e("获取的地址为", "空");
                        showImage(cropFile.getPath());
                        return;
                    }
                    // For any other URI, the file path is read from the media store's DATA column;
                    // a null cursor or an empty result shows nothing.
                    String[] strs = {MediaStore.Images.Media.DATA};
                    Cursor cursor = getContentResolver().query(uri, strs, null,
                            null, null); // 游标
                    if(cursor == null || !cursor.moveToFirst()){
                        if(cursor != null) cursor.close();
                        return;
                    }
                    // This local path, a file path string, shadows the field path, which is the
                    // crop output URI.
                    String path = cursor.getString(cursor.getColumnIndex(strs[0])); // 获取路径
                    showImage(path);
                    cursor.close();
                }
            }
        }
    }

    /**
     * BitmapFactory.decodeFile returns null when the file cannot be decoded, and that null is
     * passed on to the template as it is.
     */
    private void showImage(String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        modelFive.changBackImage(bitmap);
    }

    /**
     * Only records the colour; changeFontColor applies it when the dialog is confirmed.
     */
    @Override
    public void onColorChange(int color) {
        fontColor = color;
    }
}
