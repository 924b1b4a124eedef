/*
 * Lets the signed-in user replace their avatar with a gallery image or a new camera photo, crops
 * it to a square, shows it, and uploads it when the screen is destroyed. The layout's click
 * handlers call the inner presenter. The presenter checks permissions and starts the camera or the
 * gallery. onActivityResult shows the image and launches the crop activity, and the crop result
 * sets isCrop. The Uri, path and crop fields are shared between these steps. onDestroy uploads
 * either the crop file or the original with the Bmob SDK and then stores it on the current user.
 */
package com.obnonia.shicijia.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import cn.bmob.v3.BmobUser;
import cn.bmob.v3.datatype.BmobFile;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.UpdateListener;
import cn.bmob.v3.listener.UploadFileListener;

import com.obnonia.shicijia.ui.view.KaitiTextView;
import com.obnonia.shicijia.widget.CircleImageView;
import com.elvevik.demo.bmobbean.PthUser;
import com.squareup.picasso.Picasso;
import com.valdaria.pth.R;
import com.valdaria.pth.databinding.ActivityHeadImgSettingBinding;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class HeadImgSettingActivity extends BaseActivity  {
    private ActivityHeadImgSettingBinding binding;
    private View titleBar;
    private final static String TAG = "HeadImgSettingActivity";
    /**
     * Request codes for startActivityForResult, matched in onActivityResult; the permission
     * requests use the separate codes 1 and 2.
     */
    private final static int RESULT_CAMERA_IMAGE = 1000; //拍照结果
    private final static int RESULT_CAMERE_CROP_URI = 1001;  //裁切的uri
    private CircleImageView avatar;
    private KaitiTextView tvTitle;
    private final static int RESULT_PICK_IMAGE = 1002; // 选择图片
    /**
     * Uri of the source image: the camera's output target, then the crop activity's input; a
     * gallery pick replaces it with the returned Uri.
     */
    private Uri mCurrentPhotoPath; // 原始照片路径
    private Uri mCurrentCropPath; // 裁剪后路径
    /**
     * Real filesystem path of the source image, used for the Picasso preview and uploaded when no
     * crop has completed.
     */
    private String mCurrentPhotoFilePath; // 原始照片文件路径
    private PthUser currentUser;
    /**
     * Set only when a crop result arrives and cleared each time a crop starts, so onDestroy
     * uploads the crop file only if the latest crop finished.
     */
    private boolean isCrop = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView reads views from it, and initData fills those
        // views afterwards.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_head_img_setting);
        initView();
        initData();

    }

    private void initData() {
        currentUser = BmobUser.getCurrentUser(PthUser.class);
        // The presenter becomes the layout's binding variable, so layout clicks reach its methods;
        // it also exposes initStatusBar's value through getDp.
        binding.setPresenter(new HeadImgSettingPresenter(initStatusBar()));
        tvTitle.setText("更换头像");
        // A remote avatar loads only for a non-null, non-empty url; otherwise the layout's own
        // image stays.
        if (currentUser != null && currentUser.getAvatarUrl()!=null && !currentUser.getAvatarUrl().equals("")){
            Picasso.with(this)
                    .load(currentUser.getAvatarUrl())
                    .into(avatar);
        }

    }


    private void initView() {
        titleBar = binding.title;
        tvTitle = titleBar.findViewById(R.id.tv_title);
        avatar = binding.civAvatar;
    }




    public class HeadImgSettingPresenter{
        private int dp;

        public HeadImgSettingPresenter(int dp) {
            this.dp = dp;
        }

        public int getDp(){
            return dp;
        }

        public void selectFromAlbum(View v){
            selectImage();
        }
        public void takeCamera(View v){
            // Camera and storage are requested together under code 2, but only the camera grant is
            // checked before taking a photo directly.
            int permission = ActivityCompat.checkSelfPermission(HeadImgSettingActivity.this,
                    Manifest.permission.CAMERA);
            if (permission != PackageManager.PERMISSION_GRANTED){
                ActivityCompat.requestPermissions(HeadImgSettingActivity.this, new String[]
                        {Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
                return;
            }
            getPhotoFromtakeCamera(RESULT_CAMERA_IMAGE);//获取照片并且返回
        }
    }


    /**
     * cameraImage is the request code under which the camera result returns.
     */
    private void getPhotoFromtakeCamera(int cameraImage) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 获取拍照后未压缩的原图片，并保存在uri路径中
        // 其中指定下一个Activity的命令MediaStore.ACTION_IMAGE_CAPTURE
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            // createImageFile also sets mCurrentPhotoPath and mCurrentPhotoFilePath, which the
            // EXTRA_OUTPUT below and the camera branch of onActivityResult read.
            File photoFile = createImageFile();
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // 设置拍照后完成图片的保存路径
                // EXTRA_OUTPUT是指定了图片输出地址,这里将地址指向了之前建立的文件
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mCurrentPhotoPath);
            } else {
                return;
            }
        }
        // 启动Activity
        startActivityForResult(takePictureIntent, cameraImage);
    }

    @SuppressLint("SimpleDateFormat")
    private File createImageFile() {
        File pictureDir = Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        File image = null;

        try {

             if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                 // createTempFile puts random digits between prefix and suffix, giving names like
                 // jpeg_<yyyyMMdd_HHmmss>_<digits>.jpg in the public DCIM folder.
                 image = File.createTempFile(generateFileName(), ".jpg",
                         pictureDir);
                 mCurrentPhotoPath = FileProvider.getUriForFile(this,
                         "com.obnonia.shicijia.fileprovider",
                         image);
                 Log.e("执行if","执行中");

             }else {
                 image = File.createTempFile(generateFileName(), ".jpg",
                         pictureDir);
                 mCurrentPhotoPath = Uri.fromFile(image);
                 Log.e("执行else","执行中");


             }

        } catch (IOException e) {
            e.printStackTrace();
            Log.e("IO异常",e.getMessage());
        }
        // image stays null after an IOException, which leaves the photo path unchanged.
        if (image != null) mCurrentPhotoFilePath = image.getAbsolutePath();
        // Null when the file could not be created; the camera is then not started.
        return image;
    }

    @SuppressLint("SimpleDateFormat")
    private String generateFileName() {
        String imageFileName = "jpeg_";
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss")
                .format(new Date());
        imageFileName += timeStamp + "_";
        return imageFileName;
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the stored paths keep their previous values.
        if (resultCode == RESULT_OK){
            if (requestCode == RESULT_CAMERA_IMAGE){
                // The file path is used instead of the Uri because from Android N the Uri is a
                // FileProvider content Uri with no real path.
                String photoPath = mCurrentPhotoFilePath;
                Log.d(TAG, "onActivityResult: "+ mCurrentPhotoPath);
                Picasso.with(this).load(new File(photoPath)).into(avatar);
                // The crop starts from mCurrentPhotoPath, which is still the camera's output Uri.
                cropImage();
            }else if(requestCode == RESULT_CAMERE_CROP_URI){
                // mCurrentCropPath is a file Uri built in cropImage, so getPath gives a filesystem
                // path.
                String cropPath = mCurrentCropPath.getPath();
                isCrop = true;
                Picasso.with(this).load(new File(cropPath)).into(avatar);
                Log.d(TAG, "crop: "+cropPath);
            }else if (requestCode == RESULT_PICK_IMAGE && data!=null){
                mCurrentPhotoPath = data.getData();
                String photoPath = mCurrentPhotoPath.getPath();
                // Fallback path: removing "/raw" turns a Uri path such as
                // /raw/storage/emulated/0/a.jpg into /storage/emulated/0/a.jpg; a MediaStore DATA
                // value replaces it when found.
                photoPath = photoPath.replace("/raw","");
                String mediaPath = queryImagePath(mCurrentPhotoPath);
                if (mediaPath != null) photoPath = mediaPath;
                mCurrentPhotoFilePath = photoPath;
                Log.d(TAG, "pick: "+photoPath);
                Picasso.with(this).load(new File(photoPath)).into(avatar);
                cropImage();
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs on every destroy once a photo has been taken or picked; isCrop decides between the
        // crop file and the original file.
        if (mCurrentCropPath!=null || mCurrentPhotoPath!=null){
            Toasty.success(this, "success", Toast.LENGTH_SHORT).show();
            String finalFilePath = isCrop?mCurrentCropPath.getPath()
                    :mCurrentPhotoFilePath;
            final BmobFile headImgFile = new BmobFile(new File(finalFilePath));
            // The upload is asynchronous and finishes after the activity is gone, so the callbacks
            // use the application context for toasts.
            headImgFile.uploadblock(new UploadFileListener() {
                @Override
                public void done(BmobException e) {
                    if (e==null){
                        updateUser(headImgFile);
                    } else {
                        Log.e(TAG, "upload: " + e.getMessage());
                        Toasty.error(getApplicationContext(), "头像上传失败", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }

    }

    private void updateUser(BmobFile headImgFile) {
        // Fetches the current user again; after a logout it is null and the uploaded file is left
        // unlinked.
        PthUser user = BmobUser.getCurrentUser(PthUser.class);
        if (user == null) return;
        user.setHeadImg(headImgFile);
        // Only failures are reported; a successful update is silent.
        user.update(new UpdateListener() {
            @Override
            public void done(BmobException e) {
                if (e != null) {
                    Log.e(TAG, "update: " + e.getMessage());
                    Toasty.error(getApplicationContext(), "头像更新失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    private void cropImage() {
        // Requests a 1:1 crop scaled to 500x500. Because return-data is false, the result is
        // written to EXTRA_OUTPUT instead of returned as a bitmap in the result intent.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(mCurrentPhotoPath, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 500);
        intent.putExtra("outputY", 500);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        // Each crop gets a new timestamped file in the external storage root, named like
        // jpeg_<yyyyMMdd_HHmmss>_.jpg.
        mCurrentCropPath = Uri.parse("file://" + "/" + Environment.getExternalStorageDirectory().getPath()
                + "/" + generateFileName() + ".jpg" );
        // Cleared here so that a crop cancelled after an earlier crop does not upload a file that
        // was never written.
        isCrop = false;
        intent.putExtra(MediaStore.EXTRA_OUTPUT,mCurrentCropPath);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        startActivityForResult(intent, RESULT_CAMERE_CROP_URI);

    }


    /**
     * The gallery pick is gated on the storage permission under request code 1, which
     * onRequestPermissionsResult resumes.
     */
    private void selectImage() {
        int permission = ActivityCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permission != PackageManager.PERMISSION_GRANTED){
            ActivityCompat.requestPermissions(this, new String[]
                    {Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            return;
        }
        readImage();
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Codes 1 and 2 match selectImage and takeCamera; only the first grant result is checked,
        // and an empty array counts as denied.
        switch (requestCode){
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    readImage();
                else Toasty.info(this, "获取权限失败", Toast.LENGTH_SHORT).show();
                break;
            case 2:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    getPhotoFromtakeCamera(RESULT_CAMERA_IMAGE);
                else Toasty.info(this,"获取权限失败", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    private String queryImagePath(Uri uri) {
        // Non-content Uris return null, so the caller keeps its string-derived fallback path.
        if (!"content".equals(uri.getScheme())) return null;
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(uri,
                    new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            // An empty cursor, or a provider without a DATA column, falls through to null.
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (index >= 0) return cursor.getString(index);
            }
        } catch (RuntimeException e) {
            Log.e(TAG, "query: " + e.getMessage());
        } finally {
            // The cursor is closed on every path, including the early return with a value.
            if (cursor != null) cursor.close();
        }
        return null;
    }

    private void readImage(){
        // ACTION_PICK on the external images collection returns a content Uri in the result
        // intent's data.
        Intent pickImage = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(pickImage, RESULT_PICK_IMAGE);
    }



}
