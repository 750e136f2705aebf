/*
 * Deletes one saved message from the app database in the background, then refreshes the activity's
 * saved-message list on the main thread.
 */
package app.ui.task;

import android.os.AsyncTask;

import com.ixdador.storyhelper.activity.MainActivity;

import app.database.AppDatabaseHolder;
import app.model.MediaItem;

public class DeleteItemTask extends AsyncTask<Void, Void, Void> {

    public final MainActivity activity;
    public MediaItem entry;

    public DeleteItemTask(MainActivity activity, MediaItem entry) {
        this.activity = activity;
        this.entry = entry;
    }

    @Override
    public Void doInBackground(Void... voids) {

        // The database work runs here, off the main thread, so the activity stays responsive while
        // the message is removed.
        AppDatabaseHolder.getInstance(activity.getApplicationContext())
                .database
                .getChatDao()
                .deleteMsg(entry);
        return null;
    }

    @Override
    public void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        // This runs only after doInBackground has returned, so the reloaded list no longer
        // contains the deleted entry.
        MainActivity.refreshItems(activity);
    }
}
