/*
 * Deletes the Msg row whose id equals the item's index. Only the index is bound, so items with the
 * same index remove the same row, and an id that is not there deletes nothing.
 */
package app.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.MediaItem;

public class MsgDeletionAdapter extends EntityDeletionOrUpdateAdapter {
    @Override
    public void bind(SupportSQLiteStatement stmt, Object entity) {
        stmt.bindLong(1, ((MediaItem) entity).getIndex());
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `Msg` WHERE `id` = ?";
    }

    public MsgDeletionAdapter(ChatDaoImpl dao, RoomDatabase database) {
        super(database);
    }
}
