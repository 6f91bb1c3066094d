/*
 * Shows one toast at a time. Each call first posts a SourceHolder5 for the previously shown toast,
 * then builds a new one from the text and resources. It then posts a ToastShowRequest for the new
 * toast and keeps that toast in current.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class SnackbarHelper {
   public static JsonData current;
   public static final SnackbarHelper instance = new SnackbarHelper(0);
   public static final ToastCallback defaultCallback = new DefaultToastCallback(1);

   public SnackbarHelper() {
   }

   public final void show(Context context, ToastCallback callback, Integer iconRes, Integer actionTextRes, String text) {
      JsonData previous = current;
      if(previous != null) {
         EventBus6.instance.post(new SourceHolder5(previous));
      }

      current = null;
      ToastBuilder builder = new ToastBuilder();
      builder.setFlags(Constants2.FLAG_A);
      builder.text = text;
      builder.duration = 8;
      builder.cancelable = true;
      builder.callback = defaultCallback;
      // iconRes is unboxed, so a null icon resource throws; the custom callback and action text
      // are applied only when the drawable resolves.
      Drawable icon = context.getDrawable(iconRes.intValue());
      if(icon != null) {
         builder.setFlags(Constants2.FLAG_B);
         builder.setPosition(Constants2.FLAG_C);
         builder.setIcon(icon, -1);
         if(callback != null) {
            builder.callback = callback;
         }

         if(actionTextRes != null) {
            builder.actionText = context.getString(actionTextRes.intValue());
            builder.hasAction = true;
         }

         // Without an icon, the toast is still built and posted, but display() is not called.
         builder.display();
      }

      JsonData toast = builder.build();
      EventBus6.instance.post(new ToastShowRequest(toast));
      current = toast;
   }

   public SnackbarHelper(int marker) {
   }
}
