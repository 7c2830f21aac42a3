/*
 * A Glide transformation that redraws a bitmap through a shader onto a same-sized ARGB_8888 bitmap
 * with rounded corners. The corner radius is fixed in pixels when the object is constructed.
 */
package com.torleren.diyiketang.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Glide 圆角变换（圆角半径 5dp），与 CenterCrop 一起使用
 */
public class GlideRoundImage extends BitmapTransformation {

    private static final int RADIUS_DP = 5;
    private final float radius;

    public GlideRoundImage(Context context) {
        super(context);
        // Converted to pixels once: at density 3 the radius is 15 px.
        radius = context.getResources().getDisplayMetrics().density * RADIUS_DP;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        if (toTransform == null) {
            return null;
        }
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // The output keeps the source's width and height, not outWidth and outHeight, so sizing
        // must already be done by a transformation such as CenterCrop that runs before this one.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0f, 0f, width, height), radius, radius, paint);
        return result;
    }

    @Override
    public String getId() {
        // The rounded radius is part of the cache id, so 15 px and 10 px results are cached
        // separately.
        return getClass().getName() + Math.round(radius);
    }
}
