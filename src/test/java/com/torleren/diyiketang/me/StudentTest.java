/*
 * Robolectric tests of a teacher's student list, one student's learning page and the invite or
 * greeting each row offers. noticesFromTeacher reads the stub server's notices to one student and
 * keeps only those sent by user 2. The tests use it to check that a click really stored a notice.
 * The order of logins matters: a student logs in through the real form first, so the teacher then
 * sees a fresh last-login time. The last test checks the once-a-day limit and the refusal for
 * someone who is not your student.
 */
package com.torleren.diyiketang.me;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.torleren.diyiketang.AppTest;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.LoginActivity;
import com.torleren.diyiketang.activity.my.StudentInformationActivity;
import com.torleren.diyiketang.activity.my.StudentManagementActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** My students (STUDENT_LIST), one student's learning (STUDENT_INFORMATION) and greetings (SAYHELLO). */
public class StudentTest extends AppTest {

    private static List<JSONObject> noticesFromTeacher(int studentId) {
        // removeIf edits the list that Store.where returned in place. getString turns a stored
        // number into text, so numeric and string ids both match "2".
        List<JSONObject> list = Store.where("notices", "user_id", studentId);
        list.removeIf(n -> !"2".equals(n.getString("from_user_id")));
        return list;
    }

    @Test
    public void aStudentsLearningShowsAndTheTeacherInvitesThemBack() {
        loginAs("2");
        Activity students = launch(StudentManagementActivity.class, null);
        await(() -> screenText(students.getWindow().getDecorView()).contains("赵同学"));
        // A student who has not logged in recently shows their last-login time and an invite
        // button.
        assertTrue(screenText(students.getWindow().getDecorView()).contains("张爸爸\n最近登录：2026-11-20 19:00:00\n邀请登录"));

        RecyclerView list = students.findViewById(R.id.recycle_view);
        // A click on the row's container, not on its button, opens the student's learning page.
        list.getChildAt(0).findViewById(R.id.linearLayout_student_all).performClick();
        Activity info = follow();
        assertEquals(StudentInformationActivity.class, info.getClass());
        await(() -> screenText(info.getWindow().getDecorView()).contains("学习时长：24分钟"));
        String text = screenText(info.getWindow().getDecorView());
        assertTrue(text, text.contains("张爸爸\n最近登录：2026-11-20 19:00:00\n邀请登录\n如何倾听孩子"));
        assertTrue(text, text.contains("早睡早起的习惯"));

        click(info, R.id.textView_invite);
        assertEquals("邀请已发送", awaitToast());
        // get(0) expects this invite to be the first notice from user 2 to student 3.
        JSONObject notice = noticesFromTeacher(3).get(0);
        assertEquals("王老师邀请你回来继续学习", notice.getString("content"));
    }

    @Test
    public void aStudentWhoJustLoggedInIsGreeted() {
        LoginActivity login = launch(LoginActivity.class, null);
        type(login, R.id.et_phone, "13800000003");
        type(login, R.id.et_pwd, "123456");
        click(login, R.id.tv_login);
        // Logging in through the form makes student 3's last login "now"; the teacher session is
        // set up only afterwards.
        await(login::isFinishing);

        loginAs("2");
        Activity students = launch(StudentManagementActivity.class, null);
        await(() -> screenText(students.getWindow().getDecorView()).contains("赵同学"));
        // A recent login shows "just now", and the row's button turns into a greeting.
        assertTrue(screenText(students.getWindow().getDecorView()).contains("张爸爸\n最近登录：刚刚\n打招呼"));
        RecyclerView list = students.findViewById(R.id.recycle_view);
        list.getChildAt(0).findViewById(R.id.textView_invite).performClick();
        awaitToast("打招呼成功");
        assertEquals("王老师向你打了个招呼", noticesFromTeacher(3).get(0).getString("content"));
    }

    @Test
    public void oneInviteADayAndOnlyToMyOwnStudents() {
        loginAs("2");
        Activity students = launch(StudentManagementActivity.class, null);
        await(() -> screenText(students.getWindow().getDecorView()).contains("赵同学"));
        RecyclerView list = students.findViewById(R.id.recycle_view);
        list.getChildAt(1).findViewById(R.id.textView_invite).performClick();
        assertEquals("邀请已发送", awaitToast());
        // Toasts are reset so that awaitToast cannot pick up the earlier "sent" toast.
        ShadowToast.reset();
        list.getChildAt(1).findViewById(R.id.textView_invite).performClick();
        assertEquals("今天已经邀请过了", awaitToast());
        // Exactly one stored notice shows that the second click was refused, not merely toasted.
        assertEquals(1, noticesFromTeacher(4).size());

        // user 2 did not buy with user 3's code
        loginAs("3");
        // These extras stand in for what the list row would pass: student id, name and last-login
        // time.
        Bundle extras = new Bundle();
        extras.putString("studentId", "2");
        extras.putString("name", "王老师");
        extras.putString("time", "2026-12-02 20:15:00");
        Activity other = launch(StudentInformationActivity.class, extras);
        ShadowToast.reset();
        click(other, R.id.textView_invite);
        assertEquals("该用户不是您的学员", awaitToast());
        // After the refusal, no learning data may appear on the page.
        assertFalse(screenText(other.getWindow().getDecorView()).contains("学习时长"));
    }
}
