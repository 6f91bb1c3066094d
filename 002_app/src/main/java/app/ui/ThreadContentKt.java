/*
 * Renders one row of a message thread by choosing a renderer from the runtime type of
 * `authenticated` and passing it cached callbacks and derived flags. ThreadContent first merges
 * the five `changed` words with per-argument comparisons into dirty through dirty4. If every
 * tracked slot reads unchanged, it skips the whole body. Otherwise it resolves defaulted
 * arguments, reads session and environment values from the composer, and branches: list items go
 * to MessageRenderer, while notice, placeholder, prompt, expandable, typing, wrapper and reported
 * items each get their own renderer. It ends by registering a ThreadContentRestarter that can call
 * it again with the same arguments.
 */
package app.ui;

import com.dalnera.barcelona.messaging.chat.viewmodel.ThreadViewModel;
import com.dalnera.common.session.UserSession;

import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Holds only the static ThreadContent entry point. Being abstract, the class itself cannot be
 * instantiated.
 */
public abstract class ThreadContentKt {
    /**
     * The changed..changed4 words hold the caller's known change state for each argument, packed
     * into 3-bit slots with ten slots per word. Bits 0x40, 0x80, 0x100 and 0x200 of defaults1 mark
     * interactionsEnabled, onItemEvent, eventLogger and onItemStateChange as defaulted. These four
     * are resolved below before use. A ListItemModel2 passed as `authenticated` takes the largest
     * branch. Any other type must match one of the handled item types, or the final else throws.
     */
    public static final void ThreadContent(final MatrixTransformer matrixTransformer, final ComposerHost composer,
            final Modifier2 modifier, final ClickHandler5 clickHandler, final ActionHandler15 actionHandler,
            final CommunityController communityController, final ThreadNavigator threadNavigator,
            final ListItemModel2 listItemModel, final ItemViewModel itemViewModel, final Authenticated authenticated,
            final PinnedState pinnedState, final ThreadState3 threadState, final ThreadViewModel threadViewModel,
            final ReplyState replyState, final Function0 onHeaderClick, final Function0 onHeaderLongClick,
            final Function1 onItemGesture, final Function1 onUserEvent, final Function1 onItemAction,
            final Function1 onItemScopedAction, final Function1 onItemSecondaryAction, final Function1 onItemSelection,
            final Function1 onAvatarStackClick, final Function1 onSeeWhyClick, final Function1 onReportedHeaderClick,
            final Function1 onContextMenuAction, final Function1 onItemEvent, final Function1 onItemStateChange,
            final ComposableSlot leadingContent, final ComposableSlot insetsContent,
            final ComposableSlot trailingContent, final ComposableSlot bindingContent,
            final ComposableSlot quickReplyContent, final Function3 rowContent, final Function3 itemContent,
            final QuadFunction quadFunction, final SubListableList subListableList, final SubListableList avatarList,
            final EventLogger13 eventLogger, final float swipeOffset, final float maxSwipeOffset, final int itemIndex,
            final int changed, final int changed1, final int changed2, final int changed3, final int changed4,
            final int defaults, final int defaults1, boolean interactionsEnabled) {
        // Each of these locals starts as its argument and is replaced only when the matching
        // defaults1 bit is set. The restarter receives the resolved values, not the originals.
        Function1 onItemEventOrDefault = onItemEvent;
        EventLogger13 eventLoggerOrDefault = eventLogger;
        Function1 onItemStateChangeOrDefault = onItemStateChange;
        // These argument checks run before startRestartGroup, so they finish before any group
        // bookkeeping begins.
        ParamChecks.checkIndex(threadState, 4);
        // An alias of modifier, read only in the reported-item header branch. The parameter is
        // final, so both names always refer to the same object.
        Modifier2 originalModifier = modifier;
        ParamChecks.checkIndex(modifier, 7);
        ParamChecks.requireNonNull(onItemGesture);
        ParamChecks.checkNonNull(threadViewModel);
        ParamChecks.checkIndex(clickHandler, 12);
        ComposeChecks.checkNotNullPair(actionHandler, communityController);
        ParamChecks.checkIndex(pinnedState, 15);
        ParamChecks.checkIndex(replyState, 16);
        ParamChecks.checkIndex(avatarList, 18);
        ParamChecks.checkIndex(leadingContent, 19);
        ParamChecks.checkIndex(rowContent, 20);
        NullChecks.checkFiveNotNullSet2(quadFunction, onUserEvent, onHeaderClick, insetsContent, onItemAction);
        ParamChecks.checkIndex(trailingContent, 26);
        NullChecks.checkFourNotNullSet4(onItemScopedAction, onItemSecondaryAction, onItemSelection, bindingContent);
        ParamChecks.checkIndex(onAvatarStackClick, 31);
        NullChecks.checkFourNotNullSet2(itemContent, onSeeWhyClick, onReportedHeaderClick, onHeaderLongClick);
        ParamChecks.checkIndex(onContextMenuAction, 36);
        ParamChecks.checkIndex(quickReplyContent, 37);
        // Opens the restart group that endRestartGroup closes at the bottom. Every path in between
        // must close each group it opens, including the skip path.
        composer.startRestartGroup(303961592);
        // Collect the per-parameter change flags
        int dirty;
        // Slot 0 of a word occupies bits 1-2 (mask 6). When the caller left those bits at zero,
        // the composer compares matrixTransformer itself and ORs the result in. Otherwise the
        // caller's bits are kept as they are. For example, changed = 0 leaves dirty equal to the
        // helper's result alone.
        if ((changed & 6) == 0) {
            dirty = changed | ChangeFlags.changedFlagSlot0(composer, matrixTransformer);
        } else {
            dirty = changed;
        }
        // Each later slot sits three bits higher, so the masks 0x30, 0x180, 0xc00 … 0x30000000
        // test bits 4-5, 7-8, 10-11 … 28-29. A non-zero field means the caller already knows that
        // argument's state, and no comparison is made.
        if ((changed & 0x30) == 0) {
            dirty |= ValueChangeFlags.intFlagSlot1(composer, itemIndex);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ObjectChangeFlags.changedFlagSlot2(composer, authenticated);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ObjectChangeFlags.changedFlagSlot3(composer, itemViewModel);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ObjectChangeFlags.changedFlagSlot4(composer, threadState);
        }
        if ((changed & 0x30000) == 0) {
            dirty |= ObjectChangeFlags.changedFlagSlot5(composer, subListableList);
        }
        if ((changed & 0x180000) == 0) {
            // The navigator is compared through its ordinal() as an int value, so a null
            // threadNavigator would throw here.
            dirty |= ValueChangeFlags.intFlagSlot6(composer, threadNavigator.ordinal());
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= ObjectChangeFlags.changedFlagSlot7(composer, modifier);
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= ValueChangeFlags.floatFlagSlot8(composer, swipeOffset);
        }
        if ((changed & 0x30000000) == 0) {
            // Function and slot arguments such as onItemGesture go through the instance-flag
            // helpers rather than the value helpers used for plain objects and numbers.
            dirty |= ObjectChangeFlags.instanceFlagSlot9(composer, onItemGesture);
        }
        // dirty1 covers the second group of ten arguments, starting with maxSwipeOffset in slot 0.
        // threadViewModel sits in slot 1 and communityController in slot 4, which later key tests
        // read through the masks 0x70 and 0xe000.
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | ValueChangeFlags.floatFlagSlot0(composer, maxSwipeOffset);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= ChangeFlags.changedFlagSlot1(composer, threadViewModel);
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= ObjectChangeFlags.changedFlagSlot2(composer, clickHandler);
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= ObjectChangeFlags.changedFlagSlot3(composer, actionHandler);
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= ObjectChangeFlags.changedFlagSlot4(composer, communityController);
        }
        // The operands are only swapped here; the test is the same as in the other slots.
        if ((0x30000 & changed1) == 0) {
            dirty1 |= ObjectChangeFlags.changedFlagSlot5(composer, pinnedState);
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= ObjectChangeFlags.changedFlagSlot6(composer, replyState);
        }
        if ((0xc00000 & changed1) == 0) {
            dirty1 |= ObjectChangeFlags.changedFlagSlot7(composer, listItemModel);
        }
        if ((changed1 & 0x6000000) == 0) {
            dirty1 |= ObjectChangeFlags.changedFlagSlot8(composer, avatarList);
        }
        if ((changed1 & 0x30000000) == 0) {
            dirty1 |= ObjectChangeFlags.instanceFlagSlot9(composer, leadingContent);
        }
        // dirty2 tracks the callback and content arguments. Later code picks single slots out of
        // it: slot 2 is onUserEvent (0x380), slot 4 is insetsContent (0xe000), slot 5 is
        // onItemAction (0x70000), slot 7 is onItemScopedAction (0x1c00000), slot 8 is
        // onItemSecondaryAction and slot 9 is onItemSelection.
        int dirty2;
        if ((changed2 & 6) == 0) {
            dirty2 = changed2 | ChangeFlags.instanceFlagSlot0(composer, rowContent);
        } else {
            dirty2 = changed2;
        }
        if ((changed2 & 0x30) == 0) {
            dirty2 |= ObjectChangeFlags.instanceFlagSlot1(composer, quadFunction);
        }
        if ((changed2 & 0x180) == 0) {
            dirty2 |= ChangeFlags.instanceFlagSlot2(composer, onUserEvent);
        }
        if ((changed2 & 0xc00) == 0) {
            dirty2 |= ObjectChangeFlags.instanceFlagSlot3(composer, onHeaderClick);
        }
        if ((changed2 & 0x6000) == 0) {
            dirty2 |= ChangeFlags.instanceFlagSlot4(composer, insetsContent);
        }
        if ((changed2 & 0x30000) == 0) {
            dirty2 |= ObjectChangeFlags.instanceFlagSlot5(composer, onItemAction);
        }
        if ((changed2 & 0x180000) == 0) {
            dirty2 |= ObjectChangeFlags.instanceFlagSlot6(composer, trailingContent);
        }
        if ((changed2 & 0xc00000) == 0) {
            dirty2 |= ObjectChangeFlags.instanceFlagSlot7(composer, onItemScopedAction);
        }
        if ((changed2 & 0x6000000) == 0) {
            dirty2 |= ObjectChangeFlags.instanceFlagSlot8(composer, onItemSecondaryAction);
        }
        if ((changed2 & 0x30000000) == 0) {
            dirty2 |= ObjectChangeFlags.instanceFlagSlot9(composer, onItemSelection);
        }
        // dirty3 holds slots 0-7 for bindingContent through quickReplyContent. Slots 8 and 9 are
        // filled below according to the defaults1 bits for interactionsEnabled and onItemEvent.
        int dirty3;
        if ((changed3 & 6) == 0) {
            dirty3 = changed3 | ChangeFlags.instanceFlagSlot0(composer, bindingContent);
        } else {
            dirty3 = changed3;
        }
        if ((changed3 & 0x30) == 0) {
            dirty3 |= ObjectChangeFlags.instanceFlagSlot1(composer, onAvatarStackClick);
        }
        if ((changed3 & 0x180) == 0) {
            dirty3 |= ValueChangeFlags.objectFlagSlot2(composer, itemContent);
        }
        if ((changed3 & 0xc00) == 0) {
            dirty3 |= ObjectChangeFlags.instanceFlagSlot3(composer, onSeeWhyClick);
        }
        if ((changed3 & 0x6000) == 0) {
            dirty3 |= ChangeFlags.instanceFlagSlot4(composer, onReportedHeaderClick);
        }
        if ((changed3 & 0x30000) == 0) {
            dirty3 |= ObjectChangeFlags.instanceFlagSlot5(composer, onHeaderLongClick);
        }
        if ((changed3 & 0x180000) == 0) {
            dirty3 |= ObjectChangeFlags.instanceFlagSlot6(composer, onContextMenuAction);
        }
        if ((changed3 & 0xc00000) == 0) {
            dirty3 |= ObjectChangeFlags.instanceFlagSlot7(composer, quickReplyContent);
        }
        // When interactionsEnabled is defaulted, slot 8 of dirty3 is forced to 100663296
        // (0x6000000, both bits 25-26 set). The lowest bit of that slot is then set, so a
        // defaulted argument never blocks skipping. When it is not defaulted and the caller gave
        // no state, the boolean is compared instead.
        int interactionsDefault = defaults1 & 0x40;
        int interactionsFlag = 100663296;
        if (interactionsDefault == 0) {
            if ((changed3 & 0x6000000) == 0) {
                interactionsFlag = ValueChangeFlags.booleanFlagSlot8(composer, interactionsEnabled);
                dirty3 |= interactionsFlag;
            }
        } else {
            dirty3 |= interactionsFlag;
        }
        // onItemEvent follows the same pattern for slot 9: a defaulted value ORs in 805306368
        // (0x30000000, bits 28-29). onItemEventDefault keeps 0x80 or 0, and resolveDefaultFunction
        // reads it later.
        int onItemEventDefault = defaults1 & 0x80;
        int onItemEventFlag = 805306368;
        if (onItemEventDefault == 0) {
            onItemEventDefault = 0;
            if ((changed3 & 0x30000000) == 0) {
                onItemEventFlag = ObjectChangeFlags.instanceFlagSlot9(composer, onItemEvent);
                dirty3 |= onItemEventFlag;
            }
        } else {
            dirty3 |= onItemEventFlag;
        }
        // dirty4 is built from changed4 and covers eventLogger in slot 0 and onItemStateChange in
        // slot 1. A defaulted eventLogger sets both bits of slot 0 (6). eventLoggerDefault keeps
        // 0x100 only in that case.
        int eventLoggerDefault = defaults1 & 0x100;
        int dirty4;
        if (eventLoggerDefault != 0) {
            dirty4 = changed4 | 6;
        } else {
            eventLoggerDefault = 0;
            if ((changed4 & 6) == 0) {
                dirty4 = changed4 | ChangeFlags.changedFlagSlot0(composer, eventLogger);
            } else {
                dirty4 = changed4;
            }
        }
        // A defaulted onItemStateChange sets both bits of slot 1 (0x30). If it is not defaulted
        // and the caller already supplied slot 1, dirty4 is left unchanged.
        int onItemStateChangeDefault = defaults1 & 0x200;
        if (onItemStateChangeDefault != 0) {
            dirty4 |= 0x30;
        } else if ((changed4 & 0x30) == 0) {
            onItemStateChangeDefault = 0;
            dirty4 |= ValueChangeFlags.objectFlagSlot1(composer, onItemStateChange);
        }
        boolean shouldRecompose;
        // Mask 0x12492493 selects bit 0 plus the lowest bit of each of the ten slots (bits 1, 4 …
        // 28). 306783378 is 0x12492492, the same bits without bit 0. The test therefore passes
        // only when bit 0 is clear and every slot's lowest bit is set. For dirty4, mask 0x13 must
        // equal 18 (0x12). For example, with both dirty4 arguments defaulted and changed4 = 0,
        // 0x36 & 0x13 = 0x12, so dirty4 does not force a recompose.
        if ((dirty & 0x12492493) == 306783378 && (0x12492493 & dirty1) == 306783378
                && (dirty2 & 0x12492493) == 306783378 && (0x12492493 & dirty3) == 306783378) {
            shouldRecompose = false;
            if ((dirty4 & 0x13) != 18) {
                shouldRecompose = true;
            }
        } else {
            shouldRecompose = true;
        }
        // The body runs when shouldCompose returns true; otherwise the composer skips to the group
        // end. In both cases control continues to endRestartGroup.
        if (CollectionUtils4.shouldCompose(composer, dirty, shouldRecompose)) {
            // Resolve defaulted parameters
            interactionsEnabled = ImageUrlFactory.resolveDefault(interactionsDefault, interactionsEnabled);
            // onItemEventDefault is 0x80 when defaulted and 0 otherwise, and the helper returns
            // either the argument or a default function based on it.
            onItemEventOrDefault = ComposeUtils.resolveDefaultFunction(onItemEvent, onItemEventDefault);
            // A defaulted eventLogger becomes MediaType6.DEFAULT. The reported-item branch later
            // requires this value to be non-null.
            if (eventLoggerDefault != 0) {
                eventLoggerOrDefault = MediaType6.DEFAULT;
            }
            // A defaulted onItemStateChange is cached in the composer. The EMPTY marker means
            // nothing has been stored yet, and in that case the helper builds a new function.
            // rememberedValue takes no key, so cached values are matched by the order of calls,
            // and that order must stay the same on every pass.
            if (onItemStateChangeDefault != 0) {
                Object remembered = composer.rememberedValue();
                onItemStateChangeOrDefault = (Function1) (remembered == EmptyMarker19.EMPTY
                        ? GroupHelpers.rememberFunction1(composer, 104) : remembered);
            }
            // Tracing is started only while it is active and is ended the same way just before the
            // skip branch. These two calls form a pair.
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(366618404);
            }
            // These environment values are read once per pass. They are then used both as values
            // captured by callbacks and as keys that decide when those callbacks are rebuilt.
            UserSession session = SessionProvider5.getSession(composer);
            LinkedAccount linkedAccount = ExperimentHelper.getLinkedAccount(session);
            Object androidContext = ModifierChain2.getLocalAndroidContext(composer);
            Object density = LocalReader.read(LocalKeys.DENSITY, (GroupComposer) composer);
            Object insets = ComposeUtils2.getInsets(composer);
            Object systemBarColors = ComposeUtils2.getSystemBarColors(composer);
            // List items take this branch, and every other item type is handled in the else branch
            // below. Inside, each callback is rebuilt only when one of its key slots changed or
            // nothing was stored yet; otherwise the stored instance is reused.
            if (authenticated instanceof ListItemModel2) {
                composer.startReplaceGroup(1531570998);
                ListItemModel2 item = (ListItemModel2) authenticated;
                String id = item.getId();
                ItemStatus status = item.getStatus();
                UploadState5 uploadState = status.uploadState;
                // Three-bit slot masks for the keys used throughout this branch: 0x380 is slot 2
                // of dirty (authenticated, bits 7-9), 0xe000 is slot 4 (threadState) and 0x380000
                // is slot 6 (threadNavigator).
                int authenticatedBits = dirty & 0x380;
                boolean itemChanged = ComposeChecks.isSlot2Changed(authenticatedBits);
                int threadStateBits = dirty & 0xe000;
                boolean stateChanged = itemChanged | ValueChangeFlags.isSlot4Changed(threadStateBits);
                int navigatorBits = dirty & 0x380000;
                boolean effectKeysChanged = stateChanged | ComposeChecks.isSlot6Changed(navigatorBits);
                // The ThreadItemEffect captures authenticated, threadNavigator and threadState. It
                // is rebuilt only when one of those three slots changed, or when the composer has
                // stored nothing yet.
                Object effect = composer.rememberedValue();
                if (effectKeysChanged || effect == EmptyMarker19.EMPTY) {
                    effect = new ThreadItemEffect(authenticated, threadNavigator, threadState, null, 9);
                    composer.updateRememberedValue(effect);
                }
                // The URL state is tied to the current effect, the item id and its upload state,
                // so a change in any of the three reaches it.
                ImageUrlFactory.rememberUrlState(composer, effect, id, uploadState);
                boolean visible = ItemVisibility.isVisible(item, session);
                boolean quickReplyEnabled;
                // Quick reply needs all of the following: an UploadedItem whose upload state is
                // UPLOADED, the default user type, and the INBOX destination. It is then switched
                // off again when interactionsEnabled is false. For example, an uploaded inbox item
                // with interactions disabled ends up false.
                if (item instanceof UploadedItem && ((UploadedItem) item).status.uploadState == UploadState5.UPLOADED
                        && ((UserTypeHolder) threadState.userTypeState).userType == Constants2.TYPE_DEFAULT
                        && threadState.destination == ShareDestination.INBOX) {
                    quickReplyEnabled = true;
                    if (!interactionsEnabled) {
                        quickReplyEnabled = false;
                    }
                } else {
                    quickReplyEnabled = false;
                }
                boolean isPinned = status.isPinned;
                MessageDraft draft;
                // draftId is null when the item has no draft. The draft itself is still passed to
                // MessageRenderer unchanged.
                String draftId = (draft = status.draft) != null ? draft.getDraftId() : null;
                EventLogger13 threadEventLogger = threadState.eventLogger;
                // The suggestion mode comes from the session, the draft id, the thread's event
                // logger and the pinned flag. The parent item is resolved the same way from its
                // own status. With no parent, the value falls back to Constants2.TYPE_EMPTY.
                Integer suggestionMode = SuggestionModeResolver.resolveSuggestionMode(session, draftId,
                        threadEventLogger, isPinned);
                ListItemModel2 parent = status.parent;
                Integer parentSuggestionMode;
                if (parent != null) {
                    ItemStatus parentStatus = parent.getStatus();
                    boolean parentPinned = parentStatus.isPinned;
                    MessageDraft parentDraft = parentStatus.draft;
                    parentSuggestionMode = SuggestionModeResolver.resolveSuggestionMode(session,
                            parentDraft != null ? parentDraft.getDraftId() : null, threadEventLogger, parentPinned);
                } else {
                    parentSuggestionMode = Constants2.TYPE_EMPTY;
                }
                GroupComposer headerComposer;
                // With no itemViewModel, an empty group stands in for the header. In both cases
                // headerComposer ends up as the handle that the later endGroup and wrapFunction
                // calls close over and over.
                if (itemViewModel == null) {
                    headerComposer = GroupHelpers.emptyGroup(composer, 1533342864, false);
                } else {
                    composer.startReplaceGroup(1533342865);
                    String headerText = itemViewModel.text;
                    boolean headerReported = itemViewModel.isReported;
                    // The header click is rebuilt when onReportedHeaderClick (dirty3 slot 4, mask
                    // 0xe000) or the item slot changes.
                    boolean headerChanged = ValueChangeFlags.isSlot4Changed(dirty3 & 0xe000)
                            | ComposeChecks.isSlot2Changed(authenticatedBits);
                    Object headerClick = composer.rememberedValue();
                    // dirty >> 15 & 0x380 moves the modifier's slot (bits 22-24 of dirty) down to
                    // bits 7-9, which is slot 2 of the header row's flags.
                    HeaderRow.renderHeaderRow(composer, modifier, headerText,
                            (Function0) (headerChanged || headerClick == EmptyMarker19.EMPTY
                                    ? CallbackFactory.createCallback(composer, onReportedHeaderClick, authenticated, 12)
                                    : headerClick),
                            dirty >> 15 & 0x380, 0, headerReported);
                    headerComposer = ImageUrlFactory.endGroupAndGet(composer, false);
                }
                Modifier2 gestureModifier;
                // The pointer-input gesture is attached only to items that are neither pinned nor
                // visible, and the item timestamp is passed along with it. All other items use the
                // bare Modifier2.Companion.
                if (!isPinned && !visible) {
                    ModifierCompanion modifierCompanion = Modifier2.Companion;
                    Long timestamp = item.getTimestamp();
                    gestureModifier = PointerInputModifier.pointerInput(modifierCompanion,
                            new PointerGestureHandler2(onItemGesture, 13), timestamp);
                } else {
                    gestureModifier = Modifier2.Companion;
                }
                // The gesture modifier is chained after the caller's modifier, so the caller's
                // modifiers come first in the chain.
                Modifier2 itemModifier = modifier.then(gestureModifier);
                SessionContent contextMenu;
                // Hidden items get a session-wrapped context menu built from the Android context,
                // density, item, session and onContextMenuAction. Visible items close the header
                // group and leave contextMenu null.
                if (!visible) {
                    composer.startReplaceGroup(1534104411);
                    contextMenu = SessionProvider5.wrapWithSession(composer, headerComposer,
                            new SessionContentLambda(3, androidContext, density, authenticated, session,
                                    onContextMenuAction),
                            1890599914);
                } else {
                    composer.startReplaceGroup(1534894756);
                    GroupComposer.endGroup(headerComposer, false);
                    contextMenu = null;
                }
                boolean isInbox = CollectionUtils4.isSameValue(threadState.destination, ShareDestination.INBOX);
                String title = threadState.title;
                boolean isLastItem;
                // isLastItem is true only when itemIndex is above zero, maxCount is set, and the
                // two are equal. For example, index 5 with maxCount 5 gives true, while index 0
                // with maxCount 0 gives false.
                if (itemIndex > 0) {
                    Number maxCount = threadState.maxCount;
                    if (maxCount != null) {
                        int maxCountValue = maxCount.intValue();
                        isLastItem = true;
                        if (itemIndex != maxCountValue) {
                            isLastItem = false;
                        }
                    } else {
                        isLastItem = false;
                    }
                } else {
                    isLastItem = false;
                }
                String subtitle = threadState.subtitle;
                Integer userType = ((UserTypeHolder) threadState.userTypeState).userType;
                boolean canReact;
                // Reactions require all of the following: the default user type, no replyTo, an
                // UPLOADED upload state, and auth info that is a RestrictedAuth outside
                // AuthSets.EXCLUDED. A ReplyItem must also not be dismissed; other item types skip
                // that last check.
                if (userType == Constants2.TYPE_DEFAULT && threadState.replyTo == null
                        && uploadState == UploadState5.UPLOADED) {
                    AuthInfo authInfo = authenticated.getAuthInfo();
                    Set excluded = AuthSets.EXCLUDED;
                    if (authInfo instanceof RestrictedAuth && !excluded.contains(authInfo)
                            && (!(item instanceof ReplyItem) || !((ReplyItem) item).isDismissed)) {
                        canReact = true;
                    } else {
                        canReact = false;
                    }
                } else {
                    canReact = false;
                }
                boolean isPendingCard;
                // Only the two card user types can be pending, and only while their upload state
                // is not ready. Every other type gives false.
                if (userType == Constants2.TYPE_CARD || userType == Constants2.TYPE_CARD_ALT) {
                    boolean ready = uploadState.isReady;
                    isPendingCard = true;
                    if (ready) {
                        isPendingCard = false;
                    }
                } else {
                    isPendingCard = false;
                }
                Set hiddenIds = threadState.hiddenIds;
                boolean notInHiddenIds;
                // hiddenOrUnfiltered is true when hiddenIds is null or contains this id. For
                // example, a null set gives true, and a set holding other ids only gives false.
                if (hiddenIds != null) {
                    boolean contains = hiddenIds.contains(id);
                    notInHiddenIds = true;
                    if (contains) {
                        notInHiddenIds = false;
                    }
                } else {
                    notInHiddenIds = false;
                }
                boolean hiddenOrUnfiltered = !notInHiddenIds;
                boolean hasReactions = threadState.reactionsByKey.containsKey(id);
                Function0 quickReplyCallback = null;
                GroupType groupType = threadState.groupType;
                MenuState menuState = threadState.menuState;
                boolean showMenu = menuState.showMenu;
                Function0 menuCallback;
                // The menu callback exists only when the menu state has a menu. It is keyed on the
                // threadState slot and on communityController, which is slot 4 of dirty1 (mask
                // 57344, that is 0xe000). Without a menu, the header group is closed and the
                // callback stays null.
                if (menuState.hasMenu) {
                    composer.startReplaceGroup(1539661130);
                    boolean communityChanged = CollectionUtils4.isFlagEqual(threadStateBits, 16384);
                    boolean menuKeysChanged = ValueChangeFlags.matchesFlag(dirty1, 57344, 16384) | communityChanged;
                    Object menuAction = composer.rememberedValue();
                    menuCallback = ComposeUtils2.wrapFunction(headerComposer,
                            menuKeysChanged || menuAction == EmptyMarker19.EMPTY
                                    ? ActionFactory.createAction(composer, communityController, threadState, 47)
                                    : menuAction,
                            false);
                } else {
                    composer.startReplaceGroup(1539975780);
                    GroupComposer.endGroup(headerComposer, false);
                    menuCallback = null;
                }
                boolean isGroupThread = threadState.isGroupThread;
                MessageInfo messageInfo = threadState.messageInfo;
                // viewModelBits is dirty1 slot 1 (mask 0x70), which belongs to threadViewModel.
                // The ThreadActionLambda is rebuilt whenever that slot reports a change.
                int viewModelBits = dirty1 & 0x70;
                boolean viewModelChanged = CollectionUtils4.isFlagEqual(viewModelBits, 32);
                Object actionValue = composer.rememberedValue();
                if (viewModelChanged || actionValue == EmptyMarker19.EMPTY) {
                    actionValue = new ThreadActionLambda(threadViewModel, 11);
                    composer.updateRememberedValue(actionValue);
                }
                ThreadAction threadAction = (ThreadAction) actionValue;
                // The quick-reply callback is built only when quick reply is enabled. Its keys are
                // session, systemBarColors, threadState, the item, and quickReplyContent (dirty3
                // slot 7). When disabled, the callback stays null and the header group is closed
                // instead.
                if (quickReplyEnabled) {
                    composer.startReplaceGroup(1540687726);
                    boolean quickReplyChanged = ValueChangeFlags.changedEither(composer, session, systemBarColors)
                            | ValueChangeFlags.isSlot4Changed(threadStateBits)
                            | ComposeChecks.isSlot2Changed(authenticatedBits) | ObjectChangeFlags.isSlot7Changed(dirty3);
                    Object quickReply = composer.rememberedValue();
                    if (quickReplyChanged || quickReply == EmptyMarker19.EMPTY) {
                        quickReply = new ReplyActionLambda(3, threadState, quickReplyContent, session, systemBarColors,
                                authenticated);
                        composer.updateRememberedValue(quickReply);
                    }
                    quickReplyCallback = ComposeUtils2.wrapFunction(headerComposer, quickReply, false);
                } else {
                    composer.startReplaceGroup(1541183044);
                    GroupComposer.endGroup(headerComposer, false);
                }
                String replyId;
                FeedbackVerdict verdict;
                // The verdict comes from feedbackVerdicts only for a ReplyItem with a non-null id
                // and a stored entry. Every other case falls back to FeedbackVerdict.NONE.
                if (!(authenticated instanceof ReplyItem) || (replyId = ((ReplyItem) authenticated).id) == null
                        || (verdict = (FeedbackVerdict) threadState.feedbackVerdicts.get(replyId)) == null) {
                    verdict = FeedbackVerdict.NONE;
                }
                String messageText = threadState.messageText;
                // The insets handler is keyed on systemBarColors and insetsContent, which is
                // dirty2 slot 4.
                boolean insetsChanged = CollectionUtils4.changedOr(composer, systemBarColors,
                        ValueChangeFlags.isSlot4Changed(dirty2 & 0xe000));
                Object insetsValue = composer.rememberedValue();
                Function1 onInsetsEvent = (Function1) (insetsChanged || insetsValue == EmptyMarker19.EMPTY
                        ? ActionFactory.createHandler(composer, systemBarColors, insetsContent, 30) : insetsValue);
                // itemActionBits is dirty2 slot 5 (onItemAction), and the selection callback below
                // reuses it. ItemCallback kind 0 wraps onItemAction for this item; kind 1 below
                // wraps onItemSecondaryAction.
                int itemActionBits = dirty2 & 0x70000;
                boolean itemActionChanged = ComposeChecks.isSlot5Changed(itemActionBits);
                boolean itemActionKeysChanged = ComposeChecks.isSlot2Changed(authenticatedBits) | itemActionChanged;
                Object itemActionValue = composer.rememberedValue();
                if (itemActionKeysChanged || itemActionValue == EmptyMarker19.EMPTY) {
                    ItemCallback callback;
                    itemActionValue = callback = new ItemCallback(0, authenticated, onItemAction);
                    composer.updateRememberedValue(callback);
                }
                Function0 onItemActionCallback = (Function0) itemActionValue;
                boolean secondaryKeysChanged = ObjectChangeFlags.isSlot8Changed(dirty2)
                        | ComposeChecks.isSlot2Changed(authenticatedBits);
                Object secondaryValue = composer.rememberedValue();
                if (secondaryKeysChanged || secondaryValue == EmptyMarker19.EMPTY) {
                    ItemCallback callback;
                    secondaryValue = callback = new ItemCallback(1, authenticated, onItemSecondaryAction);
                    composer.updateRememberedValue(callback);
                }
                Function0 onSecondaryCallback = (Function0) secondaryValue;
                // The scope callback captures the item, the view model and insets, so a change in
                // any of them rebuilds it.
                boolean scopeKeysChanged = composer.changed(insets) | CollectionUtils4.isFlagEqual(viewModelBits, 32)
                        | ComposeChecks.isSlot2Changed(authenticatedBits);
                Object scopeValue = composer.rememberedValue();
                if (scopeKeysChanged || scopeValue == EmptyMarker19.EMPTY) {
                    scopeValue = new ItemScopeCallback(24, authenticated, threadViewModel, insets);
                    composer.updateRememberedValue(scopeValue);
                }
                Function1 onScopedEvent = (Function1) scopeValue;
                // Mask 0x1c00000 is dirty2 slot 7, onItemScopedAction. The scoped callback also
                // depends on insets and on the item.
                boolean scopedActionChanged = ComposeChecks.isSlot7Changed(0x1c00000 & dirty2);
                boolean scopedKeysChanged = CollectionUtils4.changedOrEither(composer, insets,
                        ComposeChecks.isSlot2Changed(authenticatedBits), scopedActionChanged);
                Object scopedValue = composer.rememberedValue();
                if (scopedKeysChanged || scopedValue == EmptyMarker19.EMPTY) {
                    scopedValue = new ScopedItemCallback(21, authenticated, insets, onItemScopedAction);
                    composer.updateRememberedValue(scopedValue);
                }
                Function0 onScopedActionCallback = (Function0) scopedValue;
                // Slot 0 of dirty3 belongs to bindingContent. The binding callback also captures
                // the item.
                boolean bindingChanged = ValueChangeFlags.isSlot0Equal(dirty3, 4);
                boolean bindingKeysChanged = ComposeChecks.isSlot2Changed(authenticatedBits) | bindingChanged;
                Object bindingValue = composer.rememberedValue();
                if (bindingKeysChanged || bindingValue == EmptyMarker19.EMPTY) {
                    bindingValue = new ItemBinding(47, bindingContent, authenticated);
                    composer.updateRememberedValue(bindingValue);
                }
                Function1 onBinding = (Function1) bindingValue;
                // The navigation callback captures seven values: navigator, session, insets, view
                // model, thread state, item and linked account. A change in any of them rebuilds
                // it.
                boolean navigationKeysChanged = CollectionUtils4.changedOrEither(composer, insets,
                        ObjectChangeFlags.changedEither(composer, session, linkedAccount,
                                ValueChangeFlags.isSlot4Changed(threadStateBits),
                                ComposeChecks.isSlot2Changed(authenticatedBits)),
                        ComposeChecks.isSlot6Changed(navigatorBits)) | CollectionUtils4.isFlagEqual(viewModelBits, 32);
                Object navigationValue = composer.rememberedValue();
                if (navigationKeysChanged || navigationValue == EmptyMarker19.EMPTY) {
                    navigationValue = new ItemNavigationCallback(10, threadNavigator, session, insets, threadViewModel,
                            threadState, authenticated, linkedAccount);
                    composer.updateRememberedValue(navigationValue);
                }
                Function0 onNavigate = (Function0) navigationValue;
                // Mask 0x380 is dirty2 slot 2, which is onUserEvent.
                boolean userEventChanged = CollectionUtils4.isFlagEqual(dirty2 & 0x380, 256);
                Object userEventValue = composer.rememberedValue();
                Function1 onUserEventCallback = (Function1) (userEventChanged || userEventValue == EmptyMarker19.EMPTY
                        ? CallbackFactory.createHandler(composer, onUserEvent, 12) : userEventValue);
                boolean itemSlotChanged = CollectionUtils4.isFlagEqual(authenticatedBits, 256);
                boolean viewModelKeysChanged = CollectionUtils4.isFlagEqual(viewModelBits, 32) | itemSlotChanged;
                Object viewModelValue = composer.rememberedValue();
                Function0 onViewModelAction = (Function0) (viewModelKeysChanged || viewModelValue == EmptyMarker19.EMPTY
                        ? CallbackFactory.createCallback(composer, authenticated, threadViewModel, 10)
                        : viewModelValue);
                Function1 onThreadAction = (Function1) threadAction;
                // The selection callback wraps both onItemSelection (dirty2 slot 9) and
                // onItemAction. It is therefore keyed on both slots and on the item.
                boolean selectionChanged = ObjectChangeFlags.isSlot9Changed(dirty2);
                boolean selectionKeysChanged = ComposeChecks.isSlot5Changed(itemActionBits) | selectionChanged
                        | CollectionUtils4.isFlagEqual(authenticatedBits, 256);
                Object selectionValue = composer.rememberedValue();
                if (selectionKeysChanged || selectionValue == EmptyMarker19.EMPTY) {
                    selectionValue = new ItemScopeCallback(25, onItemSelection, authenticated, onItemAction);
                    composer.updateRememberedValue(selectionValue);
                }
                Function1 onSelection = (Function1) selectionValue;
                // The reported-header callback is keyed on onReportedHeaderClick (dirty3 slot 4)
                // and on the item.
                boolean reportedKeysChanged = ValueChangeFlags.isSlot4Changed(dirty3 & 0xe000)
                        | CollectionUtils4.isFlagEqual(authenticatedBits, 256);
                Object reportedValue = composer.rememberedValue();
                if (reportedKeysChanged || reportedValue == EmptyMarker19.EMPTY) {
                    reportedValue = new ItemFunctionCallback(11, onReportedHeaderClick, authenticated);
                    composer.updateRememberedValue(reportedValue);
                }
                Function0 onReportedCallback = (Function0) reportedValue;
                // Shift the collected change flags into the renderer's parameter slots
                int rendererFlags = ImageUrlFactory.combineFlagsShifted(dirty1 << 21,
                        ImageUrlFactory.combineFlags(dirty1 << 15, dirty >> 6 & 0xe | dirty >> 9 & 0x380));
                // These shifts move slots from this function's dirty words into MessageRenderer's
                // flag words. For example, dirty >> 6 & 0xe moves the item slot (bits 7-9) to bits
                // 1-3, and dirty2 << 24 & 0xe000000 moves rowContent (bits 1-3) to bits 25-27. If
                // the renderer's argument order changes, every shift must change with it.
                int dirty1Shift9 = dirty1 >> 9;
                int dirty1Shift18 = dirty1 >> 18;
                int dirty2Shift24 = dirty2 << 24;
                // The trailing booleans are the flags derived above. The five flag words before
                // them must stay aligned with the renderer's argument positions.
                MessageRenderer.render(composer, itemModifier, clickHandler, pinnedState, actionHandler, item,
                        listItemModel, messageInfo, verdict, threadViewModel, replyState, draft, groupType,
                        suggestionMode, parentSuggestionMode, title, subtitle, messageText, onItemActionCallback,
                        onSecondaryCallback, onScopedActionCallback, onNavigate, onViewModelAction, menuCallback,
                        quickReplyCallback, onReportedCallback, onInsetsEvent, onScopedEvent, onBinding,
                        onUserEventCallback, onThreadAction, onItemEventOrDefault, onSelection,
                        onItemStateChangeOrDefault, leadingContent, trailingContent, quickReplyContent, rowContent,
                        itemContent, quadFunction, contextMenu, subListableList, eventLoggerOrDefault, rendererFlags,
                        dirty1Shift9 & 0x380000 | (dirty1Shift9 & 0xe | dirty1Shift18 & 0x70)
                                | 0xe000000 & dirty2Shift24 | dirty2Shift24 & 0x70000000,
                        dirty2 << 3 & 0x1c00000 | dirty1 << 12 & 0x70000000,
                        ComposeUtils.combineFlags(dirty3, dirty1Shift18 & 0xe),
                        ImageUrlFactory.combineFlags(dirty4 << 18,
                                ImageUrlFactory.combineFlagsMasked(dirty3 << 9, dirty3 >> 21 & 0x380)),
                        dirty4 >> 3 & 0xe, 0, 0, isLastItem, isInbox, canReact, isPendingCard, hiddenOrUnfiltered,
                        hasReactions, quickReplyEnabled, showMenu, isGroupThread);
                // Closes the header group handle after the renderer has used it.
                GroupComposer.endGroup(headerComposer, false);
            } else {
                // seeWhyCallback stays null unless a reported item with type flag 1 and a non-null
                // id builds one.
                Function0 seeWhyCallback = null;
                // dirty >> 6 & 0xe hands the item's slot to the notice renderer as its slot 0.
                if (authenticated instanceof NoticeItem) {
                    composer.startReplaceGroup(49740431);
                    NoticeRowRenderer.render(composer, null, (NoticeItem) authenticated, dirty >> 6 & 0xe, 2);
                    ImageUrlFactory.endBoolGroup(composer, false);
                } else if (authenticated instanceof PlaceholderItem) {
                    PlaceholderRowRenderer.render(composer,
                            ModifierBuilder2.build(ImageUrlFactory.rememberLabelSource(composer, 49742419)), 0, 0);
                    ImageUrlFactory.endBoolGroup(composer, false);
                } else if (!(authenticated instanceof PromptItem)) {
                    if (authenticated instanceof ExpandableItem) {
                        composer.startReplaceGroup(1543232144);
                        ExpandableItem expandableItem = (ExpandableItem) authenticated;
                        String expandableId = expandableItem.id;
                        // expanded is true when this item's id is in threadState.expandedIds. The
                        // toggle callback is keyed on that id and on threadViewModel (dirty1 slot
                        // 1).
                        boolean expanded = threadState.expandedIds.contains(expandableId);
                        boolean idChanged = ImageUrlFactory.changedOr(composer, expandableId,
                                ValueChangeFlags.isSlot1Changed(dirty1));
                        Object toggleValue = composer.rememberedValue();
                        if (idChanged || toggleValue == EmptyMarker19.EMPTY) {
                            toggleValue = new StateAction(expandableId, threadViewModel, 29);
                            composer.updateRememberedValue(toggleValue);
                        }
                        Function0 onToggle = (Function0) toggleValue;
                        int threadStateBits = dirty & 0xe000;
                        // The header callback depends on linkedAccount, threadState,
                        // onHeaderLongClick (dirty3 slot 5) and onHeaderClick (dirty2 slot 3).
                        boolean headerKeysChanged = CollectionUtils4.changedOr(composer, linkedAccount,
                                ValueChangeFlags.isSlot4Changed(threadStateBits))
                                | ObjectChangeFlags.isSlot5Changed(dirty3) | ObjectChangeFlags.isSlot3Changed(dirty2);
                        Object headerValue = composer.rememberedValue();
                        if (headerKeysChanged || headerValue == EmptyMarker19.EMPTY) {
                            headerValue = new ActionCallback(6, onHeaderClick, onHeaderLongClick, linkedAccount,
                                    threadState);
                            composer.updateRememberedValue(headerValue);
                        }
                        Function0 onHeader = (Function0) headerValue;
                        // The session action is rebuilt when the session, threadState or
                        // communityController slot changes.
                        boolean sessionKeysChanged = CollectionUtils4.changedOr(composer, session,
                                CollectionUtils4.isFlagEqual(threadStateBits, 16384))
                                | ValueChangeFlags.matchesFlag(dirty1, 57344, 16384);
                        Object sessionValue = composer.rememberedValue();
                        if (sessionKeysChanged || sessionValue == EmptyMarker19.EMPTY) {
                            sessionValue = new SessionAction(17, communityController, session, threadState);
                            composer.updateRememberedValue(sessionValue);
                        }
                        // dirty2 << 9 & 0x1c00 moves rowContent (bits 1-3) to bits 10-12. 0x180000
                        // is a constant set in the child's flags.
                        ActionRowComposable.renderActionRow(composer, null, expandableItem, onToggle, onHeader,
                                (Function0) sessionValue, rowContent,
                                ComposableLambdaFactory.createComposableLambda(composer,
                                        new ActionRowContent(0, threadState, onAvatarStackClick, avatarList),
                                        -1207988876),
                                dirty >> 6 & 0xe | 0x180000 | dirty2 << 9 & 0x1c00, 128, expanded);
                        ImageUrlFactory.endBoolGroup(composer, false);
                    } else if (authenticated instanceof TypingItem) {
                        composer.startReplaceGroup(1544805115);
                        SubListableList typingList = ((TypingItem) authenticated).list;
                        // ObjectChangeFlags.isSlot2Changed(dirty2) reads the onUserEvent slot,
                        // because the list callback wraps onUserEvent.
                        boolean userEventChanged = ObjectChangeFlags.isSlot2Changed(dirty2);
                        Object listValue = composer.rememberedValue();
                        if (userEventChanged || listValue == EmptyMarker19.EMPTY) {
                            listValue = new ListCallback(onUserEvent, 13);
                            composer.updateRememberedValue(listValue);
                        }
                        Function1 onTypingEvent = (Function1) listValue;
                        TypingIndicatorRowKt.TypingIndicatorRow(composer, CardMenuModifier.apply(null, modifier, 7),
                                onTypingEvent, typingList, 0, 0);
                        ImageUrlFactory.endBoolGroup(composer, false);
                    } else if (!(authenticated instanceof Wrapper2)) {
                        // Any type not matched so far must be an ItemViewModel; otherwise this
                        // throws an unexpected-branch error.
                        if (!(authenticated instanceof ItemViewModel)) {
                            throw ComposeErrors.unexpectedBranch(composer, 49408966, false);
                        }
                        composer.startReplaceGroup(1545659413);
                        ItemViewModel reportedItem = (ItemViewModel) authenticated;
                        // The event logger must be non-null at this point, because type 1 below
                        // looks up the reported id in it.
                        ParamChecks.requireNonNullValue(eventLoggerOrDefault);
                        Number typeFlag = reportedItem.typeFlag;
                        int typeValue = typeFlag.intValue();
                        // Type 2 skips the header. Type 1 also skips it when the id is already in
                        // the event logger. Type 0, and type 1 otherwise, render the header. Any
                        // other value throws. For example, typeFlag 1 with an unlogged id renders
                        // a header that has a see-why callback.
                        renderHeader: {
                            if (typeValue != 0) {
                                if (typeValue != 1) {
                                    if (typeValue != 2) {
                                        throw CollectionUtils4.throwUnreachable();
                                    }
                                    composer.startReplaceGroup(1546503946);
                                    break renderHeader;
                                }
                                String reportedId = reportedItem.id;
                                if (reportedId != null && eventLoggerOrDefault.contains(reportedId)) {
                                    composer.startReplaceGroup(1546503946);
                                    break renderHeader;
                                }
                            }
                            composer.startReplaceGroup(1545716887);
                            String headerText = reportedItem.text;
                            boolean headerReported = reportedItem.isReported;
                            // The see-why tag is applied only when typeFlag is the TYPE_EMPTY
                            // constant. Otherwise the untagged modifier is used.
                            Modifier2 headerModifier = typeFlag == Constants2.TYPE_EMPTY
                                    ? StringResources2.applyTag(modifier, "messaging_reported_message_see_why")
                                    : originalModifier;
                            // Only types 0 and 1 arrive here. Type 0 skips the see-why group, so
                            // the header is rendered with a null callback.
                            int typeValue1 = typeFlag.intValue();
                            if (typeValue1 != 1) {
                                GroupHelpers.skipGroup(composer, typeValue1 != 2 ? 1546463397 : 1546432645, false);
                            } else {
                                composer.startReplaceGroup(1546241376);
                                String reportedId = reportedItem.id;
                                GroupComposer seeWhyComposer;
                                // A null id gives an empty group and no callback. Otherwise the
                                // callback is keyed on the id and on onSeeWhyClick (dirty3 slot
                                // 3).
                                if (reportedId == null) {
                                    seeWhyComposer = GroupHelpers.emptyGroup(composer, 1546241375, false);
                                } else {
                                    composer.startReplaceGroup(1546241376);
                                    boolean seeWhyChanged = ImageUrlFactory.changedOr(composer, reportedId,
                                            ObjectChangeFlags.isSlot3Changed(dirty3));
                                    Object seeWhyValue = composer.rememberedValue();
                                    seeWhyCallback = (Function0) (seeWhyChanged || seeWhyValue == EmptyMarker19.EMPTY
                                            ? GroupHelpers.rememberCallback(composer, reportedId, onSeeWhyClick, 117)
                                            : seeWhyValue);
                                    seeWhyComposer = ImageUrlFactory.endGroupAndGet(composer, false);
                                }
                                GroupComposer.endGroup(seeWhyComposer, false);
                            }
                            HeaderRow.renderHeaderRow(composer, headerModifier, headerText, seeWhyCallback, 0, 0,
                                    headerReported);
                        }
                        // Closes whichever replace group the labeled block opened, on either the
                        // skip path or the render path.
                        GroupComposer.endGroup(ImageUrlFactory.endGroupAndGet(composer, false), false);
                    } else {
                        composer.startReplaceGroup(1545050573);
                        // An editable thread shows a swipeable avatar stack. A non-editable one
                        // shows a media header for the wrapper's value.
                        if (threadState.isEditable()) {
                            composer.startReplaceGroup(1545075497);
                            // The swipe offset is clamped to the range from -maxSwipeOffset to 0.
                            // For example, -30 with a maximum of 20 gives -20, and 5 gives 0.
                            float offset = ((DpValue) CoerceKt.coerceInComparable(ImageUrlFactory.toDp(swipeOffset),
                                    ImageUrlFactory.toDp(-maxSwipeOffset), ImageUrlFactory.toDp(0.0F))).value;
                            AnimatedState animatedOffset = AnimatedOffset.animateFloat(AnimationSpecs.spring(null, 7),
                                    composer, null, offset, 48, 12);
                            SubListableList avatars = ((Wrapper2) authenticated).list;
                            // The avatars come from the wrapper, while the count passed with them
                            // is taken from the avatarList argument.
                            int size = avatarList.size();
                            ModifierCompanion modifierCompanion = Modifier2.Companion;
                            boolean offsetChanged = composer.changedInstance(animatedOffset);
                            Object offsetValue = composer.rememberedValue();
                            // The offset modifier holder is reused until the animated state
                            // instance changes.
                            Modifier2 offsetModifier = ImageUrlFactory.wrapModifier(modifierCompanion,
                                    offsetChanged || offsetValue == EmptyMarker19.EMPTY
                                            ? ComposeUtils.rememberStateHolder(composer, animatedOffset, 89)
                                            : offsetValue);
                            // The avatar click is keyed on onAvatarStackClick (dirty3 slot 1) and
                            // on the item slot of dirty.
                            boolean avatarClickChanged = ValueChangeFlags.isSlot1Changed(dirty3)
                                    | ComposeChecks.isRawSlot2Changed(dirty);
                            Object avatarClickValue = composer.rememberedValue();
                            UserAvatarStackComposables.renderUserAvatarStack(composer, offsetModifier,
                                    (Function0) (avatarClickChanged || avatarClickValue == EmptyMarker19.EMPTY
                                            ? ItemCallback.rememberRunner(composer, authenticated, onAvatarStackClick, 3)
                                            : avatarClickValue),
                                    avatars, size, 0, 0);
                            ImageUrlFactory.endBoolGroup(composer, false);
                        } else {
                            composer.startReplaceGroup(1545515511);
                            // dirty >> 18 & 0x70 moves the modifier slot (bits 22-24) to bits 4-6,
                            // which is slot 1 of the header renderer.
                            MediaHeaderRenderer.renderHeader(composer, modifier, dirty >> 18 & 0x70, 0,
                                    ((Wrapper2) authenticated).value);
                            ImageUrlFactory.endBoolGroup(composer, false);
                        }
                        // Closes the wrapper group opened before the editable check.
                        ImageUrlFactory.endBoolGroup(composer, false);
                    }
                } else {
                    // The prompt branch uses ActionCallback kind 4 for the header, where the
                    // expandable branch uses kind 6. Its session action also captures the item, so
                    // the item slot is one of its keys.
                    composer.startReplaceGroup(1542136821);
                    PromptItem promptItem = (PromptItem) authenticated;
                    int threadStateBits = dirty & 0xe000;
                    boolean accountChanged = CollectionUtils4.changedOr(composer, linkedAccount,
                            ValueChangeFlags.isSlot4Changed(threadStateBits));
                    boolean headerKeysChanged = ObjectChangeFlags.isSlot5Changed(dirty3) | accountChanged
                            | ObjectChangeFlags.isSlot3Changed(dirty2);
                    Object headerValue = composer.rememberedValue();
                    if (headerKeysChanged || headerValue == EmptyMarker19.EMPTY) {
                        headerValue = new ActionCallback(4, onHeaderClick, onHeaderLongClick, linkedAccount,
                                threadState);
                        composer.updateRememberedValue(headerValue);
                    }
                    Function0 onHeader = (Function0) headerValue;
                    boolean sessionKeysChanged = ModifierChain2.changedOr(composer, session,
                            CollectionUtils4.isFlagEqual(threadStateBits, 16384))
                            | ValueChangeFlags.matchesFlag(dirty1, 57344, 16384) | ObjectChangeFlags.isSlot2Changed(dirty);
                    Object sessionValue = composer.rememberedValue();
                    if (sessionKeysChanged || sessionValue == EmptyMarker19.EMPTY) {
                        sessionValue = new ActionCallback(5, communityController, authenticated, session, threadState);
                        composer.updateRememberedValue(sessionValue);
                    }
                    // The flags combine dirty2 with the item slot moved down to bits 1-3.
                    PromptRowRenderer.render(composer, null, promptItem, onHeader, (Function0) sessionValue,
                            rowContent, ComposeUtils2.combineFlags(dirty2, dirty >> 6 & 0xe), 16);
                    ImageUrlFactory.endBoolGroup(composer, false);
                }
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(-1284724430);
            }
        } else {
            // On the skip path, no defaults are resolved and no environment values are read.
            composer.skipToGroupEnd();
        }
        // When endRestartGroup returns a scope, a restarter is stored in it. The restarter
        // receives the resolved defaults, the original changed words and defaults1, so a rerun
        // applies the same default bits again.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ThreadContentRestarter(matrixTransformer, modifier, clickHandler,
                    actionHandler, communityController, threadNavigator, listItemModel, itemViewModel, authenticated,
                    pinnedState, threadState, threadViewModel, replyState, onHeaderClick, onHeaderLongClick,
                    onItemGesture, onUserEvent, onItemAction, onItemScopedAction, onItemSecondaryAction,
                    onItemSelection, onAvatarStackClick, onSeeWhyClick, onReportedHeaderClick, onContextMenuAction,
                    onItemEventOrDefault, onItemStateChangeOrDefault, leadingContent, insetsContent, trailingContent,
                    bindingContent, quickReplyContent, rowContent, itemContent, quadFunction, subListableList,
                    avatarList, eventLoggerOrDefault, swipeOffset, maxSwipeOffset, itemIndex, changed, changed1,
                    changed2, changed3, changed4, defaults, defaults1, interactionsEnabled);
        }
    }
}
