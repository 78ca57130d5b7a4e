/*
 * Runs as a task that resolves the view model through a ViewModelProvider scoped to the fragment,
 * so repeated runs get the same instance while that scope lives. It then attaches a new
 * EmperorMessagesObserver that shares a fresh list holder.
 */
package app.chat.ui;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import app.chat.db.EmperorViewModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Ref;

/**
 * Creates the EmperorViewModel for ChatMessageFragment2 and starts observing its messages.
 */
public final class EmperorViewModelInitializer implements Runnable {
    public final ChatMessageFragment2 fragment;

    public EmperorViewModelInitializer(ChatMessageFragment2 chatCreateFragment) {
        this.fragment = chatCreateFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ChatMessageFragment2 fragment = this.fragment;
        Activity activity = fragment.getActivity();
        // AndroidViewModelFactory needs the Application, which is taken from the host activity, so
        // the fragment must be attached when this runs.
        EmperorViewModel viewModel = new ViewModelProvider(
                fragment,
                ViewModelProvider.AndroidViewModelFactory.getInstance(activity.getApplication())
        ).get(EmperorViewModel.class);
        // The list is wrapped in a Ref.ObjectRef that is shared with the observer; each run starts
        // it as a new, empty ArrayList.
        Ref.ObjectRef messages = new Ref.ObjectRef();
        messages.element = new ArrayList<>();
        // Using the fragment as LifecycleOwner stops delivery once the fragment is destroyed.
        viewModel.messages.observe(fragment, new EmperorMessagesObserver(fragment, messages));
    }
}
