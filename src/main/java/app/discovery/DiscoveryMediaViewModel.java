/*
 * Keeps the media list being shown and the index of the current item as observable values. Both
 * are filled once from the constructor arguments by a coroutine started in the view model's scope.
 * The inner coroutine carries the two arguments, and each of its entry points writes the list
 * before the index.
 */
package app.discovery;

import app.discovery.model.MediaList;

public final class DiscoveryMediaViewModel extends androidx.lifecycle.ViewModel {
    public final androidx.lifecycle.MutableLiveData<MediaList> mediaList = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<Integer> currentIndex = new androidx.lifecycle.MutableLiveData<>();

    /**
     * A null list is rejected at once. The values themselves are published by the launched
     * coroutine rather than assigned here, so they appear when that coroutine runs, and the launch
     * is tied to the view model's scope.
     */
    public DiscoveryMediaViewModel(MediaList mediaList, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mediaList, "mediaListParam");
        app.util.CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, null, new InitialLoadCoroutine(mediaList, i, null), 3, null);
    }

    // Publishes the media list and start index passed to the constructor.
    @kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.seltanex.app.discovery.DiscoveryMediaViewModel$1", f = "DiscoveryMediaViewModel.kt", l = {}, m = "invokeSuspend")
    final class InitialLoadCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        // The list and start index captured at construction; each entry point reads them
        // unchanged.
        public final MediaList mediaListParam;
        public final int index;

        InitialLoadCoroutine(MediaList mediaListParam, int index, kotlin.coroutines.Continuation<? super InitialLoadCoroutine> continuation) {
            super(2, (kotlin.coroutines.Continuation) continuation);
            this.mediaListParam = mediaListParam;
            this.index = index;
        }

        // Builds a fresh coroutine with the same captured list and index for each start; the
        // receiver argument is ignored.
        @Override
        public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
            return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new InitialLoadCoroutine(this.mediaListParam, this.index, (kotlin.coroutines.Continuation) continuation);
        }

        // Runs the body at once without building a new instance. The completion's context is read
        // and then discarded, both values are set, and Unit is returned.
        @Override
        public Object invoke(Object scope, Object completion) {
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
            kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
            DiscoveryMediaViewModel viewModel = DiscoveryMediaViewModel.this;
            MediaList mediaListParam = this.mediaListParam;
            int index = this.index;
            if (continuation != null) {
                continuation.getContext();
            }
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(unit);
            viewModel.mediaList.setValue(mediaListParam);
            viewModel.currentIndex.setValue(new Integer(index));
            return unit;
        }

        // This resume entry point has no suspension point: it rethrows a failed result, then
        // writes both values in one step.
        @Override
        public final Object invokeSuspend(Object obj) {
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(obj);
            // The list is set first, so an observer of the index that reads the list already sees
            // the new list.
            DiscoveryMediaViewModel.this.mediaList.setValue(this.mediaListParam);
            androidx.lifecycle.MutableLiveData<Integer> currentIndex = DiscoveryMediaViewModel.this.currentIndex;
            int index = this.index;
            currentIndex.setValue(new Integer(index));
            return kotlin.Unit.INSTANCE;
        }
    }
}
