/*
 * Wires a TransferActivity to its layout. The constructor finds twelve views by id and writes them
 * into the activity's fields. It gives the back icon and the pay button debounced listeners, and
 * both listeners call onViewClicked. unbind later nulls those twelve fields, removes the two
 * listeners and drops the target; it may run only once.
 */
package com.torleren.diyiketang.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;

public class TransferActivity_ViewBinding<T extends TransferActivity> implements Unbinder {
  /**
   * target stays non-null until unbind, which treats null as the sign that bindings were already
   * cleared.
   */
  protected T target;

  /**
   * These two fields hold the views that received listeners, so unbind can detach the listeners
   * independently of the activity's ivLeft and buttonPay fields.
   */
  private View ivLeftListenerView;

  private View buttonPayListenerView;

  public TransferActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view has another class, and the
    // quoted text names the field in that error.
    target.tvLeft = finder.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    View view;
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftListenerView = view;
    // Clicks that arrive before the main thread has run the re-enable step posted by the previous
    // click are dropped. A burst of taps on the back icon therefore calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMiddel = finder.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.ivMiddle = finder.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
    target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.titleContent = finder.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", RelativeLayout.class);
    target.editCount = finder.findRequiredViewAsType(source, R.id.edit_count, "field 'editCount'", EditText.class);
    target.editPrice = finder.findRequiredViewAsType(source, R.id.edit_price, "field 'editPrice'", EditText.class);
    target.textHeji = finder.findRequiredViewAsType(source, R.id.text_heji, "field 'textHeji'", TextView.class);
    target.textTotal = finder.findRequiredViewAsType(source, R.id.text_total, "field 'textTotal'", TextView.class);
    view = finder.findRequiredView(source, R.id.button_pay, "field 'buttonPay' and method 'onViewClicked'");
    target.buttonPay = finder.castView(view, R.id.button_pay, "field 'buttonPay'", Button.class);
    buttonPayListenerView = view;
    // Each accepted tap on pay reaches onViewClicked, which sends one provider request per tap.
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
    // Calling unbind a second time throws here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvLeft = null;
    target.ivLeft = null;
    target.tvMiddel = null;
    target.ivMiddle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.titleContent = null;
    target.editCount = null;
    target.editPrice = null;
    target.textHeji = null;
    target.textTotal = null;
    target.buttonPay = null;

    // Detaching the listeners releases the anonymous classes' reference to the activity.
    ivLeftListenerView.setOnClickListener(null);
    ivLeftListenerView = null;
    buttonPayListenerView.setOnClickListener(null);
    buttonPayListenerView = null;

    this.target = null;
  }
}
