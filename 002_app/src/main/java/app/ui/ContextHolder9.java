/*
 * Wraps a fixed Context as a ScreenHost. Every other getter returns null and setListener ignores
 * its listener, so callers must cope with null nav state, toolbar style and title.
 */
package app.ui;

import android.content.Context;

public final class ContextHolder9 implements ScreenHost {
   public final Context context;

   public ContextHolder9(Context context) {
      this.context = context;
   }

   @Override
   public final Context getContext() {
      return this.context;
   }

   @Override
   public final BinderContext getNavState() {
      return null;
   }

   @Override
   public final Integer getToolbarStyle() {
      return null;
   }

   @Override
   public final String getTitle() {
      return null;
   }

   @Override
   public final void setListener(PlaybackListener2 listener) {
   }
}
