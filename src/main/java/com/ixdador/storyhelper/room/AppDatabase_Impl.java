package com.ixdador.storyhelper.room;

import android.content.Context;

import app.story.data.dao.ChatDao;
import app.story.data.dao.ChatDaoCallback;
import app.story.data.dao.ChatDaoImpl;

import b.s.a_2;
import b.s.g;
import b.u.a.c_2;
import b.u.a.a.e_2;

public final class AppDatabase_Impl extends AppDatabase {
    public volatile ChatDao chatDao;

    @Override
    public c_2 a(a_2 configuration) {
        g _openCallback = new g(configuration, new ChatDaoCallback(this, 1), "0a1c3803e0e9b7a8eaa2261757c00f5f", "9d4b85c2b3c19b5bd08448204369b56a");
        Context _context = configuration.b;
        String databaseName = configuration.c;
        if (_context != null) {
            return ((e_2) configuration.a).a(new c_2.b_2(_context, databaseName, _openCallback));
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override
    public b.s.e_2 c() {
        return new b.s.e_2(this, "Msg", "RecentChat");
    }

    @Override
    public ChatDao getChatDao() {
        if (this.chatDao != null) {
            return this.chatDao;
        }
        synchronized (this) {
            if (this.chatDao == null) {
                this.chatDao = new ChatDaoImpl(this);
            }
        }
        return this.chatDao;
    }
}
