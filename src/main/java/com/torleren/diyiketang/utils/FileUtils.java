/*
 * Holds one process-wide instance bound to the application context for finding storage folders.
 * Static helpers turn a File into a Uri another app can use and launch the camera to write a photo
 * into it. startActionCapture goes through getUriForFile, so that method's fallback decides what
 * the camera app receives.
 */
package com.torleren.diyiketang.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.base.BaseApplication;

import java.io.File;

/**
 * 文件工具：应用的数据目录、拍照输出文件的Uri、启动相机
 */
public class FileUtils {

    private static FileUtils instance;
    private Context context;

    private FileUtils(Context context) {
        // 页面在 initView 里取实例时自己的 mContext 可能还没赋值，这时用 Application
        this.context = context != null ? context.getApplicationContext() : BaseApplication.getInstance();
    }

    /**
     * Only the first caller's context is used; later calls return the same instance and ignore
     * their argument.
     */
    public static FileUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (FileUtils.class) {
                if (instance == null) {
                    instance = new FileUtils(context);
                }
            }
        }
        return instance;
    }

    /**
     * 应用数据目录下的子目录（不存在则创建）；优先使用外部存储的应用目录，不可用时使用内部存储
     */
    public File getDataFolder(String subDir) {
        // getExternalFilesDir returns null when external storage is unavailable, hence the
        // fallback to internal files.
        File root = context.getExternalFilesDir(null);
        if (root == null) {
            root = context.getFilesDir();
        }
        File folder = new File(root, subDir);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return folder;
    }

    /**
     * 文件对应的Uri：7.0及以上通过FileProvider（authority 为 包名 + ".fileprovider"）给出content://，
     * 没有配置FileProvider或更低版本时给出file://
     */
    public static Uri getUriForFile(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                // Throws when the authority is not declared or the file lies outside the
                // provider's configured paths; the catch then falls through to a file URI.
                return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return Uri.fromFile(file);
    }

    /**
     * 打开相机拍照，照片写入 file，结果回到 activity 的 onActivityResult(requestCode)
     */
    public static void startActionCapture(Activity activity, File file, int requestCode) {
        if (activity == null || file == null) {
            return;
        }
        File parent = file.getParentFile();
        // The parent folder is made first so the output path exists before the camera app writes
        // to it.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, getUriForFile(activity, file));
        // These grants let the camera app read and write a content URI it does not own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // Checking resolveActivity first avoids ActivityNotFoundException when no app can take the
        // capture intent.
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            ToastUtils.showLong("没有可用的相机");
            return;
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
