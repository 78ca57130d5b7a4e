/*
 * Processes one received chat event for a GroupFragment as a Kotlin coroutine body that never
 * suspends, so invokeSuspend runs from top to bottom in one call. It first stores the message in
 * the receive-message Room database, then copies the message's fields into the fragment's
 * pending-message fields. Next it picks a handler by message kind and writes an EmperorDetail row
 * to the send-message database, or hands the event to a fragment method. It ends by refreshing the
 * fragment's chat state. The fragment fields must be filled before any EmperorDetail is built,
 * because every detail reads them back, and early returns for unknown kinds skip the final
 * refresh.
 */
package app.chat.ui;

import android.content.Context;

import com.amplifyframework.core.model.temporal.Temporal;
import com.amplifyframework.datastore.generated.model.JSONSharePostBean;
import com.amplifyframework.datastore.generated.model.JSONShareUserBean;
import com.amplifyframework.datastore.generated.model.User;
import app.util.CoroutineUtils;
import com.google.gson.Gson;
import app.ui.helpers.UiHelpers;
import app.base.AppPreferences;
import app.base.DateDiffCalculator;
import app.chat.endpoint.ReceiveMessageEndPoint;
import app.emperor.receive.EmperorReceiveMessage;
import com.seltanex.app.ui.room.chatnews.imreceivemessages.ImReceiveMessageDatabase;
import app.emperor.receive.ReceiveMessageDao;
import app.emperor.receive.ReceiveMessageDaoImpl;
import app.emperor.detail.EmperorDetail;
import app.emperor.detail.EmperorDetailContract;
import app.emperor.detail.SendMessageDaoImpl;
import com.seltanex.app.ui.room.chatnews.sendmessage.SendMessageDatabase;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The debug metadata gives the coroutine's reported class, source file and method; the empty label
 * list matches a body with no suspension points.
 */
@DebugMetadata(c = "com.seltanex.app.ui.fra.GroupFragment$EveList$1", f = "GroupFragment.kt", l = {}, m = "invokeSuspend")
public final class ReceiveEventCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // Read and written throughout invokeSuspend; this coroutine fills the fragment's
    // pending-message fields as a side effect.
    public final GroupFragment fragment;
    // The received event; every value stored or shown is read from its bean.
    public final ReceiveMessageEndPoint event;

    public ReceiveEventCoroutine(GroupFragment fragment, ReceiveMessageEndPoint event, Continuation<? super ReceiveEventCoroutine> completion) {
        // Arity 2 matches the Function2 interface, with the continuation passed on so the
        // coroutine machinery can resume the caller.
        super(2, (Continuation) completion);
        this.fragment = fragment;
        this.event = event;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        // The coroutine runtime calls this to get a fresh copy that carries the same fragment and
        // event for each start, since a SuspendLambda instance holds per-run state.
        return (Continuation<Unit>) (Continuation) new ReceiveEventCoroutine(this.fragment, this.event, (Continuation) completion);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        Continuation continuation = (Continuation) completion;
        // Builds a fresh instance instead of reusing this one, then runs its body directly with a
        // Unit result, so the work finishes before invoke returns.
        ReceiveEventCoroutine singleClass = new ReceiveEventCoroutine(this.fragment, this.event, continuation);
        Unit unit = Unit.INSTANCE;
        singleClass.invokeSuspend(unit);
        // Always returns Unit, even when the body took an early return.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure result, so nothing is stored for a
        // failed resume.
        CoroutineUtils.throwOnFailure(result);
        // The DAO is fetched from the fragment's context on each run; a detached fragment has no
        // context to give here.
        ReceiveMessageDao dao = ImReceiveMessageDatabase.getDatabaseInstance(fragment.getContext()).getEmperorDao();
        DateDiffCalculator diffCalculator = DateDiffCalculator.instance;
        Temporal.DateTime dateTime = event.bean.getGetReceiveMessage().getSendMessage().getCreatedAt();
        // The server creation time becomes a DateDiff; only its oldCalendar is used below, as the
        // stored timestamp.
        DateDiffCalculator.DateDiff diff = diffCalculator.toDateDiff(dateTime);
        String sendMessageId = UiHelpers.getSendMessageId(event.bean);
        String sendMessageChatId = event.bean.getGetReceiveMessage().getSendMessage().getChatId();
        // Send count taken from the inner send message; fragment.sendTimes below reads the outer
        // receive message instead.
        String valueOf = String.valueOf(event.bean.getGetReceiveMessage().getSendMessage().getSendTimes());
        String sendMessageText = UiHelpers.getSendMessageText(event.bean);
        String sendMessageSenderId = UiHelpers.getSendMessageSenderId(event.bean);
        String sendMessageUserDisplayName = UiHelpers.getSendMessageUserDisplayName(event.bean);
        String sendMessageSenderProfilePic = UiHelpers.getSendMessageSenderProfilePic(event.bean);
        // the fragment has to be attached to an activity here
        Objects.requireNonNull(fragment.getActivity());
        Date date = diff.oldCalendar.getTime();
        Locale locale = Locale.getDefault();
        // Minute-precision local-time string in the device's default locale; it becomes the last
        // field of the receive record.
        String format = new SimpleDateFormat("yyyy-MM-dd HH:mm", locale).format(date);
        ((ReceiveMessageDaoImpl) dao).insert(new EmperorReceiveMessage[]{new EmperorReceiveMessage(1, sendMessageId, sendMessageChatId, valueOf,
                sendMessageText, sendMessageSenderId, sendMessageUserDisplayName, sendMessageSenderProfilePic, format)});

        // sendType takes the message text and sendSubtype takes the message id; the EmperorDetail
        // rows below read both fields in those slots.
        fragment.sendType = event.bean.getGetReceiveMessage().getSendMessage().getMessage();
        fragment.sendSubtype = event.bean.getGetReceiveMessage().getSendMessage().getId();
        // A null or zero-length reply string is stored as "", so sendTag is never null when the
        // details are built.
        if (event.bean.getGetReceiveMessage().getSendMessage().getReplyStr() != null
                && event.bean.getGetReceiveMessage().getSendMessage().getReplyStr().length() != 0) {
            fragment.sendTag = event.bean.getGetReceiveMessage().getSendMessage().getReplyStr();
        } else {
            fragment.sendTag = "";
        }
        // Local receive time in milliseconds, not the server creation time formatted above.
        fragment.sendTime = String.valueOf(System.currentTimeMillis());
        fragment.senderId = event.bean.getGetReceiveMessage().getSendMessage().getUser().getId();
        fragment.senderName = event.bean.getGetReceiveMessage().getSendMessage().getUser().getDisplayname();
        // Both the helper's profile-pic value and the user's own profilePic must be usable;
        // otherwise the fixed placeholder string is stored.
        if (UiHelpers.getSendMessageSenderProfilePic(event.bean) != null
                && event.bean.getGetReceiveMessage().getSendMessage().getUser().getProfilePic().length() != 0) {
            fragment.senderAvatar = event.bean.getGetReceiveMessage().getSendMessage().getUser().getProfilePic();
        } else {
            // placeholder when the sender has no avatar
            fragment.senderAvatar = "kong de";
        }
        // notMainId takes priority as the room id whenever it is non-null; only without it is the
        // receive message's chatId used.
        if (event.bean.getGetReceiveMessage().getNotMainId() == null) {
            fragment.chatRoomID = event.bean.getGetReceiveMessage().getChatId();
        } else {
            fragment.chatRoomID = event.bean.getGetReceiveMessage().getNotMainId();
        }
        fragment.sendTimes = String.valueOf(event.bean.getGetReceiveMessage().getSendTimes());

        // Send-message DAO, either written here or passed to the fragment handlers below.
        EmperorDetailContract senddao = SendMessageDatabase.getDatabaseInstance(fragment.getContext()).getEmperorDao();
        String message = event.bean.getGetReceiveMessage().getSendMessage().getMessage();
        // Shared content is marked by a "type" key inside the message text; messages without it go
        // through the numeric type check further down.
        if (message.contains("\"type\":")) {
            // shared content is JSON; the digit after "type": selects its kind
            String sendMessageType = event.bean.getGetReceiveMessage().getSendMessage().getMessage();
            String value = sendMessageType.substring(sendMessageType.indexOf("\"type\":"));
            // The seven characters of the key and colon are skipped, so for text containing
            // "type":5, value starts with that key and format2 is "5"; only a single character
            // written directly after the colon is read.
            String format2 = value.substring(7, 8);
            // Kinds 1 and 2 share one image handler, 4 and 5 are handled inline, 6 to 8 go to
            // fragment methods, and anything else returns early.
            switch (format2) {
                case "1":
                    fragment.doImeage(event, senddao);
                    break;
                case "2":
                    fragment.doImeage(event, senddao);
                    break;
                // The message text is parsed as a shared-user record, and the row is built from
                // the current user's view if the sharer is that user, else from the sender's.
                case "4": {
                    String shareJson = UiHelpers.getSendMessageText(event.bean);
                    JSONShareUserBean itemVm = new Gson().fromJson(shareJson, JSONShareUserBean.class);
                    String sendMessageUserId = UiHelpers.getSendMessageUserId(event.bean);
                    // The current user comes from the view model's LiveData value, cast to User;
                    // this branch compares it with the sharer's id.
                    if (Objects.equals(sendMessageUserId, ((User) fragment.getViewModel().getUser().getValue()).getId())) {
                        // In the own-share row, the three slots after the sender fields carry the
                        // current user's id, name and picture; the shared user's type, id, follow
                        // flag, name and image fill the later slots, and the post slots stay
                        // empty.
                        EmperorDetail detail = new EmperorDetail(0, fragment.chatRoomID,
                                ((User) fragment.getViewModel().getUser().getValue()).getId(), fragment.sendTime,
                                System.currentTimeMillis(), fragment.sendType, fragment.sendSubtype, fragment.sendTag,
                                ((User) fragment.getViewModel().getUser().getValue()).getProfilePic(),
                                fragment.senderId, fragment.senderName, fragment.senderAvatar,
                                ((User) fragment.getViewModel().getUser().getValue()).getId(),
                                ((User) fragment.getViewModel().getUser().getValue()).getDisplayname(),
                                ((User) fragment.getViewModel().getUser().getValue()).getProfilePic(), Boolean.FALSE,
                                "", "", "", "", "", "", "", "", String.valueOf(itemVm.getType()),
                                "", "", "", "", "", "", "", itemVm.getUserId(), String.valueOf(itemVm.getFollow()),
                                itemVm.getUserName(), itemVm.getUserImg(), "", "", "", "");
                        fragment.messageShare = "[用户]";
                        // reactionResult records whose side the message is on: the current user's
                        // id here, the sender's id in the other branch.
                        fragment.reactionResult = ((User) fragment.getViewModel().getUser().getValue()).getId();
                        ((SendMessageDaoImpl) senddao).insert(new EmperorDetail[]{detail});
                        // The break keeps the sender-side row below from also being written.
                        break;
                    }
                    // Sender-side row: the sender's id, name and avatar fill both sender slot
                    // groups.
                    EmperorDetail detail = new EmperorDetail(0, fragment.chatRoomID,
                            ((User) fragment.getViewModel().getUser().getValue()).getId(), fragment.sendTime,
                            System.currentTimeMillis(), fragment.sendType, fragment.sendSubtype, fragment.sendTag,
                            ((User) fragment.getViewModel().getUser().getValue()).getProfilePic(),
                            fragment.senderId, fragment.senderName, fragment.senderAvatar,
                            fragment.senderId, fragment.senderName, fragment.senderAvatar, Boolean.FALSE,
                            "", "", "", "", "", "", "", "", String.valueOf(itemVm.getType()),
                            "", "", "", "", "", "", "", itemVm.getUserId(), String.valueOf(itemVm.getFollow()),
                            itemVm.getUserName(), itemVm.getUserImg(), "", "", "", "");
                    fragment.messageShare = "[用户]";
                    fragment.reactionResult = fragment.senderId;
                    ((SendMessageDaoImpl) senddao).insert(new EmperorDetail[]{detail});
                    break;
                }
                // The message text is parsed as a shared post; the post id, author fields, image,
                // info and type fill the first block of slots, and the user-share slots stay
                // empty.
                case "5": {
                    String shareJson = UiHelpers.getSendMessageText(event.bean);
                    JSONSharePostBean itemVm2 = new Gson().fromJson(shareJson, JSONSharePostBean.class);
                    String sendMessageUserId2 = UiHelpers.getSendMessageUserId(event.bean);
                    Context context = fragment.getContext();
                    // Throws if the fragment has no context; unlike kind 4, the own-post check
                    // uses the user id saved in AppPreferences, not the view-model user.
                    Objects.requireNonNull(context);
                    if (Objects.equals(sendMessageUserId2, AppPreferences.getUserId(context))) {
                        // Own-post row, filled the same way as the own-user row of kind 4 but with
                        // the post fields.
                        EmperorDetail detail = new EmperorDetail(0, fragment.chatRoomID,
                                ((User) fragment.getViewModel().getUser().getValue()).getId(), fragment.sendTime,
                                System.currentTimeMillis(), fragment.sendType, fragment.sendSubtype, fragment.sendTag,
                                ((User) fragment.getViewModel().getUser().getValue()).getProfilePic(),
                                fragment.senderId, fragment.senderName, fragment.senderAvatar,
                                ((User) fragment.getViewModel().getUser().getValue()).getId(),
                                ((User) fragment.getViewModel().getUser().getValue()).getDisplayname(),
                                ((User) fragment.getViewModel().getUser().getValue()).getProfilePic(), Boolean.FALSE,
                                itemVm2.getPostID(), itemVm2.getUser().getUserImg(), itemVm2.getUser().getUserId(),
                                String.valueOf(itemVm2.getUser().getType()), String.valueOf(itemVm2.getUser().getFollow()),
                                itemVm2.getUser().getUserName(), itemVm2.getPostImg(), itemVm2.getPostInfo(),
                                String.valueOf(itemVm2.getType()),
                                "", "", "", "", "", "", "", "", "", "", "", "", "", "", "");
                        fragment.messageShare = "[帖子]";
                        fragment.reactionResult = ((User) fragment.getViewModel().getUser().getValue()).getId();
                        ((SendMessageDaoImpl) senddao).insert(new EmperorDetail[]{detail});
                        // Skips the sender-side post row below.
                        break;
                    }
                    // Sender-side post row, with the sender's fields in both sender slot groups.
                    EmperorDetail detail = new EmperorDetail(0, fragment.chatRoomID,
                            ((User) fragment.getViewModel().getUser().getValue()).getId(), fragment.sendTime,
                            System.currentTimeMillis(), fragment.sendType, fragment.sendSubtype, fragment.sendTag,
                            ((User) fragment.getViewModel().getUser().getValue()).getProfilePic(),
                            fragment.senderId, fragment.senderName, fragment.senderAvatar,
                            fragment.senderId, fragment.senderName, fragment.senderAvatar, Boolean.FALSE,
                            itemVm2.getPostID(), itemVm2.getUser().getUserImg(), itemVm2.getUser().getUserId(),
                            String.valueOf(itemVm2.getUser().getType()), String.valueOf(itemVm2.getUser().getFollow()),
                            itemVm2.getUser().getUserName(), itemVm2.getPostImg(), itemVm2.getPostInfo(),
                            String.valueOf(itemVm2.getType()),
                            "", "", "", "", "", "", "", "", "", "", "", "", "", "", "");
                    fragment.messageShare = "[帖子]";
                    fragment.reactionResult = fragment.senderId;
                    ((SendMessageDaoImpl) senddao).insert(new EmperorDetail[]{detail});
                    break;
                }
                // Kinds 6, 7 and 8 are built and stored entirely by the fragment methods, which
                // get the event and the send DAO.
                case "6":
                    fragment.doRecord(event, senddao);
                    break;
                case "7":
                    fragment.doRestaurant(event, senddao);
                    break;
                case "8":
                    fragment.doGroupChat(event, senddao);
                    break;
                default:
                    // Returning here skips the flag and chat updates at the end, though the
                    // receive record above is already stored.
                    return Unit.INSTANCE;
            }
        } else {
            // plain messages of type 1 and type 0 are stored the same way
            Integer sendMessageType = event.bean.getGetReceiveMessage().getSendMessage().getType();
            // A null type or any value other than 0 or 1 stops processing before the chat refresh;
            // 0 and 1 are handled the same way.
            if (sendMessageType == null || (sendMessageType.intValue() != 1 && sendMessageType.intValue() != 0)) {
                return Unit.INSTANCE;
            }
            // For plain text the preview string is the message itself, not a fixed label.
            fragment.messageShare = event.bean.getGetReceiveMessage().getSendMessage().getMessage();
            String sendMessageUserId = UiHelpers.getSendMessageUserId(event.bean);
            // Plain own messages get TRUE in the flag slot, while every inline shared row and
            // plain rows from others get FALSE.
            if (Objects.equals(sendMessageUserId, ((User) fragment.getViewModel().getUser().getValue()).getId())) {
                EmperorDetail detail = new EmperorDetail(0, fragment.chatRoomID,
                        ((User) fragment.getViewModel().getUser().getValue()).getId(), fragment.sendTime,
                        System.currentTimeMillis(), fragment.sendType, fragment.sendSubtype, fragment.sendTag,
                        ((User) fragment.getViewModel().getUser().getValue()).getProfilePic(),
                        fragment.senderId, fragment.senderName, fragment.senderAvatar,
                        ((User) fragment.getViewModel().getUser().getValue()).getId(),
                        ((User) fragment.getViewModel().getUser().getValue()).getDisplayname(),
                        ((User) fragment.getViewModel().getUser().getValue()).getProfilePic(), Boolean.TRUE,
                        "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "");
                // The sender view is updated before the row is inserted.
                fragment.updateSender(((User) fragment.getViewModel().getUser().getValue()).getId());
                ((SendMessageDaoImpl) senddao).insert(new EmperorDetail[]{detail});
            } else {
                EmperorDetail detail = new EmperorDetail(0, fragment.chatRoomID,
                        ((User) fragment.getViewModel().getUser().getValue()).getId(), fragment.sendTime,
                        System.currentTimeMillis(), fragment.sendType, fragment.sendSubtype, fragment.sendTag,
                        ((User) fragment.getViewModel().getUser().getValue()).getProfilePic(),
                        fragment.senderId, fragment.senderName, fragment.senderAvatar,
                        fragment.senderId, fragment.senderName, fragment.senderAvatar, Boolean.FALSE,
                        "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "");
                // Messages from others update the sender view with the sender's id.
                fragment.updateSender(fragment.senderId);
                ((SendMessageDaoImpl) senddao).insert(new EmperorDetail[]{detail});
            }
        }
        // Reached only by handled kinds, after the detail row is written or delegated.
        fragment.enableTop = true;
        fragment.enableDelete = true;
        // Refreshes by the receive message's chatId even when chatRoomID was taken from notMainId.
        fragment.updateChat(event.bean.getGetReceiveMessage().getChatId());
        // The view model is notified last, after both database writes and the fragment field
        // updates.
        GroupFragment.Companion.notifyViewModel(fragment, event);
        return Unit.INSTANCE;
    }
}
