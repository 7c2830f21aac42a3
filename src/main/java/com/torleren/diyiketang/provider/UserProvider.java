/*
 * Wraps the app's user, account, address, points-mall, team and third-party login endpoints, one
 * method per request. Every method builds its parameters with Params.of from alternating key and
 * value arguments, or copies a caller's map, and hands them to the inherited postRequest. Along
 * with them go the caller's flag and url and a bean class chosen for that endpoint. Methods hold
 * no state and return void; the Context and HttpActionHandle given at construction go straight to
 * RequestBaseProvider. Endpoints that share a bean class, such as the province, city and district
 * lookups, differ only in url and parameter keys.
 */
package com.torleren.diyiketang.provider;

import android.content.Context;

import com.torleren.diyiketang.bean.BaseBean;
import com.torleren.diyiketang.bean.BaseBeanRes;
import com.torleren.diyiketang.bean.CalendarDataBean;
import com.torleren.diyiketang.bean.CommentBean;
import com.torleren.diyiketang.bean.CouponBean;
import com.torleren.diyiketang.bean.CourseBean;
import com.torleren.diyiketang.bean.DefaultAddressBean;
import com.torleren.diyiketang.bean.DelateAddressBean;
import com.torleren.diyiketang.bean.HuiYuanRecordBean;
import com.torleren.diyiketang.bean.IdCardAttestaition;
import com.torleren.diyiketang.bean.IntegralDetailBean;
import com.torleren.diyiketang.bean.IntegralExchangeBean;
import com.torleren.diyiketang.bean.IntegrationBean;
import com.torleren.diyiketang.bean.IsVipStatus;
import com.torleren.diyiketang.bean.MyAddressBean;
import com.torleren.diyiketang.bean.MyHuiyuanBean;
import com.torleren.diyiketang.bean.MyTeamBean;
import com.torleren.diyiketang.bean.MyTeamDetailBean;
import com.torleren.diyiketang.bean.OrderBean;
import com.torleren.diyiketang.bean.PartnerBean;
import com.torleren.diyiketang.bean.PersonInterestBean;
import com.torleren.diyiketang.bean.PropertyBean;
import com.torleren.diyiketang.bean.ProvicneBean;
import com.torleren.diyiketang.bean.QiandaoBean;
import com.torleren.diyiketang.bean.QiandaoInfoBean;
import com.torleren.diyiketang.bean.RegistBean;
import com.torleren.diyiketang.bean.ResetPassWordBean;
import com.torleren.diyiketang.bean.SelectAddressBeanRes;
import com.torleren.diyiketang.bean.SendCheckCodeBean;
import com.torleren.diyiketang.bean.ShouZhiBean;
import com.torleren.diyiketang.bean.TeacherDetailBean;
import com.torleren.diyiketang.bean.TeacherListBean;
import com.torleren.diyiketang.bean.TiXianRecordBean;
import com.torleren.diyiketang.bean.UserBean;
import com.torleren.diyiketang.bean.VersionBean;
import com.torleren.diyiketang.bean.YongjinBean;
import com.torleren.diyiketang.bean.ZhuanhuanPARBean;
import com.torleren.diyiketang.bean.ZhuanhunaBean;
import com.torleren.diyiketang.bean.integralListBean;
import com.torleren.diyiketang.bean.CommissionRecordBean;
import com.torleren.diyiketang.bean.ExChangeListBean;
import com.torleren.diyiketang.bean.GoodsHomeBeanRes;
import com.torleren.diyiketang.bean.LoginBean;
import com.torleren.diyiketang.bean.UpdateUserInfoBean;
import com.torleren.diyiketang.bean.otherLoginBean;
import com.torleren.diyiketang.http.HttpActionHandle;
import com.torleren.diyiketang.http.RequestBaseProvider;

import java.util.HashMap;
import java.util.Map;

/**
 * 用户、账户、地址、积分等接口
 */
public class UserProvider extends RequestBaseProvider {

    /**
     * Keeps nothing of its own; both arguments go to RequestBaseProvider, which every request
     * method below relies on through postRequest.
     */
    public UserProvider(Context context, HttpActionHandle actionHandle) {
        super(context, actionHandle);
    }

    //新增收货地址
    public void addAddress(String flag, String url, String consignee, String mobile, String districtId, String address, String isDefault) {
        // The keys must match what the endpoint reads: district_id carries the chosen district and
        // is_default the default flag as a string. modifyAddress sends the same keys plus
        // address_id, so a change to one usually belongs in both.
        postRequest(Params.of("consignee", consignee, "mobile", mobile, "district_id", districtId, "address", address,
                "is_default", isDefault), flag, url, MyAddressBean.class);
    }

    //校验短信验证码：type 1 注册 2 找回密码 3 绑定手机 5 设置支付密码
    public void checkCode(String flag, String url, String mobile, String type, String code) {
        // Takes the same type values as sendCheckCode and returns the same SendCheckCodeBean, so a
        // caller verifying a code should pass the type the code was requested with.
        postRequest(Params.of("mobile", mobile, "type", type, "code", code), flag, url, SendCheckCodeBean.class);
    }

    //删除积分商城地址
    public void deleteAddress(String flag, String url, String id) {
        // Removes a points-mall address under the plain key id, whereas the ordinary address list
        // uses getDeleteAddress with address_id, so swapping the two sends the wrong key.
        postRequest(Params.of("id", id), flag, url, BaseBeanRes.class);
    }

    //收货地址列表
    public void getAddressList(String flag, String url) {
        // Sends no parameters of its own; the reply shares MyAddressBean with addAddress and
        // modifyAddress.
        postRequest(Params.of(), flag, url, MyAddressBean.class);
    }

    //所有兴趣标签
    public void getAllLable(String flag, String url) {
        postRequest(Params.of(), flag, url, PersonInterestBean.class);
    }

    //优惠券：state 1 未使用 2 已使用 3 已过期
    public void getCoupon(String flag, String url, String state) {
        // state is forwarded exactly as given and is not range-checked here.
        postRequest(Params.of("state", state), flag, url, CouponBean.class);
    }

    //我的课程
    public void getCourse(String flag, String url, String page, String size) {
        // page and size arrive as strings and go out unchanged, unlike the int versions elsewhere
        // that are turned into strings with + "".
        postRequest(Params.of("page", page, "size", size), flag, url, CourseBean.class);
    }

    //积分商城的默认地址（id为空时取默认地址）
    public void getDefaultAddress(String flag, String url, String id) {
        postRequest(Params.of("id", id), flag, url, DefaultAddressBean.class);
    }

    //删除收货地址
    public void getDeleteAddress(String flag, String url, String addressId) {
        // Deletes from the ordinary address list keyed by address_id and returns DelateAddressBean
        // rather than the BaseBeanRes of deleteAddress.
        postRequest(Params.of("address_id", addressId), flag, url, DelateAddressBean.class);
    }

    //积分商城地址列表
    public void getIntegralAddressList(String flag, String url) {
        postRequest(Params.of(), flag, url, SelectAddressBeanRes.class);
    }

    //消息提醒
    public void getMessageTixing(String flag, String url, String page) {
        postRequest(Params.of("page", page), flag, url, CommentBean.class);
    }

    //省
    public void getMyAddress(String flag, String url) {
        // First step of the province, city, district picker: each level's selected id feeds the
        // next call, and all three replies use ProvicneBean.
        postRequest(Params.of(), flag, url, ProvicneBean.class);
    }

    //市
    public void getMyCity(String flag, String url, String provinceId) {
        // City and district lookups both send the parent's id under the plain key id. The
        // points-mall versions use province_id and city_id instead, so the two chains differ in
        // more than the url.
        postRequest(Params.of("id", provinceId), flag, url, ProvicneBean.class);
    }

    //区县
    public void getMyHometown(String flag, String url, String cityId) {
        postRequest(Params.of("id", cityId), flag, url, ProvicneBean.class);
    }

    //我的会员
    public void getMyHuiyuan(String flag, String url) {
        postRequest(Params.of(), flag, url, MyHuiyuanBean.class);
    }

    //我的团队
    public void getMyTeamData(String flag, String url) {
        postRequest(Params.of(), flag, url, MyTeamBean.class);
    }

    //团队成员：type 1 一级 2 二级 3 三级
    public void getMyTeamDetailData(String flag, String url, String type, int page, int size) {
        // page and size are ints converted with + "", so page 3 goes out as "3"; type is already a
        // string and passes through unchanged.
        postRequest(Params.of("type", type, "page", page + "", "size", size + ""), flag, url, MyTeamDetailBean.class);
    }

    //合伙人信息
    public void getPartnerList(String flag, String url) {
        postRequest(Params.of(), flag, url, PartnerBean.class);
    }

    //我的资产
    public void getproperty(String flag, String url) {
        postRequest(Params.of(), flag, url, PropertyBean.class);
    }

    //收支明细：type 类型
    public void getShouzhiDetail(String flag, String url, String page, String size, String type) {
        postRequest(Params.of("page", page, "size", size, "type", type), flag, url, ShouZhiBean.class);
    }

    //用户信息
    public void getUserInfo(String flag, String url, String userId) {
        // Looks up a profile by user_id, while getUserDetail takes no id and returns
        // UpdateUserInfoBean instead.
        postRequest(Params.of("user_id", userId), flag, url, UserBean.class);
    }

    //最新版本
    public void getVersion(String flag, String url) {
        postRequest(Params.of(), flag, url, VersionBean.class);
    }

    //佣金
    public void getYongjin(String flag, String url, String page, String size) {
        postRequest(Params.of("page", page, "size", size), flag, url, YongjinBean.class);
    }

    //身份转换信息
    public void getZhuanhuan(String flag, String url) {
        postRequest(Params.of(), flag, url, ZhuanhunaBean.class);
    }

    //会员记录
    public void huiyuanList(String flag, String url, String page, String size) {
        postRequest(Params.of("page", page, "size", size), flag, url, HuiYuanRecordBean.class);
    }

    //某天的积分明细（参数名不能用 time：postRequest 会用 time 放请求时间）
    public void integralDetail(String flag, String url, String time) {
        postRequest(Params.of("date", time), flag, url, IntegralDetailBean.class);
    }

    //积分兑换
    public void integralExchange(String flag, String url, String productId, String number, String addressId) {
        // number is the quantity as a string and address_id is sent as given; no count or id check
        // happens here.
        postRequest(Params.of("product_id", productId, "number", number, "address_id", addressId), flag, url, IntegralExchangeBean.class);
    }

    //获得积分：type 积分来源
    public void integration(String flag, String url, String type, String value) {
        postRequest(Params.of("type", type, "value", value), flag, url, IntegrationBean.class);
    }

    //师资培训会员状态
    public void isTeachersVip(String flag, String url) {
        postRequest(Params.of(), flag, url, IsVipStatus.class);
    }

    //转为合伙人
    public void joinpartner(String flag, String url) {
        // Sends no parameters and shares ZhuanhuanPARBean with joinxueyuan, so which conversion
        // runs depends only on the url.
        postRequest(Params.of(), flag, url, ZhuanhuanPARBean.class);
    }

    //转为学院会员
    public void joinxueyuan(String flag, String url) {
        postRequest(Params.of(), flag, url, ZhuanhuanPARBean.class);
    }

    //修改收货地址
    public void modifyAddress(String flag, String url, String consignee, String mobile, String districtId, String address,
                              String isDefault, String addressId) {
        postRequest(Params.of("consignee", consignee, "mobile", mobile, "district_id", districtId, "address", address,
                "is_default", isDefault, "address_id", addressId), flag, url, MyAddressBean.class);
    }

    //第三方登录绑定手机并设置密码
    public void otherLoginTwo(String flag, String url, String openid, String mobile, String code, String password,
                              String nickName, String iconurl, String type, String userId) {
        // The second step after loginThird, where user_id is the id that step hands back. The
        // password is forwarded exactly as passed in; nothing here hashes it.
        postRequest(Params.of("openid", openid, "mobile", mobile, "code", code, "password", password, "nick_name", nickName,
                "iconurl", iconurl, "type", type, "user_id", userId), flag, url, otherLoginBean.class);
    }

    //微信登录绑定手机并设置密码
    public void otherLoginTwoWX(String flag, String url, String openid, String mobile, String code, String password,
                                String nickName, String iconurl, String type, String unionId, String userId) {
        // Same request as otherLoginTwo plus union_id, placed between type and user_id; both reply
        // as otherLoginBean.
        postRequest(Params.of("openid", openid, "mobile", mobile, "code", code, "password", password, "nick_name", nickName,
                "iconurl", iconurl, "type", type, "union_id", unionId, "user_id", userId), flag, url, otherLoginBean.class);
    }

    //活动报名下单
    public void produceOrder(String flag, String url, String activityId, String price, String name) {
        // price and name are forwarded as strings; nothing here checks them against the activity.
        postRequest(Params.of("activity_id", activityId, "price", price, "name", name), flag, url, OrderBean.class);
    }

    //发布文章
    public void publishMessage(String flag, String url, String title, String content, String picUrl) {
        postRequest(Params.of("title", title, "content", content, "pic_url", picUrl), flag, url, BaseBean.class);
    }

    //签到
    public void qiandao(String flag, String url) {
        // Sign-in, its calendar and its info are three parameterless calls that differ only in url
        // and reply class.
        postRequest(Params.of(), flag, url, QiandaoBean.class);
    }

    //签到日历
    public void QianDaoCalendar(String flag, String url) {
        postRequest(Params.of(), flag, url, CalendarDataBean.class);
    }

    //签到信息
    public void qiandaoList(String flag, String url) {
        postRequest(Params.of(), flag, url, QiandaoInfoBean.class);
    }

    //注册：map 里有 mobile、code、password
    public void register(String flag, String url, Map map) {
        // The raw Map is copied into a new HashMap<String, String>, so the request never holds the
        // caller's map. The conversion is unchecked, so entries are not type-tested here.
        postRequest(new HashMap<String, String>(map), flag, url, RegistBean.class);
    }

    //重置密码：map 里有 mobile、code、password
    public void resetPwd(String flag, String url, Map map) {
        // Same copying as register; only the url and the ResetPassWordBean reply differ.
        postRequest(new HashMap<String, String>(map), flag, url, ResetPassWordBean.class);
    }

    //选择兴趣标签
    public void selectUserLable(String flag, String url, int labelId) {
        // labelId is an int sent as its decimal string, so 12 goes out as "12".
        postRequest(Params.of("label_id", labelId + ""), flag, url, BaseBeanRes.class);
    }

    //发送短信验证码：type 1 注册 2 找回密码 3 绑定手机 5 设置支付密码，imageCode 图形验证码
    public void sendCheckCode(String flag, String url, String mobile, String type, String imageCode) {
        // Returns the same SendCheckCodeBean as checkCode; the type given here is the one the
        // later checkCode call needs.
        postRequest(Params.of("mobile", mobile, "type", type, "image_code", imageCode), flag, url, SendCheckCodeBean.class);
    }

    //设置支付密码
    public void set_Safe_PassWord(String flag, String url, String code, String mobile, String password) {
        // The parameter order is code, mobile, password, unlike the mobile-first order of login
        // and checkCode, so positional calls must follow it. The reply reuses IdCardAttestaition.
        postRequest(Params.of("code", code, "mobile", mobile, "password", password), flag, url, IdCardAttestaition.class);
    }

    //设为默认地址（积分商城）
    public void setDefaultAddress(String flag, String url, String id) {
        // The points-mall default is keyed by plain id, matching deleteAddress rather than the
        // address_id of the ordinary list.
        postRequest(Params.of("id", id), flag, url, BaseBeanRes.class);
    }

    //名师详情
    public void TeacherDetail(String flag, String url, String id) {
        postRequest(Params.of("id", id), flag, url, TeacherDetailBean.class);
    }

    //名师列表
    public void TeacherList(String flag, String url, int size, int page) {
        // Takes size before page, the reverse of getMyTeamDetailData and integralList, so swapped
        // arguments still compile but request the wrong page.
        postRequest(Params.of("size", size + "", "page", page + ""), flag, url, TeacherListBean.class);
    }

    //提现记录
    public void tiXian_Record(String flag, String url, int size, int page) {
        // Also size first, then page, both converted with + "".
        postRequest(Params.of("size", size + "", "page", page + ""), flag, url, TiXianRecordBean.class);
    }

    //上传图片（base64）
    public void uploadImagedata(String flag, String url, String image, String ext) {
        // image carries the base64 text and ext the file extension; the reply is a plain
        // BaseBeanRes.
        postRequest(Params.of("image", image, "ext", ext), flag, url, BaseBeanRes.class);
    }

    //积分记录（按天汇总）
    public void integralList(String flag, String url, int page, int size) {
        // page comes before size here; page 1 and size 20 go out as "1" and "20".
        postRequest(Params.of("page", page + "", "size", size + ""), flag, url, integralListBean.class);
    }

    //积分商城收货地址：添加。area_id 为 "省id,市id,区id"，type 1 为默认地址
    public void addIntegralAddress(String flag, String url, String name, String mobile, String sex, String areaId,
                                   String area, String address, String type) {
        // area is the display text and area_id the ids it was built from, so both should come from
        // the same picker selection.
        postRequest(Params.of("name", name, "mobile", mobile, "sex", sex, "area_id", areaId, "area", area,
                "address", address, "type", type), flag, url, BaseBeanRes.class);
    }

    //积分商城收货地址：修改
    public void upIntegralAddress(String flag, String url, String id, String name, String mobile, String sex,
                                  String areaId, String area, String address, String type) {
        // Identical to addIntegralAddress except for the leading id, which names the record being
        // changed.
        postRequest(Params.of("id", id, "name", name, "mobile", mobile, "sex", sex, "area_id", areaId, "area", area,
                "address", address, "type", type), flag, url, BaseBeanRes.class);
    }

    //积分商城地址：省
    public void getIntegralProvince(String flag, String url) {
        postRequest(Params.of(), flag, url, ProvicneBean.class);
    }

    //积分商城地址：市
    public void getIntegralCity(String flag, String url, String provinceId) {
        // Sends province_id, not the plain id used by getMyCity; getIntegralTown likewise sends
        // city_id.
        postRequest(Params.of("province_id", provinceId), flag, url, ProvicneBean.class);
    }

    //积分商城地址：区县
    public void getIntegralTown(String flag, String url, String cityId) {
        postRequest(Params.of("city_id", cityId), flag, url, ProvicneBean.class);
    }

    //手机号密码登录：password 为 MD5
    public void login(String flag, String url, String mobile, String password) {
        // The password is forwarded as is, so the caller must already have converted it, for
        // example with security.MD5.digest.
        postRequest(Params.of("mobile", mobile, "password", password), flag, url, LoginBean.class);
    }

    //第三方账号是否已绑定手机号：resCode 1111 已绑定（data 为登录信息），1001 还没有绑定；type 1 微信 2 QQ
    public void isRegister(String flag, String url, String openid, String type, String unionId) {
        // union_id is always passed to Params.of whatever the type. The reply shares LoginBean
        // with login and loginThird, so the caller branches on its result code.
        postRequest(Params.of("openid", openid, "type", type, "union_id", unionId), flag, url, LoginBean.class);
    }

    //第三方登录第一步：保存第三方账号信息，返回待绑定手机号的 user_id（第二步为 otherLoginTwo）
    public void loginThird(String flag, String url, String openid, String type, String unionId, String nickName,
                           String iconurl) {
        postRequest(Params.of("openid", openid, "type", type, "union_id", unionId, "nick_name", nickName,
                "iconurl", iconurl), flag, url, LoginBean.class);
    }

    //实名认证：code 1 成功
    public void idCardAttestation(String flag, String url, String name, String idCard) {
        // Sends the real name and the ID number as given; IDCardUtils.IDCardValidate can reject a
        // malformed number locally before this request.
        postRequest(Params.of("name", name, "id_card", idCard), flag, url, IdCardAttestaition.class);
    }

    //个人资料
    public void getUserDetail(String flag, String url) {
        postRequest(Params.of(), flag, url, UpdateUserInfoBean.class);
    }

    //修改个人资料：为 null 的项不提交（不修改）；个性签名用 signature（sign 是请求签名）；address 为地区名，district_id 为 “省id,市id,区id”
    public void updateUserInfo(String flag, String url, String nickName, String sex, String sign, String work,
                               String identity, String school, String birthday, String address, String districtId) {
        // All nine values go into a single request, so a caller changing one field passes null for
        // the rest.
        postRequest(Params.of("nick_name", nickName, "sex", sex, "signature", sign, "work", work, "identity", identity,
                "school", school, "birthday", birthday, "address", address, "district_id", districtId),
                flag, url, UpdateUserInfoBean.class);
    }

    //充值下单：amount 为金额（元），返回订单号后微信支付
    public void rechargeOrder(String flag, String url, String amount) {
        // amount is forwarded with no formatting, and the reply reuses OrderBean, the same as
        // produceOrder.
        postRequest(Params.of("amount", amount), flag, url, OrderBean.class);
    }

    //佣金（回购）记录
    public void getCommissionRecord(String flag, String url, String page, String size) {
        postRequest(Params.of("page", page, "size", size), flag, url, CommissionRecordBean.class);
    }

    //积分商城首页：商品分类
    public void goodsHome(String flag, String url) {
        postRequest(Params.of(), flag, url, GoodsHomeBeanRes.class);
    }

    //积分商城商品：cate_id 为空时全部分类
    public void goodsDetail(String flag, String url, String cateId, int page, int size) {
        // cate_id comes first and is always passed to Params.of; the int page and size are
        // converted with + "".
        postRequest(Params.of("cate_id", cateId, "page", page + "", "size", size + ""), flag, url, ExChangeListBean.class);
    }
}
