/*
 * Modifier element that builds a ContextMenuController from a suspend function, and on update
 * writes the current function into the existing controller instead of building a new one.
 */
package app.ui;

public final class InteractionSourceElement extends NodeElement {
   public final SuspendFunction2 interactionSource;

   public InteractionSourceElement(SuspendFunction2 interactionSource) {
      this.interactionSource = interactionSource;
   }

   @Override
   public BaseNode createNode() {
      SuspendFunction2 source = this.interactionSource;
      return new ContextMenuController(source);
   }

   @Override
   public void updateNode(BaseNode node) {
      ((ContextMenuController)node).interactionSource = this.interactionSource;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // Equality is by function identity; a null source equals only another null source.
         return !(other instanceof InteractionSourceElement) ? false : this.interactionSource == ((InteractionSourceElement)other).interactionSource;
      }
   }

   @Override
   public int hashCode() {
      SuspendFunction2 source = this.interactionSource;
      int result;
      if (source != null) {
         // Unlike the callback in ClickNodeElement, a null source is allowed here and hashes as 0.
         result = source.hashCode();
      } else {
         result = 0;
      }

      return result;
   }
}
