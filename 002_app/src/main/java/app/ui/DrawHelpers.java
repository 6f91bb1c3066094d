/*
 * Gives shortcut renderers that call render with fixed default masks and flags. render fills the
 * parameters flagged in the mask i2 with defaults. It can then wrap the content in a composable
 * lambda before passing everything to RenderImpl.renderImpl. Each fixed mask here is even, so bit
 * 1 is never set and the caller's modifier is always kept. renderSized lets the caller pass the
 * whole mask.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsShape;

public abstract class DrawHelpers {
    public static final void renderWithShape(Composer composer, Modifier3 modifier3, SuspendFunction2 suspendFunction2, int i) {
        // Mask 62 (binary 0111110) defaults background, color, theme color, painter and size but
        // leaves bit 64 clear, so the passed true wraps the content.
        render((Painter2) null, composer, modifier3, (BackgroundColor) null, suspendFunction2, 0.0f, i, 62, 0, 0, true);
    }

    public static final void renderWithBorder(Composer composer, Modifier3 modifier3, SuspendFunction2 suspendFunction2) {
        render((Painter2) null, composer, modifier3, (BackgroundColor) null, suspendFunction2, 0.0f, 14155776, 62, 0, 0, true);
    }

    public static final void renderWithTint(Composer composer, Modifier3 modifier3, SuspendFunction2 suspendFunction2, long tintColor) {
        // Mask 122 (binary 1111010) leaves bit 4 clear so tintColor is used, while bit 64 forces
        // z2 to false.
        render((Painter2) null, composer, modifier3, (BackgroundColor) null, suspendFunction2, 0.0f, 12582912, 122, tintColor, 0, false);
    }

    public static final void renderWithAlpha(Composer composer, Modifier3 modifier3, SuspendFunction2 suspendFunction2, long j) {
        render((Painter2) null, composer, modifier3, (BackgroundColor) null, suspendFunction2, 0.0f, 14155776, 58, j, 0, true);
    }

    public static final void renderDefault(Composer composer, Modifier3 modifier3, SuspendFunction2 suspendFunction2) {
        // Mask 126 defaults everything except the modifier, so the content is never wrapped.
        render((Painter2) null, composer, modifier3, (BackgroundColor) null, suspendFunction2, 0.0f, 12582912, 126, 0, 0, false);
    }

    public static final void renderWithColor(Composer composer, Modifier3 modifier3, BackgroundColor backgroundColor, SuspendFunction2 suspendFunction2, long j) {
        // Mask 120 (binary 1111000) keeps both the given backgroundColor and the color j.
        render((Painter2) null, composer, modifier3, backgroundColor, suspendFunction2, 0.0f, 12582912, 120, j, 0, false);
    }

    public static final void renderSized(Composer composer, Modifier3 modifier3, SuspendFunction2 suspendFunction2, int i, int i2, long j, boolean z) {
        render((Painter2) null, composer, modifier3, (BackgroundColor) null, suspendFunction2, 0.0f, i, i2, j, 0, z);
    }

    public static final void render(Painter2 painter2, Composer composer, Modifier3 modifier, BackgroundColor backgroundColor, SuspendFunction2 suspendFunction2, float m, int i, int i2, long j, long j2, boolean z) {
        long j3;
        boolean z2;
        float f;
        SuspendFunction2 suspendFunction22;
        Painter2 painter22;
        // Bits of i2 mark the parameters that take their default values.
        if ((i2 & 1) != 0) {
            modifier = Modifier3.Companion;
        }
        if ((i2 & 2) != 0) {
            backgroundColor = TdsShape.none;
        }
        if ((i2 & 4) != 0) {
            j = ColorValue3.defaultColor;
        }
        if ((i2 & 8) != 0) {
            j3 = ThemeProvider2.currentTheme(composer).background;
        } else {
            j3 = j2;
        }
        if ((i2 & 16) != 0) {
            painter22 = null;
        } else {
            painter22 = painter2;
        }
        if ((i2 & 32) != 0) {
            f = 0.0f;
        } else {
            f = m;
        }
        if ((i2 & 64) != 0) {
            // When bit 64 is set, the content is never wrapped, whatever z was passed.
            z2 = false;
        } else {
            z2 = z;
        }
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventStart(-1144553203);
        }
        // Each branch opens its group with its own key, so the wrapped and unwrapped paths are
        // kept apart in the composition.
        if (z2) {
            composer.startReplaceableGroup(-57460378);
            suspendFunction22 = ComposableLambdaFactory.composableLambda(composer, new FunctionWrapper2(suspendFunction2, 1), 40441071);
        } else {
            composer.startReplaceableGroup(-57383498);
            suspendFunction22 = suspendFunction2;
        }
        ComposerImpl.endLocalScope((ComposerImpl) composer, false);
        // The mask 524286 keeps only bits 1 through 18 of i; bit 0 and everything above bit 18 are
        // dropped before rendering.
        RenderImpl.renderImpl(painter22, composer, modifier, backgroundColor, suspendFunction22, f, i & 524286, 0, j, j3);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventEnd(-1555475500);
        }
    }
}
