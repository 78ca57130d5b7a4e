/*
 * Lazily creates a ProductViewModel and sets up the list, swipe refresh and app bar listeners. It
 * then attaches one observer class per LiveData stream, so each stream drives one part of the
 * screen. Screens started from the list report back through onActivityResult. A chosen category is
 * applied in a coroutine on the view model's scope, and a return from request 10002 refreshes the
 * list.
 */
package app.notice.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.seltanex.app.R;

import java.io.Serializable;

import app.base.ContainerFragment;
import app.product.ProductListAdapter;
import app.product.ProductViewModel;
import app.product.SelectedCategoryCoroutine;
import app.product.category.picker.ProductCategoryDisplay;
import app.util.CoroutineUtils;

/**
 * The product list: the first products in a pager, the rest as rows, a load-more row while the
 * backend has further pages; pull to refresh; the category in the action bar opens the category
 * picker (request 10001), a product opens its detail (request 10002).
 */
public final class ProductFragment extends ContainerFragment {
    public static final int defaultIndex = 0;
    private ProductViewModel viewModel;

    /**
     * Created on first use and cached in the field. The factory hands getTabViewModel to the
     * ProductViewModel constructor. ViewModelProvider returns the instance already held for this
     * fragment, so the factory runs only when none exists yet.
     */
    public final ProductViewModel getViewModel() {
        if (viewModel == null) {
            ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
                @Override
                public <T extends ViewModel> T create(Class<T> modelClass) {
                    // This factory is only asked for ProductViewModel, so the unchecked cast
                    // holds.
                    return (T) new ProductViewModel(getTabViewModel());
                }
            };
            viewModel = new ViewModelProvider(this, factory).get(ProductViewModel.class);
        }
        return viewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.product_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ProductViewModel viewModel = getViewModel();
        RecyclerView list = view.findViewById(R.id.vProduct);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        ProductListAdapter adapter = new ProductListAdapter();
        // Taps on products and on the load-more row go to the view model through this listener.
        adapter.listener = new ProductItemClickListener(viewModel);
        list.setAdapter(adapter);
        ((SwipeRefreshLayout) view.findViewById(R.id.vSwipeRefreshLayout)).setOnRefreshListener(new NoticeRefreshListener(this));
        ((AppBarLayout) view.findViewById(R.id.vAppBarLayout)).addOnOffsetChangedListener(new AppBarOffsetListener(this));
        // Every observer is tied to the view lifecycle, so it is removed when the view is
        // destroyed and added again for the next view.
        viewModel.mergedItems.observe(getViewLifecycleOwner(), new ProductListObserver(this));
        viewModel.loading.observe(getViewLifecycleOwner(), new ErrorVisibilityObserver2(this));
        viewModel.refreshing.observe(getViewLifecycleOwner(), new RefreshingObserver(this));
        viewModel.productEvent.observe(getViewLifecycleOwner(), new ProductNavigationObserver(this));
        viewModel.selectedCategory.observe(getViewLifecycleOwner(), new ActionBarObserver(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty category pick leaves the current category unchanged.
        if (requestCode == 10001 && resultCode == Activity.RESULT_OK && data != null) {
            Serializable chosen = data.getSerializableExtra("KEY_SELECTED_PRODUCT_CATEGORY_DISPLAY");
            // instanceof also rejects a missing extra, because null is not an instance.
            if (chosen instanceof ProductCategoryDisplay) {
                ProductViewModel viewModel = getViewModel();
                CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                        new SelectedCategoryCoroutine(viewModel, (ProductCategoryDisplay) chosen, null), 3, null);
            }
        } else if (requestCode == 10002) {
            getViewModel().refresh();
        }
    }
}
