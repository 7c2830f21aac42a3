/*
 * Runs form-encoded POST, GET and file-download requests on one shared OkHttp client and reports
 * each outcome to an HttpActionHandle. The static entry points fetch the singleton, build a
 * Request and hand it to deliveryResult or _downloadAsyn, which enqueue it. OkHttp's callbacks run
 * off the main thread, so every result except the start notice is posted through a Handler on the
 * main looper. For POST and GET the caller sees start, then success or error, then finish, and
 * error bodies are also passed to ReqCodeErrorHelper.
 */
package com.torleren.diyiketang.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.torleren.diyiketang.utils.JsonUtils;
import com.torleren.diyiketang.utils.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpClient {
    private static OkHttpClient mInstance;
    /**
     * Built once in the constructor with 50-second connect and read timeouts. It is public, so
     * other code can send its own calls through the same client.
     */
    public okhttp3.OkHttpClient mOkHttpClient;
    /**
     * Bound to the main looper, so runnables posted here run on the UI thread in the order they
     * were posted.
     */
    private Handler mDelivery;
    private Gson mGson;
    /**
     * Gets one entry per POST, made of the callback's hash code followed by the URL, matching the
     * tag set on that request.
     */
    public List<String> tags = new ArrayList<String>();

    private final static String TAG = "OkHttpClientManager";

    public OkHttpClient() {
        okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
        builder.connectTimeout(50, TimeUnit.SECONDS);
        builder.readTimeout(50, TimeUnit.SECONDS);
        //设置https
        setHttps(builder);
        mOkHttpClient = builder.build();
        mDelivery = new Handler(Looper.getMainLooper());
        mGson = new Gson();
    }


    /**
     * Lazily creates the shared instance, re-checking mInstance inside a lock on the class before
     * constructing it.
     */
    public static OkHttpClient getInstance() {
        if (mInstance == null) {
            synchronized (OkHttpClient.class) {
                if (mInstance == null)
                    mInstance = new OkHttpClient();
            }
        }
        return mInstance;
    }

    /**
     * 异步post请求
     * params  请求参数
     * httpFlag 跟哪个接口请求
     * context  上下文
     * response 请求回来的回调
     * url    接口地址
     */

    public static void postAsyn(String httpFlag, String url, Map<String, String> params,
                                final HttpActionHandle response, Class clazz, Context context) {
        // A null map becomes an empty one, so the request is still sent, with an empty form body.
        if (params == null) {
            params = new HashMap<String, String>();
        }
        getInstance()._postAsyn(httpFlag, url, params, response, clazz, context);
    }

    /**
     * 异步get请求
     */
    public static void getAsyn(String httpFlag, String url, HttpActionHandle actionHandle, Class clazz, Context context) {
        // GET requests get no tag and no entry in tags, and any query parameters must already be
        // part of the URL.
        Request request = getInstance().buildGetRequest(url, actionHandle);
        getInstance().deliveryResult(httpFlag, actionHandle, request, clazz, context);
    }

    //请求的结果通过回调返回
    private void _postAsyn(final String httpFlag, String url, Map<String, String> params,
                           final HttpActionHandle callback, Class clazz, Context context) {
        if (params != null) {
            LogUtils.i("requestparameter" + httpFlag + ":" + params.toString());
        }
        Request request = buildPostRequest(url, map2Params(params), callback);
        deliveryResult(httpFlag, callback, request, clazz, context);
    }

    /**
     * Converts the map into an array of Param in its iteration order. size() fixes the array
     * length, so the map must not change while this runs.
     */
    private Param[] map2Params(Map<String, String> paramsMap) {
        if (paramsMap == null) {
            return new Param[0];
        }
        Param[] params = new Param[paramsMap.size()];
        int index = 0;
        for (Map.Entry<String, String> entry : paramsMap.entrySet()) {
            params[index++] = new Param(entry.getKey(), entry.getValue());
        }
        return params;
    }


    private Request buildPostRequest(String url, Param[] params, HttpActionHandle callback) {
        if (params == null) {
            params = new Param[0];
        }
        //设置表单提交参数
        FormBody.Builder formBodyBuilder = new FormBody.Builder();
        // Entries whose value is null are left out of the form, so {a=1, b=null} posts only a=1.
        for (Param param : params) {
            if (param.value != null)//我们现实传入的Map参数中可能含有null的value,这是不安全的,需要过滤掉
                formBodyBuilder.add(param.key, param.value);
        }

        FormBody formBody = formBodyBuilder.build();

        // The tag joins the callback's hash code and the URL, so hash 12345 and url "/p" give
        // "12345/p", and calls from one handler to one URL share a tag. callback must be non-null
        // here.
        tags.add(callback.hashCode() + url);
        return new Request.Builder()
                .tag(callback.hashCode() + url)
                .url(url).post(formBody).build();
    }

    private Request buildGetRequest(String url, HttpActionHandle callback) {
        return new Request.Builder().url(url).build();
    }

    /**
     * 处理Request请求结果
     */

    private void deliveryResult(final String httpFlag, final HttpActionHandle callback,
                                Request request, final Class clazz, final Context context) {
        // Unlike the other callbacks, the start notice runs directly on the calling thread, before
        // the call is queued.
        requestStartCallback(httpFlag, callback);
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                //异常回掉到失败
                requestFailedCallback(httpFlag, e, "请检测网络", null, callback);
                //通知请求结束
                requestFinishCallback(httpFlag, callback);

            }

            @Override
            public void onResponse(final Call call, final Response response) throws IOException {
                String str = "";
                Object obj = null;
                try {
                    // The body can be read only once, and str keeps it for parsing, logging and
                    // the error paths.
                    str = response.body().string();
                    LogUtils.i("response-->>>>>>>>>>>>" + httpFlag + ":" + str);
                    // JsonUtils.isSuccess decides from the body text alone. The HTTP status code
                    // is not checked here, so a non-2xx reply with a success body is still parsed.
                    if (JsonUtils.isSuccess(str)) {
                        // fastjson builds an instance of clazz from the whole body; a parse
                        // failure falls into the catch blocks below and is reported as an error.
                        obj = JSON.parseObject(str, clazz);
                        requestSuccessCallback(httpFlag, obj, str, callback);
                    } else {
                        // The server's message field becomes the error text, and the raw body goes
                        // along as responseResult.
                        requestFailedCallback(httpFlag, null, JsonUtils.getFiledData(str, "message"), str, callback);
                        // Posted after the error callback, so ReqCodeErrorHelper runs after
                        // handleActionError on the main thread.
                        handleReqCode(httpFlag, str, context);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    requestFailedCallback(httpFlag, e, "请检测网络1", null, callback);
                    LogUtils.i("response-->>IOException");
                } catch (JsonParseException e) {
                    e.printStackTrace();
                    requestFailedCallback(httpFlag, e, "请检测网络2", null, callback);
                    LogUtils.i("response-->>com.google.gson.JsonParseException");
                } catch (Exception e) {
                    e.printStackTrace();
                    requestFailedCallback(httpFlag, e, "请检测网络3", null, callback);
                    LogUtils.i("response-->>" + e.getLocalizedMessage());
                }
                // Reached on every path through onResponse, so finish is posted once per response,
                // after the success or error runnable. If handleActionSuccess throws, its error
                // runnable is queued while the success runnable runs, so that error arrives after
                // finish.
                requestFinishCallback(httpFlag, callback);
            }
        });
    }

    /**
     * 下载文件
     */
    public static void downloadAsyn(String httpFlag, String url, final String fileDir, final String fileName, final HttpActionHandle handle) {
        // Downloads report only success or error; handleActionStart and handleActionFinish are not
        // called for them.
        getInstance()._downloadAsyn(httpFlag, url, fileDir, fileName, handle);
    }

    private void _downloadAsyn(final String httpFlag, String url, final String fileDir,
                               final String fileName, final HttpActionHandle callback) {
        final Request request = new Request.Builder().url(url).build();

        final Call call = mOkHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {

                requestFailedCallback(httpFlag, e, e.getLocalizedMessage(), null, callback);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                File file = null;
                try {

                    File fileD = new File(fileDir);
                    // mkdir creates only the last directory level. If a parent is missing it
                    // returns false, the later FileOutputStream throws, and that lands in the
                    // catch.
                    if (!fileD.exists()) {
                        fileD.mkdir();
                    }
                    is = response.body().byteStream();
                    // Checked before any file is created, so a failed status gives an error
                    // message such as "HTTP 404".
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    file = new File(fileDir, fileName);
                    fos = new FileOutputStream(file);

                    // Copies in 2048-byte chunks until read returns -1, so the whole body is never
                    // held in memory.
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                    }
                    fos.flush();
                    //下载成功时回调结果为文件的绝对路径
                    requestSuccessCallback(httpFlag, file.getAbsolutePath(), null, callback);
                } catch (final Exception e) {
                    e.printStackTrace();
                    // Any failure, including the status check above, posts an error and then tries
                    // to delete the partial file.
                    requestFailedCallback(httpFlag, e, e.getLocalizedMessage(), null, callback);
                    try {
                        file.delete();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } finally {
                    // Both streams are closed on every path, and close errors are ignored because
                    // the result has already been reported.
                    try {
                        if (is != null)
                            is.close();
                    } catch (IOException e) {
                    }
                    try {
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                    }
                }
            }
        });
    }


    //在主线程处理返回的错误码
    private void handleReqCode(final String httpFlag, final String result, final Context context) {
        mDelivery.post(new Runnable() {
            @Override
            public void run() {
                ReqCodeErrorHelper.handleReqCode(httpFlag, result, context);
            }
        });
    }

    /**
     * Calls the handler synchronously, so if it throws, the exception reaches the caller of
     * postAsyn or getAsyn before anything is queued.
     */
    private void requestStartCallback(final String httpFlag, final HttpActionHandle actionHandle) {
        actionHandle.handleActionStart(httpFlag);
    }

    private void requestFailedCallback(final String httpFlag, final Exception e,
                                       final String errorMsg, final String responseResult,
                                       final HttpActionHandle actionHandle) {
        mDelivery.post(new Runnable() {
            @Override
            public void run() {
                actionHandle.handleActionError(httpFlag, errorMsg, e, responseResult);
            }
        });
    }

    private void requestSuccessCallback(final String httpFlag, final Object object,
                                        final String responseResult,
                                        final HttpActionHandle actionHandle) {
        mDelivery.post(new Runnable() {
            @Override
            public void run() {
                // An exception from the success handler becomes an error callback that carries the
                // raw body, instead of reaching the main looper.
                try {
                    actionHandle.handleActionSuccess(httpFlag, object);
                } catch (final Exception e) {
                    e.printStackTrace();
                    requestFailedCallback(httpFlag, e, e.getLocalizedMessage(), responseResult, actionHandle);
                }
            }
        });
    }

    private void requestFinishCallback(final String httpFlag, final HttpActionHandle actionHandle) {
        mDelivery.post(new Runnable() {
            @Override
            public void run() {
                actionHandle.handleActionFinish(httpFlag);
            }
        });
    }

    public static class Param {
        public Param() {
        }

        public Param(String key, String value) {
            this.key = key;
            this.value = value;
        }

        String key;
        String value;
    }

    /**
     * 处理https，使用系统默认的证书校验
     */
    private okhttp3.OkHttpClient.Builder setHttps(okhttp3.OkHttpClient.Builder builder) {
        try {
            // Uses the platform's default trust store: init with a null KeyStore loads the system
            // certificates, and the first trust manager is cast to X509TrustManager.
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            X509TrustManager xtm = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
            SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, new TrustManager[]{xtm}, new SecureRandom());
            // OkHttp needs the trust manager passed alongside the socket factory so it can check
            // certificate chains.
            builder.sslSocketFactory(sslContext.getSocketFactory(), xtm);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return builder;
    }
}
