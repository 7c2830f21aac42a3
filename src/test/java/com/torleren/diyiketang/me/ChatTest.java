/*
 * Opens the customer-service chat from the Me tab. It checks the connection line and sending a
 * message. It also checks the refusals: an empty message leaves the list empty, and with no active
 * network the tap shows a toast and starts nothing. meTab logs in and builds MainActivity directly
 * on that tab. awaitChat takes the next started screen and checks that it is ChatActivity.
 */
package com.torleren.diyiketang.me;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.EditText;
import android.widget.ListView;

import com.torleren.diyiketang.AppTest;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.MainActivity;
import com.torleren.diyiketang.activity.imkf.chat.ChatActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Customer-service chat from the Me tab, over the 7moor SDK stand-in. */
public class ChatTest extends AppTest {

    private static Activity meTab() {
        loginAs("1");
        // The tab extra selects the Me tab when the activity is created, so no tab click is
        // needed.
        Intent intent = new Intent(app(), MainActivity.class).putExtra("tab", MainActivity.TAB_FLAG_MY);
        Activity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Waiting for the user's name shows the Me tab has loaded its profile.
        await(() -> screenText(main.getWindow().getDecorView()).contains("李妈妈"));
        return main;
    }

    private static Activity awaitChat() {
        // Peeking leaves the intent in place for follow to take.
        await(() -> shadowOf(app()).peekNextStartedActivity() != null);
        Activity chat = follow();
        assertEquals(ChatActivity.class, chat.getClass());
        return chat;
    }

    @Test
    public void theServiceRowOpensAChatWithTheServiceGroup() {
        Activity main = meTab();
        click(main, R.id.my_cousterm);
        Activity chat = awaitChat();
        assertTrue(screenText(chat.getWindow().getDecorView()).contains("在线客服\n已连接在线客服（技能组：10000）"));
        ((EditText) chat.findViewById(R.id.chat_input)).setText("会员怎么续费？");
        click(chat, R.id.chat_send);
        // One row after one send shows the message was added to the list.
        assertEquals(1, ((ListView) chat.findViewById(R.id.chat_list)).getCount());
        assertTrue(screenText(chat.getWindow().getDecorView()).contains("会员怎么续费？"));
    }

    @Test
    public void anEmptyMessageAndAMissingNetworkAreRefused() {
        Activity main = meTab();
        click(main, R.id.my_cousterm);
        Activity chat = awaitChat();
        click(chat, R.id.chat_send);
        assertEquals("请输入内容", lastToast());
        assertEquals(0, ((ListView) chat.findViewById(R.id.chat_list)).getCount());

        // once the SDK is up, the next tap goes straight to the chat
        click(main, R.id.my_cousterm);
        awaitChat();

        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how the shadow reports that there is no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        click(main, R.id.my_cousterm);
        runFor(500);
        assertEquals("当前没有网络连接", lastToast());
        // Nothing was started, so the tap was stopped before any chat launch.
        assertNull(shadowOf(app()).getNextStartedActivity());
    }
}
