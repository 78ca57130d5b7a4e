/*
 * Continuation object for the view model's suspend createPostContent. It holds the resumed result,
 * the state label and one saved value, and on resume it hands itself back to createPostContent.
 */
package app.profile2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.seltanex.app.profile.ProfileViewModel", f = "ProfileViewModel.kt", l = {834}, m = "createPostContent")
public final class CreatePostContentContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Object savedFirst;
    public final ProfileViewModel viewModel;

    public CreatePostContentContinuation(ProfileViewModel profileViewModel, Continuation<? super CreatePostContentContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = profileViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and keeps the lower bits; for
        // example, label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return ProfileViewModel.createPostContent(this.viewModel, null, null, null, this);
    }
}
