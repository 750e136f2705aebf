/*
 * Shows the splash views sliding in, then after 1.6 seconds branches on a stored first-launch
 * flag. On the first launch it turns every string of the msg_list array resource into a MediaItem
 * and writes them all to the chat database in a background task. When that task completes, it
 * opens MainActivity and finishes this screen. On later launches it plays the exit animations and
 * hands the end of the left-side one to SplashAnimationListener. onCreate sets up the views and
 * the settings store before the delayed block reads them.
 */
package com.ixdador.storyhelper.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.sqlite.db.SupportSQLiteStatement;

import butterknife.ButterKnife;

import com.ixdador.storyhelper.R;

import app.database.AppDatabaseHolder;
import app.database.ChatDao;
import app.database.ChatDaoImpl;
import app.database.MsgInsertionAdapter;
import app.model.MediaItem;
import app.prefs.SettingsStore;
import app.ui.task.SplashAnimationListener;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends AppCompatActivity {

    public AppCompatImageView ivSplash;
    public TextView tvSplash;

    public SettingsStore appPreferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Fills ivSplash and tvSplash through SplashActivity_ViewBinding; both are null before
        // this call, so the animations below must come after it.
        ButterKnife.bind(this);

        Animation animIn1 = AnimationUtils.loadAnimation(this, R.anim.in_right);
        ivSplash.startAnimation(animIn1);

        Animation animIn2 = AnimationUtils.loadAnimation(this, R.anim.in_left);
        tvSplash.startAnimation(animIn2);

        appPreferences = SettingsStore.getInstance(this);
        // The Handler is created on the main thread in onCreate, so the block runs there 1600 ms
        // later and may touch views.
        new Handler().postDelayed(() -> {
            // Is this application is first launch ?

            if (appPreferences.prefs.getBoolean("is_first_launch", true)) {
                // The flag is cleared at once, so the default messages below are seeded only on
                // the first run.
                appPreferences.prefs.putBoolean("is_first_launch", false);
                String[] messages = getResources().getStringArray(R.array.msg_list);
                List<MediaItem> messageList = new ArrayList<>();

                // Each string becomes one item holding the text in path; an empty array gives an
                // empty list, which still leads on to MainActivity.
                for (String msg : messages) {
                    MediaItem messageL = new MediaItem();
                    messageL.path = msg;

                    messageList.add(messageL);
                }

                new InsertMessagesTask(messageList).execute();

            } else {
                Animation animOut1 = AnimationUtils.loadAnimation(this, R.anim.out_right);
                Animation animOut2 = AnimationUtils.loadAnimation(this, R.anim.out_left);

                ivSplash.startAnimation(animOut1);
                tvSplash.startAnimation(animOut2);

                // Only the left exit animation carries the listener, so what follows the splash is
                // driven by its end.
                animOut2.setAnimationListener(new SplashAnimationListener(this));
            }

        }, 1600);
    }

    /**
     * Runs the bulk insert off the main thread, then moves on to MainActivity on the main thread
     * once it is done.
     */
    @SuppressWarnings("deprecation")
    class InsertMessagesTask extends AsyncTask<Void, Void, Void> {

        public List<MediaItem> messages;

        public InsertMessagesTask(List<MediaItem> messages) {
            this.messages = messages;
        }

        @Override
        public Void doInBackground(Void... params) {
            ChatDao chatDao = AppDatabaseHolder.getInstance(getApplicationContext()).database.getChatDao();
            // The cast to ChatDaoImpl gives direct access to its database and insertion adapter,
            // so all rows go through one reused statement rather than one DAO call per row.
            ChatDaoImpl chatDaoImpl = (ChatDaoImpl) chatDao;
            // Insert all messages inside a single transaction
            chatDaoImpl.database.beginTransaction();
            try {
                MsgInsertionAdapter insertionAdapter = (MsgInsertionAdapter) chatDaoImpl.msgInsertionAdapter;
                // One statement is acquired and rebound for each item; the inner finally releases
                // it even when an insert throws.
                SupportSQLiteStatement statement = insertionAdapter.acquire();
                try {
                    for (MediaItem message : messages) {
                        insertionAdapter.bind(statement, message);
                        statement.executeInsert();
                    }
                } finally {
                    insertionAdapter.release(statement);
                }
                // Marked successful only after every insert has returned; if any insert throws,
                // endTransaction is reached without this mark and the whole batch is discarded.
                chatDaoImpl.database.setTransactionSuccessful();
            } finally {
                chatDaoImpl.database.endTransaction();
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // Runs after doInBackground returns, so MainActivity opens with the default messages
            // already stored.
            MainActivity.start(SplashActivity.this);
            finish();
        }
    }
}
