/*
 * Renders the threads inbox as a lazy list and decides when to ask for more pages. renderInbox
 * first merges the caller's per-parameter change fields with the composer's own comparisons into
 * five dirty words. It then either skips the body or resolves default arguments marked in changed5
 * and changed6. The body caches the session's thread flow, the visible item slice, the keyed rows
 * with an optional divider, and an InboxListBuilder, and rebuilds each only when the bits or keys
 * of its inputs change. It hands the builder to LazyInboxList.render, wires two load-more paths
 * driven by selectedFilter's pagination state, and stores a RenderInboxBlock on the restart scope.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import com.dalnera.common.session.UserSession;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Abstract holder for the static renderInbox entry point, so it is not meant to be instantiated.
 */
public abstract class InboxScreenHelper {
    /**
     * The ints changed through changed6 carry change information from the caller, and changed5 and
     * changed6 also mark which trailing arguments take their defaults. The booleans changed10 to
     * changed14 are ordinary flags that the body reads, not change bits. Parameter names do not
     * match their roles, so follow how each one is used below.
     */
    public static final void renderInbox(LazyListState listState, UiComposer composer, Modifier2 modifier, ChatListProvider threadId, ThreadType4 threadType, HostingHeroData showNewMessage, SettingsState2 hostingHeroData, FilterState narrowedChatList, MegaphoneState megaphoneVisible, ThreadSnapshot showLiveHeader, LoadInfo selectedFilter, TimedMediaRef showAll, Function0 hasMore, Function0 reload, Function0 archiveActive, Function0 showAiC, Function0 openAiBlock, Function0 clearTopicH, Function0 aiLocalDraft, Function0 fixResolvedParticipant, Function0 productsIndex, Function0 actBlocked, Function1 actThread, Function1 actTopic, Function1 aiMap, Function1 actAiDraft, Function1 acceptSelf, Function1 friendRequestsB, Function1 dmKnown, Function1 subscriptionD, Function1 memberPhil, Function1 rejectField, Function1 inviteLeaveB, Function1 readReceiptD, Function1 deleteMsgA, InboxActions acceptResult, SubListableList fanDaily, SubListableList fanPromos, SubListableList fanReplies, SubListableList fanPins, int archivedChannels, int blocked, int squad, int subscriptionFamily, int changed, int changed1, int changed2, int changed3, int changed4, int changed5, int changed6, boolean changed10, boolean changed11, boolean changed12, boolean changed13, boolean changed14) {
        // Working copies: the defaultable parameters are reassigned inside the body, and it is
        // these copies, not the originals, that are stored on the restart scope at the end.
        Modifier2 currentModifier = modifier;
        ChatListProvider currentThreadId = threadId;
        HostingHeroData currentShowNewMessage = showNewMessage;
        SettingsState2 currentHostingHeroData = hostingHeroData;
        ThreadSnapshot currentShowLiveHeader = showLiveHeader;
        InboxActions currentAcceptResult = acceptResult;
        Function1 currentActThread = actThread;
        Function1 currentActTopic = actTopic;
        Function0 currentHasMore = hasMore;
        Function1 currentAiMap = aiMap;
        Function1 currentActAiDraft = actAiDraft;
        // The argument checks run before startRestartGroup, so any exception they raise happens
        // before a group is opened.
        Preconditions.checkIndex(fanDaily, 0);
        Preconditions.checkNotNullItem(fanPromos);
        // Keeps the full replies list for the no-cap case when the visible slice is computed.
        SubListableList originalReplies = fanReplies;
        Preconditions.checkNotNullChats(fanReplies);
        Preconditions.checkNotNullPagination(selectedFilter);
        Preconditions.checkIndex(listState, 7);
        Preconditions.checkNotNullMegaphone(megaphoneVisible);
        Preconditions.checkNotNullFilter(fanPins);
        Preconditions.checkIndex(archiveActive, 31);
        NullChecks.checkTwoNotNull(friendRequestsB, showAiC, dmKnown, openAiBlock);
        NullChecks.checkTwoNotNullB(clearTopicH, aiLocalDraft, subscriptionD, memberPhil);
        Preconditions.checkIndex(rejectField, 40);
        Preconditions.checkIndex(inviteLeaveB, 41);
        Preconditions.checkIndex(readReceiptD, 42);
        Preconditions.checkIndex(fixResolvedParticipant, 43);
        Preconditions.checkIndex(productsIndex, 44);
        Preconditions.checkIndex(deleteMsgA, 45);
        Preconditions.checkIndex(actBlocked, 46);
        // Opens the restart group that endRestartGroup closes; every path through the body must
        // leave nested groups balanced before that call.
        composer.startRestartGroup(-213737189);
        int dirty;
        // Each parameter owns a field in one of the changed words. When that field is zero the
        // caller did not report its state, so the composer is asked and its answer is OR'd into
        // dirty; a nonzero field is taken as is.
        if ((changed & 6) == 0) {
            dirty = changed | ComposeSupport.changedSlot0(composer, fanDaily);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeFlags.changedSlot1(composer, threadType);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeFlags.changedSlot2(composer, fanPromos);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChanges.changedIntSlot3(composer, archivedChannels);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ComposeChanges.changedIntSlot4(composer, ComposeChanges.keyOf(narrowedChatList));
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ComposeFlags.changedSlot5(composer, fanReplies);
        }
        if ((changed & 0x180000) == 0) {
            dirty |= ComposeFlags.changedSlot6(composer, selectedFilter);
        }
        // Preset bits for the changed14 field, used unchanged when changed6 marks changed14 as
        // defaulted.
        int changed14Flags = 12582912;
        if ((changed & 0xc00000) == 0) {
            dirty |= ComposeFlags.changedStateSlot7(composer, listState);
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= ComposeFlags.changedSlot8(composer, megaphoneVisible);
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= ComposeFlags.changedBooleanSlot9(composer, changed10);
        }
        int dirty1;
        // dirty1 covers changed11, fanPins, changed12, blocked, squad, changed13, showAll and the
        // defaultable threadId, modifier and subscriptionFamily.
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | ComposeChanges.changedBooleanSlot0(composer, changed11);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= ComposeSupport.changedSlot1(composer, fanPins);
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= ComposeChanges.changedBooleanSlot2(composer, changed12);
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= ComposeChanges.changedIntSlot3(composer, blocked);
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= ComposeChanges.changedIntSlot4(composer, squad);
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= ComposeChanges.changedBooleanSlot5(composer, changed13);
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= ComposeFlags.changedSlot6(composer, showAll);
        }
        // When a default bit in changed5 is set, the field's bits are forced without asking the
        // composer, because the body will replace that argument with its default.
        int threadIdDefault = changed5 & 0x20000;
        if (threadIdDefault != 0) {
            dirty1 |= 0xc00000;
        } else if ((changed1 & 0xc00000) == 0) {
            dirty1 |= ComposeFlags.changedSlot7(composer, threadId);
        }
        int modifierDefault = changed5 & 0x40000;
        int modifierFlags = 100663296;
        if (modifierDefault == 0) {
            if ((changed1 & 0x6000000) == 0) {
                modifierFlags = ComposeFlags.changedSlot8(composer, modifier);
                dirty1 |= modifierFlags;
            }
        } else {
            dirty1 |= modifierFlags;
        }
        int subscriptionFamilyDefault = changed5 & 0x80000;
        int subscriptionFamilyFlags = 805306368;
        if (subscriptionFamilyDefault == 0) {
            if ((changed1 & 0x30000000) == 0) {
                subscriptionFamilyFlags = ComposeFlags.changedIntSlot9(composer, subscriptionFamily);
                dirty1 |= subscriptionFamilyFlags;
            }
        } else {
            dirty1 |= subscriptionFamilyFlags;
        }
        int hostingHeroDataDefault = changed5 & 0x100000;
        // dirty2 tracks hostingHeroData, showNewMessage, actThread, actTopic, hasMore,
        // showLiveHeader, acceptResult, aiMap, actAiDraft and reload; every one except reload can
        // be defaulted through changed5.
        int dirty2Base;
        if (hostingHeroDataDefault != 0) {
            dirty2Base = changed2 | 6;
        } else if ((changed2 & 6) == 0) {
            dirty2Base = changed2 | ComposeSupport.changedSlot0(composer, hostingHeroData);
        } else {
            dirty2Base = changed2;
        }
        int showNewMessageDefault = changed5 & 0x200000;
        if (showNewMessageDefault != 0) {
            dirty2Base |= 0x30;
        } else if ((changed2 & 0x30) == 0) {
            dirty2Base |= ComposeSupport.changedSlot1(composer, showNewMessage);
        }
        int actThreadDefault = changed5 & 0x400000;
        if (actThreadDefault != 0) {
            dirty2Base |= 0x180;
        } else if ((changed2 & 0x180) == 0) {
            dirty2Base |= ComposeSupport.changedInstanceSlot2(composer, actThread);
        }
        int actTopicDefault = changed5 & 0x800000;
        if (actTopicDefault != 0) {
            dirty2Base |= 0xc00;
        } else if ((changed2 & 0xc00) == 0) {
            dirty2Base |= ComposeFlags.changedInstanceSlot3(composer, actTopic);
        }
        int hasMoreDefault = changed5 & 0x1000000;
        // Starts from the defaulted form and falls back to dirty2Base, plus the composer check,
        // only when hasMore is not defaulted.
        int dirty2 = dirty2Base | 0x6000;
        if (hasMoreDefault == 0) {
            dirty2 = dirty2Base;
            if ((changed2 & 0x6000) == 0) {
                dirty2 = dirty2Base | ComposeSupport.changedInstanceSlot4(composer, hasMore);
            }
        }
        int showLiveHeaderDefault = changed5 & 0x2000000;
        int showLiveHeaderFlags = 196608;
        if (showLiveHeaderDefault == 0) {
            if ((changed2 & 0x30000) == 0) {
                showLiveHeaderFlags = ComposeFlags.changedSlot5(composer, showLiveHeader);
                dirty2 |= showLiveHeaderFlags;
            }
        } else {
            dirty2 |= showLiveHeaderFlags;
        }
        int acceptResultDefault = changed5 & 0x4000000;
        int acceptResultFlags = 1572864;
        if (acceptResultDefault == 0) {
            if ((changed2 & 0x180000) == 0) {
                acceptResultFlags = ComposeFlags.changedSlot6(composer, acceptResult);
                dirty2 |= acceptResultFlags;
            }
        } else {
            dirty2 |= acceptResultFlags;
        }
        int aiMapDefault = changed5 & 0x8000000;
        if (aiMapDefault != 0) {
            dirty2 |= 0xc00000;
        } else if ((changed2 & 0xc00000) == 0) {
            dirty2 |= ComposeFlags.changedSlot7(composer, aiMap);
        }
        int actAiDraftDefault = changed5 & 0x10000000;
        int actAiDraftFlags = 100663296;
        if (actAiDraftDefault == 0) {
            if ((changed2 & 0x6000000) == 0) {
                actAiDraftFlags = ComposeFlags.changedInstanceSlot8(composer, actAiDraft);
                dirty2 |= actAiDraftFlags;
            }
        } else {
            dirty2 |= actAiDraftFlags;
        }
        if ((changed2 & 0x30000000) == 0) {
            dirty2 |= ComposeFlags.changedInstanceSlot9(composer, reload);
        }
        int dirty3;
        // dirty3 and dirty4 hold the callback parameters. The only defaultable slot among them is
        // changed14 in dirty4, and its default bit lives in changed6 rather than changed5.
        if ((changed3 & 6) == 0) {
            dirty3 = changed3 | ComposeSupport.changedInstanceSlot0(composer, acceptSelf);
        } else {
            dirty3 = changed3;
        }
        if ((changed3 & 0x30) == 0) {
            dirty3 |= ComposeFlags.changedInstanceSlot1(composer, archiveActive);
        }
        if ((changed3 & 0x180) == 0) {
            dirty3 |= ComposeSupport.changedInstanceSlot2(composer, friendRequestsB);
        }
        if ((changed3 & 0xc00) == 0) {
            dirty3 |= ComposeFlags.changedInstanceSlot3(composer, showAiC);
        }
        if ((changed3 & 0x6000) == 0) {
            dirty3 |= ComposeSupport.changedInstanceSlot4(composer, dmKnown);
        }
        if ((0x30000 & changed3) == 0) {
            dirty3 |= ComposeFlags.changedInstanceSlot5(composer, openAiBlock);
        }
        if ((changed3 & 0x180000) == 0) {
            dirty3 |= ComposeFlags.changedSlot6(composer, clearTopicH);
        }
        if ((changed3 & 0xc00000) == 0) {
            dirty3 |= ComposeFlags.changedSlot7(composer, aiLocalDraft);
        }
        if ((changed3 & 0x6000000) == 0) {
            dirty3 |= ComposeFlags.changedInstanceSlot8(composer, subscriptionD);
        }
        if ((changed3 & 0x30000000) == 0) {
            dirty3 |= ComposeFlags.changedInstanceSlot9(composer, memberPhil);
        }
        int dirty4;
        if ((changed4 & 6) == 0) {
            dirty4 = changed4 | ComposeSupport.changedInstanceSlot0(composer, rejectField);
        } else {
            dirty4 = changed4;
        }
        if ((changed4 & 0x30) == 0) {
            dirty4 |= ComposeFlags.changedInstanceSlot1(composer, inviteLeaveB);
        }
        if ((changed4 & 0x180) == 0) {
            dirty4 |= ComposeSupport.changedInstanceSlot2(composer, readReceiptD);
        }
        if ((changed4 & 0xc00) == 0) {
            dirty4 |= ComposeFlags.changedInstanceSlot3(composer, fixResolvedParticipant);
        }
        if ((changed4 & 0x6000) == 0) {
            dirty4 |= ComposeSupport.changedInstanceSlot4(composer, productsIndex);
        }
        if ((changed4 & 0x30000) == 0) {
            dirty4 |= ComposeFlags.changedInstanceSlot5(composer, deleteMsgA);
        }
        if ((changed4 & 0x180000) == 0) {
            dirty4 |= ComposeFlags.changedSlot6(composer, actBlocked);
        }
        int changed14Default = changed6 & 0x10000;
        if (changed14Default == 0) {
            if ((changed4 & 0xc00000) == 0) {
                changed14Flags = ComposeChanges.changedBooleanSlot7(composer, changed14);
                dirty4 |= changed14Flags;
            }
        } else {
            dirty4 |= changed14Flags;
        }
        // Skipping is only possible when every parameter is known to be unchanged
        boolean mustRecompose;
        // The first four dirty words are tested under one mask against one pattern, and dirty4
        // under a narrower mask with its own pattern. Any mismatch sets mustRecompose, and
        // shouldExecute makes the final decision using dirty.
        if ((dirty & 0x12492493) == 306783378 && (0x12492493 & dirty1) == 306783378 && (0x12492493 & dirty2) == 306783378
                && (0x12492493 & dirty3) == 306783378) {
            mustRecompose = false;
            if ((0x492493 & dirty4) != 4793490) {
                mustRecompose = true;
            }
        } else {
            mustRecompose = true;
        }
        // On the run path the defaults are substituted first, so every later read sees resolved
        // values. On the skip path the arguments reach the scope block exactly as passed.
        if (CollectionUtils4.shouldExecute(composer, dirty, mustRecompose)) {
            if (threadIdDefault != 0) {
                currentThreadId = null;
            }
            if (modifierDefault != 0) {
                currentModifier = Modifier2.INSTANCE;
            }
            if (subscriptionFamilyDefault != 0) {
                // A defaulted subscriptionFamily of 0 feeds into hasLimit below.
                subscriptionFamily = 0;
            }
            if (hostingHeroDataDefault != 0) {
                currentHostingHeroData = null;
            }
            if (showNewMessageDefault != 0) {
                currentShowNewMessage = null;
            }
            // The function-typed defaults are chosen by DefaultArgs from the same changed5 bits
            // that forced their dirty bits earlier.
            currentActThread = DefaultArgs.defaultFunction1(actThread, actThreadDefault);
            currentActTopic = DefaultArgs.defaultFunction1(actTopic, actTopicDefault);
            currentHasMore = DefaultArgs.defaultFunction0(hasMore, hasMoreDefault);
            if (showLiveHeaderDefault != 0) {
                currentShowLiveHeader = null;
            }
            if (acceptResultDefault != 0) {
                currentAcceptResult = null;
            }
            currentAiMap = DefaultArgs.defaultFunction1(aiMap, aiMapDefault);
            currentActAiDraft = DefaultArgs.defaultFunction1(actAiDraft, actAiDraftDefault);
            // changed14 is resolved here, before the modifier branch below reads it.
            changed14 = RememberUtils.defaultBoolean(changed14Default, changed14);
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventStart(1192601242);
            }
            // The inset and the user session are read from the composer on every run, not cached.
            float inset = InsetLocals.current(composer);
            UserSession session = LocalUtils.currentUserSession(composer);
            // The thread flow is fetched once per session. A different session, or an empty slot
            // on first composition, looks up InboxRepository's flow again and caches it.
            boolean sessionChanged = composer.changed(session);
            Object threadsFlow = composer.rememberedValue();
            if (sessionChanged || threadsFlow == EmptyMarker.VALUE) {
                threadsFlow = InboxRepository.getInstance(session).threadsFlow;
                composer.updateRememberedValue(threadsFlow);
            }
            // The collected state is read as a boolean through valueAsBoolean, both as a key for
            // the rows cache and inside divider placement.
            CollectedState collectedState = StateCollector.collectAsState(composer, null, null, (StateStream) threadsFlow, 0, 7);
            // hasLimit decides whether subscriptionFamily caps the visible slice and governs the
            // paging conditions further down.
            boolean hasLimit = LambdaFactory.isPositive(subscriptionFamily);
            int itemCount;
            // itemCount takes the hero data's own count first. Without hero data it is
            // fanReplies.size(); for example, 12 replies give 12 even when the capped slice is
            // shorter.
            if (currentHostingHeroData != null) {
                itemCount = currentHostingHeroData.count;
            } else {
                itemCount = fanReplies.size();
            }
            int repliesBits;
            // The visible slice is recomputed when the bits for fanReplies, subscriptionFamily or
            // hostingHeroData report a change, or when the slot is empty on first composition.
            int repliesMask = repliesBits = 0x70000 & dirty;
            boolean repliesChanged = CollectionUtils4.bitsEqual(repliesBits, 131072);
            int limitBits;
            int limitMask = limitBits = dirty1 & 0x70000000;
            boolean limitChanged = repliesChanged | CollectionUtils4.bitsEqual(limitBits, 536870912);
            int hostingHeroDataBits = dirty2 & 0xe;
            boolean itemsInvalid = limitChanged | ComposeChanges.slot0Changed(hostingHeroDataBits);
            Object visibleItems = composer.rememberedValue();
            if (itemsInvalid || visibleItems == EmptyMarker.VALUE) {
                // Hero items take priority over the capped list, which in turn takes priority over
                // the full replies list.
                if (currentHostingHeroData != null) {
                    visibleItems = currentHostingHeroData.items;
                } else if (hasLimit) {
                    visibleItems = LocalUtils.take(fanReplies, subscriptionFamily);
                } else {
                    visibleItems = originalReplies;
                }
                composer.updateRememberedValue(visibleItems);
            }
            SubListableList items = (SubListableList) visibleItems;
            // Both timestamps are boxed, so a missing showAll or threadId becomes null and can
            // still be passed to composer.changed.
            Long mediaTimestamp = showAll != null ? showAll.timestamp : null;
            Long threadTimestamp = currentThreadId != null ? Long.valueOf(currentThreadId.timestamp) : null;
            boolean flowFlag = ComposeSupport.valueAsBoolean(collectedState);
            // Items count as changed when the cached slice changed or when the showAll bits in
            // dirty1 report a change.
            boolean itemsChanged = composer.changed(items) | ComposeChanges.maskMatches(dirty1, 458752, 131072);
            boolean keysChanged = DefaultArgs.changedValueOrFlags(composer, threadTimestamp, composer.changed(mediaTimestamp), itemsChanged);
            int changed12Bits = dirty1 & 0x380;
            // Rows are rebuilt when the items, either timestamp, the changed12 bits or the
            // collected flow flag change.
            boolean rowsInvalid = DefaultArgs.changedBooleanOrFlags(composer, keysChanged, FlagUtils.slot2Changed(changed12Bits), flowFlag);
            Object rows = composer.rememberedValue();
            if (rowsInvalid || rows == EmptyMarker.VALUE) {
                Number cutoff;
                // The cutoff comes from threadId first, then from showAll; with neither, no cutoff
                // applies.
                if (currentThreadId != null) {
                    cutoff = currentThreadId.timestamp;
                } else if (showAll != null) {
                    cutoff = showAll.timestamp;
                } else {
                    cutoff = null;
                }
                // Reads the flow flag again at rebuild time for divider placement.
                boolean flowFlagNow = ComposeSupport.valueAsBoolean(collectedState);
                // One KeyedItem is added per item, in order, so keyedItems lines up index for
                // index with items and any divider index from 0 to items.size() is a valid insert
                // position.
                ArrayList keyedItems = CollectionUtils4.newArrayList();
                for (InboxItem entry : (Iterable<InboxItem>) items) {
                    Preconditions.checkIndex(entry, 0);
                    KeyedItem keyedItem = new KeyedItem();
                    keyedItem.item = entry;
                    // The key is whatever getSubtitle returns for the entry.
                    keyedItem.key = entry.getSubtitle();
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    keyedItems.add(keyedItem);
                }
                // Insert a divider before the first item older than the cutoff
                if (changed13) {
                    // dividerIndex stays 0, placing the divider first, when the flow flag is set
                    // or when there is no cutoff.
                    int dividerIndex = 0;
                    search: {
                        if (!flowFlagNow) {
                            if (changed12) {
                                Iterator iterator = items.iterator();
                                if (iterator.hasNext()) {
                                    iterator.next();
                                } else {
                                    dividerIndex = items.size();
                                }
                            }
                            // The scan starts at dividerIndex and stops at the first entry that is
                            // not a TimestampedItem or whose timestamp is below the cutoff. break
                            // search leaves dividerIndex on that entry. Example: timestamps 300,
                            // 200 and 100 with a cutoff of 150 stop at index 2, so the divider
                            // sits between 200 and 100.
                            if (cutoff != null) {
                                int size = items.size();
                                for (; dividerIndex < size; dividerIndex++) {
                                    InboxItem entry = (InboxItem) items.get(dividerIndex);
                                    if (!(entry instanceof TimestampedItem) || ((TimestampedItem) entry).timestamp < cutoff.longValue()) {
                                        break search;
                                    }
                                }
                                // When no entry stops the scan, the divider goes after the last
                                // item.
                                dividerIndex = items.size();
                            }
                        }
                    }
                    // Inserting shifts the later rows by one, so rowItems can be one longer than
                    // items.
                    keyedItems.add(dividerIndex, DividerItem.INSTANCE);
                }
                // The immutable list is what gets cached and later passed to the builder as
                // rowItems.
                rows = ImmutableLists.toImmutableList(keyedItems);
                composer.updateRememberedValue(rows);
            }
            SubListableList rowItems = (SubListableList) rows;
            // firstKey comes from the full fanReplies list rather than the capped slice, and it is
            // null when there is no first item.
            InboxItem firstItem = (InboxItem) ListUtils.firstOrNull(fanReplies);
            String firstKey = firstItem != null ? firstItem.getSubtitle() : null;
            boolean listStateChanged = ComposeChanges.maskMatches(29360128, dirty, 8388608);
            Object scrollEffect = composer.rememberedValue();
            // The scroll-effect lambda is rebuilt only when the listState bits report a change or
            // its slot is empty; firstKey is passed as the effect's key.
            RememberUtils.launchEffect(composer, listStateChanged || scrollEffect == EmptyMarker.VALUE ? LambdaFactory.createScrollEffect(composer, listState, 123) : scrollEffect, firstKey);
            InsetPadding padding = LocalUtils.paddingOf(inset);
            Modifier2 listModifier;
            ComposerGroups group;
            // Live chats without changed14 use one modifier setup. Every other case passes
            // inboxKey only for the INBOX type when there is no live header, and null otherwise.
            // Each branch opens a replace group with its own key.
            if (threadType == ThreadType4.LIVE_CHATS && !changed14) {
                composer.startReplaceGroup(1996008359);
                listModifier = InboxListModifiers.create(listState, composer, currentModifier, 228003946, dirty1 >> 24 & 0xe | 0xd80 | dirty >> 18 & 0x70, 0, true);
                group = RememberUtils.endReplaceGroup(composer, false);
            } else {
                composer.startReplaceGroup(1996238193);
                Integer inboxKey = 228003627;
                listModifier = InboxListModifiers.create(listState, composer, currentModifier, threadType != ThreadType4.INBOX || currentShowLiveHeader != null ? null : inboxKey,
                        dirty1 >> 24 & 0xe | dirty >> 18 & 0x70, 4, false);
                group = RememberUtils.endReplaceGroup(composer, false);
            }
            // paddingChanged, providerChanged and contentInvalid together fold in the change
            // checks for every input that InboxListBuilder captures. A builder argument added
            // without OR-ing its check in here would leave the cached builder holding the old
            // value.
            boolean paddingChanged = RememberUtils.changedIntOrFlags(composer, itemCount,
                    ComposeChanges.changedWithFlags(composer, items, hasLimit,
                    RememberUtils.changedFloatOrFlags(composer, inset,
                    CollectionUtils4.bitsEqual(0x70000000 & dirty, 536870912) | ComposeChanges.maskMatches(1879048192, dirty2, 536870912)
                    | ComposeChanges.maskMatches(234881024, dirty, 67108864) | ComposeFlags.slot3Changed(dirty)) | ComposeFlags.slot4Changed(dirty) | ComposeFlags.slot6Changed(dirty)
                    | ComposeChanges.slot1Changed(dirty) | CollectionUtils4.bitsEqual(0xe000 & dirty, 16384) | ComposeChanges.maskMatches(dirty3, 57344, 16384)
                    | ComposeChanges.maskMatches(dirty3, 234881024, 67108864) | ComposeChanges.maskMatches(dirty3, 458752, 131072)
                    | ComposeChanges.maskMatches(dirty3, 3670016, 1048576) | ComposeChanges.maskMatches(dirty3, 29360128, 8388608) | ComposeChanges.slot1Changed(dirty2) | ComposeFlags.slot4Changed(dirty2)
                    | ComposeFlags.slot6Changed(dirty2) | ComposeChanges.maskMatches(29360128, dirty2, 8388608)));
            boolean providerChanged = CollectionUtils4.changedOrFlags(composer, currentThreadId,
                    ComposeFlags.changedPairOrFlags(composer, rowItems, showAll, CollectionUtils4.changedOrFlags(composer, selectedFilter, CollectionUtils4.bitsEqual(limitMask, 536870912), paddingChanged), ComposeFlags.slot7Changed(dirty2))
                    | ComposeChanges.slot1Changed(dirty3) | ComposeFlags.slot4Changed(dirty3), ComposeFlags.slot6Changed(dirty3)) | FlagUtils.slot2Changed(changed12Bits) | ComposeChanges.slot1Changed(dirty4) | ComposeFlags.slot9Changed(dirty3)
                    | ComposeFlags.slot3Changed(dirty4) | ComposeFlags.slot8Changed(dirty4) | ComposeChanges.maskMatches(458752, dirty2, 131072) | ComposeChanges.maskMatches(3670016, dirty2, 1048576);
            boolean contentInvalid = ComposeChanges.slot0Changed(hostingHeroDataBits) | providerChanged | ComposeChanges.maskMatches(234881024, dirty2, 67108864) | CollectionUtils4.bitsEqual(repliesMask, 131072)
                    | ComposeFlags.slot6Changed(dirty1) | ComposeFlags.slot3Changed(dirty1) | ComposeFlags.slot7Changed(dirty1) | ComposeChanges.slot1Changed(dirty1) | ComposeFlags.slot4Changed(dirty4) | ComposeFlags.slot3Changed(dirty3)
                    | ComposeChanges.maskMatches(458752, dirty4, 131072) | ComposeFlags.slot6Changed(dirty4);
            // The builder acts as the list's content function and is reused across runs until
            // contentInvalid is set.
            Object content = composer.rememberedValue();
            if (contentInvalid || content == EmptyMarker.VALUE) {
                content = new InboxListBuilder(currentThreadId, threadType, currentShowNewMessage, currentHostingHeroData, narrowedChatList, megaphoneVisible, currentShowLiveHeader, selectedFilter, showAll, fixResolvedParticipant, reload, openAiBlock, clearTopicH,
                        aiLocalDraft, currentHasMore, archiveActive, showAiC, productsIndex, currentActThread, currentActTopic, currentAiMap,
                        currentActAiDraft, readReceiptD, acceptSelf, deleteMsgA, dmKnown, subscriptionD, friendRequestsB, inviteLeaveB,
                        memberPhil, rejectField, currentAcceptResult, fanDaily, items, rowItems, fanReplies, fanPins, fanPromos, inset, itemCount, subscriptionFamily, blocked, squad, archivedChannels, changed10, hasLimit, changed11);
                composer.updateRememberedValue(content);
            }
            // The list is rendered under the fixed key "threads_inbox", with the shared inset
            // padding and the modifier chosen above.
            LazyInboxList.render(padding, listState, composer, listModifier, "threads_inbox", (Function1) content, dirty >> 15 & 0x380 | 6);
            boolean endReached = selectedFilter.endReached;
            // Request the next page only while nothing is loading
            if (!endReached && (!hasLimit || itemCount < subscriptionFamily)) {
                LoadStatus refreshStatus = selectedFilter.refresh;
                LoadStatus notLoading = LoadStatus.NotLoading;
                if (refreshStatus == notLoading) {
                    LoadStatus appendStatus = selectedFilter.append;
                    if (appendStatus == notLoading || appendStatus == LoadStatus.Error) {
                        // Every outcome opens a replace group with its own key and ends the group
                        // value returned by the modifier branch, so the same group structure is
                        // produced on each path.
                        composer.startReplaceGroup(2002914353);
                        boolean callbackChanged = ComposeChanges.maskMatches(dirty4, 3670016, 1048576);
                        Object loadMoreCallback = composer.rememberedValue();
                        // The load-more lambda wraps actBlocked and is rebuilt only when
                        // actBlocked's bits in dirty4 report a change.
                        PaginationEffects.loadMoreOnScroll(listState, composer, (Function0) (callbackChanged || loadMoreCallback == EmptyMarker.VALUE ? LambdaFactory.createCallback(composer, actBlocked, 483) : loadMoreCallback), 0,
                                dirty >> 21 & 0xe, 1);
                        ComposerGroups.endGroup(group, false);
                    } else {
                        // Same group bookkeeping as the loading branch, with no effect registered.
                        composer.startReplaceGroup(2002966247);
                        ComposerGroups.endGroup(group, false);
                    }
                } else {
                    composer.startReplaceGroup(2002966247);
                    ComposerGroups.endGroup(group, false);
                }
            } else {
                composer.startReplaceGroup(2002966247);
                ComposerGroups.endGroup(group, false);
            }
            // latestLoadMore holds actBlocked in remembered state, and the trigger reads it from
            // there instead of capturing the callback directly.
            MutableState latestLoadMore = UpdatedStates.remember(composer, actBlocked);
            boolean shouldLoadMore;
            // shouldLoadMore is stricter than the scroll path. It needs a cap, itemCount below
            // that cap, more pages, and both refresh and append idle, so an append Error blocks
            // it. Example: cap 20, itemCount 8 and both idle give true.
            if (hasLimit && itemCount < subscriptionFamily && !endReached) {
                LoadStatus refreshStatus = selectedFilter.refresh;
                LoadStatus notLoading = LoadStatus.NotLoading;
                if (refreshStatus == notLoading) {
                    LoadStatus appendStatus = selectedFilter.append;
                    shouldLoadMore = true;
                    if (appendStatus != notLoading) {
                        shouldLoadMore = false;
                    }
                } else {
                    shouldLoadMore = false;
                }
            } else {
                shouldLoadMore = false;
            }
            Boolean loadMoreKey = shouldLoadMore;
            Integer countKey = itemCount;
            boolean triggerChanged = LambdaFactory.changedStateOrBoolean(composer, latestLoadMore, shouldLoadMore);
            Object trigger = composer.rememberedValue();
            // The trigger is rebuilt when latestLoadMore or shouldLoadMore changes, or on first
            // composition.
            if (triggerChanged || trigger == EmptyMarker.VALUE) {
                trigger = new LoadMoreTrigger(latestLoadMore, null, 6, shouldLoadMore);
                composer.updateRememberedValue(trigger);
            }
            // The effect is keyed on shouldLoadMore and itemCount, so each new count while loading
            // is wanted gives it a new key.
            RememberUtils.launchKeyedEffect(composer, trigger, loadMoreKey, countKey);
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventEnd(-321772508);
            }
        } else {
            // Nothing changed, so the composer skips the body and none of the default
            // substitutions above take place.
            composer.skipToGroupEnd();
        }
        // When the composer returns a scope, a RenderInboxBlock holding the resolved arguments and
        // the original flag words is stored on it.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RenderInboxBlock(listState, currentModifier, currentThreadId, threadType, currentShowNewMessage, currentHostingHeroData, narrowedChatList, megaphoneVisible, currentShowLiveHeader, selectedFilter, showAll, currentHasMore, reload, archiveActive,
                    showAiC, openAiBlock, clearTopicH, aiLocalDraft, fixResolvedParticipant, productsIndex, actBlocked, currentActThread, currentActTopic,
                    currentAiMap, currentActAiDraft, acceptSelf, friendRequestsB, dmKnown, subscriptionD, memberPhil, rejectField,
                    inviteLeaveB, readReceiptD, deleteMsgA, currentAcceptResult, fanDaily, fanPromos, fanReplies, fanPins, archivedChannels, blocked, squad, subscriptionFamily, changed, changed1, changed2, changed3, changed4, changed5,
                    changed6, changed10, changed11, changed12, changed13, changed14);
        }
    }
}
