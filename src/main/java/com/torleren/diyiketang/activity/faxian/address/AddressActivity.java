/*
 * Builds a shipping-address form that creates a new address or updates an existing one. initData
 * reads the optional address id and, when one is present, fetches that address to prefill the
 * form, including area and areaId. Opening the location popup loads provinces once. Each level's
 * reply fills its wheel and requests the next level for the first entry, and stopping a wheel
 * requests the level below it. Confirm copies the chosen names and ids into area and areaId. save
 * validates the form and then posts an add or an update. Every reply comes back through
 * handleActionSuccess and is told apart by its action key.
 */
package com.torleren.diyiketang.activity.faxian.address;

import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.BaseBeanRes;
import com.torleren.diyiketang.bean.DefaultAddressBean;
import com.torleren.diyiketang.bean.ProvicneBean;
import com.torleren.diyiketang.provider.UserProvider;
import com.torleren.diyiketang.widget.wheelview.OnWheelScrollListener;
import com.torleren.diyiketang.widget.wheelview.WheelView;
import com.torleren.diyiketang.widget.wheelview.adapters.ArrayWheelAdapter;

import java.util.List;

/**
 * 积分商城收货地址：新增（ADDRESS_ADD）或编辑（UP_ADDRESS）。AddressSelectionActivity 编辑时传 extra
 * "SelectAddress"（地址id），先用 GET_ONE_ADDRESS 取出原地址；省市区用三个滚轮选择（GET_INTETGRAL_PROVINCE /
 * CITY / TOWN），每个滚轮停下后再取下一级。
 */
public class AddressActivity extends BaseActivity implements OnWheelScrollListener {

    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.iv_middle)
    ImageView ivMiddle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.title_content)
    RelativeLayout titleContent;
    @BindView(R.id.input_name)
    EditText inputName;
    @BindView(R.id.phone_number)
    EditText phoneNumber;
    @BindView(R.id.set_default)
    SwitchCompat setDefault;
    @BindView(R.id.detailed_address)
    EditText detailedAddress;
    @BindView(R.id.id_province)
    WheelView idProvince;
    @BindView(R.id.id_city)
    WheelView idCity;
    @BindView(R.id.id_district)
    WheelView idDistrict;
    @BindView(R.id.address_pop)
    LinearLayout addressPop;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.select_location)
    TextView selectLocation;
    @BindView(R.id.tv_mister)
    TextView tvMister;
    @BindView(R.id.tv_madam)
    TextView tvMadam;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    /**
     * These keys tag each request so that handleActionSuccess can route its reply, so they must
     * stay distinct from one another.
     */
    private static final String GET_ONE_ADDRESS = "GetOneAddress";
    private static final String ADD_ADDRESS = "AddAddress";
    private static final String UP_ADDRESS = "UpAddress";
    private static final String GET_PROVINCE = "GetProvince";
    private static final String GET_CITY = "GetCity";
    private static final String GET_TOWN = "GetTown";
    /**
     * 11位手机号，第二位为3、4、5、7、8（同 AddAddressActivity）
     */
    private static final String PHONE_REGEX = "1[3-9]\\d{9}";

    /**
     * Created in initData before any request is sent, and it passes replies back to this activity.
     */
    private UserProvider userProvider;
    /**
     * 编辑的地址id，新增时为空
     */
    private String addressId;
    /**
     * 性别：1 先生 2 女士
     */
    private String sex = "1";
    /**
     * 所在地区的名称和 "省id,市id,区id"
     */
    private String area;
    /**
     * area and areaId are always set together, either by the popup's confirm button or by a loaded
     * address. save checks only area for emptiness and sends both values.
     */
    private String areaId;
    /**
     * Each list lines up with its wheel: fillWheel builds the wheel labels in list order, so wheel
     * index i is list item i. provinces stays null until the first successful load, and the popup
     * uses that to decide whether to fetch.
     */
    private List<ProvicneBean.DataBean> provinces;
    private List<ProvicneBean.DataBean> cities;
    private List<ProvicneBean.DataBean> towns;

    @Override
    public void initView() {
        setContentView(R.layout.activity_address);
    }

    /**
     * The setup order matters. The provider has to exist before the optional GET_ONE_ADDRESS
     * request, and showSex paints the default sex "1" until a loaded address replaces it.
     */
    @Override
    public void initData() {
        userProvider = new UserProvider(mContext, this);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("保存");
        idProvince.setVisibleItems(7);
        idCity.setVisibleItems(7);
        idDistrict.setVisibleItems(7);
        // When the extra is absent, getStringExtra returns null, and TextUtils.isEmpty treats that
        // as add mode.
        addressId = getIntent().getStringExtra("SelectAddress");
        if (TextUtils.isEmpty(addressId)) {
            tvMiddel.setText("新增地址");
        } else {
            tvMiddel.setText("编辑地址");
            // The fields stay blank until the reply reaches handleActionSuccess.
            userProvider.getDefaultAddress(GET_ONE_ADDRESS, URLs.GET_ONE_ADDRESS, addressId);
        }
        showSex();
    }

    @Override
    public void initListener() {
        // All three wheels report here, but onScrollingFinished only reacts to the province and
        // city wheels. Stopping the district wheel loads nothing more.
        idProvince.addScrollingListener(this);
        idCity.addScrollingListener(this);
        idDistrict.addScrollingListener(this);
    }

    @OnClick({R.id.iv_left, R.id.tv_right, R.id.select_location, R.id.tv_mister, R.id.tv_madam, R.id.btn_cancel, R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                save();
                break;
            case R.id.select_location:
                addressPop.setVisibility(View.VISIBLE);
                // Provinces are fetched only while none have loaded. A failed first load leaves
                // provinces null, so the next tap retries, and reopening the popup after a success
                // keeps the wheels where they were.
                if (provinces == null) {
                    userProvider.getIntegralProvince(GET_PROVINCE, URLs.GET_INTETGRAL_PROVINCE);
                }
                break;
            case R.id.tv_mister:
                sex = "1";
                showSex();
                break;
            case R.id.tv_madam:
                sex = "2";
                showSex();
                break;
            case R.id.btn_cancel:
                // Cancel only hides the popup and leaves area and areaId unchanged.
                addressPop.setVisibility(View.GONE);
                break;
            case R.id.btn_confirm:
                // If any level has no data, current returns null and the choice is refused. For
                // example, a city whose town list comes back empty can't be confirmed.
                ProvicneBean.DataBean province = current(provinces, idProvince);
                ProvicneBean.DataBean city = current(cities, idCity);
                ProvicneBean.DataBean town = current(towns, idDistrict);
                if (province == null || city == null || town == null) {
                    ToastUtils.showLong("请选择所在地区");
                    break;
                }
                // The names are joined with no separator for display, and the ids are joined with
                // commas. For ids 11, 1101 and 110105 this gives "11,1101,110105".
                area = province.getRegion_name() + city.getRegion_name() + town.getRegion_name();
                areaId = province.getId() + "," + city.getId() + "," + town.getId();
                selectLocation.setText(area);
                addressPop.setVisibility(View.GONE);
                break;
        }
    }

    private void showSex() {
        // A sex value other than "1" or "2", for example one from a loaded address, leaves both
        // labels in the normal color.
        int selected = getResources().getColor(R.color.main_color);
        int normal = getResources().getColor(R.color.text_helper_color);
        tvMister.setTextColor("1".equals(sex) ? selected : normal);
        tvMadam.setTextColor("2".equals(sex) ? selected : normal);
    }

    /**
     * 滚轮当前选中的地区，没有数据时为 null
     */
    private ProvicneBean.DataBean current(List<ProvicneBean.DataBean> list, WheelView wheel) {
        if (list == null || list.isEmpty()) {
            return null;
        }
        // The index is bounds-checked so that a wheel position outside the current list returns
        // null instead of throwing.
        int index = wheel.getCurrentItem();
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    /**
     * 把地区列表放进滚轮，并选中第一项
     */
    private void fillWheel(WheelView wheel, List<ProvicneBean.DataBean> list) {
        // fillWheel swaps in a fresh adapter and resets the wheel to item 0. The matching
        // next-level request for that first item is made by the caller in handleActionSuccess.
        String[] names = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            names[i] = list.get(i).getRegion_name();
        }
        wheel.setViewAdapter(new ArrayWheelAdapter<String>(mContext, names));
        wheel.setCurrentItem(0);
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {

    }

    /**
     * Stopping the province wheel asks for that province's cities, and that reply then requests
     * the towns of the first city. Stopping the city wheel asks only for towns.
     */
    @Override
    public void onScrollingFinished(WheelView wheel) {
        if (wheel == idProvince) {
            ProvicneBean.DataBean province = current(provinces, idProvince);
            if (province != null) {
                userProvider.getIntegralCity(GET_CITY, URLs.GET_INTETGRAL_CITY, province.getId());
            }
        } else if (wheel == idCity) {
            ProvicneBean.DataBean city = current(cities, idCity);
            if (city != null) {
                userProvider.getIntegralTown(GET_TOWN, URLs.GET_INTETGRAL_TOWN, city.getId());
            }
        }
    }

    private void save() {
        String name = inputName.getText().toString().trim();
        String mobile = phoneNumber.getText().toString().trim();
        String address = detailedAddress.getText().toString().trim();
        // The checks run in order, and only the first one that fails shows a toast. The phone
        // number must match PHONE_REGEX in full, so "13812345678" passes while "12812345678" and
        // "+8613812345678" fail.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showLong("收货人不能为空");
        } else if (!mobile.matches(PHONE_REGEX)) {
            ToastUtils.showLong(getString(R.string.no_phone));
        } else if (TextUtils.isEmpty(area)) {
            ToastUtils.showLong("请选择所在地区");
        } else if (TextUtils.isEmpty(address)) {
            ToastUtils.showLong("详细地址不能为空");
        } else {
            // The switch sends "1" for the default address and "0" otherwise. An empty addressId
            // chooses add, and any other value chooses update of that id.
            String type = setDefault.isChecked() ? "1" : "0";
            if (TextUtils.isEmpty(addressId)) {
                userProvider.addIntegralAddress(ADD_ADDRESS, URLs.ADDRESS_ADD, name, mobile, sex, areaId, area, address, type);
            } else {
                userProvider.upIntegralAddress(UP_ADDRESS, URLs.UP_ADDRESS, addressId, name, mobile, sex, areaId, area, address, type);
            }
        }
    }

    @Override
    public void handleActionSuccess(String action, Object result) {
        super.handleActionSuccess(action, result);
        // Only the first item of the returned list is used, and only when the code is "1111".
        if (GET_ONE_ADDRESS.equals(action)) {
            DefaultAddressBean bean = (DefaultAddressBean) result;
            if ("1111".equals(bean.getCode()) && bean.getData() != null && bean.getData().size() > 0) {
                DefaultAddressBean.DataBean data = bean.getData().get(0);
                inputName.setText(data.getName());
                phoneNumber.setText(data.getMobile());
                detailedAddress.setText(data.getAddress());
                // Taking area and areaId from the server lets an edited address be saved without
                // reopening the location popup.
                area = data.getArea();
                areaId = data.getArea_id();
                selectLocation.setText(area);
                setDefault.setChecked("1".equals(data.getType()));
                // An empty sex from the server keeps the current value instead of clearing it.
                if (!TextUtils.isEmpty(data.getSex())) {
                    sex = data.getSex();
                    showSex();
                }
            }
        } else if (GET_PROVINCE.equals(action)) {
            ProvicneBean bean = (ProvicneBean) result;
            // Region replies are checked with getResCode, while the address and save replies use
            // getCode. Both expect "1111".
            if ("1111".equals(bean.getResCode()) && bean.getData() != null && bean.getData().size() > 0) {
                provinces = bean.getData();
                fillWheel(idProvince, provinces);
                // This starts the cascade: the city wheel is filled for the first province, and
                // that reply then fills towns for the first city.
                userProvider.getIntegralCity(GET_CITY, URLs.GET_INTETGRAL_CITY, provinces.get(0).getId());
            }
        } else if (GET_CITY.equals(action)) {
            ProvicneBean bean = (ProvicneBean) result;
            if ("1111".equals(bean.getResCode()) && bean.getData() != null && bean.getData().size() > 0) {
                cities = bean.getData();
                fillWheel(idCity, cities);
                userProvider.getIntegralTown(GET_TOWN, URLs.GET_INTETGRAL_TOWN, cities.get(0).getId());
            }
        } else if (GET_TOWN.equals(action)) {
            ProvicneBean bean = (ProvicneBean) result;
            // An empty town list is still accepted and leaves the district wheel blank, and the
            // confirm button then refuses the selection.
            if ("1111".equals(bean.getResCode()) && bean.getData() != null) {
                towns = bean.getData();
                fillWheel(idDistrict, towns);
            }
        } else if (ADD_ADDRESS.equals(action) || UP_ADDRESS.equals(action)) {
            BaseBeanRes bean = (BaseBeanRes) result;
            // On success the activity closes. Otherwise the server's message is shown and the form
            // stays open for changes.
            if ("1111".equals(bean.getCode())) {
                ToastUtils.showLong(ADD_ADDRESS.equals(action) ? "添加成功" : "修改成功");
                finish();
            } else {
                ToastUtils.showLong(bean.getMessage());
            }
        }
    }
}
