/*
 * Unchecked exception carrying a message and the underlying cause it wraps.
 */
package app.ui;

public final class WrappedStoreException extends RuntimeException {
   public WrappedStoreException(String message, Throwable cause) {
      super(message, cause);
   }
}
