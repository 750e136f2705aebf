/*
 * Deletes one recent-chat record from the app database in the background, then refreshes the
 * activity's recent-chat list on the main thread.
 */
package app.ui.task;

import android.os.AsyncTask;

import com.ixdador.storyhelper.activity.MainActivity;

import app.database.AppDatabaseHolder;
import app.model.StoryNote;

public class DeleteChatTask extends AsyncTask<Void, Void, Void> {

    public final MainActivity activity;
    public StoryNote note;

    public DeleteChatTask(MainActivity activity, StoryNote note) {
        this.activity = activity;
        this.note = note;
    }

    @Override
    public Void doInBackground(Void... voids) {

        // The database work runs here, off the main thread, so the activity stays responsive while
        // the record is removed.
        AppDatabaseHolder.getInstance(activity.getApplicationContext())
                .database
                .getChatDao()
                .deleteRecentChat(note);
        return null;
    }

    @Override
    public void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        // This runs only after doInBackground has returned, so the refresh reads a database that
        // no longer has the note.
        MainActivity.refreshRecords(activity);
    }
}
