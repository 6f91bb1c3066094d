/*
 * Decoration lambda for a text input. It receives the inner field content, shows $label as styled
 * hint text while $text is empty, and then invokes the content. The text style's size comes from
 * $iconSize and its colours from fixed palette values.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class TextFieldWithPlaceholder extends LambdaBase implements Function3 {
    public final String $text;
    /**
     * Used only as the hint; $text decides whether it appears.
     */
    public final String $label;
    public final TextSizeProvider $iconSize;

    public TextFieldWithPlaceholder(String str, String str2, TextSizeProvider textSizeProvider) {
        super(3);
        this.$text = str;
        this.$label = str2;
        this.$iconSize = textSizeProvider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        SuspendFunction2 suspendFunction22 = (SuspendFunction2) obj;
        ComposerHandle composer2 = (ComposerHandle) obj2;
        int iUpdateChangedFlags = CollectionUtils4.updateChangedFlags(obj3);
        ArgumentChecks.checkIndex(suspendFunction22, 0);
        // When mask 6 is empty, the change bits for the content function come from the composer;
        // for example, flags 0 leads to the call.
        if ((iUpdateChangedFlags & 6) == 0) {
            iUpdateChangedFlags |= HashUtils3.changedBitsForFunction(composer2, suspendFunction22);
        }
        if (!CollectionUtils4.shouldSkipRecomposition(composer2, iUpdateChangedFlags, HashUtils3.skipFlag(iUpdateChangedFlags))) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-524808985);
            }
            // The label is only shown as a placeholder while the text is empty.
            if (this.$text.length() == 0) {
                // The empty and non-empty cases open groups with different keys so that the hint's
                // presence is tracked. Both are closed by the one endGroup that follows.
                composer2.startReplaceableGroup(62505122);
                String label = this.$label;
                TextStyle5 baseStyle = TextStyle5.defaultStyle;
                // The size is placed in the upper 32 bits of a long. For example, 16 becomes 16 <<
                // 32 = 68719476736.
                long fontSize = (long) this.$iconSize.fontSize << 32;
                long secondaryColor = ColorPalette5.secondaryColor;
                ListUtils5.StyledText(composer2, new TextStyle5(null, null, null, null, null, null, 0, 0, fontSize, TextUnits.getSp12(), ColorValue3.textColor, ColorPalette5.fillColor, ColorValue3.textColor), label);
            } else {
                composer2.startReplaceableGroup(62676180);
            }
            ImageUrlFactory.endGroup(composer2, false);
            // The content runs after the hint group is closed, so the field is drawn in both
            // cases.
            ComposerHelpers.invokeContent(composer2, suspendFunction22, iUpdateChangedFlags);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(-1483088486);
            }
        }
        return Unit.INSTANCE;
    }
}
