package app.chat.ui;

import androidx.fragment.app.Fragment;

/**
 * Supplies the fragment itself as the owner whose ViewModelStore ViewModelStoreProvider reads.
 */
public final class FragmentProvider extends n.q.c.k_2 implements n.q.b.a {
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
