/*
 * Exposes the emperor_send table as LiveData for the UI: the constructor gets the shared database,
 * takes its DAO, and wires an all-rows query into a LiveData that reads the table again whenever
 * it changes.
 */
package app.emperor.detail;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.seltanex.app.ui.room.chatnews.sendmessage.SendMessageDatabase;

import java.util.List;
import java.util.Objects;

import androidx.lifecycle.AndroidViewModel;
import androidx.room.RoomSQLiteQuery;

public class SendMessageViewModel extends AndroidViewModel {

    public SendMessageDatabase database;
    public LiveData<List<EmperorDetail>> messages;

    public SendMessageViewModel(Application application) {
        super(application);
        database = SendMessageDatabase.getInstance(application);
        // The cast throws ClassCastException unless the DAO is a SendMessageDaoImpl, whose
        // database field the LiveData needs below.
        SendMessageDaoImpl dao = (SendMessageDaoImpl) database.sendMessageDao();
        Objects.requireNonNull(dao);
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECt * FROM emperor_send", 0);
        // Live query over the emperor_send table, refreshed when the table changes
        messages = dao.database.getInvalidationTracker().createLiveData(new String[]{"emperor_send"}, false, new SendMessageListQuery(dao, statement));
    }

}
