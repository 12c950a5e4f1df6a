/*
 * Maps adapter positions onto a layout made of an optional header, an optional loader row, the
 * main items, and the extra items bound as placeholders. An optional bottom view is inserted after
 * the first PAGE_SIZE extra items, and an optional footer comes last. getItemCount sums these
 * parts and getItemViewType picks the part for a position. bindPosition then turns the position
 * into an index within that part and passes it to the matching abstract bind method. The setters
 * change the lists and flags these three methods read, several of them then calling
 * notifyDataSetChanged.
 */
package com.brabelio.material.adapter;

import com.brabelio.R;

import android.content.Context;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import unnamed.BaseListRecyclerAdapter;
import unnamed.FeaturedMovie;
import unnamed.Movie;
import unnamed.StringUtils;

/**
 * Base adapter for movie rows with an optional header, loader, bottom view and footer.
 */
public abstract class BaseMultiResourceRecyclerAdapter<T> extends BaseListRecyclerAdapter {

    public static final int TYPE_HEADER = 0;
    static final int TYPE_ITEM = 1;
    public static final int TYPE_BOTTOM_VIEW = 2;
    public static final int TYPE_LOADER = 3;
    static final int TYPE_PLACEHOLDER = 4;
    public static final int TYPE_FOOTER = 5;
    /**
     * Number of extra items needed before the bottom view is shown; it is also the count of extra
     * items placed ahead of it.
     */
    private static final int PAGE_SIZE = 6;

    /**
     * Id given to the single Movie that setGhostRows repeats to fill the extra items.
     */
    static final String ghostingRowId = "ID_GHOSTING_ROW";

    protected List<T> items;

    protected List<T> extraItems;

    public FeaturedMovie loader;

    /**
     * True only after setExtraItems or setBottomView finds a bottom view together with at least
     * PAGE_SIZE extra items.
     */
    private boolean showBottomView = false;

    protected View bottomView;

    private boolean loaderEnabled = false;


    @Override
    public int getItemViewType(int position) {
        int baseSize = items != null ? items.size() : 0;
        int extraSize = extraItems != null ? extraItems.size() : 0;

        //If it's position 0 , it's a header
        if (position == 0 && showHeaderView && headerView != null) {
            return TYPE_HEADER;
        }

        // The sum equals getItemCount minus one, so the footer takes the last position.
        if ((baseSize + extraSize + (showHeaderView ? 1 : 0) + (showBottomView ? 1 : 0) + (loaderEnabled ? 1 : 0)) == position &&
                showFooterView && footerView != null) {
            return TYPE_FOOTER;
        }

        int headerCountDueToRV = showHeaderView ? 1 : 0;

        // the loader directly follows the header
        if (position == headerCountDueToRV &&
                loaderEnabled && loader != null) {
            return TYPE_LOADER;
        }

        int headerLoaderAndResults = headerCountDueToRV + (loaderEnabled ? 1 : 0) + baseSize;


        // Example: header, loader, 3 items, 12 extras, bottom view and footer give 19 positions.
        // The header is at 0 and the loader at 1, the items are at 2 to 4, the extras are at 5 to
        // 10 and 12 to 17, the bottom view is at 5 + 6 = 11 and the footer is at 18.
        if (position == (headerLoaderAndResults + PAGE_SIZE)  &&
                showBottomView && bottomView != null) {
            return TYPE_BOTTOM_VIEW;
        }

        int offset = (loaderEnabled ? 1 : 0) + headerCountDueToRV;

        // When items is empty this range is skipped, so those positions become placeholders.
        if ((position >= offset && position < headerLoaderAndResults) && items != null && items.size() > 0) {
            return TYPE_ITEM;
        }

        // Extra-item positions land here, and so does any position whose part is flagged but has
        // no view set.
        return TYPE_PLACEHOLDER;
    }

    @Override
    public void bindPosition(int position, RecyclerView.ViewHolder holder) {
        int baseSize = items != null ? items.size() : 0;
        int extraSize = extraItems != null ? extraItems.size() : 0;

        if (getItemViewType(position) == TYPE_HEADER) {
            bindHeader(holder, 0);
        } else if (getItemViewType(position) == TYPE_FOOTER) {
            bindFooter(holder, baseSize + extraSize + (showHeaderView ? 1 : 0) + (showBottomView ? 1 : 0) + (loaderEnabled ? 1 : 0));

        } else if (getItemViewType(position) == TYPE_BOTTOM_VIEW) {
            int footerCountDueToRV = showHeaderView ? 1 : 0;

            // The index passed on equals the bottom view's own position, since it sits PAGE_SIZE
            // extras past the main items.
            int total = baseSize + footerCountDueToRV + (loaderEnabled ? 1 : 0);

            // If ghost rows enabled, get index 6 after normal items.
            if (extraSize >= PAGE_SIZE) {
                total += PAGE_SIZE;
            } else {
                total += extraSize;
            }
            bindBottomView(holder, total);
        } else if (getItemViewType(position) == TYPE_LOADER) {
            int front = 1; //if there is a header
            if (!showHeaderView) {
                front = 0;
            }
            bindLoader(holder, front);
        } else if (getItemViewType(position) == TYPE_ITEM) {
            int offset = position - (loaderEnabled ? 1 : 0) - (showHeaderView ? 1 : 0);

            bindItem(holder, offset);
        } else if (getItemViewType(position) == TYPE_PLACEHOLDER) {

            // check to see if bottom view comes before this position, if so, make offset 1 less
            int typeFooter = baseSize + (showHeaderView ? 1 : 0) + (loaderEnabled ? 1 : 0) + PAGE_SIZE + (showBottomView ? 1 : 0) - 1 ;

            if (showBottomView && position > typeFooter) {
                bindPlaceholder(holder, position - (baseSize + (showHeaderView ? 1 : 0) + (loaderEnabled ? 1 : 0)  + 1));
            } else {
                bindPlaceholder(holder, position - (baseSize + (showHeaderView ? 1 : 0) + (loaderEnabled ? 1 : 0) ));
            }
        }
    }

    protected BaseMultiResourceRecyclerAdapter(Context context) {
        super(context);
    }

    public abstract void bindHeader(RecyclerView.ViewHolder vh, int i);

    public abstract void bindItem(RecyclerView.ViewHolder vh, int position);

    public abstract void bindPlaceholder(RecyclerView.ViewHolder vh, int position);

    public abstract void bindFooter(RecyclerView.ViewHolder vh, int position);

    public abstract void bindLoader(RecyclerView.ViewHolder vh, int position);

    public abstract void bindBottomView(RecyclerView.ViewHolder vh, int position);


    public void onStateChanged(){
    }



    @Override
    public int getItemCount() {
        // Counts every enabled part even when its view is null; getItemViewType then reports such
        // positions as placeholders.
        int total = 0;
        if (items != null) {
            total += items.size();
        }

        if (extraItems != null) {
            total += extraItems.size();
        }

        if (showHeaderView) {
            total += 1;
        }
        if (showFooterView) {
            total += 1;
        }
        if (loaderEnabled) {
            total += 1;
        }
        if (showBottomView) {
            total += 1;
        }
        return total;
    }

    @Override
    public long getItemId(int position) {
        // Ids depend only on the position, so they name slots, not particular items.
        return position + 3;
    }

    public void setHeaderView(View header) {
        if (header != null) {
            showHeaderView = true;
            this.headerView = header;
            this.notifyDataSetChanged();
        }
    }

    public void setExtraItems(List<T> items) {
        this.extraItems = items;

        // onStateChanged is an empty hook here that subclasses can override.
        if (loaderEnabled) {
            onStateChanged();
        }

        // If item count is right size, display the bottomview.
        showBottomView = (extraItems != null) && (extraItems.size() >= PAGE_SIZE) &&
                (bottomView != null);

        this.notifyDataSetChanged();
    }

    public void setItems(List<T> items) {
        this.items = items;
        this.notifyDataSetChanged();
    }

    public void setGhostRows(boolean fullPageGhost) {
        //If we already have items, then we're not ghosting rows
        if (extraItems != null) {
            return;
        }

        Movie ghostMovie = new Movie();
        ghostMovie.setId(ghostingRowId);
        List<T> ghosts = new ArrayList<>();
        int count = fullPageGhost ? 12 : 6;

        for (int x = 0; x < count; x++) {
            // The cast is unchecked, so the list holds the same Movie reference in every slot
            // whatever T is. Six or twelve ghosts also meet PAGE_SIZE, so the bottom view shows if
            // one is set.
            ghosts.add((T) ghostMovie);
        }
        this.setExtraItems(ghosts);
    }



    public void setLoader(FeaturedMovie loader) {
        if (loader != null) {
            this.loaderEnabled = true;
            this.loader = loader;
            // The hook runs only when StringUtils.isEmpty reports the extra items as not empty.
            if (!StringUtils.isEmpty((Collection) extraItems)) {
                onStateChanged();
            }
            this.notifyDataSetChanged();
        }
    }

    public boolean hasLoader() {
        return loaderEnabled;
    }

    public void setLoaderEnabled(boolean enabled) {
        // This has an effect only after setLoader stored a loader. It does not call
        // notifyDataSetChanged, so the change appears on the next refresh.
        if (loader != null) {
            loaderEnabled = enabled;
        }
    }

    public void setBottomView(View bottomView) {
        if (bottomView != null) {
            this.bottomView = bottomView;

            // The list is refreshed only when the bottom view becomes visible; otherwise the view
            // is just stored until setExtraItems recomputes the flag.
            if (extraItems == null || extraItems.size() < PAGE_SIZE) {
                this.showBottomView = false;
            } else {
                this.showBottomView = true;
                this.notifyDataSetChanged();
            }

        }
    }

    public void setFooterView(View footer) {
        if (footer != null) {
            showFooterView = true;
            footerView = footer;
            this.notifyDataSetChanged();
        }
    }

    public void clearFooterView() {
        showFooterView = false;
        footerView = null;
        this.notifyDataSetChanged();
    }


    public class MovieRowViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.Poster) public AppCompatImageView Poster;
        @BindView(R.id.MovieTitle) public TextView MovieTitle;
        @BindView(R.id.Runtime) public TextView Runtime;
        @BindView(R.id.Actors) public TextView Actors;
        @BindView(R.id.ReleaseDate) public TextView ReleaseDate;
        @BindView(R.id.OfferIcon) public AppCompatImageView OfferIcon;


        @Nullable
        @BindView(R.id.GhostedImage) public AppCompatImageView GhostedImage;

        public MovieRowViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Styling is applied through the adapter's inherited textFormatter once the views are
            // bound, so it must come after ButterKnife.bind.
            textFormatter.styleTitle(MovieTitle);
            textFormatter.styleDetail(Actors);
            textFormatter.styleDetail(Runtime);
            textFormatter.styleDetail(ReleaseDate);
        }
    }
}
