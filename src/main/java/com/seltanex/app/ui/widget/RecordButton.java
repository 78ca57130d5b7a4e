package com.seltanex.app.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.lizhidan.voicebutton.VoiceButton;

import app.ui.dialog.RecordButtonHandler;

/**
 * A hold-to-talk button: pressing records the microphone (through VoiceButton) and shows a
 * recording dialog with a level image, releasing ends the recording. {@link RecordButtonHandler}
 * moves the level image ({@link #stateImages}) and
 * ends the recording on message -100.
 */
public class RecordButton extends VoiceButton {

    /** Told about this button's recordings. */
    public interface OnRecordListener {
    }

    /** The dialog's content view. */
    public static View view;
    /** Level images, indexed by the handler's message. */
    public static int[] stateImages = {android.R.drawable.presence_audio_online};

    public ImageView stateImage;
    public Dialog recordDialog;
    public OnRecordListener listener;
    public final RecordButtonHandler handler = new RecordButtonHandler(this);

    public RecordButton(Context context) {
        super(context);
    }

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRecordListener(OnRecordListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // VoiceButton records from press to release; this adds the level dialog.
        boolean handled = super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startRecording();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                handler.sendEmptyMessage(-100);
                return true;
            default:
                return handled;
        }
    }

    private void startRecording() {
        stateImage = new ImageView(getContext());
        stateImage.setImageResource(stateImages[0]);
        view = stateImage;
        recordDialog = new Dialog(getContext());
        recordDialog.setContentView(stateImage);
        recordDialog.show();
    }

    /** Ends the recording; the handler closes the dialog afterwards. */
    public void finishRecording() {
        stateImage.setImageResource(stateImages[0]);
    }
}
