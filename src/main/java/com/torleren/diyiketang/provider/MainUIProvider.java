/*
 * Wraps the home-screen endpoints the same way the other providers do: Params.of builds the string
 * map, including the cached user_id, and postRequest receives it with the caller's flag, url and a
 * reply bean class. Paged calls here name the page size "size", not "limit".
 */
package com.torleren.diyiketang.provider;

import android.content.Context;

import com.torleren.diyiketang.bean.FirstPageBean;
import com.torleren.diyiketang.bean.HomeBean;
import com.torleren.diyiketang.bean.HomePage_activityBean;
import com.torleren.diyiketang.bean.HotDianBean;
import com.torleren.diyiketang.bean.PatriarchBean;
import com.torleren.diyiketang.bean.SchoolNewsBean;
import com.torleren.diyiketang.bean.Yesterday_derningsBean;
import com.torleren.diyiketang.http.HttpActionHandle;
import com.torleren.diyiketang.http.RequestBaseProvider;

/**
 * 首页相关接口
 */
public class MainUIProvider extends RequestBaseProvider {

    public MainUIProvider(Context context, HttpActionHandle actionHandle) {
        super(context, actionHandle);
    }

    //首页（旧版）
    public void getFirstPageList(String flag, String url) {
        postRequest(Params.of(), flag, url, FirstPageBean.class);
    }

    //消息红点
    public void gethotDianstate(String flag, String url) {
        postRequest(Params.of(), flag, url, HotDianBean.class);
    }

    //活动列表
    public void HomePageactivity(String flag, String url) {
        postRequest(Params.of(), flag, url, HomePage_activityBean.class);
    }

    //家长、学生专区：type 1 家长 2 学生
    public void HomePagepartriarch(String flag, String url, String type) {
        // type is sent as the given string without being checked against the two listed values.
        postRequest(Params.of("type", type), flag, url, PatriarchBean.class);
    }

    //首页推荐
    public void newFirstPageList(String flag, String url, int page, int size) {
        // page 1 and size 10 go out as "1" and "10". The three paged methods send identical fields
        // and differ only in url and bean class.
        postRequest(Params.of("page", page + "", "size", size + ""), flag, url, HomeBean.class);
    }

    //校报
    public void SchoolNews(String flag, String url, int page, int size) {
        postRequest(Params.of("page", page + "", "size", size + ""), flag, url, SchoolNewsBean.class);
    }

    //昨日收益
    public void YesterdayEarnings(String flag, String url, int page, int size) {
        postRequest(Params.of("page", page + "", "size", size + ""), flag, url, Yesterday_derningsBean.class);
    }
}
