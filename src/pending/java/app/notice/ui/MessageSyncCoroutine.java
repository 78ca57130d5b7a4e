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

@n.o.j.a.e_2(c = "com.seltanex.app.ui.main.fragment.ProfileFragment$initProfileViewModel$1$20$1", f = "ProfileFragment.kt", l = {}, m = "invokeSuspend")
public final class MessageSyncCoroutine extends n.o.j.a.h implements n.q.b.p_2 {
    public final Context context;
    public final List<ReceiveMessageEntity> items;

    @Override
    public Object k(Object obj, Object obj2) {
        o.a.b0 scope = (o.a.b0) obj;
        n.o.d continuation = (n.o.d) obj2;
        MessageSyncCoroutine coroutine = new MessageSyncCoroutine(context, items, continuation);
        n.l_2 unit = n.l_2.a;
        coroutine.o(unit);
        return unit;
    }

    @Override
    public final Object o(Object obj) {
        n.o.i.a coroutineSingletons = n.o.i.a.COROUTINE_SUSPENDED;
        e.p.a.h.E0(obj);
        ReceiveMessageDao emperorReceiveMessageDao1 = ImReceiveMessageDatabase.getInstance(this.context).imReceiveMessageDao();
        n.q.c.j_2.d(emperorReceiveMessageDao1, "getDatabaseInstance(context).getEmperorDao()");
        int size = this.items.size() - 1;
        if (size >= 0) {
            int i = 0;
            while (true) {
                int i2 = i + 1;
                DateDiffCalculator calculator = DateDiffCalculator.instance;
                Temporal.DateTime createdAt = this.items.get(i).ReceiveMessage.getSendMessage().getCreatedAt();
                n.q.c.j_2.d(createdAt, "it[i].ReceiveMessage.sendMessage.createdAt");
                DateDiffCalculator.DateDiff dateDiff = calculator.toDateDiff(createdAt);
                String entityId = this.items.get(i).entityId;
                String chatId = this.items.get(i).ReceiveMessage.getSendMessage().getChatId();
                Context context = this.context;
                n.q.c.j_2.c(context);
                String dateTime = dateDiff.toDateTimeString(context);
                String message = this.items.get(i).ReceiveMessage.getSendMessage().getMessage();
                String userId = this.items.get(i).ReceiveMessage.getSendMessage().getUser().getId();
                String displayname = this.items.get(i).ReceiveMessage.getSendMessage().getUser().getDisplayname();
                String profilePic = this.items.get(i).ReceiveMessage.getSendMessage().getUser().getProfilePic();
                EmperorReceiveMessage[] emperorChatMessageArr = {new EmperorReceiveMessage(1, entityId, chatId, dateTime, message, userId, displayname, profilePic, "")};
                ((ReceiveMessageDaoImpl) emperorReceiveMessageDao1).insert(emperorChatMessageArr);
                if (i2 > size) {
                    break;
                }
                i = i2;
            }
        }
        return n.l_2.a;
    }

    public MessageSyncCoroutine(Context context2, List<ReceiveMessageEntity> list, n.o.d<? super MessageSyncCoroutine> continuation) {
        super(2, (n.o.d) continuation);
        this.context = context2;
        this.items = list;
    }

    @Override
    public final n.o.d<n.l_2> b(Object obj, n.o.d<?> continuation) {
        return (n.o.d<n.l_2>) (n.o.d) new MessageSyncCoroutine(this.context, this.items, (n.o.d) continuation);
    }
}
