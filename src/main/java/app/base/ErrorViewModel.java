/*
 * Holds a stream of error messages for screens to observe, and offers a suspend call that
 * publishes one. showErrorMessage wraps the message in an Event and hands a block to
 * CoroutineUtils.withContext with the Main dispatcher, since LiveData.setValue must be called on
 * the main thread.
 */
package app.base;

import androidx.lifecycle.ViewModel;
import app.util.CoroutineUtils;
import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/** ViewModel for handling common errors. */
public final class ErrorViewModel extends ViewModel {
    /**
     * Observers receive Event wrappers; getContentIfNotHandled lets only the first reader act on
     * each message.
     */
    public final MutableLiveData<Event<ErrorMessage>> errorMessages = new MutableLiveData<>();

    /** Shows error message. */
    public final Object showErrorMessage(final ErrorMessage errorMessage, Continuation<? super Unit> continuation) {
        /** Suspend block that publishes the message on the main dispatcher. */
        final class ShowErrorMessageBlock extends SuspendLambda implements Function2<Object, Object, Object> {
            ShowErrorMessageBlock(Continuation<?> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public Object invoke(Object value, Object obj) {
                // Direct-call path; like invokeSuspend, it ends by setting the same Event-wrapped
                // message.
                ErrorViewModel viewModel = ErrorViewModel.this;
                ErrorMessage message = errorMessage;
                Continuation completion = (Continuation) obj;
                CoroutineScope coroutineScope = (CoroutineScope) value;
                if (completion != null) {
                    completion.getContext();
                }
                Unit unit = Unit.INSTANCE;
                Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineUtils.throwOnFailure(unit);
                viewModel.errorMessages.setValue(new Event<>(message));
                return unit;
            }

            @Override
            public final Object invokeSuspend(Object $result) {
                Object obj = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineUtils.throwOnFailure($result);
                ErrorViewModel.this.errorMessages.setValue(new Event<>(errorMessage));
                return Unit.INSTANCE;
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                // Builds a fresh block bound to the given completion; the block captures the outer
                // view model and message, so every copy publishes the same message.
                return (Continuation<Unit>) (Continuation) new ShowErrorMessageBlock(completion);
            }
        }
        Object withContext = CoroutineUtils.withContext(
            /*context:*/ Dispatchers.INSTANCE.getMain(),
            /*block:*/ new ShowErrorMessageBlock(null),
            /*completion:*/ continuation
        );
        // Passes the suspended marker through so the caller suspends too; any other result is
        // replaced by Unit, the function's completed value.
        return withContext == CoroutineSingletons.COROUTINE_SUSPENDED ? withContext : Unit.INSTANCE;
    }
}
