/*
 * Combines an array of hub filters with logical AND, skipping null entries, so an event passes
 * only when every non-null filter accepts it.
 */
package app.hub.filters;

import com.amplifyframework.hub.HubEvent;
import com.amplifyframework.hub.HubEventFilter;

public final class AllHubFilter implements HubEventFilter {
    public final HubEventFilter[] filters;

    public AllHubFilter(HubEventFilter[] hubEventFilterArr) {
        this.filters = hubEventFilterArr;
    }

    @Override // com.amplifyframework.hub.HubEventFilter
    public final boolean filter(HubEvent hubEvent) {
        HubEventFilter[] hubEventFilterArr = this.filters;
        int length = hubEventFilterArr.length;
        int i = 0;
        // Starting at true makes an empty array, or one holding only nulls, accept every event. &=
        // does not short-circuit, so each non-null filter still runs after an earlier one has
        // rejected.
        boolean z = true;
        while (i < length) {
            HubEventFilter hubEventFilter = hubEventFilterArr[i];
            if (hubEventFilter != null) {
                z &= hubEventFilter.filter(hubEvent);
            }
            i++;
        }
        return z;
    }
}
