package app.story;

import android.content.Intent;
import android.view.View;

import b.h.a.c_2;
import b.h.b.a_2;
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
        Intent showThis = new Intent(this.taken.i(), ViewStoryActivity.class);
        showThis.putExtra("url", SavedFragment.getStoryPaths(taken).get(p));
        showThis.putExtra("is_downloaded", false);
        c_2 anim = c_2.a(taken.d(), view, "image");
        a_2.a(taken.i(), showThis, anim.a());
    }

    @Override
    public void deleteItem(int p) {
        //Remove it from storage
        new File(SavedFragment.getStoryPaths(taken).get(p)).delete();
        //Remove it from dataStore
        SavedFragment.getStoryPaths(taken).remove(p);
        //Notify adapter
        SavedFragment.getAdapter(taken).a.a(p, 1);
    }

    @Override
    public void shareViaApp(int p) {
        //Send to helper method to manage uri
        P.b(taken.i(), SavedFragment.getStoryPaths(taken).get(p));
    }

    @Override
    public void shareFile(int p) {
        //Send to helper method to manage uri
        P.a(taken.d(), new File(SavedFragment.getStoryPaths(taken).get(p)));
    }

    @Override
    public void shareLink(int p) {
        //Send to helper method to manage uri
        P.a(taken.i(), SavedFragment.getStoryPaths(taken).get(p));
    }
}
