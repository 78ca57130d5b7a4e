package app.ui.viewmodel;

import android.app.Application;

import com.seltanex.app.R;

import java.util.concurrent.atomic.AtomicBoolean;

import app.base.LoadingViewModel;
import app.base.TabDataRequest;
import app.base.TabEntry;
import k.p.u;
import kotlin.jvm.internal.Intrinsics;

/**
 * Creates the live data of the record page, with the food record and restaurant tabs
 */
public final class RecordViewModel extends k.p.a {

    /**
     * Builds the record page state. The tab request lists food record first and restaurant second,
     * so that is the order the tabs appear in.
     */
    public RecordViewModel(Application app, LoadingViewModel loadingViewModel) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "app");

        Intrinsics.checkNotNullParameter(loadingViewModel, "loadingViewModel");

        new u<>(Boolean.FALSE);
        new u<>(null);
        new u<>(null);
        new u<>();
        new u<>().j(new TabDataRequest(
                n.m.e_2.s(new TabEntry.IndexedTabEntry[]{
                        new TabEntry.IndexedTabEntry(R.string.food_record),
                        new TabEntry.IndexedTabEntry(R.string.restaurant)}),
                0));
        new u<>();
        new u<>();
        new u<>();
        new u<>();
        new u<>();
        new u<>(null);
        new AtomicBoolean(false);
        new u<>();
        new u<>(null);
        new u<>();
        new u<>(null);
    }
}
