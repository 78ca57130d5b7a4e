package app.chat.ui

import app.chat.db.EmperorViewModel
import app.chat.endpoint.ReceiveMessageEndPoint

/**
 * The group screen's subscriptions to the stored chat list: with a received event, the list is
 * observed from the activity and the event is stored or updated against it (EmperorListObserver);
 * without one, the list is shown again, sorted, in the screen's own view (SortedListObserver).
 */
fun EmperorViewModel.onObserver(fragment: GroupFragment, event: ReceiveMessageEndPoint?) {
    if (event != null) {
        ObserveEventRunnable(this, fragment, event).run()
    } else {
        emperorList.observe(fragment.viewLifecycleOwner, SortedListObserver(fragment))
    }
}
