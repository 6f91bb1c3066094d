/*
 * Wraps a single object by handing it unchanged to the ValueHolder constructor.
 */
package app.ui;

public final class AlternateObjectWrapper extends ValueHolder {
   public AlternateObjectWrapper(Object value) {
      super(value);
   }
}
