package org.zaltelix.android.ui.home;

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

/**
 * RecyclerView adapter for HomeModel rows, each with a name and a photo from the category storage
 * path.
 */
public class AdapterMainCategory1 extends RecyclerView.Adapter<AdapterMainCategory1.ViewHolder> {

    private List<HomeModel> mData;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;

    // data is passed into the constructor
    public AdapterMainCategory1(Context context, List<HomeModel> data) {
        this.mInflater = LayoutInflater.from(context);
        // The list is kept by reference. Later changes to it need a notify call before they are
        // shown.
        this.mData = data;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.adapter_main_category1, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the views in each row
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        HomeModel model = mData.get(position);
        holder.myTextView.setText(model.getName());
        // getPhoto is a file name under the category folder. For example, "a.png" loads
        // ".../storage/category/a.png".
        Picasso.get().load("https://content-portal.example/storage/category/"+model.getPhoto()).into(holder.photo);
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
            myTextView = itemView.findViewById(R.id.name);
            photo = itemView.findViewById(R.id.photo);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition is NO_POSITION (-1) while a layout is pending; such a click is
            // dropped.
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
