/*
 * Compose-style function that keeps a modal bottom sheet sized to its post previews. It reads the
 * root view height and a 150 dp minimum in pixels, then remembers a mutable measured height. It
 * registers a SheetStateObserver on that height as a disposable effect and launches a remembered
 * effect that receives the three callbacks and both sizes. The observer and the launched effect
 * share the measured-height state, and each is rebuilt when the sheet state changes.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.mainactivity.compose.commongraph.destinations.search.TrendInspectorPostPreviewsSheetHeightKt$FitTrendInspectorHalfSheetToPostPreviews$2$1;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import kotlin.jvm.functions.Function0;

public abstract class FitHalfSheetToPreviews {
    public static final void FitHalfSheetToPreviews(UiComposer composer, ModalBottomSheetState sheetState,
            Function0 onExpand, Function0 onCollapse, Function0 onHide, int changed) {
        ArgChecks.checkAllNonNull(onExpand, onCollapse, onHide);
        composer.startRestartGroup(-1765621818);
        int dirty;
        // Slots in dirty, three bits each above the force bit, are sheetState, onExpand,
        // onCollapse and onHide; unset slots are filled from the composer.
        if ((changed & 6) == 0) {
            dirty = ComposeBits.changedFlag(ComposeFlags.changedStable(composer, sheetState, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeFlags.changedSecondArgument(composer, onExpand);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeFlags.changedThirdArg(composer, onCollapse);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeFlags.changedFourthLambda(composer, onHide);
        }
        // dirty & 0x493 keeps the force bit and the low bit of all four slots; 1170 is the value
        // when all four read unchanged, as in 2 + 16 + 128 + 1024.
        if (CollectionUtils4.shouldCompose(composer, dirty, CollectionUtils4.differs(dirty & 0x493, 1170))) {
            if (CompositionTrace.isTracing()) {
                CompositionTrace.beginSection(-162628804);
            }
            // The root height is read on every run of the body, so a new height reaches the effect
            // through its keys.
            int height = ComposeLocals.localView(composer).getRootView().getHeight();
            float minHeightPx = ComposeLocals.localDensity(composer).toPx(150.0F);
            int stateBits = dirty & 0xe;
            // sheetState counts as changed when its slot reads 4, or when bit 8 is set and the
            // composer reports a change; in that case a fresh height state is made through
            // rememberMutableState.
            int stateChanged = stateBits != 4 && ((dirty & 8) == 0 || !composer.changed(sheetState)) ? 0 : 1;
            Object remembered = composer.rememberedValue();
            MutableState measuredHeight = (MutableState) (stateChanged != 0 || remembered == ComposerSentinels.EMPTY
                    ? ChangeFlags.rememberMutableState(composer, null) : remembered);
            boolean observerChanged = composer.changed(measuredHeight)
                    | (stateBits == 4 || (dirty & 8) != 0 && composer.changedInstance(sheetState));
            Object observer = composer.rememberedValue();
            if (observerChanged || observer == ComposerSentinels.EMPTY) {
                observer = new SheetStateObserver(measuredHeight, sheetState, 97);
                composer.updateRememberedValue(observer);
            }
            EffectHelpers.disposableEffect(composer, observer);
            Integer heightKey = height;
            Float minHeightKey = minHeightPx;
            // The effect is rebuilt when any of these changes: the height state, the sheet state,
            // one of the three callbacks, the root height or the minimum height.
            boolean effectChanged = ComposeUtils.changedFloat(composer, minHeightPx,
                    ComposeLocals.changedInt(composer, height,
                    composer.changed(measuredHeight)
                            | (stateBits == 4 || (dirty & 8) != 0 && composer.changedInstance(sheetState))
                            | ComposeFlags.secondArgChanged(dirty) | ComposeFlags.thirdArgChanged(dirty),
                    FlagBits.fourthArgChanged(dirty)));
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == ComposerSentinels.EMPTY) {
                effect = new TrendInspectorPostPreviewsSheetHeightKt$FitTrendInspectorHalfSheetToPostPreviews$2$1(
                        measuredHeight, sheetState, null, onExpand, onHide, onCollapse, minHeightPx, height);
                composer.updateRememberedValue(effect);
            }
            // The sheet state, root height and minimum height are passed alongside the effect as
            // its three keys.
            EffectHelpers.launchTripleEffect(composer, effect, sheetState, heightKey, minHeightKey);
            if (CompositionTrace.isTracing()) {
                CompositionTrace.endSection(-695445721);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new EffectRestarter(changed, 19, onCollapse, onExpand, onHide, sheetState);
        }
    }
}
