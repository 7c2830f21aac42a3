/*
 * Sign-in screen. It can show a reward earned before it opened, lets the user send a sign-in
 * request, and collects dates of past entries for a separate calendar screen. initView reads the
 * "sign" and "integration" extras, and initData uses them to show the success state and sets up
 * the title bar. onResume requests the calendar data. Replies come back through
 * handleActionSuccess and are told apart by the QIANDAO and CALENDAR tags. Sign-in replies update
 * the icon and text, and calendar entries become date strings in list. The right image opens
 * CalendarActivity with that list.
 */
package com.torleren.diyiketang.activity.faxian;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.CalendarDataBean;
import com.torleren.diyiketang.bean.QiandaoBean;
import com.torleren.diyiketang.provider.UserProvider;
import com.torleren.diyiketang.utils.DateUtil;
import com.torleren.diyiketang.utils.JumperUtils;

import java.util.ArrayList;
import java.util.List;

public class SignCalendarActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.iv_middle)
    ImageView ivMiddle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.title_content)
    RelativeLayout titleContent;
    @BindView(R.id.imageview_icon)
    ImageView imageviewIcon;
    @BindView(R.id.text_btn)
    TextView textBtn;
    @BindView(R.id.text_desc)
    TextView textDesc;
    private Context mContext;
    /**
     * Only 1, together with a non-null integration, switches the screen to the success state in
     * initData; it is 0 when the extra is absent.
     */
    private int sign;
    private String integration;
    private UserProvider userProvider;
    /**
     * Request tags: handleActionSuccess compares the action against these to choose the branch.
     */
    private String QIANDAO = "qiandao";
    private String CALENDAR = "calendar";
    /**
     * Date strings from the calendar reply, handed whole to CalendarActivity; an ArrayList is used
     * because the Bundle stores it as a Serializable.
     */
    private ArrayList<String> list = new ArrayList<>();

    @Override
    public void initView() {
        setContentView(R.layout.activity_calend);
        mContext = this;
        Intent intent = getIntent();
        sign = intent.getIntExtra("sign", 0);
        integration = intent.getStringExtra("integration");

    }

    @Override
    public void initData() {
        // Both conditions are needed; with sign 1 but no integration, the button stays usable.
        // Example: sign=1 and integration="5" hide the button and show the success text containing
        // 5.
        if (sign == 1 && integration != null) {
            imageviewIcon.setImageResource(R.mipmap.jifen);
            textDesc.setVisibility(View.VISIBLE);
            textDesc.setText("签到成功，恭喜你获得" + integration + "积分");
            textBtn.setVisibility(View.GONE);
            textBtn.setEnabled(false);
        }
        userProvider = new UserProvider(mContext, this);

        tvMiddel.setText("签到日历");
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.qiandao_right);
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The provider is rebuilt and the calendar requested again on every resume.
        userProvider = new UserProvider(mContext, this);
        userProvider.QianDaoCalendar(CALENDAR, URLs.CALENDAR);//日历
    }

    @Override
    public void handleActionSuccess(String action, Object response) {
        super.handleActionSuccess(action, response);
        if (action.equals(QIANDAO)) {
            QiandaoBean qiandaoBean = (QiandaoBean) response;
            // Code "1" shows the success state with the amount from getData; in both branches the
            // server's message is shown as a toast.
            if (qiandaoBean.getCode().equals("1")) {
                imageviewIcon.setImageResource(R.mipmap.jifen);
                textDesc.setVisibility(View.VISIBLE);
                textDesc.setText("签到成功，恭喜您获得" + qiandaoBean.getData() + "积分");
                // Hiding textBtn removes the only control that sends this request.
                textBtn.setVisibility(View.GONE);
                ToastUtils.showLong(qiandaoBean.getMessage());
            } else {
                ToastUtils.showLong(qiandaoBean.getMessage());
            }
        } else if (action.equals(CALENDAR)) {
            CalendarDataBean calendarDataBean = (CalendarDataBean) response;
            // Only code "1" adds entries: each create_time is converted by DateUtil.strToDate2 and
            // appended in reply order.
            if (calendarDataBean.getCode().equals("1")) {
                List<CalendarDataBean.DataBean> dataBeen = calendarDataBean.getData();
                for (int i = 0; i < dataBeen.size(); i++) {
                    String s = DateUtil.strToDate2(dataBeen.get(i).getCreate_time());
                    list.add(s);
                }
            }
        }
    }


    /**
     * The view binding routes clicks on these three ids to this method.
     */
    @OnClick({R.id.iv_left, R.id.iv_right, R.id.text_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.text_btn:
                // The reply returns under QIANDAO in handleActionSuccess.
                userProvider.qiandao(QIANDAO, URLs.QIANDAO);
                break;
            case R.id.iv_right:
                Bundle bundle = new Bundle();
                // list holds only what calendar replies have added so far, so it is empty if none
                // has arrived yet.
                bundle.putSerializable("list", list);
                JumperUtils.JumpTo(mContext, CalendarActivity.class, bundle);
                break;
        }
    }
}
