/*
 * Exposes every row of emperor_table as observable LiveData that refreshes when the table changes.
 * The constructor fetches the database singleton and reaches the DAO's __db to build the LiveData.
 * That LiveData reruns an EmperorListCall each time emperor_table is invalidated. The messages and
 * emperors fields point to the same LiveData object as emperorList.
 */
package app.chat.db;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.seltanex.app.ui.room.chatnews.chatemperor.MyDatabase;

import java.util.List;

import androidx.lifecycle.AndroidViewModel;
import androidx.room.RoomSQLiteQuery;

public class EmperorViewModel extends AndroidViewModel {

    public MyDatabase database;
    public LiveData<List<ChatMessage>> emperorList;
    /** emperorList under the names the share sheets observe it by (ChatMessageFragment2, the bookmark screen). */
    public LiveData<List<ChatMessage>> messages;
    public LiveData<List<ChatMessage>> emperors;

    public EmperorViewModel(Application application) {
        super(application);
        database = MyDatabase.getInstance(application);
        // The cast depends on chatDao() returning a ChatDaoImpl; any other implementation throws
        // ClassCastException here.
        ChatDaoImpl dao = (ChatDaoImpl) database.chatDao();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECt * FROM emperor_table", 0);
        // Watches only emperor_table, and the false runs the query outside a transaction; writes
        // to other tables do not trigger a refresh.
        emperorList = dao.__db.getInvalidationTracker().createLiveData(new String[]{"emperor_table"}, false, new EmperorListCall(dao, query));
        messages = emperorList;
        emperors = emperorList;
    }

}
