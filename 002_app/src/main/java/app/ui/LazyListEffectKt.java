/*
 * A restartable Compose-style function that runs a suspend effect over a LazyListState, two
 * callbacks and a boolean. It packs per-parameter change bits into the flags, skips the body when
 * all four are unchanged and the composer allows it, and otherwise remembers a SuspendEffectLambda
 * rebuilt only when a key changes. On restart the scope gets a ChatPrefillLambda holding the same
 * arguments and original flags.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class LazyListEffectKt {
    public static final void LazyListEffect(LazyListState lazyListState, UiComposer composer, Function0 function0, Function0 function02, int flags, boolean z) {
        Preconditions.checkIndex(lazyListState, 0);
        Preconditions.checkIndex(function0, 2);
        Preconditions.checkIndex(function02, 3);
        composer.startRestartGroup(-1551469838);
        // Each parameter owns a group of change bits in the flags.
        int i2;
        // Each group's lower bit means unchanged and its upper bit means changed: 2/4 for
        // lazyListState, 16/32 for z, 128/256 for function0, 1024/2048 for function02. A group the
        // caller already filled is kept as passed.
        if ((flags & 6) == 0) {
            i2 = (composer.changed(lazyListState) ? 4 : 2) | flags;
        } else {
            i2 = flags;
        }
        if ((flags & 48) == 0) {
            i2 |= composer.changed(z) ? 32 : 16;
        }
        if ((flags & 384) == 0) {
            i2 |= composer.changedInstance(function0) ? 256 : 128;
        }
        if ((flags & 3072) == 0) {
            i2 |= composer.changedInstance(function02) ? 2048 : 1024;
        }
        boolean z1 = false;
        // 1171 is bit 0 plus every unchanged bit (1+2+16+128+1024); a result of 1170 means all
        // four are unchanged and bit 0 is clear, which permits skipping.
        if (composer.shouldExecute(i2 & 1, (i2 & 1171) != 1170)) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(1978428921);
            }
            // z reaches the lambda through this remembered holder instead of being a rebuild key
            // on its own.
            MutableState rememberState = StateMemo.rememberState(composer, Boolean.valueOf(z));
            Unit unit = Unit.INSTANCE;
            // Rebuild keys: lazyListState group equals 4, function0 group equals 256, function02
            // group equals 2048, or the holder reports a change. z1 is always false, so the last
            // operand reduces to the 2048 test.
            boolean changed = (i2 & 14) == 4 | ((i2 & 896) == 256 | composer.changed(rememberState)) | ((i2 & 7168) == 2048 ? true : z1);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == ComposerEmpty.EMPTY) {
                rememberedValue = new SuspendEffectLambda(lazyListState, rememberState, function0, function02, null, 11);
                composer.updateRememberedValue(rememberedValue);
            }
            ComposeEffects.runEffect(composer, unit, (EffectBlock) rememberedValue);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-273298035);
            }
        } else {
            // All parameters unchanged, so the earlier output of this group is reused.
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ChatPrefillLambda(lazyListState, function0, function02, flags, 18, z);
        }
    }
}
