/*
 * Binds MyTeamActivity's annotated fields to views found by id in source, and routes clicks on
 * five of them to the activity's single onViewClicked method. The constructor looks up each id
 * through Finder with a required lookup, whose description string names the field and method for
 * its error if the id is missing. Each clickable view is also kept in its own field here, so that
 * unbind can detach exactly those listeners. unbind clears every activity field and listener and
 * can run only once, because the cleared target marks the bindings as gone.
 */
package com.torleren.diyiketang.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;

public class MyTeamActivity_ViewBinding<T extends MyTeamActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind uses a null target to detect a second
   * call.
   */
  protected T target;

  /**
   * These five fields each keep one clickable view, in order iv_left, tv_right, rl_team_one,
   * rl_team_two and rl_team_three, so unbind can remove their listeners.
   */
  private View view2131296777;

  private View view2131297623;

  private View view2131297232;

  private View view2131297234;

  private View view2131297233;

  public MyTeamActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each clickable view, because it must be both cast into a field and given a
    // listener.
    View view;
    target.tvLeft = finder.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    // Clickable views use findRequiredView plus castView rather than findRequiredViewAsType, so
    // the uncast View stays available for the listener and the field.
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view2131296777 = view;
    // Each listener forwards the clicked view to onViewClicked, where its id selects the case. The
    // same pattern repeats for the other four clickable views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMiddel = finder.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.ivMiddle = finder.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131297623 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // Views without click handling need only a typed lookup and are not kept here.
    target.titleContent = finder.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", RelativeLayout.class);
    target.tvTeamNumber = finder.findRequiredViewAsType(source, R.id.tv_team_number, "field 'tvTeamNumber'", TextView.class);
    target.tvTeamContribution = finder.findRequiredViewAsType(source, R.id.tv_team_contribution, "field 'tvTeamContribution'", TextView.class);
    target.tvTeamOne = finder.findRequiredViewAsType(source, R.id.tv_team_one, "field 'tvTeamOne'", TextView.class);
    target.tvTeameTwo = finder.findRequiredViewAsType(source, R.id.tv_teame_two, "field 'tvTeameTwo'", TextView.class);
    target.tvTeamEarnings = finder.findRequiredViewAsType(source, R.id.tv_team_earnings, "field 'tvTeamEarnings'", TextView.class);
    target.tvOne = finder.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvOneNumber = finder.findRequiredViewAsType(source, R.id.tv_one_number, "field 'tvOneNumber'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_team_one, "field 'rlTeamOne' and method 'onViewClicked'");
    target.rlTeamOne = finder.castView(view, R.id.rl_team_one, "field 'rlTeamOne'", RelativeLayout.class);
    view2131297232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTwo = finder.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.tvTwoNumber = finder.findRequiredViewAsType(source, R.id.tv_two_number, "field 'tvTwoNumber'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_team_two, "field 'rlTeamTwo' and method 'onViewClicked'");
    target.rlTeamTwo = finder.castView(view, R.id.rl_team_two, "field 'rlTeamTwo'", RelativeLayout.class);
    view2131297234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvThree = finder.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.tvThreeNumber = finder.findRequiredViewAsType(source, R.id.tv_three_number, "field 'tvThreeNumber'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_team_three, "field 'rlTeamThree' and method 'onViewClicked'");
    target.rlTeamThree = finder.castView(view, R.id.rl_team_three, "field 'rlTeamThree'", RelativeLayout.class);
    view2131297233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy lets the null check and the clearing below work on one reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every bound field stops the activity from holding views after unbind.
    target.tvLeft = null;
    target.ivLeft = null;
    target.tvMiddel = null;
    target.ivMiddle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.titleContent = null;
    target.tvTeamNumber = null;
    target.tvTeamContribution = null;
    target.tvTeamOne = null;
    target.tvTeameTwo = null;
    target.tvTeamEarnings = null;
    target.tvOne = null;
    target.tvOneNumber = null;
    target.rlTeamOne = null;
    target.tvTwo = null;
    target.tvTwoNumber = null;
    target.rlTeamTwo = null;
    target.tvThree = null;
    target.tvThreeNumber = null;
    target.rlTeamThree = null;

    // Listeners are removed before the views are dropped, because each anonymous listener captures
    // target and would otherwise keep the activity reachable from the view.
    view2131296777.setOnClickListener(null);
    view2131296777 = null;
    view2131297623.setOnClickListener(null);
    view2131297623 = null;
    view2131297232.setOnClickListener(null);
    view2131297232 = null;
    view2131297234.setOnClickListener(null);
    view2131297234 = null;
    view2131297233.setOnClickListener(null);
    view2131297233 = null;

    // Clearing target last makes any later unbind call throw at the check above.
    this.target = null;
  }
}
