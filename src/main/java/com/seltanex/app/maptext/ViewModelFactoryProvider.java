/*
 * A zero-argument function that returns the given activity's default ViewModel factory when
 * invoked; MaPActivity passes it to ViewModelLazy as the factory producer.
 */
package com.seltanex.app.maptext;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {

    public final ComponentActivity activity;

    public ViewModelFactoryProvider(ComponentActivity activity) {
        // 0 is the arity reported to the Kotlin Lambda base, matching Function0.
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
