/*
 * Tests real-name verification from the Me tab. The user fills name and ID number on
 * AttestationActivity, the server stores both on the account, and afterwards the same entry starts
 * SetSafePassWord instead. The second test walks the refusals in order: an empty name, an ID
 * number that fails the check, and one already on another account.
 */
package com.torleren.diyiketang.account;

import android.app.Activity;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.AttestationActivity;
import com.torleren.diyiketang.activity.MainActivity;
import com.torleren.diyiketang.activity.SetSafePassWord;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Real-name verification from the Me tab; afterwards the same entry leads to the payment password. */
public class AttestationTest extends AccountTest {

    @Test
    public void verifyRealNameFromTheMeTab() {
        loginAs("1");
        openMyAttestation();
        AttestationActivity attestation = follow(AttestationActivity.class);
        type(attestation, R.id.et_name, "李娟");
        type(attestation, R.id.et_id_card, "11010519491231002x");
        click(attestation, R.id.tv_commit);
        awaitToast("实名认证成功");
        // The screen closes itself after success.
        assertTrue(attestation.isFinishing());
        // The final letter was typed in lower case and is stored in upper case.
        assertEquals("11010519491231002X", account("13800000001").getString("id_card"));
        assertEquals("李娟", account("13800000001").getString("true_name"));
        openMyAttestation();
        follow(SetSafePassWord.class);
    }

    @Test
    public void nameValidIdAndAnUnusedIdAreRequired() {
        // Puts this ID number on user 1's record so that user 2's attempt with it is refused as
        // taken.
        account("13800000001").put("id_card", "11010519491231002X");
        loginAs("2");
        AttestationActivity attestation = launch(AttestationActivity.class, null);
        click(attestation, R.id.tv_commit);
        // An empty name is caught on the device, so the toast is already there after the click
        // with no wait.
        assertEquals("请填写真实姓名", lastToast());
        type(attestation, R.id.et_name, "王芳");
        type(attestation, R.id.et_id_card, "110105194912310021");
        click(attestation, R.id.tv_commit);
        assertEquals("请填写正确的身份证号", lastToast());
        type(attestation, R.id.et_id_card, "11010519491231002X");
        click(attestation, R.id.tv_commit);
        // The duplicate check needs the server's answer, hence the wait.
        awaitToast("该身份证号已被其它账号认证");
        assertNull(account("13800000002").getString("id_card"));
    }

    /** A new main screen, the Me tab once my data shows, then its real-name entry. */
    private static void openMyAttestation() {
        Activity main = launch(MainActivity.class, null);
        click(main, R.id.radio_my);
        // Waits for the profile data, because the entry leads to a different screen before and
        // after verification.
        await(() -> screenText(main.getWindow().getDecorView()).contains("李妈妈"));
        click(main, R.id.my_attestation);
    }
}
