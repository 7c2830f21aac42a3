/*
 * Reads the result field from a response body that was not accepted as success and tests it
 * against "001" together with isShowLogin. isShowLogin returns true for every flag, so only the
 * result code decides.
 */
package com.torleren.diyiketang.http;

import android.content.Context;

import com.torleren.diyiketang.utils.JsonUtils;

/**
 * 帮助类，专门处理json数据中定义的错误code值，result = 001 时需要进行的处理
 */

public class ReqCodeErrorHelper {
    //handle errorCode
    public static void handleReqCode(String httpFlag, String result, Context context) {
        String resultCode = JsonUtils.getFiledData(result, "result");
        if ("001".equals(resultCode) && isShowLogin(httpFlag)) {

        }
    }

    private static boolean isShowLogin(String httpFlag) {
        return true;
    }

}
