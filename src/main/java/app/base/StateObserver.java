/*
 * Observer for a fragment's error events that shows each message not yet handled in the host
 * BaseActivity's error dialog. ContentString content is shown as given, and ContentStringKey
 * content is shown as text fetched through getString.
 */
package app.base;

import java.util.Objects;

import app.activity.BaseActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class StateObserver implements Observer {

    public final ContainerFragment fragment;

    @Override
    public final void onChanged(Object event) {

        Event errorEvent = (Event) event;

        Intrinsics.checkNotNullParameter(fragment, "this$0");

        // A null content matches neither branch below, so nothing is shown.
        ErrorMessage errorMessage = (ErrorMessage) errorEvent.getContentIfNotHandled();
        boolean isContentString = errorMessage instanceof ErrorMessage.ContentString;
        BaseActivity baseActivity = null;

        if (isContentString) {
            String errorMessageStr = ((ErrorMessage.ContentString) errorMessage).content;

            FragmentActivity activity = fragment.getActivity();
            if (activity instanceof BaseActivity) {
                baseActivity = (BaseActivity) activity;
            }
            // With no BaseActivity host, for example while the fragment is detached, the message
            // is dropped.
            if (baseActivity != null) {
                baseActivity.showErrorDialog(errorMessageStr);
            }
        } else if (errorMessage instanceof ErrorMessage.ContentStringKey) {
            Objects.requireNonNull((ErrorMessage.ContentStringKey) errorMessage);

            FragmentActivity activity = fragment.getActivity();
            if (activity instanceof BaseActivity) {
                baseActivity = (BaseActivity) activity;
            }
            if (baseActivity != null) {
                String msg = baseActivity.getString(0);
                Intrinsics.checkNotNullExpressionValue(msg, "getString(key)");
                baseActivity.showErrorDialog(msg);
            }
        }
    }

    public StateObserver(ContainerFragment fragment) {
        this.fragment = fragment;
    }
}
