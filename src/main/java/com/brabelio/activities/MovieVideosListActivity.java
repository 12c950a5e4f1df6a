/*
 * Lists a movie's videos as the passive view of an injected VideosListPresenter. onCreate builds
 * the list header, which holds the title, the fixed "Videos" subtitle, an arrow image and a back
 * button. It then prepares a showtimes footer without attaching it, initializes and starts the
 * presenter with this activity as its view, and adds a BrabelioFooterView. The presenter drives
 * the screen back through the public methods, which set the adapter, header title and footer text,
 * show or hide progress and show header images. Row clicks reach the presenter as the selected
 * Video.
 */
package com.brabelio.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.brabelio.R;
import com.brabelio.activities.base.BaseBrabelioActivity;
import com.brabelio.views.BrabelioFooterView;
import com.google.inject.Inject;

import unnamed.AnimationUtil;
import unnamed.BackClickListener;
import unnamed.HeaderClickListener;
import unnamed.TransitionDirection;
import unnamed.TransitionType;
import unnamed.Video;
import unnamed.VideoListItem;
import unnamed.VideoViewHolder;
import unnamed.VideosListPresenter;
import unnamed.VideosListView;

public class MovieVideosListActivity extends BaseBrabelioActivity implements AdapterView.OnItemClickListener,VideosListView
{
	private static final String TAG = "MovieVideosListActivity";
	private static final String VIDEOS_TITLE = "Videos";
	
	@Inject
	private VideosListPresenter presenter;
	
	private ListView videosList;	
	/**
	 * Kept only so it can be handed to presenter.initialize.
	 */
	private Bundle savedInstanceState;
	private ImageView headerImage;
	private LinearLayout headerLayout;
	
	private View footerView;
	private TextView footerText;
	
	private TextView titleText;
	private TextView subtitleText;
	private View backButton;
	
	private ProgressDialog progressDialog;


	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		this.savedInstanceState = savedInstanceState;

		setContentView(R.layout.videos_list_activity);
		videosList = (ListView)findViewById(R.id.videos_list);
		LayoutInflater inflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		View headerView = inflater.inflate(R.layout.list_item_header, null);				
		Typeface typeface = Typeface.createFromAsset(getAssets(), "RobotoCondensed-Regular.ttf");
		
		titleText = (TextView)headerView.findViewById(R.id.textViewHeaderTitle);
		subtitleText = (TextView)headerView.findViewById(R.id.textViewHeaderSubTitle);
		headerImage = (ImageView)headerView.findViewById(R.id.headerArrowImage);
		backButton = headerView.findViewById(R.id.buttonBack);
		
		subtitleText.setText(VIDEOS_TITLE);	
		titleText.setTypeface(typeface);
		
		headerLayout = (LinearLayout)headerView.findViewById(R.id.headerLayout);
		headerLayout.setOnClickListener(new HeaderClickListener(this));
		backButton.setOnClickListener(new BackClickListener(this));
		// The header is added before the presenter starts and may set an adapter; before API 19
		// ListView required headers to be added before setAdapter.
		videosList.addHeaderView(headerView);
		videosList.setOnItemClickListener(this);
		
		// This field is the showtimes footer added and removed by showFooterText and
		// removeShowtimesFooter; the BrabelioFooterView below is a separate local.
		footerView = inflater.inflate(R.layout.nearest_showtimes, null);
		footerText = (TextView)footerView.findViewById(R.id.textViewFooterText);
		
		
		// The presenter is initialized and started inside onCreate, so any view callbacks it makes
		// at start find the header and showtimes footer already built, but not the
		// BrabelioFooterView added below.
		presenter.initialize(this.savedInstanceState, this);
		presenter.setHeaderImageView(headerImage);
		presenter.start();
						
		BrabelioFooterView footerView = new BrabelioFooterView(this);
		footerView.setNavigationController(this.navigator);
		footerView.setAnalyticsManager(this.deepLinkTracker);
		
		videosList.addFooterView(footerView);
		
		setNavigationState(TransitionDirection.Up,TransitionType.NONE);
		
	} /* onCreate */

	@Override
	public void onResume()
	{
		super.onResume();
		presenter.resume();
	} /* onResume  */
	
	@Override
	public String getLayoutName()
	{
		return TAG;
	}
	
	public int getScreenOrientation()
	{
		return getResources().getConfiguration().orientation;
	}

	public void showFooterText(String name)
	{
		footerText.setText(name);
		// Added with selectable set to false, so the footer row does not react to clicks;
		// showProgress removes it again.
		videosList.addFooterView(footerView, null, false);
	}
	
	public void showHeaderTitle(String location)
	{
		// The location string is parsed as HTML, so any tags in it render as formatting.
		titleText.setText(Html.fromHtml(location));
	}

	public void setVideosAdapter(ListAdapter adapter)
	{
		videosList.setAdapter(adapter);
	}
	
	public void onItemClick(AdapterView<?> parent, View row, int position, long id)
	{
		// Rows whose tag is null, or whose holder has a null item, are ignored; only a complete
		// video row reaches the presenter.
		VideoViewHolder holder = (VideoViewHolder)row.getTag();
		if (holder != null)
		{
			VideoListItem item = (VideoListItem)holder.item;
			if (item != null)
			{
				Video video = item.getVideo();
				presenter.onVideoSelected(video);	
			}
		}
	}

	public void showProgress()
	{
		// The showtimes footer is removed whenever loading starts; the presenter can add it back
		// through showFooterText.
		removeShowtimesFooter();
		// Indeterminate and cancelable by the user, with an empty title.
		progressDialog = ProgressDialog.show(this, "", "Loading Videos...", true, true);
	}

	public void hideProgress()
	{
		// Requires an earlier showProgress call, because progressDialog is null until then.
		progressDialog.dismiss();
	}
	
	public String getPageTitle()
	{
		return VIDEOS_TITLE;
	}
	
	public Activity getActivity()
	{
		return this;
	}
	
	public ImageView getHeaderImageView()
	{
		// Looks the arrow image up through the activity's content, where the header now sits as
		// part of the list.
		return (ImageView)findViewById(R.id.headerArrowImage);
	}
	
	public void showImage(Bitmap original, ImageView view)
	{
		view.setImageBitmap(original);
		AnimationUtil.animateView(view, 400);
	}
	
	private void removeShowtimesFooter()
	{
		videosList.removeFooterView(footerView);
	}
}/* -----  end class MovieVideosListActivity  ----- */
