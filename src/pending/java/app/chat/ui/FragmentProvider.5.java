package app.chat.ui;

import androidx.fragment.app.Fragment;

/**
 * Supplies the fragment itself as the owner whose ViewModelStore ViewModelStoreProvider reads.
 */
public final class FragmentProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;

    @Override
    public Object e() {
        return this.fragment;
    }

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
