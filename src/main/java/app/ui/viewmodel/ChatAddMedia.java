/*
 * Appends picked media to ChatViewModel.chatMessages in a coroutine body that finishes in one call
 * without suspending. The captured (Uri, String) pairs are cut to the first entry, and each kept
 * pair becomes a CreatePostMedia. The result is added after the current contents of chatMessages,
 * which count as empty when null. create and invoke copy the two captured fields into a fresh
 * instance before running invokeSuspend, so every run reads the same pairs and view model.
 */
package app.ui.viewmodel;

import android.net.Uri;
import app.post.create.CreatePostMedia;
import app.util.CoroutineUtils;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.seltanex.app.ui.viewmodel.ChatViewmodel$addMedia$1", f = "ChatViewmodel.kt", l = {}, m = "invokeSuspend")
public final class ChatAddMedia extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List<Pair<Uri, String>> $this_addMedia;
    public final ChatViewModel this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);

        // take(..., 1) keeps at most one pair. An empty list adds nothing, and a list of three
        // pairs adds only its first.
        Iterable pairs = CollectionsKt.take($this_addMedia, 1);
        Collection preparePost = new ArrayList(CoroutineUtils.collectionSizeOrDefault(pairs, 10));
        Iterator it = pairs.iterator();
        while (it.hasNext()) {
            Pair pair = (Pair) it.next();
            preparePost.add(new CreatePostMedia(null, (Uri) pair.getFirst(), (String) pair.getSecond(), 1));
        }
        ChatViewModel chatViewmodel = this.this$0;
        List<CreatePostMedia> current = chatViewmodel.chatMessages.getValue();
        // A null value is replaced by an empty list so that plus always has a collection to start
        // from.
        List media = current == null ? EmptyList.INSTANCE : current;
        // plus returns a new list and leaves the old one unchanged. For example, two existing
        // items plus one kept pair give a three-item list that is set as the new value.
        chatViewmodel.chatMessages.setValue(CollectionsKt.plus((Collection) media, (Iterable) preparePost));
        return Unit.INSTANCE;
    }

    public ChatAddMedia(List<? extends Pair<? extends Uri, String>> list, ChatViewModel chatViewmodel, Continuation<? super ChatAddMedia> completion) {
        super(2, (Continuation) completion);
        this.$this_addMedia = (List<Pair<Uri, String>>) (List) list;
        this.this$0 = chatViewmodel;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        return (Continuation) new ChatAddMedia(this.$this_addMedia, this.this$0, (Continuation) completion);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        // The value argument is ignored, and the fresh instance runs with Unit as its resume
        // value.
        return ((ChatAddMedia) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
