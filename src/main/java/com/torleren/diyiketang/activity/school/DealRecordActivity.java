/*
 * Shows a RecyclerView screen and asks SchoolProvider for one term's order list, using the term_id
 * from the launching intent plus the cached user_id and academy_id. The provider reports back
 * through handleActionSuccess or handleActionError with the action name it was given, which this
 * screen compares against DEALRECORD.
 */
package com.torleren.diyiketang.activity.school;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.adapter.DealRecordAdapter;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.BaseApplication;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.TermOrderListBean;
import com.torleren.diyiketang.provider.SchoolProvider;

public class DealRecordActivity extends BaseActivity {
    @BindView(R.id.deal_recyclerview)
    RecyclerView dealRecyclerview;
    private Context mContext;
    private DealRecordAdapter recordAdapter;
    /**
     * Action tag sent with the request so handleActionSuccess can tell this request's result
     * apart.
     */
    private String DEALRECORD = "dealrecord";
    private String term_id;

    @Override
    public void initView() {
        mContext=this;
        setContentView(R.layout.activity_dealrecord);
        Bundle extras = getIntent().getExtras();
        // getExtras() returns null when the intent carries no extras, so the launcher must always
        // put a term_id string in the bundle.
        term_id = extras.getString("term_id");
    }

    @Override
    public void initData() {
        dealRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        dealRecyclerview.setAdapter(recordAdapter);
        new SchoolProvider(this, this).DealRecordList(DEALRECORD, URLs.TERMINDENTLIST,
                BaseApplication.getACache().getAsString("user_id"),
                BaseApplication.getACache().getAsString("academy_id"), term_id);
    }

    @Override
    public void handleActionError(String actionName, String errorMsg, Exception e, Object paramsObj) {
        super.handleActionError(actionName, errorMsg, e, paramsObj);
    }

    @Override
    public void handleActionSuccess(String actionName, Object data) {
        super.handleActionSuccess(actionName, data);
        // The cast runs before the action name is checked, so every success delivered here must be
        // a TermOrderListBean.
        TermOrderListBean bean = (TermOrderListBean) data;
        if (actionName.equals(DEALRECORD)){
        }

    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind looks views up in the current content, so it finds dealRecyclerview only if
        // setContentView has already run.
        ButterKnife.bind(this);
    }
}
