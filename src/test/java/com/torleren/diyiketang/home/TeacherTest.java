/*
 * Opens the teacher sub-tab of the home screen and checks that a teacher's name and title show
 * together. It then opens that teacher's MoreTeacherDetailActivity and checks the profile's bio,
 * name and title.
 */
package com.torleren.diyiketang.home;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.faxian.MoreTeacherDetailActivity;
import com.torleren.diyiketang.fragment.HomeMoreTeacherFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job: browse famous teachers and open a teacher's profile. */
public class TeacherTest extends HomeTest {

    @Test
    public void teacherListOpensTheProfile() {
        FragmentActivity main = openHome();
        HomeMoreTeacherFragment teachers = subTab(main, "名师", HomeMoreTeacherFragment.class);
        String text = awaitText(teachers.getView(), "刘思远");
        // Name and title may come out in either order in the row text, so both orders pass.
        assertTrue(text, text.contains("陈静\n省级骨干班主任") || text.contains("省级骨干班主任\n陈静"));
        // Row 1 is that same teacher, whose detail must repeat the name and title next to the bio.
        tapRow((RecyclerView) teachers.getView().findViewById(R.id.rc_more_teacher), 1, 0);
        Activity detail = follow();
        assertEquals(MoreTeacherDetailActivity.class, detail.getClass());
        text = awaitText(detail, "小学班主任二十年，擅长家校沟通。");
        assertTrue(text, text.contains("陈静") && text.contains("省级骨干班主任"));
    }
}
