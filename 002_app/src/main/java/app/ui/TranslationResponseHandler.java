/*
 * Turns a translation query response into a list of (text, id) entries for a callback. It first
 * builds a map from each input item's id to its original text. It then reads the response's item
 * list through a per-model cache. Items with translated text are kept. An item with an error is
 * kept only when its error is in the retryable set and its id matches an input, and then it
 * carries that input's original text. A performance marker gets optional annotations and is closed
 * with one of two end codes. A listener is told success or failure, and the callback always
 * receives a list, which is empty when there is no result.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.quicklog.MarkerEditor;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.collect.ImmutableCollection;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

/**
 * Handles the GraphQL translation response.
 * Items with a translated text are kept; for items whose error is in the
 * fallback list, the original text of the input with the same id is kept.
 * The resulting (text, id) entries are passed to the callback.
 */
public final class TranslationResponseHandler implements ResultCallback19 {

    /**
     * Input entries, each cast to TranslationEntry; their ids and texts feed the fallback map.
     */
    public final List translationItems;
    public final TranslationContext owner;
    /**
     * Instance key used with the same marker id in every logger call for this response.
     */
    public final int markerId;
    public final TranslationCallback resultCallback;

    public TranslationResponseHandler(TranslationContext owner, TranslationCallback resultCallback,
                                      List translationItems, int markerId) {
        this.translationItems = translationItems;
        this.owner = owner;
        this.markerId = markerId;
        this.resultCallback = resultCallback;
    }

    @Override
    public final void handleResponse(BindingResult response) {
        Preconditions.requireNonNull(response);
        // Despite its name, the map is keyed by input id and holds the original text; for
        // duplicate ids the later put replaces the earlier text.
        AbstractMap identityByText = ObjectHelpers.newLinkedHashMap(MapFactory2.mapCapacity(this.translationItems));
        for (Object obj : this.translationItems) {
            TranslationEntry item = (TranslationEntry) obj;
            identityByText.put(item.id, item.text);
        }
        TranslationContext context = this.owner;
        PluginDataWrapper model = (PluginDataWrapper) response.getResult();
        int markerId = this.markerId;
        TranslationCallback callback = this.resultCallback;
        QuickPerformanceLogger logger = context.logger;
        // The logger is optional, and every marker call below is guarded against null.
        if (logger != null) {
            logger.markerPoint(818162196, markerId, StringLookup3.lookupString(25));
        }
        ImmutableCollection items = null;
        if (model != null) {
            GraphQLData modelData = model.innerData;
            Class modelClass = model.getClass();
            // A cached list is reused; on a miss each node is wrapped and the built list is stored
            // under the same key, so the wrapping happens once per model.
            Object cached = modelData.BTy(-394232629, modelClass);
            Object itemList;
            if (cached != null) {
                itemList = CollectionUtils4.castCollection(cached);
            } else {
                AbstractCollection itemData = modelData.CPS(-394232629);
                AbstractCollection itemModels = ListFactory2.newList(itemData);
                Iterator dataIterator = itemData.iterator();
                while (dataIterator.hasNext()) {
                    GraphQLData node = CollectionUtils4.nextData(dataIterator);
                    itemModels.add(new TranslationItemModel(node));
                }
                itemList = TreeNode4.storeListCopy(modelData, modelClass, itemModels, -394232629);
            }
            // items stays null only when the response result itself is null, which selects the
            // failure path below.
            Preconditions.checkNotNull(itemList);
            items = (ImmutableCollection) itemList;
        }
        String tag = StringTable.getString(860);
        if (items != null) {
            List translated = CollectionUtils4.newArrayList();
            Iterator it = items.iterator();
            Preconditions.checkNotNullValue(it);
            int errorCount = 0;
            while (it.hasNext()) {
                PluginDataWrapper item = ObjectHelpers.nextAttachment(it);
                String errorMessage = item.innerData.C51(-1938755376);
                String translatedText;
                String resolvedId;
                // Every errored item is counted and annotated, even the ones dropped afterwards.
                if (errorMessage != null) {
                    errorCount++;
                    if (logger != null) {
                        MarkerEditor markerEdit = logger.withMarker(818162196, markerId);
                        markerEdit.annotate("error_message", errorMessage);
                        markerEdit.markerEditingCompleted();
                    }

                    // Errors outside the retryable set are dropped with no output entry.
                    if (!TranslationContext.retryableErrors.contains(errorMessage)) {
                        continue;
                    }

                    String errorId = item.innerData.C51(2116204999);
                    if (errorId == null) {
                        continue;
                    }
                    // Retryable errors fall back to the original text. For example, input {id "a",
                    // text "hi"} and an item with a retryable error and id "a" yield the entry
                    // ("hi", "a").
                    translatedText = ObjectHelpers.getStringFromMap(errorId, identityByText);
                    if (translatedText == null) {
                        continue;
                    }
                    resolvedId = errorId;
                } else {
                    translatedText = item.innerData.C51(-1161569546);
                    resolvedId = item.innerData.C51(2116204999);
                }

                // Only the non-error branch can reach this warning, because the fallback branch
                // has already skipped items with a null id or text.
                if (translatedText == null || resolvedId == null) {
                    Logger9.logWarning(tag, StringUtils.concat(
                            "Dropping translation item with null text=",
                            translatedText, " or null id=", resolvedId));
                } else {
                    TranslationEntry resolvedEntry = new TranslationEntry();
                    resolvedEntry.text = translatedText;
                    resolvedEntry.id = resolvedId;
                    // A volatile write, which under the Java memory model orders the preceding
                    // field stores before the entry is added.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    translated.add(resolvedEntry);
                }
            }

            if (logger != null) {
                MarkerEditor markerEdit2 = logger.withMarker(818162196, markerId);
                markerEdit2.annotate(StringTable.getString(534), String.valueOf(errorCount));
                markerEdit2.annotate("translated_count", String.valueOf(translated.size()));
                markerEdit2.markerEditingCompleted();
                // A result, even an empty one, ends the marker with code 2, while the null-result
                // path ends it with 3.
                logger.markerPoint(818162196, markerId, "translation_success");
                logger.markerEnd(818162196, markerId, (short) 2);
            }

            translated.size();
            items.size();

            NuxStatus nuxStatus = NuxStatus.SUCCESS;
            Integer errorCode = Constants2.statusValue;
            LoggingListener loggingListener = context.listener;
            if (loggingListener != null) {
                loggingListener.logStatus(nuxStatus, errorCode);
            }

            // The list may be empty when every item was dropped, yet success status has already
            // been logged.
            callback.onResult(translated);
            return;
        }

        Logger9.logWarning(tag,
                "handleTranslationResponse: GraphQL returned null response");

        if (logger != null) {
            MarkerEditor markerEdit = logger.withMarker(818162196, markerId);
            markerEdit.annotate("error", StringTable5.getString(95));
            markerEdit.markerEditingCompleted();
            logger.markerPoint(818162196, markerId, StringTable.getString(2604));
            logger.markerEnd(818162196, markerId, (short) 3);
        }

        NuxStatus status = NuxStatus.FAILURE;
        Integer errorCode2 = Constants2.statusValue;
        LoggingListener loggingListener = context.listener;
        if (loggingListener != null) {
            loggingListener.logStatus(status, errorCode2);
        }

        // The failure path still calls the callback, so callers get exactly one onResult per
        // response.
        callback.onResult(EmptyList2.EMPTY);
    }
}
