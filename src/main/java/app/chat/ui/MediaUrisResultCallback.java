/*
 * Turns the Uris picked for ReleaseFoodFragment into (Uri, file path) pairs and hands them to the
 * fragment's FoodPostViewModel through an AddMediaCoroutine launched in the view model's scope.
 * Each path is resolved separately with AppUtilsKt.getFilePath. If resolving fails for one Uri,
 * that pair gets a null path instead of being dropped or stopping the batch. Order is kept, so the
 * nth pair belongs to the nth picked Uri.
 */
package app.chat.ui;

import android.content.Context;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import app.base.AppUtilsKt;
import app.food.post.AddMediaCoroutine;
import app.food.post.FoodPostViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;
import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import app.util.CoroutineUtils;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

public final class MediaUrisResultCallback implements ActivityResultCallback {
    public final ReleaseFoodFragment owner;

    public MediaUrisResultCallback(ReleaseFoodFragment releaseFoodFragment) {
        this.owner = releaseFoodFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ReleaseFoodFragment releaseFoodFragment = this.owner;
        Iterable uris = (List) obj;
        Intrinsics.checkNotNullParameter(releaseFoodFragment, "this$0");
        Intrinsics.checkNotNullParameter(uris, "uris");
        // The initial capacity is the input size when the input is a Collection, otherwise 10. It
        // only pre-sizes the list.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(uris, 10));
        Iterator it = uris.iterator();
        while (it.hasNext()) {
            Object path = null;
            Uri uri = (Uri) it.next();
            Object result;
            // Any Throwable is caught here and stored as a Result failure, so a single bad Uri
            // cannot stop the loop. This includes requireContext() throwing IllegalStateException
            // when the fragment is detached.
            try {
                Context requireContext = releaseFoodFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                result = AppUtilsKt.getFilePath(requireContext, uri);
            } catch (Throwable th) {
                result = ResultKt.createFailure(th);
            }
            // A failure marker becomes a null path; otherwise whatever getFilePath returned is
            // kept.
            if (!(result instanceof Result.Failure)) {
                path = result;
            }
            arrayList.add(new Pair(uri, path));
        }
        // An empty pick still reaches this point and launches the coroutine with an empty list.
        FoodPostViewModel viewModel = releaseFoodFragment.getViewModel();
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(arrayList, "newMediaPairList");
        // The media are added asynchronously in the view model's scope, so they may not be in the
        // view model yet when this method returns.
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new AddMediaCoroutine(viewModel, arrayList, null), 3, null);
    }
}
