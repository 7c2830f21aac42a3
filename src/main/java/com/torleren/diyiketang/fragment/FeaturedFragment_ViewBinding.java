/*
 * Looks up each annotated view of FeaturedFragment in the inflated layout, assigns it to the
 * fragment's field and attaches a click listener that forwards to onViewClicked. The constructor
 * does all lookups at bind time, and unbind reverses them. The bind and unbind pair is the only
 * state this class holds between calls, and unbind may run only once.
 */
package com.torleren.diyiketang.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.widget.ImageCycleView;
import com.torleren.diyiketang.widget.NoScrollListView;

public class FeaturedFragment_ViewBinding<T extends FeaturedFragment> implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  protected T target;

  /**
   * Each clickable view is kept here, not only in the fragment, because unbind must detach its
   * listener after the fragment's fields are nulled.
   */
  private View tvTeacherView;

  private View tvParnetView;

  private View tvStudentView;

  private View tvFreeClassView;

  private View tvSchoolNewsView;

  private View tvChildOneView;

  private View tvChildTwoView;

  private View tvChildThreeView;

  private View tvStartTeacherView;

  private View tvActivityView;

  /**
   * Each findRequired call uses its description string in the error raised when the id is missing
   * or has the wrong type, so binding fails at once rather than at first use.
   */
  public FeaturedFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ll = finder.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.message = finder.findRequiredViewAsType(source, R.id.message, "field 'message'", ImageView.class);
    target.record = finder.findRequiredViewAsType(source, R.id.record, "field 'record'", ImageView.class);
    target.vp = finder.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ImageCycleView.class);
    target.imageHongdian = finder.findRequiredViewAsType(source, R.id.image_hongdian, "field 'imageHongdian'", ImageView.class);
    target.search = finder.findRequiredViewAsType(source, R.id.relativeLayout_search, "field 'search'", RelativeLayout.class);
    target.allLayout = finder.findRequiredViewAsType(source, R.id.all_layout, "field 'allLayout'", LinearLayout.class);
    target.myListview = finder.findRequiredViewAsType(source, R.id.my_listview, "field 'myListview'", NoScrollListView.class);
    // A view that is both a field and a click target is found once, then cast for the field and
    // reused for the listener.
    view = finder.findRequiredView(source, R.id.tv_teacher, "field 'tvTeacher' and method 'onViewClicked'");
    target.tvTeacher = finder.castView(view, R.id.tv_teacher, "field 'tvTeacher'", TextView.class);
    tvTeacherView = view;
    // The debouncing listener drops rapid repeat taps before they reach onViewClicked, so one tap
    // opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_parnet, "field 'tvParnet' and method 'onViewClicked'");
    target.tvParnet = finder.castView(view, R.id.tv_parnet, "field 'tvParnet'", TextView.class);
    tvParnetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_student, "field 'tvStudent' and method 'onViewClicked'");
    target.tvStudent = finder.castView(view, R.id.tv_student, "field 'tvStudent'", TextView.class);
    tvStudentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_free_class, "field 'tvFreeClass' and method 'onViewClicked'");
    target.tvFreeClass = finder.castView(view, R.id.tv_free_class, "field 'tvFreeClass'", TextView.class);
    tvFreeClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_school_news, "field 'tvSchoolNews' and method 'onViewClicked'");
    target.tvSchoolNews = finder.castView(view, R.id.tv_school_news, "field 'tvSchoolNews'", TextView.class);
    tvSchoolNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.noscroolListview = finder.findRequiredViewAsType(source, R.id.noscrool_listview, "field 'noscroolListview'", NoScrollListView.class);
    // These click targets have no matching field in the fragment, so only the local reference and
    // listener are kept.
    view = finder.findRequiredView(source, R.id.tv_child_one, "method 'onViewClicked'");
    tvChildOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_child_two, "method 'onViewClicked'");
    tvChildTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_child_three, "method 'onViewClicked'");
    tvChildThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_start_teacher, "method 'onViewClicked'");
    tvStartTeacherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_activity, "method 'onViewClicked'");
    tvActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears in a fixed order: fragment fields first, then listeners on the held views, then target,
   * which marks the binding as used up.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.ll = null;
    target.message = null;
    target.record = null;
    target.vp = null;
    target.imageHongdian = null;
    target.search = null;
    target.allLayout = null;
    target.myListview = null;
    target.tvTeacher = null;
    target.tvParnet = null;
    target.tvStudent = null;
    target.tvFreeClass = null;
    target.tvSchoolNews = null;
    target.noscroolListview = null;

    // Removing each listener drops its reference to the target, so a view that outlives this
    // binding no longer calls into the fragment.
    tvTeacherView.setOnClickListener(null);
    tvTeacherView = null;
    tvParnetView.setOnClickListener(null);
    tvParnetView = null;
    tvStudentView.setOnClickListener(null);
    tvStudentView = null;
    tvFreeClassView.setOnClickListener(null);
    tvFreeClassView = null;
    tvSchoolNewsView.setOnClickListener(null);
    tvSchoolNewsView = null;
    tvChildOneView.setOnClickListener(null);
    tvChildOneView = null;
    tvChildTwoView.setOnClickListener(null);
    tvChildTwoView = null;
    tvChildThreeView.setOnClickListener(null);
    tvChildThreeView = null;
    tvStartTeacherView.setOnClickListener(null);
    tvStartTeacherView = null;
    tvActivityView.setOnClickListener(null);
    tvActivityView = null;

    this.target = null;
  }
}
