/*
 * Feeds a RecyclerView one row per PostModel, inflating adapter_all_pages rows and putting each
 * model's title in the row's title view. Each ViewHolder registers itself as its row's click
 * listener and forwards taps, with the row's adapter position, to the listener stored on the
 * adapter.
 */
package org.zaltelix.android.ui.allpages;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.zaltelix.android.R;
import org.zaltelix.android.ui.home.PostModel;

/**
 * Shows one page title per row; row clicks go to the listener set through setClickListener.
 */
public class AdapterAllPages extends RecyclerView.Adapter<AdapterAllPages.ViewHolder> {

    private List<PostModel> mData;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;

    public AdapterAllPages(Context context, List<PostModel> data) {
        this.mInflater = LayoutInflater.from(context);
        // Keeps the caller's list itself; getItemCount and binding read it on each call.
        this.mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.adapter_all_pages, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.myTextView.setText(mData.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView myTextView;

        ViewHolder(View itemView) {
            super(itemView);
            myTextView = itemView.findViewById(R.id.title);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Drops the tap when no listener is set or the row's position is unknown, as while the
            // list is being laid out again.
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
