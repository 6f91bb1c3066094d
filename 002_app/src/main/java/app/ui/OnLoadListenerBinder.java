/*
 * Turns the onLoadListener of an IgImageView into a two-argument function object held in INSTANCE.
 */
package app.ui;

import com.dalnera.common.ui.widget.imageview.IgImageView;

import kotlin.Unit;

public final class OnLoadListenerBinder extends FunctionReferenceBase implements SuspendFunction2 {

   public static final OnLoadListenerBinder INSTANCE;


   static {
      final OnLoadListenerBinder instance = new OnLoadListenerBinder();
      INSTANCE = instance;
   }

   public OnLoadListenerBinder() {
      super(2, IgImageView.class, "setOnLoadListener", "setOnLoadListener(Lcom/dalnera/common/ui/widget/imageview/listeners/OnLoadListener;)V", 0);
   }

   @Override
   public final Object invoke(Object target, Object value) {
      IgImageView view = (IgImageView)target;
      SearchListener listener = (SearchListener)value;
      Preconditions.requireNonNull(view);
      // The field is written directly after the view check; the listener itself is stored as is,
      // null included.
      view.onLoadListener = listener;
      return Unit.INSTANCE;
   }
}
