/*
 * Binds the miniPreviewPayload string of an IgImageView as a two-argument function object shared
 * through INSTANCE.
 */
package app.ui;

import com.dalnera.common.ui.widget.imageview.IgImageView;

import kotlin.Unit;

public final class MiniPreviewPayloadBinder extends FunctionReferenceBase implements SuspendFunction2 {

   public static final MiniPreviewPayloadBinder INSTANCE;


   static {
      final MiniPreviewPayloadBinder instance = new MiniPreviewPayloadBinder();
      INSTANCE = instance;
   }

   public MiniPreviewPayloadBinder() {
      super(2, IgImageView.class, "setMiniPreviewPayload", "setMiniPreviewPayload(Ljava/lang/String;)V", 0);
   }

   @Override
   public final Object invoke(Object target, Object value) {
      IgImageView view = (IgImageView)target;
      String payload = (String)value;
      Preconditions.requireNonNull(view);
      // The payload is stored as given, null included; only the view goes through a check.
      view.miniPreviewPayload = payload;
      return Unit.INSTANCE;
   }
}
