/*
 * Each public fill method delegates to its compute counterpart. That method divides a destination
 * dimension by the matching source dimension, both read from the packed longs through PackedSize.
 */
package unnamed;

// Scale ratios between a source size and a destination size, both packed into a long.
public final class VelocityRatios {
   public static final float fillHeight(long srcSize, long dstSize) {
      return computeFillHeight(srcSize, dstSize);
   }

   public static final float fillMaxDimension(long srcSize, long dstSize) {
      return computeFillMaxDimension(srcSize, dstSize);
   }

   public static final float fillMinDimension(long srcSize, long dstSize) {
      return computeFillMinDimension(srcSize, dstSize);
   }

   public static final float fillWidth(long srcSize, long dstSize) {
      return computeFillWidth(srcSize, dstSize);
   }

   public static final float computeFillHeight(long srcSize, long dstSize) {
      return PackedSize.height(dstSize) / PackedSize.height(srcSize);
   }

   /**
    * Example: source 200x100 and destination 400x400 give width ratio 2 and height ratio 4, so
    * this returns 4; scaling by it makes both sides at least reach the destination.
    */
   public static final float computeFillMaxDimension(long srcSize, long dstSize) {
      return Math.max(computeFillWidth(srcSize, dstSize), computeFillHeight(srcSize, dstSize));
   }

   /**
    * With the same sizes this returns 2; scaling by it keeps both sides within the destination.
    */
   public static final float computeFillMinDimension(long srcSize, long dstSize) {
      return Math.min(computeFillWidth(srcSize, dstSize), computeFillHeight(srcSize, dstSize));
   }

   public static final float computeFillWidth(long srcSize, long dstSize) {
      return PackedSize.width(dstSize) / PackedSize.width(srcSize);
   }
}
