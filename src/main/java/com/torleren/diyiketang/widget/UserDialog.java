/*
 * Shows a confirmation dialog for clearing the cache. On confirm it empties the app's internal and
 * external cache directories, adds up the bytes removed, and shows that total in a short toast.
 * Deletion is recursive, and the cache directories themselves are kept.
 */
package com.torleren.diyiketang.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;

import java.io.File;
import java.util.Locale;

/**
 * 用户操作确认框（清除缓存）
 */
public class UserDialog {

    private Context context;

    public UserDialog(Context context) {
        this.context = context;
    }

    /**
     * 确认后删除应用的缓存目录（内部和外部）里的文件，并提示释放了多少空间
     *
     * @param message     提示内容
     * @param confirmText 确认按钮文字
     */
    public void cleanDataDialog(String message, String confirmText) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.prompt)
                .setMessage(message)
                .setPositiveButton(confirmText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        long size = clearDir(context.getCacheDir());
                        // getExternalCacheDir can return null, for example when external storage
                        // is unavailable. clearDir then counts it as 0.
                        size += clearDir(context.getExternalCacheDir());
                        dialog.dismiss();
                        ToastUtils.showShort("已清除缓存 " + formatSize(size));
                    }
                })
                .setNegativeButton(R.string.cancle, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * 删除目录下的所有文件（保留目录本身），返回删除的字节数
     */
    private static long clearDir(File dir) {
        if (dir == null || !dir.exists()) {
            return 0;
        }
        long size = 0;
        File[] files = dir.listFiles();
        if (files == null) {
            return 0;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // The subdirectory's contents are cleared first because a directory can only be
                // deleted once it is empty. Its size is counted even if deleting the directory
                // itself fails.
                size += clearDir(file);
                file.delete();
            } else {
                // The length is read before the delete, because a deleted file no longer reports
                // its size. Only files that were actually removed are counted.
                long length = file.length();
                if (file.delete()) {
                    size += length;
                }
            }
        }
        return size;
    }

    private static String formatSize(long size) {
        // Values of 1024 bytes or more switch units. For example, 1536 gives "1.50KB" and 3145728
        // gives "3.00MB".
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return String.format(Locale.CHINA, "%.2fKB", size / 1024f);
        }
        return String.format(Locale.CHINA, "%.2fMB", size / 1024f / 1024f);
    }
}
