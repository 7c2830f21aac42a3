/*
 * Fills the academy application form step by step and submits it, and checks that bad input is
 * refused. Robolectric records activities started for a result but does not run them. open
 * therefore builds each step screen from the recorded intent, and finish hands that screen's
 * result back to the form through callOnActivityResult. A field is set by open, then fill, then
 * finish. Dates and the address use dialogs instead of step screens.
 */
package com.torleren.diyiketang.school;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.MainActivity;
import com.torleren.diyiketang.activity.school.SchoolApplyActivity;
import com.torleren.diyiketang.activity.school.SchoolCourseActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Applying to open an academy: each field filled in its own step screen (or dialog), then
 * submitted; an empty or wrong field is refused before anything is sent.
 */
public class SchoolApplyTest extends SchoolTest {

    @Test
    public void applyToOpenAnAcademyStepByStep() {
        login("1");
        Intent tab = new Intent(app(), MainActivity.class).putExtra("tab", MainActivity.TAB_FLAG_SCHOOL);
        Activity main = Robolectric.buildActivity(MainActivity.class, tab).setup().get();
        click(main, R.id.tv_right);
        Activity apply = follow();
        assertEquals(SchoolApplyActivity.class, apply.getClass());

        finish(apply, fill(open(apply, R.id.re_schoolname), "阳光家长学院"));
        finish(apply, fill(open(apply, R.id.re_schooltype), "家庭教育"));
        Step course = open(apply, R.id.re_schoolcourse);
        assertEquals(SchoolCourseActivity.class, course.activity.getClass());
        // DatePicker months start at zero. So 8 is September and 3 is April, which the form shows
        // as 2016-09-01 至 2018-04-19.
        pickDate(course.activity, R.id.begin_time, 2016, 8, 1);
        pickDate(course.activity, R.id.end_time, 2018, 3, 19);
        ((EditText) course.activity.findViewById(R.id.text_description)).setText("从社区读书会发展为家长学校");
        // The course step has no edit_name field, so finish taps its 完成 button itself.
        finish(apply, course);
        assertShows(apply, "2016-09-01 至 2018-04-19");
        // The address is entered in an AlertDialog. Its EditText is found by searching the
        // dialog's decor view.
        click(apply, R.id.re_schooladdress);
        AlertDialog address = (AlertDialog) ShadowDialog.getLatestDialog();
        editText(address.getWindow().getDecorView()).setText("杭州市西湖区文三路 1 号");
        address.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        runFor(10);
        finish(apply, fill(open(apply, R.id.re_schoolphone), "13912345678"));
        finish(apply, fill(open(apply, R.id.re_name), "周老师"));
        click(apply, R.id.tv_right);

        awaitToast("提交成功，请等待审核");
        // A successful submit closes the form.
        assertTrue(apply.isFinishing());
        JSONObject sent = Store.find("applications", "user_id", 1);
        // Joining every stored field in order checks all of them in one comparison. A new
        // application is stored with status 0.
        assertEquals("阳光家长学院|家庭教育|2016-09-01|2018-04-19|杭州市西湖区文三路 1 号|13912345678|周老师|0",
                String.join("|", sent.getString("name"), sent.getString("type"), sent.getString("begin_time"),
                        sent.getString("end_time"), sent.getString("address"), sent.getString("phone"),
                        sent.getString("person"), sent.getString("status")));
        // Opening the form again shows the pending application, filled in and marked as under
        // review.
        Activity again = launch(SchoolApplyActivity.class, null);
        awaitText(again, "您的入驻申请正在审核中，修改后可重新提交");
        assertShows(again, "阳光家长学院");
    }

    @Test
    public void anEmptyOrWrongFieldIsRefused() {
        login("1");
        Activity apply = launch(SchoolApplyActivity.class, null);
        Step name = open(apply, R.id.re_schoolname);
        // Tapping 完成 with an empty name shows a toast and keeps the step screen open.
        click(name.activity, R.id.tv_right);
        assertEquals("请输入学院名称", lastToast());
        assertFalse(name.activity.isFinishing());
        // A five-digit phone number is refused, and the step stays open.
        Step phone = fill(open(apply, R.id.re_schoolphone), "12345");
        assertEquals("请输入正确的手机号", lastToast());
        assertFalse(phone.activity.isFinishing());

        // The form checks its fields in order. With nothing filled in, the name is reported first,
        // and once the name is set, the type is reported.
        click(apply, R.id.tv_right);
        assertEquals("请填写学院名称", lastToast());
        finish(apply, fill(name, "阳光家长学院"));
        click(apply, R.id.tv_right);
        assertEquals("请填写学院类型", lastToast());
        // This wait gives any request time to reach the Store before the test checks that no
        // application was stored.
        runFor(500);
        assertTrue(Store.list("applications").isEmpty());
    }

    /** A step screen opened for a result, with the request code it was opened with. */
    private static class Step {
        /**
         * The step screen built from the intent that open recorded.
         */
        Activity activity;
        /**
         * The request code the form used, which finish passes back so the form knows which field
         * the result belongs to.
         */
        int requestCode;
    }

    private static Step open(Activity from, int row) {
        click(from, row);
        // Takes the start recorded on the form activity, which holds the intent and the request
        // code.
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        // Also removes the same start from the application's queue, so a later look at started
        // activities does not return it again.
        shadowOf(app()).getNextStartedActivity();
        Step step = new Step();
        step.requestCode = started.requestCode;
        try {
            @SuppressWarnings("unchecked")
            Class<Activity> cls = (Class<Activity>) Class.forName(started.intent.getComponent().getClassName());
            step.activity = Robolectric.buildActivity(cls, started.intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        return step;
    }

    /** Types into the step's field and taps "完成". */
    private static Step fill(Step step, String value) {
        ((EditText) step.activity.findViewById(R.id.edit_name)).setText(value);
        // On valid input the step may finish by itself. On invalid input it stays open and shows a
        // toast.
        click(step.activity, R.id.tv_right);
        return step;
    }

    /** Taps "完成" where needed and hands the step's result back to the form. */
    private static void finish(Activity form, Step step) {
        // The step is tapped only if it is still open, so a step that fill already finished is not
        // tapped a second time.
        if (!step.activity.isFinishing()) {
            click(step.activity, R.id.tv_right);
        }
        assertTrue(step.activity.isFinishing());
        ShadowActivity s = shadowOf(step.activity);
        // Passes the step's result code and result intent to the form's onActivityResult with the
        // original request code.
        shadowOf(form).callOnActivityResult(step.requestCode, s.getResultCode(), s.getResultIntent());
    }

    private static void pickDate(Activity course, int row, int year, int month, int day) {
        click(course, row);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month argument starts at zero, as DatePicker expects.
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        runFor(10);
    }

    /**
     * Searches the view tree depth-first and returns the first EditText found, or null if there is
     * none.
     */
    private static EditText editText(View v) {
        if (v instanceof EditText) {
            return (EditText) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = editText(((ViewGroup) v).getChildAt(i));
                if (e != null) {
                    return e;
                }
            }
        }
        return null;
    }
}
