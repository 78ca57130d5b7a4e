package app.chat.ui;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Resolves the store on every invoke from the owner the wrapped function returns. That owner must
 * be a ViewModelStoreOwner, or the cast throws.
 */
public final class ViewModelStoreProvider extends Lambda<Object> implements Function0<Object> {
	public final Function0 ownerProducer;
	
	@Override
	public final Object invoke() {
		ViewModelStore viewModelStore;
		viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
		Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
		return viewModelStore;
	}
	
	public ViewModelStoreProvider(Function0 function0) {
		super(0);
		this.ownerProducer = function0;
	}
}
