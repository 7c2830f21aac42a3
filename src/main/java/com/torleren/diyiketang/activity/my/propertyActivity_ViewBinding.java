/*
 * Connects a propertyActivity to its layout. The constructor looks up every bound view by id,
 * writes it into the activity's field, and gives nine of them click listeners that forward to
 * onViewClicked. Those nine views are also kept in private fields, because unbind needs them to
 * detach the listeners after the activity's fields are cleared. The layout must already be in
 * place when the constructor runs, and unbind undoes the work at most once.
 */
package com.torleren.diyiketang.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;

public class propertyActivity_ViewBinding<T extends propertyActivity> implements Unbinder {
    protected T target;

    /**
     * Holds each clickable view apart from the activity's fields, so unbind can still reach it
     * once those fields are null.
     */
    private View ivLeftClick;
    private View tvRightClick;
    private View everydayClick;
    private View reChongzhiClick;
    private View reTixianClick;
    private View relatSchoolearningsClick;
    private View ketangbiJieshaoClick;
    private View rlCommissionClick;
    private View textQiandaoClick;

    /**
     * target is final because each anonymous listener captures it. A missing id or wrong view type
     * makes the find or cast call throw, naming the field in the quoted text.
     */
    public propertyActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        target.tvLeft = finder.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        // Clickable views are found first and cast in a second step, so the same View can be
        // stored in the activity's field and also kept here for unbind.
        view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
        target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        ivLeftClick = view;
        // The debouncing listener drops repeat taps that arrive before the first is handled, and
        // passes the tap on to doClick. doClick hands the clicked view to onViewClicked, which
        // switches on its id.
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
        tvRightClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.titleContent = finder.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", RelativeLayout.class);
        target.textAllmoney = finder.findRequiredViewAsType(source, R.id.text_allmoney, "field 'textAllmoney'", TextView.class);
        target.textEarnings = finder.findRequiredViewAsType(source, R.id.text_earnings, "field 'textEarnings'", TextView.class);
        // everyday and every later clickable row use the same find, cast, keep and listen steps as
        // iv_left, differing only in id and field type.
        view = finder.findRequiredView(source, R.id.everyday, "field 'everyday' and method 'onViewClicked'");
        target.everyday = finder.castView(view, R.id.everyday, "field 'everyday'", TextView.class);
        everydayClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.re_chongzhi, "field 'reChongzhi' and method 'onViewClicked'");
        target.reChongzhi = finder.castView(view, R.id.re_chongzhi, "field 'reChongzhi'", RelativeLayout.class);
        reChongzhiClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.re_tixian, "field 'reTixian' and method 'onViewClicked'");
        target.reTixian = finder.castView(view, R.id.re_tixian, "field 'reTixian'", RelativeLayout.class);
        reTixianClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.textYongjin = finder.findRequiredViewAsType(source, R.id.text_yongjin, "field 'textYongjin'", TextView.class);
        target.textWatchpage = finder.findRequiredViewAsType(source, R.id.text_watchpage, "field 'textWatchpage'", TextView.class);
        target.textFenhong = finder.findRequiredViewAsType(source, R.id.text_fenhong, "field 'textFenhong'", TextView.class);
        target.textIpo = finder.findRequiredViewAsType(source, R.id.text_ipo, "field 'textIpo'", TextView.class);
        target.textActivity = finder.findRequiredViewAsType(source, R.id.text_activity, "field 'textActivity'", TextView.class);
        target.textKetangbi = finder.findRequiredViewAsType(source, R.id.text_ketangbi, "field 'textKetangbi'", TextView.class);
        target.textDetail = finder.findRequiredViewAsType(source, R.id.text_detail, "field 'textDetail'", TextView.class);
        target.textSchoolmoney = finder.findRequiredViewAsType(source, R.id.text_schoolmoney, "field 'textSchoolmoney'", TextView.class);
        target.daishouyongjin = finder.findRequiredViewAsType(source, R.id.daishouyongjin, "field 'daishouyongjin'", TextView.class);
        // relat_schoolearnings and ketangbi_jieshao are cast to RelativeLayout and LinearLayout,
        // matching the types declared in the activity.
        view = finder.findRequiredView(source, R.id.relat_schoolearnings, "field 'relatSchoolearnings' and method 'onViewClicked'");
        target.relatSchoolearnings = finder.castView(view, R.id.relat_schoolearnings, "field 'relatSchoolearnings'", RelativeLayout.class);
        relatSchoolearningsClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.ketangbi_jieshao, "field 'ketangbiJieshao' and method 'onViewClicked'");
        target.ketangbiJieshao = finder.castView(view, R.id.ketangbi_jieshao, "field 'ketangbiJieshao'", LinearLayout.class);
        ketangbiJieshaoClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_commission, "field 'rlCommission' and method 'onViewClicked'");
        target.rlCommission = finder.castView(view, R.id.rl_commission, "field 'rlCommission'", RelativeLayout.class);
        rlCommissionClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.textQiandaoDay = finder.findRequiredViewAsType(source, R.id.text_qiandao_day, "field 'textQiandaoDay'", TextView.class);
        // text_qiandao is the sign-in button that the activity disables once the status reply
        // shows the user has already signed in.
        view = finder.findRequiredView(source, R.id.text_qiandao, "field 'textQiandao' and method 'onViewClicked'");
        target.textQiandao = finder.castView(view, R.id.text_qiandao, "field 'textQiandao'", TextView.class);
        textQiandaoClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.qiandaoBg = finder.findRequiredViewAsType(source, R.id.qiandao_bg, "field 'qiandaoBg'", RelativeLayout.class);
        // These two fields have names that differ from their ids: tv_shouyi reads text_shouyi and
        // tv_leiji reads text_leijixiaofei.
        target.tv_shouyi = finder.findRequiredViewAsType(source, R.id.text_shouyi, "field 'tv_shouyi'", TextView.class);
        target.tv_leiji = finder.findRequiredViewAsType(source, R.id.text_leijixiaofei, "field 'tv_leiji'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means the bindings were already cleared, so a second unbind throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clears all 29 view fields so the activity no longer holds views from this layout.
        target.tvLeft = null;
        target.ivLeft = null;
        target.tvMiddel = null;
        target.ivMiddle = null;
        target.tvRight = null;
        target.ivRight = null;
        target.titleContent = null;
        target.textAllmoney = null;
        target.textEarnings = null;
        target.everyday = null;
        target.reChongzhi = null;
        target.reTixian = null;
        target.textYongjin = null;
        target.textWatchpage = null;
        target.textFenhong = null;
        target.textIpo = null;
        target.textActivity = null;
        target.textKetangbi = null;
        target.textDetail = null;
        target.textSchoolmoney = null;
        target.daishouyongjin = null;
        target.relatSchoolearnings = null;
        target.ketangbiJieshao = null;
        target.rlCommission = null;
        target.textQiandaoDay = null;
        target.textQiandao = null;
        target.qiandaoBg = null;
        target.tv_shouyi = null;
        target.tv_leiji = null;

        // Each listener is removed through the saved view before that view is dropped. The
        // listeners capture target, so removing them breaks the views' link back to the activity.
        ivLeftClick.setOnClickListener(null);
        ivLeftClick = null;
        tvRightClick.setOnClickListener(null);
        tvRightClick = null;
        everydayClick.setOnClickListener(null);
        everydayClick = null;
        reChongzhiClick.setOnClickListener(null);
        reChongzhiClick = null;
        reTixianClick.setOnClickListener(null);
        reTixianClick = null;
        relatSchoolearningsClick.setOnClickListener(null);
        relatSchoolearningsClick = null;
        ketangbiJieshaoClick.setOnClickListener(null);
        ketangbiJieshaoClick = null;
        rlCommissionClick.setOnClickListener(null);
        rlCommissionClick = null;
        textQiandaoClick.setOnClickListener(null);
        textQiandaoClick = null;

        // Cleared last, so the check at the top catches any further call.
        this.target = null;
    }
}
