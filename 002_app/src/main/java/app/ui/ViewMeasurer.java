/*
 * Measures a view-backed node for the layout system. When the bound state's status equals
 * IntConstants.DEFAULT, it reports a zero size without creating a view. Otherwise it creates a
 * fresh view from the default factory, binds the state's model with the user session, and measures
 * that view under size specs derived from the packed constraints. Intrinsic sizes are delegated to
 * ComponentMeasure.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import com.dalnera.common.session.UserSession;

public final class ViewMeasurer implements MeasurableNode {
   public UserSession userSession;
   public BindableViewState viewState;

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
      NullChecks.requireNonNull(layoutContext);
      // viewState must be set before measure, since its status is read without a null check.
      BindableViewState state = this.viewState;
      long packedSize;
      if (state.status == IntConstants.DEFAULT) {
         // Zero width and height packed into one long.
         packedSize = 0L << 32;
      } else {
         TextColorToken factory = ViewFactories.DEFAULT_FACTORY;
         Context context = layoutContext.owner.context;
         // A new view is created on every measure call, and nothing is reused between calls.
         View view = factory.createView(context);
         ViewBinder.bind(context, view, this.userSession, state.model);
         // Both size specs and the raw constraints are passed, and the packed long result is
         // unpacked by fromPacked.
         packedSize = LayoutBuilder.measureView(view, SizeSpecs.widthSpec(constraints), SizeSpecs.heightSpec(constraints), constraints);
      }

      return Measurement2.fromPacked(packedSize);
   }
}
