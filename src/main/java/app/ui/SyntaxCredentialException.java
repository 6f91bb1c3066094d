/*
 * Credential exception of the androidx.credentials syntax error type.
 */
package app.ui;

public final class SyntaxCredentialException extends StringHolder11 {
   public SyntaxCredentialException() {
      super("androidx.credentials.TYPE_SYNTAX_ERROR");
   }
}
