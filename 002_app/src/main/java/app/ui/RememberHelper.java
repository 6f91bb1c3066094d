/*
 * Returns the function found in the composer's remembered slot, or builds a new one from the local
 * provider, Android context and local id when any of them changed or the slot is still empty.
 * Tracing brackets the work only while it is active.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public abstract class RememberHelper {
    public static final Function1 rememberFunction(ComposerHandle composer) {
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.beginTrace(1247521808);
        }
        Object context = ComposeModifierHelpers.getLocalAndroidContext(composer);
        Object localId = LocalReader.read(ComposeStateLocator.key, (ComposerBase) composer);
        Object provider = UiHelpers.getLocalProvider(composer);
        boolean invalid = UiHelpers.changed(composer, provider, context, localId);
        Object nextSlot = composer.rememberedValue();
        Function1 function1Block = (Function1) (invalid || nextSlot == SlotMarkers.EMPTY
                ? RememberFactories.remember(composer, localId, provider, context, 47)
                : nextSlot);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.endTrace(-817035243);
        }
        return function1Block;
    }
}
