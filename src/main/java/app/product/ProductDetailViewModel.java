/*
 * Holds the state of the product detail screen as LiveData: the product, its comments, loading and
 * error flags, and one-shot messages wrapped in Event. productMediator derives a MediaList from
 * product through CampaignProductObserver. showError sets the error flag by launching
 * ShowErrorCoroutine in this view model's scope.
 */
package app.product;

import com.amplifyframework.datastore.generated.model.CampaignProduct;
import com.amplifyframework.datastore.generated.model.CampaignProductComment;

import app.base.Event;
import app.base.LoadingViewModel;
import app.product.gallery.MediaList;

import java.util.List;
import java.util.Objects;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.util.CoroutineUtils;

public final class ProductDetailViewModel extends ViewModel {

    public final String tag;
    public final LoadingViewModel loadingViewModel;
    public final String productId;

    public final MutableLiveData<Event<ProductDetailEvent>> messages;
    public final MutableLiveData<List<CampaignProductComment>> comments;
    public final MutableLiveData<Boolean> isLoading;
    public final MutableLiveData<Boolean> error;
    public final MutableLiveData<CampaignProduct> product;
    public final MediatorLiveData<MediaList> productMediator;

    // Posts the error flag from the view model's scope
    // The same call as a member, as the Kotlin loaders make it
    public final void showError() {
        showError(this);
    }

    public static final void showError(ProductDetailViewModel viewModel) {
        // A null view model throws here, before anything is launched.
        Objects.requireNonNull(viewModel);
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ShowErrorCoroutine(viewModel, null), 3, null);
    }

    public ProductDetailViewModel(LoadingViewModel loadingViewModel, String productId) {
        super();
        Intrinsics.checkNotNullParameter(loadingViewModel, "loadingViewModel");
        this.loadingViewModel = loadingViewModel;
        this.productId = productId;
        this.tag = "ProductDetailViewModel";
        // error and isLoading start at false; the other LiveData start with no value, so their
        // observers are not called until something is posted.
        this.error = new MutableLiveData<>(Boolean.FALSE);
        this.product = new MutableLiveData<>();
        this.productMediator = new MediatorLiveData<>();
        this.comments = new MutableLiveData<>();
        this.messages = new MutableLiveData<>();
        this.isLoading = new MutableLiveData<>(Boolean.FALSE);
        // The mediator follows product only while the mediator itself has active observers, so the
        // media list is derived on demand.
        this.productMediator.addSource(this.product, new CampaignProductObserver(this));
    }
}
