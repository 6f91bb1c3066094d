/*
 * Composable that draws the single letter E as a label. It uses a fixed text style and
 * theme-derived text and background colors, on a small-shape background with 3 by 0.5 padding.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsShape;

public abstract class TdsComponents {
    public static final long defaultSpacing = ComposeModifiers.defaultLongA();

    public static final void renderLabel(Composer composer, Modifier modifier, int i, int i2) {
        Modifier myModifier = modifier;
        composer.startRestartGroup(883702915);
        // Bit 0 of i2 means the caller left the modifier at its default, which is then replaced by
        // Modifier.Companion.
        int defaultsMask = i2 & 1;
        int i3;
        if (defaultsMask != 0) {
            // For a defaulted modifier, both change bits are set directly without asking the
            // composer to compare values.
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            // If the caller gave no change bits, the composer compares the modifier with its
            // previous value and merges the result in.
            i3 = ComposerChanges.changedFlags(composer, modifier) | i;
        } else {
            i3 = i;
        }
        // When nothing changed and skipping is allowed, the body is skipped and the previous
        // output is kept.
        if (CollectionUtils4.shouldExecute(composer, i3, DirtyFlags.hasChanges(i3))) {
            if (defaultsMask != 0) {
                myModifier = Modifier.Companion;
            }
            // Tracing start and end are each guarded, so they run only while tracing is active.
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(2127215140);
            }
            FontFamily defaultFontFamily = FontFamily.DEFAULT;
            long primaryColor = ColorValue3.PRIMARY_COLOR;
            long secondaryColor = ColorPalette5.SECONDARY_COLOR;
            TextStyle style = new TextStyle(null, null, null, defaultFontFamily, null, null, 0, 0, primaryColor,
                    defaultSpacing, secondaryColor, primaryColor, secondaryColor);
            long textColor = ImageUrlFactory.getTextColor(composer);
            long backgroundColor = ImageUrlFactory.getBackgroundColor(composer);
            TextComposable.renderText(composer,
                    PaddingModifiers.padding(ShapeModifiers.background(myModifier, TdsShape.xSmall, backgroundColor), 3.0f, 0.5f),
                    style, "E", 6, 24576, textColor);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(-1967314273);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means this call can recompose later, so it is given the resolved
        // modifier and the original flags in order to rerun with the same inputs.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            ImageUrlFactory.updateScope(endRestartGroup, myModifier, i, i2, 9);
        }
    }
}
