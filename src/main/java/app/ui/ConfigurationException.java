/*
 * Unchecked exception that carries only a message string, no cause.
 */
package app.ui;

public final class ConfigurationException extends RuntimeException {
   public ConfigurationException(String message) {
      super(message);
   }
}
