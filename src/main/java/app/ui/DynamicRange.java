/*
 * Two range modes, SDR and HDR, each returning its label from toString.
 */
package app.ui;

public enum DynamicRange {
   SDR("SDR"),
   HDR("HDR");

   public final String label;

   private DynamicRange(String label) {
      this.label = label;
   }

   @Override
   public final String toString() {
      return this.label;
   }
}
