/*
 * Turns the URIs picked for the release screen into (uri, file path) pairs and hands them to the
 * view model in one addFiles call. A URI whose path lookup throws is kept with a null path rather
 * than dropped. The list therefore keeps the input's size and order.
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

public final class ReleaseUriLoadCallback implements ActivityResultCallback {
    public final ReleaseFragment fragment;

    public ReleaseUriLoadCallback(ReleaseFragment releaseFragment) {
        this.fragment = releaseFragment;
    }

    @Override // k.a.f.b
    public final void onActivityResult(Object obj) {
        ReleaseFragment releaseFragment = this.fragment;
        List<Uri> list = (List) obj;
        List<String> list2 = ReleaseFragment.permissions;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(releaseFragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "uris");
        // Capacity is the input list's size.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Uri uri : list) {
            Object path;
            // Any Throwable from the lookup becomes a failure value instead of escaping, including
            // requireContext failing on a detached fragment.
            try {
                Context requireContext = releaseFragment.requireContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                path = AppUtilsKt.getFilePath(requireContext, uri);
            } catch (Throwable th) {
                path = ResultKt.createFailure(th);
            }
            // Failures become null. For example, three URIs with the second failing give
            // [(u1,p1),(u2,null),(u3,p3)].
            if (path instanceof kotlin.Result.Failure) {
                path = null;
            }
            arrayList.add(new kotlin.Pair(uri, path));
        }
        kotlin.jvm.internal.Intrinsics.stringPlus("onActivityResult: file path =", arrayList);
        // An empty selection still calls addFiles, with an empty list.
        releaseFragment.getViewModel().addFiles(arrayList);
    }
}
