/*
 * Builds a single-line EditableTextView, themed with LithoTextInputNoDefaultBackground, that
 * receives its own editor actions and uses a fresh SimpleEditableFactory. When
 * ComponentBuilder2.textInputUsesMatchParentLayoutParams is set, the view's layout params are set
 * through setSquareLayoutParams with -1, the value Android's LayoutParams uses for MATCH_PARENT.
 */
package app.ui;

import android.content.Context;
import android.view.ContextThemeWrapper;

import com.dalnera.barcelona.R;

public final class TextInputFactoryF implements ViewFactory2 {
   public static final TextInputFactoryF INSTANCE = new TextInputFactoryF();

   @Override
   public final Object createView(Context it) {
      RuntimeChecks.requireNonNull(it);
      ContextThemeWrapper context = new ContextThemeWrapper(it, R.style.LithoTextInputNoDefaultBackground);
      EditableTextView v = new EditableTextView(context);
      v.inputType = -1;
      v.setOnEditorActionListener(v);
      v.singleLine = true;
      v.setEditableFactory(new SimpleEditableFactory(0));
      if (ComponentBuilder2.textInputUsesMatchParentLayoutParams) {
         ViewUtils3.setSquareLayoutParams(v, -1);
      }

      return v;
   }
}
