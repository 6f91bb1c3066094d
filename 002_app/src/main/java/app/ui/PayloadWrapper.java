/*
 * Holds one Payload, given at construction, in a final public field.
 */
package app.ui;

public final class PayloadWrapper {
   public final Payload value;

   public PayloadWrapper(Payload payload) {
      this.value = payload;
   }
}
