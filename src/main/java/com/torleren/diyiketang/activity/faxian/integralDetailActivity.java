/*
 * Shows a list of integral details for the value passed in the launching intent's "time" extra.
 * initView reads that extra, and initData sets the title, requests the details through
 * UserProvider and prepares the adapter and layout manager. The reply arrives in
 * handleActionSuccess under the INTEGRALDETAIL action key, and only a response with code "1" fills
 * the list. The left icon closes the screen.
 */
package com.torleren.diyiketang.activity.faxian;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.adapter.IntegralDetailAdapter;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.IntegralDetailBean;
import com.torleren.diyiketang.provider.UserProvider;

import java.util.List;

public class integralDetailActivity extends BaseActivity {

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
    private Context mContext;
    private IntegralDetailAdapter adapter;
    private String time;

    @Override
    public void initView() {
        setContentView(R.layout.activity_integraldetail);
        mContext = this;
        // The launching intent must carry extras, because getExtras returns null when there are
        // none and this line then throws. A missing "time" key passes null on to the request.
        time=getIntent().getExtras().getString("time");
    }

    @Override
    public void initData() {
        tvMiddel.setText("积分详情");
        UserProvider userprovider = new UserProvider(mContext, this);
        // The request uses the time value read in initView, so initView must run first.
        userprovider.integralDetail(INTEGRALDETAIL, URLs.INTEGRALDETAIL, time);
        adapter = new IntegralDetailAdapter(mContext);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void handleActionError(String action, String reason, Exception e, Object extras) {
        super.handleActionError(action, reason, e, extras);
    }

    @Override
    public void handleActionSuccess(String action, Object result) {
        super.handleActionSuccess(action, result);
        if (action.equals(INTEGRALDETAIL)) {
            IntegralDetailBean bean = (IntegralDetailBean) result;
            if (bean.getCode().equals("1")) {
                List<IntegralDetailBean.DataBean> data = bean.getData();
                // The adapter is attached only after a successful reply; until then the list has a
                // layout manager but no adapter and shows nothing.
                recycleView.setAdapter(adapter);
                adapter.getData(data);
            }
        }
    }

    /**
     * This instance field is initialised when the object is built, so it is set before initData
     * uses it even though it is declared further down.
     */
    private String INTEGRALDETAIL = "integraldetail";

    @Override
    public void initListener() {
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
