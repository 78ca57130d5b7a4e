/*
 * A zero-argument function that returns the given activity's ViewModelStore when invoked.
 * ViewModelLazy uses it as the store producer, so the view model lives in that activity's store
 * and survives configuration changes.
 */
package com.seltanex.app.maptext;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {

    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        // Throws if the platform call returns null, which keeps the non-null return type honest
        // for Kotlin callers.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
