/*
 * Shows a banner image and a two-column grid of live rooms, and opens a room as a viewer once the
 * server grants a place. The banner loads once in initData, while the room list reloads on every
 * onResume and replaces the adapter contents. A tap saves the room position in positions and asks
 * LIVE_CREATEINFO for a place. The CREATE_INFO reply reads that position back from the adapter to
 * build the extras for LiveVideoActivity. It adds the user name kept from the last room-list
 * reply.
 */
package com.torleren.diyiketang.activity.faxian;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.adapter.LiveGroomHighAdapter;
import com.torleren.diyiketang.adapter.LiveResListAdapter;
import com.torleren.diyiketang.base.BaseFragment;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.LiveBannerBean;
import com.torleren.diyiketang.bean.LiveCreateInfoBean;
import com.torleren.diyiketang.bean.LiveIndexBean;
import com.torleren.diyiketang.livestream.LiveVideoActivity;
import com.torleren.diyiketang.provider.LivePlayProvider;
import com.torleren.diyiketang.utils.FrescoUtils;
import com.torleren.diyiketang.utils.JumperUtils;

/**
 * ZhiboFirstActivity 的"推荐"页：顶部广告图（BANNER 的第一张），下面是正在直播的房间（HIGH_INDEX）；
 * 点房间先占名额（LIVE_CREATEINFO），成功后以观众身份进入直播间 LiveVideoActivity（同 GroomFragment）。
 */
public class ZhiboTuijianFragment extends BaseFragment {

    @BindView(R.id.simple_view)
    SimpleDraweeView simpleView;
    @BindView(R.id.live_rv_datashow)
    RecyclerView liveRvDatashow;

    private static final String BANNER = "BANNER";
    private static final String HIGH_INDEX = "HIGH_INDEX";
    /**
     * These action keys tag each request so handleActionSuccess can tell the replies apart.
     */
    private static final String CREATE_INFO = "createInfo";

    private Context mContext;
    private LivePlayProvider livePlayProvider;
    private LiveGroomHighAdapter liveGroomHighAdapter;
    /**
     * Taken from the last HIGH_INDEX reply. It may still be null when a place is granted, and the
     * user name is then left out of the extras.
     */
    private LiveIndexBean.UserBean userBean;
    /**
     * 最后点的直播间，占名额成功后据此进入
     */
    private int positions;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_zhibo_tuijian;
    }

    @Override
    public void initView() {
        // The host activity serves as the context for the provider, the adapter and navigation.
        mContext = getActivity();
        livePlayProvider = new LivePlayProvider(mContext, this);
        liveGroomHighAdapter = new LiveGroomHighAdapter(mContext);
        liveRvDatashow.setLayoutManager(new GridLayoutManager(mContext, 2));
        liveRvDatashow.setAdapter(liveGroomHighAdapter);
    }

    @Override
    public void initData() {
        livePlayProvider.getLiveBanner(BANNER, URLs.BANNER);
    }

    @Override
    public void initListener() {
        liveGroomHighAdapter.setOnClickListener(new LiveResListAdapter.OnClickListener() {
            @Override
            public void linearLayoutClick(View view, int position) {
                // Only the latest tap is remembered. If several taps happen before a reply, the
                // room opened is the last one tapped.
                positions = position;
                livePlayProvider.createUserInfo(CREATE_INFO, URLs.LIVE_CREATEINFO);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume keeps the room list current after the user comes back from a
        // live room.
        livePlayProvider.getHighIndex(HIGH_INDEX, URLs.HIGH_INDEX);
    }

    @Override
    public void handleActionSuccess(String action, Object data) {
        super.handleActionSuccess(action, data);
        if (action.equals(HIGH_INDEX)) {
            LiveIndexBean liveIndexBean = (LiveIndexBean) data;
            // The room-list and banner codes are ints, while the place reply's code is compared as
            // a string.
            if (liveIndexBean.getCode() == 1) {
                userBean = liveIndexBean.getUser();
                // Clearing before the null check means a missing list shows no rooms instead of
                // the earlier ones.
                liveGroomHighAdapter.clearData();
                if (liveIndexBean.getData() != null && liveIndexBean.getData().getData() != null) {
                    liveGroomHighAdapter.setDate(liveIndexBean.getData().getData());
                }
            }
        } else if (action.equals(BANNER)) {
            LiveBannerBean liveBannerBean = (LiveBannerBean) data;
            if (liveBannerBean.getCode() == 1 && liveBannerBean.getData() != null && liveBannerBean.getData().size() > 0) {
                // Only the first banner entry is used. An empty image path leaves the view
                // unloaded.
                String img = liveBannerBean.getData().get(0).getImg();
                if (!TextUtils.isEmpty(img)) {
                    FrescoUtils.loadImage("http://media.example" + img, simpleView);
                }
            }
        } else if (action.equals(CREATE_INFO)) {
            LiveCreateInfoBean bean = (LiveCreateInfoBean) data;
            // Any code other than "1" is treated as the room being full.
            if (bean.getCode().equals("1")) {
                // Reads the room at the saved position from the adapter's current list to fill the
                // id, room id and anchor id extras.
                LiveIndexBean.DataBeanX.DataBean dataBean = liveGroomHighAdapter.getDataBean(positions);
                Bundle bundle = new Bundle();
                bundle.putString("live_id", dataBean.getId());
                bundle.putString("roomId", dataBean.getRoomid());
                bundle.putString("anchor_id", dataBean.getAnchor_id());
                // type 1 and isFlag false are fixed for every room opened from this screen.
                bundle.putInt("type", 1);
                bundle.putBoolean("isFlag", false);
                if (userBean != null) {
                    bundle.putString("userName", userBean.getNick_name());
                }
                JumperUtils.JumpTo(getActivity(), LiveVideoActivity.class, bundle);
            } else {
                ToastUtils.showLong("名额已满");
            }
        }
    }
}
