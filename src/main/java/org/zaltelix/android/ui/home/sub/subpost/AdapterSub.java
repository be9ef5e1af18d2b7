package org.zaltelix.android.ui.home.sub.subpost;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

import org.zaltelix.android.R;
import org.zaltelix.android.ui.home.PostModel;

/**
 * Shows sub-category rows, each with a title and a remote image. Row clicks go to an optional
 * listener set through setClickListener.
 */
public class AdapterSub extends RecyclerView.Adapter<AdapterSub.ViewHolder> {

    private List<PostModel> mData;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;

    // data is passed into the constructor
    public AdapterSub(Context context, List<PostModel> data) {
        this.mInflater = LayoutInflater.from(context);
        // The caller's list is kept as is, so the rows show whatever that list holds when the
        // adapter binds.
        this.mData = data;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.adapter_sub1, parent, false);
        return new ViewHolder(view);
    }

    // binds the title and image to each row
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PostModel model = mData.get(position);
        holder.myTextView.setText(model.getTitle());
        // The stored image path gets a fixed host prefix. fit() defers loading until the ImageView
        // has been measured, then scales the image to its bounds.
        Picasso.get().load("https://newsportal.example/"+model.getFeatured_image()).fit().into(holder.photo);
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return mData.size();
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView myTextView;
        ImageView photo;
        ViewHolder(View itemView) {
            super(itemView);
            myTextView = itemView.findViewById(R.id.title);
            itemView.setOnClickListener(this);
            photo = itemView.findViewById(R.id.photo);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition() returns NO_POSITION (-1) while the row is being removed; such a
            // click is dropped.
            if (mClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION)
                mClickListener.onItemClick(view, getAdapterPosition());
        }
    }

    // allows clicks events to be caught
    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    // implemented by callers to respond to click events
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
