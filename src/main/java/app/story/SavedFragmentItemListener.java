/*
 * Handles item actions for SavedFragment's list, where each method looks up the path at index p in
 * the fragment's story path list. Opening starts ViewStoryActivity with that path and a
 * shared-element transition, deleting removes the file, list entry and adapter row in that order,
 * and sharing or saving passes the path or a File to P methods.
 */
package app.story;

import android.content.Intent;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import b.w.P;

import com.ixdador.storyhelper.activity.ViewStoryActivity;
import com.ixdador.storyhelper.fragment.SavedFragment;

import app.callback.StoryItemListener;

import java.io.File;

public class SavedFragmentItemListener implements StoryItemListener {
    public final SavedFragment taken;
    public SavedFragmentItemListener(SavedFragment f) {
        this.taken = f;
    }
    @Override
    public void openItem(int p, View view) {
        Intent showThis = new Intent(this.taken.getContext(), ViewStoryActivity.class);
        showThis.putExtra("url", SavedFragment.getStoryPaths(taken).get(p));
        showThis.putExtra("is_downloaded", false);
        // The name "image" pairs the tapped view with the view of that transition name in the
        // started activity.
        ActivityOptionsCompat anim = ActivityOptionsCompat.makeSceneTransitionAnimation(taken.getActivity(), view, "image");
        ContextCompat.startActivity(taken.getContext(), showThis, anim.toBundle());
    }

    /**
     * The path is read before remove(p) because removal shifts later entries down; e.g. [a,b,c]
     * with p=1 deletes file b, leaves [a,c] and reports one row removed at 1.
     */
    @Override
    public void deleteItem(int p) {
        //Remove it from storage
        new File(SavedFragment.getStoryPaths(taken).get(p)).delete();
        //Remove it from dataStore
        SavedFragment.getStoryPaths(taken).remove(p);
        //Notify adapter
        SavedFragment.getAdapter(taken).notifyItemRangeRemoved(p, 1);
    }

    @Override
    public void shareViaApp(int p) {
        //Send to helper method to manage uri
        P.b(taken.getContext(), SavedFragment.getStoryPaths(taken).get(p));
    }

    @Override
    public void shareFile(int p) {
        //Send to helper method to manage uri
        P.a(taken.getActivity(), new File(SavedFragment.getStoryPaths(taken).get(p)));
    }

    @Override
    public void saveItem(int p) {
        //Send to helper method to manage uri
        P.a(taken.getContext(), SavedFragment.getStoryPaths(taken).get(p));
    }
}
