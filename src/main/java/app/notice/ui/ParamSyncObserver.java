/*
 * Whenever the observed flag emits, reloads a list of strings saved as JSON in private shared
 * preferences and starts the notice view model's block-list fetch with it. The emitted value
 * itself is not read, so true and false both trigger the fetch. The preferences come from the
 * stored view model's context, while the fetch runs on the fragment's current view model.
 */
package app.notice.ui;

import android.content.SharedPreferences;

import androidx.lifecycle.Observer;

import app.ui.viewmodel.BlocklistFetchJob;
import app.ui.viewmodel.NoticeViewModel;

import com.google.gson.Gson;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import app.util.CoroutineUtils;

public final class ParamSyncObserver implements Observer<Boolean> {
    public final NoticeViewModel store;
    public final NoticeFragment fragment;

    public ParamSyncObserver(NoticeViewModel store, NoticeFragment fragment) {
        this.store = store;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Boolean allImagesAreCached) {
        NoticeViewModel viewModel = this.store;
        NoticeFragment fragment2 = this.fragment;
        Boolean complete = allImagesAreCached;
        int defaultPosition = NoticeFragment.defaultPosition;
        Intrinsics.checkNotNullParameter(viewModel, "$this_apply");
        Intrinsics.checkNotNullParameter(fragment2, "");
        // Mode 0 is Context.MODE_PRIVATE; the same name serves as both the file name and the key.
        SharedPreferences sharedPreferences = viewModel.context.getSharedPreferences("pas", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "mContext.getSharedPreferences(\"pas\", Context.MODE_PRIVATE)");
        String string = sharedPreferences.getString("pas", "");
        // Gson returns null for an absent or empty stored string, and the check two lines below
        // then throws NullPointerException; a stored JSON array such as ["a","b"] yields a
        // two-element list.
        List list = (List) new Gson().fromJson(string, new StringListTypeToken().getType());
        NoticeViewModel noticeViewModel = fragment2.getViewModel();
        Intrinsics.checkNotNullExpressionValue(list, "httpParamList");
        Objects.requireNonNull(noticeViewModel);
        Intrinsics.checkNotNullParameter(list, "httpParamList");
        // The coroutine runs in the view model's scope and is cancelled if that view model is
        // cleared.
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(noticeViewModel), null, null, new BlocklistFetchJob(list, noticeViewModel, null), 3, null);
    }
}
