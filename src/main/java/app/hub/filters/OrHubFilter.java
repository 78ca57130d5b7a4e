/*
 * Accepts an event when either wrapped filter accepts it. Both are called without a null check, so
 * neither may be null.
 */
package app.hub.filters;

import com.amplifyframework.hub.HubEvent;
import com.amplifyframework.hub.HubEventFilter;

public final class OrHubFilter implements HubEventFilter {
    public final HubEventFilter first;
    public final HubEventFilter second;

    public OrHubFilter(HubEventFilter hubEventFilter, HubEventFilter hubEventFilter2) {
        this.first = hubEventFilter;
        this.second = hubEventFilter2;
    }

    @Override // com.amplifyframework.hub.HubEventFilter
    public final boolean filter(HubEvent hubEvent) {
        HubEventFilter hubEventFilter = this.first;
        HubEventFilter hubEventFilter2 = this.second;
        // || short-circuits: second is asked only when first rejects, so an event that first
        // accepts skips second entirely.
        if (hubEventFilter.filter(hubEvent) || hubEventFilter2.filter(hubEvent)) {
            return true;
        }
        return false;
    }
}
