/*
 * Fills and clears the view fields of a VideoDetailActivity. The constructor looks up each view by
 * id in source and stores it on the target. Two of them, iv_voice and tv_video, also get click
 * listeners that forward to target.onViewClicked. unbind sets every field to null, removes those
 * two listeners and drops the target, so it can run only once. The private view fields keep the
 * two clickable views reachable after the target's own fields are cleared.
 */
package com.torleren.diyiketang.activity.firstpage;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.media.NEVideoView;
import com.torleren.diyiketang.widget.MyScrollView;
import com.torleren.diyiketang.widget.NoScrollRecyclerView;

public class VideoDetailActivity_ViewBinding<T extends VideoDetailActivity> implements Unbinder {

    /**
     * The activity whose fields are filled; it becomes null after unbind, which is how a second
     * unbind is detected.
     */
    protected T target;
    /**
     * Holds the iv_voice view apart from target.ivVoice, so unbind can still remove its click
     * listener after that field has been nulled.
     */
    private View ivVoiceView;
    /**
     * Same role as ivVoiceView, for the tv_video view.
     */
    private View tvVideoView;

    public VideoDetailActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or its view is not an instance of
        // the given class, and the quoted field name goes into the message. The layout must
        // therefore contain every id listed here.
        target.mVideoView = finder.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoView'", NEVideoView.class);
        target.xiangdui = finder.findRequiredViewAsType(source, R.id.xiangdui, "field 'xiangdui'", TextView.class);
        target.back = finder.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.progressBarPro = finder.findRequiredViewAsType(source, R.id.progressBar_pro, "field 'progressBarPro'", ProgressBar.class);
        target.progressBarLl = finder.findRequiredViewAsType(source, R.id.progressBar_ll, "field 'progressBarLl'", LinearLayout.class);
        target.videoViewRl = finder.findRequiredViewAsType(source, R.id.video_view_rl, "field 'videoViewRl'", RelativeLayout.class);
        target.videoInstruction = finder.findRequiredViewAsType(source, R.id.video_instruction, "field 'videoInstruction'", TextView.class);
        target.videoCreateDate = finder.findRequiredViewAsType(source, R.id.video_createDate, "field 'videoCreateDate'", TextView.class);
        target.pingfen = finder.findRequiredViewAsType(source, R.id.pingfen, "field 'pingfen'", TextView.class);
        target.videoInfo = finder.findRequiredViewAsType(source, R.id.video_info, "field 'videoInfo'", TextView.class);
        target.xuanjiLl = finder.findRequiredViewAsType(source, R.id.xuanji_ll, "field 'xuanjiLl'", LinearLayout.class);
        // xuanjiNum and tuijianRecy are checked only as RecyclerView, so any RecyclerView subclass
        // in the layout passes.
        target.xuanjiNum = finder.findRequiredViewAsType(source, R.id.xuanji_num, "field 'xuanjiNum'", RecyclerView.class);
        target.tuijianRecy = finder.findRequiredViewAsType(source, R.id.tuijian_recy, "field 'tuijianRecy'", RecyclerView.class);
        target.pinglunLl = finder.findRequiredViewAsType(source, R.id.pinglun_ll, "field 'pinglunLl'", LinearLayout.class);
        target.pinglunEt = finder.findRequiredViewAsType(source, R.id.pinglun_et, "field 'pinglunEt'", EditText.class);
        target.pinglunEtRl = finder.findRequiredViewAsType(source, R.id.pinglun_et_rl, "field 'pinglunEtRl'", RelativeLayout.class);
        target.pinglunNum = finder.findRequiredViewAsType(source, R.id.pinglun_num, "field 'pinglunNum'", TextView.class);
        target.bofangliang = finder.findRequiredViewAsType(source, R.id.bofangliang, "field 'bofangliang'", TextView.class);
        // pinglunTv is looked up as a RelativeLayout, so the layout must declare pinglun_tv as a
        // RelativeLayout or a subclass, or the lookup throws.
        target.pinglunTv = finder.findRequiredViewAsType(source, R.id.pinglun_tv, "field 'pinglunTv'", RelativeLayout.class);
        target.zan = finder.findRequiredViewAsType(source, R.id.zan, "field 'zan'", TextView.class);
        target.fenxiang = finder.findRequiredViewAsType(source, R.id.fenxiang, "field 'fenxiang'", TextView.class);
        target.fenxiangLl = finder.findRequiredViewAsType(source, R.id.fenxiang_ll, "field 'fenxiangLl'", LinearLayout.class);
        target.detailShoucang = finder.findRequiredViewAsType(source, R.id.detail_shoucang, "field 'detailShoucang'", TextView.class);
        target.shoucangLl = finder.findRequiredViewAsType(source, R.id.shoucang_ll, "field 'shoucangLl'", LinearLayout.class);
        target.manageLayout = finder.findRequiredViewAsType(source, R.id.manage_layout, "field 'manageLayout'", LinearLayout.class);
        target.allLayout = finder.findRequiredViewAsType(source, R.id.all_layout, "field 'allLayout'", LinearLayout.class);
        target.sendPinglun = finder.findRequiredViewAsType(source, R.id.send_pinglun, "field 'sendPinglun'", TextView.class);
        target.zanLl = finder.findRequiredViewAsType(source, R.id.zan_ll, "field 'zanLl'", LinearLayout.class);
        target.inner = finder.findRequiredViewAsType(source, R.id.inner, "field 'inner'", LinearLayout.class);
        target.swipeView = finder.findRequiredViewAsType(source, R.id.swipe_view, "field 'swipeView'", SwipeRefreshLayout.class);
        // commentList and detailScroll must be the app's own NoScrollRecyclerView and MyScrollView
        // classes; a plain RecyclerView or ScrollView under these ids fails the type check.
        target.commentList = finder.findRequiredViewAsType(source, R.id.comment_list, "field 'commentList'", NoScrollRecyclerView.class);
        target.detailScroll = finder.findRequiredViewAsType(source, R.id.detail_scroll, "field 'detailScroll'", MyScrollView.class);
        target.chengjiu = finder.findRequiredViewAsType(source, R.id.chengjiu, "field 'chengjiu'", TextView.class);
        target.rlVideoBg = finder.findRequiredViewAsType(source, R.id.rl_video_bg, "field 'rlVideoBg'", RelativeLayout.class);
        target.ivLogo = finder.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
        // The two clickable views are first found as plain Views, so the same reference can be
        // cast into the field, saved for unbind and given a listener.
        View view;
        // The description names both the field and onViewClicked, so an exception for a missing id
        // mentions both uses.
        view = finder.findRequiredView(source, R.id.iv_voice, "field 'ivVoice' and method 'onViewClicked'");
        target.ivVoice = finder.castView(view, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
        ivVoiceView = view;
        // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable runs,
        // so a rapid double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both views share onViewClicked, which receives the clicked view and has to tell
                // iv_voice and tv_video apart itself.
                target.onViewClicked(p0);
            }
        });
        // The local view variable is reused here, which is why iv_voice's reference was saved in
        // ivVoiceView before this reassignment.
        view = finder.findRequiredView(source, R.id.tv_video, "field 'tvVideo' and method 'onViewClicked'");
        target.tvVideo = finder.castView(view, R.id.tv_video, "field 'tvVideo'", TextView.class);
        tvVideoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The last two views are not clickable, so they use the same one-step typed lookup as the
        // others.
        target.llNeedVideo = finder.findRequiredViewAsType(source, R.id.ll_need_video, "field 'llNeedVideo'", LinearLayout.class);
        target.tvIs4g = finder.findRequiredViewAsType(source, R.id.tv_is_4g, "field 'tvIs4g'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // This check is what limits unbind to a single call: target is null once a previous unbind
        // has finished.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // After these assignments, any activity code that runs past unbind sees null in these
        // fields.
        target.mVideoView = null;
        target.xiangdui = null;
        target.back = null;
        target.progressBarPro = null;
        target.progressBarLl = null;
        target.videoViewRl = null;
        target.videoInstruction = null;
        target.videoCreateDate = null;
        target.pingfen = null;
        target.videoInfo = null;
        target.xuanjiLl = null;
        target.xuanjiNum = null;
        target.tuijianRecy = null;
        target.pinglunLl = null;
        target.pinglunEt = null;
        target.pinglunEtRl = null;
        target.pinglunNum = null;
        target.bofangliang = null;
        target.pinglunTv = null;
        target.zan = null;
        target.fenxiang = null;
        target.fenxiangLl = null;
        target.detailShoucang = null;
        target.shoucangLl = null;
        target.manageLayout = null;
        target.allLayout = null;
        target.sendPinglun = null;
        target.zanLl = null;
        target.inner = null;
        target.swipeView = null;
        target.commentList = null;
        target.detailScroll = null;
        target.chengjiu = null;
        target.rlVideoBg = null;
        target.ivLogo = null;
        target.ivVoice = null;
        target.tvVideo = null;
        target.llNeedVideo = null;
        target.tvIs4g = null;

        // The listeners are removed through the saved references because target.ivVoice and
        // target.tvVideo are already null at this point; removing them also ends the listeners'
        // hold on target.
        ivVoiceView.setOnClickListener(null);
        ivVoiceView = null;
        tvVideoView.setOnClickListener(null);
        tvVideoView = null;

        // Cleared last, after every field and listener has been released, so the guard at the top
        // rejects any later unbind.
        this.target = null;
    }
}
