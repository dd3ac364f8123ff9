/*
 * Sends an inline reply when the keyboard's send action fires. The typed text goes to the
 * adapter's sendRemoteReply with the action at index. Then the field is cleared and both the
 * container and the reply view are hidden.
 */
package app.notify;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gartatra.lntelli.lsland.R;

import app.core.NotificationActionInfo;

import java.util.ArrayList;

public final class ReplyEditorActionListener implements TextView.OnEditorActionListener {

    public final NotifyAdapter adapter;
    public final View replyView;

    public final View container;
    public final int index;
    public final ArrayList actions;

    public ReplyEditorActionListener(NotifyAdapter adapter, ArrayList actions, int index, View replyView, LinearLayout container) {
        this.adapter = adapter;
        this.actions = actions;
        this.index = index;
        this.replyView = replyView;
        this.container = container;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Other IME actions return false so the editor keeps its default handling.
        if (actionId != EditorInfo.IME_ACTION_SEND) {
            return false;
        }
        // The action at index must have at least one RemoteInput, since element 0 is read without
        // a check. The text is read here, before the field is cleared below.
        this.adapter.sendRemoteReply(((NotificationActionInfo) this.actions.get(index)).actionIntent, ((NotificationActionInfo) this.actions.get(index)).remoteInputs, ((NotificationActionInfo) this.actions.get(index)).remoteInputs[0], ((EditText) this.replyView.findViewById(R.id.call_notify_ed_reply)).getText().toString());
        EditText editText = (EditText) this.replyView.findViewById(R.id.call_notify_ed_reply);
        editText.setText("");
        // Hiding the container as well as the reply view closes the whole reply area after
        // sending.
        this.container.setVisibility(View.GONE);
        this.replyView.setVisibility(View.GONE);
        // Returning true marks the send action as handled.
        return true;
    }
}
