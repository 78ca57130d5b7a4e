/*
 * Runs when a comment click is launched on the product detail screen. It reads the product the
 * view model currently holds and, if one is loaded, posts a CommentEvent to the view model's
 * messages. That event carries a comment source built from the product's id. `create` builds a
 * fresh instance bound to the same view model for each new launch.
 */
package app.product;

import com.amplifyframework.datastore.generated.model.CampaignProduct;

import app.base.Event;
import app.comment.source.CommentFrom;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.util.CoroutineUtils;

@DebugMetadata(c = "com.seltanex.app.product.ProductDetailViewModel$clickComment$1", f = "ProductDetailViewModel.kt", l = {}, m = "invokeSuspend")
public final class ClickCommentAction extends SuspendLambda implements Function2<Object, Object, Object> {
    // View model whose `product` value this action reads and whose `messages` it writes.
    public final ProductDetailViewModel viewModel;

    @Override
    public Object invoke(Object scope, Object completion) {
        return invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The incoming result goes through the failure check before any view model state is read.
        CoroutineUtils.throwOnFailure(result);
        CampaignProduct product = viewModel.product.getValue();
        // With no product loaded yet, the click is dropped and no event is posted.
        if (product == null) {
            return Unit.INSTANCE;
        }
        String id = product.getId();
        CommentFrom.CommentFromProduct target = new CommentFrom.CommentFromProduct(id);
        ProductDetailEvent.CommentEvent event = new ProductDetailEvent.CommentEvent(target);
        // A new Event is built for every click, so each click gives the messages observers a
        // distinct value even for the same product.
        viewModel.messages.setValue(new Event<>(event));
        return Unit.INSTANCE;
    }

    public ClickCommentAction(ProductDetailViewModel viewModel, Continuation<? super ClickCommentAction> completion) {
        // Arity 2 matches the Function2 shape (scope, completion) that this lambda implements.
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ClickCommentAction(viewModel, (Continuation) completion);
    }
}
