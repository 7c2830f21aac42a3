/*
 * Shows a category menu and a paged two-column goods grid inside a scrolling layout. initData
 * sends GOODS_HOME for the categories and GOODS_LIST for the first page. handleActionSuccess
 * builds the menu from the first response and fills the grid from the second. cate_id, page,
 * last_page and isLoading are shared by pull-to-refresh, the bottom-of-scroll loader and the
 * category menu; each one either restarts at page 1 or advances the page before calling getGoods.
 */
package com.torleren.diyiketang.fragment;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.LoginActivity;
import com.torleren.diyiketang.activity.faxian.shop.CreditsExchangeActivity;
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.adapter.IntegralMallMenuAdapter;
import com.torleren.diyiketang.adapter.MembersAreaAdapter;
import com.torleren.diyiketang.base.BaseFragment;
import com.torleren.diyiketang.base.ConstansString;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.ExChangeListBean;
import com.torleren.diyiketang.bean.GoodsHomeBeanRes;
import com.torleren.diyiketang.provider.UserProvider;
import com.torleren.diyiketang.utils.JumperUtils;

import java.util.List;

/**
 * 首页“积分商城”：上面是商品分类，下面是当前分类的商品（默认全部），点“兑换”去积分兑换页
 */
public class ShopFragment extends BaseFragment {

    @BindView(R.id.swipe_view)
    SwipeRefreshLayout swipeView;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.recycler_menu)
    RecyclerView recyclerMenu;
    @BindView(R.id.text_cate)
    TextView textCate;
    @BindView(R.id.recycler_goods)
    RecyclerView recyclerGoods;
    @BindView(R.id.text_empty)
    TextView textEmpty;

    private String GOODS_HOME = "goods_home";
    private String GOODS_LIST = "goods_list";
    private Context mContext;
    private UserProvider userProvider;
    private MembersAreaAdapter goodsAdapter;
    /**
     * 当前分类，"" 为全部商品
     */
    private String cate_id = "";
    private int page = 1;
    private int size = 10;
    /**
     * Starts at 1, so no second page is requested until a response reports more pages.
     */
    private int last_page = 1;
    /**
     * Set in getGoods and cleared in both GOODS_LIST callbacks, so scrolling while a page is
     * loading does not request another.
     */
    private boolean isLoading;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop;
    }

    @Override
    public void initView() {
        mContext = getActivity();
        textCate.setText("会员专区");
    }

    @Override
    public void initData() {
        userProvider = new UserProvider(mContext, this);
        recyclerMenu.setLayoutManager(new GridLayoutManager(mContext, 4));
        recyclerMenu.setNestedScrollingEnabled(false);
        // goodsAdapter is created here and initListener registers on it, so initData must run
        // first.
        goodsAdapter = new MembersAreaAdapter(mContext);
        recyclerGoods.setLayoutManager(new GridLayoutManager(mContext, 2));
        // Both grids have nested scrolling off, so scrollView does all the scrolling, and the
        // bottom check below relies on that.
        recyclerGoods.setNestedScrollingEnabled(false);
        recyclerGoods.setAdapter(goodsAdapter);
        userProvider.goodsHome(GOODS_HOME, URLs.GOODS_HOME);
        getGoods();
    }

    private void getGoods() {
        isLoading = true;
        userProvider.goodsDetail(GOODS_LIST, URLs.GOODS_DETAIL, cate_id, page, size);
    }

    @Override
    public void initListener() {
        swipeView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //下拉刷新回到全部商品
                cate_id = "";
                // Resets the header to the same label initView uses, so it matches the unfiltered
                // list.
                textCate.setText("会员专区");
                page = 1;
                // The menu is fetched again too, so the categories follow the server after a
                // refresh.
                userProvider.goodsHome(GOODS_HOME, URLs.GOODS_HOME);
                getGoods();
            }
        });
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The bottom is reached when the visible bottom meets the content height. With a
                // 1000px view and 3000px content, scrollY 2000 triggers a load. isLoading keeps
                // the repeated scroll events from firing more loads.
                View content = v.getChildAt(0);
                //滑到底部加载下一页
                if (content != null && scrollY + v.getHeight() >= content.getHeight()
                        && !isLoading && page < last_page) {
                    page++;
                    getGoods();
                }
            }
        });
        goodsAdapter.setOnExchangeClick(new MembersAreaAdapter.OnExchangeClick() {
            @Override
            public void onExchangeClick(int position, ExChangeListBean.DataBeanX.DataBean dataBean) {
                // A null USER_ID_new is treated as logged out: the user goes to login and the
                // exchange screen does not open.
                if (ConstansString.USER_ID_new == null) {
                    JumperUtils.JumpTo(mContext, LoginActivity.class);
                    return;
                }
                Intent intent = new Intent(mContext, CreditsExchangeActivity.class);
                intent.putExtra("productId", dataBean.getId());
                intent.putExtra("productName", dataBean.getGoods_name());
                intent.putExtra("productCredits", dataBean.getIntegration());
                intent.putExtra("productCreditsType", "积分");
                intent.putExtra("packageMailed", dataBean.getPostage());
                intent.putExtra("productImg", dataBean.getImages());
                startActivity(intent);
            }
        });
    }

    /**
     * 分类菜单：点一个分类只看这个分类的商品
     */
    private void showMenu(List<GoodsHomeBeanRes.DataBean.CateBean> cates) {
        // A new menu adapter replaces the old one on every GOODS_HOME success, such as after each
        // pull-to-refresh.
        IntegralMallMenuAdapter menuAdapter = new IntegralMallMenuAdapter(mContext);
        menuAdapter.setData(cates, false);
        menuAdapter.setOnItemClick(new IntegralMallMenuAdapter.OnItemClick() {
            @Override
            public void OnItemClick(int position, GoodsHomeBeanRes.DataBean.CateBean cateBean) {
                // Choosing a category restarts at page 1, so the next list response clears the
                // grid before adding that category's goods.
                cate_id = cateBean.getId();
                textCate.setText(cateBean.getName());
                page = 1;
                getGoods();
            }
        });
        recyclerMenu.setAdapter(menuAdapter);
    }

    @Override
    public void handleActionSuccess(String action, Object result) {
        super.handleActionSuccess(action, result);
        if (action.equals(GOODS_HOME)) {
            GoodsHomeBeanRes bean = (GoodsHomeBeanRes) result;
            // On this screen a response counts as successful with code "1111", not "1".
            if ("1111".equals(bean.getCode()) && bean.getData() != null && bean.getData().getCate() != null) {
                showMenu(bean.getData().getCate());
            }
        } else if (action.equals(GOODS_LIST)) {
            // isLoading and the refresh spinner are reset before the code check, so an
            // unsuccessful response still unblocks loading.
            isLoading = false;
            swipeView.setRefreshing(false);
            ExChangeListBean bean = (ExChangeListBean) result;
            if ("1111".equals(bean.getCode()) && bean.getData() != null) {
                last_page = bean.getData().getLast_page();
                // Only page 1 clears the grid; later pages go to setData without clearing.
                if (page == 1) {
                    goodsAdapter.clearData();
                }
                if (bean.getData().getData() != null) {
                    goodsAdapter.setData(bean.getData().getData());
                }
            } else if (bean.getMessage() != null) {
                ToastUtils.showLong(bean.getMessage());
            }
            // The empty text follows the adapter's count after this response, so a failed later
            // page keeps showing the goods already loaded.
            textEmpty.setVisibility(goodsAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void handleActionError(String action, String message, Exception e, Object result) {
        super.handleActionError(action, message, e, result);
        if (action.equals(GOODS_LIST)) {
            isLoading = false;
            swipeView.setRefreshing(false);
            // Steps back after a failed page: if page 2 fails, page returns to 1, and reaching the
            // bottom again asks for page 2.
            if (page > 1) {
                page--;
            }
            textEmpty.setVisibility(goodsAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        }
    }
}
