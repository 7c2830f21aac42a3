/*
 * Dialog shown when a newer version exists. Cancel closes it. Confirm downloads the package from
 * the base URL plus APK_PATH into app storage; on success it closes the dialog and opens the
 * installer on the saved file. The downloading flag and the disabled confirm button stop a second
 * download from starting while one is running. An error resets both, so the user can retry.
 */
package com.torleren.diyiketang.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.base.URLConfig;
import com.torleren.diyiketang.http.HttpActionHandle;
import com.torleren.diyiketang.http.OkHttpClient;

import java.io.File;

/**
 * 版本更新对话框：提示有新版本，确认后下载安装包并打开安装界面
 */
public class VersionUpdateDialog extends Dialog {

    /**
     * 安装包在服务器上的路径（拼在 URLConfig.getBaseUrl() 后面）
     */
    public static final String APK_PATH = "/upload/apk/diyiketang.apk";
    /**
     * Flag that identifies this request to OkHttpClient.downloadAsyn.
     */
    private static final String DOWNLOAD = "download_apk";

    private Activity activity;
    private String version;
    private TextView tvMessage;
    private TextView tvCancel;
    private TextView tvConfirm;
    private boolean downloading;

    public VersionUpdateDialog(Activity activity, String version) {
        super(activity, R.style.myDialog);
        this.activity = activity;
        this.version = version;
        View view = View.inflate(activity, R.layout.dialog_version_update, null);
        TextView tvTitle = (TextView) view.findViewById(R.id.version_update_title);
        tvMessage = (TextView) view.findViewById(R.id.version_update_message);
        tvCancel = (TextView) view.findViewById(R.id.version_update_cancel);
        tvConfirm = (TextView) view.findViewById(R.id.version_update_confirm);
        tvTitle.setText("发现新版本 " + version);
        tvMessage.setText("新版本已发布，是否立即更新？");
        setContentView(view);
        // Outside taps do not close the dialog while it asks or downloads. The back key is not
        // blocked here.
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            // The width is 85% of the screen, so a 1080px-wide screen gives 918px; the height
            // wraps the content. This is set after setContentView.
            window.setLayout((int) (ScreenUtil.getScreenWidth(activity) * 0.85f), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                download();
            }
        });
    }

    /**
     * 下载安装包，完成后打开安装界面
     */
    private void download() {
        // Ignores confirm while a download is running. The flag is cleared only in the error and
        // success callbacks.
        if (downloading) {
            return;
        }
        downloading = true;
        tvConfirm.setEnabled(false);
        tvMessage.setText("正在下载新版本，请稍候…");
        // The app-specific external downloads folder is null when external storage is unavailable;
        // in that case a download folder under the internal files directory is used.
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(activity.getFilesDir(), "download");
        }
        // The target is dir/diyiketang_<version>.apk, so version 2.1 is saved as
        // diyiketang_2.1.apk.
        OkHttpClient.downloadAsyn(DOWNLOAD, URLConfig.getBaseUrl() + APK_PATH, dir.getAbsolutePath(),
                "diyiketang_" + version + ".apk", new HttpActionHandle() {
                    @Override
                    public void handleActionStart(String httpFlag) {
                    }

                    @Override
                    public void handleActionFinish(String httpFlag) {
                    }

                    @Override
                    public void handleActionError(String httpFlag, String message, Exception e, Object responseResult) {
                        // Resets the flag and the button so confirm works again. The dialog stays
                        // open and shows the failure text.
                        downloading = false;
                        tvConfirm.setEnabled(true);
                        tvMessage.setText("下载失败，请重试");
                        ToastUtils.showLong("下载失败：" + message);
                    }

                    @Override
                    public void handleActionSuccess(String httpFlag, Object obj) {
                        downloading = false;
                        dismiss();
                        // The success object is cast to String and used as the saved file's path.
                        // The dialog is dismissed before the installer starts.
                        install(new File((String) obj));
                    }
                });
    }

    /**
     * 打开系统安装界面
     */
    private void install(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(FileUtils.getUriForFile(activity, apk), "application/vnd.android.package-archive");
        // NEW_TASK opens the installer in its own task, and the read grant lets it open the Uri
        // returned by FileUtils.getUriForFile.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showLong("安装包已下载到：" + apk.getAbsolutePath());
        }
    }
}
