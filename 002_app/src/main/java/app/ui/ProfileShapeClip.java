/*
 * Clips a modifier to the none shape token, then composes the result with a remembered
 * ShapeClipLambda built around animatable.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsShape;

import kotlin.jvm.functions.Function3;

public abstract class ProfileShapeClip {
    public static final UiModifier clipWithShape(UiComposer composer, UiModifier modifier, RangeAnimatable animatable) {
        if (ComposeTrace.isTracing()) {
            ComposeTrace.begin(1253993447);
        }
        UiModifier clipped = ClipHelper.clip(modifier, TdsShape.none);
        int animatableChanged = !composer.hasChanged(animatable) ? 0 : 1;
        Object factory = composer.readRemembered();
        // The factory is recreated only when animatable changes or nothing is stored yet, so
        // recompositions with the same animatable reuse it.
        if (animatableChanged != 0 || factory == EmptyMarker.EMPTY) {
            factory = new ShapeClipLambda(animatable, 20);
            composer.writeRemembered(factory);
        }
        UiModifier result = ModifierComposition.compose(clipped, (Function3) factory);
        if (ComposeTrace.isTracing()) {
            ComposeTrace.end(429754544);
        }
        return result;
    }
}
