/*
 * Stateless status for an external error; getTag always returns "external_error".
 */
package app.ui;

public final class ExternalErrorStatus implements IdSource, TagSource {

   public ExternalErrorStatus() {}

   public ExternalErrorStatus(int unused) {}

   @Override
   public final String getTag() {
      return "external_error";
   }
}
