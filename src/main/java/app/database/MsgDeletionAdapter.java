package app.database;

import app.model.MediaItem;

public class MsgDeletionAdapter extends b.s.b_2 {
    @Override
    public void a(b.u.a.f stmt, Object entity) {
        stmt.a(1, ((MediaItem) entity).getIndex());
    }

    @Override
    public String c() {
        // Rows match on id alone, and path plays no part.
        return "DELETE FROM `Msg` WHERE `id` = ?";
    }

    public MsgDeletionAdapter(ChatDaoImpl dao, b.s.f database) {
        super(database);
    }
}
