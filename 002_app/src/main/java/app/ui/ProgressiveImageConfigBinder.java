/*
 * Binds the progressive image config of an IgImageView as a two-argument function object held in
 * INSTANCE.
 */
package app.ui;

import com.dalnera.common.ui.widget.imageview.IgImageView;

import kotlin.Unit;

public final class ProgressiveImageConfigBinder extends FunctionReferenceBase implements SuspendFunction2 {

   public static final ProgressiveImageConfigBinder INSTANCE;


   static {
      final ProgressiveImageConfigBinder instance = new ProgressiveImageConfigBinder();
      INSTANCE = instance;
   }

   public ProgressiveImageConfigBinder() {
      super(2, IgImageView.class, "setProgressiveImageConfig", "setProgressiveImageConfig(Lcom/dalnera/common/cache/image/utils/ProgressiveImageConfig;)V", 0);
   }

   @Override
   public final Object invoke(Object target, Object value) {
      IgImageView view = (IgImageView)target;
      ImageBufferConfig config = (ImageBufferConfig)value;
      Preconditions.requireNonNull(view);
      // The value is cast to ImageBufferConfig and written straight to the field once the view has
      // passed its check.
      view.progressiveImageConfig = config;
      return Unit.INSTANCE;
   }
}
