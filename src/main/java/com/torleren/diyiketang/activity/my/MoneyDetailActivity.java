/*
 * Lists ShouZhiBean rows page by page from UserProvider.getShouzhiDetail, filtered by a type
 * string that the user picks in a drop-down popup. initView sets the layout and builds the popup,
 * initData creates the adapter and requests page 1 with type "1", and initListener wires
 * pull-to-refresh and scroll-to-end paging. Each filter choice and each refresh resets page, data1
 * and total and clears the adapter before asking again. Responses tagged GETSHOUZHI_DETAIL reach
 * handleActionSuccess, which feeds rows to the adapter and tracks the server's total, or
 * handleActionError, which steps page back. isLoading keeps scroll paging from sending overlapping
 * requests.
 */
package com.torleren.diyiketang.activity.my;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.adapter.ShouzhiDetailAdapter;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.ShouZhiBean;
import com.torleren.diyiketang.provider.UserProvider;
import com.torleren.diyiketang.utils.NoDataUtil;

import java.util.ArrayList;
import java.util.List;

public class MoneyDetailActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.choose_type)
    RelativeLayout chooseType;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.swipe_view)
    SwipeRefreshLayout swipeView;
    @BindView(R.id.title_rl)
    RelativeLayout titleRl;
    @BindView(R.id.all_layout)
    LinearLayout allLayout;
    @BindView(R.id.no_title)
    RelativeLayout noTitle;
    @BindView(R.id.empty_content)
    TextView emptyContent;
    @BindView(R.id.empty_bar)
    ProgressBar emptyBar;
    @BindView(R.id.content_error_empty)
    LinearLayout contentErrorEmpty;
    @BindView(R.id.empty_img)
    ImageView emptyImg;
    @BindView(R.id.text_empty)
    TextView textEmpty;
    @BindView(R.id.text_empty_down)
    TextView textEmptyDown;
    @BindView(R.id.empty_content_view)
    LinearLayout emptyContentView;
    @BindView(R.id.content_layout)
    RelativeLayout contentLayout;

    /**
     * Type filter popup, built once in getPopwindow and shown below titleRl when chooseType is
     * tapped.
     */
    private PopupWindow qidaiPop;
    private Context mContext;
    private WindowManager.LayoutParams lp;
    private RelativeLayout quanbu, zhichu, shouru;
    private ImageView quanbu_iv, zhichu_iv, shouru_iv;
    private UserProvider userProvider;
    /**
     * Tag sent with each list request and matched in the callbacks.
     */
    private String GETSHOUZHI_DETAIL = "getshouzhi_detial";
    private LinearLayoutManager layoutManager;
    private ShouzhiDetailAdapter adapter;
    /**
     * 1-based page number; with size it is sent as a string, so the first request asks for page
     * "1" with size "15".
     */
    private int page = 1;
    private int size = 15;
    /**
     * Rows of the latest page only; each successful response replaces it.
     */
    private List<ShouZhiBean.DataBeanX.DataBean> data;
    /**
     * Grows by every page received and is compared with total to stop paging; filter changes and
     * refresh clear it.
     */
    private List<ShouZhiBean.DataBeanX.DataBean> data1 = new ArrayList<>();
    /**
     * Row count reported by the latest response; a reset sets it to 0 until the next response
     * arrives.
     */
    private  int total;
    private boolean isLoading;
    /**
     * Filter sent with every request: "1", "3" or "2", depending on the option picked in the
     * popup.
     */
    private String type;
    private NoDataUtil noDataUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_money_detail);
        // Binding runs again after setContentView so the fields point at views of
        // activity_money_detail; a missing id makes ButterKnife throw here.
        ButterKnife.bind(this);
        lp = getWindow().getAttributes();

        mContext = this;
        // The popup must exist before the chooseType listener below can show it.
        getPopwindow();

        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        chooseType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dims noTitle while the popup is open; the popup's dismiss listener restores full
                // opacity.
                noTitle.setAlpha(0.2f);
                qidaiPop.showAsDropDown(titleRl, 0, 0);
            }
        });

    }

    @Override
    public void initData() {
        View viewById = findViewById(R.id.content_layout);
        ImageView imageView = viewById.findViewById(R.id.empty_img);
        imageView.setImageResource(R.mipmap.nodata_dingdan);
        noDataUtil = new NoDataUtil(mContext, viewById);
        layoutManager = new LinearLayoutManager(this);
        adapter = new ShouzhiDetailAdapter(this);
        recycleView.setLayoutManager(layoutManager);
        recycleView.setAdapter(adapter);
        // Starts with type "1", the same value the quanbu option sets.
        type = "1";
        // This activity is the provider's callback target, so results come back through the
        // handleAction methods below.
        userProvider = new UserProvider(this, this);
        getShouzhiList();
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void getShouzhiList() {
        // Set before the request so that a scroll to the end cannot send a second one.
        isLoading = true;
        userProvider.getShouzhiDetail(GETSHOUZHI_DETAIL, URLs.SHOUZHI_detail, page +"", size +"", type );
    }

    @Override
    public void initListener() {
        swipeView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh resets page to 1 and clears data1 and total, so the end-of-list check
                // starts again.
                page = 1;
                data1.clear();
                total = 0;
                if (data != null) {
                    data.clear();
                }
                adapter.clearDate();
                // Unlike scroll paging, refresh sends its request even while another one is
                // loading.
                getShouzhiList();
                // The spinner is hidden right after sending, not when the response arrives.
                swipeView.setRefreshing(false);
            }
        });
        recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // Paging triggers when the list comes to rest with its last row in view, for
                // example 15 rows and last visible position 14.
                if (lastVisibleItem + 1 == adapter.getItemCount() && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (isLoading) {
                        return;
                    }
                    // page is stepped before the end check; when the toast is shown no request
                    // goes out, and page keeps the stepped value until a refresh or filter change
                    // sets it to 1.
                    page++;
                    // stop paging once everything the server reported has been loaded
                    if (total != 0 && data1.size() >= total ) {
                        // Example: a total of 32 with size 15 loads 15, 15 and 2 rows on pages 1
                        // to 3; once data1 holds 32 rows, the next scroll to the end shows this
                        // toast. While total is still 0 the check is skipped and the request goes
                        // out.
                        ToastUtils.showLong("已经没有了~");
                    }else {
                        getShouzhiList();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Builds the filter popup once from item_shouzhi_type; its three options share onClick below,
     * and their check icons show the current choice.
     */
    private void getPopwindow() {
        View view2 = LayoutInflater.from(this).inflate(R.layout.item_shouzhi_type, null);
        quanbu = (RelativeLayout) view2.findViewById(R.id.quanbu);
        zhichu = (RelativeLayout) view2.findViewById(R.id.zhichu);
        shouru = (RelativeLayout) view2.findViewById(R.id.shouru);
        quanbu_iv = (ImageView) view2.findViewById(R.id.quanbu_iv);
        zhichu_iv = (ImageView) view2.findViewById(R.id.zhichu_iv);
        shouru_iv = (ImageView) view2.findViewById(R.id.shouru_iv);

        quanbu.setOnClickListener(this);
        zhichu.setOnClickListener(this);
        shouru.setOnClickListener(this);

        qidaiPop = new PopupWindow(view2, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // An empty ColorDrawable gives the popup a transparent background.
        qidaiPop.setBackgroundDrawable(new ColorDrawable());
        qidaiPop.setTouchable(true);
        qidaiPop.setOutsideTouchable(false);
        qidaiPop.setFocusable(true);
        qidaiPop.setOnDismissListener(new PopupWindow.OnDismissListener() {

            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                // Undoes the dimming applied when chooseType opened the popup.
                noTitle.setAlpha(1f);
                getWindow().setAttributes(lp);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Each option runs the same steps with its own type: mark its icon as chosen, reset page,
        // data1 and total, clear the adapter, request page 1 and close the popup.
        switch (v.getId()) {
            case R.id.quanbu:

                quanbu_iv.setImageResource(R.mipmap.pay_xuanzhong);
                zhichu_iv.setImageResource(R.mipmap.no_choose);
                shouru_iv.setImageResource(R.mipmap.no_choose);

                type = "1";
                page = 1;
                // Clearing data1 and total restarts the end-of-list check for the new filter.
                data1.clear();
                total = 0;
                adapter.clearDate();
                getShouzhiList();
                if (qidaiPop != null) {
                    // Dismissing also runs the popup's dismiss listener, which restores noTitle's
                    // opacity.
                    qidaiPop.dismiss();
                }


                break;
            case R.id.zhichu:

                quanbu_iv.setImageResource(R.mipmap.no_choose);
                zhichu_iv.setImageResource(R.mipmap.pay_xuanzhong);
                shouru_iv.setImageResource(R.mipmap.no_choose);

                type = "3";
                page = 1;
                data1.clear();
                total = 0;
                adapter.clearDate();
                getShouzhiList();

                if (qidaiPop != null) {
                    qidaiPop.dismiss();
                }

                break;
            case R.id.shouru:

                quanbu_iv.setImageResource(R.mipmap.no_choose);
                zhichu_iv.setImageResource(R.mipmap.no_choose);
                shouru_iv.setImageResource(R.mipmap.pay_xuanzhong);

                type = "2";
                page = 1;
                data1.clear();
                total = 0;
                adapter.clearDate();
                getShouzhiList();

                if (qidaiPop != null) {
                    qidaiPop.dismiss();
                }

                break;
        }
    }

    @Override
    public void handleActionStart(String type) {
        super.handleActionStart(type);
        // isLoading is set as soon as a request starts, so the scroll guard holds until the
        // request ends.
        isLoading = true;

    }

    @Override
    public void handleActionFinish(String type) {
        super.handleActionFinish(type);
    }

    @Override
    public void handleActionError(String type, String content, Exception ex, Object message) {
        super.handleActionError(type, content, ex, message);
        // Clearing the flag re-enables scroll paging after a failure.
        isLoading = false;
        // Example: a failed page 3 puts page back to 2, so the next scroll asks for page 3 again;
        // page 1 is never decremented.
        if (GETSHOUZHI_DETAIL.equals(type) && page > 1) {
            page--;
        }
    }

    @Override
    public void handleActionSuccess(String type, Object result) {
        super.handleActionSuccess(type, result);
        if (type.equals(GETSHOUZHI_DETAIL)) {
            ShouZhiBean bean = (ShouZhiBean) result;
            // Only a code of "1" clears isLoading and adds rows; with any other code isLoading
            // stays true, so scroll paging waits until a later response clears it.
            if (bean.getCode().equals("1")) {
                isLoading = false;
                // data holds just this page, while data1 collects every page since the last reset
                // for the total check in the scroll listener.
                data = bean.getData().getData();
                data1.addAll(data);
                // total is taken again from each response, so a changed server count moves the end
                // point.
                total = bean.getData().getTotal();

                // The adapter receives only this page's rows.
                adapter.upDate(data);

                // The row count is read after upDate, so the empty view reflects this response.
                if (adapter != null && adapter.getItemCount() > 0) {
                    noDataUtil.ListViewNoEmpty(recycleView);
                } else {
                    noDataUtil.ListViewEmpty(recycleView, null, null, -1);
                }
            }
        }

    }
}
