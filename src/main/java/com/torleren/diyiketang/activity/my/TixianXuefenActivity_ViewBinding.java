/*
 * Connects the views of TixianXuefenActivity's layout to the activity's fields and sends clicks
 * from nine of them to target.onViewClicked. The constructor looks up each view by ID through the
 * ButterKnife Finder. For clickable views it also keeps the raw View in a private field and
 * attaches a debouncing listener. unbind then clears the activity's fields, detaches those
 * listeners and drops the target. The binding is therefore used once: construct, later unbind, and
 * a second unbind throws.
 */
package com.torleren.diyiketang.activity.my;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;

/**
 * Generic over T so that subclasses of TixianXuefenActivity can reuse these bindings. It writes
 * the target's view fields directly instead of going through setters.
 */
public class TixianXuefenActivity_ViewBinding<T extends TixianXuefenActivity> implements Unbinder {
  /**
   * Held from construction until unbind, and null afterwards; unbind uses that null to detect a
   * repeated call.
   */
  protected T target;

  /**
   * Each of these nine fields keeps the raw View that received a click listener, so unbind can
   * remove that listener. Views bound without a listener are not stored here.
   */
  private View ivLeftView;

  private View tvRightView;

  private View tixianMoneyView;

  private View jineLlView;

  private View livePrepareBtnView;

  private View linTixianView;

  private View liveKetangbiBtnView;

  private View textGetjifenView;

  private View rlSafeView;

  /**
   * Runs every lookup at once. findRequiredView and findRequiredViewAsType throw if an ID is
   * absent from source or the view has the wrong type, so a layout that drops one of these IDs
   * fails at bind time instead of leaving a null field.
   */
  public TixianXuefenActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused holder for the view just found, so the same instance can be cast, stored and given a
    // listener.
    View view;
    target.tvLeft = finder.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    // Clickable views are found as a plain View first and cast afterwards, because the uncast View
    // is what gets stored and receives the listener. The description names both field and handler
    // only for the error message.
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // Debouncing drops a tap that arrives while an earlier one is still pending, so a quick double
    // tap calls onViewClicked once. Each listener passes the tapped view, so onViewClicked tells
    // them apart by ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvMiddel = finder.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.ivMiddle = finder.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.titleContent = finder.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", RelativeLayout.class);
    target.tixianXuefen = finder.findRequiredViewAsType(source, R.id.tixian_xuefen, "field 'tixianXuefen'", TextView.class);
    target.weixinNick = finder.findRequiredViewAsType(source, R.id.weixin_nick, "field 'weixinNick'", TextView.class);
    target.textView2 = finder.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    // The amount EditText is routed to onViewClicked as well, so a tap on the input reaches the
    // same handler as the buttons.
    view = finder.findRequiredView(source, R.id.tixian_money, "field 'tixianMoney' and method 'onViewClicked'");
    target.tixianMoney = finder.castView(view, R.id.tixian_money, "field 'tixianMoney'", EditText.class);
    tixianMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.jine_ll, "field 'jineLl' and method 'onViewClicked'");
    target.jineLl = finder.castView(view, R.id.jine_ll, "field 'jineLl'", LinearLayout.class);
    jineLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.shouxufei = finder.findRequiredViewAsType(source, R.id.shouxufei, "field 'shouxufei'", TextView.class);
    view = finder.findRequiredView(source, R.id.live_prepare_btn, "field 'livePrepareBtn' and method 'onViewClicked'");
    target.livePrepareBtn = finder.castView(view, R.id.live_prepare_btn, "field 'livePrepareBtn'", Button.class);
    livePrepareBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_tixian, "field 'linTixian' and method 'onViewClicked'");
    target.linTixian = finder.castView(view, R.id.lin_tixian, "field 'linTixian'", LinearLayout.class);
    linTixianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.live_ketangbi_btn, "field 'liveKetangbiBtn' and method 'onViewClicked'");
    target.liveKetangbiBtn = finder.castView(view, R.id.live_ketangbi_btn, "field 'liveKetangbiBtn'", Button.class);
    liveKetangbiBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.linearTixian = finder.findRequiredViewAsType(source, R.id.linear_tixian, "field 'linearTixian'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.text_getjifen, "field 'textGetjifen' and method 'onViewClicked'");
    target.textGetjifen = finder.castView(view, R.id.text_getjifen, "field 'textGetjifen'", TextView.class);
    textGetjifenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.textBalance = finder.findRequiredViewAsType(source, R.id.text_balance, "field 'textBalance'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_safe, "field 'rlSafe' and method 'onViewClicked'");
    target.rlSafe = finder.castView(view, R.id.rl_safe, "field 'rlSafe'", RelativeLayout.class);
    rlSafeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Releases everything the constructor bound; meant to be called exactly once per binding.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of this method, so a second call stops here and throws instead
    // of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the activity's fields stops them from pointing at views of a layout that is being
    // torn down. A field added to the constructor needs a matching line here.
    target.tvLeft = null;
    target.ivLeft = null;
    target.tvMiddel = null;
    target.ivMiddle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.titleContent = null;
    target.tixianXuefen = null;
    target.weixinNick = null;
    target.textView2 = null;
    target.tixianMoney = null;
    target.jineLl = null;
    target.shouxufei = null;
    target.livePrepareBtn = null;
    target.linTixian = null;
    target.liveKetangbiBtn = null;
    target.linearTixian = null;
    target.textGetjifen = null;
    target.textBalance = null;
    target.rlSafe = null;

    // Listeners are removed before the stored views are dropped. Each anonymous listener captures
    // target, so a view that outlives this binding would otherwise keep the activity reachable.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tixianMoneyView.setOnClickListener(null);
    tixianMoneyView = null;
    jineLlView.setOnClickListener(null);
    jineLlView = null;
    livePrepareBtnView.setOnClickListener(null);
    livePrepareBtnView = null;
    linTixianView.setOnClickListener(null);
    linTixianView = null;
    liveKetangbiBtnView.setOnClickListener(null);
    liveKetangbiBtnView = null;
    textGetjifenView.setOnClickListener(null);
    textGetjifenView = null;
    rlSafeView.setOnClickListener(null);
    rlSafeView = null;

    // Set last, so the guard above only trips after all clearing has finished.
    this.target = null;
  }
}
