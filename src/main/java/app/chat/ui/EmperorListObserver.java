/*
 * Reacts to a list of stored ChatMessage rows for an incoming ReceiveMessageEndPoint event and
 * decides which background thread, if any, to start. An empty list starts EmperorInsertTask for
 * chat type 0 and SendChatMessageRunnable otherwise, but only while enableTop is set. A non-empty
 * list is handled only while enableDelete is set, and enableDelete is cleared on entry. For types
 * other than 0, the code checks whether the current user appears in any message. For type 0, it
 * searches once per isFirstLoad for a message of the event's chat, and on a match it starts
 * SaveChatTask and observes SendMessageViewModel. The flags read and written here are fields on
 * the GroupFragment, so their values carry over between emissions.
 */
package app.chat.ui;

import android.app.Activity;
import android.util.Log;
import app.chat.db.ChatMessage;
import app.chat.endpoint.ReceiveMessageEndPoint;
import app.emperor.detail.SendMessageViewModel;
import app.ui.helpers.UiHelpers;
import java.util.List;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

public final class EmperorListObserver implements Observer {

    public final GroupFragment owner;
    public final ReceiveMessageEndPoint event;

    public EmperorListObserver(GroupFragment adapterFragment, ReceiveMessageEndPoint receiveMessageEndPoint) {
        this.owner = adapterFragment;
        this.event = receiveMessageEndPoint;
    }

    @Override
    public final void onChanged(Object obj) {
        GroupFragment adapterFragment = this.owner;
        ReceiveMessageEndPoint receiveMessageEndPoint = this.event;
        // This is an unchecked cast to List<ChatMessage>, and a null list throws at isEmpty().
        List<ChatMessage> list = (List) obj;
        int i = GroupFragment.ZERO;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapterFragment, "");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiveMessageEndPoint, "$event");
        if (list.isEmpty()) {
            if (adapterFragment.enableTop) {
                // A null type does not count as 0, so it takes the SendChatMessageRunnable path.
                Integer type = receiveMessageEndPoint.bean.getData().getChat().getType();
                if (type != null && type.intValue() == 0) {
                    new Thread(new EmperorInsertTask(adapterFragment, receiveMessageEndPoint)).start();
                } else {
                    new Thread(new SendChatMessageRunnable(adapterFragment, receiveMessageEndPoint)).start();
                }
            }
        } else if (adapterFragment.enableTop && adapterFragment.enableDelete) {
            // The flag is cleared before any work, so later emissions skip this branch until
            // something sets enableDelete back to true.
            adapterFragment.enableDelete = false;
            Integer type = receiveMessageEndPoint.bean.getData().getChat().getType();
            // For a null or non-zero type, the loop looks for currentUserId as either chatToid or
            // chatUserid of any stored message.
            if (type == null || type.intValue() != 0) {
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "emperors");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "emperors");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiveMessageEndPoint, "event");
                // The loop walks indices 0..last; for example, three messages give last = 2, and
                // the loop breaks after index 2.
                int last = list.size() - 1;
                if (last >= 0) {
                    int i3 = 0;
                    while (true) {
                        int i4 = i3 + 1;
                        ChatMessage chatMessage = list.get(i3);
                        // The first message that involves the current user sets isVisible to false
                        // and returns immediately, so no save thread starts.
                        if (kotlin.jvm.internal.Intrinsics.areEqual(adapterFragment.currentUserId, chatMessage.chatToid) || kotlin.jvm.internal.Intrinsics.areEqual(adapterFragment.currentUserId, chatMessage.chatUserid)) {
                            adapterFragment.isVisible = false;
                            return;
                        }
                        // isVisible can end true only when no message matched, because a match
                        // returns before the flag can be set again.
                        adapterFragment.isVisible = true;
                        if (i4 > last) {
                            break;
                        }
                        i3 = i4;
                    }
                }
                // SaveChatEntryRunnable starts only when the current user is in none of the
                // messages.
                if (adapterFragment.isVisible) {
                    new Thread(new SaveChatEntryRunnable(adapterFragment, receiveMessageEndPoint)).start();
                }
            } else {
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "emperors");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "emperors");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiveMessageEndPoint, "event");
                // The type 0 search runs only while isFirstLoad is set; the flag is cleared at
                // once, so later lists skip the search.
                if (adapterFragment.isFirstLoad) {
                    adapterFragment.isFirstLoad = false;
                    // enableClick is set to true up front and cleared only on a match, so together
                    // with enableSwipe it decides whether the SaveMessageTask fallback runs.
                    adapterFragment.enableClick = true;
                    int last = list.size() - 1;
                    if (last >= 0) {
                        int i7 = 0;
                        while (true) {
                            int i8 = i7 + 1;
                            // SaveChatTask receives the message through a Ref.ObjectRef holder
                            // rather than as the bare ChatMessage.
                            kotlin.jvm.internal.Ref.ObjectRef objectRef = new kotlin.jvm.internal.Ref.ObjectRef<>();
                            objectRef.element = list.get(i7);
                            // A message matches when its chatId equals the event's chat id and
                            // chatRoomId is either an empty string or that same chatId; for
                            // example, chatRoomId "c1" with event chat id "c1" matches the first
                            // message whose chatId is "c1".
                            if ((kotlin.jvm.internal.Intrinsics.areEqual(adapterFragment.chatRoomId, "") || kotlin.jvm.internal.Intrinsics.areEqual(adapterFragment.chatRoomId, ((ChatMessage) objectRef.element).chatId))
                                    && kotlin.jvm.internal.Intrinsics.areEqual(receiveMessageEndPoint.bean.getData().getChat().getId(), ((ChatMessage) objectRef.element).chatId)) {
                                Log.e(adapterFragment.logTag, kotlin.jvm.internal.Intrinsics.stringPlus("", receiveMessageEndPoint.bean.getData().getChat().getId()));
                                // enableSwipe false records the match, and the matched chatId
                                // becomes the fragment's searchKey.
                                adapterFragment.enableSwipe = false;
                                String c = ((ChatMessage) objectRef.element).chatId;
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(c, "item.chatId");
                                adapterFragment.searchKey = c;
                                // The matched message is saved on a separate thread, while this
                                // thread goes on to attach an observer to SendMessageViewModel's
                                // messages.
                                new Thread(new SaveChatTask(adapterFragment, objectRef)).start();
                                Activity activity = adapterFragment.getActivity();
                                kotlin.jvm.internal.Intrinsics.checkNotNull(activity);
                                ViewModelProvider.AndroidViewModelFactory factory = ViewModelProvider.AndroidViewModelFactory.getInstance(activity.getApplication());
                                ViewModelStore viewModelStore = adapterFragment.getViewModelStore();
                                String canonicalName = SendMessageViewModel.class.getCanonicalName();
                                if (canonicalName == null) {
                                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                                }
                                Class<SendMessageViewModel> modelClass = SendMessageViewModel.class;
                                // The key uses ViewModelProvider's default-key format, so a
                                // ViewModelProvider.get for this class on the same fragment finds
                                // the same instance.
                                String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
                                // Reuse the stored view model, or create and store a new one
                                ViewModel viewModel = viewModelStore.get(key);
                                if (modelClass.isInstance(viewModel)) {
                                    // An existing model is passed to onRequery only when the
                                    // factory implements OnRequeryFactory.
                                    if ((Object) factory instanceof ViewModelProvider.OnRequeryFactory) {
                                        ((ViewModelProvider.OnRequeryFactory) (Object) factory).onRequery(viewModel);
                                    }
                                } else {
                                    viewModel = factory.create(SendMessageViewModel.class);
                                    viewModelStore.put(key, viewModel);
                                }
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(\n            this,\n            ViewModelProvider.AndroidViewModelFactory.getInstance(activity!!.application)\n        ).get(\n            SendMessageEmperorViewModel::class.java\n        )");
                                ((SendMessageViewModel) viewModel).messages.observe(adapterFragment, new ChatListObserver2(adapterFragment));
                                // enableClick stays false on the fragment after a match, and the
                                // return ends this call before the remaining messages and the
                                // fallback check.
                                adapterFragment.enableClick = false;
                                return;
                            }
                            // enableSwipe is reset to true for every non-matching message, so
                            // after a full pass with no match both enableClick and enableSwipe are
                            // true.
                            adapterFragment.enableSwipe = true;
                            if (i8 > last) {
                                break;
                            }
                            i7 = i8;
                        }
                    }
                    // This line is reached only after a pass with no match, and then
                    // SaveMessageTask starts for the event.
                    if (adapterFragment.enableClick && adapterFragment.enableSwipe) {
                        new Thread(new SaveMessageTask(adapterFragment, receiveMessageEndPoint)).start();
                    }
                }
            }
        }
    }
}
