/*
 * Shows a chooser of skill groups. The Peer list comes serialized in the "Peers" argument, and the
 * dialog lists each peer's name. Tapping a row opens ChatActivity with that peer's id and type
 * "peedId", then dismisses the dialog. Missing arguments give an empty chooser.
 */
package com.torleren.diyiketang.activity.imkf.chat;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.moor.imkf.model.entity.Peer;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择技能组：参数 "Peers"（技能组列表）、"type"；选中后打开 ChatActivity（type "peedId"，PeerId）。
 */
public class PeerDialog extends DialogFragment {

    @Override
    @SuppressWarnings("unchecked")
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A final local copy lets the click listener index the same list, in the same order, that
        // the names array was built from.
        final List<Peer> peers = new ArrayList<>();
        Bundle args = getArguments();
        if (args != null && args.getSerializable("Peers") != null) {
            // Unchecked cast; the argument must hold a List of Peer, or this throws
            // ClassCastException.
            peers.addAll((List<Peer>) args.getSerializable("Peers"));
        }
        String[] names = new String[peers.size()];
        for (int i = 0; i < peers.size(); i++) {
            names[i] = peers.get(i).getName();
        }
        return new AlertDialog.Builder(getActivity())
                .setTitle("选择咨询类型")
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(getActivity(), ChatActivity.class);
                        // which is the row index in names, and it matches the same position in
                        // peers.
                        intent.putExtra("PeerId", peers.get(which).getId());
                        intent.putExtra("type", "peedId");
                        startActivity(intent);
                        // Dismissed after starting the chat so the chooser does not stay over the
                        // new screen.
                        dismiss();
                    }
                })
                .create();
    }
}
