/*
 * Handles item actions for StatusFragment's list by indexing into its story path list, following
 * the saved-list listener but adding ad counting. updateAdCounter runs before open, share via app
 * and save, but not before delete or file share. Saving passes the path to P.a, then drops the
 * entry from the list and the adapter while leaving the file in place.
 */
package app.story;

import android.content.Intent;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import b.w.P;

import com.ixdador.storyhelper.activity.ViewStoryActivity;
import com.ixdador.storyhelper.fragment.StatusFragment;

import app.callback.StoryItemListener;

import java.io.File;

public class StatusFragmentItemListener implements StoryItemListener {
    public final StatusFragment taken;
    public StatusFragmentItemListener(StatusFragment f) {
        this.taken = f;
    }
    @Override
    public void openItem(int p, View view) {
        StatusFragment.updateAdCounter(this.taken);
        Intent showThis = new Intent(taken.getContext(), ViewStoryActivity.class);
        showThis.putExtra("url", StatusFragment.getStoryPaths(taken).get(p));
        showThis.putExtra("is_downloaded", false);
        ActivityOptionsCompat anim = ActivityOptionsCompat.makeSceneTransitionAnimation(taken.getActivity(), view, "image");
        ContextCompat.startActivity(taken.getContext(), showThis, anim.toBundle());
    }

    /**
     * The path must be fetched before remove(p), which shifts later entries; after that the
     * adapter is told one row went away at p.
     */
    @Override
    public void deleteItem(int p) {
        //Remove it from storage
        new File(StatusFragment.getStoryPaths(taken).get(p)).delete();
        //Remove it from dataStore
        StatusFragment.getStoryPaths(taken).remove(p);
        //Notify adapter
        StatusFragment.getAdapter(taken).notifyItemRangeRemoved(p, 1);
    }

    @Override
    public void shareViaApp(int p) {
        StatusFragment.updateAdCounter(this.taken);
        //Send to helper method to manage uri
        P.b(taken.getContext(), StatusFragment.getStoryPaths(taken).get(p));
    }

    @Override
    public void shareFile(int p) {
        //Send to helper method to manage uri
        P.a(taken.getActivity(), new File(StatusFragment.getStoryPaths(taken).get(p)));
    }

    /**
     * With paths [a,b,c] and p=0, a is passed to P.a, the list becomes [b,c], and row 0 is
     * reported removed.
     */
    @Override
    public void saveItem(int p) {
        //Update ad counter
        StatusFragment.updateAdCounter(this.taken);
        //Send to helper method to manage uri
        P.a(taken.getContext(), StatusFragment.getStoryPaths(taken).get(p));
        //Remove it from dataStore
        StatusFragment.getStoryPaths(taken).remove(p);
        //Notify adapter
        StatusFragment.getAdapter(taken).notifyItemRangeRemoved(p, 1);
    }
}
