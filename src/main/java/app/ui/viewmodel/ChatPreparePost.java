/*
 * Coroutine body that builds a create-post request from the items in viewModel.chatMessages,
 * taking each item's realPath, and publishes it as an Event wrapping a CreatePostWithParam action
 * on viewModel.messageStatus. invoke repeats the invokeSuspend steps inline rather than calling
 * create, so edits must go into both.
 */
package app.ui.viewmodel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.base.Event;
import app.post.create.CreatePostAction;
import app.post.create.CreatePostMedia;
import app.post.create.CreatePostParam;
import androidx.lifecycle.MutableLiveData;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

@DebugMetadata(
        c = "com.seltanex.app.ui.viewmodel.ChatViewmodel$preparePost$1",
        f = "ChatViewmodel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class ChatPreparePost extends SuspendLambda implements Function2<Object, Object, Object> {
    // Source of chatMessages and target of messageStatus; create copies it into every new
    // instance.
    public final ChatViewModel viewModel;

    @Override
    public Object invoke(Object scope, Object completion) {
        Continuation continuation = (Continuation) completion;
        ChatViewModel viewModel = this.viewModel;
        if (continuation != null) {
            continuation.getContext();
        }
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(unit);
        MutableLiveData messageStatus = viewModel.messageStatus;
        // The value is treated as a list of CreatePostMedia; an element of any other type makes
        // the loop throw ClassCastException.
        List<CreatePostMedia> mediaList = viewModel.chatMessages.getValue();
        List realPaths;
        if (mediaList == null) {
            realPaths = null;
        } else {
            List mutableMedia = CollectionsKt.toMutableList(mediaList);
            // Capacity is the list size, e.g. two items give two paths in the same order.
            ArrayList paths = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(mutableMedia, 10));
            for (CreatePostMedia media : (ArrayList<CreatePostMedia>) mutableMedia) {
                paths.add(media.realPath);
            }
            realPaths = CollectionsKt.toList(paths);
        }
        // When chatMessages holds null the request is still sent, with no paths.
        List postPaths = realPaths == null ? EmptyList.INSTANCE : realPaths;
        CreatePostParam param = new CreatePostParam("", postPaths);
        CreatePostAction.CreatePostWithParam action = new CreatePostAction.CreatePostWithParam(param);
        // LiveData.setValue must be called on the main thread, or it throws IllegalStateException.
        messageStatus.setValue(new Event<>(action));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so nothing is published.
        ResultKt.throwOnFailure(result);
        ChatViewModel viewModel = this.viewModel;
        MutableLiveData messageStatus = viewModel.messageStatus;
        List<CreatePostMedia> mediaList = viewModel.chatMessages.getValue();
        List realPaths;
        if (mediaList == null) {
            realPaths = null;
        } else {
            Iterable mutableMedia = CollectionsKt.toMutableList(mediaList);
            ArrayList paths = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(mutableMedia, 10));
            for (CreatePostMedia media : (Iterable<CreatePostMedia>) mutableMedia) {
                paths.add(media.realPath);
            }
            realPaths = CollectionsKt.toList(paths);
        }
        List postPaths = realPaths == null ? EmptyList.INSTANCE : realPaths;
        // The first argument is an empty string; only the path list comes from the view model.
        CreatePostParam param = new CreatePostParam("", postPaths);
        CreatePostAction.CreatePostWithParam action = new CreatePostAction.CreatePostWithParam(param);
        messageStatus.setValue(new Event<>(action));
        return Unit.INSTANCE;
    }

    public ChatPreparePost(ChatViewModel viewModel, Continuation<? super ChatPreparePost> continuation) {
        // 2 is the arity, matching invoke's two arguments.
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        // Ignores value and returns a new instance on the given completion with the same view
        // model.
        return (Continuation<Unit>) (Continuation) new ChatPreparePost(viewModel, (Continuation) completion);
    }
}
