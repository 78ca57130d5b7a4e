/*
 * Copies the observed user's id into the GroupFragment's tag field each time the user value
 * changes.
 */
package app.chat.ui;

import androidx.lifecycle.Observer;

import com.amplifyframework.datastore.generated.model.User;

import kotlin.jvm.internal.Intrinsics;

public final class CurrentUserObserver implements Observer {
    public final GroupFragment fragment;

    @Override
    public final void onChanged(Object o) {
        GroupFragment fragment = this.fragment;
        User user = (User) o;
        int zero = GroupFragment.ZERO;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A null user leaves the previous tag as it was. A user whose id is null makes the check
        // below throw instead of storing null.
        if (user != null) {
            String id = user.getId();
            Intrinsics.checkNotNullExpressionValue(id, "it.id");
            Intrinsics.checkNotNullParameter(id, "<set-?>");
            fragment.tag = id;
        }
    }

    public CurrentUserObserver(GroupFragment groupFragment) {
        this.fragment = groupFragment;
    }
}
