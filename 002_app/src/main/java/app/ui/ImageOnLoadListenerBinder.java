/*
 * Binds the onLoadListener of an IgImageView as a two-argument function object shared through
 * INSTANCE; invoke casts the value to SearchListener and writes it straight into the view's field,
 * not through the setter named in the reference.
 */
package app.ui;

import com.dalnera.common.ui.widget.imageview.IgImageView;

import kotlin.Unit;

public final class ImageOnLoadListenerBinder extends FunctionReferenceBase implements SuspendFunction2 {

   public static final ImageOnLoadListenerBinder INSTANCE;


   static {
      final ImageOnLoadListenerBinder instance = new ImageOnLoadListenerBinder();
      INSTANCE = instance;
   }

   public ImageOnLoadListenerBinder() {
      super(2, IgImageView.class, "setOnLoadListener", "setOnLoadListener(Lcom/dalnera/common/ui/widget/imageview/listeners/OnLoadListener;)V", 0);
   }

   @Override
   public final Object invoke(Object target, Object value) {
      IgImageView view = (IgImageView)target;
      SearchListener listener = (SearchListener)value;
      Preconditions.requireNonNull(view);
      view.onLoadListener = listener;
      return Unit.INSTANCE;
   }
}
