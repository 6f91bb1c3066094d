package app.ui;

/**
 * Fetches and stores results keyed by item, resolver context, tag and version, with a flag for
 * memory use.
 */
public interface FetchStore {
    FetchResult fetch(ItemKey id, ResolverContext resolverContext, Integer tagId, String version, boolean fromMemory) throws FetchException;
    void store(ItemKey id, ResolverContext resolverContext, Integer tagId, String version, FetchResult result, boolean toMemory);
}
