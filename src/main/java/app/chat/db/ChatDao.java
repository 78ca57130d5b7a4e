package app.chat.db;

/**
 * Declares only insert (the profile screen adds a chat row through it); the other queries are
 * reached through ChatDaoImpl itself.
 */
public interface ChatDao {

    void insert(ChatMessage... emperor);
}
