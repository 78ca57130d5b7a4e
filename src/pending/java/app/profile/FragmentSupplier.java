package app.profile;

import androidx.fragment.app.Fragment;

import n.q.b.Function0;
import n.q.c.Lambda;

/**
 * Returns the given fragment; used here as the owner for the view model store.
 */
public final class FragmentSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return this.fragment;
    }

    public FragmentSupplier(final Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

}
