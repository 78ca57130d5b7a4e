package app.profile;

import android.app.Activity;
import android.content.Context;

import app.chat.db.EmperorViewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fetches EmperorViewModel from this fragment's store and observes its emperorList.
 */
public final class EmperorLoadRunnable
implements Runnable {
    public final Context context;
    public final SettingFragment owner;

    public EmperorLoadRunnable(SettingFragment settingFragment, Context context) {
        this.owner = settingFragment;
        this.context = context;
    }

    @Override
    public final void run() {
        SettingFragment this$0 = this.owner;
        Context context = this.context;
        int initialValue = SettingFragment.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(context, "$context");
        Activity activity = this$0.getActivity();
        Intrinsics.checkNotNull(activity);
        // Application-scoped factory, built from the activity's Application. The activity must be
        // attached.
        k.p.e0 factory = k.p.e0.b(activity.getApplication());
        ViewModelStore viewModelStore = this$0.getViewModelStore();
        // Local and anonymous classes have no canonical name, which ends in the exception at the
        // bottom.
        String canonicalName = EmperorViewModel.class.getCanonicalName();
        if (canonicalName != null) {
            // Looks up or creates the EmperorViewModel under the default provider key
            String key = e.e.a.a.a.O("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
            ViewModel model = viewModelStore.a.get(key);
            // An existing instance of the right type is reused, so repeated runs share one model.
            if (EmperorViewModel.class.isInstance(model)) {
                if ((Object) factory instanceof k.p.i0) {
                    ((k.p.i0) (Object) factory).b(model);
                }
            } else {
                model = (Object) factory instanceof k.p.g0 ? ((k.p.g0) (Object) factory).c(key, EmperorViewModel.class) : factory.a(EmperorViewModel.class);
                // A different model stored under the same key is replaced, and the old one gets
                // b() called on it.
                ViewModel previous = viewModelStore.a.put(key, model);
                if (previous != null) {
                    previous.b();
                }
            }
            Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(\n                this,\n                ViewModelProvider.AndroidViewModelFactory.getInstance(activity!!.application)\n            ).get(\n                EmperorViewModel::class.java\n            )");
            ((EmperorViewModel) model).emperorList.f(this$0, new ContactListObserver(this$0, context));
            return;
        }
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }
}
