/*
 * Modifier element holding an onClick callback: createNode wraps it in a new
 * ClickPointerInputNode, while updateNode writes the current callback into an existing node and
 * leaves that node's other fields as they are.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ClickNodeElement extends NodeElement {
   public final Function0 onClick;

   public ClickNodeElement(Function0 onClick) {
      this.onClick = onClick;
   }

   @Override
   public BaseNode createNode() {
      Function0 callback = this.onClick;
      return new ClickPointerInputNode(callback);
   }

   @Override
   public void updateNode(BaseNode node) {
      ((ClickPointerInputNode)node).onClick = this.onClick;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // Equality uses callback identity, so elements built from two distinct function instances
         // never compare equal, even if they behave alike.
         return !(other instanceof ClickNodeElement) ? false : this.onClick == ((ClickNodeElement)other).onClick;
      }
   }

   @Override
   public int hashCode() {
      // onClick must be non-null here, or this call throws.
      return this.onClick.hashCode();
   }
}
