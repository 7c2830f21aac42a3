/*
 * Lists the coupons that UserProvider returns for the GET_COUPON endpoint when called with "1" as
 * its third argument, with pull-to-refresh and an empty-state view. If the host activity was
 * started with the extra "huiyuan" set to "huiyuan", tapping a coupon stores its id and value in
 * the app cache and finishes the activity. In that case the noUse button is also shown, and it
 * records a choice of no coupon. Otherwise tapping only shows a toast. Each item can also share a
 * web link through ShareAction, and a share to WEIXIN sends an integration request through the
 * same UserProvider. Results come back through the handleAction callbacks, keyed by GET_COUPON and
 * INTERGRATION.
 */
package com.torleren.diyiketang.activity.my;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.MainActivity;
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.adapter.CouponAdapter;
import com.torleren.diyiketang.base.BaseApplication;
import com.torleren.diyiketang.base.BaseFragment;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.CouponBean;
import com.torleren.diyiketang.bean.IntegrationBean;
import com.torleren.diyiketang.listener.JumpListener;
import com.torleren.diyiketang.provider.UserProvider;
import com.torleren.diyiketang.utils.NoDataUtil;

import java.util.List;

public class CouponNouseFragment extends BaseFragment {

    @BindView(R.id.all_layout)
    RelativeLayout allLayout;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.swipe_view)
    SwipeRefreshLayout swipeView;

    /**
     * Action tag for the coupon request; handleActionSuccess matches it to route the response.
     */
    private String GET_COUPON = "get_coupon";

    /**
     * The list from the latest successful response; jump reads data.get(position), so it relies on
     * the adapter showing this same list in the same order.
     */
    public List<CouponBean.DataBean> data;  //优惠券
    private CouponAdapter adapter;
    private Context mContext;
    private LinearLayoutManager layoutManager;
    private UserProvider userProvider;
    private boolean isLoading = false;
    private int pageNum;
    Unbinder unbinder;
    /**
     * Window attributes captured in initData; the popup's dismiss listener sets alpha back to 1.0
     * on this object and applies it.
     */
    private WindowManager.LayoutParams lp;
    private View inflate;
    private TextView coupon_ll, queding, cancle;
    private EditText edit_share;
    /**
     * Popup built once in getPopwindow from item_share; its cancel button dismisses it.
     */
    private PopupWindow qidaiPop;
    @BindView(R.id.no_use)
    TextView noUse;
    /**
     * Copied from the host intent; the value "huiyuan" switches the fragment into selection mode
     * for jump and shows noUse.
     */
    private String huiyuan;
    private String flag = "1";
    /**
     * Action tag for the integration request sent after a WEIXIN share; handleActionSuccess
     * matches it separately from GET_COUPON.
     */
    private String INTERGRATION = "integration";
    private int tabState;
    private int tabIndex;
    @BindView(R.id.no_data)
    ImageView noData;
    public NoDataUtil noDataUtil;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_coupon_nouse, container, false);
        unbinder = ButterKnife.bind(this, view);
        mContext = getActivity();
        // The null check comes first so equals is never called on a missing extra; noUse stays in
        // its layout state unless the value is exactly "huiyuan".
        if (getActivity().getIntent().getStringExtra("huiyuan") != null) {
            huiyuan = getActivity().getIntent().getStringExtra("huiyuan");
            if (huiyuan.equals("huiyuan")) {
                noUse.setVisibility(View.VISIBLE);
            }
        }

        return view;
    }

    @Override
    public void initView() {
        //空数据
        View content_layout = (View) getView().findViewById(R.id.content_layout);
        ImageView empty_img = (ImageView) content_layout.findViewById(R.id.empty_img);
        empty_img.setImageResource(R.mipmap.nodata_dingdan);
        noDataUtil = new NoDataUtil(mContext,content_layout);
    }

    @Override
    public void initData() {
        // lp is read before getPopwindow because the popup's dismiss listener writes to it.
        lp = getActivity().getWindow().getAttributes();
        getPopwindow();
        // Read only once here, so the empty-state switch in handleActionSuccess uses whatever the
        // activity's i was when initData ran.
        tabIndex = ((CouponActivity) getActivity()).i;

        adapter = new CouponAdapter(mContext);
        layoutManager = new LinearLayoutManager(mContext);
        recycleView.setLayoutManager(layoutManager);
        recycleView.setAdapter(adapter);

        // The adapter is attached, cleared and page 1 set before getCoupon, so the success
        // callback always has an adapter to fill.
        adapter.clearData();
        pageNum = 1;
        getCoupon();
        adapter.setJumpListener(new JumpListener() {
            @Override
            public void jump(int position) {
                // Selection mode: writes coupon_id, coupon_money and no_use_coupon "2" to the
                // cache, then finishes the activity. An empty data list, or an entry with an empty
                // id or value, writes nothing and leaves the activity open.
                if (huiyuan != null && huiyuan.equals("huiyuan")) {
                    if (data != null && data.size() > 0) {
                        CouponBean.DataBean dataBean = data.get(position);
                        if (!TextUtils.isEmpty(dataBean.getId()) && !TextUtils.isEmpty(dataBean.getValue())) {
                            String id = dataBean.getId();
                            String value = dataBean.getValue();

                            BaseApplication.getACache().put("coupon_id", id);
                            BaseApplication.getACache().put("coupon_money", value);
                            BaseApplication.getACache().put("no_use_coupon", "2");
                            getActivity().finish();

                        }
                    }
                } else {
                    // Outside selection mode a tap only shows a long toast.
                    ToastUtils.showLong("优惠券可用于购买合伙人，学院会员，学期会员以及视频");
                }


            }

            @Override
            public void xuanji(int position) {
                // Builds a share link from the cached vip_code. Nothing is shared when the cached
                // name is null. With an avatar, the avatar is the thumbnail; without one, the app
                // logo is used and the description includes the name. Both paths offer QQ, WEIXIN
                // and WEIXIN_CIRCLE and report back to umShareListener.
                String img = BaseApplication.getACache().getAsString("avatar");
                BaseApplication.getACache().getAsString("vip_code");
                String name = BaseApplication.getACache().getAsString("name");
                String url = "http://app.example/web/speecher/Newshare?vipcode=" + BaseApplication.getACache().getAsString("vip_code");
                UMWeb web = new UMWeb(url);

                if (BaseApplication.getACache().getAsString("name") != null) {
                    if (!TextUtils.isEmpty(img)) {
                        web.setTitle("家庭教育倡导者");
                        web.setDescription("精彩视频尽在第一课堂，快来第一课堂体验吧。");
                        UMImage image = new UMImage(mContext, img);
                        web.setThumb(image);  //缩略图

                        ShareAction shareAction = new ShareAction(getActivity()).withText("hello").withMedia(web)
                                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                                .setCallback(umShareListener);
                        shareAction.open();
                    } else {
                        web.setTitle("分享优惠券");
                        web.setDescription(name + "送你一张优惠券");
                        UMImage image = new UMImage(mContext, R.mipmap.icon_applogo);
                        web.setThumb(image);  //缩略图
                        ShareAction shareAction = new ShareAction(getActivity()).withText("hello").withMedia(web)
                                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                                .setCallback(umShareListener);
                        shareAction.open();
                    }
                }

            }
        });
    }

    //分享
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {


        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.showLong("分享成功了");
            // Only WEIXIN triggers the integration request, not WEIXIN_CIRCLE. userProvider is
            // already set, because getCoupon runs in initData before the listener that opens a
            // share is attached.
            if (platform == SHARE_MEDIA.WEIXIN) {
                userProvider.integration(INTERGRATION, URLs.INTEGRATION, "1", "6");
            }

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

            ToastUtils.showLong("分享失败了");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.showLong("分享取消了");
        }
    };

    /**
     * Builds the popup from item_share, showing coupon_ll and hiding edit_share. The confirm
     * button opens MainActivity with the extra "tab" set to 3 and finishes this activity; cancel
     * dismisses the popup.
     */
    private void getPopwindow() {
        inflate = LayoutInflater.from(getActivity()).inflate(R.layout.item_share, null);
        coupon_ll = (TextView) inflate.findViewById(R.id.coupon_ll);
        coupon_ll.setVisibility(View.VISIBLE);
        edit_share = (EditText) inflate.findViewById(R.id.edit_share);
        edit_share.setVisibility(View.GONE);
        //确定
        queding = (TextView) inflate.findViewById(R.id.confid);
        //取消
        cancle = (TextView) inflate.findViewById(R.id.cancle);

        queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, MainActivity.class);
                intent.putExtra("tab", 3);
                startActivity(intent);
                getActivity().finish();
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (qidaiPop != null) {
                    qidaiPop.dismiss();
                }
            }
        });
        WindowManager wm = getActivity().getWindowManager();
        int width = wm.getDefaultDisplay().getWidth();
        wm.getDefaultDisplay().getHeight();

        // The popup is 80 pixels narrower than the display; for example, a 1080-pixel-wide display
        // gives 1000. Its height wraps its content, and it takes focus.
        qidaiPop = new PopupWindow(inflate, width - 80, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        qidaiPop.setBackgroundDrawable(new ColorDrawable());
        qidaiPop.setTouchable(true);
        //点击外部不消失
        qidaiPop.setOutsideTouchable(false);
        //使其聚集
        qidaiPop.setFocusable(true);
        //弹出窗体消失响应事件
        qidaiPop.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {

                // Restores full opacity on the activity window whenever the popup goes away.
                lp.alpha = 1.0f;
                getActivity().getWindow().setAttributes(lp);
            }
        });

    }


    /**
     * Each call creates a new UserProvider with this fragment as its callback target and replaces
     * the previous one in userProvider.
     */
    private void getCoupon() {
        isLoading = true;
        userProvider = new UserProvider(getActivity(), this);
        userProvider.getCoupon(GET_COUPON, URLs.GET_COUPON, "1");


    }

    @Override
    public void initListener() {
        //下拉刷新
        swipeView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // A request in flight blocks a second one. Otherwise this clears the adapter and
                // data, resets pageNum to 1, re-requests, and stops the spinner at once without
                // waiting for the response.
                if (isLoading) {
                    return;
                }
                adapter.clearData();
                if (data != null) {
                    data.clear();
                }
                pageNum = 1;
                getCoupon();

                swipeView.setRefreshing(false);
            }
        });

        //滚动加载
        recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // True when the last item is visible as a fling settles; for example, with 10
                // items and last visible position 9, 9 + 1 == 10.
                if (layoutManager.findLastVisibleItemPosition() + 1 == adapter.getItemCount()
                        && newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    if (isLoading) {
                        return;
                    }

                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
//        不使用
        noUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes "1" for no_use_coupon, distinct from the "2" written when a coupon is
                // picked, then finishes the activity.
                BaseApplication.getACache().put("no_use_coupon", "1");
                getActivity().finish();
            }
        });
    }

    public void handleActionStart(String action) {
        super.handleActionStart(action);
        // Start sets isLoading and finish and error clear it, so the refresh guard spans until the
        // request ends.
        isLoading = true;

    }

    public void handleActionFinish(String action) {
        super.handleActionFinish(action);
        isLoading = false;

    }

    public void handleActionError(String action, String message, Exception e, Object reqArgs) {
        super.handleActionError(action, message, e, reqArgs);
        isLoading = false;
    }


    public void handleActionSuccess(String action, Object obj) {
        super.handleActionSuccess(action, obj);
        // For GET_COUPON, only resCode "1111" replaces data and refreshes the adapter. Then, if
        // tabIndex is 1, the view shows the list when there are items and the empty view when
        // there are none.
        if (action.equals(GET_COUPON)) {
            CouponBean couponBean = (CouponBean) obj;
            if (couponBean.getResCode().equals("1111")) {
                isLoading = false;
                data = couponBean.getData();
                adapter.updateData(data);
                if (tabIndex == 1) {
                    if (adapter!=null&&adapter.getItemCount()>0){
                        noDataUtil.ListViewNoEmpty(recycleView);
                    }else {
                        noDataUtil.ListViewEmpty(recycleView,null,null,-1);
                    }
                }
            }
        } else if (action.equals(INTERGRATION)) {
            IntegrationBean integrationBean = (IntegrationBean) obj;
            if (integrationBean.getCode().equals("1")) {

            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
