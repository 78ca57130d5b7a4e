/*
 * Turns picked image URIs into pairs, each URI matched with what CommonUtils.resolveUri returns
 * for it, then hands the whole list to the create-post view model's addImages. The output keeps
 * the input's order and length, one pair per URI.
 */
package app.chat.ui;

import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import app.base.CommonUtils;
import androidx.activity.result.ActivityResultCallback;
import app.util.CoroutineUtils;

public final class ImagePickCallback implements ActivityResultCallback {
    public final CreatePostFragment fragment;

    public ImagePickCallback(CreatePostFragment createPostFragment) {
        this.fragment = createPostFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        CreatePostFragment createPostFragment = this.fragment;
        List<Uri> list = (List) obj;
        CreatePostFragment.Companion companion = CreatePostFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(createPostFragment, "");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "uris");
        // The list is sized from the incoming URI list before any pair is added.
        ArrayList arrayList = new ArrayList(CoroutineUtils.collectionSizeOrDefault(list, 10));
        for (Uri uri : list) {
            Object result;
            // Any Throwable from resolving one URI is caught, so a single bad URI does not stop
            // the rest; for three URIs where the second fails, the list becomes (u1, r1), (u2,
            // null), (u3, r3).
            try {
                // requireContext throws when the fragment is detached; that throw is caught as
                // well and becomes a null result.
                Context requireContext = createPostFragment.requireContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                result = CommonUtils.resolveUri(requireContext, uri);
            } catch (Throwable error) {
                result = CoroutineUtils.createFailure(error);
            }
            // a failed lookup is stored as null
            if (result instanceof kotlin.Result.Failure) {
                result = null;
            }
            arrayList.add(new kotlin.Pair(uri, result));
        }
        createPostFragment.getViewModel().addImages(arrayList);
    }
}
