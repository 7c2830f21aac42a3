/*
 * Collects a consignee name, mobile number, detailed address, default flag and a
 * province/city/district choice, then submits them as a new address or, when started with type
 * "edit", as a change to an existing address. The region picker is a bottom popup with three
 * wheels that fill in a chain. The province response fills the first wheel and requests the cities
 * of the selected province. That response fills the second wheel and requests its districts. Each
 * request is paired with its response through an action tag string, and every response arrives in
 * handleActionSuccess. Confirming the popup stores the three ids as one comma-joined district_id,
 * which submission requires.
 */
package com.torleren.diyiketang.activity.my;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.BaseApplication;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.MyAddressBean;
import com.torleren.diyiketang.bean.ProvicneBean;
import com.torleren.diyiketang.provider.UserProvider;
import com.torleren.diyiketang.widget.wheelview.OnWheelScrollListener;
import com.torleren.diyiketang.widget.wheelview.WheelView;
import com.torleren.diyiketang.widget.wheelview.adapters.ArrayWheelAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddAddressActivity extends BaseActivity implements OnWheelScrollListener, View.OnClickListener {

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
    @BindView(R.id.nick_name)
    EditText nickName;
    @BindView(R.id.phoneNum)
    EditText phoneNum;

    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.city)
    TextView city;
    @BindView(R.id.detail_address)
    EditText detailAddress;
    @BindView(R.id.set_default_iv)
    ImageView setDefaultIv;
    @BindView(R.id.all_layout)
    LinearLayout allLayout;
    @BindView(R.id.choose_area)
    RelativeLayout chooseArea;
    /**
     * Mirrors is_default: true while the checkbox shows the selected image and is_default is "1".
     */
    private boolean flag=false;
    private WheelView id_province, id_city, id_district;
    private PopupWindow qidaiPop;
    private TextView btn_cancel, btn_confirm;
    /**
     * Action tags sent with each request and compared in handleActionSuccess to route the
     * response, so they must all differ.
     */
    private String GET_AREA = "get_area";
    private String GET_city = "get_city";
    private String GET_xian = "get_xian";
    private String ADD_ADDRESS = "add_address";
    private String MODIFY_ADDRESS = "modify_address";


    private UserProvider userProvider;
    /**
     * Latest region lists from the server; each successful fetch replaces one list, and the
     * matching name array below is rebuilt from it.
     */
    private List<ProvicneBean.DataBean> province_data;
    private List<ProvicneBean.DataBean> city_date;
    private List<ProvicneBean.DataBean> town_date;
    /**
     * Display names for the province, city and district wheels, indexed by wheel position.
     */
    private String[] allCounties;
    private String[] allCitys;
    private String[] allTowns;
    private Context mContext;
    protected String mCurrentProviceName;
    /**
     * Region name to id for provinces, cities and districts. Entries pile up across fetches and
     * are never removed, and a repeated name keeps only the last id put.
     */
    protected Map<String, String> mProvicneDatasMap = new HashMap<String, String>();
    protected Map<String, String> mCitisDatasMap = new HashMap<String, String>();
    protected Map<String, String> mSchoolDatasMap = new HashMap<String, String>();
    protected String mCurrentCityName;
    /**
     * Starts as an empty string, not null. updateAreas sets it to null when a city has no
     * districts, and the confirm button then leaves the shown region text unchanged.
     */
    protected String mCurrentDistrictName = "";
    /**
     * "0" or "1", sent as text with the address; initView sets "0" and edit mode overwrites it.
     */
    private String is_default;
    private String province_id;
    private String city_id;
    private String xian_id;
    private String address_id;
    /**
     * Either the comma-joined province, city and district ids built on confirm, or the value
     * carried over from the edited address; submit refuses while it is empty.
     */
    private String district_id;
    /**
     * "edit" selects modifyAddress at submit; any other value, or none, adds a new address.
     */
    private String type;



    @Override
    public void initView() {
        // ButterKnife.bind must follow setContentView so the bound views exist in the layout.
        setContentView(R.layout.activity_add_address);
        ButterKnife.bind(this);
        mContext = this;
        tvMiddel.setText(R.string.add_address);
        tvRight.setText(R.string.submit_save);
        is_default = "0";
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order: name, phone, detail address, region. The first failure
                // shows its toast and stops, and only passing all four sends a request.
                if (!TextUtils.isEmpty(nickName.getText())) {
                    String consignee = nickName.getText().toString();
                    // checkInputBeforeSMS shows its own toast on failure, and the else branch
                    // below adds a second one.
                    if (checkInputBeforeSMS()) {
                        String mobile = phoneNum.getText().toString();
                        if (!TextUtils.isEmpty(detailAddress.getText())) {
                            String address = detailAddress.getText().toString();
                            if (TextUtils.isEmpty(district_id)) {
                                ToastUtils.showLong("请选择所在地区");
                                return;
                            }
                            // Edit mode also passes address_id, taken from the address in the
                            // intent.
                            if (type != null && type.equals("edit")) {
                                userProvider.modifyAddress(MODIFY_ADDRESS, URLs.MODIFY_Address, consignee, mobile, district_id, address, is_default, address_id);

                            } else {
                                userProvider.addAddress(ADD_ADDRESS, URLs.ADD_Address, consignee, mobile, district_id, address, is_default);

                            }
                        } else {
                            ToastUtils.showLong("详细地址不能为空");
                        }
                    } else {
                        ToastUtils.showLong("手机号错误");
                    }
                } else {
                    ToastUtils.showLong("姓名不能为空");
                }
            }
        });
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    /**
     * The phone must be exactly 11 characters: a 1, then a digit 3 to 9, then nine more digits.
     * "13812345678" passes, "12812345678" fails on the second digit, and "1381234567" fails on
     * length.
     */
    private final int PHONE_LENGTH = 11;
    private final String PHONE_REGEX = "1[3-9]\\d{9}";
    private String phone;

    /**
     * 检查手机号码是否符合规范
     *
     * @return 如果符合规范则返回true，否则返回false
     */
    private boolean checkInputBeforeSMS() {
        // Also keeps the checked text in the phone field as a side effect.
        phone = phoneNum.getText().toString();
        if (TextUtils.isEmpty(phone) || phone.length() != PHONE_LENGTH || !phone.matches(PHONE_REGEX)) {
            Toast.makeText(this, R.string.no_phone, Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @Override
    public void initData() {
        userProvider = new UserProvider(this, this);

        // Extras are read once here; type stays null when absent, which means add mode.
        if (getIntent().getStringExtra("type") != null) {
            type = getIntent().getStringExtra("type");
        }
        // Edit mode prefills the form from the passed address, including district_id, so submit
        // works without reopening the picker.
        if (getIntent().getSerializableExtra("address") != null) {
            MyAddressBean.DataBean dataBean = (MyAddressBean.DataBean) getIntent().getSerializableExtra("address");
            nickName.setText(dataBean.getConsignee());
            phoneNum.setText(dataBean.getMobile());
            detailAddress.setText(dataBean.getAddress());
            city.setText(dataBean.getDistrict());
            district_id = dataBean.getDistrict_id();
            // Copies the number as text. A value other than 0 or 1 is sent as that text, while the
            // icon keeps its layout image and flag stays false.
            is_default=String.valueOf(dataBean.getIs_default());
            if (dataBean.getIs_default()==1){
                flag = true;
                setDefaultIv.setImageResource(R.mipmap.checkbox_xuanzhong);
            }else if (dataBean.getIs_default()==0){
                setDefaultIv.setImageResource( R.mipmap.checkbox_weixuan);
            }

            address_id = String.valueOf(dataBean.getAddress_id());

        }
    }

    @Override
    public void initListener() {
        setDefaultIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toggle keeps flag, icon and is_default in step.
                if (flag){
                    flag=false;
                    setDefaultIv.setImageResource(R.mipmap.checkbox_weixuan);
                    is_default = "0";
                }else{
                    flag=true;
                    setDefaultIv.setImageResource(R.mipmap.checkbox_xuanzhong);
                    is_default = "1";
                }
            }
        });
        chooseArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the province request, then builds the popup. setUpData writes to
                // id_province, so the wheels must exist by the time the province response is
                // handled. Each click builds a fresh popup and fresh wheels.
                getArea();
                getPopwindow();
            }
        });
    }

    private void setUpListener() {
        // 增加监听器
        id_province.addScrollingListener(this);
        id_city.addScrollingListener(this);
        id_district.addScrollingListener(this);
    }

    private void getPopwindow() {
        View contentView = LayoutInflater.from(this).inflate(
                R.layout.item_qidai_pop, null);
        qidaiPop = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        btn_cancel = (TextView) contentView.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(this);
        btn_confirm = (TextView) contentView.findViewById(R.id.btn_confirm);
        btn_confirm.setOnClickListener(this);
        id_province = (WheelView) contentView.findViewById(R.id.id_province);
        id_city = (WheelView) contentView.findViewById(R.id.id_city);
        id_district = (WheelView) contentView.findViewById(R.id.id_district);
        setUpListener();
        // The empty ColorDrawable background plus focusable lets the popup take key and touch
        // input, while outside touches are off.
        qidaiPop.setBackgroundDrawable(new ColorDrawable());
        qidaiPop.setTouchable(true);
        qidaiPop.setOutsideTouchable(false);
        qidaiPop.setFocusable(true);
        // 弹窗显示时背景变暗
        WindowManager.LayoutParams windowParams = getWindow().getAttributes();
        // Dims the whole activity window to half opacity. The dismiss listener below restores full
        // opacity for both cancel and confirm, since both call dismiss.
        windowParams.alpha = 0.5f;
        getWindow().setAttributes(windowParams);
        // 从底部弹出
        qidaiPop.showAtLocation(allLayout, Gravity.BOTTOM, 0, 0);
        qidaiPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams windowParams = getWindow().getAttributes();
                windowParams.alpha = 1f;
                getWindow().setAttributes(windowParams);
            }
        });
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {

    }

    @Override
    public void onScrollingFinished(WheelView wheel) {
        // Reloads happen only when a scroll ends. A province change looks up its id by name and
        // requests its cities, and that response cascades to the districts.
        if (wheel == id_province) {
            // 更改城市
            int currentProvice = id_province.getCurrentItem();
            mCurrentProviceName = allCounties[currentProvice];
            province_id = mProvicneDatasMap.get(mCurrentProviceName);
            if (province_id != null) {
                getCity(province_id);
            }
        } else if (wheel == id_city) {
            // 更改地区
            int currentCity = id_city.getCurrentItem();
            mCurrentCityName = allCitys[currentCity];
            city_id = mCitisDatasMap.get(mCurrentCityName);
            if (city_id != null) {
                getXian(city_id);
            }
        } else if (wheel == id_district) {
            // A district change needs no request; it only updates the chosen name and id.
            int currentArea = id_district.getCurrentItem();
            mCurrentDistrictName = allTowns[currentArea];
            xian_id = mSchoolDatasMap.get(mCurrentDistrictName);
        }
    }


    /**
     * 设置省WheelView的信息，并请求当前省的市
     */
    private void setUpData() {
        // Province ids are stored as text via getId() + "" and keyed by display name.
        allCounties = new String[province_data.size()];
        if (province_data != null && province_data.size() > 0) {
            for (int i = 0; i < province_data.size(); i++) {
                allCounties[i] = province_data.get(i).getRegion_name();
                mProvicneDatasMap.put(
                        province_data.get(i).getRegion_name(),
                        province_data.get(i).getId() + "");
            }
        }
        id_province.setViewAdapter(new ArrayWheelAdapter<String>(mContext, allCounties));
        // All three wheels get seven visible rows here, once; updateCities and updateAreas do not
        // set it again.
        id_province.setVisibleItems(7);// 设置显示行数
        id_city.setVisibleItems(7);
        id_district.setVisibleItems(7);
        int currentProvice = id_province.getCurrentItem();
        mCurrentProviceName = allCounties[currentProvice];
        province_id = mProvicneDatasMap.get(mCurrentProviceName);
        // Requests cities for the item the province wheel currently shows.
        getCity(province_id);
    }

    /**
     * 根据当前的市，更新镇WheelView的信息
     */
    private void updateAreas() {
        // The district wheel is reset to its first item, so xian_id matches a shown entry. An
        // empty list leaves the district name null.
        allTowns = new String[town_date.size()];
        if (town_date != null && town_date.size() > 0) {
            for (int i = 0; i < town_date.size(); i++) {
                allTowns[i] = town_date.get(i).getRegion_name();
                mSchoolDatasMap.put(town_date.get(i).getRegion_name(),
                        town_date.get(i).getId() + "");
            }
        }
        id_district.setViewAdapter(new ArrayWheelAdapter<String>(mContext, allTowns));
        id_district.setCurrentItem(0);
        int currentArea = id_district.getCurrentItem();
        mCurrentDistrictName = allTowns.length > 0 ? allTowns[currentArea] : null;
        xian_id = mSchoolDatasMap.get(mCurrentDistrictName);
    }

    /**
     * 根据当前的省，更新市WheelView的信息
     */
    private void updateCities() {
        // Resets the city wheel to its first item and requests that city's districts, so a
        // province change refreshes both lower wheels. If no city id is found, no district request
        // is made and the district wheel keeps its old contents.
        allCitys = new String[city_date.size()];
        if (city_date != null && city_date.size() > 0) {
            for (int i = 0; i < city_date.size(); i++) {
                allCitys[i] = city_date.get(i).getRegion_name();
                mCitisDatasMap.put(city_date.get(i).getRegion_name(),
                        city_date.get(i).getId() + "");
            }
        }
        id_city.setViewAdapter(new ArrayWheelAdapter<String>(mContext, allCitys));
        id_city.setCurrentItem(0);
        int currentCity = id_city.getCurrentItem();
        mCurrentCityName = allCitys.length > 0 ? allCitys[currentCity] : null;
        city_id = mCitisDatasMap.get(mCurrentCityName);
        if (city_id != null) {
            getXian(city_id);
        }
    }

    private void getArea() {
        // Each reply comes back through handleActionSuccess under the tag passed here.
        userProvider.getMyAddress(GET_AREA, URLs.GET_Address_provicne);
    }

    private void getCity(String es) {
        userProvider.getMyCity(GET_city, URLs.GET_Address_city, es);
    }

    private void getXian(String es) {
        userProvider.getMyHometown(GET_xian, URLs.GET_Address_hometown, es);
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
    public void handleActionError(String action, String messag, Exception exception, Object result) {
        super.handleActionError(action, messag, exception, result);
    }

    @Override
    public void handleActionSuccess(String action, Object result) {
        super.handleActionSuccess(action, result);
        // Each branch casts result to the bean type of its own request. On code "1111", region
        // branches replace the stored list and refresh a wheel; other codes are ignored.
        if (action.equals(GET_AREA)) {
            ProvicneBean provicneBean = (ProvicneBean) result;
            if (provicneBean.getResCode().equals("1111")) {
                province_data = provicneBean.getData();
                setUpData();
            }
        } else if (action.equals(GET_city)) {
            ProvicneBean provicneBean = (ProvicneBean) result;
            if (provicneBean.getResCode().equals("1111")) {
                city_date = provicneBean.getData();
                updateCities();
            }
        } else if (action.equals(GET_xian)) {
            ProvicneBean provicneBean = (ProvicneBean) result;
            if (provicneBean.getResCode().equals("1111")) {
                town_date = provicneBean.getData();
                updateAreas();
            }
        } else if (action.equals(ADD_ADDRESS)) {
            MyAddressBean addressBean = (MyAddressBean) result;
            if (addressBean.getResCode().equals("1111")) {
                ToastUtils.showLong("添加成功");
                // Stores a marker under key "address" in the application cache before finishing.
                BaseApplication.getACache().put("address", "address");
                finish();
            } else if (addressBean.getResCode().equals("1004")) {
                ToastUtils.showLong("至少需要一个默认地址");
            }
        } else if (action.equals(MODIFY_ADDRESS)) {
            MyAddressBean addressBean = (MyAddressBean) result;
            if (addressBean.getResCode().equals("1111")) {
                ToastUtils.showLong("修改成功");
                BaseApplication.getACache().put("address", "address");
                finish();
            } else if (addressBean.getResCode().equals("1004")) {
                ToastUtils.showLong("至少需要一个默认地址");
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                if (qidaiPop != null) {
                    qidaiPop.dismiss();
                }
                break;
            case R.id.btn_confirm:
                // For example, picking province id 11, city 1101 and district 110105 stores
                // district_id "11,1101,110105" and shows the three names joined with no separator.
                // Either step is skipped when any piece is null, so the earlier values stay.
                if (mCurrentProviceName != null && mCurrentCityName != null && mCurrentDistrictName != null) {
                    city.setText(mCurrentProviceName
                            + mCurrentCityName
                            + mCurrentDistrictName);
                }
                if (province_id != null && city_id != null && xian_id != null) {
                    district_id = province_id + "," + city_id + "," + xian_id;
                }
                if (qidaiPop != null) {
                    qidaiPop.dismiss();
                }
                break;
        }
    }
}
