/*
 * Takes QuestionsUpdatedEvent payloads, keeps the items whose GraphQL data passes ItemFilter under
 * one fixed id and tag, and adds each survivor to the shared KeywordCache inside two nested trace
 * spans.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FilteredItemDispatcher implements CacheListener, AsyncSubscriber {
    public final KeywordCache keywordCache;

    @Override
    public final boolean shouldShow() {
        return true;
    }

    public FilteredItemDispatcher(KeywordCache keywordCache) {
        this.keywordCache = keywordCache;
    }

    @Override
    public final void onItemsUpdated(Object obj) {
        int start = TraceTokens.start(107127028);
        // Any other non-null payload type throws ClassCastException here.
        QuestionsUpdatedEvent event = (QuestionsUpdatedEvent) obj;
        int start2 = EventTraceTokens.start(event, 2064212444);
        List<LinkedAccount> list = event.items;

        // Keep only the items whose GraphQL data passes the filter
        ArrayList<LinkedAccount> filteredList = ComposerUtils.newArrayList();
        for (LinkedAccount item : list) {
            NullChecks.requireNonNull(item);
            GraphQLData graphQLData = item.getGraphQLData(514158711, "itas-android");
            ConfigKey2 configKey = ComposerUtils.newConfigKey("itas-android", 514158711);
            ArgPairHolderE argPairHolder = new ArgPairHolderE(configKey, graphQLData);
            if (ItemFilter.passes(argPairHolder)) {
                filteredList.add(item);
            }
        }

        KeywordCache keywordCache = this.keywordCache;
        Iterator iterator = filteredList.iterator();
        while (iterator.hasNext()) {
            keywordCache.addItem(IteratorUtils.next(iterator));
        }

        // The spans close innermost first, matching the order they were opened.
        TraceTokens.end(-1689515380, start2);
        TraceTokens.end(-409040629, start);
    }
}
