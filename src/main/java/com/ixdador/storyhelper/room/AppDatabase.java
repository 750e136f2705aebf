/*
 * Room database declaration that gives callers the chat data access object.
 */
package com.ixdador.storyhelper.room;

import app.database.ChatDao;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
    public abstract ChatDao getChatDao();
}
