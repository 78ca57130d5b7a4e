/*
 * Holds the category list and the latest selection for the picker screen. The list is built once
 * in the constructor; selection is written by the fragment's click handler and read by
 * SelectionResultObserver.
 */
package app.product.category.picker;

import com.amplifyframework.datastore.generated.model.ProductCategory;

import app.base.Event;
import app.product.detail.state.ProductDetailState;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class SelectionViewModel extends ViewModel {
    public final MutableLiveData<List<ProductCategoryDisplay>> categories;
    public final MutableLiveData<Event<ProductDetailState>> selection;

    public SelectionViewModel() {
        super();
        this.categories = new MutableLiveData<>();
        this.selection = new MutableLiveData<>();
        ProductCategory[] productCategories = ProductCategory.values();
        // Takes the first ten ProductCategory constants in declared order; values() must hold at
        // least ten, or the indexing throws ArrayIndexOutOfBoundsException.
        ArrayList list = new ArrayList<>(10);
        for (int i = 0; i < 10; i++) {
            ProductCategory category = productCategories[i];
            list.add(new ProductCategoryDisplay(category));
        }
        // setValue may only be called on the main thread, so this view model has to be created
        // there.
        this.categories.setValue(CollectionsKt.toList(list));
    }

    @Override
    public void onCleared() {
    }
}
