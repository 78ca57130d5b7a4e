package app.chat.ui;

public final class ViewModelStoreProvider extends n.q.c.k_2 implements n.q.b.a {
    public final n.q.b.a ownerProducer;

    @Override
    public Object e() {
        // Looked up on every call, not cached. The producer's result must be a k.p.k0, or the cast
        // throws.
        k.p.j0 store = ((k.p.k0)this.ownerProducer.e()).getViewModelStore();
        n.q.c.j_2.d(store, "ownerProducer().viewModelStore");
        return store;
    }

    public ViewModelStoreProvider(n.q.b.a ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
}
