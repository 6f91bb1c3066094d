/*
 * Fetches sticker and GIF search results, curated sticker sections, personalized section pages and
 * search suggestions through GraphQL queries on the user session, and keeps what comes back in
 * state flows keyed by surface. loadSearchSection records the latest query for a surface, gets the
 * first page from fetchSearchResults and publishes a SectionState. refreshSection extends that
 * state page by page with the overall cursor for a non-blank query, and fetchPersonalizedSection
 * does the same per section with per-section cursors in the blank-query view. Writes to
 * sectionStates, searchState and suggestionState go through compare-and-set retry loops, and
 * loadSearchSection and refreshSection drop a result once a newer query has started for that
 * surface. Blank-query states are copied to cachedSections, and clearSection restores them from
 * there.
 */
package com.dalnera.barcelona.creation.animatedmedia.data;

import X.AdLogger;
import X.AdLookup;
import X.AddToCollection;
import X.BooleanHelpers;
import X.CaptionContinuation;
import X.CaptionFailure;
import X.CollectionFactory;
import X.CollectionHelpers;
import X.CollectionUtils;
import X.ContentSource;
import X.Continuation;
import X.Converters;
import X.CoroutineContext;
import X.CoroutineHelper;
import X.CoroutineSingletons;
import X.CuratedEdge;
import X.CuratedGif;
import X.CuratedImages;
import X.CuratedMp4;
import X.CuratedPageInfo;
import X.CuratedQuery;
import X.CuratedRendition;
import X.CuratedSection;
import X.CuratedSticker;
import X.CuratedWebp;
import X.EmptyList;
import X.EmptyList3;
import X.EmptyMap2;
import X.EntryHelpers;
import X.GifQuery;
import X.GiphyImages;
import X.GiphyMp4;
import X.GiphyWebp;
import X.GraphQLModel;
import X.ImageType;
import X.InitialValue;
import X.ItasContext;
import X.ItemList;
import X.ListFactory;
import X.LogLevel;
import X.MapChecks;
import X.MapToList;
import X.MapUtils;
import X.MediaEntry;
import X.MobileConfigProvider;
import X.ModelListCache;
import X.MutableUiState;
import X.NullSentinel;
import X.PageInfo;
import X.ParamsMap;
import X.PersonalizedConnection;
import X.PersonalizedEdge;
import X.PersonalizedGif;
import X.PersonalizedImages;
import X.PersonalizedMp4;
import X.PersonalizedPageInfo;
import X.PersonalizedQuery;
import X.PersonalizedSectionContinuation;
import X.PersonalizedSticker;
import X.PersonalizedWebp;
import X.Preconditions;
import X.RenditionPrimaryUrl;
import X.RenditionSecondaryUrl;
import X.RenditionUrls;
import X.RequestBuilder;
import X.Result;
import X.ResultHelper;
import X.ResultUnwrapper;
import X.SearchBlock;
import X.SearchEdge;
import X.SearchItem;
import X.SearchNode;
import X.SearchResponseData;
import X.SearchResultsNode;
import X.SearchSuggestionNode;
import X.SearchUiState;
import X.SearchUpdate;
import X.SearchUpdateData;
import X.SectionModel;
import X.SectionState;
import X.SectionStateMap;
import X.SectionUpdateFn;
import X.SessionGraphQL;
import X.SessionHelper;
import X.ShareScope;
import X.StateFlowFactory;
import X.StateFlowFactory2;
import X.StickerItem;
import X.StringBuilderHelper;
import X.StringSplitter;
import X.StringSupplier;
import X.Success;
import X.SuggestionGif;
import X.SuggestionMp4;
import X.SuggestionNode;
import X.SuggestionSticker;
import X.SuggestionWebp;
import X.SuggestionsQuery;
import X.SurfaceHelper;
import X.SurfaceKey;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * The static helpers fetchSearchResults, updateSearchState and updateSuggestionState take the
 * repository as an argument and read or write its fields directly, so they act on the same state
 * as the instance methods.
 */
public final class AnimatedMediaRepository {
    /**
     * Search UI state, replaced only by updateSearchState through compare-and-set; it starts with
     * status LogLevel.NONE and every other slot null.
     */
    public final MutableUiState searchState;
    /**
     * Suggestion UI state, written only by updateSuggestionState; it has the same initial value as
     * searchState but is a separate object, so the two flows never share updates.
     */
    public final MutableUiState suggestionState;
    /**
     * Same object as searchState, only typed as ShareScope; the assignment makes no copy, so
     * readers of the alias see every update.
     */
    public final ShareScope searchStateAlias;
    public final ShareScope suggestionStateAlias;
    /**
     * Map from SurfaceKey to SectionState; writers never change the current map in place but
     * publish the map returned by put or putValue with compareAndSet, retrying when another writer
     * got there first.
     */
    public final MutableUiState sectionStates;
    public final ShareScope sectionStatesAlias;
    /**
     * Most recent query started by loadSearchSection for each surface; loadSearchSection and
     * refreshSection compare a finished fetch against it to drop stale results, and clearSection
     * removes the entry.
     */
    public final ConcurrentHashMap latestQueries;
    /**
     * Last blank-query SectionState for each surface, written by loadSearchSection and
     * fetchPersonalizedSection and read back by clearSection.
     */
    public final ConcurrentHashMap cachedSections;
    public final UserSession session;
    /**
     * Supplies the value for the fourth SearchUiState slot when updateSearchState receives new
     * search items; the call casts it to StringSupplier, so any replacement must be one.
     */
    public Function0 fallbackQueryProvider;
    /**
     * Coroutine context in which runInScope runs its SearchBlock.
     */
    public final CoroutineContext scope;

    /**
     * A null session is rejected before any field is set. Both UI states, the section map and the
     * two concurrent maps start empty, so a surface has no SectionState until loadSearchSection,
     * updateSection or clearSection writes one.
     */
    public AnimatedMediaRepository(UserSession session) {
        Preconditions.checkNotNull(session);

        this.session = session;
        Integer initial = LogLevel.NONE;
        this.searchState = EntryHelpers.stateFlow(new SearchUiState(initial, null, null, null, null));
        this.suggestionState = EntryHelpers.stateFlow(new SearchUiState(initial, null, null, null, null));
        this.searchStateAlias = searchState;
        this.suggestionStateAlias = suggestionState;
        this.scope = StateFlowFactory.create(InitialValue.INITIAL, null);
        this.fallbackQueryProvider = AddToCollection.queryProvider(157);
        this.sectionStates = StateFlowFactory2.create(EmptyMap2.EMPTY);
        this.sectionStatesAlias = sectionStates;
        this.latestQueries = CollectionFactory.newConcurrentMap();
        this.cachedSections = CollectionFactory.newConcurrentMap();
    }

    /**
     * Runs one search page request and turns the response into SearchItem entries, one per
     * section. It returns the COROUTINE_SUSPENDED marker while the request is in flight, an
     * ItemList on success (EmptyList3.EMPTY when the response has no data), null for a
     * CaptionFailure, and it throws for any other Result type. loadSearchSection and
     * refreshSection read null as failure.
     */
    public static final Object fetchSearchResults(AnimatedMediaRepository repository,
            SurfaceKey surface,
            String query,
            String cursor,
            Continuation continuation,
            boolean gifSearch) {
        SuspendContinuation cont;
        int label;
        // Resume check: if the continuation is this method's own frame (tag 49) and its state has
        // the sign bit set, that bit is cleared and execution picks up at the saved label; any
        // other continuation gets a fresh frame that wraps it.
        if (continuation instanceof SuspendContinuation && (cont = (SuspendContinuation) continuation).tag == 49
                && ((label = cont.state) & 0x80000000) != 0) {
            cont.state = label - Integer.MIN_VALUE;
        } else {
            cont = SuspendContinuation.create(repository, continuation, 49);
        }

        Object result = cont.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = cont.state;

        // Label 0 sends the request. Label 1 resumes after the GIF search and falls through to the
        // GIF parsing inside this block. Label 2 resumes after the curated query and breaks out to
        // the curated parsing after the block. Any other label throws.
        curatedResult: {
            if (state != 0) {
                if (state != 1) {
                    if (state != 2) {
                        throw CollectionHelpers.illegalState();
                    }

                    ResultUnwrapper.throwOnFailure(result);
                    break curatedResult;
                }

                ResultUnwrapper.throwOnFailure(result);
            } else {
                ResultUnwrapper.throwOnFailure(result);
                UserSession sess = repository.session;
                // Page size comes from a session config value and is clamped to 1..50, so a config
                // of 0 sends 1, 120 sends 50 and 24 sends 24; fetchPersonalizedSection repeats the
                // same clamp.
                int pageSize = CollectionHelpers.configLong(MobileConfigProvider.getConfig(sess, false), 36607217445706521L);
                if (pageSize < 1) {
                    pageSize = 1;
                } else if (pageSize > 50) {
                    pageSize = 50;
                }

                // Curated stickers unless GIF search is on and the query is not blank
                if (!gifSearch || StringSplitter.isBlank(query)) {
                    ParamsMap vars = CollectionHelpers.newParams();
                    ParamsMap flags = CollectionHelpers.newParams();
                    Preconditions.requireNonNullAt(query, 0);
                    vars.put("searchQuery", query);
                    vars.put("surface", SurfaceHelper.surfaceName(surface));
                    Converters.putPageSize(vars, pageSize);
                    // loadSearchSection passes a null cursor here for a first page, and
                    // refreshSection passes the stored cursor for later pages.
                    AddToCollection.putCursor(vars, cursor);
                    // The label is set before the call so that a frame resumed after suspension
                    // goes to curated parsing, not GIF parsing.
                    cont.state = 2;
                    ItasContext itasContext = EntryHelpers.itasContext();
                    // Variables and flags are copied into TreeMaps, which gives the request its
                    // parameters in key-sorted order.
                    TreeMap tagMap = CollectionHelpers.toTreeMap(vars);
                    TreeMap flagMap = CollectionHelpers.toTreeMap(flags);
                    CuratedQuery ref = CuratedQuery.INSTANCE;
                    result = SessionGraphQL.execute(RequestBuilder.build(itasContext, "BcnCuratedStickersQuery"
                            , "xig_threads_curated_stickers_query", CollectionHelpers.newList(), tagMap, flagMap, ref), sess, cont);
                    // When the session call suspends, the marker goes up the stack unchanged and
                    // the real result comes back later through cont.result.
                    if (result == suspended) {
                        return suspended;
                    }
                    break curatedResult;
                }

                ParamsMap vars = CollectionHelpers.newParams();
                ParamsMap flags = CollectionHelpers.newParams();
                vars.put("query", query);
                Converters.putPageSize(vars, pageSize);
                AddToCollection.putCursor(vars, cursor);
                // Label 1 makes a resumed frame fall through to the GIF parsing below.
                cont.state = 1;
                ItasContext itasContext = EntryHelpers.itasContext();
                TreeMap tagMap = CollectionHelpers.toTreeMap(vars);
                TreeMap flagMap = CollectionHelpers.toTreeMap(flags);
                GifQuery ref = GifQuery.INSTANCE;
                result = SessionGraphQL.execute(RequestBuilder.build(itasContext, "BcnGifSearchQuery"
                        , "xig_threads_gif_search", CollectionHelpers.newList(), tagMap, flagMap, ref), sess, cont);
                if (result == suspended) {
                    return suspended;
                }
            }

            // Reached with a GIF search result, either straight after the call or after resuming
            // at label 1.
            Result searchResult = (Result) result;
            if (searchResult instanceof Success) {
                SearchResponseData data = (SearchResponseData) Converters.successData(searchResult);
                // A missing data object or results node gives an empty list, not null, so callers
                // take it as a successful page with no sections.
                if (data != null) {
                    SearchResultsNode results = data.getResults();
                    if (results != null) {
                        AbstractCollection edgeList = results.getEdges();
                        AbstractCollection items = CollectionHelpers.newList();
                        Iterator edgeIter = edgeList.iterator();
                        String mp4Url;
                        // mp4Url is cleared at the top of every pass, so one item's MP4 link never
                        // carries into the next. It is still null when the loop ends, and the
                        // cursor fallback below depends on that.
                        while (true) {
                            boolean hasNext = edgeIter.hasNext();
                            mp4Url = null;
                            if (!hasNext) {
                                break;
                            }
                            GraphQLModel edgeModel = ((SearchEdge) edgeIter.next()).getNode();
                            if (edgeModel != null) {
                                // The node is rebuilt from a nested data object read by a fixed
                                // key, and the key is passed through unchanged.
                                GraphQLData nodeData = edgeModel.innerData.ERm_2(1157055139);
                                SearchNode node = new SearchNode(nodeData);
                                GiphyImages images = node.getMedia();
                                if (images != null) {
                                    GraphQLModel gif = images.getGif();
                                    if (gif != null) {
                                        String url = BooleanHelpers.urlOf(gif);
                                        // An item is kept only with a GIF URL and both checked
                                        // fields present. The second checked field is the one read
                                        // as height below, so a kept item's height comes from a
                                        // present value.
                                        if (url != null && gif.innerData.hasFieldValue(113126854)
                                                && gif.innerData.hasFieldValue(-1221029593)) {
                                            String id = MapToList.idOf(node);
                                            String title = node.innerData.C4O(2027300355);
                                            GiphyImages images2 = node.getMedia();
                                            GiphyWebp webp;
                                            String webpUrl;
                                            // WebP and MP4 links are optional, and each stays null
                                            // when its rendition is missing.
                                            if (images2 != null && (webp = images2.getWebp()) != null) {
                                                webpUrl = BooleanHelpers.urlOf(webp);
                                            } else {
                                                webpUrl = null;
                                            }
                                            GiphyImages images3 = node.getMedia();
                                            if (images3 != null) {
                                                GiphyMp4 mp4 = images3.getMp4();
                                                if (mp4 != null) {
                                                    mp4Url = BooleanHelpers.urlOf(mp4);
                                                }
                                            }
                                            int width = StringBuilderHelper.widthOf(gif);
                                            int height = BooleanHelpers.intField(gif, -1221029593);
                                            // GIF items carry no downsampled or still URLs and
                                            // pass true for both trailing flags, whereas curated,
                                            // personalized and suggestion items pass false last.
                                            items.add(new StickerItem(id, title, url, webpUrl, mp4Url, null, null, null, width,
                                                    height, true, true));
                                        }
                                    }
                                }
                            }
                        }

                        // All GIF hits go into one section with the fixed id giphy_gif_search and
                        // name GIPHY. Its three header strings come from the results node, and it
                        // has no keywords.
                        ItemList mapped = ListFactory.toItemList(items);
                        String id = results.innerData.C4O(-1653239740);
                        String description = results.innerData.C4O(-1632306737);
                        String summary = results.innerData.C4O(-1308746003);
                        EmptyList3 empty = EmptyList3.EMPTY;
                        SectionModel section = new SectionModel("giphy_gif_search", "GIPHY", id, description, summary,
                                mapped, empty);
                        PageInfo pageInfo = results.getPageInfo();
                        // Without page info the cursor is mp4Url, which is null after the loop, so
                        // such a page reports no cursor and no next page.
                        String nextCursor = pageInfo != null ? MapToList.endCursorOf(pageInfo) : mp4Url;
                        PageInfo pageInfo2 = results.getPageInfo();
                        boolean hasNextPage = pageInfo2 != null ? MapToList.hasNextPageOf(pageInfo2) : false;
                        // On success with a results node, the GIF path yields a one-element list
                        // holding that single section.
                        SearchItem[] searchItems = new SearchItem[1];
                        SearchItem es = new SearchItem();
                        es.section = section;
                        es.nextCursor = nextCursor;
                        es.hasNextPage = hasNextPage;
                        searchItems[0] = es;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        return ListFactory.listOf(searchItems);
                    }
                }

                return EmptyList3.EMPTY;
            }
            // A CaptionFailure maps to null, and any other non-success Result type throws.
            if (!(searchResult instanceof CaptionFailure)) {
                throw CollectionHelpers.unexpectedType();
            }
            return null;
        }

        // Curated path, with the same Result handling as the GIF path: a CaptionFailure gives
        // null.
        Result curatedResult = (Result) result;
        if (!(curatedResult instanceof Success)) {
            if (!(curatedResult instanceof CaptionFailure)) {
                throw CollectionHelpers.unexpectedType();
            }
            return null;
        }
        // A null response model gives an empty list.
        GraphQLModel response = SessionHelper.successModel(curatedResult);
        if (response != null) {
            GraphQLData responseData = response.innerData;
            Class responseClass = response.getClass();
            // The section list is read through a per-model cache. A cached value is reused.
            // Otherwise the raw list is wrapped element by element into CuratedSection and stored
            // with ModelListCache.store, so a second read of the same response skips the wrapping.
            // Edge lists below and suggestion nodes in fetchSearchSuggestions use the same
            // pattern.
            Object cachedSectionList = responseData.BTN(-1706700085, responseClass);
            Object sectionList;
            if (cachedSectionList != null) {
                sectionList = CollectionHelpers.castCached(cachedSectionList);
            } else {
                AbstractCollection rawSections = responseData.COm(-1706700085);
                AbstractCollection wrappedSections = CollectionHelpers.copyList(rawSections);
                Iterator rawIter = rawSections.iterator();
                while (rawIter.hasNext()) {
                    GraphQLData data = CollectionHelpers.nextData(rawIter);
                    wrappedSections.add(new CuratedSection(data));
                }
                sectionList = ModelListCache.store(responseData, responseClass, wrappedSections, -1706700085);
            }
            AbstractCollection sections = Converters.asCollection(sectionList);
            AbstractCollection searchItems = CollectionHelpers.newList();
            for (CuratedSection section : (AbstractCollection<CuratedSection>) sections) {
                GraphQLModel content = section.getContent();
                GraphQLData contentData = content.innerData;
                Class contentClass = content.getClass();
                // Single-object fields use a matching memo. BTN returns a stored value, and
                // NullSentinel.NULL stored there becomes null. On a miss, C4R reads the raw data,
                // which is wrapped when present, stored with EP8 and used.
                Object pageInfoValue = contentData.BTN(883555422, contentClass);
                CuratedPageInfo pageInfo = null;
                if (pageInfoValue != null) {
                    if (pageInfoValue == NullSentinel.NULL) {
                        pageInfoValue = null;
                    }
                } else {
                    GraphQLData data = contentData.C4R(883555422);
                    if (data != null) {
                        pageInfo = new CuratedPageInfo(data);
                    }
                    pageInfoValue = pageInfo;
                    contentData.EP8(contentClass, pageInfo, 883555422);
                }
                // Page info may be null. It only decides this section's cursor and hasNextPage at
                // the end of the iteration.
                GraphQLModel pageInfoModel = (GraphQLModel) pageInfoValue;
                GraphQLModel edgesOwner = section.getContent();
                GraphQLData edgesData = edgesOwner.innerData;
                Class edgesClass = edgesOwner.getClass();
                Object cachedEdges = edgesData.BTN(96356950, edgesClass);
                Object edgeList;
                if (cachedEdges != null) {
                    edgeList = CollectionHelpers.castCached(cachedEdges);
                } else {
                    AbstractCollection rawEdges = edgesData.COm(96356950);
                    AbstractCollection wrappedEdges = CollectionHelpers.copyList(rawEdges);
                    Iterator rawEdgeIter = rawEdges.iterator();
                    while (rawEdgeIter.hasNext()) {
                        GraphQLData data = CollectionHelpers.nextData(rawEdgeIter);
                        wrappedEdges.add(new CuratedEdge(data));
                    }
                    edgeList = ModelListCache.store(edgesData, edgesClass, wrappedEdges, 96356950);
                }
                AbstractCollection edges = Converters.asCollection(edgeList);
                // Stickers for this section. An edge is skipped without notice when it lacks a
                // node, images, a GIF or a GIF URL.
                AbstractCollection stickers = CollectionHelpers.newList();
                Iterator edgeIter = edges.iterator();
                while (edgeIter.hasNext()) {
                    GraphQLModel edge = EntryHelpers.nextModel(edgeIter);
                    GraphQLData edgeData = edge.innerData;
                    Class edgeClass = edge.getClass();
                    Object nodeValue = edgeData.BTN(3386882, edgeClass);
                    CuratedSticker sticker = null;
                    if (nodeValue != null) {
                        if (nodeValue == NullSentinel.NULL) {
                            nodeValue = null;
                        }
                    } else {
                        GraphQLData data = edgeData.C4R(3386882);
                        if (data != null) {
                            sticker = new CuratedSticker(data);
                        }
                        nodeValue = sticker;
                        edgeData.EP8(edgeClass, sticker, 3386882);
                    }
                    CuratedSticker stickerNode = (CuratedSticker) nodeValue;
                    if (stickerNode != null) {
                        GraphQLData stickerData = stickerNode.innerData;
                        Class stickerClass = stickerNode.getClass();
                        Object imagesValue = stickerData.BTN(-1846967862, stickerClass);
                        CuratedImages images = null;
                        if (imagesValue != null) {
                            if (imagesValue == NullSentinel.NULL) {
                                imagesValue = null;
                            }
                        } else {
                            GraphQLData data = stickerData.C4R(-1846967862);
                            if (data != null) {
                                images = new CuratedImages(data);
                            }
                            imagesValue = images;
                            stickerData.EP8(stickerClass, images, -1846967862);
                        }
                        GraphQLModel imagesModel = (GraphQLModel) imagesValue;
                        if (imagesModel != null) {
                            GraphQLData imagesData = imagesModel.innerData;
                            Class imagesClass = imagesModel.getClass();
                            Object gifValue = imagesData.BTN(102340, imagesClass);
                            CuratedGif gif = null;
                            if (gifValue != null) {
                                if (gifValue == NullSentinel.NULL) {
                                    gifValue = null;
                                }
                            } else {
                                GraphQLData data = imagesData.C4R(102340);
                                if (data != null) {
                                    gif = new CuratedGif(data);
                                }
                                gifValue = gif;
                                imagesData.EP8(imagesClass, gif, 102340);
                            }
                            GraphQLModel gifModel = (GraphQLModel) gifValue;
                            if (gifModel != null) {
                                String url = gifModel.innerData.C4O(116079);
                                if (url != null) {
                                    // Linear search for the first rendition whose type is
                                    // FIXED_HEIGHT_DOWNSAMPLED. An unset or unknown type reads as
                                    // UNSET_OR_UNRECOGNIZED_ENUM_VALUE and never matches, and the
                                    // loop ends with null when nothing matches.
                                    Iterator renditionIter = stickerNode.getRenditions().iterator();
                                    Object downsampled;
                                    do {
                                        if (!renditionIter.hasNext()) {
                                            downsampled = null;
                                            break;
                                        }
                                        downsampled = renditionIter.next();
                                    } while (((GraphQLModel) downsampled).innerData
                                            .C4L(ImageType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 651215103)
                                            != ImageType.FIXED_HEIGHT_DOWNSAMPLED);
                                    CuratedRendition downsampledRendition = (CuratedRendition) downsampled;
                                    RenditionUrls downsampledUrls;
                                    if (downsampledRendition != null) {
                                        downsampledUrls = downsampledRendition.getUrls();
                                    } else {
                                        downsampledUrls = null;
                                    }
                                    AbstractCollection renditions = stickerNode.getRenditions();
                                    // Each rendition becomes a MediaEntry of its type, primary URL
                                    // and secondary URL, with each URL null when its part is
                                    // missing; this list is then scanned for the small still.
                                    ArrayList variants = CollectionHelpers.copyList(renditions);
                                    for (CuratedRendition rendition : (AbstractCollection<CuratedRendition>) renditions) {
                                        Enum type = rendition.innerData.C4L(ImageType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 651215103);
                                        RenditionUrls urls = rendition.getUrls();
                                        RenditionPrimaryUrl primary;
                                        String primaryUrl;
                                        if (urls != null && (primary = urls.getPrimaryUrl()) != null) {
                                            primaryUrl = AddToCollection.stringField(primary, 116079);
                                        } else {
                                            primaryUrl = null;
                                        }
                                        RenditionUrls urls2 = rendition.getUrls();
                                        RenditionSecondaryUrl secondary;
                                        String secondaryUrl;
                                        if (urls2 != null && (secondary = urls2.getSecondaryUrl()) != null) {
                                            secondaryUrl = AddToCollection.stringField(secondary, 116079);
                                        } else {
                                            secondaryUrl = null;
                                        }
                                        variants.add(AddToCollection.tripleOf(type, primaryUrl, secondaryUrl));
                                    }
                                    // The first FIXED_HEIGHT_SMALL_STILL entry wins, and stillUrl
                                    // stays null when there is none.
                                    Iterator variantIter = variants.iterator();
                                    String stillUrl;
                                    Object still;
                                    do {
                                        boolean hasNext = variantIter.hasNext();
                                        stillUrl = null;
                                        if (!hasNext) {
                                            still = null;
                                            break;
                                        }
                                        still = variantIter.next();
                                    } while (((MediaEntry) still).type != ImageType.FIXED_HEIGHT_SMALL_STILL);
                                    MediaEntry stillEntry = (MediaEntry) still;
                                    if (stillEntry != null) {
                                        // The still takes the entry's primaryUrl and uses
                                        // fallbackUrl only when primaryUrl is null. An entry with
                                        // no primary URL but a fallback therefore yields the
                                        // fallback.
                                        stillUrl = (String) stillEntry.primaryUrl;
                                        if (stillUrl == null) {
                                            stillUrl = (String) stillEntry.fallbackUrl;
                                        }
                                    }
                                    String id = MapToList.idOf(stickerNode);
                                    String title = stickerNode.innerData.C4O(2027300355);
                                    // WebP and MP4 are memoized on imagesModel with imagesClass
                                    // from the GIF lookup, which is valid because both lookups are
                                    // on the same object.
                                    GraphQLData webpData = imagesModel.innerData;
                                    Object webpValue = webpData.BTN(3645340, imagesClass);
                                    CuratedWebp webp = null;
                                    if (webpValue != null) {
                                        if (webpValue == NullSentinel.NULL) {
                                            webpValue = null;
                                        }
                                    } else {
                                        GraphQLData data = webpData.C4R(3645340);
                                        if (data != null) {
                                            webp = new CuratedWebp(data);
                                        }
                                        webpValue = webp;
                                        webpData.EP8(imagesClass, webp, 3645340);
                                    }
                                    GraphQLModel webpModel = (GraphQLModel) webpValue;
                                    String webpUrl = webpModel != null ? AddToCollection.stringField(webpModel, 116079) : null;
                                    GraphQLData mp4Data = imagesModel.innerData;
                                    Object mp4Value = mp4Data.BTN(108273, imagesClass);
                                    CuratedMp4 mp4 = null;
                                    if (mp4Value != null) {
                                        if (mp4Value == NullSentinel.NULL) {
                                            mp4Value = null;
                                        }
                                    } else {
                                        GraphQLData data = mp4Data.C4R(108273);
                                        if (data != null) {
                                            mp4 = new CuratedMp4(data);
                                        }
                                        mp4Value = mp4;
                                        mp4Data.EP8(imagesClass, mp4, 108273);
                                    }
                                    GraphQLModel mp4Model = (GraphQLModel) mp4Value;
                                    String mp4Url = mp4Model != null ? AddToCollection.stringField(mp4Model, 116079) : null;
                                    int width = StringBuilderHelper.widthOf(gifModel);
                                    int height = StringBuilderHelper.heightOf(gifModel);
                                    // Only ContentSource.THIRD_PARTY counts as third party. An
                                    // unset or unrecognized source reads as
                                    // UNSET_OR_UNRECOGNIZED_ENUM_VALUE and gives false.
                                    boolean thirdParty = CollectionHelpers.isSame(stickerNode.innerData.COo(
                                            ContentSource.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1454721295), ContentSource.THIRD_PARTY);
                                    String downsampledSecondary;
                                    String downsampledPrimary;
                                    // Resolves the downsampled rendition's two URLs. Both are null
                                    // when there is no such rendition or it has no URLs; otherwise
                                    // each is read on its own, so either can be null while the
                                    // other is set.
                                    downsampledBlock: {
                                        RenditionSecondaryUrl secondary;
                                        if (downsampledUrls != null && (secondary = downsampledUrls.getSecondaryUrl()) != null) {
                                            downsampledSecondary = AddToCollection.stringField(secondary, 116079);
                                        } else {
                                            downsampledSecondary = null;
                                            if (downsampledUrls == null) {
                                                downsampledPrimary = null;
                                                break downsampledBlock;
                                            }
                                        }
                                        RenditionPrimaryUrl primary = downsampledUrls.getPrimaryUrl();
                                        if (primary != null) {
                                            downsampledPrimary = AddToCollection.stringField(primary, 116079);
                                        } else {
                                            downsampledPrimary = null;
                                        }
                                    }
                                    // Curated items fill all three extra URL slots, in the order
                                    // downsampled secondary, downsampled primary, then the still.
                                    stickers.add(new StickerItem(id, title, url, webpUrl, mp4Url, downsampledSecondary,
                                            downsampledPrimary, stillUrl, width, height, thirdParty, false));
                                }
                            }
                        }
                    }
                }
                ItemList stickerList = ListFactory.toItemList(stickers);
                // Keywords are kept only if non-empty, and a section is skipped when it ends with
                // neither stickers nor keywords. With no stickers, keywords empty-string and cat
                // keep the section with just cat, while a lone empty keyword drops it.
                AbstractCollection keywords = section.innerData.COl(1946188114);
                AbstractCollection nonEmptyKeywords = CollectionHelpers.newList();
                for (Object keyword : keywords) {
                    if (CoroutineHelper.lengthOf((String) keyword) > 0) {
                        nonEmptyKeywords.add(keyword);
                    }
                }
                ItemList keywordList = ListFactory.toItemList(nonEmptyKeywords);
                if (stickerList.isEmpty() && keywordList.isEmpty()) {
                    continue;
                }
                String id = MapToList.idOf(section);
                String name = section.innerData.COw(110371416);
                GraphQLModel header = section.getHeader();
                // Each header string is read separately, and all three are null when the section
                // has no header.
                String headerFirst = header != null ? header.innerData.C4O(-896505829) : null;
                GraphQLModel header2 = section.getHeader();
                String headerSecond = header2 != null ? header2.innerData.C4O(-1498572536) : null;
                GraphQLModel header3 = section.getHeader();
                String headerThird = header3 != null ? header3.innerData.C4O(-168585866) : null;
                SectionModel sectionModel = new SectionModel(id, name, headerFirst, headerSecond, headerThird, stickerList,
                        keywordList);
                String nextCursor;
                boolean hasNextPage;
                // A section without page info reports no cursor and no next page, so
                // loadSearchSection leaves it out of the per-section cursor map.
                if (pageInfoModel != null) {
                    nextCursor = MapToList.endCursorOf(pageInfoModel);
                    hasNextPage = MapToList.hasNextPageOf(pageInfoModel);
                } else {
                    nextCursor = null;
                    hasNextPage = false;
                }
                SearchItem es = new SearchItem();
                es.section = sectionModel;
                es.nextCursor = nextCursor;
                es.hasNextPage = hasNextPage;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                searchItems.add(es);
            }
            // Sections stay in response order, minus the skipped ones.
            return ListFactory.toItemList(searchItems);
        }
        return EmptyList3.EMPTY;
    }

    /**
     * Applies a search update to searchState. With new searchItems, the items and the third slot
     * become the update's list and the incoming query, and the fourth slot takes
     * fallbackQueryProvider's value unless that is null. Without them, the previous items, third
     * slot and fourth slot carry over. Status and the second slot always take the arguments.
     */
    public static final void updateSearchState(SearchUpdate update, AnimatedMediaRepository repo,
            Integer state, String query) {
        String searchQuery = null;
        SearchUpdateData data;
        List suggestions;

        if (update != null && (data = update.data) != null) {
            suggestions = data.searchItems;
            if (suggestions != null) {
                // The provider is invoked once, before the retry loop, so a retried
                // compare-and-set reuses the same value.
                searchQuery = (String) ((StringSupplier) repo.fallbackQueryProvider).invoke();
            }
        } else {
            suggestions = null;
        }

        MutableUiState flow = repo.searchState;
        Object expected;
        List items;
        String updatedSearch;
        String updatedSuggestions;
        // Compare-and-set loop: the state is rebuilt from the latest value and the write retried
        // if another writer replaced it between read and write, so no concurrent update is lost.
        do {
            Object current;
            expected = current = flow.getValue();
            SearchUiState uiState = (SearchUiState) current;
            if (suggestions == null) {
                items = uiState.items;
                updatedSearch = uiState.searchQuery;
            } else {
                items = suggestions;
                updatedSearch = query;
            }
            updatedSuggestions = searchQuery == null ? uiState.query : searchQuery;
        } while (!flow.compareAndSet(expected, new SearchUiState(state, query, updatedSearch, updatedSuggestions, items)));
    }

    /**
     * Works like updateSearchState but on suggestionState. It takes the update's suggestionItems
     * and always carries over the third and fourth slots; a null update, data or list keeps the
     * current items.
     */
    public static final void updateSuggestionState(SearchUpdate update, AnimatedMediaRepository repo,
            Integer status, String query) {
        MutableUiState flow = repo.suggestionState;
        Object expected;
        List suggestions;
        String updatedSearch;
        String updatedQuery;
        do {
            Object current;
            expected = current = flow.getValue();
            SearchUiState uiState = (SearchUiState) current;
            SearchUpdateData data;
            if (update == null || (data = update.data) == null || (suggestions = data.suggestionItems) == null) {
                suggestions = uiState.items;
            }
            updatedSearch = uiState.searchQuery;
            updatedQuery = uiState.query;
        } while (!flow.compareAndSet(expected,
                new SearchUiState(status, query, updatedSearch, updatedQuery, suggestions)));
    }

    /**
     * Applies updater to the surface's SectionState and publishes the result. A surface with no
     * state yet gets a default empty one with status LogLevel.NONE. The updater can run more than
     * once when the compare-and-set retries, so it must give the same result each time for the
     * same input.
     */
    private final void updateSection(SurfaceKey key, Function1 updater) {
        MutableUiState flow = sectionStates;
        Object expected;
        SectionStateMap map;
        Object state;
        do {
            Object current;
            expected = current = flow.getValue();
            map = (SectionStateMap) current;
            state = map.get(key);
            if (state == null) {
                Integer initial = LogLevel.NONE;
                EmptyList3 items = EmptyList3.EMPTY;
                EmptyMap2 sections = EmptyMap2.EMPTY;
                state = new SectionState(initial, null, null, items, sections, false);
            }
        } while (!flow.compareAndSet(expected, map.put(key, updater.invoke(state))));
    }

    /**
     * Loads the next page of one curated section in the blank-query view and merges it into the
     * surface's state. It returns Unit without a request when the surface has no state, its query
     * is null or not blank, or the section has no stored cursor, since a section without a cursor
     * has no more pages.
     */
    public final Object fetchPersonalizedSection(SurfaceKey surface, String sectionId, Continuation continuation) {
        try {
            Object surfaceRef = surface;
            String sectionRef = sectionId;
            PersonalizedSectionContinuation cont;
            int label;
            // Same resume check as the other suspending methods, with tag 1. On resume, the
            // surface, section id and cursor come back from the frame.
            if (continuation instanceof PersonalizedSectionContinuation
                    && (cont = (PersonalizedSectionContinuation) continuation).tag == 1
                    && ((label = cont.state) & 0x80000000) != 0) {
                cont.state = label - Integer.MIN_VALUE;
            } else {
                cont = new PersonalizedSectionContinuation(this, continuation);
            }

            Object result = cont.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = cont.state;
            Throwable error;
            Object cursor;
            if (state != 0) {
                if (state != 1) {
                    error = CollectionHelpers.illegalState();
                    throw error;
                }

                // Restored from the frame because the locals do not survive suspension.
                cursor = cont.cursor;
                sectionRef = (String) cont.sectionId;
                surfaceRef = cont.surface;
                ResultUnwrapper.throwOnFailure(result);
            } else {
                ResultUnwrapper.throwOnFailure(result);
                // This first read only decides whether to send a request. The state is read again
                // inside the write loop below, because it may change while the request runs.
                SectionState sectionState = (SectionState) MapToList.getOrNull(surface, this.sectionStates);
                if (sectionState == null) {
                    return Unit.INSTANCE;
                }

                // Section pages are only fetched for the blank-query view
                String query = sectionState.query;
                if (query == null || !StringSplitter.isBlank(query)) {
                    return Unit.INSTANCE;
                }

                // The cursor is looked up by section id in sectionMap, which loadSearchSection
                // fills only for sections that had a next page.
                String sectionCursor = EntryHelpers.lookup(sectionId, sectionState.sectionMap);
                cursor = sectionCursor;
                if (cursor == null) {
                    return Unit.INSTANCE;
                }

                ParamsMap vars = CollectionHelpers.newParams();
                ParamsMap flags = CollectionHelpers.newParams();
                UserSession sess = this.session;
                int pageSize = CollectionHelpers.configLong(MobileConfigProvider.getConfig(sess, false), 36607217445706521L);
                if (pageSize < 1) {
                    pageSize = 1;
                } else if (pageSize > 50) {
                    pageSize = 50;
                }

                // The request carries only the page size and this section's cursor.
                Converters.putPageSize(vars, pageSize);
                AddToCollection.putCursor(vars, sectionCursor);
                // Saved before the call so that a resumed frame can rebuild its locals and check
                // whether the cursor has moved in the meantime.
                cont.surface = surface;
                cont.sectionId = sectionId;
                cont.cursor = cursor;
                cont.state = 1;
                ItasContext itasContext = EntryHelpers.itasContext();
                TreeMap tagMap = CollectionHelpers.toTreeMap(vars);
                TreeMap flagMap = CollectionHelpers.toTreeMap(flags);
                PersonalizedQuery ref = PersonalizedQuery.INSTANCE;
                result = SessionGraphQL.execute(RequestBuilder.build(itasContext,
                        "BcnPersonalizedStickersQuery", "xig_threads_curated_personalized_stickers_connection",
                        CollectionHelpers.newList(), tagMap, flagMap, ref), sess, cont);
                if (result == suspended) {
                    return suspended;
                }
            }

            Result pageResult = (Result) result;
            CoroutineHelper.releaseContinuation(cont);
            boolean failed;
            // A CancellationException is rethrown so coroutine cancellation still propagates. Any
            // other failure is logged and, below, ends paging for this section.
            if (failed = pageResult instanceof CaptionFailure) {
                error = SessionHelper.failureCause(pageResult);
                if (error instanceof CancellationException) {
                    throw error;
                }

                ResultHelper.logFailure(AdLogger.logger, LogLevel.ERROR,
                        "AnimatedMediaRepository::section_page_fetch_failed", error);
            }

            MutableUiState flow = this.sectionStates;
            SectionState updated;
            SectionStateMap map;
            Object expected;
            // The page is applied only if the surface still has a blank query and its section map
            // still maps this section to the cursor that was sent. Otherwise another load or reset
            // has moved on, updated stays null, and the map read is written back unchanged, which
            // retries only if the map changed meanwhile.
            do {
                Object current;
                expected = current = flow.getValue();
                map = (SectionStateMap) current;
                SectionState existing = (SectionState) map.get(surfaceRef);
                String query;
                if (existing != null && (query = existing.query) != null && StringSplitter.isBlank(query)) {
                    SectionStateMap sectionCursors = existing.sectionMap;
                    if (MapChecks.hasEntry(sectionRef, cursor, sectionCursors)) {
                        if (pageResult instanceof Success) {
                            // The connection and its edges are memoized like the curated fields. A
                            // null response or connection gives no edges, and nextCursor and
                            // hasNextPage stay at null and false.
                            GraphQLModel response = SessionHelper.successModel(pageResult);
                            String nextCursor = null;
                            PersonalizedConnection connection;
                            List edges;
                            if (response != null) {
                                GraphQLData responseData = response.innerData;
                                Class responseClass = response.getClass();
                                Object connectionValue = responseData.BTN(-393204060, responseClass);
                                PersonalizedConnection newConnection = null;
                                if (connectionValue != null) {
                                    if (connectionValue == NullSentinel.NULL) {
                                        connectionValue = null;
                                    }
                                } else {
                                    GraphQLData data = responseData.C4R(-393204060);
                                    if (data != null) {
                                        newConnection = new PersonalizedConnection(data);
                                    }
                                    connectionValue = newConnection;
                                    responseData.EP8(responseClass, newConnection, -393204060);
                                }
                                connection = (PersonalizedConnection) connectionValue;
                                if (connection != null) {
                                    GraphQLData connectionData = connection.innerData;
                                    Class connectionClass = connection.getClass();
                                    Object cachedEdges = connectionData.BTN(96356950, connectionClass);
                                    Object edgeList;
                                    if (cachedEdges != null) {
                                        edgeList = CollectionHelpers.castCached(cachedEdges);
                                    } else {
                                        AbstractCollection rawEdges = connectionData.COm(96356950);
                                        AbstractCollection wrappedEdges = CollectionHelpers.copyList(rawEdges);
                                        Iterator rawIter = rawEdges.iterator();
                                        while (rawIter.hasNext()) {
                                            GraphQLData data = CollectionHelpers.nextData(rawIter);
                                            wrappedEdges.add(new PersonalizedEdge(data));
                                        }
                                        edgeList = ModelListCache.store(connectionData, connectionClass, wrappedEdges, 96356950);
                                    }
                                    edges = EntryHelpers.asList(edgeList);
                                } else {
                                    edges = EmptyList.EMPTY;
                                }
                            } else {
                                connection = null;
                                edges = EmptyList.EMPTY;
                            }

                            AbstractCollection stickers = CollectionHelpers.newList();
                            Iterator edgeIter = edges.iterator();
                            boolean hasNextPage;
                            // hasNextPage is reset to false on every pass and is still false when
                            // the loop exits, so only the page info read below can make it true.
                            while (true) {
                                boolean hasNext = edgeIter.hasNext();
                                hasNextPage = false;
                                if (!hasNext) {
                                    break;
                                }
                                GraphQLModel edge = EntryHelpers.nextModel(edgeIter);
                                GraphQLData edgeData = edge.innerData;
                                Class edgeClass = edge.getClass();
                                Object nodeValue = edgeData.BTN(3386882, edgeClass);
                                PersonalizedSticker sticker = null;
                                if (nodeValue != null) {
                                    if (nodeValue == NullSentinel.NULL) {
                                        nodeValue = null;
                                    }
                                } else {
                                    GraphQLData data = edgeData.C4R(3386882);
                                    if (data != null) {
                                        sticker = new PersonalizedSticker(data);
                                    }
                                    nodeValue = sticker;
                                    edgeData.EP8(edgeClass, sticker, 3386882);
                                }
                                GraphQLModel stickerNode = (GraphQLModel) nodeValue;
                                if (stickerNode != null) {
                                    GraphQLData stickerData = stickerNode.innerData;
                                    Class stickerClass = stickerNode.getClass();
                                    Object imagesValue = stickerData.BTN(-1846967862, stickerClass);
                                    PersonalizedImages images = null;
                                    if (imagesValue != null) {
                                        if (imagesValue == NullSentinel.NULL) {
                                            imagesValue = null;
                                        }
                                    } else {
                                        GraphQLData data = stickerData.C4R(-1846967862);
                                        if (data != null) {
                                            images = new PersonalizedImages(data);
                                        }
                                        imagesValue = images;
                                        stickerData.EP8(stickerClass, images, -1846967862);
                                    }
                                    GraphQLModel imagesModel = (GraphQLModel) imagesValue;
                                    if (imagesModel != null) {
                                        GraphQLData imagesData = imagesModel.innerData;
                                        Class imagesClass = imagesModel.getClass();
                                        Object gifValue = imagesData.BTN(102340, imagesClass);
                                        PersonalizedGif gif = null;
                                        if (gifValue != null) {
                                            if (gifValue == NullSentinel.NULL) {
                                                gifValue = null;
                                            }
                                        } else {
                                            GraphQLData data = imagesData.C4R(102340);
                                            if (data != null) {
                                                gif = new PersonalizedGif(data);
                                            }
                                            gifValue = gif;
                                            imagesData.EP8(imagesClass, gif, 102340);
                                        }
                                        GraphQLModel gifModel = (GraphQLModel) gifValue;
                                        if (gifModel != null) {
                                            // As in the curated path, a sticker without a GIF URL
                                            // is dropped.
                                            String url = BooleanHelpers.urlOf(gifModel);
                                            if (url != null) {
                                                String id = MapToList.idOf(stickerNode);
                                                String title = stickerNode.innerData.C4O(2027300355);
                                                GraphQLData webpData = imagesModel.innerData;
                                                Object webpValue = webpData.BTN(3645340, imagesClass);
                                                PersonalizedWebp webp = null;
                                                if (webpValue != null) {
                                                    if (webpValue == NullSentinel.NULL) {
                                                        webpValue = null;
                                                    }
                                                } else {
                                                    GraphQLData data = webpData.C4R(3645340);
                                                    if (data != null) {
                                                        webp = new PersonalizedWebp(data);
                                                    }
                                                    webpValue = webp;
                                                    webpData.EP8(imagesClass, webp, 3645340);
                                                }
                                                GraphQLModel webpModel = (GraphQLModel) webpValue;
                                                String webpUrl = webpModel != null ? BooleanHelpers.urlOf(webpModel) : null;
                                                GraphQLData mp4Data = imagesModel.innerData;
                                                Object mp4Value = mp4Data.BTN(108273, imagesClass);
                                                PersonalizedMp4 mp4 = null;
                                                if (mp4Value != null) {
                                                    if (mp4Value == NullSentinel.NULL) {
                                                        mp4Value = null;
                                                    }
                                                } else {
                                                    GraphQLData data = mp4Data.C4R(108273);
                                                    if (data != null) {
                                                        mp4 = new PersonalizedMp4(data);
                                                    }
                                                    mp4Value = mp4;
                                                    mp4Data.EP8(imagesClass, mp4, 108273);
                                                }
                                                GraphQLModel mp4Model = (GraphQLModel) mp4Value;
                                                String mp4Url = mp4Model != null ? BooleanHelpers.urlOf(mp4Model) : null;
                                                int width = StringBuilderHelper.widthOf(gifModel);
                                                int height = StringBuilderHelper.heightOf(gifModel);
                                                boolean thirdParty = CollectionHelpers.isSame(stickerNode.innerData.COo(
                                                        ContentSource.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1454721295),
                                                        ContentSource.THIRD_PARTY);
                                                // Personalized items carry no downsampled or still
                                                // URLs.
                                                stickers.add(new StickerItem(id, title, url, webpUrl, mp4Url, null, null,
                                                        null, width, height, thirdParty, false));
                                            }
                                        }
                                    }
                                }
                            }

                            ItemList stickerList = ListFactory.toItemList(stickers);
                            EmptyList3 empty = EmptyList3.EMPTY;
                            // The page becomes a SectionModel with this section's id, an empty
                            // name and no headers, and mergeSections receives it as a one-element
                            // list together with the existing items.
                            SectionModel sectionModel = new SectionModel(sectionRef, "", null, null, null, stickerList, empty);
                            if (connection != null) {
                                PersonalizedPageInfo pageInfo = connection.getPageInfo();
                                if (pageInfo != null) {
                                    nextCursor = MapToList.endCursorOf(pageInfo);
                                }
                                PersonalizedPageInfo pageInfo2 = connection.getPageInfo();
                                if (pageInfo2 != null) {
                                    hasNextPage = MapToList.hasNextPageOf(pageInfo2);
                                }
                            }
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            ItemList oldItems = existing.items;
                            ItemList merged = SurfaceHelper.mergeSections(Collections.singletonList(sectionModel), oldItems);
                            // The section cursor advances only when there is a next page and a
                            // non-null cursor; otherwise the entry is removed, so later calls for
                            // this section stop at the cursor lookup. Page info with hasNextPage
                            // true and end cursor c2 stores c2, while hasNextPage true with a null
                            // cursor removes the entry.
                            SectionStateMap cursors = hasNextPage && nextCursor != null
                                    ? sectionCursors.putValue(sectionRef, nextCursor)
                                    : sectionCursors.remove(sectionRef);
                            Integer status = existing.status;
                            String sectionCursor = existing.cursor;
                            boolean hasMore = existing.hasMore;
                            Preconditions.checkNotNullValue(merged);
                            // The surface's status, overall cursor and hasMore are kept, and only
                            // the items and section cursors change.
                            updated = new SectionState(status, query, sectionCursor, merged, cursors, hasMore);
                        } else {
                            // A result that is neither Success nor CaptionFailure throws from
                            // inside the loop.
                            if (!failed) {
                                throw CollectionHelpers.unexpectedType();
                            }

                            // On failure the section's cursor is removed and the items are kept,
                            // so the failing section is not requested again.
                            SectionStateMap cursors = sectionCursors.remove(sectionRef);
                            Integer status = existing.status;
                            ItemList items = existing.items;
                            String sectionCursor = existing.cursor;
                            boolean hasMore = existing.hasMore;
                            Preconditions.checkNotNullValue(items);
                            updated = new SectionState(status, query, sectionCursor, items, cursors, hasMore);
                        }
                        // continue in a do-while jumps to the compareAndSet condition, which
                        // publishes the new map.
                        map = map.putValue(surfaceRef, updated);
                        continue;
                    }
                }
                updated = null;
            } while (!flow.compareAndSet(expected, map));

            // updated is non-null only when the write carrying it succeeded. That blank-query
            // state is also cached so clearSection can bring it back.
            if (updated != null) {
                String query = updated.query;
                if (query == null || StringSplitter.isBlank(query)) {
                    this.cachedSections.put(surfaceRef, updated);
                }
            }

            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Starts a new search for a surface. It records the query as the latest, applies
     * SectionUpdateFn(query, 4) to the surface's state, fetches the first page with a null cursor
     * and, if the query is still the latest, replaces the surface's state with the result.
     */
    public final Object loadSearchSection(SurfaceKey surface, String query, Continuation continuation, boolean gifSearch) {
        SurfaceKey surfaceRef = surface;
        String queryRef = query;
        CaptionContinuation cps;
        int label;
        // Resume check with tag 4. On resume, the surface and query are read back from the frame.
        if (continuation instanceof CaptionContinuation && (cps = (CaptionContinuation) continuation).tag == 4
                && ((label = cps.state) & 0x80000000) != 0) {
            cps.state = label - Integer.MIN_VALUE;
        } else {
            cps = new CaptionContinuation(this, continuation, 4);
        }

        // In this frame the resumed value sits in arg4.
        Object result = cps.arg4;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = cps.state;

        if (state != 0) {
            if (state != 1) {
                throw CollectionHelpers.illegalState();
            }
            surfaceRef = (SurfaceKey) cps.arg2;
            queryRef = CollectionFactory.restoreString(cps.arg1, result);
        } else {
            ResultUnwrapper.throwOnFailure(result);
            // Recorded before the fetch, so that a later call for the same surface, or
            // clearSection, turns this fetch's result stale.
            this.latestQueries.put(surface, query);
            this.updateSection(surface, new SectionUpdateFn(query, 4));
            // Saves the query and surface and sets state 1 before the call, so a resumed frame has
            // what the stale check needs.
            CaptionContinuation.saveState(query, surface, cps, 1);
            result = fetchSearchResults(this, surface, query, null, cps, gifSearch);
            if (result == suspended) {
                return suspended;
            }
        }

        // null means the fetch failed, while an empty list is a successful page with no sections.
        ItemList items = (ItemList) result;
        // Drop results of a query that has since been replaced
        if (Preconditions.areEqual(this.latestQueries.get(surfaceRef), queryRef)) {
            if (items == null) {
                // A failed fetch leaves the state to SectionUpdateFn(queryRef, 5) instead of
                // replacing it.
                this.updateSection(surfaceRef, new SectionUpdateFn(queryRef, 5));
            } else {
                Integer status = LogLevel.LOADED;
                // Sections are taken out of the SearchItems in order.
                AbstractCollection sections = CollectionHelpers.copyList(items);
                Iterator iter = items.iterator();
                while (iter.hasNext()) {
                    sections.add(((SearchItem) iter.next()).section);
                }

                ItemList mappedItems = ListFactory.toItemList(sections);
                // The overall cursor comes from the returned items, and hasMore is true only when
                // that cursor is non-empty. A GIF page with no page info has a null cursor, so
                // hasMore is false.
                String nextCursor = SurfaceHelper.cursorOf(items);
                boolean hasMore = CollectionHelpers.isNonEmpty(SurfaceHelper.cursorOf(items));

                SectionStateMap sectionMap;
                // Only the blank query keeps per-section cursors, with each section id that has a
                // next page and a cursor mapped to that cursor for fetchPersonalizedSection.
                // Section A with a next page and cursor c1 plus section B without a next page
                // gives a map holding only A to c1.
                if (StringSplitter.isBlank(queryRef)) {
                    ArrayList sectionCursors = CollectionHelpers.newList();
                    for (SearchItem item : (Iterable<SearchItem>) items) {
                        String itemCursor = item.nextCursor;
                        if (item.hasNextPage && itemCursor != null) {
                            BooleanHelpers.addByKey(item.section.id, itemCursor, sectionCursors);
                        }
                    }
                    sectionMap = ListFactory.toSectionMap(MapUtils.toMap(sectionCursors));
                } else {
                    sectionMap = EmptyMap2.EMPTY;
                }

                SectionState newState = new SectionState(status, queryRef, nextCursor, mappedItems, sectionMap, hasMore);
                // The blank-query state is also cached so clearSection can restore it.
                if (StringSplitter.isBlank(queryRef)) {
                    this.cachedSections.put(surfaceRef, newState);
                }

                // The surface's entry is overwritten, not merged. The loop body is empty because a
                // retry only needs to reread the map.
                MutableUiState stateFlow = this.sectionStates;
                Object currentMap;
                while (!stateFlow.compareAndSet(currentMap = stateFlow.getValue(),
                        ((SectionStateMap) currentMap).put(surfaceRef, newState))) {
                }
            }
        }

        return Unit.INSTANCE;
    }

    /**
     * Fetches sticker search suggestions for a surface and turns each into a SearchSuggestionNode
     * with its query, display text, emoji and optional sticker preview. It returns an ItemList on
     * success, empty when the response model is null. On CaptionFailure it logs and returns null,
     * and it throws for any other Result type.
     */
    public final Object fetchSearchSuggestions(SurfaceKey surfaceKey, Continuation continuation) {
        SuspendContinuation s;
        int label;
        // Resume check with tag 50, matching the other suspending methods.
        if (continuation instanceof SuspendContinuation && (s = (SuspendContinuation) continuation).tag == 50
                && ((label = s.state) & 0x80000000) != 0) {
            s.state = label - Integer.MIN_VALUE;
        } else {
            s = SuspendContinuation.create(this, continuation, 50);
        }
        Object result = s.result;
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = s.state;
        if (state != 0) {
            if (state != 1) {
                throw CollectionHelpers.illegalState();
            }
            ResultUnwrapper.throwOnFailure(result);
        } else {
            // Variables start from newParamsAfter(result), and only the surface name is added.
            ParamsMap vars = CoroutineHelper.newParamsAfter(result);
            ParamsMap flags = CollectionHelpers.newParams();
            vars.put("surface", SurfaceHelper.surfaceName(surfaceKey));
            UserSession sess = this.session;
            // State 1 is set before the call so that a resumed frame goes straight to parsing.
            s.state = 1;
            ItasContext ctx = EntryHelpers.itasContext();
            TreeMap varMap = CollectionHelpers.toTreeMap(vars);
            TreeMap flagMap = CollectionHelpers.toTreeMap(flags);
            SuggestionsQuery queryDef = SuggestionsQuery.INSTANCE;
            result = SessionGraphQL.execute(RequestBuilder.build(ctx, "BcnStickerSearchSuggestionsQuery",
                    "xig_threads_curated_sticker_search_suggestions", CollectionHelpers.newList(), varMap, flagMap,
                    queryDef), sess, s);
            if (result == singletons) {
                return singletons;
            }
        }
        Result respResult = (Result) result;
        if (respResult instanceof Success) {
            GraphQLModel response = SessionHelper.successModel(respResult);
            if (response != null) {
                GraphQLData responseData = response.innerData;
                Class responseClass = response.getClass();
                Object cachedNodes = responseData.BTN(-667992122, responseClass);
                Object nodeList;
                if (cachedNodes != null) {
                    nodeList = CollectionHelpers.castCached(cachedNodes);
                } else {
                    AbstractCollection rawNodes = responseData.COm(-667992122);
                    AbstractCollection wrappedNodes = CollectionHelpers.copyList(rawNodes);
                    Iterator rawIter = rawNodes.iterator();
                    while (rawIter.hasNext()) {
                        GraphQLData data = CollectionHelpers.nextData(rawIter);
                        wrappedNodes.add(new SuggestionNode(data));
                    }
                    nodeList = ModelListCache.store(responseData, responseClass, wrappedNodes, -667992122);
                }
                AbstractCollection suggestions = Converters.asCollection(nodeList);
                // seen holds the query values already taken. For queries cat, dog, cat in that
                // order, only the first two remain, in their original order.
                HashSet seen = EntryHelpers.newSet();
                AbstractCollection uniqueSuggestions = CollectionHelpers.newList();
                // Keep the first suggestion for each query
                for (Object suggestion : suggestions) {
                    CollectionUtils.addUnique(((GraphQLModel) suggestion).innerData.COw(107944136), suggestion, seen,
                            uniqueSuggestions);
                }
                AbstractCollection sectionModels = CollectionHelpers.copyList(uniqueSuggestions);
                Iterator iter2 = uniqueSuggestions.iterator();
                while (iter2.hasNext()) {
                    GraphQLModel node = EntryHelpers.nextModel(iter2);
                    GraphQLData nodeData = node.innerData;
                    Class nodeClass = node.getClass();
                    Object stickerValue = nodeData.BTN(80825286, nodeClass);
                    SuggestionSticker sticker = null;
                    if (stickerValue != null) {
                        if (stickerValue == NullSentinel.NULL) {
                            stickerValue = null;
                        }
                    } else {
                        GraphQLData data = nodeData.C4R(80825286);
                        if (data != null) {
                            sticker = new SuggestionSticker(data);
                        }
                        stickerValue = sticker;
                        nodeData.EP8(nodeClass, sticker, 80825286);
                    }
                    SuggestionSticker stickerModel = (SuggestionSticker) stickerValue;
                    String query = node.innerData.COw(107944136);
                    String displayText = MapToList.displayTextOf(node);
                    String emoji = node.innerData.C4O(96632902);
                    // Reset for each suggestion, so an MP4 link from one never leaks into the
                    // next.
                    String mp4Url = null;
                    // Media stays null unless the suggestion has a sticker with images and a GIF
                    // URL, and a suggestion without media is still emitted.
                    StickerItem suggestionMedia = null;
                    if (stickerModel != null) {
                        GraphQLModel images = stickerModel.getImages();
                        if (images != null) {
                            GraphQLData imagesData = images.innerData;
                            Class imagesClass = images.getClass();
                            Object gifValue = imagesData.BTN(102340, imagesClass);
                            SuggestionGif gif = null;
                            if (gifValue != null) {
                                if (gifValue == NullSentinel.NULL) {
                                    gifValue = null;
                                }
                            } else {
                                GraphQLData data = imagesData.C4R(102340);
                                if (data != null) {
                                    gif = new SuggestionGif(data);
                                }
                                gifValue = gif;
                                imagesData.EP8(imagesClass, gif, 102340);
                            }
                            GraphQLModel gifModel = (GraphQLModel) gifValue;
                            if (gifModel != null) {
                                String url = BooleanHelpers.urlOf(gifModel);
                                if (url != null) {
                                    String id = MapToList.idOf(stickerModel);
                                    String title = stickerModel.innerData.C4O(2027300355);
                                    // Images are read again for WebP and for MP4, and each link is
                                    // optional.
                                    GraphQLModel images2 = stickerModel.getImages();
                                    String webpUrl;
                                    if (images2 != null) {
                                        GraphQLData webpData = images2.innerData;
                                        Class webpClass = images2.getClass();
                                        Object webpValue = webpData.BTN(3645340, webpClass);
                                        SuggestionWebp webp = null;
                                        if (webpValue != null) {
                                            if (webpValue == NullSentinel.NULL) {
                                                webpValue = null;
                                            }
                                        } else {
                                            GraphQLData data = webpData.C4R(3645340);
                                            if (data != null) {
                                                webp = new SuggestionWebp(data);
                                            }
                                            webpValue = webp;
                                            webpData.EP8(webpClass, webp, 3645340);
                                        }
                                        GraphQLModel webpModel = (GraphQLModel) webpValue;
                                        if (webpModel != null) {
                                            webpUrl = BooleanHelpers.urlOf(webpModel);
                                        } else {
                                            webpUrl = null;
                                        }
                                    } else {
                                        webpUrl = null;
                                    }
                                    GraphQLModel images3 = stickerModel.getImages();
                                    if (images3 != null) {
                                        GraphQLData mp4Data = images3.innerData;
                                        Class mp4Class = images3.getClass();
                                        Object mp4Value = mp4Data.BTN(108273, mp4Class);
                                        SuggestionMp4 mp4 = null;
                                        if (mp4Value != null) {
                                            if (mp4Value == NullSentinel.NULL) {
                                                mp4Value = null;
                                            }
                                        } else {
                                            GraphQLData data = mp4Data.C4R(108273);
                                            if (data != null) {
                                                mp4 = new SuggestionMp4(data);
                                            }
                                            mp4Value = mp4;
                                            mp4Data.EP8(mp4Class, mp4, 108273);
                                        }
                                        GraphQLModel mp4Model = (GraphQLModel) mp4Value;
                                        if (mp4Model != null) {
                                            mp4Url = BooleanHelpers.urlOf(mp4Model);
                                        }
                                    }
                                    int width = StringBuilderHelper.widthOf(gifModel);
                                    int height = StringBuilderHelper.heightOf(gifModel);
                                    boolean isThird = CollectionHelpers.isSame(stickerModel.innerData.COo(
                                            ContentSource.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1454721295),
                                            ContentSource.THIRD_PARTY);
                                    suggestionMedia = new StickerItem(id, title, url, webpUrl, mp4Url, null, null, null,
                                            width, height, isThird, false);
                                }
                            }
                        }
                    }
                    // Query and display text are checked before the node is built, so a node
                    // missing either affects the whole call rather than being skipped.
                    Preconditions.checkNotNull(query);
                    Preconditions.requireNonNullAt(displayText, 1);
                    SearchSuggestionNode searchNode = new SearchSuggestionNode();
                    searchNode.query = query;
                    searchNode.displayText = displayText;
                    searchNode.emoji = emoji;
                    searchNode.media = suggestionMedia;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    sectionModels.add(searchNode);
                }
                return ListFactory.toItemList(sectionModels);
            }
            return EmptyList3.EMPTY;
        }
        if (!(respResult instanceof CaptionFailure)) {
            throw CollectionHelpers.unexpectedType();
        }
        // The failure cause is logged at ERROR level, and the caller gets null.
        ResultHelper.logFailure(AdLogger.logger, LogLevel.ERROR,
                "AnimatedMediaRepository::search_suggestions_fetch_failed", SessionHelper.failureCause(respResult));
        return null;
    }

    /**
     * Loads the next page of a non-blank search and merges it into the surface's state. It returns
     * Unit without a request when the surface has no state, its query is null or blank, hasMore is
     * false, or the cursor is null.
     */
    public final Object refreshSection(SurfaceKey surfaceKey, Continuation continuation, boolean gifSearch) {
        Object surface = surfaceKey;
        CaptionContinuation cc;
        int label;
        // Resume check with tag 5. On resume, the surface and query come back from arg1 and arg3.
        if (continuation instanceof CaptionContinuation && (cc = (CaptionContinuation) continuation).tag == 5
                && ((label = cc.state) & 0x80000000) != 0) {
            cc.state = label - Integer.MIN_VALUE;
        } else {
            cc = new CaptionContinuation(this, continuation, 5);
        }
        Object result = cc.arg2;
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int st = cc.state;
        Object query;
        if (st != 0) {
            if (st != 1) {
                throw CollectionHelpers.illegalState();
            }
            query = cc.arg3;
            surface = cc.arg1;
            ResultUnwrapper.throwOnFailure(result);
        } else {
            ResultUnwrapper.throwOnFailure(result);
            // This read only decides whether to request. The write loop below reads the state
            // again, because it may change while the request runs.
            SectionState sectionState = (SectionState) MapToList.getOrNull(surfaceKey, sectionStates);
            if (sectionState == null) {
                return Unit.INSTANCE;
            }
            // Further pages are only loaded for a non-blank query that has more results
            String current = sectionState.query;
            query = current;
            if (query == null || StringSplitter.isBlank(current) || !sectionState.hasMore) {
                return Unit.INSTANCE;
            }
            String cursor = sectionState.cursor;
            // A non-null cursor is needed even when hasMore is true.
            if (cursor == null) {
                return Unit.INSTANCE;
            }
            // Surface and query are saved in the frame before the call for the stale checks after
            // resuming.
            cc.arg1 = surfaceKey;
            cc.arg3 = query;
            cc.state = 1;
            result = fetchSearchResults(this, surfaceKey, current, cursor, cc, gifSearch);
            if (result == singletons) {
                return singletons;
            }
        }
        ItemList searchItems = (ItemList) result;
        // Two checks guard the write: the query must still be the latest started for the surface,
        // and the stored state must still hold that query. If the state is gone or holds another
        // query, the map is written back unchanged.
        if (Preconditions.areEqual(latestQueries.get(surface), query)) {
            MutableUiState flow = sectionStates;
            Object old;
            SectionStateMap map;
            do {
                Object value;
                old = value = flow.getValue();
                map = (SectionStateMap) value;
                SectionState state2 = (SectionState) map.get(surface);
                if (state2 != null) {
                    String q = state2.query;
                    if (Preconditions.areEqual(q, query)) {
                        SectionState newState;
                        // Failure keeps the items but clears the cursor and sets hasMore false, so
                        // later refreshSection calls stop at the hasMore check until
                        // loadSearchSection publishes a new state.
                        if (searchItems == null) {
                            Integer newStatus = state2.status;
                            ItemList newItems = state2.items;
                            SectionStateMap secMap = state2.sectionMap;
                            Preconditions.checkNotNullValue(newItems);
                            newState = new SectionState(newStatus, q, null, newItems, secMap, false);
                        } else {
                            ItemList oldItems = state2.items;
                            ArrayList searchUpdates = CollectionHelpers.copyList(searchItems);
                            Iterator iter = searchItems.iterator();
                            while (iter.hasNext()) {
                                searchUpdates.add(((SearchItem) iter.next()).section);
                            }
                            // New sections are merged with the old items through mergeSections.
                            // Cursor and hasMore come from the new page, and status and section
                            // cursors are kept.
                            ItemList merged = SurfaceHelper.mergeSections(searchUpdates, oldItems);
                            String cursor2 = SurfaceHelper.cursorOf(searchItems);
                            boolean hasNext = CollectionHelpers.isNonEmpty(SurfaceHelper.cursorOf(searchItems));
                            Integer status2 = state2.status;
                            SectionStateMap sectMap = state2.sectionMap;
                            Preconditions.checkNotNullValue(merged);
                            newState = new SectionState(status2, q, cursor2, merged, sectMap, hasNext);
                        }
                        map = map.putValue(surface, newState);
                    }
                }
            } while (!flow.compareAndSet(old, map));
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs a SearchBlock for the query in this repository's scope context, passing along the
     * caller's continuation.
     */
    public final Object runInScope(String query, Continuation cont) {
        return AdLookup.withScope(this.scope, cont, new SearchBlock(this, query, null, 1));
    }

    /**
     * Resets a surface to its cached blank-query state, or to an empty state with status
     * LogLevel.NONE if nothing was cached.
     */
    public final void clearSection(SurfaceKey key) {
        Preconditions.requireNonNullAt(key, 0);
        // Removing the latest query makes an in-flight loadSearchSection or refreshSection for a
        // non-null query fail its equality check, so its result is dropped.
        this.latestQueries.remove(key);
        MutableUiState state = this.sectionStates;
        Object old;
        SectionStateMap map;
        Object replacement;
        do {
            Object current;
            old = current = state.getValue();
            map = (SectionStateMap) current;
            // Restore the cached blank-query state, or start empty
            replacement = this.cachedSections.get(key);
            if (replacement == null) {
                Integer status = LogLevel.NONE;
                EmptyList3 items = EmptyList3.EMPTY;
                EmptyMap2 sectionMap = EmptyMap2.EMPTY;
                replacement = new SectionState(status, null, null, items, sectionMap, false);
            }
        } while (!state.compareAndSet(old, map.put(key, replacement)));
    }

    // Lets a checked Throwable escape without being declared
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Type erasure makes the cast to T unchecked, so any Throwable is thrown unchanged. The
        // RuntimeException return type lets callers write throw rethrowUnchecked(thrown) and still
        // satisfy the compiler's reachability rules.
        throw (T) thrown;
    }
}
