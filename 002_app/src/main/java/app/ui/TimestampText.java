/*
 * Draws text uppercased as a padded, tagged label with a remembered colour and a fixed text style.
 * The modifier may be omitted, in which case the empty modifier is used.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

public abstract class TimestampText {
    /**
     * Slots in $changed: mask 6 is text and 0x30 is modifier. Bit value 2 of $default marks
     * modifier as omitted, which also forces its slot to unchanged.
     */
    public static final void RenderTimestamp(UiComposer $composer, Modifier3 modifier, String text, int $changed, int $default) {
        $composer.startRestartGroup(-1844629896);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ChangeBits.changedObject0($composer, text) | $changed;
        } else {
            $dirty = $changed;
        }
        int defaultModifier = $default & 2;
        if (defaultModifier != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= ChangeBits.changedObject1($composer, modifier);
        }
        if (CommonUtils.shouldExecute($composer, $dirty, ChangeBits.anyChanged2($dirty))) {
            if (defaultModifier != 0) {
                // Reassigning the parameter means the restart block captures the resolved default
                // rather than the caller's value.
                modifier = Modifier3.Companion;
            }
            if (ComposerFlags.isTraceInProgress()) {
                ComposerFlags.traceEventStart(-695928264);
            }
            String timestamp = StringUtils.toUpperCaseLocale(text);
            long rememberedColorSpec = ImageUrlFactory.createColor($composer);
            TextStyleSpec style = StyleReaders.readShapeC($composer);
            Modifier3 baseModifier = ImageUrlFactory.modifierOrDefault(modifier);
            float space4 = TdsSpacing.space4;
            // space4 is applied both horizontally and vertically, and the fixed tag lets this
            // label be found by that id.
            TextComposable.renderTextLabel($composer, StringResources2.withTag(PaddingModifiers.paddingHV(baseModifier, space4, space4), "threads_maisa_timestamp"), style, timestamp, rememberedColorSpec);
            if (ComposerFlags.isTraceInProgress()) {
                ComposerFlags.traceEventEnd(-1392028270);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = MapUtils.createRestartBlock(modifier, text, $changed, $default, 38);
        }
    }
}
