/*
 * Binds the views of BuyWatchPageActivity. The constructor looks up each annotated field by id in
 * the source and stores it on the activity. It also attaches a click listener to each of the six
 * clickable views, and every listener forwards the click to the activity's onViewClicked. The
 * binding keeps its own reference to each clickable view, so unbind can detach the listeners after
 * the activity's fields are cleared. unbind reverses the constructor and can run only once per
 * instance.
 */
package com.torleren.diyiketang.activity;

import android.support.v7.widget.RecyclerView;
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

public class BuyWatchPageActivity_ViewBinding<T extends BuyWatchPageActivity> implements Unbinder {
  /**
   * Cleared at the end of unbind; a null value here marks an unbind that has already run.
   */
  protected T target;

  /**
   * One field per clickable view, kept so unbind can remove its listener after the activity's own
   * field is nulled.
   */
  private View view2131296777;

  private View view2131296729;

  private View view2131297409;

  private View view2131296724;

  private View view2131296588;

  private View view2131296395;

  public BuyWatchPageActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // These are required lookups: a view missing from the layout, or of another type, makes
    // binding fail, and the quoted text names the field in the message.
    target.tvLeft = finder.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    // For clickable views the view is found first and cast separately, so the same reference can
    // be stored and given a listener.
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view2131296777 = view;
    // DebouncingOnClickListener drops a click that comes too soon after another, so a double tap
    // reaches onViewClicked once.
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
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.image_cut, "field 'imageCut' and method 'onViewClicked'");
    target.imageCut = finder.castView(view, R.id.image_cut, "field 'imageCut'", ImageView.class);
    view2131296729 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_count, "field 'textCount' and method 'onViewClicked'");
    target.textCount = finder.castView(view, R.id.text_count, "field 'textCount'", EditText.class);
    view2131297409 = view;
    // textCount is an EditText but still gets a click listener; its case in onViewClicked only
    // breaks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.image_add, "field 'imageAdd' and method 'onViewClicked'");
    target.imageAdd = finder.castView(view, R.id.image_add, "field 'imageAdd'", ImageView.class);
    view2131296724 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edit_num, "field 'editNum' and method 'onViewClicked'");
    target.editNum = finder.castView(view, R.id.edit_num, "field 'editNum'", EditText.class);
    view2131296588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_tell, "field 'btnTell' and method 'onViewClicked'");
    target.btnTell = finder.castView(view, R.id.btn_tell, "field 'btnTell'", Button.class);
    view2131296395 = view;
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
    // A second call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields releases the activity's hold on the views; any later use of them in the
    // activity throws a NullPointerException.
    target.tvLeft = null;
    target.ivLeft = null;
    target.tvMiddel = null;
    target.ivMiddle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.titleContent = null;
    target.recyclerView = null;
    target.imageCut = null;
    target.textCount = null;
    target.imageAdd = null;
    target.editNum = null;
    target.btnTell = null;

    // Listeners are removed through the stored references, because the activity's own fields are
    // already null at this point.
    view2131296777.setOnClickListener(null);
    view2131296777 = null;
    view2131296729.setOnClickListener(null);
    view2131296729 = null;
    view2131297409.setOnClickListener(null);
    view2131297409 = null;
    view2131296724.setOnClickListener(null);
    view2131296724 = null;
    view2131296588.setOnClickListener(null);
    view2131296588 = null;
    view2131296395.setOnClickListener(null);
    view2131296395 = null;

    // Cleared last, so the guard above trips on a repeat call.
    this.target = null;
  }
}
