/*
 * Sends the view model a navigation event toward the author of the current post. invokeSuspend
 * reads the post and takes its author's id. When both exist, it sets navigationEvents to an Event
 * wrapping a PostUserAction built from the post id and that user id. If the post or the author id
 * is missing, it calls showError instead. The body has no suspension points, so each launch
 * completes in one pass.
 */
package app.post.detail;

import com.amplifyframework.datastore.generated.model.Post;
import com.amplifyframework.datastore.generated.model.User;

import app.base.Event;
import app.post.action.PostAction.PostUserAction;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.seltanex.app.post.detail.PostDetailViewModel$clickBackPress$1", f = "PostDetailViewModel.kt", l = {}, m = "invokeSuspend")
/* compiled from: PostDetailViewModel.kt */
public final class ClickBackPressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PostDetailViewModel viewModel;

    public ClickBackPressCoroutine(PostDetailViewModel postDetailViewModel, Continuation<? super ClickBackPressCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = postDetailViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ClickBackPressCoroutine(this.viewModel, (Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ClickBackPressCoroutine) (Continuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String userId;
        User user;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        Post value = this.viewModel.post.getValue();
        // A null post and a post without a user both leave userId null, which the check below
        // handles the same way as a missing post.
        if (value == null || (user = value.getUser()) == null) {
            userId = null;
        } else {
            userId = user.getId();
        }
        if (value == null || userId == null) {
            this.viewModel.showError();
        } else {
            // The post id goes first and the author id second in PostUserAction.
            this.viewModel.navigationEvents.setValue(new Event<>(new PostUserAction(value.getId(), userId)));
        }
        return Unit.INSTANCE;
    }
}
