/*
 * Holds one object through ValueHolder, adding no fields or behaviour of its own.
 */
package app.ui;

public final class ObjectBackedWrapper extends ValueHolder {
   public ObjectBackedWrapper(Object value) {
      super(value);
   }
}
