/*
 * Starts a side effect tied to a chat list's scroll state, screen name and entry point, without
 * emitting any UI. The effect object is remembered and rebuilt when the local info, the offset or
 * any parameter changes. It is then launched with five keys: the list state, screen name, entry
 * point, a 24-unit offset converted to pixels, and the current local info. The method follows the
 * Compose restart-group pattern and registers a restart block with the same arguments.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;

public abstract class LazyListStateEffect {
    public static final void render(LazyListState lazyListState, Composer composer, ChatEntryPoint chatEntryPoint, ChatScreenName chatScreenName, int i) {
        Preconditions.checkNotNullAt(lazyListState, 0);
        composer.startRestartGroup(1335061438);
        int i2;
        if ((i & 6) == 0) {
            i2 = HashUtils3.changedState(composer, lazyListState) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= ComposerHelpers.changedBitForObjectD(composer, chatScreenName);
        }
        if ((i & 384) == 0) {
            // The entry point's change bits come from its ordinal, so enum values are compared by
            // position.
            i2 |= ComposerHelpers2.changedMaskFor(composer, chatEntryPoint.ordinal());
        }
        // The body runs unless the masked bits equal 146, which means all three slots report their
        // parameters as unchanged and the force bit is clear.
        if (CollectionUtils4.shouldCompose(composer, i2, CollectionUtils4.differs(i2 & 147, 146))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1462810165);
            }
            Object[] objArr = new Object[5];
            objArr[0] = lazyListState;
            objArr[1] = chatScreenName;
            objArr[2] = chatEntryPoint;
            LocalInfo localInfo = CompositionLocals.currentLocalInfo(composer);
            // The offset scales with screen density; for example, at a density of 2.5, 24 rounds
            // to 60 pixels.
            int offsetPx = ComposeModifierKt.currentDensity(composer).roundToPx(24.0f);
            objArr[3] = offsetPx;
            objArr[4] = localInfo;
            boolean invalid = CollectionUtils4.changedAll(composer, localInfo, ComposerHelpers2.lowBitsEqual(i2, 4), composer.changed(offsetPx)) | ComposerHelpers2.slot1Changed(i2) | ComposeModifierKt.slot2Changed(i2);
            Object effect = composer.rememberedValue();
            // A new StageContinuation is created only when something it captures changed or
            // nothing is remembered yet.
            if (invalid || effect == EmptyMarker19.EMPTY) {
                effect = new StageContinuation(localInfo, chatScreenName, chatEntryPoint, lazyListState, null, offsetPx, 9);
                composer.updateRememberedValue(effect);
            }
            ComposeScopes.launchEffect(composer, effect, objArr);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(515581950);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = ScopeUpdateLambda.create(lazyListState, chatEntryPoint, chatScreenName, i, 52);
        }
    }
}
