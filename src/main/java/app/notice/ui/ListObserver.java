package app.notice.ui;

import android.content.Context;

import androidx.lifecycle.Observer;

import app.profile2.ProfileViewModel;
import app.util.CoroutineUtils;

import java.util.List;

import kotlinx.coroutines.GlobalScope;
import com.seltanex.app.ui.main.fragment.ProfileFragment;
import unnamed.ProfileObserver;

/**
 * Reacts to each emission of a list by starting a message sync and then registering observers on
 * the edit and dialog states.
 */
public final class ListObserver<T> implements Observer<T> {
    public final ProfileViewModel viewModel;
    public final ProfileFragment fragment;
    public final Context context;

    @Override
    public final void onChanged(T t) {
        List it = (List) t;

        // A null list skips only the sync; the observers below are still registered.
        if (it != null) {
            CoroutineUtils.launch$default(GlobalScope.INSTANCE, null, null, new MessageSyncCoroutine(context, it, null), 3, null);
        }

        // These registrations run on every emission, including a null one.
        viewModel.isEditing.observe(fragment.getViewLifecycleOwner(), new ProfileObserver<>(13, fragment));
        viewModel.showDialog.observe(fragment.getViewLifecycleOwner(), new ProfileObserver<>(14, fragment));

    }

    public ListObserver(ProfileViewModel viewModel, ProfileFragment fragment, Context context) {
        this.viewModel = viewModel;
        this.fragment = fragment;
        this.context = context;
    }
}
