/*
 * Function0 that turns one captured float into a value picked by a captured kind code. It can
 * return the float itself, a paint built at twelve times the float, or an outline provider whose
 * corner radius is the float. Both fields are final and set once in the constructor; kinds 4 and 5
 * construct a new provider on every call.
 */
package app.ui;

import android.view.ViewOutlineProvider;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class DeferredOutlineSupplier extends LambdaBase implements Function0 {
  public final float scale;
  public final int kind;

  public DeferredOutlineSupplier(float scale, int kind) {
    super(0);
    this.kind = kind;
    this.scale = scale;
  }

  // The kind selects which value derived from the scale is produced.
  @Override
  public final Object invoke() {
      ViewOutlineProvider provider;
      switch(this.kind) {
         case 0:
         case 1:
         case 2:
            // Kinds 0 to 2 share this branch and return the scale unchanged, boxed as a Float.
            return this.scale;
         case 3:
            {
               ImageRequestBuilder builder = PaintFactory.newBuilder();
               builder.applyPreset(BuilderPreset.DEFAULT);
               // Size is twelve units per unit of scale, e.g. scale 1.5 gives SizeUnits.of(18.0F).
               builder.size = SizeUnits.of(this.scale * 12.0F);
               return PaintFactory.build(builder);
            }
         case 4:
            {
               RoundedRectOutlineProvider outline = new RoundedRectOutlineProvider();
               provider = outline;
               outline.cornerRadius = this.scale;
               // This uses break rather than return so the provider passes the fence below first;
               // kinds 0 to 3 return early and skip it.
               break;
            }
         case 5:
            {
               RoundedCornerOutlineProvider outline = new RoundedCornerOutlineProvider();
               provider = outline;
               outline.cornerRadius = this.scale;
               break;
            }
         default:
            // Any kind outside 0 to 5 yields null rather than throwing.
            return null;
      }
      // Publishes the provider's fields before it is handed out.
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return provider;
   }
}
