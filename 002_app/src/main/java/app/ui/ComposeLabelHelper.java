/*
 * A composable that renders str as one styled text element, parsed as annotated text when z is
 * true and built as plain text otherwise. i carries the caller's change flags and i2 its default
 * flags. When the inputs are unchanged the group is skipped, and the end of the restart group
 * registers a block that reruns the call.
 */
package app.ui;

public abstract class ComposeLabelHelper {
    public static final void renderLabel(ComposeContext composer, Modifier3 modifier, String str, int i, int i2, boolean z) {
        Modifier3 modifier2 = modifier;
        composer.startRestartGroup(1344901928);
        int i3;
        // When the caller supplied no change bits for str, and likewise for z below, they are
        // computed from the composer and merged in.
        if ((i & 6) == 0) {
            i3 = HashUtils3.changedBits(composer, str) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= ComposeHelpers.changedBits(composer, z);
        }
        // Bit 4 of i2 means modifier was not given. It is then marked static with 384 and replaced
        // by Modifier3.Companion below.
        int defaultModifier = i2 & 4;
        if (defaultModifier != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= ComposeFlags.changedBits(composer, modifier);
        }
        if (CollectionUtils4.shouldCompose(composer, i3, ComposeFlags.hasChanges(i3))) {
            if (defaultModifier != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-228003442);
            }
            AnnotatedText annotatedText;
            LocalScope localScope;
            if (z) {
                composer.startReplaceGroup(-334398686);
                annotatedText = AnnotatedTextFactory.create(composer, str);
                localScope = ImageUrlFactory.endGroup(composer, false);
            } else {
                localScope = ComposerHelpers.emptyGroup(composer, -334397647, false);
                annotatedText = ComposeHelpers.textBuilder(str).build();
            }
            // 3.0 is converted to pixels using the scope returned by whichever group branch ran
            // above.
            float px = ComposeHelpers.resolveHSDefault(localScope).toPx(3.0f);
            long jCurrentColor = ImageUrlFactory.currentColor(composer);
            TextStyle5 textStyle = ImageUrlFactory.currentTextStyle(composer);
            TextSpanStyle defaultSpanStyle = TextSpanStyle.Companion;
            long contentColor = ColorValue3.toColor(ThemeProvider2.current(composer).contentColor);
            long offset = ImageUrlFactory.packedDp(0.0f);
            // Both offset components share the same zero value.
            long packedOffset = ComposerHelpers.packPair(offset, offset << 32);
            // (i3 >> 3) & 112 moves the modifier's flags into the position the text call takes
            // them from. With 384 set, 384 >> 3 is 48, and 48 & 112 keeps 48.
            TextComposable2.render(composer, modifier2, annotatedText, TextStyle5.merge(new TextSpanStyle(contentColor, packedOffset, px), textStyle), 1, 2, (i3 >> 3) & 112, 390, 109560, jCurrentColor);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(-1909153227);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The original i and i2 are captured rather than i3, so the rerun starts from the
            // caller's flags.
            endRestartGroup.updateBlock = new LabelRecomposeBlock(modifier2, str, i, i2, 5, z);
        }
    }
}
