/*
 * Runs when an order click is launched on the product detail screen. It takes the id of the
 * product the view model currently holds and posts an OpenProductEvent with that id to the view
 * model's messages. Nothing is posted if no product is loaded or if the loaded product has a null
 * id. `create` makes a new instance tied to the same view model for each launch.
 */
package app.product;

import com.amplifyframework.datastore.generated.model.CampaignProduct;

import app.base.Event;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.util.CoroutineUtils;

@DebugMetadata(c = "com.seltanex.app.product.ProductDetailViewModel$clickOrder$1", f = "ProductDetailViewModel.kt", l = {}, m = "invokeSuspend")
public final class ClickOrderAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProductDetailViewModel viewModel;

    @Override
    public Object invoke(Object scope, Object completion) {
        return invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        CampaignProduct product = viewModel.product.getValue();
        String productId;
        // A missing product and a product without an id both end as a null `productId`, so the
        // single check below covers both cases.
        if (product == null) {
            productId = null;
        } else {
            productId = product.getId();
        }
        if (productId == null) {
            return Unit.INSTANCE;
        }
        // A new Event is posted on every click, even when the id is the same as the last one.
        viewModel.messages.setValue(new Event<>(new ProductDetailEvent.OpenProductEvent(productId)));
        return Unit.INSTANCE;
    }

    public ClickOrderAction(ProductDetailViewModel viewModel, Continuation<? super ClickOrderAction> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ClickOrderAction(viewModel, (Continuation) completion);
    }
}
