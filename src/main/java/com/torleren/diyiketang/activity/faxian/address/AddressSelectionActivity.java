/*
 * Shows the user's saved addresses and returns the one picked to the calling screen. initView sets
 * the layout, and initData wires up the RecyclerView, the adapter (with this activity handling its
 * row callbacks), the UserProvider and the empty-state helper. onResume reloads the list each time
 * the screen becomes visible. Each request through UserProvider carries a string tag, and
 * handleActionSuccess branches on that same tag, so the tags in the calls and in the branches must
 * match exactly. Tapping a row ends the activity with result code 1 and the address in the extras;
 * the back arrow ends it with code 0.
 */
package com.torleren.diyiketang.activity.faxian.address;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.adapter.AddressSelectionAdapter;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.BaseBeanRes;
import com.torleren.diyiketang.bean.SelectAddressBeanRes;
import com.torleren.diyiketang.provider.UserProvider;
import com.torleren.diyiketang.utils.JumperUtils;
import com.torleren.diyiketang.utils.NoDataUtil;

/**
 * 选择地址更新
 */
public class AddressSelectionActivity extends BaseActivity implements AddressSelectionAdapter.OnAddressSelection {

    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.iv_middle)
    ImageView ivMiddle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.title_content)
    RelativeLayout titleContent;
    @BindView(R.id.address_recycler_view)
    RecyclerView addressRecyclerView;
    @BindView(R.id.add_address)
    Button addAddress;
    private Context mContext;
    private UserProvider userProvider;
    private AddressSelectionAdapter addressSelectionAdapter;
    private NoDataUtil noDataUtil;
    /**
     * Adapter position of the row most recently sent for deletion.
     */
    private int delettePosition;

    @Override
    public void initView() {
        mContext = this;
        setContentView(R.layout.activity_address_selection);

    }

    @OnClick({R.id.iv_left, R.id.add_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                // Result code 0 comes with no data, unlike code 1 with extras, which is set when a
                // row is picked.
                setResult(0);
                finish();
                break;
            case R.id.add_address:
                // No result is requested here: the new address appears because onResume fetches
                // the list again on return.
                startActivity(new Intent(this, AddressActivity.class));
                break;
        }
    }

    @Override
    public void initData() {
        tvMiddel.setText("地址");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);//设置为垂直布局，这也是默认的
        addressRecyclerView.setLayoutManager(linearLayoutManager);
        addressSelectionAdapter = new AddressSelectionAdapter(this);
        addressSelectionAdapter.setOnAddressSelection(this);
        addressRecyclerView.setAdapter(addressSelectionAdapter);
        userProvider = new UserProvider(this, this);
        View viewMain = findViewById(R.id.content_layout);
        // Toggles between the list and an empty-state view inside content_layout.
        noDataUtil = new NoDataUtil(mContext, viewMain);
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first start too, so this is also the first load, and it keeps the list
        // current after edits made on other screens.
        getData();
    }

    /***
     * 获取地址列表
     */
    public void getData() {
        // The "GetAddressList" tag is the key that handleActionSuccess matches to parse the reply
        // as SelectAddressBeanRes.
        userProvider.getIntegralAddressList("GetAddressList", URLs.GET_LIST_ADDRESS);
    }

    /***************************************点击事件******************************************/
    @Override
    public void updateAddress(int position, SelectAddressBeanRes.DataBean selectAddressBeanRes) {
        Bundle bundle = new Bundle();
        // Passes the address id as a string under "SelectAddress" to the editing screen.
        bundle.putString("SelectAddress", String.valueOf(selectAddressBeanRes.getId()));
        JumperUtils.JumpTo(mContext, AddressActivity.class, bundle);
    }

    /**
     * 删除
     */
    @Override
    public void deleteAddress(int position, SelectAddressBeanRes.DataBean selectAddressBeanRes) {
        delettePosition = position;
        // The row is not removed locally: the list is fetched again once the "DeleteAddress" reply
        // comes back.
        userProvider.deleteAddress("DeleteAddress", URLs.ADDRESS_DELETE, String.valueOf(selectAddressBeanRes.getId()));
    }

    /***
     * 选择为默认地址
     * @param setDefaultAddress
     */
    @Override
    public void setDefaultAddress(int position, SelectAddressBeanRes.DataBean setDefaultAddress) {
        userProvider.setDefaultAddress("SetDefaultAddress", URLs.SET_DEFAULT_ADDRESS, String.valueOf(setDefaultAddress.getId()));
    }

    @Override
    public void onItemOnClick(int position, SelectAddressBeanRes.DataBean selectAddressBeanRes) {
        Intent intent = new Intent();
        // The caller gets the picked address in four extras: id, name, mobile and address.
        intent.putExtra("id", selectAddressBeanRes.getId());
        intent.putExtra("name", selectAddressBeanRes.getName());
        intent.putExtra("mobile", selectAddressBeanRes.getMobile());
        intent.putExtra("address", selectAddressBeanRes.getAddress());
        // 设置结果，并进行传送
        setResult(1, intent);
        finish();
    }

    @Override
    public void handleActionFinish(String what) {
        super.handleActionFinish(what);
    }

    @Override
    public void handleActionSuccess(String what, Object result) {
        super.handleActionSuccess(what, result);
        if ("GetAddressList".equals(what)) {
            SelectAddressBeanRes selectAddressBeanRes = (SelectAddressBeanRes) result;
            // Only the code "1111" counts as success. Any other code shows the server's message
            // and leaves the current list as it was.
            if ("1111".equals(selectAddressBeanRes.getCode())) {
                addressSelectionAdapter.setData(selectAddressBeanRes.getData());
                // The item count after setData decides the view: an empty data list gives a count
                // of 0 and shows the empty state.
                if (addressSelectionAdapter != null && addressSelectionAdapter.getItemCount() > 0) {
                    noDataUtil.ListViewNoEmpty(addressRecyclerView);
                } else {
                    noDataUtil.ListViewEmpty(addressRecyclerView, null, null, -1);
                }
            } else {
                ToastUtils.showLong(selectAddressBeanRes.getMessage());
            }
        } else if ("DeleteAddress".equals(what)) {
            BaseBeanRes deleBeanRes = (BaseBeanRes) result;
            ToastUtils.showLong(deleBeanRes.getMessage());
            // The message is shown and the list is fetched again whatever the server reports, so
            // the list matches the server either way.
            getData();
        } else if ("SetDefaultAddress".equals(what)) {
            BaseBeanRes setDefaultAddressBeanRes = (BaseBeanRes) result;
            // A default change shows no toast and only refreshes the list, so the new default flag
            // comes from the server.
            getData();
        }
    }

    @Override
    public void handleActionError(String what, String stateCode, Exception e, Object result) {
        super.handleActionError(what, stateCode, e, result);
    }

}
