/*
 * Adds a full-shape background to the given modifier in the current theme's `placeholderColor`.
 * Every avatar image thus shows that colour behind it. The work is bracketed by tracing calls when
 * tracing is active.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsShape;

public abstract class InsetModifier {
   public static final Modifier3 applyInset(Composer composer, Modifier3 modifier) {
      Preconditions.checkIndex(modifier, 0);
      if (ComposerTracing.isTracingActive()) {
         ComposerTracing.start(690401718);
      }

      long color = ThemeProvider2.current(composer).placeholderColor;
      BackgroundColor shape = TdsShape.full;
      Modifier3 result = Shapes.background(modifier, shape, 0.0F, color);
      if (ComposerTracing.isTracingActive()) {
         ComposerTracing.end(832821169);
      }

      return result;
   }
}
