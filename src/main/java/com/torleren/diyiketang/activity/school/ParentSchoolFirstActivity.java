/*
 * Shows a stage page of the parent school: initView sets the layout, binds the views and sets the
 * title, and initData stores "collage_id" with the value "2" in the application cache. All clicks
 * go through one onViewClicked that switches on the view id: the back image finishes the activity,
 * three rows open another activity, four rows only show a toast, and huiyuan_layout falls to the
 * empty default.
 */
package com.torleren.diyiketang.activity.school;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.activity.my.YongjinListActivity;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.BaseApplication;
import com.torleren.diyiketang.utils.JumperUtils;

public class ParentSchoolFirstActivity extends BaseActivity {
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.iv_middle)
    ImageView ivMiddle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.title_content)
    RelativeLayout titleContent;
    @BindView(R.id.step_vvp)
    ViewFlipper stepVvp;
    @BindView(R.id.dongtai)
    ImageView dongtai;
    @BindView(R.id.tody_price_tv)
    TextView todyPriceTv;
    @BindView(R.id.yongjin)
    LinearLayout yongjin;
    @BindView(R.id.arrow_yongjin_iv)
    ImageView arrowYongjinIv;
    @BindView(R.id.class_num)
    LinearLayout classNum;
    @BindView(R.id.class_num_2)
    TextView classNum2;
    @BindView(R.id.huiyuan)
    LinearLayout huiyuan;
    @BindView(R.id.arrow_huiyuan_iv)
    ImageView arrowHuiyuanIv;
    @BindView(R.id.myflower)
    LinearLayout myflower;
    @BindView(R.id.arrow_xiaohua_iv)
    ImageView arrowXiaohuaIv;
    @BindView(R.id.message)
    LinearLayout message;
    @BindView(R.id.arrow_xiaohua2)
    ImageView arrowXiaohua2;
    @BindView(R.id.dangqianshizhi)
    LinearLayout dangqianshizhi;
    @BindView(R.id.aixinjuanzeng)
    LinearLayout aixinjuanzeng;
    @BindView(R.id.arrow_xiaohua)
    ImageView arrowXiaohua;
    @BindView(R.id.zhuanyun_goumai)
    LinearLayout zhuanyunGoumai;
    @BindView(R.id.aixinjuanzeng_iv)
    ImageView aixinjuanzengIv;
    @BindView(R.id.aixinjuanzeng_rl)
    RelativeLayout aixinjuanzengRl;
    @BindView(R.id.class_num_rl)
    RelativeLayout classNumRl;
    @BindView(R.id.yongjin_layout)
    RelativeLayout yongjinLayout;
    @BindView(R.id.huiyuan_layout)
    RelativeLayout huiyuanLayout;
    @BindView(R.id.myflower_layout)
    RelativeLayout myflowerLayout;
    @BindView(R.id.dangqianshizhi_rl)
    RelativeLayout dangqianshizhiRl;
    @BindView(R.id.tody_price)
    TextView todyPrice;
    @BindView(R.id.dangqianminge)
    TextView dangqianminge;
    @BindView(R.id.dangqianshizhi_go)
    TextView dangqianshizhiGo;
    @BindView(R.id.aixin_tv)
    TextView aixinTv;
    @BindView(R.id.xianjia)
    TextView xianjia;
    @BindView(R.id.yuanjia)
    TextView yuanjia;
    @BindView(R.id.bg_xueyuan)
    LinearLayout bgXueyuan;
    private Context mContext;

    @Override
    public void initView() {
        setContentView(R.layout.activity_parent_school_first);
        mContext = this;
        // Binding must follow setContentView, since the views are looked up in the layout just
        // set, and must precede the title line that uses tvMiddel.
        ButterKnife.bind(this);
        tvMiddel.setText("父母二期");//设置title
    }

    @Override
    public void initData() {
        // Overwrites the cached "collage_id" with the fixed value "2" each time initData runs.
        BaseApplication.getACache().put("collage_id", "2");
    }

    @Override
    public void initListener() {

    }

    /**
     * Every listed id routes to onViewClicked; an id has an effect only if it also has a case in
     * the switch below, which huiyuan_layout does not.
     */
    @OnClick({R.id.iv_left, R.id.message, R.id.zhuanyun_goumai, R.id.huiyuan_layout,
            R.id.yongjin_layout, R.id.myflower_layout,
            R.id.dangqianshizhi_rl, R.id.class_num_rl, R.id.aixinjuanzeng_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.aixinjuanzeng_rl:
                // Shows a toast, then opens ErQiFenxiangActivity through JumperUtils.
                ToastUtils.showLong("hfhfhfhf");
                //跳转到分享推广详情界面
                JumperUtils.JumpTo(mContext, ErQiFenxiangActivity.class);
                break;
            // class_num_rl, message, zhuanyun_goumai and dangqianshizhi_rl only show a toast.
            case R.id.class_num_rl:
                ToastUtils.showLong("ccc");
                break;
            case R.id.yongjin_layout:
                //佣金列表
                JumperUtils.JumpTo(mContext, YongjinListActivity.class);
                ToastUtils.showLong("ccc");
                break;
            case R.id.myflower_layout:
                JumperUtils.JumpTo(mContext, School_stageActivity.class);
                ToastUtils.showLong("ccc");
                break;
            case R.id.message:
                ToastUtils.showLong("ccc");
                break;
            case R.id.zhuanyun_goumai:
                ToastUtils.showLong("ccc");
                break;
            case R.id.dangqianshizhi_rl:
                ToastUtils.showLong("ccc");
                break;
            // Reached by huiyuan_layout, which is wired in @OnClick but has no case.
            default:
                break;
        }
    }

}
