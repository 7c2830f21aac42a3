/*
 * Screen where the user picks a begin date and an end date through a date picker and types a
 * description. It hands the three strings back to the caller as result code 200. A click on the
 * begin or end row stores which row was chosen in type, then opens the same managed dialog. The
 * shared date listener reads type to decide which TextView receives the formatted date. The done
 * button reads all three texts as currently shown and closes the screen.
 */
package com.torleren.diyiketang.activity.school;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.base.BaseActivity;

import java.util.Calendar;
import java.util.Locale;

public class SchoolCourseActivity extends BaseActivity {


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
  @BindView(R.id.tv_begin_time)
  TextView tvBeginTime;
  @BindView(R.id.begin_time)
  RelativeLayout beginTime;
  @BindView(R.id.end_time_tv)
  TextView endTimeTv;
  @BindView(R.id.end_time)
  RelativeLayout endTime;
  @BindView(R.id.text_description)
  EditText textDescription;
  /**
   * Reset to today when the dialog is built, then overwritten by each date chosen in the listener.
   */
  private int mYear, mMonth, mDay;
  /**
   * Holds "begin" or "end". The dialog is only opened from the two row clicks, which set this
   * first, so the listener never sees it unset.
   */
  private String type;



  @Override
  public void initView() {
    setContentView(R.layout.activity_schoolcourse);
    ButterKnife.bind(this);
    tvMiddel.setText("发展历程");
  }

  @Override
  public void initListener() {

  }

  @Override
  public void initData() {
    tvRight.setText("完成");
  }

  @Override
  protected Dialog onCreateDialog(int id) {
    // Calendar.MONTH is zero-based, matching the month argument DatePickerDialog expects.
    Calendar c = Calendar.getInstance(Locale.CHINA);
    mYear = c.get(Calendar.YEAR);
    mMonth = c.get(Calendar.MONTH);
    mDay = c.get(Calendar.DATE);
    // Activity caches a managed dialog per id, so this runs only on the first showDialog(0). Later
    // opens reuse that dialog and keep its last picked date. Ids 0 and 1 build identical dialogs,
    // and both rows use 0.
    switch (id) {
      case 0:
        return new DatePickerDialog(this, mDateSetListener, mYear, mMonth, mDay);
      case 1:
        return new DatePickerDialog(this, mDateSetListener, mYear, mMonth, mDay);
    }
    return null;
  }



  private DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {
    @Override
    public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
      mYear = year;
      String mPMonth,mPDay;
      // monthOfYear is zero-based; pad single-digit months with a leading zero
      if (monthOfYear < 9) {
        mMonth = monthOfYear + 1;
        mPMonth = "0" + mMonth;
      } else {
        mMonth = monthOfYear + 1;
        mPMonth = String.valueOf(mMonth);
      }
      // Days are one-based, so 1 to 9 are padded, for example 7 becomes "07".
      if (dayOfMonth <= 9) {
        mDay = dayOfMonth;
        mPDay = "0" + mDay;
      }else {
        mDay = dayOfMonth;
        mPDay = String.valueOf(mDay);
      }
      mDay = dayOfMonth;
      // Writes year-MM-dd into the row chosen by the last click; index 2 with day 7 gives a
      // "-03-07" suffix after the year.
      if (type.equals("begin")){
        tvBeginTime.setText(mYear+"-"+mPMonth+"-"+mPDay);
      }else {
        endTimeTv.setText(mYear+"-"+mPMonth+"-"+mPDay);
      }
    }
  };



  /**
   * The generated ViewBinding attaches this method as the click handler for these four ids.
   */
  @OnClick({R.id.iv_left, R.id.tv_right,R.id.begin_time,R.id.end_time})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_left:
        finish();
        break;
      case R.id.tv_right:
        // Texts are read exactly as displayed, so a row never picked returns whatever the layout
        // initially shows.
        String description = textDescription.getText().toString();
        Intent intent = new Intent();
        String beginT = tvBeginTime.getText().toString();
        String endT = endTimeTv.getText().toString();
        Bundle bd = new Bundle();
        bd.putString("beginTime",beginT);
        bd.putString("endTime",endT);
        bd.putString("description",description);
        intent.putExtras(bd);
        // The caller has to test for 200, not RESULT_OK, and read the keys beginTime, endTime and
        // description.
        setResult(200,intent);
        finish();
        break;
      case R.id.begin_time:
        // Set before showDialog so the shared listener knows which TextView to fill.
        type = "begin";
        showDialog(0);
        break;
      case R.id.end_time:
        type = "end";
        showDialog(0);
        break;
    }
  }
}
