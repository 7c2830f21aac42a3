/*
 * Collects a quantity, a price and a payment method for one term, sends them through
 * SchoolProvider when the pay button is pressed, and handles the reply. The term id comes from the
 * launching intent. The chosen method lives in type, which is set by the three method rows; each
 * row click marks its own check icon and clears the other two. The request is tagged with the
 * WANTBUY flag, and handleActionSuccess acts only on replies carrying that flag. When the reply's
 * code and pay_method are both 1, it creates a WxPay for the returned order code.
 */
package com.torleren.diyiketang.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.BaseApplication;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.WantBuyListBean;
import com.torleren.diyiketang.provider.SchoolProvider;
import com.torleren.diyiketang.wxapi.WxPay;

public class WantPayActivity extends BaseActivity {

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
    @BindView(R.id.edit_count)
    EditText editCount;
    @BindView(R.id.edit_price)
    EditText editPrice;
    @BindView(R.id.weixin_check)
    ImageView weixinCheck;
    @BindView(R.id.weixinpay_layout)
    RelativeLayout weixinpayLayout;
    @BindView(R.id.xuefen_check)
    ImageView xuefenCheck;
    @BindView(R.id.xuefen_Layout)
    RelativeLayout xuefenLayout;
    @BindView(R.id.zhifubao_check)
    ImageView zhifubaoCheck;
    @BindView(R.id.zhifubao_Layout)
    RelativeLayout zhifubaoLayout;
    @BindView(R.id.button_pay)
    Button buttonPay;
    @BindView(R.id.text_total)
    TextView textTotal;
    private static final String TAG = "WantPayActivity";

    private Context mContext;
    /**
     * Request flag passed to wantbuyList and compared in handleActionSuccess to pick out that
     * reply.
     */
    private String WANTBUY = "wantbuy";
    private int term_id;
    private Integer count;
    private Integer price;
    /**
     * Payment method code sent with the request: 1, 3 or 4, depending on the last row tapped. It
     * starts at 1, the same value the weixinpay_layout row sets.
     */
    private int type=1;

    /**
     * Does not bind views, so it must not touch the bound fields, which stay null until
     * ButterKnife.bind runs in onCreate.
     */
    @Override
    public void initView() {
        setContentView(R.layout.activity_wantpay);

        mContext = this;
        Intent intent=getIntent();
        Bundle bundle=intent.getExtras();
        // A missing term_id extra reads as 0, and getExtras itself returns null if the intent
        // carries no extras.
        term_id = bundle.getInt("term_id");
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    /**
     * The cast below runs before the flag check, so every reply object that arrives here must be a
     * WantBuyListBean.
     */
    @Override
    public void handleActionSuccess(String httpFlag, Object object) {
        super.handleActionSuccess(httpFlag, object);
        final WantBuyListBean listBean=(WantBuyListBean)object;
        editCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        editPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Only the WANTBUY reply is handled here. Its code field then picks the branch, and code 1
        // leads on to the order data.
        if (WANTBUY.equals(httpFlag)){
            Log.e(TAG, "handleActionSuccess: "+listBean.getCode() );
            if (listBean.getCode()==1){
                String order_code=listBean.getData().getOrder_code();
                // pay_method is read from the reply, not from the local type field.
                if (listBean.getData().getPay_method()==1){
                    // Built from the context, the order code taken from the reply and a fixed
                    // "300" argument.
                    WxPay wxPay=new WxPay(mContext,order_code,"300");
                }else if (listBean.getData().getPay_method()==2){
                }
            }else if (listBean.getCode()==8){
            }

        }
    }

    /**
     * After the base handling, a failure is only logged and the screen state is left as it was.
     */
    @Override
    public void handleActionError(String httpFlag, String errorMsg, Exception e, Object result) {
        super.handleActionError(httpFlag, errorMsg, e, result);
        Log.e(TAG, "handleActionError: "+errorMsg );
    }

    /**
     * Binds the views after the base onCreate returns. The click routing and the fields used by
     * onViewClicked work only once this has run.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * Covers the back icon, the two input fields, the three payment rows and the pay button. Ids
     * with no case fall out of the switch without doing anything.
     */
    @OnClick({R.id.iv_left,R.id.edit_count,R.id.edit_price,R.id.weixinpay_layout, R.id.xuefen_Layout, R.id.zhifubao_Layout, R.id.button_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:

                break;
            // Each payment row sets its own icon to pay_yizhifu and the other two to pay_weizhifu,
            // then stores its code in type.
            case R.id.weixinpay_layout:
                weixinCheck.setImageResource(R.mipmap.pay_yizhifu);
                xuefenCheck.setImageResource(R.mipmap.pay_weizhifu);
                zhifubaoCheck.setImageResource(R.mipmap.pay_weizhifu);
                type=1;
                break;
            case R.id.xuefen_Layout:
                weixinCheck.setImageResource(R.mipmap.pay_weizhifu);
                xuefenCheck.setImageResource(R.mipmap.pay_yizhifu);
                zhifubaoCheck.setImageResource(R.mipmap.pay_weizhifu);
                type=3;
                break;
            case R.id.zhifubao_Layout:
                weixinCheck.setImageResource(R.mipmap.pay_weizhifu);
                xuefenCheck.setImageResource(R.mipmap.pay_weizhifu);
                zhifubaoCheck.setImageResource(R.mipmap.pay_yizhifu);
                type=4;
                break;
            case R.id.button_pay:
                // A new SchoolProvider is made on every press, with this activity passed in
                // alongside the context.
                SchoolProvider schoolProvider=new SchoolProvider(mContext,this);
                // Sends academy_id read from the app's ACache, term_id as a string, both input
                // texts exactly as typed (an empty field goes as an empty string) and type.
                schoolProvider.wantbuyList(WANTBUY, URLs.WANTBUY,BaseApplication.getACache().getAsString("academy_id"),""+term_id,
                        editCount.getText().toString(),editPrice.getText().toString(),type);
                break;
        }
    }


}
