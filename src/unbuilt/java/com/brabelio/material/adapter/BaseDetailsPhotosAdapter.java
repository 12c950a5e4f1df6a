/*
 * Abstract RecyclerView adapter for a grid of Photo thumbnails. The constructor reads the spacing
 * resource and works out a per-item pixel width from the screen width, the column count and the
 * spacing. That width is stored for subclasses, which bind the items. onCreateViewHolder inflates
 * the photo layout for view type 1 and returns null for any other type. Header, footer and loader
 * binding are left empty here.
 */
package com.brabelio.material.adapter;

import com.brabelio.R;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import unnamed.BaseRecyclerAdapter;
import unnamed.ImageLoader;
import unnamed.Photo;

/**
 * Base Adapter class for viewing movie detail photos.
 */

public abstract class BaseDetailsPhotosAdapter extends BaseRecyclerAdapter<Photo> {

    /**
     * Pixel spacing read from the details_photo_spacing dimension; set only when a context is
     * given.
     */
    protected int itemSpacing;
    protected int itemWidth;
    protected int columnCount;
    protected boolean fillWidth;


    protected BaseDetailsPhotosAdapter(Context context, int columnCount, boolean fillWidth) {
        super(context);

        // With a null context every field keeps its default of 0 or false, and no item width is
        // computed.
        if (context != null) {
            this.itemSpacing = context.getResources().getDimensionPixelOffset(R.dimen.details_photo_spacing);
            this.columnCount = columnCount;
            this.fillWidth = fillWidth;
            this.computeItemWidth();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch(viewType) {
            // Only type 1 produces a holder; any other view type yields null.
            case 1:
                View itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.view_holder_details_photo, parent, false);
                RecyclerView.ViewHolder viewHolder = new DetailsPhotoViewHolder(itemView);
                // Storing the holder as the view's tag lets code that only has the item view get
                // back to its holder.
                viewHolder.itemView.setTag(viewHolder);
                return viewHolder;

            default:
                return null;
        }
    }

    @Override
    public void bindHeader(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void bindFooter(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void bindLoader(RecyclerView.ViewHolder holder, int position) {

    }


    /**
     * Non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class DetailsPhotoViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ItemContainer) public ViewGroup Container;
        @BindView(R.id.Thumbnail) public ImageView Thumbnail;


        public DetailsPhotoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    // Derives the item width from the screen width, the column count and the spacing
    private void computeItemWidth() {
        if (context != null) {
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            // Example: a 1080 px wide screen, 3 columns and 8 px spacing give 360 with fillWidth,
            // so imageWidth = (360 + 8 * 4) / 3 = 130. Without fillWidth it is (1080 + 32) / 3 =
            // 370.
            int portVisibleWidth = fillWidth ? (displayMetrics.widthPixels / columnCount) : displayMetrics.widthPixels;
            int imageWidth = (portVisibleWidth + context.getResources().getDimensionPixelOffset(R.dimen.details_photo_spacing) * (columnCount + 1)) / columnCount;
            // The raw width is passed through the inherited imageLoader, and its resolved size is
            // what subclasses read from itemWidth.
            this.itemWidth = imageLoader.resolveSize(imageWidth, ImageLoader.ImageAxis.WIDTH);
        }
    }
}
