/*
 * Exposes StaticLayout.Builder.setJustificationMode as a static method next to a singleton
 * INSTANCE; the builder is changed in place and not returned.
 */
package unnamed;

import android.text.StaticLayout;

@q7j(26)
public final class JustificationHelper
{
    @bsf
    public static final JustificationHelper INSTANCE = new JustificationHelper();

    @gtb
    @n86
    public static final void setJustificationMode(@bsf StaticLayout.Builder builder, int value)
    {
        builder.setJustificationMode(value);
    }
}
