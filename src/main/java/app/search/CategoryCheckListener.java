/*
 * Click handler for one category check box that keeps the fragment's
 * filterState.selectedCategories in step with the box: checking adds the category, unchecking
 * removes it. Each time it copies the current list into a new mutable list, changes the copy and
 * assigns it back to the shared filterState object. Nothing is stored when filterState is null.
 */
package app.search;

import android.view.View;
import android.widget.CheckBox;

import com.amplifyframework.datastore.generated.model.ProductCategory;

import java.util.ArrayList;
import java.util.List;

public final class CategoryCheckListener implements View.OnClickListener {
    public final CheckBox vCheckBox;
    public final SearchFilterDialogFragment fragment;
    public final ProductCategory productCategory;

    public CategoryCheckListener(CheckBox vCheckBox, SearchFilterDialogFragment fragment, ProductCategory productCategory) {
        this.vCheckBox = vCheckBox;
        this.fragment = fragment;
        this.productCategory = productCategory;
    }

    @Override
    public final void onClick(View v) {
        List list = null;
        SearchFilterParam filterState;
        if (vCheckBox.isChecked()) {
            SearchFilterParam current = fragment.filterState;
            // A null filterState makes isNotSelected false, so the method returns. A checked box
            // whose category is already in the list also returns early, which keeps the list free
            // of duplicates.
            boolean isNotSelected = current != null && !current.selectedCategories.contains(productCategory);
            if (!isNotSelected) {
                return;
            }
            SearchFilterParam latest = fragment.filterState;
            if (latest != null) {
                list = kotlin.collections.CollectionsKt.toMutableList(latest.selectedCategories);
            }
            if (list == null) {
                list = new ArrayList<>();
            }
            list.add(productCategory);
            filterState = fragment.filterState;
            if (filterState == null) {
                return;
            }
        } else {
            SearchFilterParam current = fragment.filterState;
            if (current != null) {
                list = kotlin.collections.CollectionsKt.toMutableList(current.selectedCategories);
            }
            if (list == null) {
                list = new ArrayList<>();
            }
            // remove drops only the first equal entry; unchecking a category that is not in the
            // list leaves the copy as it was.
            list.remove(productCategory);
            filterState = fragment.filterState;
            if (filterState == null) {
                return;
            }
        }
        filterState.selectedCategories = list;
    }
}
