/*
 * Connects the fields and click handling of a NewMyFragment to views found in its layout, and
 * later undoes that. The constructor looks up each view by resource id in source and stores some
 * of them in the target's fields. It gives eighteen views a debouncing listener that forwards to
 * target.onViewClicked, and keeps each of those views in a private field of this binder. unbind
 * then clears the target's fields, detaches every listener and drops the target, so it must come
 * after the constructor and can succeed only once.
 */
package com.torleren.diyiketang.fragment.myfragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torleren.diyiketang.R;

/**
 * The type parameter lets a subclass of NewMyFragment be bound with the same steps, and target
 * keeps that exact type.
 */
public class NewMyFragment_ViewBinding<T extends NewMyFragment> implements Unbinder {
  /**
   * Set in the constructor and nulled at the end of unbind; a null value here is what makes a
   * second unbind call throw.
   */
  protected T target;

  /**
   * This field and the seventeen below each keep one view that got a click listener, so unbind can
   * set that listener back to null without searching the layout again.
   */
  private View view2131296946;

  private View view2131296633;

  private View view2131297604;

  private View view2131296996;

  private View view2131297036;

  private View view2131297008;

  private View view2131297382;

  private View view2131297035;

  private View view2131297012;

  private View view2131296999;

  private View view2131297005;

  private View view2131296995;

  private View view2131297001;

  private View view2131297028;

  private View view2131297032;

  private View view2131297002;

  private View view2131297003;

  private View view2131297034;

  /**
   * source is the root the finder searches, and its layout must already be in place, since every
   * lookup here is required and fails when the id is absent.
   */
  public NewMyFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time when the id is missing from source or the view is
    // not of the given class; the quoted text names the field in that error.
    target.iv_left = finder.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    // The field tv_title is filled from R.id.tv_middel; field names and ids differ throughout, so
    // match them by these lines and not by name.
    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_middel, "field 'tv_title'", TextView.class);
    target.iv_head = finder.findRequiredViewAsType(source, R.id.my_head, "field 'iv_head'", SimpleDraweeView.class);
    target.tv_name = finder.findRequiredViewAsType(source, R.id.my_nickname, "field 'tv_name'", TextView.class);
    target.tv_sign = finder.findRequiredViewAsType(source, R.id.my_sign, "field 'tv_sign'", TextView.class);
    // For views with a listener the lookup and the cast are split: findRequiredView fetches the
    // view once, castView checks its type for the field, and the same object then takes the
    // listener.
    view = finder.findRequiredView(source, R.id.luck_zhuanpan, "field 'tv_xuefen' and method 'onViewClicked'");
    target.tv_xuefen = finder.castView(view, R.id.luck_zhuanpan, "field 'tv_xuefen'", TextView.class);
    // Stored before the listener is set so unbind can reach this exact view.
    view2131296946 = view;
    // DebouncingOnClickListener drops a click that comes while an earlier one still waits to be
    // re-enabled on the main thread, then calls doClick. Every listener here passes the clicked
    // view on, so target.onViewClicked tells the rows apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_zuopin = finder.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tv_zuopin'", TextView.class);
    target.tv_fensi = finder.findRequiredViewAsType(source, R.id.tv_income, "field 'tv_fensi'", TextView.class);
    target.tv_guanzhu = finder.findRequiredViewAsType(source, R.id.xiaofei, "field 'tv_guanzhu'", TextView.class);
    view = finder.findRequiredView(source, R.id.fenxiang, "field 'iv_fenmian' and method 'onViewClicked'");
    target.iv_fenmian = finder.castView(view, R.id.fenxiang, "field 'iv_fenmian'", ImageView.class);
    view2131296633 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_cjysj is a plain field with no listener, so unbind only nulls it.
    target.tv_cjysj = finder.findRequiredViewAsType(source, R.id.textView_chaojiyanshuojia, "field 'tv_cjysj'", TextView.class);
    // From here on the views get a listener but no field in the target; the binder's own field is
    // the only reference kept. No type is checked for them, since nothing is cast.
    view = finder.findRequiredView(source, R.id.tv_my_team, "method 'onViewClicked'");
    view2131297604 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.my_attestation, "method 'onViewClicked'");
    view2131296996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.my_zxing, "method 'onViewClicked'");
    view2131297036 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.my_jilu, "method 'onViewClicked'");
    view2131297008 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.textView_qianbao, "method 'onViewClicked'");
    view2131297382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.my_yongjing, "method 'onViewClicked'");
    view2131297035 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.my_live, "method 'onViewClicked'");
    view2131297012 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.my_collection, "method 'onViewClicked'");
    view2131296999 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.my_hehuoren, "method 'onViewClicked'");
    view2131297005 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.my_address, "method 'onViewClicked'");
    view2131296995 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.my_cousterm, "method 'onViewClicked'");
    view2131297001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.my_set, "method 'onViewClicked'");
    view2131297028 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.my_video, "method 'onViewClicked'");
    view2131297032 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.my_fulilibao, "method 'onViewClicked'");
    view2131297002 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.my_gongyi, "method 'onViewClicked'");
    view2131297003 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last binding; a new clickable view needs a field, a lookup and a listener here, and a
    // matching clear in unbind.
    view = finder.findRequiredView(source, R.id.my_yaoqinghaoyou, "method 'onViewClicked'");
    view2131297034 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the null check and every field write use one read of this.target.
    T target = this.target;
    // target is null only after a finished unbind, so calling unbind twice throws instead of
    // touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the target's view fields drops its references to these views once unbind has run.
    target.iv_left = null;
    target.tv_title = null;
    target.iv_head = null;
    target.tv_name = null;
    target.tv_sign = null;
    target.tv_xuefen = null;
    target.tv_zuopin = null;
    target.tv_fensi = null;
    target.tv_guanzhu = null;
    target.iv_fenmian = null;
    target.tv_cjysj = null;

    // Each listener is removed before its view field is dropped. The listener captures the final
    // target, so a view still reachable elsewhere would otherwise keep the fragment reachable.
    view2131296946.setOnClickListener(null);
    view2131296946 = null;
    view2131296633.setOnClickListener(null);
    view2131296633 = null;
    view2131297604.setOnClickListener(null);
    view2131297604 = null;
    view2131296996.setOnClickListener(null);
    view2131296996 = null;
    view2131297036.setOnClickListener(null);
    view2131297036 = null;
    view2131297008.setOnClickListener(null);
    view2131297008 = null;
    view2131297382.setOnClickListener(null);
    view2131297382 = null;
    view2131297035.setOnClickListener(null);
    view2131297035 = null;
    view2131297012.setOnClickListener(null);
    view2131297012 = null;
    view2131296999.setOnClickListener(null);
    view2131296999 = null;
    view2131297005.setOnClickListener(null);
    view2131297005 = null;
    view2131296995.setOnClickListener(null);
    view2131296995 = null;
    view2131297001.setOnClickListener(null);
    view2131297001 = null;
    view2131297028.setOnClickListener(null);
    view2131297028 = null;
    view2131297032.setOnClickListener(null);
    view2131297032 = null;
    view2131297002.setOnClickListener(null);
    view2131297002 = null;
    view2131297003.setOnClickListener(null);
    view2131297003 = null;
    view2131297034.setOnClickListener(null);
    view2131297034 = null;

    // Cleared last so all the earlier writes reach the target; this null is what guards the next
    // call.
    this.target = null;
  }
}
