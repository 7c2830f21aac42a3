/*
 * Runs the online customer-service chat screen. initView binds the views, and initData and
 * initListener use them, so initView must run first. initData builds a status line from the launch
 * intent's "type" extras and the SDK's connection id. It also binds the message list to the
 * screen. The send button appends trimmed input to that list.
 */
package com.torleren.diyiketang.activity.imkf.chat;

import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.moor.imkf.db.dao.InfoDao;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 在线客服聊天界面。
 * 入口参数 type："peedId"（技能组，带 PeerId）或 "schedule"（智能路由，带 scheduleId、processId、
 * currentNodeId、processType）。顶部显示客服连接状态，发送的消息显示在列表里。
 */
public class ChatActivity extends BaseActivity {

    private ImageView ivLeft;
    private TextView tvMiddel;
    private TextView chatStatus;
    private ListView chatList;
    private EditText chatInput;
    private Button chatSend;

    /**
     * Backing store of messageAdapter; it is mutated directly, so every change must be followed by
     * notifyDataSetChanged.
     */
    private final List<String> messages = new ArrayList<>();
    private ArrayAdapter<String> messageAdapter;

    @Override
    public void initView() {
        setContentView(R.layout.activity_chat);
        ivLeft = (ImageView) findViewById(R.id.iv_left);
        tvMiddel = (TextView) findViewById(R.id.tv_middel);
        chatStatus = (TextView) findViewById(R.id.chat_status);
        chatList = (ListView) findViewById(R.id.chat_list);
        chatInput = (EditText) findViewById(R.id.chat_input);
        chatSend = (Button) findViewById(R.id.chat_send);
    }

    @Override
    public void initData() {
        tvMiddel.setText("在线客服");
        String type = getIntent().getStringExtra("type");
        String channel;
        // Any type other than "schedule", including a missing extra, takes the skill-group branch.
        if ("schedule".equals(type)) {
            channel = "咨询入口：" + getIntent().getStringExtra("currentNodeId");
        } else {
            String peerId = getIntent().getStringExtra("PeerId");
            // For example, PeerId "10" gives "技能组：10", while a null or empty PeerId gives "默认技能组".
            channel = TextUtils.isEmpty(peerId) ? "默认技能组" : "技能组：" + peerId;
        }
        // 客服 SDK 初始化成功后才有连接
        boolean connected = !TextUtils.isEmpty(InfoDao.getInstance().getConnectionId());
        // For example, a connected session opened from node "n1" shows "已连接在线客服（咨询入口：n1）".
        chatStatus.setText((connected ? "已连接在线客服" : "客服未连接") + "（" + channel + "）");

        // The adapter wraps the same messages list object, so later adds show up once the adapter
        // is notified.
        messageAdapter = new ArrayAdapter<>(mContext, R.layout.item_chat_message, R.id.chat_message, messages);
        chatList.setAdapter(messageAdapter);
    }

    @Override
    public void initListener() {
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        chatSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes whitespace-only input count as empty, which the next check
                // rejects with a toast.
                String text = chatInput.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    ToastUtils.showShort("请输入内容");
                    return;
                }
                messages.add(text);
                // Needed because the list was changed behind the adapter's back; without it the
                // new row would not appear.
                messageAdapter.notifyDataSetChanged();
                chatInput.setText("");
            }
        });
    }
}
