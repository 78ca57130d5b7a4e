package app.chat.ui;

/**
 * Resolves the store only when invoked. The producer must return a ViewModelStoreOwner, or the
 * cast throws.
 */
public final class ViewModelStoreProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 producer;
    @Override
    public java.lang.Object invoke() {
        androidx.lifecycle.ViewModelStore viewModelStore=((androidx.lifecycle.ViewModelStoreOwner)producer.invoke()).getViewModelStore();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }

    public ViewModelStoreProvider(kotlin.jvm.functions.Function0 producer) {
        super(0);
        this.producer = producer;
    }
}
