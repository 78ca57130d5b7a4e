/*
 * Base fragment for the reset screens. It lazily obtains a ResetPasswordViewModel from the hosting
 * activity's ViewModelStore, so every subclass attached to the same activity works on one shared
 * instance.
 */
package app.password.reset;

import app.base.ContainerFragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.Lazy;

public class ResetPasswordBaseFragment extends ContainerFragment {
    /**
     * Nothing is created until getViewModel is first called, and the factory runs only if the
     * activity store has no ResetPasswordViewModel yet.
     */
    public final Lazy viewModelLazy;

    public ResetPasswordBaseFragment() {
        // Supplies the factory that builds the view model shared through the activity
        final class FactoryProducer extends Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                return new ResetViewModelFactory(ResetPasswordBaseFragment.this);
            }

            public FactoryProducer() {
                super(0);
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ResetPasswordViewModel.class), new ActivityStoreProvider(this), this::getDefaultViewModelCreationExtras, factoryProducer);
    }

    /**
     * Must be called while the fragment is attached, since the store comes from requireActivity.
     */
    public final ResetPasswordViewModel getViewModel() {
        return (ResetPasswordViewModel) this.viewModelLazy.getValue();
    }
}
