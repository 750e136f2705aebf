/*
 * Supplies Room's open helper with the schema of the two tables Msg and RecentChat.
 * createAllTables builds them plus room_master_table, which holds the schema identity hash, and
 * dropAllTables removes the two entity tables. After a migration, validateMigration checks that
 * both tables exactly match the expected columns, keys, foreign keys and indices. The schema
 * version given to the constructor goes straight to the delegate base class.
 */
package app.database;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.ixdador.storyhelper.room.AppDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

public class ChatDaoCallback extends RoomOpenHelper.Delegate {
    public final AppDatabase_Impl database;

    @Override
    public void createAllTables(SupportSQLiteDatabase _db) {
        // id is the autoincrementing key, so a row inserted with a NULL id gets a fresh value; msg
        // may hold NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Msg` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msg` TEXT)");
        // number is a NOT NULL text primary key, so each number can appear only once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RecentChat` (`number` TEXT NOT NULL, PRIMARY KEY(`number`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The row always uses id 42 with INSERT OR REPLACE, so running this again overwrites the
        // one row instead of adding another.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"0a1c3803e0e9b7a8eaa2261757c00f5f\")");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase _db) {
        // room_master_table is left in place; only the two entity tables are dropped.
        _db.execSQL("DROP TABLE IF EXISTS `Msg`");
        _db.execSQL("DROP TABLE IF EXISTS `RecentChat`");
    }

    // No RoomDatabase.Callback is registered and nothing observes the tables, so there is
    // nothing to run once the database is created or opened.
    @Override
    public void onCreate(SupportSQLiteDatabase _db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase _db) {
    }

    public ChatDaoCallback(AppDatabase_Impl database, int version){
        super(version);
        this.database = database;
    }

    // Checks that the tables found in the database match the expected schema
    @Override
    public void validateMigration(SupportSQLiteDatabase _db) {
        // Must stay in step with the CREATE TABLE for Msg in a. Any mismatch makes the equals
        // check below fail and validateMigration throw.
        final HashMap<String, TableInfo.Column> _columnsMsg = new HashMap<>(2);
        // Column arguments are name, type, not-null and primary-key position: id is position 1 of
        // the key, and msg, at 0, is not part of it.
        _columnsMsg.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsMsg.put("msg", new TableInfo.Column("msg", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMsg = new HashSet<>(0);
        final HashSet<TableInfo.Index> _indicesMsg = new HashSet<>(0);
        final TableInfo _infoMsg = new TableInfo("Msg", _columnsMsg, _foreignKeysMsg, _indicesMsg);
        final TableInfo _existingMsg = TableInfo.read(_db, "Msg");
        // Msg is checked first, so a Msg mismatch throws before RecentChat is read.
        if (! _infoMsg.equals(_existingMsg)) {
            throw new IllegalStateException("Migration didn't properly handle Msg(com.ixdador.storyhelper.model.Msg).\n"
                    + " Expected:\n" + _infoMsg + "\n"
                    + " Found:\n" + _existingMsg);
        }
        final HashMap<String, TableInfo.Column> _columnsRecentChat = new HashMap<>(1);
        // number is NOT NULL and the only key column, matching the CREATE TABLE in
        // createAllTables.
        _columnsRecentChat.put("number", new TableInfo.Column("number", "TEXT", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentChat = new HashSet<>(0);
        final HashSet<TableInfo.Index> _indicesRecentChat = new HashSet<>(0);
        final TableInfo _infoRecentChat = new TableInfo("RecentChat", _columnsRecentChat, _foreignKeysRecentChat, _indicesRecentChat);
        final TableInfo _existingRecentChat = TableInfo.read(_db, "RecentChat");
        if (! _infoRecentChat.equals(_existingRecentChat)) {
            throw new IllegalStateException("Migration didn't properly handle RecentChat(com.ixdador.storyhelper.model.RecentChat).\n"
                    + " Expected:\n" + _infoRecentChat + "\n"
                    + " Found:\n" + _existingRecentChat);
        }
    }
}
