/*
 * Handles a tap on a story row's delete control by asking the adapter's click listener to delete
 * the item at that row's position.
 */
package app.listener;

import android.view.View;

import c.a.b_2;

import com.ixdador.storyhelper.adapter.WhatsAppStoriesAdapter;
import com.ixdador.storyhelper.adapter.WhatsAppStoriesAdapter$WhatsAppStoriesHolder_ViewBinding;

public class WhatsAppStoriesDeleteClickListener extends b_2 {
    public final WhatsAppStoriesAdapter.WhatsAppStoriesHolder viewHolder;
    public WhatsAppStoriesDeleteClickListener(WhatsAppStoriesAdapter$WhatsAppStoriesHolder_ViewBinding binding, WhatsAppStoriesAdapter.WhatsAppStoriesHolder holder) {
        this.viewHolder = holder;
    }
    @Override
    public void a(View view) {
        WhatsAppStoriesAdapter.WhatsAppStoriesHolder viewHolder = this.viewHolder;
        // The position is read when the tap happens, not when the holder was bound, so it follows
        // a row that has moved since binding.
        viewHolder.adapter.clickListener.deleteItem(viewHolder.getAdapterPosition());
    }
}
