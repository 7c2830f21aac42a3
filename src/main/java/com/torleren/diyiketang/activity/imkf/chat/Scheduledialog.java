/*
 * Shows a chooser of smart-routing entrances. The entrance list is read from the "Schedules"
 * argument, together with a shared scheduleId and processId. Tapping an entrance opens
 * ChatActivity with type "schedule", both ids, and that entrance's processTo as currentNodeId and
 * processType. The dialog then closes. With no arguments the list is empty and both ids are null.
 */
package com.torleren.diyiketang.activity.imkf.chat;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.moor.imkf.model.entity.ScheduleConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择咨询入口（智能路由）：参数 "Schedules"（入口列表）、"scheduleId"、"processId"；
 * 选中后打开 ChatActivity（type "schedule"）并带上该入口的节点。
 */
public class Scheduledialog extends DialogFragment {

    @Override
    @SuppressWarnings("unchecked")
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final List<ScheduleConfig.EntranceNodeBean.EntrancesBean> entrances = new ArrayList<>();
        Bundle args = getArguments();
        // Read once and shared by every entrance, because each row's click passes the same
        // scheduleId and processId.
        final String scheduleId = args == null ? null : args.getString("scheduleId");
        final String processId = args == null ? null : args.getString("processId");
        if (args != null && args.getSerializable("Schedules") != null) {
            // Unchecked cast; a value of another type in "Schedules" throws ClassCastException
            // here.
            entrances.addAll((List<ScheduleConfig.EntranceNodeBean.EntrancesBean>) args.getSerializable("Schedules"));
        }
        String[] names = new String[entrances.size()];
        for (int i = 0; i < entrances.size(); i++) {
            names[i] = entrances.get(i).getName();
        }
        return new AlertDialog.Builder(getActivity())
                .setTitle("选择咨询入口")
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which indexes entrances in the same order used to build names.
                        ScheduleConfig.EntranceNodeBean.EntrancesBean bean = entrances.get(which);
                        Intent intent = new Intent(getActivity(), ChatActivity.class);
                        intent.putExtra("type", "schedule");
                        intent.putExtra("scheduleId", scheduleId);
                        intent.putExtra("processId", processId);
                        // ChatActivity shows this value in its status line as the consult entry.
                        intent.putExtra("currentNodeId", bean.getProcessTo());
                        intent.putExtra("processType", bean.getProcessType());
                        startActivity(intent);
                        dismiss();
                    }
                })
                .create();
    }
}
