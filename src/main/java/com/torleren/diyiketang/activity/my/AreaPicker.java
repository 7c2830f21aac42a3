/*
 * Drives three wheels as a cascade. load asks for provinces. Each result fills its wheel, selects
 * item 0, and requests the next level for that item, so one province result chains into city and
 * then town requests. Scrolling the province or city wheel requests the level below again. The
 * host screen must pass every result to handle. The three lists hold the latest data, and each
 * wheel's current item indexes its list.
 */
package com.torleren.diyiketang.activity.my;

import android.content.Context;

import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.ProvicneBean;
import com.torleren.diyiketang.provider.UserProvider;
import com.torleren.diyiketang.widget.wheelview.OnWheelScrollListener;
import com.torleren.diyiketang.widget.wheelview.WheelView;
import com.torleren.diyiketang.widget.wheelview.adapters.ArrayWheelAdapter;

import java.util.List;

/**
 * 省市区三级滚轮：省 GET_PROVINCE，滚动省后取市 GET_CITY，滚动市后取区县 GET_TOWN。
 * 请求结果回到页面的 handleActionSuccess，页面先交给 {@link #handle(String, Object)} 处理。
 * 个人资料（UpdateUserInfoActivity）和完善资料（SetInfoActivity）共用
 */
public class AreaPicker implements OnWheelScrollListener {

    /**
     * Action tags let handle tell its own responses apart from the host screen's other requests.
     */
    private static final String GET_PROVINCE = "area_province";
    private static final String GET_CITY = "area_city";
    private static final String GET_TOWN = "area_town";

    private Context mContext;
    private UserProvider userProvider;
    private WheelView idProvince, idCity, idDistrict;
    private List<ProvicneBean.DataBean> provinces;
    private List<ProvicneBean.DataBean> cities;
    private List<ProvicneBean.DataBean> towns;

    public AreaPicker(Context context, UserProvider userProvider, WheelView idProvince, WheelView idCity, WheelView idDistrict) {
        this.mContext = context;
        this.userProvider = userProvider;
        this.idProvince = idProvince;
        this.idCity = idCity;
        this.idDistrict = idDistrict;
        idProvince.setVisibleItems(7);// 设置显示行数
        idCity.setVisibleItems(7);
        idDistrict.setVisibleItems(7);
        idProvince.addScrollingListener(this);
        idCity.addScrollingListener(this);
        idDistrict.addScrollingListener(this);
    }

    /**
     * 取省列表（只在第一次打开时请求）
     */
    public void load() {
        // Once provinces are loaded, later calls send no request.
        if (provinces == null) {
            userProvider.getMyAddress(GET_PROVINCE, URLs.GET_PROVINCE);
        }
    }

    /**
     * 处理省市区请求的结果，不是省市区的请求返回 false
     */
    public boolean handle(String action, Object result) {
        // Returning false tells the host that the result is not an area result and is its own to
        // handle.
        if (!GET_PROVINCE.equals(action) && !GET_CITY.equals(action) && !GET_TOWN.equals(action)) {
            return false;
        }
        ProvicneBean bean = (ProvicneBean) result;
        // A result code other than "1111", or null data, is still consumed (true), but it leaves
        // the lists and wheels unchanged.
        if (!"1111".equals(bean.getResCode()) || bean.getData() == null) {
            return true;
        }
        if (GET_PROVINCE.equals(action)) {
            provinces = bean.getData();
            idProvince.setViewAdapter(new ArrayWheelAdapter<String>(mContext, names(provinces)));
            // Reset to the first item so that loadCity requests cities of the first province.
            idProvince.setCurrentItem(0);
            loadCity();
        } else if (GET_CITY.equals(action)) {
            cities = bean.getData();
            idCity.setViewAdapter(new ArrayWheelAdapter<String>(mContext, names(cities)));
            idCity.setCurrentItem(0);
            // Chains the district request for the first city, completing the cascade.
            loadTown();
        } else {
            towns = bean.getData();
            idDistrict.setViewAdapter(new ArrayWheelAdapter<String>(mContext, names(towns)));
            idDistrict.setCurrentItem(0);
        }
        return true;
    }

    /**
     * Builds wheel labels in list order, so a wheel index maps straight to the list index.
     */
    private String[] names(List<ProvicneBean.DataBean> list) {
        String[] names = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            names[i] = list.get(i).getRegion_name();
        }
        return names;
    }

    private void loadCity() {
        ProvicneBean.DataBean province = current(provinces, idProvince);
        if (province != null) {
            userProvider.getMyCity(GET_CITY, URLs.GET_CITY, province.getId() + "");
        }
    }

    private void loadTown() {
        ProvicneBean.DataBean city = current(cities, idCity);
        if (city != null) {
            userProvider.getMyHometown(GET_TOWN, URLs.GET_TOWN, city.getId() + "");
        }
    }

    /**
     * Returns null for a null or empty list. An out-of-range index falls back to 0; for example,
     * wheel item 5 with 3 cities returns the first city.
     */
    private ProvicneBean.DataBean current(List<ProvicneBean.DataBean> list, WheelView wheel) {
        if (list == null || list.isEmpty()) {
            return null;
        }
        int index = wheel.getCurrentItem();
        if (index < 0 || index >= list.size()) {
            index = 0;
        }
        return list.get(index);
    }

    /**
     * 三级都选好了才算选好
     */
    public boolean isReady() {
        // False until all three levels have arrived with at least one entry each.
        return current(provinces, idProvince) != null && current(cities, idCity) != null
                && current(towns, idDistrict) != null;
    }

    /**
     * 选中的地区名，如 “广东省 深圳市 南山区”
     */
    public String getAreaName() {
        // Requires isReady() to be true; if any level is missing, current returns null and this
        // throws NullPointerException.
        return current(provinces, idProvince).getRegion_name() + " " + current(cities, idCity).getRegion_name()
                + " " + current(towns, idDistrict).getRegion_name();
    }

    /**
     * 选中的地区id：“省id,市id,区id”
     */
    public String getAreaIds() {
        // For example, province id 44, city id 3 and town id 5 give "44,3,5"; the same
        // precondition as getAreaName applies.
        return current(provinces, idProvince).getId() + "," + current(cities, idCity).getId()
                + "," + current(towns, idDistrict).getId();
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {

    }

    @Override
    public void onScrollingFinished(WheelView wheel) {
        // Scrolling the district wheel requests nothing, because it is the last level.
        if (wheel == idProvince) {
            loadCity();
        } else if (wheel == idCity) {
            loadTown();
        }
    }
}
