/*
 * Looks up a search tab header's title, detail and subtitle views once and hands them out. The
 * subtitle's visibility is fixed when the section is built.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.brabelio.R;

/** A search tab's list header: its title, detail line and (where the tab has one) the subtitle. */
public final class TabSection {
    private final TextView titleView;
    private final View detailView;
    private final TextView subtitleView;

    public TabSection(Activity activity, View header, boolean showsSubtitle, Object unused) {
        titleView = header.findViewById(R.id.header_component_title);
        detailView = header.findViewById(R.id.header_component_detail);
        subtitleView = header.findViewById(R.id.header_component_subtitle);
        // The header must contain the subtitle id: a missing view leaves null here and this call
        // throws. GONE also frees the subtitle's space in the layout.
        subtitleView.setVisibility(showsSubtitle ? View.VISIBLE : View.GONE);
    }

    public TextView getTitleView() {
        return titleView;
    }

    public View getDetailView() {
        return detailView;
    }

    public TextView getSubtitleView() {
        return subtitleView;
    }
}
