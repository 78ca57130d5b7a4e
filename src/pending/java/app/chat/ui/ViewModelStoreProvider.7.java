package app.chat.ui;

public final class ViewModelStoreProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 ownerProducer;

    @Override
    public Object e() {
        // Looked up on every call, not cached. The producer's result must be a k.p.k0, or the cast
        // throws.
        k.p.j0 store = ((k.p.k0)this.ownerProducer.e()).getViewModelStore();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
        return store;
    }

    public ViewModelStoreProvider(kotlin.jvm.functions.Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
}
