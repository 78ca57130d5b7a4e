/*
 * Callback that pushes the data of each GraphQL response into a coroutine producer channel with
 * offer. offer does not suspend and returns false when the channel cannot take the value right
 * away.
 */
package app.report.repository;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;

import kotlinx.coroutines.channels.ProducerScope;

public final class ResponseConsumer implements Consumer {
    public final ProducerScope channel;

    @Override
    public final void accept(Object response) {
        channel.offer(((GraphQLResponse)response).getData());
    }

    public ResponseConsumer(ProducerScope channel) {
        this.channel = channel;
    }
}
