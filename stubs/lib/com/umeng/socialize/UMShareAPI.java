// Stand-in for UMeng share and third-party sign-in (com.umeng.socialize, not served by any registry): UMShareAPI, written for this app from its call sites.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for UMeng's UMShareAPI (the third-party sign-in service is not rebuilt):
 * getPlatformInfo reports onStart, then onComplete with an identity map (openid, uid, unionid,
 * name, screen_name, iconurl, gender) built from the platform and an account name. The account
 * name is the one set with setAccount (e.g. by a test); while none is set, each platform keeps one
 * (as a phone's WeChat or QQ does), made from the platform's name. onActivityResult does nothing
 * (no other app is called).
 */
public class UMShareAPI {

    /** onComplete's action for a profile request */
    public static final int ACTION_GET_PROFILE = 2;

    private static UMShareAPI sInstance;
    private static String sAccount;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (sInstance == null) {
            sInstance = new UMShareAPI();
        }
        return sInstance;
    }

    /**
     * Account name that the following sign-ins return (null: the platform's own one).
     */
    public static synchronized void setAccount(String account) {
        sAccount = account;
    }

    private static synchronized String account(SHARE_MEDIA platform) {
        return sAccount != null ? sAccount : platform.name().toLowerCase(Locale.US) + "_user";
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        if (listener == null || platform == null) {
            return;
        }
        String account = account(platform);
        String key = platform.name().toLowerCase(Locale.US);
        final Map<String, String> data = new HashMap<>();
        data.put("openid", key + "_openid_" + account);
        data.put("uid", key + "_uid_" + account);
        data.put("unionid", "unionid_" + account);
        data.put("name", account);
        data.put("screen_name", account);
        // Always empty here; UMeng fills the avatar URL and gender from the platform's profile.
        data.put("iconurl", "");
        data.put("gender", "");
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                listener.onComplete(platform, ACTION_GET_PROFILE, data);
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 没有跳转到第三方应用，无结果可处理
    }
}
