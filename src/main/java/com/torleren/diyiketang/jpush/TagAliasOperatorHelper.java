/*
 * Sends an alias request to PushApi through one lazily created instance. handleAction checks the
 * bean first. It then calls setAlias for ACTION_SET or deleteAlias for ACTION_DELETE, passing
 * along the sequence the caller gave; any other action is only logged.
 */
package com.torleren.diyiketang.jpush;

import android.content.Context;

import com.torleren.diyiketang.utils.LogUtils;
import com.torleren.pushstub.PushApi;

/**
 * 推送别名设置：把用户 id 设为推送别名（此处为 stubs 里的 PushApi 替身，只记录别名）。
 */
public class TagAliasOperatorHelper {

    private static final String TAG = "TagAliasOperatorHelper";

    /** 设置别名 */
    public static final int ACTION_SET = 2;
    /** 删除别名 */
    public static final int ACTION_DELETE = 3;

    /** 每次请求前自增的序号 */
    public static int sequence = 1;

    private static TagAliasOperatorHelper mInstance;

    private TagAliasOperatorHelper() {
    }

    /**
     * Synchronized, so concurrent first calls still create only one instance.
     */
    public static synchronized TagAliasOperatorHelper getInstance() {
        if (mInstance == null) {
            mInstance = new TagAliasOperatorHelper();
        }
        return mInstance;
    }

    public void handleAction(Context context, int sequence, TagAliasBean tagAliasBean) {
        // Only alias work is handled: a null bean, or one whose isAliasAction is false, is logged
        // and dropped.
        if (tagAliasBean == null || !tagAliasBean.isAliasAction) {
            LogUtils.e(TAG, "no alias action");
            return;
        }
        switch (tagAliasBean.action) {
            case ACTION_SET:
                // Setting needs a non-empty alias, while deleting ignores the alias field.
                if (tagAliasBean.alias == null || tagAliasBean.alias.length() == 0) {
                    LogUtils.e(TAG, "alias is empty");
                    return;
                }
                PushApi.setAlias(context, sequence, tagAliasBean.alias);
                break;
            case ACTION_DELETE:
                PushApi.deleteAlias(context, sequence);
                break;
            default:
                LogUtils.e(TAG, "unsupported action " + tagAliasBean.action);
                break;
        }
    }

    public static class TagAliasBean {
        public int action;
        public String alias;
        public boolean isAliasAction;
    }
}
