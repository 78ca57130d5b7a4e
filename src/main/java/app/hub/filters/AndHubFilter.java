/*
 * Accepts an event only when both wrapped filters accept it. Both are called without a null check,
 * so neither filter may be null.
 */
package app.hub.filters;

import com.amplifyframework.hub.HubEvent;
import com.amplifyframework.hub.HubEventFilter;

public final class AndHubFilter implements HubEventFilter {
    public final HubEventFilter first;
    public final HubEventFilter second;

    public AndHubFilter(HubEventFilter hubEventFilter, HubEventFilter hubEventFilter2) {
        this.first = hubEventFilter;
        this.second = hubEventFilter2;
    }

    @Override // com.amplifyframework.hub.HubEventFilter
    public final boolean filter(HubEvent hubEvent) {
        HubEventFilter hubEventFilter = this.first;
        HubEventFilter hubEventFilter2 = this.second;
        // && short-circuits: when first rejects, second is never asked, so any work second does
        // happens only for events that first accepted.
        if (hubEventFilter.filter(hubEvent) && hubEventFilter2.filter(hubEvent)) {
            return true;
        }
        return false;
    }
}
