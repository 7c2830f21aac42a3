/*
 * Connects MySchoolListActivity's views to its fields and routes iv_left and iv_right clicks to
 * its onViewClicked. The constructor finds, casts and assigns each view, and it keeps the two
 * clickable ones in private fields with debouncing listeners. unbind nulls the activity's fields,
 * clears those listeners and drops target; a second call throws.
 */
package com.torleren.diyiketang.activity.school;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;

public class MySchoolListActivity_ViewBinding<T extends MySchoolListActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the click listener that the constructor attached.
   */
  private View view2131296777;

  private View view2131296785;

  /**
   * A missing or mistyped view makes the findRequired calls throw, naming the field from its
   * description text.
   */
  public MySchoolListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvLeft = finder.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view2131296777 = view;
    // The debounced listener drops repeated taps until the current click is handled, then forwards
    // the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMiddel = finder.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.ivMiddle = finder.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
    target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = finder.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view2131296785 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleContent = finder.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", RelativeLayout.class);
    target.recycleview = finder.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    // allLayout must be bound before a share popup is shown, because the popup is anchored to it.
    target.allLayout = finder.findRequiredViewAsType(source, R.id.all_layout, "field 'allLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind is refused because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvLeft = null;
    target.ivLeft = null;
    target.tvMiddel = null;
    target.ivMiddle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.titleContent = null;
    target.recycleview = null;
    target.allLayout = null;

    // Removing the listeners releases their reference to target, so the activity is not kept alive
    // through its views.
    view2131296777.setOnClickListener(null);
    view2131296777 = null;
    view2131296785.setOnClickListener(null);
    view2131296785 = null;

    this.target = null;
  }
}
