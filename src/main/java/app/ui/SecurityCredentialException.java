/*
 * Credential exception of the androidx.credentials security error type.
 */
package app.ui;

public final class SecurityCredentialException extends StringHolder11 {
   public SecurityCredentialException() {
      super("androidx.credentials.TYPE_SECURITY_ERROR");
   }
}
