/*
 * Draws one chat message row and, separately, the copy, forward and feedback actions row for a
 * message, as Compose-style functions driven by a composer. Each function first builds "dirty"
 * words: for every parameter it either keeps the caller's change bits or asks the composer whether
 * the value changed. The body runs only if some tracked value changed or the composer asks for it;
 * otherwise the whole group is skipped. When the body runs, it swaps in defaults for omitted
 * arguments, remembers click, gesture, impression and feedback callbacks keyed on the values they
 * capture, builds optional content slots, and hands everything to a layout call. Both functions
 * end by storing a restart block that re-invokes them with the same arguments.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.messaging.chat.viewmodel.ThreadViewModel;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Declares no fields, so the two functions share no state; each works only from its arguments, the
 * composer and values read from it.
 */
public abstract class MessageRowRenderer {
    /**
     * Renders one message row: it computes per-parameter change bits across six dirty words, skips
     * if nothing tracked changed, and otherwise resolves defaults (selected by the bits in
     * defaults0 and defaults1), remembers callbacks, picks gesture handling by message type,
     * builds the leading, quote, sender, status, label, bubble and footer slots, and passes them
     * to MessageRowLayout.render. changed0 to changed5 hold the caller's three-bit state per slot,
     * ten slots per word. Within each word, slot n covers mask 7 << (3n+1), so slot 0 is 0xe and
     * slot 9 is 0x70000000.
     */
    public static final void renderMessageRow(ComposerHandle composer, UiModifier modifier,
            MessageInteractionHandler interactionHandler, RowContentConfig contentConfig, MessageActionSet actionSet,
            MessageItem message, MessageItem adjacentMessage, KeySetPair highlightSets, FeedbackRating feedbackRating,
            ThreadViewModel viewModel, MessageRowDelegate rowDelegate, Participant participant, ThreadKind threadKind,
            Integer rowIndex, Integer rowCount, String viewerId, String threadId, String focusedMessageId,
            Function0 onMessageClick, Function0 onRetry, Function0 onDelete, Function0 onLongPress,
            Function0 onSenderClick, Function0 onBubbleClick, Function0 onSwipeReply, Function0 onDoubleTap,
            Function1 onReactionsClick, Function1 onLinkClick, Function1 onMentionClick, Function1 onMediaClick,
            Function1 onAvatarClick, Function1 onQuoteClick, Function1 onStatusClick, Function1 onFeedbackSelected,
            MessageCallback onReactionSelected, MessageCallback onBubbleEvent, MessageCallback onOverflowAction,
            Function3 bubbleDecorator, Function3 rowDecorator, RowDecoration leadingDecoration,
            RowDecoration trailingDecoration, ParticipantList participants, KeySet hiddenKeys, int changed0,
            int changed1, int changed2, int changed3, int changed4, int changed5, int defaults0, int defaults1,
            boolean isFirstInGroup, boolean isLastInGroup, boolean isSelected, boolean showAvatar,
            boolean isHighlighted, boolean isSelectionMode, boolean showTimestamp, boolean isSwipeEnabled,
            boolean showFeedback) {
        // These locals start as the arguments and may be replaced by defaults inside the body. The
        // restart block at the end captures the locals, so a later re-run receives the resolved
        // values while the original parameters still feed the change checks.
        RowDecoration trailing = trailingDecoration;
        UiModifier rowModifier = modifier;
        Function0 swipeReply = onSwipeReply;
        MessageCallback overflowAction = onOverflowAction;
        KeySetPair highlights = highlightSets;
        Function1 avatarClick = onAvatarClick;
        Function1 quoteClick = onQuoteClick;
        Function1 statusClick = onStatusClick;
        Function3 decorator = rowDecorator;
        KeySet hidden = hiddenKeys;
        Function0 doubleTap = onDoubleTap;
        FeedbackRating rating = feedbackRating;
        String focusedId = focusedMessageId;
        Function1 feedbackSelected = onFeedbackSelected;
        // These checks run before the restart group opens. threadKind must be non-null because the
        // change check below calls threadKind.ordinal().
        ParameterChecks.requireNonNull(threadKind);
        ParameterChecks.requireParameter(onReactionsClick, 17);
        ParameterChecks.requireParameter(onMessageClick, 20);
        ComposeChecks.requireAll(onRetry, onLinkClick, onDelete, onMentionClick, onLongPress);
        ParameterChecks.requireParameter(onMediaClick, 26);
        ParameterChecks.requireParameter(onSenderClick, 28);
        // Opens the group that composer.endRestartGroup() closes at the end of this function. Both
        // the compose path and the skipToGroupEnd path have to reach that call, or the composer's
        // group nesting breaks.
        composer.startRestartGroup(-1627027712);
        // Change flags, three bits per parameter slot
        int dirty0;
        // Slot 0 of each word initialises the dirty value. When the caller already set bits in the
        // slot mask (6 here), they are trusted and the composer is not asked again.
        if ((changed0 & 6) == 0) {
            dirty0 = changed0 | ComposeSlots.changedSlot0(composer, message);
        } else {
            dirty0 = changed0;
        }
        if ((changed0 & 0x30) == 0) {
            dirty0 |= ComposeSlots.changedSlot1(composer, participant);
        }
        if ((changed0 & 0x180) == 0) {
            dirty0 |= ComposeParams.changedSlot2(composer, participants);
        }
        if ((changed0 & 0xc00) == 0) {
            dirty0 |= ComposeParams.changedSlot3(composer, viewerId);
        }
        if ((changed0 & 0x6000) == 0) {
            dirty0 |= ComposeBits.booleanSlot4(composer, isFirstInGroup);
        }
        if ((changed0 & 0x30000) == 0) {
            dirty0 |= ComposeBits.booleanSlot5(composer, isLastInGroup);
        }
        // Starts as 0x180000, the full slot-6 mask. If the hiddenKeys default applies, this whole
        // mask is ORed into dirty4. Otherwise the variable is overwritten with the composer's
        // answer for hiddenKeys.
        int hiddenKeysBits = 1572864;
        if ((changed0 & 0x180000) == 0) {
            dirty0 |= ComposeParams.changedSlot6(composer, viewModel);
        }
        if ((changed0 & 0xc00000) == 0) {
            dirty0 |= ComposeParams.changedSlot7(composer, threadId);
        }
        if ((changed0 & 0x6000000) == 0) {
            // threadKind is compared by its ordinal as an int, so a different constant of the same
            // enum counts as a change.
            dirty0 |= ComposeBits.intSlot8(composer, threadKind.ordinal());
        }
        if ((changed0 & 0x30000000) == 0) {
            dirty0 |= ComposeParams.changedSlot9(composer, interactionHandler);
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | ComposeSlots.changedSlot0(composer, actionSet);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= ComposeSlots.changedSlot1(composer, adjacentMessage);
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= ComposeBits.booleanSlot2(composer, isSelected);
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= ComposeBits.booleanSlot3(composer, showAvatar);
        }
        int highlightedDefault;
        // isHighlighted is the only default flag taken from defaults0 (bit 0x4000). When that bit
        // is set, the slot is filled with its full mask 0x6000 instead of asking the composer, and
        // the value is replaced later by resolveFlag.
        if ((highlightedDefault = defaults0 & 0x4000) != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1 |= ComposeBits.booleanSlot4(composer, isHighlighted);
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= ComposeBits.booleanSlot5(composer, isSelectionMode);
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= ComposeParams.instanceSlot6(composer, onReactionSelected);
        }
        if ((changed1 & 0xc00000) == 0) {
            dirty1 |= ComposeParams.instanceSlot7(composer, onReactionsClick);
        }
        if ((changed1 & 0x6000000) == 0) {
            dirty1 |= ComposeParams.instanceSlot8(composer, bubbleDecorator);
        }
        if ((changed1 & 0x30000000) == 0) {
            dirty1 |= ComposeParams.instanceSlot9(composer, leadingDecoration);
        }
        int dirty2;
        if ((changed2 & 6) == 0) {
            dirty2 = changed2 | ComposeSlots.instanceSlot0(composer, onMessageClick);
        } else {
            dirty2 = changed2;
        }
        if ((changed2 & 0x30) == 0) {
            dirty2 |= ComposeParams.instanceSlot1(composer, onRetry);
        }
        if ((changed2 & 0x180) == 0) {
            dirty2 |= ComposeSlots.instanceSlot2(composer, onLinkClick);
        }
        if ((changed2 & 0xc00) == 0) {
            dirty2 |= ComposeParams.instanceSlot3(composer, onDelete);
        }
        if ((changed2 & 0x6000) == 0) {
            dirty2 |= ComposeSlots.instanceSlot4(composer, onMentionClick);
        }
        if ((changed2 & 0x30000) == 0) {
            dirty2 |= ComposeParams.instanceSlot5(composer, onLongPress);
        }
        if ((changed2 & 0x180000) == 0) {
            dirty2 |= ComposeParams.instanceSlot6(composer, onMediaClick);
        }
        if ((changed2 & 0xc00000) == 0) {
            dirty2 |= ComposeParams.instanceSlot7(composer, onBubbleEvent);
        }
        if ((changed2 & 0x6000000) == 0) {
            dirty2 |= ComposeParams.instanceSlot8(composer, onSenderClick);
        }
        if ((changed2 & 0x30000000) == 0) {
            dirty2 |= ComposeParams.changedSlot9(composer, contentConfig);
        }
        int dirty3;
        if ((changed3 & 6) == 0) {
            dirty3 = changed3 | ComposeSlots.changedSlot0(composer, rowDelegate);
        } else {
            dirty3 = changed3;
        }
        if ((changed3 & 0x30) == 0) {
            dirty3 |= ComposeParams.instanceSlot1(composer, onBubbleClick);
        }
        if ((changed3 & 0x180) == 0) {
            dirty3 |= ComposeBits.intSlot2(composer, rowIndex.intValue());
        }
        if ((changed3 & 0xc00) == 0) {
            dirty3 |= ComposeBits.intSlot3(composer, rowCount.intValue());
        }
        // From here on, defaults1 decides per parameter whether the caller omitted it. For
        // example, bit 8 means the modifier was omitted, so slot 4 of dirty3 is filled with 0x6000
        // and the body later substitutes UiModifier.EMPTY.
        int modifierDefault = defaults1 & 8;
        if (modifierDefault != 0) {
            dirty3 |= 0x6000;
        } else if ((changed3 & 0x6000) == 0) {
            dirty3 |= ComposeParams.changedSlot4(composer, modifier);
        }
        int timestampDefault = defaults1 & 0x10;
        if (timestampDefault != 0) {
            dirty3 |= 0x30000;
        } else if ((changed3 & 0x30000) == 0) {
            dirty3 |= ComposeBits.booleanSlot5(composer, showTimestamp);
        }
        int swipeDefault = defaults1 & 0x20;
        if (swipeDefault != 0) {
            dirty3 |= 0x180000;
        } else if ((changed3 & 0x180000) == 0) {
            dirty3 |= ComposeParams.instanceSlot6(composer, onSwipeReply);
        }
        int swipeEnabledDefault;
        if ((swipeEnabledDefault = defaults1 & 0x80) != 0) {
            dirty3 |= 0x6000000;
        } else if ((changed3 & 0x6000000) == 0) {
            // This branch resets swipeEnabledDefault to 0 only after checking the change bits. In
            // the other paths it already holds defaults1 & 0x80, which is 0 whenever the first
            // test failed.
            swipeEnabledDefault = 0;
            dirty3 |= ComposeBits.booleanSlot8(composer, isSwipeEnabled);
        }
        // As with the flags above, showFeedback either takes the full slot-9 mask 0x30000000 when
        // defaulted or is asked from the composer when the caller left slot 9 unset.
        int feedbackDefault = defaults1 & 0x100;
        if (feedbackDefault != 0) {
            dirty3 |= 0x30000000;
        } else {
            feedbackDefault = 0;
            if ((changed3 & 0x30000000) == 0) {
                dirty3 |= ComposeParams.booleanSlot9(composer, showFeedback);
            }
        }
        // highlightSets is slot 0 of the fifth word, so dirty4 is assigned here rather than ORed.
        // When bit 0x200 is set, the slot is filled with 6 and the body builds a pair of empty key
        // sets.
        int highlightsDefault = defaults1 & 0x200;
        int dirty4;
        if (highlightsDefault != 0) {
            dirty4 = changed4 | 6;
        } else {
            highlightsDefault = 0;
            if ((changed4 & 6) == 0) {
                dirty4 = changed4 | ComposeSlots.changedSlot0(composer, highlightSets);
            } else {
                dirty4 = changed4;
            }
        }
        int avatarDefault = defaults1 & 0x400;
        if (avatarDefault != 0) {
            dirty4 |= 0x30;
        } else {
            avatarDefault = 0;
            if ((changed4 & 0x30) == 0) {
                dirty4 |= ComposeParams.instanceSlot1(composer, onAvatarClick);
            }
        }
        int quoteDefault;
        if ((quoteDefault = defaults1 & 0x800) != 0) {
            dirty4 |= 0x180;
        } else if ((changed4 & 0x180) == 0) {
            dirty4 |= ComposeSlots.instanceSlot2(composer, onQuoteClick);
        }
        int statusDefault;
        if ((statusDefault = defaults1 & 0x1000) != 0) {
            dirty4 |= 0xc00;
        } else if ((changed4 & 0xc00) == 0) {
            dirty4 |= ComposeParams.instanceSlot3(composer, onStatusClick);
        }
        int trailingDefault;
        if ((trailingDefault = defaults1 & 0x2000) != 0) {
            dirty4 |= 0x6000;
        } else if ((changed4 & 0x6000) == 0) {
            // trailingDecoration uses ComposeReads rather than ComposeParams for its check. When
            // defaulted (bit 0x2000), it later becomes null.
            dirty4 |= ComposeReads.changedSlot4(composer, trailingDecoration);
        }
        int decoratorDefault = defaults1 & 0x4000;
        if (decoratorDefault != 0) {
            dirty4 |= 0x30000;
        } else if ((changed4 & 0x30000) == 0) {
            decoratorDefault = 0;
            dirty4 |= ComposeParams.instanceSlot5(composer, rowDecorator);
        }
        int hiddenDefault = defaults1 & 0x8000;
        if (hiddenDefault == 0) {
            if ((changed4 & 0x180000) == 0) {
                hiddenKeysBits = ComposeParams.changedSlot6(composer, hiddenKeys);
                dirty4 |= hiddenKeysBits;
            }
        } else {
            dirty4 |= hiddenKeysBits;
        }
        int doubleTapDefault = defaults1 & 0x10000;
        // Starts as 0xc00000, the full slot-7 mask, and is used the same way as hiddenKeysBits:
        // ORed in whole when onDoubleTap is defaulted, or replaced by the composer's answer.
        int doubleTapBits = 12582912;
        if (doubleTapDefault == 0) {
            if ((changed4 & 0xc00000) == 0) {
                doubleTapBits = ComposeParams.instanceSlot7(composer, onDoubleTap);
                dirty4 |= doubleTapBits;
            }
        } else {
            dirty4 |= doubleTapBits;
        }
        int ratingDefault = defaults1 & 0x20000;
        if (ratingDefault != 0) {
            dirty4 |= 0x6000000;
        } else if ((changed4 & 0x6000000) == 0) {
            dirty4 |= ComposeBits.intSlot8(composer, ComposeBits.ordinalOf(feedbackRating));
        }
        int focusedDefault = 0x40000 & defaults1;
        if (focusedDefault != 0) {
            dirty4 |= 0x30000000;
        } else if ((changed4 & 0x30000000) == 0) {
            focusedDefault = 0;
            dirty4 |= ComposeParams.changedSlot9(composer, focusedMessageId);
        }
        int feedbackSelectedDefault = defaults1 & 0x80000;
        // dirty5 tracks only onFeedbackSelected in slot 0. Bit 0x80000 of defaults1 fills it with
        // 6, otherwise the composer is asked unless the caller already set bits 6.
        int dirty5 = feedbackSelectedDefault != 0 ? changed5 | 6
                : (changed5 & 6) == 0 ? changed5 | ComposeSlots.instanceSlot0(composer, onFeedbackSelected) : changed5;
        boolean shouldRun;
        // The skip test masks bit 0 and one bit of every three-bit slot, and compares each word to
        // a fixed pattern. The body may be skipped only when all five words match and dirty5's low
        // two bits equal 2. dirty3 uses 0x12092493, which leaves out its slot 7, because no
        // parameter fills that slot.
        if ((dirty0 & 0x12492493) == 306783378 && (0x12492493 & dirty1) == 306783378
                && (dirty2 & 0x12492493) == 306783378 && (0x12092493 & dirty3) == 302589074
                && (dirty4 & 0x12492493) == 306783378) {
            shouldRun = false;
            if ((dirty5 & 3) != 2) {
                shouldRun = true;
            }
        } else {
            shouldRun = true;
        }
        // shouldCompose receives dirty0 together with the skip decision. It returns false when the
        // composer lets this call be skipped, leading to skipToGroupEnd.
        if (ComposeGroups.shouldCompose(composer, dirty0, shouldRun)) {
            // Every default is resolved here, before anything reads these values, so the rest of
            // the body and the restart block see the substituted argument rather than the
            // placeholder the caller passed.
            isHighlighted = ComposeDefaults.resolveFlag(highlightedDefault, isHighlighted);
            if (modifierDefault != 0) {
                rowModifier = UiModifier.EMPTY;
            }
            showTimestamp = ComposeDefaults.resolveOption(timestampDefault, showTimestamp);
            swipeReply = ComposeArgs.resolveAction(onSwipeReply, swipeDefault);
            // overflowAction has no dirty slot. Bit 0x40 only decides whether a remembered
            // callback replaces it, created once by rememberOverflowAction and reused while the
            // remembered slot is filled.
            if ((defaults1 & 0x40) != 0) {
                Object remembered = composer.rememberedValue();
                overflowAction = (MessageCallback) (remembered == ComposerEmpty.VALUE
                        ? ComposeFactories.rememberOverflowAction(composer, 225) : remembered);
            }
            isSwipeEnabled = ComposeDefaults.resolveFlag(swipeEnabledDefault, isSwipeEnabled);
            showFeedback = ComposeDefaults.resolveOption(feedbackDefault, showFeedback);
            // An omitted highlightSets becomes a new KeySetPair whose two halves are the same
            // DefaultKeySet.EMPTY. This pair is built on every run of the body rather than
            // remembered.
            if (highlightsDefault != 0) {
                DefaultKeySet emptySet = DefaultKeySet.EMPTY;
                highlights = new KeySetPair(emptySet, emptySet);
            }
            avatarClick = ComposeArgs.resolveCallback(onAvatarClick, avatarDefault);
            quoteClick = ComposeArgs.resolveCallback(onQuoteClick, quoteDefault);
            statusClick = ComposeArgs.resolveCallback(onStatusClick, statusDefault);
            if (trailingDefault != 0) {
                trailing = null;
            }
            // The default row decorator is an EmptyRowCallback(5), stored in the remembered slot
            // on first composition and cast back to Function3 on later ones.
            if (decoratorDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == ComposerEmpty.VALUE) {
                    EmptyRowCallback callback;
                    remembered = callback = new EmptyRowCallback(5);
                    composer.updateRememberedValue(callback);
                }
                decorator = (Function3) remembered;
            }
            if (hiddenDefault != 0) {
                hidden = DefaultKeySet.EMPTY;
            }
            doubleTap = ComposeArgs.resolveAction(onDoubleTap, doubleTapDefault);
            if (ratingDefault != 0) {
                rating = FeedbackRating.NONE;
            }
            focusedId = ComposeDefaults.resolveText(focusedMessageId, focusedDefault);
            if (feedbackSelectedDefault != 0) {
                Object remembered = composer.rememberedValue();
                feedbackSelected = (Function1) (remembered == ComposerEmpty.VALUE
                        ? ComposeFactories.rememberFeedbackCallback(composer, 93) : remembered);
            }
            // Tracing start and end are emitted only while a trace is in progress. Both calls have
            // to stay inside the same branch of shouldCompose.
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(1605324434);
            }
            // Reads the ambient values the callbacks below capture. The same MESSAGE_HOST key is
            // read again further down, and both reads happen on every run of the body.
            UiScope uiScope = CompositionLocals.currentScope(composer);
            Object host = ComposeModifierUtils.currentHost(composer);
            LocalKey localKey = AppLocals.MESSAGE_HOST;
            ComposerInternals composerState = (ComposerInternals) composer;
            Object hostValue = LocalReader.read(localKey, composerState);
            UserSession session = CompositionLocals.currentSession(composer);
            EventLogger logger = CompositionLocals.currentLogger(composer);
            String localText = ComposeReads.readString(composer, TextLocals.CURRENT);
            // messageBits is slot 0 of dirty0 (message) and threadIdBits is slot 7 (threadId).
            // They are reused as keys for most remembered callbacks below.
            int messageBits = dirty0 & 0xe;
            boolean clickChanged = ComposeChecks.changedAll(composer, uiScope, session, logger,
                    ComposeBits.slot0Changed(messageBits));
            int threadIdBits = dirty0 & 0x1c00000;
            boolean clickKeysChanged = clickChanged | ComposeMasks.slot7Changed(threadIdBits)
                    | ComposeBits.slot0Changed(dirty2 & 0xe);
            // The click action is rebuilt only when scope, session, logger, message, threadId or
            // onMessageClick changed, or on the first composition, when the remembered slot still
            // holds ComposerEmpty.VALUE.
            Object clickValue = composer.rememberedValue();
            if (clickKeysChanged || clickValue == ComposerEmpty.VALUE) {
                clickValue = new MessageClickAction(onMessageClick, message, uiScope, logger, session, threadId, 13);
                composer.updateRememberedValue(clickValue);
            }
            Function0 onClick = (Function0) clickValue;
            boolean doubleTapEnabled;
            // Double tap is enabled only if a double-tap callback exists, the message props are
            // interactive, and the message key is not in the hidden set. If any one of these
            // fails, it stays false.
            if (doubleTap != null && message.getProps().isInteractive) {
                boolean contains = hidden.contains(message.getKey());
                doubleTapEnabled = true;
                if (contains) {
                    doubleTapEnabled = false;
                }
            } else {
                doubleTapEnabled = false;
            }
            // onClick and onLongPress are wrapped in remembered states so that the gesture handler
            // built below is keyed on these state objects.
            MutableState clickState = UpdatedStates.remember(composer, onClick);
            MutableState longPressState = UpdatedStates.remember(composer, onLongPress);
            ModifierBase baseModifier;
            UiModifier gestureModifier;
            ComposerInternals groupState;
            // The pointer-input path is taken only when there is no double tap and the message is
            // not a system, date divider or typing message, and not a media message with non-null
            // mediaInfo. Every other case falls to the clickable path with long press and double
            // tap.
            if (!doubleTapEnabled && !(message instanceof SystemMessage) && !(message instanceof DateDividerMessage)
                    && !(message instanceof TypingIndicatorMessage)
                    && (!(message instanceof MediaMessage) || ((MediaMessage) message).mediaInfo == null)) {
                baseModifier = ComposeDefaults.startGroup(composer, -2072159778);
                Unit unit = Unit.INSTANCE;
                // The gesture action is recreated only when one of the two state objects changes.
                // It is passed to pointerInput with Unit.INSTANCE.
                boolean syncChanged = ComposeGroups.changedPair(composer, longPressState, clickState);
                Object syncValue = composer.rememberedValue();
                if (syncChanged || syncValue == ComposerEmpty.VALUE) {
                    syncValue = new GestureStateAction(2, longPressState, clickState);
                    composer.updateRememberedValue(syncValue);
                }
                UiModifier pointerModifier = ComposeModifierUtils.pointerInput(baseModifier, syncValue, unit);
                // The semantics callback is keyed on clickState and the message slot. The final
                // true argument is passed to SemanticsModifiers.semantics with the pointer
                // modifier.
                boolean semanticsChanged = ComposeGroups.changedWithFlag(composer, clickState,
                        ComposeBits.slot0Changed(messageBits));
                Object semanticsValue = composer.rememberedValue();
                gestureModifier = SemanticsModifiers.semantics(pointerModifier,
                        (Function1) (semanticsChanged || semanticsValue == ComposerEmpty.VALUE
                                ? ComposeCallbacks.rememberStateCallback(composer, clickState, message, 17)
                                : semanticsValue),
                        true);
                groupState = ComposeDefaults.endGroup(composer, false);
            } else {
                // The group keys differ between the two branches, so the composer keeps separate
                // slots for the pointer-input layout and the clickable layout when a message moves
                // from one to the other.
                ModifierBase clickBase = baseModifier = ComposeDefaults.startGroup(composer, -2072866919);
                // Tests the onLongPress slot of dirty2 (mask 0x70000) against 0x20000 to decide
                // whether the remembered long-press action must be rebuilt.
                boolean longPressChanged = ComposeBits.maskEquals(dirty2, 458752, 131072);
                Object longPressValue = composer.rememberedValue();
                Function0 longPressAction = (Function0) (longPressChanged || longPressValue == ComposerEmpty.VALUE
                        ? ComposeFactories.rememberLongPress(composer, onLongPress, 462) : longPressValue);
                // The double-tap action is keyed on session, logger, the enabled flag, the
                // onDoubleTap slot, the message, actionSet, leadingDecoration, threadId and
                // rowDelegate, because DoubleTapAction captures all of them.
                boolean doubleTapChanged = ComposeParams.changedSessionLogger(composer, session, logger,
                        composer.changedBoolean(doubleTapEnabled) | ComposeParams.doubleTapChanged(dirty4),
                        ComposeGroups.flagEquals(messageBits, 4)) | ComposeBits.lowBitsEqual(dirty1, 4)
                        | ComposeParams.leadingChanged(dirty1) | ComposeMasks.slot7Changed(threadIdBits)
                        | ComposeParams.delegateChanged(dirty3);
                Object doubleTapValue = composer.rememberedValue();
                if (doubleTapChanged || doubleTapValue == ComposerEmpty.VALUE) {
                    doubleTapValue = new DoubleTapAction(logger, session, leadingDecoration, rowDelegate, doubleTap,
                            message, actionSet, threadId, 1, doubleTapEnabled);
                    composer.updateRememberedValue(doubleTapValue);
                }
                gestureModifier = ClickModifiers.clickableWithLongPress(null, clickBase, null, onClick,
                        longPressAction, (Function0) doubleTapValue, true);
                groupState = ComposeDefaults.endGroup(composer, false);
            }
            RowEnvironment environment = CompositionLocals.currentEnvironment(composer);
            // Reads MESSAGE_HOST a second time, after the gesture groups. This second value is the
            // one ReactionAction captures.
            Object reactionHost = LocalReader.read(localKey, composerState);
            MessageDisplayProps props = message.getProps();
            MessageItem quoted = props.quotedMessage;
            boolean openChanged = composer.changed(host) | ComposeBits.slot0Changed(messageBits);
            int viewModelBits = dirty0 & 0x380000;
            boolean openKeysChanged = openChanged | ComposeMasks.slot6Changed(viewModelBits);
            // OpenMessageAction is rebuilt when the host, message, viewModel, hostValue or
            // interactionHandler (slot 9 of dirty0, mask 0x70000000) changed.
            boolean openAllChanged = ComposeArgs.changedWith(composer, hostValue,
                    ComposeGroups.flagEquals(dirty0 & 0x70000000, 536870912), openKeysChanged);
            Object openValue = composer.rememberedValue();
            if (openAllChanged || openValue == ComposerEmpty.VALUE) {
                openValue = new OpenMessageAction(11, interactionHandler, message, hostValue, host, viewModel);
                composer.updateRememberedValue(openValue);
            }
            Function0 onOpen = (Function0) openValue;
            Object expandedValue = composer.rememberedValue();
            Object empty = ComposerEmpty.VALUE;
            // The expanded flag is remembered once with false. Its current value widens the
            // content modifier below.
            MutableState expandedState = (MutableState) (expandedValue == empty
                    ? ComposeSlots.rememberState(composer, Boolean.valueOf(false)) : expandedValue);
            String messageId;
            // messageId stays non-null only for IdentifiedMessage instances with a non-empty id.
            // It is null for all other message types, which turns off the feedback footer check
            // further down.
            if (!(message instanceof IdentifiedMessage) || (messageId = ((IdentifiedMessage) message).messageId) == null
                    || messageId.length() <= 0) {
                messageId = null;
            }
            // Three nested replace groups are opened here and closed innermost first by the three
            // endReplaceGroup calls that follow the impression blocks. Adding or removing a block
            // must keep the starts and ends balanced.
            composer.startReplaceGroup(-205286294);
            composer.startReplaceGroup(-205304441);
            composer.startReplaceGroup(-205321252);
            UiModifier contentModifier;
            // While expanded, maxWidth with Float.MAX_VALUE is appended after the row modifier.
            // Otherwise the row modifier is used unchanged.
            if (ComposeSlots.isTrue(expandedState)) {
                contentModifier = rowModifier.then(SizeModifiers.maxWidth(baseModifier, Float.MAX_VALUE));
            } else {
                contentModifier = rowModifier;
            }
            // Link messages that are not unsent get a visibility modifier that runs
            // ImpressionLogAction variant 13. Its keys are session, logger, threadId and message.
            if (message instanceof LinkMessage && !MessageChecks.isUnsent(message)) {
                boolean impressionChanged = ComposeBits.changedBoth(composer, session, logger)
                        | ComposeMasks.slot7Changed(threadIdBits) | ComposeBits.slot0Changed(messageBits);
                Object impressionValue = composer.rememberedValue();
                if (impressionChanged || impressionValue == empty) {
                    impressionValue = new ImpressionLogAction(logger, message, session, threadId, 13);
                    composer.updateRememberedValue(impressionValue);
                }
                contentModifier = contentModifier.then(ComposeDefaults.visibilityModifier(baseModifier, impressionValue));
            }
            ComposerInternals.endReplaceGroup(groupState, false);
            // hidden must be non-null here, since the next two checks call hidden.contains on the
            // message key.
            ParameterChecks.requireParameter(hidden, 1);
            // A second impression logger (variant 14) is attached when the props ask for
            // impression logging and the key is not hidden. It stacks on top of any link
            // impression modifier.
            if (message.getProps().shouldLogImpression && !hidden.contains(message.getKey())) {
                boolean impressionChanged = ComposeBits.changedBoth(composer, session, logger)
                        | ComposeMasks.slot7Changed(threadIdBits) | ComposeBits.slot0Changed(messageBits);
                Object impressionValue = composer.rememberedValue();
                if (impressionChanged || impressionValue == empty) {
                    impressionValue = new ImpressionLogAction(logger, message, session, threadId, 14);
                    composer.updateRememberedValue(impressionValue);
                }
                contentModifier = contentModifier.then(ComposeDefaults.visibilityModifier(baseModifier, impressionValue));
            }
            ComposerInternals.endReplaceGroup(groupState, false);
            // A third impression logger (variant 15) is attached for interactive, non-hidden
            // messages, so one row can carry up to three visibility modifiers.
            if (props.isInteractive && !hidden.contains(message.getKey())) {
                boolean impressionChanged = ComposeBits.changedBoth(composer, session, logger)
                        | ComposeMasks.slot7Changed(threadIdBits) | ComposeBits.slot0Changed(messageBits);
                Object impressionValue = composer.rememberedValue();
                if (impressionChanged || impressionValue == empty) {
                    impressionValue = new ImpressionLogAction(logger, message, session, threadId, 15);
                    composer.updateRememberedValue(impressionValue);
                }
                contentModifier = contentModifier.then(ComposeDefaults.visibilityModifier(baseModifier, impressionValue));
            }
            ComposerInternals.endReplaceGroup(groupState, false);
            // The participant list given to the layout is rebuilt only when slot 1 of dirty0
            // changed. It holds the single participant, or the empty list when participant is
            // null.
            boolean participantChanged = ComposeBits.dirtySlot1Changed(dirty0);
            Object participantsValue = composer.rememberedValue();
            boolean noChange;
            if (!participantChanged && participantsValue != empty) {
                noChange = false;
            } else {
                noChange = false;
                if (participant != null) {
                    participantsValue = ImmutableListFactory.listOf(new Participant[]{participant});
                } else {
                    participantsValue = EmptyParticipantList.INSTANCE;
                }
                composer.updateRememberedValue(participantsValue);
            }
            ParticipantList participantList = (ParticipantList) participantsValue;
            boolean fullWidth = props.isFullWidth;
            BubbleStyle bubbleStyle = props.bubbleStyle;
            BubbleShape bubbleShape = props.bubbleShape;
            boolean outgoing = props.isOutgoing;
            boolean hideFooter;
            // The footer is hidden only for keyed messages that are not interactive or whose key
            // is in the hidden set. All other message types keep it.
            if (message instanceof KeyedMessage) {
                KeyedMessage keyed = (KeyedMessage) message;
                if (!keyed.props.isInteractive || hidden.contains(keyed.key)) {
                    hideFooter = true;
                } else {
                    hideFooter = false;
                }
            } else {
                hideFooter = false;
            }
            boolean fromViewer = MessageChecks.isFromViewer(message, session);
            boolean timeVisible = props.showsTime;
            boolean highlightedBubble = props.isHighlighted;
            boolean hasReactions = ComposeModifierUtils.isNotEmpty(props.reactions);
            boolean pending = props.isPending;
            ComposableContent leadingSlot;
            boolean isAiBot;
            // The leading slot exists only when the message reports leading content. Its lambda
            // captures the message and the remembered onClick.
            if (message.hasLeadingContent()) {
                composer.startReplaceGroup(-2066377472);
                leadingSlot = ComposableLambdas.create(composer, new RowSlotContent(20, message, onClick), 1598126734);
                isAiBot = false;
                ComposerInternals.endReplaceGroup(groupState, false);
            } else {
                composer.startReplaceGroup(-2065969699);
                isAiBot = false;
                ComposerInternals.endReplaceGroup(groupState, false);
                leadingSlot = null;
            }
            // The AI-bot flag comes from the thread kind alone, after the leading-slot branches
            // have set it to false.
            if (threadKind == ThreadKind.AI_BOT) {
                isAiBot = true;
            }
            ComposableContent footerSlot;
            ComposableContent quoteSlot;
            // With a quoted message, the quote slot is built from QuotedMessageContent. The sender
            // slot below is then suppressed, because it requires quoted to be null.
            if (quoted != null) {
                composer.startReplaceGroup(-2065423819);
                footerSlot = null;
                quoteSlot = CompositionLocals.composableContent(composer, groupState,
                        new QuotedMessageContent(uiScope, environment, actionSet, quoted, message, viewModel,
                        rowDelegate, participant, threadKind, logger, session, rowCount, viewerId, threadId,
                        onSenderClick, onMessageClick, leadingDecoration, hidden, isLastInGroup), -1357421996);
            } else {
                footerSlot = null;
                composer.startReplaceGroup(-2063221859);
                ComposerInternals.endReplaceGroup(groupState, false);
                quoteSlot = null;
            }
            ComposableContent senderSlot;
            // The sender name shows only in group threads, when props do not hide it, the row is
            // not full width and there is no quote.
            if (threadKind.isGroupThread() && !props.hideSender && !fullWidth && quoted == null) {
                composer.startReplaceGroup(-2062911238);
                senderSlot = CompositionLocals.composableContent(composer, groupState,
                        new SenderNameContent(8, participant, message, viewModel, session), 1086508828);
            } else {
                composer.startReplaceGroup(-2061974915);
                ComposerInternals.endReplaceGroup(groupState, false);
                senderSlot = null;
            }
            ComposableContent statusSlot;
            if (props.showStatus) {
                composer.startReplaceGroup(-2061872614);
                statusSlot = CompositionLocals.composableContent(composer, groupState,
                        new RowSlotContent(18, message, participants), -234147933);
            } else {
                composer.startReplaceGroup(-2061520579);
                ComposerInternals.endReplaceGroup(groupState, false);
                statusSlot = null;
            }
            ComposableContent labelSlot;
            // A text message gets the edited label only when showLabel is set and it is either
            // edited or full width. Participant event messages always get a label slot, and every
            // other type gets none.
            if (message instanceof TextMessage) {
                composer.startReplaceGroup(-2061398655);
                TextMessage textMessage = (TextMessage) message;
                boolean edited = textMessage.isEdited;
                boolean wideText = textMessage.props.isFullWidth;
                if (textMessage.showLabel && (edited || wideText)) {
                    composer.startReplaceGroup(-2061213058);
                    labelSlot = CompositionLocals.composableContent(composer, groupState,
                            new EditedLabelContent(participants, 4, edited), -968558285);
                } else {
                    composer.startReplaceGroup(-2060863812);
                    ComposerInternals.endReplaceGroup(groupState, false);
                    labelSlot = null;
                }
                ComposerInternals.endReplaceGroup(groupState, false);
            } else if (message instanceof ParticipantEventMessage) {
                composer.startReplaceGroup(-2060744369);
                labelSlot = CompositionLocals.composableContent(composer, groupState,
                        new RowSlotContent(19, message, participant), -1433825947);
            } else {
                composer.startReplaceGroup(-2060397635);
                ComposerInternals.endReplaceGroup(groupState, false);
                labelSlot = null;
            }
            // The feedback footer replaces the post footer when the message id equals the focused
            // id and the session config flag is enabled. Otherwise, only post shares with an
            // attachment, caption or preview get a footer. Both no-footer paths reuse one group
            // key.
            if (messageId == null || !messageId.equals(focusedId)
                    || !ComposeGroups.isEnabled(ConfigProvider.get(session, false), 36329148377883698L)) {
                if (message instanceof PostShareMessage) {
                    PostShareMessage postShare = (PostShareMessage) message;
                    if (postShare.attachment != null || postShare.hasCaption || postShare.hasPreview) {
                        composer.startReplaceGroup(-2058988746);
                        footerSlot = ComposableLambdas.create(composer, new PostFooterContent(7, message, viewModel),
                                514128814);
                        ComposerInternals.endReplaceGroup(groupState, false);
                    } else {
                        composer.startReplaceGroup(-2058632060);
                        ComposerInternals.endReplaceGroup(groupState, false);
                    }
                } else {
                    composer.startReplaceGroup(-2058632060);
                    ComposerInternals.endReplaceGroup(groupState, false);
                }
            } else {
                composer.startReplaceGroup(-2060025882);
                footerSlot = ComposableLambdas.create(composer, new FeedbackFooterContent(rating, viewModel, threadKind,
                        message, feedbackSelected, messageId, threadId, 0), 1320668037);
                ComposerInternals.endReplaceGroup(groupState, false);
            }
            // ViewModelAction is rebuilt when the viewModel slot (dirty0 & 0x380000) equals
            // 0x100000 or the message slot changed.
            boolean viewModelChanged = ComposeGroups.flagEquals(viewModelBits, 1048576)
                    | ComposeBits.slot0Changed(messageBits);
            Object viewModelValue = composer.rememberedValue();
            if (viewModelChanged || viewModelValue == empty) {
                viewModelValue = new ViewModelAction(8, message, viewModel);
                composer.updateRememberedValue(viewModelValue);
            }
            Function0 onViewModelAction = (Function0) viewModelValue;
            boolean reactionHostChanged = composer.changedInstance(reactionHost);
            // ReactionAction is keyed on the onReactionSelected slot of dirty1 (mask 0x380000,
            // compared with 0x100000), the second host read, and the message.
            boolean reactionChanged = ComposeBits.maskEquals(dirty1, 3670016, 1048576) | reactionHostChanged
                    | ComposeGroups.flagEquals(messageBits, 4);
            Object reactionValue = composer.rememberedValue();
            if (reactionChanged || reactionValue == empty) {
                reactionValue = new ReactionAction(19, message, reactionHost, onReactionSelected);
                composer.updateRememberedValue(reactionValue);
            }
            Function0 onReaction = (Function0) reactionValue;
            boolean modelCallbackChanged = ComposeGroups.flagEquals(viewModelBits, 1048576)
                    | (messageBits == 4 ? true : noChange);
            Object modelCallbackValue = composer.rememberedValue();
            Function0 onModelCallback = (Function0) (modelCallbackChanged || modelCallbackValue == empty
                    ? ComposeCallbacks.rememberModelCallback(composer, message, viewModel, 9) : modelCallbackValue);
            // The bubble slot captures most row inputs, including the expanded state and the
            // gesture modifier. It receives the resolved quote, avatar and decorator defaults
            // rather than the raw arguments.
            ComposableContent bubbleSlot = ComposableLambdas.create(composer,
                    new BubbleContent(expandedState, gestureModifier, environment, contentConfig, message,
                    adjacentMessage, highlights, rowDelegate, threadKind, logger, session, rowIndex, localText, threadId,
                    onClick, onOpen, onBubbleClick, onLongPress, onReactionsClick, avatarClick, quoteClick,
                    onBubbleEvent, bubbleDecorator, decorator, leadingDecoration, hidden, isFirstInGroup,
                    isLastInGroup, showAvatar, showFeedback), -972019971);
            // These shifts move change bits from this function's slot positions to
            // MessageRowLayout.render's. For example, dirty1 << 9 & 0x70000 moves isSelected's
            // bits from slot 2 (0x380) to slot 5 (0x70000), and dirty1 << 3 & 0x380000 moves
            // isSelectionMode from slot 5 to slot 6.
            int layoutFlags1 = dirty2 & 0xe000 | ComposeBits.mergeFlags(dirty2, dirty2 >> 18 & 0xe)
                    | dirty3 >> 6 & 0x380000;
            int layoutFlags2 = ComposeArgs.combine(dirty4 << 12, dirty1 << 6 & 0x3f0000);
            int shiftedDirty3 = dirty3 << 9;
            MessageRowLayout.render(composer, contentModifier, bubbleStyle, bubbleShape, onViewModelAction, onOpen,
                    onReaction, onRetry, onDelete, onModelCallback, swipeReply, onMediaClick, onLinkClick,
                    onMentionClick, statusClick, leadingSlot, quoteSlot, senderSlot, statusSlot, labelSlot, bubbleSlot,
                    footerSlot, trailing, participantList, dirty1 << 9 & 0x70000 | dirty1 << 3 & 0x380000,
                    layoutFlags1,
                    ComposeModifierUtils.mergeFlags(layoutFlags2, 0xe000000 & shiftedDirty3, shiftedDirty3,
                            1879048192),
                    dirty4 << 3 & 0x70000 | 0xc00000, 0, 0, fullWidth, outgoing, isSelected, isSelectionMode,
                    isSwipeEnabled, hideFooter, fromViewer, timeVisible, highlightedBubble, hasReactions, pending,
                    showAvatar, isHighlighted, showTimestamp, isAiBot);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd(1269421224);
            }
        } else {
            // When skipped, the composer jumps over the stored group. The remembered callbacks and
            // slots from the last run stay in place.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when no re-run scope is needed. Otherwise, the stored block
        // re-invokes this function with the resolved locals and the original change and default
        // bits.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new MessageRowRestart(rowModifier, interactionHandler, contentConfig, actionSet,
                    message, adjacentMessage, highlights, rating, viewModel, rowDelegate, participant, threadKind,
                    rowIndex, rowCount, viewerId, threadId, focusedId, onMessageClick, onRetry, onDelete, onLongPress,
                    onSenderClick, onBubbleClick, swipeReply, doubleTap, onReactionsClick, onLinkClick, onMentionClick,
                    onMediaClick, avatarClick, quoteClick, statusClick, feedbackSelected, onReactionSelected,
                    onBubbleEvent, overflowAction, bubbleDecorator, decorator, leadingDecoration, trailing,
                    participants, hidden, changed0, changed1, changed2, changed3, changed4, changed5, defaults0,
                    defaults1, isFirstInGroup, isLastInGroup, isSelected, showAvatar, isHighlighted, isSelectionMode,
                    showTimestamp, isSwipeEnabled, showFeedback);
        }
    }

    /**
     * Renders the actions row under a message. It builds a remembered action list (copy and
     * forward only when their callbacks are non-null, then both feedback entries), remembered good
     * and bad feedback clicks, a placement callback and optional copy and forward menu actions,
     * and then calls FeedbackActionsRow.render. dirty0 tracks ten slots and dirty1 tracks onCopy
     * and onForward.
     */
    public static final void renderMessageActions(ComposerHandle composer, UiModifier modifier,
            ActionableMessage message, FeedbackRating feedbackRating, String messageId, String threadId,
            String responseId, Function0 onCopy, Function0 onForward, Function1 onFeedbackSubmitted,
            MessageCallback onFeedbackStart, MessageCallback onFeedbackLogged, int changed0, int changed1,
            int defaults, boolean isAiMessage) {
        UiModifier rowModifier = modifier;
        composer.startRestartGroup(-316394129);
        int dirty0;
        if ((changed0 & 6) == 0) {
            dirty0 = ComposeSlots.changedSlot0(composer, messageId) | changed0;
        } else {
            dirty0 = changed0;
        }
        if ((changed0 & 0x30) == 0) {
            dirty0 |= ComposeSlots.changedSlot1(composer, threadId);
        }
        if ((changed0 & 0x180) == 0) {
            // The message is tracked through an int from ComposeFactories.hashOf, so the change
            // check compares that int rather than the message object.
            dirty0 |= ComposeBits.intSlot2(composer, ComposeFactories.hashOf(message));
        }
        if ((changed0 & 0xc00) == 0) {
            dirty0 |= ComposeBits.booleanSlot3(composer, isAiMessage);
        }
        if ((changed0 & 0x6000) == 0) {
            dirty0 |= ComposeParams.changedSlot4(composer, responseId);
        }
        if ((changed0 & 0x30000) == 0) {
            dirty0 |= ComposeBits.intSlot5(composer, feedbackRating.ordinal());
        }
        // Only the modifier has a default here (defaults bit 0x40). As in the row function, the
        // full slot-6 mask 0x180000 is ORed in when it is omitted.
        int modifierDefault = defaults & 0x40;
        int modifierBits = 1572864;
        if (modifierDefault == 0) {
            if ((changed0 & 0x180000) == 0) {
                modifierBits = ComposeParams.changedSlot6(composer, modifier);
                dirty0 |= modifierBits;
            }
        } else {
            dirty0 |= modifierBits;
        }
        if ((changed0 & 0xc00000) == 0) {
            dirty0 |= ComposeParams.instanceSlot7(composer, onFeedbackStart);
        }
        if ((changed0 & 0x6000000) == 0) {
            dirty0 |= ComposeParams.instanceSlot8(composer, onFeedbackLogged);
        }
        if ((changed0 & 0x30000000) == 0) {
            dirty0 |= ComposeParams.instanceSlot9(composer, onFeedbackSubmitted);
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | ComposeSlots.instanceSlot0(composer, onCopy);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= ComposeParams.instanceSlot1(composer, onForward);
        }
        boolean noChange = false;
        boolean shouldRun;
        // Skipping requires dirty0 to match the pattern, and dirty1's bits 0x13 (bit 0 and one bit
        // each of slots 0 and 1) to equal 0x12.
        if ((dirty0 & 0x12492493) == 306783378) {
            shouldRun = false;
            if ((dirty1 & 0x13) != 18) {
                shouldRun = true;
            }
        } else {
            shouldRun = true;
        }
        if (ComposeGroups.shouldCompose(composer, dirty0, shouldRun)) {
            if (modifierDefault != 0) {
                rowModifier = UiModifier.EMPTY;
            }
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(1882160986);
            }
            Context context = CompositionLocals.currentContext(composer);
            UserSession session = CompositionLocals.currentSession(composer);
            EventLogger logger = (EventLogger) LoggerLocals.currentLogger(composer);
            // The action list is rebuilt only when the presence of onCopy or onForward changes.
            // With both null it is GOOD_RESPONSE, BAD_RESPONSE; with both present it starts with
            // COPY, FORWARD.
            boolean hasCopy = ComposeGroups.isPresent(onCopy);
            boolean actionsChanged = ComposeDefaults.changedAny(composer, ComposeGroups.isPresent(onForward),
                    composer.changedBoolean(hasCopy));
            Object actions = composer.rememberedValue();
            if (actionsChanged || actions == ComposerEmpty.VALUE) {
                MutableItemList builder = ComposeArgs.newList();
                if (onCopy != null) {
                    builder.add(MessageAction.COPY);
                }
                if (onForward != null) {
                    builder.add(MessageAction.FORWARD);
                }
                builder.add(MessageAction.GOOD_RESPONSE);
                builder.add(MessageAction.BAD_RESPONSE);
                actions = ComposeArgs.rememberNew(composer, ListBuilders.build(builder));
            }
            // The good-response key is built up slot by slot, from session and logger through
            // responseId, threadId, message, isAiMessage, onFeedbackStart, context, messageId,
            // onFeedbackLogged and onFeedbackSubmitted, matching everything FeedbackClickAction
            // captures.
            boolean sessionChanged = ComposeBits.changedBoth(composer, session, logger);
            int responseIdBits = 0xe000 & dirty0;
            boolean responseChanged = sessionChanged | ComposeBits.slot4Changed(responseIdBits);
            int threadIdBits = dirty0 & 0x70;
            boolean threadChanged = responseChanged | ComposeBits.slot1Changed(threadIdBits);
            int messageBits = dirty0 & 0x380;
            boolean messageChanged = threadChanged | ComposeMasks.slot2Changed(messageBits);
            int aiBits = dirty0 & 0x1c00;
            boolean aiChanged = messageChanged | ComposeBits.slot3Changed(aiBits);
            int startBits = dirty0 & 0x1c00000;
            boolean startChanged = aiChanged | ComposeMasks.slot7Changed(startBits);
            int messageIdBits = dirty0 & 0xe;
            boolean contextChanged = ComposeGroups.changedContext(composer, context, startChanged,
                    ComposeBits.slot0Changed(messageIdBits));
            int loggedBits = dirty0 & 0xe000000;
            boolean loggedChanged = contextChanged | ComposeGroups.flagEquals(loggedBits, 67108864);
            int submittedBits = dirty0 & 0x70000000;
            boolean goodChanged = loggedChanged | ComposeGroups.flagEquals(submittedBits, 536870912);
            Object goodValue = composer.rememberedValue();
            if (goodChanged || goodValue == ComposerEmpty.VALUE) {
                // The int argument selects the response: 0 for the good action here and 1 for the
                // bad action below. Otherwise both take the same captured values.
                goodValue = new FeedbackClickAction(context, message, logger, session, responseId, threadId, messageId,
                        onFeedbackSubmitted, onFeedbackStart, onFeedbackLogged, 0, isAiMessage);
                composer.updateRememberedValue(goodValue);
            }
            Function0 goodResponseAction = (Function0) goodValue;
            // The bad-response action checks the same keys in a different order. Each check
            // consumes its remembered slot, so the order of these calls has to stay fixed between
            // runs.
            boolean badSessionChanged = ComposeBits.changedBoth(composer, session, logger);
            boolean badContextChanged = ComposeGroups.changedContext(composer, context,
                    ComposeBits.slot4Changed(responseIdBits) | badSessionChanged
                            | ComposeBits.slot1Changed(threadIdBits) | ComposeMasks.slot2Changed(messageBits),
                    ComposeBits.slot3Changed(aiBits));
            boolean badIdChanged = ComposeBits.slot0Changed(messageIdBits) | badContextChanged;
            boolean badStartChanged = ComposeMasks.slot7Changed(startBits) | badIdChanged;
            boolean badChanged = ComposeGroups.flagEquals(loggedBits, 67108864) | badStartChanged
                    | ComposeGroups.flagEquals(submittedBits, 536870912);
            Object badValue = composer.rememberedValue();
            if (badChanged || badValue == ComposerEmpty.VALUE) {
                badValue = new FeedbackClickAction(context, message, logger, session, responseId, threadId, messageId,
                        onFeedbackSubmitted, onFeedbackStart, onFeedbackLogged, 1, isAiMessage);
                composer.updateRememberedValue(badValue);
            }
            Function0 badResponseAction = (Function0) badValue;
            float space2 = TdsSpacing.space2;
            Function0 copyAction = null;
            // Adds top padding of space2 and no other padding before the placement callback is
            // attached.
            UiModifier paddedModifier = PaddingModifiers.padding(rowModifier, 0.0F, space2, 0.0F, 0.0F);
            // ActionsVisibilityCallback runs on placement. It is rebuilt when the action list,
            // session, logger, responseId, threadId, message or isAiMessage changed.
            boolean visibilityChanged = ComposeArgs.changedWith(composer, actions,
                    ComposeBits.changedBoth(composer, session, logger) | ComposeBits.slot4Changed(responseIdBits)
                            | ComposeBits.slot1Changed(threadIdBits),
                    ComposeMasks.slot2Changed(messageBits)) | ComposeBits.slot3Changed(aiBits);
            Object visibilityValue = composer.rememberedValue();
            if (visibilityChanged || visibilityValue == ComposerEmpty.VALUE) {
                visibilityValue = new ActionsVisibilityCallback(message, logger, session, actions, responseId, threadId,
                        0, isAiMessage);
                composer.updateRememberedValue(visibilityValue);
            }
            UiModifier actionsModifier = LayoutModifiers.onPlaced(paddedModifier, (Function1) visibilityValue);
            Function0 forwardAction = null;
            ComposerInternals groupState;
            // With onCopy null, the copy group is skipped and copyAction stays null. Otherwise, a
            // MenuItemAction variant 0 wraps onCopy with the logging values.
            if (onCopy == null) {
                groupState = ComposeFactories.skipGroup(composer, 1760455908, false);
            } else {
                composer.startReplaceGroup(1760455909);
                boolean copyChanged = ComposeArgs.changedWith(composer, onCopy,
                        ComposeBits.changedBoth(composer, session, logger) | ComposeBits.slot4Changed(responseIdBits)
                                | ComposeBits.slot1Changed(threadIdBits) | ComposeMasks.slot2Changed(messageBits),
                        ComposeBits.slot3Changed(aiBits));
                Object copyValue = composer.rememberedValue();
                if (copyChanged || copyValue == ComposerEmpty.VALUE) {
                    copyValue = new MenuItemAction(message, logger, session, onCopy, responseId, threadId, 0,
                            isAiMessage);
                    composer.updateRememberedValue(copyValue);
                }
                copyAction = (Function0) copyValue;
                groupState = ComposeDefaults.endGroup(composer, false);
            }
            // Forward uses separate group keys for present and absent. A MenuItemAction variant 1
            // is built only when onForward is non-null, so forwardAction stays null otherwise.
            if (onForward == null) {
                composer.startReplaceGroup(1761028385);
            } else {
                composer.startReplaceGroup(1761028386);
                boolean forwardChanged = ComposeArgs.changedWith(composer, onForward,
                        ComposeBits.changedBoth(composer, session, logger)
                                | ComposeGroups.flagEquals(responseIdBits, 16384)
                                | ComposeBits.slot1Changed(threadIdBits) | ComposeMasks.slot2Changed(messageBits),
                        aiBits == 2048 ? true : noChange);
                Object forwardValue = composer.rememberedValue();
                if (forwardChanged || forwardValue == ComposerEmpty.VALUE) {
                    forwardValue = new MenuItemAction(message, logger, session, onForward, responseId, threadId, 1,
                            isAiMessage);
                    composer.updateRememberedValue(forwardValue);
                }
                forwardAction = (Function0) forwardValue;
            }
            // Closes whichever forward group was opened above, before the row is drawn.
            ComposerInternals.endReplaceGroup(groupState, false);
            // dirty0 >> 15 & 0xe moves feedbackRating's change bits from slot 5 (0x70000) to slot
            // 0 (0xe) of FeedbackActionsRow.render.
            FeedbackActionsRow.render(composer, actionsModifier, feedbackRating, goodResponseAction, badResponseAction,
                    copyAction, forwardAction, dirty0 >> 15 & 0xe, 0);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd(-331938221);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // As in the row function, the restart block captures the resolved modifier together with
        // the original change and default bits.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new MessageActionsRestart(rowModifier, message, feedbackRating, messageId,
                    threadId, responseId, onCopy, onForward, onFeedbackSubmitted, onFeedbackStart, onFeedbackLogged,
                    changed0, changed1, defaults, isAiMessage);
        }
    }
}
