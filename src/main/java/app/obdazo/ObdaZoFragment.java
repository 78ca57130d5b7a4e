/*
 * Runs the pre-logon screen. When the host activity is created, the fragment first signs the user
 * out through Amplify, blocking until the result arrives. It then labels the action-bar language
 * button from the stored language and wires the sign-up and sign-in buttons. Those buttons start
 * activities with request codes 10001 and 10002, and onActivityResult chains a successful sign-up
 * into sign-in and finishes the host after a successful sign-in. The view model is scoped to this
 * fragment's own store.
 */
package app.obdazo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.amplifyframework.auth.AuthException;
import com.amplifyframework.core.Amplify;
import com.seltanex.app.R;
import com.seltanex.app.general.MvmActionBar;
import com.seltanex.app.ui.act.SignInActivity;

import app.base.AppLanguage;
import app.base.AppPreferences;
import app.language.LanguageDialogFragment;
import app.network.query.AuthResultConsumer;
import app.network.query.CompletionAction;
import app.ui.helpers.UiHelpers;

import app.util.CoroutineUtils;

import java.util.Objects;
import java.util.concurrent.CountDownLatch;

import androidx.fragment.app.FragmentActivity;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Ref;
import androidx.fragment.app.FragmentViewModelLazyKt;

public final class ObdaZoFragment extends Fragment {
    /**
     * Constant 0, set in the static block and read by the sign-in and sign-up click listeners.
     */
    public static final int defaultIndex;
    /**
     * Nothing is created in the constructor. The first getValue() builds an ObdaZoViewModel
     * through ObdaZoViewModelFactory and keeps it in this fragment's ViewModelStore, so later
     * reads return the same instance.
     */
    public final Lazy viewModel;

    static {
        defaultIndex = 0;
    }

    public ObdaZoFragment() {
        ViewModelFactoryProvider viewModelFactoryProvider = ViewModelFactoryProvider.INSTANCE;
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // The store comes from this fragment, through FragmentProvider, and the creation extras
        // come from the fragment's defaults. The factory is supplied by ViewModelFactoryProvider.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ObdaZoViewModel.class),
            new ViewModelStoreProvider(fragmentProvider), this::getDefaultViewModelCreationExtras, viewModelFactoryProvider);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle data) {
        // Inflates the pre-logon layout without attaching it to the container. The fragment
        // attaches it when it adds the view.
        return UiHelpers.inflate(inflater, "inflater", R.layout.pre_logon_fragment, container, false,
            "inflater.inflate(R.layout.pre_logon_fragment, container, false)");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Context context = getContext();
        // Without a context there is nothing to set up, so sign-out and all the view wiring are
        // skipped.
        if (context == null) {
            return;
        } else {
            // Reading the lazy here forces the view model to be created before the rest of the
            // setup runs.
            Objects.requireNonNull((ObdaZoViewModel) viewModel.getValue());
            try {
                // The sign-out callbacks write their result and any error into these refs and
                // count the latch down once. The thread reads the refs only after await returns.
                Ref.BooleanRef resultRef = new Ref.BooleanRef();
                Ref.ObjectRef errorRef = new Ref.ObjectRef<>();
                CountDownLatch latch = new CountDownLatch(1);
                Amplify.Auth.signOut(new CompletionAction(resultRef, latch),
                    new AuthResultConsumer(resultRef, errorRef, latch));
                // Blocks until Amplify reports the sign-out result.
                try {
                    latch.await();
                } catch (InterruptedException interrupted) {
                    // An interrupt during the wait is rethrown as is, without a declared checked
                    // exception, so it leaves this method rather than falling into the
                    // AuthException handler.
                    throw sneakyThrow(interrupted);
                }
                Object error = errorRef.element;
                // A stored error is rethrown as AuthException and caught just below, so a failed
                // sign-out does not stop the language and button setup.
                if (error != null) {
                    throw (AuthException) error;
                }
            } catch (AuthException e) {
                Intrinsics.stringPlus("signOut: ", e);
            }
            AppPreferences appPreferences = AppPreferences.INSTANCE;
            String lang = AppPreferences.getAppLanguage(context);
            Integer language;
            // With no stored language the label falls back to the Traditional Chinese name below.
            if (lang == null) {
                language = null;
            } else {
                Intrinsics.checkNotNullParameter(lang, "key");
                AppLanguage current = AppLanguage.TraditionalChineseLanguage.INSTANCE;
                // Any stored key other than the Traditional Chinese key counts as the alternate
                // language. For example, if the key matches Traditional Chinese, current is
                // Traditional Chinese and the button shows the alternate name; any other key makes
                // current the alternate and the button shows the Traditional Chinese name.
                if (!Intrinsics.areEqual(lang, current.key)) {
                    current = AppLanguage.AlternateLanguage.INSTANCE;
                    Intrinsics.areEqual(lang, current.key);
                }
                // The button shows the name of the language that is not active.
                AppLanguage other = AppLanguage.TraditionalChineseLanguage.INSTANCE;
                if (Intrinsics.areEqual(current, other)) {
                    other = AppLanguage.AlternateLanguage.INSTANCE;
                } else if (!Intrinsics.areEqual(current, AppLanguage.AlternateLanguage.INSTANCE)) {
                    // current was set above to one of the two instances, so these paths do not
                    // reach this throw.
                    throw new NoWhenBranchMatchedException();
                }
                language = other.nameRes;
            }
            // Either the fallback or the other language's name resource is used as the button
            // text.
            int textRes = language == null
                ? AppLanguage.TraditionalChineseLanguage.INSTANCE.nameRes
                : language.intValue();
            // The action bar is looked up in the view made by onCreateView. If there is no view,
            // the lookup gives null and the call on it throws.
            View actionBarRoot = getView();
            // Runs when the language button is tapped and shows the language dialog with a
            // LanguageSelectListener attached. It returns Unit to satisfy Function0.
            final class LanguageClickAction extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    FragmentActivity activity = ObdaZoFragment.this.getActivity();
                    // With the fragment detached there is no fragment manager to show the dialog
                    // with, so the tap does nothing.
                    if (activity != null) {
                        LanguageSelectListener listener = new LanguageSelectListener(activity, ObdaZoFragment.this);
                        Intrinsics.checkNotNullParameter(listener, "listener");
                        LanguageDialogFragment dialog = new LanguageDialogFragment();
                        dialog.listener = listener;
                        dialog.show(activity.getSupportFragmentManager(), "LanguageDialogFragment");
                    }
                    return Unit.INSTANCE;
                }

                public LanguageClickAction() {
                    super(0);
                }
            }
            ((MvmActionBar) (actionBarRoot == null ? null : actionBarRoot.findViewById(R.id.vActionbar)))
                .setLeftComponentList(CoroutineUtils.listOf(new MvmActionBar.Component.TextResComponent(textRes, R.dimen.font_14,
                    R.color.color_white, R.font.poppins_medium, new LanguageClickAction())));
            // The sign-up and sign-in buttons need the view in the same way as the action bar.
            // Each listener gets the context and this fragment.
            View signUpRoot = getView();
            ((TextView) (signUpRoot == null ? null : signUpRoot.findViewById(R.id.vSignUp)))
                .setOnClickListener(new SignUpClickListener(context, this));
            View signInRoot = getView();
            ((TextView) (signInRoot == null ? null : signInRoot.findViewById(R.id.vSignIn)))
                .setOnClickListener(new SignInClickListener(context, this));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Intent data2 = data;
        ObdaZoFragment owner = this;
        // The sign-up result (10001) opens sign-in only when the result code is -1 and the data
        // carries KEY_START_SIGNIN_PAGE set to true. For example, -1 with the extra set to false,
        // or with no data, ends here and nothing is opened.
        if (requestCode == 10001) {
            if (resultCode != -1 || data2 == null || !data2.getBooleanExtra("KEY_START_SIGNIN_PAGE", false))
                return;
            // Reusing 10002 sends the sign-in result into the branch below, which finishes the
            // host.
            owner.startActivityForResult(new Intent(owner.getContext(), SignInActivity.class), 10002);
        } else if (requestCode == 10002) {
            // Sign-in (10002) finishes the host activity only for result code -1 and only while
            // the fragment is attached.
            if (resultCode != -1)
                return;
            Activity it;
            if ((it = owner.getActivity()) == null)
                return;
            it.finish();
        } else {
            // Any other request code goes to the default handling.
            super.onActivityResult(requestCode, resultCode, data2);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged. The
        // RuntimeException return type lets callers write "throw", which marks the branch as
        // ending.
        throw (T) thrown;
    }
}
