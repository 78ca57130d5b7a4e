package app.product;

import com.amplifyframework.datastore.generated.model.CampaignProduct;
import com.amplifyframework.datastore.generated.model.CampaignProductComment;

import app.base.Event;
import app.base.LoadingViewModel;
import app.product.gallery.MediaList;

import java.util.List;
import java.util.Objects;

import k.p.s_2;
import MutableLiveData;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.util.CoroutineUtils;

public final class ProductDetailViewModel extends ViewModel {

    public final String tag;
    public final LoadingViewModel loadingViewModel;
    public final String productId;

    public final u<Event<ProductDetailEvent>> messages;
    public final u<List<CampaignProductComment>> comments;
    public final u<Boolean> isLoading;
    public final u<Boolean> error;
    public final u<CampaignProduct> product;
    public final s_2<MediaList> productMediator;

    // Posts the error flag from the view model's scope
    public static final void showError(ProductDetailViewModel viewModel) {
        Objects.requireNonNull(viewModel);
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ShowErrorCoroutine(viewModel, null), 3, null);
    }

    public ProductDetailViewModel(LoadingViewModel loadingViewModel, String productId) {
        super();
        Intrinsics.checkNotNullParameter(loadingViewModel, "loadingViewModel");
        this.loadingViewModel = loadingViewModel;
        this.productId = productId;
        this.tag = "ProductDetailViewModel";
        this.error = new u<>(Boolean.FALSE);
        this.product = new u<>();
        this.productMediator = new s_2<>();
        this.comments = new u<>();
        this.messages = new u<>();
        this.isLoading = new u<>(Boolean.FALSE);
        this.productMediator.m(this.product, new CampaignProductObserver(this));
    }
}
