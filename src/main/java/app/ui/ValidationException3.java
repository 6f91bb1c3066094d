/*
 * Unchecked exception holding just a message; no cause is attached.
 */
package app.ui;

public final class ValidationException3 extends RuntimeException {
   public ValidationException3(String message) {
      super(message);
   }
}
