package app.order;

import androidx.fragment.app.Fragment;

/**
 * Supplies the fragment itself as the view model store owner.
 */
public final class FragmentOwnerProducer extends n.q.c.k_2 implements n.q.b.a {
    public final Fragment fragment;

    public FragmentOwnerProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object e() {
        return this.fragment;
    }
}
