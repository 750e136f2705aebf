/*
 * Inserts a StoryNote holding the given number through the chat DAO on a background thread. Then,
 * on the UI thread, it asks MainActivity to refresh its records. The refresh runs even if the
 * insert throws, because that exception is swallowed.
 */
package app.ui.task;

import android.os.AsyncTask;

import com.ixdador.storyhelper.activity.MainActivity;

import app.database.AppDatabaseHolder;
import app.model.StoryNote;

public class SaveNumberTask extends AsyncTask<Void, Void, Void> {

    public final MainActivity activity;
    public final String number;

    public SaveNumberTask(MainActivity activity, String number) {
        this.activity = activity;
        this.number = number;
    }

    @Override
    public Void doInBackground(Void... voids) {

        StoryNote note = new StoryNote();
        note.text = number;


        try {

            AppDatabaseHolder.getInstance(activity.getApplicationContext())
                    .database
                    .getChatDao()
                    .addRecord(note);
        } catch (Exception e) {
            // insert failures are ignored
        }
        return null;
    }

    @Override
    public void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        // This runs after doInBackground has returned, so a successful insert is already visible
        // to the refresh.
        MainActivity.refreshRecords(activity);
    }
}
