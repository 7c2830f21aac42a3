/*
 * Runs the avatar change flow for a host activity. show opens PopChoosePhoto and dims the window,
 * onClick starts the camera or the picker, and the host must forward its onActivityResult here.
 * The camera or picked image in mFile goes to the crop screen, which writes to cropPath. A
 * successful crop is decoded, rotated if needed and uploaded as Base64 JPEG under UPLOAD_HEAD.
 * mFile and cropPath carry state across these calls, so the same instance must live through the
 * whole round trip.
 */
package com.torleren.diyiketang.activity.my;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.base.URLConfig;
import com.torleren.diyiketang.provider.UserProvider;
import com.torleren.diyiketang.utils.FileUtils;
import com.torleren.diyiketang.utils.imageutils.GetImagePathUtil;
import com.torleren.diyiketang.utils.imageutils.ImageUtils;
import com.torleren.diyiketang.widget.pop.PopChoosePhoto;

import java.io.File;

/**
 * 换头像：PopChoosePhoto 里选拍照或相册，裁剪后把图片（Base64）上传。页面的 onActivityResult 先交给
 * {@link #onActivityResult(int, int, Intent)}；上传结果以 {@link #UPLOAD_HEAD} 回到页面的 handleActionSuccess。
 * 个人资料（UpdateUserInfoActivity）和完善资料（SetInfoActivity）共用
 */
public class HeadPhotoPicker implements View.OnClickListener {

    public static final String UPLOAD_HEAD = "upload_head";

    /**
     * Request codes that come back through the host; the host must not use them itself, since any
     * matching result is consumed here.
     */
    private static final int CAMERA_REQUEST = 10;
    private static final int CHOOSE_REQUEST = 11;
    private static final int CROP_REQUEST = 12;
    /**
     * Sub-folder passed to FileUtils.getDataFolder for camera output.
     */
    private static final String CAMERA_FILE = "head/img";

    private Activity activity;
    private UserProvider userProvider;
    /**
     * 上传地址
     */
    private String url;
    private PopChoosePhoto popWindow;
    /**
     * mFile is the source image from the camera or picker; cropPath is where the crop screen is
     * asked to write, in the same folder as mFile.
     */
    private File mFile;
    private String cropPath;

    public HeadPhotoPicker(Activity activity, UserProvider userProvider, String url) {
        this.activity = activity;
        this.userProvider = userProvider;
        this.url = url;
    }

    /**
     * 弹出拍照/相册/取消，页面变暗
     */
    public void show(View parent) {
        // The popup gets the display width, and this object listens for its three buttons.
        popWindow = new PopChoosePhoto(activity, this, activity.getWindowManager().getDefaultDisplay().getWidth());
        setAlpha(0.5f);
        popWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.takephoto://拍照
                dismissPop();
                // A millisecond timestamp in the name gives each shot its own file.
                mFile = new File(FileUtils.getInstance(activity).getDataFolder(CAMERA_FILE), "IMG" + System.currentTimeMillis() + ".jpg");
                FileUtils.startActionCapture(activity, mFile, CAMERA_REQUEST);
                break;
            case R.id.choosephoto://相册
                dismissPop();
                Intent intent = new Intent();
                intent.setType("image/*");
                // API 19 and up uses OPEN_DOCUMENT, whose URIs are later turned into file paths by
                // GetImagePathUtil.
                if (Build.VERSION.SDK_INT >= 19) {
                    intent.setAction("android.intent.action.OPEN_DOCUMENT");
                } else {
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                }
                activity.startActivityForResult(intent, CHOOSE_REQUEST);
                break;
            case R.id.cancle:
                dismissPop();
                break;
        }
    }

    private void dismissPop() {
        if (popWindow != null) {
            popWindow.dismiss();
        }
        setAlpha(1f);
    }

    private void setAlpha(float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * 拍照、相册、裁剪的结果：拍好或选好就去裁剪，裁剪完成就上传。不是这三个请求返回 false
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case CAMERA_REQUEST://拍照完成
                // The result code is not read; cropping starts only if a file exists at mFile. The
                // request counts as handled either way.
                if (mFile == null || !mFile.exists()) {
                    return true;
                }
                crop();
                return true;
            case CHOOSE_REQUEST://相册选好
                if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
                    return true;
                }
                Uri uri = data.getData();
                // On older APIs the URI path is taken directly as the file path.
                if (Build.VERSION.SDK_INT >= 19) {
                    mFile = new File(GetImagePathUtil.getPath(activity, uri));
                } else {
                    mFile = new File(uri.getPath());
                }
                crop();
                return true;
            case CROP_REQUEST://裁剪完成，上传头像
                if (resultCode == Activity.RESULT_OK) {
                    uploadHead();
                }
                return true;
        }
        // Other request codes return false so the host handles them.
        return false;
    }

    private void crop() {
        // The crop output sits next to the source. Example: a source in head/img gives
        // head/img/<current millis>.jpg as the output.
        cropPath = mFile.getParent() + "/" + System.currentTimeMillis() + ".jpg";
        ImageUtils.getInstance().ChoosePhotoZoom(mFile.getAbsolutePath(), cropPath, activity, CROP_REQUEST);
    }

    private void uploadHead() {
        // Falls back to the uncropped source when the crop file was not written.
        File file = cropPath != null && new File(cropPath).exists() ? new File(cropPath) : mFile;
        if (file == null || !file.exists()) {
            return;
        }
        Bitmap image = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (image == null) {
            return;
        }
        // Any nonzero angle from ImageUtils.getBitmapDegree is applied before upload. Example: 90
        // turns the bitmap a quarter turn.
        int degree = ImageUtils.getBitmapDegree(file.getAbsolutePath());
        if (degree != 0) {
            image = ImageUtils.rotateBitmapByDegree(image, degree);
        }
        // The outcome reaches the host's handleActionSuccess under UPLOAD_HEAD, not this class.
        userProvider.uploadImagedata(UPLOAD_HEAD, url, ImageUtils.getInstance().Bitmap2StrByBase64(image), "jpg");
    }

    /**
     * 显示头像（相对地址接在服务器地址后），加载失败时显示默认头像
     */
    public static void showAvatar(Context context, String avatar, ImageView image) {
        // A relative avatar path is appended to the base URL; one that already starts with "http"
        // is used unchanged. avatar must not be null.
        String url = avatar.startsWith("http") ? avatar : URLConfig.getBaseUrl() + avatar;
        Glide.with(context).load(url).error(R.mipmap.default_head_image).into(image);
    }
}
