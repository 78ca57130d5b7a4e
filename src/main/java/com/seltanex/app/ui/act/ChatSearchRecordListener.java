/*
 * Item callbacks for the search-results adapter: follow clicks and check changes are accepted,
 * their required arguments null-checked, and otherwise ignored.
 */
package com.seltanex.app.ui.act;

import app.chat.adapter.MixedItemAdapter;
import app.search.model.FollowModel;

import kotlin.jvm.internal.Intrinsics;

public final class ChatSearchRecordListener implements MixedItemAdapter.ItemListener {

    @Override
    public void onFollowClick(int position, FollowModel Follow) {
        Intrinsics.checkNotNullParameter(Follow, "Follow");


    }


    @Override
    public void onCheckChanged(int position, Boolean newCheckState, String userID) {
        Intrinsics.checkNotNullParameter(userID, "userID");
    }

}
