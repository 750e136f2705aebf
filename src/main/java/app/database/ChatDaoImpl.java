/*
 * Implements ChatDao on a RoomDatabase for the Msg and RecentChat tables. Each of the two reads
 * runs a parameterless SELECT, maps every cursor row to a model object and always releases the
 * cursor and the pooled statement. Each of the four writes runs inside runInTransaction and leaves
 * the SQL and binding to one of the four adapters built in the constructor, all sharing one
 * database.
 */
package app.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;

import app.model.MediaItem;
import app.model.StoryNote;

public final class ChatDaoImpl implements ChatDao {
    public final RoomDatabase database;

    public final EntityInsertionAdapter msgInsertionAdapter;

    public final EntityInsertionAdapter recentChatInsertionAdapter;

    public final EntityDeletionOrUpdateAdapter msgDeletionAdapter;

    public final EntityDeletionOrUpdateAdapter recentChatDeletionAdapter;

    public List<MediaItem> getAllMsgs() {
        final String _sql = "SELECT * FROM Msg";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The cursor is closed and _statement.release() runs in finally, so both are released even when
        // a column lookup throws.
        final Cursor _cursor = database.query(_statement);
        try {
            // Throws IllegalArgumentException when the result lacks the column, before any row is
            // read.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfMsg = _cursor.getColumnIndexOrThrow("msg");
            // Presized to the row count; an empty table gives an empty list rather than null.
            final List<MediaItem> _result = new ArrayList<MediaItem>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final MediaItem _item;
                _item = new MediaItem();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.index = _tmpId;
                final String _tmpMsg;
                _tmpMsg = _cursor.getString(_cursorIndexOfMsg);
                // The msg column becomes path, and a NULL msg gives a null path.
                _item.path = _tmpMsg;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    public List<StoryNote> getAllRecentChats() {
        final String _sql = "SELECT * FROM RecentChat";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = database.query(_statement);
        try {
            final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("number");
            final List<StoryNote> _result = new ArrayList<StoryNote>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final StoryNote _item;
                _item = new StoryNote();
                final String _tmpNumber;
                _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                // Each row's number becomes the note's text.
                _item.text = _tmpNumber;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    public void addItem(MediaItem item) {
        database.runInTransaction(() -> msgInsertionAdapter.insert(item));
    }

    public void addRecord(StoryNote note) {
        // A number that is already stored makes INSERT OR ABORT fail with a constraint exception,
        // and the transaction rolls back.
        database.runInTransaction(() -> recentChatInsertionAdapter.insert(note));
    }

    public void deleteMsg(MediaItem item) {
        // The row count returned by handle is dropped, so deleting an id that is not there ends
        // silently.
        database.runInTransaction(() -> msgDeletionAdapter.handle(item));
    }

    public void deleteRecentChat(StoryNote note) {
        database.runInTransaction(() -> recentChatDeletionAdapter.handle(note));
    }

    /**
     * All four adapters share this database, so their writes join the transaction each write
     * method opens.
     */
    public ChatDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.msgInsertionAdapter = new MsgInsertionAdapter(this, __db);
        this.recentChatInsertionAdapter = new RecentChatInsertionAdapter(this, __db);
        this.msgDeletionAdapter = new MsgDeletionAdapter(this, __db);
        this.recentChatDeletionAdapter = new RecentChatDeletionAdapter(this, __db);
    }
}
