/*
 * Renders the error UI for one login error state inside a restartable group. It records which
 * arguments changed and skips the body when none did; otherwise it picks a display by the state's
 * subtype. Generic, retry and dialog states each reuse a callback held in the composer's
 * remembered slot, and that callback is rebuilt only when an input it captures changes. When the
 * group ends, a restart block built from every argument is stored.
 */
package app.ui;

import android.app.Activity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Shows the UI that matches the given login error state; a null state shows nothing.
 */
public abstract class AccountStateContent {
    /**
     * Each argument owns a three-bit slot in i and i2, with slot n covering bits 3n+1 to 3n+3. The
     * slot order is not the parameter order: errorState 0, activity 1, onRetry 2, onSwitch 3,
     * onResult 4, onAdd 5, onDismiss 6, onBack 7.
     */
    public static final void showAccountState(Activity activity, UiComposer composer, LoginErrorState errorState, Function0 onRetry, Function0 onSwitch, Function0 onAdd, Function0 onDismiss, Function0 onBack, Function1 onResult, int i) {
        int i2;
        ComposeSupport.requireAll(onRetry, onSwitch, onResult);
        ParamChecks.requireAction(onBack);
        composer.startRestartGroup(1207546149);
        // A slot the caller already filled is kept as given; only an empty slot asks the composer
        // whether that argument changed.
        if ((i & 6) == 0) {
            i2 = ChangedBits.changedAt0(composer, errorState) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= SlotBits.instanceChangedAt1(composer, activity);
        }
        if ((i & 0x180) == 0) {
            i2 |= ChangedBits.changedAt2(composer, onRetry);
        }
        if ((i & 0xc00) == 0) {
            i2 |= SlotBits.instanceChangedAt3(composer, onSwitch);
        }
        if ((i & 0x6000) == 0) {
            i2 |= ChangedBits.changedAt4(composer, onResult);
        }
        if ((0x30000 & i) == 0) {
            i2 |= SlotBits.changedAt5(composer, onAdd);
        }
        if ((0x180000 & i) == 0) {
            i2 |= SlotBits.changedAt6(composer, onDismiss);
        }
        if ((0xc00000 & i) == 0) {
            i2 |= SlotBits.instanceChangedAt7(composer, onBack);
        }
        // 0x492493 keeps bit 0 and the lower bit of each of the eight slots, and 4793490 is
        // 0x492492, the same pattern with bit 0 clear.
        if (ComposeSupport.shouldExecute(composer, i2, ComposeSupport.differs(0x492493 & i2, 4793490))) {
            if (ComposerTrace.isTraceInProgress()) {
                ComposerTrace.traceStart(181503316);
            }
            // Read before the branch because the retry branch uses it both as a key for its
            // remembered callback and as a captured value.
            Object deviceConfig = LocalReader.consume(CompositionLocalKeys.DEVICE_CONFIG, (ComposerState) composer);
            if (errorState == null) {
                composer.startReplaceGroup(-638222877);
            } else {
                composer.startReplaceGroup(-638222876);
                if (errorState instanceof LoginErrorGeneric) {
                    composer.startReplaceGroup(-447589920);
                    // 0x4000 within mask 0xe000 is the changed value for onResult's slot, so the
                    // callback is rebuilt when errorState or onResult changes.
                    boolean changed = ComposeSupport.changedOrFlag(composer, errorState, (0xe000 & i2) == 16384);
                    Object it$iv$iv$iv$iv = composer.rememberedValue();
                    if (changed || it$iv$iv$iv$iv == ComposerEmpty.VALUE) {
                        it$iv$iv$iv$iv = new LoginSsoCallback(16, errorState, onResult);
                        composer.updateRememberedValue(it$iv$iv$iv$iv);
                    }
                    // i2 >> 6 & 0x70 moves onSwitch's slot from bits 10 to 12 down to bits 4 to 6,
                    // matching onSwitch's position as showError's third argument.
                    ErrorDisplayUtils.showError(composer, errorState, onSwitch, (Function0) it$iv$iv$iv$iv, i2 >> 6 & 0x70, 8, false);
                } else if (errorState instanceof LoginErrorRetry) {
                    composer.startReplaceGroup(-447342478);
                    // The resolved retry state, not the incoming one, is both shown and captured
                    // by the callback.
                    final LoginErrorRetry retryError = ErrorDisplayUtils.resolveRetry(composer, (LoginErrorRetry) errorState);
                    boolean changed2 = MapUtils.changedAny(composer, activity, deviceConfig, retryError);
                    Object it$iv$iv$iv$iv2 = composer.rememberedValue();
                    if (changed2 || it$iv$iv$iv$iv2 == ComposerEmpty.VALUE) {
                        it$iv$iv$iv$iv2 = new ActionThunk(20, activity, retryError, deviceConfig);
                        composer.updateRememberedValue(it$iv$iv$iv$iv2);
                    }
                    ErrorDisplayUtils.showError(composer, retryError, onSwitch, (Function0) it$iv$iv$iv$iv2, i2 >> 6 & 0x70, 8, false);
                } else if (errorState instanceof LoginErrorNone) {
                    composer.startReplaceGroup(-446733018);
                    // Title, message and button texts come from string resources rather than from
                    // the state, and onBack is the second callback; i2 >> 15 & 0x380 moves
                    // onBack's slot 7 down into bits 7 to 9.
                    ErrorDisplayUtils.showError(composer, new LoginErrorNone(StringLookup.getString(composer, R.string.title_logged_in), StringLookup.getString(composer, R.string.msg_logged_in), StringLookup.getString(composer, R.string.button_default_text), StringLookup.getString(composer, R.string.button_default_not_you_text)), onSwitch, onBack, i2 >> 6 & 0x70 | i2 >> 15 & 0x380, 8, false);
                } else if (errorState instanceof LoginErrorDialog) {
                    composer.startReplaceGroup(-446147118);
                    LoginErrorDialog dialogError = new LoginErrorDialog(StringLookup.getString(composer, R.string.title_logged_in), StringLookup.getString(composer, R.string.msg_logged_in), StringLookup.getString(composer, R.string.button_default_text), StringLookup.getString(composer, R.string.button_default_not_you_text));
                    // The callback is rebuilt when slot 2 or slot 5 flags a change, or when slot 6
                    // (onDismiss) reads exactly 0x100000; these are the three callbacks
                    // StateBinder captures.
                    boolean changed3 = SlotBits.slot2Changed(i2) | SlotBits.slot5Changed(i2) | (0x380000 & i2) == 1048576;
                    Object it$iv$iv$iv$iv3 = composer.rememberedValue();
                    if (changed3 || it$iv$iv$iv$iv3 == ComposerEmpty.VALUE) {
                        it$iv$iv$iv$iv3 = new StateBinder(onRetry, onAdd, onDismiss, 20);
                        composer.updateRememberedValue(it$iv$iv$iv$iv3);
                    }
                    ErrorDisplayUtils.showError(composer, dialogError, onSwitch, (Function0) it$iv$iv$iv$iv3, i2 >> 6 & 0x70, 8, false);
                } else if (errorState instanceof LoginErrorBanner) {
                    // A banner state opens its group but shows nothing.
                    composer.startReplaceGroup(-445336530);
                } else {
                    // Any other subtype fails hard instead of being skipped.
                    GroupErrors.startErrorGroup(composer, -1538458572);
                    throw ComposeSupport.unexpectedState();
                }
                ImageUrlFactory.endReplaceGroup(composer);
            }
            if (GroupErrors.isTraceInProgress(composer)) {
                ComposerTrace.traceEnd(1558663148);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The block is built from the same arguments and the caller's i, not the computed i2.
            endRestartGroup.block = new PickerContentLambda(activity, errorState, onRetry, onSwitch, onAdd, onDismiss, onBack, onResult, i, 0);
        }
    }
}
