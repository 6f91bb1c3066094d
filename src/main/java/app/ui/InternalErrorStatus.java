/*
 * Stateless status for an internal error, identified by the fixed tag "internal_error".
 */
package app.ui;

public final class InternalErrorStatus implements IdSource, TagSource {

   public InternalErrorStatus() {}

   public InternalErrorStatus(int unused) {}

   @Override
   public final String getTag() {
      return "internal_error";
   }
}
