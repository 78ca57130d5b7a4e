/*
 * Reacts to each new list emitted for the share screen and rebuilds what the fragment shows
 * according to the view model's current tab index. When the index is 0, the fragment's own
 * updateListVisibility handles everything. When it is 1, only the FollowModel elements are kept.
 * For any other index, or none, only chat-share entries whose chat type is 0 are kept. For the
 * last two cases the result is stored in the fragment's items list, the empty-state layout is
 * shown or hidden, and the list is handed to the DiscoveryAdapter. In every non-null case the list
 * RecyclerView is made visible at the end.
 */
package app.chat.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.adapter.DiscoveryAdapter;
import app.chat.entity.ChatShareRightEntity;
import app.ui.viewmodel.ShareChatViewModel;
import app.search.model.FollowModel;

import com.seltanex.app.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;
import kotlin.collections.CollectionsKt;

public final class ChatImageListObserver implements Observer {
    public final ChatMessageFragment2 fragment;
    public final ShareChatViewModel viewModel;

    public ChatImageListObserver(ShareChatViewModel shareChatViewModel, ChatMessageFragment2 chatCreateFragment) {
        this.viewModel = shareChatViewModel;
        this.fragment = chatCreateFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        final ShareChatViewModel this_apply = this.viewModel;
        final ChatMessageFragment2 this$0 = this.fragment;
        List list = (List) obj;
        ChatMessageFragment2.Companion companion = ChatMessageFragment2.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        // A null emission leaves every view untouched, including the final visibility change.
        if (list != null) {
            Integer value = this_apply.tabIndex.getValue();
            View view = null;
            // A null tab index fails both equality tests, so it reaches the chat-type filter
            // branch, just as an index of 2 would.
            if (value == null || value.intValue() != 0) {
                Integer value2 = this_apply.tabIndex.getValue();
                ListAdapter listAdapter;
                if (value2 == null || value2.intValue() != 1) {
                    // The fragment gets a new empty list on each emission, so entries from earlier
                    // emissions never carry over.
                    this$0.setItems(new ArrayList());
                    int size = list.size() - 1;
                    if (size >= 0) {
                        int i2 = 0;
                        while (true) {
                            int i3 = i2 + 1;
                            Object obj2 = list.get(i2);
                            ChatShareRightEntity packageSharedEntity = obj2 instanceof ChatShareRightEntity ? (ChatShareRightEntity) obj2 : null;
                            // Every element must be a ChatShareRightEntity: a null or any other
                            // type becomes null in the cast above and throws here, ending the
                            // whole update.
                            kotlin.jvm.internal.Intrinsics.checkNotNull(packageSharedEntity);
                            Integer type = packageSharedEntity.userNotice.getChat().getType();
                            // Only type 0 passes; a null type is skipped. For entries with chat
                            // types 0, 2 and 0, items holds two entries and the empty-state layout
                            // is hidden.
                            if (type != null && type.intValue() == 0) {
                                this$0.items.add(packageSharedEntity);
                            }
                            if (i2 == size) {
                                break;
                            }
                            i2 = i3;
                        }
                    }
                    // Visibility 0 is VISIBLE and 8 is GONE, so the empty-state layout shows only
                    // when the filter kept nothing.
                    if (this$0.items.size() == 0) {
                        View view2 = this$0.getView();
                        ((LinearLayout) (view2 == null ? null : view2.findViewById(R.id.llNoImage))).setVisibility(0);
                    } else {
                        View view3 = this$0.getView();
                        ((LinearLayout) (view3 == null ? null : view3.findViewById(R.id.llNoImage))).setVisibility(8);
                    }
                    View view4 = this$0.getView();
                    RecyclerView adapter = view4 == null ? null : (RecyclerView) view4.findViewById(R.id.totalCityLvss);
                    RecyclerView.Adapter adapter2 = adapter == null ? null : adapter.getAdapter();
                    // If the RecyclerView has no adapter, or one of another type, the list is
                    // stored but not displayed.
                    if (adapter2 instanceof DiscoveryAdapter) {
                        listAdapter = (DiscoveryAdapter) adapter2;
                    } else {
                        listAdapter = null;
                    }
                    if (listAdapter != null) {
                        listAdapter.submitList(this$0.items);
                    }
                } else {
                    this$0.setItems(new ArrayList());
                    Collection arrayList = new ArrayList();
                    // Null elements are dropped first, and any element that is not a FollowModel
                    // is skipped rather than failing. The chat branch above does not do this.
                    for (Object obj3 : CollectionsKt.filterNotNull(list)) {
                        FollowModel result = obj3 instanceof FollowModel ? (FollowModel) obj3 : null;
                        if (result != null) {
                            arrayList.add(obj3);
                        }
                    }
                    this$0.items.addAll(arrayList);
                    if (this$0.items.size() == 0) {
                        View view5 = this$0.getView();
                        ((LinearLayout) (view5 == null ? null : view5.findViewById(R.id.llNoImage))).setVisibility(0);
                    } else {
                        View view6 = this$0.getView();
                        ((LinearLayout) (view6 == null ? null : view6.findViewById(R.id.llNoImage))).setVisibility(8);
                    }
                    View view7 = this$0.getView();
                    RecyclerView adapter3 = view7 == null ? null : (RecyclerView) view7.findViewById(R.id.totalCityLvss);
                    RecyclerView.Adapter adapter4 = adapter3 == null ? null : adapter3.getAdapter();
                    if (adapter4 instanceof DiscoveryAdapter) {
                        listAdapter = (DiscoveryAdapter) adapter4;
                    } else {
                        listAdapter = null;
                    }
                    if (listAdapter != null) {
                        listAdapter.submitList(this$0.items);
                    }
                }
            } else {
                // Nothing is rebuilt here; the fragment decides what to show for the first tab.
                this$0.updateListVisibility();
            }
            // This step runs after all three branches, so the list becomes visible even when the
            // empty-state layout is also shown.
            View view8 = this$0.getView();
            if (view8 != null) {
                view = view8.findViewById(R.id.totalCityLvss);
            }
            ((RecyclerView) view).setVisibility(0);
        }
    }
}
