/*
 * Turns row positions in a list of MediaItem entries into MainActivity actions. The action
 * callback deletes the item at that position. A click copies its path into the message field and
 * hides the bottom sheet.
 */
package app.ui.task;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ixdador.storyhelper.activity.MainActivity;

import app.callback.PositionCallback;
import app.model.MediaItem;

import java.util.List;

public class ChatSelectListener implements PositionCallback {

    public final MainActivity activity;
    /**
     * This is a raw list, and each element is cast to MediaItem when it is used.
     */
    public final List items;

    public ChatSelectListener(MainActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onItemAction(int position) {
        MainActivity.deleteItemFrom(activity, (MediaItem) items.get(position));
    }

    @Override
    public void onItemClick(int position) {
        activity.etMsg.setText(((MediaItem) items.get(position)).path);
        MainActivity.getBottomSheetBehavior(activity).setState(BottomSheetBehavior.STATE_HIDDEN);
    }
}
