/*
 * Builds the discovery entry screen: a header with title and logo, two tiles, and a line counting
 * anchors and live content. onCreateView inflates and binds the view itself, and onDestroyView
 * unbinds it. initView creates the provider, initData requests FIND_INDEX, and that reply fills
 * the count text. The first tile opens the live index when a user id is set and the login screen
 * otherwise. The second tile only shows a "not open yet" toast.
 */
package com.torleren.diyiketang.livestream.fagment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.LoginActivity;
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.base.BaseFragment;
import com.torleren.diyiketang.base.ConstansString;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.FindIndexBean;
import com.torleren.diyiketang.livestream.LiveStreamIndexActivity;
import com.torleren.diyiketang.provider.LivePlayProvider;
import com.torleren.diyiketang.utils.JumperUtils;
import com.torleren.diyiketang.utils.LogUtils;

public class LiveStreamFragment extends BaseFragment {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.live_text)
    ImageView liveText;
    @BindView(R.id.live_newspager)
    ImageView liveNewspager;
    @BindView(R.id.linear_layout1)
    LinearLayout linearLayout1;
    @BindView(R.id.linear_layout2)
    LinearLayout linearLayout2;
    @BindView(R.id.live_count)
    TextView liveCount;
    //fangment 用bufferknife框架要用unbind内存溢出
    Unbinder unbinder;
    private Context mContext;
    private LivePlayProvider livePlayProvider;
    private static final String FIND_INDEX ="FIND_INDEX";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated here from the same layout that getLayoutId reports.
        View view = inflater.inflate(R.layout.fragment_live_stream, container, false);
        // Binding must come before setText and setImageResource, because the view fields stay null
        // until bound.
        unbinder = ButterKnife.bind(this, view);
        tvMiddel.setText("发现");
        ivLeft.setImageResource(R.mipmap.icon_logo);
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_live_stream;
    }

    @Override
    public void initView() {
        mContext = getActivity();
        livePlayProvider=new LivePlayProvider(mContext,this);
    }

    @Override
    public void initData() {
        getDate();
    }
    private void getDate() {
        livePlayProvider.getFindIndex(FIND_INDEX, URLs.FIND_INDEX);
    }

    @Override
    public void initListener() {
        linearLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A non-null USER_ID_new counts as logged in; otherwise the user goes to the login
                // screen.
                if (ConstansString.USER_ID_new!=null){
                    JumperUtils.JumpTo(getActivity(), LiveStreamIndexActivity.class);

                }else {
                    JumperUtils.JumpTo(mContext, LoginActivity.class);
                }
            }
        });
        linearLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showLong("暂未开放，尽请期待");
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
    public void handleActionError(String action, String message, Exception e, Object data) {
        super.handleActionError(action, message, e, data);

    }

    @Override
    public void handleActionSuccess(String action, Object data) {
        super.handleActionSuccess(action,data);

        if (action.equals(FIND_INDEX)){
            LogUtils.i(FIND_INDEX+URLs.FIND_INDEX);
            FindIndexBean findIndexBean = (FindIndexBean) data;
           // Success is code "1". Example: anchor 5 and audience 20 give "5名主播 · 20条直播内容".
           if (findIndexBean.getCode().equals("1")){
               FindIndexBean.DataBean dataBean = findIndexBean.getData();
               liveCount.setText(dataBean.getAnchor()+"名主播 · "+dataBean.getAudience()+"条直播内容");

           }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The bound fields are set to null here, so they must not be touched after the view is
        // destroyed.
        unbinder.unbind();
    }
}
