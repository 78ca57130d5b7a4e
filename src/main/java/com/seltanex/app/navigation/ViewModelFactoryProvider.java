/*
 * A zero-argument function that returns a new NavigationViewModelFactory each time it is invoked.
 * NavigationActivity passes the shared INSTANCE to ViewModelLazy as its factory producer.
 */
package com.seltanex.app.navigation;

import app.navigation.NavigationViewModelFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public static final ViewModelFactoryProvider INSTANCE = new ViewModelFactoryProvider();

    public ViewModelFactoryProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new NavigationViewModelFactory();
    }
}
