package app.order;

public final class OrderViewModelFactory implements k.p.f0 {
    public final OrderFragment fragment;

    public OrderViewModelFactory(OrderFragment orderFragment) {
        this.fragment = orderFragment;
    }

    @Override
    public <T extends k.p.c0> T a(Class<T> cls) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cls, "modelClass");
        // The product id may be null when the argument was absent.
        return (T) new OrderViewModel(this.fragment.getRepository(), (String) this.fragment.productId$delegate.getValue(OrderFragment.PROPERTIES[0]));
    }
}
