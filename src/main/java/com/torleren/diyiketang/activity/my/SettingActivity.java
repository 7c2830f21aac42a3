/*
 * Settings screen. Each row click goes through onViewClicked, which opens the safe password,
 * password reset, about and agreement screens, asks to clear the cache, calls a service number,
 * checks for updates or logs out. The update check stores the installed versionName in appVersion
 * and then asks UserProvider for the server version under GETVERSION. handleActionSuccess compares
 * the two strings and opens VersionUpdateDialog when they differ and write storage permission is
 * held. Logging out clears the app cache but keeps phone_type, opens LoginActivity and finishes
 * the open activities.
 */
package com.torleren.diyiketang.activity.my;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.ForgetPasswordActivity;
import com.torleren.diyiketang.activity.LoginActivity;
import com.torleren.diyiketang.activity.SetSafePassWord;
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.BaseApplication;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.VersionBean;
import com.torleren.diyiketang.provider.UserProvider;
import com.torleren.diyiketang.utils.JumperUtils;
import com.torleren.diyiketang.utils.ReadSimStatusUtils;
import com.torleren.diyiketang.utils.VersionUpdateDialog;
import com.torleren.diyiketang.widget.UserDialog;
import com.torleren.diyiketang.widget.pop.DialogUtil;

import java.util.ArrayList;
import java.util.List;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.ll_set_safepwd)
    LinearLayout llSetSafepwd;
    @BindView(R.id.phoneNum)
    TextView phoneNum;
    @BindView(R.id.ll_service_phone)
    LinearLayout llServicePhone;
    @BindView(R.id.ll_about_we)
    LinearLayout llAboutWe;
    @BindView(R.id.ll_assess)
    LinearLayout llAssess;
    @BindView(R.id.tv_cache_size)
    TextView tvCacheSize;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    private Context mContext;
    UserProvider userProvider;
    /**
     * Action id for the version request; handleActionSuccess matches replies against it.
     */
    private String GETVERSION = "get_version";
    /**
     * Request codes differ by call: 100 for the batch request in getVersionLocal, 1 on the update
     * path and 203 for the phone call.
     */
    private final int WRITE_PERMISSION_REQ_CODE = 100;
    /**
     * Installed versionName, filled by getVersionLocal before the server version is requested.
     */
    private String appVersion;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    public void initView() {
        mContext = this;
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        tvMiddel.setText("设置");
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        userProvider = new UserProvider(this, SettingActivity.this);

    }

    @Override
    public void handleActionStart(String actionId) {
        super.handleActionStart(actionId);
    }

    @Override
    public void handleActionSuccess(String actionId, Object extra) {
        super.handleActionSuccess(actionId, extra);
        if (actionId.equals(GETVERSION)) {
            VersionBean bean = (VersionBean) extra;
            String version = bean.getVersion();
            // Any difference counts, not only a higher version: a local "1.2.0" against a server
            // "1.1.9" still opens the update dialog. A null server version takes the "already
            // latest" toast.
            if (version != null && !version.equals(appVersion)) {

                //进行更新操作
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        ToastUtils.showLong("您已禁止文件读取权限，需要重新开启");
                    } else {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    }
                } else {
                    VersionUpdateDialog builder = new VersionUpdateDialog(SettingActivity.this, version);
                    builder.show();
                }
            } else {
                ToastUtils.showLong("您的已经是最新版本了~");
            }


        }
    }

    /**
     * 设置页各项点击
     *
     * @param view
     */
    @OnClick({2131296915, 2131296930, 2131296911, 2131296910, 2131296909, 2131296912, 2131296903, 2131296777,
            2131297593, 2131296929, 2131297668, 2131296655})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_set_safepwd://设置安全密码
                JumperUtils.JumpTo(mContext, SetSafePassWord.class);
                break;
            case R.id.ll_find_pwd://找回登录密码
                Bundle bundle = new Bundle();
                bundle.putString("genghuan", "genghuan");
                JumperUtils.JumpTo(mContext, ForgetPasswordActivity.class, bundle);
                break;
            case R.id.update_version:
                getVison();
                break;
            case R.id.ll_service_phone:
                // Runtime permission checks apply only from M upward; below that, permissions are
                // granted at install, so the call goes straight through.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CALL_PHONE)) {
                            ToastUtils.showLong("您已禁止电话权限，需要重新开启");
                        } else {
                            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 203);
                        }
                    } else {
                        callPhone();
                    }
                } else {
                    callPhone();
                }
                break;
            case R.id.ll_about_we:
                // No "pdf_url" extra is passed, so PdfActivity loads its default path.
                JumperUtils.JumpTo(mContext, PdfActivity.class);
                break;
            case R.id.ll_clear_cache:
                UserDialog userDialog=new UserDialog(this);
                userDialog.cleanDataDialog("确定要清除缓存吗","确定");
                break;
            case R.id.fuwu_xieyi:
                Bundle mbundle = new Bundle();
                mbundle.putString("xieyi", "yonghu");
                JumperUtils.JumpTo(mContext, CoustermActivity.class, mbundle);
                break;
            case R.id.tv_login:
                // phone_type is read before the cache is cleared and then written back, so it is
                // the only entry that survives logout.
                String phoneType=BaseApplication.getACache().getAsString("phone_type");
                BaseApplication.getACache().clear();
                BaseApplication.getACache().put("phone_type",phoneType);
                //退出操作
                startActivity(new Intent(mContext, LoginActivity.class));
                BaseApplication.getInstance().finishAllActivity();
                 break;
            case R.id.iv_left:
                finish();
                break;
            default:
        }
    }
    /**
     * ACTION_CALL places the call directly and needs CALL_PHONE. On M and above the caller checks
     * that permission before reaching here. The call is made only when readSIMCard returns true;
     * otherwise a toast is shown.
     */
    @SuppressLint("MissingPermission")
    private void callPhone() {
        if (ReadSimStatusUtils.readSIMCard(this) && !TextUtils.isEmpty("4001234567")) {
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:" + "4001234567"));
            startActivity(intent);
        } else {
            ToastUtils.showLong("请先确保手机可以拨打电话");
        }
    }

    /**
     * Reads the local version first, so appVersion is already set when the server reply is
     * compared.
     */
    private void getVison() {
        getVersionLocal();
        userProvider.getVersion(GETVERSION, URLs.GETVERSION);
    }

    /**
     * Also asks, from M upward, for READ_PHONE_STATE and WRITE_EXTERNAL_STORAGE in one request.
     * Only those not yet granted are included, and nothing is requested when the list is empty.
     */
    private void getVersionLocal() {
        PackageInfo info = null;
        try {
            PackageManager manager = this.getPackageManager();
            info = manager.getPackageInfo(this.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        appVersion = info.versionName; // 版本名
        //动态权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> needRequestPermissonList = new ArrayList<>();
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) !=
                    PackageManager.PERMISSION_GRANTED) {
                needRequestPermissonList.add(Manifest.permission.READ_PHONE_STATE);
            }
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                    PackageManager.PERMISSION_GRANTED) {
                needRequestPermissonList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if(needRequestPermissonList.size()!=0){
                ActivityCompat.requestPermissions(this, needRequestPermissonList.toArray(new String[]{}), WRITE_PERMISSION_REQ_CODE);//请求权限
            }
        }
    }

    /**
     * On confirmation, clears the whole cache, unlike the tv_login case, which keeps phone_type.
     * It then opens LoginActivity and finishes the open activities.
     */
    private void showExitDialog() {
        DialogUtil.createDialog(mContext, -1, getString(R.string.prompt), getString(R.string.exit_app), getString(R.string.ok), getString(R.string.cancle), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                BaseApplication.getACache().clear();
                Intent intent = new Intent(mContext, LoginActivity.class);
                startActivity(intent);
                BaseApplication.getInstance().finishAllActivity();
            }
        }, null);
    }

}
