/*
 * Composes a status card from a ComposeCardHolder, depending on its shape: EmptyList.INSTANCE, a
 * ScreenBState, or a MediaSourceWithList with a null section draws nothing. A MediaSourceWithList
 * holding a ComposeCardModel emits a layout node with an action row and an image-with-text entry.
 * That entry's Function0 comes from RememberedActions.rememberAction over the model and the
 * suspend function. Any other holder type throws. Every exit ends the restart group and, when a
 * scope is returned, attaches a DispatchLambda6 with the original flags, the holder, the function
 * and the resolved modifier, plus an int that differs by exit path.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public abstract class StatusSectionRenderer {
    public static final void renderStatus(Composer composer, Modifier3 modifier3, ComposeCardHolder composeCardHolder, SuspendFunction2 suspendFunction2, int i, int i2) {
        Modifier3 modifier = modifier3;
        composer.startRestartGroup(-1586323450);
        int flags;
        // Slots are card holder (6), function (0x30) and modifier (0x180); bit 4 of i2 marks the
        // modifier as omitted.
        if ((i & 6) == 0) {
            flags = ComposeParams.changedFlagsSlot0(composer, composeCardHolder) | i;
        } else {
            flags = i;
        }
        if ((i & 0x30) == 0) {
            flags |= ComposeParamFlags.instanceFlagsSlot1(composer, suspendFunction2);
        }
        int defaultModifier = i2 & 4;
        if (defaultModifier != 0) {
            flags |= 0x180;
        } else if ((i & 0x180) == 0) {
            flags |= ComposeParamFlags.changedFlagsSlot2(composer, modifier3);
        }
        ScopeUpdate scopeEndRestartGroup;
        DispatchLambda6 restartBlock;
        // The labeled block lets the rendering path break out to the shared epilogue used after a
        // skip, while the two empty cases end the group and return on their own.
        content: {
            if (ComposeGroups.shouldExecute(composer, flags, ComposeParamFlags.hasChangedThreeParams(flags))) {
                if (defaultModifier != 0) {
                    modifier = Modifier3.companion;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(2132460535);
                }
                int key;
                // The EmptyList and ScreenBState checks run before the MediaSourceWithList test,
                // and a holder matching none of them reaches noWhenBranchMatched.
                if (!composeCardHolder.equals(EmptyList.INSTANCE) && !(composeCardHolder instanceof ScreenBState)) {
                    if (!(composeCardHolder instanceof MediaSourceWithList)) {
                        throw ComposeGroups.noWhenBranchMatched();
                    }
                    ComposeCardModel composeCardModel = (ComposeCardModel) ((MediaSourceWithList) composeCardHolder).section;
                    if (composeCardModel != null) {
                        Modifier3 wrappedModifier = ImageUrlFactory.wrapModifier(modifier);
                        MeasurePolicy measurePolicy = ComposeUtils.rememberMeasurePolicy(composer, 0);
                        int layoutDirection = ImageUrlFactory.toLayoutDirection(ComposeNodeHelper.currentLocals(composer));
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        PersistentFeedMap compositionLocals = ComposerImpl.getCompositionLocals(composerImpl);
                        Modifier3 chainedModifier = ModifierChain.chainModifiers(composer, wrappedModifier);
                        Function0 nodeFactory = EmptyLambda.INSTANCE;
                        // Emitting a node needs an applier on the ComposerImpl; without one this
                        // throws before the node starts.
                        if (composerImpl.applier == null) {
                            ComposeNodeHelper.throwIfNoApplier();
                            throw ExceptionFactory.createAndThrow();
                        }
                        NodeEmitter.startNode(composer, composerImpl, nodeFactory);
                        NodeUpdater3.updateNode(composer, measurePolicy, compositionLocals, chainedModifier, layoutDirection);
                        String string = StringResources3.getString(composer, 2131963662);
                        ActionRowComposables2.actionRowWithModifier(composer, null, ComposeUtils.wrapText(StringResources3.getString(composer, 2131963808)), string, null, 0, 4090);
                        String str = composeCardModel.title;
                        String str2 = composeCardModel.subtitle;
                        TabMetrics tabMetrics = composeCardModel.tabMetrics;
                        // The action is rebuilt when the model changed, when the function's slot
                        // shows a change, or when nothing is stored yet; otherwise the stored
                        // Function0 is reused.
                        boolean changed = RememberChecks.changedOr(composer, composeCardModel, ComposeParamChecks.isSlot1Changed(flags));
                        Object objRememberedValue = composer.rememberedValue();
                        ImageWithTextComposables.ImageWithText(composer, null, tabMetrics, str, str2,
                                (Function0) (changed || objRememberedValue == EmptyMarker19.INSTANCE
                                        ? RememberedActions.rememberAction(composer, composeCardModel, suspendFunction2, 82)
                                        : objRememberedValue), 0, 16);
                        if (ComposerTracing.isTraceSkipped(composerImpl)) {
                            ComposerTracing.traceEnd(-1776409468);
                        }
                        break content;
                    }
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(280001478);
                    }
                    scopeEndRestartGroup = composer.endRestartGroup();
                    if (scopeEndRestartGroup == null) {
                        return;
                    }
                    // The null-section exit passes 201, the empty-holder exit 200 and the rendered
                    // or skipped exit 199.
                    key = 201;
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(909153767);
                    }
                    scopeEndRestartGroup = composer.endRestartGroup();
                    if (scopeEndRestartGroup == null) {
                        return;
                    }
                    key = 200;
                }
                restartBlock = new DispatchLambda6(i, i2, key, composeCardHolder, suspendFunction2, modifier);
                scopeEndRestartGroup.block = restartBlock;
                return;
            }
            composer.skipToGroupEnd();
        }
        scopeEndRestartGroup = composer.endRestartGroup();
        if (scopeEndRestartGroup == null) {
            return;
        }
        restartBlock = new DispatchLambda6(i, i2, 199, composeCardHolder, suspendFunction2, modifier);
        scopeEndRestartGroup.block = restartBlock;
    }
}
