package com.ixdador.storyhelper.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import b.b.a.n;
import b.u.a.a.g;
import b.u.a.f;

import butterknife.ButterKnife;

import com.ixdador.storyhelper.R;

import app.db.AppDatabaseHolder;
import app.db.ChatDao;
import app.db.ChatDaoImpl;
import app.model.MediaItem;
import app.prefs.SettingsStore;
import app.ui.task.SplashAnimationListener;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends n {

    public AppCompatImageView ivSplash;
    public TextView tvSplash;

    public SettingsStore appPreferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        ButterKnife.bind(this);

        Animation animIn1 = AnimationUtils.loadAnimation(this, R.anim.in_right);
        ivSplash.startAnimation(animIn1);

        Animation animIn2 = AnimationUtils.loadAnimation(this, R.anim.in_left);
        tvSplash.startAnimation(animIn2);

        appPreferences = SettingsStore.getInstance(this);
        new Handler().postDelayed(() -> {
            // Is this application is first launch ?

            if (appPreferences.prefs.getBoolean("is_first_launch", true)) {
                appPreferences.prefs.putBoolean("is_first_launch", false);
                String[] messages = getResources().getStringArray(R.array.msg_list);
                List<MediaItem> messageList = new ArrayList<>();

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

                animOut2.setAnimationListener(new SplashAnimationListener(this));
            }

        }, 1600);
    }

    @SuppressWarnings("deprecation")
    class InsertMessagesTask extends AsyncTask<Void, Void, Void> {

        public List<MediaItem> messages;

        public InsertMessagesTask(List<MediaItem> messages) {
            this.messages = messages;
        }

        @Override
        public Void doInBackground(Void... params) {
            ChatDao chatDao = AppDatabaseHolder.getInstance(getApplicationContext()).appDatabase.getChatDao();
            ChatDaoImpl chatDaoImpl = (ChatDaoImpl) chatDao;
            // Insert all messages inside a single transaction
            chatDaoImpl.database.b();
            try {
                b.s.c_2 insertionAdapter = chatDaoImpl.insertionAdapter;
                f statement = insertionAdapter.a();
                try {
                    for (MediaItem message : messages) {
                        insertionAdapter.a(statement, message);
                        ((g) statement).a();
                    }
                } finally {
                    insertionAdapter.a(statement);
                }
                chatDaoImpl.database.j();
            } finally {
                chatDaoImpl.database.d();
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            MainActivity.start(SplashActivity.this);
            finish();
        }
    }
}
