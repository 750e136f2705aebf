/*
 * RecyclerView adapter that lists StoryNote entries as text rows, using the same row layout as
 * BottomSheetItemAdapter and showing each note's text. A tap on a row reports its adapter position
 * to the PositionCallback given at construction. The delete icon's click is attached by the
 * holder's ButterKnife binding.
 */
package com.ixdador.storyhelper.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.ixdador.storyhelper.R;

import app.callback.PositionCallback;
import app.model.StoryNote;

import java.util.List;

public class ChatBottomSheetAdapter extends RecyclerView.Adapter {

    /**
     * Kept by reference, not copied, so changes the caller makes to this list appear once the
     * adapter is notified.
     */
    public List<StoryNote> items;
    public PositionCallback callback;

    public ChatBottomSheetAdapter(List<StoryNote> items, PositionCallback callback) {
        this.items = items;
        this.callback = callback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.layout_msg_item, viewGroup, false);
        return new ChatBottomSheetItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        StoryNote item = items.get(i);
        ((ChatBottomSheetItemHolder) viewHolder).bindMessage(item.text);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Static access to the callback for code that holds the adapter.
     */
    public static PositionCallback getCallback(ChatBottomSheetAdapter adapter) {
        return adapter.callback;
    }

    public class ChatBottomSheetItemHolder extends RecyclerView.ViewHolder {

        /**
         * Outer adapter, held so code given only a holder can reach the adapter and its callback.
         */
        public final ChatBottomSheetAdapter adapter = ChatBottomSheetAdapter.this;

        public TextView tvMsg;

        public ChatBottomSheetItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the row is being
            // removed or a layout is pending, so the callback must check for it.
            itemView.setOnClickListener(v -> callback.onItemClick(getAdapterPosition()));
        }

        /**
         * The parameter receives the note's text, not a file path.
         */
        void bindMessage(String path) {
            tvMsg.setText(path);
        }

    }
}
