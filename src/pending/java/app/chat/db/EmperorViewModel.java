package app.chat.db;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.seltanex.app.ui.room.chatnews.chatemperor.MyDatabase;

import java.util.List;

import k.t.k_2;

public class EmperorViewModel extends k.p.a {

    public MyDatabase database;
    public LiveData<List<ChatMessage>> emperorList;

    public EmperorViewModel(Application application) {
        super(application);
        database = MyDatabase.getInstance(application);
        // The cast is needed to reach dao.database. Any other chatDao() implementation would throw
        // ClassCastException here.
        ChatDaoImpl dao = (ChatDaoImpl) database.chatDao();
        k_2 query = k_2.g("SELECt * FROM emperor_table", 0);
        emperorList = dao.database.e_3.b(new String[]{"emperor_table"}, false, new EmperorListCall(dao, query));
    }

}
