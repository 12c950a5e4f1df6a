/*
 * Shows string pairs as image tiles in a RecyclerView. Every view type gets an AdViewHolder around
 * an inflated CarouselItemBinding. Binding then sizes the image to itemWidth, pads the container,
 * loads an image whose URL is built from the pair's first string, itemWidth and itemHeight, and
 * routes clicks through onItemClicked to clickListener. Binding stops without effect when the
 * holder is null, is not an AdViewHolder, or getItemOrNull returns null for the position.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Each item is a pair. The first string is passed to PosterImageHelper to build the image URL, and
 * the second is what the click listener receives.
 */
@StabilityInferred(parameters = 0)
public final class CarouselAdapter extends HeaderFooterListAdapter<Pair<? extends String, ? extends String>> {

    public static final int $stable = 8;

    /**
     * Stored as Function1<String, Unit> although the constructor accepts ? super String; it is
     * only ever invoked with the pair's second element, a String.
     */
    @NonNull public final Function1<String, Unit> clickListener;
    @NonNull public final ImageDownloader imageDownloader;
    public final int horizontalPadding;
    /**
     * Sets the image view's layout width and, together with itemHeight, the size of the requested
     * image; itemHeight is never applied to the layout.
     */
    public final int itemWidth;
    public final int itemHeight;

    public CarouselAdapter(@NonNull ImageDownloader imageDownloader, int horizontalPadding, int itemWidth, int itemHeight, @NonNull Function1<? super String, Unit> clickListener)
    {
        super();
        Intrinsics.checkNotNullParameter(imageDownloader, "imageDownloader");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.imageDownloader = imageDownloader;
        this.horizontalPadding = horizontalPadding;
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
        this.clickListener = (Function1<String, Unit>) clickListener;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CarouselItemBinding binding;

        Intrinsics.checkNotNullParameter(parent, "parent");
        // Passes false for attachToParent because RecyclerView adds the item view to the parent
        // itself.
        binding = CarouselItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new AdViewHolder<>(binding);
    }

    @Override
    public void onViewAttached(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public void onViewDetached(@Nullable RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public void onViewRecycled(@Nullable RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public void onBindViewHolder(@Nullable RecyclerView.ViewHolder holder, final int position) {
        if(holder == null) {
            return;
        }

        final AdViewHolder<CarouselItemBinding> adHolder = holder instanceof AdViewHolder ? (AdViewHolder<CarouselItemBinding>) holder : null;
        if(adHolder == null) {
            return;
        }

        final Pair<? extends String, ? extends String> carouselItem = getItemOrNull(position);
        if(carouselItem == null) {
            return;
        }

        final View view = adHolder.getBinding().itemImage;
        // Only the width is replaced, so the image keeps whatever height the layout defines.
        final ViewGroup.LayoutParams params = adHolder.getBinding().itemImage.getLayoutParams();
        params.width = itemWidth;
        view.setLayoutParams(params);

        // Set again on every bind so that a recycled view reports the item now at its position,
        // not the one it showed before.
        adHolder.getBinding().itemContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CarouselAdapter.onItemClicked(CarouselAdapter.this, carouselItem, v);
            }
        });
        // Items share one gap of horizontalPadding between them and the same inset at both ends.
        // With padding 16, item 0 gets 16 left and 16 right, and item 1 gets 0 left and 16 right.
        adHolder.getBinding().itemContainer.setPadding(
                position == 0 ? horizontalPadding : 0,
                0,
                horizontalPadding,
                0
        );

        final String imageUrl = new PosterImageHelper().buildImageUrl(carouselItem.getFirst(), itemWidth, itemHeight);
        imageDownloader.load(imageUrl, null, 0, adHolder.getBinding().itemImage);
    }

    /**
     * Forwards only the pair's second string to clickListener and does not read the view. A null
     * adapter or item throws NullPointerException before the listener runs.
     */
    public static final void onItemClicked(CarouselAdapter adapter, Pair<? extends String, ? extends String> carouselItem, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(carouselItem, "$carouselItem");
        adapter.clickListener.invoke(carouselItem.getSecond());
    }
}
