/*
 * Gives every sign-up screen the same SignUpViewModel, created lazily on the first getViewModel
 * call. The model is stored in the host activity's ViewModelStore and built by
 * SignupViewModelFactory.
 */
package app.signup;

import app.base.ContainerFragment;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import androidx.fragment.app.FragmentViewModelLazyKt;

public class SignupBaseFragment extends ContainerFragment {
    public final Lazy viewModelLazy;

    public final SignUpViewModel getViewModel() {
        // The first call looks the model up in the activity store and builds it only if none is
        // stored yet; later calls return the cached value. Calling before the fragment is attached
        // fails inside ActivityStoreSupplier.
        return (SignUpViewModel)viewModelLazy.getValue();
    }
    
    public SignupBaseFragment() {
        Function0<SignupViewModelFactory> viewModelFactorySupplier =
                new Function0<SignupViewModelFactory>() {
                    @Override
                    public SignupViewModelFactory invoke() {
                        // The factory captures this fragment, so the repository comes from the
                        // sign-up fragment whose getViewModel call first creates the model.
                        return new SignupViewModelFactory(SignupBaseFragment.this);
                    }
                };
        // The view model is shared through the activity's store
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SignUpViewModel.class),
                new ActivityStoreSupplier(this), this::getDefaultViewModelCreationExtras, viewModelFactorySupplier);
    }
}
