/*
 * Modifier element carrying a hover icon and a touch-bounds expansion that may be null. createNode
 * writes both into a new StylusHoverIconNode; updateNode pushes them into an existing node, the
 * icon through setIcon and the bounds by direct assignment.
 */
package app.ui;

public final class StylusHoverIconModifierElement extends NodeElement {
   public final HoverIcon icon;
   public final DpTouchBoundsExpansion touchBoundsExpansion;

   public StylusHoverIconModifierElement(HoverIcon icon, DpTouchBoundsExpansion touchBoundsExpansion) {
      this.icon = icon;
      this.touchBoundsExpansion = touchBoundsExpansion;
   }

   @Override
   public BaseNode createNode() {
      HoverIcon currentIcon = this.icon;
      DpTouchBoundsExpansion bounds = this.touchBoundsExpansion;
      // A new node gets its fields assigned directly, without going through setIcon.
      HoverIconNode node = new StylusHoverIconNode();
      node.touchBoundsExpansion = bounds;
      node.icon = currentIcon;
      return node;
   }

   @Override
   public void updateNode(BaseNode node) {
      HoverIconNode iconNode = (HoverIconNode)node;
      iconNode.setIcon(this.icon);
      iconNode.touchBoundsExpansion = this.touchBoundsExpansion;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StylusHoverIconModifierElement)) {
         return false;
      } else {
         StylusHoverIconModifierElement element = (StylusHoverIconModifierElement)other;
         if (Preconditions.areEqual(this.icon, element.icon) && Preconditions.areEqual(this.touchBoundsExpansion, element.touchBoundsExpansion)) {
            return true;
         }

         return false;
      }
   }

   @Override
   public int hashCode() {
      // The icon must be non-null, or this throws, while null bounds hash as 0; HashSeed.get()
      // supplies the middle term.
      int result = (this.icon.hashCode() * 31 + HashSeed.get()) * 31;
      DpTouchBoundsExpansion bounds = this.touchBoundsExpansion;
      int boundsHash;
      if (bounds == null) {
         boundsHash = 0;
      } else {
         boundsHash = bounds.hashCode();
      }

      return result + boundsHash;
   }

   @Override
   public String toString() {
      HoverIcon currentIcon = this.icon;
      DpTouchBoundsExpansion bounds = this.touchBoundsExpansion;
      StringBuilder builder = new StringBuilder("StylusHoverIconModifierElement(icon=");
      builder.append(currentIcon);
      builder.append(", overrideDescendants=");
      // overrideDescendants is always reported as false; this element has no such field.
      builder.append(false);
      builder.append(", touchBoundsExpansion=");
      builder.append(bounds);
      builder.append(")");
      return builder.toString();
   }
}
