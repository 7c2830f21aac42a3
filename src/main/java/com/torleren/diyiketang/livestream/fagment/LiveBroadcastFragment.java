/*
 * Shows one anchor's replays as a vertical list. initView reads the "anchorId" argument and
 * creates the provider and adapter, then initData calls getDate. When a reply tagged HISTORY_LIVE
 * reaches handleActionSuccess with code "1", the list is cleared and refilled from its data.
 */
package com.torleren.diyiketang.livestream.fagment;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.adapter.HistoryLiveAdapter;
import com.torleren.diyiketang.base.BaseFragment;
import com.torleren.diyiketang.bean.LiveHistoryBean;
import com.torleren.diyiketang.provider.LivePlayProvider;

public class LiveBroadcastFragment extends BaseFragment {

    @BindView(R.id.live_broadcast_recycler)
    RecyclerView liveBroadcastRecyclerView;

    private Context mContext;

    //直播回放的adapter
    private HistoryLiveAdapter historyLiveAdapter;

    //主播id
    private String anchorId;

    //回放
    private static final String HISTORY_LIVE = "HISTORY_LIVE";

    private LivePlayProvider livePlayProvider;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_live_broadcast;
    }

    @Override
    public void initView() {
        mContext = getActivity();
        // The fragment must be created with an arguments Bundle, because getArguments() is
        // dereferenced directly here.
        anchorId = getArguments().getString("anchorId");
        // Passing this fragment as callback target routes replies into the handleAction methods.
        livePlayProvider=new LivePlayProvider(mContext,this);
        historyLiveAdapter = new HistoryLiveAdapter(mContext);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        liveBroadcastRecyclerView.setLayoutManager(linearLayoutManager);
        liveBroadcastRecyclerView.setAdapter(historyLiveAdapter);
    }



    @Override
    public void initData() {
        getDate();
    }

    @Override
    public void initListener() {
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
    public void handleActionError(String action, String message, Exception e, Object data) {
        super.handleActionError(action, message, e, data);

    }

    @Override
    public void handleActionSuccess(String action, Object data) {
        super.handleActionSuccess(action,data);
        if (action.equals(HISTORY_LIVE)){
            LiveHistoryBean liveHistoryBean = (LiveHistoryBean) data;
            // The code is compared as the String "1". Clearing first makes each reply replace the
            // list rather than add to it.
            if (liveHistoryBean.getCode().equals("1")){
                if (historyLiveAdapter!=null){
                    historyLiveAdapter.clearData();
                }
                historyLiveAdapter.setDate(liveHistoryBean.getData().getData());
            }
        }
    }

    private void getDate() {

    }
}
