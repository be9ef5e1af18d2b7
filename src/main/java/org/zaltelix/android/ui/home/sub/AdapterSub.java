package org.zaltelix.android.ui.home.sub;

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
 * Shows one row per PostModel with its title and featured image; row clicks are forwarded to the
 * listener set through setClickListener, if one has been set.
 */
public class AdapterSub extends RecyclerView.Adapter<AdapterSub.ViewHolder> {

    private List<PostModel> mData;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;

    // data is passed into the constructor
    public AdapterSub(Context context, List<PostModel> data) {
        this.mInflater = LayoutInflater.from(context);
        // The caller's list is kept as the same reference, so getItemCount and binding always read
        // its current contents.
        this.mData = data;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.adapter_sub, parent, false);
        return new ViewHolder(view);
    }

    // binds the title and image to each row
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        PostModel model = mData.get(position);
        holder.myTextView.setText(model.getTitle());
        Picasso.get().load("https://app.example/"+model.getFeatured_image()).into(holder.photo);
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return mData.size();
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView photo;
        TextView myTextView;


        ViewHolder(View itemView) {
            super(itemView);
            myTextView = itemView.findViewById(R.id.link_title);
            itemView.setOnClickListener(this);
            photo = itemView.findViewById(R.id.photo);

        }

        @Override
        public void onClick(View view) {
            // Clicks before a listener is set are dropped, and so are clicks while a layout is
            // pending, when getAdapterPosition is RecyclerView.NO_POSITION (-1).
            if (mClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION)
                mClickListener.onItemClick(view, getAdapterPosition());
        }
    }

    // callers implement this to respond to row clicks
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

}
