/*
 * Forwards a tap on a shared-restaurant card to ChatItemClickListener.onRestaurantClick on the
 * adapter. It passes the tapped view and the restaurant bean bound at construction.
 */
package app.chat.adapter;

import android.view.View;

import com.amplifyframework.datastore.generated.model.JSONShareRestaurantBean;

import kotlin.jvm.internal.Intrinsics;

public final class ShareRestaurantClickListener2 implements View.OnClickListener {
    public final ChatMessageAdapter presenter;
    public final JSONShareRestaurantBean restaurant;

    public ShareRestaurantClickListener2(ChatMessageAdapter presenter, JSONShareRestaurantBean restaurant) {
        this.presenter = presenter;
        this.restaurant = restaurant;
    }

    @Override
    public final void onClick(View v) {
        ChatMessageAdapter adapter = this.presenter;
        JSONShareRestaurantBean objectList = this.restaurant;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        ChatMessageAdapter.ChatItemClickListener callback = adapter.listener;
        // Throws if the adapter's listener is unset. A null restaurant bean throws on the
        // following check, so the callback never receives null.
        Intrinsics.checkNotNull(callback);
        Intrinsics.checkNotNullExpressionValue(v, "v");
        Intrinsics.checkNotNullExpressionValue(objectList, "objectList");
        callback.onRestaurantClick(v, objectList);
    }
}
