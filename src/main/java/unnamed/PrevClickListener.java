/*
 * Turns the gallery's ViewPager back one page, animating the scroll.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.brabelio.R;

/** The older video gallery's previous arrow: turns the gallery's pager to the previous page. */
public class PrevClickListener implements View.OnClickListener {
    private final Activity activity;

    public PrevClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ViewPager pager = activity.findViewById(R.id.pager);
        // On the first page this asks for -1, which ViewPager clamps to 0, so the tap does
        // nothing.
        pager.setCurrentItem(pager.getCurrentItem() - 1, true);
    }
}
