/*
 * Shows a page for selling viewing vouchers for one academy term. It reads the academy and term
 * ids from the launching intent, asks SchoolProvider for the buy and sell listings, and shows them
 * in a two-column grid. Requests and their responses are matched by tag strings: BUYSELL marks the
 * listing and TRANSFER marks the sale, and handleActionSuccess uses the tag to decide how to cast
 * and handle the result. The user sets a price with the minus and plus images and types a
 * quantity, and the sell button sends both with the two ids; a successful sale closes the page.
 */
package com.torleren.diyiketang.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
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
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.adapter.BuyWatchPageAdapter;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.BuySellBean;
import com.torleren.diyiketang.bean.TransferBean;
import com.torleren.diyiketang.provider.SchoolProvider;

import java.util.List;

public class BuyWatchPageActivity extends BaseActivity {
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
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.image_cut)
    ImageView imageCut;
    @BindView(R.id.text_count)
    EditText textCount;
    @BindView(R.id.image_add)
    ImageView imageAdd;
    @BindView(R.id.edit_num)
    EditText editNum;
    @BindView(R.id.btn_tell)
    Button btnTell;
    /**
     * Receives the buy and sell lists through UpData each time a listing response succeeds.
     */
    private BuyWatchPageAdapter adapter;
    private Context mContext;
    private SchoolProvider provider;
    /**
     * Both ids stay null when the launching intent lacks them, and both requests pass them on as
     * they are.
     */
    private String term_id;
    private String academy_id;
    /**
     * Tag that marks the listing request so handleActionSuccess can tell its response apart.
     */
    private String BUYSELL = "buysell";


    @Override
    public void initView() {
        // The layout must be set and bound before any view field is touched; every annotated field
        // is null until ButterKnife.bind runs.
        setContentView(R.layout.activity_buywatchpage);
        ButterKnife.bind(this);
        tvMiddel.setText("卖出观看券");
        mContext = this;
        Intent intent = getIntent();
        // Each extra is read only when present, so a missing one leaves its field at null.
        if (intent.getStringExtra("term_id") != null) {
            term_id = intent.getStringExtra("term_id");
        }
        if (intent.getStringExtra("academy_id") != null) {
            academy_id = intent.getStringExtra("academy_id");
        }

    }

    @Override
    public void initData() {
        // Must be created before getBuyInfo, which sends its request through this provider.
        provider = new SchoolProvider(this, this);
        getBuyInfo();
        adapter = new BuyWatchPageAdapter(mContext);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(adapter);

    }


    private void getBuyInfo() {
        provider.getBuySell(BUYSELL, URLs.BUY_SELL, academy_id, term_id);
    }

    @Override
    public void initListener() {

    }


    @Override
    public void handleActionStart(String tag) {
        super.handleActionStart(tag);
    }

    @Override
    public void handleActionFinish(String tag) {
        super.handleActionFinish(tag);
    }

    @Override
    public void handleActionError(String tag, String message, Exception e, Object failMessage) {
        super.handleActionError(tag, message, e, failMessage);
    }

    @Override
    public void handleActionSuccess(String tag, Object data) {
        super.handleActionSuccess(tag, data);
        // The tag check picks the response type; casting data to the wrong bean would throw a
        // ClassCastException.
        if (tag.equals(BUYSELL)) {
            BuySellBean bean = (BuySellBean) data;
            // The listing reports success as the string "1", while the transfer response below
            // compares an int code.
            if (bean.getCode().equals("1")) {
                int my_quota_number = bean.getData().getMy_quota_number();
                // Both branches give the same hint for a zero count, and a holding of 3 shows the
                // prefix followed by 3. The count only appears as a hint, so editNum stays empty
                // until the user types.
                if (my_quota_number != 0) {
                    SpannableString ss = new SpannableString("当前持有量：" + my_quota_number);//定义hint的值
                    editNum.setHint(new SpannedString(ss));
                } else {
                    SpannableString ss = new SpannableString("当前持有量：0");//定义hint的值
                    editNum.setHint(new SpannedString(ss));
                }
                List<BuySellBean.DataBean.ListBean.BuyResultBean> buy_result = bean.getData().getList().getBuy_result();
                List<BuySellBean.DataBean.ListBean.SaleResultBean> sale_result = bean.getData().getList().getSale_result();
                // Both lists go to the adapter in one call. Only a success code reaches this line,
                // so a failed listing leaves the grid unchanged.
                adapter.UpData(buy_result, sale_result);
            }
        } else if (TRANSFER.equals(tag)) {
            TransferBean bean = (TransferBean) data;
            // A successful sale closes the page; any other code shows the server message and keeps
            // the inputs so the user can try again.
            if (bean.getCode() == 1) {
                ToastUtils.showLong("成功卖出");
                finish();
            } else {
                ToastUtils.showLong(bean.getMessage());
            }

        }
    }


    @OnClick({R.id.iv_left, R.id.image_cut, R.id.text_count, R.id.image_add, R.id.edit_num, R.id.btn_tell})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.image_cut:
                if (!TextUtils.isEmpty(textCount.getText())) {
                    // The price field is parsed as a double, and text that is not a number (such as
                    // a lone ".") is left as it is; the result is written back with a decimal point,
                    // e.g. 5 becomes 4.0.
                    double value;
                    try {
                        value = Double.parseDouble(textCount.getText().toString());
                    } catch (NumberFormatException e) {
                        break;
                    }
                    // The decrement keeps the value at zero or above: 1 becomes 0.0, while 0.5
                    // would become -0.5 and is dropped, leaving the field unchanged.
                    value = value - 1;
                    if (value < 0) {
                        return;
                    }
                    textCount.setText(String.valueOf(value));
                }
                break;
            case R.id.text_count:

                break;
            case R.id.image_add:
                // Increment has no upper bound and, like decrement, does nothing while the field
                // is empty or not a number.
                if (!TextUtils.isEmpty(textCount.getText())) {
                    double value;
                    try {
                        value = Double.parseDouble(textCount.getText().toString());
                    } catch (NumberFormatException e) {
                        break;
                    }
                    value = value + 1;
                    textCount.setText(String.valueOf(value));
                }
                break;
            case R.id.edit_num:

                break;
            case R.id.btn_tell:
                // Empty fields are sent as empty strings rather than skipped, and the typed
                // quantity is sent as text without parsing.
                String number = "";
                String price = "";
                if (!TextUtils.isEmpty(editNum.getText())) {
                    number = editNum.getText().toString();
                }
                if (!TextUtils.isEmpty(textCount.getText())) {
                    price = textCount.getText().toString();
                }
                // The result comes back under the TRANSFER tag and is handled in
                // handleActionSuccess.
                provider.transferList(TRANSFER, URLs.TRANSFER, academy_id, "" + term_id, number, price);
                break;
        }
    }


    /**
     * Tag for the sell request. Although it is declared here, as an instance field it is set
     * before any method runs.
     */
    private String TRANSFER = "transfer";
}
