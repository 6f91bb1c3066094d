/*
 * Creates a HostView whose content is one ContextView, both built from the same Context. The
 * content view is stored in the content field and also added as the child.
 */
package app.ui;

import android.content.Context;

import redex.$StoreFenceHelper;

public final class ViewFactoryG implements ViewFactory2 {
   public static final ViewFactoryG INSTANCE = new ViewFactoryG();

   @Override
   public final Object createView(Context it) {
      RuntimeChecks.requireNonNull(it);
      ContextView contentView = new ContextView(it, null);
      HostView v = new HostView(it);
      v.content = contentView;
      v.addView(contentView);
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return v;
   }
}
