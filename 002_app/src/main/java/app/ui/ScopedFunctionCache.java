/*
 * Returns a function remembered within a composer group, or null when the current scope provides
 * no value for the cache key. When a value is present, the function is a CachedMapper over that
 * value and two values read from the composer. It is rebuilt only when one of those three changes
 * or no value is remembered yet. Each return path ends the group opened at the start.
 */
package app.ui;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public abstract class ScopedFunctionCache {
    public static final Function1 getCachedFunction(UiComposer composer) {
        if (ComposeGroups.startGroup(composer, 1595591419)) {
            ComposeTracing.beginSection(-2050777936);
        }
        LocalKey cacheKey = CacheKeys2.CACHE_KEY;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        Object local = LocalReader.read(cacheKey, composerImpl);
        // The early return ends the tracing section and the group first, so the group opened above
        // is always closed.
        if (local == null) {
            if (ComposeTracing.isEnabled()) {
                ComposeTracing.endSection(-792911608);
            }
            ComposeGroups.endGroup(composer);
            return null;
        }
        // Records a get operation on the index read from the hatch key, then walks its entries.
        Idx idx = (Idx) LocalReader.read(HatchLocalKey.HATCH_KEY, composerImpl);
        idx.record("get", ObjectHelpers.wrapClass(GetOperation.class));
        Iterator iterator = CollectionUtils4.iteratorOf(idx.entries);
        // Advance to the first GetOperation entry
        while (iterator.hasNext() && !ComposeChecks.nextIsInstance(GetOperation.class, iterator)) {}
        Object firstValue = ComposeUtils2.firstValue(composer);
        Object secondValue = ComposeUtils2.secondValue(composer);
        boolean changed = ComposeChecks.anyChanged(composer, local, null, firstValue, secondValue);
        Object rememberedValue = composer.getRememberedValue();
        // The mapper is built even when nothing changed if the slot still holds the EmptyMarker19
        // marker instead of a stored value.
        if (changed || rememberedValue == EmptyMarker19.INSTANCE) {
            rememberedValue = new CachedMapper(13, local, firstValue, secondValue);
            composer.setRememberedValue(rememberedValue);
        }
        Function1 function1 = (Function1) rememberedValue;
        if (ComposeTracing.isEnabled()) {
            ComposeTracing.endSection(-388714384);
        }
        ComposeGroups.endGroup(composer);
        return function1;
    }
}
