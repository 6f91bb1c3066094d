/*
 * Keeps a pair holder for a screen, tied to the given string, so a different string gets a new
 * holder. It also registers an effect keyed on that holder, the flag and the screen kind. Both the
 * holder factory and the effect callback are cached in composer slots and reused while their
 * inputs stay the same.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import X._0VN;

public abstract class ScreenStateComposables2 {
    public static final PairHolder3 rememberScreenState(_0VN composer, ScreenKind screenKind, String str, boolean z) {
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(1010643052);
        }
        // The string is the only key passed to rememberKeyed, so changing it discards the old
        // holder.
        Object[] objArr = {str};
        LazyListStateKey lazyListStateKey = PairHolder3.KEY;
        Object nextSlot = composer.EUR();
        Object obj = EmptyMarker19.EMPTY;
        if (nextSlot == obj) {
            nextSlot = new EmojiCatalogFunction(203);
            composer.EzV(nextSlot);
        }
        PairHolder3 pairHolder3 = (PairHolder3) AnimationHost2.rememberKeyed(composer, lazyListStateKey, (Function0) nextSlot, objArr, 384);
        // Change detection combines the holder, the flag and the screen kind's ordinal, using -1
        // for a null kind, so a change to any of these rebuilds the callback.
        boolean z3 = CollectionUtils4.changedWith(composer, pairHolder3, ComposerHelpers.isNonZero(composer.ALj(z) ? 1 : 0)) | composer.ALg(screenKind == null ? -1 : screenKind.ordinal());
        Object nextSlot2 = composer.EUR();
        if (z3 || nextSlot2 == obj) {
            nextSlot2 = new ShareLambdaD(screenKind, pairHolder3, 33, z);
            composer.EzV(nextSlot2);
        }
        // The effect gets the holder, the boxed flag and the kind as keys along with the cached
        // callback.
        ComposerEffect.effect(composer, pairHolder3, Boolean.valueOf(z), screenKind, (Function1) nextSlot2);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(1029861224);
        }
        return pairHolder3;
    }
}
