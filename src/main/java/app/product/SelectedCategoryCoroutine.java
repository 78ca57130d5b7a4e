/*
 * A coroutine body that switches the product list to a new category. create gives each start its
 * own instance carrying the view model and the chosen category, and invoke runs it with Unit.
 * invokeSuspend clears the old results, stores the category and fetches again without suspending.
 * The view model's shared LiveData fields are what tie it to the list observer and the adapter.
 */
package app.product;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.product.category.picker.ProductCategoryDisplay;
import app.util.CoroutineUtils;

@DebugMetadata(c = "com.seltanex.app.product.ProductViewModel$selectedCategory$1", f = "ProductViewModel.kt", l = {}, m = "invokeSuspend")
/* compiled from: ProductViewModel.kt */
public final class SelectedCategoryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProductViewModel viewModel;
    public final ProductCategoryDisplay category;

    // The arity of 2 matches Function2: a receiver value and a continuation.
    public SelectedCategoryCoroutine(ProductViewModel viewModel, ProductCategoryDisplay category, Continuation<? super SelectedCategoryCoroutine> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
        this.category = category;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new SelectedCategoryCoroutine(this.viewModel, this.category, (Continuation) completion);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((SelectedCategoryCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        // The category is stored before retrieveList runs so the fetch sees the new one.
        this.viewModel.selectedCategory.setValue(this.category);
        // The merged rows and products are both cleared, so nothing from the old category stays on
        // screen while the new list loads.
        this.viewModel.mergedItems.setValue(CollectionsKt.emptyList());
        this.viewModel.products.setValue(CollectionsKt.emptyList());
        // Clearing the message also keeps ProductListObserver from adding the load-more row until
        // a new non-blank message is set.
        this.viewModel.message.setValue(null);
        // retrieveList is called last, after every reset, so a result it sets is not wiped out by
        // the clearing steps above.
        this.viewModel.retrieveList();
        return Unit.INSTANCE;
    }
}
