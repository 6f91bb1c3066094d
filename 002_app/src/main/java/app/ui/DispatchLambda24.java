/*
 * Implements one callback type that serves many screens: the integer tag given to the constructor
 * picks a branch of invoke, and up to eight captured objects supply that branch's state and
 * collaborators. Some branches fill lazy lists with keyed items, for quest sections, community
 * pickers, follow bundles, audience insights and idea sections. Others handle one UI event, such
 * as a join click, an inbox action, a transcript tap, a city pick, a page change or a metric
 * threshold. The rest build objects the caller keeps: a lifecycle observer, callback holders, a
 * loading view, a browser fragment, a preference snapshot or a progress-and-check drawing. Each
 * capture's type depends on the tag, so the caller must pass objects in the order the chosen
 * branch casts them. Mutable data lives only in the captured state holders; the instance's own
 * fields never change after construction.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;
import androidx.fragment.app.FragmentActivity;

import com.facebook.browser.common.viewmode.IABViewModeLaunchConfig$Card;
import com.facebook.browser.iabcontext.IABAdsContext;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.barcelona.R;
import com.dalnera.barcelona.activityfeed.viewmodel.ActivityFeedViewModel;
import com.dalnera.barcelona.bds.components.scrollaway.ScrollAwayHeaderState;
import com.dalnera.barcelona.local.data.CityBadgeModel;
import com.dalnera.barcelona.messaging.chat.viewmodel.ThreadViewModel;
import com.dalnera.barcelona.podcasts.model.AudioTranscriptPhrase;
import com.dalnera.barcelona.podcasts.model.AudioTranscriptWordOffset;
import com.dalnera.barcelona.podcasts.model.PodcastTranscriptPreviewModel;
import com.dalnera.common.garvoria.GarvoriaParseResult;
import com.dalnera.common.session.UserSession;
import com.dalnera.creation.genai.common.ui.AiCreativeToolsNuxLauncher;
import com.dalnera.inappbrowser.fragments.BrowserLiteInMainProcessIGActivity;
import com.dalnera.youralgo.ui.YourAlgoPreferencesScreenContentKt;
import com.meta.hatch.model.HatchAttachmentFile;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;

import java.util.AbstractCollection;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

/**
 * The arity is fixed at one, so invoke takes a single argument. Its meaning depends on $tag: a
 * list scope, a context, a packed offset, an index, a string, a boolean or an event object.
 * Branches that produce nothing return Unit.INSTANCE.
 */
public final class DispatchLambda24 extends LambdaBase implements Function1 {
    /**
     * Chosen once at construction and read by the switch in invoke. Any value without its own
     * case, 17 and 18 included, runs the default branch, which casts the argument to OffsetValue.
     */
    public final int $tag;
    /**
     * The eight capture fields are untyped on purpose. Every branch casts them to its own types,
     * so the same field holds unrelated objects under different tags, and a wrong order of
     * constructor arguments only shows up as a ClassCastException inside invoke.
     */
    public final Object capture0;
    public final Object capture1;
    public final Object capture2;
    public final Object capture3;
    public final Object capture4;
    public final Object capture5;
    public final Object capture6;
    public final Object capture7;

    /**
     * Constructor arguments do not map to fields with the same number: arg1→capture0,
     * arg2→capture2, arg3→capture1, arg4→capture4, arg5→capture3, arg6→capture7, arg7→capture6,
     * arg8→capture5. Callers must follow this mapping when they line up values with the casts in
     * invoke.
     */
    public DispatchLambda24(int i, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8) {
        // Passes the arity 1 to the base lambda class, matching the single-argument Function1
        // contract.
        super(1);
        this.$tag = i;
        this.capture0 = arg1;
        this.capture2 = arg2;
        this.capture1 = arg3;
        this.capture4 = arg4;
        this.capture3 = arg5;
        this.capture7 = arg6;
        this.capture6 = arg7;
        this.capture5 = arg8;
    }

    /**
     * Formats the period of the ControlBarState held by the state holder. Case 7 uses this label
     * in its item keys, so changing the period gives the control bar, hero and section items new
     * keys and forces them to be rebuilt.
     */
    public static String stateLabel(StateHolder31 stateHolder) {
        return LabelFormatter.format(((ControlBarState) stateHolder.getValue()).period);
    }

    // Switches the feed back to the "all" filter and scrolls it to the top when there is something new to show.
    public static final void resetFilterIfNeeded(MutableState pendingState, StateHolder31 unseenCount, StateHolder31 uiState,
            ActivityFeedStateMap stateMap, ActivityFeedViewModel viewModel, ScrollAwayHeaderState headerState,
            CoroutineScopeHolder scope) {
        // Nothing happens unless there are unseen items (count above zero) or the pending flag is
        // set. A count of zero with a false flag leaves both the filter and the scroll position
        // untouched.
        if (ComposerFlags.stateIntValue(unseenCount) > 0 || HashUtils3.isStateTrue(pendingState)) {
            ActivityFilter selected = ((ActivityFeedUiState) uiState.getValue()).selectedFilter;
            ActivityFilter all = ActivityFilter.ALL;
            // Selecting only when the filter differs avoids a redundant selectFilter call, and the
            // view-model update it brings, when ALL is already active.
            if (selected != all) {
                viewModel.selectFilter(all);
            }
            // Looks at the ALL filter's list state even right after switching to it, so the scroll
            // job runs only when that list is away from the top. The job is launched on the
            // captured scope rather than run inline, so this method returns at once.
            if (stateMap.stateFor(all).listState.isScrolled()) {
                CollectionUtils4.launch(new ScrollToTopJob(stateMap, headerState, null, 20), scope);
            }
        }
    }

    @Override
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        switch (this.$tag) {
            case 0: {
                Frame2 scope = (Frame2) p1;
                Preconditions.checkIndex(scope, 0);
                // The quest sections come from capture5. An empty list yields one placeholder item
                // and no headers.
                List list = (List) this.capture5;
                if (list.isEmpty()) {
                    // The fixed key "empty_quests_section" is used for the key, the content type
                    // and the item id, so the placeholder keeps its identity between
                    // recompositions.
                    scope.item("empty_quests_section", "empty_quests_section", "empty_quests_section", ComposableLambdaFactory.composableLambda(new ComposeLambdaWrapper(this.capture1, 1), -1530736690, true));
                    return unit;
                }
                // Each section adds two things in order: a header item keyed by its position, then
                // a keyed block of its quest items. For section 2 the header key is
                // "section_header_2", and the block key is made from "section_", 2 and "_quests".
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    QuestCollectionHolder section = (QuestCollectionHolder) list.get(i);
                    String headerKey = StringUtils.concatWithIndex("section_header_", i);
                    scope.item(headerKey, headerKey, headerKey, ComposableLambdaFactory.composableLambda(new ComposeContentRenderer(section, 0), -488913753, true));
                    SubListableList items = section.items;
                    // The key function is built from the section index, so quest keys stay
                    // distinct even when two sections hold the same quest.
                    DispatchFunction5 keyFunction = new DispatchFunction5(i, 5);
                    // The row content lambda gets the current section along with seven captures,
                    // so each section's rows use the same callbacks and state.
                    ComposeUtils3.addKeyedItems(scope, StringUtils.concatAroundIndex("section_", "_quests", i), keyFunction, ComposableLambdaFactory.composableLambda(new AvatarQuestSectionLambda(0, this.capture0, this.capture1, this.capture2, this.capture6, section, this.capture4, this.capture7, this.capture3), -443489417, true), items);
                }
                return unit;
            }
            case 1: {
                // The argument is only null-checked. All inputs come from the captures.
                Preconditions.requireNonNull(p1);
                MutableState mutableState = (MutableState) this.capture5;
                ActivityFeedViewModel viewModel = (ActivityFeedViewModel) this.capture7;
                ActivityFeedStateMap stateMap = (ActivityFeedStateMap) this.capture1;
                CoroutineScopeHolder scope = (CoroutineScopeHolder) this.capture4;
                StateHolder31 unseenCount = (StateHolder31) this.capture0;
                StateHolder31 uiState = (StateHolder31) this.capture6;
                ScrollAwayHeaderState headerState = (ScrollAwayHeaderState) this.capture2;
                // Runs the reset once straight away, so a pending state or unseen count is handled
                // without waiting for the first lifecycle event.
                resetFilterIfNeeded(mutableState, unseenCount, uiState, stateMap, viewModel, headerState, scope);
                // The observer gets exactly the same seven inputs, so later lifecycle callbacks
                // apply the same reset rule to the same state.
                FilterLifecycleObserver observer = new FilterLifecycleObserver(mutableState, unseenCount, uiState, stateMap, viewModel, headerState, scope);
                LifecycleHost owner = (LifecycleHost) this.capture3;
                // The observer is added to the LifecycleHost in capture3.
                CollectionUtils.addObserver(observer, owner);
                // Returns an object holding both the observer and its owner. The caller keeps it
                // as the result of this effect.
                return new JanuaryWrapped(observer, owner, 1);
            }
            case 2: {
                // Each capture is wrapped in a CompositionHook with its own numeric id. The ids
                // are fixed per slot and must stay paired with the same capture.
                CompositionHook onBHook = CompositionHook.create(this.capture1, 157);
                CompositionHook onFHook = CompositionHook.create(this.capture5, 158);
                CompositionHook onDHook = CompositionHook.create(this.capture3, 159);
                CompositionHook onEHook = CompositionHook.create(this.capture4, 160);
                CompositionHook onAHook = CompositionHook.create(this.capture0, 161);
                CompositionHook onCHook = CompositionHook.create(this.capture2, 162);
                CompositionHook onGHook = CompositionHook.create(this.capture6, 163);
                // All seven hooks are set on the holder before it is published. Readers of the
                // lyrics state never see a half-filled holder because the state is set only
                // afterwards.
                CallbackHolder8 callbackHolder8 = new CallbackHolder8();
                callbackHolder8.onB = onBHook;
                callbackHolder8.onF = onFHook;
                callbackHolder8.onD = onDHook;
                callbackHolder8.onE = onEHook;
                callbackHolder8.onA = onAHook;
                callbackHolder8.onC = onCHook;
                callbackHolder8.onG = onGHook;
                // This volatile write comes after the holder's fields are filled, so those stores
                // are ordered before the holder is handed to the state.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                LyricsContent lyricsContent = (LyricsContent) this.capture7;
                // Publishes the holder through the state of the LyricsContent in capture7.
                lyricsContent.state.setValue(callbackHolder8);
                // The returned wrapper pairs the holder with the lyrics content it was installed
                // into.
                return new JanuaryWrapped(3, callbackHolder8, lyricsContent);
            }
            case 3: {
                Frame2 scope = (Frame2) p1;
                Preconditions.checkIndex(scope, 0);
                // The picker's state holder is read for the header and row content and for the row
                // count.
                StateHolder31 state = (StateHolder31) this.capture3;
                // Title and subtitle share the content type "header", so the list can reuse either
                // slot for the other.
                scope.item("title", "title", "header", ComposableLambdaFactory.composableLambda(new ComposeContentRenderer(state, 1), -245209806, true));
                scope.item("subtitle", "subtitle", "header", ComposableLambdaFactory.composableLambda(new ComposeContentRenderer(state, 2), 642389929, true));
                // The row count is read from the state at the moment the list is built. If the
                // list of items grows or shrinks, this lambda must run again for the rows to
                // follow.
                int size = ((CommunityPickerState) state.getValue()).items.size();
                ActionHandler8 handler = new ActionHandler8(state, 0);
                // One "community_row" item is added per picker item, with ActionHandler8 passed
                // alongside the count. The row lambda gets the state holder as its last argument.
                ComposeUtils3.addCountedItems(scope, "community_row", handler, ComposableLambdaFactory.composableLambda(new AvatarQuestSectionLambda(1, this.capture0, this.capture1, this.capture2, this.capture5, this.capture6, this.capture4, this.capture7, state), -2086381671, true), size);
                return unit;
            }
            case 4: {
                // Merges per-item overlays into a carousel thread item and returns an updated copy
                // of the thread.
                ThreadItem2 threadItem = CollectionUtils.castChecked(p1);
                List carouselItems = threadItem.items;
                // Overlays are looked up first in the map from capture2, then in the fallback map
                // from capture1. When a key is in neither map, the EMPTY list is used.
                java.util.Map map = (java.util.Map) this.capture2;
                java.util.Map fallbackMap = (java.util.Map) this.capture1;
                ArrayList overlayLists = ListFactory2.mutableCopy(carouselItems);
                Iterator it = carouselItems.iterator();
                while (it.hasNext()) {
                    // Each carousel item is turned into an Integer key. Items with the same key
                    // share the same overlay list.
                    Integer key = ListFactory3.getIntegerValue(MathUtil.nextItem(it));
                    Object overlays = map.get(key);
                    // A null from the first map, whether the key is absent or mapped to null,
                    // falls through to the fallback map.
                    if (overlays == null) {
                        overlays = fallbackMap.get(key);
                        if (overlays == null) {
                            overlays = EmptyItems.EMPTY;
                        }
                    }
                    overlayLists.add(overlays);
                }
                ThreadMetadata2 metadata = (ThreadMetadata2) this.capture6;
                ThreadItem2 updated;
                // Metadata cards are rebuilt only when metadata exists and either the collection
                // in capture4 or the list in capture0 is non-empty. Otherwise the generic merger
                // in the else branch combines items and overlays.
                if (metadata != null && (!((AbstractCollection) this.capture4).isEmpty() || !MathUtil.isListEmpty(this.capture0))) {
                    Preconditions.requireNonNullValue(metadata);
                    // Items and overlay lists are matched by position, so differing counts stop
                    // the merge with an exception that names both counts.
                    if (carouselItems.size() != overlayLists.size()) {
                        throw CollectionUtils4.newException(StringUtils.formatCounts(carouselItems.size(), overlayLists.size(), "Expected ", " carousel overlay lists, got "));
                    }
                    AbstractCollection keys = ListFactory2.mutableCopy(carouselItems);
                    int index = 0;
                    for (Object item : carouselItems) {
                        int next = index + 1;
                        // The index counts up from zero, so it can only be negative after an int
                        // overflow, which is reported through ThrowHelper.
                        if (index < 0) {
                            ThrowHelper.checkOverflow();
                            throw ExceptionFactory.createAndThrow();
                        }
                        FeedItem3 feedItem = (FeedItem3) item;
                        // Each carousel item is wrapped with an immutable copy of its overlay list
                        // in a MediaKey, in carousel order.
                        SubListableList copy = ImmutableList2.copyOf((Iterable) overlayLists.get(index));
                        keys.add(new MediaKey(feedItem, copy));
                        index = next;
                    }
                    // The queue hands out the new media keys in carousel order as existing cards
                    // are replaced.
                    BoundedQueue queue = new BoundedQueue(keys);
                    List cards = metadata.cards;
                    ArrayList kept = CollectionUtils4.newList();
                    Iterator cardIterator = cards.iterator();
                    // Rebuilds the card list in place. Each non-GIF media card is swapped for the
                    // next queued key, and text, GIF and other cards keep their position. Example:
                    // cards [T, a, g, b] with queue [A, B, C] give [T, A, g, B] and leave C
                    // queued.
                    while (cardIterator.hasNext()) {
                        Object card = (CarouselCard) cardIterator.next();
                        if (card instanceof MediaKey && !(((MediaKey) card).media instanceof GifItem)) {
                            card = queue.poll();
                        }
                        // When the queue runs out, poll returns null, so any non-GIF media cards
                        // left over are dropped instead of keeping stale media.
                        if (card != null) {
                            kept.add(card);
                        }
                    }
                    // Remaining media go right after the last non-GIF media card, or at the end.
                    ListIterator listIterator = ViewUtils.listIteratorAtEnd(kept);
                    int insertIndex;
                    while (true) {
                        if (listIterator.hasPrevious()) {
                            CarouselCard card = (CarouselCard) listIterator.previous();
                            if (!(card instanceof MediaKey) || ((MediaKey) card).media instanceof GifItem) {
                                continue;
                            }
                            // After previous(), nextIndex() is the index of the card just
                            // returned, so one is added to insert after it. Example: kept [T, A,
                            // g] with [B, C] queued finds A at index 1 and gives [T, A, B, C, g].
                            int nextIndex = listIterator.nextIndex();
                            if (nextIndex >= 0) {
                                insertIndex = nextIndex + 1;
                                break;
                            }
                        }
                        // Reached when there is no non-GIF media card at all, in which case the
                        // leftover media are appended at the end.
                        insertIndex = kept.size();
                        break;
                    }
                    // The merged list is a fresh copy of the kept cards, so the insertion does not
                    // change the list that was walked above.
                    AbstractList merged = ObjectHelpers.newArrayList(kept);
                    merged.addAll(insertIndex, queue);
                    updated = ApiParamsBuilder.withReplacedItems(threadItem, metadata, merged);
                } else {
                    // The generic path passes every overlay list along with a hook made from
                    // capture7.
                    updated = ThreadMerger.DEFAULT.merge(threadItem, overlayLists, CompositionHook.create(this.capture7, 246));
                }
                // The status filter is resolved against the map in capture3 after the merge, so it
                // sees the updated items.
                ItemStatusFilter status = updated.statusFilter.resolveStatus((java.util.Map) this.capture3);
                // The result is a copy of the updated item carrying the key from capture5 and the
                // resolved status. The -129 argument is passed to copyWith as it stands.
                return ThreadItem2.copyWith((TaggedKey) this.capture5, updated, status, -129);
            }
            case 5: {
                // Handles a join or leave tap on a community card, keyed by the media id.
                TypedRef ref = (TypedRef) p1;
                Preconditions.requireNonNull(ref);
                Media media = ref.media;
                String mediaId = media.id;
                java.util.Set pending = (java.util.Set) this.capture0;
                // Ids in the pending set already have a join in flight, so repeated taps are
                // ignored until that id leaves the set.
                if (!pending.contains(mediaId)) {
                    MutableState joined = (MutableState) this.capture1;
                    // Membership is read from the joined state's current value. It decides both
                    // the logged action and the branch taken below.
                    boolean isJoined = MathUtil.setContains(joined.getValue(), mediaId);
                    ((CommunityCardLogger) this.capture3).logJoinClick(isJoined ? JoinAction.LEAVE_ATTEMPT : JoinAction.JOIN, ref);
                    if (isJoined) {
                        // A tap on a card already joined does not leave here. It only stores the
                        // ref in the state held by capture2.
                        IteratorUtils.setMutableState(this.capture2, ref);
                    } else {
                        // The joined state is updated before the request is launched, so the card
                        // shows as joined right away. The id is added to the pending set so that
                        // further taps are ignored.
                        joined.setValue(((Config2) joined.getValue()).withAdded(mediaId));
                        pending.add(mediaId);
                        CoroutineScopeHolder scope = (CoroutineScopeHolder) this.capture5;
                        // The coroutine receives the pending set, the joined state and the id, the
                        // same values changed just above.
                        CollectionUtils4.launch(new UltraCardSelectionContinuation(this.capture4, media, pending, this.capture6, this.capture7, joined, mediaId, null, 2), scope);
                    }
                }
                return unit;
            }
            case 6: {
                Frame2 scope = (Frame2) p1;
                Preconditions.checkIndex(scope, 0);
                // Builds the follow-bundle list: a fixed header item, an optional bulk-follow row,
                // then one row per supported entry.
                BundleActions actions = (BundleActions) this.capture4;
                StateHolder31 listState = (StateHolder31) this.capture7;
                scope.item("barcelona_follow_bundles_item", "barcelona_follow_bundles_item", "barcelona_follow_bundles_item", ComposableLambdaFactory.composableLambda(new CommunityCardContent2(1, listState, actions, this.capture3), -379157374, true));
                SuggestedBundle suggestedBundle = ((BundleListState) listState.getValue()).bundle;
                // The bulk-follow row appears only while the list state holds a suggested bundle.
                // A null bundle leaves just the header before the entry rows.
                if (suggestedBundle != null) {
                    FollowHandler followHandler = (FollowHandler) this.capture6;
                    AnalyticsLogger10 logger = (AnalyticsLogger10) this.capture1;
                    scope.item("bulk_follow_suggested_users_row", "bulk_follow_suggested_users_row", "bulk_follow_suggested_users_row", ComposableLambdaFactory.composableLambda(new ComposeLambda11(listState, suggestedBundle, actions, logger, followHandler, 5), 1574496202, true));
                }
                List entries = (List) this.capture0;
                int size = entries.size();
                // Keys use the entry's position in the full list, so skipped entries leave gaps.
                // For [custom, other, interest] the keys end with 0 and 2, and the middle entry
                // gets no item.
                for (int i = 0; i < size; i++) {
                    Object entry = entries.get(i);
                    String key;
                    ListItemComposable2 content;
                    int composeKey;
                    if (entry instanceof CustomBundleEntry) {
                        key = StringUtils.concatWithIndex("barcelona_custom_follow_bundles_row_", i);
                        // Both row kinds use the same content class and differ only by its last
                        // argument: 0 for custom bundles, 1 for interest feeds.
                        content = new ListItemComposable2(listState, this.capture2, entry, actions, this.capture5, entries, i, 0);
                        composeKey = -1903592985;
                    } else {
                        // Entries that are neither custom bundles nor interest feeds are skipped,
                        // and no item is added for them.
                        if (!(entry instanceof InterestFeedEntry)) {
                            continue;
                        }
                        key = StringUtils.concatWithIndex("barcelona_interest_feed_row_", i);
                        content = new ListItemComposable2(listState, this.capture2, entry, actions, this.capture5, entries, i, 1);
                        composeKey = -483598114;
                    }
                    scope.item(key, key, key, ComposableLambdaFactory.composableLambda(content, composeKey, true));
                }
                return unit;
            }
            case 7: {
                Frame2 scope = IteratorUtils.castScope(p1);
                // Builds the audience-insights list. The control bar always comes first, then
                // status-dependent items.
                StateHolder31 controlState = (StateHolder31) this.capture5;
                // The key is built from the mode name and the period label, so changing either one
                // replaces the control bar item instead of reusing it.
                String controlKey = StringUtils.concat4("control_bar_", ((ControlBarState) controlState.getValue()).mode.name(), "_", stateLabel(controlState));
                scope.item("control_bar", controlKey, controlKey, ComposableLambdaFactory.composableLambdaPlain(new ControlBarLambda(3, this.capture3, this.capture4, this.capture0, this.capture7, this.capture6, controlState), -1740531478));
                AudienceState audienceState = (AudienceState) this.capture1;
                // Status codes handled: 0 loading, 1 content, 2 error, 3 rate limited. Any other
                // value throws an unsupported-operation exception.
                int intValue = audienceState.status.intValue();
                Function3 content;
                String stateKey;
                if (intValue != 0) {
                    if (intValue == 1) {
                        ContentFilterState filterState = audienceState.content;
                        // With status 1 and no content, only the control bar is shown. No
                        // audience_state item is added because this branch returns early.
                        if (filterState != null) {
                            HeaderModel header = filterState.header;
                            // A viewers header shows a viewers hero, and a followers header shows
                            // a followers hero whose key also includes the region. A null header
                            // shows no hero, and any other header type throws.
                            if (header instanceof ViewersHeader) {
                                String heroKey = StringUtils.concat2("viewers_hero_", stateLabel(controlState));
                                BadgeContent heroContent = ComposableLambdaFactory.composableLambdaPlain(new ComposeSwitchLambda2(6, header, this.capture3, controlState), -1361888008);
                                scope.item("viewers_hero", heroKey, heroKey, heroContent);
                            } else if (!(header instanceof FollowersHeader)) {
                                if (header != null) {
                                    throw CollectionUtils4.newUnsupported();
                                }
                            } else {
                                String heroKey = StringUtils.concat4("followers_hero_", stateLabel(controlState), "_", ((ControlBarState) controlState.getValue()).region.name());
                                BadgeContent heroContent = ComposableLambdaFactory.composableLambdaPlain(new LambdaFactoryA(5, this.capture7, controlState, this.capture3, header), 966595567);
                                scope.item("followers_hero", heroKey, heroKey, heroContent);
                            }
                            // The demographics key also includes the age band, so changing the
                            // band rebuilds only that section along with the other key parts.
                            String demographicsKey = StringUtils.concat6("demographics_", ((ControlBarState) controlState.getValue()).mode.name(), "_", stateLabel(controlState), "_", ((ControlBarState) controlState.getValue()).ageBand.name());
                            scope.item("demographics", demographicsKey, demographicsKey, ComposableLambdaFactory.composableLambdaPlain(new ControlBarLambda(4, filterState, this.capture3, this.capture0, this.capture7, this.capture6, controlState), 158735472));
                            String interestsKey = StringUtils.concat4("top_interests_", ((ControlBarState) controlState.getValue()).mode.name(), "_", stateLabel(controlState));
                            scope.item("top_interests", interestsKey, interestsKey, ComposableLambdaFactory.composableLambdaPlain(new LambdaFactoryA(6, controlState, this.capture3, this.capture2, filterState), 920508249));
                            String activeTimesKey = StringUtils.concat4("most_active_times_", ((ControlBarState) controlState.getValue()).mode.name(), "_", stateLabel(controlState));
                            scope.item("most_active_times", activeTimesKey, activeTimesKey, ComposableLambdaFactory.composableLambdaPlain(new ComposeSwitchLambda2(7, filterState, this.capture3, controlState), 1872340088));
                        }
                        // Status 1 returns here. The single audience_state item further down is
                        // only for the loading, error and rate-limited states.
                        return unit;
                    }
                    if (intValue != 2) {
                        if (intValue != 3) {
                            throw CollectionUtils4.newUnsupported();
                        }
                        content = RateLimitedRenderer.INSTANCE;
                        stateKey = "audience_rate_limited";
                    } else {
                        content = ComposableLambdaFactory.composableLambdaPlain(new LeadAdsComposeLambda(10, this.capture7, controlState), 763256169);
                        stateKey = "audience_error";
                    }
                } else {
                    content = ComposableLambdaFactory.composableLambdaPlain(new ComposeLambdaWrapper(controlState, 9), 1193136498);
                    stateKey = "audience_loading";
                }
                // One item with the stable id "audience_state" takes its key from the current
                // state, so switching between loading, error and rate-limited swaps the content.
                scope.item("audience_state", stateKey, stateKey, content);
                return unit;
            }
            case 8: {
                NavContext navContext = (NavContext) p1;
                // Wires the settings screen's plugins into the navigation context from the
                // captured controllers.
                Preconditions.requireNonNull(navContext);
                SettingsNavigator navigator = (SettingsNavigator) this.capture2;
                ViewerHandleHolder viewerHandle = (ViewerHandleHolder) this.capture1;
                ForwardingPostComposer composer = (ForwardingPostComposer) this.capture4;
                CommunityController communityController = (CommunityController) this.capture3;
                FormValidator validator = (FormValidator) this.capture5;
                SheetExtra sheetExtra = (SheetExtra) this.capture6;
                // Only the activity tab is taken from the bottom-tabs controller in capture0.
                ActivityTab activityTab = ((BottomTabsController) this.capture0).activityTab;
                // Both callbacks wrap capture7 and differ only by their tags, 26 and 27.
                NavigationCallback firstCallback = new NavigationCallback(this.capture7, 26);
                NavigationCallback secondCallback = new NavigationCallback(this.capture7, 27);
                ScreenFactory.injectPlugins(navContext, new ScreenArgs(composer, navigator, communityController, activityTab, viewerHandle, validator, sheetExtra, firstCallback, secondCallback));
                return unit;
            }
            case 9: {
                // Handles an edited message string. The order of steps matters here.
                String message = CollectionUtils4.castString(p1);
                // The disposable in capture1 is released first, before any state changes.
                CollectionUtils4.disposeSafely(this.capture1);
                MutableState selectedItem = (MutableState) this.capture4;
                ListItemModel2 listItemModel2 = (ListItemModel2) this.capture6;
                // The selected item is stored in the state before the update, and its subtitle is
                // then used as the session id for the repository call.
                selectedItem.setValue(listItemModel2);
                ThreadViewModel threadViewModel = (ThreadViewModel) this.capture7;
                String sessionId = listItemModel2.getSubtitle();
                Config2 options = ((ComposeAlignment) this.capture5).options;
                // Both the session id and the options are required. A null in either stops the
                // flow before the repository is updated.
                Preconditions.requireNonNull(sessionId);
                Preconditions.requireNonNullOptions(options);
                threadViewModel.messageRepository.updateMessage(sessionId, message, options);
                CoroutineScopeHolder scope = (CoroutineScopeHolder) this.capture0;
                // The bottom-sheet job is launched only after the repository call returns.
                CollectionUtils4.launch(new BottomSheetJob(this.capture2, this.capture3, null, 26), scope);
                return unit;
            }
            case 10: {
                // Handles inbox menu actions by index, 0 to 4. The first switch logs and the
                // second one acts.
                ActionEvent4 actionEvent4 = (ActionEvent4) p1;
                Preconditions.checkIndex(actionEvent4, 0);
                int index = actionEvent4.index;
                StateHolder31 activeState = (StateHolder31) this.capture4;
                // The active flag is read once, before any action. For index 1 it decides which
                // event is logged, and the toggle below reads the state again.
                boolean active = HashUtils3.isStateHolderTrue(activeState);
                InboxEventType inboxEventType;
                // Every event is logged with the DM inbox entry point and empty extras. An index
                // outside 0 to 4 logs nothing.
                switch (index) {
                    case 0:
                        inboxEventType = InboxEventType.ACTION_0;
                        ((SessionStateFactory) this.capture2).log(inboxEventType, null, null, EntryPoint.DM_INBOX, null, EmptyExtras.EMPTY);
                        break;
                    case 1:
                        if (active) {
                            inboxEventType = InboxEventType.ACTION_1_ACTIVE;
                        } else {
                            inboxEventType = InboxEventType.ACTION_1_IDLE;
                        }
                        ((SessionStateFactory) this.capture2).log(inboxEventType, null, null, EntryPoint.DM_INBOX, null, EmptyExtras.EMPTY);
                        break;
                    case 2:
                        inboxEventType = InboxEventType.ACTION_2;
                        ((SessionStateFactory) this.capture2).log(inboxEventType, null, null, EntryPoint.DM_INBOX, null, EmptyExtras.EMPTY);
                        break;
                    case 3:
                        inboxEventType = InboxEventType.ACTION_3;
                        ((SessionStateFactory) this.capture2).log(inboxEventType, null, null, EntryPoint.DM_INBOX, null, EmptyExtras.EMPTY);
                        break;
                    case 4:
                        inboxEventType = InboxEventType.ACTION_4;
                        ((SessionStateFactory) this.capture2).log(inboxEventType, null, null, EntryPoint.DM_INBOX, null, EmptyExtras.EMPTY);
                        break;
                }
                // Actions: 0 and 2 call the capture5 function with true or false, 1 sets the view
                // state to the opposite of the active flag, 3 sets capture0's flag to true, and 4
                // runs capture7 once.
                switch (index) {
                    case 0:
                        ((Function1) this.capture5).invoke(Boolean.TRUE);
                        break;
                    case 1:
                        ((ViewStateHolder8) this.capture6).setEnabled(!HashUtils3.isStateHolderTrue(activeState));
                        break;
                    case 2:
                        ((Function1) this.capture5).invoke(Boolean.FALSE);
                        break;
                    case 3:
                        ComposeLambdaFactory.setBooleanState(this.capture0, true);
                        break;
                    case 4:
                        ComposeUtils.invokeOnce(this.capture7);
                        break;
                }
                // Reached for every index, unknown ones included, so the boolean state in capture3
                // always ends up false after a tap.
                ComposeLambdaFactory.setBooleanState(this.capture3, false);
                return unit;
            }
            case 11: {
                // Handles a tap on the transcript text at a packed position. It updates the
                // highlight and can seek playback.
                long position = ((OffsetValue) p1).value;
                PodcastTranscriptScrollController feedback = (PodcastTranscriptScrollController) this.capture2;
                PodcastTranscriptPreviewModel previewModel = (PodcastTranscriptPreviewModel) this.capture3;
                MutableState layoutState = (MutableState) this.capture7;
                StateHolder31 highlightColor = (StateHolder31) this.capture1;
                MutableState highlightState = (MutableState) this.capture4;
                MutableState selectionState = (MutableState) this.capture6;
                MutableState expandedState = (MutableState) this.capture5;
                StateHolder31 seekState = (StateHolder31) this.capture0;
                BackgroundColor defaultShape = TranscriptLayout.DEFAULT_SHAPE;
                TranscriptTextLayout layout = (TranscriptTextLayout) layoutState.getValue();
                // Nothing happens until a text layout exists, and nothing happens when its text is
                // empty.
                if (layout != null) {
                    int length = layout.input.text.value.length();
                    if (length != 0) {
                        int offset = layout.paragraphs.offsetAt(position);
                        int phraseIndex = 0;
                        // The character offset under the tap is clamped to [0, length], so taps
                        // beyond the text map to its ends.
                        int charOffset = MathUtils.coerceInInt(offset, 0, length);
                        // The highlight is recomputed, the selection is cleared and the expanded
                        // state is collapsed before the seek. This happens even when no seek
                        // callback is set.
                        ModifierChain2.setStateInt(highlightState, TranscriptLayout.computeHighlight(layout, ComposerFlags.stateIntValue(highlightColor)));
                        selectionState.setValue(null);
                        CollectionUtils4.setBooleanValue(expandedState, false);
                        feedback.performFeedback(26);
                        // The seek callback is optional. Without it the tap only changes the
                        // highlight and the UI state.
                        Function1 onSeek = CollectionUtils.getFunction1Value(seekState);
                        if (onSeek != null) {
                            List phrases = previewModel.transcript.phrases;
                            Iterator phraseIterator = phrases.iterator();
                            // consumed tracks the text offset where the current phrase starts.
                            // Each phrase after the first adds one separator character. Example: a
                            // first phrase of 8 characters puts the second one at 9.
                            int consumed = 0;
                            long seekTime;
                            // Finds the first word that starts after the tapped character; falls back to the last word.
                            outer:
                            while (true) {
                                AudioTranscriptWordOffset word;
                                if (!phraseIterator.hasNext()) {
                                    // When no word passes the tapped offset, the last word of the
                                    // last phrase is used. With no phrases or no words the seek
                                    // goes to 0.
                                    AudioTranscriptPhrase lastPhrase = (AudioTranscriptPhrase) ListUtils4.lastOrNull(phrases);
                                    if (lastPhrase == null) {
                                        seekTime = 0L;
                                        break;
                                    }
                                    word = (AudioTranscriptWordOffset) ListUtils4.lastOrNull(lastPhrase.words);
                                    if (word == null) {
                                        seekTime = 0L;
                                        break;
                                    }
                                } else {
                                    Object next = phraseIterator.next();
                                    int nextIndex = phraseIndex + 1;
                                    // phraseIndex counts up from zero, so a negative value only
                                    // comes from overflow.
                                    if (phraseIndex < 0) {
                                        ThrowHelper.checkOverflow();
                                        throw ExceptionFactory.createAndThrow();
                                    }
                                    AudioTranscriptPhrase phrase = (AudioTranscriptPhrase) next;
                                    if (phraseIndex > 0) {
                                        consumed++;
                                    }
                                    Iterator wordIterator = phrase.words.iterator();
                                    do {
                                        if (!wordIterator.hasNext()) {
                                            // Once a phrase has no matching word, its text length
                                            // is added to consumed and the search moves on to the
                                            // next phrase.
                                            consumed = CollectionUtils.addLength(phrase.text, consumed);
                                            phraseIndex = nextIndex;
                                            continue outer;
                                        }
                                        word = (AudioTranscriptWordOffset) wordIterator.next();
                                    } while (TranscriptLayout.wordDuration(phrase, word.charOffset) + consumed <= charOffset);
                                }
                                // The chosen word's time in milliseconds is the seek target given
                                // to the callback.
                                seekTime = word.timeMs;
                                break;
                            }
                            onSeek.invoke(seekTime);
                        }
                    }
                }
                return unit;
            }
            case 12: {
                int index = CollectionUtils4.toInt(p1);
                // The index must fall inside the list in capture3. With three entries, 3 or -1
                // launches nothing.
                if (index >= 0 && index < MathUtil.listSize(this.capture3)) {
                    CoroutineScopeHolder scope = (CoroutineScopeHolder) this.capture5;
                    // The coroutine gets the flow source, the states and both pager holders
                    // together with the chosen index.
                    CollectionUtils4.launch(new RecentEmojiCoroutine((FlowSource3) this.capture7, (MutableState) this.capture2, (StateHolder31) this.capture1, (StateHolder31) this.capture0, (PagerHolder) this.capture6, (PagerHolder) this.capture4, null, index), scope);
                }
                return unit;
            }
            case 13: {
                // Handles a city pick by id, through the repository in capture3.
                String cityId = CollectionUtils4.castString(p1);
                CityBadgeRepository cityBadgeRepository = (CityBadgeRepository) this.capture3;
                CityBadgeModel badge = cityBadgeRepository.findByName(cityId);
                // An id the repository does not know changes nothing.
                if (badge != null) {
                    UserSession session = (UserSession) this.capture6;
                    // If the badge is not current for this session and state, the city is looked
                    // up in the loaded list and reported without calling select. When it is
                    // current, the repository selection changes in the else branch.
                    if (!CityBadgeMatcher.isCityBadgeCurrent(badge, (CityBadgeState) CollectionUtils4.castValue(this.capture7), session)) {
                        CityBadgeState cityState = (CityBadgeState) cityBadgeRepository.cityState.getValue();
                        // A null city state counts as an empty list, so the search finds nothing
                        // and the callback is skipped.
                        Iterator iterator = (cityState != null ? cityState.cities : AudienceItemsEmpty.EMPTY).iterator();
                        Object match;
                        do {
                            boolean hasNext = iterator.hasNext();
                            match = null;
                            if (!hasNext) {
                                break;
                            }
                            match = iterator.next();
                        } while (!cityId.equals(((CityBadgeModel) match).cityId));
                        CityBadgeModel selected = (CityBadgeModel) match;
                        if (selected != null) {
                            cityBadgeRepository.selectedCity = selected;
                            ObjectHelpers.invokeFunction1(this.capture1, selected);
                        }
                    } else {
                        // The previous city and name are read before select changes them, so the
                        // coroutine gets both the old and the new selection.
                        CityBadgeModel previousCity = cityBadgeRepository.currentCity();
                        String previousName = (String) cityBadgeRepository.selectedName.getValue();
                        cityBadgeRepository.select(cityId);
                        MutableState selection = (MutableState) this.capture5;
                        selection.setValue(cityId);
                        CityBadgeModel currentCity = cityBadgeRepository.currentCity();
                        // The save coroutine starts only if the repository resolves a current city
                        // after selecting.
                        if (currentCity != null) {
                            CoroutineScopeHolder scope = (CoroutineScopeHolder) this.capture4;
                            CollectionUtils4.launch(new AssetWriteCoroutine(this.capture0, selection, currentCity, previousCity, cityBadgeRepository, session, this.capture2, previousName, null, 0), scope);
                        }
                    }
                }
                return unit;
            }
            case 14: {
                // Builds a view for a parsed server-driven screen and hands the built controller
                // back through an array.
                Context context = (Context) p1;
                Preconditions.checkIndex(context, 0);
                LoadingView loadingView = new LoadingView(context);
                AnalyticsLogger9 analyticsLogger9 = (AnalyticsLogger9) this.capture7;
                FragmentActivity fragmentActivity = (FragmentActivity) this.capture0;
                AnalyticsLogger10 analyticsLogger10 = (AnalyticsLogger10) this.capture1;
                // The analytics loggers and the activity are prepared before the action handler
                // that uses them is created.
                CollectionUtils4.prepare(analyticsLogger9, fragmentActivity, analyticsLogger10);
                GarvoriaActionHandler2 actionHandler = GarvoriaActionHandler2.create(null, fragmentActivity, analyticsLogger10, analyticsLogger9, null);
                Event7 event = (Event7) this.capture6;
                StateHolder31 markReadState = (StateHolder31) this.capture4;
                StateHolder31 inputState = (StateHolder31) this.capture3;
                ActionListener listener = new ActionListener(markReadState, inputState, event);
                // The listener is registered under a resource id so the handler can deliver
                // actions to it. It gets the mark-read state, the input state and the event.
                actionHandler.listeners.put(R.id.garvoria_action_listener, listener);
                // The payload in capture2 is parsed, and the screen is built with the handler set
                // up above.
                GarvoriaScreenController screen = GarvoriaScreenController.create(context, GarvoriaParseResult.parse((GarvoriaPayload) this.capture2), actionHandler).build();
                screen.attachTo(loadingView);
                ((Object[]) this.capture5)[0] = screen;
                return loadingView;
            }
            case 15: {
                // Builds a browser fragment for an embedded link card, along with the launch
                // intent it carries.
                LifecycleRegistration registration = (LifecycleRegistration) p1;
                Preconditions.checkIndex(registration, 0);
                View view = (View) this.capture7;
                Context context = ViewUtils.contextOf(view);
                UserSession userSession = (UserSession) this.capture6;
                android.net.Uri uri = (android.net.Uri) this.capture5;
                IABAdsContext adsContext = (IABAdsContext) this.capture1;
                ModelBase4 modelBase4 = (ModelBase4) this.capture0;
                AdTapSource adTapSource = AdTapSource.IG_WN_EMBEDDED_IAB;
                BrowseEntryPoint browseEntryPoint = BrowseEntryPoint.IG_REELS_CAPTION_AND_BROWSE;
                ProfileState profileState = (ProfileState) ((SessionServices) ServiceLocator3.resolve(userSession, 114767)).profile.getValue();
                // The outer intent targets the in-process browser activity, with the card's URI as
                // data and the session token as an extra.
                Intent intent = new Intent(context, BrowserLiteInMainProcessIGActivity.class).setData(uri);
                Preconditions.requireNonNullObject(intent);
                intent.putExtra(StringPool.get(25), userSession.getToken());
                TreeNode4 treeNode = modelBase4.mModelParser;
                // Fields for the bundle are read from the first row of capture0's model tree.
                TreeNode4 firstRow = ObjectHelpers.getIgGarvoriaType(treeNode, -1609026999, 0);
                BundleHolder bundleHolder = new BundleHolder();
                String rowValue = ViewUtils.readStringField(firstRow);
                Bundle bundle = bundleHolder.bundle;
                bundle.putString(ExtraStringPool.get(135), rowValue);
                // The extra field is added only when this configuration gate is on. Other bundle
                // fields are always set.
                if (CollectionUtils4.checkGate(MobileConfigProvider.getGate(userSession, false), 2342166505419326924L)) {
                    String extraValue = firstRow.getStringObject(906452786);
                    bundle.putString(StringPool.get(857), extraValue);
                }
                String rowName = TreeFieldReader.readName(firstRow);
                bundle.putString(ExtraStringPool.get(57), rowName);
                TreeNode4 childNode = firstRow.withFieldAt(-962821172);
                String serialized = TreeSerializer.serialize(new TreeWrapper(childNode));
                bundle.putString(StringPool.get(858), serialized);
                String sourceName = adTapSource.toString();
                bundle.putString(ExtraStringPool.get(387), sourceName);
                // These two entries are written with null values on purpose, so the keys are
                // present but empty.
                bundle.putString(StringPool.get(231), null);
                bundle.putString(StringPool.get(2750), null);
                // The feature flag read here feeds three separate extras further down.
                ConfigReader configReader = CollectionUtils4.configFor(profileState.config, false);
                ExperimentGroup group = ExperimentGroup.DEFAULT;
                boolean featureOn = ObjectHelpers.getMobileConfigBool(group, configReader, 36323496201307557L);
                BrowserIntentBuilder intentBuilder = new BrowserIntentBuilder();
                String trackingValue = StringPool.get(2749);
                // The builder's intent collects the launch options. The bundle is copied into it
                // through setBundle, so later changes to the original bundle do not reach it.
                Intent intent2 = intentBuilder.intent;
                intent2.putExtra(StringPool.get(2698), trackingValue);
                intent2.putExtra(StringPool.get(764), 2);
                intent2.putExtra(StringPool.get(763), true);
                intent2.putExtra(StringPool.get(761), "unknown");
                intent2.putExtra(StringPool.get(365), true);
                intent2.putExtra(StringPool.get(374), adsContext);
                intentBuilder.setBundle(new Bundle(bundle));
                Locale locale = LocaleProvider2.currentLocale();
                intent2.putExtra(StringPool.get(765), locale);
                intent2.putExtra(StringPool.get(766), true);
                // Both wall-clock milliseconds and monotonic nanoseconds are recorded when the
                // card is opened.
                long currentTimeMillis = System.currentTimeMillis();
                intent2.putExtra(StringPool.get(81), currentTimeMillis);
                long nanoTime = System.nanoTime();
                intent2.putExtra(StringPool.get(366), nanoTime);
                intent2.putExtra(StringPool.get(135), true);
                intent2.putExtra(StringPool.get(773), false);
                String visibilityValue = StringPool.get(384);
                String visibilityKey = StringPool.get(772);
                intent2.putExtra(visibilityKey, visibilityValue);
                intent2.putExtra(StringPool.get(767), true);
                String sourceExtra = adTapSource.toString();
                intent2.putExtra(ExtraStringPool.get(526), sourceExtra);
                intent2.putExtra(StringPool.get(134), true);
                intent2.putExtra(StringPool.get(771), true);
                intent2.putExtra(StringPool.get(768), featureOn);
                // The configured number is clamped to at least 0.0, so a negative configuration
                // value never reaches the browser.
                double max = Math.max(0.0d, ((MobileConfigUnsafeContext) CollectionUtils4.configFor(profileState.config, false)).BFu(group, 37167921131619031L));
                intent2.putExtra(StringPool.get(1638), max);
                intent2.putExtra(StringPool.get(1640), featureOn);
                intent2.putExtra(StringPool.get(762), featureOn);
                boolean enabled = profileState.isEnabled();
                intent2.putExtra(StringPool.get(1637), enabled);
                intent2.putExtra(StringPool.get(212), true);
                // These two extras are applied only when this gate is off.
                if (!CollectionUtils4.checkGate(MobileConfigProvider.getGate(userSession, false), 36323496204322243L)) {
                    Intent builtIntent = intentBuilder.build();
                    builtIntent.putExtra(StringPool.get(769), false);
                    builtIntent.putExtra(StringPool.get(770), browseEntryPoint);
                }
                Preconditions.checkIndex(treeNode.withFieldAt(957619355), 0);
                // The launcher gets the prepared builder and bundle holder before the gated
                // browser extras and the outer-intent extras are added.
                IabLauncher.DEFAULT.launch(context, intentBuilder, bundleHolder, false, false);
                if (CollectionUtils4.checkGate(MobileConfigProvider.getGate(userSession, false), 36312986417039618L)) {
                    BrowserExtras.apply(intentBuilder, userSession);
                }
                // The builder's extras are copied into the outer intent, followed by the request
                // URL from the lifecycle registration.
                intent.putExtras(intentBuilder.build());
                intent.putExtra(StringPool.get(213), true);
                if (CollectionUtils4.checkGate(MobileConfigProvider.getGate(userSession, false), 36321271408769500L)) {
                    intent.putExtra(StringPool.get(774), true);
                }
                String url = registration.request.url;
                intent.putExtra(StringPool.get(1101), url);
                Bundle arguments = ObjectHelpers.newBundle();
                // The outer intent becomes a parcelable argument of the fragment, together with
                // the same visibility key and value used in the builder.
                arguments.putParcelable(StringPool.get(2697), intent);
                arguments.putString(visibilityKey, visibilityValue);
                // The last argument is the current time in microseconds, 1000 times the wall-clock
                // milliseconds.
                IgBrowserLiteFragment fragment = IgBrowserLiteFragment.newInstance(uri, IABViewModeLaunchConfig$Card.A00, adsContext, 1000L * System.currentTimeMillis());
                BrowserCardItem browserCardItem = (BrowserCardItem) this.capture2;
                Function0 onClick = (Function0) this.capture3;
                // The card responds to clicks only when the item allows it and a click handler
                // exists. If either is missing, the delegate is created as not clickable.
                boolean clickable = browserCardItem.clickable && onClick != null;
                fragment.contentDelegate = new CardClickCallback(clickable, onClick);
                fragment.setArguments(arguments);
                Function1 onTouch = (Function1) this.capture4;
                // The touch listener forwards touches on the host view to the optional function in
                // capture4.
                fragment.clickListener = new ViewTouchListener(view, onTouch);
                return fragment;
            }
            case 16: {
                // A true argument starts the creative-tools intro with its callbacks and a
                // follow-up task. False opens the flow for the thread type in capture3.
                if (CollectionUtils4.isBooleanTrue(p1)) {
                    Activity activity = (Activity) this.capture0;
                    UserSession session = (UserSession) this.capture1;
                    AiCreativeToolsNuxLauncher.launch(activity, session, (AiNuxRecord) this.capture4, (Function0) this.capture7, (Function0) this.capture6, new SwitchTask(25, this.capture3, this.capture5, this.capture2, activity, session));
                    return unit;
                }
                AiCreativeToolsNuxLauncher.launchForThread((Activity) this.capture0, (LifecycleHost) this.capture2, (UserSession) this.capture1, (ThreadType) this.capture3, (Function1) this.capture5, false);
                return unit;
            }
            case 20: {
                Object target = this.capture4;
                // When both the argument and capture4 are present, the reaction animation
                // coroutine is launched, and the attachments are neither tracked nor cleared.
                if (p1 != null && target != null) {
                    CoroutineScopeHolder scope = (CoroutineScopeHolder) this.capture7;
                    CollectionUtils4.launch(new ReactionMotionCoroutine(p1, this.capture6, this.capture1, this.capture0, this.capture2, target, this.capture3, this.capture5, null, 4), scope);
                    return unit;
                }
                MutableState attachmentsState = (MutableState) this.capture1;
                List attachments = ModifierChain2.getListState(attachmentsState);
                AnalyticsLogger6 analyticsLogger6 = (AnalyticsLogger6) this.capture2;
                // Every attachment is logged as cancelled before clearing, because the list is
                // read from the same state that clearAttachments then receives.
                for (HatchAttachmentFile file : (List<HatchAttachmentFile>) attachments) {
                    AttachmentTracker tracker = AttachmentTracker.INSTANCE;
                    String fileName = HatchAttachmentUtils.nameOf(file);
                    tracker.track(analyticsLogger6, LogContext.of(HatchAttachmentUtils.idOf(file)), fileName, "cancelled");
                }
                HatchAttachmentUtils.clearAttachments(attachmentsState, (MutableState) this.capture0, (MutableState) this.capture6, (HatchChatViewModel) this.capture3);
                return unit;
            }
            case 19: {
                // Draws a thin progress track and a check mark that can be partly drawn.
                RenderScope scope = MathUtil.asRenderer(p1);
                long trackColor = ((ColorValue3) CollectionUtils4.castValue(this.capture1)).value;
                long borderColor = ((ColorValue3) CollectionUtils4.castValue(this.capture0)).value;
                MutableState darkTheme = ShimmerDefaults.STATE;
                // The track is 2 density-independent units tall, converted to pixels for this
                // scope.
                float height = scope.toPx(2.0f);
                StrokeStyle3 strokeStyle3 = (StrokeStyle3) this.capture7;
                float strokeWidth = strokeStyle3.strokeWidth;
                float halfStroke = strokeWidth / 2.0f;
                float width = CollectionUtils4.sizeWidth(scope.size());
                // The compare result is zero only when both colors are equal. In that case a
                // single filled rectangle covers the full width and no separate border is drawn.
                if (CollectionUtils4.isZero(trackColor < borderColor ? -1 : trackColor == borderColor ? 0 : 1)) {
                    long packedWidth = BooleanHelper2.packFloatAlt(width);
                    long packedHeight = BooleanHelper2.packFloat(height);
                    scope.drawBrushRect(BlendModes.FILL, 1.0f, 3, trackColor, 0L, packedWidth, packedHeight);
                } else {
                    // With different colors the fill is inset by the stroke width, and a border is
                    // stroked half a stroke inside the edge. Example: width 100 and stroke 2 give
                    // a fill 96 wide and a border 98 wide.
                    long packedOffset = BooleanHelper2.packFloat(strokeWidth);
                    long packedWidth = BooleanHelper2.packFloat(width - strokeWidth * 2.0f);
                    long packedHeight = BooleanHelper2.packFloat(Math.max(0.0f, height - strokeWidth));
                    scope.drawBrushRect(BlendModes.FILL, 1.0f, 3, trackColor, packedOffset, packedWidth, packedHeight);
                    scope.drawBrushRect(strokeStyle3, 1.0f, 3, borderColor, BooleanHelper2.packFloat(halfStroke), BooleanHelper2.packFloatAlt(width - strokeWidth), BooleanHelper2.packFloat(height - halfStroke));
                }
                long checkColor = ((ColorValue3) CollectionUtils4.castValue(this.capture4)).value;
                float progress = BooleanHelper2.getFloat(this.capture5);
                float fraction = BooleanHelper2.getFloat(this.capture3);
                PathPaint paint = (PathPaint) this.capture6;
                ShapeCache shapeCache = (ShapeCache) this.capture2;
                float drawWidth = BooleanHelper2.getDrawWidth(scope);
                MutableState darkThemeState = ShimmerDefaults.STATE;
                // A true state from ShimmerDefaults makes the mark narrower: x runs from 0.25 to
                // 0.75 instead of 0.2 to 0.8, and the low point is 0.65 instead of 0.7.
                float midY = HashUtils3.isStateTrue(darkThemeState) ? 0.65f : 0.7f;
                float startX = HashUtils3.isStateTrue(darkThemeState) ? 0.25f : 0.2f;
                float endX = HashUtils3.isStateTrue(darkThemeState) ? 0.75f : 0.8f;
                // The middle point's x and all three y values are interpolated toward 0.5 as
                // fraction goes from 0 to 1. At 0, with the state false, the points are (0.2,
                // 0.5), (0.4, 0.7), (0.8, 0.3); at 1 they form a flat line at y 0.5.
                float lerp = Easing.lerp(0.4f, 0.5f, fraction);
                float lerp2 = Easing.lerp(midY, 0.5f, fraction);
                float lerp3 = Easing.lerp(0.5f, 0.5f, fraction);
                float lerp4 = Easing.lerp(0.3f, 0.5f, fraction);
                BrushStyle outline = shapeCache.outline;
                ((PathBuilder3) outline).path.rewind();
                outline.moveTo(startX * drawWidth, lerp3 * drawWidth);
                outline.lineTo(lerp * drawWidth, lerp2 * drawWidth);
                outline.lineTo(endX * drawWidth, drawWidth * lerp4);
                PathMeasurer pathMeasurer = shapeCache.measure;
                pathMeasurer.setPath(outline);
                BrushStyle segment = shapeCache.scratch;
                ((PathBuilder3) segment).path.rewind();
                // Only the part of the path from 0 to length × progress is drawn, so a progress of
                // 0.5 draws the first half of the check.
                pathMeasurer.getSegment(segment, 0.0f, ((PathMeasureImpl) pathMeasurer).measure.getLength() * progress);
                scope.drawPathWithBrush(segment, paint, 1.0f, 3, checkColor);
                return unit;
            }
            case 21: {
                // Fills the idea list section by section, then adds an optional empty-state item.
                SerpSectionBuilderSink sink = (SerpSectionBuilderSink) p1;
                Preconditions.requireNonNull(sink);
                StateHolder31 ideaStateHolder = (StateHolder31) this.capture2;
                List sections = ((IdeaListState) ideaStateHolder.getValue()).rows;
                MutableState expandedState = (MutableState) this.capture6;
                StateHolder31 actionState = (StateHolder31) this.capture0;
                StateHolder31 rowState = (StateHolder31) this.capture5;
                int sectionIndex = 0;
                // The section index counts up from zero. A negative value can only come from
                // overflow.
                for (Object sectionItem : sections) {
                    int nextSection = sectionIndex + 1;
                    if (sectionIndex < 0) {
                        ThrowHelper.checkOverflow();
                        throw ExceptionFactory.createAndThrow();
                    }
                    IdeaSection ideaSection = (IdeaSection) sectionItem;
                    // A divider goes between sections, never before the first one. It gets the id
                    // of the previous section's last idea and of this section's first idea, and
                    // either can be null when that section has no ideas.
                    if (sectionIndex > 0) {
                        IdeaCardState previousIdea = (IdeaCardState) ListUtils4.lastOrNull(((IdeaSection) ((IdeaListState) ideaStateHolder.getValue()).rows.get(sectionIndex - 1)).ideas);
                        String nextId = null;
                        String previousId = previousIdea != null ? previousIdea.id : null;
                        IdeaCardState firstIdea = (IdeaCardState) ListUtils4.firstOrNull(ideaSection.ideas);
                        if (firstIdea != null) {
                            nextId = firstIdea.id;
                        }
                        sink.item(StringUtils.concat2("section_divider:", ideaSection.key), "section_divider", ComposableLambdaFactory.composableLambdaPlain(new TopicMembersAction(previousId, nextId, 10, expandedState), 376704558));
                    }
                    // The title item is added only for a non-empty title whose kind is not NONE.
                    if (ideaSection.title.length() > 0 && ideaSection.kind != Constants2.NONE) {
                        String titleKey = StringUtils.concat2("section_title:", ideaSection.key);
                        BadgeContent titleContent = ComposableLambdaFactory.composableLambdaPlain(new SectionTitleLambda(ideaSection, sectionIndex, 5), 219593879);
                        sink.item(titleKey, KeyStrings.get(495), titleContent);
                    }
                    // isFirst is true only for section 0, and all of that section's rows receive
                    // it.
                    boolean isFirst = CollectionUtils4.isZero(sectionIndex);
                    CartAnalytics analytics = ((IdeaListState) ideaStateHolder.getValue()).analytics;
                    // These callbacks are created once per section and shared by every row in it.
                    HatchComposeLambda3 rowAction = new HatchComposeLambda3(10, this.capture4, this.capture3, this.capture7);
                    ListItemThunk firstThunk = new ListItemThunk(this.capture3, 17);
                    ListItemThunk secondThunk = new ListItemThunk(this.capture3, 18);
                    ActionDispatcher30 dispatcher = new ActionDispatcher30(27, this.capture3, this.capture7);
                    SwitchLambda11 expandToggle = new SwitchLambda11(expandedState, 70);
                    IdeaActionLambda ideaAction = new IdeaActionLambda(20, actionState, this.capture3, this.capture7);
                    TaskDispatcher6 taskDispatcher6 = new TaskDispatcher6(15, this.capture7, ideaSection);
                    ActionWrapper actionWrapper = new ActionWrapper(this.capture1, 325);
                    Preconditions.requireNonNullFilter(analytics);
                    Preconditions.requireNonNullState(expandedState);
                    Preconditions.checkIndex(rowState, 13);
                    List ideas = ideaSection.ideas;
                    int ideaIndex = 0;
                    for (Object ideaItem : ideas) {
                        int nextIdea = ideaIndex + 1;
                        if (ideaIndex < 0) {
                            ThrowHelper.checkOverflow();
                            throw ExceptionFactory.createAndThrow();
                        }
                        IdeaCardState ideaCardState = (IdeaCardState) ideaItem;
                        // Each row also gets the id of the next idea in the same section, which is
                        // null for the last row.
                        IdeaCardState followingIdea = (IdeaCardState) ListUtils4.getOrNull(ideas, nextIdea);
                        String followingId = followingIdea != null ? followingIdea.id : null;
                        // Row keys combine the section key and the idea id, so an idea keeps its
                        // row when sections are reordered.
                        sink.item(MathUtil.joinWithColon(ideaSection.key, ideaCardState.id), "idea_row", ComposableLambdaFactory.composableLambdaPlain(new IdeaRowItem(expandedState, rowState, actionState, ideaCardState, ideaSection, followingId, analytics, actionWrapper, taskDispatcher6, expandToggle, rowAction, firstThunk, secondThunk, ideaAction, dispatcher, ideaIndex, isFirst), 1565110918));
                        ideaIndex = nextIdea;
                    }
                    sectionIndex = nextSection;
                }
                // The empty-state item is added after all sections whenever the state asks for it,
                // even if sections exist.
                if (((IdeaListState) ideaStateHolder.getValue()).showEmpty) {
                    Function3 emptyContent = EmptyHeaderRenderer.INSTANCE;
                    String emptyKey = ResourceStrings.lookupString(63);
                    sink.item(emptyKey, emptyKey, emptyContent);
                }
                return unit;
            }
            case 22: {
                // Handles selecting a map place card page.
                int page = CollectionUtils4.toInt(p1);
                AnalyticsEvent3 event = ResultFactory.successResult(PagerComposables.defaultPageCount);
                EventBuilderUtils.setName(event, "place_card");
                // The logged index is 1-based, so page 0 is logged as "1".
                event.put("index", String.valueOf(page + 1));
                AnalyticsEvent3.log(event, this.capture3);
                MutableState selectedPage = (MutableState) this.capture4;
                Integer pageValue = page;
                selectedPage.setValue(pageValue);
                PagerState pagerState = (PagerState) this.capture6;
                // The pager scrolls only when its current page differs, and capture7's state is
                // updated just before that scroll.
                if (pagerState.A09() != page) {
                    IteratorUtils.setMutableState(this.capture7, pageValue);
                    BooleanHelper2.scrollToPage(pagerState, (CoroutineScopeHolder) this.capture1, page, 29);
                }
                ((MutableState) this.capture5).getValue();
                List places = ((MapCardData) this.capture2).places;
                // The selection callback runs only when a place exists at that page. Page 5 with
                // three places logs and updates state but calls nothing.
                if (page < places.size()) {
                    ((CallbackInterface) this.capture0).onPlaceSelected((PlaceItem) places.get(page), page);
                }
                return unit;
            }
            case 23: {
                // Turns a metric reach result into at most one reminder event per distinct kind
                // and value.
                MetricOnReachResult metricOnReachResult = (MetricOnReachResult) p1;
                Preconditions.requireNonNull(metricOnReachResult);
                ReachKind kind = metricOnReachResult.kind;
                ThresholdEvent thresholdEvent;
                // A reached result maps to REACHED_THRESHOLD and fell-below maps to FELL_BELOW.
                // No-op returns without effect, and any other kind throws.
                if (kind instanceof ThresholdReached) {
                    thresholdEvent = ThresholdEvent.REACHED_THRESHOLD;
                } else {
                    if (!Preconditions.areEqual(kind, FellBelowKind.INSTANCE)) {
                        if (!Preconditions.areEqual(kind, NoOpKind.INSTANCE)) {
                            throw CollectionUtils4.newUnsupported();
                        }
                        return unit;
                    }
                    thresholdEvent = ThresholdEvent.FELL_BELOW;
                }
                ReachGuard reachGuard = (ReachGuard) this.capture5;
                Object lock = reachGuard.lock;
                // Only report a kind/value pair once, and nothing after the guard was cancelled.
                synchronized (lock) {
                    // Once the guard is cancelled, later results are ignored.
                    if (reachGuard.cancelled.get()) {
                        return unit;
                    }
                    Pair2 current = IteratorUtils2.createPairFromLong(metricOnReachResult.kind, metricOnReachResult.metricValueMs);
                    // A result with the same kind and metric value as the last one reported is a
                    // duplicate and is dropped.
                    if (current.equals(reachGuard.last)) {
                        return unit;
                    }
                    reachGuard.last = current;
                }
                // The callback and the metadata are built outside the lock, so the callback never
                // runs while the lock is held.
                Function1 callback = (Function1) this.capture0;
                String traceId = metricOnReachResult.onReachCallbackTraceId;
                String guardName = reachGuard.name;
                String triggerName = metricOnReachResult.triggerName;
                CallerInfo callerInfo = (CallerInfo) CollectionUtils.invokeFunction0(this.capture6);
                Long reachedAt = metricOnReachResult.reachedAtMonotimeMs;
                String epochId = metricOnReachResult.timeEpochId;
                Number triggeredEdge = metricOnReachResult.triggeredEdgeMs;
                ReachMetadata reachMetadata;
                if (triggeredEdge != null) {
                    ReachWindow reachWindow = (ReachWindow) this.capture7;
                    long edgeMs = triggeredEdge.longValue();
                    Integer minutes;
                    // Duration, interval and period windows report whole minutes of the edge,
                    // truncated: 150000 ms gives 2. Count windows report their count, open, manual
                    // and empty windows report null, and any other window throws.
                    if (!(reachWindow instanceof DurationWindow) && !(reachWindow instanceof IntervalWindow) && !(reachWindow instanceof PeriodWindow)) {
                        if (!(reachWindow instanceof CountWindow)) {
                            if (!(reachWindow instanceof OpenWindow) && !(reachWindow instanceof ManualWindow) && !(reachWindow instanceof EmptyWindow)) {
                                throw CollectionUtils4.newUnsupported();
                            }
                            minutes = null;
                        } else {
                            minutes = ((CountWindow) reachWindow).count;
                        }
                    } else {
                        minutes = (int) (edgeMs / 60000L);
                    }
                    reachMetadata = new ReachMetadata();
                    reachMetadata.window = reachWindow;
                    reachMetadata.minutes = minutes;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                } else {
                    // Without a triggered edge, no window metadata is attached to the event.
                    reachMetadata = null;
                }
                callback.invoke(new ReminderEvent(callerInfo, thresholdEvent, reachMetadata, reachedAt, traceId, guardName, triggerName, epochId));
                // A one-shot reminder stops only after reaching its threshold, and only when a
                // limit is given.
                if (this.capture3.equals(UntilReached.INSTANCE) && thresholdEvent == ThresholdEvent.REACHED_THRESHOLD) {
                    Number limit = (Number) this.capture2;
                    if (limit != null) {
                        long now = ((MonotonicClock) this.capture1).currentMillis();
                        long limitValue = limit.longValue();
                        // The guard is cancelled and capture4 is disposed when the clock equals
                        // the limit exactly or the metric value has reached it. After that every
                        // new result is ignored by the check above.
                        if (now == limitValue || metricOnReachResult.metricValueMs >= limitValue) {
                            reachGuard.cancel();
                            CollectionUtils4.disposeSafely(this.capture4);
                        }
                    }
                }
                return unit;
            }
            case 24: {
                FilterBuilder filterBuilder = (FilterBuilder) this.capture7;
                // Each filter callback wraps a different capture with a fixed id. The ids must
                // stay paired with their slots.
                filterBuilder.titleLambda = new MultiplexLambda(this.capture0, 147);
                filterBuilder.clearLambda = new SwitchLambda11(this.capture3, 75);
                filterBuilder.onFilterA = new AudienceCallback(this.capture2, 127);
                filterBuilder.onFilterB = new AudienceCallback(this.capture6, 128);
                filterBuilder.onFilterC = new AudienceCallback(this.capture4, 129);
                filterBuilder.headerFactory = CompositionHook.create(this.capture5, 1392);
                filterBuilder.onFilterD = new AudienceCallback(this.capture1, 130);
                // Returns a disposable action over the filled builder.
                return new DisposableAction2(filterBuilder, 29);
            }
            default: {
                // Default branch: a drag delta adds to the offset kept in capture0, so offsets
                // build up over successive calls.
                long delta = ((OffsetValue) p1).value;
                MutableState offsetState = (MutableState) this.capture0;
                SessionProvider5.setStateOffset(offsetState, OffsetValue.add(SessionProvider5.getStateOffset(offsetState), delta));
                MutableState contentState = (MutableState) this.capture4;
                // The content uses the sum of capture1's offset and the offset just updated, plus
                // the long value from capture2.
                long combinedOffset = OffsetValue.add(SessionProvider5.getStateOffset((MutableState) this.capture1), SessionProvider5.getStateOffset(offsetState));
                long longValue = SnapshotValueHelper.getLongValue((MutableState) this.capture2);
                // The preference content is rebuilt from the current values of four states each
                // time and stored in capture4's state.
                contentState.setValue(YourAlgoPreferencesScreenContentKt.buildPreferencesContent((Attachment2) ObjectHelpers.getStateValue(this.capture7), (Attachment2) ObjectHelpers.getStateValue(this.capture6), (Attachment2) ObjectHelpers.getStateValue(this.capture5), (MessageItem) ObjectHelpers.getStateValue(this.capture3), combinedOffset, longValue));
                return unit;
            }
        }
    }
}
