/*
 * Lets a user photograph or pick a cover image, crop it, upload it, enter a title, and then open
 * LiveVideoActivity with those values. Storage, camera, microphone and phone-state permissions are
 * checked in initData and checked again from the start button, and bPermission records the
 * outcome. The select_image click opens a photo popup whose take, choose and cancel buttons come
 * back through the same onClick. Camera and gallery results both lead to a crop request whose
 * output is mCropFile. The cropped bitmap is turned upright, Base64-encoded and uploaded through
 * LivePlayProvider, and handleActionSuccess stores the result that the start button requires.
 */
package com.torleren.diyiketang.livestream;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.LSMediaCapture.lsMediaCapture;
import com.netease.vcloud.video.effect.VideoEffect;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.URLConfig;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.UploadImageLiveBean;
import com.torleren.diyiketang.provider.LivePlayProvider;
import com.torleren.diyiketang.utils.FileUtils;
import com.torleren.diyiketang.utils.JumperUtils;
import com.torleren.diyiketang.utils.LogUtils;
import com.torleren.diyiketang.utils.imageutils.GetImagePathUtil;
import com.torleren.diyiketang.utils.imageutils.ImageUtils;
import com.torleren.diyiketang.widget.pop.PopChoosePhoto;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 开始直播
 */
public class LiveStartStreamActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    //屏幕宽度
    private int screenWidth;
    //屏幕高度
    private int height;
    @BindView(R.id.select_image)
    RelativeLayout selectImage;
    @BindView(R.id.live_cover)
    ImageView liveCover;
    @BindView(R.id.start_live_btn)
    Button startLiveBtn;
    @BindView(R.id.live_title)
    EditText liveTitle;
    @BindView(R.id.live_cover1)
    ImageView liveCover1;
    /**
     * Built in initView with this activity as the callback target; upload replies reach
     * handleActionSuccess under LIVE_UPLOAD_IMG_REQUEST.
     */
    private LivePlayProvider livePlayProvider;
    private Context mContext;
    /**
     * The window's attributes object, captured once; onClick sets its alpha to 0.5 when the photo
     * popup opens.
     */
    private WindowManager.LayoutParams lp;
    private int width;
    private PopChoosePhoto popWindow;
    /**
     * The three request codes tell the onActivityResult branches apart and must stay distinct.
     */
    private static final int CAMERA_REQUEST = 0;
    private static final int CHOOSE_REQUEST = 11;
    private static final int CROP_REQUEST = 22;
    /**
     * Subfolder name handed to FileUtils.getDataFolder for the camera output file.
     */
    private static final String CAMERA_FILE = "diyiketang/img";
    /**
     * Camera target, named once in initView so the same path is checked when the camera returns.
     */
    private File mFile;
    /**
     * Crop destination; reassigned before each crop request and read in the CROP_REQUEST branch,
     * so it must be set before a crop result arrives.
     */
    private File mCropFile;

    private PublishParam publishParam = null;
    /**
     * True only when checkPublishPermission returned true, or when onRequestPermissionsResult saw
     * no denied result.
     */
    private boolean bPermission = false;
    private static final String LIVE_UPLOAD_IMG_REQUEST = "LIVE_UPLOAD_IMG_REQUEST";
    /**
     * Stays null until an upload reply with code "1"; the start button refuses to continue while
     * it is null.
     */
    private UploadImageLiveBean uploadImageResult;

    /**
     * Stream settings bundled under "data" for LiveVideoActivity; Serializable because they travel
     * through Bundle.putSerializable. Defaults are audio plus video over RTMP at medium quality,
     * front camera and the whiten filter.
     */
    public static class PublishParam implements Serializable {
        String pushUrl = null;
        lsMediaCapture.StreamType streamType = lsMediaCapture.StreamType.AV;
        lsMediaCapture.FormatType formatType = lsMediaCapture.FormatType.RTMP;
        lsMediaCapture.VideoQuality videoQuality = lsMediaCapture.VideoQuality.MEDIUM;
        boolean isScale_16x9 = false;
        boolean useFilter = true;
        VideoEffect.FilterType filterType = VideoEffect.FilterType.whiten;
        boolean frontCamera = true;
        boolean watermark = false;
        boolean qosEnable = true;
        int qosEncodeMode = 1;
        boolean graffitiOn = false;
        boolean uploadLog = true;
        String recordPath;
    }

    /**
     * Below API 23 it returns true at once, since permissions are then granted at install.
     * Otherwise it collects each of the four missing permissions and requests them in one call,
     * returning false; the answer arrives later in onRequestPermissionsResult. Example: camera
     * granted but microphone missing gives a one-item request and false.
     */
    private boolean checkPublishPermission() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            List<String> lackPermissions = new ArrayList<>();
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                lackPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                lackPermissions.add(Manifest.permission.CAMERA);
            }
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                lackPermissions.add(Manifest.permission.RECORD_AUDIO);
            }
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                lackPermissions.add(Manifest.permission.READ_PHONE_STATE);
            }
            if (lackPermissions.size() != 0) {
                ActivityCompat.requestPermissions(this, lackPermissions.toArray(new String[0]), WRITE_PERMISSION_REQ_CODE);
                return false;
            }
        }
        return true;
    }

    /**
     * Shared by requestPermissions and onRequestPermissionsResult to match the reply to this
     * request.
     */
    private final int WRITE_PERMISSION_REQ_CODE = 100;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Replies with other codes are ignored. One denial returns before bPermission is set; an
        // empty grantResults array passes the loop and sets it true.
        if (requestCode == WRITE_PERMISSION_REQ_CODE) {
            for (int ret : grantResults) {
                if (ret != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }
            bPermission = true;
        }
    }


    @Override
    public void initView() {
        setContentView(R.layout.activity_start_live);
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        mContext = this;
        lp = this.getWindow().getAttributes();
        WindowManager m = getWindowManager();
        // The width is handed to PopChoosePhoto when the popup is built.
        width = m.getDefaultDisplay().getWidth(); //获取屏幕宽度
        height = m.getDefaultDisplay().getHeight();  //获取屏幕高度
        File dataFolder = FileUtils.getInstance(mContext).getDataFolder(CAMERA_FILE);
        // The file name uses the current time in milliseconds, so each screen opening gets a new
        // camera file.
        String path = "IMG" + System.currentTimeMillis() + ".jpeg";
        mFile = new File(dataFolder, path);
        livePlayProvider = new LivePlayProvider(mContext, this);
    }

    @Override
    public void initData() {
        // The check runs as soon as the screen opens, so the system dialog appears before the user
        // presses start.
        bPermission = checkPublishPermission();
        // No code here changes these defaults before they are bundled.
        publishParam = new PublishParam();
    }

    @Override
    public void initListener() {
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        startLiveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without permission it asks again instead of going on; once
                // onRequestPermissionsResult sets the flag, the next tap passes.
                if (!bPermission) {
                    Toast.makeText(getApplication(), "请先允许app所需要的权限", Toast.LENGTH_LONG).show();
                    bPermission = checkPublishPermission();
                    return;
                }
                String liveTitles = liveTitle.getText().toString().trim();
                // The image is checked before the title. With no upload result the user is asked
                // for an image whatever the title; with an upload but a blank title the user is
                // asked for a title.
                if (uploadImageResult != null) {
                    String liveImg = uploadImageResult.getImg();
                    Bundle bundle = new Bundle();
                    bundle.putString("name", liveTitles);
                    bundle.putString("image", liveImg);
                    // Handed to LiveVideoActivity under the keys name, image, data and isFlag.
                    bundle.putSerializable("data", publishParam);
                    bundle.putBoolean("isFlag", true);
                    if (TextUtils.isEmpty(liveTitles)) {
                        ToastUtils.showLong("请您输入标题");
                    } else {
                        JumperUtils.JumpTo(mContext, LiveVideoActivity.class, bundle);
                        // finish removes this screen from the back stack after the jump.
                        finish();
                    }
                } else {
                    ToastUtils.showLong("请您选择图片");
                }
            }
        });
    }

    /**
     * Handles select_image, which the view binding forwards here, and the popup's takephoto,
     * choosephoto and cancle buttons. The popup is built with this activity, so all four ids end
     * up in this method.
     */
    @Override
    @OnClick({R.id.select_image})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.select_image:
                popWindow = new PopChoosePhoto(this, this, width);
                lp.alpha = 0.5f;
                getWindow().setAttributes(lp);
                //设置弹出窗体显示位置
                popWindow.showAtLocation(v, Gravity.CENTER, 0, 30);
                break;
            case R.id.takephoto:
                if (null != popWindow) {
                    popWindow.dismiss();
                }
                // 启动相机程序
                FileUtils.startActionCapture(this, mFile, CAMERA_REQUEST);
                break;
            case R.id.choosephoto:
                if (null != popWindow) {
                    popWindow.dismiss();
                }
                Intent intent = new Intent();
                intent.setType("image/*");
                // From KitKat on, ACTION_OPEN_DOCUMENT returns a document URI, so the
                // CHOOSE_REQUEST branch resolves it with GetImagePathUtil on those versions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
                } else {
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                }
                startActivityForResult(intent, CHOOSE_REQUEST);
                break;
            case R.id.cancle:
                if (null != popWindow) {
                    popWindow.dismiss();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CAMERA_REQUEST:
                // Only whether mFile exists decides whether to go on to cropping.
                if (!mFile.exists()) {
                    return;
                }
                // The scan broadcast makes the new photo visible to media indexing.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri uri = Uri.fromFile(mFile);
                intent.setData(uri);
                sendBroadcast(intent);
                // The crop output sits beside the source, named by the current milliseconds, for
                // example parentFolder + "/" + millis + ".jpeg".
                String if1 = mFile.getParent() + "/" + System.currentTimeMillis() + ".jpeg";
                mCropFile = new File(if1);
                // 对照片进行裁剪
                ImageUtils.getInstance().ChoosePhotoZoom(mFile.getAbsolutePath(), if1, this, CROP_REQUEST);
                break;
            case CHOOSE_REQUEST:
                if (resultCode != RESULT_OK) {
                    return;
                }
                if (data == null) {
                    return;
                }
                Uri imageUri = data.getData();
                //获取图片路径
                File pickedFile;
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                    // pickedFile points at the picked image; mFile stays the camera target.
                    pickedFile = new File(GetImagePathUtil.getPath(mContext, imageUri));
                } else {
                    pickedFile = new File(imageUri.getPath());
                }
                // Same naming as the camera branch, placed in the picked image's folder.
                String if2 = pickedFile.getParent() + "/" + System.currentTimeMillis() + ".jpeg";
                mCropFile = new File(if2);
                // 对照片进行裁剪
                ImageUtils.getInstance().ChoosePhotoZoom(pickedFile.getAbsolutePath(), if2, this, CROP_REQUEST);
                break;
            case CROP_REQUEST:
                // A cancelled crop leaves any earlier upload result and cover unchanged.
                if (resultCode != RESULT_OK) {
                    return;
                }
                if (data == null) {
                    return;
                }
                if (data != null) {
                    try {
                        // Decodes the crop output file, and reads EXIF rotation from
                        // that same file so the image is shown upright.
                        Uri uri1 = FileUtils.getUriForFile(this, mCropFile);
                        // 按照片的旋转角度修正bitmap
                        Bitmap bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(uri1));
                        // Rotation is read from the image's EXIF data. A value of 0 keeps the
                        // bitmap as decoded; 90 rotates it by 90 degrees before encoding.
                        int degree = ImageUtils.getBitmapDegree(mCropFile.getAbsolutePath());
                        LogUtils.i("degree>>>>", degree + "");
                        if (degree != 0) {
                            // 旋转图片
                            bitmap = ImageUtils.rotateBitmapByDegree(bitmap, degree);
                        }
                        // The Base64 string is the upload body, sent with the type "jpg".
                        String bitmapService = ImageUtils.getInstance().Bitmap2StrByBase64(bitmap);
                        livePlayProvider.uploadImage_Updata(LIVE_UPLOAD_IMG_REQUEST, URLs.UPLOAD_IMAGE_COVER, bitmapService, "jpg");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:

                break;
        }
    }

    /**
     * The start, finish and error callbacks only delegate; upload success is the only reply
     * handled here.
     */
    @Override
    public void handleActionStart(String action) {
        super.handleActionStart(action);
    }

    @Override
    public void handleActionFinish(String action) {
        super.handleActionFinish(action);
    }

    @Override
    public void handleActionError(String requestId, String action, Exception e, Object args) {
        super.handleActionError(requestId, action, e, args);
    }

    @Override
    public void handleActionSuccess(String requestId, Object object) {
        super.handleActionSuccess(requestId, object);
        // The request id separates the cover upload from other replies that come through this
        // callback.
        if (requestId.equals(LIVE_UPLOAD_IMG_REQUEST)) {
            // The result is stored only when the code is "1", so the start button goes on only
            // after a successful upload.
            UploadImageLiveBean result = ((UploadImageLiveBean) object);
            if (result.getCode().equals("1")) {
                uploadImageResult = result;
                // The result is kept even with an empty image path, and the start button accepts
                // it then; only the preview is skipped.
                if (!TextUtils.isEmpty(uploadImageResult.getImg())) {
                    String liveImg = uploadImageResult.getImg();
                    // The placeholder is hidden, and the server image is loaded from the base URL
                    // plus the returned relative path.
                    liveCover1.setVisibility(View.GONE);
                    ImageUtils.getInstance().showImageByILoader(URLConfig.getBaseUrl() + liveImg, liveCover);
                }
            }
        }
    }
}
