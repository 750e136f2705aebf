/*
 * Bottom-sheet item click handler whose a(View) override, from base b_2, reads the holder's
 * current adapter position and forwards it to onItemAction on the callback taken from the holder's
 * adapter. getAdapterPosition returns RecyclerView.NO_POSITION (-1) while a layout is pending, and
 * that value is forwarded as is.
 */
package app.listener;

import android.view.View;

import c.a.b_2;

import com.ixdador.storyhelper.adapter.BottomSheetItemAdapter;
import com.ixdador.storyhelper.adapter.BottomSheetItemAdapter$BottomSheetItemHolder_ViewBinding;

public class BottomSheetItemClickListener extends b_2 {
    public final BottomSheetItemAdapter.BottomSheetItemHolder viewHolder;
    public BottomSheetItemClickListener(BottomSheetItemAdapter$BottomSheetItemHolder_ViewBinding binding, BottomSheetItemAdapter.BottomSheetItemHolder holder) {
        this.viewHolder = holder;
    }
    @Override
    public void a(View view) {
        BottomSheetItemAdapter.BottomSheetItemHolder viewHolder = this.viewHolder;
        BottomSheetItemAdapter.getCallback(viewHolder.adapter).onItemAction(viewHolder.getAdapterPosition());
    }
}
