/*
 * Advances the screen's pager by one page with a smooth scroll.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.brabelio.R;

/** The older video gallery's next arrow: turns the gallery's pager to the next page. */
public class NextClickListener implements View.OnClickListener {
    private final Activity activity;

    public NextClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ViewPager pager = activity.findViewById(R.id.pager);
        // ViewPager keeps the index within its adapter's count, so on the last page the tap leaves
        // the pager where it is.
        pager.setCurrentItem(pager.getCurrentItem() + 1, true);
    }
}
