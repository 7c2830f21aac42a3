/*
 * Shows a paged market list for one academy and lets the user switch academy from a bottom dialog.
 * initView builds the views, the list adapter and the dialog. initData reads the cached academy_id
 * and requests page 1. Every request goes through SchoolProvider.marketList under the MSGLIST
 * action and comes back in handleActionSuccess or handleActionError. The fields page, last_page
 * and isLoading are shared by the scroll listener, the academy switch, onHiddenChanged and these
 * callbacks: a page-1 response replaces the list and later pages append to it.
 */
package com.torleren.diyiketang.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.MsgDetailActivity;
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.adapter.MsgFragmentAdapter;
import com.torleren.diyiketang.adapter.MsgPopRecyclerAdapter;
import com.torleren.diyiketang.base.BaseApplication;
import com.torleren.diyiketang.base.BaseFragment;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.MarketOrderListBean;
import com.torleren.diyiketang.provider.SchoolProvider;
import com.torleren.diyiketang.utils.FrescoUtils;
import com.torleren.diyiketang.utils.JumperUtils;
import com.torleren.diyiketang.utils.NoDataUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 学院首页 School_stageActivity 的"交易"页：观看券交易市场（MSGLISt），按学期列出求购、成交数量和现价，
 * 点学期进入该学期的交易详情 MsgDetailActivity；右上角可以切换到其它学院的市场。
 */
public class MsgFragment extends BaseFragment {

    private ImageView ivLeft;
    private TextView tvMiddel;
    private TextView tvRight;
    private SimpleDraweeView schoolBg;
    private TextView textAcademyName;
    private TextView textMyQuota;
    private RecyclerView recyclerMsg;

    /**
     * Action key sent with every marketList request. The callbacks compare against it to pick out
     * this fragment's responses.
     */
    private String MSGLIST = "msg_list";

    private Context mContext;
    private SchoolProvider schoolProvider;
    private MsgFragmentAdapter adapter;
    private MsgPopRecyclerAdapter popAdapter;
    private LinearLayoutManager layoutManager;
    private NoDataUtil noDataUtil;
    private Dialog dialog;
    /**
     * 当前查看的学院，默认是进入学院首页时的学院
     */
    private String academyId;
    /**
     * Rows that back the adapter and the item clicks. They are cleared only when a page-1 response
     * arrives.
     */
    private List<MarketOrderListBean.DataBeanX.DataBean> data = new ArrayList<>();
    /**
     * Replaced wholesale from every successful response that carries academy_list. When it is
     * empty, tvRight shows a toast instead of the dialog.
     */
    private List<MarketOrderListBean.DataBeanX.AcademyListBean> academyList = new ArrayList<>();
    private int page = 1;
    private int size = 15;
    /**
     * Starts at 1, so scrolling requests nothing more until a response reports more pages. For
     * example, last_page 3 allows pages 2 and 3.
     */
    private int last_page = 1;
    /**
     * Set before each request and cleared only in handleActionFinish, so the scroll listener
     * cannot start another page while one is pending.
     */
    private boolean isLoading;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_msg;
    }

    @Override
    public void initView() {
        mContext = getActivity();
        View root = getView();
        ivLeft = (ImageView) root.findViewById(R.id.iv_left);
        tvMiddel = (TextView) root.findViewById(R.id.tv_middel);
        tvRight = (TextView) root.findViewById(R.id.tv_right);
        schoolBg = (SimpleDraweeView) root.findViewById(R.id.school_bg);
        textAcademyName = (TextView) root.findViewById(R.id.text_academy_name);
        textMyQuota = (TextView) root.findViewById(R.id.text_my_quota);
        recyclerMsg = (RecyclerView) root.findViewById(R.id.recycler_msg);
        tvMiddel.setText("交易市场");
        adapter = new MsgFragmentAdapter(mContext);
        layoutManager = new LinearLayoutManager(mContext);
        recyclerMsg.setLayoutManager(layoutManager);
        recyclerMsg.setAdapter(adapter);
        noDataUtil = new NoDataUtil(mContext, root.findViewById(R.id.content_layout));
        // popAdapter is created inside initPopWindow, and initListener registers a click listener
        // on it, so this call must come before initListener.
        initPopWindow();
    }

    @Override
    public void initData() {
        // Starts from the academy cached under academy_id. Switching academy later changes only
        // this field, not the cache.
        academyId = BaseApplication.getACache().getAsString("academy_id");
        schoolProvider = new SchoolProvider(mContext, this);
        page = 1;
        getData();
    }

    @Override
    public void initListener() {
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (academyList.isEmpty()) {
                    ToastUtils.showLong("暂无其它学院");
                } else {
                    dialog.show();
                }
            }
        });
        /*点击学期进入交易详情*/
        adapter.setOnItemClickLitener(new MsgFragmentAdapter.OnItemClickLitener() {
            @Override
            public void OnItemClick(View view, int position) {
                // position indexes into data, which matches the adapter rows because
                // adapter.Getdata is given this same list.
                MarketOrderListBean.DataBeanX.DataBean bean = data.get(position);
                Bundle bundle = new Bundle();
                bundle.putInt("term_id", bean.getId());
                bundle.putString("term_name", bean.getTerm_name());
                bundle.putString("term_image", bean.getBackground_img());
                JumperUtils.JumpTo(mContext, MsgDetailActivity.class, bundle);
            }
        });
        /*切换学院*/
        popAdapter.setOnItemClickLitener(new MsgPopRecyclerAdapter.OnItemClickLitener() {
            @Override
            public void OnItemClick(View view, int position) {
                // The new id is stored before page is reset, so the page-1 request below and every
                // later page use the chosen academy.
                academyId = String.valueOf(academyList.get(position).getId());
                dialog.dismiss();
                page = 1;
                getData();
            }
        });
        /*滑到底部加载下一页*/
        recyclerMsg.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads only once scrolling stops with the final row visible. With 15 rows the
                // last visible index must be 14, since 14 + 1 == 15. page < last_page stops it at
                // the last page.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && layoutManager.findLastVisibleItemPosition() + 1 == adapter.getItemCount()
                        && !isLoading && page < last_page) {
                    // page is advanced before the request; handleActionError steps it back if that
                    // page fails.
                    page++;
                    getData();
                }
            }
        });
    }

    /**
     * 切回这个tab时刷新第一页
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // schoolProvider is null until initData runs, so a visibility change before then sends
        // nothing.
        if (!hidden && schoolProvider != null) {
            page = 1;
            getData();
        }
    }

    private void getData() {
        isLoading = true;
        schoolProvider.marketList(MSGLIST, URLs.MSGLISt, academyId, page, size);
    }

    /**
     * 底部弹出的学院列表
     */
    private void initPopWindow() {
        // Built once, with a window anchored at the bottom and spanning the full width; afterwards
        // it is only shown and dismissed.
        dialog = new Dialog(mContext, R.style.myDialog);
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.pop_msg_academy, null);
        RecyclerView recyclerAcademy = (RecyclerView) dialogView.findViewById(R.id.recycler_academy);
        popAdapter = new MsgPopRecyclerAdapter(mContext);
        recyclerAcademy.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerAcademy.setAdapter(popAdapter);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.myAnimal);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        dialog.setContentView(dialogView);
    }

    @Override
    public void handleActionFinish(String action) {
        super.handleActionFinish(action);
        // This is the only place isLoading is cleared, so the next page can load only after this
        // callback runs.
        isLoading = false;
    }

    @Override
    public void handleActionError(String action, String message, Exception e, Object result) {
        super.handleActionError(action, message, e, result);
        /*失败的那一页下次重新请求*/
        if (action.equals(MSGLIST) && page > 1) {
            page--;
        }
    }

    @Override
    public void handleActionSuccess(String action, Object result) {
        super.handleActionSuccess(action, result);
        if (action.equals(MSGLIST)) {
            MarketOrderListBean bean = (MarketOrderListBean) result;
            // Success means code "1" with data present. Any other code, or code "1" with null
            // data, shows the server message instead.
            if ("1".equals(bean.getCode()) && bean.getData() != null) {
                MarketOrderListBean.DataBeanX dataBeanX = bean.getData();
                last_page = dataBeanX.getLast_page();
                MarketOrderListBean.DataBeanX.AcademyInfoBean info = dataBeanX.getAcademy_info();
                if (info != null) {
                    textAcademyName.setText(info.getName());
                    textMyQuota.setText("我的观看券：" + info.getMy_quota_num() + "张");
                    if (!TextUtils.isEmpty(info.getBackground_img())) {
                        // The image path from the response is appended to a fixed host prefix
                        // before Fresco loads it. An empty path keeps whatever image was shown
                        // before.
                        FrescoUtils.loadImage("http://images.example" + info.getBackground_img(), schoolBg);
                    }
                }
                if (dataBeanX.getAcademy_list() != null) {
                    academyList.clear();
                    academyList.addAll(dataBeanX.getAcademy_list());
                    popAdapter.getData(academyList);
                }
                // A page-1 response (first load, academy switch or tab return) replaces the rows;
                // later pages append to them.
                if (page == 1) {
                    data.clear();
                }
                if (dataBeanX.getData() != null) {
                    data.addAll(dataBeanX.getData());
                }
                adapter.Getdata(data);
                // The empty state shows only when no rows remain after merging, for example after
                // switching to an academy with no terms.
                if (data.size() > 0) {
                    noDataUtil.ListViewNoEmpty(recyclerMsg);
                } else {
                    noDataUtil.ListViewEmpty(recyclerMsg, null, null, -1);
                }
            } else {
                ToastUtils.showLong(bean.getMessage());
            }
        }
    }
}
