/*
 * Looks up PartnerDetailActivity's back icon, title text and web view in the source view and
 * stores them on the target. Clicks on the back icon go to onViewClicked through a debouncing
 * listener, and unbind undoes all of this exactly once.
 */
package com.torleren.diyiketang.activity.my;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;

public class PartnerDetailActivity_ViewBinding<T extends PartnerDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the clickable view so unbind can still detach its listener after the target's ivLeft
   * field has been nulled.
   */
  private View view2131293738;

  public PartnerDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view2131293738 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMiddel = finder.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.webView = finder.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind can run only once: target is nulled at the end, so a second call throws here instead
    // of reaching the already-cleared view field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivLeft = null;
    target.tvMiddel = null;
    target.webView = null;

    view2131293738.setOnClickListener(null);
    view2131293738 = null;

    this.target = null;
  }
}
