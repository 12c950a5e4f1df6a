/*
 * Shows each recent location's name as one row of a list view, reading straight from the list
 * passed to the constructor. getView either reuses a recycled row and the holder saved in its tag,
 * or inflates a new row and tags it with a fresh holder. This way views are looked up once per
 * row, while the name is reset on every call.
 */
package com.brabelio.material.adapter;

import com.brabelio.R;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import unnamed.RecentLocation;

public class RecentLocationsAdapter extends BaseAdapter {
    private Context context;
    private List<RecentLocation> locations;

    public RecentLocationsAdapter(Context context, List<RecentLocation> locations) {
        this.context = context;
        this.locations = locations;
    }

    @Override
    public int getCount() {
        return locations.size();
    }

    @Override
    public Object getItem(int position) {
        return getLocation(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RecentLocationViewHolder holder;

        if (convertView != null) {
            holder = (RecentLocationViewHolder) convertView.getTag();
        } else {
            // The cast means the context must be an Activity. Passing false leaves attaching the
            // row to the list view itself.
            convertView = ((Activity)context).getLayoutInflater().inflate(R.layout.recent_item, parent, false);
            holder = new RecentLocationViewHolder(convertView);
            convertView.setTag(holder);
        }

        holder.LocationText.setText(locations.get(position).getName());
        return convertView;
    }

    public RecentLocation getLocation(int position) {
        return locations.get(position);
    }

    static class RecentLocationViewHolder {
        @BindView(R.id.location_text)
        TextView LocationText;

        public RecentLocationViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
