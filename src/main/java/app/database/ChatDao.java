package app.database;

import app.model.MediaItem;
import app.model.StoryNote;

import java.util.List;

/**
 * Implemented by {@link ChatDaoImpl}.
 */
public interface ChatDao {
    List<MediaItem> getAllMsgs();

    List<StoryNote> getAllRecentChats();

    void addItem(MediaItem item);

    /**
     * Throws when the number is stored already.
     */
    void addRecord(StoryNote note);

    void deleteMsg(MediaItem item);

    void deleteRecentChat(StoryNote note);
}
