/*
 * Turns positions in a list of StoryNote records into MainActivity actions. The action callback
 * deletes that record. A click puts its text into the number field and hides the chat bottom
 * sheet.
 */
package app.ui.task;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ixdador.storyhelper.activity.MainActivity;

import app.callback.PositionCallback;
import app.model.StoryNote;

import java.util.List;

public class NumberSelectListener implements PositionCallback {

    public final MainActivity activity;
    public final List numbers;

    public NumberSelectListener(MainActivity activity, List numbers) {
        this.activity = activity;
        this.numbers = numbers;
    }

    @Override
    public void onItemAction(int position) {
        MainActivity.deleteChatFrom(activity, (StoryNote) numbers.get(position));
    }

    @Override
    public void onItemClick(int position) {
        String number = ((StoryNote) numbers.get(position)).text;
        // keep only the last 10 digits
        String newNumber;
        // The length counts every character. For example, "120123456789" (12 characters) becomes
        // "0123456789", while a text of 10 or fewer characters is kept as it is.
        if (number.length() > 10) {
            newNumber = number.substring(number.length() - 10);
        } else
            newNumber = number;
        activity.etNumber.setText(newNumber);
        MainActivity.getBottomSheetChatBehavior(activity).setState(BottomSheetBehavior.STATE_HIDDEN);
    }
}
