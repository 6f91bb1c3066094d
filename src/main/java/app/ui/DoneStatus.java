/*
 * Stateless status that reports the fixed tag "done" from getTag.
 */
package app.ui;

public final class DoneStatus implements IdSource, TagSource {

   public DoneStatus() {}

   public DoneStatus(int unused) {}

   @Override
   public final String getTag() {
      return "done";
   }
}
