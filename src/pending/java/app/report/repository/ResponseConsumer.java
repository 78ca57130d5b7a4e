package app.report.repository;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;

import o.a.x1.p_2;

public final class ResponseConsumer implements Consumer {
    public final p_2 channel;

    /**
     * Forwards only each response's data; an argument that is not a GraphQLResponse throws
     * ClassCastException.
     */
    @Override
    public final void accept(Object response) {
        channel.offer(((GraphQLResponse)response).getData());
    }

    public ResponseConsumer(p_2 channel) {
        this.channel = channel;
    }
}
