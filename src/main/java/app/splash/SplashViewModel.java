/*
 * Holds the splash screen state in a MutableStateFlow and exposes it read-only through stateFlow.
 * Construction sets LoadingState and at once launches FetchDataAction in viewModelScope.
 * sendAction launches ReloadAction for SplashAction.Reload and ignores other actions. loadData
 * runs LoadDataAction on the IO dispatcher. States without data are shared singletons, while
 * NavigateState carries the SplashEndPoint to go to.
 */
package app.splash;

import android.app.Application;

import java.util.Objects;

import app.splash.endpoint.SplashEndPoint;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;
import app.util.CoroutineUtils;
import com.seltanex.app.startup.SplashAction;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The view model class for the splash screen.
 *
 */
public final class SplashViewModel extends AndroidViewModel {

    /**
     * Written by actions such as ClickRetryAction; screens should collect stateFlow, which cannot
     * be set.
     */
    public final MutableStateFlow<SplashState> mutableState;
    public final StateFlow<SplashState> stateFlow;

    /**
     * The sealed class of the splash screen states.
     */
    public static abstract class SplashState {

        public SplashState(DefaultConstructorMarker marker) {}

        public SplashState() {}

         public static final class IdleState extends SplashState {
            public static final IdleState INSTANCE = new IdleState();

            public IdleState() {
                super();
            }
        }

         public static final class LoadingState extends SplashState {
            public static final LoadingState INSTANCE;

            static {
                 LoadingState loadingState = new LoadingState();
                INSTANCE = loadingState;
            }

            public LoadingState() {
                super();
            }
        }

        /**
         * The state carrying the end point to navigate to.
         */
         public static final class NavigateState extends SplashState {

            public final SplashEndPoint endPoint;

            /**
             * A null endpoint fails at construction, so a NavigateState always has a target.
             */
            public NavigateState(SplashEndPoint splashEndPoint) {
                super();
                Intrinsics.checkNotNullParameter(splashEndPoint, "endPoint");
                this.endPoint = splashEndPoint;
            }
        }

         public static final class EmptyState extends SplashState {
            public static final EmptyState INSTANCE = new EmptyState();

            public EmptyState() {
                super();
            }
        }

         public static final class OfflineState extends SplashState {
            public static final OfflineState INSTANCE = new OfflineState();

            public OfflineState() {
                super();
            }
        }

         public static final class RetryState extends SplashState {
            public static final RetryState INSTANCE = new RetryState();

            public RetryState() {
                super();
            }
        }


    }

    public SplashViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "app");
        // Starting in LoadingState means collectors see loading before the first fetch result
        // arrives.
        SplashState.LoadingState loadingState = SplashState.LoadingState.INSTANCE;
        this.mutableState = StateFlowKt.MutableStateFlow(loadingState);
        this.stateFlow = FlowKt.asStateFlow(this.mutableState);
        // Launched from the constructor, so no separate start call is needed and each new view
        // model instance fetches again.
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, null, new FetchDataAction(this, null), 3, null);
    }

    /**
     * Runs {@link LoadDataAction} on the {@code j0.c} dispatcher.
     */
    public static final Object loadData(SplashViewModel viewModel, Continuation continuation) {
        Objects.requireNonNull(viewModel);
        // withContext moves LoadDataAction onto Dispatchers.IO and suspends the caller until it
        // ends.
        Object result = CoroutineUtils.withContext(Dispatchers.getIO(), new LoadDataAction(viewModel, null), continuation);
        // The suspension marker is passed up unchanged so the caller suspends, and a finished call
        // returns Unit rather than LoadDataAction's own result.
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }

    /** Reload (the retry and "later" buttons): show loading, then fetch the user and navigate. */
    public final void sendAction(SplashAction action) {
        Intrinsics.checkNotNullParameter(action, "action");
        // Each Reload starts its own ReloadAction, and repeated taps are not merged, so several
        // can run at once.
        if (action instanceof SplashAction.Reload) {
            CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, null, new ReloadAction(this, null), 3, null);
        }
    }
}
