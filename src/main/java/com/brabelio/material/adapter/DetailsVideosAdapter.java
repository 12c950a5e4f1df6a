/*
 * Feeds a RecyclerView with videos for a details screen. Each row shows a thumbnail, a formatted
 * title and a run time, and reports taps to an OnVideoClickListener. The constructor creates the
 * inherited image loader and converts the thumbnail dimensions through getScaledSize once, so
 * every bind asks for images resized to the same width and height. View type 1 gets an inflated
 * video row and type 2 wraps the inherited placeholder view. Header and footer binds do nothing.
 */
package com.brabelio.material.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import com.brabelio.R;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import unnamed.BaseRecyclerAdapter;
import unnamed.ImageLoader;
import unnamed.Logger;
import unnamed.DateUtils;
import unnamed.MediaDetails;
import unnamed.StringUtils;
import unnamed.Video;

public class DetailsVideosAdapter extends BaseRecyclerAdapter<Video> {
    /**
     * Gets the Video of the tapped row; each row's click handler calls it directly.
     */
    private OnVideoClickListener listener;
    private final int thumbnailWidth;
    private final int thumbnailHeight;

    public interface OnVideoClickListener {
        void onVideoClick(Video video);
    }

    public class DetailsVideoViewHolder extends RecyclerView.ViewHolder {
        /**
         * Set to the bound Video on every bind, so getItem returns the row's current item.
         */
        Object item = null;
        @BindView(R.id.run_time) TextView RunTime;
        @BindView(R.id.thumbnail) ImageView Thumbnail;
        @BindView(R.id.title) TextView Title;

        DetailsVideoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            fontHelper.applyFont(Title);
            fontHelper.applyFont(RunTime);
        }

        public Object getItem() {
            return this.item;
        }
    }

    public class PlaceholderViewHolder extends RecyclerView.ViewHolder {
        PlaceholderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public DetailsVideosAdapter(Context context, OnVideoClickListener onVideoClickListener) {
        super(context);
        this.listener = onVideoClickListener;
        // The loader is created before the size conversion below, which calls it.
        this.baseImageLoader = new ImageLoader();

        // getDimension returns pixels as a float; the cast truncates it before scaling.
        int thumnail_height = (int) context.getResources().getDimension(R.dimen.details_video_thumbnail_height);
        int thumbnail_width = (int) context.getResources().getDimension(R.dimen.details_video_thumbnail_width);
        this.thumbnailWidth = this.baseImageLoader.getScaledSize(thumbnail_width, ImageLoader.ImageAxis.WIDTH);
        this.thumbnailHeight = this.baseImageLoader.getScaledSize(thumnail_height, ImageLoader.ImageAxis.HEIGHT);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == 1) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.details_video_item, viewGroup, false);
            DetailsVideoViewHolder videoViewHolder = new DetailsVideoViewHolder(view);
            view.setTag(videoViewHolder);
            return videoViewHolder;
        } else if (viewType == 2) {
            // Every type 2 request wraps the same placeholderView instance.
            return new PlaceholderViewHolder(this.placeholderView);
        } else {
            // Any other type throws instead of returning a null holder.
            throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
        }
    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder holder, int index) {
        if (holder != null) {
            DetailsVideoViewHolder videoViewHolder = (DetailsVideoViewHolder) holder;
            final Video video = getItemAt(index);
            videoViewHolder.item = video;

            // details must be non-null, because its duration is read on every bind.
            MediaDetails details = video.getDetails();
            String thumbnailUrl = video.getThumbnailUrl();
            String title = video.getTitle();
            int duration = details.getDuration();

            // Blank URLs skip loading. Otherwise the URL is turned into its non-secure form,
            // resized to the precomputed thumbnail size, and loaded with details_video_placeholder
            // shown meanwhile.
            if (!StringUtils.isBlank(thumbnailUrl)) {
                String nonSecure_url = StringUtils.toNonSecureUrl(thumbnailUrl);
                nonSecure_url = this.baseImageLoader.getResizedUrl(nonSecure_url, this.thumbnailWidth, this.thumbnailHeight);
                Drawable placeholder = ContextCompat.getDrawable(this.adapterContext, R.drawable.details_video_placeholder);
                this.baseImageLoader.loadImage(this.adapterContext, nonSecure_url, placeholder, videoViewHolder.Thumbnail);
            }
            // Only a non-blank title is formatted and set.
            if (!StringUtils.isBlank(title)) videoViewHolder.Title.setText(StringUtils.formatTitle(title));
            // A zero or negative duration hides the run time with GONE, so the row closes the gap;
            // a positive one is formatted and shown.
            if (duration > 0) {
                videoViewHolder.RunTime.setText(DateUtils.formatDuration(duration));
                videoViewHolder.RunTime.setVisibility(View.VISIBLE);
            } else {
                videoViewHolder.RunTime.setVisibility(View.GONE);
            }
            // The listener is replaced on every bind and captures this row's video, so a recycled
            // row reports its current item.
            videoViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onVideoClick(video);
                }
            });
            // Returning here skips the error log, which runs only for a null holder.
            return;
        }
        Logger.error("viewHolder null!");
    }

    /**
     * Header and footer binds leave their views untouched.
     */
    @Override
    public void onBindHeader(RecyclerView.ViewHolder viewHolder, int index) {
    }

    @Override
    public void onBindFooter(RecyclerView.ViewHolder viewHolder, int index) {
    }
}
