/*
 * Loads all recent chats from the DAO on a background thread and stores that list on MainActivity.
 * Back on the UI thread, it reverses the stored list in place and hands it to showRecentChatsFrom.
 * The list that gets displayed is the one stored on the activity, not the items parameter.
 */
package app.ui.task;

import android.os.AsyncTask;

import com.ixdador.storyhelper.activity.MainActivity;

import app.database.AppDatabaseHolder;

import java.util.Collections;
import java.util.List;

public class LoadChatsTask extends AsyncTask<Void, Void, List> {

    public final MainActivity activity;

    public LoadChatsTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public List doInBackground(Void... voids) {

        MainActivity.setRecentChats(activity, AppDatabaseHolder.getInstance(activity.getApplicationContext())
                .database
                .getChatDao()
                .getAllRecentChats());
        return MainActivity.getRecentChats(activity);
    }

    @Override
    public void onPostExecute(List items) {
        super.onPostExecute(items);
        // show the newest chats first
        Collections.reverse(MainActivity.getRecentChats(activity));
        // The reversal changed the stored list itself, so it stays reversed until the next load
        // replaces it.
        MainActivity.showRecentChatsFrom(activity, MainActivity.getRecentChats(activity));
    }
}
