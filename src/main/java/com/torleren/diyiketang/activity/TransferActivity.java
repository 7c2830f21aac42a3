/*
 * Collects a count and a price from two text fields and, when the pay button is tapped, sends them
 * through SchoolProvider together with ids from the launching intent and the cache. initView reads
 * term_id, order_id and type from the intent extras, and onCreate binds the views. onViewClicked
 * picks one of two requests according to type. Each request carries its own tag, and
 * handleActionSuccess uses that tag to decide which toast to show for the returned TransferBean.
 */
package com.torleren.diyiketang.activity;

import android.content.Context;
import android.os.Bundle;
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
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.BaseApplication;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.TransferBean;
import com.torleren.diyiketang.provider.SchoolProvider;

public class TransferActivity extends BaseActivity {

    private static final String TAG = "TransferActivity";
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
    @BindView(R.id.text_heji)
    TextView textHeji;
    @BindView(R.id.text_total)
    TextView textTotal;
    @BindView(R.id.button_pay)
    Button buttonPay;

    private Context mContext;
    /**
     * TRANSFER and TRANSFER_TO_ORDER are passed as the first argument to the provider and then
     * compared against url in handleActionSuccess. This is how two requests that go to the same
     * URLs.TRANSFER address are told apart.
     */
    private String TRANSFER = "transfer";
    private int term_id;
    private int order_id;
    private String TRANSFER_TO_ORDER = "transfer_to_order";
    /**
     * In onViewClicked, a type of 1 sends the order variant and 0 sends the list variant; any
     * other value sends nothing.
     */
    private int type = 0;

    @Override
    public void initView() {
        setContentView(R.layout.activity_transfer);
        mContext = this;
        // Bundle.getInt returns 0 for an absent key. A missing type therefore falls back to the
        // list request, and missing ids are sent as 0.
        Bundle bundle = getIntent().getExtras();
        term_id = bundle.getInt("term_id");
        order_id = bundle.getInt("order_id");
        type = bundle.getInt("type");
    }

    @Override
    public void initData() {

    }

    @Override
    public void handleActionError(String tag, String error, Exception e, Object tempObject) {
        super.handleActionError(tag, error, e, tempObject);
        Log.e(TAG, "handleActionError: " + error);
    }

    @Override
    public void handleActionSuccess(String url, Object result) {
        super.handleActionSuccess(url, result);
        // The cast runs before the tag check, so every result that arrives here has to be a
        // TransferBean.
        TransferBean transferBean = (TransferBean) result;
        if (TRANSFER.equals(url)) {
            Log.e(TAG, "handleActionSuccess: " + transferBean.getCode());
            // A code of 1 shows a fixed message; any other code shows the message the server
            // returned.
            if (transferBean.getCode() == 1) {
                ToastUtils.showLong("已发布转让信息");

            } else {
                ToastUtils.showLong(transferBean.getMessage());
            }
        } else if (TRANSFER_TO_ORDER.equals(url)) {
            if (transferBean.getCode() == 1) {
                ToastUtils.showLong("转让成功");
            } else {
                ToastUtils.showLong(transferBean.getMessage());
            }
        }
    }

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind looks views up in the activity's content view, so the layout that initView sets
        // must already be in place when this runs.
        ButterKnife.bind(this);
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.iv_left, R.id.button_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.button_pay:
                // A new provider is created on each accepted tap, with this activity passed as its
                // second argument.
                SchoolProvider provider = new SchoolProvider(mContext, this);
                if (type == 1) {
                    // The order variant also sends the cached user_id and order_id. Both text
                    // fields are sent exactly as typed, with no parsing or empty check. term_id is
                    // turned into a string, so 12 becomes "12".
                    provider.transfer_order_id(TRANSFER_TO_ORDER, URLs.TRANSFER, BaseApplication.getACache().getAsString("academy_id"), BaseApplication.getACache().getAsString("user_id"), term_id + "", editCount.getText().toString(), editPrice.getText().toString(), order_id);
                } else if (type == 0) {
                    provider.transferList(TRANSFER, URLs.TRANSFER, BaseApplication.getACache().getAsString("academy_id"), term_id + "", editCount.getText().toString(), editPrice.getText().toString());
                }
                break;
        }
    }
}
