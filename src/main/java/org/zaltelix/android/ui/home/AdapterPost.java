package org.zaltelix.android.ui.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedTransformationBuilder;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.util.List;

import org.zaltelix.android.R;

/**
 * RecyclerView adapter for PostModel rows, showing a title and a rounded featured image. The
 * search list uses it.
 */
public class AdapterPost extends RecyclerView.Adapter<AdapterPost.ViewHolder> {

    private List<PostModel> mData;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;

    // data is passed into the constructor
    public AdapterPost(Context context, List<PostModel> data) {
        this.mInflater = LayoutInflater.from(context);
        // The list is kept by reference, so the caller must notify after changing it.
        this.mData = data;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.adapter_post, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the views in each row
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        PostModel model = mData.get(position);
        holder.myTextView.setText(model.getTitle());

        // Gives 18dp rounded corners, with no oval shape, over a center-cropped image.
        Transformation transformation = new RoundedTransformationBuilder()
                .cornerRadiusDp(18)
                .oval(false)
                .scaleType(ImageView.ScaleType.CENTER_CROP)
                .build();

        // fit() waits until the ImageView is measured and scales to its size. It needs centerCrop
        // to keep the aspect ratio before the corners are rounded. The featured image path is
        // relative to the site root.
        Picasso.get()
                .load("https://content-portal.example/"+model.getFeatured_image())
                .fit()
                .centerCrop()
                .transform(transformation)
                .into(holder.photo);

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
            photo = itemView.findViewById(R.id.photo);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position is NO_POSITION (-1) during a pending layout; such a click is dropped, as
            // callers index their list with the position.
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
