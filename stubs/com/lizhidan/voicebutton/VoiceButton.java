// Stand-in (not app code) for the unserved com.lizhidan.voicebutton library: a hold-to-talk button.
// Pressing it starts recording the microphone into a file in the cache directory; releasing it
// stops, and hands the length (ms) and the file's path to the listener; a recording shorter than
// a second, or one cancelled by sliding off the button, is dropped.
package com.lizhidan.voicebutton;

import android.content.Context;
import android.media.MediaRecorder;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatButton;

import java.io.File;
import java.io.IOException;

public class VoiceButton extends AppCompatButton {
    /** What the button reports about a recording. */
    public interface EnRecordVoiceListener {
        /** Recording started (it may still be dropped as too short). */
        void onStartRecord();

        /** Recording finished: its length in milliseconds and the path of the audio file. */
        void onFinishRecord(long length, String path);
    }

    private static final String TAG = "VoiceButton";
    private static final long MIN_LENGTH_MS = 1000;

    private EnRecordVoiceListener listener;
    private MediaRecorder recorder;
    private File file;
    private long startedAt;
    private CharSequence idleText;

    public VoiceButton(Context context) {
        super(context);
    }

    public VoiceButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VoiceButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setEnrecordVoiceListener(EnRecordVoiceListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                setPressed(true);
                start();
                return true;
            case MotionEvent.ACTION_UP:
                setPressed(false);
                boolean inside = event.getX() >= 0 && event.getY() >= 0 && event.getX() <= getWidth()
                    && event.getY() <= getHeight();
                finish(!inside);
                performClick();
                return true;
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                finish(true);
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void start() {
        File dir = getContext().getExternalCacheDir() != null ? getContext().getExternalCacheDir() : getContext().getCacheDir();
        file = new File(dir, "voice_" + System.currentTimeMillis() + ".amr");
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "could not start recording", e);
            release();
            file = null;
            return;
        }
        startedAt = System.currentTimeMillis();
        idleText = getText();
        setText("松开 结束");
        if (listener != null) {
            listener.onStartRecord();
        }
    }

    private void finish(boolean cancelled) {
        if (recorder == null) {
            return;
        }
        long length = System.currentTimeMillis() - startedAt;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            cancelled = true;
        }
        release();
        setText(idleText);
        if (cancelled || length < MIN_LENGTH_MS) {
            if (file != null && file.exists() && !file.delete()) {
                Log.w(TAG, "could not delete " + file);
            }
            return;
        }
        if (listener != null) {
            listener.onFinishRecord(length, file.getAbsolutePath());
        }
    }

    private void release() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }
}
