/*
 * Finds feed entries by a pair of ids and maps a section plus a curated list onto card positions.
 * findMatchingEntry turns the items of feedState's current value into a list through buildSequence
 * and requires one entry carrying both ids. When a gate passes, it stores fresh callbacks and a
 * random token in a session-scoped store, then returns a match that carries that token.
 * indexOfFirstMatch works only on the lists passed to it.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public abstract class FeedEntryLookup {
    public static final FeedEntryMatch findMatchingEntry(UserSession userSession, String referringMediaId,
                                                         String webLimitsResponseList, String targetMediaId,
                                                         Function0 onDismiss, StateFlow2 feedState) {
        boolean hasMobileConfigContext1 = CollectionUtils4.isSessionKeyValid(userSession, referringMediaId);
        Preconditions.checkIndex(feedState, 2);

        AnimatedMediaResults entries = buildSequence(
                ((FeedState5) feedState.getValue()).items
        );

        // An empty Collection falls through to the final null, and the loop returns null as soon
        // as the iterator runs out, so nothing is stored without a match.
        if (!(entries instanceof Collection) || !entries.isEmpty()) {
            Iterator iterator = entries.iterator();
            FeedItemEntry entry;
            // Stops at the first entry whose primaryId equals webLimitsResponseList and whose
            // secondaryId equals targetMediaId. The found entry only proves existence; the match
            // is built from the arguments and the whole list.
            do {
                if (!iterator.hasNext()) {
                    return null;
                }
                entry = (FeedItemEntry) iterator.next();
            } while (!webLimitsResponseList.equals(entry.primaryId) || !targetMediaId.equals(entry.secondaryId));

            // A match alone is not enough: with a single entry, or with the gate off, the result
            // is still null.
            if (entries.size() >= 2 && CollectionUtils4.isGateEnabled(
                    ExperimentGate3.getGateValue(userSession, hasMobileConfigContext1), 36333722517141140L)) {
                PendingCallbackStore feedStateStore = (PendingCallbackStore) userSession.getScoped(
                        PendingCallbackStore.class, PendingCallbackStoreFactory.INSTANCE);
                ErrorCallback2 openFeedCallback = new ErrorCallback2(userSession, referringMediaId,
                        webLimitsResponseList, 19);
                ConversationCallbacks callbacks = new ConversationCallbacks();
                callbacks.state = feedState;
                callbacks.onRefresh = onDismiss;
                callbacks.onItemClick = openFeedCallback;
                callbacks.scope = new FlowMapper(feedState, 8);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;

                String instanceKey;
                // Token and callbacks are written together under the store's lock. Each call
                // replaces the pair left by the previous call.
                synchronized (feedStateStore) {
                    instanceKey = feedStateStore.token = CollectionUtils4.newRandomKey();
                    feedStateStore.callbacks = callbacks;
                }

                return FeedEntryMatchFactory.create(null, webLimitsResponseList, targetMediaId, null, instanceKey, entries);
            }
        }
        return null;
    }

    /**
     * Returns curated index minus card position plus the section card's index. Example: the
     * section card is at 3 and the first resolvable curated entry is at 5, keyed to card 2; the
     * result is 5 - 2 + 3 = 6. Keyed to card 7, the result is null.
     */
    public static final Integer indexOfFirstMatch(String sectionIndex, List cardViewItems,
                                                  List curatedStoreIndexMapping) {
        Preconditions.checkFirstNotNull(cardViewItems);
        Preconditions.checkNotNullC(sectionIndex);

        Iterator curatedListIterator = cardViewItems.iterator();

        int index = 0;
        while (true) {
            if (!curatedListIterator.hasNext()) {
                // -1 means no card matched the section, which skips all later work.
                index = -1;
                break;
            }
            CardSheetInput item = (CardSheetInput) curatedListIterator.next();
            if (item instanceof ComposerState7
                    && sectionIndex.equals(((ComposerState7) item).getSectionId())) {
                break;
            }
            index = index + 1;
        }

        if (index >= 0) {
            IndexedIterable indexedItems = ListUtils5.withIndex(cardViewItems);
            AbstractMap indexedPositions = BundleUtils2.newMap(MapUtils2.capacityFor(indexedItems));

            Iterator iterator1 = indexedItems.iterator();

            while (iterator1.hasNext()) {
                IndexedCard indexedCard = MathUtil.nextCard(iterator1);
                int position = indexedCard.index;
                MapWriter.putIndex(((CardSheetInput) indexedCard.value).getItemKey(), indexedPositions, position);
            }

            Iterator curatedCursorIterator = curatedStoreIndexMapping.iterator();

            while (curatedCursorIterator.hasNext()) {
                IndexedEntry indexed = BundleUtils2.nextIndexed(curatedCursorIterator);
                int entryIndex = IndexReader.indexOf(indexed);
                Object typeName = indexed.value;

                Number matchPosition = (Number) indexedPositions.get(typeName);
                if (matchPosition == null) {
                    // Retry with the part of the key before ':'
                    String typeNameText = typeName.toString();
                    matchPosition = (Number) indexedPositions.get(StringSplitter.prefixBefore(typeNameText, typeNameText, ':'));
                    if (matchPosition == null) {
                        continue;
                    }
                }

                int diff = entryIndex - matchPosition.intValue();
                // Only the first curated entry that resolves to a card decides; a negative
                // difference returns null rather than trying later entries.
                if (diff >= 0) {
                    return diff + index;
                }
                return null;
            }
        }
        return null;
    }

    /**
     * Applies EntryTypeFilter, then a DurationSpec filter and two DurationSpec mappings, in that
     * order, and copies the result into an ImmutableList2.
     */
    public static final AnimatedMediaResults buildSequence(List list) {
        ComposeNodeList sequence = ComposeNodeList.of(list);

        FilterChain3 filterChain = SequenceUtils.filter(EntryTypeFilter.INSTANCE, sequence);
        FilterChain3 threadIds = SequenceUtils.filter(
                new DurationSpec(6),
                filterChain
        );
        DurationSpec mapper = new DurationSpec(7);
        MappedSequence mapped = new MappedSequence(mapper, threadIds);

        return ImmutableList2.copyOf(ListFactory3.transform(new DurationSpec(8), mapped));
    }
}
