// Stand-in for UMeng share and third-party sign-in (com.umeng.socialize, not served by any registry): UMImage, written for this app from its call sites.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Stand-in for UMeng's UMImage: an image to share (a resource id, a URL or a bitmap).
 */
public class UMImage {

    private final int resId;
    private final String url;
    private final Bitmap bitmap;

    /**
     * Context ignored; the image is never loaded, only checked by hasImage.
     */
    public UMImage(Context context, int resId) {
        this.resId = resId;
        this.url = null;
        this.bitmap = null;
    }

    public UMImage(Context context, String url) {
        this.resId = 0;
        this.url = url;
        this.bitmap = null;
    }

    public UMImage(Context context, Bitmap bitmap) {
        this.resId = 0;
        this.url = null;
        this.bitmap = bitmap;
    }

    /** 是否有可分享的图片 */
    public boolean hasImage() {
        return resId != 0 || (url != null && url.length() > 0) || bitmap != null;
    }
}
