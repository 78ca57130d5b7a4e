/*
 * Turns a list of URIs from an activity result into (uri, file path) pairs and launches a
 * ChatAddMedia coroutine in the ChatFragment's view model scope to add them.
 */
package app.chat.ui;

import android.content.Context;
import android.net.Uri;
import app.base.AppUtilsKt;
import app.ui.viewmodel.ChatAddMedia;
import app.ui.viewmodel.ChatViewModel;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.ViewModelKt;
import app.util.CoroutineUtils;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

public final class UriListCallback implements ActivityResultCallback {

    public final ChatFragment fragment;

    public UriListCallback(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ChatFragment fragment = this.fragment;
        List<Uri> list = (List) obj;
        ChatFragment.Companion companion = ChatFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "uris");
        // The capacity is the list size, or 10 when the input is not a Collection.
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Uri uri : list) {
            Object path = null;
            Object result;
            // Any Throwable, including one from requireContext on a detached fragment, is caught
            // and turned into a Result.Failure instead of aborting the loop.
            try {
                Context context = fragment.requireContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                result = AppUtilsKt.getFilePath(context, uri);
            } catch (Throwable throwable) {
                result = ResultKt.createFailure(throwable);
            }
            // A failed lookup is stored as a null path
            if (!(result instanceof kotlin.Result.Failure)) {
                path = result;
            }
            // Every input URI yields exactly one pair, so order and length are kept; for example,
            // two URIs where the second lookup fails give [(u1, p1), (u2, null)].
            arrayList.add(new kotlin.Pair(uri, path));
        }
        ChatViewModel viewModel = fragment.getViewModel();
        // requireNonNull throws if the view model is missing, before the coroutine is launched.
        Objects.requireNonNull(viewModel);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arrayList, "newMediaPairList");
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ChatAddMedia(arrayList, viewModel, null), 3, null);
    }
}
