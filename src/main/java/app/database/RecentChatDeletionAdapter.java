package app.database;

import app.model.StoryNote;

public class RecentChatDeletionAdapter extends b.s.b_2 {
    @Override
    public void a(b.u.a.f stmt, Object entity) {
        String text = ((StoryNote) entity).text;
        if (text == null) {
            stmt.a(1);
        } else {
            stmt.a(1, text);
        }
    }

    @Override
    public String c() {
        // number is the primary key, so at most one row goes. The entity's text must match it
        // exactly.
        return "DELETE FROM `RecentChat` WHERE `number` = ?";
    }

    public RecentChatDeletionAdapter(ChatDaoImpl dao, b.s.f database) {
        super(database);
    }
}
