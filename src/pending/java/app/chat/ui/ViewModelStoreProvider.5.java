package app.chat.ui;

public final class ViewModelStoreProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final kotlin.jvm.functions.Function0 $ownerProvider;

    @Override
    public Object e() {
        // The owner must be a k.p.k0, or this cast throws ClassCastException.
        k.p.j0 viewModelStore = ((k.p.k0) this.$ownerProvider.e()).getViewModelStore();
        return viewModelStore;
    }

    public ViewModelStoreProvider(kotlin.jvm.functions.Function0 $receiver) {
        super(0);
        this.$ownerProvider = $receiver;
    }
}
