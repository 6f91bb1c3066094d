/*
 * Adapts a Litho ComponentTree to the MeasurableNode contract. measure() runs the static
 * ComponentTree call with the tree, an output holder and width and height specs taken from the
 * packed constraints, then clamps the reported size to the constraint minimums. Intrinsic width
 * and height are delegated to ComponentMeasure.
 */
package app.ui;

import com.facebook.litho.ComponentTree;

public final class ComponentMeasurer implements MeasurableNode {
   public ComponentTree componentTree;

   @Override
   public final int intrinsicHeight(LayoutContext layoutContext, long constraints) {
      return ComponentMeasure.computeIntrinsicHeight(this, layoutContext, constraints);
   }

   @Override
   public final int intrinsicWidth(LayoutContext layoutContext, long constraints) {
      return ComponentMeasure.computeIntrinsicWidth(this, layoutContext, constraints);
   }

   @Override
   public final boolean isEquivalentToObject(Object other) {
      // Both equivalence methods delegate to the same helper, with the other object passed first.
      return ParcelIntReader.equalsNonNull(other, this);
   }

   @Override
   public final boolean isRemeasureRequired() {
      return false;
   }

   @Override
   public final boolean isEquivalentTo(MeasurableNode other) {
      return ParcelIntReader.equalsNonNull(other, this);
   }

   @Override
   public final Measurement2 measure(LayoutContext layoutContext, long constraints) {
      MeasureOutput output = new MeasureOutput(0);
      ComponentTree.A0A(null, this.componentTree, output, null, null, SizeSpecs.widthSpec(constraints), SizeSpecs.heightSpec(constraints), 2, -1, false, false);
      // Each dimension is raised to its constraint minimum. For example, a 40-pixel-high result
      // under a 100-pixel minimum height reports 100.
      int width = Math.max(LayoutBuilder.constraintsOf(constraints).minWidth(constraints), output.width);
      int height = Math.max(LayoutBuilder.minHeight(constraints), output.height);
      return new Measurement2(null, width, height);
   }
}
