/*
 * Fills the view fields of a TeacherFragment from a view source through a Finder, and makes seven
 * of those views forward their clicks to the fragment's single onViewClicked method. The
 * constructor does all the binding at once. Each clickable view is also kept in one of this
 * class's own view2131... fields. unbind then works in the reverse direction: it nulls every field
 * it set on the fragment, removes the seven click listeners through the kept views and drops the
 * target. It must be called at most once; a second call throws.
 */
package com.torleren.diyiketang.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torleren.diyiketang.R;

public class TeacherFragment_ViewBinding<T extends TeacherFragment> implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and the null is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * Each view2131... field keeps one clickable view (this one holds text_partner) so unbind can
   * still reach it after the fragment's own field has been nulled.
   */
  private View view2131297455;

  private View view2131297478;

  private View view2131297403;

  private View view2131297441;

  private View view2131297468;

  private View view2131297602;

  private View view2131297223;

  /**
   * Every lookup here is a required one: a view missing from source makes the Finder fail at once.
   * The quoted description is used to name the field in that failure, so binding never finishes
   * half done with null fields.
   */
  public TeacherFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Shared by the seven clickable views. Each is found as a plain View first, then cast into the
    // fragment's field separately, because the untyped View is also needed for the listener and
    // the stored reference.
    View view;
    target.tvLeft = finder.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.ivLeft = finder.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvMiddel = finder.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.ivMiddle = finder.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
    target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.titleContent = finder.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", RelativeLayout.class);
    // The description names both the field and the method, because a missing view would break both
    // uses.
    view = finder.findRequiredView(source, R.id.text_partner, "field 'textPartner' and method 'onViewClicked'");
    target.textPartner = finder.castView(view, R.id.text_partner, "field 'textPartner'", TextView.class);
    view2131297455 = view;
    // DebouncingOnClickListener drops rapid repeat clicks and only passes accepted clicks on to
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same method with the clicked view. onViewClicked therefore
        // has to tell the sources apart from the view it receives, for example by its id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_shopping, "field 'textShopping' and method 'onViewClicked'");
    target.textShopping = finder.castView(view, R.id.text_shopping, "field 'textShopping'", TextView.class);
    view2131297478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_calendar, "field 'textCalendar' and method 'onViewClicked'");
    target.textCalendar = finder.castView(view, R.id.text_calendar, "field 'textCalendar'", TextView.class);
    view2131297403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_integral, "field 'textIntegral' and method 'onViewClicked'");
    target.textIntegral = finder.castView(view, R.id.text_integral, "field 'textIntegral'", TextView.class);
    view2131297441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // textQiandaoDay sits between clickable views but gets no listener, so no view field of this
    // class keeps it.
    target.textQiandaoDay = finder.findRequiredViewAsType(source, R.id.text_qiandao_day, "field 'textQiandaoDay'", TextView.class);
    view = finder.findRequiredView(source, R.id.text_qiandao, "field 'textQiandao' and method 'onViewClicked'");
    target.textQiandao = finder.castView(view, R.id.text_qiandao, "field 'textQiandao'", TextView.class);
    view2131297468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.qiandaoBg = finder.findRequiredViewAsType(source, R.id.qiandao_bg, "field 'qiandaoBg'", RelativeLayout.class);
    // The seven number and day pairs, text_one/text_oneday through text_seven/text_sevenday, are
    // bound as plain TextViews with no click handling.
    target.textOne = finder.findRequiredViewAsType(source, R.id.text_one, "field 'textOne'", TextView.class);
    target.textOneday = finder.findRequiredViewAsType(source, R.id.text_oneday, "field 'textOneday'", TextView.class);
    target.textTwo = finder.findRequiredViewAsType(source, R.id.text_two, "field 'textTwo'", TextView.class);
    target.textTwoday = finder.findRequiredViewAsType(source, R.id.text_twoday, "field 'textTwoday'", TextView.class);
    target.textThree = finder.findRequiredViewAsType(source, R.id.text_three, "field 'textThree'", TextView.class);
    target.textThreeday = finder.findRequiredViewAsType(source, R.id.text_threeday, "field 'textThreeday'", TextView.class);
    target.textFour = finder.findRequiredViewAsType(source, R.id.text_four, "field 'textFour'", TextView.class);
    target.textFourday = finder.findRequiredViewAsType(source, R.id.text_fourday, "field 'textFourday'", TextView.class);
    target.textFive = finder.findRequiredViewAsType(source, R.id.text_five, "field 'textFive'", TextView.class);
    target.textFiveday = finder.findRequiredViewAsType(source, R.id.text_fiveday, "field 'textFiveday'", TextView.class);
    target.textSix = finder.findRequiredViewAsType(source, R.id.text_six, "field 'textSix'", TextView.class);
    target.textSixday = finder.findRequiredViewAsType(source, R.id.text_sixday, "field 'textSixday'", TextView.class);
    target.textSeven = finder.findRequiredViewAsType(source, R.id.text_seven, "field 'textSeven'", TextView.class);
    target.textSevenday = finder.findRequiredViewAsType(source, R.id.text_sevenday, "field 'textSevenday'", TextView.class);
    target.tvImageTitile = finder.findRequiredViewAsType(source, R.id.tv_image_titile, "field 'tvImageTitile'", TextView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_more_teacher, "field 'tvMoreTeacher' and method 'onViewClicked'");
    target.tvMoreTeacher = finder.castView(view, R.id.tv_more_teacher, "field 'tvMoreTeacher'", TextView.class);
    view2131297602 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIntroduce = finder.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    // faceSimple is looked up as Fresco's SimpleDraweeView, so the layout must declare that type
    // at face_simple for the cast to succeed.
    target.faceSimple = finder.findRequiredViewAsType(source, R.id.face_simple, "field 'faceSimple'", SimpleDraweeView.class);
    target.rlLayout = finder.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.rl_item, "field 'rlItem' and method 'onViewClicked'");
    target.rlItem = finder.castView(view, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
    view2131297223 = view;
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
    // Because the check reads target first, a second unbind fails here before it can touch any
    // view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls every field the constructor set, so the fragment keeps no views after unbind. Any
    // later access through these fields sees null.
    target.tvLeft = null;
    target.ivLeft = null;
    target.tvMiddel = null;
    target.ivMiddle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.titleContent = null;
    target.textPartner = null;
    target.textShopping = null;
    target.textCalendar = null;
    target.textIntegral = null;
    target.textQiandaoDay = null;
    target.textQiandao = null;
    target.qiandaoBg = null;
    target.textOne = null;
    target.textOneday = null;
    target.textTwo = null;
    target.textTwoday = null;
    target.textThree = null;
    target.textThreeday = null;
    target.textFour = null;
    target.textFourday = null;
    target.textFive = null;
    target.textFiveday = null;
    target.textSix = null;
    target.textSixday = null;
    target.textSeven = null;
    target.textSevenday = null;
    target.tvImageTitile = null;
    target.tvName = null;
    target.tvMoreTeacher = null;
    target.tvIntroduce = null;
    target.faceSimple = null;
    target.rlLayout = null;
    target.rlItem = null;

    // The listeners are removed through the kept references because the fragment's matching fields
    // were already nulled above. Each reference is dropped right after its listener is cleared.
    view2131297455.setOnClickListener(null);
    view2131297455 = null;
    view2131297478.setOnClickListener(null);
    view2131297478 = null;
    view2131297403.setOnClickListener(null);
    view2131297403 = null;
    view2131297441.setOnClickListener(null);
    view2131297441 = null;
    view2131297468.setOnClickListener(null);
    view2131297468 = null;
    view2131297602.setOnClickListener(null);
    view2131297602 = null;
    view2131297223.setOnClickListener(null);
    view2131297223 = null;

    // Cleared last, once every field and listener is released, so the "already cleared" check
    // above only passes after a complete unbind.
    this.target = null;
  }
}
