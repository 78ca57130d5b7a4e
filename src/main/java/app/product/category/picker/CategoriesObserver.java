/*
 * Pushes each new category list from the view model into the picker's list. On every change it
 * looks up the RecyclerView in the fragment's current view and hands the list to submitList only
 * if that list's adapter is a ProductCategoryAdapter; submitList then diffs it against the rows
 * already shown.
 */
package app.product.category.picker;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.seltanex.app.R;

import java.util.List;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class CategoriesObserver implements Observer {
    public final SelectProductCategoryFragment fragment;

    public CategoriesObserver(SelectProductCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Fragment fragment = this.fragment;
        List list = (List) obj;
        SelectProductCategoryFragment.Companion companion = SelectProductCategoryFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        View view = fragment.getView();
        // With no view yet, or no list in it, categoryList stays null and this update is dropped.
        RecyclerView categoryList = (RecyclerView) (view == null ? null : view.findViewById(R.id.vProductCategory));
        RecyclerView.Adapter adapter = categoryList == null ? null : categoryList.getAdapter();
        if (!(adapter instanceof ProductCategoryAdapter)) {
            adapter = null;
        }
        ProductCategoryAdapter productCategoryAdapter = (ProductCategoryAdapter) adapter;
        if (productCategoryAdapter != null) {
            productCategoryAdapter.submitList(list);
        }
    }
}
