/*
 * Status object that always reports the tag "deactive"; neither constructor keeps any state.
 */
package app.ui;

public final class DeactiveStatus implements IdSource, TagSource {

   public DeactiveStatus() {}

   public DeactiveStatus(int unused) {}

   @Override
   public final String getTag() {
      return "deactive";
   }
}
