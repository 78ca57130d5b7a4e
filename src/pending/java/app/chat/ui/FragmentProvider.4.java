package app.chat.ui;

import androidx.fragment.app.Fragment;

// Supplies the fragment itself as the owner of the view model store
public final class FragmentProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final Fragment $this_activityViewModels;

    /**
     * Returns the fragment passed to the constructor unchanged. No activity is looked up.
     */
    @Override
    public Object e() {
        return this.$this_activityViewModels;
    }

    public FragmentProvider(Fragment $receiver) {
        super(0);
        this.$this_activityViewModels = $receiver;
    }
}
