/*
 * Rebuilds the merged rows whenever the observed list changes. The result is one pager item
 * holding up to five products, then the remaining products as single rows, then a Defaults row
 * while a message is set. Products and message are read from the view model's current values, and
 * the result is posted to mergedItems.
 */
package app.product;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.Observer;

import app.discovery.model.Defaults;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ProductListObserver implements Observer {
    public final ProductViewModel viewModel;

    @Override
    public final void onChanged(Object obj) {
        ProductViewModel productViewModel = this.viewModel;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(productViewModel, "this$0");
        List list2 = (List) productViewModel.products.getValue();
        if (list2 == null) {
            // A products LiveData with no value is treated as empty, so a pager item always leads
            // the list, even with no products.
            list2 = CollectionsKt.emptyList();
        }
        // The first five products go into the pager, the rest follow as single rows.
        List subList = list2.subList(0, list2.size() > 5 ? 5 : list2.size());
        if (!(subList instanceof List)) {
            subList = null;
        }
        if (subList == null) {
            subList = CollectionsKt.emptyList();
        }
        ProductPagerItem pagerItem = new ProductPagerItem(subList);
        // With 8 products, the pager gets indexes 0 to 4 and single rows get 5 to 7. With 3
        // products, the pager gets all three and there are no single rows. Both parts are subList
        // views of the products list, not copies.
        List subList2 = list2.size() > 5 ? list2.subList(5, list2.size()) : CollectionsKt.emptyList();
        List arrayList = new ArrayList();
        arrayList.add(pagerItem);
        List list3 = subList2;
        arrayList.addAll(list3);
        CharSequence message = (CharSequence) productViewModel.message.getValue();
        // The load-more row is added only while a non-blank message is set.
        if (!(message == null || StringsKt.isBlank(message))) {
            arrayList.add(Defaults.INSTANCE);
        }
        // postValue hands the list to the main thread later, so this can run on any thread; if
        // several posts come before dispatch, observers get only the last one.
        productViewModel.mergedItems.postValue(arrayList);
    }

    public ProductListObserver(ProductViewModel productViewModel) {
        this.viewModel = productViewModel;
    }
}
