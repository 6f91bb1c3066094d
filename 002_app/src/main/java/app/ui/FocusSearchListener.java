/*
 * Turns focus changes into event dispatches through EventDispatchHelper, with the type code
 * choosing between two forms. Type 0 dispatches on every change with a payload holding only the
 * focus flag; any other type dispatches only on gain, with a payload built from the arguments and
 * context.
 */
package app.ui;

import android.view.View;

public final class FocusSearchListener implements View.OnFocusChangeListener {
   public final Object primary;
   public final Object secondary;
   public final Object tertiary;
   // Selects which of the focus behaviours below this instance runs.
   public final int type;

   public FocusSearchListener(BinderContext context, BinderArguments arguments, Expression expression, int type) {
      this.type = type;
      // The three objects land in different fields by type, and each branch of onFocusChange casts
      // its own layout; for example, the context sits in secondary for type 0 but in primary
      // otherwise.
      if(type != 0) {
         this.tertiary = arguments;
         this.secondary = expression;
         this.primary = context;
      } else {
         this.primary = arguments;
         this.tertiary = expression;
         this.secondary = context;
      }
   }

   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      switch (this.type) {
         case 0:
            Builder hasFocusBuilder = new Builder();
            hasFocusBuilder.addBoolean(hasFocus);
            EventDispatchHelper.dispatch((BinderContext) this.secondary, (BinderArguments) this.primary, hasFocusBuilder.build(), (Expression) this.tertiary);
            return;
         default:
            break;
      }

      if (hasFocus) {
         Builder builder = new Builder();
         builder.addArguments((BinderArguments) this.tertiary);
         builder.addContext((BinderContext) this.primary);
         EventDispatchHelper.dispatch((BinderContext) this.primary, (BinderArguments) this.tertiary, builder.build(), (Expression) this.secondary);
      }
   }
}
