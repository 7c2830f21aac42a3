/*
 * Wraps each live-streaming endpoint in one method that packs its arguments into a string map with
 * Params.of, then hands that map, the caller's flag and url, and a bean class to the inherited
 * postRequest. Params.of also adds the cached user_id, so even calls without arguments identify
 * the current user. Integer arguments become decimal strings before they are sent, and the paged
 * calls in this class name the page size "limit" rather than "size". The methods return nothing
 * and keep no state of their own.
 */
package com.torleren.diyiketang.provider;

import android.content.Context;

import com.torleren.diyiketang.bean.AnchorHistoryLiveBean;
import com.torleren.diyiketang.bean.ApplyAnchorBean;
import com.torleren.diyiketang.bean.BaseBeanRes;
import com.torleren.diyiketang.bean.BuyLiveOrderBean;
import com.torleren.diyiketang.bean.CardListBean;
import com.torleren.diyiketang.bean.CardNumBean;
import com.torleren.diyiketang.bean.CommonBean;
import com.torleren.diyiketang.bean.FindIndexBean;
import com.torleren.diyiketang.bean.IsAnchorBean;
import com.torleren.diyiketang.bean.LiveBannerBean;
import com.torleren.diyiketang.bean.LiveCreateInfoBean;
import com.torleren.diyiketang.bean.LiveGiftBean;
import com.torleren.diyiketang.bean.LiveHistoryBean;
import com.torleren.diyiketang.bean.LiveIndexBean;
import com.torleren.diyiketang.bean.LiveInfoBean;
import com.torleren.diyiketang.bean.LiveStreamTestBean;
import com.torleren.diyiketang.bean.LiveUserBean;
import com.torleren.diyiketang.bean.LiveUserShowBean;
import com.torleren.diyiketang.bean.MyReleaseListBean;
import com.torleren.diyiketang.bean.MyReservedListBean;
import com.torleren.diyiketang.bean.ResListBean;
import com.torleren.diyiketang.bean.ResOneBean;
import com.torleren.diyiketang.bean.StartLiveBean;
import com.torleren.diyiketang.bean.UploadImageLiveBean;
import com.torleren.diyiketang.http.HttpActionHandle;
import com.torleren.diyiketang.http.RequestBaseProvider;

/**
 * 直播相关接口
 */
public class LivePlayProvider extends RequestBaseProvider {

    /**
     * The context and action handle are only forwarded to RequestBaseProvider; this class stores
     * neither.
     */
    public LivePlayProvider(Context context, HttpActionHandle actionHandle) {
        super(context, actionHandle);
    }

    //发布预约直播
    public void addRes(String flag, String url, String image, String theme, String time, String content, String cost) {
        // The time argument goes out under start_time exactly as given, and cost is a string too.
        // Nothing here parses or formats either value, so whatever text the caller builds is what
        // the request carries.
        postRequest(Params.of("image", image, "theme", theme, "start_time", time, "content", content, "cost", cost),
                flag, url, LiveStreamTestBean.class);
    }

    //预约详情
    public void addResOne(String flag, String url, String id) {
        // The id key is the same plain "id" for any reservation; the url picks the endpoint.
        postRequest(Params.of("id", id), flag, url, ResOneBean.class);
    }

    //申请主播
    public void applyLive(String flag, String url, String name, String mobile, String idCard) {
        // The three applicant fields are sent as entered; no format check on mobile or id_card
        // happens before the request.
        postRequest(Params.of("name", name, "mobile", mobile, "id_card", idCard), flag, url, ApplyAnchorBean.class);
    }

    //进入直播间前创建观众信息
    public void createUserInfo(String flag, String url) {
        // With no pairs, Params.of still puts user_id in the map when one is cached, so that
        // cached value is the only field this request carries.
        postRequest(Params.of(), flag, url, LiveCreateInfoBean.class);
    }

    //主播的历史直播
    public void getAnchorHistoryLive(String flag, String url, String liveId, int page, int limit) {
        // page and limit are turned into text by concatenation, so page 3 and limit 20 send "3"
        // and "20". Zero or negative values pass through unchecked.
        postRequest(Params.of("live_id", liveId, "page", page + "", "limit", limit + ""), flag, url, AnchorHistoryLiveBean.class);
    }

    //购买预约直播
    public void getBuyLiveOrder(String flag, String url, String reservedId, String payMethod, String couponId) {
        // A null couponId still puts coupon_id into the map with a null value, because HashMap.put
        // keeps the key rather than skipping it.
        postRequest(Params.of("reserved_id", reservedId, "pay_method", payMethod, "coupon_id", couponId), flag, url, BuyLiveOrderBean.class);
    }

    //听课卡列表
    public void getCardList(String flag, String url, int type, int page, int limit) {
        // type is an int here and is converted like page and limit.
        postRequest(Params.of("type", type + "", "page", page + "", "limit", limit + ""), flag, url, CardListBean.class);
    }

    //听课卡数量
    public void getCardNum(String flag, String url) {
        postRequest(Params.of(), flag, url, CardNumBean.class);
    }

    //发现首页
    public void getFindIndex(String flag, String url) {
        postRequest(Params.of(), flag, url, FindIndexBean.class);
    }

    //精彩直播
    public void getHighIndex(String flag, String url) {
        // getHighIndex and getHistoryIndex share LiveIndexBean; only the url and the paging fields
        // set them apart.
        postRequest(Params.of(), flag, url, LiveIndexBean.class);
    }

    //往期直播
    public void getHistoryIndex(String flag, String url, int page, int limit) {
        postRequest(Params.of("page", page + "", "limit", limit + ""), flag, url, LiveIndexBean.class);
    }

    //我的直播记录
    public void getHistoryLive(String flag, String url, String anchorId, int page, int limit) {
        // anchorId is passed explicitly and does not replace the cached user_id, because the key
        // differs.
        postRequest(Params.of("anchor_id", anchorId, "page", page + "", "limit", limit + ""), flag, url, LiveHistoryBean.class);
    }

    //直播轮播图
    public void getLiveBanner(String flag, String url) {
        postRequest(Params.of(), flag, url, LiveBannerBean.class);
    }

    //直播详情
    public void getLiveInfo(String flag, String url, String liveId) {
        postRequest(Params.of("live_id", liveId), flag, url, LiveInfoBean.class);
    }

    //是否是主播
    public void isAnchor(String flag, String url) {
        postRequest(Params.of(), flag, url, IsAnchorBean.class);
    }

    //上传直播封面（base64）
    public void uploadImage_Updata(String flag, String url, String image, String ext) {
        // The whole encoded picture travels as one map value under image, with ext sent beside it.
        postRequest(Params.of("image", image, "ext", ext), flag, url, UploadImageLiveBean.class);
    }

    //预约直播列表
    public void getResList(String flag, String url, int page, int limit) {
        postRequest(Params.of("page", page + "", "limit", limit + ""), flag, url, ResListBean.class);
    }

    //我发布的直播：type 1 直播中 2 已完成
    public void getMyReleaseList(String flag, String url, int type, int page, int limit) {
        postRequest(Params.of("type", type + "", "page", page + "", "limit", limit + ""), flag, url, MyReleaseListBean.class);
    }

    //我预约的直播：type 1 直播中 2 已完成
    public void getMyReservedList(String flag, String url, int type, int page, int limit) {
        postRequest(Params.of("type", type + "", "page", page + "", "limit", limit + ""), flag, url, MyReservedListBean.class);
    }

    //主播开始直播（预约的直播带 reserved_id），返回推流地址
    public void startLive(String flag, String url, String name, String image, String reservedId) {
        // reserved_id is always put into the map, so a start without a reservation sends that key
        // with a null or empty value.
        postRequest(Params.of("name", name, "image", image, "reserved_id", reservedId), flag, url, StartLiveBean.class);
    }

    //主播结束直播
    public void closeLive(String flag, String url, String liveId) {
        // closeLive, buyGiftOrder and deleteUserInfo all pass the plain BaseBeanRes as their reply
        // class.
        postRequest(Params.of("live_id", liveId), flag, url, BaseBeanRes.class);
    }

    //直播状态：data.status 1 直播中 2 已结束
    public void getLiveStatus(String flag, String url, String liveId) {
        // CommonBean is the reply class; the status the comment above describes is inside its
        // data.
        postRequest(Params.of("live_id", liveId), flag, url, CommonBean.class);
    }

    //直播间观众列表
    public void getLiveUser(String flag, String url, String liveId, int page, int limit) {
        // The audience list uses the same live_id/page/limit shape as getAnchorHistoryLive, with a
        // different bean class.
        postRequest(Params.of("live_id", liveId, "page", page + "", "limit", limit + ""), flag, url, LiveUserBean.class);
    }

    //观众进入直播间，返回直播信息和拉流地址
    public void userShowLive(String flag, String url, String liveId) {
        postRequest(Params.of("live_id", liveId), flag, url, LiveUserShowBean.class);
    }

    //礼物列表
    public void getLiveGift(String flag, String url) {
        postRequest(Params.of(), flag, url, LiveGiftBean.class);
    }

    //送礼物（金币支付）
    public void buyGiftOrder(String flag, String url, String liveId, String giftId) {
        postRequest(Params.of("live_id", liveId, "gift_id", giftId), flag, url, BaseBeanRes.class);
    }

    //离开直播间；member_id 不为空时是主播把该观众移出直播间
    public void deleteUserInfo(String flag, String url, String liveId, String memberId) {
        // member_id is stored even when memberId is null, so a viewer leaving on their own still
        // sends the key with a null value, distinguishable from a removal only by that value.
        postRequest(Params.of("live_id", liveId, "member_id", memberId), flag, url, BaseBeanRes.class);
    }
}
