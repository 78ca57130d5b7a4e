/*
 * LiveData observer that turns one-shot post events from the record detail view model into
 * navigation. The content is taken through getContentIfNotHandled, and a null result matches
 * neither branch. An author-opened event returns the post and author ids to the caller as
 * RESULT_OK and closes the activity. A media-previewed event opens the media viewer at the chosen
 * position.
 */
package app.foodrecord.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.base.Event;
import com.seltanex.app.deliciousfood.foodrecord.RecordActivity;
import com.seltanex.app.discovery.DiscoveryMediaActivity;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationResultObserver implements Observer {
    public final RecordDetailFragment fragment;

    @Override
    public final void onChanged(Object o) {
        RecordDetailFragment recordDetailFragment = this.fragment;
        Event event = (Event) o;
        RecordDetailFragment.Companion companion = RecordDetailFragment.Companion;
        Intrinsics.checkNotNullParameter(recordDetailFragment, "this$0");
        PostEvent postEvent = (PostEvent) event.getContentIfNotHandled();
        if (postEvent instanceof PostEvent.PostAuthorOpened) {
            Intent intent = new Intent();
            // The result travels under KEY_OUTPUT as a RecordActivity.Output holding the post id,
            // then the author id.
            intent.putExtra("KEY_OUTPUT", new RecordActivity.Output(((PostEvent.PostAuthorOpened) postEvent).postId, ((PostEvent.PostAuthorOpened) postEvent).authorId));
            Activity activity = recordDetailFragment.getActivity();
            if (activity != null) {
                // -1 is Activity.RESULT_OK; the result is set before finish so the caller receives
                // it.
                activity.setResult(-1, intent);
            }
            Activity activity2 = recordDetailFragment.getActivity();
            if (activity2 != null) {
                activity2.finish();
            }
        } else if (postEvent instanceof PostEvent.MediaPreviewed) {
            Context context = recordDetailFragment.getContext();
            // startActivity needs a context, and this check throws if the fragment is detached.
            Intrinsics.checkNotNull(context);
            Intrinsics.checkNotNullExpressionValue(context, "context!!");
            recordDetailFragment.startActivity(DiscoveryMediaActivity.newIntent(context, ((PostEvent.MediaPreviewed) postEvent).mediaList, ((PostEvent.MediaPreviewed) postEvent).position));
        }
    }

    public NavigationResultObserver(RecordDetailFragment recordDetailFragment) {
        this.fragment = recordDetailFragment;
    }
}
