/*
 * Lists the members of one team level, chosen by a "type" of 1, 2 or 3 taken from the launching
 * intent or from a picker under the title. initData fixes the type, sets up the adapter and asks
 * UserProvider for page 1. Replies arrive in handleActionSuccess, which clears the list when page
 * is 1 and then hands the rows to the adapter. The XRecyclerView listener moves page for refresh
 * and load-more, bounded by last_page from the latest reply, and handleActionError steps page back
 * after a failure. page, type and last_page are shared by all these paths.
 */
package com.torleren.diyiketang.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.adapter.MyTeamDetailAdapter;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.MyTeamDetailBean;
import com.torleren.diyiketang.provider.UserProvider;

import java.util.List;

public class MyTeamDetailActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.xrv_data)
    XRecyclerView xrvData;

    private Context mContext;
    private UserProvider userProvider;
    /**
     * One-based page to request next. It is reset to 1 whenever the list restarts.
     */
    private int page = 1;
    /**
     * Page size sent with every request.
     */
    private int item = 10;
    private String type;
    private String TEAMDETAIL = "team_detail";

    /**
     * Highest page number reported by the most recent successful reply. Load-more stops there.
     */
    private int last_page;
    private MyTeamDetailAdapter adapter;

    @Override
    public void initView() {
        mContext = this;
        setContentView(R.layout.activity_team_detail);
    }

    @Override
    public void initData() {
        // A missing or empty extra falls back to level "1". Any value other than 1 to 3 is kept as
        // it is and leaves the title unset.
        type = getIntent().getStringExtra("type");
        if (TextUtils.isEmpty(type)) {
            type = "1";
            tvMiddel.setText("一级");
        } else if (type.equals("1")) {
            tvMiddel.setText("一级");
        } else if (type.equals("2")) {
            tvMiddel.setText("二级");
        } else if (type.equals("3")) {
            tvMiddel.setText("三级");
        }
        userProvider = new UserProvider(mContext, this);
        adapter = new MyTeamDetailAdapter(mContext);
        xrvData.setLayoutManager(new LinearLayoutManager(this));
        xrvData.setAdapter(adapter);
        getData();
    }

    private void getData() {
        userProvider.getMyTeamDetailData(TEAMDETAIL, URLs.MY_TEAM_DETAIL, type, page, item);
    }

    @Override
    public void handleActionSuccess(String tag, Object obj) {
        super.handleActionSuccess(tag, obj);
        if (tag.equals(TEAMDETAIL)) {
            // Called before the result code is checked, so the load-more footer stops even when
            // the reply reports failure.
            xrvData.loadMoreComplete();
            MyTeamDetailBean detailBean = (MyTeamDetailBean) obj;
            // Here the result code is a string, unlike the int code on the team summary screen.
            if (detailBean.getResCode().equals("1111")) {
                List<MyTeamDetailBean.DataBeanX.DataBean> teamList = detailBean.getData().getData();
                last_page = detailBean.getData().getLast_page();
                // Page 1 means a fresh list after launch, a refresh or a level change, so the old
                // rows are cleared before the new ones are added. Later pages reach SetData
                // without clearing.
                if (page == 1) {
                    if (adapter != null) {
                        adapter.clearData();
                    }
                }
                adapter.SetData(teamList);
            }
        }
    }

    @Override
    public void handleActionError(String tag, String message, Exception e, Object obj) {
        super.handleActionError(tag, message, e, obj);
        // A failed page is requested again on the next load-more.
        if (TEAMDETAIL.equals(tag)) {
            xrvData.loadMoreComplete();
            // Example: loading page 3 fails, page drops to 2, and the next load-more asks for 3
            // again. Page 1 is never lowered to 0.
            if (page > 1) {
                page--;
            }
        }
    }

    @Override
    public void initListener() {
        xrvData.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1 and empties the list at once. refreshComplete runs as
                // soon as the request is sent, not when the reply arrives.
                page = 1;
                adapter.clearData();
                getData();
                xrvData.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                // Example: with last_page 3 and page 3, page becomes 4, which exceeds 3, so it is
                // set back to 3, a toast reports the end, and no request is sent.
                page++;
                if (page > last_page) {
                    page = last_page;
                    ToastUtils.showLong("加载完成");
                    xrvData.loadMoreComplete();
                    return;
                } else {
                    getData();
                }
            }
        });
    }

    /**
     * Kept as a field so each option's click listener can dismiss the popup that contains it.
     */
    private PopupWindow mPopupWindow;

    /**
     * Builds a new level picker on every call, anchored under the given view.
     */
    private void showPopupWindow(View view) {
        mPopupWindow = new PopupWindow(mContext);
        View conentView = LayoutInflater.from(mContext).inflate(R.layout.popup_where, null);
        TextView name1 = (TextView) conentView.findViewById(R.id.tv_name_1);
        TextView name2 = (TextView) conentView.findViewById(R.id.tv_name_2);
        TextView name3 = (TextView) conentView.findViewById(R.id.tv_name_3);
        name1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each option sets the level, retitles the screen and requests page 1. Because
                // page is 1, the success handler clears the old level's rows before adding the new
                // ones.
                MyTeamDetailActivity.this.type = "1";
                tvMiddel.setText("一级");
                page = 1;
                getData();
                mPopupWindow.dismiss();
            }
        });

        name2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvMiddel.setText("二级");
                MyTeamDetailActivity.this.type = "2";
                page = 1;
                getData();
                mPopupWindow.dismiss();
            }
        });

        name3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvMiddel.setText("三级");
                MyTeamDetailActivity.this.type = "3";
                page = 1;
                getData();
                mPopupWindow.dismiss();
            }
        });
        mPopupWindow.setContentView(conentView);
        // The popup is twice the anchor's width and shifted left by half of it, so it is centred
        // under the anchor. For example, a 200 px title gives a 400 px popup starting 100 px to
        // its left.
        mPopupWindow.setWidth(view.getWidth() * 2);
        // A background drawable together with outside-touchable and focusable lets a tap outside
        // or the back key close the popup.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.showAsDropDown(view, -view.getWidth() / 2, 0);
    }

    @OnClick({R.id.iv_left, R.id.tv_middel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_middel:
                // The title acts as the level picker button and anchors the popup under itself.
                showPopupWindow(tvMiddel);
                break;
        }
    }
}
