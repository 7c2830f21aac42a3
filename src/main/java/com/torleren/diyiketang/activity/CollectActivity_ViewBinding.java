/*
 * Looks up the collect screen's views through ButterKnife's Finder, stores them in the target
 * activity's fields, and gives four of them click listeners that all forward to the activity's
 * single onViewClicked method. The constructor does all of the binding at once. unbind undoes it
 * by nulling every bound field and detaching those four listeners. Each view that gets a listener
 * is also kept in a field here, because the activity's fields are cleared first and unbind still
 * needs these references to remove the listeners.
 */
package com.torleren.diyiketang.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;

public class CollectActivity_ViewBinding<T extends CollectActivity> implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  protected T target;

  /**
   * Keeps the left icon view so unbind can remove its listener; the next three fields do the same
   * for the right text, clear-record and delete views.
   */
  private View view2131296777;

  private View view2131297623;

  private View view2131297407;

  private View view2131297421;

  /**
   * The description strings passed to the Finder name the field, and any handler method, that a
   * missing or mistyped view belongs to.
   */
  public CollectActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvLeft = finder.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    // Views that also need a listener are first found untyped and then cast, so one reference
    // serves both the typed field and the listener.
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view2131296777 = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has
    // finished dispatching; every bound click goes to the same handler, which tells the views
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMiddel = finder.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.ivMiddle = finder.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131297623 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.titleContent = finder.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", RelativeLayout.class);
    target.recycleView = finder.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.text_clean_record, "field 'textCleanRecord' and method 'onViewClicked'");
    target.textCleanRecord = finder.castView(view, R.id.text_clean_record, "field 'textCleanRecord'", TextView.class);
    view2131297407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_delete, "field 'textDelete' and method 'onViewClicked'");
    target.textDelete = finder.castView(view, R.id.text_delete, "field 'textDelete'", TextView.class);
    view2131297421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.deleteRl = finder.findRequiredViewAsType(source, R.id.delete_rl, "field 'deleteRl'", RelativeLayout.class);
    target.swipeView = finder.findRequiredViewAsType(source, R.id.swipe_view, "field 'swipeView'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A binding may be cleared only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvLeft = null;
    target.ivLeft = null;
    target.tvMiddel = null;
    target.ivMiddle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.titleContent = null;
    target.recycleView = null;
    target.textCleanRecord = null;
    target.textDelete = null;
    target.deleteRl = null;
    target.swipeView = null;

    // The listeners are detached through the references kept here, since the activity fields were
    // nulled just above; each reference is then dropped.
    view2131296777.setOnClickListener(null);
    view2131296777 = null;
    view2131297623.setOnClickListener(null);
    view2131297623 = null;
    view2131297407.setOnClickListener(null);
    view2131297407 = null;
    view2131297421.setOnClickListener(null);
    view2131297421 = null;

    // Clearing target last is what makes any later unbind call fail fast.
    this.target = null;
  }
}
