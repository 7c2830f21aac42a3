/*
 * Looks up SettingActivity's rows, its phone and cache-size labels, its back icon and its title in
 * the source view, and stores the typed ones on the target. All twelve click targets send their
 * clicks to the same onViewClicked, which has to tell them apart by the clicked view's id. Each
 * clickable view is also kept in a private field so unbind can detach its listener. The
 * constructor must run before unbind, and unbind may run only once.
 */
package com.torleren.diyiketang.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;

/**
 * Binds the settings rows. The @OnClick of SettingActivity lists its twelve ids as numbers; the ones
 * that are also bound fields share the field's lookup, the others are looked up by their number.
 */
public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  protected T target;

  /**
   * The first five of these fields hold views that are also stored on the target as llSetSafepwd,
   * llServicePhone, llAboutWe, llAssess and ivLeft. unbind uses them to detach the listeners after
   * those target fields are nulled.
   */
  private View view2131296930;

  private View view2131296929;

  private View view2131296903;

  private View view2131296909;

  private View view2131296777;

  /**
   * This field and the next six hold views that have no field on the target. They exist here only
   * so unbind can remove their click listeners.
   */
  private View view2131296915;

  private View view2131296911;

  private View view2131296910;

  private View view2131296912;

  private View view2131297593;

  private View view2131297668;

  private View view2131296655;

  /**
   * Every lookup uses findRequiredView, so a layout that lacks any of these ids fails during
   * construction instead of leaving a null field. The string argument only names the field or
   * method in that failure's message.
   */
  public SettingActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The local view is reused for each clickable lookup, so it must be copied into its own
    // private field before the next findRequiredView overwrites it.
    view = finder.findRequiredView(source, R.id.ll_set_safepwd, "field 'llSetSafepwd' and method 'onViewClicked'");
    target.llSetSafepwd = finder.castView(view, R.id.ll_set_safepwd, "field 'llSetSafepwd'", LinearLayout.class);
    view2131296930 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has finished with the
    // first one, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // phoneNum and tvCacheSize are display-only: they are fetched with a type check and get
    // neither a listener nor a private field.
    target.phoneNum = finder.findRequiredViewAsType(source, R.id.phoneNum, "field 'phoneNum'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_service_phone, "field 'llServicePhone' and method 'onViewClicked'");
    target.llServicePhone = finder.castView(view, R.id.ll_service_phone, "field 'llServicePhone'", LinearLayout.class);
    view2131296929 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_about_we, "field 'llAboutWe' and method 'onViewClicked'");
    target.llAboutWe = finder.castView(view, R.id.ll_about_we, "field 'llAboutWe'", LinearLayout.class);
    view2131296903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_assess, "field 'llAssess' and method 'onViewClicked'");
    target.llAssess = finder.castView(view, R.id.ll_assess, "field 'llAssess'", LinearLayout.class);
    view2131296909 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCacheSize = finder.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'tvCacheSize'", TextView.class);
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
    // These views are bound only for the click method, so the description names no field; a
    // missing id still fails the binding.
    view = finder.findRequiredView(source, 2131296915, "method 'onViewClicked'");
    view2131296915 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131296911, "method 'onViewClicked'");
    view2131296911 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131296910, "method 'onViewClicked'");
    view2131296910 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131296912, "method 'onViewClicked'");
    view2131296912 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131297593, "method 'onViewClicked'");
    view2131297593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131297668, "method 'onViewClicked'");
    view2131297668 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131296655, "method 'onViewClicked'");
    view2131296655 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the target's fields first, then detaches each of the twelve listeners and drops the
   * held views. Afterwards this binding no longer keeps the activity or its views reachable.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second call would otherwise dereference view fields that were nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llSetSafepwd = null;
    target.phoneNum = null;
    target.llServicePhone = null;
    target.llAboutWe = null;
    target.llAssess = null;
    target.tvCacheSize = null;
    target.ivLeft = null;
    target.tvMiddel = null;

    view2131296930.setOnClickListener(null);
    view2131296930 = null;
    view2131296929.setOnClickListener(null);
    view2131296929 = null;
    view2131296903.setOnClickListener(null);
    view2131296903 = null;
    view2131296909.setOnClickListener(null);
    view2131296909 = null;
    view2131296777.setOnClickListener(null);
    view2131296777 = null;
    view2131296915.setOnClickListener(null);
    view2131296915 = null;
    view2131296911.setOnClickListener(null);
    view2131296911 = null;
    view2131296910.setOnClickListener(null);
    view2131296910 = null;
    view2131296912.setOnClickListener(null);
    view2131296912 = null;
    view2131297593.setOnClickListener(null);
    view2131297593 = null;
    view2131297668.setOnClickListener(null);
    view2131297668 = null;
    view2131296655.setOnClickListener(null);
    view2131296655 = null;

    // Set last so that it also acts as the marker checked at the top of unbind.
    this.target = null;
  }
}
