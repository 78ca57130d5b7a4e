/*
 * Takes the URIs returned by an image picker and resolves each one to a file path with
 * AppUtilsKt.getFilePath. It collects (uri, path) pairs in the same order as the input. The whole
 * list then goes to the group view model's addMedia. A URI whose lookup throws still keeps its
 * pair, with a null path.
 */
package app.chat.ui;

import android.content.Context;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import app.base.AppUtilsKt;
import app.util.CoroutineUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;

public final class ImagePickResultCallback implements ActivityResultCallback<List<Uri>> {
    public final ChatCreateGroupFragment owner;

    public ImagePickResultCallback(ChatCreateGroupFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(List<Uri> uris) {
        ChatCreateGroupFragment fragment = this.owner;
        Iterable urisList = (List) uris;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(urisList, "uris");
        // Pre-sizes the list to the collection size, or 10 when the iterable's size is not known.
        ArrayList list = new ArrayList<>(CoroutineUtils.collectionSizeOrDefault(urisList, 10));
        for (Uri uri : (Iterable<Uri>) urisList) {
            Object path;
            try {
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                path = AppUtilsKt.getFilePath(context, uri);
            } catch (Throwable th) {
                // Any Throwable from the context lookup or path resolution is captured as a Result
                // failure instead of stopping the loop.
                path = CoroutineUtils.createFailure(th);
            }
            // a failed lookup is stored as a null path
            if (path instanceof Result.Failure) {
                path = null;
            }
            list.add(new Pair(uri, path));
        }
        // Called even for an empty selection, so addMedia then receives an empty list.
        fragment.getGroupViewModel().addMedia(list);
    }
}
