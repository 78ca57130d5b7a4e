/*
 * Holds the order form's state as LiveData and derives dependent values. The constructor wires
 * quantity, name and address into mediators for total price, submit state, the quota comparison
 * and positivity, then launches RetrieveProductCoroutine. Fragment observers read these fields to
 * update views, and click listeners write quantity. Because quantity starts at zero and name and
 * address start empty, the first submit evaluation gives false.
 */
package app.order;

import androidx.lifecycle.MediatorLiveData;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.amplifyframework.core.model.temporal.Temporal;
import com.amplifyframework.datastore.generated.model.CampaignProduct;

import app.base.Event;
import app.base.LoadingViewModel;
import app.password.state.ResetPageState;
import app.social.model.FormState;

import java.math.BigDecimal;
import androidx.lifecycle.ViewModelKt;
import app.util.CoroutineUtils;

public final class OrderViewModel extends ViewModel {

    public final String tag = "OrderViewModel";

    public final LoadingViewModel loadingViewModel;
    public final String orderId;

    public final MutableLiveData<String> titleText = new MutableLiveData<>();
    public final MutableLiveData<String> subtitleText = new MutableLiveData<>();
    public final MutableLiveData<Integer> progressMax = new MutableLiveData<>();
    public final MutableLiveData<Integer> quotaValue = new MutableLiveData<>();
    public final MutableLiveData<Boolean> quotaWarning = new MutableLiveData<>();
    public final MutableLiveData<String> quotaLimit = new MutableLiveData<>();
    public final MutableLiveData<String> priceText = new MutableLiveData<>();
    public final MutableLiveData<Temporal.DateTime> deliveryDay = new MutableLiveData<>();
    /**
     * Starts at zero rather than null because the increment listener leaves a null value null, so
     * it could never grow.
     */
    public final MutableLiveData<BigDecimal> quantity = new MutableLiveData<>(BigDecimal.ZERO);
    /**
     * Set by QuotaLimitObserver: true while quantity is below quotaLimit parsed as a number, and
     * false when the limit is missing, unparsable or reached.
     */
    public final MediatorLiveData<Boolean> quotaExceeded = new MediatorLiveData<>();
    public final MediatorLiveData<Boolean> quantityPositive = new MediatorLiveData<>();
    public final MediatorLiveData<BigDecimal> totalPrice = new MediatorLiveData<>();
    /**
     * Starts empty instead of null, so the submit check fails on length rather than on null.
     */
    public final MutableLiveData<String> name = new MutableLiveData<>("");
    public final MutableLiveData<String> address = new MutableLiveData<>("");
    // The second field of the form (vPhoneInput) writes the delivery address under this name
    public final MutableLiveData<String> phone = address;
    public final MediatorLiveData<Boolean> submitEnabled = new MediatorLiveData<>();

    public final MutableLiveData<Event<ResetPageState>> productResult = new MutableLiveData<>();

    public final MutableLiveData<CampaignProduct> campaignProduct = new MutableLiveData<>();
    // The product, scope and log tag under the names retrieveProduct and clickConfirm use
    public final MutableLiveData<CampaignProduct> _product = campaignProduct;
    /**
     * Uses the view model scope, so work launched in it is cancelled when the view model is
     * cleared.
     */
    public final CoroutineScope appScope = ViewModelKt.getViewModelScope(this);
    public final String TAG = tag;
    /**
     * Begins with a Valid event, so the first observer sees a Valid state.
     */
    public final MutableLiveData<Event<FormState>> loadingState = new MutableLiveData<>(new Event<FormState>(FormState.Valid.INSTANCE));

    public OrderViewModel(final LoadingViewModel loadingViewModel, final String orderId) {
        super();

        this.loadingViewModel = loadingViewModel;
        this.orderId = orderId;

        // Registered before the coroutine launch, so quantity changes made from then on reach each
        // mediator.
        totalPrice.addSource(quantity, new PriceObserver(this));
        // Three sources feed submitEnabled, and each observer re-reads all three fields, so the
        // outcome does not depend on which one changed.
        submitEnabled.addSource(name, new NameFieldObserver(this));
        submitEnabled.addSource(address, new AddressFieldObserver(this));
        submitEnabled.addSource(quantity, new QuantityFieldObserver(this));
        // quotaExceeded and quantityPositive react only to quantity; a later change to quotaLimit
        // alone does not re-evaluate the comparison.
        quotaExceeded.addSource(quantity, new QuotaLimitObserver(this));
        quantityPositive.addSource(quantity, new QuantityPositiveObserver(this));

        // Launches the coroutine in this view model's scope
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, null, new RetrieveProductCoroutine(this, null), 3, null);
    }
}
