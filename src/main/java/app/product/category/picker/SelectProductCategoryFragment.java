/*
 * Lists the product categories and lets the user pick one. When the activity is created, it sets
 * up the RecyclerView with its adapter and spacing, plus an action bar showing the name of the
 * category passed in as an argument. Taps go through the adapter into
 * SelectionViewModel.selection; SelectionResultObserver then returns the picked wrapper to the
 * activity and finishes it. Meanwhile, CategoriesObserver keeps the adapter fed from
 * SelectionViewModel.categories. Both observers are bound to the view lifecycle, so they stop with
 * the view.
 */
package app.product.category.picker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.datastore.generated.model.ProductCategory;
import com.seltanex.app.R;
import com.seltanex.app.general.MvmActionBar;

import app.base.AppUtilsKt;
import app.base.ContainerFragment;
import app.base.Event;
import app.base.LazyValue;
import app.product.detail.state.ProductDetailState;

import java.util.List;
import java.util.Objects;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.lifecycle.ViewModelStore;
import kotlin.collections.CollectionsKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.Lazy;

/**
 * A view that displays all the product categories to make a selection. The selected value is
 * returned back to the parent activity as an [Activity.RESULT_OK] with
 * [BundleHelper.KEY_SELECTED_PRODUCT_CATEGORY_DISPLAY].
 */
public final class SelectProductCategoryFragment extends ContainerFragment {

    /**
     * Property descriptors used to read the argument delegate; only index 0 is filled, by the
     * static block.
     */
    public static final kotlin.reflect.KProperty<Object>[] delegatedProperties;
    public static final Companion Companion;

    /**
     * Lazy delegate for the argument under "KEY_PRODUCT_CATEGORY_DISPLAY". onActivityCreated casts
     * its value to ProductCategoryDisplay and dereferences it, so the argument must be present by
     * then.
     */
    public final LazyValue selectedProductCategoryDisplay = AppUtilsKt.fragmentArgument(this, "KEY_PRODUCT_CATEGORY_DISPLAY", null, 2);

    // view model
    public final Lazy viewModel;

    public SelectProductCategoryFragment() {
        ViewModelFactoryProvider factoryProvider = ViewModelFactoryProvider.instance;
        FragmentProvider ownerProvider = new FragmentProvider(this);
        // The view model is created on the first viewModel.getValue() and built by
        // SelectionViewModelFactory. It is kept in this fragment's own ViewModelStore, because
        // FragmentProvider hands back the fragment itself, so it outlives configuration changes
        // but is not shared with the activity.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SelectionViewModel.class), new ViewModelStoreProvider(ownerProvider), this::getDefaultViewModelCreationExtras, factoryProvider);
    }

    /**
     * Closes the hosting activity; both ids perform the same action.
     */
    public static final class CloseAction extends Lambda implements kotlin.jvm.functions.Function0 {
        /**
         * Picks the branch in invoke: 0 is used for the title and 1 for the arrow icon.
         */
        public final int id;
        public final Object receiver;

        public CloseAction(int id, Object receiver) {
            super(0);
            this.id = id;
            this.receiver = receiver;
        }

        @Override
        public final Object invoke() {
            int actionId = id;
            if (actionId != 0) {
                if (actionId != 1) {
                    // Any other id throws, since throwing null raises a NullPointerException.
                    throw null;
                }
                // Finishes without setting a result, unlike SelectionResultObserver, so no
                // category is returned through this path.
                Activity activity = ((SelectProductCategoryFragment) receiver).getActivity();
                if (activity != null) {
                    activity.finish();
                }
                return kotlin.Unit.INSTANCE;
            }
            Activity activity = ((SelectProductCategoryFragment) receiver).getActivity();
            if (activity != null) {
                activity.finish();
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Supplies the fragment itself as the ViewModelStoreOwner for the view model lazy.
     */
    public static final class FragmentProvider extends Lambda implements kotlin.jvm.functions.Function0 {
        public final Fragment fragment;

        public FragmentProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            return fragment;
        }
    }

    public static final class ViewModelStoreProvider extends Lambda implements kotlin.jvm.functions.Function0 {
        public final kotlin.jvm.functions.Function0 ownerProducer;

        public ViewModelStoreProvider(kotlin.jvm.functions.Function0 ownerProducer) {
            super(0);
            this.ownerProducer = ownerProducer;
        }

        @Override
        public Object invoke() {
            // Asks the producer for the owner on each call and returns that owner's store; the
            // producer must return a ViewModelStoreOwner, or the cast fails.
            ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
            return viewModelStore;
        }
    }

    public static final class ViewModelFactoryProvider extends Lambda implements kotlin.jvm.functions.Function0 {

        /**
         * A shared, stateless instance; each invoke still builds a new factory.
         */
        public static final ViewModelFactoryProvider instance = new ViewModelFactoryProvider();

        public ViewModelFactoryProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            return new SelectionViewModelFactory();
        }
    }

    // ------------------------------------------ Callback methods ------------------------------------------

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        Context context = getContext();
        // With no context, nothing is set up: no adapter, no action bar and no observers.
        if (context == null) {
            return;
        }
        View view = getView();
        RecyclerView categoryList = (RecyclerView) (view == null ? null : view.findViewById(R.id.vProductCategory));
        // Orientation 1 means vertical, and the layout is not reversed.
        categoryList.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        categoryList.setItemAnimator(itemAnimator);
        categoryList.addItemDecoration(new ItemSpacingDecoration());

        ProductCategoryAdapter adapter = new ProductCategoryAdapter();
        ProductCategoryAdapter.OnItemClickListener onItemClickListener = new ProductCategoryAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int index) {
                Intrinsics.checkNotNullParameter(view, "view");
                // The index is looked up in the view model's current categories value, the list
                // CategoriesObserver feeds to the adapter, so row positions map onto it.
                SelectionViewModel selectionViewModel = (SelectionViewModel) viewModel.getValue();
                List list = selectionViewModel.categories.getValue();
                ProductCategoryDisplay display = list == null ? null : (ProductCategoryDisplay) list.get(index);
                if (display == null) {
                    return;
                }
                // The new selection value triggers SelectionResultObserver, which returns this
                // wrapper to the activity and finishes it.
                selectionViewModel.selection.setValue(new Event<>(new ProductDetailState.DisplayState(display)));
            }
        };
        adapter.onItemClickListener = onItemClickListener;
        categoryList.setAdapter(adapter);
        View view2 = getView();
        ProductCategory selectedCategory = ((ProductCategoryDisplay) selectedProductCategoryDisplay.getValue(delegatedProperties[0])).category;
        // The title is empty when the passed category is null and otherwise comes from
        // getCategoryName. The action bar then shows this title, a divider and a drop-up arrow,
        // and tapping the title or the arrow closes the screen through CloseAction.
        String title = selectedCategory == null ? "" : AppUtilsKt.getCategoryName(selectedCategory, context);
        ((MvmActionBar) (view2 == null ? null : view2.findViewById(R.id.vActionbar))).setLeftComponentList(CollectionsKt.listOf(new MvmActionBar.Component.TextStringComponent(title, R.dimen.font_28, R.color.color_dark, R.font.poppins_semibold, new CloseAction(0, this)), new MvmActionBar.Component.DividerComponent(R.dimen.padding_4dp), new MvmActionBar.Component.IconResComponent(R.drawable.ic_arrow_drop_up, Integer.valueOf(R.color.color_denim), new CloseAction(1, this))));
        SelectionViewModel selectionViewModel = (SelectionViewModel) viewModel.getValue();
        // Both are observed with the view lifecycle owner, so updates stop when the view is
        // destroyed. LiveData also delivers the current value once the observer becomes active,
        // which fills the list right away.
        selectionViewModel.categories.observe(getViewLifecycleOwner(), new CategoriesObserver(this));
        selectionViewModel.selection.observe(getViewLifecycleOwner(), new SelectionResultObserver(this));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return layoutInflater.inflate(R.layout.product_category_fragment, viewGroup, false);
    }

    // ------------------------------------------ Nested declarations

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }
    }

    static {
        kotlin.reflect.KProperty[] properties = new kotlin.reflect.KProperty[2];
        properties[0] = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SelectProductCategoryFragment.class), "selectedProductCategoryDisplay", "getSelectedProductCategoryDisplay()Lcom/seltanex/app/product/category/ProductCategoryDisplay;");
        delegatedProperties = properties;
        Companion = new Companion(null);
    }
}
