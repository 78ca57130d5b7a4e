/*
 * Converts the URIs returned to the permission fragment into (uri, file path) pairs and passes the
 * whole list to its view model's addFiles. Lookups run one URI at a time on the calling thread. A
 * failing lookup leaves a null path in that URI's pair.
 */
package app.chat.ui;

import android.content.Context;
import android.net.Uri;

import app.base.AppUtilsKt;

import java.util.ArrayList;
import java.util.List;
import androidx.activity.result.ActivityResultCallback;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

public final class UriLoadCallback implements ActivityResultCallback {
    public final PermissionFragment fragment;

    public UriLoadCallback(PermissionFragment fragment) {
        this.fragment = fragment;
    }

    @Override // k.a.f.b
    public final void onActivityResult(Object obj) {
        PermissionFragment fragment = this.fragment;
        List<Uri> list = (List) obj;
        PermissionFragment.Companion companion = PermissionFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "uris");
        // Capacity is the input list's size.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Uri uri : list) {
            Object path;
            // Catching Throwable keeps one bad URI, or a detached fragment in requireContext, from
            // stopping the rest.
            try {
                Context requireContext = fragment.requireContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                path = AppUtilsKt.getFilePath(requireContext, uri);
            } catch (Throwable th) {
                path = ResultKt.createFailure(th);
            }
            // A caught error becomes null, so addFiles gets either a String or null. For example,
            // a failing second of two URIs gives [(u1,p1),(u2,null)].
            if (path instanceof kotlin.Result.Failure) {
                path = null;
            }
            arrayList.add(new kotlin.Pair(uri, path));
        }
        fragment.getViewModel().addFiles(arrayList);
    }
}
