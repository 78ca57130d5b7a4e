/*
 * Confirmation screen that inflates order_success_fragment, paints the status bar and shows the
 * product name taken from the fragment's "KEY_PRODUCT_DETAIL_NAME" extra. It attaches
 * CloseClickListener to vButton, and back presses are absorbed for as long as the fragment's
 * lifecycle keeps the callback active.
 */
package app.order;

import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.activity.OnBackPressedDispatcherKt;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;

import app.base.AppUtilsKt;
import app.base.BaseFragment;
import app.base.LazyValue;

import com.seltanex.app.R;

import java.util.Objects;
import kotlin.jvm.internal.Reflection;

public final class OrderSuccessFragment extends BaseFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Property handles used as delegate keys. Slot 0 is productId and slot 1 is productName, which
     * onActivityCreated reads.
     */
    public static final kotlin.reflect.KProperty<Object>[] PROPERTIES;
    /**
     * Read once, in onActivityCreated, with PROPERTIES[1] as the key.
     */
    public final LazyValue productName$delegate;

    static {
        kotlin.reflect.KProperty[] properties = new kotlin.reflect.KProperty[2];
        kotlin.jvm.internal.PropertyReference1Impl productIdProperty = new kotlin.jvm.internal.PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OrderSuccessFragment.class), "productId", "getProductId()Ljava/lang/String;");
        kotlin.jvm.internal.ReflectionFactory factory = new kotlin.jvm.internal.ReflectionFactory();
        Objects.requireNonNull(factory);
        properties[0] = productIdProperty;
        kotlin.jvm.internal.PropertyReference1Impl productNameProperty = new kotlin.jvm.internal.PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OrderSuccessFragment.class), "productName", "getProductName()Ljava/lang/String;");
        Objects.requireNonNull(factory);
        properties[1] = productNameProperty;
        PROPERTIES = properties;
    }

    public OrderSuccessFragment() {
        AppUtilsKt.fragmentExtra(this, "KEY_PRODUCT_DETAIL_ID", null);
        this.productName$delegate = AppUtilsKt.fragmentExtra(this, "KEY_PRODUCT_DETAIL_NAME", null);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated without attaching, because the fragment manager adds the view to the container.
        return layoutInflater.inflate(R.layout.order_success_fragment, viewGroup, false);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        FragmentActivity activity = getActivity();
        // Only the status bar step is skipped when there is no activity; the lines below still
        // call getView and requireActivity.
        if (activity != null) {
            AppUtilsKt.setStatusBarColor(activity, R.color.color_nice_blue);
        }
        View view = getView();
        ((TextView) (view == null ? null : view.findViewById(R.id.vProductName))).setText((String) this.productName$delegate.getValue(PROPERTIES[1]));
        View view2 = getView();
        ((TextView) (view2 != null ? view2.findViewById(R.id.vButton) : null)).setOnClickListener(new CloseClickListener(this));
        // The callback is registered with this fragment as lifecycle owner, so it intercepts back
        // only while the fragment is started and is removed when the fragment is destroyed.
        // requireActivity throws IllegalStateException if the fragment is detached.
        OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(onBackPressedDispatcher, "requireActivity().onBackPressedDispatcher");
        // Registers a back callback that does nothing, so back is swallowed on this screen.
        OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, this, true, BackPressedCallback.INSTANCE);
    }

    /**
     * Empty holder whose constructor ignores the marker argument.
     */
    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }
    }
}
