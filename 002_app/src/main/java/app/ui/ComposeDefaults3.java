/*
 * Builds a DialogButtonConfig whose label comes from a string resource and whose icon and click
 * action are either given by the caller or filled with defaults. The three short factories all
 * delegate to createFull and pick which arguments it keeps through the bit mask they pass.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public abstract class ComposeDefaults3 {
    public static final DialogButtonConfig createDefault(ComposerHandle composer) {
        return createFull(composer, null, null, 2131957664, 62);
    }

    public static final DialogButtonConfig create(ComposerHandle composer, Integer num, Function0 function0, int i) {
        return createFull(composer, num, function0, i, 28);
    }

    /**
     * Only bits 2 and 32 of defaultsMask are read. Bit 2 swaps iconRes for Constants2.DEFAULT. Bit
     * 32 swaps customOnClick for the composer's remembered value, or for the fallback when nothing
     * is remembered yet. createDefault passes 62, which sets both bits, so its nulls are replaced.
     */
    public static final DialogButtonConfig createFull(ComposerHandle composer, Integer iconRes, Function0 customOnClick, int stringRes, int defaultsMask) {
        if ((2 & defaultsMask) != 0) {
            iconRes = Constants2.DEFAULT;
        }
        if ((32 & defaultsMask) != 0) {
            Object rememberedValue = composer.rememberedValue();
            customOnClick = (Function0) (rememberedValue == RememberSentinel.EMPTY ? SharedHelpers.rememberFallback(composer, 1390) : rememberedValue);
        }
        if (ComposeTracing.isEnabled()) {
            ComposeTracing.beginSection(-774338071);
        }
        String string = StringResources3.getString(composer, stringRes);
        DialogButtonConfig it = new DialogButtonConfig(iconRes, string, null, customOnClick, true, false);
        if (ComposeTracing.isEnabled()) {
            ComposeTracing.endSection(-72073722);
        }
        return it;
    }

    public static final DialogButtonConfig createWithAction(ComposerHandle composer, Function0 action, int stringRes) {
        // 30 sets bit 2 but not bit 32, so the icon gets its default while the given action is
        // kept.
        return createFull(composer, null, action, stringRes, 30);
    }
}
