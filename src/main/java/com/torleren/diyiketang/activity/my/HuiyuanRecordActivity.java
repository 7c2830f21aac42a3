/*
 * Shows the user's membership records in a vertical list, with an empty-state view when none come
 * back. initView sets the layout and title. initData wires the empty-state helper, the adapter and
 * the layout manager, then sends the first request. Its reply arrives in handleActionSuccess under
 * the GETHUIYUAN tag. The back icon closes the screen.
 */
package com.torleren.diyiketang.activity.my;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.adapter.HuiRecordAdapter;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.HuiYuanRecordBean;
import com.torleren.diyiketang.provider.UserProvider;
import com.torleren.diyiketang.utils.NoDataUtil;

import java.util.List;

public class HuiyuanRecordActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_middle)
    ImageView ivMiddle;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.title_content)
    RelativeLayout titleContent;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_left)
    TextView tvLeft;

    private HuiRecordAdapter adapter;
    private UserProvider provider;
    /**
     * Action tag sent with the record request and matched in handleActionSuccess.
     */
    private String GETHUIYUAN = "get_huiyuan";
    private Context mContext;
    /**
     * Sent as a string, so the first request carries "1".
     */
    private int page_num = 1;
    private LinearLayoutManager layoutManager;
    private NoDataUtil noDataUtil;


    @Override
    public void initView() {
        setContentView(R.layout.activity_huiyuan_record);
        ButterKnife.bind(this);
        mContext = HuiyuanRecordActivity.this;
        tvMiddel.setText("会员记录");
    }

    @Override
    public void initData() {
        // The empty-state image sits inside content_layout, and NoDataUtil gets that same
        // container to switch between the list and the empty view.
        View viewById = findViewById(R.id.content_layout);
        ImageView empty_img = viewById.findViewById(R.id.empty_img);
        empty_img.setImageResource(R.mipmap.nodata_dingdan);
        noDataUtil = new NoDataUtil(mContext, viewById);
        provider = new UserProvider(this, this);
        adapter = new HuiRecordAdapter(mContext);
        layoutManager = new LinearLayoutManager(mContext);
        recycleView.setLayoutManager(layoutManager);
        recycleView.setAdapter(adapter);
        // Called last, once adapter and noDataUtil exist, because the reply handler uses both.
        getHUIyuan();
    }

    private void getHUIyuan() {
        // Sends page_num and the fixed string "100" with the record URL, tagged GETHUIYUAN.
        provider.huiyuanList(GETHUIYUAN, URLs.huiyuan_record, page_num + "", "100");
    }

    @Override
    public void initListener() {
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HuiyuanRecordActivity.this.finish();
            }
        });
    }

    @Override
    public void handleActionStart(String action) {
        super.handleActionStart(action);
    }

    @Override
    public void handleActionFinish(String action) {
        super.handleActionFinish(action);
    }

    @Override
    public void handleActionError(String action, String statusCode, Exception e, Object message) {
        super.handleActionError(action, statusCode, e, message);
    }

    @Override
    public void handleActionSuccess(String action, Object result) {
        super.handleActionSuccess(action, result);
        if (action.equals(GETHUIYUAN)) {
            HuiYuanRecordBean huiYuanRecordBean = (HuiYuanRecordBean) result;
            // Only code "1" updates the list; other codes leave the list and empty state as they
            // were.
            if (huiYuanRecordBean.getCode().equals("1")) {
                List<HuiYuanRecordBean.DataBeanX.DataBean> data = huiYuanRecordBean.getData().getData();
                adapter.upDate(data);
                // After the update, any item shows the list, and zero items switch to the empty
                // view with null, null and -1 passed in.
                if (adapter != null && adapter.getItemCount()>0) {
                    noDataUtil.ListViewNoEmpty(recycleView);
                } else {
                    noDataUtil.ListViewEmpty(recycleView, null, null, -1);
                }
            }
        }
    }
}
