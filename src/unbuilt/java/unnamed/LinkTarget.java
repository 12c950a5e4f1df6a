/*
 * Declares a linkTo operation that takes an anchor and a lower and an upper padding. A static
 * helper fills in omitted paddings from a bit mask and then calls linkTo on the target.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface LinkTarget {
    void linkTo(@NonNull LinkableTarget.Anchor anchor, float lowerPadding, float upperPadding);

    final class LinkTargetDefaults {
        public static void linkToDefaults(LinkTarget target, LinkableTarget.Anchor anchor, float lowerPadding, float upperPadding, int defaultsMask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: linkTo-VpY3zN4");
            }
            // Bit 2 resets the lower padding and bit 4 the upper one to Dp.constructorImpl(0); bit
            // 1 is never checked, so the anchor always passes through. For example, a mask of 6
            // zeroes both paddings.
            if ((defaultsMask & 2) != 0) {
                lowerPadding = Dp.constructorImpl(0);
            }
            if ((defaultsMask & 4) != 0) {
                upperPadding = Dp.constructorImpl(0);
            }
            target.linkTo(anchor, lowerPadding, upperPadding);
        }
    }
}
