/*
 * Holds the server endpoint addresses the app calls, as public static string fields. Almost every
 * field is built by appending a fixed path to URLConfig.getBaseUrl(); the concatenations run once,
 * when the class is first initialized, so each value keeps whatever base URL that call returned at
 * that moment. The fields without final can still be reassigned at runtime, while the final ones
 * in the live section cannot. Callers read the fields directly; the class holds no other state or
 * logic. One field holds only a relative page path with no base URL prefix.
 */
package com.torleren.diyiketang.base;

/**
 * 网络URL
 */
public class URLs {

    // 用户模块
    public static String REGISTER = URLConfig.getBaseUrl() + "/api/user/register";
    /**
     * The path keeps its capital-U User segment exactly as written. The string is sent verbatim,
     * so changing its case changes the request path.
     */
    public static String REGISTER_THIRD = URLConfig.getBaseUrl() + "/api/User/thirdUserRegister";//第三方绑定用户注册账号
    /**
     * Every path here begins with a slash, so the base URL is expected without a trailing one.
     * With a base of X, the value is X followed by /api/user/login; a base ending in a slash would
     * give a double slash.
     */
    public static String LOGIN = URLConfig.getBaseUrl() + "/api/user/login";
    public static String LOGIN_THIRD = URLConfig.getBaseUrl() + "/api/user/thirdOne";//第三方登录
    /**
     * Shares the user controller with LOGIN_THIRD and differs only in its last segment, thirdTwo
     * instead of thirdOne.
     */
    public static String LOGIN_THIRDTWO = URLConfig.getBaseUrl() + "/api/user/thirdTwo";//第三方登录
    public static String SEND_CHECK_CODE = URLConfig.getBaseUrl() + "/api/user/mzfly";//发送短信验证码
    public static String RESETPWD = URLConfig.getBaseUrl() + "/api/user/forgetpwd";//重置密码
    public static String GET_PROVINCE = URLConfig.getBaseUrl() + "/api/Personal/getProvince";//获取所有省
    public static String GET_CITY = URLConfig.getBaseUrl() + "/api/Personal/getCity"; //根据省获得所有市
    public static String GET_TOWN = URLConfig.getBaseUrl() + "/api/Personal/getTown";//根据市拿所有县区
    /**
     * These three area lookups sit under /api/area, not the /api/Personal routes used by
     * GET_PROVINCE, GET_CITY and GET_TOWN. The two sets are separate server routes despite their
     * similar names.
     */
    public static String GET_INTETGRAL_PROVINCE = URLConfig.getBaseUrl() + "/api/area/getProvince";
    public static String GET_INTETGRAL_CITY = URLConfig.getBaseUrl() + "/api/area/getCity";
    public static String GET_INTETGRAL_TOWN = URLConfig.getBaseUrl() + "/api/area/getTown";
    public static String UPLOAD_IMAGE = URLConfig.getBaseUrl() + "/api/Personal/headUploadImage";//头像上传
    /**
     * Goes to the thirdLogin action under the capitalised User segment, while the two third-party
     * login fields above use lower-case user.
     */
    public static String IS_REGISTER = URLConfig.getBaseUrl() + "/api/User/thirdLogin";//判断是否有账号
    public static String GET_USERINFO = URLConfig.getBaseUrl() + "/api/user/userinfo";//获取用户信息
    /**
     * V2 of the userinfo route. GET_USERINFO stays defined beside it, so each caller reaches one
     * of the two explicitly.
     */
    public static String NEWUSERINFOR = URLConfig.getBaseUrl() + "/api/user/userinfoV2";//获取用户信息

    public static String LOGOUT = URLConfig.getBaseUrl() + "/api/User/logout";//退出登录
    /**
     * Targets the user controller, while UPLOAD_IMAGE above posts the head image to the Personal
     * controller. They are two distinct routes.
     */
    public static String UPLOAD_IMAGE_UPDATA = URLConfig.getBaseUrl() + "/api/user/updateHeadImg";//修改头像
    public static String UPLOAD_WENZHANG = URLConfig.getBaseUrl() + "/api/index/uploadImg";//上传图片
    public static String UPDATA_USERINFO = URLConfig.getBaseUrl() + "/api/user/updateUserinfo";//更新用户信息
    public static String USER_LABLE = URLConfig.getBaseUrl() + "/api/video/getLabelList";//获取用户标签列表
    public static String VIDEO_TYPE_LIST = URLConfig.getBaseUrl() + "/api/video/videoTypeList";//获取视频类型列表

    public static String GETSCHOOLLIST = URLConfig.getBaseUrl()+ "/api/academy/index";//首页获取课程
    /**
     * Same academy action as GETSCHOOLLIST with a V2 suffix. Both fields coexist and start out
     * independent.
     */
    public static String NEWGETSCHOOLLIST = URLConfig.getBaseUrl()+ "/api/academy/indexV2";//首页获取课程
    //获取课程列表
    public static String GetSHOOLLISTDETAIL = URLConfig.getBaseUrl() + "/api/academy_term/index";
    /**
     * Differs from GetSHOOLLISTDETAIL only in the action name, indexMy instead of index, on the
     * same academy_term controller.
     */
    public static String GetMYSHOOLLISTDETAIL = URLConfig.getBaseUrl() + "/api/academy_term/indexMy";
    public static String GETVIPLIST = URLConfig.getBaseUrl() + "/api/academy_role/indexNew";
    public static String SCHOOLINFORMATION = URLConfig.getBaseUrl() +"/api/academy/getAcademyInfoV2";//课程介绍
    /**
     * Holds the same path as TEACHERSVIPLIST further down. The two start with equal strings, but
     * neither is final, so a reassignment of one does not change the other.
     */
    public static String GETTEACHERSLIST = URLConfig.getBaseUrl() + "/api/Training/getRoleTraining";//获取老师列表

    public static String GET_YONGJIN_LIST = URLConfig.getBaseUrl() + "/api/academy/CommissionRecord";//用户获得回购交易记录接口
    public static String GET_HUIYUAN_ORDER = URLConfig.getBaseUrl() + "/api/academy/buyVip";//用户创建订单接口
    public static String GET_WATCH_PAGE = URLConfig.getBaseUrl() + "/api/user_quota/getMyTermQuotaLog";//用户获得用户本期浏览额
    /**
     * Creates the role purchase order through the order controller, separate from
     * GET_HUIYUAN_ORDER, which posts to the academy controller's buyVip action.
     */
    public static String VIP_BUY =URLConfig.getBaseUrl() + "/api/order/buyRolecreateOrder";//创建订单
    public static String MSGLISt =URLConfig.getBaseUrl() + "/api/order/orderMarketList";//点卡交易的列表订单状态:1=提供预购2=提供挂售3=寻求购买4=寻求出售
    public static String TERMINDENTLIST =URLConfig.getBaseUrl() + "/api/order/academyTermOrderList";//点卡交易的列表订单状态:1=提供预购2=提供挂售3=寻求购买4=寻求出售
    /**
     * Detail route in the same order controller as the two list fields above it.
     */
    public static String ORDERDETAIL =URLConfig.getBaseUrl() + "/api/order/orderDetail";
    public static String WANTBUY =URLConfig.getBaseUrl() + "/api/order/orderPurchase";//做出寻购单 特殊
    public static String TRANSFER =URLConfig.getBaseUrl() + "/api/order/orderTransfer";//提供挂售
    //成就视频
    public static String ACHIEVEMENT =URLConfig.getBaseUrl() + "/api/video_lighten/index";
    //学院视频
    public static String SCHOOLVIDEO =URLConfig.getBaseUrl() + "/api/video/index";
    /**
     * Holds the same path as GETCOURSE further down, so both fields begin equal.
     */
    public static String MYSCHOOLVIDEO =URLConfig.getBaseUrl() + "/api/video/buyVideoList";
    public static String PLAYRECORD =URLConfig.getBaseUrl() + "/api/video/userPlayback";
    /**
     * Collection list in the video controller; its delete counterpart is DELETECOLLECT.
     */
    public static String VIDEOCOLLECT =URLConfig.getBaseUrl() + "/api/video/userCollectionVideos";
    //资产接口
    public static String GETPROPER =URLConfig.getBaseUrl() + "/api/Asset/index";
    //删除记录
    public static String DELETERECORD =URLConfig.getBaseUrl() + "/api/video/delPlay";//id
    //删除收藏
    public static String DELETECOLLECT =URLConfig.getBaseUrl() + "/api/video/delCollect";//collection_id
    //本期未学习视频
    public static String NOLEARNVIDEO =URLConfig.getBaseUrl() + "/api/video/termVideoNotStudy";//term_id
    //学分支付
    public static String XUEFENPAY=URLConfig.getBaseUrl() + "/api/payment/orderScoreCall";
    //交易记录
    public static String ORDERRECORD=URLConfig.getBaseUrl() + "/api/order/MyMarketOrderLog";
    //买卖
    public static String BUY_SELL=URLConfig.getBaseUrl() + "/api/order/tradeQuotaLast";
    //我的学院
    public static String MYSCHOOLLIST =URLConfig.getBaseUrl() + "/api/academy/myAcademyList";
    //取消订单
    public static String ORDERCANCLE =URLConfig.getBaseUrl() + "/api/order/markectOrderCancle";
    //充值下单
    public static String ORDERCREATE =URLConfig.getBaseUrl() + "/api/order/rechargeOrder";
    /**
     * Daily counterpart of GET_WATCH_PAGE: same user_quota controller, action name prefixed with
     * Day.
     */
    public static String WATCHPAGEDETAIL=URLConfig.getBaseUrl() + "/api/user_quota/getDayMyTermQuotaLog";
    //提现
    //获取提现信息
    public static String TIXIANDATA=URLConfig.getBaseUrl() + "/api/withdraw/withdrawInfo";
    //绑定提现微信号
    public static String BINGWX=URLConfig.getBaseUrl() + "/api/withdraw/addWithdrawInfo";
    //提现
    public static String TIXIAN=URLConfig.getBaseUrl() + "/api/withdraw/indexNew";

    //分享领取提现红包
    public static String SHARTLATER=URLConfig.getBaseUrl() + "/api/withdraw/withdrawShare";
    //首页红点
    public static String HONGDIAN=URLConfig.getBaseUrl() + "/api/user/HomeCheckPoint";
    /**
     * Same user controller as HONGDIAN directly above, pointing at the clickPublish action instead
     * of HomeCheckPoint.
     */
    public static String CANCELHOTDIAN=URLConfig.getBaseUrl() + "/api/user/clickPublish";
    //学分积分转换
    public static String CHANGESCORE=URLConfig.getBaseUrl() + "/api/user_earning/earningChangeScore";
    //判断验证码
    public static String CHECKCODE=URLConfig.getBaseUrl() + "/api/user/checkCode";
    /**
     * Same user controller as CHECKCODE, pointing at the makeCodeToken action.
     */
    public static String IMAGECODE=URLConfig.getBaseUrl() + "/api/user/makeCodeToken";
    //签到
    public static String QIANDAO=URLConfig.getBaseUrl() + "/api/personal/signIn";
    //老师列表
    public static String TEACHERLIST=URLConfig.getBaseUrl() + "/api/lecturer/index";
//    discipleType 1用户2滴滴3老师4群主5用户 lecturerId--老师ID
    public static String TEACHERDETAIL=URLConfig.getBaseUrl() + "/api/lecturer/info";
    /**
     * Duplicate path of GETTEACHERSLIST; both strings are equal after class initialization.
     */
    public static String TEACHERSVIPLIST=URLConfig.getBaseUrl() + "/api/Training/getRoleTraining";
    public static String TEACHERSLIST=URLConfig.getBaseUrl() + "/api/training/index";
    /**
     * V2 of the training index path held by TEACHERSLIST. Both remain available side by side.
     */
    public static String TEACHERSLISTNEW=URLConfig.getBaseUrl() + "/api/training/indexV2";
    //购买老师vip
    public static String BUY_TEACHERS_VIP=URLConfig.getBaseUrl() + "/api/order/buyTrainingOrder";
    //签到列表
    public static String QIANDAOLIST=URLConfig.getBaseUrl() + "/api/personal/signInList";
    //签到信息
    public static String QIANDAOINFO=URLConfig.getBaseUrl() + "/api/personal/signInfo";
    //积分
    public static String INTEGRALLIST=URLConfig.getBaseUrl() + "/api/personal/integrationLogIndex";
    /**
     * Despite the name, this reads the goods controller's getGoodsList action rather than a
     * personal log route.
     */
    public static String INTEGRALEXCHANGELOG=URLConfig.getBaseUrl() + "/api/goods/getGoodsList";
    public static String INTEGRALDETAIL=URLConfig.getBaseUrl() + "/api/personal/integrationLogDetail";
    public static String EXCHANGELIST=URLConfig.getBaseUrl() + "/api/goods/index";
    /**
     * Exchange orders go through the order controller, while the browse and detail fields around
     * it use the goods controller.
     */
    public static String INTEGRALEXCHANGE=URLConfig.getBaseUrl() + "/api/order/buyGoodsOrder";
    public static String INTEGRATION=URLConfig.getBaseUrl() + "/api/personal/integration";
    public static String GOODS_DETAIL=URLConfig.getBaseUrl() + "/api/goods/detail";
    /**
     * Goods controller action, alongside GOODS_DETAIL and EXCHANGELIST.
     */
    public static String CONFIRMGOODS=URLConfig.getBaseUrl() + "/api/goods/confirmGoods";
    //积分地址相关
    public static String ADDRESS_ADD=URLConfig.getBaseUrl() + "/api/address/add";//添加地址
    public static String UP_ADDRESS=URLConfig.getBaseUrl() + "/api/address/upAddress";//更新地址
    public static String GET_LIST_ADDRESS=URLConfig.getBaseUrl() + "/api/address/getList"; //地址列表
    public static String ADDRESS_DELETE=URLConfig.getBaseUrl() + "/api/address/delAddress"; //删除地址
    public static String SET_DEFAULT_ADDRESS=URLConfig.getBaseUrl() + "/api/address/setDefault"; //设置默认地址
    public static String GET_ONE_ADDRESS=URLConfig.getBaseUrl() + "/api/address/getOne"; //获取单个地址
    /**
     * Holds the same path as QIANDAOLIST, so both fields begin with equal strings.
     */
    public static String CALENDAR=URLConfig.getBaseUrl() + "/api/personal/signInList"; //签到

    /**
     * Academy term controller, teacherCommissionInfo action; the other commission list,
     * GETYONGJIN, lives under user_earning instead.
     */
    public static String SHCOOLEARNING=URLConfig.getBaseUrl() + "/api/academy_term/teacherCommissionInfo";  //学院佣金金额



    //首页活动
    public static String HOMEPAGEAVITIVY=URLConfig.getBaseUrl() + "/api/index/indexActivity";
    //首页展示保护伞
    public static String PATRIACH=URLConfig.getBaseUrl() + "/api/index/indexPrefecture";
    //首页视频推荐
    public static String RECOMMENDVIDEO=URLConfig.getBaseUrl() + "/api/video/videoRecommend";
    //已购视频列表
    public static String GETCOURSE=URLConfig.getBaseUrl() + "/api/video/buyVideoList";
    //首页查询是否有学院
    public static String GETISSCHOOL=URLConfig.getBaseUrl() + "/api/personal/publibScholl";
    //获取所有学院
    public static String GETALLSCHOOL=URLConfig.getBaseUrl() + "/api/index/getAllAcademy";
    //获得邀请码扫描数量
    public static String GETSCANCODE=URLConfig.getBaseUrl() + "/api/personal/scanShcoolCode";
    //获取是不是vip
    public static String ISVIPSTATUS=URLConfig.getBaseUrl() + "/api/personal/getMyIdentity";
    //获取提现记录
    public static String TIXIANRECORD=URLConfig.getBaseUrl() + "/api/Withdraw/getWithdrawList";
    //获取实名认证
    public static String ICARDATTESTATION=URLConfig.getBaseUrl() + "/api/personal/idCardApprove";
    //设置安全码
    public static String SET_SAFE_PASSWORDE=URLConfig.getBaseUrl() + "/api/personal/setPayPassword";
    //收益转积分
    public static String CHANGE=URLConfig.getBaseUrl() + "/api/user_earning/earningChangeIntegration";
    //昨日收益
    public static String YESTERDAY_EARNING=URLConfig.getBaseUrl() + "/api/user_earning/yesterdayEarnings";

    public static String READ_BOOK=URLConfig.getBaseUrl() + "/api/training/getUploadFile";
    /**
     * Companion of READ_BOOK in the training controller, pointing at the category action instead
     * of the file action.
     */
    public static String READ_BOOK_CATE=URLConfig.getBaseUrl() + "/api/training/getUploadCate";
    //我的团队
    public static String MY_TEAM=URLConfig.getBaseUrl() + "/api/user_team/getUserTeam";
    /**
     * Second action in the user_team controller, next to MY_TEAM's getUserTeam.
     */
    public static String MY_TEAM_DETAIL=URLConfig.getBaseUrl() + "/api/user_team/getUserList";




    public static String GET_COUPON=URLConfig.getBaseUrl() + "/api/user/coupon"; //我的优惠券
    public static String GET_comment=URLConfig.getBaseUrl() + "/api/user/publish"; //我的评论及点赞
    public static String GET_TIXING=URLConfig.getBaseUrl() + "/api/user/notice"; //我的通知
    public static String GET_MYHUIYUAN=URLConfig.getBaseUrl() + "/api/user/userAuthotity"; //我的会员权限
    //收货地址
    public static String GET_Address_provicne=URLConfig.getBaseUrl() + "/api/user/getProvince";
    /**
     * Continues the /api/user address set begun with GET_Address_provicne. That set is separate
     * from the /api/address routes and from the /api/Personal and /api/area lookups.
     */
    public static String GET_Address_city=URLConfig.getBaseUrl() + "/api/user/getCity";
    public static String GET_Address_hometown=URLConfig.getBaseUrl() + "/api/user/getTown";
    public static String GET_Address_list=URLConfig.getBaseUrl() + "/api/user/userAddress";
    public static String SELECT_USER=URLConfig.getBaseUrl() + "/api/user/setMyLabel"; //用户选标签
    public static String PUBLISH_MESSAGE=URLConfig.getBaseUrl() + "/api/articles/updateArticles"; //发布文章
    public static String ACTIVITY_ORDER=URLConfig.getBaseUrl() + "/api/order/activityOrder"; //活动下单

    /**
     * Add, update and delete for the /api/user address set. The /api/address fields above have
     * their own add, update and delete routes.
     */
    public static String ADD_Address=URLConfig.getBaseUrl() + "/api/user/addressAdd";
    public static String MODIFY_Address=URLConfig.getBaseUrl() + "/api/user/addressUpdate";
    public static String DELETE_Address=URLConfig.getBaseUrl() + "/api/user/addressDel";

    /**
     * Only field on the trade_log controller, its index action.
     */
    public static String SHOUZHI_detail=URLConfig.getBaseUrl() + "/api/trade_log/index";

    //发现
    public static String FIRSTPAGE=URLConfig.getBaseUrl() + "/api/index/indexNew";
    /**
     * V2 of the index path held by FIRSTPAGE. Both coexist.
     */
    public static String NEWFIRSTPAGE=URLConfig.getBaseUrl() + "/api/index/indexV2";

    //佣金记录
    public static String GETYONGJIN=URLConfig.getBaseUrl() + "/api/user_earning/getMyCommissionPage";

    //获得视频详情
    public static String GETVIDEODETAIL=URLConfig.getBaseUrl() + "/api/video/details";

    //获得评论
    public static String GETVIDEOpinglun=URLConfig.getBaseUrl() + "/api/video/comment";
    //帮助用户点赞
    public static String GETVIDEOZAN=URLConfig.getBaseUrl() + "/api/video/collect";
    //帮助用户取消收藏
    public static String GETVIDEOshoucang=URLConfig.getBaseUrl() + "/api/video/delCollect";
    //获得合伙人邀请码
    public static String GETPARTNERINFO =URLConfig.getBaseUrl() + "/api/user/partnerInfo";

    //购买视频
    public static String BUYVIDEO =URLConfig.getBaseUrl() + "/api/order/buyVieoOrder";
    //关闭视频
    public static String EXIT_VIDEO=URLConfig.getBaseUrl() + "/api/video/closeVideo";
    //会员记录
    public static String huiyuan_record=URLConfig.getBaseUrl() + "/api/order/getBuyRoleLog";

    //招商界面-点卡详情
    public static String COLLETAPPLY=URLConfig.getBaseUrl() + "/api/academy/enterAplay";
    /**
     * Pairs with COLLETAPPLY in the same academy controller, pointing at enterInfo instead of
     * enterAplay.
     */
    public static String COLLETAPPLYDETAIL=URLConfig.getBaseUrl() + "/api/academy/enterInfo";
    //获得版本号更新
    public static String GETVERSION=URLConfig.getBaseUrl() + "/api/index/getAndroidversion";


    //合伙人和学员互相转化
    public static String GETZHUANHUAN=URLConfig.getBaseUrl() + "/api/order/upgradeIndex";
    //点卡互相转合伙人
    public static String GETpartenr=URLConfig.getBaseUrl() + "/api/order/upgradeChange";
    //学院转换合伙人
    public static String GETZHUANHUANhuiyuan=URLConfig.getBaseUrl() + "/api/order/upgradeChangeAcademy";


    /**
     * 文章列表
     */
    public static String SCHOOL_NEWS=URLConfig.getBaseUrl() + "/api/articles/getlist";

    /**
     * 考试试卷列表
     */
    public static String EXAM_LIST=URLConfig.getBaseUrl() + "/api/training/examination_paper";
    /**
     * NEW_EXAM_LIST and EXAM_LIST_NEW hold the same V2 path, so either name reaches the same
     * route. EXAM_LIST keeps the unsuffixed one.
     */
    public static String NEW_EXAM_LIST=URLConfig.getBaseUrl() + "/api/training/examination_paperV2";
    public static String EXAM_LIST_NEW=URLConfig.getBaseUrl() + "/api/training/examination_paperV2";
    /**
     * Submission and status check both sit in the training controller, next to the exam list
     * paths.
     */
    public static String EXAM_COMMIT=URLConfig.getBaseUrl() + "/api/training/user_examin";
    public static String IS_EXAMED=URLConfig.getBaseUrl() + "/api/training/is_examin";
    /**
     * 老师的考核
     * */
    public static String TEACHER_EXAMED=URLConfig.getBaseUrl() + "/api/instructor/is_examin";
    /**
     * 查看考核信息
     */
    //考核详情
    public static String CHECK_STUDENT_INFORMATION=URLConfig.getBaseUrl()+"/api/training/examin_info";
    /**
     * Teacher counterpart of CHECK_STUDENT_INFORMATION, served from the instructor controller
     * instead of training, matching TEACHER_EXAMED.
     */
    public static String CHECK_TEACHER_INFORMATION=URLConfig.getBaseUrl()+"/api/instructor/examin_info";

    /**
     * Training controller again, get_user_examin action.
     */
    public static String EXAM_DETAIL=URLConfig.getBaseUrl() + "/api/training/get_user_examin";

    /*
    * 好物
    * */
    public static String GOODS_HOME=URLConfig.getBaseUrl() + "/api/goods/Home";

    /**
     *达人列表
     */

    public static String TEACHERLISTVIDEO = URLConfig.getBaseUrl() +"/api/academy/getAcademyInfo";//达人列表
    /**
     * Currency controller, videoSend action; it is the only field on that controller.
     */
    public static String SEND_GOLD=URLConfig.getBaseUrl() +"/api/currency/videoSend";

    //解绑行
    public static String HELP_UNBIND_CARD="/unbindCard.html";
    /**
     * Anchor status and application share the user_anchor controller.
     */
    public static String ISANCHOR=URLConfig.getBaseUrl() +"/api/user_anchor/getUserAnchor";
    public static String APPLY_ANCHOR=URLConfig.getBaseUrl() +"/api/user_anchor/applyAnchor";

    /**
     * Live controller image upload, separate from the index and user upload routes earlier.
     */
    public static String UPLOAD_IMAGE_COVER=URLConfig.getBaseUrl() +"/api/live/uploadImg";

    /**
     * 生成预约
     */
    public static String ADD_RES=URLConfig.getBaseUrl() +"/api/reserved/addRes";
    public static String GET_RES_LIST=URLConfig.getBaseUrl() +"/api/reserved/getResList";
    /**
     * Shares the reserved controller with ADD_RES and GET_RES_LIST, pointing at getResOne.
     */
    public static String ADD_RES_ONE=URLConfig.getBaseUrl() +"/api/reserved/getResOne";
    /**
     * From here on the fields are final. They are fixed at class initialization and cannot be
     * reassigned, unlike the fields above.
     */
    public static final String START_LIVE=URLConfig.getBaseUrl()+"/api/live/startLive";
    public static final String CLOSE_LIVE=URLConfig.getBaseUrl()+"/api/live/closeLive";
    public static final String HIGH_INDEX=URLConfig.getBaseUrl()+"/api/live/index";
    public static final String USER_SHOW_LIVE=URLConfig.getBaseUrl()+"/api/live/userShowLive";
    public static final String HISTORY_INDEX=URLConfig.getBaseUrl()+"/api/live/history";
    public static final String LIVE_GIFT=URLConfig.getBaseUrl()+"/api/live/getLiveGift";
    public static final String HISTORY_LIVE=URLConfig.getBaseUrl()+"/api/live/getHistoryLive";
    public static final String BANNER=URLConfig.getBaseUrl()+"/api/live/banner";
    /**
     * Purchases for live content and gifts go to the order controller, not the live controller
     * used by the surrounding fields.
     */
    public static final String BUY_LIVE_ORDER=URLConfig.getBaseUrl()+"/api/order/buyLiveOrder";
    public static final String BUY_GIFT_ORDER=URLConfig.getBaseUrl()+"/api/order/buyGiftOrder";

    /**
     * Two list views on the reserved controller, one for reservations made and one for releases.
     */
    public static final String MY_RESERVED_LIST= URLConfig.getBaseUrl()+"/api/reserved/getMyReservedList";
    public static final String MY_RELEASE_LIST= URLConfig.getBaseUrl()+"/api/reserved/getMyReleaseList";
    public static final String LIVE_STATUS= URLConfig.getBaseUrl()+"/api/live/getLiveStatus";
    public static final String LIVE_USER= URLConfig.getBaseUrl()+"/api/live/getLiveUser";
    public static final String CARD_LIST= URLConfig.getBaseUrl()+"/api/index/cardList";
    public static final String CARD_NUM= URLConfig.getBaseUrl()+"/api/index/getCardNum";
    public static final String LIVE_INFO= URLConfig.getBaseUrl()+"/api/live/getLiveInfo";
    public static final String ANCHOR_HISTORY_LIVE= URLConfig.getBaseUrl()+"/api/live/getAnchorHistoryLive";
    public static final String FIND_INDEX= URLConfig.getBaseUrl()+"/api/live/getFindIndex";

    public static final String LIVE_CREATEINFO= URLConfig.getBaseUrl()+"/api/live/createUserInfo";
    /**
     * Paired with LIVE_CREATEINFO on the same live controller, pointing at deleteUserInfo instead
     * of createUserInfo.
     */
    public static final String LIVE_DELEteINFO= URLConfig.getBaseUrl()+"/api/live/deleteUserInfo";
    /**
     * Academy controller, academyAttention action, placed among the live fields.
     */
    public static final String FOCUS_SCHOOL= URLConfig.getBaseUrl()+"/api/academy/academyAttention";

    public static final String STUDENT_LIST= URLConfig.getBaseUrl()+"/api/User_Students/studentsList";
    /**
     * Both student fields use the User_Students segment with capitals, written exactly as sent.
     */
    public static final String STUDENT_INFORMATION= URLConfig.getBaseUrl()+"/api/User_Students/studentsDetail";


    /**
     * Uses the lower-case user_students segment, while STUDENT_LIST and STUDENT_INFORMATION use
     * User_Students. The strings are sent as written.
     */
    public static final String SAYHELLO= URLConfig.getBaseUrl()+"/api/user_students/sayHellow";
}
