/*
 * Forwards a tap on a voice message to the adapter's ChatItemClickListener through onTextClick. It
 * hands over the audio's local file path as the text argument.
 */
package app.chat.adapter;

import android.util.Log;
import android.view.View;

import app.chat.message.AudioContent;
import kotlin.jvm.internal.Intrinsics;

public final class VoiceMessageClickListener implements View.OnClickListener {
    public final AudioContent msgBody;
    public final ChatMessageAdapter presenter;

    public VoiceMessageClickListener(AudioContent msgBody, ChatMessageAdapter presenter) {
        this.msgBody = msgBody;
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View v) {
        AudioContent msgBody = this.msgBody;
        ChatMessageAdapter adapter = this.presenter;
        Intrinsics.checkNotNullParameter(msgBody, "$msgBody");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // Logs the path at error level under tag "TAG" on every tap, before any null check runs.
        Log.e("TAG", "语音=" + msgBody.localPath);

        ChatMessageAdapter.ChatItemClickListener callback = adapter.listener;
        Intrinsics.checkNotNull(callback);
        Intrinsics.checkNotNullExpressionValue(v, "ll");
        String localPath = msgBody.localPath;
        // A null localPath throws here, so the callback never sees a null path. The third argument
        // is always an empty string.
        Intrinsics.checkNotNullExpressionValue(localPath, "msgBody.localPath");
        callback.onTextClick(v, localPath, "");
    }
}
