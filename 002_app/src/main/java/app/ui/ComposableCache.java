/*
 * Keeps one CacheState per key in a map shared across calls of renderCached, and runs a suspend
 * content function for that key only when this call is current. renderCached works out change bits
 * from its flags, and when the composer lets it run it fetches or creates the key's CacheState and
 * makes a fresh token object. It passes both to _121.A1S, and applies suspendFunction2 only if
 * that token is the last element of state.value. It ends by storing a restart block that holds the
 * same arguments.
 */
package app.ui;

import java.util.Map;

import X.C4S;
import X._0VN;
import X._121;

public final class ComposableCache {
    /**
     * Maps each key object to its CacheState; this class only adds entries, on the first use of a
     * key.
     */
    public final Map cache;

    public ComposableCache() {
        this.cache = ComposerUtils.newMap();
    }

    // Renders the content only while this call's token is the latest entry of the key's cached state.
    public final void renderCached(_0VN composer, Object obj, SuspendFunction2 suspendFunction2, int i) {
        C4S.A0c(obj, 0);
        composer.EtO(-1172210072);
        int i2;
        // For each argument whose bits in i are zero (masks 6, 48 and 384), the change bit is
        // worked out here; otherwise the caller's bits are kept, so i=0 computes all three.
        if ((i & 6) == 0) {
            i2 = ChangeFlags.forObject(composer, obj) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= ComposerHelpers.changedBitForObjectA(composer, suspendFunction2);
        }
        if ((i & 384) == 0) {
            i2 |= ActionStateHelper.instanceBits(ComposerHelpers.instanceChanged(composer, this, i) ? 1 : 0);
        }
        if (ComposerUtils.shouldExecute(composer, i2, ComposerUtils.differs(i2 & 147, 146))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1243049058);
            }
            // The bits under mask 896 describe this instance: a value of 256, or bit 512 together
            // with ALi(this), forces the cached slots to be rebuilt.
            int i3 = i2 & 896;
            boolean changed2 = ComposerUtils.changedOr(composer, obj, i3 == 256 || ((i2 & 512) != 0 && composer.ALi(this)));
            Object nextSlot = composer.EUR();
            Object obj2 = ComposerEmpty.DEFAULT;
            // The slot is refilled only when the key or instance changed or the slot is empty, and
            // an existing key reuses its CacheState from the map.
            if (changed2 || nextSlot == obj2) {
                Map map = this.cache;
                Object obj3 = map.get(obj);
                if (obj3 == null) {
                    obj3 = new CacheState();
                    map.put(obj, obj3);
                }
                nextSlot = (CacheState) obj3;
                composer.EzV(nextSlot);
            }
            CacheState state = (CacheState) nextSlot;
            boolean changed3 = ComposerUtils.changedOr(composer, obj, i3 == 256 || ((i2 & 512) != 0 && composer.ALi(this)));
            Object nextSlot2 = composer.EUR();
            if (changed3 || nextSlot2 == obj2) {
                // Each rebuild makes a new token object, and only identity with the last element
                // of state.value decides whether this call renders.
                nextSlot2 = BundleUtils2.newObject();
                composer.EzV(nextSlot2);
            }
            boolean changed4 = ComposerUtils.changedEither(composer, state, nextSlot2);
            Object nextSlot3 = composer.EUR();
            if (changed4 || nextSlot3 == obj2) {
                nextSlot3 = ActionStateHelper.rememberOrderedPair(composer, nextSlot2, state, 93);
            }
            _121.A1S(composer, nextSlot3, state, nextSlot2);
            boolean z = i3 == 256 || ((i2 & 512) != 0 && composer.ALk(this));
            Object nextSlot4 = composer.EUR();
            if (z || nextSlot4 == obj2) {
                MiscAction miscAction = new MiscAction(this, 32);
                composer.EzV(miscAction);
                nextSlot4 = miscAction;
            }
            _121.A1Q(composer, nextSlot4);
            if (ListUtils5.getLast(state.value) == nextSlot2) {
                composer.EtM(1069403907);
                // i2 shifted right by 3 is passed as the flags for the content function.
                ChangeTracker2.applyFunction(composer, suspendFunction2, i2 >> 3);
            } else {
                composer.EtM(1069426010);
            }
            if (ChangeTracker2.readBoolFlag(composer, false)) {
                ComposerTracing.traceEnd(2029631863);
            }
        } else {
            composer.Erx();
        }
        ScopeUpdate endRestartGroup = composer.AYy();
        if (endRestartGroup != null) {
            // Holds the original i, this, the function and the key so the composer can run this
            // call again.
            endRestartGroup.block = new DispatchLambda4(i, 58, this, suspendFunction2, obj);
        }
    }
}
