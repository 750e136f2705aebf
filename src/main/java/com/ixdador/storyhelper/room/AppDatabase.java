package com.ixdador.storyhelper.room;

import app.story.data.dao.ChatDao;

import b.s.f;

public abstract class AppDatabase extends f {
    public abstract ChatDao getChatDao();
}
