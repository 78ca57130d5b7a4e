package app.product.category.picker;

import com.amplifyframework.datastore.generated.model.ProductCategory;

import app.base.Event;
import app.product.detail.state.ProductDetailState;

import java.util.ArrayList;
import java.util.List;

import ViewModel;
import MutableLiveData;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class SelectionViewModel extends c0 {
    public final u<List<ProductCategoryDisplay>> categories;
    public final u<Event<ProductDetailState>> selection;

    /**
     * The list is built once, here. It takes the first ten ProductCategory values in the order
     * values() returns them, so values() must return at least ten.
     */
    public SelectionViewModel() {
        super();
        this.categories = new u<>();
        this.selection = new u<>();
        ProductCategory[] productCategories = ProductCategory.values();
        ArrayList list = new ArrayList<>(10);
        for (int i = 0; i < 10; i++) {
            ProductCategory category = productCategories[i];
            list.add(new ProductCategoryDisplay(category));
        }
        this.categories.l(CollectionsKt.toList(list));
    }

    @Override
    public void b() {
    }
}
