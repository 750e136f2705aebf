package app.database;

import app.model.MediaItem;

public class MsgInsertionAdapter extends b.s.c_2 {
    @Override
    public void a(b.u.a.f stmt, Object entity) {
        MediaItem value = (MediaItem) entity;
        stmt.a(1, value.getIndex());
        if (value.path == null) {
            stmt.a(2);
        } else {
            stmt.a(2, value.path);
        }
    }

    @Override
    public String c() {
        // nullif(?, 0) turns an index of 0 into NULL, so AUTOINCREMENT assigns the id. Any other
        // index is stored as given.
        return "INSERT OR ABORT INTO `Msg`(`id`,`msg`) VALUES (nullif(?, 0),?)";
    }

    public MsgInsertionAdapter(ChatDaoImpl dao, b.s.f database) {
        super(database);
    }
}
