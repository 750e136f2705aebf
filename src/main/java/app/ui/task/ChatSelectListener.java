package app.ui.task;

import com.ixdador.storyhelper.activity.MainActivity;

import app.callback.PositionCallback;
import app.model.MediaItem;

import java.util.List;

public class ChatSelectListener implements PositionCallback {

    public final MainActivity activity;
    public final List items;

    public ChatSelectListener(MainActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onFirst(int position) {
        MainActivity.selectChat(activity, (MediaItem) items.get(position));
    }

    @Override
    public void onSecond(int position) {
        activity.etMsg.setText(((MediaItem) items.get(position)).path);
        MainActivity.getChatSheet(activity).c(5);
    }
}
