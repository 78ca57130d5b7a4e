package app.product;

import n.l_2;
import n.o.d;
import n.o.i.a;
import n.o.j.a.e_2;
import n.o.j.a.h;
import n.q.b.p_2;

@e_2(c = "com.seltanex.app.product.ProductDetailViewModel$showError$1", f = "ProductDetailViewModel.kt", l = {}, m = "invokeSuspend")
public final class ShowErrorCoroutine extends h implements p_2 {

    public final ProductDetailViewModel viewModel;

    public ShowErrorCoroutine(ProductDetailViewModel viewModel, d<? super ShowErrorCoroutine> continuation) {
        super(2, (d) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final d<l_2> b(Object obj, d<?> continuation) {
        return (d<l_2>) (d) new ShowErrorCoroutine(this.viewModel, (d) continuation);
    }

    @Override
    public Object k(Object p1, Object p2) {
        o.a.b0 scope = (o.a.b0) p1;
        d continuation = (d) p2;
        ProductDetailViewModel viewModel = this.viewModel;
        if (continuation != null) {
            continuation.c();
        }
        l_2 unit = l_2.a;
        a coroutineSingletons = a.COROUTINE_SUSPENDED;
        e.p.a.h.E0(unit);
        viewModel.error.l(Boolean.TRUE);
        return unit;
    }

    @Override
    public final Object o(Object obj) {
        a coroutineSingletons = a.COROUTINE_SUSPENDED;
        e.p.a.h.E0(obj);
        this.viewModel.error.l(Boolean.TRUE);
        return l_2.a;
    }
}
