/*
 * Runs the certification exam flow from start to finish. An entry screen (StartExamActivity or
 * TeacherExamActivity) opens an identity-check dialog, ExamActivity pages through the questions,
 * and ExamGradeActivity shows the score the server returns. check and answerTrainingPaper are
 * shared steps, and the tests read the exam_attempts records in the store to confirm what the
 * server kept, including its limit of two attempts.
 */
package com.torleren.diyiketang.teacher;

import android.app.Activity;
import android.app.Dialog;
import android.widget.CheckBox;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.MainActivity;
import com.torleren.diyiketang.activity.my.CoustermActivity;
import com.torleren.diyiketang.activity.my.PartnerSuccessfulActivity;
import com.torleren.diyiketang.activity.teacher.AdviserActivity;
import com.torleren.diyiketang.activity.teacher.ExamActivity;
import com.torleren.diyiketang.activity.teacher.ExamGradeActivity;
import com.torleren.diyiketang.activity.teacher.StartExamActivity;
import com.torleren.diyiketang.activity.teacher.TeacherExamActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 5: the adviser and lecturer certification exams, graded by the server, and the grade screen. */
public class ExamTest extends TeacherAreaBase {

    /** Confirms on the exam entry screen and sends the identity check typed into its dialog. */
    private static void check(Activity entry, String name, String card, String phone) {
        // The entry screen's own request must have answered before its start button is tapped.
        settle();
        tap(entry, "开始考试");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        type(dialog, R.id.editText_student_name, name);
        type(dialog, R.id.editText_id_card, card);
        type(dialog, R.id.editText_student_phone, phone);
        // The submit text sends the check; runFor lets the request and its answer be handled
        // before the caller inspects toasts or started activities.
        dialog.findViewById(R.id.texTView_tijiao_message).performClick();
        runFor(20);
    }

    /** Answers the training paper: the first answer given, then the two others right or wrong. */
    private static ExamGradeActivity answerTrainingPaper(Activity exam, String first, boolean restRight) {
        // Waiting for the first question ensures the paper has loaded before any option is tapped.
        awaitText(exam, "1、家庭教育的第一责任人是？");
        tap(exam, first);
        tap(exam, "下一题");
        // Question 2 is multiple choice, so two options are tapped; the right pair is A and C.
        tap(exam, restRight ? "A. 耐心倾听" : "B. 讽刺挖苦");
        tap(exam, restRight ? "C. 表达共情" : "D. 一味命令");
        tap(exam, "下一题");
        // The third question is true or false, with A right.
        tap(exam, restRight ? "A. 正确" : "B. 错误");
        tap(exam, "提交");
        return follow(ExamGradeActivity.class);
    }

    @Test
    public void adviserPassesTheExamAndReachesTheCertificate() {
        loginAs("1");
        Activity adviser = launch(AdviserActivity.class, null);
        awaitText(adviser, "考试专区");
        tap(adviser, "考试专区");
        check(follow(StartExamActivity.class), "李芳", "110101198801011234", "13800000001");
        ExamActivity exam = follow(ExamActivity.class);
        // The screen text runs type, position 1/3, question, then its four options in order.
        awaitText(exam, "单选题\n1/3\n1、家庭教育的第一责任人是？\nA. 学校\nB. 父母\nC. 社会\nD. 孩子自己");
        ExamGradeActivity grade = answerTrainingPaper(exam, "B. 父母", true);
        awaitText(grade, "100.0\n分\n及格\n恭喜您通过考试，可以申请带学证");

        // The server keeps one attempt for the user, marked is_pass "1".
        List<JSONObject> tries = stored("exam_attempts", "user_id", 1);
        assertEquals(1, tries.size());
        assertEquals("1", tries.get(0).getString("is_pass"));
        tap(grade, "申请带学证");
        assertEquals("chat", started(CoustermActivity.class).getStringExtra("xieyi"));

        // The zone is relaunched so that it reloads the user's passed exam before the certificate
        // entry is tapped.
        Activity back = launch(AdviserActivity.class, null);
        settle();
        tap(back, "带学证");
        assertEquals("chat", started(CoustermActivity.class).getStringExtra("xieyi"));
    }

    @Test
    public void everyQuestionMustBeAnswered() {
        loginAs("1");
        Activity exam = launch(ExamActivity.class, null);
        awaitText(exam, "1/3");
        tap(exam, "下一题");
        // Moving on without an answer only toasts and stays on question 1.
        assertEquals("请先作答本题", lastToast());
        assertTrue(text(exam).contains("1/3"));
        // a single-choice question keeps only the last option tapped
        tap(exam, "A. 学校");
        tap(exam, "B. 父母");
        assertFalse(((CheckBox) exam.findViewById(R.id.cb_a)).isChecked());
        tap(exam, "下一题");
        // Submitting with question 2 unanswered jumps back to that question and names it in a
        // toast instead of sending the paper.
        tap(exam, "交卷");
        assertEquals("第2题还没有作答", lastToast());
        assertTrue(text(exam).contains("多选题\n2/3"));
        // settle gives any submission time to reach the store before its emptiness is checked.
        settle();
        assertTrue(stored("exam_attempts", "user_id", 1).isEmpty());
    }

    @Test
    public void identityCheckRefusesEmptyWrongAndUnregisteredDetails() {
        loginAs("1");
        Activity start = launch(StartExamActivity.class, null);
        // An empty name is refused by the dialog with a toast before any request leaves.
        check(start, "", "110101198801011234", "13800000001");
        assertEquals("请输入学员姓名", lastToast());
        // Toasts are reset between checks so awaitToast returns the new refusal and not the
        // earlier one.
        ShadowToast.reset();
        // A card number that differs from the registration is refused by the server, and no exam
        // screen starts.
        check(start, "李芳", "110101198801019999", "13800000001");
        assertEquals("信息与报名信息不一致", awaitToast());
        assertNull(shadowOf(app()).getNextStartedActivity());

        // User "2" has no registration at all, which gives a different refusal.
        loginAs("2");
        ShadowToast.reset();
        check(launch(StartExamActivity.class, null), "王明", "110101198502021234", "13800000002");
        assertEquals("抱歉,您还没有报名", awaitToast());
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void aFailedExamMayBeRetakenOnce() {
        loginAs("1");
        ExamGradeActivity grade = answerTrainingPaper(launch(ExamActivity.class, null), "B. 父母", false);
        // Only the first answer right scores 40.0, and all wrong scores 0.0 on the retake.
        awaitText(grade, "40.0\n分\n不及格");
        tap(grade, "重新考试");
        grade = answerTrainingPaper(follow(ExamActivity.class), "A. 学校", false);
        awaitText(grade, "0.0\n分\n不及格");
        // After a second failure the retake button shows a refusal text and starts nothing.
        tap(grade, "你考试超过两次,无法在考试了");
        assertNull(shadowOf(app()).getNextStartedActivity());

        // the entry screen now leads to the grade; the server takes no third paper
        Activity start = launch(StartExamActivity.class, null);
        settle();
        tap(start, "开始考试");
        // Once both attempts are used, the entry screen starts the grade screen instead of an
        // exam.
        started(ExamGradeActivity.class);
        ShadowToast.reset();
        // The paper is sent straight from ExamActivity, so the refusal and the unchanged two
        // attempts show that the server itself enforces the limit.
        answerTrainingPaperWithoutGrade(launch(ExamActivity.class, null));
        assertEquals("考试次数已用完", awaitToast());
        assertEquals(2, stored("exam_attempts", "user_id", 1).size());
    }

    /**
     * Answers every question and submits, but does not follow to a grade screen, because the
     * caller expects the submission to be refused.
     */
    private static void answerTrainingPaperWithoutGrade(Activity exam) {
        awaitText(exam, "1/3");
        tap(exam, "B. 父母");
        tap(exam, "下一题");
        tap(exam, "A. 耐心倾听");
        tap(exam, "下一题");
        tap(exam, "A. 正确");
        tap(exam, "提交");
    }

    @Test
    public void lecturerPaperWithAWrittenAnswerWaitsForReview() {
        loginAs("2");
        Activity entry = launch(TeacherExamActivity.class, null);
        check(entry, "王明", "110101198502021234", "13800000002");
        ExamActivity exam = follow(ExamActivity.class);
        awaitText(exam, "1、一堂课的教学目标应当？");
        tap(exam, "A. 具体可测");
        tap(exam, "下一题");
        // The lecturer paper has two questions, the second a written answer typed into an edit
        // field.
        assertTrue(text(exam).contains("问答题\n2/2\n2、请简述你的一次课堂管理经验。"));
        ((EditText) exam.findViewById(R.id.editText_answer)).setText("开学第一周和学生一起定班规。");
        tap(exam, "提交");
        ExamGradeActivity grade = follow(ExamGradeActivity.class);
        awaitText(grade, "试卷已提交，正在审核");
        // A paper with a written answer is stored with status "0", and the grade screen shows it
        // as under review instead of a score.
        assertEquals("0", stored("exam_attempts", "user_id", 2).get(0).getString("status"));
        click(grade, R.id.iv_partner);
        // From the review screen the image opens PartnerSuccessfulActivity and the other link
        // returns to MainActivity.
        started(PartnerSuccessfulActivity.class);
        tap(grade, "四处看看～");
        started(MainActivity.class);
    }
}
