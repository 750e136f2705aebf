/*
 * Covers MainActivity's two bottom-sheet lists: saved messages, opened from the message field's
 * drawable, and recent chat numbers, opened from the recent button. Rows are seeded through the
 * DAO before the activity starts. Each test then taps a row to fill its field and deletes a row,
 * checking both the list and the database.
 */
package com.ixdador.storyhelper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.MediaItem;
import app.model.StoryNote;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ixdador.storyhelper.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MessagesTest extends AppTest {

    /**
     * Lays the list out through row() and returns the message text of the row at that position.
     */
    private String text(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.tvMsg)).getText().toString();
    }

    @Test
    public void savedMessagesSheetFillsTheMessageAndDeletesAMessage() throws Exception {
        // Both messages are stored before startMain, so the activity loads them when it starts.
        // The asserts show "Hello" at row 0 and "Bye" at row 1.
        for (String msg : new String[]{"Hello", "Bye"}) {
            MediaItem item = new MediaItem();
            item.path = msg;
            dao(d -> { d.addItem(item); return null; });
        }
        MainActivity activity = startMain();
        // The chat bar is shown first so the message field is laid out and its drawable can be
        // tapped.
        activity.ivDirectChat.performClick();
        idleFor(400);
        MainScreenTest.tapRightDrawable(activity.etMsg);
        idleFor(1000);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, activity.bottomSheetBehavior.getState());
        assertEquals(2, activity.rvBottomSheet.getAdapter().getItemCount());
        assertEquals("Bye", text(activity.rvBottomSheet, 1));

        // Tapping row 1 copies "Bye" into the message field and hides the sheet.
        row(activity.rvBottomSheet, 1).performClick();
        idleFor(1000);
        assertEquals("Bye", activity.etMsg.getText().toString());
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, activity.bottomSheetBehavior.getState());

        // The delete runs as a background task followed by a refresh, so drain() is needed before
        // the list drops "Hello" and only "Bye" is left in both the list and the database.
        row(activity.rvBottomSheet, 0).findViewById(R.id.ivDelete).performClick();
        drain();
        assertEquals(1, activity.rvBottomSheet.getAdapter().getItemCount());
        assertEquals("Bye", text(activity.rvBottomSheet, 0));
        assertEquals("Bye", dao(d -> d.getAllMsgs().get(0).path));
    }

    @Test
    public void addingAMessageStoresItAndAnEmptyOneOnlyShowsTheError() throws Exception {
        MainActivity activity = startMain();
        activity.findViewById(R.id.llAddItem).performClick();
        drain();
        assertEquals(View.VISIBLE, activity.etAddItem.getVisibility());
        assertEquals(View.GONE, activity.tvAddItem.getVisibility());

        // Text of blanks alone counts as empty: the field shows Required and nothing is stored.
        activity.etAddItem.setText("   ");
        activity.findViewById(R.id.ivAddItem).performClick();
        drain();
        assertEquals("Required", activity.etAddItem.getError().toString());
        assertEquals(0, (int) dao(d -> d.getAllMsgs().size()));

        activity.etAddItem.setText("Hi there");
        shadowOf(activity).setCurrentFocus(activity.etAddItem);
        activity.findViewById(R.id.ivAddItem).performClick();
        drain();
        assertEquals("Hi there", dao(d -> d.getAllMsgs().get(0).path));
        assertEquals("", activity.etAddItem.getText().toString());
        assertEquals(View.GONE, activity.etAddItem.getVisibility());
        assertEquals("Added", ShadowToast.getTextOfLatestToast());
        assertEquals("Hi there", text(activity.rvBottomSheet, 0));
    }

    @Test
    public void recentChatsSheetListsNewestFirstFillsTheNumberAndDeletesANumber() throws Exception {
        // With no stored chats, the empty text is shown in place of the list.
        MainActivity empty = startMain();
        assertEquals(View.VISIBLE, empty.tvEmptyRecentChat.getVisibility());
        assertEquals(View.GONE, empty.rvBottomSheetChat.getVisibility());

        // Numbers are stored oldest first and listed newest first, so +442222222222, added second,
        // appears at row 0.
        for (String number : new String[]{"+911111111111", "+442222222222"}) {
            StoryNote note = new StoryNote();
            note.text = number;
            dao(d -> { d.addRecord(note); return null; });
        }
        MainActivity activity = startMain();
        activity.findViewById(R.id.fabRecent).performClick();
        idleFor(1000);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, activity.bottomSheetChatBehavior.getState());
        assertEquals(View.GONE, activity.tvEmptyRecentChat.getVisibility());
        assertEquals("+442222222222", text(activity.rvBottomSheetChat, 0));
        assertEquals("+911111111111", text(activity.rvBottomSheetChat, 1));

        // Tapping +911111111111 fills the number field with 1111111111, its last ten digits.
        row(activity.rvBottomSheetChat, 1).performClick();
        idleFor(1000);
        assertEquals("1111111111", activity.etNumber.getText().toString());
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, activity.bottomSheetChatBehavior.getState());

        // Deleting row 0 removes +442222222222 and leaves +911111111111 as the only row and the
        // only record.
        row(activity.rvBottomSheetChat, 0).findViewById(R.id.ivDelete).performClick();
        drain();
        assertEquals("+911111111111", text(activity.rvBottomSheetChat, 0));
        assertEquals(1, (int) dao(d -> d.getAllRecentChats().size()));
    }
}
