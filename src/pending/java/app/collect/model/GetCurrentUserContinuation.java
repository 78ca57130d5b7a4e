/*
 * Holds the resume state for the model's user lookup. When the lookup resumes, invokeSuspend
 * stores the delivered value in result, marks label, and calls loadUser again with this same
 * object so the lookup continues from the saved step.
 */
package app.collect.model;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.seltanex.app.collect.model.BookMarkModel",
        f = "BookMarkModel.kt", l = {143, 145}, m = "getCurrentUser")
public final class GetCurrentUserContinuation extends ContinuationImpl {
    public final BookMarkModel model;
    // Step counter owned by the suspend function; its sign bit serves as the resumed flag.
    public int label;
    // Holds the value delivered by the last resume, for loadUser to read.
    public Object result;

    public GetCurrentUserContinuation(BookMarkModel model, Continuation<? super GetCurrentUserContinuation> continuation) {
        super((Continuation) continuation);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the state as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return BookMarkModel.loadUser(this.model, this);
    }
}
