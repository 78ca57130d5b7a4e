/*
 * Turns a list of picked content uris into (uri, info) pairs and hands them to the view model's
 * addMedia in one call.
 */
package app.post;

import android.content.Context;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import app.base.AppUtilsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

public final class UriListCallback implements ActivityResultCallback<java.util.List<android.net.Uri>> {
    public final CreatePostFragment fragment;

    public UriListCallback(CreatePostFragment $receiver) {
        this.fragment = $receiver;
    }

    @Override
    public final void onActivityResult(java.util.List<android.net.Uri> obj) {
        List<Uri> uris = (List<Uri>) obj;
        // Sized to the input, since exactly one pair is added for each uri.
        ArrayList list = new ArrayList<>(uris.size());
        for (Uri uri : uris) {
            // A uri that cannot be read is paired with null
            Object info;
            try {
                // requireContext sits inside the try, so a fragment that is not attached also
                // yields null info rather than an exception.
                Context context = this.fragment.requireContext();
                info = AppUtilsKt.getUriInfo(context, uri);
            } catch (Throwable e) {
                info = null;
            }
            list.add(new Pair(uri, info));
        }
        // The list keeps the input order, and an empty selection passes an empty list.
        this.fragment.getViewModel().addMedia(list);
    }
}
