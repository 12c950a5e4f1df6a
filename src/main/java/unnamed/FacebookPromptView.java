package unnamed;

import android.widget.TextView;

/** The older Facebook prompt as its presenter drives it (the screen is the presenter's activity). */
public interface FacebookPromptView {
    /** The prompt's title line. */
    TextView getTitleView();
}
