/*
 * Walks a paginated sticker library by calling a StickerPageFetcher repeatedly, and collects a map
 * from StickerKey to sticker id. The first fetch passes a null cursor. The edges of each page are
 * turned into nodes, and each node with a non-blank id becomes an entry keyed by StickerIdKey, or
 * by ProviderStickerKey for GIPHY stickers that have a provider id. The page info then decides
 * whether to return the map or fetch again with its end cursor. The fetcher, the map and the set
 * of seen cursors are saved on the LibraryPageContinuation before every fetch, so a suspended
 * fetch resumes with them.
 */
package com.dalnera.barcelona.customsticker.data;

import X.CommonHelpers;
import X.Continuation;
import X.CoreHelpers;
import X.CoroutineSingletons;
import X.GraphQLModel;
import X.GraphQLNode;
import X.LibraryPageContinuation;
import X.MapUtils;
import X.ModelFieldHelpers;
import X.ModelHelpers;
import X.NodeFieldReaders;
import X.NullSentinel;
import X.PageInfoNode;
import X.Preconditions;
import X.ProviderStickerKey;
import X.ProviderType;
import X.ResultUnwrapper;
import X.StickerEdgeNode;
import X.StickerIdKey;
import X.StickerNode;
import X.StickerPageFetcher;
import X.StringChecks;
import X.TreeHelpers;

import com.facebook.graphql.modelutil.GraphQLData;

import java.io.IOException;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;

import redex.$StoreFenceHelper;

public abstract class GraphQLStickerLibraryServerKt {
    /**
     * Returns COROUTINE_SUSPENDED or the accumulated LinkedHashMap. It throws IOException when a
     * page lacks page info, when a next page has no cursor, or when a cursor repeats.
     */
    public static final Object fetchStickerLibrary(Continuation continuation, StickerPageFetcher pageFetcher) {
        try {
            StickerPageFetcher fetcher = pageFetcher;
            LibraryPageContinuation state;
            int label;
            // Reuse rule: the continuation must be a LibraryPageContinuation of variant 2 with the
            // top label bit set. Anything else starts a fresh state at label 0.
            if (continuation instanceof LibraryPageContinuation && (state = (LibraryPageContinuation) continuation).variant == 2
                    && ((label = state.label) & 0x80000000) != 0) {
                state.label = label - Integer.MIN_VALUE;
            } else {
                state = new LibraryPageContinuation(2, continuation);
            }
            Object result = state.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int currentLabel = state.label;
            AbstractMap stickers;
            AbstractCollection cursors;
            if (currentLabel != 0) {
                if (currentLabel != 1) {
                    throw CommonHelpers.illegalResumeException();
                }
                // Local variables do not survive suspension, so on resume the map, the cursor set
                // and the fetcher are restored from the state fields saved before the fetch.
                cursors = (AbstractCollection) state.cursors;
                stickers = (AbstractMap) state.stickers;
                fetcher = (StickerPageFetcher) state.fetcher;
                ResultUnwrapper.throwOnFailure(result);
            } else {
                ResultUnwrapper.throwOnFailure(result);
                // The LinkedHashMap keeps entries in the order the pages deliver them. The HashSet
                // records every cursor already requested.
                stickers = CoreHelpers.newLinkedHashMap();
                cursors = CoreHelpers.newHashSet();
                state.fetcher = fetcher;
                state.stickers = stickers;
                state.cursors = cursors;
                state.label = 1;
                // A null cursor asks for the first page. Label 1 is the only resume point, shared
                // by every page fetch.
                result = fetcher.invoke(null, state);
                if (result == suspended) {
                    return suspended;
                }
            }
            // Each pass handles one page. The loop continues while fetches answer without
            // suspending, and it ends on suspension or on a page with no next page.
            do {
                GraphQLModel page = (GraphQLModel) result;
                // A null page throws rather than being treated as empty.
                Preconditions.checkNotNull(page);
                GraphQLData innerData = page.innerData;
                Class pageClass = page.getClass();
                // Edges are kept under field key 96356950. A kept list is reused through
                // fromCache; otherwise each raw edge is wrapped in a StickerEdgeNode and the new
                // list is stored with cacheList.
                Object cachedEdges = innerData.BTN(96356950, pageClass);
                Object edgesValue;
                if (cachedEdges != null) {
                    edgesValue = CommonHelpers.fromCache(cachedEdges);
                } else {
                    AbstractCollection edgeData = innerData.COm(96356950);
                    AbstractCollection edgeModels = CommonHelpers.newArrayListFor(edgeData);
                    Iterator edgeIterator = edgeData.iterator();
                    while (edgeIterator.hasNext()) {
                        GraphQLData data = CommonHelpers.nextData(edgeIterator);
                        edgeModels.add(new StickerEdgeNode(data));
                    }
                    edgesValue = GraphQLNode.cacheList(innerData, pageClass, edgeModels, 96356950);
                }
                AbstractCollection edges = TreeHelpers.asCollection(edgesValue);
                ArrayList entries = CommonHelpers.newArrayList();
                Iterator iterator = edges.iterator();
                while (iterator.hasNext()) {
                    GraphQLModel edge = CoreHelpers.nextModel(iterator);
                    GraphQLData edgeData = edge.innerData;
                    Class edgeClass = edge.getClass();
                    // Each edge's node sits under 3386882. NullSentinel becomes null, and a
                    // missing value is built as a StickerNode and stored.
                    Object nodeValue = edgeData.BTN(3386882, edgeClass);
                    StickerNode createdNode = null;
                    if (nodeValue != null) {
                        if (nodeValue == NullSentinel.INSTANCE) {
                            nodeValue = null;
                        }
                    } else {
                        GraphQLData data = edgeData.C4R(3386882);
                        if (data != null) {
                            createdNode = new StickerNode(data);
                        }
                        nodeValue = createdNode;
                        edgeData.EP8(edgeClass, createdNode, 3386882);
                    }
                    GraphQLModel node = (GraphQLModel) nodeValue;
                    // Edges with no node, or with a null or blank id, are dropped without error.
                    if (node != null) {
                        String stickerId = NodeFieldReaders.getId(node);
                        if (stickerId != null && !StringChecks.isBlank(stickerId)) {
                            String providerId = node.innerData.C4O(208757355);
                            // A blank provider id is normalised to null, so the GIPHY check below
                            // rejects it.
                            if (providerId == null || StringChecks.isBlank(providerId)) {
                                providerId = null;
                            }
                            GraphQLNode nodeData = node.innerData;
                            ProviderType unset = ProviderType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                            Object key;
                            // A StickerIdKey is used only when both the provider type and the
                            // optional provider string are null. Example: a node with id "s1" and
                            // neither field gives StickerIdKey("s1")→"s1". A GIPHY node with id
                            // "s2" and provider id "p" gives ProviderStickerKey("p")→"s2". Any
                            // other provider type, or GIPHY without a usable provider id, is
                            // skipped.
                            if (nodeData.C4L(unset, -987494927) == null && ModelFieldHelpers.optionalString(node, 208757355) == null) {
                                // Stickers without a provider are keyed by their own id
                                StickerIdKey idKey = new StickerIdKey();
                                key = idKey;
                                idKey.id = stickerId;
                            } else {
                                // Only GIPHY stickers with a provider id are kept
                                if (node.innerData.C4L(unset, -987494927) != ProviderType.GIPHY || providerId == null) {
                                    continue;
                                }
                                ProviderStickerKey providerKey = new ProviderStickerKey();
                                key = providerKey;
                                providerKey.providerId = providerId;
                            }
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            // The pair (key, stickerId) is appended to this page's entries.
                            ModelHelpers.addPair(key, stickerId, entries);
                        }
                    }
                }
                // Each page's entries are merged into the accumulated map, so a key seen again on
                // a later page replaces the earlier id.
                stickers.putAll(MapUtils.toMap(entries));
                GraphQLData pageData = page.innerData;
                // Page info sits under 883555422 and follows the same kept, sentinel and
                // build-and-store pattern as the node.
                Object pageInfoValue = pageData.BTN(883555422, pageClass);
                PageInfoNode createdPageInfo = null;
                if (pageInfoValue != null) {
                    if (pageInfoValue == NullSentinel.INSTANCE) {
                        pageInfoValue = null;
                    }
                } else {
                    GraphQLData data = pageData.C4R(883555422);
                    if (data != null) {
                        createdPageInfo = new PageInfoNode(data);
                    }
                    pageInfoValue = createdPageInfo;
                    pageData.EP8(pageClass, createdPageInfo, 883555422);
                }
                GraphQLModel pageInfo = (GraphQLModel) pageInfoValue;
                // Missing page info is an error, not a sign that this is the last page.
                if (pageInfo == null) {
                    throw new IOException("The sticker library page has no page info");
                }
                // When the next-page flag is false, the map is returned with this page's entries
                // already merged.
                if (!pageInfo.innerData.B0I(-1575811850)) {
                    return stickers;
                }
                String cursor = NodeFieldReaders.getEndCursor(pageInfo);
                // A page that claims a successor but gives a null or empty cursor stops the walk.
                if (cursor == null || cursor.length() <= 0) {
                    throw new IOException("The sticker library has a next page without a cursor");
                }
                // A repeated cursor would loop forever
                if (!cursors.add(cursor)) {
                    // Example: with cursors "a", "b", then "a" again, the third add returns false
                    // and the walk stops here without fetching.
                    throw new IOException("The sticker library repeated a page cursor");
                }
                // State is saved before every fetch, because a suspended fetch resumes at label 1,
                // which reads these fields back.
                state.fetcher = fetcher;
                state.stickers = stickers;
                state.cursors = cursors;
                state.label = 1;
                // A page returned without suspending is handled by the next pass of the loop.
                result = fetcher.invoke(cursor, state);
            } while (result != suspended);
            // Reached only when a fetch suspended.
            return suspended;
        } catch (Throwable thrown) {
            // Any Throwable, including IOException, is rethrown unchanged without having to be
            // declared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to the type parameter does no check at run time, so any Throwable escapes
     * unchecked. The method never returns; its return type only lets callers write throw in front
     * of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
