/*
 * Holds a label and a value; toString returns only the value, so the label is reachable solely
 * through the field or getLabel.
 */
package unnamed;

@xua
public final class LabeledText extends dzm {

   @bsf
   public final String label;
   @bsf
   public final String value;
   public static final int stable = 0;

   public LabeledText(@bsf String label, @bsf String value) {
      super(null);
      this.label = label;
      this.value = value;
   }

   @bsf
   public final String getLabel() {
      return this.label;
   }

   @Override
   @bsf
   public String toString() {
      return this.value;
   }
}
