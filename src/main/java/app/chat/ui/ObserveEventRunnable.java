/*
 * A deferred task that starts watching EmperorViewModel.emperorList for GroupFragment about one
 * received message. When run, it registers a new EmperorListObserver that carries the fragment and
 * the ReceiveMessageEndPoint. The fragment's activity is the lifecycle owner, so updates stop once
 * that activity is destroyed.
 */
package app.chat.ui;

import androidx.lifecycle.LiveData;

import app.chat.db.EmperorViewModel;
import app.chat.endpoint.ReceiveMessageEndPoint;
import androidx.fragment.app.FragmentActivity;

public final class ObserveEventRunnable implements Runnable {

    public final EmperorViewModel emperorViewModel;

    public final GroupFragment fragment;

    public final ReceiveMessageEndPoint event;

    public ObserveEventRunnable(EmperorViewModel emperorViewModel, GroupFragment fragment, ReceiveMessageEndPoint event) {
        this.emperorViewModel = emperorViewModel;
        this.fragment = fragment;
        this.event = event;
    }

    @Override
    public final void run() {
        EmperorViewModel emperorViewModel = this.emperorViewModel;
        GroupFragment self = this.fragment;
        ReceiveMessageEndPoint event = this.event;
        int length = GroupFragment.ZERO;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emperorViewModel, "$emperorViewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(self, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "$event");

        LiveData emperorData = emperorViewModel.emperorList;
        FragmentActivity activity = self.getActivity();
        kotlin.jvm.internal.Intrinsics.checkNotNull(activity);

        // The activity must be attached when this runs, or the check above throws. Each run
        // registers another, separate observer.
        emperorData.observe(activity, new EmperorListObserver(self, event));
    }
}
