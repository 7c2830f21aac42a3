/*
 * Wraps the academy, video, viewing-ticket trading, order, withdrawal and exam endpoints, one
 * method per call. Each method builds Params.of(...) and then calls the inherited postRequest with
 * the caller's flag and url and a reply bean class. Params.of inserts the cached user_id first, so
 * methods that also take a userId argument overwrite it with that value for their request. Integer
 * arguments are concatenated into decimal strings, while page and size arrive as ints or as
 * strings depending on the method.
 */
package com.torleren.diyiketang.provider;

import android.content.Context;

import com.torleren.diyiketang.bean.AchievementBean;
import com.torleren.diyiketang.bean.BaseBeanRes;
import com.torleren.diyiketang.bean.BingWxBean;
import com.torleren.diyiketang.bean.ScanCodeBean;
import com.torleren.diyiketang.bean.BuyLiveOrderBean;
import com.torleren.diyiketang.bean.BuySellBean;
import com.torleren.diyiketang.bean.BuyVipBean;
import com.torleren.diyiketang.bean.CommonBean;
import com.torleren.diyiketang.bean.DeleteSuccessfulBean;
import com.torleren.diyiketang.bean.ExamDetailBean;
import com.torleren.diyiketang.bean.ExamListBean;
import com.torleren.diyiketang.bean.MarketOrderListBean;
import com.torleren.diyiketang.bean.MySchoolBean;
import com.torleren.diyiketang.bean.NewSchoolListBean;
import com.torleren.diyiketang.bean.OrderCancle;
import com.torleren.diyiketang.bean.OrderDetailBean;
import com.torleren.diyiketang.bean.OrderRecordBean;
import com.torleren.diyiketang.bean.ReadBookBean;
import com.torleren.diyiketang.bean.ReadBookCateBean;
import com.torleren.diyiketang.bean.RecommendVideoBean;
import com.torleren.diyiketang.bean.SchoolApplyBean;
import com.torleren.diyiketang.bean.SchoolEarningBean;
import com.torleren.diyiketang.bean.SchoolListDeatilBean;
import com.torleren.diyiketang.bean.SchoolVideoListBean;
import com.torleren.diyiketang.bean.StudentInformationBean;
import com.torleren.diyiketang.bean.StudentListBean;
import com.torleren.diyiketang.bean.TeacherListVideoBean;
import com.torleren.diyiketang.bean.TeachersListBean;
import com.torleren.diyiketang.bean.TermOrderListBean;
import com.torleren.diyiketang.bean.TiXianDataBean;
import com.torleren.diyiketang.bean.TixianBean;
import com.torleren.diyiketang.bean.TransferBean;
import com.torleren.diyiketang.bean.VideoCollectListBean;
import com.torleren.diyiketang.bean.VideoDetailBean;
import com.torleren.diyiketang.bean.VideoplayRecordBean;
import com.torleren.diyiketang.bean.VipListBean;
import com.torleren.diyiketang.bean.WantBuyListBean;
import com.torleren.diyiketang.bean.WatchPageBean;
import com.torleren.diyiketang.bean.WatchPageDetailBean;
import com.torleren.diyiketang.bean.XueFenPayBean;
import com.torleren.diyiketang.bean.ZxingBean;
import com.torleren.diyiketang.http.HttpActionHandle;
import com.torleren.diyiketang.http.RequestBaseProvider;

/**
 * 学院、视频、订单、考试等接口
 */
public class SchoolProvider extends RequestBaseProvider {

    /**
     * Both arguments are only forwarded to RequestBaseProvider.
     */
    public SchoolProvider(Context context, HttpActionHandle actionHandle) {
        super(context, actionHandle);
    }

    //购买会员/合伙人份额
    public void buy_vip(String flag, String url, String academyId, int termId, String vipCode, String number, String couponId, String buyType) {
        // termId is an int turned into text (5 becomes "5"), while number and buyType are sent as
        // the caller's strings. A null couponId leaves coupon_id in the map with a null value.
        postRequest(Params.of("academy_id", academyId, "term_id", termId + "", "vip_code", vipCode, "number", number,
                "coupon_id", couponId, "buy_type", buyType), flag, url, BuyVipBean.class);
    }

    //购买活动礼包（邀请码）
    public void buy_vip_activity(String flag, String url, String academyId, int termId, String vipCode, String number) {
        // Sends the same fields as buy_vip without coupon_id and buy_type, and uses the same
        // BuyVipBean reply class.
        postRequest(Params.of("academy_id", academyId, "term_id", termId + "", "vip_code", vipCode, "number", number),
                flag, url, BuyVipBean.class);
    }

    //观看券成交记录
    public void DealRecordList(String flag, String url, String userId, String academyId, String termId) {
        // The explicit userId overwrites the cached user_id that Params.of put first, so this
        // request carries the given user's id in place of the logged-in one.
        postRequest(Params.of("user_id", userId, "academy_id", academyId, "term_id", termId), flag, url, TermOrderListBean.class);
    }

    //删除收藏：type all 全部 / part 选中的（ids逗号分隔）
    public void DeleteCollect(String flag, String url, String ids, String userId, String type) {
        // ids is one comma-joined string and is sent even when type is all. userId overrides the
        // cached value, as in DealRecordList.
        postRequest(Params.of("ids", ids, "user_id", userId, "type", type), flag, url, DeleteSuccessfulBean.class);
    }

    //删除播放记录：type all 全部 / part 选中的（ids逗号分隔）
    public void DeleteVideoRecord(String flag, String url, String ids, String userId, String type) {
        // Uses exactly the same field set as DeleteCollect; only the url separates the two.
        postRequest(Params.of("ids", ids, "user_id", userId, "type", type), flag, url, DeleteSuccessfulBean.class);
    }

    //考试成绩
    public void examDetail(String flag, String url) {
        postRequest(Params.of(), flag, url, ExamDetailBean.class);
    }

    //关注/取消关注学院
    public void focusSchool(String flag, String url, String academyId) {
        postRequest(Params.of("academy_id", academyId), flag, url, BaseBeanRes.class);
    }

    //我的成就
    public void GetAchievement(String flag, String url, String userId, String academyId) {
        // The passed userId again replaces the cached user_id in the map.
        postRequest(Params.of("user_id", userId, "academy_id", academyId), flag, url, AchievementBean.class);
    }

    //观看券买卖信息
    public void getBuySell(String flag, String url, String academyId, String termId) {
        postRequest(Params.of("academy_id", academyId, "term_id", termId), flag, url, BuySellBean.class);
    }

    //按年龄段的视频列表
    public void getChildVideo(String flag, String url, int type, int page, int size) {
        // type, page and size are all ints and are concatenated into text.
        postRequest(Params.of("type", type + "", "page", page + "", "size", size + ""), flag, url, SchoolVideoListBean.class);
    }

    //我的收藏
    public void GetCollectList(String flag, String url, int page, int size) {
        postRequest(Params.of("page", page + "", "size", size + ""), flag, url, VideoCollectListBean.class);
    }

    //我的学院
    public void getMySchool(String flag, String url, String page, String size) {
        // page and size are strings here and are sent untouched, so non-numeric text is not caught
        // before the request.
        postRequest(Params.of("page", page, "size", size), flag, url, MySchoolBean.class);
    }

    //我的学院详情
    public void getMySchoolListDetails(String flag, String url, String academyId) {
        // getMySchoolListDetails, getschoolList and getschoolListdetails send the same single
        // academy_id field with the same bean class, so the caller's url alone distinguishes them.
        postRequest(Params.of("academy_id", academyId), flag, url, SchoolListDeatilBean.class);
    }

    //学院列表
    public void getNewSchoolList(String flag, String url, String page, String size) {
        postRequest(Params.of("page", page, "size", size), flag, url, NewSchoolListBean.class);
    }

    //热门推荐视频
    public void GetRecommendVideo(String flag, String url, String size) {
        // size is the only field besides the cached user_id; there is no page.
        postRequest(Params.of("size", size), flag, url, RecommendVideoBean.class);
    }

    //学院收益
    public void GetSchoolEarning(String flag, String url, int page, int size) {
        postRequest(Params.of("page", page + "", "size", size + ""), flag, url, SchoolEarningBean.class);
    }

    //学院详情
    public void getschoolList(String flag, String url, String academyId) {
        postRequest(Params.of("academy_id", academyId), flag, url, SchoolListDeatilBean.class);
    }

    //学院详情（学期列表）
    public void getschoolListdetails(String flag, String url, String academyId) {
        postRequest(Params.of("academy_id", academyId), flag, url, SchoolListDeatilBean.class);
    }

    //学期视频列表，keyword 非空时按标题搜索
    public void GetSchoolVideoList(String flag, String url, String academyId, String termId, String keyword, int page, int size) {
        // keyword is always put in the map, so a null keyword is sent as a null value rather than
        // left out. page 1 and size 20 become "1" and "20".
        postRequest(Params.of("academy_id", academyId, "term_id", termId, "keyword", keyword, "page", page + "", "size", size + ""),
                flag, url, SchoolVideoListBean.class);
    }

    //师资学院的视频
    public void getTeacherListVideo(String flag, String url, String academyId) {
        postRequest(Params.of("academy_id", academyId), flag, url, TeacherListVideoBean.class);
    }

    //教学视频
    public void GetTeacherVideoList(String flag, String url, String termId, int page, int size) {
        // termId stays a string while page and size are converted.
        postRequest(Params.of("term_id", termId, "page", page + "", "size", size + ""), flag, url, SchoolVideoListBean.class);
    }

    //播放记录
    public void GetVideoRecord(String flag, String url, int page, int size) {
        postRequest(Params.of("page", page + "", "size", size + ""), flag, url, VideoplayRecordBean.class);
    }

    //是否有学院
    public void GetZxingIsSchool(String flag, String url) {
        // This request carries only the cached user_id, as isExamed does.
        postRequest(Params.of(), flag, url, ZxingBean.class);
    }

    //是否参加过考试
    public void isExamed(String flag, String url) {
        postRequest(Params.of(), flag, url, CommonBean.class);
    }

    //取消订单
    public void orderCancle(String flag, String url, String orderId) {
        postRequest(Params.of("order_id", orderId), flag, url, OrderCancle.class);
    }

    //订单详情
    public void OrderDetail(String flag, String url, String orderId) {
        postRequest(Params.of("order_id", orderId), flag, url, OrderDetailBean.class);
    }

    //订单记录
    public void orderrecord(String flag, String url, String academyId, String termId, String page, String size) {
        // All four filter and paging values are strings passed straight through.
        postRequest(Params.of("academy_id", academyId, "term_id", termId, "page", page, "size", size), flag, url, OrderRecordBean.class);
    }

    //教材分类
    public void readBookCate(String flag, String url, String trainingId) {
        postRequest(Params.of("training_id", trainingId), flag, url, ReadBookCateBean.class);
    }

    //教材列表
    public void readBookList(String flag, String url, String trainingId, int cateId, int page, int size) {
        // cateId is an int converted to text, while trainingId stays a string.
        postRequest(Params.of("training_id", trainingId, "cate_id", cateId + "", "page", page + "", "size", size + ""),
                flag, url, ReadBookBean.class);
    }

    //给学员打招呼：type 1 打招呼 2 邀请
    public void sayHello(String flag, String url, String userId, String studentId, String type) {
        // userId replaces the cached user_id; student_id and type are sent as given.
        postRequest(Params.of("user_id", userId, "student_id", studentId, "type", type), flag, url, BaseBeanRes.class);
    }

    //学期视频
    public void SchoolList(String flag, String url, String termId) {
        postRequest(Params.of("term_id", termId), flag, url, SchoolVideoListBean.class);
    }

    //考试前核对信息
    public void sendInformation(String flag, String url, String name, String card, String phone) {
        // card and phone are sent as entered; nothing here validates their format.
        postRequest(Params.of("name", name, "card", card, "phone", phone), flag, url, CommonBean.class);
    }

    //分享之后
    public void shartlater(String flag, String url) {
        // Reuses TixianBean, the reply class tixian also uses, and sends only the cached user_id.
        postRequest(Params.of(), flag, url, TixianBean.class);
    }

    //学员信息
    public void studentInformation(String flag, String url, String studentId) {
        postRequest(Params.of("student_id", studentId), flag, url, StudentInformationBean.class);
    }

    //学员列表
    public void studentList(String flag, String url, int page, int size) {
        postRequest(Params.of("page", page + "", "size", size + ""), flag, url, StudentListBean.class);
    }

    //师资培训专区
    public void TeachersList(String flag, String url, int page, int size) {
        postRequest(Params.of("page", page + "", "size", size + ""), flag, url, TeachersListBean.class);
    }

    //提现
    public void tixian(String flag, String url, String openId, String userName, String price, String password) {
        // All four values, including password, are strings placed in the same map as any other
        // field. price is the caller's text with no parsing.
        postRequest(Params.of("open_id", openId, "user_name", userName, "price", price, "password", password),
                flag, url, TixianBean.class);
    }

    //绑定微信
    public void tixianbingWX(String flag, String url, String openId, String userName) {
        postRequest(Params.of("open_id", openId, "user_name", userName), flag, url, BingWxBean.class);
    }

    //提现页数据
    public void tixianData(String flag, String url) {
        postRequest(Params.of(), flag, url, TiXianDataBean.class);
    }

    //对卖单下单
    public void to_order_page(String flag, String url, String academyId, String userId, int termId, int number, String price,
                              int buyType, int orderId) {
        // userId overrides the cached user_id. termId, number, buyType and orderId are ints turned
        // into text (orderId 42 becomes "42"), while price stays the caller's string. The bean
        // class is WantBuyListBean, the same one wantbuyList uses.
        postRequest(Params.of("academy_id", academyId, "user_id", userId, "term_id", termId + "", "number", number + "",
                "price", price, "buy_type", buyType + "", "order_id", orderId + ""), flag, url, WantBuyListBean.class);
    }

    //对买单转让
    public void transfer_order_id(String flag, String url, String academyId, String userId, String termId, String number,
                                  String price, int orderId) {
        // Unlike to_order_page, termId and number arrive here as strings and only orderId is
        // converted. userId again replaces the cached id.
        postRequest(Params.of("academy_id", academyId, "user_id", userId, "term_id", termId, "number", number,
                "price", price, "order_id", orderId + ""), flag, url, TransferBean.class);
    }

    //发布转让
    public void transferList(String flag, String url, String academyId, String termId, String number, String price) {
        // Shares TransferBean with transfer_order_id but sends no order_id or explicit user_id.
        postRequest(Params.of("academy_id", academyId, "term_id", termId, "number", number, "price", price),
                flag, url, TransferBean.class);
    }

    //发布求购
    public void wantbuyList(String flag, String url, String academyId, String termId, String number, String price, int buyType) {
        // buyType is the one int here and is converted to text.
        postRequest(Params.of("academy_id", academyId, "term_id", termId, "number", number, "price", price, "buy_type", buyType + ""),
                flag, url, WantBuyListBean.class);
    }

    //奖学金支付
    public void xuefenpay(String flag, String url, String orderCode) {
        postRequest(Params.of("order_code", orderCode), flag, url, XueFenPayBean.class);
    }

    //视频详情（视频信息、选集、第一页评论）：page 为集数
    public void getVideoDetail(String flag, String url, String videoId, String page) {
        // page is the episode number as a string. getVideoComment sends the same video_id with int
        // paging and the same VideoDetailBean class.
        postRequest(Params.of("video_id", videoId, "page", page), flag, url, VideoDetailBean.class);
    }

    //视频评论列表（分页）
    public void getVideoComment(String flag, String url, String videoId, int page, int size) {
        postRequest(Params.of("video_id", videoId, "page", page + "", "size", size + ""), flag, url, VideoDetailBean.class);
    }

    //发表视频评论
    public void sendVideoComment(String flag, String url, String videoId, String content) {
        // content is sent as raw text in the map, with no trimming or length check.
        postRequest(Params.of("video_id", videoId, "content", content), flag, url, BaseBeanRes.class);
    }

    //视频点赞 / 收藏：type 1 点赞 2 收藏
    public void videoZan(String flag, String url, String videoId, String type) {
        // type is a string, so the caller supplies "1" or "2" directly.
        postRequest(Params.of("video_id", videoId, "type", type), flag, url, BaseBeanRes.class);
    }

    //购买单个视频：pay_method 1 微信 3 奖学金
    public void buyVideo(String flag, String url, String videoId, String payMethod, String couponId) {
        // Reuses BuyLiveOrderBean, the reply class of the live-order purchase.
        postRequest(Params.of("video_id", videoId, "pay_method", payMethod, "coupon_id", couponId), flag, url, BuyLiveOrderBean.class);
    }

    //退出视频，记录观看到的位置（秒）
    public void exitVideo(String flag, String url, String videoId, String page, String playTime) {
        // playTime is the position in seconds as text, sent together with the episode page in one
        // request.
        postRequest(Params.of("video_id", videoId, "page", page, "play_time", playTime), flag, url, BaseBeanRes.class);
    }

    //学院会员等级列表
    public void getVipList(String flag, String url, String academyId, String termId) {
        postRequest(Params.of("academy_id", academyId, "term_id", termId), flag, url, VipListBean.class);
    }

    //购买学院会员：role_id 为所选会员等级，buy_type 为支付方式（带优惠券时后缀6）
    public void buyVipRole(String flag, String url, String academyId, String termId, String roleId, String vipCode,
                           String couponId, String buyType) {
        // roleId and vipCode are both sent; a null vipCode or couponId still appears as a key with
        // a null value.
        postRequest(Params.of("academy_id", academyId, "term_id", termId, "role_id", roleId, "vip_code", vipCode,
                "coupon_id", couponId, "buy_type", buyType), flag, url, BuyVipBean.class);
    }

    //学院入驻申请
    public void colletApply(String flag, String url, String name, String type, String beginTime, String endTime,
                            String description, String address, String phone, String person) {
        // All eight fields are free text in one map. beginTime and endTime are sent as given, with
        // no check on their order.
        postRequest(Params.of("name", name, "type", type, "begin_time", beginTime, "end_time", endTime,
                "description", description, "address", address, "phone", phone, "person", person),
                flag, url, BaseBeanRes.class);
    }

    //学院入驻申请详情
    public void colletApplyDetail(String flag, String url) {
        postRequest(Params.of(), flag, url, SchoolApplyBean.class);
    }

    //考试试卷
    public void examList(String flag, String url) {
        postRequest(Params.of(), flag, url, ExamListBean.class);
    }

    //提交试卷：answer 为答案的JSON数组，use_time 为用时（秒）
    public void examCommit(String flag, String url, String answer, String useTime) {
        // answer must already be serialised JSON text; this method neither builds nor checks it.
        postRequest(Params.of("answer", answer, "use_time", useTime), flag, url, CommonBean.class);
    }

    //指导师会员等级列表
    public void teachersVipList(String flag, String url) {
        // Shares VipListBean with getVipList but sends no academy or term fields.
        postRequest(Params.of(), flag, url, VipListBean.class);
    }

    //购买指导师会员：buy_type 1 微信 3 奖学金
    public void buyTeachersVip(String flag, String url, String roleId, String buyType) {
        postRequest(Params.of("role_id", roleId, "buy_type", buyType), flag, url, BuyVipBean.class);
    }

    //观看券交易市场
    public void marketList(String flag, String url, String academyId, int page, int size) {
        // academyId is a string while page and size are ints converted to text.
        postRequest(Params.of("academy_id", academyId, "page", page + "", "size", size + ""), flag, url, MarketOrderListBean.class);
    }

    //我的观看券（各学期数量）
    public void getWatchPage(String flag, String url, String academyId) {
        postRequest(Params.of("academy_id", academyId), flag, url, WatchPageBean.class);
    }

    //观看券每日明细
    public void getWatchPageDetail(String flag, String url, String academyId) {
        postRequest(Params.of("academy_id", academyId), flag, url, WatchPageDetailBean.class);
    }

    //学院邀请码的扫码记录
    public void scanCode(String flag, String url, int page, int size) {
        // Besides the cached user_id, only page and size are sent.
        postRequest(Params.of("page", page + "", "size", size + ""), flag, url, ScanCodeBean.class);
    }
}
