/*
 * Saves the given text as the path of a new MediaItem through the chat DAO on AsyncTask's
 * background thread. Then, back on the UI thread, it hides the soft keyboard, leaves add-item
 * mode, clears the input field, reloads the item list and shows an "Added" toast. An AsyncTask
 * runs only once, so each insertion needs a new instance.
 */
package app.ui.task;

import android.app.Activity;
import android.os.AsyncTask;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.ixdador.storyhelper.activity.MainActivity;

import app.database.AppDatabaseHolder;
import app.model.MediaItem;

public class AddItemTask extends AsyncTask<Void, Void, Void> {

    public final MainActivity activity;
    public final String text;

    public AddItemTask(MainActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public Void doInBackground(Void... voids) {

        MediaItem imageItem = new MediaItem();
        imageItem.path = text;

        AppDatabaseHolder.getInstance(activity.getApplicationContext())
                .database
                .getChatDao()
                .addItem(imageItem);
        return null;
    }

    @Override
    public void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        // The keyboard is hidden while the field still has focus: hiding the field clears it.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        MainActivity.setAddItemModeFrom(activity, false);
        activity.etAddItem.setText("");
        // This runs only after doInBackground has returned, so the reload already includes the
        // item just inserted.
        MainActivity.refreshItems(activity);
        Toast.makeText(activity.getApplicationContext(), "Added", Toast.LENGTH_LONG).show();
    }

}
