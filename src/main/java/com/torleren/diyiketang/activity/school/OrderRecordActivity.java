/*
 * Lists the transaction records of the academy and term passed in the launching intent, and offers
 * a bottom dialog to pay for one record. initView stores the intent extras, and initData sends
 * them with the record request through SchoolProvider after setting up the empty-state view and
 * the adapter. Each provider request carries a tag string, and handleActionSuccess receives that
 * tag back as requestUrl, so the tag fields decide which branch parses a response. The payment
 * dialog shares the activity field type with its click listeners, and the pay button reads it to
 * pick the payment path.
 */
package com.torleren.diyiketang.activity.school;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.adapter.OrderRecordAdapter;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.OrderCancle;
import com.torleren.diyiketang.bean.OrderRecordBean;
import com.torleren.diyiketang.bean.XueFenPayBean;
import com.torleren.diyiketang.listener.JumpListener;
import com.torleren.diyiketang.provider.SchoolProvider;
import com.torleren.diyiketang.utils.DateUtil;
import com.torleren.diyiketang.utils.NoDataUtil;
import com.torleren.diyiketang.wxapi.WxPay;

import java.util.List;

public class OrderRecordActivity extends BaseActivity implements JumpListener {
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
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.scroll)
    ScrollView scroll;
    private Context mContext;
    private OrderRecordAdapter adapter;
    /**
     * Request tag for the record list; it comes back as requestUrl in handleActionSuccess, so it
     * must equal the string used when the request is sent.
     */
    private String ORDERRECORD = "orderrecord";
    private String CANCLE = "cancle";
    private NoDataUtil noDataUtil;
    /**
     * Last record list received; initPopwindow reads order_code and coin from it by position, so a
     * position must index this list.
     */
    private List<OrderRecordBean.DataBeanX.DataBean> data;
    /**
     * Payment choice of the dialog: 1, the default, is set by weixinpay_layout, 3 by xuefen_Layout
     * and 4 by zhifubao_Layout. As an activity field, a value chosen in one dialog stays set for
     * the next dialog opened.
     */
    private int type = 1;
    private String PAY_XUEFEN = "pay_xuefen";
    private SchoolProvider provider;
    private String term_id, academy_id;

    @Override
    public void initView() {
        setContentView(R.layout.activity_orderrecord);
        mContext = this;
        Intent intent = getIntent();
        term_id = intent.getStringExtra("term_id");
        academy_id = intent.getStringExtra("academy_id");
    }

    @Override
    public void initData() {

        // The empty image is replaced before NoDataUtil takes the same content_layout, so the
        // empty state shows the nodata_dingdan picture.
        View contentLayout = findViewById(R.id.content_layout);
        ((ImageView) contentLayout.findViewById(R.id.empty_img))
                .setImageResource(R.mipmap.nodata_dingdan);
        noDataUtil = new NoDataUtil(mContext, contentLayout);

        provider = new SchoolProvider(mContext, this);
        // Sent under the ORDERRECORD tag, which handleActionSuccess matches before casting the
        // reply to OrderRecordBean; "1" and "5" are passed as fixed strings.
        provider.orderrecord(ORDERRECORD, URLs.ORDERRECORD, academy_id, term_id, "1", "5");
        tvMiddel.setText("交易记录");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("");
        adapter = new OrderRecordAdapter(mContext);
        recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        // Item clicks from the adapter go to this activity's JumpListener methods xuanji and jump.
        adapter.setOnItemClickLitener(this);
        recycleView.setAdapter(adapter);

    }

    @Override
    public void handleActionError(String requestUrl, String message, Exception e, Object localData) {
        super.handleActionError(requestUrl, message, e, localData);
    }

    @Override
    public void handleActionSuccess(String requestUrl, Object data) {
        super.handleActionSuccess(requestUrl, data);
        // requestUrl holds the tag given with the request, and each tag fixes the bean type the
        // response is cast to.
        if (ORDERRECORD.equals(requestUrl)) {
            OrderRecordBean orderRecordBean = (OrderRecordBean) data;
            // Only code "1" replaces the list; any other code leaves the adapter and the empty
            // view as they were.
            if (orderRecordBean.getCode().equals("1")) {
                this.data = orderRecordBean.getData().getData();
                adapter.getData(this.data);
                // With at least one item the list is shown, otherwise NoDataUtil swaps in the
                // empty view; an empty data array gives a count of 0 and the empty branch.
                if (adapter != null && adapter.getItemCount() > 0) {
                    noDataUtil.ListViewNoEmpty(recycleView);
                } else {
                    noDataUtil.ListViewEmpty(recycleView, null, null, -1);
                }
            }

        } else if (requestUrl.equals(CANCLE)) {
            OrderCancle orderCancle = (OrderCancle) data;
            // Codes "1", "3" and "4" each get their own toast; any other code shows nothing.
            if (orderCancle.getCode().equals("1")) {
                ToastUtils.showLong("订单撤回成功");
            } else if (orderCancle.getCode().equals("3")) {
                ToastUtils.showLong("此订单不存在");
            } else if (orderCancle.getCode().equals("4")) {
                ToastUtils.showLong("该订单不能撤销");
            }
        } else if (requestUrl.equals(PAY_XUEFEN)) {
            XueFenPayBean xueFenPayBean = (XueFenPayBean) data;
            // Only code "1" counts as a successful payment; every other code shows the failure
            // toast.
            if (xueFenPayBean.getCode().equals("1")) {
                ToastUtils.showLong("奖学金支付成功");

            } else {

                ToastUtils.showLong("奖学金支付失败");
            }
        }

    }

    @OnClick(R.id.iv_left)
    public void onViewClicked() {
        //返回
        finish();
    }

    /**
     * Both JumpListener callbacks have empty bodies, so item clicks routed here start no action.
     */
    @Override
    public void xuanji(int position) {

    }

    @Override
    public void jump(int position) {

    }


    private void initPopwindow(int position) {
        final String order_code = data.get(position).getOrder_code();
        final String coin = this.data.get(position).getCoin();
        final Dialog dialog = new Dialog(mContext, R.style.myDialog);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_buy_video, null);
        /**
         * 支付按钮
         * */
        Button buttonPay = (Button) contentView.findViewById(R.id.button_pay);
        /*
         * 显示订单金额
         * */

        TextView textPrice = (TextView) contentView.findViewById(R.id.text_price);
        // coin is parsed as a double before DateUtil.round formats it, so "12.5" becomes 12.5; a
        // null or non-numeric coin throws here.
        textPrice.setText(DateUtil.round(Double.valueOf(Double.parseDouble(coin))));

        /*
         * 学分布局
         * */
        RelativeLayout relativeXueFen = (RelativeLayout) contentView.findViewById(R.id.xuefen_Layout);
        /*
         * 微信支付布局
         * */
        RelativeLayout relativeWeiXin = (RelativeLayout) contentView.findViewById(R.id.weixinpay_layout);
        /*
         * 支付宝布局
         * */
        RelativeLayout relativeZhiFuBao = (RelativeLayout) contentView.findViewById(R.id.zhifubao_Layout);

        /*
         * 支付方式选中状态
         * */
        final ImageView imageXueFen = (ImageView) contentView.findViewById(R.id.xuefen_check);
        final ImageView imageZhiFuBao = (ImageView) contentView.findViewById(R.id.zhifubao_check);
        final ImageView imageWeiXin = (ImageView) contentView.findViewById(R.id.weixin_check);

        // The three layouts act as a radio group: each click marks its own check image with
        // pay_yizhifu, resets the other two to pay_weizhifu and records its code in type.
        relativeXueFen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageXueFen.setImageResource(R.mipmap.pay_yizhifu);
                imageWeiXin.setImageResource(R.mipmap.pay_weizhifu);
                imageZhiFuBao.setImageResource(R.mipmap.pay_weizhifu);
                type = 3;
            }
        });
        relativeZhiFuBao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageXueFen.setImageResource(R.mipmap.pay_weizhifu);
                imageWeiXin.setImageResource(R.mipmap.pay_weizhifu);
                imageZhiFuBao.setImageResource(R.mipmap.pay_yizhifu);
                type = 4;
            }
        });

        relativeWeiXin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageXueFen.setImageResource(R.mipmap.pay_weizhifu);
                imageWeiXin.setImageResource(R.mipmap.pay_yizhifu);
                imageZhiFuBao.setImageResource(R.mipmap.pay_weizhifu);
                type = 1;
            }
        });

        buttonPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 hands the order code and amount to WxPay and closes the dialog at once;
                // type 3 sends the request and leaves the dialog open, with the result reported by
                // the PAY_XUEFEN branch of handleActionSuccess.
                if (type == 1) {
                    new WxPay(mContext, order_code, coin);
                    dialog.dismiss();
                } else if (type == 3) {
                    //学分支付
                    provider.xuefenpay(PAY_XUEFEN, URLs.XUEFENPAY, order_code);

                }
            }
        });


        //底部弹出效果
        Window window = dialog.getWindow();
        // Bottom gravity, zero decor padding and MATCH_PARENT width together make the dialog sit
        // flush along the bottom edge across the full screen width.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.myAnimal);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);

        dialog.setContentView(contentView);
        dialog.show();


    }

    @Override
    public void initListener() {

    }


}
