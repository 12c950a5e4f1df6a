/*
 * Binds one row of a RecyclerView to its child views and to a nested list of movies. The
 * constructor looks up every child view once and keeps it in a field, so later code never searches
 * the view tree again. bind then sets up the nested RecyclerView with the movies, sorted newest
 * release first with the sponsorship entries added afterwards, and hands clicks on a movie to the
 * listener given at construction. The remaining methods switch visibility: between the nested list
 * and the frame layout, and between the image and the info container.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brabelio.model.core.MobileSponsorship;
import com.brabelio.model.core.Movie;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@StabilityInferred(
   parameters = 0
)
public final class MovieListViewHolder extends RecyclerView.ViewHolder {
   public static final int $stable = 8;
   @NonNull
   public final MovieSorter movieSort;
   @NonNull
   public final Function1<Movie, Unit> listener;
   @NonNull
   public MaterialTextView titleView;
   @NonNull
   public MaterialTextView subtitleView;
   @NonNull
   public MaterialTextView ratingView;
   @NonNull
   public AppCompatImageView posterView;
   @NonNull
   public RelativeLayout relativeLayout;
   @NonNull
   public ViewGroup containerView;
   @NonNull
   public ViewGroup infoContainer;
   @NonNull
   public AppCompatImageView imageView;
   @NonNull
   public RecyclerView recyclerView;
   @NonNull
   public FrameLayout frameLayout;
   @NonNull
   public ComposeView composeView;
   /**
    * Free slot for callers; the holder sets it only through setTag and never reads it itself.
    */
   @Nullable
   public Object tag;

   /**
    * Every view lookup happens here, once per holder; each result is cast to a concrete widget
    * type, so a layout whose view under an ID has a different type fails here with a
    * ClassCastException.
    */
   public MovieListViewHolder(@NonNull View itemView, @NonNull MovieSorter movieSort, @NonNull Function1<? super Movie, Unit> listener) {
      super(itemView);
      Intrinsics.p(itemView, "itemView");
      Intrinsics.p(movieSort, "movieSort");
      Intrinsics.p(listener, "listener");
      this.movieSort = movieSort;
      // The cast narrows the wildcard type; it holds because a function that accepts any supertype
      // of Movie also accepts a Movie.
      this.listener = (Function1)listener;
      View view = itemView.findViewById(2131363472);
      Intrinsics.o(view, "findViewById(...)");
      this.titleView = (MaterialTextView)view;
      view = itemView.findViewById(2131361909);
      Intrinsics.o(view, "findViewById(...)");
      this.subtitleView = (MaterialTextView)view;
      view = itemView.findViewById(2131363467);
      Intrinsics.o(view, "findViewById(...)");
      this.ratingView = (MaterialTextView)view;
      view = itemView.findViewById(2131362456);
      Intrinsics.o(view, "findViewById(...)");
      this.posterView = (AppCompatImageView)view;
      view = itemView.findViewById(2131362453);
      Intrinsics.o(view, "findViewById(...)");
      this.relativeLayout = (RelativeLayout)view;
      view = itemView.findViewById(com.amplifyframework.core.R.id.container);
      Intrinsics.o(view, "findViewById(...)");
      this.containerView = (ViewGroup)view;
      view = itemView.findViewById(2131363516);
      Intrinsics.o(view, "findViewById(...)");
      this.infoContainer = (ViewGroup)view;
      view = itemView.findViewById(2131362535);
      Intrinsics.o(view, "findViewById(...)");
      this.imageView = (AppCompatImageView)view;
      view = itemView.findViewById(2131362836);
      Intrinsics.o(view, "findViewById(...)");
      this.recyclerView = (RecyclerView)view;
      view = itemView.findViewById(2131362743);
      Intrinsics.o(view, "findViewById(...)");
      this.frameLayout = (FrameLayout)view;
      view = itemView.findViewById(2131362137);
      Intrinsics.o(view, "findViewById(...)");
      this.composeView = (ComposeView)view;
   }

   /**
    * Static accessor through which the local ClickHandler class reads the listener of its
    * enclosing holder.
    */
   public static final Function1 access$getListener$p(MovieListViewHolder $this) {
      return $this.listener;
   }

   /**
    * Each call builds a new layout manager and a new adapter, so rebinding a recycled holder
    * replaces the previous list state. The caller's movies list is handed to the adapter as it is,
    * after being sorted and extended, so the caller sees both changes.
    */
   public final void bind(@NonNull ImageDownloader imageDownloader, @NonNull ArrayList<Movie> movies, @NonNull List<MobileSponsorship> mobileSponsorshipMovies) {
      Intrinsics.p(imageDownloader, "imageDownloader");
      Intrinsics.p(movies, "movies");
      Intrinsics.p(mobileSponsorshipMovies, "mobileSponsorshipMovies");
      // Shows the nested list and removes the frame layout; hideRecycler removes both.
      FrameworkExtensionKt.setVisible(this.recyclerView);
      FrameworkExtensionKt.setGone(this.frameLayout);
      Context context = this.itemView.getContext();
      // Layout manager is built from the item's context so it uses the same resources and theme as
      // the row.
      LinearLayoutManager lm = new LinearLayoutManager(context);
      lm.f3(0);
      this.recyclerView.setLayoutManager(lm);
      // Sorting comes before the sponsorship entries are added, so those entries keep their own
      // order after the sorted movies.
      this.movieSort.sort(movies, MovieSorter.SortOrder.ReleaseDateNewestToOldest);
      // The raw Collection cast lets the sponsorship list be passed where a collection of movies
      // is expected.
      CollectionUtils.addAll(movies, (Collection)mobileSponsorshipMovies);
      Resources resources = this.itemView.getResources();
      Intrinsics.o(resources, "getResources(...)");
      // Forwards a click on a movie of the list to the holder's listener.
      final class ClickHandler extends Lambda implements Function1 {
         /**
          * Declares an arity of one, matching the single movie argument of invoke.
          */
         public ClickHandler() {
            super(1);
         }

         @Override
         public Object invoke(Object p1) {
            // The argument is cast to Movie, so an adapter that passed any other type would throw
            // a ClassCastException here.
            this.handleClick((Movie)p1);
            return Unit.INSTANCE;
         }

         public final void handleClick(@NonNull Movie it) {
            Intrinsics.p(it, "it");
            // Forwards the clicked movie to the listener held by the enclosing holder.
            MovieListViewHolder.access$getListener$p(MovieListViewHolder.this).invoke(it);
         }
      }
      ClickHandler clickHandler = new ClickHandler();
      // Adapter gets the same movies list, the image downloader, the row's resources and the click
      // handler.
      MovieAdapter adapter = new MovieAdapter(movies, imageDownloader, resources, clickHandler);
      this.recyclerView.setAdapter(adapter);
   }

   @NonNull
   public final ComposeView getComposeView() {
      return this.composeView;
   }

   @NonNull
   public final ViewGroup getContainerView() {
      return this.containerView;
   }

   @Nullable
   public final Object getTag() {
      return this.tag;
   }

   @NonNull
   public final RelativeLayout getRelativeLayout() {
      return this.relativeLayout;
   }

   @NonNull
   public final AppCompatImageView getPosterView() {
      return this.posterView;
   }

   @NonNull
   public final AppCompatImageView getImageView() {
      return this.imageView;
   }

   @NonNull
   public final FrameLayout getFrameLayout() {
      return this.frameLayout;
   }

   @NonNull
   public final RecyclerView getRecyclerView() {
      return this.recyclerView;
   }

   @NonNull
   public final MaterialTextView getSubtitleView() {
      return this.subtitleView;
   }

   @NonNull
   public final MaterialTextView getRatingView() {
      return this.ratingView;
   }

   @NonNull
   public final MaterialTextView getTitleView() {
      return this.titleView;
   }

   @NonNull
   public final ViewGroup getInfoContainer() {
      return this.infoContainer;
   }

   /**
    * Both views become GONE, so neither takes space in the layout until bind shows the list again.
    */
   public final void hideRecycler() {
      this.frameLayout.setVisibility(8);
      this.recyclerView.setVisibility(8);
   }

   public final void setComposeView(@NonNull ComposeView composeView) {
      Intrinsics.p(composeView, "<set-?>");
      this.composeView = composeView;
   }

   public final void setContainerView(@NonNull ViewGroup containerView) {
      Intrinsics.p(containerView, "<set-?>");
      this.containerView = containerView;
   }

   public final void setFrameLayout(@NonNull FrameLayout frameLayout) {
      Intrinsics.p(frameLayout, "<set-?>");
      this.frameLayout = frameLayout;
   }

   public final void setImageView(@NonNull AppCompatImageView imageView) {
      Intrinsics.p(imageView, "<set-?>");
      this.imageView = imageView;
   }

   public final void setInfoContainer(@NonNull ViewGroup infoContainer) {
      Intrinsics.p(infoContainer, "<set-?>");
      this.infoContainer = infoContainer;
   }

   public final void setPosterView(@NonNull AppCompatImageView posterView) {
      Intrinsics.p(posterView, "<set-?>");
      this.posterView = posterView;
   }

   public final void setRatingView(@NonNull MaterialTextView ratingView) {
      Intrinsics.p(ratingView, "<set-?>");
      this.ratingView = ratingView;
   }

   public final void setRecyclerView(@NonNull RecyclerView recyclerView) {
      Intrinsics.p(recyclerView, "<set-?>");
      this.recyclerView = recyclerView;
   }

   public final void setRelativeLayout(@NonNull RelativeLayout relativeLayout) {
      Intrinsics.p(relativeLayout, "<set-?>");
      this.relativeLayout = relativeLayout;
   }

   public final void setSubtitleView(@NonNull MaterialTextView subtitleView) {
      Intrinsics.p(subtitleView, "<set-?>");
      this.subtitleView = subtitleView;
   }

   public final void setTag(@Nullable Object tag) {
      this.tag = tag;
   }

   public final void setTitleView(@NonNull MaterialTextView titleView) {
      Intrinsics.p(titleView, "<set-?>");
      this.titleView = titleView;
   }

   /**
    * Opposite of showImage: the image is removed from the layout and the info container is shown
    * instead.
    */
   public final void showFallback() {
      FrameworkExtensionKt.setGone(this.imageView);
      FrameworkExtensionKt.setVisible(this.infoContainer);
   }

   /**
    * The info container is made invisible instead of gone, so it keeps its space and the row does
    * not change size when switching back and forth.
    */
   public final void showImage() {
      FrameworkExtensionKt.setVisible(this.imageView);
      FrameworkExtensionKt.setInvisible(this.infoContainer);
      TextStyler.INSTANCE.applyTo(this.imageView);
   }
}
