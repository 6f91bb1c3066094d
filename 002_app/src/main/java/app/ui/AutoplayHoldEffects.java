/*
 * A Compose restart-group function that installs an autoplay hold effect driven by provider
 * lambdas and hold callbacks. It first builds a change bitmask for its arguments and skips the
 * body when nothing relevant changed. Otherwise it substitutes remembered defaults for callbacks
 * that were not supplied, wraps every input in remembered MutableState, builds one HoldCallbacks
 * from StateReaders and a HoldObserver around it, then registers one disposable effect and two
 * launched effects keyed on a cleanup target read from the composition. The remembered-value reads
 * happen in a fixed order, so that order must be preserved.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.feed.video.BackAtTopAutoplayHoldKt$BackAtTopAutoplayHoldEffect$6$1;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class AutoplayHoldEffects {
    public static final void applyHoldEffect(GroupComposer composer, Function0 atTopProvider, Function0 activeProvider,
            Function0 playingProvider, Function0 visibleProvider, Function0 enabledProvider, Function0 onHoldStart,
            Function0 onHoldEnd, Function0 resumedProvider, Function1 onHoldChanged, int changedFlags,
            int defaultFlags) {
        // These locals may be swapped for remembered defaults further down, and the final values
        // are what the restart block captures at the end.
        Object holdChangedCallback = onHoldChanged;
        Object holdStartCallback = onHoldStart;
        Object holdEndCallback = onHoldEnd;
        KotlinChecks.checkAllNotNull(atTopProvider, activeProvider, playingProvider, visibleProvider);
        ParamChecks.checkNotNull(enabledProvider);
        ParamChecks.checkNotNullParam(resumedProvider);
        composer.startRestartGroup(1099695271);
        // Record which arguments changed since the last composition.
        int dirty = changedFlags;
        // Each argument owns a small bit slot in dirty. When the caller left that slot at zero,
        // the composer is asked: for atTopProvider, 4 means changed and 2 means unchanged; the
        // later arguments follow the same pattern at higher bits.
        if ((changedFlags & 6) == 0) {
            if (composer.changed(atTopProvider)) {
                dirty |= 4;
            } else {
                dirty |= 2;
            }
        }
        if ((changedFlags & 48) == 0) {
            dirty |= composer.changed(activeProvider) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            dirty |= composer.changed(playingProvider) ? 256 : 128;
        }
        if ((changedFlags & 3072) == 0) {
            dirty |= composer.changed(visibleProvider) ? 2048 : 1024;
        }
        if ((changedFlags & 24576) == 0) {
            dirty |= composer.changed(enabledProvider) ? 16384 : 8192;
        }
        // Bits 32, 64 and 128 of defaultFlags mark onHoldChanged, onHoldStart and onHoldEnd as not
        // supplied. Their slots are then filled outright instead of being compared.
        int holdChangedDefault = defaultFlags & 32;
        if (holdChangedDefault == 0) {
            if ((196608 & changedFlags) == 0) {
                dirty |= composer.changed(onHoldChanged) ? 131072 : 65536;
            }
        } else {
            dirty |= 196608;
        }
        int holdStartDefault = defaultFlags & 64;
        if (holdStartDefault == 0) {
            if ((1572864 & changedFlags) == 0) {
                dirty |= composer.changed(onHoldStart) ? 1048576 : 524288;
            }
        } else {
            dirty |= 1572864;
        }
        int holdEndDefault = defaultFlags & 128;
        if (holdEndDefault == 0) {
            if ((changedFlags & 12582912) == 0) {
                dirty |= composer.changed(onHoldEnd) ? 8388608 : 4194304;
            }
        } else {
            dirty |= 12582912;
        }
        if ((changedFlags & 100663296) == 0) {
            dirty |= composer.changed(resumedProvider) ? 67108864 : 33554432;
        }
        // When the masked dirty bits show nothing that needs a rerun, the else branch calls
        // skipToGroupEnd and keeps the previous composition.
        if (ComposerUtils.shouldExecute(composer, dirty, ComposerUtils.differs(dirty & 0x2492493, 38347922))) {
            // Substitute remembered defaults for callbacks that were not supplied.
            if (holdChangedDefault != 0) {
                // The default callback is created on first composition only, when the slot still
                // holds ComposeSentinel.EMPTY; later compositions reuse the stored instance.
                holdChangedCallback = composer.rememberedValue();
                if (holdChangedCallback == ComposeSentinel.EMPTY) {
                    holdChangedCallback = new SwitchCallback(338);
                    composer.updateRememberedValue(holdChangedCallback);
                }
            }
            if (holdStartDefault != 0) {
                holdStartCallback = composer.rememberedValue();
                if (holdStartCallback == ComposeSentinel.EMPTY) {
                    holdStartCallback = new SwitchAction(177);
                    composer.updateRememberedValue(holdStartCallback);
                }
            }
            if (holdEndDefault != 0) {
                holdEndCallback = composer.rememberedValue();
                if (holdEndCallback == ComposeSentinel.EMPTY) {
                    holdEndCallback = new SwitchAction(178);
                    composer.updateRememberedValue(holdEndCallback);
                }
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(-202686600);
            }
            LocalKey ownerKey = BuyDialog.key;
            GroupComposerImpl composerImpl = (GroupComposerImpl) composer;
            // The cleanup target comes from the composition through LocalValues.consume with
            // BuyDialog.key. It is a key for all three effects below, so a new target restarts
            // them.
            CleanupTarget cleanupTarget = (CleanupTarget) LocalValues.consume(ownerKey, composerImpl);
            // Each input is wrapped in a remembered state object so the long-lived callbacks below
            // read it through state instead of capturing one lambda instance.
            MutableState holdChangedState = StateHolder3.rememberState(composer, holdChangedCallback);
            MutableState atTopState = StateHolder3.rememberState(composer, atTopProvider);
            MutableState activeState = StateHolder3.rememberState(composer, activeProvider);
            MutableState playingState = StateHolder3.rememberState(composer, playingProvider);
            MutableState visibleState = StateHolder3.rememberState(composer, visibleProvider);
            MutableState enabledState = StateHolder3.rememberState(composer, enabledProvider);
            MutableState resumedState = StateHolder3.rememberState(composer, resumedProvider);
            MutableState holdStartState = StateHolder3.rememberState(composer, holdStartCallback);
            MutableState holdEndState = StateHolder3.rememberState(composer, holdEndCallback);
            Object objRememberedValue = composer.rememberedValue();
            Object empty = ComposeSentinel.EMPTY;
            // HoldCallbacks is built only when its slot is empty and is never rebuilt afterwards.
            // It reads every input through a StateReader over the states above.
            if (objRememberedValue == empty) {
                StateReader atTopReader = new StateReader(atTopState, 336);
                StateReader activeReader = new StateReader(activeState, 337);
                StateReader playingReader = new StateReader(playingState, 338);
                StateReader visibleReader = new StateReader(visibleState, 339);
                StateReader enabledReader = new StateReader(enabledState, 340);
                StateReader resumedReader = new StateReader(resumedState, 341);
                NoOpCallback noOpCallback = NoOpCallback.INSTANCE;
                StateReader holdStartReader = new StateReader(holdStartState, 342);
                StateReader holdEndReader = new StateReader(holdEndState, 343);
                objRememberedValue = new HoldCallbacks(atTopReader, activeReader, playingReader, visibleReader,
                        enabledReader, resumedReader, noOpCallback, holdStartReader, holdEndReader);
                composerImpl.storeRememberedValue(objRememberedValue);
            }
            HoldCallbacks holdCallbacks = (HoldCallbacks) objRememberedValue;
            boolean zChangedInstance = composer.changedInstance(holdCallbacks);
            Object holdObserver = composer.rememberedValue();
            // A new HoldObserver, with a fresh ValueHolder4 starting at 0, is built whenever the
            // HoldCallbacks instance changes or on first composition.
            if (zChangedInstance || holdObserver == empty) {
                ValueHolder4 valueHolder = new ValueHolder4(0);
                holdObserver = new HoldObserver(activeState, holdChangedState, holdCallbacks, valueHolder);
                composerImpl.storeRememberedValue(holdObserver);
            }
            // The disposable-effect block is rebuilt when the cleanup target, observer or
            // callbacks change, so it never holds an outdated reference. The effect itself is
            // keyed on the target and observer.
            boolean zChanged = composer.changedInstance(cleanupTarget) | composer.changed(holdObserver)
                    | composer.changed(holdCallbacks);
            Object objRememberedValue3 = composer.rememberedValue();
            if (zChanged || objRememberedValue3 == empty) {
                objRememberedValue3 = new SwitchLambda15(5, holdCallbacks, cleanupTarget, holdObserver);
                composer.updateRememberedValue(objRememberedValue3);
            }
            ComposeEffects.disposableEffect(composer, cleanupTarget, holdObserver, (Function1) objRememberedValue3);
            // The first launched effect is keyed on the cleanup target and callbacks; its
            // HoldCoroutine is recreated when either changes.
            boolean zChanged2 = composer.changed(holdCallbacks) | composer.changedInstance(cleanupTarget);
            Object objRememberedValue4 = composer.rememberedValue();
            if (zChanged2 || objRememberedValue4 == empty) {
                objRememberedValue4 = new HoldCoroutine(cleanupTarget, holdCallbacks, null, 13);
                composer.updateRememberedValue(objRememberedValue4);
            }
            ComposeEffects.launchEffect(composer, cleanupTarget, holdCallbacks, (EffectBlock) objRememberedValue4);
            // The second launched effect also reads the enabled, playing, visible and hold-start
            // states, so it is rebuilt whenever any of those state instances changes.
            boolean zChangedInstance2 = composer.changedInstance(enabledState) | composer.changedInstance(playingState)
                    | composer.changedInstance(visibleState) | composer.changedInstance(holdStartState)
                    | composer.changed(holdCallbacks) | composer.changedInstance(cleanupTarget);
            Object objRememberedValue5 = composer.rememberedValue();
            if (zChangedInstance2 || objRememberedValue5 == empty) {
                objRememberedValue5 = new BackAtTopAutoplayHoldKt$BackAtTopAutoplayHoldEffect$6$1(enabledState,
                        playingState, visibleState, holdStartState, holdCallbacks, cleanupTarget, null);
                composerImpl.storeRememberedValue(objRememberedValue5);
            }
            ComposeEffects.launchEffect(composer, cleanupTarget, holdCallbacks, (EffectBlock) objRememberedValue5);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1747383810);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope gets an update block that captures every argument (with defaults
        // already substituted) plus both flag words, so a restart of this group can call it again.
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateBlock = new ScopeUpdater(playingProvider, holdEndCallback,
                    resumedProvider, holdChangedCallback, enabledProvider, visibleProvider, holdStartCallback,
                    atTopProvider, activeProvider, changedFlags, defaultFlags, 1);
        }
    }
}
