/*
 * Provides a static helper that turns two parameter sets into a gallery media request on the
 * default query client, parsed by MediaQueryParser.
 */
package app.ui;

import com.facebook.pando.PandoGraphQLRequest;

import java.util.TreeMap;

public abstract class MetaGalleryMediaRequest implements QueryBuilder {
    public static PandoGraphQLRequest buildMediaQuery(QueryParams variables, QueryParams secondaryVariables) {
        QueryClient client = QueryClients.defaultClient();
        // Both sets are copied into sorted maps, so their keys appear in a fixed order.
        TreeMap variablesMap = SharedHelpers.toSortedMap(variables);
        TreeMap secondaryMap = SharedHelpers.toSortedMap(secondaryVariables);
        MediaQueryParser parser = MediaQueryParser.INSTANCE;
        return QueryRequests.create(client, "MetaGalleryMediaQuery", "query_meta_gallery_media",
                SharedHelpers.noExtras(), variablesMap, secondaryMap, parser);
    }
}
