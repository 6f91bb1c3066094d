/*
 * A TextBase whose no-argument form supplies a fixed credential type string with a null message,
 * while the other constructor passes both through.
 */
package app.ui;

public final class CreateCredentialNoOptionsText extends TextBase {
   public CreateCredentialNoOptionsText() {
      super("android.credentials.CreateCredentialException.TYPE_NO_CREATE_OPTIONS", (CharSequence)null);
   }

   public CreateCredentialNoOptionsText(String type, CharSequence message) {
      super(type, message);
   }
}
