/*
 * Builds the profile screen for the signed-in Bmob user. onCreateView binds the views and their
 * click handlers, registers a receiver for login and logout broadcasts, fills the name and avatar
 * from the cached current user, and starts three server queries for the challenge, study and score
 * totals. Most entries first read BmobUser.getCurrentUser, then either open a detail activity or
 * send the visitor to login or a warning toast. An avatar change runs from the popup menu through
 * a permission check to the camera or gallery; onActivityResult then compresses the image, shows
 * it with Glide, and uploadImage uploads it and stores it on the user. The field imageUri carries
 * the camera target from the tap to the result callback.
 */
package com.elvevik.demo.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.BmobUser;
import cn.bmob.v3.datatype.BmobFile;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.CountListener;
import cn.bmob.v3.listener.QueryListener;
import cn.bmob.v3.listener.UpdateListener;
import cn.bmob.v3.listener.UploadFileListener;

import com.bumptech.glide.Glide;
import com.obnonia.shicijia.Utils.Util;
import com.elvevik.demo.activity.FeedbackActivity;
import com.elvevik.demo.activity.JiFenDetailActivity;
import com.elvevik.demo.activity.PthCollectionActivity;
import com.elvevik.demo.activity.PthLoginActivity;
import com.elvevik.demo.activity.SetActivity;
import com.elvevik.demo.activity.StudyTimeDetailActivity;
import com.elvevik.demo.activity.TiaoZhanDetailActivity;
import com.elvevik.demo.application.GlobalData;
import com.elvevik.demo.application.SPUtil;
import com.elvevik.demo.bmobbean.JiFenDetail;
import com.elvevik.demo.bmobbean.PthUser;
import com.elvevik.demo.bmobbean.StudyDetail;
import com.elvevik.demo.bmobbean.TiaoZhanDetail;
import com.elvevik.demo.util.CompressImageUtils;
import com.elvevik.demo.util.FileUtil;
import com.elvevik.demo.util.StudyResUtil;
import com.elvevik.demo.view.SelectLanguageWindow;
import com.elvevik.demo.view.SelectPicPopupWindow;
import com.valdaria.pth.R;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.OnCompressListener;

public class MyFragment extends Fragment {

    /**
     * Request codes shared by startActivityForResult and requestPermissions, so each callback can
     * tell the camera path (1) from the gallery path (2). onRequestPermissionsResult matches them
     * as the literals 1 and 2, so changing these values means changing that switch as well.
     */
    private static final int TAKE_PHOTO = 1;
    private static final int RC_CHOOSE_PHOTO = 2;

    private ImageView ivHead;
    private TextView tvName;
    private TextView tvScore;
    private TextView tvLanguage;
    private TextView tv_tiaozhan;
    private TextView tv_study;
    private LinearLayout llChoiceLanguage, llCollection, llSetting, llFeedback;
    /**
     * A new window is created on each avatar tap, and itemsOnClick dismisses it, so it is always
     * set before that listener can run.
     */
    private SelectPicPopupWindow menuWindow;

    /**
     * The file the camera writes into. itemsOnClick sets it before startCamera, and
     * onActivityResult opens it twice for TAKE_PHOTO, so it must keep its value between those
     * calls.
     */
    private Uri imageUri;

    /**
     * Stays non-null once registered, and initReceiver uses it as a guard so repeated onCreateView
     * calls register only one receiver.
     */
    private MyReceiver receiver;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_my, container, false);
        // Views must be bound before showUserInfo and before any broadcast arrives, because both
        // write to tvName, tvScore and ivHead.
        initViews(view);
        initReceiver();
        showUserInfo();
        // The queries are asynchronous and fill the counters later. With no logged-in user the
        // method returns at once, and the layout's default texts stay.
        getDataFromBomb();
        return view;
    }

    //注册广播接收器
    private void initReceiver() {
        // The fragment may create its view more than once, and this keeps a second registration
        // from happening.
        if (receiver != null) {
            return;
        }
        receiver = new MyReceiver();
        IntentFilter intentFilter = new IntentFilter();
        // These are plain action strings sent from elsewhere in the app. MyReceiver compares
        // against the same literals, so both places must change together.
        intentFilter.addAction("LOG_IN_SUCCESS");
        intentFilter.addAction("LOGOUT");
        // Registered on the context rather than tied to the view, so it stays active until
        // onDestroy, not onDestroyView.
        getContext().registerReceiver(receiver, intentFilter);
    }

    //取消广播接收器
    @Override
    public void onDestroy() {
        // Pairs with the single registration in initReceiver; the receiver field itself is left
        // set.
        getContext().unregisterReceiver(receiver);
        super.onDestroy();
    }

    private void initViews(View view) {
        tv_study = ((TextView) view.findViewById(R.id.tv_study));
        tvName = (TextView) view.findViewById(R.id.tv_name);
        tvScore = (TextView) view.findViewById(R.id.tv_score);
        ivHead = (ImageView) view.findViewById(R.id.iv_head);
        llCollection = ((LinearLayout) view.findViewById(R.id.ll_collection));
        llChoiceLanguage = ((LinearLayout) view.findViewById(R.id.ll_choice_language));
        llSetting = ((LinearLayout) view.findViewById(R.id.ll_setting));
        llFeedback = ((LinearLayout) view.findViewById(R.id.ll_feedback));
        tvLanguage = (TextView) view.findViewById(R.id.tv_language);
        tv_tiaozhan = ((TextView) view.findViewById(R.id.tv_tiaozhan));

        // The avatar is loaded from its remote URL only when the user has an uploaded head image;
        // otherwise the layout's default drawable stays.
        PthUser pthUser = BmobUser.getCurrentUser(PthUser.class);
        if (pthUser != null) {
            if (pthUser.getHeadImg()!=null){
                Glide.with(getActivity()).load(pthUser.getHeadImg().getUrl()).into(ivHead);
            }
        }

        tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PthUser currentUser=BmobUser.getCurrentUser(PthUser.class);
                // Login is offered only when there is no user and the stored agreement flag is
                // set; in every other case the rename dialog opens.
                if (currentUser==null&& SPUtil.getHasAgree(getContext())){
                    LoginUtil.login(getContext());
                }else {
                   final EditText editText=new EditText(getContext());
                    new AlertDialog.Builder(getContext()).setTitle("修改用户名").setView(editText)
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The trimmed text is shown at once, before the server
                                    // answers, and an empty string is accepted. showUserInfo later
                                    // falls back to the username when the name is empty.
                                    String text=editText.getText().toString().trim();
                                    tvName.setText(text);
                                    currentUser.setName(text);
                                    // The update is sent against the user's objectId. On failure
                                    // the toast asks the user to log in again and the login screen
                                    // opens, while tvName keeps the new text.
                                    currentUser.update(currentUser.getObjectId(), new UpdateListener() {
                                        @Override
                                        public void done(BmobException e) {
                                            if (e==null){
                                                Toasty.success(getContext(), "用户名修改成功").show();
                                            }else {
                                                Toasty.error(getContext(), "用户名修改失败，请重新登录后重试").show();
                                                Util.skipActivity(getActivity(), PthLoginActivity.class);
                                            }
                                        }
                                    });

                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                }
                            })
                            .show();

                }
            }
        });
        // The label uses the same gate as the other detail entries: a missing user plus the stored
        // agreement flag leads to login, and any other case opens the score detail.
        view.findViewById(R.id.tv_wodo_jifen).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PthUser user = BmobUser.getCurrentUser(PthUser.class);
                if (user==null&& SPUtil.getHasAgree(getContext())){
                    Util.skipActivity(getActivity(), PthLoginActivity.class);
                    return;
                }
                Intent intent=new Intent();
                intent.setClass(getContext(), JiFenDetailActivity.class);
                startActivity(intent);
            }
        });

        // Unlike the label, this number checks only for a missing user, whatever the agreement
        // flag, before sending the visitor to login.
        view.findViewById(R.id.tv_score).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PthUser user = BmobUser.getCurrentUser(PthUser.class);
                if (user==null){
                    Util.skipActivity(getActivity(), PthLoginActivity.class);
                    return;
                }
                Intent intent=new Intent();
                intent.setClass(getContext(), JiFenDetailActivity.class);
                startActivity(intent);
            }
        });

        // The label and the number beside it open the same study-time detail behind the same login
        // gate.
        view.findViewById(R.id.tv_wodo_xuexi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PthUser user = BmobUser.getCurrentUser(PthUser.class);
                if (user==null&& SPUtil.getHasAgree(getContext())){
                    Util.skipActivity(getActivity(), PthLoginActivity.class);
                    return;
                }

                Intent intent=new Intent();
                intent.setClass(getContext(), StudyTimeDetailActivity.class);
                startActivity(intent);
            }
        });
        view.findViewById(R.id.tv_study).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PthUser user = BmobUser.getCurrentUser(PthUser.class);
                if (user==null&& SPUtil.getHasAgree(getContext())){
                    Util.skipActivity(getActivity(), PthLoginActivity.class);
                    return;
                }
                Intent intent=new Intent();
                intent.setClass(getContext(), StudyTimeDetailActivity.class);
                startActivity(intent);
            }
        });

        // The challenge label and its counter form a second such pair, both opening the challenge
        // detail.
        view.findViewById(R.id.tv_wodo_tiaozhan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PthUser user = BmobUser.getCurrentUser(PthUser.class);
                if (user==null&& SPUtil.getHasAgree(getContext())){
                    Util.skipActivity(getActivity(), PthLoginActivity.class);
                    return;
                }

                Intent intent=new Intent();
                intent.setClass(getContext(), TiaoZhanDetailActivity.class);
                startActivity(intent);
            }
        });

        view.findViewById(R.id.tv_tiaozhan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PthUser user = BmobUser.getCurrentUser(PthUser.class);
                if (user==null&& SPUtil.getHasAgree(getContext())){
                    Util.skipActivity(getActivity(), PthLoginActivity.class);
                    return;
                }
                Intent intent=new Intent();
                intent.setClass(getContext(), TiaoZhanDetailActivity.class);
                startActivity(intent);
            }
        });


        //设置头像
        ivHead.setOnClickListener(v -> {

            PthUser user = BmobUser.getCurrentUser(PthUser.class);
            if (user==null&& SPUtil.getHasAgree(getContext())){
                Util.skipActivity(getActivity(), PthLoginActivity.class);
                return;
            }

            // The popup is anchored to the view with id main, looked up in the host activity, so
            // that activity's layout must contain that id.
            menuWindow = new SelectPicPopupWindow(getActivity(), itemsOnClick);
            // 显示窗口
            menuWindow.showAtLocation((View) getActivity().findViewById(R.id.main), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        });

        //显示当前语言
        tvLanguage.setText(StudyResUtil.items[GlobalData.getLanguage()]);

        //我的收藏
        llCollection.setOnClickListener(v -> {
            // Collection, settings and feedback answer a missing user with a warning toast instead
            // of opening login.
            PthUser user = BmobUser.getCurrentUser(PthUser.class);
            if (user == null) {
                Toasty.warning(getActivity(), "请先登录").show();
                return;
            }
            Intent intent = new Intent(getActivity(), PthCollectionActivity.class);
            getActivity().startActivity(intent);

        });

        //选择语言按钮
        llChoiceLanguage.setOnClickListener(v -> {
            // The window is rebuilt on every tap and kept in a field so that
            // selectLanguageItemsOnClick can dismiss it.
            selectLanguageWindow = new SelectLanguageWindow(getActivity(), selectLanguageItemsOnClick);
            selectLanguageWindow.showAtLocation((View) getActivity().findViewById(R.id.main), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        });

        //设置
        llSetting.setOnClickListener(v -> {
            PthUser user = BmobUser.getCurrentUser(PthUser.class);
            if (user == null) {
                Toasty.warning(getActivity(), "请先登录").show();
                return;
            }
            Intent intent = new Intent(getActivity(), SetActivity.class);
            getActivity().startActivity(intent);
        });

        //反馈
        llFeedback.setOnClickListener(v -> {
            PthUser user = BmobUser.getCurrentUser(PthUser.class);
            if (user == null) {
                Toasty.warning(getActivity(), "请先登录").show();
                return;
            }
            Intent intent = new Intent(getActivity(), FeedbackActivity.class);
            getActivity().startActivity(intent);
        });
    }

    //登录展示信息
    private void showUserInfo() {
        PthUser user = BmobUser.getCurrentUser(PthUser.class);
        // For a logged-out user no view is touched, so whatever is already shown stays.
        if (user == null) return;
        String userName=user.getName();
        // Falls back to the account username when no display name is set. For example, a null or
        // "" name shows the login username.
        if (userName==null|| userName.length()==0){
            userName=user.getUsername();
        }
        tvName.setText(userName);
        if (user.getHeadImg()!=null){
            Glide.with(getActivity()).load(user.getHeadImg().getUrl()).into(ivHead);
        }
    }

    //退出登录展示
    private void showUnLogUi(){
        // Resets only the name, score and avatar; the challenge and study counters keep their last
        // values.
        tvName.setText("请登录");
        tvScore.setText("0");
        ivHead.setImageResource(R.drawable.head1);
    }

    private SelectLanguageWindow selectLanguageWindow;

    /**
     * Maps each language button to an index, stores it through GlobalData, and then reads it back
     * to index StudyResUtil.items for the label.
     */
    private View.OnClickListener selectLanguageItemsOnClick = new View.OnClickListener() {

        public void onClick(View v) {
            selectLanguageWindow.dismiss();
            // Index 0 is the default for any view id not listed, so an unmatched click stores
            // entry 0. The listed buttons map to 1 through 6.
            int index = 0;
            switch (v.getId()) {
                case R.id.btn_russian:
                    index = 1;
                    break;
                case R.id.btn_spanish:
                    index = 2;
                    break;
                case R.id.btn_japanese:
                    index = 3;
                    break;
                case R.id.btn_english:
                    index = 4;
                    break;
                case R.id.btn_france:
                    index = 5;
                    break;
                case R.id.btn_alabo:
                    index = 6;
                    break;
            }
            GlobalData.setLanguage(getActivity(), index);
            tvLanguage.setText(StudyResUtil.items[GlobalData.getLanguage()]);
        }
    };

    private View.OnClickListener itemsOnClick = new View.OnClickListener() {

        public void onClick(View v) {
            // Dismissed first so the popup is gone whichever branch runs, including the default.
            menuWindow.dismiss();

            switch (v.getId()) {
                case R.id.btn_take_photo:
                    //给imageUri赋值
                    File file = new File(getActivity().getExternalCacheDir(), "headImg.jpg");
                    try {
                        if (file.exists()) {
                            file.delete();
                        }
                        file.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // 7.0以上系统不能使用 file://Uri ，需要使用内容提供器,否则拍照成功，但是无法显示照片
                    if (Build.VERSION.SDK_INT >= 24) {
                        // getUriForFile requires this authority to match a FileProvider declared
                        // in the manifest, or it throws.
                        imageUri = FileProvider.getUriForFile(getActivity(), "com.elvevik.demo.fileprovider", file);
                    } else {
                        imageUri = Uri.fromFile(file);
                    }
                    // The URI is set before the permission check, so after a grant
                    // onRequestPermissionsResult can call startCamera with imageUri already in
                    // place.
                    if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{Manifest.permission.CAMERA}, TAKE_PHOTO);
                    } else {
                        startCamera();
                    }
                    break;
                case R.id.btn_pick_photo:
                    if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, RC_CHOOSE_PHOTO);
                    } else {
                        choosePhoto(); //打开相册
                    }
                    break;
                default:
                    break;
            }
        }

    };

    private void startCamera() {
        Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With EXTRA_OUTPUT the camera writes the full image to imageUri, which is why
        // onActivityResult reads that URI rather than the returned intent.
        takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(takePhotoIntent, TAKE_PHOTO);
    }

    private void choosePhoto() {
        // The picker returns the chosen image's content URI in the result intent's data.
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, RC_CHOOSE_PHOTO);
    }

    //拍照或从相册选择后的结果返回
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case TAKE_PHOTO:
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        // 读取拍摄的照片
                        Bitmap bitmap;
                        // The stream is opened twice because decodeStream consumes it, and
                        // ExifInterface needs to read from the start again.
                        try (InputStream in = getActivity().getContentResolver().openInputStream(imageUri)) {
                            bitmap = BitmapFactory.decodeStream(in);
                        }
                        //获取图片角度
                        ExifInterface exif;
                        try (InputStream in = getActivity().getContentResolver().openInputStream(imageUri)) {
                            exif = new ExifInterface(in);
                        }
                        // The value defaults to 1, the normal orientation, when the tag is
                        // missing, which leaves the matrix as identity. Only the three pure
                        // rotations are handled; mirrored values are treated as no rotation.
                        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);

                        //创建纠正头像角度矩阵
                        Matrix matrix = new Matrix();
                        matrix.reset();
                        // 设置旋转角度
                        if (orientation == ExifInterface.ORIENTATION_ROTATE_90){
                            matrix.postRotate(90);
                        }
                        if (orientation == ExifInterface.ORIENTATION_ROTATE_180){
                            matrix.postRotate(180);
                        }
                        if (orientation == ExifInterface.ORIENTATION_ROTATE_270){
                            matrix.postRotate(270);
                        }
                        // The matrix is applied here. For example, a 4000x3000 photo tagged
                        // ROTATE_90 comes out 3000x4000 and upright, while an identity matrix
                        // keeps the size. The filter flag smooths the resampling.
                        Bitmap bitmap1 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                        // The rotated bitmap is written to a file because the compressor takes a
                        // file as input.
                        File imgFile=FileUtil.saveBitmap(getContext(),bitmap1);
                        // Compression is asynchronous, and onStart and onError are empty. A failed
                        // compression therefore leaves the old avatar and uploads nothing.
                        CompressImageUtils.compressImage(getContext(), imgFile, new OnCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(File file) {
                                Glide.with(getActivity()).load(file).into(ivHead);
                                uploadImage(file);
                                // deleteOnExit schedules the uncompressed file for removal only
                                // when the process's JVM exits, not right away.
                                imgFile.deleteOnExit();
                            }

                            @Override
                            public void onError(Throwable e) {

                            }
                        });


                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case RC_CHOOSE_PHOTO:
                if (resultCode == Activity.RESULT_OK) {
                    // The content URI is turned into a filesystem path. TextUtils.isEmpty covers
                    // both null and "", so an unresolved path skips the whole update without a
                    // message.
                    Uri fileUri = data.getData();
                    String filein = FileUtil.getFilePathByUri(getContext(), fileUri);
                    if (!TextUtils.isEmpty(filein)) {
                        //原文件
                        File imgFile = new File(filein);
                        //压缩文件
                        CompressImageUtils.compressImage(getContext(), imgFile, new OnCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(File file) {
                                //显示头像
                                Glide.with(getActivity()).load(file).into(ivHead);
                                //上传的是压缩文件
                                uploadImage(file);
                                //退出时删除原文件
                                imgFile.deleteOnExit();
                            }

                            @Override
                            public void onError(Throwable e) {

                            }
                        });
                    }
                }
                break;
            default:
                break;
        }
    }

    private void uploadImage(File file) {
        //更新头像到服务器
        PthUser currentUser=PthUser.getCurrentUser(PthUser.class);
        if (currentUser!=null){
            BmobFile bmobFile=new BmobFile(file);
            // The two steps run in order: the file must finish uploading before setHeadImg
            // attaches it to the user. An upload error is only printed, with no toast.
            bmobFile.upload(new UploadFileListener() {
                @Override
                public void done(BmobException e) {
                    if (e==null){
                        currentUser.setHeadImg(bmobFile);
                        currentUser.update(currentUser.getObjectId(), new UpdateListener() {
                            @Override
                            public void done(BmobException e) {
                                if (e==null){
                                    Toasty.success(getContext(), "修改头像成功").show();
                                }else {
                                    e.printStackTrace();
                                    Toasty.error(getContext(), "修改头像失败，请稍后重试").show();
                                }
                            }
                        });
                    }else {
                        e.printStackTrace();
                    }
                }
            });

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The case labels are the literal values of TAKE_PHOTO and RC_CHOOSE_PHOTO. The camera
        // needs grantResults[0] to be granted, and an empty array counts as denied.
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startCamera();
                } else {
                    Toasty.warning(getActivity(), "没有权限", Toast.LENGTH_SHORT).show();
                }
                break;
            case 2:
                // The gallery case opens the picker whatever the grant result.
                choosePhoto();
                break;
        }
    }

    /**
     * An inner, non-static class, so it can call the fragment's view-updating methods directly.
     */
    class MyReceiver extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();
            // A login refreshes both the profile and the server totals. A logout only resets the
            // views and starts no query, and any other action is ignored.
            if (action.equals("LOG_IN_SUCCESS")){
                showUserInfo();
                getDataFromBomb();
            }else if (action.equals("LOGOUT")){
                showUnLogUi();

            }
        }
    }

    /**
     * Fires three independent queries filtered on the user pointer. The callbacks may finish in
     * any order, and each writes only its own TextView.
     */
    private void getDataFromBomb() {
        PthUser user=BmobUser.getCurrentUser(PthUser.class);
        if (user==null)return;

        //获取挑战次数
        BmobQuery<TiaoZhanDetail> tiaoZhanQuery = new BmobQuery<>();
        tiaoZhanQuery.addWhereEqualTo("pthUser",user);
        // sum makes findStatistics return rows whose key is the field name prefixed with _sum and
        // with its first letter capitalised. For example, right_count is read back as
        // _sumRight_count and score as _sumScore.
        tiaoZhanQuery.sum(new String[]{"right_count"});
        tiaoZhanQuery.findStatistics(TiaoZhanDetail.class, new QueryListener<JSONArray>() {
            @Override
            public void done(JSONArray jsonArray, BmobException e) {
                if (e==null){
                    try {
                        // Only the first row is read. An empty array or a missing key raises a
                        // JSONException, which is printed, and the counter keeps its previous
                        // text.
                        JSONObject jsonObject = jsonArray.getJSONObject(0);
                        int sum = jsonObject.getInt("_sumRight_count");
                        tv_tiaozhan.setText(String.valueOf(sum));
                    } catch (JSONException ex) {
                        ex.printStackTrace();
                    }
                }
            }
        });

        //学习的课程数量
        BmobQuery<StudyDetail> bmobQuery = new BmobQuery<>();
        bmobQuery.addWhereEqualTo("pthUser",user);
        // The count is the number of StudyDetail rows for this user. For example, three recorded
        // lessons show "3".
        bmobQuery.count(StudyDetail.class, new CountListener() {
            @Override
            public void done(Integer count, BmobException e) {
                 if (e==null){
                     tv_study.setText(String.valueOf(count));
                 }
            }
        });

        //积分
        BmobQuery<JiFenDetail> query = new BmobQuery<>();
        query.addWhereEqualTo("pthUser",user);
        query.sum(new String[]{"score"});
        query.findStatistics(JiFenDetail.class, new QueryListener<JSONArray>() {
            @Override
            public void done(JSONArray jsonArray, BmobException e) {
                if (e==null){
                    try {
                        JSONObject jsonObject = jsonArray.getJSONObject(0);
                        int score = jsonObject.getInt("_sumScore");
                        tvScore.setText(String.valueOf(score));
                    }catch (Exception ex){
                        ex.printStackTrace();
                    }
                }
            }
        });
    }
}
