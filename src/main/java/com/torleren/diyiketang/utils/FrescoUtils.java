/*
 * Shows a network image in a SimpleDraweeView; a null view or an empty url leaves the view
 * unchanged.
 */
package com.torleren.diyiketang.utils;

import android.net.Uri;
import android.text.TextUtils;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 用Fresco加载网络图片
 */
public class FrescoUtils {

    public static void loadImage(String url, SimpleDraweeView view) {
        if (view == null || TextUtils.isEmpty(url)) {
            return;
        }
        view.setImageURI(Uri.parse(url));
    }
}
