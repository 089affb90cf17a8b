/*
 * Feeds a RecyclerView with square thumbnails taken from one video, one item for each entry in a
 * list of frame offsets in milliseconds. When an item is bound, it posts a Glide load of the video
 * path to its view, 300 ms later. The load uses that item's offset, turned into microseconds, as
 * the frame to show. Callers append offsets with add and empty the list with clearAllBitmap, and
 * both redraw the whole list.
 */
package com.android.develop.ui.widget.videocut.slider;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.develop.R;
import com.android.develop.model.MediaDecoder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class TCVideoEditerAdapter extends RecyclerView.Adapter<TCVideoEditerAdapter.ViewHolder> {
    private final Context mContext;

    private String mVideoPath = "";
    private ArrayList<Integer> data = new ArrayList<>();

    private MediaDecoder mediaDecoder;
    public TCVideoEditerAdapter(Context mContext, String mVideoPath) {
        this.mContext = mContext;
        this.mVideoPath = mVideoPath;
        this.mediaDecoder = new MediaDecoder(mVideoPath);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int width_height = mContext.getResources().getDimensionPixelOffset(R.dimen.item_thumb_height); //宽高一样
        ImageView img = new ImageView(parent.getContext());
        img.setLayoutParams(new ViewGroup.LayoutParams(width_height, width_height));
        // Crops rather than letterboxes, so each frame fills the square cell whatever its aspect
        // ratio.
        img.setScaleType(ImageView.ScaleType.CENTER_CROP);

        ViewHolder vh = new ViewHolder(img);
        return vh; //注意返回holder
    }

    @Override
    public void onBindViewHolder(
            @NonNull ViewHolder holder,
            final int position
    ) {
        // The load runs 300 ms after binding; the frame offset is read at bind time so a later
        // change to the list cannot affect it.
        final int frameMs = data.get(position);
        holder.thumb.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Glide's frame option takes microseconds, so the millisecond offset is multiplied
                // by 1000; for example, 2500 ms becomes 2500000. The options are set as the
                // request manager's defaults, so this load picks them up.
                Glide.with(mContext)
                        .setDefaultRequestOptions(new RequestOptions()
                                .frame(frameMs * 1000)
                                .centerCrop()
                        )
                        .load(mVideoPath).into(holder.thumb);
            }
        }, 300);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Appends after any offsets already held, so passing the same list twice shows each frame
     * twice. notifyDataSetChanged rebinds every visible item, and each one posts a new delayed
     * load.
     */
    public void add(
            ArrayList<Integer> data
    ) {
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Removes every offset and redraws, leaving zero items to bind.
     */
    public void clearAllBitmap() {
        this.data.clear();
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView thumb;

        public ViewHolder(View itemView) {
            super(itemView);

            // The cast holds for holders made by onCreateViewHolder, which passes a bare ImageView
            // as the item view.
            thumb = (ImageView) itemView;
        }
    }
};
