/*
 * View model for the post-report screen. It holds the loading view model, post id and user id it
 * was built with, and exposes report categories and a submission signal as LiveData. On
 * construction it launches a coroutine in viewModelScope that publishes every ReportCategory
 * value, in declaration order, to categories. No code in this class writes to submitted.
 */
package app.report;

import app.base.LoadingViewModel;

import e.a.a.report.category.ReportCategory;

import java.util.List;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function2;

public final class ReportViewModel extends ViewModel {
    public final LoadingViewModel loadingViewModel;
    public final String postId;
    public final String tag = "ReportViewModel";
    public final String userId;
    /**
     * Null until the coroutine started in the constructor runs, then holds all ten ReportCategory
     * values in enum order.
     */
    public final MutableLiveData<List<ReportCategory>> categories = new MutableLiveData<>();
    /**
     * Signals a submission with Unit; nothing in this class sets it.
     */
    public final MutableLiveData<kotlin.Unit> submitted = new MutableLiveData<>();

    public ReportViewModel(LoadingViewModel loadingViewModel, String postId, String userId) {
        this.loadingViewModel = loadingViewModel;
        this.postId = postId;
        this.userId = userId;
        // Publishes all report categories once the view model is created.
        @kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.seltanex.app.report.ReportViewModel$1", f = "ReportViewModel.kt", l = {}, m = "invokeSuspend")
        final class LoadCategories extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
            @Override
            public Object invoke(Object scope, Object continuation) {
                // invoke receives the scope and the continuation; only the continuation is used,
                // and its context is read but not kept.
                kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) continuation;
                ReportViewModel viewModel = ReportViewModel.this;
                if (completion != null) {
                    completion.getContext();
                }
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                // throwOnFailure does nothing for Unit, so the body goes straight on to
                // publishing.
                kotlin.ResultKt.throwOnFailure(unit);
                // setValue must be called on the main thread; values() always yields the ten
                // constants in declaration order.
                viewModel.categories.setValue(kotlin.collections.ArraysKt.toList(ReportCategory.values()));
                return unit;
            }

            @Override
            public final Object invokeSuspend(Object result) {
                // invokeSuspend is the entry point the coroutine machinery calls when the
                // coroutine runs.
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                // If result carries a failure, it is rethrown here; otherwise the same category
                // list as in invoke is published.
                kotlin.ResultKt.throwOnFailure(result);
                ReportViewModel.this.categories.setValue(kotlin.collections.ArraysKt.toList(ReportCategory.values()));
                return kotlin.Unit.INSTANCE;
            }

            public LoadCategories(kotlin.coroutines.Continuation<? super LoadCategories> completion) {
                // Arity 2 matches the Function2 this lambda implements: scope plus continuation.
                super(2, (kotlin.coroutines.Continuation) completion);
            }

            @Override
            public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
                // Each start gets a fresh instance tied to the given completion; value is ignored
                // because the lambda reaches the view model through the enclosing instance.
                return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new LoadCategories((kotlin.coroutines.Continuation) completion);
            }
        }
        // Started from the constructor, so categories fills soon after creation. The work is
        // cancelled with viewModelScope when the view model is cleared.
        app.util.CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, null, new LoadCategories(null), 3, null);
    }

    /**
     * Nothing extra to release; coroutines in viewModelScope are cancelled by the framework.
     */
    @Override
    public void onCleared() {
    }
}
