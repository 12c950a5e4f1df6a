/*
 * Lays out a row of amenities, each shown as an icon when the image map has a resource for its id
 * or as a single-line title otherwise, with bullet separators between them, and opens description
 * dialogs for them. The seven-argument constructor builds the children through addItems. onMeasure
 * then records the tallest child height plus vertical spacing in rowHeight, along with the
 * measured bullet width. onLayout uses both to center each child vertically and to decide where
 * lines break, and it hides the bullet that falls at a break. The static dialog methods read their
 * text through the cache manager stored by the most recently built instance.
 */
package com.brabelio.views;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brabelio.R;

import java.util.HashMap;
import java.util.List;

import unnamed.CacheManager;
import unnamed.StringUtils;
import unnamed.TimeFormatter;
import unnamed.Amenity;
import unnamed.OkButtonListener;
import unnamed.AmenityTextClickListener;
import unnamed.AmenityImageClickListener;
import unnamed.AmenityViewType;
import unnamed.AmenityLayoutParams;
import unnamed.AmenityClickListener;

public class MultipleAmenityView extends LinearLayout
{
	private Context context;
	private List<Amenity> amenities;
	
	/**
	 * Static, so every instance and both dialog methods share the cache manager passed to the most
	 * recent seven-argument constructor; it stays null until one is built.
	 */
	private static CacheManager dataSource;
	private HashMap<Integer, Integer> imageResIds;
	private final boolean autoWrap = false;
	/**
	 * bulletWidth starts at 10 and is replaced by a bullet's real width once onMeasure or onLayout
	 * sees one; rowHeight is written by onMeasure and read by onLayout for vertical centering.
	 */
	private int rowHeight, bulletWidth = 10;
	private int maxChildHeight;
	private AmenityClickListener listener;
	
	private int textColor;
	private boolean compact;
	
	public static AmenityClickListener getListener(MultipleAmenityView amenityView) {
		return amenityView.listener;
	}
	
	/**
	 * Leaves amenities, images, listener and context unset and adds no children, so the view stays
	 * empty.
	 */
	public MultipleAmenityView(Context context)
	{
		super(context);
	}

	public MultipleAmenityView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public MultipleAmenityView(Context context, CacheManager dataSource, List<Amenity> amenities, boolean compact, int textColor, HashMap<Integer, Integer> imageResIds, AmenityClickListener listener)
	{
		super(context);
		this.context = context;
		MultipleAmenityView.dataSource = dataSource;
		this.amenities = amenities;
		this.textColor = textColor;
		this.imageResIds = imageResIds;
		this.listener = listener;
		this.compact = compact;
		
		addItems(this.amenities);
	}
	
	/**
	 * Shows a dialog with the description of the given amenity.
	 */
	public static void showDescriptionDialog(Context context, Amenity amenity){
		if(amenity != null) {
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			// The lookup key is the amenity id as a decimal string, and the result is rendered as
			// HTML, so markup in the description shows formatted.
			String featureDesc = TimeFormatter.lookup(dataSource, String.valueOf(amenity.getId()));
			builder.setMessage(Html.fromHtml(featureDesc));                	            	
			builder.show();
		}
	}
	
	/**
	 * Shows a titled dialog with the description of the given amenity, or a
	 * fallback text when it has none.
	 */
	public static void showAmenityDialog(Context context, Amenity amenity){
		if(amenity != null) {			
			String amenityDescription = TimeFormatter.lookup(dataSource, String.valueOf(amenity.getId()));
			// An empty description is replaced with the amenity_no_description string, so the
			// dialog never shows a blank message.
			if(StringUtils.isEmpty(amenityDescription)){
				amenityDescription = context.getString(R.string.amenity_no_description);
			}			
			ContextThemeWrapper cw = new ContextThemeWrapper(context, R.style.AmenityDialog);
			AlertDialog.Builder builder = new AlertDialog.Builder(cw);
			builder.setTitle(amenity.getTitle());
			builder.setMessage(Html.fromHtml(amenityDescription));					
			builder.setPositiveButton("OK", new	OkButtonListener());
			AlertDialog amenityDialog = builder.create();
			// Touching outside the dialog closes it as well as the OK button.
			amenityDialog.setCanceledOnTouchOutside(true);					
			amenityDialog.show();
		}
	}
	
	private void addItems(List<Amenity> amenities2)
	{
		// One params object is given to every child; onMeasure and onLayout read its spacing
		// values and cast each child's params to this type.
		AmenityLayoutParams lp = new AmenityLayoutParams(5, 0);
		for (Amenity amenity : amenities2) {
            //set resource for image view
            if (getImageResource(amenity) != 0) {
                // Every entry after the first gets a bullet before it; the test uses equals, so an
                // entry equal to the first entry gets none either.
                if (!amenities2.get(0).equals(amenity))
                    addView(getBulletView(), lp);
                
                addView(createImageView(amenity), lp);
            } else {
                if (!amenities2.get(0).equals(amenity))
                    addView(getBulletView(), lp);

                addView(createTextView(amenity), lp);
            }
        }	
	}

    private TextView createTextView(Amenity amenity) {
    	final TextView tv = new TextView(context);
        tv.setText(amenity.getTitle());
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.amenity_text_size));
        tv.setTextColor(textColor);
        tv.setTag(AmenityViewType.TEXT);
        tv.setSingleLine(true);
        tv.setEllipsize(TextUtils.TruncateAt.END);
        tv.setOnClickListener(new AmenityTextClickListener(this, amenity));
        tv.setPadding(0, 2, 0, 3);
        return tv;
    }
    
    private TextView getBulletView() {
    	final TextView tv = new TextView(context);
        tv.setText(Html.fromHtml("&bull;"));
        tv.setTextColor(textColor);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.amenity_text_size));
        tv.setTag(AmenityViewType.BULLET);
        tv.setPadding(5, 3, 5, 3);
        return tv;
    }
    
	private ImageView createImageView(final Amenity amenity) {
		final ImageView iv = new ImageView(context);
        iv.setPadding(0, 10, 0, 10);
        iv.setImageResource(getImageResource(amenity));
        iv.setTag(AmenityViewType.IMAGE);
        iv.setOnClickListener(new AmenityImageClickListener(this, amenity));    
        return iv;
    }
	
    /**
     * Returns 0 when the map has no entry for the id, which addItems reads as showing the title
     * instead of an image; with only id 7 mapped, id 7 gets an icon and id 8 gets text.
     */
    private int getImageResource(final Amenity amenity) {
        return imageResIds.get(amenity.getId()) == null ? 0 : imageResIds.get(amenity.getId());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		assert View.MeasureSpec.getMode(widthMeasureSpec) != View.MeasureSpec.UNSPECIFIED;

	    // Sizes exclude padding, and this inner width is also the width given to
	    // setMeasuredDimension at the end.
	    final int widthSize = View.MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
	    final int heightSize = View.MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
	    final int count = getChildCount();
	    int height = 0;
	    int lastX = 0;
	    int x = getPaddingLeft();
	    int y = getPaddingTop();
	    
	    int childHeightMeasureSpec;
	    // Children may grow up to the available height only when this view is AT_MOST; under
	    // EXACTLY or UNSPECIFIED they are measured with no height limit.
	    if (View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.AT_MOST) {
	        childHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(heightSize, View.MeasureSpec.AT_MOST);
	    }
	    else {
	        childHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
	    }

	    for (int i = 0; i < count; i++) {
	        final View child = getChildAt(i);
	        if (child != null && child.getVisibility() != View.GONE) {
	            AmenityLayoutParams lp = (AmenityLayoutParams) child.getLayoutParams();

	            child.measure(View.MeasureSpec.makeMeasureSpec(widthSize, View.MeasureSpec.AT_MOST), childHeightMeasureSpec);
	            int childWidth = child.getMeasuredWidth();
	            int childHeight = child.getMeasuredHeight();

	            // height is a running maximum over all children, not per line, so every line steps
	            // by the tallest child plus its vertical spacing.
	            height = Math.max(height, childHeight + AmenityLayoutParams.getVerticalSpacing(lp));
	            
	            if (child.getTag() == AmenityViewType.BULLET) {
                	bulletWidth = childWidth;
                }
	            
	            int childLeft;
	            // A child that would pass the right edge starts a new line one height lower;
	            // otherwise it goes at x and x takes the value kept from the previous child for
	            // the bullet check below.
	            if (x + childWidth > widthSize) {
	                childLeft = getPaddingLeft();
	                y += height;
	            } else {
	                childLeft = x;
	                x = lastX;
	            }

	            // nextX becomes the cursor for the following child only after the bullet check has
	            // used x.
	            int nextX = childLeft + (AmenityLayoutParams.getHorizontalSpacing(lp) + childWidth);
	            if (childHeight > maxChildHeight)
	            	maxChildHeight = childHeight;
	            
	            // a child placed right after a leading bullet stays on the previous line
	            if (x == (getPaddingLeft() + (AmenityLayoutParams.getHorizontalSpacing(lp) + bulletWidth))) {
	            	y = y - height;
	            }
	            lastX = x;
	            x = nextX;
	        }
	    }
	     
	    rowHeight = height;

	    int measuredHeight;
	    // UNSPECIFIED takes the content height and AT_MOST takes it only when under the limit;
	    // otherwise the limit or exact size is used, so a limit of 100 with content 120 gives 100
	    // and content 80 gives 80.
	    if (View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.UNSPECIFIED) {
	        measuredHeight = y + height;
	    }
	    else if (View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.AT_MOST && y + height < heightSize) {
	        measuredHeight = y + height;
	    }
	    else {
	        measuredHeight = heightSize;
	    }

	    setMeasuredDimension(widthSize, measuredHeight);
    }
    
    /**
     * Children added without params get 1x1 LinearLayout params, which checkLayoutParams does not
     * accept.
     */
    @Override
    protected LinearLayout.LayoutParams generateDefaultLayoutParams() {
        return new LinearLayout.LayoutParams(1, 1);
    }

    /**
     * Only AmenityLayoutParams pass, matching the casts in onMeasure and onLayout that expect
     * every child to carry them.
     */
    @Override
    protected boolean checkLayoutParams(android.view.ViewGroup.LayoutParams p) {
        return p instanceof AmenityLayoutParams;
    }    
    
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Places children left to right, wrapping to a new line when a child no longer
        // fits and hiding the bullet at the line break.
        final int count = getChildCount();
        final int width = (r - l);
        // riteLeft is the horizontal cursor and lefty the top of the current line; tempHeight
        // tracks the tallest child on the line, while lastLeft and lastHeight start at 0 and
        // change only in iterations that wrap.
        int riteLeft = getPaddingLeft();
        int lefty = getPaddingTop();
        int tempHeight = 0;
        int lastHeight = 0;
        int lastLeft = 0;

        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            int nextTempHeight;
            int nextLeft;
            if (child != null && child.getVisibility() != View.GONE) {
                int rowWidth = child.getMeasuredWidth();
                // This local rowHeight is the child's own height and hides the field;
                // this.rowHeight below is the value from onMeasure.
                int rowHeight = child.getMeasuredHeight();
                AmenityLayoutParams lp = (AmenityLayoutParams) child.getLayoutParams();
                if (rowHeight > tempHeight)
                    tempHeight = rowHeight;
                
                int childLeft;
                if (riteLeft + rowWidth > width) {
                    childLeft = getPaddingLeft();
                    // The line advances by the tallest height seen on it, or by this child's
                    // height when no height is known yet.
                    if (tempHeight != 0)
                        lastHeight = tempHeight;
                    else if (lastHeight == 0)
                        lastHeight = rowHeight;
                    lefty += lastHeight;
                   
                    // A bullet landing at a break is hidden; if the child at the break follows a
                    // bullet, that bullet is hidden instead, except in compact mode where it stays
                    // visible.
                    if (child.getTag() == AmenityViewType.BULLET) {
                    	bulletWidth = rowWidth;            		
                    	child.setVisibility(View.GONE);
            		} else if (i > 0 && getChildAt(i - 1).getTag() == AmenityViewType.BULLET && !compact){
            			getChildAt(i - 1).setVisibility(View.GONE);
            		}   
                    
                    nextTempHeight = 0;
                } else if (riteLeft == getPaddingLeft() + AmenityLayoutParams.getHorizontalSpacing(lp) + bulletWidth) {
                    childLeft = getPaddingLeft();
                    nextTempHeight = tempHeight;
                    // In both non-wrapping branches tempHeight and riteLeft briefly hold the
                    // values saved at the last break; the real line height and cursor come back
                    // from nextTempHeight and nextLeft at the end of the loop.
                    tempHeight = lastHeight;
                    riteLeft = lastLeft;
                } else {
                    childLeft = riteLeft;
                    nextTempHeight = tempHeight;
                    tempHeight = lastHeight;
                    riteLeft = lastLeft;
                }
                
                // Centers the child within the row height from onMeasure: a row of 40 and a
                // 30-pixel child give an offset of 5.
                int temprowHeight = (this.rowHeight - rowHeight) / 2;
                
                // When the saved position equals one bullet plus spacing from the left padding,
                // the line top moves up by the saved height, putting this child back on the
                // preceding line.
                if(riteLeft == (getPaddingLeft() + (AmenityLayoutParams.getHorizontalSpacing(lp) + bulletWidth))) {
                	lefty = lefty - tempHeight;
                }
                
                child.layout(childLeft, lefty + temprowHeight, childLeft + rowWidth, rowHeight + lefty + temprowHeight);
                nextLeft = AmenityLayoutParams.getHorizontalSpacing(lp) + rowWidth + childLeft;
                lastLeft = riteLeft;
                lastHeight = tempHeight;
            } else {
                nextLeft = riteLeft;
                nextTempHeight = tempHeight;
            }
            tempHeight = nextTempHeight;
            riteLeft = nextLeft;
         }
    }
}
