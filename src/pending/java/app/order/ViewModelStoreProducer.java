package app.order;

import k.p.j0;
import k.p.k0;

/**
 * Resolves the owner on each call and returns its ViewModelStore.
 */
public final class ViewModelStoreProducer extends n.q.c.k_2 implements n.q.b.a {
    public final n.q.b.a ownerProducer;

    public ViewModelStoreProducer(n.q.b.a ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public Object e() {
        // The owner must implement k0, or the cast throws ClassCastException.
        j0 viewModelStore = ((k0) this.ownerProducer.e()).getViewModelStore();
        n.q.c.j_2.d(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
