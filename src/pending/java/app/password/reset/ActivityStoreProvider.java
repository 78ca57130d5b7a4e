package app.password.reset;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import k.p.j0;

import n.q.c.j_2;
import n.q.c.k_2;

/**
 * Supplies the hosting activity's ViewModelStore, so the view model is scoped to the activity
 * rather than one fragment.
 */
public final class ActivityStoreProvider extends k_2 implements n.q.b.a {
    public final Fragment $this_activityViewModels;

    public ActivityStoreProvider(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public Object e() {
        // requireActivity throws when the fragment is not attached.
        ComponentActivity requireActivity = this.$this_activityViewModels.requireActivity();
        j_2.d(requireActivity, "requireActivity()");
        j0 viewModelStore = requireActivity.getViewModelStore();
        j_2.d(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }
}
