/*
 * Keeps a weight and an enabled flag, both changeable through setters, and writes them into a pmj
 * parent-data object each time q runs.
 */
package unnamed;

@q3m(
   parameters = 0
)
public final class WeightedToggleNode extends androidx.compose.ui.e.d implements ilg {

   public boolean enabled;
   public float weight;
   public static final int stable = 8;

   public WeightedToggleNode(float weight, boolean enabled) {
      this.weight = weight;
      this.enabled = enabled;
   }

   public final void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   public final void setWeight(float weight) {
      this.weight = weight;
   }

   public final boolean getEnabled() {
      return this.enabled;
   }

   public final float getWeight() {
      return this.weight;
   }

   // Reuses the existing parent data when present, otherwise creates a default one
   @Override
   @bsf
   public pmj q(@bsf yk5 $this$modifyParentData, @mxf Object parentData) {
      pmj result = parentData instanceof pmj ? (pmj)parentData : null;
      if(result == null) {
         result = new pmj(0.0f, false, null, 7, null);
      }

      pmj $this$apply = result;
      // The current weight and enabled values go to k and j on every call, whether the pmj was
      // reused or newly made. A setter change therefore shows up at the next q; for example,
      // weight 2f replaces whatever the reused pmj held.
      $this$apply.k(this.weight);
      $this$apply.j(this.enabled);
      return result;
   }
}
