/*
 * Shows notices in a RecyclerView, one row per item of the list passed in, with the title in a
 * text view. Taps on a row or on its text go through the ViewHolder to the single listener set by
 * setClickListener, which receives the adapter position.
 */
package org.zaltelix.android.ui.notice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.zaltelix.android.R;

public class AdapterNotice extends RecyclerView.Adapter<AdapterNotice.ViewHolder> {
    /**
     * The caller's list is kept by reference, so changes to it show only after a notify call on
     * this adapter.
     */
    private List<NoticeModel> mData;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;


    public AdapterNotice(Context context, List<NoticeModel> data) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.adapter_notice, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        NoticeModel noticeModels = mData.get(position);
        // The title is prefixed with a run of spaces, which indents it in the row.
        holder.myTextView.setText(("       " + noticeModels.getTitle()));

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView myTextView;

        ViewHolder(View itemView) {
            super(itemView);
            myTextView = itemView.findViewById(R.id.notice);
            itemView.setOnClickListener(this);
            // The text view gets the same listener, so taps that land on it, and not just on the
            // row, reach onClick.
            myTextView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Clicks before setClickListener are dropped, and so are clicks while a layout is
            // pending, when the position is NO_POSITION (-1).
            if (mClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION)
                mClickListener.onItemClick(view, getAdapterPosition());
        }
    }

    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }


    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
