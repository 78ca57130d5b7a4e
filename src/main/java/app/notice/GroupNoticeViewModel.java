/*
 * ViewModel that exposes all group notices as LiveData. It takes the database singleton, casts its
 * DAO to GroupNoticeDaoImpl to reach __db, and builds a LiveData over a query that selects the
 * whole table.
 */
package app.notice;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;

import com.seltanex.app.ui.room.groupnotice.GroupNoticeDatabase;

import java.util.List;
import java.util.Objects;

public class GroupNoticeViewModel extends AndroidViewModel {


    public LiveData<List<GroupNotice>> notices;
    public GroupNoticeDatabase database;

    public GroupNoticeViewModel(Application application) {
        super(application);
        database = GroupNoticeDatabase.getInstance(application);


        // The cast fails with ClassCastException if the database returns any other NoticeDao
        // implementation.
        GroupNoticeDaoImpl noticeDao = (GroupNoticeDaoImpl) database.groupNoticeDao();
        Objects.requireNonNull(noticeDao);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECt * FROM emperor_group_notice", 0);
        // the LiveData re-runs the query whenever the table is invalidated
        notices = noticeDao.__db.getInvalidationTracker().createLiveData(new String[]{"emperor_group_notice"}, false, new GroupNoticeQuery(noticeDao, query));

    }

}
