// Stand-in for UMeng share and third-party sign-in (com.umeng.socialize, not served by any registry): ShareAction, written for this app from its call sites.
package com.umeng.socialize;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for UMeng's ShareAction (the share service is not rebuilt): collects what to share,
 * open() shows a share panel listing the display platforms, and sharing to the chosen one reports
 * onStart then onResult to the callback (onError when there is nothing to share). No data leaves
 * the device.
 */
public class ShareAction {

    private final Activity activity;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String text;
    private UMWeb web;
    private UMImage image;
    private final List<SHARE_MEDIA> displayList = new ArrayList<>();
    private SHARE_MEDIA platform;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.image = image;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        displayList.clear();
        if (platforms != null) {
            displayList.addAll(Arrays.asList(platforms));
        }
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Shares to the platform set with setPlatform (open() sets it from the panel).
     */
    public void share() {
        final SHARE_MEDIA target = platform;
        if (target == null) {
            return;
        }
        final UMShareListener listener = callback;
        final Throwable problem = contentProblem();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                listener.onStart(target);
                if (problem != null) {
                    listener.onError(target, problem);
                } else {
                    listener.onResult(target);
                }
            }
        });
    }

    private Throwable contentProblem() {
        boolean hasText = text != null && text.length() > 0;
        boolean hasWeb = web != null && web.getUrl() != null && web.getUrl().length() > 0;
        boolean hasImage = image != null && image.hasImage();
        if (web != null && !hasWeb) {
            return new IllegalArgumentException("分享链接为空");
        }
        if (!hasText && !hasWeb && !hasImage) {
            return new IllegalArgumentException("没有可分享的内容");
        }
        return null;
    }

    public void open() {
        open(null);
    }

    /**
     * Shows the share panel: one row per display platform and a cancel row. Choosing a platform
     * closes the panel and shares to it.
     */
    public void open(ShareBoardConfig config) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        final Dialog board = new Dialog(activity);
        board.requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = activity.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);

        LinearLayout panel = new LinearLayout(activity);
        panel.setOrientation(LinearLayout.VERTICAL);
        Integer background = config == null ? null : config.getShareboardBackgroundColor();
        panel.setBackgroundColor(background != null ? background : Color.WHITE);

        TextView title = new TextView(activity);
        String titleText = config == null ? null : config.getTitleText();
        title.setText(titleText != null ? titleText : "分享到");
        Integer titleColor = config == null ? null : config.getTitleTextColor();
        title.setTextColor(titleColor != null ? titleColor : Color.DKGRAY);
        title.setGravity(Gravity.CENTER);
        title.setPadding(pad, pad, pad, pad);
        panel.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        for (final SHARE_MEDIA media : displayList) {
            TextView item = new TextView(activity);
            // Text only; UMeng's share board shows each platform's icon with its name.
            item.setText(media.getDisplayName());
            item.setTextColor(Color.BLACK);
            item.setGravity(Gravity.CENTER);
            item.setPadding(pad, pad, pad, pad);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    board.dismiss();
                    setPlatform(media);
                    share();
                }
            });
            panel.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        TextView cancel = new TextView(activity);
        cancel.setText("取消");
        cancel.setTextColor(Color.GRAY);
        cancel.setGravity(Gravity.CENTER);
        cancel.setPadding(pad, pad, pad, pad);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                board.dismiss();
            }
        });
        panel.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        board.setContentView(panel);
        if (board.getWindow() != null) {
            board.getWindow().setGravity(Gravity.BOTTOM);
        }
        board.show();
    }
}
