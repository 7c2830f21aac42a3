/*
 * Turns a Uri returned by a gallery or document picker into a readable file path. getPath first
 * asks resolvePath, which branches on the document authority or the Uri scheme and mostly reads
 * the MediaStore data column through getDataColumn. A resolved path is used only if the file
 * exists. Otherwise the content is streamed into a new file in the cache directory's picked folder
 * and that copy's path is returned. The unverified path is returned only when the copy also fails.
 */
package com.torleren.diyiketang.utils.imageutils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 把相册/文件选择器返回的Uri转成文件路径
 */
public class GetImagePathUtil {

    /**
     * 依次尝试：文档Uri（外部存储、下载、媒体库）、content:// 的 _data 列、file://；
     * 都拿不到路径时把内容复制到缓存目录，返回副本的路径
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String path = null;
        try {
            // Any exception while resolving, such as a failed parse or a provider error, is logged
            // and treated as no path, so the copy fallback still runs.
            path = resolvePath(context, uri);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The data column can be empty or name a file that cannot be found; in both cases the code
        // falls through to copying the content.
        if (!TextUtils.isEmpty(path) && new File(path).exists()) {
            return path;
        }
        String copy = copyToCache(context, uri);
        // If the copy also fails, the unverified path is returned, which may be null.
        return copy != null ? copy : path;
    }

    private static String resolvePath(Context context, Uri uri) {
        // Document Uris exist only from API 19 on. On older versions, or for other Uris, the
        // scheme checks below apply.
        if (Build.VERSION.SDK_INT >= 19 && DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                String[] split = docId.split(":");
                // Only the primary volume is mapped: docId "primary:DCIM/a.jpg" becomes the
                // external storage root plus /DCIM/a.jpg. Other volumes return null.
                if ("primary".equalsIgnoreCase(split[0]) && split.length > 1) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // A "raw:" id holds the file path itself after the four-character prefix.
                // Otherwise the id must be numeric to build the public downloads Uri, and a
                // non-numeric id gives null.
                if (docId.startsWith("raw:")) {
                    return docId.substring(4);
                }
                try {
                    Uri contentUri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                    return getDataColumn(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    return null;
                }
            } else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // docId has the form type:id. For example, "image:42" selects the images
                // collection and queries the row whose _id is 42; an unknown type or a missing id
                // gives null.
                String[] split = docId.split(":");
                Uri contentUri = null;
                if ("image".equals(split[0])) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(split[0])) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(split[0])) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                if (contentUri == null || split.length < 2) {
                    return null;
                }
                return getDataColumn(context, contentUri, "_id=?", new String[]{split[1]});
            }
            return null;
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            return getDataColumn(context, uri, null, null);
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        // The DATA constant is the _data column, and it is requested here for every content Uri,
        // not only images.
        String column = MediaStore.Images.Media.DATA;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{column}, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(column);
                // If the provider has no such column, the index is -1 and the method returns null.
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The cursor is closed on every path, including the early return from inside the try.
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * 把 uri 的内容复制到缓存目录，失败返回 null
     */
    private static String copyToCache(Context context, Uri uri) {
        InputStream in = null;
        OutputStream out = null;
        try {
            in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            File dir = new File(context.getCacheDir(), "picked");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // The file is named by the current time in milliseconds, so successive picks get
            // separate files. The .jpg extension is used whatever the content actually is.
            File file = new File(dir, "IMG" + System.currentTimeMillis() + ".jpg");
            out = new FileOutputStream(file);
            // The content is copied in 4 KB chunks until read returns -1.
            byte[] buf = new byte[4096];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            out.flush();
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // Each stream is closed in its own try, so a failure closing the input does not keep
            // the output from closing.
            try {
                if (in != null) {
                    in.close();
                }
            } catch (Exception ignored) {
            }
            try {
                if (out != null) {
                    out.close();
                }
            } catch (Exception ignored) {
            }
        }
    }
}
