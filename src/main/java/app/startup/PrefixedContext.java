/*
 * Wraps a Context so that the storage it hands out is kept apart. Cache, files, external and
 * database locations move into the subdirectory subDirectory under the base locations, and
 * shared-preference names get namePrefix in front. Both openOrCreateDatabase overloads go through
 * getDatabasePath, so opened databases land in that same subdirectory.
 */
package app.startup;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

public class PrefixedContext extends ContextWrapper {

    public final String namePrefix;
    public final String subDirectory;

    public PrefixedContext(Context base, String prefix, String sub) {
        super(base);
        namePrefix = prefix;
        subDirectory = sub;
    }

    @Override
    public File getCacheDir() {
        return new File(super.getCacheDir(), subDirectory);
    }

    @Override
    public File getDatabasePath(String name) {
        // The subdirectory is created next to where the base context would put the file; the
        // result of mkdirs is not checked.
        File dir = new File(super.getDatabasePath(name).getParentFile(), subDirectory);
        dir.mkdirs();
        return new File(dir, name);
    }

    @TargetApi(8)
    @Override
    public File getExternalCacheDir() {
        // If the base returns null, new File(null, subDirectory) is just the relative path
        // subDirectory.
        return new File(super.getExternalCacheDir(), subDirectory);
    }

    @TargetApi(8)
    @Override
    public File getExternalFilesDir(String name) {
        return new File(super.getExternalFilesDir(name), subDirectory);
    }

    @Override
    public File getFilesDir() {
        return new File(super.getFilesDir(), subDirectory);
    }

    @Override
    public SharedPreferences getSharedPreferences(String name, int mode) {
        // With prefix p, the name settings is stored as p:settings.
        return super.getSharedPreferences(namePrefix + ":" + name, mode);
    }

    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory) {
        // The mode argument is not used here.
        return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name), factory);
    }

    @TargetApi(11)
    @Override
    public SQLiteDatabase openOrCreateDatabase(
            String name, int mode,
            SQLiteDatabase.CursorFactory factory,
            DatabaseErrorHandler errorHandler) {
        return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name).getPath(), factory, errorHandler);
    }
}
