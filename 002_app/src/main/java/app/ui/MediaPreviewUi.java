/*
 * Shows an animated preview for a draft item once its audience data is complete, as checked by
 * canShowPreview. For each draft item, renderMediaPreview remembers a state holder and a nullable
 * state and links them through a disposable effect. It also launches an effect keyed on the
 * holder, the visibility flag and the index. It then creates a layout node whose update receives a
 * dismiss lambda, and animates the preview in only when the caller requests visibility and the
 * state holds a value.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public abstract class MediaPreviewUi {
    /**
     * The fields in dirty hold draftItem, isVisible, onDismiss, index and modifier, in that order.
     * Bit 0x10 of defaults marks the modifier as omitted.
     */
    public static final void renderMediaPreview(UiComposer composer, UiModifier modifier, DraftItem draftItem,
            Function0 onDismiss, int index, int changed, int defaults, boolean isVisible) {
        UiModifier modifier2 = modifier;
        ArgChecks.requireFunction(onDismiss);
        composer.startRestartGroup(1602857201);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeChecks.changedBits0(composer, draftItem) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeFlags.changedBooleanBits1(composer, isVisible);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeChecks.changedBits2(composer, onDismiss);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ChangeFlags.changedIntBits3(composer, index);
        }
        int modifierDefault = defaults & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ChangeBits.changedBits4(composer, modifier);
        }
        RestartScope scope;
        int restartKey;
        // The labeled block lets the early exit and the normal end share a single restart-block
        // assignment. restartKey is 2 for the early exit and 3 for the normal end.
        finish: {
            if (RuntimeHelpers.shouldExecute(composer, dirty, ChangeBits.needsExecution(dirty))) {
                if (modifierDefault != 0) {
                    modifier2 = UiModifier.EMPTY;
                }
                if (ComposeTrace.isEnabled()) {
                    ComposeTrace.beginSection(309401774);
                }
                // A draft item that fails canShowPreview draws nothing. The restart group is still
                // closed, so a later change can run this method again.
                if (!canShowPreview(draftItem)) {
                    if (ComposeTrace.isEnabled()) {
                        ComposeTrace.endSection(-517869268);
                    }
                    scope = composer.endRestartGroup();
                    if (scope != null) {
                        restartKey = 2;
                        break finish;
                    }
                    return;
                }
                // itemBits is draftItem's field. A value of 4 forces a new holder and a new state,
                // dropping the ones kept for the previous item.
                int itemBits = dirty & 0xe;
                boolean itemChanged = RuntimeHelpers.flagEquals(itemBits, 4);
                Object holder = composer.rememberedValue();
                if (itemChanged || holder == RememberSentinel.EMPTY) {
                    // The new holder records the draft item, gets a fresh token and starts
                    // enabled. It is stored through rememberObject rather than
                    // updateRememberedValue.
                    PreviewStateHolder newHolder = new PreviewStateHolder();
                    holder = newHolder;
                    newHolder.author = draftItem;
                    newHolder.token = RuntimeHelpers.newToken();
                    newHolder.enabled = true;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    ((UiComposerImpl) composer).rememberObject(holder);
                }
                boolean stateChanged = RuntimeHelpers.flagEquals(itemBits, 4);
                Object rememberedState = composer.rememberedValue();
                MutableState state = (MutableState) (stateChanged || rememberedState == RememberSentinel.EMPTY
                        ? ChangeChecks.rememberState(composer, null) : rememberedState);
                // The effect lambda is rebuilt when the identity of the holder or the state
                // changes. The disposable effect itself is keyed on the holder.
                boolean effectChanged = ChangeFlags.changedEither(composer, holder, state);
                Object effect = composer.rememberedValue();
                if (effectChanged || effect == RememberSentinel.EMPTY) {
                    effect = new PreviewStateLambda(17, holder, state);
                    composer.updateRememberedValue(effect);
                }
                ComposeSupport.disposableEffect(composer, effect, holder);
                Boolean visibleKey = isVisible;
                Integer indexKey = index;
                // The launch lambda captures the holder, onDismiss, the index and isVisible, so a
                // change in any of their fields rebuilds it. Its keys are the holder and the boxed
                // isVisible and index values.
                boolean flagsChanged = ChangeFlags.isSlot1Changed(dirty) | ChangeBits.slot3Changed(dirty);
                int dismissBits = dirty & 0x380;
                boolean launchChanged = RuntimeHelpers.changedOrAny(composer, holder, flagsChanged,
                        FlagChecks.isSlot2Changed(dismissBits));
                Object launch = composer.rememberedValue();
                if (launchChanged || launch == RememberSentinel.EMPTY) {
                    launch = new PreviewLaunchLambda(holder, onDismiss, null, index, 2, isVisible);
                    composer.updateRememberedValue(launch);
                }
                LaunchedEffects.launch(composer, launch, holder, visibleKey, indexKey);
                boolean dismissChanged = FlagChecks.isSlot2Changed(dismissBits);
                Object dismiss = composer.rememberedValue();
                if (dismissChanged || dismiss == RememberSentinel.EMPTY) {
                    dismiss = new DismissLambda(onDismiss, 7);
                    composer.updateRememberedValue(dismiss);
                }
                // If the applier is null, the method throws before any node is created. Otherwise
                // the node is created first and then updated with the dismiss lambda, the current
                // locals, the materialized modifier and the composite key.
                int compositeKey = NodeHelpers.currentCompositeKey(composer);
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                LocalMap locals = UiComposerImpl.currentLocals(composerImpl);
                UiModifier materialized = ModifierMaterializer.materialize(composer, modifier2);
                Function0 factory = NodeFactories.CONSTRUCTOR;
                if (composerImpl.applier == null) {
                    NodeHelpers.invalidApplier();
                    throw ComposeErrors.createAndThrow();
                }
                NodeCreation.createNode(composer, composerImpl, factory);
                NodeUpdater.update(composer, dismiss, locals, materialized, compositeKey);
                boolean visible;
                // The preview is visible only when isVisible is true and the state holds a value.
                // For example, isVisible true with a null state value gives visible false.
                if (isVisible) {
                    Object value = state.getValue();
                    visible = true;
                    if (value == null) {
                        visible = false;
                    }
                } else {
                    visible = false;
                }
                AnimatedVisibilityHelpers.show(Transitions.enter(), Transitions.exit(), composer,
                        ComposableLambdas.create(composer, new PreviewContentLambda(state, 2), 1293518144), visible);
                if (ComposeTrace.closeNodeTraced(composerImpl)) {
                    ComposeTrace.endSection(-784001112);
                }
            } else {
                composer.skipToGroupEnd();
            }
            scope = composer.endRestartGroup();
            if (scope == null) {
                return;
            }
            restartKey = 3;
        }
        scope.updateBlock = new MediaPreviewRestartLambda(modifier2, onDismiss, draftItem, index, changed, defaults,
                restartKey, isVisible);
    }

    /**
     * A preview needs a non-null audience with at least one item and positive width, height,
     * ratio, maxCount and minCount. For example, a null audience or a width of 0 both give false.
     */
    public static final boolean canShowPreview(DraftItem draftItem) {
        Audience audience = draftItem.audience;
        return audience != null && !audience.items.isEmpty() && audience.width > 0 && audience.height > 0
                && audience.ratio > 0.0 && audience.maxCount > 0 && audience.minCount > 0;
    }
}
