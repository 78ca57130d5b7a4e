/*
 * Receives a Bitmap activity result on behalf of a ChatGroupMessageFragment; the handler checks
 * that the stored fragment is non-null and does nothing else with the bitmap or the fragment.
 */
package app.chat.ui;

import android.graphics.Bitmap;

import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.internal.Intrinsics;

public final class BitmapResultCallback implements ActivityResultCallback<Bitmap>{
    public final ChatGroupMessageFragment host;

    public BitmapResultCallback(ChatGroupMessageFragment host){
        this.host = host;
    }

    @Override
    public final void onActivityResult(Bitmap p0) {
        ChatGroupMessageFragment host = this.host;
        Bitmap bitmap = p0;
        ChatGroupMessageFragment.Companion companion = ChatGroupMessageFragment.Companion;
        // Throws when the stored fragment is null; this check is the only visible effect of the
        // callback.
        Intrinsics.checkNotNullParameter(host, "");
    }
}
