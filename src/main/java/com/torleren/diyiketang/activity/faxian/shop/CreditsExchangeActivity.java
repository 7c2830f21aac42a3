/*
 * Lets the user exchange points for one product. Product details arrive as intent extras, the
 * default shipping address is requested through UserProvider, and the user sets a quantity and
 * submits. Server replies come back through handleActionSuccess, keyed by an action string:
 * "GetOneAddress" fills mDataBean and the address views, and INTEGRAL_EXCHANGE shows the server
 * message. The address picker result in onActivityResult also writes mDataBean, and getData reads
 * it, refusing to submit without an address id. The quantity exists only as the text of
 * textNumber; the minus, add and dialog paths each rewrite it and recompute the total as quantity
 * times price.
 */
package com.torleren.diyiketang.activity.faxian.shop;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.faxian.address.AddressSelectionActivity;
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.DefaultAddressBean;
import com.torleren.diyiketang.bean.IntegralExchangeBean;
import com.torleren.diyiketang.provider.UserProvider;
import com.torleren.diyiketang.utils.DialogUtils;
import com.torleren.diyiketang.utils.ScreenUtil;

public class CreditsExchangeActivity extends BaseActivity {


    /**
     * Set in initView and used afterwards for UserProvider, Glide, intents and the quantity
     * dialog.
     */
    private Context mContext;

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

    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.phone_number)
    TextView phoneNumber;
    @BindView(R.id.detailed_address)
    TextView detailedAddress;
    @BindView(R.id.select_address)
    LinearLayout selectAddress;
    @BindView(R.id.product_img)
    ImageView productImg;
    @BindView(R.id.product_name)
    TextView productName;
    @BindView(R.id.product_credits)
    TextView productCredits;
    @BindView(R.id.product_credits_type)
    TextView productCreditsType;
    @BindView(R.id.package_mailed)
    TextView packageMailed;
    @BindView(R.id.product_number)
    TextView productNumber;
    @BindView(R.id.ll_minus)
    LinearLayout llMinus;
    @BindView(R.id.text_number)
    TextView textNumber;
    @BindView(R.id.ll_add)
    LinearLayout llAdd;
    @BindView(R.id.courier_type)
    TextView courierType;
    @BindView(R.id.consumption_integral)
    TextView consumptionIntegral;
    @BindView(R.id.submit_change)
    Button submitChange;
    @BindView(R.id.select_goods_address)
    TextView selectGoodsAddress;
    @BindView(R.id.user_address)
    LinearLayout userAddress;

    /**
     * The chosen shipping address. It is null until the default-address reply or the picker result
     * fills it, and it is cleared again when the picker returns result code 0.
     */
    private DefaultAddressBean.DataBean mDataBean;
    private UserProvider userProvider;
    /**
     * Points for one unit, parsed from the productCredits extra. It stays 0 when that extra is
     * empty, so every total computed later then shows 0.
     */
    private int price;
    /**
     * Sent with the exchange request in getData.
     */
    private String productId;
    /**
     * Raw credits string from the intent. It is kept as text for display and parsed once into
     * price.
     */
    private String Credits;

    @Override
    public void initView() {
        // Assigned before setContentView so the context is ready for initData and the click
        // handlers.
        mContext = this;
        setContentView(R.layout.activity_credits_exchange);
    }

    @Override
    public void initData() {
        userProvider = new UserProvider(mContext, this);
        tvMiddel.setText("餐具兑换");
        tvRight.setVisibility(View.VISIBLE);

        Intent intent = getIntent();
        productId = intent.getStringExtra("productId");
        String productName1 = intent.getStringExtra("productName");
        Credits = intent.getStringExtra("productCredits");
        String productCreditsType1 = intent.getStringExtra("productCreditsType");
        String packageMailed1 = intent.getStringExtra("packageMailed");
        String productImg1 = intent.getStringExtra("productImg");

        if (!TextUtils.isEmpty(productName1)) {
            productName.setText(productName1);
        }
        if (!TextUtils.isEmpty(Credits)) {
            productCredits.setText(Credits);
            // A credits extra of "50" gives price 50 and an initial total of 50 for the default
            // quantity.
            price = Integer.parseInt(Credits);
            consumptionIntegral.setText(Html.fromHtml("<font color='#00000'>消耗积分：</font>"+Credits));
        }
        if (!TextUtils.isEmpty(productCreditsType1)) {
            productCreditsType.setText(productCreditsType1);
        }
        if (!TextUtils.isEmpty(packageMailed1)) {
            // A positive fee such as "8.5" is shown as given. "0" or a negative value shows the
            // free-nationwide-shipping label instead.
            if (Double.parseDouble(packageMailed1) > 0) {
                packageMailed.setText(packageMailed1);
            } else {
                packageMailed.setText("全国包邮");
            }
        }
        if (!TextUtils.isEmpty(productImg1)) {
            // The extra is treated as a relative path and appended to a fixed image host prefix. A
            // failed load falls back to the default image.
            Glide.with(mContext).load("http://images.example" + productImg1).error(R.mipmap.default_head_image).into(productImg);
        } else {
            Glide.with(mContext).load(R.mipmap.default_head_image).into(productImg);
        }

        // The reply is handled in handleActionSuccess under "GetOneAddress", which fills mDataBean
        // if the server has a default address.
        userProvider.getDefaultAddress("GetOneAddress", URLs.GET_ONE_ADDRESS, "");

    }

    @Override
    public void initListener() {

    }


    /**
     * Submits the exchange using productId, the current quantity text and the selected address id.
     * It stops with a toast when no address id is set. The reply is handled under
     * INTEGRAL_EXCHANGE.
     */
    public void getData() {
        if (mDataBean == null || TextUtils.isEmpty(mDataBean.getId())){
            ToastUtils.showLong("请选择地址");
            return;
        }
        userProvider.integralExchange(INTEGRAL_EXCHANGE, URLs.INTEGRALEXCHANGE, productId, textNumber.getText().toString(), mDataBean.getId());

    }

    /**
     * Action key shared by getData and handleActionSuccess, which tells this request's reply apart
     * from the address lookup.
     */
    private String INTEGRAL_EXCHANGE = "integral_exchange";

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void handleActionSuccess(String action, Object obj) {
        super.handleActionSuccess(action, obj);

        if (action.equals(INTEGRAL_EXCHANGE)) {
            IntegralExchangeBean integralExchangeBean = (IntegralExchangeBean) obj;
            // Code "1111" is treated as success and closes the screen. Any other code shows the
            // message and leaves the screen open so the user can try again.
            if (integralExchangeBean.getCode().equals("1111")) {
                ToastUtils.showLong(integralExchangeBean.getMessage());
                finish();
            } else {
                ToastUtils.showLong(integralExchangeBean.getMessage());
            }

        } else if ("GetOneAddress".equals(action)) {
            DefaultAddressBean defaultAddressBean = (DefaultAddressBean) obj;
            // When the code is not "1111", the address views keep whatever state they already had.
            if (defaultAddressBean.getCode().equals("1111")) {  //说明有默认地址
                if (defaultAddressBean.getData()!=null&&defaultAddressBean.getData().size()>0){
                    // Only the first returned address is used.
                    mDataBean = defaultAddressBean.getData().get(0);
                    userName.setText(String.valueOf(mDataBean.getName()));
                    phoneNumber.setText(String.valueOf(mDataBean.getMobile()));
                    detailedAddress.setText(String.valueOf(mDataBean.getAddress()));
                    selectGoodsAddress.setVisibility(View.GONE);
                    userAddress.setVisibility(View.VISIBLE);
                }else {
                    selectGoodsAddress.setVisibility(View.VISIBLE);
                    userAddress.setVisibility(View.GONE);
                }

            }
        }
    }

    @Override
    public void handleActionError(String action, String message, Exception e, Object obj) {
        super.handleActionError(action, message, e, obj);
    }

    @OnClick({R.id.iv_left, R.id.select_address, R.id.ll_minus, R.id.text_number, R.id.ll_add, R.id.submit_change, R.id.select_goods_address, R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.select_address:
            case R.id.select_goods_address:   //去选择地址
                Intent intent = new Intent(mContext, AddressSelectionActivity.class);
                startActivityForResult(intent, 1);
                break;
            case R.id.ll_minus:
                try {
                    int i = Integer.parseInt(textNumber.getText().toString());
                    // Quantity never drops below 1. At 1 the text stays "1" and the total resets
                    // to one unit's price, for example 50.
                    if (i <= 1) {
                        textNumber.setText("1");
                        consumptionIntegral.setText("消耗积分：" + (price * 1));
                        return;
                    }
                    // With quantity 3 and price 50, this sets 2 and shows a total of 100.
                    i--;
                    textNumber.setText(String.valueOf(i));
                    int a = i * price;
                    consumptionIntegral.setText("消耗积分：" + a);
                } catch (Exception e) {
                    // Non-numeric text resets the quantity to 1 but leaves the shown total
                    // unchanged.
                    textNumber.setText("1");
                }
                break;
            case R.id.text_number:   //点击数目出现的dialog
                View root = LayoutInflater.from(mContext).inflate(R.layout.dialog_search_view, null);

                final Dialog showDialog = DialogUtils.showDialogByselfe(mContext, root);

                final EditText shopName = (EditText) root.findViewById(R.id.shop_name);  //输入数目
                // Number input accepts only digits, so no sign or decimal point can be typed.
                shopName.setInputType(InputType.TYPE_CLASS_NUMBER);
                shopName.setHint("请输入兑换数量");
                TextView tvCancel = (TextView) root.findViewById(R.id.btn_cancel);
                TextView tvSubmit = (TextView) root.findViewById(R.id.btn_submit);

                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showDialog.dismiss();
                    }
                });

                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String trim = shopName.getText().toString().trim();
                        // Rejects "0" and entries like "05". Returning here keeps the dialog open,
                        // and empty input falls through and just closes it.
                        if (trim.startsWith("0")) {
                            ToastUtils.showLong("数量不能以零开头");
                            return;
                        }
                        if (!TextUtils.isEmpty(trim)) {
                            textNumber.setText(shopName.getText().toString().trim());
                            // Entering "4" with price 50 sets quantity 4 and a total of 200.
                            int aa = Integer.parseInt(shopName.getText().toString().trim());
                            int a = aa * price;
                            consumptionIntegral.setText("消耗积分：" + a);
                        }
                        showDialog.dismiss();
                    }
                });

                showDialog.show();
                Window dialogWindow = showDialog.getWindow();
                WindowManager.LayoutParams p = dialogWindow.getAttributes();
                // The dialog window's height is set to a quarter of the screen height once the
                // dialog is showing.
                p.height = ScreenUtil.getScreenHeight(mContext) / 4;
                dialogWindow.setAttributes(p);
                break;
            case R.id.ll_add:
                // With quantity 2 and price 50, this gives 3 and a total of 150. No upper limit is
                // applied here.
                int a = Integer.parseInt(textNumber.getText().toString());
                a++;
                int b = price * a;
                consumptionIntegral.setText("消耗积分：" + b);
                textNumber.setText(String.valueOf(a));
                break;
            case R.id.submit_change:
                getData();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the address picker started from onClick. Result code 1 carries
        // id, name, address and mobile extras, which build a fresh address object.
        if (requestCode == 1 && resultCode == 1) {
            mDataBean = new DefaultAddressBean.DataBean();

            String id1 = data.getStringExtra("id");
            String name1 = data.getStringExtra("name");
            String address = data.getStringExtra("address");
            String mobile = data.getStringExtra("mobile");

            mDataBean.setId(id1);
            mDataBean.setName(name1);
            mDataBean.setAddress(address);
            mDataBean.setMobile(mobile);

            userName.setText(String.valueOf(mDataBean.getName()));
            phoneNumber.setText(String.valueOf(mDataBean.getMobile()));
            detailedAddress.setText(String.valueOf(mDataBean.getAddress()));
            selectGoodsAddress.setVisibility(View.GONE);
            userAddress.setVisibility(View.VISIBLE);
        } else if (resultCode == 0) {
            mDataBean = null;
            selectGoodsAddress.setVisibility(View.VISIBLE);
            userAddress.setVisibility(View.GONE);
            userProvider.getDefaultAddress("GetOneAddress", URLs.GET_ONE_ADDRESS, "");

        }
    }
}
