/*
 * Stateless status whose getTag always returns the fixed string "undefined".
 */
package app.ui;

public final class UndefinedStatus implements IdSource, TagSource {

   public UndefinedStatus() {}

   public UndefinedStatus(int unused) {}

   @Override
   public final String getTag() {
      return "undefined";
   }
}
