/*
 * Shows a month grid with signed-in days highlighted and lets the user sign in for today. Signed
 * dates live in signDays as yyyy-MM-dd strings. They are seeded from the intent, replaced by each
 * CALENDAR reply and extended locally after a successful sign-in. month always sits on the first
 * of the displayed month. showMonth rebuilds the grid list, the monthly count and the button from
 * month and signDays, and DayAdapter reads signDays directly when drawing each cell. Every change
 * to month or signDays must be followed by showMonth to refresh the screen.
 */
package com.torleren.diyiketang.activity.faxian;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.CalendarDataBean;
import com.torleren.diyiketang.bean.QiandaoBean;
import com.torleren.diyiketang.provider.UserProvider;
import com.torleren.diyiketang.utils.DateUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * 签到日历：按月显示日历，已签到的日子标出来；SignCalendarActivity 把签到日期（yyyy-MM-dd）放在
 * Serializable extra "list" 里传过来，回到页面时再用 CALENDAR 刷新；今天没签到时可以直接签到（QIANDAO）。
 */
public class CalendarActivity extends BaseActivity {

    private ImageView ivLeft;
    private TextView tvMiddel;
    private TextView calendarLast;
    private TextView calendarMonth;
    private TextView calendarNext;
    private GridView calendarGrid;
    private TextView calendarCount;
    private TextView textBtn;

    private String QIANDAO = "qiandao";
    private String CALENDAR = "calendar";
    private UserProvider userProvider;
    /**
     * 已签到的日期，yyyy-MM-dd
     */
    private Set<String> signDays = new HashSet<>();
    /**
     * 当前显示的月份（1号）
     */
    private Calendar month = Calendar.getInstance(Locale.CHINA);
    private DayAdapter adapter;
    /**
     * Used for both the grid cells and today's key, so both sides of every signDays lookup share
     * the same yyyy-MM-dd format.
     */
    private SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    @Override
    public void initView() {
        setContentView(R.layout.activity_calendar);
        ivLeft = (ImageView) findViewById(R.id.iv_left);
        tvMiddel = (TextView) findViewById(R.id.tv_middel);
        calendarLast = (TextView) findViewById(R.id.calendar_last);
        calendarMonth = (TextView) findViewById(R.id.calendar_month);
        calendarNext = (TextView) findViewById(R.id.calendar_next);
        calendarGrid = (GridView) findViewById(R.id.calendar_grid);
        calendarCount = (TextView) findViewById(R.id.calendar_count);
        textBtn = (TextView) findViewById(R.id.text_btn);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initData() {
        tvMiddel.setText("签到日历");
        // The extra may be absent. The grid then starts with no marked days until the CALENDAR
        // reply arrives.
        List<String> list = (List<String>) getIntent().getSerializableExtra("list");
        if (list != null) {
            signDays.addAll(list);
        }
        // Pinning the day to the 1st lets showMonth read the weekday of the 1st. It also keeps
        // month steps from being clamped, as they would be when moving from the 31st into a
        // shorter month.
        month.set(Calendar.DAY_OF_MONTH, 1);
        userProvider = new UserProvider(mContext, this);
        adapter = new DayAdapter(mContext);
        calendarGrid.setAdapter(adapter);
        showMonth();
    }

    @Override
    public void initListener() {
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        calendarLast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stepping back or forward a month only changes the display; signDays is not
                // fetched again.
                month.add(Calendar.MONTH, -1);
                showMonth();
            }
        });
        calendarNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                month.add(Calendar.MONTH, 1);
                showMonth();
            }
        });
        textBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The reply under QIANDAO marks today and fetches the calendar again.
                userProvider.qiandao(QIANDAO, URLs.QIANDAO);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches the sign-in dates each time the screen is shown again, so the grid reflects
        // sign-ins made elsewhere.
        userProvider.QianDaoCalendar(CALENDAR, URLs.CALENDAR);//日历
    }

    /**
     * 刷新月份标题、日历格子、本月签到天数和签到按钮
     */
    private void showMonth() {
        calendarMonth.setText(month.get(Calendar.YEAR) + "年" + (month.get(Calendar.MONTH) + 1) + "月");
        List<String> days = new ArrayList<>();
        //1号之前空出的格子（周日为第一列）
        int blank = month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        for (int i = 0; i < blank; i++) {
            days.add(null);
        }
        // A clone is stepped through the days so that month itself stays on the 1st.
        Calendar day = (Calendar) month.clone();
        int count = 0;
        // getActualMaximum gives the real length of this month, from 28 to 31, with leap years
        // included.
        int max = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 1; i <= max; i++) {
            day.set(Calendar.DAY_OF_MONTH, i);
            String date = dayFormat.format(day.getTime());
            days.add(date);
            // Only dates inside the displayed month are counted, so the total is per month.
            if (signDays.contains(date)) {
                count++;
            }
        }
        adapter.setDays(days);
        calendarCount.setText("本月已签到" + count + "天");
        // Today comes from a fresh calendar instance. The button hides once today's date is in
        // signDays.
        boolean signedToday = signDays.contains(dayFormat.format(Calendar.getInstance(Locale.CHINA).getTime()));
        textBtn.setVisibility(signedToday ? View.GONE : View.VISIBLE);
    }

    @Override
    public void handleActionSuccess(String action, Object response) {
        super.handleActionSuccess(action, response);
        if (action.equals(QIANDAO)) {
            QiandaoBean qiandaoBean = (QiandaoBean) response;
            if (qiandaoBean.getCode().equals("1")) {
                ToastUtils.showLong("签到成功，恭喜您获得" + qiandaoBean.getData() + "积分");
                // Marks today locally so the grid and button update at once, before the fetched
                // list replaces signDays.
                signDays.add(dayFormat.format(Calendar.getInstance(Locale.CHINA).getTime()));
                showMonth();
                userProvider.QianDaoCalendar(CALENDAR, URLs.CALENDAR);
            } else {
                ToastUtils.showLong(qiandaoBean.getMessage());
            }
        } else if (action.equals(CALENDAR)) {
            CalendarDataBean calendarDataBean = (CalendarDataBean) response;
            // On a failed or empty reply, signDays is left as it is instead of being cleared.
            if (calendarDataBean.getCode().equals("1") && calendarDataBean.getData() != null) {
                // Clearing first makes the server list the whole set, so intent-seeded dates it
                // does not include are dropped.
                signDays.clear();
                for (CalendarDataBean.DataBean dataBean : calendarDataBean.getData()) {
                    // The converted create_time must match the yyyy-MM-dd form used elsewhere, or
                    // that day is never marked.
                    signDays.add(DateUtil.strToDate2(dataBean.getCreate_time()));
                }
                showMonth();
            }
        }
    }

    /**
     * 日历格子：空格子为 null，已签到的日子用主题色标出
     */
    private class DayAdapter extends BaseAdapter {

        private Context context;
        private List<String> days = new ArrayList<>();

        DayAdapter(Context context) {
            this.context = context;
        }

        /**
         * Takes the list built by showMonth, with null entries for the leading blanks, and redraws
         * the whole grid.
         */
        void setDays(List<String> days) {
            this.days = days;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return days.size();
        }

        @Override
        public Object getItem(int position) {
            return days.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_calendar_day, parent, false);
            }
            TextView dayText = (TextView) convertView.findViewById(R.id.calendar_day);
            String date = days.get(position);
            if (date == null) {
                dayText.setText("");
                // Recycled cells can carry an earlier background, so blank cells reset it
                // explicitly. The text colour is left as it was, since the cell shows no text.
                dayText.setBackgroundResource(0);
                return convertView;
            }
            // The characters from index 8 on are the two-digit day, so "05" is shown as "5".
            dayText.setText(String.valueOf(Integer.parseInt(date.substring(8))));
            // Reads the activity's signDays directly, so a change appears after the next notify
            // from setDays.
            if (signDays.contains(date)) {
                dayText.setBackgroundResource(R.color.main_color);
                dayText.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                dayText.setBackgroundResource(0);
                dayText.setTextColor(context.getResources().getColor(R.color.text_main_color));
            }
            return convertView;
        }
    }
}
