/*
 * Record-button listener that keeps a reference to the chat fragment it serves.
 */
package app.chat.ui;

import com.seltanex.app.ui.widget.RecordButton;

public final class RecordButtonListener implements RecordButton.OnRecordListener {
    public final ChatFragment fragment;

    public RecordButtonListener(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }
}
