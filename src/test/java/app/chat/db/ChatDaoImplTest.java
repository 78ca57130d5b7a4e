package app.chat.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.seltanex.app.ui.room.chatnews.chatemperor.MyDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ChatDaoImplTest {
    private MyDatabase database;
    private ChatDaoImpl dao;

    @Before
    public void open() {
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), MyDatabase.class)
                .allowMainThreadQueries().build();
        dao = (ChatDaoImpl) database.chatDao();
    }

    @After
    public void close() {
        database.close();
    }

    private static ChatMessage row(String chatId, String text) {
        return new ChatMessage(1, chatId, "u1", "u2", "Ann", "pic", "2024-01-31", "3", text,
                Boolean.TRUE, 2, "title", null, null, null, "2024-01-31T09:05:07.123Z");
    }

    @Test
    public void insertGivesAnIdAndGetByIdReadsTheRowBack() {
        dao.insert(row("c1", "hello"));
        ChatMessage stored = dao.getById(1);
        assertEquals("c1", stored.chatId);
        assertEquals("hello", stored.chatContentText);
        assertTrue(stored.chatUnread);
        assertNull(stored.top);
        assertEquals(2, stored.chatUnreadnum);
        assertNull(dao.getById(2));
    }

    @Test
    public void updateKeepsTheIdAndDeleteByChatIdRemovesEveryRowOfThatChat() {
        dao.insert(row("c1", "a"), row("c1", "b"), row("c2", "c"));
        ChatMessage second = dao.getById(2);
        second.chatContentText = "changed";
        second.chatUnread = Boolean.FALSE;
        dao.update(second);
        assertEquals("changed", dao.getById(2).chatContentText);
        assertEquals(Boolean.FALSE, dao.getById(2).chatUnread);

        dao.deleteByChatId("c1");
        assertNull(dao.getById(1));
        assertNull(dao.getById(2));
        assertEquals("c", dao.getById(3).chatContentText);
    }

    @Test
    public void listCallReadsAllRows() throws Exception {
        dao.insert(row("c1", "a"), row("c2", "b"));
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM emperor_table", 0);
        assertEquals(2, new EmperorListCall(dao, query).call().size());
    }
}
