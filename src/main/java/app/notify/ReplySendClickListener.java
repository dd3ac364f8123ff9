/*
 * Send button that sends the reply field's text with the action at index through the adapter's
 * sendRemoteReply. It then clears the field and hides both the reply view and the clicked button.
 */
package app.notify;

import android.view.View;
import android.widget.EditText;

import com.gartatra.lntelli.lsland.R;

import app.core.NotificationActionInfo;

import java.util.ArrayList;

public final class ReplySendClickListener implements View.OnClickListener {

    public final NotifyAdapter adapter;
    public final View replyView;
    public final int index;
    public final ArrayList actions;

    public ReplySendClickListener(NotifyAdapter adapter, ArrayList actions, int index, View replyView) {
        this.adapter = adapter;
        this.actions = actions;
        this.index = index;
        this.replyView = replyView;
    }

    @Override
    public final void onClick(View view) {
        // The action at index must exist and carry at least one RemoteInput, as element 0 is read
        // without a check.
        this.adapter.sendRemoteReply(((NotificationActionInfo) this.actions.get(index)).actionIntent, ((NotificationActionInfo) this.actions.get(index)).remoteInputs, ((NotificationActionInfo) this.actions.get(index)).remoteInputs[0], ((EditText) this.replyView.findViewById(R.id.call_notify_ed_reply)).getText().toString());
        EditText editText = (EditText) this.replyView.findViewById(R.id.call_notify_ed_reply);
        editText.setText("");
        this.replyView.setVisibility(View.GONE);
        // The clicked button itself is hidden, unlike the editor path, which hides a separate
        // container.
        view.setVisibility(View.GONE);
    }
}
