/*
 * Coroutine body that appends picked media, each a Uri paired with a string, to the view model's
 * categories list while keeping that list at four items or fewer. It reads the current list and
 * posts a createResult event when the request does not fit. It then turns the items that do fit
 * into CreatePostMedia entries and appends them. On an add made while the view model's initialized
 * flag is set, it clears the flag and launches UpdateFirstMediaCoroutine in the view model scope.
 * No step suspends, so the whole body runs in one call.
 */
package app.food.post;

import android.net.Uri;

import app.base.Event;
import app.post.create.CreatePostMedia;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.ResultKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.seltanex.app.deliciousfood.FoodPostViewModel$addMedia$1", f = "FoodPostViewModel.kt", l = {}, m = "invokeSuspend")
public final class AddMediaCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // The picked media in the order given; only the leading ones that fit are used.
    public final List<Pair<Uri, String>> $media;
    public final FoodPostViewModel viewModel;

    // Builds a fresh instance bound to the given continuation and runs its body at once; the first
    // argument is ignored.
    @Override
    public Object invoke(Object obj, Object obj2) {
        AddMediaCoroutine addMediaCoroutine = new AddMediaCoroutine(this.viewModel, this.$media, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        addMediaCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i2;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        FoodPostViewModel viewModel = this.viewModel;
        // A null list counts as zero items.
        List<CreatePostMedia> value = viewModel.categories.getValue();
        if (value == null) {
            i2 = 0;
        } else {
            i2 = value.size();
        }
        // At most four media items are kept
        int intValue = 4 - i2;
        // Example: one item already present and five picked gives room for 3, so the event fires
        // and only the first three are added below.
        if (this.$media.size() > intValue) {
            FoodPostViewModel viewModel2 = this.viewModel;
            viewModel2.createResult.setValue(new Event<>(Unit.INSTANCE));
        }
        // Room is zero or negative once four or more items exist, and then nothing is added.
        if (intValue > 0) {
            Iterable taken = CollectionsKt.take(this.$media, intValue);
            // The new list is sized from the taken items, with 10 used when their size is not
            // known.
            Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(taken, 10));
            for (Pair pair : (Iterable<Pair>) taken) {
                arrayList.add(new CreatePostMedia(null, (Uri) pair.getFirst(), (String) pair.getSecond(), 1));
            }
            FoodPostViewModel viewModel3 = this.viewModel;
            // The flag is cleared before the launch, so later adds do not launch the update again.
            if (viewModel3.initialized) {
                viewModel3.initialized = false;
                // The update runs as its own coroutine in the view model scope rather than inline
                // here.
                app.util.CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel3), null, null, new UpdateFirstMediaCoroutine(viewModel3, null), 3, null);
            }
            // The list is read again instead of reusing the earlier value; null becomes an empty
            // list.
            List<CreatePostMedia> current = viewModel3.categories.getValue();
            List list = current == null ? EmptyList.INSTANCE : current;
            // plus builds a new list, so observers receive a new value rather than a changed one.
            viewModel3.categories.setValue(CollectionsKt.plus(list, arrayList));
        }
        return Unit.INSTANCE;
    }

    // The arity of 2 matches the two-argument invoke.
    public AddMediaCoroutine(FoodPostViewModel foodPostViewModel, List<? extends Pair<? extends Uri, String>> list, Continuation<? super AddMediaCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = foodPostViewModel;
        this.$media = (List<Pair<Uri, String>>) (List) list;
    }

    // Each start gets a fresh instance with the same view model and media.
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AddMediaCoroutine(this.viewModel, this.$media, (Continuation) continuation);
    }
}
