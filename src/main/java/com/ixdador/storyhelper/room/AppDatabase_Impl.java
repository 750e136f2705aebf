/*
 * Concrete Room database that opens SQLite through the framework open-helper factory, tracks
 * changes to the Msg and RecentChat tables and clears both on request. Its DAO is a single
 * ChatDaoImpl, created lazily and shared across threads.
 */
package com.ixdador.storyhelper.room;

import android.content.Context;

import app.database.ChatDao;
import app.database.ChatDaoCallback;
import app.database.ChatDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public final class AppDatabase_Impl extends AppDatabase {
    public volatile ChatDao chatDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // RoomOpenHelper takes the schema callback along with these two strings as its identity
        // hashes.
        RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new ChatDaoCallback(this, 1), "0a1c3803e0e9b7a8eaa2261757c00f5f", "9d4b85c2b3c19b5bd08448204369b56a");
        Context _context = configuration.context;
        String databaseName = configuration.name;
        // The factory cast fails with ClassCastException if a different open-helper factory is
        // configured.
        if (_context != null) {
            return ((FrameworkSQLiteOpenHelperFactory) configuration.sqliteOpenHelperFactory).create(SupportSQLiteOpenHelper.Configuration.builder(_context).name(databaseName).callback(_openCallback).build());
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Only these two tables raise invalidation notifications.
        return new InvalidationTracker(this, "Msg", "RecentChat");
    }

    @Override
    public void clearAllTables() {
        // The check throws if this is called on the main thread, before any delete runs.
        super.assertNotMainThread();
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `Msg`");
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `RecentChat`");
    }

    @Override
    public ChatDao getChatDao() {
        // The volatile read skips the lock once the DAO exists; the second check under the lock
        // stops two threads from each creating one.
        if (this.chatDao != null) {
            return this.chatDao;
        }
        synchronized (this) {
            if (this.chatDao == null) {
                this.chatDao = new ChatDaoImpl(this);
            }
        }
        return this.chatDao;
    }
}
