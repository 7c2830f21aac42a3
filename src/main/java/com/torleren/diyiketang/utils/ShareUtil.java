/*
 * Shows a share panel at the bottom of the screen with a title and a link. The user can send both
 * through the system share chooser, copy the link to the clipboard, or cancel. One shared instance
 * holds the latest context and the popup being shown, so getInstance must be called with the
 * current page before show, which inflates and attaches against that context. While the panel is
 * open, the host activity's window is dimmed to half alpha. Every way of closing the panel goes
 * through one dismiss listener, which restores the alpha and then calls the caller's listener.
 */
package com.torleren.diyiketang.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;

/**
 * 分享面板：从底部弹出，可用系统分享把标题和链接发给其他应用，或复制链接
 */
public class ShareUtil {

    private static ShareUtil instance;
    private Context context;
    /**
     * Holds the most recently shown popup, so a new show call can close it first and two panels
     * never stack.
     */
    private PopupWindow popupWindow;

    private ShareUtil(Context context) {
        this.context = context;
    }

    /**
     * 每次取用时换成当前页面的 context（弹窗要依附在当前页面上）
     */
    public static ShareUtil getInstance(Context context) {
        if (instance == null) {
            instance = new ShareUtil(context);
        } else {
            instance.context = context;
        }
        return instance;
    }

    /**
     * 在 anchor 所在窗口底部显示分享面板
     *
     * @param title            分享标题
     * @param url              分享链接
     * @param onDismissListener 面板关闭时回调
     * @param anchor           面板依附的视图
     */
    public void show(final String title, final String url, PopupWindow.OnDismissListener onDismissListener, View anchor) {
        // Dismissing the old panel runs its dismiss listener, which restores the alpha and calls
        // the previous caller's callback before the new panel dims the window again.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // The context is captured in a final local so the click handlers keep using this page even
        // if getInstance later swaps the shared context.
        final Context ctx = context;
        View view = View.inflate(ctx, R.layout.pop_share_panel, null);
        TextView tvTitle = (TextView) view.findViewById(R.id.pop_share_title);
        TextView tvUrl = (TextView) view.findViewById(R.id.pop_share_url);
        TextView tvSend = (TextView) view.findViewById(R.id.pop_share_send);
        TextView tvCopy = (TextView) view.findViewById(R.id.pop_share_copy);
        TextView tvCancel = (TextView) view.findViewById(R.id.pop_share_cancel);
        tvTitle.setText(title);
        tvUrl.setText(url);

        // A focusable popup receives touches and the back key. Together with a non-null background
        // and outside touch enabled, a tap outside the panel dismisses it.
        final PopupWindow popup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        popup.setOutsideTouchable(true);
        popup.setAnimationStyle(R.style.myAnimal);
        // Only an Activity has a window to dim. For any other context lp stays null, and both the
        // dimming and the restore are skipped.
        final WindowManager.LayoutParams lp = ctx instanceof Activity ? ((Activity) ctx).getWindow().getAttributes() : null;
        final PopupWindow.OnDismissListener outer = onDismissListener;
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // 恢复背景亮度
                if (lp != null) {
                    lp.alpha = 1f;
                    ((Activity) ctx).getWindow().setAttributes(lp);
                }
                if (outer != null) {
                    outer.onDismiss();
                }
            }
        });

        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, title);
                // An empty title sends the link alone; otherwise the title and link are joined by
                // a space, so title A and link B give "A B".
                intent.putExtra(Intent.EXTRA_TEXT, TextUtils.isEmpty(title) ? url : title + " " + url);
                Intent chooser = Intent.createChooser(intent, "分享到");
                // Same rule as in JumperUtils: a context that is not an Activity needs a new task
                // to start the chooser.
                if (!(ctx instanceof Activity)) {
                    chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                ctx.startActivity(chooser);
                popup.dismiss();
            }
        });
        tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
                if (clipboard != null) {
                    // The title becomes the clip label and the link is the copied text. If no
                    // clipboard service is returned, nothing is copied and no toast appears, but
                    // the panel still closes.
                    clipboard.setPrimaryClip(ClipData.newPlainText(title, url));
                    ToastUtils.showShort("链接已复制");
                }
                popup.dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });

        if (lp != null) {
            lp.alpha = 0.5f;
            ((Activity) ctx).getWindow().setAttributes(lp);
        }
        popupWindow = popup;
        popup.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }
}
