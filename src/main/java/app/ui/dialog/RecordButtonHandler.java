/*
 * Applies messages sent to a RecordButton on the thread whose Looper the handler was built with. A
 * what of -100 ends the recording and closes its dialog, -1 is ignored, and any other value picks
 * the state image shown.
 */
package app.ui.dialog;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.seltanex.app.ui.widget.RecordButton;

public class RecordButtonHandler extends Handler {

    public final RecordButton button;

    public RecordButtonHandler(RecordButton button) {
        super();

        this.button = button;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == -100) {
            View view = RecordButton.view;
            button.finishRecording();

            button.recordDialog.dismiss();
        }
        else if (msg.what != -1) {
            View view = RecordButton.view;
            // msg.what is used as an index into RecordButton.stateImages, so it must lie within
            // that array.
            button.stateImage.setImageResource(RecordButton.stateImages[msg.what]);
        }
    }
}
