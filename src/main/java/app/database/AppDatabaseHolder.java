/*
 * Builds the app's AppDatabase without a Room builder. The constructor assembles a
 * DatabaseConfiguration for the database file "MyToDos", finds the implementation class of
 * AppDatabase by name, creates it by reflection and hands it the configuration through init.
 * getInstance lazily creates one shared holder under a class-wide lock. Callers then reach the
 * database through the public database field.
 */
package app.database;

import android.content.Context;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import com.ixdador.storyhelper.room.AppDatabase;

import java.util.concurrent.Executor;

/**
 * 数据库管理器
 */
public class AppDatabaseHolder {

    public AppDatabase database;

    /**
     * 单例
     */
    public static AppDatabaseHolder instance;

    /**
     * 单例管理
     */
    public static synchronized AppDatabaseHolder getInstance(Context context){
        // Only the first call's context is used; later calls return the same holder whatever
        // context they pass.
        if (instance == null){
            instance = new AppDatabaseHolder(context);
        }
        return instance;
    }

    public AppDatabaseHolder(Context context){
        if ("MyToDos".trim().length() == 0) {
            throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
        }
        RoomDatabase.JournalMode journalMode = RoomDatabase.JournalMode.AUTOMATIC;
        RoomDatabase.MigrationContainer migrations = new RoomDatabase.MigrationContainer();
        if (context == null) {
            throw new IllegalArgumentException("Cannot provide null context for the database.");
        }
        Executor executor = ArchTaskExecutor.getIOThreadExecutor();
        FrameworkSQLiteOpenHelperFactory factory = new FrameworkSQLiteOpenHelperFactory();
        // The arguments, in order, are the SQLite open-helper factory, an empty migration
        // container, no callbacks, main-thread queries disallowed, write-ahead logging, the IO
        // executor for queries, and migration required.
        DatabaseConfiguration configuration = new DatabaseConfiguration(context, "MyToDos", factory, migrations, null, false,
                RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING, executor, true, null);
        // The generated implementation is named after AppDatabase with an "_Impl" suffix
        String packageName = AppDatabase.class.getPackage().getName();
        String canonicalName = AppDatabase.class.getCanonicalName();
        // For package a.b and canonical name a.b.AppDatabase this gives AppDatabase_Impl. A nested
        // class a.b.Outer.Inner would give Outer_Inner_Impl, because the remaining dots become
        // underscores.
        String implName = (!packageName.isEmpty() ? canonicalName.substring(packageName.length() + 1) : canonicalName)
                .replace('.', '_') + "_Impl";
        Object impl;
        try {
            // Each reflective failure below is rethrown unchecked, so construction and getInstance
            // fail instead of leaving database null.
            impl = Class.forName(packageName.isEmpty() ? implName : packageName + "." + implName).newInstance();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException("cannot find implementation for " + AppDatabase.class.getCanonicalName()
                    + ". " + implName + " does not exist");
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Cannot access the constructor" + AppDatabase.class.getCanonicalName());
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to create an instance of " + AppDatabase.class.getCanonicalName());
        }
        RoomDatabase roomDatabase = (RoomDatabase) impl;
        // init runs before the field is assigned, so database is only set once the configuration has
        // been handed over.
        roomDatabase.init(configuration);
        database = (AppDatabase) roomDatabase;
    }
}
