/*
 * Compose font-resolve interceptor that shifts each resolved FontWeight by a fixed adjustment. It
 * has data-class style copy, equals, hashCode and toString, all based on that one value.
 */
package unnamed;

@StabilityInferred(parameters = 1)
public final class FontWeightInterceptor implements FontResolveInterceptor {
   public static final int $stable = 0;
   private final int fontWeightAdjustment;

   public FontWeightInterceptor(int fontWeightAdjustment) {
      this.fontWeightAdjustment = fontWeightAdjustment;
   }

   /**
    * Kotlin default-argument helper: bit 0 of mask set means the argument was omitted, so the
    * current adjustment is kept.
    */
   public static FontWeightInterceptor copy$default(FontWeightInterceptor interceptor, int fontWeightAdjustment, int mask, Object unused) {
      return interceptor.copy((mask & 1) != 0 ? interceptor.fontWeightAdjustment : fontWeightAdjustment);
   }

   // Shifts the weight by the adjustment, kept within 1..1000; 0 and Integer.MAX_VALUE leave it unchanged.
   @Override
   @NotNull
   public FontWeight intercept(@NotNull FontWeight fontWeight) {
      // Example: weight 400 with adjustment 300 gives 700; 900 with 300 gives 1200, clamped to
      // 1000; 400 with -500 gives -100, clamped to 1. A sum past Integer.MAX_VALUE wraps negative
      // and is clamped to 1.
      return this.fontWeightAdjustment != 0 && this.fontWeightAdjustment != Integer.MAX_VALUE?new FontWeight(RangesKt.coerceIn(fontWeight.getWeight() + this.fontWeightAdjustment, 1, 1000)):fontWeight;
   }

   public final int getFontWeightAdjustment() {
      return this.fontWeightAdjustment;
   }

   /**
    * Two interceptors are equal exactly when their adjustments match, which is consistent with
    * hashCode.
    */
   @Override
   public boolean equals(@Nullable Object other) {
      if(this != other) {
         if(other instanceof FontWeightInterceptor) {
            FontWeightInterceptor interceptor = (FontWeightInterceptor)other;
            if(this.fontWeightAdjustment == interceptor.fontWeightAdjustment) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @NotNull
   public final FontWeightInterceptor copy(int fontWeightAdjustment) {
      return new FontWeightInterceptor(fontWeightAdjustment);
   }

   @Override
   public int hashCode() {
      return Integer.hashCode(this.fontWeightAdjustment);
   }

   @Override
   @NotNull
   public String toString() {
      return "AndroidFontResolveInterceptor(fontWeightAdjustment=" + this.fontWeightAdjustment + ")";
   }
}
