/*
 * Impression kinds, each carrying a fixed long code from 0 to 3 that getValue returns boxed as a
 * Long.
 */
package app.ui;

public enum ImpressionType implements ValueProvider {
   UNKNOWN(0L),
   IMPRESSION(1L),
   SUB_IMPRESSION(2L),
   DEDUPED_IMPRESSION(3L);

   public final long value;

   ImpressionType(long value) {
      this.value = value;
   }

   @Override
   public final Object getValue() {
      return this.value;
   }
}
