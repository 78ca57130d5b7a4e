package app.chat.ui;

public final class ViewModelStoreProvider extends n.q.c.k_2 implements n.q.b.a {

    public final n.q.b.a $ownerProvider;

    @Override
    public Object e() {
        // The owner must be a k.p.k0, or this cast throws ClassCastException.
        k.p.j0 viewModelStore = ((k.p.k0) this.$ownerProvider.e()).getViewModelStore();
        return viewModelStore;
    }

    public ViewModelStoreProvider(n.q.b.a $receiver) {
        super(0);
        this.$ownerProvider = $receiver;
    }
}
