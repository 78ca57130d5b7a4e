/*
 * Receives the URIs chosen in a picker and pairs each one with its file path. The pairs, in the
 * original order, go to the ChatGroupMessageFragment view model through addMedia.
 */
package app.chat.ui;

import android.content.Context;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import java.util.ArrayList;
import java.util.List;

import app.base.AppUtilsKt;
import app.util.CoroutineUtils;

import kotlin.Pair;
import kotlin.Result;

public final class MediaUrisCallback implements ActivityResultCallback {
    public final ChatGroupMessageFragment owner;

    @Override
    public final void onActivityResult(Object o) {
        ChatGroupMessageFragment fragment = this.owner;
        Iterable uris = (List) o;
        ArrayList list = new ArrayList<>(CoroutineUtils.collectionSizeOrDefault(uris, 10));

        for (Uri it : (Iterable<Uri>) uris) {
            Object path;
            // Any exception is caught per URI, including requireContext failing on a detached
            // fragment, so one bad URI does not drop the others; its pair then has a null path.
            try {
                Context context = fragment.requireContext();
                path = AppUtilsKt.getPathFromUri(context, it);
            } catch (Throwable e) {
                path = CoroutineUtils.createFailure(e);
            }
            // a failed lookup leaves the path empty
            if (path instanceof Result.Failure) {
                path = null;
            }
            list.add(new Pair(it, path));
        }

        fragment.getViewModel().addMedia(list);
    }

    public MediaUrisCallback(ChatGroupMessageFragment owner) {
        this.owner = owner;
    }
}
