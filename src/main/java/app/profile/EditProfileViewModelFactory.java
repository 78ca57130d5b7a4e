/*
 * Lets the fragment's lazy view model setup build an EditProfileViewModel from the fragment's tab
 * view model.
 */
package app.profile;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModel;

public final class EditProfileViewModelFactory implements ViewModelProvider.Factory {
    public final EditProfileFragment fragment;

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new EditProfileViewModel(fragment.getTabViewModel());
    }

    public EditProfileViewModelFactory(final EditProfileFragment fragment) {
        this.fragment = fragment;
    }

}
