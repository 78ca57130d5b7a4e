/*
 * Product detail screen. It inflates the layout, wires the comment list, the contact, order and
 * see-all buttons and a toolbar back arrow, and observes the view model's product, gallery,
 * comments, error, message and loading streams, each through its own observer. The view model is
 * created lazily in this fragment's own store by a factory that reads the tab view model and the
 * product id argument. Clicks become coroutines launched in the view model scope, and each resume
 * launches ProductDetailPageResumeAction. Profile and comment screens are reached through result
 * launchers registered during construction.
 */
package app.product;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.AppUtilsKt;
import app.base.ContainerFragment;
import app.base.LazyValue;
import app.comment.CommentAdapter;
import app.comment.CommentContract;
import app.comment.CommentItemDecoration;
import app.profile2.ProfileResultContract;

import com.seltanex.app.R;
import com.seltanex.app.comment.CommentActivity;
import com.seltanex.app.profile.ProfileActivity;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import app.util.CoroutineUtils;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.DefaultItemAnimator;

public final class ProductDetailFragment extends ContainerFragment {
    // Property references passed to the delegate that reads the "productId" argument
    public static final KProperty<Object>[] delegatedProperties;
    public static final Companion Companion;
    public final String tag;
    /**
     * Delegate built for the `KEY_PRODUCT_DETAIL_ID` argument. ProductDetailViewModelFactory reads
     * the product id from it through `delegatedProperties[0]`.
     */
    public final LazyValue productIdDelegate;
    /**
     * Resolved on the first `getViewModel` call, and afterwards returns the instance kept in this
     * fragment's store.
     */
    public final Lazy viewModelLazy;
    public final ActivityResultLauncher<ProfileActivity.Input> profileResultLauncher;
    public final ActivityResultLauncher<CommentActivity.Input> commentResultLauncher;

    static {
        KProperty[] properties = new KProperty[2];
        PropertyReference1Impl productIdProperty = new PropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(ProductDetailFragment.class),
                "productId",
                "getProductId()Ljava/lang/String;");
        // Index 0 is the slot the factory uses when reading the product id.
        properties[0] = productIdProperty;
        delegatedProperties = properties;
        Companion = new Companion();
    }

    public ProductDetailFragment() {
        tag = "ProductDetailFragment";
        productIdDelegate = AppUtilsKt.fragmentExtra(this, "KEY_PRODUCT_DETAIL_ID", null);
        final class FactoryProducer extends Lambda<ViewModelProvider.Factory>
                implements Function0<ViewModelProvider.Factory> {
            @Override
            public ViewModelProvider.Factory invoke() {
                // The factory is produced only when the view model is first created, so the tab
                // view model and the product id are read at that time, not during construction.
                return new ProductDetailViewModelFactory(ProductDetailFragment.this);
            }

            FactoryProducer() {
                super(0);
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        // The store comes from this fragment itself, so the view model is scoped to the fragment
        // rather than its activity.
        FragmentOwnerProvider ownerProducer = new FragmentOwnerProvider(this);
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(ProductDetailViewModel.class),
                new ViewModelStoreProvider(ownerProducer),
                this::getDefaultViewModelCreationExtras,
                factoryProducer);
        // Result launchers have to be registered before the fragment is created, which is why both
        // are assigned in the constructor.
        profileResultLauncher = registerForActivityResult(new ProfileResultContract(), new ProfileResultCallback(this));
        // Comment results go to a shared callback instance that holds no reference to this
        // fragment.
        commentResultLauncher = registerForActivityResult(new CommentContract(), CommentResultCallback.INSTANCE);
    }

    //region Fragment lifecycle
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // `attachToRoot` is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.product_detail_fragment, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Context ctx = getContext();
        // Without an attached context nothing is wired, so the screen stays without listeners or
        // observers.
        if (ctx == null) {
            return;
        }

        ctx.getResources().getDimensionPixelOffset(R.dimen.padding_8dp);

        View commentParent = getView();
        // The comment list is set up only when the view exists and contains `vComment`.
        RecyclerView vComment = (RecyclerView) (commentParent == null ? null : commentParent.findViewById(R.id.vComment));
        if (vComment != null) {
            vComment.setLayoutManager(new LinearLayoutManager(ctx, LinearLayoutManager.VERTICAL, false));
            vComment.setItemAnimator(new DefaultItemAnimator());
            vComment.addItemDecoration(new CommentItemDecoration());

            CommentAdapter adapter = new CommentAdapter();
            // Only taps on a comment author's picture or name do anything, and item taps are
            // ignored.
            adapter.commentListener = new CommentAdapter.CommentListener() {
                @Override
                public void onProfileClick(View view, int position) {
                    ProductDetailViewModel viewModel = getViewModel();
                    // The tapped position is handed to ClickProPicOrNameAction, which runs in the
                    // view model scope rather than the view's.
                    CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                            new ClickProPicOrNameAction(viewModel, position, null), 3, null);
                }

                @Override
                public void onItemClick(int position) {
                }
            };
            vComment.setAdapter(adapter);
        }

        ProductDetailViewModel viewModel = getViewModel();
        // Every observer is bound to the view lifecycle owner, so it stops with the view and is
        // not registered twice when the view is recreated.
        viewModel.product.observe(getViewLifecycleOwner(), new ProductObserver(this, ctx));
        viewModel.productMediator.observe(getViewLifecycleOwner(), new GalleryObserver(this, viewModel, ctx));
        viewModel.comments.observe(getViewLifecycleOwner(), new CommentListObserver(this));
        viewModel.error.observe(getViewLifecycleOwner(), new ErrorObserver(this));
        viewModel.messages.observe(getViewLifecycleOwner(), new NavigationObserver(this, ctx));
        viewModel.isLoading.observe(getViewLifecycleOwner(), new OrderButtonObserver(this));

        View launcherParent = getView();
        ((ConstraintLayout) (launcherParent == null ? null : launcherParent.findViewById(R.id.vLauncherContainer)))
                .setOnClickListener(new ContactClickListener(this));
        View orderParent = getView();
        ((TextView) (orderParent == null ? null : orderParent.findViewById(R.id.vOrderButton)))
                .setOnClickListener(new OrderClickListener(this));

        // Add custom view to toolbar
        ImageView back = new ImageView(ctx);
        // The back arrow is built in code, tinted white and added to the toolbar as an extra child
        // view.
        back.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.ic_chevron_left));
        AppUtilsKt.setImageTint(back, R.color.color_white);
        back.setOnClickListener(new BackClickListener(this));

        View toolbarParent = getView();
        ((Toolbar) (toolbarParent == null ? null : toolbarParent.findViewById(R.id.vToolbar))).addView(back);

        View seeAllParent = getView();
        ((TextView) (seeAllParent == null ? null : seeAllParent.findViewById(R.id.vSeeAll)))
                .setOnClickListener(new RefreshClickListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, the first one and each return from another screen, and
        // launches the page resume action in the view model scope.
        ProductDetailViewModel viewModel = getViewModel();
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                new ProductDetailPageResumeAction(viewModel, null), 3, null);
    }
    //endregion

    public final ProductDetailViewModel getViewModel() {
        // The first call creates the view model through ProductDetailViewModelFactory, and later
        // calls return the stored one.
        return (ProductDetailViewModel) viewModelLazy.getValue();
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
