package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Deprecated hook that builds a view for a tag name during inflation.
 */
@Deprecated
public interface ncc {
    View onCreateView(View parent, String name, Context context, AttributeSet attributeSet);
}
