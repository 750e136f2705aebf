/*
 * Fetches every message item through the chat DAO on AsyncTask's background thread. Once back on
 * the UI thread, it passes the list unchanged to MainActivity.showBottomSheetItemsFrom for
 * display.
 */
package app.ui.task;

import android.os.AsyncTask;

import com.ixdador.storyhelper.activity.MainActivity;

import app.database.AppDatabaseHolder;
import app.model.MediaItem;

import java.util.List;

public class LoadItemsTask extends AsyncTask<Void, Void, List<MediaItem>> {

    public final MainActivity activity;

    public LoadItemsTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public List<MediaItem> doInBackground(Void... voids) {

        return AppDatabaseHolder.getInstance(activity.getApplicationContext())
                .database
                .getChatDao()
                .getAllMsgs();
    }

    @Override
    public void onPostExecute(List<MediaItem> items) {
        super.onPostExecute(items);
        // This runs on the UI thread, so the bottom sheet is filled only after the query has
        // finished.
        MainActivity.showBottomSheetItemsFrom(activity, items);
    }
}
