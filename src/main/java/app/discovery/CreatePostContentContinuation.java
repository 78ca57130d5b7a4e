/*
 * Continuation for the suspending DiscoveryViewModel.createPost: invokeSuspend stores the resumed
 * value in result and calls createPost again with null arguments and this object, which carries
 * label and the saved L$0.
 */
package app.discovery;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.seltanex.app.discovery.DiscoveryViewModel", f = "DiscoveryViewModel.kt", l = {512}, m = "createPostContent")
public final class CreatePostContentContinuation extends ContinuationImpl {
    public int label;
    public Object L$0;
    public Object result;
    public final DiscoveryViewModel this$0;

    public CreatePostContentContinuation(DiscoveryViewModel discoveryViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = discoveryViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label so createPost sees a resumption and reuses this object
        // instead of starting a new call.
        this.label |= Integer.MIN_VALUE;
        return DiscoveryViewModel.createPost(this.this$0, null, null, null, this);
    }
}
