/*
 * On click, starts the username sign-in coroutine in the view model's scope and hands it the
 * Context given at construction.
 */
package app.chat.ui;

import android.content.Context;
import android.view.View;

import app.ui.viewmodel.SignInUsernameCoroutine;
import app.ui.viewmodel.UsernameViewModel;

import app.util.CoroutineUtils;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.Dispatchers;

public final class ContextClickListener implements View.OnClickListener {
    public final ModelHostFragment owner;
    public final Context context;

    public ContextClickListener(ModelHostFragment owner , Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        // The view model is fetched from the owner on each click rather than stored, so each click
        // uses the owner's current view model.
        UsernameViewModel viewModel = owner.getViewModel();
        // Runs the view model's coroutine on a background dispatcher.
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel) , Dispatchers.getIO() , null ,
                new SignInUsernameCoroutine(viewModel , context , null) , 2 , null);
    }
}
