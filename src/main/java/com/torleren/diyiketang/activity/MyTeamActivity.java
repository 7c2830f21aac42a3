/*
 * Shows a team summary (member counts per level, the top members, team totals and the user's
 * profit) and lets the user open one level's member list or share an invite page. Each onResume
 * asks UserProvider for team data under the MYTEAMDATA tag. The reply comes back through
 * handleActionSuccess, which picks a branch by tag and fills the text views. Tapping tv_right
 * opens a share panel, and a successful WeChat share sends an integration request whose reply
 * returns to the same handler under the INTERGRATION tag. The three level rows start
 * MyTeamDetailActivity with a "type" extra of 1, 2 or 3.
 */
package com.torleren.diyiketang.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.BaseApplication;
import com.torleren.diyiketang.base.URLConfig;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.IntegrationBean;
import com.torleren.diyiketang.bean.MyTeamBean;
import com.torleren.diyiketang.provider.UserProvider;
import com.torleren.diyiketang.utils.DateUtil;
import com.torleren.diyiketang.utils.JumperUtils;

public class MyTeamActivity extends BaseActivity {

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
    @BindView(R.id.tv_team_number)
    TextView tvTeamNumber;
    @BindView(R.id.tv_team_contribution)
    TextView tvTeamContribution;
    @BindView(R.id.tv_team_one)
    TextView tvTeamOne;
    @BindView(R.id.tv_teame_two)
    TextView tvTeameTwo;
    @BindView(R.id.tv_team_earnings)
    TextView tvTeamEarnings;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_one_number)
    TextView tvOneNumber;
    @BindView(R.id.rl_team_one)
    RelativeLayout rlTeamOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_two_number)
    TextView tvTwoNumber;
    @BindView(R.id.rl_team_two)
    RelativeLayout rlTeamTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.tv_three_number)
    TextView tvThreeNumber;
    @BindView(R.id.rl_team_three)
    RelativeLayout rlTeamThree;

    private Context mContext;

    private UserProvider userProvider;

    /**
     * Request tag for team data. The value given to the provider must equal the one compared in
     * handleActionSuccess, or the reply is ignored.
     */
    private String MYTEAMDATA = "my_team_data";

    /**
     * Request tag for the share reward. It routes the provider's reply to the IntegrationBean
     * branch.
     */
    private String INTERGRATION = "integration";

    @Override
    public void initView() {
        setContentView(R.layout.activity_my_team);
        mContext = this;
    }

    @Override
    public void initData() {
        tvMiddel.setText("团队");
        tvRight.setText("邀请成员");
        // getData uses this provider, so initData must have run before the first onResume calls
        // getData.
        userProvider = new UserProvider(mContext, this);
    }

    private void getData() {
        userProvider.getMyTeamData(MYTEAMDATA, URLs.MY_TEAM);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requesting here rather than once in initData refreshes the counts each time the screen
        // comes back into view, such as after returning from a level list.
        getData();
    }

    @Override
    public void handleActionSuccess(String tag, Object obj) {
        super.handleActionSuccess(tag, obj);
        // Tags are compared against this activity's own fields, so each cast below matches the
        // request that produced the object.
        if (tag.equals(MYTEAMDATA)) {
            MyTeamBean teamBean = (MyTeamBean) obj;
            // Team data uses an int result code, 1111 meaning success. Any other code shows the
            // server's message and leaves the views as they were.
            if (teamBean.getResCode() == 1111) {
                MyTeamBean.DataBean data = teamBean.getData();
                MyTeamBean.DataBean.MoneyTopBean moneyTop = data.getMoneyTop();
                MyTeamBean.DataBean.NumTopBean numTop = data.getNumTop();
                if (numTop != null) {
                    // For example, nick name "Ann" with num 5 gives "Ann   (5人)". A missing top
                    // entry shows a placeholder instead.
                    tvTeamOne.setText(numTop.getNick_name() + "   (" + numTop.getNum() + "人)");
                } else {
                    tvTeamOne.setText("暂无");
                }
                if (moneyTop != null) {
                    // order_amount arrives as a string and is parsed to a double before
                    // DateUtil.round formats it.
                    tvTeameTwo.setText(moneyTop.getNick_name() + "   (" + DateUtil.round(Double.parseDouble(moneyTop.getOrder_amount())) + "元)");
                } else {
                    tvTeameTwo.setText("暂无");
                }
                tvOneNumber.setText("(" + data.getFirstNumCount() + ")");
                tvTwoNumber.setText("(" + data.getSecondNumCount() + ")");
                tvThreeNumber.setText("(" + data.getThirdNumCount() + ")");

                tvTeamNumber.setText("团队人数：" + data.getNumCount());
                tvTeamContribution.setText("团队贡献：" + data.getMoneyCount());
                tvTeamEarnings.setText("我的收益：" + data.getMyProfit());
            } else {
                ToastUtils.showLong(teamBean.getResMsg());
            }
        } else if (tag.equals(INTERGRATION)) {

            IntegrationBean integrationBean = (IntegrationBean) obj;
            // The integration reply uses a string code, and "1" counts as success. Any other code
            // is only logged.
            if (integrationBean.getCode().equals("1")) {
                ToastUtils.showLong("您已成功获得" + integrationBean.getData() + "积分");
            } else {
                Log.e("", integrationBean.getCode());
            }
        }
    }


    @Override
    public void handleActionError(String tag, String msg, Exception e, Object obj) {
        super.handleActionError(tag, msg, e, obj);
    }


    @Override
    public void initListener() {

    }

    /**
     * Receives the outcome of the share panel opened from tv_right and shows a toast for success,
     * failure or cancel.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.showLong("分享成功了");
            // Sharing to WeChat earns integration points
            if (platform == SHARE_MEDIA.WEIXIN) {
                // Only a plain WeChat share sends this request. QQ and WeChat moments still show
                // the success toast but earn nothing.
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
     * One handler serves five views. The view id picks the action, and the binding class attaches
     * this method to each of them.
     */
    @OnClick({R.id.rl_team_one, R.id.rl_team_two, R.id.rl_team_three, R.id.iv_left, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.rl_team_one:
                Bundle bundle1 = new Bundle();
                // The "type" value is read by MyTeamDetailActivity.initData to choose which level
                // to list and to title the screen.
                bundle1.putString("type", "1");
                JumperUtils.JumpTo(mContext, MyTeamDetailActivity.class, bundle1);
                break;
            case R.id.rl_team_two:
                Bundle bundle2 = new Bundle();
                bundle2.putString("type", "2");
                JumperUtils.JumpTo(mContext, MyTeamDetailActivity.class, bundle2);
                break;
            case R.id.rl_team_three:
                Bundle bundle3 = new Bundle();
                bundle3.putString("type", "3");
                JumperUtils.JumpTo(mContext, MyTeamDetailActivity.class, bundle3);
                break;
            case R.id.tv_right:
                // The invite link is the configured base URL plus the share path, with the cached
                // vip_code appended as the vipcode query parameter.
                UMWeb web = new UMWeb(URLConfig.getBaseUrl()+"/web/speecher/Newshare"+"?vipcode="+BaseApplication.getACache().getAsString("vip_code"));
                web.setTitle("家庭教育倡导者");
                web.setDescription("精彩视频尽在第一课堂，快来第一课堂体验吧。");
                web.setThumb(new UMImage(mContext, R.mipmap.fang_logo));
                // Only the three listed platforms appear in the panel, and umShareListener
                // receives the result.
                new ShareAction(this).withText("hello").withMedia(web)
                        .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(umShareListener).open();
                break;
        }
    }
}
