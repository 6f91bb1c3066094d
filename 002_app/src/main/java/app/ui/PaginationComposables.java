/*
 * Turns a pagination manager's observed value into a remembered PaginationState, then uses that
 * state to decide what to draw. rememberPaginationState reads the current value from the manager's
 * stateHolder and registers a remembered callback through sideEffectValue. It rebuilds the
 * PaginationState only when that value changes. renderPaginationContent switches on the state's
 * value between an error renderer, a placeholder slot and the caller's content.
 * renderPaginationStates walks the same state to emit list entries: loading rows or the items,
 * then an appending indicator and an error row.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.basel.common.pagination.manager.PaginationManagerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

public abstract class PaginationComposables {
    public static final PaginationState rememberPaginationState(Composer composer, PaginationManagerImpl paginationManager, int i) {
        Object obj;
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.startTracing(-761796115);
        }
        // Only a PaginationInfo value carries items, loading and error details, so any other kind
        // of value leaves paginationInfo null and later leaves the state's info and items null.
        PaginationValue value = (PaginationValue) ComposeHelpers2.createStateHolder(composer, paginationManager.stateHolder, 0).getValue();
        PaginationInfo paginationInfo = value instanceof PaginationInfo ? (PaginationInfo) value : null;
        Unit unit = Unit.INSTANCE;
        boolean changed2 = composer.changedInstance(value);
        // The callback is rebuilt when the value instance changed or the manager counts as
        // changed. For the caller's bits in i: with i & 14 equal to 0, (0 ^ 6) = 6 > 4, so
        // changedInstance is asked. With i & 6 equal to 4 the manager counts as changed without
        // asking. With i & 14 equal to 2 or 6, neither test passes.
        boolean changed = ((i & 14 ^ 6) > 4 && composer.changedInstance(paginationManager) || (i & 6) == 4) | changed2;
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == ComposerEmpty.INSTANCE) {
            obj = new ActionCallback5(12, paginationManager, value);
            composer.updateRememberedValue(obj);
        } else {
            obj = rememberedValue;
        }
        ImageUrlFactory.sideEffectValue(composer, obj, unit);
        boolean changed3 = composer.changed(value);
        Object rememberedValue2 = composer.rememberedValue();
        if (changed3 || rememberedValue2 == ComposerEmpty.INSTANCE) {
            ItemList2 itemList2 = paginationInfo != null ? paginationInfo.items : null;
            // hasItems is true exactly when the value is an EmptyState or a RetryState.
            // renderPaginationStates reads it to emit loading placeholder rows instead of the item
            // list.
            boolean z = value instanceof EmptyState || value instanceof RetryState;
            PaginationState paginationState = new PaginationState();
            paginationState.value = value;
            paginationState.info = paginationInfo;
            paginationState.items = itemList2;
            paginationState.hasItems = z;
            rememberedValue2 = paginationState;
            // This volatile write comes after the four field stores and before recordState, so
            // under the Java memory model those stores happen-before it.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            ((ComposerImpl) composer).recordState(rememberedValue2);
        }
        PaginationState paginationState2 = (PaginationState) rememberedValue2;
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.endTracing(1677655872);
        }
        return paginationState2;
    }

    public static final void renderPaginationContent(Composer composer, Modifier3 modifier, PaginationState paginationState, PaginationSlots paginationSlots, Function0 function0, Function3 lambda, int i) {
        ParameterChecks.checkModifier(modifier);
        ParameterChecks.checkOnRetry(function0);
        composer.startRestartGroup(-1509480844);
        int i2;
        // Each parameter owns a three-bit slot in the flags: 6, 48, 384, 3072 and 24576 mask
        // successive slots. When the caller left a slot's bits at zero, its change state is
        // computed here; otherwise the caller's bits are kept.
        if ((i & 6) == 0) {
            i2 = ChangeTracker.changedFlag2(composer, paginationState) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= CollectionUtils4.bitOf(ComposeChangeBits.readChangedObjectMasked(composer, paginationSlots, i) ? 1 : 0);
        }
        if ((i & 384) == 0) {
            i2 |= ComposeChangeBits.objectChangeFlag128(composer, modifier);
        }
        if ((i & 3072) == 0) {
            i2 |= ComposeChangeBits.objectChangeFlag1024(composer, function0);
        }
        if ((i & 24576) == 0) {
            i2 |= ChangeTracker.changedFlag8192(composer, lambda);
        }
        if (CollectionUtils4.shouldRecompose(composer, i2, ComposeChangeBits.isChangedBitsDifferent(i2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-1109626399);
            }
            PaginationValue paginationValue = paginationState.value;
            if (paginationValue instanceof ErrorInfoBuilder) {
                composer.startReplaceableGroup(-635901542);
                // The shifts line the flags up with the renderer's parameters. i2 >> 6 & 14 moves
                // the modifier's slot (mask 384) into slot 0. i2 >> 3 & 896 moves function0's slot
                // (bits 10–12) to bits 7–9, the third parameter's slot.
                paginationSlots.renderer.invoke(modifier, ((ErrorInfoBuilder) paginationValue).cause, function0, composer, (i2 >> 3 & 896) | (i2 >> 6 & 14));
            } else if (paginationValue instanceof PlaceholderState) {
                composer.startReplaceableGroup(-635786563);
                ImageUrlFactory.renderContent(modifier, composer, paginationSlots.placeholder, i2 >> 6 & 14);
            } else {
                ImageUrlFactory.renderContent(modifier, composer, lambda, ComposeModifierHelpers.skipAndMaskBits(composer, -635725462, i2) | (i2 >> 9 & 112));
            }
            if (ComposerHelpers.isRecomposing(composer)) {
                ComposerTracing.endTracing(-264947748);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart scope gets a block holding every argument plus the caller's flags i.
            endRestartGroup.block = new DoodleOverlayLambda(paginationSlots, function0, paginationState, lambda, modifier, i, 23);
        }
    }

    public static final void showPaginationError(Composer composer, Throwable model, Function1 lambda, int i) {
        composer.startRestartGroup(276850459);
        int i2;
        if ((i & 6) == 0) {
            i2 = ChangeTracker.changedFlag2(composer, model) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= ComposeChangeBits.objectChangeFlag16(composer, lambda);
        }
        if (CollectionUtils4.shouldRecompose(composer, i2, ChangeTracker.changedBitsDiffer(i2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(1433229074);
            }
            MutableState state = MutableStateFactory.rememberStateOf(composer, lambda);
            boolean changed = ComposeHelpers.changedObjectAndInt(composer, model, state);
            Object rememberedValue = composer.rememberedValue();
            // The callback is kept through rememberStateOf. A lambda built from that state and the
            // error is rebuilt when changedObjectAndInt reports a change or nothing is remembered
            // yet.
            if (ComposeLambdaFactory.changedLambda(composer, changed || rememberedValue == ComposerEmpty.INSTANCE ? ComposeLambdaFactory.createLambda(composer, state, model, 59) : rememberedValue, model)) {
                ComposerTracing.endTracing(1856958467);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            ImageUrlFactory.updateScope(endRestartGroup, lambda, model, i, 180);
        }
    }

    /**
     * function02 runs before any entry and function03 after all of them. Entry keys are built from
     * str, and str is also the label used when paginationLabels.text is null.
     */
    public static final void renderPaginationStates(PaginationState paginationState, PaginationLabels paginationLabels, SourceConfig2 sourceConfig2, final PaginationSlots paginationSlots, final String str, Function0 function0, Function0 function02, Function0 function03, Function3 lambda, Function3 lambda2, QuadFunction quadFunction) {
        String str2 = paginationLabels.text;
        String str3 = str2 == null ? str : str2;
        final ItemList2 r2 = paginationState.items;
        PaginationInfo r1 = paginationState.info;
        function02.invoke();
        if (paginationState.hasItems) {
            int i = paginationSlots.loadingCount;
            // loadingCount rows are emitted, each keyed by str and its index; a count of zero
            // emits none.
            for (int i2 = 0; i2 < i; i2++) {
                lambda.invoke(StringUtils.indexedKey(str, "_loading_", i2), str.concat("_loading"), ComposableLambdaFactory.createComposable(new ContentBlock3(paginationSlots, i2, 119), 805480244, true));
            }
        } else if (r2 != null) {
            quadFunction.invoke(r2, str3, paginationLabels.extra, sourceConfig2.enabled);
            if (r1 != null) {
                if (r1.loading) {
                    // While info reports loading, a provided loadMore slot is emitted as a
                    // pagination-loading entry. Otherwise a single appending placeholder row with
                    // index 0 is used.
                    Function2Like function2Like = paginationSlots.loadMore;
                    if (function2Like != null) {
                        lambda2.invoke(str.concat("_pagination_loading"), str.concat("_loading"), function2Like);
                    } else {
                        lambda.invoke(StringUtils.indexedKey(str, "_appending_", 0), str.concat("_loading"), ComposableLambdaFactory.createComposable(new VoicePreviewBinder(paginationSlots, 30), -635594955, true));
                    }
                }

                Throwable th = r1.error;
                if (th != null) {
                    // An error row appears only when the info holds an error and the slots supply
                    // errorRenderer; without a renderer the error adds no entry.
                    final QuadFunction quadFunction2 = paginationSlots.errorRenderer;
                    if (quadFunction2 != null) {
                        lambda2.invoke(str.concat("_pagination_error"), str.concat("_error"), ComposableLambdaFactory.createComposable(new PhotoExportLambda(15, quadFunction2, function0, th), 1099053952, true));
                    }
                }
            }
        }
        function03.invoke();
    }

}
