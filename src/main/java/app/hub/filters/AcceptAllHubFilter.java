/*
 * Hub filter that accepts every event without looking at it. It holds no state, so the single
 * shared INSTANCE serves every caller.
 */
package app.hub.filters;

import com.amplifyframework.hub.HubEvent;
import com.amplifyframework.hub.HubEventFilter;

public final class AcceptAllHubFilter implements HubEventFilter {
    public static final AcceptAllHubFilter INSTANCE = new AcceptAllHubFilter();

    @Override // com.amplifyframework.hub.HubEventFilter
    public final boolean filter(HubEvent hubEvent) {
        return true;
    }
}
