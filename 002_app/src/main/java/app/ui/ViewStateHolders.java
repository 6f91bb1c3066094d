/*
 * Remembers, across compositions, a blur capture object tied to the current screen density and
 * host view, and creates a new one whenever either changes. The capture carries a modifier built
 * from a lambda that refers back to the capture itself. The start and end trace markers are
 * emitted only while tracing is on.
 */
package app.ui;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import redex.$StoreFenceHelper;

public abstract class ViewStateHolders {
   public static final GizmoBlurCapture rememberBlurCapture(ComposerHandle composer) {
      if (TraceHelpers.isTracing()) {
         TraceHelpers.traceStart(886953126);
      }

      LocalKey densityKey = UiLocals.LOCAL_DENSITY;
      ComposerState composerState = (ComposerState) composer;
      ScreenDensity density = (ScreenDensity) LocalReader.read(densityKey, composerState);
      View view = (View) LocalReader.read(AndroidCompositionLocals_androidKt.A05, composerState);
      // Density and view are both keys: a change in either, or nothing remembered yet on first
      // composition, creates a new capture.
      boolean changed = CommonHelpers.changedEither(composer, density, view);
      Object remembered = composer.rememberedValue();
      if (changed || remembered == Sentinels.NO_VALUE) {
         NullChecks.checkNotNull(density);
         GizmoBlurCapture capture = new GizmoBlurCapture();
         remembered = capture;
         capture.density = density;
         capture.view = view;
         // The modifier's lambda receives the capture itself, so density and view are set before
         // it is built.
         capture.modifier = ModifierFactory.create(UiModifier.EMPTY, new CaptureLambda(remembered, 26));
         // store fence so the fields are visible before the object is shared
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         composerState.rememberValue(remembered);
      }

      GizmoBlurCapture result = (GizmoBlurCapture) remembered;
      if (TraceHelpers.isTracing()) {
         TraceHelpers.traceEnd(1799617697);
      }

      return result;
   }
}
