package app.chat.ui;

import android.app.Activity;
import android.util.Log;
import app.chat.db.ChatMessage;
import app.chat.endpoint.ReceiveMessageEndPoint;
import app.emperor.detail.SendMessageViewModel;
import app.ui.helpers.UiHelpers;
import java.util.List;

public final class EmperorListObserver implements k.p.v {

    public final AdapterFragment owner;
    public final ReceiveMessageEndPoint event;

    public EmperorListObserver(AdapterFragment adapterFragment, ReceiveMessageEndPoint receiveMessageEndPoint) {
        this.owner = adapterFragment;
        this.event = receiveMessageEndPoint;
    }

    @Override
    public final void a(Object obj) {
        AdapterFragment adapterFragment = this.owner;
        ReceiveMessageEndPoint receiveMessageEndPoint = this.event;
        List<ChatMessage> list = (List) obj;
        int i = AdapterFragment.ZERO;
        n.q.c.j_2.e(adapterFragment, "");
        n.q.c.j_2.e(receiveMessageEndPoint, "$event");
        if (list.isEmpty()) {
            if (adapterFragment.enableTop) {
                Integer type = receiveMessageEndPoint.bean.getData().getChat().getType();
                if (type != null && type.intValue() == 0) {
                    new Thread(new EmperorInsertTask(adapterFragment, receiveMessageEndPoint)).start();
                } else {
                    new Thread(new SendChatMessageRunnable(adapterFragment, receiveMessageEndPoint)).start();
                }
            }
        } else if (adapterFragment.enableTop && adapterFragment.enableDelete) {
            adapterFragment.enableDelete = false;
            Integer type = receiveMessageEndPoint.bean.getData().getChat().getType();
            if (type == null || type.intValue() != 0) {
                n.q.c.j_2.d(list, "emperors");
                n.q.c.j_2.e(list, "emperors");
                n.q.c.j_2.e(receiveMessageEndPoint, "event");
                int last = list.size() - 1;
                if (last >= 0) {
                    int i3 = 0;
                    while (true) {
                        int i4 = i3 + 1;
                        ChatMessage chatMessage = list.get(i3);
                        if (n.q.c.j_2.a(adapterFragment.currentUserId, chatMessage.chatToid) || n.q.c.j_2.a(adapterFragment.currentUserId, chatMessage.chatUserid)) {
                            adapterFragment.isVisible = false;
                            return;
                        }
                        adapterFragment.isVisible = true;
                        if (i4 > last) {
                            break;
                        }
                        i3 = i4;
                    }
                }
                if (adapterFragment.isVisible) {
                    new Thread(new SaveChatEntryRunnable(adapterFragment, receiveMessageEndPoint)).start();
                }
            } else {
                n.q.c.j_2.d(list, "emperors");
                n.q.c.j_2.e(list, "emperors");
                n.q.c.j_2.e(receiveMessageEndPoint, "event");
                if (adapterFragment.isFirstLoad) {
                    adapterFragment.isFirstLoad = false;
                    adapterFragment.enableClick = true;
                    int last = list.size() - 1;
                    if (last >= 0) {
                        int i7 = 0;
                        while (true) {
                            int i8 = i7 + 1;
                            n.q.c.v objectRef = new n.q.c.v<>();
                            objectRef.g = list.get(i7);
                            if ((n.q.c.j_2.a(adapterFragment.chatRoomId, "") || n.q.c.j_2.a(adapterFragment.chatRoomId, ((ChatMessage) objectRef.g).chatId))
                                    && n.q.c.j_2.a(receiveMessageEndPoint.bean.getData().getChat().getId(), ((ChatMessage) objectRef.g).chatId)) {
                                Log.e(adapterFragment.logTag, n.q.c.j_2.j("", receiveMessageEndPoint.bean.getData().getChat().getId()));
                                adapterFragment.enableSwipe = false;
                                String c = ((ChatMessage) objectRef.g).chatId;
                                n.q.c.j_2.d(c, "item.chatId");
                                adapterFragment.searchKey = c;
                                new Thread(new SaveChatTask(adapterFragment, objectRef)).start();
                                Activity activity = adapterFragment.getActivity();
                                n.q.c.j_2.c(activity);
                                k.p.e0 factory = k.p.e0.b(activity.getApplication());
                                k.p.j0 viewModelStore = adapterFragment.getViewModelStore();
                                String canonicalName = SendMessageViewModel.class.getCanonicalName();
                                if (canonicalName == null) {
                                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                                }
                                Class<SendMessageViewModel> modelClass = SendMessageViewModel.class;
                                String key = UiHelpers.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:",
                                        canonicalName);
                                // Reuse the stored view model, or create and store a new one
                                k.p.c0 viewModel = viewModelStore.a.get(key);
                                if (modelClass.isInstance(viewModel)) {
                                    if ((Object) factory instanceof k.p.i0) {
                                        ((k.p.i0) (Object) factory).b(viewModel);
                                    }
                                } else {
                                    viewModel = (Object) factory instanceof k.p.g0
                                            ? ((k.p.g0) (Object) factory).c(key, SendMessageViewModel.class)
                                            : factory.a(SendMessageViewModel.class);
                                    k.p.c0 previous = viewModelStore.a.put(key, viewModel);
                                    if (previous != null) {
                                        previous.b();
                                    }
                                }
                                n.q.c.j_2.d(viewModel, "ViewModelProvider(\n            this,\n            ViewModelProvider.AndroidViewModelFactory.getInstance(activity!!.application)\n        ).get(\n            SendMessageEmperorViewModel::class.java\n        )");
                                ((SendMessageViewModel) viewModel).messages.f(adapterFragment, new ChatListObserver2(adapterFragment));
                                adapterFragment.enableClick = false;
                                return;
                            }
                            adapterFragment.enableSwipe = true;
                            if (i8 > last) {
                                break;
                            }
                            i7 = i8;
                        }
                    }
                    if (adapterFragment.enableClick && adapterFragment.enableSwipe) {
                        new Thread(new SaveMessageTask(adapterFragment, receiveMessageEndPoint)).start();
                    }
                }
            }
        }
    }
}
