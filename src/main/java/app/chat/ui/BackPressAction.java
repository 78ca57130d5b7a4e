/*
 * A zero-argument Kotlin function object that, when invoked, passes a back press to the activity
 * hosting the given bookmark fragment and returns Unit; when the fragment is detached,
 * getActivity() is null and nothing happens.
 */
package app.chat.ui;

import androidx.activity.ComponentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BackPressAction extends Lambda implements Function0 {

    public final BookMarkFragment fragment;

    public BackPressAction(BookMarkFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        ComponentActivity activity = fragment.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
        return Unit.INSTANCE;
    }
}
