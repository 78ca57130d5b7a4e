/*
 * Coroutine body that copies a list of received chat message entities into the local
 * receive-message database. For each entity it reads the sent message's creation time and turns it
 * into a date-time string through the date-diff calculator and the held context. It then inserts
 * one row holding the entity id, chat id, that string, the message text, and the sender's id,
 * display name and picture. The body runs in invokeSuspend without suspending, and create and
 * invoke build fresh instances that carry the same context and list.
 */
package app.notice.ui;

import android.content.Context;

import app.base.DateDiffCalculator;
import app.chat.entity.ReceiveMessageEntity;
import app.emperor.receive.EmperorReceiveMessage;
import app.emperor.receive.ReceiveMessageDao;
import app.emperor.receive.ReceiveMessageDaoImpl;
import com.amplifyframework.core.model.temporal.Temporal;
import com.seltanex.app.ui.room.chatnews.imreceivemessages.ImReceiveMessageDatabase;

import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import app.util.CoroutineUtils;
import com.seltanex.app.ui.main.fragment.ProfileFragment;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.seltanex.app.ui.main.fragment.ProfileFragment$initProfileViewModel$1$20$1", f = "ProfileFragment.kt", l = {}, m = "invokeSuspend")
public final class MessageSyncCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Context context;
    public final List<ReceiveMessageEntity> items;

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        // invoke builds a fresh instance with the same context and list and runs its body at once.
        // It returns Unit rather than the body's result.
        MessageSyncCoroutine coroutine = new MessageSyncCoroutine(context, items, continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        // The DAO is fetched once and reused for every insert. The insert below casts it to the
        // Impl class, so it must be that class.
        ReceiveMessageDao emperorReceiveMessageDao1 = ImReceiveMessageDatabase.getInstance(this.context).imReceiveMessageDao();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(emperorReceiveMessageDao1, "getDatabaseInstance(context).getEmperorDao()");
        // size holds the last index. An empty list gives -1 and skips the loop. With three items
        // it is 2, and the loop runs for i = 0, 1 and 2, then stops when i2 becomes 3.
        int size = this.items.size() - 1;
        if (size >= 0) {
            int i = 0;
            while (true) {
                int i2 = i + 1;
                DateDiffCalculator calculator = DateDiffCalculator.instance;
                // A null sent message or user stops the loop with a NullPointerException;
                // createdAt is the only value checked explicitly.
                Temporal.DateTime createdAt = this.items.get(i).ReceiveMessage.getSendMessage().getCreatedAt();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(createdAt, "it[i].ReceiveMessage.sendMessage.createdAt");
                DateDiffCalculator.DateDiff dateDiff = calculator.toDateDiff(createdAt);
                String entityId = this.items.get(i).entityId;
                String chatId = this.items.get(i).ReceiveMessage.getSendMessage().getChatId();
                Context context = this.context;
                // A null context throws on the first item, before any row is inserted.
                kotlin.jvm.internal.Intrinsics.checkNotNull(context);
                String dateTime = dateDiff.toDateTimeString(context);
                String message = this.items.get(i).ReceiveMessage.getSendMessage().getMessage();
                String userId = this.items.get(i).ReceiveMessage.getSendMessage().getUser().getId();
                String displayname = this.items.get(i).ReceiveMessage.getSendMessage().getUser().getDisplayname();
                String profilePic = this.items.get(i).ReceiveMessage.getSendMessage().getUser().getProfilePic();
                // Each row gets 1 as its first argument and an empty string as its last. It is
                // inserted alone in a one-element array, so every item is a separate insert, and a
                // failure on a later item does not undo earlier rows here.
                EmperorReceiveMessage[] emperorChatMessageArr = {new EmperorReceiveMessage(1, entityId, chatId, dateTime, message, userId, displayname, profilePic, "")};
                ((ReceiveMessageDaoImpl) emperorReceiveMessageDao1).insert(emperorChatMessageArr);
                if (i2 > size) {
                    break;
                }
                i = i2;
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    public MessageSyncCoroutine(Context context2, List<ReceiveMessageEntity> list, kotlin.coroutines.Continuation<? super MessageSyncCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.context = context2;
        this.items = list;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new MessageSyncCoroutine(this.context, this.items, (kotlin.coroutines.Continuation) continuation);
    }
}
