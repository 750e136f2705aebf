/*
 * Inserts a MediaItem as a Msg row, binding index to id and path to msg, with a null path stored
 * as NULL.
 */
package app.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.MediaItem;

public class MsgInsertionAdapter extends EntityInsertionAdapter {
    @Override
    public void bind(SupportSQLiteStatement stmt, Object entity) {
        MediaItem value = (MediaItem) entity;
        stmt.bindLong(1, value.getIndex());
        if (value.path == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.path);
        }
    }

    @Override
    public String createQuery() {
        // nullif turns an index of 0 into NULL so the id is assigned automatically; an index of 7
        // is stored as id 7, and an id already present aborts the insert.
        return "INSERT OR ABORT INTO `Msg`(`id`,`msg`) VALUES (nullif(?, 0),?)";
    }

    public MsgInsertionAdapter(ChatDaoImpl dao, RoomDatabase database) {
        super(database);
    }
}
