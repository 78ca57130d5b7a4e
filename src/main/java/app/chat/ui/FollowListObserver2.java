/*
 * Fills the private-chat creation screen with followed users as lists arrive. Each non-null
 * emission has its FollowModel elements appended to the fragment's users list. The count header is
 * then refreshed, and the whole accumulated list goes to the MixedItemAdapter attached to the
 * RecyclerView.
 */
package app.chat.ui;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.adapter.MixedItemAdapter;
import app.search.model.FollowModel;

import com.seltanex.app.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import androidx.lifecycle.Observer;
import kotlin.collections.CollectionsKt;

public final class FollowListObserver2 implements Observer {
    public final CreatePrivateChatFragment owner;

    public FollowListObserver2(CreatePrivateChatFragment createPrivateChatFragment) {
        this.owner = createPrivateChatFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        final CreatePrivateChatFragment this$0 = this.owner;
        List list = (List) obj;
        int i = CreatePrivateChatFragment.NONE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        // A null emission changes nothing. An empty one still rewrites the header and resubmits
        // the list.
        if (list != null) {
            Collection arrayList = new ArrayList();
            // Null elements and elements of other types are dropped without error.
            for (Object obj2 : CollectionsKt.filterNotNull(list)) {
                FollowModel followModel = obj2 instanceof FollowModel ? (FollowModel) obj2 : null;
                if (followModel != null) {
                    arrayList.add(obj2);
                }
            }
            // The list is appended to, not replaced, so the users from every emission add up. If
            // there were 3 users and 2 more arrive, the header shows a count of 5.
            this$0.users.addAll(arrayList);
            View view = this$0.getView();
            TextView view1 = view == null ? null : (TextView) view.findViewById(R.id.tvNum);
            Activity activity = this$0.getActivity();
            // getActivity is null once the fragment is detached, so this check throws for an
            // emission that arrives after detachment.
            kotlin.jvm.internal.Intrinsics.checkNotNull(activity);
            String string = activity.getResources().getString(R.string.myfocu);
            int size = this$0.users.size();
            Activity activity2 = this$0.getActivity();
            kotlin.jvm.internal.Intrinsics.checkNotNull(activity2);
            String string2 = activity2.getResources().getString(R.string.ren);
            // The header joins the two string resources around the count in parentheses. For 5
            // users it reads the first string, then (5), then the second string.
            view1.setText(string + "(" + size + ")" + string2);
            MixedItemAdapter mixedItemAdapter = null;
            View view2 = this$0.getView();
            RecyclerView recyclerView2 = view2 == null ? null : (RecyclerView) view2.findViewById(R.id.totalCityLvss);
            RecyclerView.Adapter adapter = recyclerView2 == null ? null : recyclerView2.getAdapter();
            if (adapter instanceof MixedItemAdapter) {
                mixedItemAdapter = (MixedItemAdapter) adapter;
            }
            // Without a MixedItemAdapter the users are kept and counted but not shown in the list.
            if (mixedItemAdapter == null) {
                return;
            }
            mixedItemAdapter.submitList(this$0.users);
        }
    }
}
