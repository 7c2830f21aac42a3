/*
 * Binds the partner-signup screen's views into DaoShiDaHuiActivity's fields and sends clicks on
 * the three pay buttons and the details link to its onViewClicked method. The title-bar views,
 * description text and root layout are bound as fields only. The constructor does all of the work,
 * and unbind reverses it by nulling the fields and removing the four listeners.
 */
package com.torleren.diyiketang.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;

public class DaoShiDaHuiActivity_ViewBinding<T extends DaoShiDaHuiActivity> implements Unbinder {
  /**
   * Nulled by unbind; a null target marks the binding as already cleared.
   */
  protected T target;

  /**
   * Holds the first pay button so unbind can detach its listener; the next three fields hold the
   * second and third pay buttons and the details link.
   */
  private View view2131297459;

  private View view2131297461;

  private View view2131297460;

  private View view2131297500;

  /**
   * The Finder calls fail with the given description when a required view is absent or has the
   * wrong type, so every id bound here must exist in the bound layout.
   */
  public DaoShiDaHuiActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvLeft = finder.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.ivLeft = finder.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvMiddel = finder.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.ivMiddle = finder.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
    target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.titleContent = finder.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", RelativeLayout.class);
    // The view is fetched once and cast, so the same reference fills the field and receives the
    // listener.
    view = finder.findRequiredView(source, R.id.text_payone, "field 'textPayone' and method 'onViewClicked'");
    target.textPayone = finder.castView(view, R.id.text_payone, "field 'textPayone'", TextView.class);
    view2131297459 = view;
    // Each debounced listener calls onViewClicked, which tells the three pay buttons apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_paytwo, "field 'textPaytwo' and method 'onViewClicked'");
    target.textPaytwo = finder.castView(view, R.id.text_paytwo, "field 'textPaytwo'", TextView.class);
    view2131297461 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_paythree, "field 'textPaythree' and method 'onViewClicked'");
    target.textPaythree = finder.castView(view, R.id.text_paythree, "field 'textPaythree'", TextView.class);
    view2131297460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textDesc = finder.findRequiredViewAsType(source, R.id.text_desc, "field 'textDesc'", TextView.class);
    // lineLayout is the anchor the activity uses to show its invite-code popup.
    target.lineLayout = finder.findRequiredViewAsType(source, R.id.line_layout, "field 'lineLayout'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.text_xiangqing, "field 'textXiangqing' and method 'onViewClicked'");
    target.textXiangqing = finder.castView(view, R.id.text_xiangqing, "field 'textXiangqing'", TextView.class);
    view2131297500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvLeft = null;
    target.ivLeft = null;
    target.tvMiddel = null;
    target.ivMiddle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.titleContent = null;
    target.textPayone = null;
    target.textPaytwo = null;
    target.textPaythree = null;
    target.textDesc = null;
    target.lineLayout = null;
    target.textXiangqing = null;

    // Listeners are removed through the stored references, because the activity fields were nulled
    // just before.
    view2131297459.setOnClickListener(null);
    view2131297459 = null;
    view2131297461.setOnClickListener(null);
    view2131297461 = null;
    view2131297460.setOnClickListener(null);
    view2131297460 = null;
    view2131297500.setOnClickListener(null);
    view2131297500 = null;

    // Cleared last so that a later unbind call fails fast.
    this.target = null;
  }
}
