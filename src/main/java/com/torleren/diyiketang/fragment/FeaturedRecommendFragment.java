/*
 * Shows a home feed screen with a banner carousel, a grid of academy entries and a paged
 * two-column video list, all filled from one paged request and extended when the outer scroll view
 * reaches its bottom. initView builds the provider and the list adapter, initData asks for page
 * one, and initListener wires pull-to-refresh and bottom-of-scroll paging. Responses return
 * through handleActionSuccess or handleActionError, which tell them apart by the action tag sent
 * with each request. page, last_page and isLoading are shared between the listeners and these
 * callbacks so that bottom events don't start a new page while one is pending. A separate request
 * on each resume shows or hides the red-dot image.
 */
package com.torleren.diyiketang.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.DaoShiDaHuiActivity;
import com.torleren.diyiketang.activity.LoginActivity;
import com.torleren.diyiketang.activity.SearchActivity;
import com.torleren.diyiketang.activity.WebActivity;
import com.torleren.diyiketang.activity.firstpage.VideoListActivity;
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.activity.my.CoustermActivity;
import com.torleren.diyiketang.activity.my.MessageCommentActivity;
import com.torleren.diyiketang.activity.my.PartnerActivity;
import com.torleren.diyiketang.activity.my.PartnerSuccessfulActivity;
import com.torleren.diyiketang.activity.my.ZhuanhuanActivity;
import com.torleren.diyiketang.activity.school.VideoPlayRecordActivity;
import com.torleren.diyiketang.adapter.FeaturedRecommendAdapter;
import com.torleren.diyiketang.adapter.RecommendAdapter;
import com.torleren.diyiketang.base.BaseApplication;
import com.torleren.diyiketang.base.BaseFragment;
import com.torleren.diyiketang.base.ConstansString;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.HomeBean;
import com.torleren.diyiketang.bean.HotDianBean;
import com.torleren.diyiketang.provider.MainUIProvider;
import com.torleren.diyiketang.utils.JumperUtils;
import com.torleren.diyiketang.widget.ImageCycleView;
import com.torleren.diyiketang.widget.MyScrollView;
import com.torleren.diyiketang.widget.NoScrollGridView;
import com.torleren.diyiketang.widget.NoScrollRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class FeaturedRecommendFragment extends BaseFragment {
    @BindView(R.id.vp)
    ImageCycleView vp;
    @BindView(R.id.image_hongdian)
    ImageView imageHongdian;
    @BindView(R.id.swipe_view)
    SwipeRefreshLayout swipeView;
    @BindView(R.id.gv_two_video)
    NoScrollGridView myListview;
    @BindView(R.id.scrollView_message)
    MyScrollView detailScroll;
    @BindView(R.id.recyclerView_message)
    NoScrollRecyclerView noScrollView;

    /**
     * 1-based page number of the video list. It is bumped on a bottom event, reset to 1 on
     * refresh, stepped back on a failed load, and capped at last_page.
     */
    private int page = 1;
    /**
     * Page size sent with every video-list request.
     */
    private int size = 15;
    private int total;
    /**
     * Counts consecutive bottom events and is reset to 0 whenever a scroll event lands above the
     * bottom.
     */
    private int calCount;
    private Unbinder unbinder;
    /**
     * Last page number from the latest successful response, and 0 until the first one arrives.
     */
    private int last_page;
    private FeaturedRecommendAdapter adapter;
    private GridLayoutManager layoutManage;
    private List<HomeBean.DataBeanX.CarouselBean> carousel;
    /**
     * Video entries gathered across all loaded pages; the adapter is handed this same list.
     */
    private List<HomeBean.DataBeanX.VideoListBean.DataBean> data;
    private MainUIProvider provider;
    private Context mContext;
    private HomeBean pageBean;
    /**
     * Full image URLs for the carousel, rebuilt from each successful page response.
     */
    private ArrayList<String> imageUris = new ArrayList<>();
    private boolean isLoading;
    /**
     * Action tags sent with each request and compared in the result callbacks to tell the
     * responses apart.
     */
    private String HONGDIAN = "hongdian";
    private String NEWGETFIRST = "get_first";

    /**
     * The layout is inflated in onCreateView below, not through this value.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_feature_recomment, container, false);
        // Fills the @BindView fields and hooks up the @OnClick handler; the bound view fields are
        // null before this call.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void initView() {
        mContext = getActivity();
        // The provider is given this fragment, whose handleActionSuccess and handleActionError
        // below receive the tagged results.
        provider = new MainUIProvider(mContext, this);

        // The existing adapter is kept if initView runs again, so a second call doesn't replace
        // it.
        if (adapter == null) {
            adapter = new FeaturedRecommendAdapter(mContext);
        }

        layoutManage = new GridLayoutManager(mContext, 2);
        // Every fifth item, starting at position 0, spans both columns and the rest take one
        // column each. So positions 0, 5 and 10 are full width, while positions 1 to 4 fill two
        // rows of two.
        layoutManage.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return position % 5 == 0 ? 2 : 1;
            }
        });
        noScrollView.setLayoutManager(layoutManage);
        noScrollView.setAdapter(adapter);
        noScrollView.setNoTochEvent(true);
    }

    /**
     * 获取首页数据
     */
    private void getFirstPage() {
        // Set before the request and cleared on a "1111" response or a failed request, so a
        // rejected load leaves it true.
        isLoading = true;
        // The current page number and page size go with the request, and the result comes back
        // under the NEWGETFIRST tag.
        provider.newFirstPageList(NEWGETFIRST,URLs.NEWFIRSTPAGE,page,size);
    }


    private void gethotdian() {
        // Asks for the red-dot state; the result arrives under the HONGDIAN tag.
        provider.gethotDianstate(HONGDIAN, URLs.HONGDIAN);
    }


    @Override
    public void initData() {//初始化网络数据
        // Only the first video page is requested here; the red dot is requested from onResume.
        getFirstPage();
    }

    @Override
    public void initListener() {
        swipeView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {//下拉刷新
            @Override
            public void onRefresh() {
                // A refresh starts over from page 1 and empties the list first, so the new first
                // page is not appended after old entries.
                page = 1;
                if (data != null) {
                    data.clear();
                    adapter.notifyDataSetChanged();
                }
                getFirstPage();
                // The spinner is hidden right after the request call returns, not when the
                // response is handled.
                swipeView.setRefreshing(false);
            }
        });

        //自定义ScollView监听
        detailScroll.registerOnScrollViewScrollToBottom(new MyScrollView.OnScrollBottomListener() {
            @Override
            public void srollToBottom2(int l, int t, int oldl, int oldt) {
                View cc = detailScroll.getChildAt(0);
                // The bottom is reached when the visible height plus the scroll offset equals the
                // content height, for example 800 + 1600 == 2400. Any other position resets
                // calCount.
                if (detailScroll.getHeight() + detailScroll.getScrollY() == cc.getHeight()) {
                    calCount = calCount + 1;
                    // calCount was just incremented from zero or more, so this holds on every
                    // bottom event; a page is requested only when no load is pending.
                    if (calCount >= 1 && !isLoading) {
                        page = page + 1;
                        // Going past the last page undoes the bump and shows the no_date toast.
                        // With last_page 3 and page 3, the step to 4 is put back to 3 and no
                        // request is made.
                        if (page > last_page) {
                            page = last_page;
                            ToastUtils.showLong(getResources().getString(R.string.no_date));
                            swipeView.setRefreshing(false);
                        } else {
                            getFirstPage();
                        }
                    }
                } else {
                    calCount = 0;
                }
            }
        });
    }


    @OnClick({R.id.relativeLayout_search, R.id.record, R.id.message})
    public void onViewClicked(View view) {
        // Search opens for everyone. The record and message screens need a non-null
        // ConstansString.USER_ID_new and otherwise open LoginActivity.
        switch (view.getId()) {
            case R.id.relativeLayout_search:
                JumperUtils.JumpTo(mContext, SearchActivity.class);
                break;


            case R.id.record:
                if (ConstansString.USER_ID_new != null) {
                    JumperUtils.JumpTo(getActivity(), VideoPlayRecordActivity.class);
                } else {
                    JumperUtils.JumpTo(getActivity(), LoginActivity.class);
                }
                break;
            case R.id.message:
                if (ConstansString.USER_ID_new != null) {
                    JumperUtils.JumpTo(getActivity(), MessageCommentActivity.class);
                } else {
                    JumperUtils.JumpTo(getActivity(), LoginActivity.class);
                }
                break;

        }
    }

    @Override
    public void handleActionError(String action, String message, Exception e, Object responseResult) {
        super.handleActionError(action, message, e, responseResult);
        // A failed page is requested again on the next bottom event.
        if (action.equals(NEWGETFIRST)) {
            isLoading = false;
            if (page > 1) {
                page--;
            }
        }
    }

    @Override
    public void handleActionSuccess(String action, Object data) {
        super.handleActionSuccess(action, data);
        // Responses whose code is not "1111" are ignored here.
        if (action.equals(NEWGETFIRST)) {
            pageBean = (HomeBean) data;
            if (pageBean.getCode().equals("1111")) {
                isLoading = false;
                total = pageBean.getData().getVideo_list().getTotal();
                last_page = pageBean.getData().getVideo_list().getLast_page();
                // New entries are appended, so successive pages build one list; refresh clears it
                // before page 1 is requested.
                if (this.data == null) this.data = new ArrayList<>();
                this.data.addAll(pageBean.getData().getVideo_list().getData());
                adapter.setData(this.data);

                // The academy grid gets a new adapter from each response, so it shows the academy
                // list of the latest page.
                RecommendAdapter recommendAdapter = new RecommendAdapter(mContext, pageBean.getData().getAcademy_list());
                myListview.setAdapter(recommendAdapter);

                this.carousel = pageBean.getData().getCarousel();

                // Cleared first so each response replaces the carousel images rather than adding
                // to them.
                imageUris.clear();
                final List<HomeBean.DataBeanX.CarouselBean> shownCarousel = new ArrayList<>();
                for (int i = 0; i < this.carousel.size(); i++) {
                    if (!TextUtils.isEmpty(carousel.get(i).getImg())) {
                        // Image paths are relative and get this host prefix; entries with an empty
                        // image are skipped, and the shown entries are kept in the same order as
                        // the images.
                        imageUris.add("http://media.example" + carousel.get(i).getImg());
                        shownCarousel.add(carousel.get(i));
                    }
                }
                // With no usable image the carousel is left as it was and the method ends here.
                if (imageUris == null || imageUris.size() <= 0) {
                    return;
                }
                vp.setImageResources(imageUris, new ImageCycleView.ImageCycleViewListener() {
                    @Override
                    public void displayImage(String imageURL, ImageView imageView) {
                        // Glide loads each URL as a bitmap into the image view supplied by the
                        // cycle view.
                        Glide.with(mContext).load(imageURL).asBitmap().into(imageView);
                    }

                    @Override
                    public void onImageClick(int i, View imageView) {
                        // Clicks need a non-null user id; without one LoginActivity opens instead.
                        if (ConstansString.USER_ID_new != null) {
                            // The click index is used on the shown entries, matching the image list.
                            HomeBean.DataBeanX.CarouselBean carouselBean = shownCarousel.get(i);
                            // Entries whose is_jump is not 1 do nothing when clicked.
                            if (carouselBean.getIs_jump() != 1) {
                                return;
                            }
                            // The type code picks the target screen. Any code not matched below
                            // opens the entry's jump URL in CoustermActivity.
                            if (carouselBean.getType() == 100) {
                                // The cached "isparnet" value picks between the two partner
                                // screens, and any value other than "1" or "2" opens nothing.
                                String isparent = BaseApplication.getACache().getAsString("isparnet");
                                if (isparent.equals("1")) {
                                    JumperUtils.JumpTo(mContext, PartnerActivity.class);
                                } else if (isparent.equals("2")) {
                                    JumperUtils.JumpTo(mContext, PartnerSuccessfulActivity.class);
                                }
                                return;

                            } else if (carouselBean.getType() == 101) {
                                JumperUtils.JumpTo(mContext, ZhuanhuanActivity.class);
                                return;
                            } else if (carouselBean.getType() == 110) {

                                JumperUtils.JumpTo(mContext, DaoShiDaHuiActivity.class);
                                return;
                            } else if (carouselBean.getType() == 104) {
                                //获取url
                                String data = carouselBean.getJump_url();
                                //.....截取字符串......
                                String c = "";
                                String d = "";

                                // c runs from the first '=' up to the first '&', and d runs from
                                // "term=" to the end. The leading '=' and "term=" are dropped when
                                // stored, so a URL ending "?id=12&term=3" gives academu_id "12"
                                // and term_id "3".
                                c = data.substring(data.indexOf("="), data.indexOf("&"));
                                d = data.substring(data.indexOf("term="));

                                Bundle bundle1 = new Bundle();
                                bundle1.putString("academu_id", c.substring(1));
                                bundle1.putString("term_id", d.substring(5));

                                JumperUtils.JumpTo(mContext, VideoListActivity.class, bundle1);
                                return;

                            } else if (carouselBean.getType() == 200) {
                                // Opens WebActivity with a fixed xieyi value and no URL taken from
                                // the entry.
                                Bundle bundle = new Bundle();
                                bundle.putString("xieyi", "chaojiyanshuojia");
                                JumperUtils.JumpTo(mContext, WebActivity.class, bundle);
                                return;
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putString("url", carouselBean.getJump_url());
                                // URLs that contain web/dsdh/index also carry is_pin "1".
                                if (carouselBean.getJump_url().contains("web/dsdh/index")) {
                                    bundle.putString("is_pin", "1");
                                }
                                JumperUtils.JumpTo(mContext, CoustermActivity.class, bundle);

                            }
                        } else {
                            JumperUtils.JumpTo(mContext, LoginActivity.class);
                        }

                    }
                });
            }

        } else if (action.equals(HONGDIAN)) {
            HotDianBean hotDianBean = (HotDianBean) data;

            // The red dot is shown for state 1 and hidden for any other state. A response code
            // other than "1111" leaves it as it was.
            if (hotDianBean.getResCode().equals("1111")) {
                if (hotDianBean.getState() == 1) {//1显示
                    imageHongdian.setVisibility(View.VISIBLE);
                } else {
                    imageHongdian.setVisibility(View.GONE);
                }
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The red-dot state is fetched on every resume, so it is updated when the user returns
        // from other screens.
        gethotdian();
    }
}
