/*
 * Receives voice button events for the chat fragment: the start is only logged, and a finished
 * recording is sent as a voice message with its file path and length.
 */
package app.chat.ui;

import android.util.Log;

import com.lizhidan.voicebutton.VoiceButton;

import kotlin.jvm.internal.Intrinsics;

/**
 * 回调录音
 */
public final class VoiceRecordCallback implements VoiceButton.EnRecordVoiceListener {
    public final ChatFragment owner;

    public VoiceRecordCallback(ChatFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onStartRecord() {
        Log.e("ChatMessageFragment", "开始（触发）本次录音，可能会因为录音时间太短取消本次录音");
    }

    @Override
    public void onFinishRecord(long l, String s) {
        Log.e("ChatMessageFragment", "完成了本次录音");
        Log.e("ChatMessageFragment", Intrinsics.stringPlus("Path==", s));
        ChatFragment this_ = this.owner;
        // A null path throws here, so nothing is sent.
        Intrinsics.checkNotNull(s);
        // l is divided by 1000 with truncation, e.g. 2500 gives 2 and 999 gives 0, and that whole
        // number is sent as the length.
        int i = (int) (l / 1000);
        ChatFragment.Companion companion = ChatFragment.COMPANION;
        this_.sendVoiceMessage(s, i);
    }
}
