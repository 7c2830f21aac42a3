/*
 * Wraps the shared HTTP client for one screen. It holds a context and a handler, adds time and
 * sign parameters to POST maps, drops null values, and passes everything to OkHttpClient with the
 * caller's flag and response class. md5 is a static helper that returns an uppercase 32-character
 * hex digest.
 */
package com.torleren.diyiketang.http;

import android.content.Context;

import com.torleren.diyiketang.utils.MD5;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class RequestBaseProvider {

    private Context context;
    private HttpActionHandle actionHandle;

    public RequestBaseProvider(Context context, HttpActionHandle actionHandle) {
        this.context = context;
        this.actionHandle = actionHandle;
    }

    /**
     * BigInteger with signum 1 reads the 16 digest bytes as a positive number, but toString(16)
     * drops leading zeros. A digest starting with byte 0x00 gives at most 30 digits, and the loop
     * pads it back to 32. content.getBytes() uses the platform default charset.
     */
    public static String md5(String content) {
        java.security.MessageDigest md;
        try {
            md = java.security.MessageDigest.getInstance("md5");
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("没有md5这个算法！");
        }
        byte[] byteDigest = md.digest(content.getBytes());
        BigInteger bigInteger = new BigInteger(1, byteDigest);
        //转换为16机制
        String str = bigInteger.toString(16);
        //用0填充不足的位数
        while (str.length() < 32) {
            str = "0" + str;
        }
        //转换为大写
        return str.toUpperCase();
    }
    public void postRequest(Map<String, String> params, String httpFlag,
                            String url, Class clazz) {
        if (params == null) {
            params = new HashMap<String, String>();
        }
        // One clock read supplies both the time parameter and the text appended after the prefix
        // for sign.
        String times = String.valueOf(System.currentTimeMillis());
        String str = "SIGN_SALT_PLACEHOLDER" + times;
        MD5.digest(str);
        String sign = str;
        // These writes and the null removal below modify the caller's map whenever one is passed
        // in.
        params.put("sign", sign);
        params.put("time", times);

        // Removing through the iterator is what lets entries go during the loop; calling
        // params.remove here would throw ConcurrentModificationException on a HashMap.
        Iterator<String> it = params.keySet().iterator();// 循环参数 删除值为null
        while (it.hasNext()) {
            if (null == params.get(it.next())) {
                it.remove();
            }
        }
        OkHttpClient.postAsyn(httpFlag, url, params, actionHandle, clazz, context);
    }

    public void getRequest(String httpFlag, String url, Class clazz) {
        OkHttpClient.getAsyn(httpFlag, url, actionHandle, clazz, context);
    }


}
