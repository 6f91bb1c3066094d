/*
 * Event sources, each with a fixed long id that getValue returns boxed as a Long.
 */
package app.ui;

public enum EventSource4 implements OptionN5InterfaceLongValueType1 {
   UNKNOWN(0L),
   FB_GENERIC(1L),
   IG_GENERIC(2L);

   public final long sourceId;

   EventSource4(long sourceId) {
      this.sourceId = sourceId;
   }

   @Override
   public final Object getValue() {
      return this.sourceId;
   }
}
