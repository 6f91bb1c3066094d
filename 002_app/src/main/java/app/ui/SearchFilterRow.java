/*
 * A Compose function that draws a full-width box holding a search filter chip row, with a
 * fixed-height title overlay when the params carry a title. It packs per-parameter change flags
 * into dirty and skips the body when nothing has changed. Otherwise it resolves defaulted
 * parameters, keeps a remembered float state keyed on params.alpha, and hands callbacks, params
 * and slot content to SearchFilterChip through remembered lambdas. It always closes the restart
 * group and registers a RestartLambda, which can call it again with the same arguments.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class SearchFilterRow {
    public static final void content(ComposerHandle composer, Modifier3 modifier, FilterRowCallbacks callbacks, FilterRowParams params, SlotContent leftSlot, SlotContent rightSlot, QuadFunction filterChipContent, int changed, int defaults) {
        Modifier3 modifier4 = modifier;
        SlotContent leftSlot3 = leftSlot;
        SlotContent rightSlot3 = rightSlot;
        composer.startRestartGroup(-1152263714);
        // Changed-flags of every parameter are packed into dirty; the defaults bits mark omitted parameters
        int dirty;
        // Each parameter has a two-bit field at a three-bit stride (params 6, callbacks 48,
        // modifier 384, filterChipContent 3072, leftSlot 24576, rightSlot 196608). A field is
        // computed only when the caller left it zero.
        if ((changed & 6) == 0) {
            dirty = ComposeGroupHelper.changedBits(ComposeChangeHelper.changedParams(composer, params, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ComposeRememberHelper.changedInstanceBits(composer, callbacks);
        }
        // A defaulted modifier gets its bits set directly and skips the change check. The actual
        // default is filled in after the skip decision.
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= ComposeChangeHelper.modifierChangedBits(composer, modifier);
        }
        if ((changed & 3072) == 0) {
            dirty |= ComposeChangeHelper.instanceChangedBits(composer, filterChipContent);
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= ComposeRememberHelper.changedBits(composer, leftSlot);
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= ComposeChangeHelper.slotChangedBits(composer, rightSlot);
        }
        // If this is false, the whole body is skipped through skipToGroupEnd and the earlier
        // output is kept.
        if (SharedHelpers.shouldRecompose(composer, dirty, ComposeChangeHelper.isDirty(dirty))) {
            if ((defaults & 4) != 0) {
                modifier4 = Modifier3.NONE;
            }
            if ((defaults & 16) != 0) {
                leftSlot3 = DefaultSlots.emptyLeft;
            }
            if ((defaults & 32) != 0) {
                rightSlot3 = DefaultSlots.emptyRight;
            }
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-1593645396);
            }
            float alphaKey = params.alpha;
            boolean alphaChanged = composer.changed(alphaKey);
            Object rememberedAlpha = composer.rememberedValue();
            // A new float state is created when params.alpha has changed or nothing has been
            // remembered yet. Otherwise the stored state object is reused.
            MutableState alphaState = (MutableState) (alphaChanged || rememberedAlpha == ComposerSentinels.EMPTY
                    ? ComposeRememberHelper.rememberValue(composer, ComposeFactories.floatStateOf(alphaKey))
                    : rememberedAlpha);
            Modifier3 modifier5 = ComposeModifierHelpers.fillMaxWidthModifier(modifier4);
            LayoutMeasurePolicy measurePolicy = ComposeFactories.boxMeasurePolicy(false);
            int compoundKeyHash = ComposeNodeHelper.compositeKeyHash(composer);
            ComposerState composerState = (ComposerState) composer;
            CompositionLocals localMap = ComposerState.currentLocalMap(composerState);
            Modifier3 materializedModifier = ModifierChain.chainModifier(composer, modifier5);
            Function0 factory = LayoutNodeFactory.CONSTRUCTOR;
            // Creating the layout node needs an applier, so a missing applier stops composition
            // here.
            if (composerState.applier == null) {
                ComposeNodeHelper.reportInvalidApplier();
                throw PlatformConsts.createAndThrow();
            }
            NodeHelper.createOrReuseNode(composer, composerState, factory);
            NodeUpdater.update(composer, measurePolicy, localMap, materializedModifier, compoundKeyHash);
            String title = params.title;
            boolean hasTitle = SharedHelpers.hasValue(title);
            ChipAppearance chipAppearance = params.chipAppearance;
            ChipContent chipContent = params.chipContent;
            // The chip is shown highlighted when the filter is either active or expanded.
            boolean highlighted = params.active || params.expanded;
            Modifier3 chipModifier;
            // With a title, the chip modifier wraps a remembered interaction source and a
            // remembered select action. The else branch builds the modifier through a separate
            // group helper.
            if (hasTitle) {
                InteractionSourceHandle interactionSource = ComposeFactories.rememberInteractionSource(composer, 251340199);
                Object rememberedAction = composer.rememberedValue();
                chipModifier = ModifierProvider.provide(interactionSource, (Function1) (rememberedAction == ComposerSentinels.EMPTY
                        ? ComposeUtils.rememberModifierSelectAction(composer, 64)
                        : rememberedAction));
                ComposerState.endReplaceGroup(composerState, false);
            } else {
                chipModifier = ComposeUtils.composeGroupModifier(composer, composerState, 251430936, false);
            }
            float horizontalContentPadding = params.spacing;
            float alpha = ComposeUtils.readFloat(alphaState);
            // An indicator is passed only when showIndicator is true and hideIndicator is false,
            // and null is passed otherwise.
            ComposeFloatHolder indicatorHolder = params.showIndicator && !params.hideIndicator ? params.indicatorHolder : null;
            boolean isSelected = params.enabled;
            Function0 onClick = callbacks.onClick;
            ComposableLambdaHandle leadingContent = ComposableLambdas.rememberLambda(composer, new SlotCallbacksLambda(0, leftSlot3, callbacks, params), 205148786);
            ComposableLambdaHandle trailingContent = ComposableLambdas.rememberLambda(composer, new CallbacksSlotLambda(1, callbacks, rightSlot3, params), -478391112);
            SearchFilterChip.searchFilterChipRow(composer, chipModifier, null, indicatorHolder, chipAppearance, null, onClick,
                    ComposableLambdas.rememberLambda(composer, new ParamsCallbacksLambda(4, params, callbacks), 741460127),
                    ComposableLambdas.rememberLambda(composer, new CallbacksStateLambda(4, callbacks, alphaState, params), -974138464),
                    trailingContent, leadingContent, filterChipContent, chipContent, horizontalContentPadding, alpha, 0,
                    ((dirty >> 3) & 0x380) | 0x36c30, 0, highlighted, isSelected);
            // Both branches open a replace group with different keys, so adding or removing the
            // title changes the group structure consistently.
            if (title != null) {
                composer.startReplaceGroup(254123999);
                FixedHeightOverlay.render(composer, null, params.overlayAlpha, title, 0, 4);
            } else {
                composer.startReplaceGroup(254246046);
            }
            if (ComposeGroupHelper.endGroupsAndCheckTrace(composerState, false, true)) {
                ComposeTracing.traceEventEnd(2073186521);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures the resolved modifier and slots together with the
            // original changed and defaults values, so a recomposition call repeats this same
            // call.
            endRestartGroup.updateBlock = new RestartLambda(filterChipContent, callbacks, params, leftSlot3, rightSlot3, modifier4, defaults, changed, 14);
        }
    }
}
