/*
 * Shows the user's saved addresses in a pull-to-refresh list and lets the user add, edit, delete
 * or pick a default address. The list is fetched through UserProvider on every onResume and again
 * after each successful default change or delete. Replies come back through handleActionSuccess,
 * which tells them apart by the action string sent with each request. The adapter reports row taps
 * through set_default, jump and set_delete, which index into data from the last successful fetch,
 * so those indexes must match the adapter's rows. isLoading is shared between the request
 * callbacks and the refresh listener.
 */
package com.torleren.diyiketang.activity.my;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.adapter.AddressAdapter;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.DelateAddressBean;
import com.torleren.diyiketang.bean.MyAddressBean;
import com.torleren.diyiketang.provider.UserProvider;
import com.torleren.diyiketang.utils.JumperUtils;
import com.torleren.diyiketang.utils.NoDataUtil;

import java.util.List;

/**
 * The DianjiListener callbacks take a row position that is used directly as an index into data.
 */
public class MyAddressActivity extends BaseActivity implements  AddressAdapter.DianjiListener {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_middle)
    ImageView ivMiddle;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.inc)
    RelativeLayout inc;
    @BindView(R.id.swipe_view)
    SwipeRefreshLayout swipeView;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.title_content)
    RelativeLayout titleContent;
    @BindView(R.id.add_adr)
    RelativeLayout addAdr;
    /**
     * Created in initData with this activity as the callback target, so initData must have run
     * before onResume makes the first request.
     */
    private UserProvider userProvider;
    private LinearLayoutManager layoutManager;
    private AddressAdapter adapter;
    /**
     * Action keys sent with each request and compared in handleActionSuccess; GET_ADDRESS_LIST and
     * MODIFY_ADDRESS replies are cast to MyAddressBean, and DELETE_ADDRESS replies are cast to
     * DelateAddressBean.
     */
    private String GET_ADDRESS_LIST = "get_address_list";
    private String MODIFY_ADDRESS = "modify_address";
    private String DELETE_ADDRESS = "delete_address";

    private NoDataUtil noDataUtil;
    private boolean isLoading;
    private Context mContext;
    /**
     * Only set_default assigns this, always to "1", just before it sends the modify request.
     */
    private String is_default;
    /**
     * Rows from the last successful list reply, in the same order as the adapter; null until that
     * first reply, which is why the refresh listener checks it.
     */
    private List<MyAddressBean.DataBean> data;
    /**
     * Written by set_default; set_delete declares a local variable with the same name and does not
     * touch this field.
     */
    private String address_id;

    @Override
    public void initView() {
        setContentView(R.layout.activity_my_address);
        ButterKnife.bind(this);
        mContext = this;
        tvMiddel.setText(R.string.address);
    }

    @Override
    public void initData() {
        // The empty-state image inside content_layout is set once here, so NoDataUtil shows it
        // whenever the list is empty.
        View contentLayout = (View) findViewById(R.id.content_layout);
        ImageView empty_img = contentLayout.findViewById(R.id.empty_img);
        empty_img.setImageResource(R.mipmap.nodata_dingdan);
        noDataUtil = new NoDataUtil(mContext, contentLayout);
        userProvider = new UserProvider(this, this);
        adapter = new AddressAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        recycleView.setLayoutManager(layoutManager);
        // The listener is set before the adapter is attached, so row taps reach this activity from
        // the first bind.
        adapter.setDianjiListener(this);
        recycleView.setAdapter(adapter);
    }

    /**
     * Reloads the whole list, and isLoading stays set until a success or error callback clears it.
     */
    private void getCoupon() {
        isLoading = true;
        userProvider.getAddressList(GET_ADDRESS_LIST,URLs.GET_Address_list);
    }

    /**
     * Fetching on every resume reloads the list after returning from AddAddressActivity, so added
     * or edited addresses appear without any result callback.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getCoupon();
    }

    @Override
    public void initListener() {
        addAdr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No Bundle is passed here, unlike jump, which passes the row together with type
                // "edit".
                JumperUtils.JumpTo(mContext, AddAddressActivity.class);

            }
        });
        swipeView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull made while a request is running is ignored, so two list loads never
                // overlap.
                if (isLoading) {
                    return;
                }
                // Local rows and adapter rows are cleared before the refetch, so stale addresses
                // are not shown while the new list loads.
                if (data != null) {
                    data.clear();
                }
                adapter.clearData();
                getCoupon();
                // The spinner is stopped at once instead of when the reply arrives; the request
                // keeps running.
                swipeView.setRefreshing(false);
            }
        });
        recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (layoutManager.findLastVisibleItemPosition() + 1 == adapter.getItemCount()) {
                    if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                        if (isLoading) {
                            return;
                        }
                    }
                }
            }
        });
    }

    /**
     * The binding class wires this to iv_left through a debouncing click listener.
     */
    @OnClick(R.id.iv_left)
    public void onViewClicked() {
        finish();
    }

    /**
     * A tap on the row that is already checked does nothing. Otherwise only the tapped row is
     * marked checked, and the modify request re-sends that row's consignee, mobile, district_id
     * and address with is_default "1". Example: rows [A checked, B]; tapping position 1 checks B,
     * unchecks A and posts B's fields with B's address_id. The marks change locally before the
     * server answers; a successful reply refetches the list, and the marks are then rebuilt from
     * is_default.
     */
    @Override
    public void set_default(int position) {
        if(data.get(position).isCheck())
        {
            return;
        }
        for(int i=0;i<data.size();i++)
        {
            if(i==position)
            {
                data.get(position).setCheck(true);

            }else{

                data.get(i).setCheck(false);
            }
        }

        MyAddressBean.DataBean addressBean=data.get(position);
        String mobile=addressBean.getMobile();
        String consignee=addressBean.getConsignee();
        String address=addressBean.getAddress();
        String district_id=addressBean.getDistrict_id();
        address_id=String.valueOf(addressBean.getAddress_id());
        is_default="1";
        userProvider.modifyAddress(MODIFY_ADDRESS,URLs.MODIFY_Address,consignee,mobile,district_id,address, is_default, address_id);
    }

    /**
     * The whole row bean goes to the edit screen as a Serializable under "address", with type
     * "edit".
     */
    @Override
    public void jump(int position) {
        MyAddressBean.DataBean addressBean=data.get(position);
        Bundle b=new Bundle();
        b.putSerializable("address",addressBean);
        b.putString("type","edit");
        JumperUtils.JumpTo(mContext,AddAddressActivity.class,b);
    }

    /**
     * Only the id is sent. The row stays in the list until a successful reply triggers a refetch.
     */
    @Override
    public void set_delete(int position) {
        MyAddressBean.DataBean addressBean=data.get(position);
        int address_id=addressBean.getAddress_id();
        userProvider.getDeleteAddress(DELETE_ADDRESS,URLs.DELETE_Address, String.valueOf(address_id));
    }



    /**
     * The loading flag is set as soon as a request starts and cleared when it ends, so a
     * pull-to-refresh cannot start a second load before the first one returns.
     */
    @Override
    public void handleActionStart(String action) {
        super.handleActionStart(action);
        isLoading = true;

    }

    @Override
    public void handleActionFinish(String action) {
        super.handleActionFinish(action);
    }

    /**
     * Clearing the flag here lets pull-to-refresh work again after a failed request; the list is
     * left unchanged.
     */
    @Override
    public void handleActionError(String action, String errorCode, Exception e, Object extraData) {
        super.handleActionError(action, errorCode, e, extraData);
        isLoading = false;
    }


    @Override
    public void handleActionSuccess(String action, Object data) {
        super.handleActionSuccess(action, data);
        // The flag is cleared for every action before branching, including replies whose result
        // code is not "1111".
        isLoading = false;
        if (action.equals(GET_ADDRESS_LIST)) {
            MyAddressBean addressBean = (MyAddressBean) data;
            // Only the result code "1111" counts as success. Any other code leaves the list
            // unchanged.
            if (addressBean.getResCode().equals("1111")) {
                // The server list replaces the local one. The check mark comes from is_default: 1
                // means checked, and any other value means unchecked.
                this.data = addressBean.getData();
                for(int i=0;i<this.data.size();i++)
                {

                    if(this.data.get(i).getIs_default()==1)
                    {
                        this.data.get(i).setCheck(true);
                    }else{
                        this.data.get(i).setCheck(false);
                    }
                }
                // Clearing and then updating replaces the adapter's rows instead of appending to
                // them.
                adapter.clearData();
                adapter.updateData(this.data);
                // An empty reply gives an item count of 0, which shows NoDataUtil's empty view;
                // any rows hide it again.
                if (adapter != null && adapter.getItemCount() > 0) {
                    noDataUtil.ListViewNoEmpty(recycleView);
                } else {
                    noDataUtil.ListViewEmpty(recycleView, null, null, -1);
                }
            }
        } else if (action.equals(MODIFY_ADDRESS)) {
            MyAddressBean addressBean1 = (MyAddressBean) data;
            if (addressBean1.getResCode().equals("1111")) {
              ToastUtils.showLong("修改成功");
                // The refetch brings the default marks in line with the server, and
                // notifyDataSetChanged redraws the local marks before that fetch returns.
                getCoupon();
                adapter.notifyDataSetChanged();
            }
        }else if (action.equals(DELETE_ADDRESS)) {
            DelateAddressBean delateAddressBean = (DelateAddressBean) data;
            if (delateAddressBean.getResCode().equals("1111")) {
                ToastUtils.showLong("删除成功");
                // The deleted row disappears when the list reply replaces the adapter data.
                getCoupon();



            }
        }
    }
}
