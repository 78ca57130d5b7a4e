/*
 * Runs in one step without suspending: invoke builds a fresh instance through create, and the body
 * writes straight into the view model's field. Because this is a plain field assignment and not a
 * LiveData update, no observer is notified; the new value is seen only when username is next read.
 */
package app.signup;

import java.util.UUID;

import app.util.CoroutineUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

/**
 * Replaces viewModel.username with a new random identifier.
 */
@DebugMetadata(c = "com.seltanex.app.signup.SignUpViewModel$refreshUuid$1", f = "SignUpViewModel.kt", l = {}, m = "invokeSuspend")
public final class RefreshUuidCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SignUpViewModel viewModel;

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((RefreshUuidCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        // UUID.randomUUID gives a random version 4 identifier, and toString yields 36 characters:
        // hex groups of 8, 4, 4, 4 and 12 joined by hyphens. Each run discards the previous value.
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID().toString()");
        viewModel.username = uuid;
        return Unit.INSTANCE;
    }

    public RefreshUuidCoroutine(SignUpViewModel viewModel, Continuation<? super RefreshUuidCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        return new RefreshUuidCoroutine(viewModel, (Continuation) completion);
    }
}
