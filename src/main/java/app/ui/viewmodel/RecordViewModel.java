/*
 * Checks that the application and loading view model are present, then creates live data holders,
 * an AtomicBoolean set to false, and one live data posted with a tab request for the food record
 * and restaurant tabs.
 */
package app.ui.viewmodel;

import android.app.Application;

import com.seltanex.app.R;

import java.util.concurrent.atomic.AtomicBoolean;

import app.base.LoadingViewModel;
import app.base.TabDataRequest;
import app.base.TabEntry;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.AndroidViewModel;
import kotlin.collections.CollectionsKt;

/**
 * Creates the live data of the record page, with the food record and restaurant tabs
 */
public final class RecordViewModel extends AndroidViewModel {

    public RecordViewModel(Application app, LoadingViewModel loadingViewModel) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "app");

        Intrinsics.checkNotNullParameter(loadingViewModel, "loadingViewModel");

        new MutableLiveData<>(Boolean.FALSE);
        new MutableLiveData<>(null);
        new MutableLiveData<>(null);
        new MutableLiveData<>();
        // postValue may be called from any thread and delivers the tab request on the main thread
        // later rather than at once; the tab list keeps the order given, food_record first, with 0
        // as TabDataRequest's second argument.
        new MutableLiveData<>().postValue(new TabDataRequest(
                CollectionsKt.listOf(new TabEntry.IndexedTabEntry[]{
                        new TabEntry.IndexedTabEntry(R.string.food_record),
                        new TabEntry.IndexedTabEntry(R.string.restaurant)}),
                0));
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>(null);
        new AtomicBoolean(false);
        new MutableLiveData<>();
        new MutableLiveData<>(null);
        new MutableLiveData<>();
        new MutableLiveData<>(null);
    }
}
