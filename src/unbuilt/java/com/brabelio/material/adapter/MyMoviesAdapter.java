/*
 * Feeds a RecyclerView a flat list that mixes section headings and movies: each section method
 * adds an upper-cased heading string followed by its movies, and getItemViewType tells them apart
 * with instanceof String. Movie rows are filled from showtime, rating and offer maps keyed by
 * movie id, which are set separately and read at bind time. While the list is empty, a batch of
 * loading rows sharing a marker id can be shown, and bindMovie turns those into an animated ghost
 * image. The section and clearItems methods do not notify, so the view reflects them only after a
 * later refresh.
 */
package com.brabelio.material.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;

import unnamed.BitmapUtils;
import unnamed.DateFormatter;
import unnamed.FontHelper;
import unnamed.GhostingHelper;
import unnamed.ImageLoader;
import unnamed.Movie;
import unnamed.OfferInfo;
import unnamed.Rating;
import unnamed.SearchResultClickListener;
import unnamed.Showtime;
import unnamed.StringUtils;

public class MyMoviesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
	/**
	 * getItemViewType returns TYPE_LABEL for String items and TYPE_MOVIE for everything else.
	 */
	private static final int TYPE_MOVIE = 0;
	private static final int TYPE_LABEL = 1;
	
	/**
	 * Id given to every loading-row Movie; bindMovie checks for it and shows the ghost image
	 * instead of movie data.
	 */
	private static final String GHOSTING_ROW_ID = "ID_GHOSTING_ROW";
	
	private Context context;

	private SearchResultClickListener clickListener;

	private HashMap<String, Showtime> showtimes;
	private Hashtable<String, Rating> ratings;
	private Hashtable<String, OfferInfo> offers;

	private FontHelper fontHelper;

	/**
	 * Holds String headings and Movie objects side by side in display order, which is why it is
	 * typed Object.
	 */
	private List<Object> items = new ArrayList<>();
	private ImageLoader imageHelper;

	/**
	 * Decoded once in the constructor and reused for every rating image built in bindMovie.
	 */
	private final android.graphics.Bitmap emptyRatingBitmap;
	private final android.graphics.Bitmap filledRatingBitmap;

	public MyMoviesAdapter(Context context, SearchResultClickListener clickListener, FontHelper fontHelper)
	{
		this.context = context;
		this.clickListener = clickListener;
		this.fontHelper = fontHelper;
		
		imageHelper = new ImageLoader();

		// Load the empty and filled bitmaps used to draw the rating
		emptyRatingBitmap = BitmapUtils.getBitmapFromDrawable(context, 2131231279);
		filledRatingBitmap = BitmapUtils.getBitmapFromDrawable(context, 2131231278);
		
	}

	/**
	 * Empties the list without notifying; clearAllItems does the same and then refreshes.
	 */
	public void clearItems()
	{
		items.clear();
	}

	public void setRatings(Hashtable<String, Rating> ratings)
	{
		this.ratings = ratings;
	}

	/**
	 * Appends a heading and then the movies, so the call order of the three section methods sets
	 * the order on screen; first then third gives heading, movies, heading, movies.
	 */
	public void addFirstSection(List<Movie> sectionMovies)
	{
		items.add(context.getString(2131755791).toUpperCase());
		items.addAll(sectionMovies);
	}

	public void addSecondSection(List<Movie> sectionMovies)
	{
		items.add(context.getString(2131755790).toUpperCase());
		items.addAll(sectionMovies);
	}

	public void addThirdSection(List<Movie> sectionMovies)
	{
		items.add(context.getString(2131755792).toUpperCase());
		items.addAll(sectionMovies);
	}

	public void setShowtimes(HashMap<String, Showtime> showtimes)
	{
		this.showtimes = showtimes;
	}

	public void setOffers(Hashtable<String, OfferInfo> offers)
	{
		this.offers = offers;
	}
	
	public boolean hasOffers()
	{
		return !StringUtils.isEmpty(offers);
	}

	/**
	 * Does nothing if any item is already present. Otherwise it adds 12 rows for tablet or
	 * landscape and 6 otherwise, all the same Movie instance, and refreshes.
	 */
	public void showLoadingPlaceholders(boolean tabletOrLandscape)
	{
		if (items != null && items.size() > 0)
			return;

		Movie ghostMovie = new Movie();
		ghostMovie.setId(GHOSTING_ROW_ID);

		List<Movie> ghostMovies = new ArrayList<>();
		int limit = (tabletOrLandscape) ? 12 : 6;

		for (int i = 0; i < limit; i++)
		{
			ghostMovies.add(ghostMovie);
		}

		items.addAll(ghostMovies);
		notifyDataSetChanged();
	}

	public void clearAllItems()
	{
		items.clear();
		notifyDataSetChanged();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		switch (viewType)
		{
			case TYPE_MOVIE:
				View movieView = LayoutInflater.from(parent.getContext()).inflate(2131427549, parent, false);
				return new MyMoviesViewHolder(movieView);

			case TYPE_LABEL:
				View labelView = LayoutInflater.from(parent.getContext()).inflate(2131427550, parent, false);
				return new LabelViewHolder(labelView);

			default:
				return null;
		}

	}

	@Override
	public int getItemCount()
	{
		return items.size();
	}

	@Override
	public int getItemViewType(int position)
	{
		// Headings are the only String items added, so any other item, including a loading-row
		// Movie, is a movie row.
		if (items.get(position) instanceof String)
		{
			return TYPE_LABEL;
		}
		else
		{
			return TYPE_MOVIE;
		}
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
	{
		// A null entry leaves the reused row showing whatever it was last bound with.
		if (holder == null || items.get(position) == null)
			return;

		switch (getItemViewType(position))
		{
			case TYPE_MOVIE:
				bindMovie(holder, (Movie) items.get(position));
				break;

			case TYPE_LABEL:
				bindLabel(holder, (String) items.get(position));
				break;
		}
	}

	private void bindLabel(RecyclerView.ViewHolder holder, String label)
	{
		LabelViewHolder labelViewHolder = (LabelViewHolder) holder;
		
		labelViewHolder.label.setText(label);
	}
	
	private void bindMovie(RecyclerView.ViewHolder holder, Movie movie)
	{
		MyMoviesViewHolder movieViewHolder = (MyMoviesViewHolder) holder;
		
		// Loading rows hide the poster and content, show and start the ghost image, and return
		// before any movie data is read.
		if (movie.getId() != null && movie.getId().equals(GHOSTING_ROW_ID))
		{
			movieViewHolder.GhostedImage.setVisibility(View.VISIBLE);
			movieViewHolder.Poster.setVisibility(View.INVISIBLE);
			movieViewHolder.Content.setVisibility(View.INVISIBLE);
			
			GhostingHelper.startGhosting(movieViewHolder.GhostedImage);
			
			return;
		}
		else
		{
			// Real rows undo the visibility a loading-row binding may have left on this reused
			// holder.
			movieViewHolder.Content.setVisibility(View.VISIBLE);
			movieViewHolder.Poster.setVisibility(View.VISIBLE);
			movieViewHolder.GhostedImage.setVisibility(View.GONE);
		}

		movieViewHolder.Poster.setImageResource(2131231270);

		if (!(StringUtils.isBlank(movie.getPosterUrl())))
		{
			int imageWidth = (int) (context.getResources().getDimension(2131165391));
			int imageHeight = (int) (context.getResources().getDimension(2131165390));

			// The poster dimensions are scaled per axis by the image loader and built into the
			// request URL, so the requested size follows the row's poster size.
			int width = imageHelper.getScaledSize(imageWidth, ImageLoader.ImageAxis.WIDTH);
			int height = imageHelper.getScaledSize(imageHeight, ImageLoader.ImageAxis.HEIGHT);

			String imageUrl = imageHelper.buildImageUrl(movie.getPosterUrl(), width, height);
			imageHelper.loadImage(context, imageUrl, 2131231270, movieViewHolder.Poster);
		}

		// The showtimes label needs an entry for this movie id and a movie that is not upcoming; a
		// null map counts as no showtime.
		boolean hasShowtime = showtimes != null && showtimes.containsKey(movie.getId());
		boolean notUpcoming = !movie.isUpcoming();
		boolean showShowtimes = hasShowtime && notUpcoming;

		movieViewHolder.ShowtimesAvailable.setVisibility((showShowtimes ? View.VISIBLE : View.GONE));
		movieViewHolder.Title.setText(movie.getTitle().toUpperCase(Locale.US));

		// Each optional view is hidden first and shown only when it has data, since a reused
		// holder may carry the previous movie's state.
		movieViewHolder.Actors.setVisibility(View.GONE);
		if (!StringUtils.isEmpty(movie.getActors()))
		{
			movieViewHolder.Actors.setVisibility(View.VISIBLE);
			movieViewHolder.Actors.setText(movie.getActors());
		}

		movieViewHolder.ReleaseDate.setVisibility(View.GONE);
		String formattedDate = DateFormatter.formatDate((movie.getReleaseDate()));

		if (!StringUtils.isEmpty(formattedDate))
		{
			movieViewHolder.ReleaseDate.setVisibility(View.VISIBLE);
			movieViewHolder.ReleaseDate.setText(formattedDate);
		}
		
		movieViewHolder.Rating.setVisibility(View.GONE);
		movieViewHolder.MyReview.setVisibility(View.GONE);
		 
		// With no ratings map, both rating views stay hidden from the reset above.
		if(ratings != null)
		{
			if (ratings.containsKey(movie.getId())){
				// The score is multiplied by 20 before going to createPartialBitmap with the
				// filled and empty bitmaps, so a score of 3 becomes 60 and 4.5 becomes 90.
				float rating = ratings.get(movie.getId()).getScore() * 20;
				Bitmap ratingBitmap = BitmapUtils.createPartialBitmap(filledRatingBitmap, emptyRatingBitmap, rating, BitmapUtils.Direction.Horizontal);
				movieViewHolder.Rating.setImageBitmap(ratingBitmap);

				movieViewHolder.Rating.setVisibility(View.VISIBLE);
				movieViewHolder.MyReview.setVisibility(View.VISIBLE);
			}
			else{
				movieViewHolder.MyReview.setVisibility(View.GONE);
				movieViewHolder.Rating.setVisibility(View.GONE);
			}
		}
		
		movieViewHolder.OfferIcon.setVisibility(View.GONE);
		if (!StringUtils.isEmpty(offers))
		{
			OfferInfo offerInfo = null;
			
			// The lookup holds the offers map's monitor, so code that locks the same map cannot
			// run alongside it.
			synchronized (offers)
			{
				offerInfo = offers.get(movie.getId());
			}

			if (offerInfo != null)
			{
				movieViewHolder.OfferIcon.setImageResource(offerInfo.getIconResId());
				movieViewHolder.OfferIcon.setVisibility(View.VISIBLE);
			}
		}

		movieViewHolder.itemView.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				// A tap reports the bound movie together with the poster view found by id inside
				// the tapped row.
				clickListener.onMovieClicked(movie, view.findViewById(2131297063));
			}
		});
		
	}
	
	/**
	 * The row position doubles as item id, so an id does not stay with a movie when sections are
	 * rebuilt.
	 */
	@Override
	public long getItemId(int position)
	{
		return position;
	}

	class LabelViewHolder extends RecyclerView.ViewHolder
	{
		@BindView(2131296815)
		TextView label;

		LabelViewHolder(View view)
		{
			super(view);

			ButterKnife.bind(this, view);
			
			fontHelper.applyLabelFont(context, label);
		}
	}
	
	class MyMoviesViewHolder extends RecyclerView.ViewHolder
	{
		@BindView(2131297063)
		AppCompatImageView Poster;

		@BindView(2131297220)
		TextView ShowtimesAvailable;

		@BindView(2131296951)
		TextView Title;

		@BindView(2131296303)				
		TextView Actors;

		@BindView(2131297129)
		TextView ReleaseDate;

		@BindView(2131296957)
		TextView MyReview;

		@BindView(2131297111)
		ImageView Rating;

		@BindView(2131297006)
		AppCompatImageView OfferIcon;

		@BindView(2131296720)
		AppCompatImageView GhostedImage;
		
		@BindView(2131296476)
		View Content;
		
		MyMoviesViewHolder(View view)
		{
			super(view);

			ButterKnife.bind(this, view);
			
			fontHelper.applyLabelFont(context, ShowtimesAvailable);
			fontHelper.applyTitleFont(context, Title);
			fontHelper.applyBodyFont(context, Actors);
			fontHelper.applyBodyFont(context, ReleaseDate);
			fontHelper.applyBodyFont(context, MyReview);
		}
	}
}
