/*
 * Returns a CitationLinksListener built from two callbacks and remembered in the composition, so
 * the same instance is reused until a callback changes. Before that it reads the plugin registry
 * from a composition local, registers GetOperation under "get" and walks the registry's entries.
 */
package app.ui;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ComposeCallbackRemember {
    public static final CitationLinksListener rememberCallbackState(Composer composer, Function0 function0, Function1 function1, int i, int i2) {
        // Bit 2 of i2 marks function0 as omitted, so it defaults to null.
        if ((i2 & 2) != 0) {
            function0 = null;
        }
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.startTracing(1973718317);
        }
        LocalKey localKey = PluginLocals.WATERFALL;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        PluginWaterfall pluginWaterfall = (PluginWaterfall) CompositionLocalReader.read(localKey, composerImpl);
        // The registration comes before the entries iterator is taken.
        pluginWaterfall.register("get", ObjectHelpers.newClassHolder(GetOperation.class));
        Iterator iterator = CollectionUtils4.iteratorOf(pluginWaterfall.entries);
        // advances past the entries up to the first one matching GetOperation
        while (true) {
            if (!iterator.hasNext()) {
                break;
            } else if (MapUtils.isAssignableEntry(GetOperation.class, iterator)) {
                break;
            }
        }
        // The 48 bits of i are the caller's change state for function0. A value of 32 counts as
        // changed outright, and other values may make the composer compare function0 itself. A
        // change in either callback forces a new listener.
        boolean anyChanged = CollectionUtils4.anyChanged(composer, null, ComposeChangeBits.changedCallback(composer, function1)) | ((((i & 112) ^ 48) > 32 && composer.changed(function0)) || (i & 48) == 32);
        Object rememberedValue = composer.rememberedValue();
        // EMPTY marks a slot with nothing stored yet, so the first composition always builds a
        // listener.
        if (anyChanged || rememberedValue == ComposerEmpty.EMPTY) {
            rememberedValue = new CitationLinksListener(function0, function1);
            composerImpl.updateCachedValue(rememberedValue);
        }
        CitationLinksListener citationLinksListener = (CitationLinksListener) rememberedValue;
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.endTracing(1751330641);
        }
        return citationLinksListener;
    }
}
