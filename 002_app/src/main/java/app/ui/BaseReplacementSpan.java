/*
 * An abstract text replacement span whose constructor runs the base constructor and then throws,
 * so no subclass instance is ever created.
 */
package app.ui;

import android.text.style.ReplacementSpan;

public abstract class BaseReplacementSpan extends ReplacementSpan {
   // Construction always fails.
   public BaseReplacementSpan() {
      super();
      throw ExceptionFactory2.createAndThrow();
   }
}
