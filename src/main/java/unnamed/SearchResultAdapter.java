/*
 * Shows list items in a RecyclerView as one of four row layouts and reports taps to an
 * ItemClickListener. getItemViewType adds 5 to each item type's ordinal. onCreateViewHolder
 * inflates the layout and holder for that view type. onBindItemViewHolder works out the same view
 * type again, casts the holder and calls one of four bind methods. Both switches must cover the
 * same view types, because any other value throws a RuntimeException. Row images are loaded
 * through the shared ImageDownloader, and each bind method sets a click listener that captures the
 * bound item.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.StringCompanionObject;
import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.brabelio.R;
import com.brabelio.model.core.Address;
import com.google.android.material.textview.MaterialTextView;

import java.util.Arrays;

@StabilityInferred(parameters = 0)
public final class SearchResultAdapter extends HeaderFooterListAdapter<ListItem> {
    public static final int $stable = 8;
    /**
     * Receives every row tap: text rows pass only the item name to onTextSelected, and the other
     * three row kinds pass the whole item to onItemSelected.
     */
    @NonNull
    public final ItemClickListener listener;
    /**
     * Loads images into image-and-title rows and compact rows; text rows and detailed rows show no
     * downloaded image.
     */
    @NonNull
    public final ImageDownloader imageDownloader;

    /**
     * Both collaborators are required, and a null argument fails its check before either field is
     * assigned.
     */
    public SearchResultAdapter(@NonNull ItemClickListener listener, @NonNull ImageDownloader imageDownloader) {
        super();
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(imageDownloader, "imageDownloader");
        this.listener = listener;
        this.imageDownloader = imageDownloader;
    }

    /**
     * Text rows forward the item's name, not the item, so the listener receives a plain string.
     */
    public static final void onSelectClick(SearchResultAdapter adapter, ListItem result, View it) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(result, "$result");
        adapter.listener.onTextSelected(result.getName());
    }

    /**
     * The handlers for image-and-title, compact and detailed rows have the same body, each passing
     * the bound item to onItemSelected. Changing what one row kind does on tap means editing only
     * its own handler.
     */
    public static final void onActionClick(SearchResultAdapter adapter, ListItem result, View it) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(result, "$result");
        adapter.listener.onItemSelected(result);
    }

    public static final void onSecondaryActionClick(SearchResultAdapter adapter, ListItem result, View it) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(result, "$result");
        adapter.listener.onItemSelected(result);
    }

    public static final void onInfoClick(SearchResultAdapter adapter, ListItem result, View it) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(result, "$result");
        adapter.listener.onItemSelected(result);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // View types 5 to 8 select the image-and-title, compact, detailed and text layouts in that
        // order; these cases must match onBindItemViewHolder and the values getItemViewType can
        // return.
        switch (viewType) {
            case 5: {
                // The row is inflated with attachToRoot false, so the parent's layout params apply
                // while RecyclerView itself adds the row to the list.
                View v = LayoutInflater.from(parent.getContext()).inflate(2131558761, parent, false);
                Intrinsics.checkNotNullExpressionValue(v, "inflate(...)");
                ImageTitleHolder holder = new SearchResultAdapter.ImageTitleHolder(v);
                // Storing the holder as the row's tag lets code that has only the row view get the
                // holder back through getTag.
                holder.itemView.setTag(holder);
                return holder;
            }
            case 6: {
                View v = LayoutInflater.from(parent.getContext()).inflate(2131558763, parent, false);
                Intrinsics.checkNotNullExpressionValue(v, "inflate(...)");
                CompactHolder holder = new SearchResultAdapter.CompactHolder(v);
                holder.itemView.setTag(holder);
                return holder;
            }
            case 7: {
                View v = LayoutInflater.from(parent.getContext()).inflate(2131558766, parent, false);
                Intrinsics.checkNotNullExpressionValue(v, "inflate(...)");
                DetailedHolder holder = new SearchResultAdapter.DetailedHolder(v);
                holder.itemView.setTag(holder);
                return holder;
            }
            case 8: {
                View v = LayoutInflater.from(parent.getContext()).inflate(2131558764, parent, false);
                Intrinsics.checkNotNullExpressionValue(v, "inflate(...)");
                TextViewHolder holder = new SearchResultAdapter.TextViewHolder(v);
                holder.itemView.setTag(holder);
                return holder;
            }
            // Any other view type ends here, for example 9 from an item type whose ordinal is 4.
            default:
                throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
        }
    }

    public final void bindTextHolder(SearchResultAdapter.TextViewHolder holder, ListItem item) {
        MaterialTextView textView = holder.getTextView();
        if (textView != null) {
            // The string resource acts as a format pattern, with the item name as its one
            // argument; String.format formats it in the default locale.
            StringCompanionObject formatUtils = StringCompanionObject.INSTANCE;
            String string = holder.itemView.getContext().getString(2131952220);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            String format = string;
            Object[] args = new Object[]{item.getName()};
            String text = String.format(format, Arrays.copyOf(args, args.length));
            Intrinsics.checkNotNullExpressionValue(text, "format(...)");
            textView.setText(text);
        }

        // The listener is set even when the text view is missing. Replacing it on every bind stops
        // a recycled row from reporting the item it showed before.
        holder.itemView.setOnClickListener(view -> onSelectClick(this, item, view));
    }

    public final void bindImageTitleHolder(SearchResultAdapter.ImageTitleHolder holder, ListItem item) {
        MaterialTextView titleView = holder.getTitleView();
        if (titleView != null) {
            titleView.setText(item.getName());
        }

        MaterialTextView subtitleView = holder.getSubtitleView();
        if (subtitleView != null) {
            subtitleView.setText(item.getSubtitle());
        }

        // A null or blank image path skips the download and sets the fallback drawable directly,
        // which also replaces any image left over from a recycled row.
        if (!StringExtensionKt.isBlankOrNull(item.getImagePath())) {
            // getDimensionPixelOffset returns whole pixels, so both sizes given to buildImageUrl
            // are pixel values, whatever the variable names say.
            int w_dp = holder.itemView.getContext().getResources().getDimensionPixelOffset(2131165987);
            int h_dp = holder.itemView.getContext().getResources().getDimensionPixelOffset(2131165986);
            // A new PosterImageHelper is created on each bind to combine the path and the two
            // sizes into the URL passed to the downloader.
            String imageUrl = new PosterImageHelper().buildImageUrl(item.getImagePath(), w_dp, h_dp);
            // The fallback drawable from the blank-path branch is also passed to loadImage, and
            // the holder's image view is the target.
            this.imageDownloader.loadImage(imageUrl, null, 2131231269, holder.getImageView());
        } else {
            AppCompatImageView imageView = holder.getImageView();
            if (imageView != null) {
                imageView.setImageResource(2131231269);
            }
        }

        holder.itemView.setOnClickListener(view -> onActionClick(this, item, view));
    }

    public final void bindCompactHolder(SearchResultAdapter.CompactHolder holder, ListItem item) {
        MaterialTextView titleView = holder.getTitleView();
        if (titleView != null) {
            titleView.setText(item.getName());
        }

        MaterialTextView subtitleView = holder.getSubtitleView();
        if (subtitleView != null) {
            // Unlike the image-and-title row, the second line here shows the item's description,
            // not its subtitle.
            subtitleView.setText(item.getDescription());
        }

        // The image handling repeats bindImageTitleHolder with the same dimensions and fallback
        // drawable, so a sizing change must be made in both methods.
        if (!StringExtensionKt.isBlankOrNull(item.getImagePath())) {
            int w_dp = holder.itemView.getContext().getResources().getDimensionPixelOffset(2131165987);
            int h_dp = holder.itemView.getContext().getResources().getDimensionPixelOffset(2131165986);
            String imageUrl = new PosterImageHelper().buildImageUrl(item.getImagePath(), w_dp, h_dp);
            this.imageDownloader.loadImage(imageUrl, null, 2131231269, holder.getImageView());
        } else {
            AppCompatImageView imageView = holder.getImageView();
            if (imageView != null) {
                imageView.setImageResource(2131231269);
            }
        }

        holder.itemView.setOnClickListener(view -> onSecondaryActionClick(this, item, view));
    }

    public final void bindDetailedHolder(SearchResultAdapter.DetailedHolder holder, ListItem item) {
        MaterialTextView nameView = holder.getNameView();
        if (nameView != null) {
            nameView.setText(item.getName());
        }

        MaterialTextView streetView = holder.getStreetView();
        if (streetView != null) {
            // With no address the street is null, and TextView.setText shows null as empty text.
            Address address = item.getAddress();
            CharSequence street = address != null ? address.getStreet() : null;
            streetView.setText(street);
        }

        MaterialTextView cityStateView = holder.getCityStateView();
        if (cityStateView != null) {
            // City and state fill the "%s, %s" pattern in that order; for example, city
            // Springfield and state IL give "Springfield, IL".
            StringCompanionObject formatUtils = StringCompanionObject.INSTANCE;
            String format = "%s, %s";
            Object[] args = new Object[2];
            Address cityAddress = item.getAddress();
            args[0] = cityAddress != null ? cityAddress.getCity() : null;
            Address stateAddress = item.getAddress();
            args[1] = stateAddress != null ? stateAddress.getState() : null;
            String cityState = String.format(format, Arrays.copyOf(args, args.length));
            Intrinsics.checkNotNullExpressionValue(cityState, "format(...)");
            cityStateView.setText(cityState);
        }

        // Only a positive distance is shown. Zero or a negative value sets empty text, so a
        // recycled row does not keep its old distance.
        if (item.getDistance() > (double) 0.0F) {
            String distanceText;
            // Values above 250 show the fixed text "250+ mi". A value of exactly 250 goes through
            // the format below and shows "250.0 mi".
            if (item.getDistance() > 250) {
                distanceText = "250+ mi";
            } else {
                // One decimal place in the default locale; for example, 3.46 becomes "3.5 mi", and
                // some locales print a comma as the separator.
                String format = "%.1f mi";
                StringCompanionObject formatUtils = StringCompanionObject.INSTANCE;
                Object[] args = new Object[]{item.getDistance()};
                String formatted = String.format(format, Arrays.copyOf(args, args.length));
                Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
                distanceText = formatted;
            }

            MaterialTextView distanceView = holder.getDistanceView();
            if (distanceView != null) {
                distanceView.setText(distanceText);
            }
        } else {
            MaterialTextView distanceView = holder.getDistanceView();
            if (distanceView != null) {
                distanceView.setText("");
            }
        }

        // The secondary icon wins when both flags are set, so at most one icon is visible. GONE
        // hides an icon and takes it out of the layout; VISIBLE shows it. Every branch sets both
        // icons, so recycled rows never keep an old state.
        if (item.showSecondaryIcon()) {
            View iconView = holder.getPrimaryIconView();
            if (iconView != null) {
                iconView.setVisibility(View.GONE);
            }

            iconView = holder.getSecondaryIconView();
            if (iconView != null) {
                iconView.setVisibility(View.VISIBLE);
            }
        } else if (item.showPrimaryIcon()) {
            View iconView = holder.getPrimaryIconView();
            if (iconView != null) {
                iconView.setVisibility(View.VISIBLE);
            }

            iconView = holder.getSecondaryIconView();
            if (iconView != null) {
                iconView.setVisibility(View.GONE);
            }
        } else {
            View iconView = holder.getPrimaryIconView();
            if (iconView != null) {
                iconView.setVisibility(View.GONE);
            }

            iconView = holder.getSecondaryIconView();
            if (iconView != null) {
                iconView.setVisibility(View.GONE);
            }
        }

        // As in the other bind methods, the listener is replaced on every bind so the tap reports
        // the item bound now.
        holder.itemView.setOnClickListener(view -> onInfoClick(this, item, view));
    }

    // View types start at 5, offset from the item type's ordinal
    @Override
    public int getItemViewType(int position) {
        ListItem item = this.getItem(position);
        Intrinsics.checkNotNull(item);
        // Example: an item type with ordinal 2 gives 7, the detailed row. The checkNotNull above
        // throws right away if the item at this position is null.
        return item.getType().ordinal() + 5;
    }

    /**
     * No per-holder work is needed when rows attach or detach, so both hooks are empty.
     */
    @Override
    public void onHolderAttached(@Nullable RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public void onHolderDetached(@Nullable RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public void onBindItemViewHolder(@Nullable RecyclerView.ViewHolder holder, int position) {
        // Working out the view type from the position gives the same case that onCreateViewHolder
        // used for this holder, which makes each cast below match its holder class.
        int type = this.getItemViewType(position);
        ListItem item = this.getItem(position);

        switch (type) {
            case 5: {
                // The holder parameter is nullable, so each cast is followed by a null check, and
                // the item is checked too, before binding.
                SearchResultAdapter.ImageTitleHolder imageTitleHolder = (SearchResultAdapter.ImageTitleHolder) holder;
                Intrinsics.checkNotNull(imageTitleHolder);
                Intrinsics.checkNotNull(item);
                this.bindImageTitleHolder(imageTitleHolder, item);
                break;
            }
            case 6: {
                SearchResultAdapter.CompactHolder compactHolder = (SearchResultAdapter.CompactHolder) holder;
                Intrinsics.checkNotNull(compactHolder);
                Intrinsics.checkNotNull(item);
                this.bindCompactHolder(compactHolder, item);
                break;
            }
            case 7: {
                SearchResultAdapter.DetailedHolder detailedHolder = (SearchResultAdapter.DetailedHolder) holder;
                Intrinsics.checkNotNull(detailedHolder);
                Intrinsics.checkNotNull(item);
                this.bindDetailedHolder(detailedHolder, item);
                break;
            }
            case 8: {
                SearchResultAdapter.TextViewHolder textViewHolder = (SearchResultAdapter.TextViewHolder) holder;
                Intrinsics.checkNotNull(textViewHolder);
                Intrinsics.checkNotNull(item);
                this.bindTextHolder(textViewHolder, item);
                break;
            }
            default:
                throw new RuntimeException("there is no type that matches the type " + type + " + make sure your using types correctly");
        }

    }

    /**
     * Holds the single text view of a text row.
     */
    @StabilityInferred(parameters = 0)
    public static final class TextViewHolder extends RecyclerView.ViewHolder {
        public static final int $stable = 8;
        @Nullable
        public MaterialTextView textView;

        public TextViewHolder(@NonNull View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            // findViewById returns null when the layout lacks the id. This is why every holder
            // field is nullable and each bind method checks a view before using it.
            this.textView = (MaterialTextView) itemView.findViewById(2131363477);
        }

        @Nullable
        public final MaterialTextView getTextView() {
            return this.textView;
        }

        /**
         * The setters let callers swap the stored views; the bind methods use whatever is stored
         * when they run.
         */
        public final void setTextView(@Nullable MaterialTextView textView) {
            this.textView = textView;
        }
    }

    /**
     * Holds the image, title and subtitle views of an image-and-title row, looked up once when the
     * row is created so binding needs no further searches.
     */
    @StabilityInferred(parameters = 0)
    public static final class ImageTitleHolder extends RecyclerView.ViewHolder {
        public static final int $stable = 8;
        @Nullable
        public AppCompatImageView imageView;
        @Nullable
        public MaterialTextView titleView;
        @Nullable
        public MaterialTextView subtitleView;

        public ImageTitleHolder(@NonNull View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            this.imageView = (AppCompatImageView) itemView.findViewById(2131363078);
            this.titleView = (MaterialTextView) itemView.findViewById(R.id.title);
            this.subtitleView = (MaterialTextView) itemView.findViewById(2131362083);
        }

        @Nullable
        public final AppCompatImageView getImageView() {
            return this.imageView;
        }

        @Nullable
        public final MaterialTextView getTitleView() {
            return this.titleView;
        }

        @Nullable
        public final MaterialTextView getSubtitleView() {
            return this.subtitleView;
        }

        public final void setImageView(@Nullable AppCompatImageView imageView) {
            this.imageView = imageView;
        }

        public final void setTitleView(@Nullable MaterialTextView titleView) {
            this.titleView = titleView;
        }

        public final void setSubtitleView(@Nullable MaterialTextView subtitleView) {
            this.subtitleView = subtitleView;
        }
    }

    /**
     * Holds the title, second-line text and image of a compact row; bindCompactHolder fills the
     * second line with the item's description.
     */
    @StabilityInferred(parameters = 0)
    public static final class CompactHolder extends RecyclerView.ViewHolder {
        public static final int $stable = 8;
        @Nullable
        public MaterialTextView titleView;
        @Nullable
        public MaterialTextView subtitleView;
        @Nullable
        public AppCompatImageView imageView;

        public CompactHolder(@NonNull View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            this.imageView = (AppCompatImageView) itemView.findViewById(2131363049);
            this.titleView = (MaterialTextView) itemView.findViewById(2131362879);
            this.subtitleView = (MaterialTextView) itemView.findViewById(2131362919);
        }

        @Nullable
        public final MaterialTextView getTitleView() {
            return this.titleView;
        }

        @Nullable
        public final MaterialTextView getSubtitleView() {
            return this.subtitleView;
        }

        @Nullable
        public final AppCompatImageView getImageView() {
            return this.imageView;
        }

        public final void setTitleView(@Nullable MaterialTextView titleView) {
            this.titleView = titleView;
        }

        public final void setSubtitleView(@Nullable MaterialTextView subtitleView) {
            this.subtitleView = subtitleView;
        }

        public final void setImageView(@Nullable AppCompatImageView imageView) {
            this.imageView = imageView;
        }
    }

    /**
     * Holds the name, street, city-state and distance text views and the two icons of a detailed
     * row; bindDetailedHolder shows at most one of the icons at a time.
     */
    @StabilityInferred(parameters = 0)
    public static final class DetailedHolder extends RecyclerView.ViewHolder {
        public static final int $stable = 8;
        @Nullable
        public MaterialTextView nameView;
        @Nullable
        public MaterialTextView streetView;
        @Nullable
        public MaterialTextView cityStateView;
        @Nullable
        public MaterialTextView distanceView;
        @Nullable
        public AppCompatImageView primaryIconView;
        @Nullable
        public AppCompatImageView secondaryIconView;

        public DetailedHolder(@NonNull View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            this.nameView = (MaterialTextView) itemView.findViewById(2131362879);
            this.streetView = (MaterialTextView) itemView.findViewById(2131361910);
            this.cityStateView = (MaterialTextView) itemView.findViewById(2131361911);
            this.distanceView = (MaterialTextView) itemView.findViewById(2131362280);
            this.primaryIconView = (AppCompatImageView) itemView.findViewById(2131363726);
            this.secondaryIconView = (AppCompatImageView) itemView.findViewById(2131362814);
        }

        @Nullable
        public final MaterialTextView getNameView() {
            return this.nameView;
        }

        @Nullable
        public final MaterialTextView getStreetView() {
            return this.streetView;
        }

        @Nullable
        public final MaterialTextView getCityStateView() {
            return this.cityStateView;
        }

        @Nullable
        public final MaterialTextView getDistanceView() {
            return this.distanceView;
        }

        @Nullable
        public final AppCompatImageView getPrimaryIconView() {
            return this.primaryIconView;
        }

        @Nullable
        public final AppCompatImageView getSecondaryIconView() {
            return this.secondaryIconView;
        }

        public final void setNameView(@Nullable MaterialTextView nameView) {
            this.nameView = nameView;
        }

        public final void setStreetView(@Nullable MaterialTextView streetView) {
            this.streetView = streetView;
        }

        public final void setCityStateView(@Nullable MaterialTextView cityStateView) {
            this.cityStateView = cityStateView;
        }

        public final void setDistanceView(@Nullable MaterialTextView distanceView) {
            this.distanceView = distanceView;
        }

        public final void setPrimaryIconView(@Nullable AppCompatImageView primaryIconView) {
            this.primaryIconView = primaryIconView;
        }

        public final void setSecondaryIconView(@Nullable AppCompatImageView secondaryIconView) {
            this.secondaryIconView = secondaryIconView;
        }
    }
}
