/*
 * Holds one SignalSource, given at construction, in a final public field.
 */
package app.ui;

public final class SignalSourceWrapper {
   public final SignalSource value;

   public SignalSourceWrapper(SignalSource source) {
      this.value = source;
   }
}
