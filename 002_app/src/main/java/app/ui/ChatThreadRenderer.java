/*
 * Renders the reply and status area under a chat thread as a Jetpack Compose composable, through
 * one static method. It first folds the caller's change bits and the composer's own comparisons
 * into per-argument dirty words, and skips the body when every argument is known to be unchanged.
 * Otherwise it swaps in remembered default callbacks for arguments flagged in the default masks.
 * It then derives feature switches from ThreadState, the current UserSession and mobile config,
 * and emits a column holding an optional session status bar, an optional join banner and one
 * reply-area layout chosen by replyArea.type. Callbacks are wrapped in remembered action objects
 * keyed on the matching dirty slots, and a restart block captures the resolved arguments so the
 * composer can run the method again with the same defaults.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Abstract and holding only a static method, so it acts as a namespace and callers invoke render
 * directly.
 */
public abstract class ChatThreadRenderer {

    /**
     * Emits the thread's bottom area for the given state. changed through changed7 carry the
     * caller's per-argument change bits, three bits per argument. changed8, changed9 and
     * asyncInput are default masks: a set bit means the caller left that argument out and a
     * default must be used. threadState and errorReporter are read without null guards. Several
     * reply-area cases read spectators.get(0), so those branches rely on spectators being
     * non-empty.
     */
    public static final void render(Composer composer, Modifier modifier, ClickHandler clickHandler,
            ActionHandler actionHandler, CommunityController communityController, ThreadNavigator threadNavigator,
            ThreadState threadState, ErrorReporter errorReporter, QuestionItemState questionItemState,
            ActiveSession activeSession, String threadId, String currentUserId, String label,
            Function0 onSendClick, Function0 onAttachClick, Function0 onCameraClick, Function0 onGalleryClick,
            Function0 onMentionClick, Function0 onGifClick, Function0 onEmojiClick, Function0 onReviewRequests,
            Function0 onDismissRequests, Function0 onViewPending, Function0 onDismissPending,
            Function0 onRestrictionPrimary, Function0 onRestrictionLogged, Function0 onRestrictionSecondary,
            Function0 onRestrictionInfo, Function0 onRestrictionDismiss, Function0 onRetry, Function0 onLearnMore,
            Function0 onJoinClick, Function0 onLeaveClick, Function0 onHintDismiss, Function0 onBannerSecondary,
            Function0 onBannerPrimary, Function0 onReplyPosted, Function0 onOpenActions, Function0 onRequestToJoin,
            Function0 onCancelRequest, Function0 onShareClick, Function0 onMoreClick, Function0 onSpectatorAction,
            Function0 onQuestionDismiss, Function0 onVoiceClick, Function0 onSpectatorInfo,
            Function1 onLayoutChanged, Function1 onTextChange, Function1 onMentionSelected,
            Function1 onHeaderItemClick, Function1 onSuggestionSelected, Function1 onAttachmentRemoved,
            Function1 onRestrictionChoice, Function1 onFooterItemClick, Function1 onShareActionClick,
            Function1 onFooterItemLongClick, Function1 onFooterItemShown, Function1 onReplyLogged,
            Function1 onSelectionChanged, Function1 onSelectionCleared, Function1 onTrackEvent,
            Function1 onParticipantClick, Function1 onSessionAction, Function1 onSessionDismiss,
            SuspendFunction2 onMediaPicked, SuspendFunction2 onRestrictionResult, SuspendFunction2 onFooterAction,
            SuspendFunction2 onFooterReaction, SuspendFunction2 onSessionResult, SubListableList spectators,
            int activeSpectatorCount, int changed, int changed1, int changed2, int changed3, int changed4,
            int changed5, int changed6, int changed7, int changed8, int changed9, int asyncInput,
            boolean autoDismiss, boolean isCompactHeader, boolean isTrustedUser, boolean canEditPost) {
        // Working copies of every argument that has a default. Each starts as the passed value and
        // is replaced inside the compose branch when its default bit is set. The restart block
        // captures these copies, so a rerun receives the same default instances instead of
        // building new ones.
        Modifier resolvedModifier = modifier;
        QuestionItemState resolvedQuestion = questionItemState;
        ActiveSession resolvedActiveSession = activeSession;
        String resolvedUserId = currentUserId;
        Function0 resolvedOnBannerSecondary = onBannerSecondary;
        Function0 resolvedOnBannerPrimary = onBannerPrimary;
        Function0 resolvedOnReplyPosted = onReplyPosted;
        Function0 resolvedOnOpenActions = onOpenActions;
        Function0 resolvedOnRequestToJoin = onRequestToJoin;
        Function0 resolvedOnCancelRequest = onCancelRequest;
        Function0 resolvedOnShareClick = onShareClick;
        Function0 resolvedOnMoreClick = onMoreClick;
        Function1 resolvedOnSelectionChanged = onSelectionChanged;
        Function1 resolvedOnSelectionCleared = onSelectionCleared;
        Function0 resolvedOnSpectatorAction = onSpectatorAction;
        Function1 resolvedOnTrackEvent = onTrackEvent;
        Function0 resolvedOnQuestionDismiss = onQuestionDismiss;
        Function0 resolvedOnVoiceClick = onVoiceClick;
        String resolvedLabel = label;
        Function1 resolvedOnParticipantClick = onParticipantClick;
        SuspendFunction2 resolvedOnSessionResult = onSessionResult;
        Function1 resolvedOnSessionAction = onSessionAction;
        Function1 resolvedOnSessionDismiss = onSessionDismiss;
        Function0 resolvedOnSpectatorInfo = onSpectatorInfo;
        // Holds 1 when CoreUtils.checkNotNullPair accepts threadState and errorReporter, otherwise
        // 0. It is compared with spectators.size() in the spacer decision, forced to 1 by case 0,
        // and finally passed as the flag of the extra endReplaceGroup that cases 0 and 17 run.
        int singleItem = CoreUtils.checkNotNullPair(threadState, errorReporter) ? 1 : 0;
        // These argument checks run before startRestartGroup, so any failure they raise happens
        // before the composer has a group open for this call.
        ParamChecks.checkNotNull(clickHandler);
        ParamPairChecks.requireBoth(onLayoutChanged, onTextChange);
        ParamChecks.checkParameter(onMentionSelected, 15);
        ParamChecks.checkParameter(onHeaderItemClick, 16);
        ParamGroupChecks.requireReplyCallbacks(onSendClick, onSuggestionSelected, onAttachClick, onCameraClick);
        ParamGroupChecks.requireMediaCallbacks(onGalleryClick, onMentionClick, onGifClick, onEmojiClick,
                onAttachmentRemoved);
        ParamChecks.checkParameter(onMediaPicked, 26);
        ParamGroupChecks.requireRequestCallbacks(onReviewRequests, onDismissRequests, onViewPending,
                onDismissPending);
        ParamChecks.checkParameter(onRestrictionResult, 31);
        ParamGroupChecks.requireRestrictionCallbacks(onRestrictionPrimary, onRestrictionChoice, onRestrictionLogged,
                onRestrictionSecondary);
        ParamGroupChecks.requireRestrictionHandlers(onRestrictionInfo, onRestrictionDismiss, onRetry, onLearnMore);
        ParamChecks.checkParameter(onJoinClick, 40);
        ParamChecks.checkParameter(onLeaveClick, 41);
        ParamChecks.checkParameter(onHintDismiss, 42);
        ParamChecks.checkParameter(onFooterItemClick, 43);
        ParamChecks.checkParameter(onShareActionClick, 44);
        ParamChecks.checkParameter(onFooterItemLongClick, 45);
        ParamChecks.checkParameter(onFooterAction, 46);
        ParamChecks.checkParameter(onFooterItemShown, 47);
        ParamChecks.checkParameter(onFooterReaction, 48);
        ParamChecks.checkParameter(onReplyLogged, 51);
        // Opens the restart group that endRestartGroup closes at the end, on both the compose path
        // and the skip path. Every group opened between them must be closed in matching order, or
        // the composer's slot table falls out of step with the calls.
        composer.startRestartGroup(2115748249);
        int dirty;
        // Each argument owns a three-bit slot: slot n spans bits 3n+1 to 3n+3 of its word, so the
        // masks run 6, 0x30, 0x180 and on up to 0x30000000 for slot 9. Bits the caller already
        // supplied for a slot are kept. Only an all-zero slot makes the composer compare the
        // argument itself. Example: threadState sits in slot 0, so when changed has neither bit 1
        // nor bit 2 set, instanceFlagAt0 supplies those bits.
        if ((changed & 6) == 0) {
            dirty = changed | ChangedFlags.instanceFlagAt0(composer, threadState);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangedFlags.instanceFlagAt1(composer, errorReporter);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangedBooleanFlags.booleanFlagAt2(composer, autoDismiss);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ChangedBooleanFlags.booleanFlagAt3(composer, isCompactHeader);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ChangedObjectFlags.listFlagAt4(composer, spectators);
        }
        if ((changed & 0x30000) == 0) {
            dirty |= ChangedObjectFlags.stringFlagAt5(composer, threadId);
        }
        // Preset to 0xc00000, the full slot 7 mask. The label branch ORs in this value when label
        // is defaulted. When label is passed and the caller gave no bits, it is overwritten with
        // the compared bits.
        int labelBits = 12582912;
        int modifierDefaulted;
        // Bit 0x80 of changed8 is the modifier's default flag. A defaulted argument gets both low
        // bits of its slot set, here 0xc00000 for slot 7. The skip test reads that pattern as
        // unchanged, so an omitted argument never forces recomposition on its own.
        if ((modifierDefaulted = changed8 & 0x80) != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= ChangedObjectFlags.instanceFlagAt7(composer, modifier);
        }
        // activeSpectatorCount takes slot 8 of dirty. The background drawer in case 0 is keyed on
        // that slot.
        if ((changed & 0x6000000) == 0) {
            dirty |= ChangedBooleanFlags.intFlagAt8(composer, activeSpectatorCount);
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= ChangedObjectFlags.instanceFlagAt9(composer, clickHandler);
        }
        // dirty1 to dirty3 apply the same per-slot scheme, ten arguments per word, with no default
        // branches, since none of these arguments has a default. dirty4 follows the same pattern
        // for its first nine slots.
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | ChangedBooleanFlags.booleanFlagAt0(composer, isTrustedUser);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= ChangedFlags.instanceFlagAt1(composer, communityController);
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= ChangedObjectFlags.instanceFlagAt2(composer, actionHandler);
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= ChangedObjectFlags.flagAt3(composer, onLayoutChanged);
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= ChangedFlags.flagAt4(composer, onTextChange);
        }
        if ((0x30000 & changed1) == 0) {
            dirty1 |= ChangedObjectFlags.flagAt5(composer, onMentionSelected);
        }
        if ((0x180000 & changed1) == 0) {
            dirty1 |= ChangedObjectFlags.flagAt6(composer, onHeaderItemClick);
        }
        if ((changed1 & 0xc00000) == 0) {
            dirty1 |= ChangedObjectFlags.flagAt7(composer, onSendClick);
        }
        if ((0x6000000 & changed1) == 0) {
            dirty1 |= ChangedObjectFlags.flagAt8(composer, onSuggestionSelected);
        }
        if ((changed1 & 0x30000000) == 0) {
            dirty1 |= ChangedObjectFlags.flagAt9(composer, onAttachClick);
        }
        int dirty2;
        if ((changed2 & 6) == 0) {
            dirty2 = changed2 | ChangedFlags.flagAt0(composer, onCameraClick);
        } else {
            dirty2 = changed2;
        }
        if ((changed2 & 0x30) == 0) {
            dirty2 |= ChangedObjectFlags.flagAt1(composer, onGalleryClick);
        }
        if ((changed2 & 0x180) == 0) {
            dirty2 |= ChangedFlags.flagAt2(composer, onMentionClick);
        }
        if ((changed2 & 0xc00) == 0) {
            dirty2 |= ChangedObjectFlags.flagAt3(composer, onGifClick);
        }
        if ((changed2 & 0x6000) == 0) {
            dirty2 |= ChangedFlags.flagAt4(composer, onEmojiClick);
        }
        if ((changed2 & 0x30000) == 0) {
            dirty2 |= ChangedObjectFlags.flagAt5(composer, onAttachmentRemoved);
        }
        if ((changed2 & 0x180000) == 0) {
            dirty2 |= ChangedObjectFlags.flagAt6(composer, onMediaPicked);
        }
        if ((changed2 & 0xc00000) == 0) {
            dirty2 |= ChangedObjectFlags.flagAt7(composer, onReviewRequests);
        }
        if ((changed2 & 0x6000000) == 0) {
            dirty2 |= ChangedObjectFlags.flagAt8(composer, onDismissRequests);
        }
        if ((changed2 & 0x30000000) == 0) {
            dirty2 |= ChangedObjectFlags.flagAt9(composer, onViewPending);
        }
        int dirty3;
        if ((changed3 & 6) == 0) {
            dirty3 = changed3 | ChangedFlags.flagAt0(composer, onDismissPending);
        } else {
            dirty3 = changed3;
        }
        if ((changed3 & 0x30) == 0) {
            dirty3 |= ChangedObjectFlags.flagAt1(composer, onRestrictionResult);
        }
        if ((changed3 & 0x180) == 0) {
            dirty3 |= ChangedFlags.flagAt2(composer, onRestrictionPrimary);
        }
        if ((changed3 & 0xc00) == 0) {
            dirty3 |= ChangedObjectFlags.flagAt3(composer, onRestrictionChoice);
        }
        if ((changed3 & 0x6000) == 0) {
            dirty3 |= ChangedFlags.flagAt4(composer, onRestrictionLogged);
        }
        if ((changed3 & 0x30000) == 0) {
            dirty3 |= ChangedObjectFlags.flagAt5(composer, onRestrictionSecondary);
        }
        if ((changed3 & 0x180000) == 0) {
            dirty3 |= ChangedObjectFlags.flagAt6(composer, onRestrictionInfo);
        }
        if ((changed3 & 0xc00000) == 0) {
            dirty3 |= ChangedObjectFlags.flagAt7(composer, onRestrictionDismiss);
        }
        if ((changed3 & 0x6000000) == 0) {
            dirty3 |= ChangedObjectFlags.flagAt8(composer, onRetry);
        }
        if ((changed3 & 0x30000000) == 0) {
            dirty3 |= ChangedObjectFlags.flagAt9(composer, onLearnMore);
        }
        int dirty4;
        if ((changed4 & 6) == 0) {
            dirty4 = changed4 | ChangedFlags.flagAt0(composer, onJoinClick);
        } else {
            dirty4 = changed4;
        }
        if ((changed4 & 0x30) == 0) {
            dirty4 |= ChangedObjectFlags.flagAt1(composer, onLeaveClick);
        }
        if ((changed4 & 0x180) == 0) {
            dirty4 |= ChangedFlags.flagAt2(composer, onHintDismiss);
        }
        if ((changed4 & 0xc00) == 0) {
            dirty4 |= ChangedObjectFlags.flagAt3(composer, onFooterItemClick);
        }
        if ((changed4 & 0x6000) == 0) {
            dirty4 |= ChangedFlags.flagAt4(composer, onShareActionClick);
        }
        if ((changed4 & 0x30000) == 0) {
            dirty4 |= ChangedObjectFlags.flagAt5(composer, onFooterItemLongClick);
        }
        if ((changed4 & 0x180000) == 0) {
            dirty4 |= ChangedObjectFlags.flagAt6(composer, onFooterAction);
        }
        if ((changed4 & 0xc00000) == 0) {
            dirty4 |= ChangedObjectFlags.flagAt7(composer, onFooterItemShown);
        }
        if ((changed4 & 0x6000000) == 0) {
            dirty4 |= ChangedObjectFlags.flagAt8(composer, onFooterReaction);
        }
        // Default flags for the next group of arguments come from changed9, one bit each from
        // 0x40000 upward. A set flag fills the whole slot, here 0x30000000 for slot 9 of dirty4,
        // instead of asking the composer.
        int bannerSecondaryDefaulted = changed9 & 0x40000;
        if (bannerSecondaryDefaulted != 0) {
            dirty4 |= 0x30000000;
        } else if ((changed4 & 0x30000000) == 0) {
            dirty4 |= ChangedObjectFlags.flagAt9(composer, onBannerSecondary);
        }
        int bannerPrimaryDefaulted = changed9 & 0x80000;
        // dirty5 is built in steps. Slot 0 takes either the default fill 6, the compared bits, or
        // the caller's bits unchanged, and the later slots are ORed on after it.
        int partialDirty5;
        if (bannerPrimaryDefaulted != 0) {
            partialDirty5 = changed5 | 6;
        } else if ((changed5 & 6) == 0) {
            partialDirty5 = changed5 | ChangedFlags.flagAt0(composer, onBannerPrimary);
        } else {
            partialDirty5 = changed5;
        }
        if ((changed5 & 0x30) == 0) {
            partialDirty5 |= ChangedObjectFlags.flagAt1(composer, onReplyLogged);
        }
        int replyPostedDefaulted = changed9 & 0x200000;
        if (replyPostedDefaulted != 0) {
            partialDirty5 |= 0x180;
        } else if ((changed5 & 0x180) == 0) {
            partialDirty5 |= ChangedFlags.flagAt2(composer, onReplyPosted);
        }
        int openActionsDefaulted = changed9 & 0x400000;
        if (openActionsDefaulted != 0) {
            partialDirty5 |= 0xc00;
        } else if ((changed5 & 0xc00) == 0) {
            partialDirty5 |= ChangedObjectFlags.flagAt3(composer, onOpenActions);
        }
        int requestToJoinDefaulted = changed9 & 0x800000;
        // Starts from the default fill for slot 4 (0x6000). When onRequestToJoin was passed, it
        // drops back to partialDirty5, and the composer compares the callback only if the caller
        // left the slot empty.
        int dirty5 = partialDirty5 | 0x6000;
        if (requestToJoinDefaulted == 0) {
            dirty5 = partialDirty5;
            if ((changed5 & 0x6000) == 0) {
                dirty5 = partialDirty5 | ChangedFlags.flagAt4(composer, onRequestToJoin);
            }
        }
        int cancelRequestDefaulted = changed9 & 0x1000000;
        // Preset to 0x30000, the slot 5 fill, which is used as is when onCancelRequest is
        // defaulted. The same preset-then-overwrite pattern follows for onShareClick (0x180000,
        // slot 6) and onSelectionChanged (0x6000000, slot 8).
        int cancelRequestBits = 196608;
        if (cancelRequestDefaulted == 0) {
            if ((changed5 & 0x30000) == 0) {
                cancelRequestBits = ChangedObjectFlags.flagAt5(composer, onCancelRequest);
                dirty5 |= cancelRequestBits;
            }
        } else {
            dirty5 |= cancelRequestBits;
        }
        int shareClickDefaulted = changed9 & 0x2000000;
        int shareClickBits = 1572864;
        if (shareClickDefaulted == 0) {
            if ((changed5 & 0x180000) == 0) {
                shareClickBits = ChangedObjectFlags.flagAt6(composer, onShareClick);
                dirty5 |= shareClickBits;
            }
        } else {
            dirty5 |= shareClickBits;
        }
        int moreClickDefaulted = changed9 & 0x4000000;
        if (moreClickDefaulted != 0) {
            dirty5 |= 0xc00000;
        } else if ((changed5 & 0xc00000) == 0) {
            dirty5 |= ChangedObjectFlags.flagAt7(composer, onMoreClick);
        }
        int selectionChangedDefaulted = changed9 & 0x8000000;
        int selectionChangedBits = 100663296;
        if (selectionChangedDefaulted == 0) {
            if ((changed5 & 0x6000000) == 0) {
                selectionChangedBits = ChangedObjectFlags.flagAt8(composer, onSelectionChanged);
                dirty5 |= selectionChangedBits;
            }
        } else {
            dirty5 |= selectionChangedBits;
        }
        int selectionClearedDefaulted = changed9 & 0x10000000;
        if (selectionClearedDefaulted != 0) {
            dirty5 |= 0x30000000;
        } else if ((changed5 & 0x30000000) == 0) {
            dirty5 |= ChangedObjectFlags.flagAt9(composer, onSelectionCleared);
        }
        int spectatorActionDefaulted = changed9 & 0x20000000;
        // onSpectatorAction and onTrackEvent open dirty6. Their default bits are 0x20000000 and
        // 0x40000000 of changed9.
        int dirty6;
        if (spectatorActionDefaulted != 0) {
            dirty6 = changed6 | 6;
        } else if ((changed6 & 6) == 0) {
            dirty6 = changed6 | ChangedFlags.flagAt0(composer, onSpectatorAction);
        } else {
            dirty6 = changed6;
        }
        int trackEventDefaulted = changed9 & 0x40000000;
        if (trackEventDefaulted != 0) {
            dirty6 |= 0x30;
        } else if ((changed6 & 0x30) == 0) {
            dirty6 |= ChangedObjectFlags.flagAt1(composer, onTrackEvent);
        }
        // asyncInput holds the default flags for the last twelve defaultable arguments, from bit 1
        // for questionItemState through bit 0x800 for onSpectatorInfo. Each set bit fills its slot
        // in dirty6 or dirty7, exactly as above.
        int questionDefaulted = asyncInput & 1;
        if (questionDefaulted != 0) {
            dirty6 |= 0x180;
        } else if ((changed6 & 0x180) == 0) {
            dirty6 |= ChangedObjectFlags.instanceFlagAt2(composer, questionItemState);
        }
        int questionDismissDefaulted = asyncInput & 2;
        if (questionDismissDefaulted != 0) {
            dirty6 |= 0xc00;
        } else if ((changed6 & 0xc00) == 0) {
            dirty6 |= ChangedObjectFlags.flagAt3(composer, onQuestionDismiss);
        }
        int voiceClickDefaulted = asyncInput & 4;
        if (voiceClickDefaulted != 0) {
            dirty6 |= 0x6000;
        } else if ((changed6 & 0x6000) == 0) {
            dirty6 |= ChangedFlags.flagAt4(composer, onVoiceClick);
        }
        int canEditPostDefaulted = asyncInput & 8;
        // canEditPost, currentUserId, label and onParticipantClick use preset fills for slots 5 to
        // 8 of dirty6: 0x30000, 0x180000, 0xc00000 and 0x6000000.
        int canEditPostBits = 196608;
        if (canEditPostDefaulted == 0) {
            if ((changed6 & 0x30000) == 0) {
                canEditPostBits = ChangedBooleanFlags.booleanFlagAt5(composer, canEditPost);
                dirty6 |= canEditPostBits;
            }
        } else {
            dirty6 |= canEditPostBits;
        }
        int userIdDefaulted = asyncInput & 0x10;
        int userIdBits = 1572864;
        if (userIdDefaulted == 0) {
            if ((changed6 & 0x180000) == 0) {
                userIdBits = ChangedObjectFlags.stringFlagAt6(composer, currentUserId);
                dirty6 |= userIdBits;
            }
        } else {
            dirty6 |= userIdBits;
        }
        int labelDefaulted = asyncInput & 0x20;
        if (labelDefaulted == 0) {
            if ((changed6 & 0xc00000) == 0) {
                labelBits = ChangedObjectFlags.instanceFlagAt7(composer, label);
                dirty6 |= labelBits;
            }
        } else {
            dirty6 |= labelBits;
        }
        int participantClickDefaulted = asyncInput & 0x40;
        int participantClickBits = 100663296;
        if (participantClickDefaulted == 0) {
            if ((changed6 & 0x6000000) == 0) {
                participantClickBits = ChangedObjectFlags.flagAt8(composer, onParticipantClick);
                dirty6 |= participantClickBits;
            }
        } else {
            dirty6 |= participantClickBits;
        }
        int activeSessionDefaulted = asyncInput & 0x80;
        if (activeSessionDefaulted != 0) {
            dirty6 |= 0x30000000;
        } else if ((changed6 & 0x30000000) == 0) {
            activeSessionDefaulted = 0;
            dirty6 |= ChangedObjectFlags.instanceFlagAt9(composer, activeSession);
        }
        // dirty7 covers only four slots: onSessionResult, onSessionAction, onSessionDismiss and
        // onSpectatorInfo. That is why its skip mask is the short 0x493.
        int sessionResultDefaulted = asyncInput & 0x100;
        int dirty7;
        if (sessionResultDefaulted != 0) {
            dirty7 = changed7 | 6;
        } else {
            sessionResultDefaulted = 0;
            if ((changed7 & 6) == 0) {
                dirty7 = changed7 | ChangedFlags.flagAt0(composer, onSessionResult);
            } else {
                dirty7 = changed7;
            }
        }
        int sessionActionDefaulted = asyncInput & 0x200;
        if (sessionActionDefaulted != 0) {
            dirty7 |= 0x30;
        } else {
            sessionActionDefaulted = 0;
            if ((changed7 & 0x30) == 0) {
                dirty7 |= ChangedObjectFlags.flagAt1(composer, onSessionAction);
            }
        }
        int sessionDismissDefaulted;
        if ((sessionDismissDefaulted = asyncInput & 0x400) != 0) {
            dirty7 |= 0x180;
        } else if ((changed7 & 0x180) == 0) {
            dirty7 |= ChangedBooleanFlags.functionFlagAt2(composer, onSessionDismiss);
        }
        int spectatorInfoDefaulted;
        if ((spectatorInfoDefaulted = asyncInput & 0x800) != 0) {
            dirty7 |= 0xc00;
        } else if ((changed7 & 0xc00) == 0) {
            dirty7 |= ChangedObjectFlags.flagAt3(composer, onSpectatorInfo);
        }
        // The body may only be skipped when every argument is known to be unchanged.
        boolean mustCompose;
        // Within a slot, bit 3n+1 is the bit the skip test demands, and bit 0 of each word must be
        // clear. The masks select bit 0 plus bit 3n+1 of all ten slots. The expected value
        // 306783378 is 0x12492492, the same bits without bit 0. The first word uses 0x12412493
        // instead, leaving out bit 19 because slot 6 of dirty carries no argument. Example: if
        // slot 3 of dirty2 (onGifClick) holds the changed pattern, bit 11 rather than bit 10, the
        // AND misses 0x12492492 and mustCompose becomes true.
        if ((0x12412493 & dirty) == 306259090 && (0x12492493 & dirty1) == 306783378
                && (dirty2 & 0x12492493) == 306783378 && (dirty3 & 0x12492493) == 306783378
                && (0x12492493 & dirty4) == 306783378 && (0x12492493 & dirty5) == 306783378
                && (dirty6 & 0x12492493) == 306783378) {
            mustCompose = false;
            // 0x493 covers bit 0 and the first bit of each of dirty7's four slots, and 1170 is
            // 0x492. So all four of those arguments must read unchanged, with bit 0 clear, for the
            // skip to stand.
            if ((dirty7 & 0x493) != 1170) {
                mustCompose = true;
            }
        } else {
            mustCompose = true;
        }
        // CoreUtils.shouldCompose gets mustCompose and the first dirty word. When it returns
        // false, skipToGroupEnd keeps the previous output, and the restart block is still
        // installed after it.
        if (CoreUtils.shouldCompose(composer, dirty, mustCompose)) {
            // Substitute defaults for arguments flagged in the default masks.
            if (modifierDefaulted != 0) {
                resolvedModifier = Modifier.Companion;
            }
            if (bannerSecondaryDefaulted != 0) {
                // Each defaulted callback is read from the next remembered slot. An EMPTY marker
                // means first composition for that slot, so a helper builds the default action.
                // These reads happen in a fixed order, so adding, removing or reordering a
                // defaulted callback shifts every remembered slot after it.
                Object remembered = composer.rememberedValue();
                resolvedOnBannerSecondary = (Function0) (remembered == EmptyMarker.EMPTY
                        ? DefaultLambdas.rememberDefaultAction(composer, 772) : remembered);
            }
            if (bannerPrimaryDefaulted != 0) {
                Object remembered = composer.rememberedValue();
                resolvedOnBannerPrimary = (Function0) (remembered == EmptyMarker.EMPTY
                        ? RememberHelpers.rememberEmptyAction(composer, 777) : remembered);
            }
            if (replyPostedDefaulted != 0) {
                Object remembered = composer.rememberedValue();
                resolvedOnReplyPosted = (Function0) (remembered == EmptyMarker.EMPTY
                        ? RememberHelpers.rememberEmptyAction(composer, 779) : remembered);
            }
            if (openActionsDefaulted != 0) {
                Object remembered = composer.rememberedValue();
                resolvedOnOpenActions = (Function0) (remembered == EmptyMarker.EMPTY
                        ? DefaultLambdas.rememberDefaultAction(composer, 780) : remembered);
            }
            if (requestToJoinDefaulted != 0) {
                Object remembered = composer.rememberedValue();
                resolvedOnRequestToJoin = (Function0) (remembered == EmptyMarker.EMPTY
                        ? RememberHelpers.rememberEmptyAction(composer, 781) : remembered);
            }
            if (cancelRequestDefaulted != 0) {
                Object remembered = composer.rememberedValue();
                resolvedOnCancelRequest = (Function0) (remembered == EmptyMarker.EMPTY
                        ? DefaultLambdas.rememberDefaultAction(composer, 782) : remembered);
            }
            if (shareClickDefaulted != 0) {
                Object remembered = composer.rememberedValue();
                resolvedOnShareClick = (Function0) (remembered == EmptyMarker.EMPTY
                        ? DefaultLambdas.rememberDefaultAction(composer, 783) : remembered);
            }
            if (moreClickDefaulted != 0) {
                Object remembered = composer.rememberedValue();
                resolvedOnMoreClick = (Function0) (remembered == EmptyMarker.EMPTY
                        ? RememberHelpers.rememberEmptyAction(composer, 784) : remembered);
            }
            if (selectionChangedDefaulted != 0) {
                Object remembered = composer.rememberedValue();
                resolvedOnSelectionChanged = (Function1) (remembered == EmptyMarker.EMPTY
                        ? DefaultLambdas.rememberDefaultConsumer(composer, 99) : remembered);
            }
            if (selectionClearedDefaulted != 0) {
                Object remembered = composer.rememberedValue();
                resolvedOnSelectionCleared = (Function1) (remembered == EmptyMarker.EMPTY
                        ? RememberHelpers.rememberEmptyConsumer(composer, 94) : remembered);
            }
            if (spectatorActionDefaulted != 0) {
                Object remembered = composer.rememberedValue();
                resolvedOnSpectatorAction = (Function0) (remembered == EmptyMarker.EMPTY
                        ? RememberHelpers.rememberEmptyAction(composer, 773) : remembered);
            }
            if (trackEventDefaulted != 0) {
                Object remembered = composer.rememberedValue();
                resolvedOnTrackEvent = (Function1) (remembered == EmptyMarker.EMPTY
                        ? DefaultLambdas.rememberDefaultConsumer(composer, 95) : remembered);
            }
            // questionItemState and activeSession default to null. Later, a null question hides
            // the question card and a null session skips the status bar.
            if (questionDefaulted != 0) {
                resolvedQuestion = null;
            }
            if (questionDismissDefaulted != 0) {
                Object remembered = composer.rememberedValue();
                resolvedOnQuestionDismiss = (Function0) (remembered == EmptyMarker.EMPTY
                        ? RememberHelpers.rememberEmptyAction(composer, 774) : remembered);
            }
            if (voiceClickDefaulted != 0) {
                Object remembered = composer.rememberedValue();
                resolvedOnVoiceClick = (Function0) (remembered == EmptyMarker.EMPTY
                        ? DefaultLambdas.rememberDefaultAction(composer, 775) : remembered);
            }
            // canEditPost is reassigned here so the restart block captures the resolved value. The
            // user id and label are resolved through helpers from their default bits.
            canEditPost = UiHelpers.defaultBoolean(canEditPostDefaulted, canEditPost);
            resolvedUserId = UiHelpers.defaultString(currentUserId, userIdDefaulted);
            resolvedLabel = UiHelpers.defaultString(label, labelDefaulted);
            if (participantClickDefaulted != 0) {
                Object remembered = composer.rememberedValue();
                resolvedOnParticipantClick = (Function1) (remembered == EmptyMarker.EMPTY
                        ? DefaultLambdas.rememberDefaultConsumer(composer, 96) : remembered);
            }
            if (activeSessionDefaulted != 0) {
                resolvedActiveSession = null;
            }
            if (sessionResultDefaulted != 0) {
                Object remembered = composer.rememberedValue();
                resolvedOnSessionResult = (SuspendFunction2) (remembered == EmptyMarker.EMPTY
                        ? RememberHelpers.rememberEmptyCallback(composer, 226) : remembered);
            }
            if (sessionActionDefaulted != 0) {
                Object remembered = composer.rememberedValue();
                resolvedOnSessionAction = (Function1) (remembered == EmptyMarker.EMPTY
                        ? RememberHelpers.rememberEmptyConsumer(composer, 97) : remembered);
            }
            if (sessionDismissDefaulted != 0) {
                Object remembered = composer.rememberedValue();
                resolvedOnSessionDismiss = (Function1) (remembered == EmptyMarker.EMPTY
                        ? RememberHelpers.rememberEmptyConsumer(composer, 98) : remembered);
            }
            if (spectatorInfoDefaulted != 0) {
                Object remembered = composer.rememberedValue();
                resolvedOnSpectatorInfo = (Function0) (remembered == EmptyMarker.EMPTY
                        ? RememberHelpers.rememberEmptyAction(composer, 776) : remembered);
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1766123159);
            }
            // The session is read from the composition. It feeds every config lookup and gate
            // check below, and is captured by the submit action and the action-sheet launcher.
            UserSession session = SessionProvider.currentSession(composer);
            boolean isOwner = threadState.isOwner();
            boolean showFollowUp;
            // showFollowUp needs all of these: the viewer owns the thread, canEditPost is set, the
            // user id is non-null, the follow-up gate is enabled for the session, the user id is
            // in the configured allow list, and a second config boolean is on. If any of them
            // fails, it stays false.
            if (isOwner && canEditPost) {
                ParamChecks.checkParameter(session, 0);
                if (resolvedUserId != null && PostChatFollowUpGate.isEnabledFor(session)) {
                    String allowedIdsValue = ConfigStrings.getString(MobileConfigProvider.getConfig(session, false),
                            36891844927293091L);
                    Set allowedIds;
                    // The allow list is a comma-separated config string. An empty value gives an
                    // empty set, so contains fails and showFollowUp stays false. Otherwise each
                    // piece from CoreUtils.split passes through StringIterators.nextTrimmed, and
                    // pieces that ListFilters.addNextIfNotEmpty rejects are dropped. The rest
                    // become a Set, so repeated ids collapse into one entry.
                    if (allowedIdsValue.length() == 0) {
                        allowedIds = EmptySets.INSTANCE;
                    } else {
                        List parts = CoreUtils.split(allowedIdsValue, ",", 0);
                        ArrayList trimmedParts = ListFactory.newArrayListFor(parts);
                        Iterator partIterator = parts.iterator();
                        while (partIterator.hasNext()) {
                            trimmedParts.add(StringIterators.nextTrimmed(partIterator));
                        }
                        ArrayList nonEmptyParts = CoreUtils.newArrayList();
                        Iterator trimmedIterator = trimmedParts.iterator();
                        while (trimmedIterator.hasNext()) {
                            ListFilters.addNextIfNotEmpty(nonEmptyParts, trimmedIterator);
                        }
                        allowedIds = CollectionConversions.toSet(nonEmptyParts);
                    }
                    if (allowedIds.contains(resolvedUserId)) {
                        boolean followUpEnabled = CoreUtils.getBoolean(MobileConfigProvider.getConfig(session, false),
                                36324909247450402L);
                        showFollowUp = true;
                        if (!followUpEnabled) {
                            showFollowUp = false;
                        }
                    } else {
                        showFollowUp = false;
                    }
                } else {
                    showFollowUp = false;
                }
            } else {
                showFollowUp = false;
            }
            boolean isHost;
            boolean canManageThread;
            // canManageThread needs host or moderator rights, threadState.isEligible and session
            // eligibility. isHost is assigned as the first operand, so it is set on every path,
            // and cases 15 and 16 reuse it.
            if (((isHost = threadState.isHost) || threadState.capabilities.canModerate) && threadState.isEligible) {
                boolean eligible = PostChatFollowUpGate.isEligibleFor(session);
                canManageThread = true;
                if (!eligible) {
                    canManageThread = false;
                }
            } else {
                canManageThread = false;
            }
            boolean lockGateOpen;
            boolean isPinnedThread;
            // lockGateOpen is true only when the thread is locked or archived and the per-thread
            // gate is enabled. isPinnedThread also needs capabilities.isPinned. For an unlocked,
            // unarchived thread the short-circuit leaves both false without consulting the gate at
            // all.
            if (!threadState.isLocked && !threadState.isArchived
                    || !PostChatFollowUpGate.isEnabledForThread(session)) {
                lockGateOpen = false;
                isPinnedThread = false;
            } else {
                lockGateOpen = true;
                boolean pinned = threadState.capabilities.isPinned;
                isPinnedThread = true;
                if (!pinned) {
                    isPinnedThread = false;
                }
            }
            ParticipantRole role = threadState.role;
            int hostParticipantCount;
            // Only a thread creator or chat host gets the real participant count; every other role
            // passes 0. Cases 15 and 16 also reset it to 0 when their bar role is a spectator
            // role.
            if (role != ParticipantRole.THREAD_CREATOR && role != ParticipantRole.CHAT_HOST) {
                hostParticipantCount = 0;
            } else {
                hostParticipantCount = threadState.participantCount;
            }
            // The selection handler is rebuilt when isPinnedThread changes or when either
            // selection callback (slots 8 and 9 of dirty5) is reported changed. Otherwise the
            // remembered instance is reused across recompositions.
            boolean selectionInputsChanged = composer.changedBoolean(isPinnedThread)
                    | ChangedObjectFlags.isSlot9Changed(dirty5) | ChangedObjectFlags.isSlot8Changed(dirty5);
            Object selectionHandler = composer.rememberedValue();
            if (selectionInputsChanged || selectionHandler == EmptyMarker.EMPTY) {
                selectionHandler = ThreadHelpers.rememberSelectionHandler(composer, resolvedOnSelectionCleared,
                        resolvedOnSelectionChanged, 25, isPinnedThread);
            }
            ThreadCapabilities capabilities;
            boolean mentionsEnabled;
            // mentionsEnabled needs a private thread plus a user-level config boolean. Public
            // threads never enable it.
            if ((capabilities = threadState.capabilities).isPrivate) {
                boolean enabled = CoreUtils.getBoolean(CoreUtils.getUserConfig(session, false), 36330230708791741L);
                mentionsEnabled = true;
                if (!enabled) {
                    mentionsEnabled = false;
                }
            } else {
                mentionsEnabled = false;
            }
            boolean joinEnabled;
            // joinEnabled needs canJoin and session eligibility. joinAllowed below also requires
            // threadState.isEligible, so joinAllowed implies joinEnabled, but not the reverse.
            if (capabilities.canJoin) {
                boolean eligible = PostChatFollowUpGate.isEligibleFor(session);
                joinEnabled = true;
                if (!eligible) {
                    joinEnabled = false;
                }
            } else {
                joinEnabled = false;
            }
            boolean joinAllowed = false;
            ParamChecks.checkParameter(session, 0);
            if (threadState.capabilities.canJoin && threadState.isEligible
                    && PostChatFollowUpGate.isEligibleFor(session)) {
                joinAllowed = true;
            }
            // The background colour is read once here. The drawer, the plain background and every
            // fillWithBackground modifier below reuse it.
            long backgroundColor = UiHelpers.backgroundColor(composer);
            ModifierCompanion modifierCompanion = Modifier.Companion;
            FillElement fillWidth = SizeModifiers.FILL_MAX_WIDTH;
            // contentModifier is full width plus a remembered layout callback wrapping
            // onLayoutChanged. It is rebuilt only on first composition or when slot 3 of dirty1,
            // onLayoutChanged's slot, reports a change.
            boolean layoutCallbackChanged = ChangedObjectFlags.isSlot3Changed(dirty1);
            Object layoutCallback = composer.rememberedValue();
            Modifier contentModifier = UiHelpers.thenRemembered(fillWidth,
                    layoutCallbackChanged || layoutCallback == EmptyMarker.EMPTY
                            ? ModifierHelpers.rememberLayoutCallback(composer, onLayoutChanged, 24) : layoutCallback);
            boolean showJoinBanner;
            // The join banner shows only for a joinable thread that has a banner, and only when
            // the viewer is neither a member nor blocked. hideJoinBanner is its negation and is
            // passed to cases 16 and 18.
            if (threadState.hasJoinBanner && threadState.isJoinable && !threadState.isMember) {
                boolean blocked = threadState.isBlocked;
                showJoinBanner = true;
                if (blocked) {
                    showJoinBanner = false;
                }
            } else {
                showJoinBanner = false;
            }
            boolean hideJoinBanner = !showJoinBanner;
            VerticalArrangement arrangement = Arrangements.TOP;
            HorizontalAlignment alignment = Alignments.START;
            // Sets up the outer top-aligned, start-aligned column. The measure policy, compound
            // key, composition locals and materialized modifier are all gathered before the node
            // is emitted.
            LayoutMeasurePolicy measurePolicy = ColumnMeasure.columnMeasurePolicy(arrangement, composer, alignment, 0);
            int compoundKey = RememberHelpers.currentCompoundKey(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            LocalValueMap locals = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier materializedModifier = ModifierChain.composeModifier(composer, resolvedModifier);
            Function0 nodeFactory = NodeSetters.CONSTRUCTOR;
            // Emitting the node needs an owner group on the composer implementation. Without one,
            // the code throws instead of continuing.
            if (composerImpl.ownerGroup == null) {
                ComposeNodeHelper.checkNodeInitialized();
                throw ExceptionFactory.createAndThrow();
            }
            // The node setters are applied as a chain, with each call returning the setter used by
            // the next. The resulting setters are reused for the inner columns of cases 0 and 17.
            ComposerSetter.setNodeUpdater(composer, composerImpl, nodeFactory);
            SuspendFunction2 setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            SuspendFunction2 setLocals = UiHelpers.applyMeasurePolicy(composer, measurePolicy, setMeasurePolicy);
            SuspendFunction2 setKeyHash = ChangedObjectFlags.applyLocals(composer, locals, setLocals, compoundKey);
            Function1 keyHashCheck = NodeSetters.KEY_HASH_CHECK;
            SuspendFunction2 setModifier = RememberHelpers.applyKeyHashCheck(composer, materializedModifier,
                    keyHashCheck);
            // The two branches use different group keys, so the composer keeps the status bar's
            // slots apart from the empty branch. The bar receives the change bits of
            // onSessionResult, onSessionAction and onSessionDismiss, each moved up one slot by the
            // shift of three and masked to bits 4 to 12.
            if (resolvedActiveSession == null) {
                composer.startReplaceGroup(1814448265);
            } else {
                composer.startReplaceGroup(1814448266);
                ThreadStatusBar.render(composer, null, resolvedActiveSession, resolvedOnSessionAction,
                        resolvedOnSessionDismiss, resolvedOnSessionResult, dirty7 << 3 & 0x1ff0, 16);
            }
            ComposerImpl.endReplaceGroup(composerImpl, false);
            // Join banner with the primary and secondary callbacks. Its flag word moves
            // onBannerSecondary's bits from slot 9 of dirty4 down three slots. It moves
            // onBannerPrimary's bits from slot 0 of dirty5 up into slot 5 (shift 15, mask
            // 0x70000), with 0x180 filling slot 2.
            if (showJoinBanner) {
                composer.startReplaceGroup(1814690190);
                String bannerTitle = threadState.bannerTitle;
                boolean showRejoinButton = threadState.showRejoinButton;
                boolean showProfileRow = threadState.showProfileRow;
                TdsDualActionSheet.render(composer, null, bannerTitle, resolvedOnBannerPrimary,
                        resolvedOnBannerSecondary, 8.0F,
                        UiHelpers.packFlags(dirty4 >> 9, dirty5 << 15 & 0x70000 | 0x180), 2, showRejoinButton,
                        showProfileRow);
                ComposerImpl.endReplaceGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(1815008467);
                ComposerImpl.endReplaceGroup(composerImpl, false);
            }
            // replyArea.type selects exactly one layout. Several cases cast replyArea to the
            // subtype that carries their fields, so the type value and the runtime class must
            // agree or the cast fails.
            ReplyAreaState replyArea = threadState.replyArea;
            Integer replyType = replyArea.type;
            // Two labelled blocks control how each case ends. A break to rendered skips straight
            // to the shared group end. A break to endContentGroup first runs the extra end call
            // used by cases 0 and 17, which open an inner column. Cases 4, 5, 8 and 9 leave the
            // switch normally, carrying a resource id for the shared message.
            rendered: {
                endContentGroup: {
                    int messageResId;
                    String bodyText;
                    int titleResId;
                    String titleText;
                    switch (replyType.intValue()) {
                        case 0: {
                            composer.startReplaceGroup(1815283251);
                            ReplyInput replyInput = (ReplyInput) replyArea;
                            HeaderItem headerItem = threadState.headerItem;
                            // Expansion is offered only to the owner, only when a config flag is
                            // on, and then only if the thread allows expansion or a second config
                            // flag is off.
                            boolean expandEnabled = isOwner
                                    && CoreUtils.getBoolean(MobileConfigProvider.getConfig(session, false),
                                            2342167918458850574L)
                                    && (capabilities.allowsExpand || !CoreUtils.getBoolean(
                                            MobileConfigProvider.getConfig(session, false), 36324909248957742L));
                            boolean showTopSpacer;
                            spacerDecided: {
                                // The top spacer is considered only when there is no question card
                                // and the question prompt gate is on. If spectators holds exactly
                                // singleItem items, the first item's category decides: null, or
                                // any ordinal other than 5 and 6, shows the spacer at once.
                                // Ordinals 5 and 6 fall through to the thread-type check, where
                                // only group threads get it. Example: singleItem 1, one spectator
                                // with ordinal 5, non-group thread, so no spacer.
                                if (resolvedQuestion == null && QuestionPromptGate.INSTANCE.isEnabled(session)) {
                                    if (spectators.size() == singleItem) {
                                        Map categoryMap = CategoryMappings.BY_CATEGORY;
                                        ItemCategory category = ((ThreadItem) spectators.get(0)).getCategory();
                                        if (category == null) {
                                            showTopSpacer = true;
                                            break spacerDecided;
                                        }
                                        int ordinal = category.ordinal();
                                        if (ordinal != 5 && ordinal != 6) {
                                            showTopSpacer = true;
                                            break spacerDecided;
                                        }
                                    }
                                    if (!threadState.threadType.isGroup()) {
                                        showTopSpacer = false;
                                    } else {
                                        showTopSpacer = true;
                                    }
                                } else {
                                    showTopSpacer = false;
                                }
                            }
                            Number countBadge = threadState.countBadge;
                            Modifier backgroundModifier;
                            // When nothing goes above the input, a ColorBandDrawer paints behind
                            // the row. It is remembered and rebuilt when the background colour or
                            // activeSpectatorCount (slot 8 of dirty) changes. Otherwise a plain
                            // background is applied. Both branches open and close a replace group,
                            // so switching between them keeps the slot layout consistent.
                            if (!showTopSpacer && headerItem == null && countBadge == null
                                    && resolvedQuestion == null) {
                                showTopSpacer = false;
                                composer.startReplaceGroup(-1188324286);
                                boolean drawInputsChanged = composer.changedLong(backgroundColor)
                                        | ChangedObjectFlags.isSlot8Changed(dirty);
                                Object drawer = composer.rememberedValue();
                                if (drawInputsChanged || drawer == EmptyMarker.EMPTY) {
                                    drawer = new ColorBandDrawer(backgroundColor, activeSpectatorCount, 1);
                                    composer.updateRememberedValue(drawer);
                                }
                                backgroundModifier = DrawModifiers.drawBehind(modifierCompanion, (Function1) drawer);
                                ComposerImpl.endReplaceGroup(composerImpl, false);
                            } else {
                                composer.startReplaceGroup(-1188327885);
                                ComposerImpl.endReplaceGroup(composerImpl, false);
                                backgroundModifier = UiHelpers.withBackground(modifierCompanion, backgroundColor);
                            }
                            // The inner column for the input is set up with the same setter chain
                            // as the outer column, using this row's combined modifier.
                            Modifier rowModifier = contentModifier.then(backgroundModifier);
                            LayoutMeasurePolicy innerMeasurePolicy = ColumnMeasure.columnMeasurePolicy(arrangement,
                                    composer, alignment, 0);
                            int innerCompoundKey = RememberHelpers.currentCompoundKey(composer);
                            LocalValueMap innerLocals = ComposerImpl.getCompositionLocalMap(composerImpl);
                            Modifier innerModifier = ModifierChain.composeModifier(composer, rowModifier);
                            ComposerSetter.setNodeUpdater(composer, composerImpl, nodeFactory);
                            NodeUpdater.set(composer, innerMeasurePolicy, setMeasurePolicy);
                            NodeUpdater.set(composer, innerLocals, setLocals);
                            RememberHelpers.updateCompoundKey(composer, keyHashCheck, setKeyHash, innerCompoundKey);
                            NodeUpdater.set(composer, innerModifier, setModifier);
                            // Only one element goes above the input, in priority order: the
                            // question card, a non-empty header item, the avatar with the count
                            // badge when showsCount is true, the spacer, or nothing. Each branch
                            // uses its own group key. The question card takes onQuestionDismiss's
                            // bits moved from slot 3 to slot 2 of its flags.
                            if (resolvedQuestion != null) {
                                composer.startReplaceGroup(150859027);
                                LabeledActionCard.renderLabeledActionCard(composer, null, resolvedQuestion.title,
                                        resolvedQuestion.subtitle, resolvedOnQuestionDismiss, dirty6 >> 3 & 0x380, 8);
                            } else if (headerItem != null && !(headerItem instanceof EmptyHeaderItem)) {
                                composer.startReplaceGroup(151185457);
                                boolean clickInputsChanged = CoreUtils.changedInstanceOr(composer, headerItem,
                                        ChangedObjectFlags.isSlot6Changed(dirty1));
                                Object clickAction = composer.rememberedValue();
                                if (clickInputsChanged || clickAction == EmptyMarker.EMPTY) {
                                    // The click action is remembered and rebuilt when the header
                                    // item instance changes or when onHeaderItemClick's slot 6 of
                                    // dirty1 reports a change.
                                    clickAction = new HeaderItemClickAction(14, headerItem, onHeaderItemClick);
                                    composer.updateRememberedValue(clickAction);
                                }
                                MessageContent.renderMessageContent(composer, null, headerItem, (Function0) clickAction,
                                        0, 4);
                            } else if (countBadge != null && threadState.showsCount()) {
                                composer.startReplaceGroup(151440618);
                                // spectators.get(0) here relies on at least one spectator whenever
                                // a count badge is shown.
                                ParticipantAvatar.render(composer, null,
                                        ThreadHelpers.displayName((ThreadItem) spectators.get(0)),
                                        countBadge.intValue(), 0, 4);
                            } else if (showTopSpacer) {
                                composer.startReplaceGroup(151662609);
                                SpacerComposable.renderSpacer(composer,
                                        SizeModifiers.pad(modifierCompanion, TdsSpacing.space1).then(fillWidth));
                            } else {
                                composer.startReplaceGroup(151782734);
                            }
                            ComposerImpl.endReplaceGroup(composerImpl, false);
                            DraftText draftText = threadState.draftText;
                            ThreadType threadType = threadState.threadType;
                            boolean isSending = threadState.isSending;
                            boolean isEditing = threadState.isEditing;
                            SubListableList mentions = threadState.mentions;
                            boolean inputEnabled = !replyInput.disabled;
                            SubListableList attachments = threadState.attachments;
                            SubListableList suggestions = threadState.suggestions;
                            ReplyTarget replyTarget = threadState.replyTarget;
                            int maxLength = threadState.maxLength;
                            boolean isFocused = threadState.isFocused;
                            // Callbacks handed to the input are wrapped in remembered action
                            // objects. The input therefore sees the same instances across
                            // recompositions until one of their inputs changes.
                            boolean handlerChanged = composer.changedInstance(selectionHandler);
                            Object selectionAction = composer.rememberedValue();
                            if (handlerChanged || selectionAction == EmptyMarker.EMPTY) {
                                selectionAction = new ThreadActions(selectionHandler, 24);
                                composer.updateRememberedValue(selectionAction);
                            }
                            Function0 onSelectionAction = (Function0) selectionAction;
                            boolean trackChanged = ChangedBooleanFlags.isSlot1Changed(dirty6);
                            Object trackAction = composer.rememberedValue();
                            if (trackChanged || trackAction == EmptyMarker.EMPTY) {
                                trackAction = new ThreadActions(resolvedOnTrackEvent, 25);
                                composer.updateRememberedValue(trackAction);
                            }
                            Function0 onTrackAction = (Function0) trackAction;
                            // controllerBits isolates communityController's slot 1 of dirty1 (mask
                            // 0x70). A value of 32 means only bit 5, the changed bit, is set.
                            // Example: bits 4 to 6 equal to 010 give 0x20, so a new
                            // ControllerAction is built and remembered.
                            int controllerBits = dirty1 & 0x70;
                            boolean controllerChanged = CoreUtils.intEquals(controllerBits, 32);
                            Object controllerAction = composer.rememberedValue();
                            if (controllerChanged || controllerAction == EmptyMarker.EMPTY) {
                                controllerAction = new ControllerAction(communityController, 33);
                                composer.updateRememberedValue(controllerAction);
                            }
                            Function0 onControllerAction = (Function0) controllerAction;
                            // The submit action depends on six things: the session; threadState,
                            // through ChangedBooleanFlags.lowBitsEqual(dirty, 4), 4 being slot 0's
                            // changed bit; onReplyLogged and onReplyPosted in slots 1 and 2 of
                            // dirty5; threadId, when dirty & 0x70000 equals 0x20000, the changed
                            // bit of slot 5; and communityController. A change in any of them
                            // rebuilds the action with all captured values.
                            boolean submitInputsChanged = CoreUtils.changedSessionOr(composer, session,
                                    ChangedBooleanFlags.lowBitsEqual(dirty, 4))
                                    | ChangedBooleanFlags.isSlot1Changed(dirty5)
                                    | ChangedObjectFlags.isSlot2Changed(dirty5)
                                    | CoreUtils.intEquals(dirty & 0x70000, 131072)
                                    | CoreUtils.intEquals(controllerBits, 32);
                            Object submitAction = composer.rememberedValue();
                            if (submitInputsChanged || submitAction == EmptyMarker.EMPTY) {
                                submitAction = new ReplySubmitAction(onReplyLogged, threadState, resolvedOnReplyPosted,
                                        communityController, session, threadId, 14);
                                composer.updateRememberedValue(submitAction);
                            }
                            Function0 onSubmitAction = (Function0) submitAction;
                            // A worked slot test: onAttachmentRemoved is slot 5 of dirty2. Mask
                            // 458752 is 0x70000 (bits 16 to 18) and 131072 is 0x20000 (bit 17).
                            // The wrapper is therefore rebuilt when that slot holds exactly the
                            // changed bit.
                            boolean removalChanged = ChangedBooleanFlags.maskedEquals(dirty2, 458752, 131072);
                            Object removalCallback = composer.rememberedValue();
                            Function1 onRemoval = (Function1) (removalChanged || removalCallback == EmptyMarker.EMPTY
                                    ? DefaultLambdas.rememberWrappedConsumer(composer, onAttachmentRemoved, 144)
                                    : removalCallback);
                            boolean mediaChanged = ChangedObjectFlags.isSlot6Changed(dirty2);
                            Object mediaCallback = composer.rememberedValue();
                            if (mediaChanged || mediaCallback == EmptyMarker.EMPTY) {
                                mediaCallback = new CallbackAdapter(onMediaPicked, 16);
                                composer.updateRememberedValue(mediaCallback);
                            }
                            SuspendFunction2 onMedia = (SuspendFunction2) mediaCallback;
                            int shiftedDirty1 = dirty1 << 6;
                            // The input composable receives thread fields, the wrapped callbacks
                            // and packed flag words. The shifts and masks move slots out of this
                            // method's dirty words into new words, so any change to the argument
                            // order on either side needs them recomputed.
                            ContactRecordRenderer.render(composer, null, clickHandler, draftText, headerItem,
                                    threadType, threadId, null, resolvedOnShareClick, resolvedOnMoreClick,
                                    onSelectionAction, onTrackAction, onAttachClick, onCameraClick, onGalleryClick,
                                    onGifClick, onEmojiClick, onControllerAction, onSubmitAction,
                                    resolvedOnVoiceClick, onMentionClick, onSendClick, onTextChange,
                                    onMentionSelected, onRemoval, onHeaderItemClick, onSuggestionSelected, onMedia,
                                    mentions, attachments, suggestions, replyTarget, maxLength, hostParticipantCount,
                                    dirty >> 9 & 0x380 | dirty5 << 9 & 0x70000000,
                                    UiHelpers.packFlagsWide(dirty1 >> 3, DefaultLambdas.packBits(shiftedDirty1,
                                            BitPacking.pack(shiftedDirty1, dirty5 >> 21 & 0xe)))
                                            | dirty2 << 27 & 0x70000000,
                                    UiHelpers.packFlagsHigh(dirty1 << 27,
                                            UiHelpers.packFlags(dirty2 << 12,
                                                    DefaultLambdas.packBitsShifted(dirty2 >> 6, dirty2 >> 3 & 0xe)
                                                            | dirty6 << 3 & 0x70000)),
                                    DefaultLambdas.packThree(dirty >> 24 & 0x70, dirty1 >> 12 & 0x1c00, dirty1),
                                    dirty1 >> 21 & 0x70, 1073741824, 8, showTopSpacer, expandEnabled, showFollowUp,
                                    joinAllowed, lockGateOpen, isSending, isFocused, isTrustedUser, isEditing,
                                    inputEnabled);
                            // Forces the extra end call to receive true for this case before
                            // leaving through endContentGroup.
                            singleItem = 1;
                            break endContentGroup;
                        }
                        case 1:
                        case 2: {
                            composer.startReplaceGroup(1822067198);
                            // Restriction options for types 1 and 2. The sheet gets the type
                            // itself, the first spectator's display name, and whether
                            // restrictedItems is empty.
                            boolean noRestrictedItems = threadState.restrictedItems.isEmpty();
                            Modifier fillModifier = contentModifier.then(fillWidth);
                            String itemName = ThreadHelpers.displayName((ThreadItem) spectators.get(0));
                            // The restriction handler captures onRestrictionResult,
                            // onRestrictionChoice, onRestrictionPrimary, onRestrictionLogged and
                            // threadState. It is rebuilt when slots 1 to 4 of dirty3 or
                            // threadState's bits report a change.
                            boolean handlerInputsChanged = ChangedBooleanFlags.isSlot1Changed(dirty3)
                                    | ChangedBooleanFlags.lowBitsEqual(dirty, 4)
                                    | ChangedObjectFlags.isSlot2Changed(dirty3)
                                    | ChangedObjectFlags.isSlot4Changed(dirty3)
                                    | ChangedObjectFlags.isSlot3Changed(dirty3);
                            Object restrictionHandler = composer.rememberedValue();
                            if (handlerInputsChanged || restrictionHandler == EmptyMarker.EMPTY) {
                                restrictionHandler = new RestrictionHandler(14, onRestrictionResult,
                                        onRestrictionChoice, onRestrictionPrimary, onRestrictionLogged, threadState);
                                composer.updateRememberedValue(restrictionHandler);
                            }
                            BlockOrDeleteSheet.BlockOrDeleteOptions(composer, fillModifier, replyType, itemName,
                                    (Function1) restrictionHandler, 0, 0, noRestrictedItems);
                            break rendered;
                        }
                        case 3: {
                            composer.startReplaceGroup(1823142681);
                            // A notice with an inline link. The prefix and a space are plain text.
                            // A link annotation tagged fl_learn_more then wraps the suffix and
                            // calls onLearnMore through a listener remembered on slot 9 of dirty3.
                            TitleEvent titleEvent = (TitleEvent) replyArea;
                            String noticeTitle = titleEvent.label;
                            composer.startReplaceGroup(-1188107917);
                            AnnotatedBuilder builder = new AnnotatedBuilder(16);
                            builder.appendText(titleEvent.prefix);
                            builder.appendText(" ");
                            FontFamily fontFamily = FontFamily.DEFAULT;
                            long unspecifiedColor = ColorValues.UNSPECIFIED;
                            long unspecifiedUnit = TextUnits.UNSPECIFIED;
                            SpanStyle spanStyle = new SpanStyle(null, null, null, null, fontFamily, null, null, null,
                                    null, null, unspecifiedColor, unspecifiedUnit, unspecifiedUnit, unspecifiedColor);
                            TextStyleHolder linkStyles = new TextStyleHolder(spanStyle, null, null, null);
                            boolean learnMoreChanged = ChangedObjectFlags.isSlot9Changed(dirty3);
                            Object linkListener = composer.rememberedValue();
                            if (learnMoreChanged || linkListener == EmptyMarker.EMPTY) {
                                linkListener = new LinkClickListener(onLearnMore, 3);
                                composer.updateRememberedValue(linkListener);
                            }
                            int linkIndex = AnnotationHelper.addAnnotation(builder, (LinkListener) linkListener,
                                    linkStyles, "fl_learn_more");
                            // The finally block pops the annotation even if appending the suffix
                            // throws, so the builder's style stack is never left open.
                            try {
                                builder.appendText(titleEvent.suffix);
                            } finally {
                                builder.pop(linkIndex);
                            }
                            RichText richText = builder.toAnnotatedText();
                            ComposerImpl.endReplaceGroup(composerImpl, false);
                            ParticipationButton.render(composer,
                                    ModifierHelpers.fillWithBackground(contentModifier, fillWidth, backgroundColor),
                                    richText, noticeTitle, 8180);
                            break rendered;
                        }
                        // Types 4, 5, 8 and 9 only pick a string resource here. They then break
                        // out of the switch to the shared message renderer after it.
                        case 4:
                            composer.startReplaceGroup(1825382896);
                            messageResId = 2131970216;
                            break;
                        case 5:
                            composer.startReplaceGroup(1825857878);
                            messageResId = 2131970213;
                            break;
                        // Types 6 and 14 show a fixed title and body from string resources, and
                        // skip the shared message path.
                        case 6:
                            composer.startReplaceGroup(1826338502);
                            bodyText = StringResources.getString(composer, 2131970215);
                            titleResId = 2131970214;
                            titleText = StringResources.getString(composer, titleResId);
                            ParticipationButton.render(composer,
                                    ModifierHelpers.fillWithBackground(contentModifier, fillWidth, backgroundColor),
                                    titleText, bodyText, 8180);
                            break rendered;
                        // Shows the first spectator's name in an avatar, so it needs a non-empty
                        // spectators list.
                        case 7: {
                            composer.startReplaceGroup(-1187960995);
                            String itemName = ThreadHelpers.displayName((ThreadItem) spectators.get(0));
                            ParticipantAvatar.render(composer,
                                    ModifierHelpers.fillWithBackground(contentModifier, fillWidth, backgroundColor),
                                    itemName, 0, 48, 0);
                            break rendered;
                        }
                        case 8:
                            composer.startReplaceGroup(1826984511);
                            messageResId = 2131969824;
                            break;
                        case 9:
                            composer.startReplaceGroup(1827452704);
                            messageResId = 2131969859;
                            break;
                        case 10:
                            composer.startReplaceGroup(1825140104);
                            // ErrorPanel receives onRetry's change bits, moved from slot 8 of
                            // dirty3 (bits 25 to 27) down to slot 0 by the shift of 24 and the
                            // mask 0xe.
                            ErrorPanel.render(composer,
                                    ModifierHelpers.fillWithBackground(contentModifier, fillWidth, backgroundColor),
                                    onRetry, dirty3 >> 24 & 0xe, 0);
                            break rendered;
                        case 11: {
                            // Type 11 keeps a remembered boolean state created with false on first
                            // composition. While it reads true, an effect keyed on Unit is
                            // launched with the logged, dismiss and secondary restriction
                            // callbacks. The effect object is rebuilt when slots 4, 5 or 7 of
                            // dirty3 are set.
                            Object storedFlag = UiHelpers.startGroupAndRemember(composer, 1824079160);
                            Object empty = EmptyMarker.EMPTY;
                            MutableState shownState = (MutableState) ChangedObjectFlags.rememberFlagState(composer,
                                    storedFlag, empty, false);
                            if (ChangedFlags.readBoolean(shownState)) {
                                Unit unit = GroupHelpers.startGroupForUnit(composer, 1824167913);
                                boolean effectInputsChanged = ChangedObjectFlags.isSlot4Set(dirty3)
                                        | ChangedObjectFlags.isSlot7Set(dirty3) | ChangedObjectFlags.isSlot5Set(dirty3);
                                Object effect = composer.rememberedValue();
                                if (effectInputsChanged || effect == empty) {
                                    effect = new ImpressionEffect(onRestrictionLogged, onRestrictionDismiss,
                                            onRestrictionSecondary, 21);
                                    composer.updateRememberedValue(effect);
                                }
                                UiHelpers.launchEffect(composer, effect, unit);
                            } else {
                                composer.startReplaceGroup(1824392787);
                            }
                            ComposerImpl.endReplaceGroup(composerImpl, false);
                            String itemName = ThreadHelpers.displayName((ThreadItem) spectators.get(0));
                            Modifier fillModifier = contentModifier.then(fillWidth);
                            boolean stateActionChanged = ChangedBooleanFlags.isSlot1Changed(dirty3)
                                    | ChangedBooleanFlags.lowBitsEqual(dirty, 4);
                            Object stateAction = composer.rememberedValue();
                            // The state action is built from threadState, onRestrictionResult and
                            // the shown state. It is rebuilt when onRestrictionResult's slot or
                            // threadState's bits report a change.
                            Function0 onStateAction = (Function0) (stateActionChanged || stateAction == empty
                                    ? StateActions.rememberAction(composer, threadState, onRestrictionResult,
                                            shownState, 8)
                                    : stateAction);
                            boolean multiInputsChanged = ChangedObjectFlags.isSlot2Changed(dirty3)
                                    | ChangedObjectFlags.isSlot4Changed(dirty3)
                                    | ChangedObjectFlags.isSlot7Changed(dirty3)
                                    | ChangedObjectFlags.isSlot5Changed(dirty3);
                            Object multiAction = composer.rememberedValue();
                            if (multiInputsChanged || multiAction == empty) {
                                multiAction = new MultiAction(27, onRestrictionPrimary, onRestrictionLogged,
                                        onRestrictionDismiss, onRestrictionSecondary);
                                composer.updateRememberedValue(multiAction);
                            }
                            // The action sheet takes onRestrictionInfo's bits, moved from slot 6
                            // of dirty3 down to slot 2 by the shift of 12 and the mask 0x380.
                            ActionSheetSection.renderActionSheet(composer, fillModifier, itemName, onStateAction,
                                    onRestrictionInfo, (Function0) multiAction, dirty3 >> 12 & 0x380, 0);
                            break rendered;
                        }
                        case 12:
                            composer.startReplaceGroup(1821388050);
                            // Pending-request prompt, with the count taken from
                            // pendingRequests.size(). dirty2 >> 15 & 0x1f80 carries
                            // onReviewRequests (slot 7) and onDismissRequests (slot 8) down to
                            // slots 2 and 3.
                            TitledActionButton.renderTitledActionButton(composer, contentModifier, onReviewRequests,
                                    onDismissRequests, threadState.pendingRequests.size(), dirty2 >> 15 & 0x1f80, 0);
                            break rendered;
                        case 13:
                            composer.startReplaceGroup(1821688068);
                            // The same count with the view and dismiss-pending callbacks.
                            // onDismissPending moves from slot 0 of dirty3 up to slot 3 (shift 9,
                            // mask 0x1c00). onViewPending moves from slot 9 of dirty2 down to slot
                            // 2 (shift 21, mask 0x380).
                            CountSummarySection.renderCountSummary(composer, contentModifier, onViewPending,
                                    onDismissPending, threadState.pendingRequests.size(),
                                    dirty3 << 9 & 0x1c00 | dirty2 >> 21 & 0x380, 0);
                            break rendered;
                        case 14:
                            composer.startReplaceGroup(1828225720);
                            bodyText = StringResources.getString(composer, 2131970142);
                            titleResId = 2131970141;
                            titleText = StringResources.getString(composer, titleResId);
                            ParticipationButton.render(composer,
                                    ModifierHelpers.fillWithBackground(contentModifier, fillWidth, backgroundColor),
                                    titleText, bodyText, 8180);
                            break rendered;
                        case 15: {
                            composer.startReplaceGroup(1828957227);
                            // Participant bar for type 15. A share-actions row comes first when
                            // shareOptions is present, preceded by a divider unless the join
                            // banner is shown.
                            ParticipantBar participantBar = (ParticipantBar) replyArea;
                            ParticipantRole barRole = participantBar.role;
                            boolean isSpectator = ThreadHelpers.isSpectatorRole(barRole);
                            ShareOptions shareOptions = threadState.shareOptions;
                            if (shareOptions != null) {
                                composer.startReplaceGroup(1829110956);
                                if (!showJoinBanner) {
                                    composer.startReplaceGroup(1829132656);
                                    ThreadDivider.render(composer);
                                } else {
                                    composer.startReplaceGroup(1829166291);
                                }
                                ComposerImpl.endReplaceGroup(composerImpl, false);
                                // The share row is padded by space4. onShareActionClick's bits
                                // move from slot 4 of dirty4 to slot 2, and isCompactHeader's bits
                                // move from slot 3 of dirty to slot 1.
                                ShareActionsRow.render(composer,
                                        ModifierWrappers.wrap(
                                                PaddingModifiers.applyPadding(modifierCompanion, TdsSpacing.space4)),
                                        shareOptions, onShareActionClick, dirty4 >> 6 & 0x380 | dirty >> 6 & 0x70, 0,
                                        isCompactHeader);
                            } else {
                                composer.startReplaceGroup(1829455955);
                            }
                            ComposerImpl.endReplaceGroup(composerImpl, false);
                            long viewerCount = participantBar.viewerCount;
                            boolean isLive = participantBar.isLive;
                            Modifier barModifier = ModifierHelpers.fillWithBackground(contentModifier, fillWidth,
                                    backgroundColor);
                            // showDivider is true only when the join banner is hidden and there
                            // are no share options. With the banner hidden, the divider comes
                            // either from ThreadDivider above the share row or from this flag,
                            // never both.
                            boolean showDivider;
                            if (!showJoinBanner) {
                                showDivider = true;
                                if (shareOptions != null) {
                                    showDivider = false;
                                }
                            } else {
                                showDivider = false;
                            }
                            boolean isRecording = participantBar.isRecording;
                            boolean canRaiseHand = participantBar.canRaiseHand;
                            boolean canInvite = participantBar.canInvite;
                            int barMaxLength = threadState.maxLength;
                            boolean isHighlighted = threadState.isHighlighted;
                            Function0 onRoleAction;
                            // Spectator roles get onSpectatorAction and a host count of 0. Other
                            // roles get a remembered ThreadActions around the selection handler,
                            // rebuilt when the handler instance changes.
                            if (isSpectator) {
                                composer.startReplaceGroup(1832329748);
                                ComposerImpl.endReplaceGroup(composerImpl, false);
                                onRoleAction = resolvedOnSpectatorAction;
                                hostParticipantCount = 0;
                            } else {
                                boolean handlerChanged = DefaultLambdas.startGroupChanged(composer, selectionHandler,
                                        1832399188);
                                Object roleAction = composer.rememberedValue();
                                if (handlerChanged || roleAction == EmptyMarker.EMPTY) {
                                    roleAction = new ThreadActions(selectionHandler, 26);
                                    composer.updateRememberedValue(roleAction);
                                }
                                onRoleAction = GroupHelpers.endGroupAsAction(composerImpl, roleAction, false);
                            }
                            // hasShareOptions is true whenever shareOptions exists, even when
                            // hidden. canSharePost also needs the options visible and at least one
                            // action of type SHARE_POST. An empty action collection skips the scan
                            // and leaves it false. Otherwise the loop stops at the first
                            // SHARE_POST it finds.
                            boolean hasShareOptions = false;
                            boolean canSharePost;
                            sharePostChecked: {
                                noSharePost: {
                                    if (shareOptions != null) {
                                        hasShareOptions = true;
                                        if (!shareOptions.hidden) {
                                            SubListableList actions = shareOptions.actions;
                                            if (!(actions instanceof Collection) || !actions.isEmpty()) {
                                                Iterator actionIterator = actions.iterator();
                                                do {
                                                    if (!actionIterator.hasNext()) {
                                                        break noSharePost;
                                                    }
                                                } while (((ShareAction) actionIterator.next()).type
                                                        != ShareActionType.SHARE_POST);
                                                canSharePost = true;
                                                break sharePostChecked;
                                            }
                                        }
                                    }
                                }
                                canSharePost = false;
                            }
                            // The action-sheet launcher captures onOpenActions, actionHandler,
                            // session and threadState. It is rebuilt when any of these change: the
                            // session, slot 3 of dirty5, threadState's bits, or actionHandler's
                            // slot 2 of dirty1.
                            boolean launcherInputsChanged = CoreUtils.changedSessionOr(composer, session,
                                    ParamPairChecks.isSlot3Marked(dirty5)) | ChangedBooleanFlags.lowBitsEqual(dirty, 4)
                                    | ChangedObjectFlags.isSlot2Changed(dirty1);
                            Object launcher = composer.rememberedValue();
                            if (launcherInputsChanged || launcher == EmptyMarker.EMPTY) {
                                launcher = new ActionSheetLauncher(3, resolvedOnOpenActions, actionHandler, session,
                                        threadState);
                                composer.updateRememberedValue(launcher);
                            }
                            Function0 onLaunchActions = (Function0) launcher;
                            boolean trackChanged = ChangedBooleanFlags.isSlot1Changed(dirty6);
                            Object trackAction = composer.rememberedValue();
                            if (trackChanged || trackAction == EmptyMarker.EMPTY) {
                                trackAction = new ThreadActions(resolvedOnTrackEvent, 19);
                                composer.updateRememberedValue(trackAction);
                            }
                            Function0 onTrackAction = (Function0) trackAction;
                            // The controls bar's flag words combine slots from dirty4, dirty5 and
                            // dirty6 through shifts and masks. Reordering the bar's arguments
                            // means recomputing every one of them.
                            int packedDirty5 = ParamPairChecks.packShifted(dirty5 >> 3, dirty4 << 3 & 0x380)
                                    | dirty5 << 9 & 0x70000000;
                            int shiftedDirty6 = dirty6 << 3;
                            ParticipantControlsBar.render(composer, barModifier, barRole, resolvedLabel,
                                    onLaunchActions, onJoinClick, onLeaveClick, resolvedOnRequestToJoin,
                                    resolvedOnCancelRequest, resolvedOnShareClick, resolvedOnMoreClick, onRoleAction,
                                    onTrackAction, resolvedOnParticipantClick, barMaxLength, hostParticipantCount,
                                    dirty4 << 9 & 0x1c00, packedDirty5,
                                    BitPacking.packMany(dirty5 >> 21 & 0xe, 0xe000000 & shiftedDirty6, shiftedDirty6,
                                            1879048192),
                                    0, viewerCount, isLive, showDivider, hasShareOptions, canSharePost, isRecording,
                                    canRaiseHand, canInvite, canManageThread, joinEnabled, joinAllowed, isHost,
                                    isHighlighted, lockGateOpen, mentionsEnabled);
                            break rendered;
                        }
                        case 16: {
                            composer.startReplaceGroup(1836654434);
                            // Spectator bar for type 16. The spectator prompt shows only to a
                            // public spectator, in a thread that allows spectators and isn't
                            // spectator-limited, with two config flags on.
                            ProfileEvent spectatorBar = (ProfileEvent) replyArea;
                            boolean showSpectatorPrompt;
                            if (threadState.role == ParticipantRole.PUBLIC_SPECTATOR && capabilities.allowsSpectators
                                    && !threadState.isSpectatorLimited
                                    && CoreUtils.getBoolean(MobileConfigProvider.getConfig(session, false),
                                            36324909246926109L)) {
                                boolean promptEnabled = CoreUtils.getBoolean(
                                        MobileConfigProvider.getConfig(session, false), 36324909249547571L);
                                showSpectatorPrompt = true;
                                if (!promptEnabled) {
                                    showSpectatorPrompt = false;
                                }
                            } else {
                                showSpectatorPrompt = false;
                            }
                            ParticipantRole barRole = spectatorBar.role;
                            boolean isSpectator = ThreadHelpers.isSpectatorRole(barRole);
                            long viewerCount = spectatorBar.viewerCount;
                            boolean isRecording = spectatorBar.isRecording;
                            boolean isLive = spectatorBar.isLive;
                            Modifier barModifier = ModifierHelpers.fillWithBackground(contentModifier, fillWidth,
                                    backgroundColor);
                            boolean canRaiseHand = spectatorBar.canRaiseHand;
                            boolean canInvite = spectatorBar.canInvite;
                            boolean isHighlighted = threadState.isHighlighted;
                            Function0 onRoleAction;
                            if (isSpectator) {
                                composer.startReplaceGroup(1838286708);
                                ComposerImpl.endReplaceGroup(composerImpl, false);
                                onRoleAction = resolvedOnSpectatorAction;
                                hostParticipantCount = 0;
                            } else {
                                boolean handlerChanged = DefaultLambdas.startGroupChanged(composer, selectionHandler,
                                        1838356148);
                                Object roleAction = composer.rememberedValue();
                                if (handlerChanged || roleAction == EmptyMarker.EMPTY) {
                                    roleAction = new ThreadActions(selectionHandler, 22);
                                    composer.updateRememberedValue(roleAction);
                                }
                                onRoleAction = GroupHelpers.endGroupAsAction(composerImpl, roleAction, false);
                            }
                            boolean trackChanged = ChangedBooleanFlags.isSlot1Changed(dirty6);
                            Object trackAction = composer.rememberedValue();
                            if (trackChanged || trackAction == EmptyMarker.EMPTY) {
                                trackAction = new ThreadActions(resolvedOnTrackEvent, 23);
                                composer.updateRememberedValue(trackAction);
                            }
                            // Unlike case 15, this bar receives hideJoinBanner, onSpectatorInfo
                            // and showSpectatorPrompt, and gets no share or join-permission flags.
                            // onSpectatorInfo's slot 3 bits pass through unshifted.
                            ParticipationControlsKt.renderParticipationControls(composer, barModifier, barRole,
                                    resolvedLabel, onJoinClick, onLeaveClick, resolvedOnRequestToJoin,
                                    resolvedOnCancelRequest, onRoleAction, (Function0) trackAction,
                                    resolvedOnSpectatorInfo, resolvedOnParticipantClick, hostParticipantCount,
                                    UiHelpers.packFlagsHigh(dirty4 << 24, dirty4 << 6 & 0x380), dirty5 >> 12 & 0x7e,
                                    dirty6 >> 21 & 0x7e | dirty7 & 0x1c00, 0, viewerCount, isLive, hideJoinBanner,
                                    isRecording, canRaiseHand, canInvite, canManageThread, isHost, isHighlighted,
                                    lockGateOpen, mentionsEnabled, showSpectatorPrompt);
                            break rendered;
                        }
                        case 17: {
                            composer.startReplaceGroup(1833178931);
                            // The footer for type 17 depends on errorReporter. The hint footer
                            // shows a confirmation dialog when showHint is set. The empty footer
                            // shows nothing. A ListFooter shows its items. Any other value throws.
                            boolean hasListFooter = errorReporter instanceof ListFooter;
                            Modifier footerModifier = ModifierHelpers.fillWithBackground(contentModifier, fillWidth,
                                    backgroundColor);
                            LayoutMeasurePolicy innerMeasurePolicy = ColumnMeasure.columnMeasurePolicy(arrangement,
                                    composer, alignment, 0);
                            int innerCompoundKey = RememberHelpers.currentCompoundKey(composer);
                            LocalValueMap innerLocals = ComposerImpl.getCompositionLocalMap(composerImpl);
                            Modifier innerModifier = ModifierChain.composeModifier(composer, footerModifier);
                            ComposerSetter.setNodeUpdater(composer, composerImpl, nodeFactory);
                            NodeUpdater.set(composer, innerMeasurePolicy, setMeasurePolicy);
                            NodeUpdater.set(composer, innerLocals, setLocals);
                            RememberHelpers.updateCompoundKey(composer, keyHashCheck, setKeyHash, innerCompoundKey);
                            NodeUpdater.set(composer, innerModifier, setModifier);
                            if (errorReporter.equals(HintFooter.INSTANCE)) {
                                composer.startReplaceGroup(438361790);
                                if (threadState.showHint) {
                                    composer.startReplaceGroup(438431974);
                                    String hintText = threadState.hintText;
                                    // A null hintText becomes an empty string for the dialog.
                                    // onHintDismiss's slot 2 bits of dirty4 pass through
                                    // unshifted.
                                    ConfirmationDialog.showConfirmationDialog(composer, fillWidth,
                                            hintText == null ? "" : hintText, onHintDismiss,
                                            dirty4 & 0x380 | 0x30, 0, threadState.hintDismissible);
                                } else {
                                    composer.startReplaceGroup(438738068);
                                }
                                ComposerImpl.endReplaceGroup(composerImpl, false);
                            } else if (errorReporter.equals(EmptyFooter.INSTANCE)) {
                                composer.startReplaceGroup(1261081202);
                            } else {
                                if (!hasListFooter) {
                                    throw BranchErrors.noMatchingBranch(composer, composerImpl, 1261064796, false);
                                }
                                composer.startReplaceGroup(438900384);
                                if (!showJoinBanner) {
                                    composer.startReplaceGroup(438915977);
                                    ThreadDivider.render(composer);
                                } else {
                                    composer.startReplaceGroup(438957300);
                                }
                                ComposerImpl.endReplaceGroup(composerImpl, false);
                                SubListableList footerItems = ((ListFooter) errorReporter).items;
                                Modifier paddedModifier = PaddingModifiers.applyPadding(modifierCompanion,
                                        TdsSpacing.space4);
                                int footerBits = GroupHelpers.combineShifted(dirty4, dirty >> 3 & 0x70);
                                int shiftedDirty4 = dirty4 >> 6;
                                DefaultStyle.renderBody(composer, paddedModifier, onFooterItemClick,
                                        onFooterItemLongClick, onFooterItemShown, onFooterAction, onFooterReaction,
                                        footerItems,
                                        UiHelpers.packFlags(shiftedDirty4, ChangedObjectFlags.mergeBits(shiftedDirty4,
                                                footerBits | shiftedDirty4 & 0x1c00)),
                                        0, autoDismiss);
                            }
                            ComposerImpl.endReplaceGroup(composerImpl, false);
                            boolean isClosed = threadState.isClosed;
                            boolean isOpen = !isClosed;
                            String closedMessage = threadState.closedMessage;
                            // If closedMessage has text, showClosedMessage decides; otherwise the
                            // closed flag does. A closed thread then passes null for both the
                            // message and the hint. Example: a closed thread with an empty message
                            // gives showClosedMessage true and both texts null.
                            boolean showClosedMessage = closedMessage != null && closedMessage.length() != 0
                                    ? threadState.showClosedMessage : isClosed;
                            if (isClosed) {
                                closedMessage = null;
                            }
                            String hintText = threadState.hintText;
                            if (isClosed) {
                                hintText = null;
                            }
                            // The close handler is rebuilt when communityController's slot or
                            // threadState's bits report a change, or when the helper reports that
                            // isOpen changed.
                            boolean closeInputsChanged = DefaultLambdas.changedAny(composer,
                                    ChangedBooleanFlags.isSlot1Changed(dirty1),
                                    ChangedBooleanFlags.lowBitsEqual(dirty, 4), isOpen);
                            Object closeHandler = composer.rememberedValue();
                            Function0 onClose = (Function0) (closeInputsChanged || closeHandler == EmptyMarker.EMPTY
                                    ? ThreadHelpers.rememberCloseHandler(composer, communityController, threadState,
                                            23, isOpen)
                                    : closeHandler);
                            float topPadding;
                            // Top padding is space1 only for a list footer whose closed message is
                            // not shown. That test repeats the showClosedMessage rule on freshly
                            // read fields.
                            if (hasListFooter) {
                                String message = threadState.closedMessage;
                                if (message != null && message.length() != 0 ? !threadState.showClosedMessage
                                        : !threadState.isClosed) {
                                    topPadding = TdsSpacing.space1;
                                } else {
                                    topPadding = 0.0F;
                                }
                            } else {
                                topPadding = 0.0F;
                            }
                            Modifier footerPadding = PaddingModifiers.applyPadding(fillWidth, topPadding);
                            boolean showFooterDivider;
                            // showFooterDivider is true only when the join banner is hidden and
                            // there is no list footer. The list footer branch renders its own
                            // ThreadDivider above the items.
                            if (!showJoinBanner) {
                                showFooterDivider = true;
                                if (hasListFooter) {
                                    showFooterDivider = false;
                                }
                            } else {
                                showFooterDivider = false;
                            }
                            boolean handlerChanged = composer.changedInstance(selectionHandler);
                            Object selectionAction = composer.rememberedValue();
                            if (handlerChanged || selectionAction == EmptyMarker.EMPTY) {
                                selectionAction = new ThreadActions(selectionHandler, 20);
                                composer.updateRememberedValue(selectionAction);
                            }
                            Function0 onSelectionAction = (Function0) selectionAction;
                            boolean trackChanged = ChangedBooleanFlags.isSlot1Changed(dirty6);
                            Object trackAction = composer.rememberedValue();
                            if (trackChanged || trackAction == EmptyMarker.EMPTY) {
                                trackAction = new ThreadActions(resolvedOnTrackEvent, 21);
                                composer.updateRememberedValue(trackAction);
                            }
                            // The closed footer gets the padded modifier, the possibly nulled
                            // texts, the close, selection and track actions, and three display
                            // flags.
                            ClosedThreadFooter.render(composer, footerPadding, closedMessage, hintText, onClose,
                                    onSelectionAction, (Function0) trackAction, 0, 0, showClosedMessage,
                                    showFooterDivider, lockGateOpen);
                            // Leaves through endContentGroup so the inner column's extra end runs,
                            // with singleItem still holding the value from the null check.
                            break endContentGroup;
                        }
                        case 18:
                            composer.startReplaceGroup(1839057740);
                            // The scheduled event row appears only for a non-member who isn't
                            // blocked. Otherwise an empty group keeps the slot structure the same.
                            if (!threadState.isMember && !threadState.isBlocked) {
                                composer.startReplaceGroup(1839113230);
                                ProfileRowEvent profileRow = (ProfileRowEvent) replyArea;
                                Long startAt = profileRow.startAt;
                                Long endAt = profileRow.endAt;
                                String rowTitle = profileRow.title;
                                // onBannerPrimary's bits move from slot 0 of dirty5 up to slot 7
                                // (shift 21). onBannerSecondary's bits move from slot 9 of dirty4
                                // down to slot 8 (shift 3).
                                ScheduledEventRow.render(composer,
                                        ModifierHelpers.fillWithBackground(contentModifier, fillWidth, backgroundColor),
                                        startAt, endAt, rowTitle, resolvedOnBannerPrimary, resolvedOnBannerSecondary,
                                        dirty5 << 21 & 0x1c00000 | dirty4 >> 3 & 0xe000000, 0, hideJoinBanner,
                                        profileRow.isUpcoming, profileRow.isReminderSet);
                            } else {
                                composer.startReplaceGroup(1839856083);
                            }
                            ComposerImpl.endReplaceGroup(composerImpl, false);
                            break rendered;
                        default:
                            // An unknown replyArea.type throws, so a new type needs its own case
                            // here.
                            throw BranchErrors.noMatchingBranch(composer, composerImpl, -1188352081, false);
                    }
                    // Shared path for types 4, 5, 8 and 9. The resource id chosen in the switch is
                    // resolved to a string and shown with the default text appearance.
                    String message = StringResources.getString(composer, messageResId);
                    TextAppearance textAppearance = UiHelpers.defaultTextAppearance(composer);
                    ParticipationButton.renderFull(composer, null,
                            ModifierHelpers.fillWithBackground(contentModifier, fillWidth, backgroundColor),
                            textAppearance, null, null, message, null, null, 0, 0, 0, 8184, false, false, false,
                            false);
                    break rendered;
                }
                // Reached only by cases 0 and 17 through endContentGroup. Every other case breaks
                // to rendered and skips this call.
                ComposerImpl.endReplaceGroup(composerImpl, singleItem != 0);
            }
            // Closes the replace group opened by the chosen case. Every case passes through here,
            // including the shared message path.
            ComposerImpl.endReplaceGroup(composerImpl, false);
            if (ComposerTracing.isTracingEnabledFor(composerImpl)) {
                ComposerTracing.traceEnd(2031416167);
            }
        } else {
            // Nothing required composing, so the previous output is kept.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope when the composer may need to run this call again. The
        // block captures the resolved arguments plus the original change and default words, so a
        // rerun repeats the same decisions.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new RenderRestarter(resolvedModifier, clickHandler, actionHandler,
                    communityController, threadNavigator, threadState, errorReporter, resolvedQuestion,
                    resolvedActiveSession, threadId, resolvedUserId, resolvedLabel, onSendClick, onAttachClick,
                    onCameraClick, onGalleryClick, onMentionClick, onGifClick, onEmojiClick, onReviewRequests,
                    onDismissRequests, onViewPending, onDismissPending, onRestrictionPrimary, onRestrictionLogged,
                    onRestrictionSecondary, onRestrictionInfo, onRestrictionDismiss, onRetry, onLearnMore,
                    onJoinClick, onLeaveClick, onHintDismiss, resolvedOnBannerSecondary, resolvedOnBannerPrimary,
                    resolvedOnReplyPosted, resolvedOnOpenActions, resolvedOnRequestToJoin, resolvedOnCancelRequest,
                    resolvedOnShareClick, resolvedOnMoreClick, resolvedOnSpectatorAction, resolvedOnQuestionDismiss,
                    resolvedOnVoiceClick, resolvedOnSpectatorInfo, onLayoutChanged, onTextChange, onMentionSelected,
                    onHeaderItemClick, onSuggestionSelected, onAttachmentRemoved, onRestrictionChoice,
                    onFooterItemClick, onShareActionClick, onFooterItemLongClick, onFooterItemShown, onReplyLogged,
                    resolvedOnSelectionChanged, resolvedOnSelectionCleared, resolvedOnTrackEvent,
                    resolvedOnParticipantClick, resolvedOnSessionAction, resolvedOnSessionDismiss, onMediaPicked,
                    onRestrictionResult, onFooterAction, onFooterReaction, resolvedOnSessionResult, spectators,
                    activeSpectatorCount, changed, changed1, changed2, changed3, changed4, changed5, changed6,
                    changed7, changed8, changed9, asyncInput, autoDismiss, isCompactHeader, isTrustedUser,
                    canEditPost);
        }
    }
}
