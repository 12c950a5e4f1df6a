/*
 * Shows performer biography strings as plain-text rows in a RecyclerView. Each item is an HTML
 * string that onBindItem passes through two steps, first removing anchor tags with a regex and
 * then StringUtils.stripHtml, before setting it on the row's text view. The padding handed to
 * setItemPadding is read once in the constructor. Only view type 1 produces a holder.
 */
package com.brabelio.material.adapter;

import android.content.Context;
import com.brabelio.R;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.BaseRecyclerAdapter;
import unnamed.StringUtils;

public class PerformerDetailsBioAdapter extends BaseRecyclerAdapter<String>
{
	/**
	 * Matches any opening or closing tag whose name starts with a, with any attributes up to the
	 * first >; for example <a href="x">Jo</a> becomes Jo.
	 */
	private static final Pattern HTML_ANCHOR_PATTERN =
			Pattern.compile("</?a[^>]*>");
	private int padding;

	public PerformerDetailsBioAdapter(Context context)
	{
		super(context);

		padding = context.getResources().getDimensionPixelOffset(R.dimen.performer_bio_padding);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		if (viewType == 1)
		{
			View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.performer_bio_item, parent, false);

			PerformerDetailsBioViewHolder holder = new PerformerDetailsBioViewHolder(view);
			// The holder is stored as the row view's tag, so code holding only the view can reach
			// it.
			holder.itemView.setTag(holder);

			return holder;
		}

		return null;
	}

	@Override
	public void onBindItem(RecyclerView.ViewHolder holder, int position)
	{
		if (holder == null)
			return;

		PerformerDetailsBioViewHolder bioHolder = (PerformerDetailsBioViewHolder) holder;

        String html = getItem(position);

        // Anchor tags are removed first, leaving their link text in place for stripHtml.
        html = stripAnchorTags(html);
        String plainBio = StringUtils.stripHtml(html);

		bioHolder.Bio.setText(plainBio);

		setItemPadding(position, 1, padding, bioHolder.Container);
	}

    private String stripAnchorTags(String html)
    {
        if(StringUtils.isEmpty(html)) return html;

        Matcher m = HTML_ANCHOR_PATTERN.matcher(html);

        return m.replaceAll("");
    }

	@Override
	public void onViewRecycled(RecyclerView.ViewHolder holder, int position)
	{
		// No op
	}

	@Override
	public void onViewDetached(RecyclerView.ViewHolder holder, int position)
	{
		// No op
	}

	@Override
	protected void onViewAttached(View view) {
		// No op
	}

	public class PerformerDetailsBioViewHolder extends RecyclerView.ViewHolder
	{
		@BindView(R.id.container)
		ViewGroup Container;

		@BindView(R.id.bio)
		TextView Bio;

		public PerformerDetailsBioViewHolder(View view)
		{
			super(view);

			ButterKnife.bind(this, view);

			fontHelper.applyTextFont(Bio);
		}
	}
}
