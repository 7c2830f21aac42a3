/*
 * Shows a scrolling screen with a banner carousel, a two-column grid of live rooms and a paged
 * two-column grid of replays, all loaded through LivePlayProvider. Each request carries an action
 * tag (HIGH_INDEX, BANNER, HISTORY_INDEX or "createInfo"), and every reply comes back into
 * handleActionSuccess. That method branches on the tag to fill the matching adapter or the
 * carousel. Live rooms and the banner are fetched on each onResume. Replays are fetched in
 * initData and then page by page on pull-up, with pager and last_page shared between the pull
 * listener and the replay branch. Tapping a live room first sends "createInfo", and the player
 * opens only when that reply has code "1".
 */
package com.torleren.diyiketang.livestream.fagment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.library.pulltorefresh.BaseRefreshListener;
import com.library.pulltorefresh.PullToRefreshLayout;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.adapter.LiveGroomHighAdapter;
import com.torleren.diyiketang.adapter.LiveGroomHistoryAdapter;
import com.torleren.diyiketang.adapter.LiveResListAdapter;
import com.torleren.diyiketang.base.BaseFragment;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.LiveBannerBean;
import com.torleren.diyiketang.bean.LiveCreateInfoBean;
import com.torleren.diyiketang.bean.LiveIndexBean;
import com.torleren.diyiketang.livestream.LiveVideoActivity;
import com.torleren.diyiketang.livestream.RecollectionActivity;
import com.torleren.diyiketang.provider.LivePlayProvider;
import com.torleren.diyiketang.utils.JumperUtils;
import com.torleren.diyiketang.utils.LogUtils;
import com.torleren.diyiketang.utils.NoDataUtil;
import com.torleren.diyiketang.widget.ImageCycleView;

import java.util.ArrayList;
import java.util.List;

public class GroomFragment extends BaseFragment {

    @BindView(R.id.live_high_recycler)
    RecyclerView liveHighRecycler;
    @BindView(R.id.live_history_recycler)
    RecyclerView liveHistoryRecycler;
    @BindView(R.id.vp)
    ImageCycleView vp;
    private LiveGroomHighAdapter liveGroomHighAdapter;
    private LiveGroomHistoryAdapter liveGroomHistoryAdapter;
    private LivePlayProvider livePlayProvider;

    private Context myContext;

    /**
     * Banner entries from the latest successful BANNER reply; they are read only inside that
     * branch to build imageUris.
     */
    private List<LiveBannerBean.DataBean> carousel;

    /**
     * Full image addresses for the carousel. The list is cleared and rebuilt on each banner reply,
     * so repeated refreshes do not stack duplicates.
     */
    private ArrayList<String> imageUris = new ArrayList<>();

    /**
     * Each tag is both passed to the provider and compared in handleActionSuccess, so the two uses
     * must match for a reply to be routed.
     */
    private static final String BANNER = "BANNER";
    //直播拿数据
    private static final String HIGH_INDEX = "HIGH_INDEX";
    //回播内容
    private static final String HISTORY_INDEX = "HISTORY_INDEX";

    @BindView(R.id.pull_to_refresh_scroll)
    PullToRefreshLayout pullToRefreshLayout;

    /**
     * User from the last successful HIGH_INDEX reply; its nick name goes into the bundle when a
     * live room is opened.
     */
    private LiveIndexBean.UserBean userBean;
    /**
     * Index of the last tapped live room, kept across the createInfo request so the reply branch
     * knows which row to open. A second tap before the reply overwrites it.
     */
    private int positions;
    //分页
    private int pager = 1;
    /**
     * Replays are requested eight per page.
     */
    private int limits = 8;
    /**
     * Highest replay page reported by the server; it caps pager in loadMore and is updated on
     * every HISTORY_INDEX reply.
     */
    private int last_page;

    private NoDataUtil noDataUtil;
    @BindView(R.id.image_view)
    ImageView imageView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_live_groon;
    }

    @Override
    public void initView() {
        LogUtils.e("initView>>>>>","initView");
        myContext = getActivity();

        // The provider receives this fragment as its callback target, so results arrive in the
        // handleAction methods below.
        livePlayProvider = new LivePlayProvider(myContext, this);

        //直播
        liveGroomHighAdapter = new LiveGroomHighAdapter(myContext);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(myContext, 2);
        liveHighRecycler.setLayoutManager(gridLayoutManager);
        liveHighRecycler.setAdapter(liveGroomHighAdapter);
        //回播
        liveGroomHistoryAdapter = new LiveGroomHistoryAdapter(myContext);
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(myContext, 2);
        liveHistoryRecycler.setLayoutManager(gridLayoutManager1);
        liveHistoryRecycler.setAdapter(liveGroomHistoryAdapter);

        // The empty-state image inside content_layout is set before NoDataUtil takes that
        // container. The local imageView here shadows the bound field of the same name.
        View viewsss = getView().findViewById(R.id.content_layout);
        ImageView imageView = (ImageView) viewsss.findViewById(R.id.empty_img);
        imageView.setImageResource(R.mipmap.nodata_dingdan);
        noDataUtil = new NoDataUtil(myContext, viewsss);

        // Both grids move with the outer scrolling container instead of scrolling on their own.
        liveHighRecycler.setNestedScrollingEnabled(false);
        liveHistoryRecycler.setNestedScrollingEnabled(false);
    }

    @Override
    public void onResume() {
        super.onResume();
    // Empties the live grid before refetching; the null check covers a resume before the adapter
    // exists.
    if (liveGroomHighAdapter != null) {
        liveGroomHighAdapter.clearData();
    }
        // Banner and live rooms reload on every resume; replays do not.
        getData();
    }

    @Override
    public void initData() {
        getData1();
    }

    @Override
    public void initListener() {
        liveGroomHighAdapter.setOnClickListener(new LiveResListAdapter.OnClickListener() {
            @Override
            public void linearLayoutClick(View v, int position) {

                // The row is opened only after the createInfo reply arrives, so the index has to
                // outlive this call.
                positions = position;
                livePlayProvider.createUserInfo("createInfo", URLs.LIVE_CREATEINFO);
            }
        });

        liveGroomHistoryAdapter.setOnClickListener(new LiveResListAdapter.OnClickListener() {
            @Override
            public void linearLayoutClick(View v, int position) {
                // Replays open directly without a server check and pass only the id, under the key
                // "liveId" rather than the "live_id" key used for live rooms.
                LiveIndexBean.DataBeanX.DataBean dataBean = liveGroomHistoryAdapter.getDataBean(position);
                Bundle bundle = new Bundle();
                bundle.putString("liveId", dataBean.getId());
                JumperUtils.JumpTo(getActivity(), RecollectionActivity.class, bundle);
            }
        });


        //上拉下拉刷新的头部
        pullToRefreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // 下拉刷新操作
                pager = 1;
                liveGroomHighAdapter.clearData();
                liveGroomHistoryAdapter.clearData();

                getData();
                getData1();
                // The spinner is stopped right after the requests are sent, before their replies
                // arrive.
                pullToRefreshLayout.finishRefresh();
            }

            @Override
            public void loadMore() {
                //上拉加载
                pager++;
                if (pager > last_page) {
                    pager = last_page;
                    ToastUtils.showLong("加载完成");
                    pullToRefreshLayout.finishLoadMore();
                } else {
                    getData1();
                    pullToRefreshLayout.finishLoadMore();
                }
            }
        });

    }

    /**
     * 广告接口和直播数据
     */
    private void getData() {
        livePlayProvider.getHighIndex(HIGH_INDEX, URLs.HIGH_INDEX);
        livePlayProvider.getLiveBanner(BANNER, URLs.BANNER);
    }

    /**
     * 回播接口数据
     */
    private void getData1() {
        livePlayProvider.getHistoryIndex(HISTORY_INDEX, URLs.HISTORY_INDEX, pager, limits);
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
        super.handleActionSuccess(action, data);
        if (action.equals(HIGH_INDEX)) {
            LiveIndexBean liveIndexBean = (LiveIndexBean) data;
            // Only code 1 counts as success; any other code leaves the grid and the empty view
            // unchanged.
            if (liveIndexBean.getCode() == 1) {
                userBean = liveIndexBean.getUser();
                if (liveGroomHighAdapter != null) {
                    // The live list is not paged, so each reply replaces the whole list.
                    liveGroomHighAdapter.clearData();
                }
                liveGroomHighAdapter.setDate(liveIndexBean.getData().getData());


                // Shows the list or the empty-state view depending on whether the reply had any
                // rows.
                if (liveGroomHighAdapter != null && liveGroomHighAdapter.getItemCount() > 0) {
                    noDataUtil.ListViewNoEmpty(liveHighRecycler);
                } else {
                    noDataUtil.ListViewEmpty(liveHighRecycler, null, null, -1);
                }

            }
        } else if (action.equals(HISTORY_INDEX)) {
            LiveIndexBean liveIndexBean1 = (LiveIndexBean) data;
            if (liveIndexBean1.getCode() == 1) {
                last_page = liveIndexBean1.getData().getLast_page();

                // Only page 1 clears the list first. Later pages go to setDate on top of the rows
                // already shown.
                if (pager == 1) {
                    if (liveGroomHistoryAdapter != null) {
                        liveGroomHistoryAdapter.clearData();
                    }
                }

                liveGroomHistoryAdapter.setDate(liveIndexBean1.getData().getData());

            }
        } else if (action.equals(BANNER)) {
            LiveBannerBean liveBannerBean = (LiveBannerBean) data;
            if (liveBannerBean.getCode() == 1) {


                carousel = liveBannerBean.getData();
                imageUris.clear();
                // Entries with an empty image path are skipped, so imageUris can be shorter than
                // carousel and their positions may not line up.
                for (int i = 0; i < carousel.size(); i++) {
                    if (!TextUtils.isEmpty(carousel.get(i).getImg())) {
                        // Each relative image path gets a fixed host prefix.
                        String newUrl = "http://media.example" + carousel.get(i).getImg();
                        imageUris.add(newUrl);
                    }
                }

                // With no usable images, the carousel keeps whatever it showed before.
                if (imageUris != null && imageUris.size() > 0) {
                    vp.setImageResources(imageUris, new ImageCycleView.ImageCycleViewListener() {
                        @Override
                        public void displayImage(String imageURL, ImageView imageView) {
                            // Glide decodes each banner as a bitmap into the page's ImageView.
                            Glide.with(myContext).load(imageURL).asBitmap().into(imageView);
                        }

                        @Override
                        public void onImageClick(int position, View imageView) {

                        }

                    });
                }
            }
        } else if (action.equals("createInfo")) {
            LiveCreateInfoBean bean1 = (LiveCreateInfoBean) data;
            // Here the code is a String compared with "1", unlike the int codes of the other
            // replies.
            if (bean1.getCode().equals("1")) {
                //正常创建直播间
                LiveIndexBean.DataBeanX.DataBean dataBean = liveGroomHighAdapter.getDataBean(positions);
                Bundle bundle = new Bundle();
                bundle.putString("live_id", dataBean.getId());
                bundle.putString("roomId", dataBean.getRoomid());
                bundle.putString("anchor_id", dataBean.getAnchor_id());
                bundle.putInt("type", 1);
                bundle.putBoolean("isFlag", false);
                bundle.putString("userName", userBean.getNick_name());
                JumperUtils.JumpTo(getActivity(), LiveVideoActivity.class, bundle);
            } else {
                // Any other code shows a "quota full" toast and does not open the room.
                ToastUtils.showLong("名额已满");
            }

        }
    }

}
