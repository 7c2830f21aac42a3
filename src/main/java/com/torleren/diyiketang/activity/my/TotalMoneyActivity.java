/*
 * Activity for the total-assets screen. initView sets the layout, binds the annotated fields
 * through ButterKnife and sets the title texts. initListener attaches click handlers to three of
 * the bound views: the right-hand title text opens MoneyDetailActivity, and the other two show a
 * toast. The listeners use fields filled by ButterKnife.bind, so initView must run before
 * initListener.
 */
package com.torleren.diyiketang.activity.my;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.utils.JumperUtils;

public class TotalMoneyActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_middle)
    ImageView ivMiddle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.title_content)
    RelativeLayout titleContent;
    @BindView(R.id.my_head)
    ImageView myHead;
    @BindView(R.id.rongyao_record)
    TextView rongyaoRecord;
    @BindView(R.id.my_nickname)
    TextView myNickname;
    @BindView(R.id.my_sign)
    TextView mySign;
    @BindView(R.id.rl_user_info)
    RelativeLayout rlUserInfo;
    @BindView(R.id.jiangxuejin)
    TextView jiangxuejin;
    @BindView(R.id.jiangxuejin_num)
    TextView jiangxuejinNum;
    @BindView(R.id.tixian)
    TextView tixian;
    @BindView(R.id.ketangbi)
    TextView ketangbi;
    @BindView(R.id.ketangbi_num)
    TextView ketangbiNum;
    @BindView(R.id.zhuanqu)
    TextView zhuanqu;
    @BindView(R.id.yesterday_money)
    TextView yesterdayMoney;
    @BindView(R.id.yongjin)
    TextView yongjin;
    @BindView(R.id.watch_page)
    TextView watchPage;
    @BindView(R.id.fenhong)
    TextView fenhong;
    @BindView(R.id.recharge)
    TextView recharge;
    /**
     * Kept because inside the anonymous listeners `this` is the listener, not the activity, and
     * JumpTo needs the activity as its Context.
     */
    private Context mContext;

    @Override
    public void initView() {
        // Must come before ButterKnife.bind, which looks up IDs in the view tree this call
        // creates. The setText calls below depend on the fields bind fills.
        setContentView(R.layout.activity_total_money);
        mContext = this;
        ButterKnife.bind(this);

        tvMiddel.setText("总资产");
        tvRight.setText(R.string.shouzhimingxi);

    }

    @Override
    public void initListener() {
        tixian.setOnClickListener(new View.OnClickListener() {  //提现
            @Override
            public void onClick(View view) {
                ToastUtils.showLong("ccc");
            }
        });

        zhuanqu.setOnClickListener(new View.OnClickListener() {  //转区
            @Override
            public void onClick(View view) {
                ToastUtils.showLong("ccc");
            }
        });

        // Opens MoneyDetailActivity using the stored activity context.
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //收支明细界面
                JumperUtils.JumpTo(mContext,MoneyDetailActivity.class);
            }
        });

    }

    /**
     * Empty, so this class fills in none of the amount TextViews.
     */
    @Override
    public void initData() {

    }
}
