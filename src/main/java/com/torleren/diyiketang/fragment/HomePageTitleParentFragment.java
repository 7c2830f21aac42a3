/*
 * Fetches one reply from MainUIProvider and feeds it to two grid adapters under two fixed
 * headings. initData sets the headings, creates the provider and attaches both adapters empty.
 * onResume sends the request with the argument "1" under the PRTRIARCH key. handleActionSuccess
 * hands the same DataBean to both adapters when the code is "1" and ignores other replies.
 */
package com.torleren.diyiketang.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.adapter.HomePageGridTwoAdapter;
import com.torleren.diyiketang.adapter.HomePageGridVideoAdaptet;
import com.torleren.diyiketang.base.BaseFragment;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.PatriarchBean;
import com.torleren.diyiketang.provider.MainUIProvider;
import com.torleren.diyiketang.widget.NoScrollGridView;

public class HomePageTitleParentFragment extends BaseFragment {

    @BindView(R.id.text_topname)
    TextView textTopname;
    @BindView(R.id.grid_video)
    NoScrollGridView gridVideo;
    @BindView(R.id.griv_two_video)
    NoScrollGridView grivTwoVideo;
    @BindView(R.id.text_bottomname)
    TextView textBottomname;
    private Unbinder unbinder;

    private Context mContext;
    private MainUIProvider provider;
    /**
     * Action key sent with the request and checked in handleActionSuccess to recognise its reply.
     */
    private String PRTRIARCH = "prtriarch";
    private HomePageGridTwoAdapter twoAdapter;
    private HomePageGridVideoAdaptet adaptet;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initView() {
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.gragment_home_title_parent, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData() {
        // The headings are fixed text; only the grid contents come from the server.
        textTopname.setText("最近更新");
        textBottomname.setText("大咖精品");
        provider = new MainUIProvider(mContext, this);
        //适配器
        adaptet = new HomePageGridVideoAdaptet(mContext);
        twoAdapter = new HomePageGridTwoAdapter(mContext);
        // Both grids start empty and are filled when the reply arrives.
        gridVideo.setAdapter(adaptet);
        grivTwoVideo.setAdapter(twoAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the grids are refetched each time the fragment returns;
        // provider must already exist from initData.
        provider.HomePagepartriarch(PRTRIARCH, URLs.PATRIACH, "1");
    }

    @Override
    public void initListener() {
    }

    @Override
    public void handleActionSuccess(String action, Object result) {
        super.handleActionSuccess(action, result);
        if (action.equals(PRTRIARCH)) {
            PatriarchBean bean = (PatriarchBean) result;
            // A reply with any other code is dropped silently, leaving the grids unchanged.
            if (bean.getCode().equals("1")) {
                PatriarchBean.DataBean data = bean.getData();
                // Both adapters receive the same DataBean object.
                adaptet.getData(data);
                twoAdapter.getData(data);
            }
        }
    }

    @Override
    public void handleActionError(String action, String message, Exception e, Object data) {
        // Only defers to the base class; a failed request leaves the grids as they were.
        super.handleActionError(action, message, e, data);
    }

    /**
     * The bound heading and grid fields are null after the unbind below.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //解绑
        unbinder.unbind();
    }
}
