/*
 * Binds the adviser screen's views into an AdviserActivity and wires the clickable ones. The
 * constructor looks up each view in source by resource id and assigns it to the matching target
 * field. For ten of those views it also installs a DebouncingOnClickListener that forwards every
 * click to target.onViewClicked, so that one method must tell the views apart by the View it
 * receives. The clickable views are kept in this object's own fields so unbind can later detach
 * their listeners, and unbind may succeed only once per binding.
 */
package com.torleren.diyiketang.activity.teacher;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;

/**
 * The type parameter lets a subclass of AdviserActivity reuse this binding, since only fields and
 * onViewClicked declared on AdviserActivity are touched.
 */
public class AdviserActivity_ViewBinding<T extends AdviserActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value here is how unbind detects a second
   * call.
   */
  protected T target;

  /**
   * Holds the title bar's right-hand text view only so unbind can remove its click listener; each
   * view field below serves the same purpose for its own id.
   */
  private View view2131297623;

  private View view2131297497;

  private View view2131297486;

  private View view2131297412;

  private View view2131297470;

  private View view2131297429;

  private View view2131297428;

  private View view2131296380;

  private View view2131297355;

  private View view2131297167;

  /**
   * Each findRequired and castView call throws IllegalStateException when the id is absent from
   * source or the view is not of the given class, and the quoted string names the field and method
   * in that error. A layout missing any of these eighteen ids therefore fails here rather than
   * later with a null field.
   */
  public AdviserActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvLeft = finder.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.ivLeft = finder.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvMiddel = finder.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.ivMiddle = finder.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
    // Looked up as a plain View first and cast afterwards, because the same view both fills
    // tvRight and receives the click listener.
    view2131297623 = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = finder.castView(view2131297623, R.id.tv_right, "field 'tvRight'", TextView.class);
    // DebouncingOnClickListener shares one enabled flag across all its instances and resets it
    // with a post to the main thread, so a second tap on any of these views before that reset runs
    // is ignored.
    view2131297623.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.titleContent = finder.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", RelativeLayout.class);
    view2131297497 = finder.findRequiredView(source, R.id.text_video, "field 'textVideo' and method 'onViewClicked'");
    target.textVideo = finder.castView(view2131297497, R.id.text_video, "field 'textVideo'", TextView.class);
    view2131297497.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view2131297486 = finder.findRequiredView(source, R.id.text_textbook, "field 'textTextbook' and method 'onViewClicked'");
    target.textTextbook = finder.castView(view2131297486, R.id.text_textbook, "field 'textTextbook'", TextView.class);
    view2131297486.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view2131297412 = finder.findRequiredView(source, R.id.text_course, "field 'textCourse' and method 'onViewClicked'");
    target.textCourse = finder.castView(view2131297412, R.id.text_course, "field 'textCourse'", TextView.class);
    view2131297412.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view2131297470 = finder.findRequiredView(source, R.id.text_quiz, "field 'textQuiz' and method 'onViewClicked'");
    target.textQuiz = finder.castView(view2131297470, R.id.text_quiz, "field 'textQuiz'", TextView.class);
    view2131297470.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view2131297429 = finder.findRequiredView(source, R.id.text_exam, "field 'textExam' and method 'onViewClicked'");
    target.textExam = finder.castView(view2131297429, R.id.text_exam, "field 'textExam'", TextView.class);
    view2131297429.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view2131297428 = finder.findRequiredView(source, R.id.text_evidence, "field 'textEvidence' and method 'onViewClicked'");
    target.textEvidence = finder.castView(view2131297428, R.id.text_evidence, "field 'textEvidence'", TextView.class);
    view2131297428.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The buy button is bound as a Button, unlike the other clickable views, which are TextViews;
    // a layout that changes its widget type breaks the cast here.
    view2131296380 = finder.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'onViewClicked'");
    target.btnBuy = finder.castView(view2131296380, R.id.btn_buy, "field 'btnBuy'", Button.class);
    view2131296380.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two lists get no listener, so no view field keeps them and unbind only clears their
    // target fields.
    target.videoList = finder.findRequiredViewAsType(source, R.id.video_list, "field 'videoList'", RecyclerView.class);
    target.readList = finder.findRequiredViewAsType(source, R.id.read_list, "field 'readList'", RecyclerView.class);
    view2131297355 = finder.findRequiredView(source, R.id.teaching_video_more, "field 'teachingVideoMore' and method 'onViewClicked'");
    target.teachingVideoMore = finder.castView(view2131297355, R.id.teaching_video_more, "field 'teachingVideoMore'", TextView.class);
    view2131297355.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view2131297167 = finder.findRequiredView(source, R.id.reading_textbooks_more, "field 'readingTextbooksMore' and method 'onViewClicked'");
    target.readingTextbooksMore = finder.castView(view2131297167, R.id.reading_textbooks_more, "field 'readingTextbooksMore'", TextView.class);
    view2131297167.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After these assignments every bound field of the activity is null, so any activity code that
    // runs after unbind must not use them.
    target.tvLeft = null;
    target.ivLeft = null;
    target.tvMiddel = null;
    target.ivMiddle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.titleContent = null;
    target.textVideo = null;
    target.textTextbook = null;
    target.textCourse = null;
    target.textQuiz = null;
    target.textExam = null;
    target.textEvidence = null;
    target.btnBuy = null;
    target.videoList = null;
    target.readList = null;
    target.teachingVideoMore = null;
    target.readingTextbooksMore = null;

    // Each listener holds the target, so removing it keeps the activity from staying reachable
    // through a view that outlives this binding.
    view2131297623.setOnClickListener(null);
    view2131297623 = null;
    view2131297497.setOnClickListener(null);
    view2131297497 = null;
    view2131297486.setOnClickListener(null);
    view2131297486 = null;
    view2131297412.setOnClickListener(null);
    view2131297412 = null;
    view2131297470.setOnClickListener(null);
    view2131297470 = null;
    view2131297429.setOnClickListener(null);
    view2131297429 = null;
    view2131297428.setOnClickListener(null);
    view2131297428 = null;
    view2131296380.setOnClickListener(null);
    view2131296380 = null;
    view2131297355.setOnClickListener(null);
    view2131297355 = null;
    view2131297167.setOnClickListener(null);
    view2131297167 = null;

    // Nulling target is what makes a second unbind call throw at the check above.
    this.target = null;
  }
}
