package com.brabelio.util;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.DataNode;
import unnamed.Logger;
import unnamed.StringUtils;
import unnamed.IndexedClickSpan;
import unnamed.IndexedStyleClickSpan;
import unnamed.ListenerLinkSpan;
import unnamed.ClickListenerSpan;
import unnamed.IndexClickListener;
import unnamed.LinkClickListener;
import unnamed.LinkSpan;

public class TextUtil {
	public static String CLASS_NAME = TextUtil.class.getSimpleName();

	private TextUtil() {
	}

	public static void setTextColorSpan(TextView tv, CharSequence toHighlight, int color) {
		CharSequence chars = tv.getText();
		// Only the first occurrence is spanned; a miss gives -1 and skips all work.
		int start = chars.toString().indexOf(toHighlight.toString());
		int end = start + toHighlight.length();
		Spannable span;
		
		if (start != -1) {
			if (chars instanceof Spannable) {
				span = (Spannable) chars;
				
				// SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is typed at its
				// edges.
				span.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			} else {
				// Plain text is copied into a new spannable, so it must be set back on the view.
				span = SpannableString.valueOf(chars);
				
				span.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				
				tv.setText(span);
			}
		}
	}
	
	public static void setClickableSpan(TextView tv, CharSequence toHighlight, int color, View.OnClickListener listener) {
		CharSequence chars = tv.getText();
		String text = chars.toString();
		
		// The span is built even when the text is absent and is then simply unused.
		ClickListenerSpan clickableSpan = new ClickListenerSpan(listener);
		int start = text.indexOf(toHighlight.toString());
		int end = start + toHighlight.length();
		Spannable spanStringBuilder;
		if (start != -1) {
			if (chars instanceof Spannable) {
				spanStringBuilder = (Spannable) chars;
				
				spanStringBuilder.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			} else {
				spanStringBuilder = SpannableString.valueOf(chars);
				
				spanStringBuilder.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				tv.setText(spanStringBuilder);
				// Link colour is only applied when the text was not already spannable.
				tv.setLinkTextColor(color);
			}
			// Initialize a new MovementMethod instance
			MovementMethod m = tv.getMovementMethod();
			// Without a LinkMovementMethod the clickable span never receives touches.
			if ((m == null) || !(m instanceof LinkMovementMethod)) {
				tv.setMovementMethod(LinkMovementMethod.getInstance());
			}
		}
	}	
	/**
	 * This method will take a list of strings and make them clickable in the text view. 
	 * When clicked it will pass the index of the span among the strings found in the text.
	 */
	public static void setClickableSpans(TextView tv, ArrayList<CharSequence> theaterNames, int color, IndexClickListener listener) {
		Spannable spanStringBuilder;
		int i = 0;
		for (CharSequence theaterName : theaterNames) {
			// Text is reread each pass so spans from earlier names land on the same spannable once
			// it has been set.
			CharSequence chars = tv.getText();
			int start = chars.toString().indexOf(theaterName.toString());
			int end = start + theaterName.length();
			if (start != -1) {
				// The index counts only names found in the text, so a missing name shifts later
				// indices down.
				IndexedClickSpan clickableSpan = new IndexedClickSpan(listener,i++);
				if (chars instanceof Spannable) {
					spanStringBuilder = (Spannable) chars;
					spanStringBuilder.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				} else {
					spanStringBuilder = SpannableString.valueOf(chars);					
					spanStringBuilder.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					tv.setText(spanStringBuilder);
					tv.setLinkTextColor(color);
				}
			}
		}
		// Initialize a new MovementMethod instance
		MovementMethod m = tv.getMovementMethod();

		if ((m == null) || !(m instanceof LinkMovementMethod)) {
			tv.setMovementMethod(LinkMovementMethod.getInstance());
		}
	}

	/**
	 * This method will turn each style span of the html string into a clickable span. 
	 * When clicked it will pass the index of the span.
	 */
	public static void setHtmlStyleClicks(TextView tv, String htmlString, IndexClickListener listener) {
		boolean showSnippet = true;

		if (StringUtils.isBlank(htmlString)) {
			showSnippet = false;
		}

		if (showSnippet) {					
			Spanned spanned = Html.fromHtml(htmlString);			
			SpannableStringBuilder spanBuilder = new SpannableStringBuilder(spanned);
			
			   // The end bound is length minus one, so a style span starting on the last character
			   // may be missed.
			   StyleSpan[] spans=spanBuilder.getSpans(0, spanBuilder.length()-1,  
					   StyleSpan.class);  
					   
			    int i = 0;
				for (StyleSpan span:spans) {
				   int start=spanBuilder.getSpanStart(span);  
				   int end=spanBuilder.getSpanEnd(span);  
				   int flags=spanBuilder.getSpanFlags(span);  
				   // Each bold or italic span gets a click span over the same range, numbered in
				   // the order getSpans returns them.
				   IndexedStyleClickSpan s = new IndexedStyleClickSpan(listener,i++);
				   spanBuilder.setSpan(s, start, end, flags);
				  
				} 
			  
			   tv.setText(spanBuilder);
			
		    //  this enables the links to be clickable
		    tv.setMovementMethod(LinkMovementMethod.getInstance());
		}
	}
	

	/**	 
	 * This methods adds a clickable span to the text in the checkbox
	 * 
	 *  @param cb - the checkbox that has the text
	 *  @param clickable - the string within the text we want to convert to clickable
	 *	@param color - the desired color of the clickable span text
	 * 	@param listener - the callback used to fire the click
	 */
	public static void setCheckBoxClickableText(CheckBox cb, String clickable, int color, View.OnClickListener listener){
		Spannable spanStringBuilder;
		CharSequence cs = cb.getText();
		String text = cs.toString();

		ClickListenerSpan clickableSpan = new ClickListenerSpan(listener);
		
		int start = text.indexOf(clickable.toString());
		int end = start + clickable.length();		
		if (start != -1) {
			
			if (cs instanceof Spannable) {
				spanStringBuilder = (Spannable) cs;
				spanStringBuilder.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			} else {			
				spanStringBuilder = SpannableString.valueOf(cs);
				spanStringBuilder.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				cb.setText(spanStringBuilder);
				cb.setLinkTextColor(color);
			}
			
			// Initialize a new MovementMethod instance
			MovementMethod m = cb.getMovementMethod();
			if ((m == null) || !(m instanceof LinkMovementMethod)) {
				cb.setMovementMethod(LinkMovementMethod.getInstance());
			}
		}		
	}
	
	/**
	 * This methods takes a html string and multiple links and adds clickable links where the link texts are found
	 *  @param htmlString - the html string to be placed
	 *  @param links - a map of urls to the link text to make clickable
	 * 	@param listener - the callback used to fire the click
	 */
	public static void setLinkedHtmlText(TextView tv, String htmlString, HashMap<String, String> links, LinkClickListener listener){
		// Nothing happens unless the html is non-blank and both links and listener are given.
		boolean showSnippet = false;
		
		if (!StringUtils.isBlank(htmlString)) {
			if (links != null){
				if (listener != null) {
					showSnippet = true;
				}
			}
		}

		if (showSnippet) {					
			Spanned spanned = Html.fromHtml(htmlString);			
			SpannableStringBuilder ssb = new SpannableStringBuilder(spanned);
			
			String link;
			String url;
			// Keys are urls and values are the text to link; only the first occurrence of each
			// text is linked.
			for (Map.Entry<String, String> entry : links.entrySet()) {
			    link = entry.getValue();
			    url = entry.getKey();
			    
			    int index = 0;
			    if (ssb != null && ssb.toString() != null) {
			    	index = ssb.toString().indexOf(link);
			    }
			    
			    int len = 0;
			    if (link != null) {
			    	len = index + link.length();
			    }
				 
			    // A link text not found gives index -1 and is skipped.
			    if (index > -1 && len > 0) {
				    if (link != null && url != null) {
					   	LinkSpan clickableSpan = new ListenerLinkSpan(listener);
						clickableSpan.setUrl(url);
						ssb.setSpan(clickableSpan, index, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				    }
			    }
			}
			if (tv != null){
				tv.setText(ssb);
				//  this enables the links to be clickable
				tv.setMovementMethod(LinkMovementMethod.getInstance());
			}
		}
	}

	public static String buildBoldList(DataNode data) {
		String boldList = "";

		List<DataNode> elements = data.getChildren();
		// An empty child list has no last element and gives an empty string.
		if (elements.isEmpty()) {
			return boldList;
		}
		DataNode lastElement = elements.get(elements.size() - 1);

		for (DataNode element : elements) {
			// if this is the last element in the list don't add a comma
			if (element == lastElement) {
				// Spaces become non-breaking so a label never wraps inside itself; every item, the
				// last included, ends with a space.
				boldList += "<b>" + element.getLabel().replace(" ", "&nbsp;") + "</b> ";	
			} else {
				boldList += "<b>" + element.getLabel().replace(" ", "&nbsp;") + "</b>, ";
			}				
			
		}

		return boldList;
	}

	public static String formatAmenity(String amenity) {
		Logger.log("amenity=" + amenity);
		String amenityFormatted = amenity;

		if (!StringUtils.isBlank(amenity)) {
			// Splits the run-together amenity name before normalising.
			amenityFormatted = StringUtils.normalize(amenity.replace("ReservedSeating", "Reserved Seating"));
		}

		return amenityFormatted;
	}
	
	/**
	 * This method will remove the underline from URL spans
	 * 	@param view - the view (textview) that contains the html with the anchor tags
	 */
	public static void stripUrlUnderlines(TextView view) {
		Logger.log("ENTER");
		// The cast fails when the view holds plain, non-spannable text.
		Spannable s = (Spannable)view.getText();
		URLSpan[] spans = s.getSpans(0, s.length(), URLSpan.class);
		for (URLSpan span: spans) {
		    int start = s.getSpanStart(span);
		    int end = s.getSpanEnd(span);
		    s.removeSpan(span);
		    span = new TextUtil$URLSpanNoUnderline(new TextUtil(), span.getURL());
		    // The replacement spans the same range, so only the underline changes.
		    s.setSpan(span, start, end, 0);
		}
		view.setText(s);
	} 

	/**
	 * Adds a drawable separator to the text view after the leading part of its text
	 * 
	 * 	@param view - the view (textview) to add the separator to
	 * 	@param part - the leading part of the text; the separator is placed after its length
	 * 	@param drawable - the drawable to use as the separator
	 */
	public static void addDrawableSeparator(TextView view, String part, Drawable drawable) {
		String s = view.getText().toString();
		if (!StringUtils.isBlank(s)) {
			// The leading part must not be longer than the view's text, or substring throws.
			int length = part.length();
			//ImageSpan requires you to put in bounds or else it won't be set and it'll just draw the picture at its default size
			drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

			ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);

			String prefix = s.substring(0, length);
			prefix = StringUtils.normalize(prefix);

			String suffix = s.substring(length, s.length());
			suffix = StringUtils.normalize(suffix);

			// Three spaces go between the parts; the first is covered by the image. Example: a
			// length of 5 puts the image at index 5.
			SpannableString spannable = new SpannableString(String.format("%s   %s", prefix, suffix));

			// The image replaces the first character after the leading part
			spannable.setSpan(span, length, length + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

			view.setText(spannable);		
		}
	} 

	/**
	 * This method will set the selected size on the first occurrence of the selected string in the text view
	 * 
	 * 	@param view - the view (textview) that contains the string
	 * 	@param part - the string to resize
	 * 	@param size - the size in pixels for the selected string
	 */
	public static void setAbsoluteTextSize(TextView view, String part, int size) {
		// When the string is not found start is -1 and the text is left as it is.
		int start = view.getText().toString().indexOf(part);
		int end = start + part.length();
		if (start != -1) {
			Spannable spannable = new SpannableString(view.getText());
			spannable.setSpan(new AbsoluteSizeSpan(size), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			view.setText(spannable);
		}
	}
}
