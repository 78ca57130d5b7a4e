/*
 * Gets the EmperorViewModel scoped to the settings fragment and subscribes a ContactListObserver
 * to its emperorList, tied to the fragment's lifecycle. It does by hand what ViewModelProvider.get
 * does. It looks the model up in the fragment's ViewModelStore under the default key. If the slot
 * is empty or holds another type, it builds a new model with the application-level
 * AndroidViewModelFactory.
 */
package app.profile;

import android.app.Activity;
import androidx.lifecycle.ViewModelProvider;
import android.content.Context;

import app.chat.db.EmperorViewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;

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
        // The activity is needed only for its Application, which the factory requires; a detached
        // fragment makes this throw.
        Intrinsics.checkNotNull(activity);
        ViewModelProvider.AndroidViewModelFactory factory = ViewModelProvider.AndroidViewModelFactory.getInstance(activity.getApplication());
        ViewModelStore viewModelStore = this$0.getViewModelStore();
        String canonicalName = EmperorViewModel.class.getCanonicalName();
        // getCanonicalName is null only for local or anonymous classes, and those fall through to
        // the exception at the end.
        if (canonicalName != null) {
            // Looks up or creates the EmperorViewModel under the default provider key
            String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
            ViewModel model = viewModelStore.get(key);
            if (EmperorViewModel.class.isInstance(model)) {
                // A reused model is passed to onRequery only when the factory supports that
                // interface; otherwise it is returned unchanged.
                if ((Object) factory instanceof ViewModelProvider.OnRequeryFactory) {
                    ((ViewModelProvider.OnRequeryFactory) (Object) factory).onRequery(model);
                }
            } else {
                model = factory.create(EmperorViewModel.class);
                // A different model stored under the same key is replaced, and the old one is
                // cleared.
                viewModelStore.put(key, model);
            }
            // Observing with the fragment as owner keeps the observer active only while the
            // fragment is started, and removes it on destroy. Each run adds one more observer.
            Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(\n                this,\n                ViewModelProvider.AndroidViewModelFactory.getInstance(activity!!.application)\n            ).get(\n                EmperorViewModel::class.java\n            )");
            ((EmperorViewModel) model).emperorList.observe(this$0, new ContactListObserver(this$0, context));
            return;
        }
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }
}
