/*
 * Chat bottom-sheet item click handler whose a(View) override, from base b_2, reads the holder's
 * current adapter position and passes it to onItemAction on the callback fetched from the holder's
 * adapter. If a layout is pending, getAdapterPosition yields RecyclerView.NO_POSITION (-1), which
 * is passed on unchanged.
 */
package app.listener;

import android.view.View;

import c.a.b_2;

import com.ixdador.storyhelper.adapter.ChatBottomSheetAdapter;
import com.ixdador.storyhelper.adapter.ChatBottomSheetAdapter$ChatBottomSheetItemHolder_ViewBinding;

public class ChatBottomSheetClickListener extends b_2 {
    public final ChatBottomSheetAdapter.ChatBottomSheetItemHolder viewHolder;
    public ChatBottomSheetClickListener(ChatBottomSheetAdapter$ChatBottomSheetItemHolder_ViewBinding binding, ChatBottomSheetAdapter.ChatBottomSheetItemHolder holder) {
        this.viewHolder = holder;
    }
    @Override
    public void a(View view) {
        ChatBottomSheetAdapter.ChatBottomSheetItemHolder viewHolder = this.viewHolder;
        ChatBottomSheetAdapter.getCallback(viewHolder.adapter).onItemAction(viewHolder.getAdapterPosition());
    }
}
