/*
 * Packs five one-argument functions into one class, and the kind field picks which one runs. They
 * are an equality test against the captured receiver, two composer-state updates and a lookup of
 * up to three feed-thread preview image URLs. The fifth writes an unpacked value into a
 * MutableState. One update adds a quoted stock pick and caption quote, and the other re-bases
 * spoilers and entities after text normalization. The receiver's type depends on kind, so the
 * constructor's two arguments must agree or the casts in invoke fail. countItemsBelow maps
 * positions in the original text to positions in the normalized text.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.api.schemas.ThreadItemIntf;
import com.dalnera.barcelona.creation.model.StockPick;
import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;
import com.dalnera.barcelona.feed.data.repository.ForYouFeedRepository;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.common.typedurl.SimpleImageUrl;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ThreadLambdaFunction extends LambdaBase implements Function1 {
    /**
     * Selects the branch of invoke: 0 to 3 choose a case, and any other value chooses the
     * MutableState write.
     */
    public final int kind;
    /**
     * Captured object used by the chosen branch: the value to compare, a StockQuote, a
     * NewThreadViewModel, a wrapped ForYouFeedRepository, or a MutableState.
     */
    public final Object receiver;

    @NeverInline
    public ThreadLambdaFunction(Object trayState, int i) {
        super(1);
        this.kind = i;
        this.receiver = trayState;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                // Returns a Boolean telling whether the argument equals the receiver.
                return EqualityHelpers.areEqual(o, receiver);
            case 1: {
                // Adds or replaces the stock pick for the quoted symbol and attaches the quote to the caption
                ComposerState state = (ComposerState) o;
                List stockPicks = state.stockPicks;
                StockQuote quote = (StockQuote) receiver;
                String pickId = quote.pickId;
                String symbolText = quote.symbolText;
                TimeZone timeZone = CashtagUtils.TIME_ZONE;
                // The symbol is the first cashtag extracted from the quote text; when none is
                // found, the pick list is passed through as it was.
                String symbol = (String) CollectionHelpers.firstElementOrNull(CashtagUtils.extract(ListFactory4.listOf(symbolText)));
                FrozenList updatedPicks;
                resolved:
                {
                    if (symbol != null) {
                        StockPick pick = new StockPick(pickId, symbol);
                        List current = stockPicks == null ? EmptyListHolder.EMPTY : stockPicks;
                        Iterator iterator = current.iterator();
                        int idIndex = 0;
                        // Linear search for a pick with the same id, where idIndex ends at -1 when
                        // none matches.
                        while (true) {
                            if (!iterator.hasNext()) {
                                idIndex = -1;
                                break;
                            }
                            if (((StockPick) iterator.next()).id.equals(pick.id)) {
                                break;
                            }
                            idIndex++;
                        }
                        int index = RuntimeHelpers.normalizeIndex(idIndex);
                        checked:
                        {
                            if (index < 0) {
                                // With no id match, the list is searched for a pick that already
                                // has this symbol. Finding one goes on to the null-symbol check
                                // below, which cannot pass for it since its symbol equals a
                                // non-null string, so the list stays unchanged.
                                Iterator symbolIterator = current.iterator();
                                int symbolIndex = 0;
                                while (true) {
                                    if (symbolIterator.hasNext()) {
                                        if (!symbol.equals(((StockPick) symbolIterator.next()).symbol)) {
                                            symbolIndex++;
                                            continue;
                                        }
                                        index = symbolIndex;
                                        if (symbolIndex >= 0) {
                                            break;
                                        }
                                    }
                                    // Not picked yet: prepend it while there is room
                                    if (current.size() < 10) {
                                        // Example: with 10 picks and no match the new pick is
                                        // dropped, and with a null list it becomes a one-item
                                        // list.
                                        stockPicks = CollectionHelpers.prepend(pick, current);
                                    }
                                    break checked;
                                }
                            }
                            // A pick with the same id but no symbol is replaced in a copy of the
                            // list; a matched pick that already has a symbol is left as it is.
                            if (((StockPick) current.get(index)).symbol == null) {
                                ArrayList copy = BundleUtils2.copyToArrayList(current);
                                stockPicks = copy;
                                copy.set(index, pick);
                                updatedPicks = ImmutableLists.toImmutableList(stockPicks);
                                break resolved;
                            }
                        }
                    }
                    // Reached with the list unchanged or prepended, and it stays null only when
                    // the state had no list and nothing was added.
                    if (stockPicks == null) {
                        updatedPicks = null;
                    } else {
                        updatedPicks = ImmutableLists.toImmutableList(stockPicks);
                    }
                }
                StockCaption caption = state.caption;
                // The caption quote uses the upper-cased raw quote text, and NoPrice when the
                // quote has no close price.
                String upperSymbol = BundleUtils2.toUpperCase(symbolText);
                Number closePrice = quote.closePrice;
                Object price;
                if (closePrice != null) {
                    double doubleValue = closePrice.doubleValue();
                    PriceValue priceValue = new PriceValue();
                    price = priceValue;
                    priceValue.value = doubleValue;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                } else {
                    price = NoPrice.INSTANCE;
                }
                return ComposerState.copyWithStocks(state, updatedPicks, caption.withQuote(upperSymbol, price), 463);
            }
            case 2: {
                // Normalizes the text and shifts spoilers and entities past the removed marker characters
                ComposerState state = (ComposerState) o;
                TextValue textValue = state.textValue;
                String text = textValue.content.text;
                TextValue adjustedValue = TextValueTransforms.normalize(textValue);
                // Records every position of the marker character in the original text;
                // countItemsBelow uses these to shift positions.
                IndexRange indices = StringIndices.indicesOf(text);
                ArrayList markerIndices = ComposerUtils.newArrayList();
                for (Object index : indices) {
                    if (text.charAt(((Number) index).intValue()) == CharLiterals.charOf("\uf00c")) {
                        markerIndices.add(index);
                    }
                }
                NewThreadViewModel model = (NewThreadViewModel) receiver;
                int participantCount = NewThreadViewModel.getState(model).participants.size();
                boolean hasContent = true;
                // Content counts as empty only with at most one participant and a normalized text
                // of zero length.
                if (participantCount <= 1 && ValueConversions.lengthOf(adjustedValue) <= 0) {
                    hasContent = false;
                }
                List spoilers = state.spoilers;
                AbstractCollection adjustedSpoilers = ComposerUtils.newArrayList();
                AttachmentPreview attachmentPreview = null;
                for (Object item : spoilers) {
                    SpoilerRange spoiler = (SpoilerRange) item;
                    // Spoilers with a negative start or no length are dropped, as are those whose
                    // range cannot be resolved in the original text.
                    if (spoiler.start >= 0 && spoiler.length > 0) {
                        PackedTextRange range = spoiler.toTextRange(text);
                        if (range != null) {
                            long packed = range.packed;
                            // Both ends move back past the markers before them; example: markers
                            // at 2 and 5 map a range 3..7 to 2..5.
                            int start = countItemsBelow(markerIndices, PackedTextRange.startOf(packed));
                            int end = countItemsBelow(markerIndices, PackedTextRange.endOf(packed));
                            // A range that becomes empty, because it covered only markers, is
                            // dropped.
                            if (start < end) {
                                String adjustedText = adjustedValue.content.text;
                                String substring = adjustedText.substring(start, end);
                                // The rebuilt spoiler takes the slice of normalized text, a start
                                // counted in code points and a length counted in chars.
                                int codePointCount = adjustedText.codePointCount(0, start);
                                adjustedSpoilers.add(new SpoilerRange(substring, codePointCount, end - start));
                            }
                        }
                    }
                }
                FrozenList spoilerList = ImmutableLists.toImmutableList(adjustedSpoilers);
                List entities = state.entities;
                AbstractCollection adjustedEntities = ListFactory5.createMutableCopy(entities);
                for (Object item : entities) {
                    TextEntity entity = (TextEntity) item;
                    // Each entity is copied with its offset moved back past the markers that come
                    // before it.
                    adjustedEntities.add(TextEntity.copy(entity, null, countItemsBelow(markerIndices, entity.offset), 0, 509));
                }
                FrozenList entityList = ImmutableLists.toImmutableList(adjustedEntities);
                // An attachment preview is rebuilt from the normalized text only when the state
                // has an attachment, and null is passed otherwise.
                if (state.attachment != null) {
                    String adjustedText = adjustedValue.content.text;
                    attachmentPreview = AttachmentPreviews.create(model.attachmentSource, adjustedText);
                }
                return ComposerState.copyWithText(adjustedValue, state, attachmentPreview, null, spoilerList, entityList, -536870931, hasContent);
            }
            case 3: {
                // Collects up to three preview image URLs of the matching thread items
                Set ids = (Set) o;
                // The feed items are read from the repository's current state value at call time.
                List items = ForYouFeedRepository.getFeedState((ForYouFeedRepository) RuntimeHelpers.unwrap(receiver)).state.getValue().items;
                List matchingIds = FeedItemUtils.matchingIds(items, ids);
                Set idSet = CollectionHelpers.toSet(matchingIds);
                ArrayList threadItems = ComposerUtils.newArrayList();
                for (Object item : items) {
                    FeedItem feedItem = (FeedItem) item;
                    // Only thread-type items whose thread id is among the matching ids are kept.
                    if (feedItem.getType() == FeedItemType.THREAD && idSet.contains(feedItem.getThread().getId())) {
                        threadItems.add(item);
                    }
                }
                AbstractMap previewUrls = BundleUtils2.newLinkedHashMap(MapSizing.capacityFor(threadItems));
                for (Object item : threadItems) {
                    FeedItem feedItem = (FeedItem) item;
                    String id = feedItem.getThread().getId();
                    // Each kept thread id maps to the preview image URL of its first thread item;
                    // a later item with the same id overwrites the earlier entry.
                    ThreadItemIntf threadItem = (ThreadItemIntf) CollectionHelpers.firstOrNull(feedItem.getThread().getThreadItems());
                    PreviewInfo preview;
                    ImageUrl url;
                    if (threadItem != null && (preview = threadItem.toModel().media.preview) != null) {
                        url = preview.image.imageUrl;
                        if (url == null) {
                            // A preview without an image URL maps to an empty URL, which the
                            // filter below drops just like a missing preview.
                            url = new SimpleImageUrl("");
                        }
                    } else {
                        url = null;
                    }
                    previewUrls.put(id, url);
                }
                AbstractCollection urls = ComposerUtils.newArrayList();
                // URLs are gathered in matchingIds order, skipping null and empty ones, and at
                // most the first three are returned.
                for (Object id : matchingIds) {
                    ImageUrl url = (ImageUrl) previewUrls.get(id);
                    if (url != null && url.getUrl().length() > 0) {
                        urls.add(url);
                    }
                }
                return ListSlicing.take(urls, 3);
            }
            default: {
                // Unpacks the long carried by the argument into a value, stores it in the receiver
                // MutableState and returns Unit.
                long packed = ((PackedLongValue) o).packed;
                StateHelpers.setValue((MutableState) receiver, ValueConversions.fromPackedLong(packed));
                return Unit.INSTANCE;
            }
        }
    }

    // Returns the index moved back by the number of listed positions that lie before it
    public static final int countItemsBelow(List list, int threshold) {
        // count is how many list values lie below threshold; example: list [1, 4, 9] with
        // threshold 5 gives 5 - 2 = 3.
        int count = 0;
        if (!(list instanceof Collection) || !list.isEmpty()) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                // Elements are read as ints, and if count wraps negative an exception is thrown
                // instead of returning a wrong position.
                if (IteratorHelpers.nextInt(iterator) < threshold && (count = count + 1) < 0) {
                    ListFactory4.throwOverflow();
                    throw ExceptionFactory2.createAndThrow();
                }
            }
        }
        return threshold - count;
    }
}
