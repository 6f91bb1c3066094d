/*
 * Holds one SignalSource, given at construction, in a final public field.
 */
package app.ui;

public final class SignalSourceHolder {
   public final SignalSource value;

   public SignalSourceHolder(SignalSource source) {
      this.value = source;
   }
}
