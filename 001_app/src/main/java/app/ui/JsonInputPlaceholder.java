/*
 * Decoration lambda for a text input. It receives the inner field content as its first argument,
 * shows a fixed hint text first while $childTemplate is empty, and then invokes that content. The
 * font size comes from $iconSize.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class JsonInputPlaceholder extends LambdaBase implements Function3 {
    public final String $childTemplate;
    public final TextSizeProvider $iconSize;

    public JsonInputPlaceholder(String str, TextSizeProvider textSizeProvider) {
        super(3);
        this.$childTemplate = str;
        this.$iconSize = textSizeProvider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        SuspendFunction2 suspendFunction22 = (SuspendFunction2) obj;
        ComposerHandle composer2 = (ComposerHandle) obj2;
        int iUpdateChangedFlags = CollectionUtils4.updateChangedFlags(obj3);
        ArgumentChecks.checkIndex(suspendFunction22, 0);
        // With no caller information in mask 6, the composer compares the content function itself.
        // For example, flags 0 triggers the call.
        if ((iUpdateChangedFlags & 6) == 0) {
            iUpdateChangedFlags |= HashUtils3.changedBitsForFunction(composer2, suspendFunction22);
        }
        if (!CollectionUtils4.shouldSkipRecomposition(composer2, iUpdateChangedFlags, HashUtils3.skipFlag(iUpdateChangedFlags))) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(1853337257);
            }
            // The placeholder is only shown while the input is empty.
            if (this.$childTemplate.length() == 0) {
                // Each branch opens a group with its own key so the composer can tell the
                // hint-present case from the absent one; the single endGroup below closes either.
                composer2.startReplaceableGroup(914580654);
                TextStyle5 baseStyle = TextStyle5.defaultStyle;
                // The size is widened to long and moved into the upper 32 bits. A size of 14 gives
                // 14 << 32 = 60129542144.
                long fontSize = (long) this.$iconSize.fontSize << 32;
                long secondaryColor = ColorPalette5.secondaryColor;
                ListUtils5.Text(composer2, new TextStyle5(null, null, null, null, null, null, 0, 0, fontSize, TextUnits.getSp12(), ColorValue3.textColor, ColorPalette5.fillColor, ColorValue3.textColor), "Enter JSON here or tap 'Load Sample'");
            } else {
                composer2.startReplaceableGroup(914787269);
            }
            ImageUrlFactory.endGroup(composer2, false);
            // The inner content is invoked after the group closes, so it is emitted whether or not
            // the hint was shown.
            ComposerHelpers.invokeContent(composer2, suspendFunction22, iUpdateChangedFlags);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(1826037809);
            }
        }
        return Unit.INSTANCE;
    }
}
