/*
 * Shows a payment success screen: initView fills the header from the cached avatar, role name and
 * academy name and, when the intent's flag is school_vip, asks in a dialog whether to open
 * HomePageTitle_parent. initData requests the academy's detail list from SchoolProvider, which
 * answers through handleActionSuccess; a non-empty list is handed to PaySuccessAdapter for the
 * RecyclerView. Clicks on the back icon and the tv_luck text are routed through onViewClicked.
 */
package com.torleren.diyiketang.activity.school;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.HomePageTitle_parent;
import com.torleren.diyiketang.activity.my.CoustermActivity;
import com.torleren.diyiketang.adapter.PaySuccessAdapter;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.BaseApplication;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.SchoolListDeatilBean;
import com.torleren.diyiketang.provider.SchoolProvider;
import com.torleren.diyiketang.utils.DialogUtils;
import com.torleren.diyiketang.utils.FrescoUtils;
import com.torleren.diyiketang.utils.JumperUtils;

import java.util.List;

public class HuiyuanBuySuccessActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Action tag for the detail-list request; handleActionSuccess compares it to the returned
     * action name.
     */
    private String GETSCHOOLLISTDETAiLS = "getshoollistdetails";
    private Context mContext;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.iv_middle)
    ImageView ivMiddle;
    @BindView(R.id.head_img)
    SimpleDraweeView headImg;
    @BindView(R.id.huiyuan_logo)
    TextView huiyuanLogo;
    @BindView(R.id.dengji_img)
    ImageView dengjiImg;
    @BindView(R.id.nick_name)
    TextView nickName;
    @BindView(R.id.nick_name_rl)
    RelativeLayout nickNameRl;
    @BindView(R.id.relative_watch)
    RelativeLayout relativeWatch;
    @BindView(R.id.relative_getmoney)
    RelativeLayout relativeGetmoney;
    @BindView(R.id.recycle_success)
    RecyclerView recycleSuccess;
    @BindView(R.id.title_content)
    RelativeLayout titleContent;
    @BindView(R.id.tv_luck)
    TextView tvLuck;
    private PaySuccessAdapter successAdapter;
    /**
     * Last non-empty list received from the provider; stays null until one arrives.
     */
    private List<SchoolListDeatilBean.DataBeanX.DataBean> data;
    private SchoolProvider schoolProvider;

    @Override
    public void initView() {
        // setContentView must come before ButterKnife.bind, which looks these views up in the
        // content and throws for any required view it can't find.
        setContentView(R.layout.activity_erqi_buy_success);
        mContext = this;
        ButterKnife.bind(this);
        tvMiddel.setText("支付成功");
        String avatar = BaseApplication.getACache().getAsString("avatar");
        String role_name = BaseApplication.getACache().getAsString("role_name");
        String academy_name = BaseApplication.getACache().getAsString("academy_name");
        // isEmpty is also true for null, so equals below is only reached with a non-null flag.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("flag"))) {
            if (getIntent().getStringExtra("flag").equals("school_vip")) {
                DialogUtils.showCommonAlertDialog(mContext, "您已经免费获得家长专区观看权",
                        "是否选择进入家长专区？", "否", "是", new DialogUtils.DialogAlertListener() {
                            @Override
                            public void left(Dialog dialog) {
                                // Dismisses only if still showing; the right button dismisses
                                // without this check, after starting the next screen.
                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                            }

                            @Override
                            public void right(Dialog dialog) {
                                JumperUtils.JumpTo(mContext, HomePageTitle_parent.class);
                                dialog.dismiss();
                            }
                        });
            }
        }
        // Each cached value is applied only when non-empty, so the layout's own text and image
        // stay for missing keys.
        if (!TextUtils.isEmpty(avatar)) {
            FrescoUtils.loadImage(avatar, headImg);
        }
        if (!TextUtils.isEmpty(role_name)) {
            huiyuanLogo.setText(role_name);
        }
        if (!TextUtils.isEmpty(academy_name)) {
            nickName.setText("您已成功购买" + academy_name);
        }

    }

    @Override
    public void initData() {
        schoolProvider = new SchoolProvider(mContext, this);
        // The request goes out before successAdapter is created, and handleActionSuccess uses it,
        // so the result has to be delivered after initData returns.
        schoolProvider.getschoolList(GETSCHOOLLISTDETAiLS, URLs.GetSHOOLLISTDETAIL,
                BaseApplication.getACache().getAsString("academy_id"));
        successAdapter = new PaySuccessAdapter(mContext);
        recycleSuccess.setLayoutManager(new LinearLayoutManager(mContext));
        recycleSuccess.setAdapter(successAdapter);
    }

    @Override
    public void handleActionError(String actionName, String errorMsg, Exception e, Object paramsObj) {
        super.handleActionError(actionName, errorMsg, e, paramsObj);
    }

    @Override
    public void handleActionSuccess(String actionName, Object data) {
        super.handleActionSuccess(actionName, data);
        if (actionName.equals(GETSCHOOLLISTDETAiLS)) {
            SchoolListDeatilBean schoolListDeatilBean = (SchoolListDeatilBean) data;
            // Only the inner list is null-checked, so getData() on the bean must be non-null; a
            // null or empty list leaves the adapter and this.data unchanged.
            if (schoolListDeatilBean.getData().getData() != null && schoolListDeatilBean.getData().getData().size() > 0) {
                this.data = schoolListDeatilBean.getData().getData();
                successAdapter.GetDate(this.data);
            }
        }

    }

    @Override
    public void initListener() {

    }

    @Override
    public void onClick(View v) {
    }

    @OnClick({R.id.iv_left, R.id.relative_watch, R.id.relative_getmoney, R.id.tv_luck})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.relative_watch:
                break;
            case R.id.relative_getmoney:
                break;
            case R.id.tv_luck:
                // Starts CoustermActivity with the extra xieyi set to choujiang.
                Bundle bundle = new Bundle();
                bundle.putString("xieyi", "choujiang");
                JumperUtils.JumpTo(mContext, CoustermActivity.class, bundle);
                break;
        }
    }
}
