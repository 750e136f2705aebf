/*
 * Deletes the RecentChat row whose number equals the note's text. A null text binds NULL, and
 * number = NULL is never true in SQL, so such a call deletes no row.
 */
package app.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.StoryNote;

public class RecentChatDeletionAdapter extends EntityDeletionOrUpdateAdapter {
    @Override
    public void bind(SupportSQLiteStatement stmt, Object entity) {
        String text = ((StoryNote) entity).text;
        if (text == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, text);
        }
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `RecentChat` WHERE `number` = ?";
    }

    public RecentChatDeletionAdapter(ChatDaoImpl dao, RoomDatabase database) {
        super(database);
    }
}
