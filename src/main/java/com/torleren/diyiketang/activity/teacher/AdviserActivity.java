/*
 * Runs the adviser area: a reading-material list, a two-column teaching-video list, a purchase
 * button whose label depends on membership role, and shortcut texts leading to books, courses, an
 * exam, a quiz and an entry gated by exam status. initData creates both adapters and both
 * providers and requests membership status once. onResume asks for the exam status each time the
 * screen comes back. Both replies return through handleActionSuccess, told apart by action tag:
 * the ISVIP reply sets the button label and both lists, and the EXAMED reply stores the status
 * that the text_evidence click checks.
 */
package com.torleren.diyiketang.activity.teacher;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.faxian.Buy_Teachers_Vip;
import com.torleren.diyiketang.activity.faxian.MoreTeacherActivity;
import com.torleren.diyiketang.activity.firstpage.VideoDetailActivity;
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.activity.my.CoustermActivity;
import com.torleren.diyiketang.activity.my.PdfActivity;
import com.torleren.diyiketang.activity.school.SchoolInformationActivity;
import com.torleren.diyiketang.adapter.ReadTextBookAdapter;
import com.torleren.diyiketang.adapter.TeachingVideoAdapter;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.BaseApplication;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.CommonBean;
import com.torleren.diyiketang.bean.IsVipStatus;
import com.torleren.diyiketang.provider.SchoolProvider;
import com.torleren.diyiketang.provider.UserProvider;
import com.torleren.diyiketang.utils.JumperUtils;

import java.util.List;

public class AdviserActivity extends BaseActivity implements ReadTextBookAdapter.OnItemClickListener, TeachingVideoAdapter.OnItemClickListener {

  private static final String TAG = "AdviserActivity";
  @BindView(R.id.iv_left)
  ImageView     ivLeft;
  @BindView(R.id.iv_middle)
  ImageView     ivMiddle;
  @BindView(R.id.iv_right)
  ImageView     ivRight;
  @BindView(R.id.tv_left)
  TextView      tvLeft;
  @BindView(R.id.tv_middel)
  TextView      tvMiddel;
  @BindView(R.id.tv_right)
  TextView      tvRight;
  @BindView(R.id.title_content)
  RelativeLayout titleContent;
  @BindView(R.id.read_list)
  RecyclerView  readList;
  @BindView(R.id.video_list)
  RecyclerView  videoList;
  @BindView(R.id.btn_buy)
  Button        btnBuy;
  @BindView(R.id.text_textbook)
  TextView      textTextbook;
  @BindView(R.id.text_video)
  TextView      textVideo;
  @BindView(R.id.text_course)
  TextView      textCourse;
  @BindView(R.id.text_exam)
  TextView      textExam;
  @BindView(R.id.text_quiz)
  TextView      textQuiz;
  @BindView(R.id.text_evidence)
  TextView      textEvidence;
  @BindView(R.id.reading_textbooks_more)
  TextView      readingTextbooksMore;
  @BindView(R.id.teaching_video_more)
  TextView      teachingVideoMore;
  private Context              mContext;
  private ReadTextBookAdapter  mReadTextBookAdapter;
  private TeachingVideoAdapter mTeachingVideoAdapter;
  private UserProvider         userProvider;
  /**
   * ISVIP and EXAMED are the action tags passed to the providers and matched in
   * handleActionSuccess. They must differ so each reply reaches its own branch.
   */
  private String               ISVIP     = "isvip";
  private int                  role;
  private SchoolProvider       schoolProvider;
  /**
   * Exam status from the last successful EXAMED reply. It stays 0 until a reply with code "1"
   * arrives, so tapping text_evidence early shows the exam prompt.
   */
  private int status;
  private String EXAMED = "examed";

  @Override
  public void initView() {
    setContentView(R.layout.activity_adviser);
    mContext = this;
  }

  public void getData() {
    // Uses the schoolProvider created in initData. Because onResume calls this every time, a
    // status change made while another screen was open is picked up on return.
    schoolProvider.isExamed(EXAMED, URLs.IS_EXAMED);
  }

  @Override
  public void initData() {

    tvMiddel.setText("指导师专区");
    tvRight.setText("指导师介绍");
    userProvider = new UserProvider(this, this);
    // Membership status is requested only here, unlike the exam status, which is requested again
    // on every resume.
    userProvider.isTeachersVip(ISVIP, URLs.ISVIPSTATUS);
    schoolProvider = new SchoolProvider(mContext, this);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
      @Override
      public boolean canScrollHorizontally() {
        //禁止横向滑动
        return false;
      }
    };
    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    readList.setLayoutManager(linearLayoutManager);
    mReadTextBookAdapter = new ReadTextBookAdapter(this);
    readList.setAdapter(mReadTextBookAdapter);
    mReadTextBookAdapter.setOnItemClickListener(this);

    // Two columns, so videos are laid out in pairs; five videos, for example, take three rows with
    // the last row half filled.
    GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2) {
      @Override
      public boolean canScrollHorizontally() {
        return false;//禁止横向滑动
      }
    };
    gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);//设置为纵向
    videoList.setLayoutManager(gridLayoutManager);
    mTeachingVideoAdapter = new TeachingVideoAdapter(this);
    videoList.setAdapter(mTeachingVideoAdapter);
    mTeachingVideoAdapter.setOnItemClickListener(this);
  }

  @Override
  protected void onResume() {
    super.onResume();
    getData();
  }

  @Override
  public void handleActionSuccess(String actionType, Object data) {
    super.handleActionSuccess(actionType, data);
    if (actionType.equals(ISVIP)) {
      IsVipStatus status = (IsVipStatus) data;
      if (status.getCode().equals("1")) {
        role = status.getData().getRole();
        // Roles 1 and 2 each mean full access, each with its own label; any other value, including
        // 0, gets the purchase prompt. The button stays active either way, and onViewClicked
        // always opens Buy_Teachers_Vip from it.
        if (status.getData().getRole() == 1) {
          btnBuy.setText("您是尊贵的荣耀合伙人，已全部解锁");
        } else if (status.getData().getRole() == 2) {
          btnBuy.setText("您是尊贵的师资会员，已全部解锁");
        } else {
          btnBuy.setText("开通合伙人或师资会员来开启使用权限");
        }
        // The lists are filled only when the code is "1". Otherwise the message is logged and both
        // lists keep what they had.
        List<IsVipStatus.VideoBean> video = status.getVideo();
        mTeachingVideoAdapter.setData(video);
        List<IsVipStatus.YueduBean> yuedu = status.getYuedu();
        mReadTextBookAdapter.setData(yuedu);
      } else {
        Log.e(TAG, status.getMessage());
      }
    } else if (actionType.equals(EXAMED)) {
      CommonBean bean = (CommonBean) data;
      if (bean.getCode().equals("1")) {
         // A reply with any other code leaves the previous status in place.
         status = bean.getData().getStatus();
      }
    }
  }

  @Override
  public void initListener() {
    // The back arrow is wired by hand here because iv_left is not in the @OnClick list below.
    ivLeft.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        finish();
      }
    });
  }

  @OnClick({R.id.btn_buy, R.id.text_textbook, R.id.text_video, R.id.text_course, R.id.text_exam,
             R.id.text_quiz, R.id.text_evidence, R.id.reading_textbooks_more,
             R.id.teaching_video_more, R.id.tv_right})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.btn_buy: //购买会员
        JumperUtils.JumpTo(mContext, Buy_Teachers_Vip.class);
        break;
      case R.id.teaching_video_more: //教学视频
      // The "more" link and the shortcut text share this branch. Writing academy_id "28" into the
      // shared cache changes the value other screens read, such as the achievement request in
      // achievementActivity.
      case R.id.text_video:   //教学视频
        BaseApplication.getACache().put("academy_id", "28");
        JumperUtils.JumpTo(mContext, SchoolInformationActivity.class);
        break;
      case R.id.reading_textbooks_more: //阅读教材
      case R.id.text_textbook:
        Bundle bundle = new Bundle();
        // The book and course shortcuts open the same ReadBookActivity and differ only in
        // training_id, "7" here and "8" below.
        bundle.putString("training_id", "7");
        JumperUtils.JumpTo(mContext, ReadBookActivity.class, bundle);
        break;
      case R.id.text_course: //课程
        Bundle course = new Bundle();
        course.putString("training_id", "8");
        JumperUtils.JumpTo(mContext, ReadBookActivity.class, course);
        break;
      case R.id.text_exam: //开始考试
        JumperUtils.JumpTo(mContext,StartExamActivity.class);
        break;
      case R.id.text_quiz: //竞赛
        JumperUtils.JumpTo(mContext, QuizWebView.class);
        break;
      case R.id.tv_right: //指导师介绍
        JumperUtils.JumpTo(mContext, MoreTeacherActivity.class);
        break;
      case R.id.text_evidence:
        // Status 0 or 2 shows the exam prompt, 1 opens CoustermActivity with xieyi "chat", and any
        // other value does nothing.
        if (status == 0||status==2){
          ToastUtils.showLong("您没有进行过考试或考试没有及格，请进行考试");
        }else if (status==1){
          Bundle bundle1 = new Bundle();
          bundle1.putString("xieyi","chat");
          JumperUtils.JumpTo(mContext, CoustermActivity.class,bundle1);
        }
        break;
    }
  }

  @Override
  public void onReadTextClickListener(View view, int position, IsVipStatus.YueduBean bean) {
    // The item's object_url is passed unchanged to PdfActivity under pdf_url.
    String object_url = bean.getObject_url();
    Bundle bundle = new Bundle();
    bundle.putString("pdf_url", object_url);
    JumperUtils.JumpTo(mContext, PdfActivity.class, bundle);
  }

  @Override
  public void onTeachingVideoClickListener(View view, int position, IsVipStatus.VideoBean bean) {
    String video_id = bean.getVideo_id();
    String page = bean.getPage();
    Bundle bundle = new Bundle();
    bundle.putString("icon", bean.getImage());
    // Appending "" turns a null video_id into the text "null" instead of passing null.
    bundle.putString("video_id", video_id + "");
    bundle.putString("page", page);
    JumperUtils.JumpTo(mContext, VideoDetailActivity.class, bundle);
  }
}
