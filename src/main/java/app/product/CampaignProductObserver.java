/*
 * Builds the media list for the product detail screen each time the observed campaign product
 * changes. The featured image goes first and every gallery entry follows it. The result is stored
 * in the view model's productMediator as a MediaList.
 */
package app.product;

import com.amplifyframework.datastore.generated.model.CampaignProduct;

import androidx.lifecycle.Observer;

import app.product.gallery.MediaList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CampaignProductObserver implements Observer {
    public final ProductDetailViewModel viewModel;

    @Override
    public final void onChanged(Object obj) {
        ProductDetailViewModel productDetailViewModel = this.viewModel;
        CampaignProduct campaignProduct = (CampaignProduct) obj;
        Intrinsics.checkNotNullParameter(productDetailViewModel, "this$0");
        // The featured image slot always exists, so a null product or a null featured image still
        // gives a first element of null. For example, featured "a.jpg" with gallery [b, c] gives
        // [a.jpg, b, c], and a null product gives [null].
        String[] images = new String[1];
        List<String> gallery = null;
        images[0] = campaignProduct == null ? null : campaignProduct.getFeaturedImage();
        Intrinsics.checkNotNullParameter(images, "elements");
        // The fixed-size array is copied into an ArrayList so that gallery entries can be appended
        // after it.
        ArrayList<String> arrayList = new ArrayList<>(Arrays.asList(images));
        if (campaignProduct != null) {
            gallery = campaignProduct.getGallery();
        }
        // A missing gallery, from a null product or a product with no gallery, is treated as empty
        // so that addAll never receives null.
        if (gallery == null) {
            gallery = new ArrayList<>();
        }
        arrayList.addAll(gallery);
        productDetailViewModel.productMediator.setValue(new MediaList(arrayList));
    }

    public CampaignProductObserver(ProductDetailViewModel productDetailViewModel) {
        this.viewModel = productDetailViewModel;
    }
}
