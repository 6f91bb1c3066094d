/*
 * Builds a LithoScrollView themed with R.style.LithoScrollView through a ContextThemeWrapper, with
 * one ContextView as its content. The content view is built from the unthemed Context, while the
 * scroll view uses the themed one. The same content view is stored in A00 and added as the only
 * child.
 */
package app.ui;

import android.content.Context;
import android.view.ContextThemeWrapper;

import androidx.core.widget.NestedScrollView;

import com.facebook.litho.widget.LithoScrollView;
import com.dalnera.barcelona.R;

import redex.$StoreFenceHelper;

public final class ScrollViewFactoryM implements ViewFactory2 {
   public static final ScrollViewFactoryM INSTANCE = new ScrollViewFactoryM();

   @Override
   public final Object createView(Context it) {
      RuntimeChecks.checkIndex(it, 0);
      float nestedScrollValue = NestedScrollView.A0U;
      ContextView contentView = new ContextView(it, null);
      ContextThemeWrapper themedContext = new ContextThemeWrapper(it, R.style.LithoScrollView);
      LithoScrollView v = new LithoScrollView(themedContext, null, 0);
      v.A00 = contentView;
      v.addView(contentView);
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return v;
   }
}
