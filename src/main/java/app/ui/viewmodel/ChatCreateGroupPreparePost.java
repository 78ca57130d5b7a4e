/*
 * Coroutine body that turns the view model's selected media into a create-post request: it maps
 * each item in mediaPairs to its realPath, wraps the list in a CreatePostParam and a
 * CreatePostWithParam action, and publishes that action as an Event on viewModel.result. invoke
 * runs the same steps directly instead of going through create and invokeSuspend, so both bodies
 * must be changed together.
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
        c = "com.seltanex.app.ui.viewmodel.ChatCreateGroupViewModel$preparePost$1",
        f = "ChatCreateGroupViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class ChatCreateGroupPreparePost extends SuspendLambda implements Function2<Object, Object, Object> {
    // The view model whose mediaPairs is read and whose result live data receives the action;
    // create passes it on to each new instance.
    public final ChatCreateGroupViewModel viewModel;

    @Override
    public Object invoke(Object scope, Object completion) {
        Continuation continuation = (Continuation) completion;
        ChatCreateGroupViewModel viewModel = this.viewModel;
        if (continuation != null) {
            continuation.getContext();
        }
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(unit);
        // LiveData.setValue must be called on the main thread, so this body must run on a
        // main-thread dispatcher.
        MutableLiveData resultData = viewModel.result;
        List<CreatePostMedia> mediaList = viewModel.mediaPairs.getValue();
        List realPaths;
        if (mediaList == null) {
            realPaths = null;
        } else {
            List mutableMedia = CollectionsKt.toMutableList(mediaList);
            // For a collection the size hint is its own size, e.g. three media items give a list
            // sized three, and paths keep the media order.
            ArrayList paths = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(mutableMedia, 10));
            for (CreatePostMedia media : (ArrayList<CreatePostMedia>) mutableMedia) {
                paths.add(media.realPath);
            }
            realPaths = CollectionsKt.toList(paths);
        }
        // A null mediaPairs value still yields a request, with an empty path list.
        List postPaths = realPaths == null ? EmptyList.INSTANCE : realPaths;
        CreatePostParam param = new CreatePostParam("", postPaths);
        CreatePostAction.CreatePostWithParam action = new CreatePostAction.CreatePostWithParam(param);
        resultData.setValue(new Event<>(action));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failed result, before any live data is
        // touched.
        ResultKt.throwOnFailure(result);
        ChatCreateGroupViewModel viewModel = this.viewModel;
        MutableLiveData resultData = viewModel.result;
        List<CreatePostMedia> mediaList = viewModel.mediaPairs.getValue();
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
        CreatePostParam param = new CreatePostParam("", postPaths);
        CreatePostAction.CreatePostWithParam action = new CreatePostAction.CreatePostWithParam(param);
        resultData.setValue(new Event<>(action));
        return Unit.INSTANCE;
    }

    public ChatCreateGroupPreparePost(ChatCreateGroupViewModel viewModel, Continuation<? super ChatCreateGroupPreparePost> continuation) {
        // Arity 2 matches the scope and completion arguments of invoke.
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        // The value argument is ignored; a fresh instance bound to the same view model is
        // returned.
        return (Continuation<Unit>) (Continuation) new ChatCreateGroupPreparePost(viewModel, (Continuation) completion);
    }
}
