package app.database;

import com.ixdador.storyhelper.room.AppDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

public class ChatDaoCallback extends b.s.g.a_2 {
    public final AppDatabase_Impl database;

    /**
     * Creates both tables and writes the schema hash as the single row with id 42. IF NOT EXISTS
     * and INSERT OR REPLACE let this run again over existing tables without failing.
     */
    @Override
    public void a(b.u.a.b_2 _db) {
        ((b.u.a.a.b_2) _db).b.execSQL("CREATE TABLE IF NOT EXISTS `Msg` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msg` TEXT)");
        ((b.u.a.a.b_2) _db).b.execSQL("CREATE TABLE IF NOT EXISTS `RecentChat` (`number` TEXT NOT NULL, PRIMARY KEY(`number`))");
        ((b.u.a.a.b_2) _db).b.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        ((b.u.a.a.b_2) _db).b.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"0a1c3803e0e9b7a8eaa2261757c00f5f\")");
    }

    /**
     * Drops both tables. IF EXISTS keeps this from failing when a table is already gone.
     * room_master_table is left in place.
     */
    @Override
    public void b(b.u.a.b_2 _db) {
        ((b.u.a.a.b_2) _db).b.execSQL("DROP TABLE IF EXISTS `Msg`");
        ((b.u.a.a.b_2) _db).b.execSQL("DROP TABLE IF EXISTS `RecentChat`");
    }

    public ChatDaoCallback(AppDatabase_Impl database, int version){
        super(version);
        this.database = database;
    }

    // Checks that the tables found in the database match the expected schema
    @Override
    public void c(b.u.a.b_2 _db) {
        // Must stay in step with the CREATE TABLE for Msg in a. Any mismatch makes the equals
        // check below fail and c throw.
        final HashMap<String, b.s.b.a_2.a_3> _columnsMsg = new HashMap<>(2);
        _columnsMsg.put("id", new b.s.b.a_2.a_3("id", "INTEGER", true, 1));
        _columnsMsg.put("msg", new b.s.b.a_2.a_3("msg", "TEXT", false, 0));
        final HashSet<b.s.b.a_2.b_2> _foreignKeysMsg = new HashSet<>(0);
        final HashSet<b.s.b.a_2.d_2> _indicesMsg = new HashSet<>(0);
        final b.s.b.a_2 _infoMsg = new b.s.b.a_2("Msg", _columnsMsg, _foreignKeysMsg, _indicesMsg);
        final b.s.b.a_2 _existingMsg = b.s.b.a_2.a(_db, "Msg");
        // The exception message holds both layouts, so a failure shows which column differs.
        if (! _infoMsg.equals(_existingMsg)) {
            throw new IllegalStateException("Migration didn't properly handle Msg(com.ixdador.storyhelper.model.Msg).\n"
                    + " Expected:\n" + _infoMsg + "\n"
                    + " Found:\n" + _existingMsg);
        }
        // RecentChat has one column, number. It is NOT NULL and the whole primary key, so the
        // table rejects duplicate numbers.
        final HashMap<String, b.s.b.a_2.a_3> _columnsRecentChat = new HashMap<>(1);
        _columnsRecentChat.put("number", new b.s.b.a_2.a_3("number", "TEXT", true, 1));
        final HashSet<b.s.b.a_2.b_2> _foreignKeysRecentChat = new HashSet<>(0);
        final HashSet<b.s.b.a_2.d_2> _indicesRecentChat = new HashSet<>(0);
        final b.s.b.a_2 _infoRecentChat = new b.s.b.a_2("RecentChat", _columnsRecentChat, _foreignKeysRecentChat, _indicesRecentChat);
        final b.s.b.a_2 _existingRecentChat = b.s.b.a_2.a(_db, "RecentChat");
        if (! _infoRecentChat.equals(_existingRecentChat)) {
            throw new IllegalStateException("Migration didn't properly handle RecentChat(com.ixdador.storyhelper.model.RecentChat).\n"
                    + " Expected:\n" + _infoRecentChat + "\n"
                    + " Found:\n" + _existingRecentChat);
        }
    }
}
