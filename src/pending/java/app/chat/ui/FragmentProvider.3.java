package app.chat.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Always returns the same fragment. It serves as the owner supplier when a view model store is
 * looked up.
 */
public final class FragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    @Override
    public Object invoke() {
        return fragment;
    }

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
