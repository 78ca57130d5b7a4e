package app.chat.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the same fragment instance every time, for use as the ViewModelStoreOwner.
 * Returns the given fragment as the owner, so view models are scoped to that fragment.
 * Always returns the same fragment. It serves as the owner supplier when a view model store is
 * looked up.
 * Supplies the fragment itself as the owner whose ViewModelStore ViewModelStoreProvider reads.
 * Returns the fragment passed to the constructor unchanged. No activity is looked up.
 */
public final class FragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return this.fragment;
    }

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
