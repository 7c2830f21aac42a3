/*
 * Binds LivePlayInfoActivity's title views, three text inputs and submit button. Clicks on the
 * back icon and the submit button are sent to onViewClicked. The two clickable views are found
 * raw, cast into the fields, kept in private fields and given a DebouncingOnClickListener.
 * unbind() nulls the activity's fields, detaches both listeners through the kept views, then
 * clears the target. A second call throws IllegalStateException.
 */
package com.torleren.diyiketang.activity.faxian;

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

public class LivePlayInfoActivity_ViewBinding<T extends LivePlayInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Back-icon view kept so unbind() can detach its listener once target.ivLeft is null.
   */
  private View view2131296777;

  /**
   * Submit-button view, kept for the same reason as the back-icon view.
   */
  private View view2131296384;

  public LivePlayInfoActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvLeft = finder.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    // The description names the field and the method, so a missing view reports both uses in its
    // error.
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view2131296777 = view;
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
    // The three inputs only get field references and no listeners, so unbind() just nulls them.
    target.etName = finder.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etIdcard = finder.findRequiredViewAsType(source, R.id.et_idcard, "field 'etIdcard'", EditText.class);
    // The submit button follows the same find, cast, keep and listen sequence as the back icon.
    view = finder.findRequiredView(source, R.id.btn_confirm_submit, "field 'btnConfirmSubmit' and method 'onViewClicked'");
    target.btnConfirmSubmit = finder.castView(view, R.id.btn_confirm_submit, "field 'btnConfirmSubmit'", Button.class);
    view2131296384 = view;
    // The debouncing listener filters out rapid repeated taps, so one burst of taps does not send
    // several applications.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    

    target.tvLeft = null;
    target.ivLeft = null;
    target.tvMiddel = null;
    target.ivMiddle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.titleContent = null;
    target.etName = null;
    target.etPhone = null;
    target.etIdcard = null;
    target.btnConfirmSubmit = null;

    // Listeners are removed through the kept views, because the activity's fields were nulled just
    // above.
    view2131296777.setOnClickListener(null);
    view2131296777 = null;
    view2131296384.setOnClickListener(null);
    view2131296384 = null;

    // Clearing the target last makes any later unbind() call fail the null check.
    this.target = null;
  }
}
