/*
 * Screen fragment for the bookmark list, built around a lazily created BookMarkModel. The
 * constructor sets up the model's lazy lookup in this fragment's own ViewModelStore and registers
 * all ten activity-result launchers, because registration must happen before the fragment is
 * created. onViewCreated then subscribes observer objects to the model's LiveData streams and to
 * AppPreferences.unreadCount. It also wires the action bar, list scrolling, tabs, pull-to-refresh
 * and the close icon. Every observer and listener built there is handed this fragment rather than
 * a single value, so each can reach its public fields, view model and launchers.
 */
package app.chat.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.collections.CollectionsKt;
import com.seltanex.app.R;
import app.base.AppPreferences;
import app.base.AppUtilsKt;
import app.base.ContainerFragment;
import app.base.LazyValue;
import app.core.common.ui.model.BookMarkAdapter;
import app.chat.search.ChatMessageContract;
import app.chat.search.EditPostContract;
import app.chat.search.EditeForwardPostContract;
import app.chat.search.ForwardPostContract;
import app.chat.search.ShareDialogCreateChatContract;
import app.collect.model.BookMarkModel;
import com.seltanex.app.comment.CommentActivity;
import app.comment.CommentContract;
import com.seltanex.app.deliciousfood.foodrecord.RecordActivity;
import com.seltanex.app.deliciousfood.restaurant.RestaurantDetailsActivity;
import app.foodrecord.detail.RecordActivityContract;
import app.restaurant.detail.RestaurantDetailsContract;
import app.restaurant.model.RestaurantEntity;
import com.seltanex.app.general.MvmActionBar;
import com.seltanex.app.general.MvmTabBookMarkLayout;
import com.seltanex.app.post.detail.PostDetailActivity;
import app.post.detail.PostDetailContract;
import com.seltanex.app.profile.ProfileActivity;
import app.profile2.ProfileResultContract;
import com.seltanex.app.ui.act.ChatMessageActivity;
import com.seltanex.app.ui.act.EditeForwardPostActivity;
import com.seltanex.app.ui.act.EditeHomePostActivity;
import com.seltanex.app.ui.act.ForwardPostActivity;
import com.seltanex.app.ui.act.ShareDialogCreateChatActivity;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class BookMarkFragment extends ContainerFragment {

    public int currentPage;

    public boolean isLoading;

    public RestaurantEntity selectedRestaurant;

    /** The post whose share button was tapped last (PostActionListener.onPostClick); the share sheet's entries act on it. */
    public RestaurantEntity selectedItem;

    // Metadata of the delegated useSub property.
    public static final KProperty<Object>[] propertyDelegates = new KProperty[]{new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BookMarkFragment.class), "useSub", "getUseSub()Ljava/lang/String;")};

    /**
     * Empty holder object; its constructor takes a DefaultConstructorMarker, which is passed as
     * null here.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Lazily reads the fragment argument stored under the key BOOK_MARK_SUB; propertyDelegates
     * describes it as a String property with the getter getUseSub.
     */
    public final LazyValue useSub = AppUtilsKt.fragmentArgument(this, "BOOK_MARK_SUB", null, 2);

    /**
     * Resolved on the first getViewModel call, using the factory, store owner and creation extras
     * chosen in the constructor.
     */
    public final Lazy viewModel;

    /**
     * Each launcher below is assigned once in the constructor, pairing a contract that turns its
     * Input into a launch request with a callback that receives the returned result.
     */
    public final ActivityResultLauncher<ShareDialogCreateChatActivity.Input> shareDialogLauncher;

    public final ActivityResultLauncher<ProfileActivity.Input> profileLauncher;

    public final ActivityResultLauncher<PostDetailActivity.Input> postDetailLauncher;

    public final ActivityResultLauncher<ForwardPostActivity.Input> forwardPostLauncher;

    public final ActivityResultLauncher<RecordActivity.Input> recordLauncher;

    public final ActivityResultLauncher<RestaurantDetailsActivity.Input> restaurantLauncher;

    public final ActivityResultLauncher<EditeHomePostActivity.Input> editHomePostLauncher;

    public final ActivityResultLauncher<EditeForwardPostActivity.Input> editForwardPostLauncher;

    /**
     * Static, so a single value is shared by every BookMarkFragment instance and outlives any one
     * of them.
     */
    public static RestaurantEntity cachedRecord;

    public final ActivityResultLauncher<ChatMessageActivity.Input> chatMessageLauncher;

    public final ActivityResultLauncher<CommentActivity.Input> commentLauncher;

    /**
     * Created once per fragment instance in the constructor, so the same adapter object survives
     * when the fragment's view is destroyed and recreated.
     */
    public BookMarkAdapter adapter;

    /**
     * Starts true for every new instance; the constructor sets it.
     */
    public boolean isFirstLoad;

    /**
     * Runs on each view creation, so after a view is rebuilt all bindings below are made again
     * against the new views.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context context = getContext();
        // A detached fragment returns here before any wiring; the context found here is also
        // handed to NavigationObserver.
        if (context == null) {
            return;
        }
        // The first getViewModel call creates the model through the lazy; later calls, including
        // those from observers, return the same instance.
        BookMarkModel v = getViewModel();
        // Every subscription uses the view lifecycle owner, so it ends when the view is destroyed,
        // and a recreated view subscribes afresh without stacking duplicate observers.
        v.notifyUpdate.observe(getViewLifecycleOwner(), new BookmarkObserver(this));
        v.likeState.observe(getViewLifecycleOwner(), new DelayedRefreshObserver(this));
        v.isBusy.observe(getViewLifecycleOwner(), new HideProgressObserver(this));
        v.mode.observe(getViewLifecycleOwner(), new LoadingObserver(this));

        v.listItems.observe(getViewLifecycleOwner(), new BookMarkListObserver(this));

        v.isSaving.observe(getViewLifecycleOwner(), new CancelFavoriteObserver(this));

        v.loading.observe(getViewLifecycleOwner(), new ErrorContainerObserver(this));

        v.resultEvent.observe(getViewLifecycleOwner(), new LoadingFinishObserver(this));

        v.hasError.observe(getViewLifecycleOwner(), new FoodRecordRefreshObserver(this));
        v.tabState.observe(getViewLifecycleOwner(), new BookMarkTabObserver(this));
        // This stream comes from AppPreferences rather than the view model, but it is bound to the
        // same view lifecycle.
        AppPreferences.unreadCount.observe(getViewLifecycleOwner(), new PageIndexObserver(this));

        v.positionRange.observe(getViewLifecycleOwner(), new CommentScrollListener(this));

        v.selectionEvent.observe(getViewLifecycleOwner(), new RestaurantDetailsObserver(this));

        // Only this observer also takes the context obtained at the start of the method.
        v.openEvent.observe(getViewLifecycleOwner(), new NavigationObserver(this, context));
        v.finishEvent.observe(getViewLifecycleOwner(), new FinishEventObserver(this));
        v.postDetailEvent.observe(getViewLifecycleOwner(), new PostDetailNavObserver(this));
        // The found view is cast and used without a null check, so a missing view or a missing
        // vActionbar makes the next call throw a NullPointerException.
        MvmActionBar bar = (MvmActionBar) (getView() == null ? null : getView().findViewById(R.id.vActionbar));
        // Left slot: a chevron icon tinted with the dark color, whose tap runs BackPressAction
        // bound to this fragment.
        bar.setLeftComponentList(CollectionsKt.listOf(new MvmActionBar.Component.IconResComponent(R.drawable.ic_chevron_left, Integer.valueOf(R.color.color_dark), new BackPressAction(this))));
        // Middle slot: a fixed title string with the 18 font-size dimension, the semibold font and
        // the dark color; tapping it runs NoOpFunction0.
        bar.setMiddleComponentList(CollectionsKt.listOf(new MvmActionBar.Component.TextStringComponent("我的收藏", R.dimen.font_18, R.color.color_dark, R.font.poppins_semibold, NoOpFunction0.INSTANCE)));
        RecyclerView recyclerView = (RecyclerView) (getView() == null ? null : getView().findViewById(R.id.rvBookMark));
        // This is the only lookup here that is null-checked; the tab, refresh and icon lookups
        // below are cast and used directly.
        if (recyclerView != null) {
            // setOnScrollListener keeps a single listener and replaces any listener set before,
            // unlike addOnScrollListener.
            recyclerView.setOnScrollListener(new BookmarkScrollListener(this));
        }
        ((MvmTabBookMarkLayout) (getView() == null ? null : getView().findViewById(R.id.vBookTabIndicator))).setListener(new BookmarkTabListener(this));
        ((SwipeRefreshLayout) (getView() == null ? null : getView().findViewById(R.id.swipeFoodRecord))).setOnRefreshListener(new SwipeRefreshListener2(this));
        ((ImageView) (getView() == null ? null : getView().findViewById(R.id.ivLeft))).setOnClickListener(new FinishActivityClickListener3(this));
    }

    /**
     * Runs before the fragment is created, which is the window in which registerForActivityResult
     * may be called; registering later throws IllegalStateException.
     */
    public BookMarkFragment() {
        // Supplies the factory that builds the bookmark view model.
        final class ViewModelFactoryProducer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // The lazy calls this producer only when it first creates the model, and each call
                // returns a new factory bound to this fragment.
                return new ActivityViewModelFactory2(BookMarkFragment.this);
            }

            ViewModelFactoryProducer() {
                // Arity 0 for Kotlin's Lambda base class, which matches Function0.
                super(0);
            }
        }
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer();
        // The supplier returns this fragment, so ViewModelStoreProducer yields this fragment's own
        // store and the model is scoped to this fragment.
        OwnerFragmentSupplier ownerSupplier = new OwnerFragmentSupplier(this);
        // Default creation extras are read from this fragment through a method reference when the
        // model is built.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(BookMarkModel.class), new ViewModelStoreProducer(ownerSupplier), this::getDefaultViewModelCreationExtras, factoryProducer);

        // A singleton callback; it holds no reference to this fragment.
        ActivityResultLauncher<ShareDialogCreateChatActivity.Input> shareDialogLauncher = registerForActivityResult(new ShareDialogCreateChatContract(), ShareDialogObserver.INSTANCE);
        this.shareDialogLauncher = shareDialogLauncher;

        ActivityResultLauncher<ProfileActivity.Input> profileLauncher = registerForActivityResult(new ProfileResultContract(), new ProfileResultListener(this));
        this.profileLauncher = profileLauncher;

        // PostDetailResultCallback ignores whatever the post detail screen returns.
        ActivityResultLauncher<PostDetailActivity.Input> postDetailLauncher = registerForActivityResult(new PostDetailContract(), PostDetailResultCallback.instance);
        this.postDetailLauncher = postDetailLauncher;
        ActivityResultLauncher<ForwardPostActivity.Input> forwardPostLauncher = registerForActivityResult(new ForwardPostContract(), new ForwardPostResultCallback(this));
        this.forwardPostLauncher = forwardPostLauncher;
        ActivityResultLauncher<RecordActivity.Input> recordLauncher = registerForActivityResult(new RecordActivityContract(), new RecordObserver(this));
        this.recordLauncher = recordLauncher;
        ActivityResultLauncher<RestaurantDetailsActivity.Input> restaurantLauncher = registerForActivityResult(new RestaurantDetailsContract(), new DetailsResultObserver(this));
        this.restaurantLauncher = restaurantLauncher;
        ActivityResultLauncher<EditeHomePostActivity.Input> editHomePostLauncher = registerForActivityResult(new EditPostContract(), new EditPostResultHandler(this));
        this.editHomePostLauncher = editHomePostLauncher;
        ActivityResultLauncher<EditeForwardPostActivity.Input> editForwardPostLauncher = registerForActivityResult(new EditeForwardPostContract(), new ForwardPostObserver(this));
        this.editForwardPostLauncher = editForwardPostLauncher;

        // Another singleton callback with no reference to this fragment.
        ActivityResultLauncher<ChatMessageActivity.Input> chatMessageLauncher = registerForActivityResult(new ChatMessageContract(), ChatMessageResultCallback.INSTANCE);
        this.chatMessageLauncher = chatMessageLauncher;
        ActivityResultLauncher<CommentActivity.Input> commentLauncher = registerForActivityResult(new CommentContract(), new CommentEventConsumer(this));
        this.commentLauncher = commentLauncher;
        this.isFirstLoad = true;
        this.adapter = new BookMarkAdapter();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the root's layout attributes from the XML are not
        // applied at this point; the fragment manager attaches the returned view.
        return layoutInflater.inflate(R.layout.bookmark_fragment_layout, null);
    }

    /**
     * Accessing the model from a fragment that is not attached fails, because the store lookup
     * needs an attached fragment.
     */
    public final BookMarkModel getViewModel() {
        return (BookMarkModel) viewModel.getValue();
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {

        }

    }
}
