/*
 * Empty Room DAO type; GroupNoticeDaoImpl carries the actual insert and database fields.
 */
package app.notice;

import androidx.room.Dao;

@Dao
public interface NoticeDao {
}
