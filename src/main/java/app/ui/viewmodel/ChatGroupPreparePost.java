/*
 * Turns the group view model's selected media into a create-post action and sets it, wrapped in an
 * Event, on imChatResult. The source of each CreatePostMedia in mediaList is collected, in order,
 * into a list. A CreatePostParam is built from an empty string and that list. When mediaList holds
 * null, the param gets an empty list instead, so imChatResult is set on every run. No suspension
 * point is reached, so the body completes in a single invokeSuspend call.
 */
package app.ui.viewmodel;

import app.base.Event;
import app.post.create.CreatePostAction;
import app.post.create.CreatePostMedia;
import app.post.create.CreatePostParam;
import app.util.CoroutineUtils;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.seltanex.app.ui.viewmodel.ChatGroupViewModel$preparePost$1", f = "ChatGroupViewModel.kt", l = {}, m = "invokeSuspend")
public final class ChatGroupPreparePost extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatGroupViewModel this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        ChatGroupViewModel chatGroupViewModel = this$0;
        List<CreatePostMedia> mediaList = chatGroupViewModel.mediaList.getValue();
        List sources;
        if (mediaList == null) {
            sources = null;
        } else {
            // toMutableList copies mediaList first, so the mapping walks a snapshot of the value
            // just read.
            Iterable iterable = CollectionsKt.toMutableList(mediaList);
            Collection collection = new ArrayList(CoroutineUtils.collectionSizeOrDefault(iterable, 10));
            for (CreatePostMedia media : (Iterable<CreatePostMedia>) iterable) {
                collection.add(media.source);
            }
            // The mapped sources are copied again into a read-only list before they go into the
            // param.
            sources = CollectionsKt.toList(collection);
        }
        // For example, three media items give a param with their three sources in the same order,
        // and a null mediaList gives an empty list.
        CreatePostAction.CreatePostWithParam createPostWithParam = new CreatePostAction.CreatePostWithParam(new CreatePostParam("", sources == null ? EmptyList.INSTANCE : sources));
        chatGroupViewModel.imChatResult.setValue(new Event<>(createPostWithParam));
        return Unit.INSTANCE;
    }

    public ChatGroupPreparePost(ChatGroupViewModel chatGroupViewModel, Continuation<? super ChatGroupPreparePost> completion) {
        super(2, (Continuation) completion);
        this.this$0 = chatGroupViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        // Only the view model is captured, so the copy needs nothing else to repeat the same work.
        return (Continuation) new ChatGroupPreparePost(this.this$0, (Continuation) completion);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((ChatGroupPreparePost) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
