/*
 * A composable that shows a modal bottom sheet whose body is built from a list of items and a
 * callback. It tracks which of its three arguments changed and skips all work when none did.
 * Otherwise it remembers a list scroll state, a coroutine scope and a sheet-state callback, then
 * hands them to BottomSheetWithHeight. On exit it registers a restart block built from the same
 * arguments and flags.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;

import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ModalSheetComposables {
    public static final void showSheetContent(Composer composer, ModalBottomSheetState modalBottomSheetState, Function1 function1, ItemList2 itemList2, int i) {
        composer.startRestartGroup(-1343210790);
        int i2;
        // Each mask covers the change state of one argument as passed by the caller. Only when the
        // caller left it unset is that argument compared here and its bits merged into i2.
        if ((i & 6) == 0) {
            i2 = ChangeBits.forChanged(ComposerChecks.isChanged(composer, modalBottomSheetState, i) ? 1 : 0) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= ChangeTracker.changedBits(composer, itemList2);
        }
        if ((i & 384) == 0) {
            i2 |= ChangeTracker.changedInstanceBits(composer, function1);
        }
        // Skips the body when none of the inputs changed.
        if (ComposerUtils.shouldExecute(composer, i2, ComposerUtils.notEqual(i2 & 147, 146))) {
            if (StrictModeDependentOnObservedSizeKt.isTraceInProgress()) {
                StrictModeDependentOnObservedSizeKt.traceEventStart(-2004810103);
            }
            LazyListState lazyListStateRememberLazyListState = LazyListStateFactory.rememberLazyListState(composer, 0, 0, 3);
            Object objRememberedValue = composer.rememberedValue();
            Object obj = ComposerEmpty.EMPTY;
            Object sessionOr = ComposerFlags.rememberSessionOr(composer, objRememberedValue, obj);
            CoroutineScope coroutineScope = (CoroutineScope) sessionOr;
            String moduleNameFromLocal = ActionStateHelper.getModuleNameFromLocal(composer, MessageKey.LOCAL);
            // The sheet-state callback is rebuilt when the scope changed, or when the sheet state
            // is known or found to have changed; otherwise the remembered one is reused.
            boolean zChangedInstance = composer.changed(coroutineScope) | ((i2 & 14) == 4 || ((i2 & 8) != 0 && composer.changed(modalBottomSheetState)));
            Object objRememberedValue2 = composer.rememberedValue();
            // ComposerEmpty.EMPTY means nothing is remembered yet, so the callback is built on
            // first composition.
            if (zChangedInstance || objRememberedValue2 == obj) {
                objRememberedValue2 = ActionStateHelper.rememberSheetState(composer, modalBottomSheetState, coroutineScope, 40);
            }
            Function0 function0 = (Function0) objRememberedValue2;
            // The content lambda captures the callback's inputs, the scroll state, the items and
            // the scope, so the sheet body works with the same remembered objects.
            ViewUtils.BottomSheetWithHeight(composer, modalBottomSheetState, moduleNameFromLocal, function0, ComposableLambdaFactory.composableLambda(composer, new SheetContentLambda(3, function1, modalBottomSheetState, lazyListStateRememberLazyListState, itemList2, coroutineScope), 930039230), IteratorUtils.packLeftShift3Mask70(i2, 8 << 3));
            if (StrictModeDependentOnObservedSizeKt.isTraceInProgress()) {
                StrictModeDependentOnObservedSizeKt.traceEventEnd(1534529952);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        // Only a non-null restart scope gets the block that re-invokes this method.
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = ScopeUpdateLambda.create(function1, modalBottomSheetState, itemList2, i, 29);
        }
    }
}
