/*
 * Unchecked exception built from a message alone, without a cause.
 */
package app.ui;

public final class ProcessingException extends RuntimeException {
   public ProcessingException(String message) {
      super(message);
   }
}
