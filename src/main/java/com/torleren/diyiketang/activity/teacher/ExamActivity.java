/*
 * Runs an exam screen. initData requests the question list. A successful reply stores the
 * questions, clears earlier answers, starts the clock and shows the first question. Navigation
 * goes through showQuestion, which paints the question at an index from the shared answers map,
 * and saveAnswer, which reads the widgets back into that map for the current index. Submitting
 * checks that every index has an answer, then sends id and answer pairs as JSON with the elapsed
 * seconds. A successful reply opens the grade screen and closes this one.
 */
package com.torleren.diyiketang.activity.teacher;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.BaseApplication;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.CommonBean;
import com.torleren.diyiketang.bean.ExamListBean;
import com.torleren.diyiketang.provider.SchoolProvider;
import com.torleren.diyiketang.utils.JumperUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 考试：逐题作答（单选、多选、问答），每题必须作答才能进入下一题；最后一题提交试卷（EXAM_COMMIT），
 * 用时存入 ACache "user_exam_time"，然后进入考试成绩页 ExamGradeActivity。
 */
public class ExamActivity extends BaseActivity {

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
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_exam_type)
    TextView tvExamType;
    @BindView(R.id.tv_exam_title)
    TextView tvExamTitle;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.rl_answer)
    RelativeLayout rlAnswer;
    @BindView(R.id.editText_answer)
    EditText et_answer;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.cb_a)
    CheckBox cbA;
    @BindView(R.id.cb_b)
    CheckBox cbB;
    @BindView(R.id.cb_c)
    CheckBox cbC;
    @BindView(R.id.cb_d)
    CheckBox cbD;

    /**
     * 题型：1 单选 2 多选 3 问答
     */
    private static final String TYPE_SINGLE = "1";
    private static final String TYPE_MULTIPLE = "2";
    private static final String TYPE_ANSWER = "3";

    /**
     * These are action tags that route provider replies in handleActionSuccess; a reply with any
     * other action is ignored here.
     */
    private String EXAMLIST = "exam_list";
    private String EXAMCOMMIT = "exam_commit";

    private SchoolProvider schoolProvider;
    /**
     * Replaced as a whole when the list arrives and empty until then. The isEmpty guards in the
     * click handler and in submit rely on this.
     */
    private List<ExamListBean.DataBean> questions = new ArrayList<>();
    /**
     * 已作答的答案，键为题目下标；选择题为选中的字母（如 "AC"），问答题为填写的文字
     */
    private Map<Integer, String> answers = new HashMap<>();
    /**
     * Index of the question on screen. Only showQuestion sets it, and saveAnswer and the
     * single-choice rule read it, so it must match what the widgets show.
     */
    private int current;
    /**
     * Millisecond timestamp taken when the questions load; submit measures the exam time from it.
     */
    private long startTime;

    @Override
    public void initView() {
        setContentView(R.layout.activity_exam);
    }

    @Override
    public void initData() {
        tvMiddel.setText("考试");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("交卷");
        schoolProvider = new SchoolProvider(mContext, this);
        // The reply comes back through handleActionSuccess under the EXAMLIST tag.
        schoolProvider.examList(EXAMLIST, URLs.NEW_EXAM_LIST);
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.iv_left, R.id.tv_right, R.id.tv_submit, R.id.btn_next, R.id.cb_a, R.id.cb_b, R.id.cb_c, R.id.cb_d})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            // The title-bar button and the last-page submit button run the same submit flow.
            case R.id.tv_right:
            case R.id.tv_submit:
                submit();
                break;
            case R.id.btn_next:
                // Before the list loads there is no current question, and questions.get in
                // saveAnswer would throw.
                if (questions.isEmpty()) {
                    break;
                }
                // An unanswered question blocks moving on. saveAnswer also stores the answer, so
                // it is restored when the user returns to this question.
                if (!saveAnswer()) {
                    ToastUtils.showLong("请先作答本题");
                    break;
                }
                // On the last question this does nothing; showQuestion hides the next button there
                // anyway.
                if (current < questions.size() - 1) {
                    showQuestion(current + 1);
                }
                break;
            // The box has already toggled when onClick runs, so isChecked is its new state.
            // Unchecking every other box leaves at most one ticked for single choice. Unticking a
            // box, or any click on a multiple-choice question, changes nothing else.
            case R.id.cb_a:
            case R.id.cb_b:
            case R.id.cb_c:
            case R.id.cb_d:
                //单选题只保留刚点的选项
                if (!questions.isEmpty() && TYPE_SINGLE.equals(questions.get(current).getType())
                        && ((CheckBox) view).isChecked()) {
                    for (CheckBox box : boxes()) {
                        if (box != view) {
                            box.setChecked(false);
                        }
                    }
                }
                break;
        }
    }

    /**
     * The fixed order A to D matters: the array index is what maps a box to its letter in
     * showQuestion and saveAnswer.
     */
    private CheckBox[] boxes() {
        return new CheckBox[]{cbA, cbB, cbC, cbD};
    }

    /**
     * 显示第 index 题，并带回已作答的答案
     */
    private void showQuestion(int index) {
        // current is set first so that later saveAnswer calls and option clicks refer to this
        // question.
        current = index;
        ExamListBean.DataBean question = questions.get(index);
        tvCount.setText((index + 1) + "/" + questions.size());
        tvExamTitle.setText((index + 1) + "、" + question.getTitle());
        // This is null when the index was never answered, or when saveAnswer removed its entry.
        String answer = answers.get(index);
        if (TYPE_ANSWER.equals(question.getType())) {
            tvExamType.setText("问答题");
            llSelect.setVisibility(View.GONE);
            rlAnswer.setVisibility(View.VISIBLE);
            et_answer.setText(answer == null ? "" : answer);
        } else {
            // Any type other than "3" uses the option boxes. Only "2" is labelled multiple choice,
            // so an unknown type shows as single choice without the single-choice pruning.
            tvExamType.setText(TYPE_MULTIPLE.equals(question.getType()) ? "多选题" : "单选题");
            llSelect.setVisibility(View.VISIBLE);
            rlAnswer.setVisibility(View.GONE);
            String[] options = {question.getOption_a(), question.getOption_b(), question.getOption_c(), question.getOption_d()};
            CheckBox[] boxes = boxes();
            for (int i = 0; i < boxes.length; i++) {
                // Index 0 to 3 becomes "A" to "D".
                String letter = String.valueOf((char) ('A' + i));
                //没有内容的选项不显示（例如判断题只有两个选项）
                boxes[i].setVisibility(TextUtils.isEmpty(options[i]) ? View.GONE : View.VISIBLE);
                boxes[i].setText(letter + ". " + (options[i] == null ? "" : options[i]));
                // Restores earlier ticks from the saved letters; "AC" checks A and C. Calling
                // setChecked from code does not fire the click handler, so the single-choice
                // pruning does not run here.
                boxes[i].setChecked(answer != null && answer.contains(letter));
            }
        }
        // On the last question the next button gives way to the submit button.
        boolean last = index == questions.size() - 1;
        btnNext.setVisibility(last ? View.GONE : View.VISIBLE);
        tvSubmit.setVisibility(last ? View.VISIBLE : View.GONE);
    }

    /**
     * 记下当前题的答案；没有作答时返回 false
     */
    private boolean saveAnswer() {
        // Reads the question at current, so this must run before current changes.
        ExamListBean.DataBean question = questions.get(current);
        String answer;
        if (TYPE_ANSWER.equals(question.getType())) {
            answer = et_answer.getText().toString().trim();
        } else {
            StringBuilder builder = new StringBuilder();
            CheckBox[] boxes = boxes();
            for (int i = 0; i < boxes.length; i++) {
                // Hidden boxes are skipped, so a tick left on an option with no text never reaches
                // the answer. With A and C ticked the result is "AC".
                if (boxes[i].getVisibility() == View.VISIBLE && boxes[i].isChecked()) {
                    builder.append((char) ('A' + i));
                }
            }
            answer = builder.toString();
        }
        // An empty answer removes any earlier entry, so clearing a question makes it count as
        // unanswered again in submit.
        if (TextUtils.isEmpty(answer)) {
            answers.remove(current);
            return false;
        }
        answers.put(current, answer);
        return true;
    }

    /**
     * 交卷：每一题都要作答，未作答的题会提示并跳到该题
     */
    private void submit() {
        // Nothing is sent before the list loads. This also means startTime has always been set
        // when the timing below runs.
        if (questions.isEmpty()) {
            return;
        }
        // Stores the question on screen first. The return value is not needed because the loop
        // below finds any gap.
        saveAnswer();
        // The first unanswered index wins: the user is taken to it and nothing is sent.
        for (int i = 0; i < questions.size(); i++) {
            if (!answers.containsKey(i)) {
                ToastUtils.showLong("第" + (i + 1) + "题还没有作答");
                showQuestion(i);
                return;
            }
        }
        List<Map<String, String>> list = new ArrayList<>();
        for (int i = 0; i < questions.size(); i++) {
            // LinkedHashMap keeps id before answer in the JSON, for example
            // [{"id":"7","answer":"AC"}].
            Map<String, String> item = new LinkedHashMap<>();
            item.put("id", questions.get(i).getId());
            item.put("answer", answers.get(i));
            list.add(item);
        }
        // Whole seconds since the list loaded. For example, 125 seconds is cached as "2分5秒" and
        // sent as "125".
        long useTime = (System.currentTimeMillis() - startTime) / 1000;
        BaseApplication.getACache().put("user_exam_time", useTime / 60 + "分" + useTime % 60 + "秒");
        schoolProvider.examCommit(EXAMCOMMIT, URLs.EXAM_COMMIT, JSON.toJSONString(list), String.valueOf(useTime));
    }

    @Override
    public void handleActionSuccess(String action, Object result) {
        // Runs the base handler first, then routes by action tag. The result is cast to the bean
        // type that belongs to each action.
        super.handleActionSuccess(action, result);
        if (action.equals(EXAMLIST)) {
            ExamListBean bean = (ExamListBean) result;
            // Code "1" with a non-empty list counts as success. Anything else shows the server
            // message, or a no-exam notice when the message is empty, and leaves the questions as
            // they were.
            if ("1".equals(bean.getCode()) && bean.getData() != null && bean.getData().size() > 0) {
                questions = bean.getData();
                // Answers are keyed by index, so old answers would otherwise attach to the wrong
                // questions of a new list.
                answers.clear();
                startTime = System.currentTimeMillis();
                showQuestion(0);
            } else {
                ToastUtils.showLong(TextUtils.isEmpty(bean.getMessage()) ? "暂无试卷" : bean.getMessage());
            }
        } else if (action.equals(EXAMCOMMIT)) {
            CommonBean bean = (CommonBean) result;
            if ("1".equals(bean.getCode())) {
                ToastUtils.showLong("交卷成功");
                // The screen moves to the grade page and closes only after the server accepts the
                // paper. On failure the user stays here with the answers intact.
                JumperUtils.JumpTo(mContext, ExamGradeActivity.class);
                finish();
            } else {
                ToastUtils.showLong(bean.getMessage());
            }
        }
    }
}
