/*
 * Inserts a StoryNote's text as the RecentChat number. A null text binds NULL into the NOT NULL
 * key, and a repeated number hits OR ABORT, so both throw.
 */
package app.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.StoryNote;

public class RecentChatInsertionAdapter extends EntityInsertionAdapter {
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
        return "INSERT OR ABORT INTO `RecentChat`(`number`) VALUES (?)";
    }

    public RecentChatInsertionAdapter(ChatDaoImpl dao, RoomDatabase database) {
        super(database);
    }
}
