/*
 * Drives the discover tab. It shows a Monday-to-Sunday sign-in bar with a consecutive-day count,
 * shortcut entries that mostly send logged-out users to login, and one featured teacher. initData
 * builds the UserProvider, draws the bar before any sign data exists and asks for the teacher
 * list; onResume reloads the sign dates whenever a user is logged in. Replies come into
 * handleActionSuccess, where the action strings tell them apart. Each reply updates signDays or
 * teacher and then redraws through showWeek.
 */
package com.torleren.diyiketang.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.LoginActivity;
import com.torleren.diyiketang.activity.MainActivity;
import com.torleren.diyiketang.activity.faxian.IntegralActivity;
import com.torleren.diyiketang.activity.faxian.MoreTeacherActivity;
import com.torleren.diyiketang.activity.faxian.MoreTeacherDetailActivity;
import com.torleren.diyiketang.activity.faxian.SignCalendarActivity;
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.activity.my.PartnerActivity;
import com.torleren.diyiketang.activity.my.PartnerSuccessfulActivity;
import com.torleren.diyiketang.base.BaseApplication;
import com.torleren.diyiketang.base.BaseFragment;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.CalendarDataBean;
import com.torleren.diyiketang.bean.QiandaoBean;
import com.torleren.diyiketang.bean.TeacherListBean;
import com.torleren.diyiketang.provider.UserProvider;
import com.torleren.diyiketang.utils.DateUtil;
import com.torleren.diyiketang.utils.FrescoUtils;
import com.torleren.diyiketang.utils.JumperUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * 旧版"发现"页：本周签到条（CALENDAR）和连续签到天数，快捷入口合伙人 / 商城 / 签到日历 / 积分 / 签到（QIANDAO），
 * 下面是一位推荐名师（TEACHERLIST 的第一位），可进入名师详情或更多名师。
 */
public class TeacherFragment extends BaseFragment {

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
    @BindView(R.id.text_qiandao_day)
    TextView textQiandaoDay;
    @BindView(R.id.qiandao_bg)
    RelativeLayout qiandaoBg;
    @BindView(R.id.text_one)
    TextView textOne;
    @BindView(R.id.text_oneday)
    TextView textOneday;
    @BindView(R.id.text_two)
    TextView textTwo;
    @BindView(R.id.text_twoday)
    TextView textTwoday;
    @BindView(R.id.text_three)
    TextView textThree;
    @BindView(R.id.text_threeday)
    TextView textThreeday;
    @BindView(R.id.text_four)
    TextView textFour;
    @BindView(R.id.text_fourday)
    TextView textFourday;
    @BindView(R.id.text_five)
    TextView textFive;
    @BindView(R.id.text_fiveday)
    TextView textFiveday;
    @BindView(R.id.text_six)
    TextView textSix;
    @BindView(R.id.text_sixday)
    TextView textSixday;
    @BindView(R.id.text_seven)
    TextView textSeven;
    @BindView(R.id.text_sevenday)
    TextView textSevenday;
    @BindView(R.id.tv_image_titile)
    TextView tvImageTitile;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;
    @BindView(R.id.face_simple)
    SimpleDraweeView faceSimple;
    @BindView(R.id.rl_layout)
    RelativeLayout rlLayout;
    @BindView(R.id.text_partner)
    TextView textPartner;
    @BindView(R.id.text_shopping)
    TextView textShopping;
    @BindView(R.id.text_calendar)
    TextView textCalendar;
    @BindView(R.id.text_integral)
    TextView textIntegral;
    @BindView(R.id.text_qiandao)
    TextView textQiandao;
    @BindView(R.id.tv_more_teacher)
    TextView tvMoreTeacher;
    @BindView(R.id.rl_item)
    RelativeLayout rlItem;

    /**
     * Labels start at Monday, so index 0 lines up with the first cell after showWeek has moved the
     * calendar back to Monday.
     */
    private static final String[] WEEK = {"一", "二", "三", "四", "五", "六", "日"};

    /**
     * Action keys passed with each provider request; handleActionSuccess compares the returned
     * action against them to route each reply.
     */
    private String CALENDAR = "calendar";
    private String QIANDAO = "qiandao";
    private String TEACHER = "teacher_list";

    private Context mContext;
    private UserProvider userProvider;
    /**
     * Signed-in dates stored as strings. Every lookup formats a Calendar with dayFormat, so an
     * entry only matches when it is in that same yyyy-MM-dd form.
     */
    private Set<String> signDays = new HashSet<>();
    /**
     * Shared by showWeek, the sign-in click and the QIANDAO reply, so today's key is built the
     * same way everywhere.
     */
    private SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    /**
     * 推荐名师，点击进入详情
     */
    private TeacherListBean.DataBeanX.DataBean teacher;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_teacher;
    }

    @Override
    public void initView() {
        // initData passes this to UserProvider, and the clicks use it for navigation, so it must
        // be set before either runs.
        mContext = getActivity();
        tvMiddel.setText("发现");
        //主界面的tab，不需要返回
        ivLeft.setVisibility(View.GONE);
        tvImageTitile.setText("名师大咖");
    }

    @Override
    public void initData() {
        // onResume and the sign-in click both call into this provider, so they depend on initData
        // having run first.
        userProvider = new UserProvider(mContext, this);
        // Drawn before any sign data arrives, so at first the bar shows this week's dates with no
        // marks and a count of 0.
        showWeek();
        // Only the first teacher in the reply is kept.
        userProvider.TeacherList(TEACHER, URLs.TEACHERLIST, 1, 1);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The calendar is asked for on every resume, not once, so coming back to this tab
        // refreshes the marks; logged-out users keep the unmarked bar.
        if (isLogin()) {
            userProvider.QianDaoCalendar(CALENDAR, URLs.CALENDAR);
        }
    }

    private boolean isLogin() {
        // Login is judged only by a non-empty cached user_id.
        return !TextUtils.isEmpty(BaseApplication.getACache().getAsString("user_id"));
    }

    /**
     * 本周（周一到周日）的签到条，已签到的日子标出来，并算出连续签到天数
     */
    private void showWeek() {
        TextView[] names = {textOne, textTwo, textThree, textFour, textFive, textSix, textSeven};
        TextView[] days = {textOneday, textTwoday, textThreeday, textFourday, textFiveday, textSixday, textSevenday};
        Calendar day = Calendar.getInstance(Locale.CHINA);
        //回到本周一
        int offset = (day.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        // DAY_OF_WEEK runs from Sunday=1 to Saturday=7, so (value + 5) % 7 counts days since
        // Monday: Monday (2) gives 0, Wednesday (4) gives 2 and Sunday (1) gives 6. Stepping back
        // that far lands on this week's Monday.
        day.add(Calendar.DAY_OF_MONTH, -offset);
        for (int i = 0; i < 7; i++) {
            names[i].setText(WEEK[i]);
            days[i].setText(String.valueOf(day.get(Calendar.DAY_OF_MONTH)));
            // Both branches set the background and the text color, because the same seven views
            // are redrawn after each reply and an old mark must be cleared.
            if (signDays.contains(dayFormat.format(day.getTime()))) {
                days[i].setBackgroundResource(R.color.white);
                days[i].setTextColor(getResources().getColor(R.color.main_color));
            } else {
                days[i].setBackgroundResource(0);
                days[i].setTextColor(getResources().getColor(R.color.white));
            }
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        //连续签到天数：从今天（今天没签就从昨天）往前数
        Calendar check = Calendar.getInstance(Locale.CHINA);
        // Example: if today, yesterday and three days ago are signed, the count is 2. If today is
        // not signed yet but yesterday and the day before are, counting starts at yesterday and
        // also gives 2, so an unsigned today does not break the streak.
        boolean signedToday = signDays.contains(dayFormat.format(check.getTime()));
        if (!signedToday) {
            check.add(Calendar.DAY_OF_MONTH, -1);
        }
        int count = 0;
        // Stops at the first date missing from signDays; an empty set gives 0.
        while (signDays.contains(dayFormat.format(check.getTime()))) {
            count++;
            check.add(Calendar.DAY_OF_MONTH, -1);
        }
        textQiandaoDay.setText("已连续签到" + count + "天");
        textQiandao.setText(signedToday ? "已签到" : "签到");
    }

    @OnClick({R.id.text_partner, R.id.text_shopping, R.id.text_calendar, R.id.text_integral, R.id.text_qiandao,
            R.id.tv_more_teacher, R.id.rl_item})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_partner:
                if (!isLogin()) {
                    JumperUtils.JumpTo(mContext, LoginActivity.class);
                } else if ("2".equals(BaseApplication.getACache().getAsString("isparnet"))) {
                    //已经是合伙人
                    JumperUtils.JumpTo(mContext, PartnerSuccessfulActivity.class);
                } else {
                    // Reached by a logged-in user whose cached isparnet is anything other than
                    // "2", including null.
                    JumperUtils.JumpTo(mContext, PartnerActivity.class);
                }
                break;
            case R.id.text_shopping:
                //积分商城在首页的"商城"页
                Bundle home = new Bundle();
                // Sends MainActivity to its home tab through the tab extra instead of opening a
                // separate shop screen.
                home.putInt("tab", MainActivity.TAB_FLAG_HOME);
                JumperUtils.JumpTo(mContext, MainActivity.class, home);
                break;
            case R.id.text_calendar:
                if (isLogin()) {
                    JumperUtils.JumpTo(mContext, SignCalendarActivity.class);
                } else {
                    JumperUtils.JumpTo(mContext, LoginActivity.class);
                }
                break;
            case R.id.text_integral:
                if (isLogin()) {
                    JumperUtils.JumpTo(mContext, IntegralActivity.class);
                } else {
                    JumperUtils.JumpTo(mContext, LoginActivity.class);
                }
                break;
            case R.id.text_qiandao:
                if (!isLogin()) {
                    JumperUtils.JumpTo(mContext, LoginActivity.class);
                } else if (signDays.contains(dayFormat.format(Calendar.getInstance(Locale.CHINA).getTime()))) {
                    // This local check only blocks a repeat if the calendar has already loaded;
                    // otherwise the request is sent and any refusal arrives as the server message.
                    ToastUtils.showLong("今天已经签到过了");
                } else {
                    userProvider.qiandao(QIANDAO, URLs.QIANDAO);
                }
                break;
            case R.id.tv_more_teacher:
                JumperUtils.JumpTo(mContext, MoreTeacherActivity.class);
                break;
            case R.id.rl_item:
                // teacher stays null until a TEACHER reply carries at least one entry, so taps
                // before then do nothing.
                if (teacher != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", teacher.getId());
                    bundle.putString("name", teacher.getName());
                    JumperUtils.JumpTo(mContext, MoreTeacherDetailActivity.class, bundle);
                }
                break;
        }
    }

    @Override
    public void handleActionSuccess(String action, Object result) {
        super.handleActionSuccess(action, result);
        if (action.equals(CALENDAR)) {
            CalendarDataBean bean = (CalendarDataBean) result;
            if ("1".equals(bean.getCode()) && bean.getData() != null) {
                // Cleared first so the set matches this reply exactly and dates no longer returned
                // vanish from the bar.
                signDays.clear();
                for (CalendarDataBean.DataBean dataBean : bean.getData()) {
                    signDays.add(DateUtil.strToDate2(dataBean.getCreate_time()));
                }
                showWeek();
            }
        } else if (action.equals(QIANDAO)) {
            QiandaoBean bean = (QiandaoBean) result;
            if ("1".equals(bean.getCode())) {
                ToastUtils.showLong("签到成功，恭喜您获得" + bean.getData() + "积分");
                // Today is added locally instead of fetching again, so the mark and count update
                // at once; the next resume replaces the set with server data.
                signDays.add(dayFormat.format(Calendar.getInstance(Locale.CHINA).getTime()));
                showWeek();
            } else {
                ToastUtils.showLong(bean.getMessage());
            }
        } else if (action.equals(TEACHER)) {
            TeacherListBean bean = (TeacherListBean) result;
            // Every level may be null or empty; a reply that fails these checks leaves the earlier
            // teacher and views as they were.
            if ("1".equals(bean.getCode()) && bean.getData() != null && bean.getData().getData() != null
                    && bean.getData().getData().size() > 0) {
                teacher = bean.getData().getData().get(0);
                tvName.setText(teacher.getName());
                tvIntroduce.setText(teacher.getHonor());
                if (!TextUtils.isEmpty(teacher.getHead_portrait())) {
                    // The portrait value is appended to a fixed host prefix; an empty value leaves
                    // the image view untouched.
                    FrescoUtils.loadImage("http://images.example" + teacher.getHead_portrait(), faceSimple);
                }
            }
        }
    }
}
