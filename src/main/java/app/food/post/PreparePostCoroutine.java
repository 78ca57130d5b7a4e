/*
 * Coroutine body that turns the view model's current text and media list into a ready-to-post
 * result. It reads categories and inputText and maps each CreatePostMedia to its realPath. It then
 * wraps the text and paths in a FoodPostParam inside PostState.Ready and sets that as an Event on
 * the view model's result LiveData. It finishes without suspending and returns Unit.
 */
package app.food.post;

import app.base.Event;
import app.post.create.CreatePostMedia;
import app.util.CoroutineUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.seltanex.app.deliciousfood.FoodPostViewModel$preparePost$1", f = "FoodPostViewModel.kt", l = {}, m = "invokeSuspend")
public final class PreparePostCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FoodPostViewModel viewModel;

    public PreparePostCoroutine(FoodPostViewModel viewModel, Continuation<? super PreparePostCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PreparePostCoroutine(this.viewModel, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the given continuation and runs its body at once.
        return new PreparePostCoroutine(this.viewModel,(Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        androidx.lifecycle.MutableLiveData<Event<PostState>> event;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        Object d2 = this.viewModel.categories.getValue();
        // Throws if categories holds null, so both branches below start from a list.
        Intrinsics.checkNotNull(d2);
        List list = null;
        // An empty list gives empty paths; a non-empty list has its first item dropped before
        // mapping.
        if (((List) d2).size() == 0) {
            event = this.viewModel.result;
            String valueOf =String.valueOf(this.viewModel.inputText.getValue());
            List<CreatePostMedia> d3 = this.viewModel.categories.getValue();
            if (d3 != null) {
                List<CreatePostMedia> mediaList = kotlin.collections.CollectionsKt.toMutableList(d3);
                // Sized from the copied list before the realPaths are added in list order.
                ArrayList arrayList = new ArrayList(CoroutineUtils.collectionSizeOrDefault(mediaList, 10));

                Iterator iterator = mediaList.iterator();
                while (iterator.hasNext()) {
                    arrayList.add(((CreatePostMedia) iterator.next()).realPath);
                }
                list = kotlin.collections.CollectionsKt.toList(arrayList);
            }
            if (list == null) {
                list = EmptyList.INSTANCE;
            }
            event.setValue(new Event<>(new PostState.Ready(new FoodPostParam(valueOf, list))));

        } else {
            event = this.viewModel.result;
            String valueOf = String.valueOf(this.viewModel.inputText.getValue());
            List<CreatePostMedia> d4 = this.viewModel.categories.getValue();
            if (d4 != null) {
                // Works on a copy, so removing the first item does not change the list held by
                // categories.
                List<CreatePostMedia> mediaList = kotlin.collections.CollectionsKt.toMutableList(d4);

                // 第一项不作为上传内容
                ((ArrayList) mediaList).remove(0);
                ArrayList arrayList2 = new ArrayList<>(CoroutineUtils.collectionSizeOrDefault(mediaList, 10));

                Iterator it2 = mediaList.iterator();
                while (it2.hasNext()) {
                    arrayList2.add(((CreatePostMedia) it2.next()).realPath);
                }
                // For media [A, B, C] the first item is removed, which gives the paths of B and C
                // in that order.
                list = kotlin.collections.CollectionsKt.toList(arrayList2);
            }
            // Falls back to an empty list only if categories returned null on this second read.
            if (list == null) {
                list = EmptyList.INSTANCE;
            }
            event.setValue(new Event<>(new PostState.Ready(new FoodPostParam(valueOf, list))));

        }
        return Unit.INSTANCE;
    }
}
