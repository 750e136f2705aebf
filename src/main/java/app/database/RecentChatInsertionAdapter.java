package app.database;

import app.model.StoryNote;

public class RecentChatInsertionAdapter extends b.s.c_2 {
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
        // number is the primary key, so inserting a number already stored aborts rather than
        // replacing the row.
        return "INSERT OR ABORT INTO `RecentChat`(`number`) VALUES (?)";
    }

    public RecentChatInsertionAdapter(ChatDaoImpl dao, b.s.f database) {
        super(database);
    }
}
