/*
 * Adjusts a window's system bars for a modal bottom sheet and connects the sheet's back, dismiss
 * and dialog-window side effects to Compose. saveWindowState reads the window's light-bar flags,
 * bar colours and, on API 29 and later, contrast enforcement, then clears them and can copy
 * light-bar settings from a reference window; the values read before any change travel in the
 * returned WindowState. The three composables follow one pattern: build a dirty mask of changed
 * parameters, skip the body when nothing relevant changed, otherwise remember an effect object
 * keyed on its inputs and hand it to an effect runner, then register a restart block that calls
 * the function again with the same arguments.
 */
package app.ui;

import android.app.Activity;
import android.os.Build;
import android.view.ViewParent;
import android.view.Window;

import androidx.compose.runtime.MutableState;

import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import kotlin.jvm.functions.Function0;

public abstract class ModalBottomSheetWindowUtils {
    /**
     * Every value that is later overwritten is read first, so the WindowState holds the window's
     * settings from before this call together with the helper that changed them.
     */
    public static final WindowState saveWindowState(Window window, Window referenceWindow) {
        WindowInsetsHelper insetsHelper = InteropUtils.createWindowHost(window);
        WindowInsetsController controller = insetsHelper.controller;
        boolean statusLight = controller.getStatusLight();
        boolean navLight = controller.getNavLight();
        int statusBarColor = window.getStatusBarColor();
        int navigationBarColor = window.getNavigationBarColor();
        int sdk = Build.VERSION.SDK_INT;
        Boolean statusContrast = null;
        Boolean navContrast = null;
        // The contrast getters and setters exist only from API 29, so below that level both fields
        // stay null to record that nothing was read.
        if (sdk >= 29) {
            statusContrast = Boolean.valueOf(window.isStatusBarContrastEnforced());
            navContrast = Boolean.valueOf(window.isNavigationBarContrastEnforced());
        }
        window.addFlags(Integer.MIN_VALUE);
        // Below API 35 both bar colours are set to 0 (fully transparent) and contrast enforcement
        // is turned off where the API allows it; from API 35 the colours are left as they are and
        // only contrast enforcement is turned off.
        if (sdk < 35) {
            window.setStatusBarColor(0);
            window.setNavigationBarColor(0);
            if (sdk >= 29) {
                window.setStatusBarContrastEnforced(false);
                window.setNavigationBarContrastEnforced(false);
            }
        } else {
            window.setStatusBarContrastEnforced(false);
            window.setNavigationBarContrastEnforced(false);
        }
        // With a reference window, its controller's light status and navigation flags are copied
        // onto this window's helper; with null, this window keeps its own light flags.
        if (referenceWindow != null) {
            WindowInsetsController referenceController = InteropUtils.createWindowHost(referenceWindow).controller;
            insetsHelper.setStatusLight(referenceController.getStatusLight());
            insetsHelper.setNavLight(referenceController.getNavLight());
        }
        return new WindowState(window, insetsHelper, statusContrast, navContrast, statusBarColor, navigationBarColor,
                statusLight, navLight);
    }

    /**
     * Remembers a BackHandlerEffect built from the latest onBack, the sheet state and enabled, and
     * runs it through EffectRunner.launchedEffect keyed on the two values read from the sheet and
     * on enabled.
     */
    public static final void ModalBottomSheetBackHandler(Composer composer, ModalBottomSheetState sheetState,
            Function0 onBack, int changed, boolean enabled) {
        Intrinsics.checkNotNullParam2(onBack);
        composer.startRestartGroup(-2140939409);
        int dirty;
        // Each parameter has its own bit slot in changed; when a slot is zero the caller gave no
        // information, so the composer is asked and the answer is merged into dirty, otherwise the
        // caller's bits are used as they are.
        if ((changed & 6) == 0) {
            dirty = ChangeTracker2.changedBits(InstanceChanges.changedOrUncertain(composer, sheetState, changed) ? 1 : 0)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= PrimitiveChanges.changedBooleanAt1(composer, enabled);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeFlags.changedInstanceAt2(composer, onBack);
        }
        boolean sheetChanged = false;
        // When the masked dirty bits show no change and the composer allows skipping, the body is
        // not run and skipToGroupEnd keeps the previous output.
        if (ChangeTracker.shouldExecute(composer, dirty, ChangeTracker.differs(dirty & 0x93, 146))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(2028531418);
            }
            // The MutableState, not the raw lambda, goes into the effect, so a new onBack instance
            // does not by itself rebuild the effect through this argument.
            MutableState onBackState = UpdatedStates.current(composer, onBack);
            SheetVisibility currentValue = sheetState.A01();
            SheetVisibility targetValue = sheetState.A02();
            Boolean enabledKey = enabled;
            // The sheet state counts as changed when its dirty slot reads 4, or when bit 8 is set
            // and the composer reports a different instance.
            boolean effectChanged = ComposeUtils.changedOrAny(composer, onBackState,
                    PrimitiveChanges.hasBooleanChanged(dirty),
                    (dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(sheetState) ? true : sheetChanged);
            Object effect = composer.rememberedValue();
            // EmptyMarker19.empty means the slot was never written, so the first composition
            // always builds the effect.
            if (effectChanged || effect == EmptyMarker19.empty) {
                effect = new BackHandlerEffect(onBackState, sheetState, null, 5, enabled);
                composer.updateRememberedValue(effect);
            }
            EffectRunner.launchedEffect(composer, effect, currentValue, targetValue, enabledKey);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1994621158);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when no recomposition scope was recorded; otherwise the
        // restart block re-invokes this function with the same sheet state, callback, enabled
        // value and original changed mask.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new BackHandlerRestart(changed, 26, sheetState, onBack, enabled);
        }
    }

    /**
     * Keeps visible, onDismiss and onShow in remembered states and runs a DismissHandlerEffect
     * keyed only on the sheet state.
     */
    public static final void ModalBottomSheetDismissHandler(Composer composer, ModalBottomSheetState sheetState,
            Function0 onDismiss, Function0 onShow, int changed, boolean visible) {
        Intrinsics.checkNotNullParam2(onDismiss);
        Intrinsics.checkNotNullParam3(onShow);
        composer.startRestartGroup(-1122172510);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeTracker2.changedBits(InstanceChanges.changedOrUncertain(composer, sheetState, changed) ? 1 : 0)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= PrimitiveChanges.changedBooleanAt1(composer, visible);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeFlags.changedInstanceAt2(composer, onDismiss);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= InstanceChanges.changedInstanceAt3(composer, onShow);
        }
        boolean sheetChanged = false;
        if (ChangeTracker.shouldExecute(composer, dirty, ChangeTracker.differs(dirty & 0x493, 1170))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-279155458);
            }
            // Visible becomes a MutableState so the effect, which is keyed only on the sheet
            // state, can read the newest value without being restarted.
            MutableState visibleState = ComposeUtils.rememberUpdatedBoolean(composer, visible);
            MutableState onDismissState = UpdatedStates.current(composer, onDismiss);
            MutableState onShowState = UpdatedStates.current(composer, onShow);
            // The effect object is rebuilt when any of the three state holders or the sheet
            // instance changed, even though the running effect's key stays the sheet state.
            boolean effectChanged = InstanceChanges.changedAny(composer, onDismissState, onShowState,
                    composer.changed(visibleState),
                    (dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(sheetState) ? true : sheetChanged);
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == EmptyMarker19.empty) {
                effect = new DismissHandlerEffect(onShowState, visibleState, sheetState, onDismissState, null, 20);
                composer.updateRememberedValue(effect);
            }
            ImageUrlFactory.launchedEffect(composer, effect, sheetState);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-80720418);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new DismissHandlerRestart(onDismiss, onShow, sheetState, changed, 21, visible);
        }
    }

    /**
     * Finds the dialog window behind the current view and the host activity's window, runs a
     * DialogWindowDisposable over the pair, and composes content inside a composable lambda handed
     * to provideLocator.
     */
    public static final void DialogWindowEffect(Composer composer, SuspendFunction2 content, int changed) {
        composer.startRestartGroup(-703440138);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.changedInstanceAt0(composer, content) | changed;
        } else {
            dirty = changed;
        }
        if (ChangeTracker.shouldExecute(composer, dirty, PrimitiveChanges.paramsChanged1(dirty))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1833266961);
            }
            ViewParent parent = CompositionQueries.currentParent(composer);
            boolean isParentView = parent instanceof ParentView;
            Window activityWindow = null;
            ParentView parentView;
            Window dialogWindow;
            // The dialog window is available only when the composition's parent view is a
            // ParentView; any other parent leaves it null.
            if (isParentView && (parentView = (ParentView) parent) != null) {
                dialogWindow = parentView.getDialogWindow();
            } else {
                dialogWindow = null;
            }
            // A context that is not an Activity leaves activityWindow null, so the disposable may
            // receive null for either window.
            Activity activity = (Activity) ContextUtil.castOrNull(SessionProvider5.getContext(composer), Activity.class);
            if (activity != null) {
                activityWindow = activity.getWindow();
            }
            boolean windowsChanged = PrimitiveChanges.changedEither(composer, dialogWindow, activityWindow);
            Object effect = composer.rememberedValue();
            // The disposable is rebuilt when either window differs from the previous composition;
            // the same pair also keys disposableEffect, so a new pair disposes the old effect.
            if (windowsChanged || effect == EmptyMarker19.empty) {
                effect = new DialogWindowDisposable(dialogWindow, activityWindow, 11);
                composer.updateRememberedValue(effect);
            }
            EffectRunner.disposableEffect(composer, effect, dialogWindow, activityWindow);
            ComposeStateLocator.provideLocator(composer,
                    ComposableLambdaFactory.composableLambda(composer, new ResendChange10(content, 4), -1473452683), 6);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-307387045);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block captures content and the original changed mask so a recomposition
            // replays this call unchanged.
            ComposeUtils.setRestartBlock(scopeUpdate, content, changed, 40);
        }
    }
}
