/*
 * Observes post-state Events for ReleaseFoodFragment. When the content is PostState.Ready, it
 * reads the edTitle and edContentD fields. It then posts a ReleaseEndPoint on the default EventBus
 * built from the ready state's param, the title, the content, restaurantId and score as text, and
 * finishes the host activity. Any other content does nothing.
 */
package app.chat.ui;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.seltanex.app.R;

import app.base.Event;
import app.chat.endpoint.ReleaseEndPoint;
import app.food.post.PostState;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import org.greenrobot.eventbus.EventBus;

public final class SubmitResultObserver implements Observer {
    public final ReleaseFoodFragment fragment;

    public SubmitResultObserver(ReleaseFoodFragment mediaPickerFragment) {
        this.fragment = mediaPickerFragment;
    }

    @Override // k.p.Observer
    public final void onChanged(Object obj) {
        ReleaseFoodFragment mediaPickerFragment = this.fragment;
        Event event = (Event) obj;
        KProperty<Object>[] properties = ReleaseFoodFragment.properties;
        Intrinsics.checkNotNullParameter(mediaPickerFragment, "this$0");
        // Null content or any other state fails the instanceof test and is ignored.
        Object contentIfNotHandled = event.getContentIfNotHandled();
        if (contentIfNotHandled instanceof PostState.Ready) {
            EventBus b = EventBus.getDefault();
            View view = mediaPickerFragment.getView();
            String title = ((EditText) (view == null ? null : view.findViewById(R.id.edTitle))).getText().toString();
            View view2 = mediaPickerFragment.getView();
            String content = ((EditText) (view2 == null ? null : view2.findViewById(R.id.edContentD))).getText().toString();
            // The score field is turned into text with String.valueOf before it goes into the
            // event. Both fields must exist in the view when this runs.
            b.post(new ReleaseEndPoint(((PostState.Ready) contentIfNotHandled).param, title, content, mediaPickerFragment.restaurantId, String.valueOf(mediaPickerFragment.score)));
            // finish comes after the post, so the event is built while the fragment's views and
            // fields can still be read. When the fragment is detached, finish is skipped.
            Activity activity = mediaPickerFragment.getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }
}
