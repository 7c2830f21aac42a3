/*
 * Image helpers for uploading and picking photos. They cover Bitmap-to-Base64 encoding, two
 * launchers for the system crop screen that share one square 480-by-480 intent setup, EXIF
 * orientation reading with a matching rotation helper, and loading images into an ImageView with
 * Glide. The instance methods go through a lazily created shared instance, while the two
 * orientation helpers are static. The degree read from a file by getBitmapDegree can be passed
 * straight to rotateBitmapByDegree for the decoded bitmap.
 */
package com.torleren.diyiketang.utils.imageutils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.util.Base64;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.torleren.diyiketang.utils.FileUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

/**
 * 图片工具：Base64编码、系统裁剪、EXIF旋转角度、加载网络图片
 */
public class ImageUtils {

    /**
     * Side length in pixels of the crop output. With a 1:1 aspect, outputX and outputY are both
     * set to this value.
     */
    private static final int CROP_SIZE = 480;
    private static ImageUtils instance;

    private ImageUtils() {
    }

    public static ImageUtils getInstance() {
        if (instance == null) {
            instance = new ImageUtils();
        }
        return instance;
    }

    /**
     * Bitmap 压缩成 JPEG 后转成 Base64 字符串（上传用），bitmap 为 null 时返回空串
     */
    public String Bitmap2StrByBase64(Bitmap bitmap) {
        if (bitmap == null) {
            return "";
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // The image is compressed as JPEG at quality 80, so any transparency is lost. NO_WRAP
        // keeps the Base64 on a single line with no newline characters.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
        return Base64.encodeToString(bos.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * 裁剪 srcPath 的图片（1:1），结果写入 outPath，结果回到 activity 的 onActivityResult(requestCode)
     */
    public void ChoosePhotoZoom(String srcPath, String outPath, Activity activity, int requestCode) {
        Intent intent = cropIntent(FileUtils.getUriForFile(activity, new File(srcPath)));
        // With return-data set to false, the cropped image is requested as a file at outPath
        // rather than as a bitmap in the result intent.
        intent.putExtra("return-data", false);
        intent.putExtra("output", Uri.fromFile(new File(outPath)));
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        startCrop(activity, intent, requestCode);
    }

    /**
     * 裁剪文件（1:1），裁剪后的图片随结果返回（return-data）
     */
    public void StartPhotoZoom(File file, Activity activity, int requestCode) {
        Intent intent = cropIntent(FileUtils.getUriForFile(activity, file));
        // Here the cropped bitmap is requested back inside the result intent, and no output file
        // is given.
        intent.putExtra("return-data", true);
        startCrop(activity, intent, requestCode);
    }

    private Intent cropIntent(Uri uri) {
        // When no installed app handles this action, startCrop catches the exception, so
        // onActivityResult is never called for this request code.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // The grants let the crop app read the source Uri and write to it.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", CROP_SIZE);
        intent.putExtra("outputY", CROP_SIZE);
        intent.putExtra("scale", true);
        return intent;
    }

    private void startCrop(Activity activity, Intent intent, int requestCode) {
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            // 没有可用的裁剪程序
            e.printStackTrace();
        }
    }

    /**
     * 读取图片的EXIF旋转角度（0/90/180/270）
     */
    public static int getBitmapDegree(String path) {
        int degree = 0;
        try {
            ExifInterface exif = new ExifInterface(path);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            // Flipped and transposed orientations fall through to default and report 0, as does a
            // file that cannot be read.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
                default:
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }

    /**
     * 把图片旋转 degree 度，返回新图片（原图回收）；失败时返回原图
     */
    public static Bitmap rotateBitmapByDegree(Bitmap bm, int degree) {
        // Multiples of 360, including 0 and -360, need no rotation, so the same object is
        // returned.
        if (bm == null || degree % 360 == 0) {
            return bm;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        try {
            Bitmap rotated = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
            // createBitmap can return the source itself, so bm is recycled only when a different
            // bitmap comes back. In that case the caller must not use bm afterwards.
            if (rotated != bm) {
                bm.recycle();
            }
            return rotated;
        } catch (OutOfMemoryError e) {
            // On OutOfMemoryError the original, unrecycled bitmap is returned without rotation.
            return bm;
        }
    }

    /**
     * 加载网络图片到 ImageView
     */
    public void showImageByILoader(String url, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        // Glide binds the request to the lifecycle of the ImageView's context.
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }
}
