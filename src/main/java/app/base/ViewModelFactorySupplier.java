/*
 * Zero-argument function handed to ViewModelLazy as its factory producer; the index fixed at
 * construction picks which factory each invoke builds.
 */
package app.base;

import kotlin.jvm.internal.Lambda;

/**
 * Builds a fresh object on every call: PLAIN (0) gives a ProfileViewModelFactory and ALTERNATE (1)
 * gives a NoticeViewModelFactory (LoadingViewModel).
 */
public final class ViewModelFactorySupplier extends Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {

    public static final ViewModelFactorySupplier PLAIN = new ViewModelFactorySupplier(0);
    public static final ViewModelFactorySupplier ALTERNATE = new ViewModelFactorySupplier(1);

    public final int index;

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                return new ProfileViewModelFactory();
            }

            case 1: {
                return new NoticeViewModelFactory();
            }

            default: {
                // Any index other than 0 or 1 fails here, because throwing null raises a
                // NullPointerException.
                throw null;
            }

        }
    }

    public ViewModelFactorySupplier(int index) {

        // The argument to Lambda is the arity, which is 0 for a function with no parameters.
        super(0);

        this.index = index;
    }
}
