/*
 * Wires MsgDetailActivity's annotated view fields and its click handler. The constructor looks up
 * each view by id in the source, casts it into the matching field on the target, and gives the six
 * clickable views a listener that forwards to onViewClicked. Each clickable view is also kept in a
 * private field, so unbind can later null the target's fields and detach every listener it added.
 * Binding is one-shot: a second unbind throws.
 */
package com.torleren.diyiketang.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torleren.diyiketang.R;

/**
 * Generic in T so the same binding also serves subclasses of MsgDetailActivity. target becomes
 * null once unbind has run.
 */
public class MsgDetailActivity_ViewBinding<T extends MsgDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listener from iv_left. The five fields below play the same
   * role for text_select, text_yugou, text_transfer, text_record and recycler_msg.
   */
  private View view2131558668;

  private View view2131558678;

  private View view2131558679;

  private View view2131558680;

  private View view2131558681;

  private View view2131558682;

  public MsgDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each clickable view: first found, then cast and stored, then given its listener.
    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a TextView; the quoted
    // text names the field in that error.
    target.tvLeft = finder.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    // The description names both the field and the method, because this view is needed for both.
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view2131558668 = view;
    // DebouncingOnClickListener drops further clicks until the main thread has run again, so a
    // quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in a single step.
    target.tvMiddel = finder.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.ivMiddle = finder.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
    target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.titleContent = finder.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.text_select, "field 'textSelect' and method 'onViewClicked'");
    target.textSelect = finder.castView(view, R.id.text_select, "field 'textSelect'", TextView.class);
    view2131558678 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_yugou, "field 'textYugou' and method 'onViewClicked'");
    target.textYugou = finder.castView(view, R.id.text_yugou, "field 'textYugou'", TextView.class);
    view2131558679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_transfer, "field 'textTransfer' and method 'onViewClicked'");
    target.textTransfer = finder.castView(view, R.id.text_transfer, "field 'textTransfer'", TextView.class);
    view2131558680 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_record, "field 'textRecord' and method 'onViewClicked'");
    target.textRecord = finder.castView(view, R.id.text_record, "field 'textRecord'", TextView.class);
    view2131558681 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // recycler_msg gets a listener as well, because its id is listed in the OnClick annotation.
    view = finder.findRequiredView(source, R.id.recycler_msg, "field 'recyclerMsg' and method 'onViewClicked'");
    target.recyclerMsg = finder.castView(view, R.id.recycler_msg, "field 'recyclerMsg'", RecyclerView.class);
    view2131558682 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Order does not matter here, since every lookup reads the same source.
    target.schoolBg = finder.findRequiredViewAsType(source, R.id.school_bg, "field 'schoolBg'", SimpleDraweeView.class);
  }

  /**
   * Clears every field set in the constructor and detaches all six listeners. Calling it when
   * target is already null throws IllegalStateException.
   */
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
    target.textSelect = null;
    target.textYugou = null;
    target.textTransfer = null;
    target.textRecord = null;
    target.recyclerMsg = null;
    target.schoolBg = null;

    // Removing the listener stops the view from holding the anonymous listener, which in turn
    // holds target.
    view2131558668.setOnClickListener(null);
    view2131558668 = null;
    view2131558678.setOnClickListener(null);
    view2131558678 = null;
    view2131558679.setOnClickListener(null);
    view2131558679 = null;
    view2131558680.setOnClickListener(null);
    view2131558680 = null;
    view2131558681.setOnClickListener(null);
    view2131558681 = null;
    view2131558682.setOnClickListener(null);
    view2131558682 = null;

    // Clearing target last releases the activity and also marks this binding as unbound for the
    // check above.
    this.target = null;
  }
}
