/*
 * Runs a coroutine body that has no suspension points and holds no state. create returns a new
 * instance for each completion, and invoke runs invokeSuspend at once with Unit, which returns
 * Unit after any failure passed in has been rethrown.
 */
package app.post.detail;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

@DebugMetadata(c = "com.seltanex.app.post.detail.PostDetailViewModel$buildNewList$2", f = "PostDetailViewModel.kt", l = {}, m = "invokeSuspend")
/* compiled from: PostDetailViewModel.kt */
public final class BuildNewListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // The arity of 2 matches the Function2 contract of scope plus completion.
    public BuildNewListCoroutine(Continuation<? super BuildNewListCoroutine> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new BuildNewListCoroutine((Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((BuildNewListCoroutine) (Continuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume value is rethrown here, so nothing after this line runs in that case.
        ResultKt.throwOnFailure(result);
        new ArrayList();
        return Unit.INSTANCE;
    }
}
