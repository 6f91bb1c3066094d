/*
 * Renders the send-status row for a presented message. From the sender type, send state, forwarded
 * flag and the view model's selecting flow, it picks an optional string resource. A per-message
 * remembered state holds that value and is updated through an effect. A non-failed message is
 * drawn only once that state matches the current value. The row is a box aligned to the sender's
 * side, with a status label and, for failed messages, a clickable resend label. That label's
 * remembered click handler captures the view model and the presentation.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.meta.hatch.ui.chat.view.HatchChatViewModel;

import kotlin.jvm.functions.Function0;

public abstract class StatusIndicatorLayout {
    public static final void RenderStatusIndicator(Composer composer, Modifier2 modifier, AgentPresentation agentPresentation, int changedFlags, int dirtyFlags) {
        int dirtyBits;
        int selecting;
        int statusRes;
        Number number;
        composer.startRestartGroup(326090703);
        // Bits 0x6 track agentPresentation and 0x30 the modifier; the composer checks for a change
        // only when the caller left them zero.
        if ((changedFlags & 6) == 0) {
            dirtyBits = changedFlags | BitFlags.intFromBit(ComposerHelpers.readChangedObjectFlagged(composer, agentPresentation, changedFlags) ? 1 : 0);
        } else {
            dirtyBits = changedFlags;
        }

        // Bit 2 of dirtyFlags marks a missing modifier: it counts as settled (0x30) and becomes
        // Modifier2.Companion.
        if ((dirtyFlags & 2) != 0) {
            dirtyBits |= 0x30;
        } else if ((changedFlags & 0x30) == 0) {
            dirtyBits |= ChangeTracker.changedModifier(composer, modifier);
        }

        if (ComposerUtils.shouldSkipGroup(composer, dirtyBits, ChangeTracker.getChangedBits(dirtyBits))) {
            if ((dirtyFlags & 2) != 0) {
                modifier = Modifier2.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-1016987003);
            }
            HatchChatViewModel chatViewModel = ChatViewModelProvider.getChatViewModel(composer);
            // Collecting the selecting flow as state makes this function recompose whenever that
            // flow emits.
            StateHolder5 selectingState = StateCollector.collectState(composer, null, null, chatViewModel.selectingFlow, 0, 7);

            // selecting is 1 only for a user-sent message that is still SENDING while the
            // collected selecting value is true.
            if (agentPresentation.senderType != PresentationType.USER || agentPresentation.sendState != SendState2.SENDING || !ChangeTracker.isCollectedTrue(selectingState)) {
                selecting = 0;
            } else {
                selecting = 1;
            }
            boolean failed = agentPresentation.sendState == SendState2.FAILED;
            // Selecting always gives 2131962626; a non-forwarded SENDING message without selecting
            // gives 2131962855; every other case gives null.
            if (agentPresentation.sendState == SendState2.SENDING && !agentPresentation.isForwarded) {
                if (selecting != 0) {
                    statusRes = 2131962626;
                } else {
                    statusRes = 2131962855;
                }
                number = statusRes;
            } else if (selecting != 0) {
                number = 2131962626;
            } else {
                number = null;
            }

            Object obj = ComposerEmpty.EMPTY;

            boolean messageChanged = composer.changed(agentPresentation.messageId);
            Object rememberedValue = composer.rememberedValue();
            // The state is recreated as null whenever messageId changes, so an old message's
            // status never carries over.
            MutableState<Number> statusCode = (MutableState<Number>) (messageChanged || rememberedValue == obj ? ChangeTracker.rememberState(composer, null) : rememberedValue);

            boolean statusChanged = ComposerUtils.changedObject(composer, statusCode, number);
            Object effectDep = composer.rememberedValue();
            // The effect object is rebuilt only when number changed or nothing is remembered, and
            // updateEffect receives it keyed on number.
            if (statusChanged || effectDep == obj) {
                effectDep = new CarouselRequest(number, statusCode, null, 7);
                composer.updateRememberedValue(effectDep);
            }
            ImageUrlFactory.updateEffect(composer, effectDep, number);

            if (!failed) {
                // Only render once the remembered status has caught up with the current one.
                boolean statusShown = false;
                if (number != null) {
                    Number shownStatus = statusCode.getValue();
                    statusShown = shownStatus != null && shownStatus.intValue() == number.intValue();
                }
                // A null number also lands here, so a non-failed message with no status draws
                // nothing; the early return must still end the restart group and attach a restart
                // block.
                if (!statusShown) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(258008130);
                    }
                    ScopeUpdate scopeUpdate = composer.endRestartGroup();
                    if (scopeUpdate != null) {
                        scopeUpdate.updateBlock = ComposeSupport.restartBlock(modifier, agentPresentation, changedFlags, dirtyFlags, 4);
                    }
                    return;
                }
            }

            ChatColorScheme colorScheme = ChatViewModelProvider.getColorScheme(composer);
            TextStyle3 textStyle = ActionStateHelper.getLocalSecondaryStyle(composer);
            Object localValue = ComposeSupport.currentValue(composer);
            Modifier2 paddedModifier = PaddingModifiers.padding(ImageUrlFactory.asModifier(modifier), 4.0f);
            // User-sent messages align to the user side; all other messages align to the other
            // side.
            MeasurePolicy layoutPolicy = BoxLayout2.layoutPolicy(agentPresentation.senderType == PresentationType.USER ? Alignment4.USER_SIDE : Alignment4.OTHER_SIDE, composer, VerticalAlignments.DEFAULT, 48);
            int hash = CompositionLocals2.getCompositeHash(composer);

            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalMap compositionLocalMap = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier2 materialized = ModifierChain.materialize(composer, paddedModifier);

            Function0 constructor = ComposeLambdas.NO_OP;
            // A node cannot be created without an applier, so this path throws.
            if (composerImpl.applier == null) {
                CompositionLocals2.checkApplier();
                throw ExceptionFactory2.createAndThrow();
            }

            ComposeNodeSetter.createNode(composer, composerImpl, constructor);
            NodeUpdater.updateNode(composer, layoutPolicy, compositionLocalMap, materialized, hash);
            int errorMessage;
            if (!failed) {
                // Without a failure, execution reaches this point only after statusShown was true,
                // which requires a non-null number.
                if (number == null) {
                    throw ComposerUtils.missingValue();
                }
                errorMessage = number.intValue();
            } else {
                // A null failureReason and ordinal 1 share one resource; ordinal 0 has its own;
                // any higher ordinal throws.
                int reason = agentPresentation.failureReason != null
                        ? agentPresentation.failureReason.ordinal()
                        : -1;
                if (reason == -1) {
                    errorMessage = 2131962610;
                } else if (reason == 0) {
                    errorMessage = 2131962602;
                } else if (reason == 1) {
                    errorMessage = 2131962610;
                } else {
                    throw ComposerUtils.unexpectedOrdinal();
                }
            }

            String statusText = StringResources.stringResource(composer, errorMessage);

            Object rememberedKey = composer.rememberedValue();
            // The label's key is remembered on first composition and reused afterwards.
            ActionButtonComposables.actionButton(composer, ImageUrlFactory.keyedModifier(Modifier2.Companion, rememberedKey == obj ? ComposeFactory.rememberKey(composer, 346) : rememberedKey, false), textStyle, statusText, colorScheme.primaryColor);

            if (failed) {
                // The failed and non-failed paths open replaceable groups with different keys, so
                // a change of state swaps the subtree.
                composer.startReplaceableGroup(333620500);
                String resendText = StringResources.stringResource(composer, 2131962612);
                Modifier2 retryModifierPadded = PaddingModifiers.paddingInsets(Modifier2.Companion, 4.0f);

                Arrangement5 arrangement = ImageUrlFactory.spacerOf(0);

                // The click handler is rebuilt if the view model, the local value or
                // agentPresentation changed; (dirtyBits & 0xe) == 4 means the caller reported
                // agentPresentation changed, and with bit 8 set the instance is compared directly.
                boolean needsUpdater = ComposerUtils.anyChanged(composer, chatViewModel, composer.changedInstance(localValue), (dirtyBits & 0xe) == 4 || (dirtyBits & 8) != 0 && composer.changedInstance(agentPresentation));

                Object retryAction = composer.rememberedValue();
                if (needsUpdater || retryAction == obj) {
                    retryAction = new ClickHandler(3, localValue, agentPresentation, chatViewModel);
                    composer.updateRememberedValue(retryAction);
                }

                Modifier2 retryModifierHoriz = ModifierChain2.clickableModifier(retryModifierPadded, arrangement, retryAction);
                ActionButtonComposables.actionButton(composer, retryModifierHoriz, textStyle, resendText, colorScheme.secondaryColor);
            } else {
                composer.startReplaceableGroup(1752986103);
            }

            if (ComposerHelpers.isChangedBitsEqualB(composerImpl, false)) {
                ComposerTracing.traceEventEnd(-1876461883);
            }
        } else {
            composer.skipToGroupEnd();
        }

        // This restart block uses tag 5 and the early return uses tag 4; both pass the caller's
        // original flags.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = ComposeSupport.restartBlock(modifier, agentPresentation, changedFlags, dirtyFlags, 5);
        }
    }
}
