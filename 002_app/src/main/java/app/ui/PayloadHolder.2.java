/*
 * Holds one Payload, given at construction, in a final public field.
 */
package app.ui;

public final class PayloadHolder {
   public final Payload value;

   public PayloadHolder(Payload payload) {
      this.value = payload;
   }
}
