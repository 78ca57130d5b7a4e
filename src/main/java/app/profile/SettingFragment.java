/*
 * Builds the settings screen: it inflates the layout, gives each row a click handler, and binds
 * SettingViewModel data to observers. The view model is created lazily in the fragment's own
 * ViewModelStore by SettingViewModelFactory. Each resume launches RetrieveUserCoroutine to reload
 * the user. The result reaches ProfileUserObserver through userLiveData, while loadingLiveData
 * drives LogoutRedirectObserver.
 */
package app.profile;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.ContainerFragment;

import com.seltanex.app.R;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.ViewModelKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import app.util.CoroutineUtils;
import kotlinx.coroutines.Dispatchers;

public final class SettingFragment extends ContainerFragment {

    public static final int INITIAL_VALUE = 0;
    /**
     * Resolves on first getValue. FragmentOwnerProvider yields this fragment,
     * ViewModelStoreProvider takes its ViewModelStore, and the last lambda supplies
     * SettingViewModelFactory.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SettingViewModel.class), new ViewModelStoreProvider(new FragmentOwnerProvider(this)), this::getDefaultViewModelCreationExtras, new Function0() {
        @Override
        public final Object invoke() {
            return new SettingViewModelFactory(SettingFragment.this);
        }
    });

    /**
     * After the first call the lazy keeps its value, so every later call returns the same
     * SettingViewModel.
     */
    public final SettingViewModel getViewModel() {
        return (SettingViewModel) viewModel.getValue();
    }

    @Override
    @SuppressLint("UseRequireInsteadOfGet")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Context context;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        context = getContext();
        // A fragment without a context stops setup here, leaving the rows without listeners and
        // the observers unregistered.
        if (context == null) {
            return;
        }
        ((TextView) getView().findViewById(R.id.inTitleSettingTvName)).setText(context.getResources().getText(R.string.chatSets));

        ((ImageView) getView().findViewById(R.id.ivSettingLeft)).setOnClickListener(new BackClickListener(this));
        ((ConstraintLayout) getView().findViewById(R.id.vProfileContainer)).setOnClickListener(new NavigateClickListener(this));
        ((TextView) getView().findViewById(R.id.vLanguageContainer)).setOnClickListener(new LanguageClickListener(this));
        ((TextView) getView().findViewById(R.id.vContactUsContainer)).setOnClickListener(new ContactUsClickListener(this));
        ((TextView) getView().findViewById(R.id.vTncContainer)).setOnClickListener(new TncClickListener(this));
        ((TextView) getView().findViewById(R.id.vVersion)).setText("2.3.1");
        ((TextView) getView().findViewById(R.id.vLogout)).setOnClickListener(new LogoutClickListener(context, this));


       // Observers use the view lifecycle owner. They detach when the view is destroyed, so a
       // recreated view does not pile up duplicate observers.
       SettingViewModel viewModel = getViewModel();
        viewModel.userLiveData.observe(getViewLifecycleOwner(), new ProfileUserObserver(this));
        viewModel.loadingLiveData.observe(getViewLifecycleOwner(), new LogoutRedirectObserver(this, context));

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading in onResume refreshes the user every time the screen returns to the
        // foreground, on the main dispatcher.
        SettingViewModel $this$loadUser$iv = getViewModel();
        CoroutineUtils.launch(ViewModelKt.getViewModelScope($this$loadUser$iv),
                Dispatchers.getMain(), null, new RetrieveUserCoroutine($this$loadUser$iv, null),
                2, (java.lang.Object) null);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.setting_fragment, container, false);
    }



}
