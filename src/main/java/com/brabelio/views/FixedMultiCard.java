package com.brabelio.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import com.brabelio.R;

import unnamed.CellDimensions;
import unnamed.StringUtils;
import unnamed.CardLayoutType;

/**
 * There is no constructor that takes only the standard view arguments, because cell dimensions
 * must be supplied.
 */
@SuppressLint("ViewConstructor")
public class FixedMultiCard extends HomepageCard {

	private final CellDimensions cellDimensions;
	private static final String LAYOUT_TYPE_KEY = "layout_type";
	private CardLayoutType layoutType = CardLayoutType.row;
	private int itemCount; 
	
	public FixedMultiCard(Context context, AttributeSet atr, CellDimensions cellDim) {
		super(context, atr);
		this.cellDimensions = cellDim;
	}
	
    // this is where we determine what features we need to handle
    @Override
    protected void loadFromDataItem() {   
        super.loadFromDataItem();
        if (cardDataItem.getValue(LAYOUT_TYPE_KEY) != null) {
        	// Any value other than "column", ignoring case, falls back to the row layout.
        	if(cardDataItem.getValue(LAYOUT_TYPE_KEY).equalsIgnoreCase(CardLayoutType.column.toString())) {
        		layoutType = CardLayoutType.column;
        	}
        	else {
        		layoutType = CardLayoutType.row;
        	}
        }
        itemCount = cardDataItem.getItems().size(); 
        parseRequiredFeatures();
    }
    
    private void parseRequiredFeatures() {
    	// inflate view out of main layout
        inflate(context, R.layout.fixed_multi_card, this);
        final LinearLayout content = (LinearLayout)findViewById(R.id.content_frame);
        if(content != null) {
	        // if we have a title, set up the view for it and then set it
	        if(! StringUtils.isEmpty(title)){
	         	TextView label = (TextView)findViewById(R.id.card_label_row);
	            label.setVisibility(View.VISIBLE);
	            label.setText(title);	
	        }
	        // create child cells linear layout and add it to content frame (this is for setting dimensions of layout before adding children)
	        LinearLayout cellContainer = new LinearLayout(context);
	        content.addView(cellContainer);
	        // if we have an aspect ratio, use the full width and derive the height from it
	        int width, height; 
	    	// When an aspect ratio is set, it is height over width, applied to the screen width
	    	// minus padding on both sides. For example, 1080px with 32px padding at 0.5 gives 1048
	    	// by 524.
	    	if(aspectRatio != 0.0f) {
	    		int totalWidth = getResources().getDisplayMetrics().widthPixels - (int)(2 * getResources().getDimension(R.dimen.padding_normal));
	    		width = totalWidth;
	       		height = (int)(aspectRatio * totalWidth);
	      		cellContainer.setLayoutParams(new LinearLayout.LayoutParams(width, height));
	    	} // otherwise use the given cell dimensions
	    	else {
						cellContainer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
				width = cellDimensions.width;
	      		height = cellDimensions.height;
	    	}    	
	    	// determine cell dimensions, and then call the factory to generate them
	    	int orientation = layoutType == CardLayoutType.row ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL;
	    	CellDimensions cellSize = computeCellDimensions(orientation, width, height, itemCount);
	    	List<? extends View> cells = HomepageCard.createCards(context, activity, attributeSet, cardDataItem, navigationController, frdiOperations, storageManager, customerManager,
           			locationManager, cacheManager, cellSize, this.affiliateId, analyticsManager, cardIndex); 
	    	// display children cells
	    	cellContainer.setOrientation(orientation);
		    for(View v : cells) {
		    	LinearLayout newCell = new LinearLayout(getContext());
		    	newCell.setLayoutParams(new LinearLayout.LayoutParams(cellSize.width, cellSize.height));
		    	newCell.addView(v);
		    	cellContainer.addView(newCell);     	
		    }
	    	requestLayout();
        }
    }
    
	/**
	 * Splits only the axis along the orientation evenly, using integer division, so any remainder
	 * pixels are dropped. Zero cells give a size of 0 on that axis.
	 */
	private CellDimensions computeCellDimensions(int orientation, int width, int height, int nbrCells) {
		CellDimensions result;
		if(orientation == LinearLayout.VERTICAL) {
			int cellHeight = 0;
			if(nbrCells > 0) {
				cellHeight = height/nbrCells;
			}
			result = new CellDimensions(width, cellHeight);

		} else {
			int cellWidth = 0;
			if(nbrCells > 0) {
				cellWidth = width/nbrCells;
			}
			result = new CellDimensions(cellWidth, height);
		}

		return result;
	}
	
}
