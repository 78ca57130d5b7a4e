/*
 * Order form screen that inflates order_fragment, wires the form's controls to OrderViewModel and
 * renders the view model's LiveData back into the views. The view model is created on the first
 * getViewModel call by OrderViewModelFactory and is kept in this fragment's own ViewModelStore.
 * Data flows one way: text watchers copy name and phone into the view model on every edit, and the
 * cancel, minus, add and confirm listeners act on it. Observers bound to the view lifecycle then
 * push values back to the views. All of this wiring is done in onActivityCreated, after the view
 * exists.
 */
package app.order;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.base.AppUtilsKt;
import app.base.BaseFragment;
import app.base.LazyValue;

import com.seltanex.app.R;

import java.util.Objects;
import kotlin.jvm.internal.Reflection;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.Lazy;

public final class OrderFragment extends BaseFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Property handles passed as keys to the delegates' getValue. Slot 0 is productId, which
     * OrderViewModelFactory reads through PROPERTIES[0].
     */
    public static final kotlin.reflect.KProperty<Object>[] PROPERTIES;
    /**
     * Delegate for the value stored under "KEY_PRODUCT_DETAIL_ID" in the fragment's extras.
     * OrderViewModelFactory reads it when the view model is built.
     */
    public final LazyValue productId$delegate = AppUtilsKt.fragmentExtra(this, "KEY_PRODUCT_DETAIL_ID", null);
    /**
     * Result of createViewModelLazy. The first getValue builds or fetches the view model, and
     * later calls return the cached instance.
     */
    public final Lazy viewModel$delegate;

    static {
        kotlin.reflect.KProperty[] properties = new kotlin.reflect.KProperty[2];
        kotlin.jvm.internal.PropertyReference1Impl productIdProperty = new kotlin.jvm.internal.PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OrderFragment.class), "productId", "getProductId()Ljava/lang/String;");
        properties[0] = productIdProperty;
        PROPERTIES = properties;
    }

    public OrderFragment() {
        // Supplies the factory on demand, so OrderViewModelFactory, and with it the repository and
        // product id, is touched only when the view model is first requested.
        final class FactoryProducer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                return new OrderViewModelFactory(OrderFragment.this);
            }

            public FactoryProducer() {
                super(0);
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        // The owner producer returns this fragment, so ViewModelStoreProducer hands back this
        // fragment's store and the view model is scoped to the fragment rather than the activity.
        FragmentOwnerProducer fragmentOwnerProducer = new FragmentOwnerProducer(this);
        // The arguments are the fragment, the view model class, the store source, the creation
        // extras and the factory source; none of them is run until getViewModel is first called.
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(OrderViewModel.class), new ViewModelStoreProducer(fragmentOwnerProducer), this::getDefaultViewModelCreationExtras, factoryProducer);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.order_fragment, viewGroup, false);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        Context context = getContext();
        // Without a context nothing is wired. The context is also handed to DiscardClickListener,
        // QuotaWarningObserver and DeliveryDayObserver.
        if (context != null) {
            View view = getView();
            ((TextView) (view == null ? null : view.findViewById(R.id.vCancelButton))).setOnClickListener(new DiscardClickListener(context, this));
            View view2 = getView();
            ((ImageView) (view2 == null ? null : view2.findViewById(R.id.vMinusButton))).setOnClickListener(new MinusClickListener(this));
            View view3 = getView();
            View view4 = null;
            ((ImageView) (view3 == null ? null : view3.findViewById(R.id.vAddButton))).setOnClickListener(new IncrementClickListener(this));
            View view5 = getView();
            View nameInput = view5 == null ? null : view5.findViewById(R.id.vNameInput);
            // This throws a NullPointerException if the view has no vNameInput, before any watcher
            // is attached.
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(nameInput, "vNameInput");
            ((TextView) nameInput).addTextChangedListener(new TextWatcher() {
                // Runs on every edit, so the view model always holds the full current text; the
                // watcher never reads the view model back.
                @Override
                public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                    OrderFragment orderFragment = OrderFragment.this;
                    OrderFragment.Companion companion = OrderFragment.Companion;
                    OrderViewModel viewModel = orderFragment.getViewModel();
                    // For a null sequence, String.valueOf gives the text "null" instead of
                    // throwing.
                    String name = String.valueOf(sequence);
                    Objects.requireNonNull(viewModel);
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
                    viewModel.name.setValue(name);
                }

                // Only onTextChanged is needed; the other two callbacks are required by
                // TextWatcher and are left empty.
                @Override
                public void afterTextChanged(Editable editable) {}

                @Override
                public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}
            });
            View view6 = getView();
            View phoneInput = view6 == null ? null : view6.findViewById(R.id.vPhoneInput);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(phoneInput, "vPhoneInput");
            ((TextView) phoneInput).addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                    OrderFragment orderFragment = OrderFragment.this;
                    OrderFragment.Companion companion = OrderFragment.Companion;
                    OrderViewModel viewModel = orderFragment.getViewModel();
                    String phone = String.valueOf(sequence);
                    Objects.requireNonNull(viewModel);
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(phone, "phone");
                    viewModel.phone.setValue(phone);
                }

                @Override
                public void afterTextChanged(Editable editable) {}

                @Override
                public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}
            });
            View view7 = getView();
            if (view7 != null) {
                view4 = view7.findViewById(R.id.vConfirmButton);
            }
            ((TextView) view4).setOnClickListener(new ConfirmClickListener(this));
            // Every observer below is tied to getViewLifecycleOwner, so updates stop when the view
            // is destroyed and a fresh set is added if the view is recreated.
            OrderViewModel viewModel = getViewModel();
            viewModel.titleText.observe(getViewLifecycleOwner(), new IconObserver(this));
            viewModel.subtitleText.observe(getViewLifecycleOwner(), new TitleObserver(this));
            viewModel.progressMax.observe(getViewLifecycleOwner(), new ProgressMaxObserver(this));
            viewModel.quotaValue.observe(getViewLifecycleOwner(), new ProgressObserver(this));
            viewModel.quotaWarning.observe(getViewLifecycleOwner(), new QuotaWarningObserver(this, context));
            viewModel.quotaLimit.observe(getViewLifecycleOwner(), new QuotaObserver(this));
            viewModel.priceText.observe(getViewLifecycleOwner(), new PriceTextObserver(this));
            viewModel.deliveryDay.observe(getViewLifecycleOwner(), new DeliveryDayObserver(this, context));
            viewModel.quantity.observe(getViewLifecycleOwner(), new QuantityObserver(this));
            viewModel.quantityPositive.observe(getViewLifecycleOwner(), new MinusButtonObserver(this));
            viewModel.quotaExceeded.observe(getViewLifecycleOwner(), new AddButtonObserver(this));
            viewModel.totalPrice.observe(getViewLifecycleOwner(), new TotalPriceObserver(this));
            viewModel.submitEnabled.observe(getViewLifecycleOwner(), new ConfirmButtonObserver(this));
            viewModel.productResult.observe(getViewLifecycleOwner(), new ProductOpenObserver(this));
            // loadingState also carries the invalid-name event that ConfirmClickListener posts.
            viewModel.loadingState.observe(getViewLifecycleOwner(), new NameErrorObserver(this));
        }
    }

    public final OrderViewModel getViewModel() {
        // Casts the delegate's value; later calls return the same instance while the fragment's
        // store keeps it.
        return (OrderViewModel) this.viewModel$delegate.getValue();
    }

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }
    }
}
