/*
 * Builds the ChatGroupViewModel for the contact search screen from the fragment's contact items
 * and one delegated argument.
 */
package app.chat.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.ui.viewmodel.ChatGroupViewModel;

public final class ViewModelFactory4 implements ViewModelProvider.Factory {
    public final ContactSearchFragment fragment;

    public ViewModelFactory4(ContactSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // modelClass is not checked, so every request gets a ChatGroupViewModel. The string comes
        // from the fourth delegated property, at index 3.
        return (T) new ChatGroupViewModel(fragment.getContactItems(),
                (String) fragment.argumentDelegate.getValue(ContactSearchFragment.delegatedProperties[3]));
    }
}
