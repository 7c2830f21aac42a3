/*
 * Looks up the screen's views by id, assigns them to AttestationActivity's fields, and routes
 * clicks on the back icon and the commit button to onViewClicked. The two clickable views are also
 * kept in their own fields so that unbind can detach their listeners. unbind nulls everything and
 * may be called only once.
 */
package com.torleren.diyiketang.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;

public class AttestationActivity_ViewBinding<T extends AttestationActivity> implements Unbinder {
  protected T target;

  private View view2131293738;

  private View view2131298184;

  public AttestationActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails instead of returning null when the id is absent, and the description
    // string names the field and method that needed the view.
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view2131293738 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, which is a separate
    // guard from the activity's own flag.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMiddel = finder.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.etName = finder.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etIdCard = finder.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = finder.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    view2131298184 = view;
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

    target.ivLeft = null;
    target.tvMiddel = null;
    target.etName = null;
    target.etIdCard = null;
    target.tvCommit = null;

    view2131293738.setOnClickListener(null);
    view2131293738 = null;
    view2131298184.setOnClickListener(null);
    view2131298184 = null;

    this.target = null;
  }
}
