/*
 * Follows an anchor application from the live home as user 1: the notice screen, the info form,
 * the submit, the feedback screen, and back to the live home, where a second tap reports that
 * review is pending. Store's anchors record is checked for the name, the id card and status 2. The
 * second test checks the form's refusals in order: a missing field, a bad phone, a bad id card,
 * then a pending application already in Store.
 */
package com.torleren.diyiketang.live;

import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.livestream.ApplyForAnchorsActivity;
import com.torleren.diyiketang.livestream.ApplyForAnchorsFeedBackActivity;
import com.torleren.diyiketang.livestream.ApplyForAnchorsInfoActivity;
import com.torleren.diyiketang.livestream.LiveStreamIndexActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Job 4: apply to become an anchor from the live home. */
public class ApplyAnchorTest extends LiveTest {

    /**
     * The accepted id card, and the refused one in the second test differs from it only in the
     * last character.
     */
    private static final String ID_CARD = "11010519491231002X";

    @Test
    public void applicationIsSubmittedAndAwaitsReview() {
        loginAs("1");
        LiveStreamIndexActivity home = launch(LiveStreamIndexActivity.class, null);
        click(home, R.id.tv_right);
        // The tap opens the notice only after a reply, so the test waits for a started activity
        // before following it.
        await(() -> shadowOf(app()).peekNextStartedActivity() != null);
        ApplyForAnchorsActivity notice = follow(ApplyForAnchorsActivity.class);
        click(notice, R.id.btn);
        ApplyForAnchorsInfoActivity form = follow(ApplyForAnchorsInfoActivity.class);
        type(form, R.id.et_name, "李红");
        type(form, R.id.et_phone, "13800000001");
        type(form, R.id.et_card, ID_CARD);
        submitUnderTheForm(form);
        await(() -> shadowOf(app()).peekNextStartedActivity() != null);
        JSONObject application = Store.find("anchors", "user_id", 1);
        assertEquals("李红", application.getString("true_name"));
        assertEquals(ID_CARD, application.getString("id_card"));
        // Status 2 marks an application awaiting review, and the same status seeded in the second
        // test makes the server refuse a new one.
        assertEquals(2, application.getIntValue("status"));
        ApplyForAnchorsFeedBackActivity done = follow(ApplyForAnchorsFeedBackActivity.class);
        click(done, R.id.btn);
        follow(LiveStreamIndexActivity.class);
        // With the application stored, the same button now gives a toast instead of opening the
        // notice.
        click(home, R.id.tv_right);
        awaitToast("未审核");
    }

    @Test
    public void incompleteOrWrongEntriesAndASecondApplicationAreRefused() {
        loginAs("1");
        ApplyForAnchorsInfoActivity form = launch(ApplyForAnchorsInfoActivity.class, null);
        type(form, R.id.et_name, "李红");
        type(form, R.id.et_phone, "13800000001");
        // The card is left empty, so the empty-field check fires before any other.
        click(form, R.id.btn);
        assertEquals("姓名或手机号或身份证不能为空", ShadowToast.getTextOfLatestToast());
        // The phone now starts with 12 and the card is filled, so only the phone check fails.
        type(form, R.id.et_phone, "12800000001");
        type(form, R.id.et_card, ID_CARD);
        click(form, R.id.btn);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_phone, "13800000001");
        // Only the card's last character changed, so the form checks the whole number and not just
        // its length.
        type(form, R.id.et_card, "110105194912310021");
        click(form, R.id.btn);
        assertEquals("请填写正确的身份证号", ShadowToast.getTextOfLatestToast());
        runFor(500);
        // After 500 ms Store still holds no application, so none of the refused submissions
        // reached the server.
        assertNull(Store.find("anchors", "user_id", 1));

        // Seeds a pending application for user 1, so with every field valid the only refusal left
        // comes from the server, and the form stays open.
        JSONObject pending = new JSONObject();
        pending.put("user_id", 1);
        pending.put("anchor_id", 1);
        pending.put("status", 2);
        Store.list("anchors").add(pending);
        type(form, R.id.et_card, ID_CARD);
        click(form, R.id.btn);
        await(() -> "您的申请正在审核中".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());
    }

    /** Taps the 提交 that stands right under the last field, as a person does once the form is filled. */
    private static void submitUnderTheForm(ApplyForAnchorsInfoActivity form) {
        // The submit button is the sibling right after et_card in the same parent, and tap also
        // checks that its text matches.
        View card = form.findViewById(R.id.et_card);
        ViewGroup fields = (ViewGroup) card.getParent();
        tap(fields.getChildAt(fields.indexOfChild(card) + 1), "提交");
    }
}
