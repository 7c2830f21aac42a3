/*
 * Shows the signed-in user's profile page and routes each menu entry to its screen. getUserInfo
 * reads the cached user id and name and asks UserProvider for the profile; the reply comes back
 * through handleActionSuccess, which fills the header, counters and cover image. It also stores
 * the fields that onViewClicked reads: data, type and the two flags. So the result of a click
 * depends on the last profile that loaded. The customer-service entry runs init, which either
 * starts the chat SDK on a background thread or goes straight to getPeers. getPeers then opens a
 * scheduling flow, a peer-choice dialog or a direct chat.
 */
package com.torleren.diyiketang.fragment.myfragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.moor.imkf.GetPeersListener;
import com.moor.imkf.IMChatManager;
import com.moor.imkf.InitListener;
import com.moor.imkf.db.dao.InfoDao;
import com.moor.imkf.gson.Gson;
import com.moor.imkf.gson.reflect.TypeToken;
import com.moor.imkf.http.HttpManager;
import com.moor.imkf.http.HttpResponseListener;
import com.moor.imkf.model.entity.Peer;
import com.moor.imkf.model.entity.ScheduleConfig;
import com.moor.imkf.model.parser.HttpParser;
import com.moor.imkf.utils.LogUtils;
import com.moor.imkf.utils.Utils;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.AttestationActivity;
import com.torleren.diyiketang.activity.CollectActivity;
import com.torleren.diyiketang.activity.LoginActivity;
import com.torleren.diyiketang.activity.MyTeamActivity;
import com.torleren.diyiketang.activity.SetSafePassWord;
import com.torleren.diyiketang.activity.WebActivity;
import com.torleren.diyiketang.activity.imkf.chat.ChatActivity;
import com.torleren.diyiketang.activity.imkf.chat.LoadingFragmentDialog;
import com.torleren.diyiketang.activity.imkf.chat.PeerDialog;
import com.torleren.diyiketang.activity.imkf.chat.Scheduledialog;
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.activity.my.CoustermActivity;
import com.torleren.diyiketang.activity.my.HuiYuanActivity;
import com.torleren.diyiketang.activity.my.MessageCommentActivity;
import com.torleren.diyiketang.activity.my.MyAddressActivity;
import com.torleren.diyiketang.activity.my.PartnerActivity;
import com.torleren.diyiketang.activity.my.PartnerSuccessfulActivity;
import com.torleren.diyiketang.activity.my.SettingActivity;
import com.torleren.diyiketang.activity.my.StudentManagementActivity;
import com.torleren.diyiketang.activity.my.UpdateUserInfoActivity;
import com.torleren.diyiketang.activity.my.YongjinListActivity;
import com.torleren.diyiketang.activity.my.ZxingActivity;
import com.torleren.diyiketang.activity.my.propertyActivity;
import com.torleren.diyiketang.base.BaseApplication;
import com.torleren.diyiketang.base.BaseFragment;
import com.torleren.diyiketang.base.ConstansString;
import com.torleren.diyiketang.base.URLConfig;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.UserBean;
import com.torleren.diyiketang.provider.UserProvider;
import com.torleren.diyiketang.utils.DateUtil;
import com.torleren.diyiketang.utils.FrescoUtils;
import com.torleren.diyiketang.utils.JumperUtils;

import java.io.Serializable;
import java.util.List;

public class NewMyFragment extends BaseFragment {
    /**
     * Tag sent with the profile request; handleActionSuccess compares it with the url argument to
     * pick out this response.
     */
    private String GETUSERINFO = "getuserinfo";


    /**
     * ButterKnife fills these fields in onCreateView, and they are valid only until unbind in
     * onDestroyView.
     */
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.my_head)
    SimpleDraweeView iv_head;
    @BindView(R.id.fenxiang)
    ImageView iv_fenmian;
    @BindView(R.id.tv_middel)
    TextView tv_title;
    @BindView(R.id.my_sign)
    TextView tv_sign;
    @BindView(R.id.my_nickname)
    TextView tv_name;
    @BindView(R.id.textView_chaojiyanshuojia)
    TextView tv_cjysj;
    @BindView(R.id.tv_income)
    TextView tv_fensi;
    @BindView(R.id.xiaofei)
    TextView tv_guanzhu;
    @BindView(R.id.tv_all_money)
    TextView tv_zuopin;
    @BindView(R.id.luck_zhuanpan)
    TextView tv_xuefen;


    private UserProvider userProvider;
    private Context mContext;
    private Unbinder unbinder;
    /**
     * Set only by getUserInfo from the cache. Null means no one is signed in, and most entries
     * then open LoginActivity instead.
     */
    private String user_id;
    /**
     * Set only after a successful profile response. Until then, the wallet entry reloads the profile
     * instead of opening.
     */
    private UserBean.DataBean data;
    /**
     * Created in initData and shown by init. It is dismissed when the SDK is already running or
     * when the SDK init reports success or failure.
     */
    private LoadingFragmentDialog loadingDialog;
    private String user_name;
    /**
     * Profile flags, 0 until a profile loads. The attestation entry uses them to choose between
     * AttestationActivity, SetSafePassWord and a toast.
     */
    private int is_pay_password;
    private int is_authentication;
    /**
     * Copied from the top level of the profile response, not from data. A value of 1 opens
     * PartnerActivity; any other value, including the default 0, opens PartnerSuccessfulActivity.
     */
    private int type = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_fragment, container, false);
        mContext = getActivity();
        // Binds the @BindView fields and the @OnClick handler to the inflated view; the Unbinder
        // is kept so onDestroyView can release them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public int getLayoutId() {
        // The layout is inflated directly in onCreateView, not through this id.
        return 0;
    }

    @Override
    public void initView() {
        iv_left.setVisibility(View.GONE);
        tv_title.setText(getResources().getString(R.string.nav_my));
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo() {
        // Both values come from the application cache. user_name is later passed to the chat SDK
        // init together with user_id.
        user_id = BaseApplication.getACache().getAsString("user_id");
        user_name = BaseApplication.getACache().getAsString("name");

        // With an id the request runs asynchronously and its result arrives in
        // handleActionSuccess. Without one, the header shows the sign-up prompt texts instead.
        if (user_id != null) {
            userProvider = new UserProvider(getActivity(), this);
            userProvider.getUserInfo(GETUSERINFO, URLs.NEWUSERINFOR,user_id);
        } else {
            tv_name.setText(R.string.dengluzhuce);
            tv_sign.setText(R.string.chaojihehuoren);
        }
    }

    @Override
    public void initData() {
        loadingDialog = new LoadingFragmentDialog();
    }

    @Override
    public void initListener() {
        // The avatar opens profile editing when a user id is loaded, and login otherwise.
        iv_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (user_id != null) {
                    JumperUtils.JumpTo(getActivity(), UpdateUserInfoActivity.class);
                } else {
                    JumperUtils.JumpTo(mContext, LoginActivity.class);
                }

            }
        });


    }

    /**
     * One handler for every menu entry. Most entries check user_id, but fenxiang and my_jilu check
     * ConstansString.USER_ID_new, and my_yaoqinghaoyou opens with no check.
     */
    @OnClick({R.id.fenxiang, R.id.luck_zhuanpan, R.id.my_cousterm, R.id.my_collection,
            R.id.my_video, R.id.my_jilu, R.id.my_set, R.id.my_zxing, R.id.my_hehuoren,
            R.id.my_address, R.id.my_live, R.id.my_gongyi, R.id.my_yongjing, R.id.my_yaoqinghaoyou,
            R.id.my_fulilibao, R.id.my_attestation, R.id.textView_qianbao,R.id.tv_my_team})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fenxiang:
                if (ConstansString.USER_ID_new != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("xieyi", "chaojiyanshuojia");
                    JumperUtils.JumpTo(mContext, WebActivity.class, bundle);
                } else {
                    JumperUtils.JumpTo(getActivity(), LoginActivity.class);
                }

                break;
            case R.id.luck_zhuanpan:
                if (user_id != null) {
                    JumperUtils.JumpTo(mContext, HuiYuanActivity.class);
                } else {
                    JumperUtils.JumpTo(mContext, LoginActivity.class);
                }
                break;
            case R.id.my_cousterm:
                if (user_id != null) {
                    // Starts the customer-service chat flow: network check, SDK start if needed,
                    // then routing to a chat.
                    init();
                } else {
                    JumperUtils.JumpTo(mContext, LoginActivity.class);
                }
                break;
            case R.id.my_collection:
                if (user_id != null) {
                    JumperUtils.JumpTo(mContext, CollectActivity.class);
                } else {
                    JumperUtils.JumpTo(mContext, LoginActivity.class);
                }

                break;
            case R.id.my_video:
                // my_video, my_gongyi and tv_my_team only show a toast.
                ToastUtils.showLong("正在开发");
                break;
            case R.id.my_address:
                if (user_id != null) {
                    JumperUtils.JumpTo(getActivity(), MyAddressActivity.class);
                } else {
                    JumperUtils.JumpTo(mContext, LoginActivity.class);
                }
                break;

            case R.id.my_jilu:
                if (ConstansString.USER_ID_new != null) {
                    JumperUtils.JumpTo(getActivity(), MessageCommentActivity.class);
                } else {
                    JumperUtils.JumpTo(getActivity(), LoginActivity.class);
                }

                break;
            case R.id.my_set:
                if (user_id != null) {
                    JumperUtils.JumpTo(getActivity(), SettingActivity.class);
                } else {
                    JumperUtils.JumpTo(mContext, LoginActivity.class);
                }
                break;
            case R.id.my_attestation:
                if (user_id != null) {
                    // Not authenticated opens AttestationActivity. Authenticated with no pay
                    // password opens SetSafePassWord; for example, is_authentication 1 and
                    // is_pay_password 0 leads there. Both set shows a toast.
                    if (is_authentication == 0) {
                        JumperUtils.JumpTo(getActivity(), AttestationActivity.class);
                    } else {
                        if (is_pay_password == 0) {
                            JumperUtils.JumpTo(mContext, SetSafePassWord.class);
                        } else {
                            ToastUtils.showLong("您已实名认证");
                        }
                    }
                } else {
                    JumperUtils.JumpTo(mContext, LoginActivity.class);
                }
                break;
            case R.id.my_zxing:
                if (user_id != null) {
                    JumperUtils.JumpTo(getActivity(), ZxingActivity.class);
                } else {
                    JumperUtils.JumpTo(mContext, LoginActivity.class);
                }
                break;
            case R.id.my_hehuoren:
                if (user_id != null) {
                    if (type == 1) {
                        JumperUtils.JumpTo(mContext, PartnerActivity.class);
                    } else {
                        JumperUtils.JumpTo(mContext, PartnerSuccessfulActivity.class);
                    }
                } else {
                    JumperUtils.JumpTo(mContext, LoginActivity.class);
                }
                break;
            case R.id.my_gongyi:
                ToastUtils.showLong("正在开发");
                break;
            case R.id.my_live:
                if (user_id != null) {
                    JumperUtils.JumpTo(mContext, StudentManagementActivity.class);
                } else {
                    JumperUtils.JumpTo(mContext, LoginActivity.class);
                }
                break;
            case R.id.my_yongjing:
                if (user_id != null) {
                    JumperUtils.JumpTo(mContext, YongjinListActivity.class);
                } else {
                    JumperUtils.JumpTo(mContext, LoginActivity.class);
                }
                break;
            case R.id.my_yaoqinghaoyou:
                Bundle bundle = new Bundle();
                bundle.putString("xieyi", "myShare");
                JumperUtils.JumpTo(mContext, CoustermActivity.class, bundle);
                break;
            case R.id.my_fulilibao:
                if (user_id != null) {
                    JumperUtils.JumpTo(mContext, MyTeamActivity.class);
                } else {
                    JumperUtils.JumpTo(mContext, LoginActivity.class);
                }
                break;
            case R.id.textView_qianbao:
                if (user_id != null) {
                    Bundle bundle2 = new Bundle();
                    // With no profile yet, the tap only reloads the profile and break leaves
                    // without opening the wallet. A second tap after the response arrives opens
                    // it.
                    if (data == null) {
                        getUserInfo();
                        break;
                    }
                    // The yesterday and total amounts go to propertyActivity as strings formatted
                    // by DateUtil.round.
                    bundle2.putString("yesterday", DateUtil.round(data.getYesterday_earning()));
                    bundle2.putString("total", DateUtil.round(data.getAllCousume()));
                    JumperUtils.JumpTo(mContext, propertyActivity.class, bundle2);
                } else {
                    JumperUtils.JumpTo(mContext, LoginActivity.class);
                }
                break;
            case R.id.tv_my_team:
                ToastUtils.showLong("正在开发");
                break;

        }
    }


    @Override
    public void handleActionSuccess(String url, Object obj) {
        super.handleActionSuccess(url, obj);
        // Only the profile tag is handled here; any other tag is processed only by the superclass.
        if (url.equals(GETUSERINFO)) {
            UserBean bean = (UserBean) obj;
            // "1111" marks success. Any other code opens LoginActivity and finishes the host
            // activity.
            if ("1111".equals(bean.getResCode())) {
                data = bean.getData();
                is_pay_password = data.getIs_pay_password();
                is_authentication = data.getIs_authentication();
                type = bean.getType();
                // The sign line is the chaojihehuoren string followed by "V" and the selfnum
                // value, so a selfnum of 3 ends in "V3".
                tv_sign.setText(getResources().getString(R.string.chaojihehuoren) + "V" + bean.getSelfnum());
                if (data.getAvatar() != null) {
                    FrescoUtils.loadImage(data.getAvatar(), iv_head);
                    // Avatar and nickname are written back to the cache. The next getUserInfo
                    // reads "name" from there into user_name, which the chat SDK receives.
                    BaseApplication.getACache().put("avatar", data.getAvatar());
                } else {
                    iv_head.setImageURI(Uri.parse("res://com.torleren.diyiketang/2131492891"));
                }
                if (data.getNick_name() != null) {
                    tv_name.setText(data.getNick_name());
                    BaseApplication.getACache().put("name", data.getNick_name());
                }
                // The cover image is loaded only when getImg_data has at least one entry.
                if (bean.getData().getImg_data() != null && !bean.getData().getImg_data().isEmpty()) {
                    Glide.with(mContext)
                            .load(URLConfig.getBaseUrl() + bean.getData().getImg_data().get(0).getImg()).into(iv_fenmian);
                }

                // Field names do not match their view ids. For example, tv_zuopin is
                // R.id.tv_all_money and shows the production count, and tv_guanzhu is R.id.xiaofei
                // and shows the collect count.
                tv_zuopin.setText(bean.getData().getProduction());
                tv_fensi.setText(bean.getData().getFans());
                tv_guanzhu.setText(bean.getData().getCollect_count());
                tv_cjysj.setText(bean.getData().getImg_title());
            } else {
                startActivity(new Intent(getActivity(), LoginActivity.class));
                getActivity().finish();
            }
        }
    }

    /**
     * 初始化
     */
    private void init() {
        // With no network, only a toast is shown and the loading dialog never appears.
        if (!Utils.isNetWorkConnected(mContext)) {
            ToastUtils.showLong("当前没有网络连接");
            return;
        }
        loadingDialog.show(getActivity().getFragmentManager(), "");
        // Application-wide flag that records whether the chat SDK has started. startKFService sets
        // it to true on success and false on failure.
        final boolean isConnect = BaseApplication.isKFSDK;
        if (isConnect) {
            loadingDialog.dismiss();
            getPeers();
        } else {
            startKFService();
        }


    }

    private void startKFService() {
        new Thread() {
            @Override
            public void run() {
                // The listener is registered before init so the success or failure callback has a
                // receiver when init reports back.
                IMChatManager.getInstance().setOnInitListener(new InitListener() {
                    @Override
                    public void oninitSuccess() {
                        BaseApplication.isKFSDK = true;
                        loadingDialog.dismiss();
                        // After a successful start, routing continues exactly as on the
                        // already-started path in init.
                        getPeers();
                        Log.d("MobileApplication", "sdk初始化成功");
                    }

                    @Override
                    public void onInitFailed() {
                        // The flag stays false after a failure, so the next tap on the entry tries
                        // to start the SDK again.
                        BaseApplication.isKFSDK = false;
                        loadingDialog.dismiss();
                        Toast.makeText(mContext, "客服初始化失败", Toast.LENGTH_SHORT).show();
                        Log.d("MobileApplication", "sdk初始化失败, 请填写正确的accessid");
                    }
                });
                // The signed-in user's name and id are passed so the chat session is tied to that
                // account.
                IMChatManager.getInstance().init(BaseApplication.getInstance(), "com.torleren.diyiketang.activity.imkf.receiver.newmsgreceiver",
                        "YOUR_ACCESS_ID",user_name,user_id);


            }
        }.start();
    }


    /**
     * 获取技能组
     */

    private void getPeers() {
        // Fetches the global chat configuration for the current connection id, then parses its
        // schedule part into a ScheduleConfig with Gson.
        HttpManager.getWebchatGlobleConfig(InfoDao.getInstance().getConnectionId(), new HttpResponseListener() {
            @Override
            public void onSuccess(String responseInfo) {

                String scheduleConfig = HttpParser.getScheduleConfig(responseInfo);
                LogUtils.aTag("scheduleConfig", scheduleConfig);
                Gson gson = new Gson();
                ScheduleConfig config = gson.fromJson(scheduleConfig.toString(), new TypeToken<ScheduleConfig>() {
                }.getType());
                if (config != null) {

                    //是否开启智能咨询
                    if (config.isScheduleEnable()) {
                        // Scheduling needs a non-empty scheduleId and processId and both node
                        // objects. Otherwise a configuration-error toast is shown and no chat
                        // opens.
                        if (!config.getScheduleId().equals("") && !config.getProcessId().equals("") &&
                                config.getEntranceNode() != null && config.getLeavemsgNodes() != null) {
                            if (config.getEntranceNode().getEntrances().size() > 0) {
                                // One entrance opens ChatActivity directly with the schedule ids,
                                // the target node and the process type. Several entrances open
                                // Scheduledialog with the full list so the user can pick one. Zero
                                // entrances fall through to the error toast.
                                if (config.getEntranceNode().getEntrances().size() == 1) {
                                    ScheduleConfig.EntranceNodeBean.EntrancesBean bean = config.getEntranceNode().getEntrances().get(0);
                                    Intent intent = new Intent(mContext, ChatActivity.class);
                                    intent.putExtra("type", "schedule");
                                    intent.putExtra("scheduleId", config.getScheduleId());
                                    intent.putExtra("processId", config.getProcessId());
                                    intent.putExtra("currentNodeId", bean.getProcessTo());
                                    intent.putExtra("processType", bean.getProcessType());
                                    startActivity(intent);
                                } else {
                                    Scheduledialog scheduledialog = new Scheduledialog();
                                    Bundle bundle2 = new Bundle();
                                    bundle2.putSerializable("Schedules", (Serializable) config.getEntranceNode().getEntrances());
                                    bundle2.putString("scheduleId", config.getScheduleId());
                                    bundle2.putString("processId", config.getProcessId());
                                    scheduledialog.setArguments(bundle2);
                                    scheduledialog.show(getActivity().getFragmentManager(), "");
                                }
                            } else {
                                ToastUtils.showShort("对不起，由于在线咨询配置错误，暂时无法进行咨询。");
                            }
                        } else {
                            ToastUtils.showShort("对不起，由于在线咨询配置错误，暂时无法进行咨询。");
                        }
                    } else {
                        // With scheduling off, routing uses the peer list. More than one peer
                        // opens PeerDialog; exactly one opens a chat with its id; an empty list
                        // opens a chat with an empty peer id.
                        IMChatManager.getInstance().getPeers(new GetPeersListener() {
                            @Override
                            public void onSuccess(List<Peer> peerList) {
                                if (peerList.size() > 1) {
                                    PeerDialog dialog = new PeerDialog();
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("Peers", (Serializable) peerList);
                                    bundle.putString("type", "init");
                                    dialog.setArguments(bundle);
                                    dialog.show(getActivity().getFragmentManager(), "");
                                } else if (peerList.size() == 1) {
                                    startChatActivity(peerList.get(0).getId());
                                } else {
                                    startChatActivity("");
                                }
                            }

                            @Override
                            public void onFailed() {

                            }
                        });
                    }
                } else {
                    // A null config takes the same peer-list routing as when scheduling is
                    // disabled.
                    IMChatManager.getInstance().getPeers(new GetPeersListener() {
                        @Override
                        public void onSuccess(List<Peer> peerList) {
                            if (peerList.size() > 1) {
                                PeerDialog dialog = new PeerDialog();
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("Peers", (Serializable) peerList);
                                bundle.putString("type", "init");
                                dialog.setArguments(bundle);
                                dialog.show(getActivity().getFragmentManager(), "");
                            } else if (peerList.size() == 1) {
                                startChatActivity(peerList.get(0).getId());
                            } else {
                                startChatActivity("");
                            }
                        }

                        @Override
                        public void onFailed() {

                        }
                    });
                }
            }

            @Override
            public void onFailed() {

            }
        });


    }


    private void startChatActivity(String peedId) {
        // ChatActivity receives "type" = "peedId" and the peer id, which is an empty string when
        // no peer was returned.
        Intent intent = new Intent(mContext, ChatActivity.class);
        intent.putExtra("PeerId", peedId);
        intent.putExtra("type", "peedId");
        startActivity(intent);
    }


    @Override
    public void onResume() {
        super.onResume();
        //刷新用户信息
        if (!TextUtils.isEmpty(BaseApplication.getACache().getAsString("user_info"))) {
            if (BaseApplication.getACache().getAsString("user_info").equals("shuaxin")) {
                getUserInfo();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings; the bound view fields must not be used after this
        // point.
        unbinder.unbind();
    }
}
