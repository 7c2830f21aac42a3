/*
 * Lets the user review an identity conversion offer, then either upgrade to partner or convert to
 * member. initData loads the offer through UserProvider under GETDATE1, and the two buttons send
 * GETDATE2 and GETDATE3. Every response comes back to handleActionSuccess, which routes it by
 * comparing the action tag. A partner upgrade response carries an order code and a coin amount:
 * zero or less is paid through SchoolProvider under PAY_XUEFEN, whose result returns to the same
 * callback, while a positive amount goes to WxPay. Both providers are created in initData, before
 * any request is sent.
 */
package com.torleren.diyiketang.activity.my;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.XueFenPayBean;
import com.torleren.diyiketang.bean.ZhuanhuanPARBean;
import com.torleren.diyiketang.bean.ZhuanhunaBean;
import com.torleren.diyiketang.provider.SchoolProvider;
import com.torleren.diyiketang.provider.UserProvider;
import com.torleren.diyiketang.utils.JumperUtils;
import com.torleren.diyiketang.wxapi.WxPay;

/**
 * 转换会员
 */
public class ZhuanhuanActivity extends BaseActivity
{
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
    @BindView(R.id.jieshao)
    TextView jieshao;
    @BindView(R.id.partner)
    TextView partner;
    @BindView(R.id.join_partner)
    TextView joinPartner;
    @BindView(R.id.xueyuan)
    TextView xueyuan;
    @BindView(R.id.xueqi_detail)
    TextView xueqiDetail;
    @BindView(R.id.partner_detail)
    TextView partnerDetail;
    @BindView(R.id.btn1_detail)
    TextView btn1Detail;
    @BindView(R.id.btn_detail)
    TextView btnDetail;
    @BindView(R.id.zhuanhuan)
    TextView zhuanhuan;

    private Context mContext;
    private UserProvider provider;
    /**
     * These action tags must stay distinct from one another, because handleActionSuccess tells the
     * four responses apart only by comparing them.
     */
    private String GETDATE1 = "get_date1";//获取身份转换信息
    private String GETDATE2 = "get_date2";//升级合伙人
    private String GETDATE3 = "get_date3";//转换会员

    private String PAY_XUEFEN = "pay_xuefen";//学分支付
    /**
     * Used only for the credit payment request.
     */
    private SchoolProvider schoolProvider;

    /**
     * 初始化视图
     */
    @Override
    public void initView()
    {
        setContentView(R.layout.activity_zhuanhuan);
        ButterKnife.bind(this);
        mContext = this;
        tvMiddel.setText("转换身份");
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData()
    {
        schoolProvider = new SchoolProvider(this, this);
        provider = new UserProvider(this, this);
        // Fetches the offer text shown in jieshao and partner as soon as the screen opens.
        getDate1();
    }

    @Override
    public void initListener()
    {
        ivLeft.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                //点击左上角图标
                ZhuanhuanActivity.this.finish();
            }
        });

        //升级为合伙人
        joinPartner.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                joinpartner();
            }
        });

        //转换会员
        zhuanhuan.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                joinhuiyuan();
            }
        });

        btnDetail.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                JumperUtils.JumpTo(mContext, PartnerDetailActivity.class);
            }
        });
        btn1Detail.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Bundle bundle = new Bundle();
                bundle.putString("xieyi", "huiyuan");
                JumperUtils.JumpTo(mContext, CoustermActivity.class, bundle);
            }
        });
    }

    //获取身份转换信息
    private void getDate1()
    {
        provider.getZhuanhuan(GETDATE1,URLs.GETZHUANHUAN);
    }

    //升级合伙人
    private void joinpartner()
    {
        provider.joinpartner(GETDATE2,URLs.GETpartenr);
    }
    //转换身份
    private void joinhuiyuan()
    {
        provider.joinxueyuan(GETDATE3,URLs.GETZHUANHUANhuiyuan);
    }
    @Override
    public void handleActionStart(String action)
    {
        super.handleActionStart(action);
    }

    //完成请求后，处理逻辑
    @Override
    public void handleActionFinish(String action)
    {
        super.handleActionFinish(action);
    }

    //服务器请求错误提示
    @Override
    public void handleActionError(String action, String message, Exception e, Object data)
    {
        super.handleActionError(action, message, e, data);
    }

    @Override
    public void handleActionSuccess(String action, Object data)
    {
        super.handleActionSuccess(action, data);
        // The bean class cast in each branch must match the tag, since each request's response
        // arrives here as a plain Object.
        if(action.equals(GETDATE1))
        {  //获取身份转换信息
            ZhuanhunaBean bean= (ZhuanhunaBean) data;
            if(bean.getCode().equals("1"))
            {

                String identity = bean.getData().getIdentity();
                // The fallback label is used when identity is null or empty, because
                // TextUtils.isEmpty covers both cases.
                String name="无身份";
                if (!TextUtils.isEmpty(identity))
                {
                   name=  bean.getData().getIdentity();
                }
                // Built from the previous identity, the number of vouchers held and the points
                // they offset.
                jieshao.setText("您之前购买的最高身份是"+name+"，现持有"+bean.getData().getQuota_number()+" 张观看券，可抵扣"
                        +bean.getData().getScore()+"积分");
                // Shows the amount still to pay for the partner upgrade.
                partner.setText("支付 "+bean.getData().getNeed_pay()+"元。");
            }
        }else if(action.equals(GETDATE2))
        {  //升级合伙人
            ZhuanhuanPARBean bean= (ZhuanhuanPARBean) data;
            if(bean.getCode().equals("1"))
            {
                String coin = bean.getData().getCoin();
                String order_code = bean.getData().getOrder_code();
                // Both the coin amount and the order code must be present; otherwise the response
                // is dropped without a message.
                if (!TextUtils.isEmpty(coin)&&!TextUtils.isEmpty(order_code))
                {
                    // The coin string is parsed as a decimal: "0" or "0.00" goes to credit
                    // payment, while "29.9" goes to WeChat Pay.
                    double v = Double.parseDouble(coin);
                    if (v<=0)
                    {
                        //调支付接口
                        schoolProvider.xuefenpay(PAY_XUEFEN,URLs.XUEFENPAY, order_code);
                    }else  if (v>0)
                    {//调微信支付
                        // Receives the order code and the original coin string, not the parsed
                        // value.
                        new WxPay(mContext, order_code, coin);

                    }
                }
            }
        }else if (action.equals(GETDATE3))
        {//转换会员
            ZhuanhuanPARBean bean= (ZhuanhuanPARBean) data;
            // The screen closes after this response whether the conversion succeeded or not; only
            // failure shows a toast first.
            if(bean.getCode().equals("1"))
            {
                finish();
            }else
            {
                ToastUtils.showLong("转换失败，不满足条件转换");
                finish();
            }
        }else if (action.equals(PAY_XUEFEN))
        {
            // A successful credit payment closes the screen, while a failure only shows a toast
            // and keeps the screen open for another attempt.
            XueFenPayBean bean= (XueFenPayBean) data;
            if(bean.getCode().equals("1"))
            {
                ToastUtils.showLong("购买成功");
                finish();
            }else
            {
                ToastUtils.showLong("购买失败");
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
