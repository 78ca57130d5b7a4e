/*
 * Shows follow entries in a recycler view and routes each row action to a shared view model. The
 * view model is resolved lazily through this fragment's view-model store, using the factory from
 * ViewModelFactoryProducer. When the activity is created, the fragment sets up the list, an action
 * bar with a back icon and a title, and swipe refresh. It then observes five live data streams
 * from the view model: items, loading, refreshing, events and completion. Row clicks launch tasks
 * in the view model's coroutine scope, so a task keeps running after the click and is cancelled
 * when the view model is cleared.
 */
package app.follow;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.AppUtilsKt;
import app.base.ContainerFragment;
import app.base.LazyValue;
import app.comment.CommentItemDecoration;
import app.profile2.ProfileResultContract;

import com.seltanex.app.R;
import com.seltanex.app.general.MvmActionBar;
import com.seltanex.app.profile.ProfileActivity;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import androidx.lifecycle.ViewModelKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import app.util.CoroutineUtils;

public final class LikeFragment extends ContainerFragment {

    /**
     * Holds reflective property references by slot; only the first three of the four slots are
     * filled.
     */
    public static final KProperty<Object>[] delegates;
    public static final LikeFragment.Companion companion;
    static {
        KProperty<Object>[] properties = new KProperty[4];
        PropertyReference1Impl coro = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LikeFragment.class), "type", "getType()I");
        properties[0] = coro;
        PropertyReference1Impl coro1 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LikeFragment.class), "title", "getTitle()Ljava/lang/String;");
        properties[1] = coro1;
        PropertyReference1Impl coro2 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LikeFragment.class), "useSub", "getUseSub()Ljava/lang/String;");
        properties[2] = coro2;
        delegates = properties;
        companion = new LikeFragment.Companion(null);
    }

    public final String tag = "FollowerFragment";

    /**
     * Bound to the LIKE_POST_TYPE argument key through the shared argument helper, like postSub
     * below with its own key.
     */
    public final LazyValue postType = AppUtilsKt.fragmentArgument(this, "LIKE_POST_TYPE", null, 2);
    {
        // The title argument is read into a delegate that is never stored.
        AppUtilsKt.fragmentArgument(this, "LIKE_POST_TITLE", null, 2);
    }
    public final LazyValue postSub = AppUtilsKt.fragmentArgument(this, "LIKE_POST_SUB", null, 2);
    /**
     * Nothing is created until getViewModel first reads this lazy. At that point the store comes
     * from this fragment through FragmentProvider and ViewModelStoreProvider, the extras from the
     * fragment's defaults, and the factory from ViewModelFactoryProducer.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(FollowViewModel.class), new ViewModelStoreProvider(new FragmentProvider(this)), this::getDefaultViewModelCreationExtras, new ViewModelFactoryProducer());
    public final ActivityResultLauncher<ProfileActivity.Input> profileLauncher;

    public LikeFragment() {
        // Registration has to happen during construction, because the activity result API rejects
        // launchers registered once the fragment is already created.
        ActivityResultLauncher<ProfileActivity.Input> launcher = registerForActivityResult(new ProfileResultContract(), new ProfileResultCallback(this));
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(\n        ProfileContract()\n    ) {\n        Logger.d(TAG, \"onActivityResult: ${it?.toString()}\")\n    }");
        this.profileLauncher = launcher;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.like_fragment, viewGroup, false);
    }

    /**
     * The first call creates or fetches the view model, so it must run only while the fragment is
     * attached.
     */
    public final FollowViewModel getViewModel() {
        return (FollowViewModel) this.viewModel.getValue();
    }

    @Override
    @SuppressLint("UseRequireInsteadOfGet")
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // A null context means the fragment is detached, so no view setup is done.
        if (getContext() == null) {
            return;
        }
        ((ImageView) (getView() == null ? null : getView().findViewById(R.id.ivFish))).setOnClickListener(new BackClickListener(this));
        // The list is set up only if the layout has it; when it is null, both the adapter and its
        // row listener are skipped.
        RecyclerView recyclerView = (RecyclerView) (getView() == null ? null : getView().findViewById(R.id.vLike));
        if (recyclerView != null) {
            // Orientation 1 is vertical, and false keeps items in top-to-bottom order.
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.addItemDecoration(new CommentItemDecoration());
            LikeAdapter likeAdapter = new LikeAdapter();
            likeAdapter.listener = new LikeAdapter.ItemActionListener() {
                @Override
                public void onDeleteClick(int i) {
                    FollowViewModel viewModel = LikeFragment.this.getViewModel();
                    Objects.requireNonNull(viewModel);
                    // Hides the row at position i through HideItemTask in the view model's scope;
                    // the index passes through unchanged.
                    CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new HideItemTask(viewModel, i, null), 3, null);
                }

                @Override
                public void onFollowClick(int i) {
                    FollowViewModel viewModel = LikeFragment.this.getViewModel();
                    FragmentActivity activity = LikeFragment.this.getActivity();
                    // The activity must still be attached here; after detach this check throws
                    // instead of starting the follow task.
                    Intrinsics.checkNotNull(activity);
                    Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
                    Objects.requireNonNull(viewModel);
                    Intrinsics.checkNotNullParameter(activity, "context");
                    // The activity goes to the follow task as its context, together with the row
                    // position.
                    CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new FollowClickItem(viewModel, i, activity, null), 3, null);
                }

                @Override
                public void onPrimaryClick(int i) {
                    FollowViewModel viewModel = LikeFragment.this.getViewModel();
                    Objects.requireNonNull(viewModel);
                    // A primary click reloads the requests as a whole; the row index i is not
                    // used.
                    CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new LoadRequestsTask(viewModel, null), 3, null);
                }
            };
            recyclerView.setAdapter(likeAdapter);
        }
        // The action bar has to exist in the layout, since it is used below without a null check.
        MvmActionBar mvmActionBar = (MvmActionBar) (getView() == null ? null : getView().findViewById(R.id.vActionbar));
        Integer iconColor = Integer.valueOf(R.color.color_dark);
        // The back icon's action forwards to the activity's back handling while attached and
        // returns Unit, as a Kotlin Function0 must.
        final class BackPressedAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                ComponentActivity activity = LikeFragment.this.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                return Unit.INSTANCE;
            }

            public BackPressedAction() {
                super(0);
            }
        }
        mvmActionBar.setLeftComponentList(CoroutineUtils.listOf(new MvmActionBar.Component.IconResComponent(R.mipmap.icon_left_fish, iconColor, new BackPressedAction())));
        // The title is read from the activity's resources, so a detached fragment throws at the
        // null check.
        Activity activity = getActivity();
        Intrinsics.checkNotNull(activity);
        String string = activity.getResources().getString(R.string.following);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.following)");
        // UnitCallback is given as the title component's callback, and it does nothing.
        mvmActionBar.setMiddleComponentList(CoroutineUtils.listOf(new MvmActionBar.Component.TextStringComponent(string, R.dimen.font_18, R.color.color_dark, R.font.poppins_semibold, UnitCallback.INSTANCE)));
        ((SwipeRefreshLayout) (getView() == null ? null : getView().findViewById(R.id.vSwipeRefreshLayout))).setOnRefreshListener(new SwipeRefreshListener(this));
        // Binding to the view lifecycle owner removes these observers when the view is destroyed,
        // so a recreated view does not collect duplicates.
        FollowViewModel viewModel = getViewModel();
        viewModel.followItems.observe(getViewLifecycleOwner(), new FollowItemsObserver(this));
        viewModel.loading.observe(getViewLifecycleOwner(), new LoadingObserver(this));
        viewModel.refreshing.observe(getViewLifecycleOwner(), new RefreshingObserver(this));
        viewModel.events.observe(getViewLifecycleOwner(), new EventsObserver(this));
        viewModel.completionEvent.observe(getViewLifecycleOwner(), new CompletionObserver(this));
    }

    // Supplies the factory that creates the view model for this fragment.
    private final class ViewModelFactoryProducer extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            // The view-model lazy calls this when it first resolves the view model, and the
            // factory receives this fragment.
            return new FollowViewModelFactory(LikeFragment.this);
        }

        public ViewModelFactoryProducer() {
            super(0);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

}
