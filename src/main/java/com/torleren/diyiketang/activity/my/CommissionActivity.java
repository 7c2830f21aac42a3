/*
 * Shows the user's permanently frozen commission, read from the int extra "frozen", above a paged
 * list of commission records loaded through UserProvider. initData sets up the list and asks for
 * page 1. Pull-to-refresh resets to page 1, and scrolling to the last row asks for the next page
 * while page is below last_page. Answers come back under the GETCOMMISSION key in
 * handleActionSuccess or handleActionError, which clear isLoading, stop the spinner and toggle the
 * empty text. isLoading keeps refresh and load-more requests from overlapping.
 */
package com.torleren.diyiketang.activity.my;

import android.net.Uri;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.CommissionRecordBean;
import com.torleren.diyiketang.provider.UserProvider;
import com.torleren.diyiketang.utils.FrescoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 佣金：永久冻结的佣金（资产页传入 frozen）和回购佣金记录，滑到底部加载下一页
 */
public class CommissionActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.text_frozen)
    TextView textFrozen;
    @BindView(R.id.swipe_view)
    SwipeRefreshLayout swipeView;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.text_empty)
    TextView textEmpty;

    /**
     * Action key sent with each request and matched in both callbacks, so this screen's results
     * are told apart from other actions.
     */
    private String GETCOMMISSION = "get_commission";
    private UserProvider userProvider;
    private CommissionAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * page is the page last requested, starting at 1; size is the number of rows per page;
     * last_page is taken from each successful answer and caps load-more.
     */
    private int page = 1;
    private int size = 15;
    private int last_page = 1;
    /**
     * Set from getData until either callback runs; while it is true, refresh and load-more send
     * nothing.
     */
    private boolean isLoading;

    @Override
    public void initView() {
        setContentView(R.layout.activity_commission);
    }

    @Override
    public void initData() {
        tvMiddel.setText("佣金");
        // A missing extra shows 0, and because the amount is an int it never has a fractional
        // part.
        int frozen = getIntent().getIntExtra("frozen", 0);
        textFrozen.setText("永久冻结佣金：¥" + frozen);
        userProvider = new UserProvider(mContext, this);
        adapter = new CommissionAdapter();
        layoutManager = new LinearLayoutManager(mContext);
        recycleView.setLayoutManager(layoutManager);
        recycleView.setAdapter(adapter);
        getData();
    }

    /**
     * Sends page and size as strings; the result arrives later in handleActionSuccess or
     * handleActionError, not as a return value.
     */
    private void getData() {
        isLoading = true;
        userProvider.getCommissionRecord(GETCOMMISSION, URLs.GET_YONGJIN_LIST, page + "", size + "");
    }

    @Override
    public void initListener() {
        swipeView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A request is already running, so only the spinner is stopped and the running
                // request finishes as usual.
                if (isLoading) {
                    swipeView.setRefreshing(false);
                    return;
                }
                // With page at 1, the success handler clears the list before adding rows.
                page = 1;
                getData();
            }
        });
        recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //滑到最后一条时加载下一页
                if (!isLoading && page < last_page
                        && layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 1) {
                    page++;
                    getData();
                }
            }
        });
    }

    @OnClick(R.id.iv_left)
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    public void handleActionSuccess(String action, Object data) {
        super.handleActionSuccess(action, data);
        if (action.equals(GETCOMMISSION)) {
            isLoading = false;
            swipeView.setRefreshing(false);
            CommissionRecordBean bean = (CommissionRecordBean) data;
            // Only code "1" with non-null data counts. Any other answer leaves the list and
            // last_page unchanged but still updates the empty text.
            if ("1".equals(bean.getCode()) && bean.getData() != null) {
                last_page = bean.getData().getLast_page();
                // Page 1 replaces the list, on the first load and on refresh; later pages append.
                if (page == 1) {
                    adapter.clear();
                }
                if (bean.getData().getData() != null) {
                    adapter.add(bean.getData().getData());
                }
            }
            // The empty text is shown only when no rows remain after this answer.
            textEmpty.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void handleActionError(String action, String message, Exception e, Object data) {
        super.handleActionError(action, message, e, data);
        if (action.equals(GETCOMMISSION)) {
            isLoading = false;
            swipeView.setRefreshing(false);
            // A failed load-more rolls page back, so the next scroll asks for the same page again;
            // page 1 stays at 1.
            if (page > 1) {
                page--;
            }
            textEmpty.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 佣金记录：头像、谁购买了什么、时间、金额
     */
    class CommissionAdapter extends RecyclerView.Adapter<CommissionAdapter.MyHolder> {
        /**
         * Rows in the order the pages arrived; add appends and clear empties, and both redraw the
         * whole list.
         */
        private List<CommissionRecordBean.DataBeanX.DataBean> mList = new ArrayList<>();

        void add(List<CommissionRecordBean.DataBeanX.DataBean> list) {
            mList.addAll(list);
            notifyDataSetChanged();
        }

        void clear() {
            mList.clear();
            notifyDataSetChanged();
        }

        @Override
        public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyHolder(LayoutInflater.from(mContext).inflate(R.layout.item_yongjin, parent, false));
        }

        @Override
        public void onBindViewHolder(MyHolder holder, int position) {
            CommissionRecordBean.DataBeanX.DataBean bean = mList.get(position);
            // Puts the buyer's nickname before the item name, two spaces apart, when there is one;
            // otherwise only the name is shown.
            holder.caipinName.setText(TextUtils.isEmpty(bean.getSource_nick_name()) ? bean.getName()
                    : bean.getSource_nick_name() + "  " + bean.getName());
            // The time goes into caipin_money and the amount into xuefen, whatever the view names
            // suggest.
            holder.caipinMoney.setText(bean.getCreate_time());
            holder.xuefen.setText("¥ " + bean.getNumber());
            if (!TextUtils.isEmpty(bean.getSource_user_avatar())) {
                FrescoUtils.loadImage(bean.getSource_user_avatar(), holder.headImg);
            } else {
                // Holders are reused, so the image is cleared here; otherwise a row with no avatar
                // would keep the previous row's picture.
                holder.headImg.setImageURI((Uri) null);
            }
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        class MyHolder extends RecyclerView.ViewHolder {
            SimpleDraweeView headImg;
            TextView caipinName;
            TextView caipinMoney;
            TextView xuefen;

            MyHolder(View itemView) {
                super(itemView);
                headImg = (SimpleDraweeView) itemView.findViewById(R.id.head_img);
                caipinName = (TextView) itemView.findViewById(R.id.caipin_name);
                caipinMoney = (TextView) itemView.findViewById(R.id.caipin_money);
                xuefen = (TextView) itemView.findViewById(R.id.xuefen);
            }
        }
    }
}
