package app.splash;

import android.app.Application;

import java.util.Objects;

import app.splash.endpoint.SplashEndPoint;

import k.p.AndroidViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import o.a.j0;
import o.a.y1.j_2;
import o.a.y1.k_2;
import o.a.y1.l_2;
import o.a.y1.m_2;

/**
 * The view model class for the splash screen.
 *
 */
public final class SplashViewModel extends AndroidViewModel {

    /**
     * Only this model and its actions write here. stateFlow is built over this same source in the
     * constructor.
     */
    public final j_2<SplashState> mutableState;
    public final l_2<SplashState> stateFlow;

    /**
     * The sealed class of the splash screen states.
     */
    public static abstract class SplashState {

        public SplashState(DefaultConstructorMarker marker) {}

        public SplashState() {}

         /**
          * Use INSTANCE. equals is not overridden, so two separately constructed states never
          * compare equal.
          */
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

            /**
             * The only state with data. Each navigation builds a new instance around one endpoint.
             */
            public final SplashEndPoint endPoint;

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
        // Starts in LoadingState, so observers see loading before any result. The first fetch is
        // handed off here in the constructor, not on first observation.
        SplashState.LoadingState loadingState = SplashState.LoadingState.INSTANCE;
        this.mutableState = new m_2<>(loadingState);
        this.stateFlow = new k_2<>(this.mutableState, null);
        e.p.a.h.a0(k.i.b.f.w(this), null, null, new FetchDataAction(this, null), 3, null);
    }

    /**
     * Runs {@link LoadDataAction} on the {@code j0.c} dispatcher.
     */
    public static final Object loadData(SplashViewModel viewModel, Continuation continuation) {
        Objects.requireNonNull(viewModel);
        Object result = e.p.a.h.Q0(j0.c, new LoadDataAction(viewModel, null), continuation);
        // The suspension marker is passed through unchanged. A completed result is always reported
        // as Unit.
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }
}
