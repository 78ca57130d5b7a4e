package app.chat.db;

/**
 * Declares no methods, so the queries are reached only through ChatDaoImpl itself.
 */
public interface ChatDao {

}
