package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.brabelio.activities.VPRTicketActivity;

/** The older VPR ticket's two pages: the ticket (header) and, below it, the order's details. */
public final class TicketPagerAdapter extends PagerAdapter {
    private final VPRTicketActivity activity;

    public TicketPagerAdapter(VPRTicketActivity activity) {
        this.activity = activity;
    }

    private View page(int position) {
        return position == 0 ? VPRTicketActivity.getHeaderView(activity) : VPRTicketActivity.getDetailView(activity);
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = page(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
