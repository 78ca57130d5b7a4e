/*
 * Sign-in screen that collects a username and password. It inflates its layout and fills the
 * action bar with a back chevron, a logo and a help entry that opens ContactUsDialogFragment. Each
 * keystroke in the username and password fields writes the current text into UsernameViewModel and
 * reruns validation. It attaches listeners for the keyboard action, the next button and forgotten
 * password. It then observes three view-model streams. The view model is created lazily, scoped to
 * this fragment's own ViewModelStore, with ViewModelFactory2 as its factory.
 */
package app.chat.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.android.material.textfield.TextInputEditText;
import com.seltanex.app.R;
import com.seltanex.app.general.MvmActionBar;

import app.base.ContainerFragment;
import app.contact.ContactUsDialogFragment;
import app.ui.helpers.UiHelpers;
import app.ui.viewmodel.UsernameViewModel;
import app.util.CoroutineUtils;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.Unit;

public final class ModelHostFragment extends ContainerFragment {
    public static final int COMPANION_OBJECT = 0;
    /** Read by the sign-in listeners and observers; same value as COMPANION_OBJECT. */
    public static final int FIRST_INDEX = 0;
    /**
     * The Lazy is built in the constructor but resolved only on the first getViewModel call. That
     * call must come after the fragment is attached, because it asks the fragment for its
     * ViewModelStore.
     */
    public final Lazy viewModelHolder;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = UiHelpers.inflateView(inflater,"inflater", R.layout.signin_username_fragment,
                container,false, "inflater.inflate(R.layout.signin_username_fragment, container, false)");
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Context context = getContext();
        // Without a context the method returns before any listener or observer is set, leaving the
        // screen inert.
        if (context == null) return;

        View root = getView();
        // The action bar is cast without a null check, so this method needs the view and
        // vActionbar to exist.
        MvmActionBar actionBar = (MvmActionBar) (root == null ? null : root.findViewById(R.id.vActionbar));
        // The left chevron forwards to the activity's back press. When the activity is gone the
        // click does nothing.
        actionBar.setLeftComponentList(CoroutineUtils.listOf( new MvmActionBar.Component.IconResComponent(R.drawable.ic_chevron_left, null,
                () -> {
                    ComponentActivity activity = ModelHostFragment.this.getActivity();
                    if(activity != null){
                        activity.onBackPressed();
                    }
                    return Unit.INSTANCE;
                }, 2)));
        // The middle logo has a click handler that does nothing.
        actionBar.setMiddleComponentList(CoroutineUtils.listOf(new MvmActionBar.Component.IconResComponent(R.drawable.logo, null,
                () -> Unit.INSTANCE, 2)));
        actionBar.setRightComponentList(CoroutineUtils.listOf(new MvmActionBar.Component.TextResComponent(R.string.help,
                R.dimen.font_16, R.color.color_denim, R.font.poppins_medium,
                () -> {
                    FragmentActivity fragmentActivity = getActivity();
                    if (fragmentActivity != null) {
                        // The tag lets the fragment manager identify the shown help dialog.
                        new ContactUsDialogFragment().show(fragmentActivity.getSupportFragmentManager(),
                                "ContactUsDialogFragment");
                    }
                    return Unit.INSTANCE;
                })));

        // username
        ((TextInputEditText) (getView() == null ? null : getView().findViewById(R.id.vUsernameInput)))
                .addTextChangedListener(new TextWatcher(){
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Every change pushes the whole current text into name and calls
                        // validateInput, so loginEnabled always reflects the latest input.
                        UsernameViewModel viewModel = getViewModel();
                        String name = String.valueOf(s);
                        Intrinsics.checkNotNullParameter(name, "name");
                        viewModel.name.setValue(name);
                        viewModel.validateInput();
                    }
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }
                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });
        // password
        ((TextInputEditText) (getView() == null ? null : getView().findViewById(R.id.vPasswordInput)))
                .addTextChangedListener(new TextWatcher(){
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Mirrors the username watcher for the password value.
                        UsernameViewModel viewModel = getViewModel();
                        String password = String.valueOf(s);
                        Intrinsics.checkNotNullParameter(password, "password");
                        viewModel.password.setValue(password);
                        viewModel.validateInput();
                    }
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }
                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });

        ((TextInputEditText) (getView() == null ? null : getView().findViewById(R.id.vPasswordInput)))
                .setOnEditorActionListener(new EditorNextActionListener(this));
        ((TextView) (getView() == null ? null : getView().findViewById(R.id.vNext)))
                .setOnClickListener(new ContextClickListener(this, context));
        // 忘记密码
        ((TextView) (getView() == null ? null : getView().findViewById(R.id.vForgetPassword)))
                .setOnClickListener(new ResetPasswordClickListener(context, this));

        // The observers are bound to the view lifecycle owner. They stop when the view is
        // destroyed and are not stacked when the view is recreated.
        UsernameViewModel viewModel = getViewModel();
        // loginEnabled, the flag validateInput keeps current, is passed to NextButtonObserver.
        viewModel.loginEnabled.observe(getViewLifecycleOwner(),
                new NextButtonObserver(this));
        // resultData goes to AuthResultObserver with the context; stateData goes to
        // SignInErrorObserver.
        viewModel.resultData.observe(getViewLifecycleOwner(),
                new AuthResultObserver(context, this));
        viewModel.stateData.observe(getViewLifecycleOwner(),
                new SignInErrorObserver(this));
    }

    public final UsernameViewModel getViewModel() {
        // The first call creates or fetches the view model; later calls return the same instance.
        return ((UsernameViewModel)viewModelHolder.getValue());
    }

    public ModelHostFragment() {
        ModelHostFragment ref = this;
        DetailFragment$ViewModelFactoryProvider typeRef = new DetailFragment$ViewModelFactoryProvider();
        // Returning this fragment as the owner scopes the view model to the fragment rather than
        // to its activity.
        Function0 ownerProducer = (Function0)(new Function0() {
            public final Fragment invoke() {
                return ref;
            }
        });

        // Arguments are the view-model class, the store producer, this fragment's default creation
        // extras and the factory producer.
        this.viewModelHolder = (Lazy)FragmentViewModelLazyKt.createViewModelLazy((Fragment)this,
                (KClass)Reflection.getOrCreateKotlinClass(UsernameViewModel.class),
                (Function0)(new Function0() {
                    public final ViewModelStore invoke() {
                        ViewModelStore viewModelStore = ((ViewModelStoreOwner)ownerProducer.invoke())
                                .getViewModelStore();
                        Intrinsics.checkNotNullExpressionValue(viewModelStore,
                                "ownerProducer().viewModelStore");
                        return viewModelStore;
                    }
                }), this::getDefaultViewModelCreationExtras, (Function0)typeRef);
    }


    final class DetailFragment$ViewModelFactoryProvider extends Lambda implements Function0 {

        DetailFragment$ViewModelFactoryProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            // Builds a new factory around this fragment whenever the lazy asks for one.
            return new ViewModelFactory2(ModelHostFragment.this);
        }
    }

    /** The activity's LoadingViewModel (getTabViewModel), as this screen's view-model factory reads it. */
    public final app.base.LoadingViewModel getLoadingViewModel() {
        return getTabViewModel();
    }
}
