/*
 * Shows a list of AppItem entries as cards, each with a title and a thumbnail. onCreateViewHolder
 * inflates row_app through inflateHolder, and onBindViewHolder casts the holder and fills it in
 * bindHolder, which either loads the item's image URL or clears the thumbnail. A tap on a card
 * goes to the listener set by setListener, along with the holder's current adapter position.
 */
package com.mirolor.carton_aalam_atabachir.adapters;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.mirolor.carton_aalam_atabachir.R;
import com.mirolor.carton_aalam_atabachir.models.AppItem;
import com.mirolor.carton_aalam_atabachir.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class AppListAdapter extends RecyclerView.Adapter {
    private List<AppItem> apps;
    private LayoutInflater inflater;
    /**
     * Reassigned on every bind, so it only holds the item being bound at that moment.
     */
    private AppItem currentItem;
    private Context context;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    public AppListAdapter(ArrayList<AppItem> apps, Context context) {
        this.apps = apps;
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same type, so one holder class and one layout serve the whole
        // list.
        return 2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns an AppViewHolder.
        bindHolder((AppViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    public AppViewHolder inflateHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_app, parent, false);
        return new AppViewHolder(view, viewType);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void bindHolder(AppViewHolder holder, int position) {
        currentItem = apps.get(position);

        holder.titleView.setText(currentItem.getTitle());
        // A null or empty URL skips loading, and the return below keeps a freshly requested image
        // from being cleared again.
        if (currentItem.getImageUrl() != null && !currentItem.getImageUrl().equals("")) {
            // load the image into the thumbnail
            ImageLoader.with(context).fromString().load(currentItem.getImageUrl())
                    .placeholder(R.drawable.no_image_thumbnail).centerCrop().into(holder.thumbnail);
            return;
        }
        // no image url for this item
        Glide.clear(holder.thumbnail);
    }

    public class AppViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private View rootView;
        private CardView card;
        private ImageView thumbnail;
        private TextView titleView;

        public AppViewHolder(View itemView, int viewType) {
            super(itemView);
            rootView = itemView;

            thumbnail = itemView.findViewById(R.id.ivApp);
            card = itemView.findViewById(R.id.containerApp);
            titleView = itemView.findViewById(R.id.tvTitle);

            card.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // setListener must be called before any card is tapped. getAdapterPosition can be
            // RecyclerView.NO_POSITION (-1) while the layout is being updated.
            listener.onItemClick(getAdapterPosition(), v);
        }
    }
}
