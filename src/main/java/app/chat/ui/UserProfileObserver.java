/*
 * Runs each time the observed User changes on the chat fragment. It starts a background download
 * of the user's profile picture and, when lastPosition is 0, subscribes to the
 * SendMessageViewModel message stream. It then sends one chat payload chosen by the post-type
 * argument. The payload is read from the fragment's argument delegates and handed, with the
 * fragment's chat id, to a coroutine launched in the ChatViewModel scope. Because every emission
 * repeats these steps, a second User value starts another download and sends the payload again.
 */
package app.chat.ui;

import android.app.Activity;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelKt;

import app.util.CoroutineUtils;
import app.base.LazyValue;
import app.core.common.ui.model.GroupInfo;
import app.core.common.ui.model.PostInfo;
import app.core.common.ui.model.ChatRecordInput;
import app.core.common.ui.model.ChatShopInput;
import app.core.common.ui.model.ChatUserInput;
import app.emperor.detail.SendMessageViewModel;
import app.ui.helpers.UiHelpers;
import app.ui.viewmodel.CreateIMChatGroup;
import app.ui.viewmodel.CreateIMChatPostCoroutine;
import app.ui.viewmodel.CreateIMChatRecordCoroutine;
import app.ui.viewmodel.CreateIMChatRestaurantCoroutine;
import app.ui.viewmodel.CreateIMChatUserCoroutine;
import app.ui.viewmodel.ChatViewModel;
import com.amplifyframework.datastore.generated.model.User;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class UserProfileObserver implements Observer {
    public final ChatFragment owner;
    @Override
    public final void  onChanged(Object obj) {
        ChatFragment fragment = owner;
        User user = (User) obj;
        ChatFragment.Companion companion = ChatFragment.COMPANION;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The URL is the backend_base_url string, then public/, then the picture path; for
        // example, a path a/b.jpg gives the base followed by public/a/b.jpg.
        String str = Intrinsics.stringPlus(fragment.getString(com.seltanex.app.R.string.backend_base_url) + "public/", user.getProfilePic());//获取头像
        // The download runs on a plain new thread, one per emission. The cast requires the
        // fragment to be a ChatMessageFragment at runtime, or a ClassCastException is thrown.
        new Thread(new ImageDownloadTask((ChatMessageFragment) fragment,str)).start();
        if (fragment.lastPosition==0){
            SendMessageViewModel weiyuanghai2;
            Activity act = fragment.getActivity();
            Intrinsics.checkNotNull(act);
            // The application-scoped AndroidViewModelFactory needs a non-null activity, so this
            // branch requires the fragment to be attached.
            ViewModelProvider.Factory zhedie = (ViewModelProvider.Factory) ViewModelProvider.AndroidViewModelFactory.getInstance(act.getApplication());
            ViewModelStore zhha = fragment.getViewModelStore();
            String code = SendMessageViewModel.class.getCanonicalName();
            if (code != null) {
                {
                    // This is the same key ViewModelProvider.get(Class) builds, so the instance
                    // here is the one any default lookup of SendMessageViewModel in this
                    // fragment's store returns.
                    String key = UiHelpers.concatTwoStrings("androidx.lifecycle.ViewModelProvider.DefaultKey:", code);

                    ViewModel viewModel = new ViewModelProvider(zhha, zhedie).get(key, SendMessageViewModel.class);


                    Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(\n                this,\n                ViewModelProvider.AndroidViewModelFactory.getInstance(activity!!.application)\n            ).get(\n                SendMessageEmperorViewModel::class.java\n            )");
                    weiyuanghai2 = (SendMessageViewModel) viewModel;
                    // The fragment itself, not its view lifecycle, is the owner, so updates stop
                    // only when the fragment is destroyed. Each pass through this branch adds a
                    // new observer instance.
                    weiyuanghai2.messages.observe(fragment, new ChatMessagesObserver(fragment));
                }
            } else {
                // getCanonicalName is null only for local or anonymous classes, which cannot be
                // looked up this way.
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
        }
        LazyValue postTypeProp = fragment.postTypeProp;
        KProperty<Object>[] properties = ChatFragment.PROPERTIES;
        // The post-type argument picks the payload: 0 post, 1 record, 2 shop, 3 group, 4 user, and
        // any other value sends nothing. Descriptor indices do not follow the case number; for
        // example, case 3 reads properties[4] and case 4 reads properties[3].
        int gadao = ((Number) postTypeProp.getValue(properties[6])).intValue();
        switch (gadao) {
            case 0: {
                ChatViewModel chatViewModel = fragment.getViewModel();
                String postChatId = fragment.getPostchatid2();
                PostInfo message = (PostInfo) fragment.postPostProp.getValue(properties[0]);
                Objects.requireNonNull(chatViewModel);
                // Either null check throws before any coroutine starts, so a missing chat id or
                // payload sends nothing.
                Intrinsics.checkNotNullParameter(postChatId, "postChatid");
                Intrinsics.checkNotNullParameter(message, "message");
                // The coroutine runs in the ChatViewModel scope and is cancelled when that view
                // model is cleared.
                CoroutineUtils.launch(ViewModelKt.getViewModelScope(chatViewModel), null, null, new CreateIMChatPostCoroutine(chatViewModel, message, postChatId, 5, null), 3, null);
                break;
            }
            case 1: {
                ChatViewModel chatViewModel = fragment.getViewModel();
                String postChatId = fragment.getPostchatid2();
                ChatRecordInput message = (ChatRecordInput) fragment.postRecordProp.getValue(properties[1]);
                Objects.requireNonNull(chatViewModel);
                Intrinsics.checkNotNullParameter(postChatId, "postChatid");
                Intrinsics.checkNotNullParameter(message, "message");
                CoroutineUtils.launch(ViewModelKt.getViewModelScope(chatViewModel), null, null, new CreateIMChatRecordCoroutine(chatViewModel, message, postChatId, 6, null), 3, null);
                break;
            }
            case 2: {
                ChatViewModel chatViewModel = fragment.getViewModel();
                String postChatId = fragment.getPostchatid2();
                ChatShopInput message = (ChatShopInput) fragment.postRestaurantProp.getValue(properties[2]);
                Objects.requireNonNull(chatViewModel);
                Intrinsics.checkNotNullParameter(postChatId, "postChatid");
                Intrinsics.checkNotNullParameter(message, "message");
                CoroutineUtils.launch(ViewModelKt.getViewModelScope(chatViewModel), null, null, new CreateIMChatRestaurantCoroutine(chatViewModel, message, postChatId, 7, null), 3, null);
                break;
            }
            case 3: {
                ChatViewModel chatViewModel = fragment.getViewModel();
                String postChatId = fragment.getPostchatid2();
                GroupInfo message = (GroupInfo) fragment.postGroupProp.getValue(properties[4]);
                Objects.requireNonNull(chatViewModel);
                Intrinsics.checkNotNullParameter(postChatId, "postChatid");
                Intrinsics.checkNotNullParameter(message, "message");
                CoroutineUtils.launch(ViewModelKt.getViewModelScope(chatViewModel), null, null, new CreateIMChatGroup(chatViewModel, message, postChatId, 8, null), 3, null);
                break;
            }
            case 4: {
                ChatViewModel chatViewModel = fragment.getViewModel();
                String postChatId = fragment.getPostchatid2();
                ChatUserInput message = (ChatUserInput) fragment.postUserProp.getValue(properties[3]);
                Objects.requireNonNull(chatViewModel);
                Intrinsics.checkNotNullParameter(postChatId, "postChatid");
                Intrinsics.checkNotNullParameter(message, "message");
                CoroutineUtils.launch(ViewModelKt.getViewModelScope(chatViewModel), null, null, new CreateIMChatUserCoroutine(chatViewModel, message, postChatId, 4, null), 3, null);
                break;
            }
        }
    }

    public UserProfileObserver(ChatFragment chatFragment) {
        this.owner=chatFragment;
    }
}
