/*
 * Merges freshly fetched cards into the repository's current thread content and derives the
 * search-results UI state from it. Existing and incoming cards are both keyed by the first part of
 * their key, so one card per key prefix survives, and existing cards are written last. When the
 * merged list is not empty and a query is present, each card is converted through the repository,
 * and the first card's headline becomes the summary entry. Both exit paths pass the same
 * repository timestamp and exhaustion flag to SerpUiState.withSource; they differ only in whether
 * an entry was built.
 */
package app.ui;

import com.dalnera.barcelona.communitycards.consumption.data.CommunityCardsRepository;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class CommunityCardsStateBuilder {
    public static final SerpUiState buildState(CommunityCardsRepository repository, SerpUiState serpUiState, List list, long j, boolean z) {
        // Change flag, 1 when the entry differs from what the repository holds. It is reused below
        // for the flags of new content, for the card conversion and as the last argument of
        // withSource.
        int i = CollectionUtils4.isChangedEntry(serpUiState, repository) ? 1 : 0;
        ThreadsUiState threadsUiState = (ThreadsUiState) repository.uiState.getValue();
        boolean isContent = threadsUiState instanceof ContentState2;
        CommunityCardEntry entry = null;
        ContentState2 contentState2;
        List cards;
        if (isContent) {
            contentState2 = (ContentState2) threadsUiState;
            if (contentState2 != null) {
                cards = contentState2.cards;
            } else {
                cards = ChartDataEmptyState.emptyList;
            }
        } else {
            contentState2 = null;
            cards = ChartDataEmptyState.emptyList;
        }
        // Key prefixes of the cards already shown; they are handed to the filter step below
        // together with the incoming cards.
        AbstractCollection newLinkedHashSet = ObjectHelpers.newLinkedHashSet();
        Iterator iterator = cards.iterator();
        while (iterator.hasNext()) {
            newLinkedHashSet.add(MediaUtils.getFirstPart(ViewMathUtils.nextCard(iterator).key));
        }
        AbstractMap map = CollectionUtils4.newMap();
        IterableWrapper2 flowFromList = new IterableWrapper2(list, i);
        // Incoming cards first pass a check built from j, then the step built from the prefix set,
        // before they reach the map.
        FilteredResults filtered = SequenceUtils.filterWith(new ExpiryCheck(j, 10), flowFromList);
        FlowWrapper flowWrapper = InteropUtils.createFlowWrapper(new ThreadDataLambda(newLinkedHashSet, 6), filtered);
        while (flowWrapper.hasNext()) {
            CardState card = ((CardWrapper) flowWrapper.next()).card;
            map.put(MediaUtils.getFirstPart(card.key), card);
        }
        // Existing cards are put after the incoming ones, so for a shared prefix the existing card
        // replaces the incoming value in the map.
        Iterator iterator2 = cards.iterator();
        while (iterator2.hasNext()) {
            CardState card = ViewMathUtils.nextCard(iterator2);
            map.put(MediaUtils.getFirstPart(card.key), card);
        }
        ImmutableItemList itemList = BooleanUtils.toItemList(map);
        if (!itemList.isEmpty()) {
            ContentState2 copyWith;
            if (contentState2 != null) {
                // Keeps the current header and the loading, refreshing and cancelled flags, and
                // swaps only the card list.
                copyWith = ContentState2.copyWith(contentState2.header, itemList, contentState2.isLoading, contentState2.isRefreshing, contentState2.isCancelled);
                threadsUiState = copyWith;
            } else {
                // With no earlier content there is no header, and all three flags follow the
                // change flag, e.g. all true when i is 1.
                copyWith = new ContentState2(null, itemList, i != 0, i != 0, i != 0);
                threadsUiState = copyWith;
            }
            ImmutableItemList updatedCards = copyWith.cards;
            CardState firstOrNull = (CardState) ListUtils4.firstOrNull(updatedCards);
            if (firstOrNull != null) {
                String key = firstOrNull.key;
                Object contentValue = repository.contentState.getValue();
                ContentState2 previousContent;
                if (contentValue instanceof ContentState2) {
                    previousContent = (ContentState2) contentValue;
                } else {
                    previousContent = null;
                }
                String queryText = repository.queryText;
                // Skipped for a null or blank query, which leaves entry null.
                if (!StringUtils2.isNullOrBlank(queryText) && (!(updatedCards instanceof Collection) || !updatedCards.isEmpty())) {
                    Iterator iterator3 = updatedCards.iterator();
                    // Only build an entry when the first card's key is present in the list
                    do {
                        if (!iterator3.hasNext()) {
                            boolean notExhausted = !repository.isExhausted;
                            return SerpUiState.withSource(entry, threadsUiState, serpUiState, null, -993, repository.timestamp, notExhausted, z, i != 0);
                        }
                    } while (!BooleanUtils.matchesAndAdvance(key, iterator3));
                    // Each card is rebuilt by the repository with the change flag before the
                    // headline is read from the first converted card.
                    AbstractCollection mapped = ListFactory2.createCollection(updatedCards);
                    Iterator iterator4 = updatedCards.iterator();
                    while (iterator4.hasNext()) {
                        mapped.add(CommunityCardsRepository.toCardState(repository, ViewMathUtils.nextCard(iterator4), i != 0));
                    }
                    ImmutableItemList of = ImmutableListFactory.copyOf(mapped);
                    CardState firstOrNull2 = (CardState) ListUtils4.firstOrNull(of);
                    if (firstOrNull2 != null) {
                        String headline = firstOrNull2.detail.headline;
                        if (!StringUtils2.isNullOrBlank(headline)) {
                            String ownerName = repository.ownerName;
                            // Owner is set only when the repository's content state already holds
                            // content; loading copies that content's flag, and firstPage is also
                            // true when there was none.
                            String owner = previousContent != null ? ownerName : null;
                            boolean loading = previousContent != null && previousContent.isLoading;
                            boolean firstPage = repository.isFirstPage || previousContent == null;
                            entry = new CommunityCardEntry(null, queryText, headline, key, owner, of, loading, i != 0, firstPage);
                        }
                    }
                }
            }
        }
        // Reached with entry still null whenever any check above did not pass.
        boolean notExhausted = !repository.isExhausted;
        return SerpUiState.withSource(entry, threadsUiState, serpUiState, null, -993, repository.timestamp, notExhausted, z, i != 0);
    }
}
