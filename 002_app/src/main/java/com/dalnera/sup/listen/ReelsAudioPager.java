/*
 * Pages through reels audio from three sources, chosen by the query's type: a top-trends request
 * issued here, a discover feed through DiscoverReelsService, and a search through
 * ReelsSearchService. loadAudioPages is the entry point. It calls fetchPage, which dispatches on
 * the query and turns each source's reply into an AudioPage whose next query continues the same
 * source, or into AudioPageNone. fetchTopTrends builds the top-trends items itself from the
 * response's graph tree. Each method is a suspend-style state machine: the continuation's state
 * field records which call to resume after, and values saved on the continuation carry locals
 * across a suspension.
 */
package com.dalnera.sup.listen;

import X.ApiFailure;
import X.ApiRequests;
import X.ApiResult;
import X.ApiSuccess;
import X.AudioArtistEntry;
import X.AudioArtistHolder;
import X.AudioInfo;
import X.AudioMetadataHelper;
import X.AudioNodeHolder;
import X.AudioPage;
import X.AudioPageNone;
import X.AudioPages;
import X.AudioQuery;
import X.AudioType;
import X.AudioUrlHolder;
import X.CollectionCasts;
import X.CommonHelpers;
import X.ContainsState;
import X.CoroutineMarker;
import X.EmptyList;
import X.EmptySet;
import X.EvaluateScoreContinuation;
import X.FactoryHelpers;
import X.FetchPageContinuation;
import X.GraphTree;
import X.IndexErrors;
import X.ItemListConverter;
import X.ListAccess;
import X.ListConstants;
import X.LoadPagesContinuation;
import X.ModelHolderImpl;
import X.NullChecks;
import X.NullSentinel;
import X.ProductFieldsHolder;
import X.ProductKind;
import X.ProductNames;
import X.ProductPage;
import X.ProductQuery;
import X.RequestBuilder;
import X.RequestMethods;
import X.ResponseData;
import X.ResultChecks;
import X.SearchCursor;
import X.SearchPage;
import X.SearchQuery;
import X.StringPool;
import X.StringUtils;
import X.SupLogger;
import X.SuspendContinuation;
import X.TextHelper;
import X.ThrowHelper;
import X.TopTrendsEndpoint;
import X.TopTrendsQuery;
import X.TreeInfo;
import X.TreeModel;
import X.TreeReaders;
import X.UtilityMethods;
import X.ValueRef;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ReelsAudioPager {
    /**
     * The three collaborators are read on every fetch but never assigned in this class, so they
     * must be set before any paging call.
     */
    public UserSession userSession;
    public DiscoverReelsService discoverReelsService;
    public ReelsSearchService reelsSearchService;

    // Fetches a page; while a page has no new items but a next query, follows it up to three times.
    public static final Object loadAudioPages(ReelsAudioPager pager, AudioQuery audioQuery, SuspendContinuation continuation, int pageSize) {
        LoadPagesContinuation loadPages;
        int labelValue;
        // A continuation of this type whose state has the top bit set is the one resuming this
        // call, so the bit is cleared and it is reused. Any other continuation belongs to the
        // caller and gets wrapped in a new one.
        if (continuation instanceof LoadPagesContinuation && (loadPages = (LoadPagesContinuation) continuation).label == 2 && ((labelValue = loadPages.state) & 0x80000000) != 0) {
            loadPages.state = labelValue - Integer.MIN_VALUE;
        } else {
            loadPages = new LoadPagesContinuation(pager, continuation, 2);
        }
        Object result = loadPages.result;
        CoroutineMarker suspended = CoroutineMarker.COROUTINE_SUSPENDED;
        int state = loadPages.state;
        ValueRef ref;
        int index;
        int count;
        // State 0 is a fresh call. State 1 means a fetchPage call suspended and has now delivered
        // its result, so attempt, limit, page size and the query holder are restored from the
        // continuation.
        if (state != 0) {
            if (state != 1) {
                throw CommonHelpers.invalidStateError();
            }
            index = loadPages.attempt;
            count = loadPages.maxAttempts;
            pageSize = loadPages.pageSize;
            ref = (ValueRef) loadPages.savedRef;
            // A failed result from the resumed fetch is rethrown here rather than treated as a
            // page.
            ResultChecks.throwIfFailure(result);
        } else {
            ResultChecks.throwIfFailure(result);
            // The current query lives in a ValueRef saved on the continuation, so the query
            // advanced by a retry survives a suspension.
            ref = FactoryHelpers.newValueRef();
            ref.value = audioQuery;
            index = 0;
            count = 3;
            AudioQuery currentQuery = (AudioQuery) ref.value;
            // Every local needed after the fetch is stored before state becomes 1, because a
            // suspended fetchPage comes back here only through the continuation.
            loadPages.savedRef = ref;
            loadPages.pageSize = pageSize;
            loadPages.maxAttempts = count;
            loadPages.attempt = index;
            loadPages.state = 1;
            result = fetchPage(pager, currentQuery, loadPages, pageSize);
            if (result == suspended) {
                return suspended;
            }
        }
        while (true) {
            // fetchPage yields either an AudioPage or AudioPageNone. Anything that is not an
            // AudioPage falls through to AudioPageNone.
            if (result instanceof AudioPage) {
                AudioPage audioPage = (AudioPage) result;
                if (audioPage != null) {
                    List pageItems = audioPage.items;
                    // Only the list narrowed by AudioPages.filterItems against the current query
                    // decides whether to follow the next query. The page's raw item count plays no
                    // part.
                    List newItems = AudioPages.filterItems((AudioQuery) ref.value, pageItems);
                    AudioQuery nextQuery = audioPage.nextQuery;
                    pageItems.size();
                    newItems.size();
                    List defaultList = ListConstants.DEFAULT;
                    if (newItems.isEmpty() && nextQuery != null) {
                        ref.value = nextQuery;
                        // With count 3 there are at most three fetches in total. Empty pages at
                        // attempts 0 and 1 each trigger a refetch; a third empty page makes index
                        // 3, so an empty page carrying the latest next query is returned and the
                        // caller can keep paging from it.
                        if (++index >= count) {
                            EmptyList emptyList = EmptyList.INSTANCE;
                            return new AudioPage(nextQuery, emptyList);
                        }
                        AudioQuery retryQuery = (AudioQuery) ref.value;
                        loadPages.savedRef = ref;
                        loadPages.pageSize = pageSize;
                        loadPages.maxAttempts = count;
                        loadPages.attempt = index;
                        loadPages.state = 1;
                        result = fetchPage(pager, retryQuery, loadPages, pageSize);
                        if (result == suspended) {
                            // Breaking out returns the suspension marker, and the loop resumes
                            // through state 1 when the fetch completes.
                            break;
                        }
                        continue;
                    }
                    // The page is built from the query that produced it. After retries this is the
                    // last followed query, not the one passed in.
                    return AudioPages.buildPage((AudioQuery) ref.value, nextQuery, newItems, pageSize);
                }
            }
            return AudioPageNone.INSTANCE;
        }
        return suspended;
    }

    /**
     * Top trends resumes at state 1, the discover feed at state 2 and search at state 3. The
     * labelled blocks route each resumed result to its own handling below, so the break targets
     * must stay matched to these state numbers.
     */
    public static final Object fetchPage(ReelsAudioPager pager, AudioQuery audioQuery, SuspendContinuation continuation, int pageSize) {
        FetchPageContinuation fetch;
        int labelValue;
        if (continuation instanceof FetchPageContinuation && (fetch = (FetchPageContinuation) continuation).label == 45 && ((labelValue = fetch.state) & 0x80000000) != 0) {
            fetch.state = labelValue - Integer.MIN_VALUE;
        } else {
            fetch = new FetchPageContinuation(pager, continuation, 45, 42, 42);
        }
        Object result = fetch.result;
        CoroutineMarker suspended = CoroutineMarker.COROUTINE_SUSPENDED;
        int state = fetch.state;
        AudioQuery nullQuery = null;
        ArrayList list;
        // Breaking innerBlock reaches the ProductPage handling and breaking outerBlock reaches the
        // SearchPage handling. Falling through both handles the top-trends list.
        outerBlock: {
            innerBlock: {
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            if (state != 3) {
                                throw CommonHelpers.invalidStateError();
                            }
                            // Only the search branch saves its query, because the next SearchQuery
                            // must repeat the same query text with the new cursor.
                            audioQuery = (AudioQuery) fetch.savedQuery;
                            ResultChecks.throwIfFailure(result);
                            break outerBlock;
                        }
                        ResultChecks.throwIfFailure(result);
                        break innerBlock;
                    }
                    ResultChecks.throwIfFailure(result);
                } else {
                    ResultChecks.throwIfFailure(result);
                    // The check order is top trends, then product, then search. A query of none of
                    // these types is rejected with an error rather than paged.
                    if (!(audioQuery instanceof TopTrendsQuery)) {
                        if (audioQuery instanceof ProductQuery) {
                            DiscoverReelsService service = pager.discoverReelsService;
                            UserSession session = pager.userSession;
                            String maxId = ((ProductQuery) audioQuery).maxId;
                            // savedQuery is cleared because the discover reply is handled without
                            // the query.
                            fetch.savedQuery = null;
                            fetch.state = 2;
                            result = service.fetchDiscoverPage(session, maxId, fetch);
                            if (result == suspended) {
                                return suspended;
                            }
                            break innerBlock;
                        }
                        if (!(audioQuery instanceof SearchQuery)) {
                            throw CommonHelpers.noWhenBranchError();
                        }
                        ReelsSearchService service = pager.reelsSearchService;
                        UserSession session = pager.userSession;
                        SearchQuery searchQuery = (SearchQuery) audioQuery;
                        String query = searchQuery.query;
                        SearchCursor cursor = searchQuery.cursor;
                        fetch.savedQuery = audioQuery;
                        fetch.state = 3;
                        // The query is saved before the call, so it is available whether the reply
                        // arrives now or after a suspension.
                        result = service.fetchSearchPage(session, cursor, query, fetch);
                        if (result == suspended) {
                            return suspended;
                        }
                        break outerBlock;
                    }
                    fetch.savedQuery = null;
                    fetch.state = 1;
                    result = fetchTopTrends(pager, fetch, pageSize);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                // fetchTopTrends yields null when its request fails, which becomes AudioPageNone.
                // Otherwise the items are paired with a ProductQuery holding no max id, so the
                // page after top trends is requested from the discover feed.
                List topItems = (List) result;
                if (topItems != null) {
                    EmptySet emptySet = EmptySet.INSTANCE;
                    return AudioPages.pageOf(new ProductQuery(null, emptySet), topItems);
                }
                return AudioPageNone.INSTANCE;
            }
            ProductPage productPage = (ProductPage) result;
            // A failed discover reply gives AudioPageNone. A reply without nextMaxId gives a page
            // whose next query is null, which ends paging for that source.
            if (!productPage.failed) {
                list = ItemListConverter.convert(productPage.items);
                String maxId = productPage.nextMaxId;
                if (maxId != null) {
                    EmptySet emptySet = EmptySet.INSTANCE;
                    nullQuery = new ProductQuery(maxId, emptySet);
                }
                return AudioPages.pageOf(nullQuery, list);
            }
            return AudioPageNone.INSTANCE;
        }
        SearchPage searchPage = (SearchPage) result;
        // A failed search reply gives AudioPageNone. Otherwise the next SearchQuery keeps the
        // saved query text and takes the reply's cursor; a null cursor leaves the next query null.
        if (!searchPage.failed) {
            list = ItemListConverter.convert(searchPage.items);
            SearchCursor cursor = searchPage.nextCursor;
            if (cursor != null) {
                String query = ((SearchQuery) audioQuery).query;
                EmptySet emptySet = EmptySet.INSTANCE;
                nullQuery = new SearchQuery(cursor, query, emptySet);
            }
            return AudioPages.pageOf(nullQuery, list);
        }
        return AudioPageNone.INSTANCE;
    }

    // Maps each trend to an item; trends without an audio id or a media url are skipped.
    public static final Object fetchTopTrends(ReelsAudioPager pager, SuspendContinuation continuation, int pageSize) {
        EvaluateScoreContinuation cont;
        int labelValue;
        // Uses the same continuation reuse rule as above, keyed on this method's own label.
        if (continuation instanceof EvaluateScoreContinuation && (cont = (EvaluateScoreContinuation) continuation).label == 35 && ((labelValue = cont.state) & 0x80000000) != 0) {
            cont.state = labelValue - Integer.MIN_VALUE;
        } else {
            cont = new EvaluateScoreContinuation(pager, continuation, 35);
        }
        Object result = cont.result;
        CoroutineMarker suspended = CoroutineMarker.COROUTINE_SUSPENDED;
        int state = cont.state;
        if (state != 0) {
            if (state != 1) {
                throw CommonHelpers.invalidStateError();
            }
            ResultChecks.throwIfFailure(result);
        } else {
            ResultChecks.throwIfFailure(result);
            UserSession session = pager.userSession;
            ProductKind productKind = ProductKind.REELS;
            // State is set to 1 before executing, so a suspended request resumes straight into the
            // response handling below.
            cont.state = 1;
            RequestBuilder request = ApiRequests.INSTANCE.newRequest(TopTrendsEndpoint.INSTANCE, session, 1092486062);
            request.setMethod(RequestMethods.POST);
            request.path = StringPool.get(858);
            String product = ProductNames.nameOf(productKind);
            // A product kind with no name is sent as an empty string rather than omitted.
            request.addParam("product", product == null ? "" : product);
            request.addParam("referrer_audio_id", null);
            request.addParam("max_id", null);
            request.addParam(StringPool.get(1028), null);
            // pageSize is passed through unchanged from the caller, while the other optional
            // parameters are added with null values.
            request.addIntParam("page_size", pageSize);
            result = request.execute(cont);
            if (result == suspended) {
                return suspended;
            }
        }
        ApiResult response = (ApiResult) result;
        AbstractCollection collection;
        // A success is parsed from the response's GraphQL tree. A failure is logged and yields
        // null, which fetchPage reports as AudioPageNone.
        if (response instanceof ApiSuccess) {
            ResponseData responseData = (ResponseData) ((ApiSuccess) response).value;
            NullChecks.checkNotNull(responseData);
            GraphQLData data = responseData.getData(-1640740778, "itas-android");
            TreeInfo itasInfo = UtilityMethods.treeInfoOf(data, "itas-android", -1640740778);
            TreeModel adFields = new ModelHolderImpl(itasInfo, data);
            GraphTree rootTree = adFields.tree;
            Class rootClass = adFields.getClass();
            // Parsed child lists are cached on the tree by field and model class, so repeated
            // reads of the same response reuse one wrapped list instead of re-wrapping every
            // trend.
            Object cachedTrends = rootTree.getCachedField(100526016, rootClass);
            Object trends;
            if (cachedTrends != null) {
                trends = CommonHelpers.unwrapCached(cachedTrends);
            } else {
                AbstractCollection rawTrends = rootTree.getTreeList(100526016);
                AbstractCollection wrappedTrends = CommonHelpers.newListSized(rawTrends);
                Iterator iterator = rawTrends.iterator();
                while (iterator.hasNext()) {
                    GraphTree trendTree = CommonHelpers.nextTree(iterator);
                    wrappedTrends.add(new ProductFieldsHolder(null, trendTree));
                }
                trends = GraphTree.cacheList(rootTree, rootClass, wrappedTrends, 100526016);
            }
            AbstractCollection trendItems = CollectionCasts.asCollection(trends);
            collection = CommonHelpers.newList();
            // index tracks each trend's position so that it can be paired with the root-level
            // entry at the same position.
            int index = 0;
            for (Object element : trendItems) {
                int nextIndex = index + 1;
                // index turns negative only after int overflow past Integer.MAX_VALUE trends,
                // which is treated as an error.
                if (index < 0) {
                    IndexErrors.throwIndexOverflow();
                    throw ThrowHelper.createAndThrow();
                }
                TreeModel item = (TreeModel) element;
                GraphTree itemTree = item.tree;
                Class itemClass = item.getClass();
                Object cachedAudio = itemTree.getCachedField(1929598241, itemClass);
                AudioUrlHolder audioHolder = null;
                if (cachedAudio != null) {
                    // A cached NullSentinel marks a field already looked up and found absent. It
                    // is turned back into null instead of being read again.
                    if (cachedAudio == NullSentinel.INSTANCE) {
                        cachedAudio = null;
                    }
                } else {
                    GraphTree audioTree = itemTree.getOptionalTree(1929598241);
                    if (audioTree != null) {
                        audioHolder = new AudioUrlHolder(null, audioTree);
                    }
                    cachedAudio = audioHolder;
                    itemTree.putCachedField(itemClass, audioHolder, 1929598241);
                }
                AudioUrlHolder audio = (AudioUrlHolder) cachedAudio;
                Object cachedArtist = itemTree.getCachedField(110621003, itemClass);
                AudioArtistHolder artistHolder = null;
                if (cachedArtist != null) {
                    if (cachedArtist == NullSentinel.INSTANCE) {
                        cachedArtist = null;
                    }
                } else {
                    GraphTree artistTree = itemTree.getOptionalTree(110621003);
                    if (artistTree != null) {
                        artistHolder = new AudioArtistHolder(null, artistTree);
                    }
                    cachedArtist = artistHolder;
                    itemTree.putCachedField(itemClass, artistHolder, 110621003);
                }
                TreeModel artistItem = (TreeModel) cachedArtist;
                // These entries hang off the root, not the trend, and are cached once per
                // response. Each trend then uses the entry at its own index.
                Object cachedEntries = rootTree.getCachedField(1587890943, rootClass);
                if (cachedEntries != null) {
                    if (cachedEntries == NullSentinel.INSTANCE) {
                        cachedEntries = null;
                    }
                } else {
                    AbstractCollection rawEntries = rootTree.getOptionalTreeList(1587890943);
                    if (rawEntries != null) {
                        AbstractCollection wrappedEntries = CommonHelpers.newListSized(rawEntries);
                        Iterator iterator = rawEntries.iterator();
                        while (iterator.hasNext()) {
                            GraphTree entryTree = CommonHelpers.nextTree(iterator);
                            wrappedEntries.add(new AudioArtistEntry(null, entryTree));
                        }
                        cachedEntries = ImmutableList.copyOf(wrappedEntries);
                    } else {
                        cachedEntries = null;
                    }
                    rootTree.putCachedField(rootClass, cachedEntries, 1587890943);
                }
                ImmutableList entries = (ImmutableList) cachedEntries;
                AudioArtistEntry artistEntry;
                if (entries != null) {
                    // getOrNull gives null when there are fewer entries than trends, so later
                    // trends simply lack an entry. For example, with two entries the third trend,
                    // at index 2, gets null.
                    artistEntry = (AudioArtistEntry) ListAccess.getOrNull(entries, index);
                } else {
                    artistEntry = null;
                }
                outerItem: {
                    String audioId;
                    // The audio id comes from the audio node, then the artist node's same field,
                    // then TreeReaders.readFallbackId. If all are null, the trend is skipped and
                    // nothing is added.
                    if (audio == null || (audioId = audio.tree.getString(-2061768941)) == null) {
                        if (artistItem == null) {
                            break outerItem;
                        }
                        GraphTree artistTree = artistItem.tree;
                        audioId = artistTree.getOptionalString(-2061768941);
                        if (audioId == null) {
                            audioId = TreeReaders.readFallbackId(artistTree);
                            if (audioId == null) {
                                break outerItem;
                            }
                        }
                    }
                    String mediaUrl;
                    innerText: {
                        // The media url is the first non-empty one found, in this order: the audio
                        // node, the artist node, then the text of each node under each of the
                        // entry's models. If none is found, the trend is skipped.
                        if (audio == null || (mediaUrl = audio.tree.getString(1436807532)) == null || mediaUrl.length() <= 0) {
                            if (artistItem != null) {
                                mediaUrl = artistItem.tree.getOptionalString(1436807532);
                                if (mediaUrl != null && mediaUrl.length() > 0) {
                                    break innerText;
                                }
                            }
                            if (artistEntry != null) {
                                AbstractCollection entryModels = artistEntry.getEntries();
                                if (entryModels != null) {
                                    Iterator iterator = entryModels.iterator();
                                    loop: while (iterator.hasNext()) {
                                        TreeModel entry = FactoryHelpers.nextModel(iterator);
                                        GraphTree entryTree = entry.tree;
                                        Class entryClass = entry.getClass();
                                        Object cachedNodes = entryTree.getCachedField(713258463, entryClass);
                                        if (cachedNodes != null) {
                                            if (cachedNodes == NullSentinel.INSTANCE) {
                                                cachedNodes = null;
                                            }
                                        } else {
                                            AbstractCollection rawNodes = entryTree.getOptionalTreeList(713258463);
                                            if (rawNodes != null) {
                                                AbstractCollection wrappedNodes = CommonHelpers.newListSized(rawNodes);
                                                Iterator nodeIterator = rawNodes.iterator();
                                                while (nodeIterator.hasNext()) {
                                                    GraphTree nodeTree = CommonHelpers.nextTree(nodeIterator);
                                                    wrappedNodes.add(new AudioNodeHolder(null, nodeTree));
                                                }
                                                cachedNodes = ImmutableList.copyOf(wrappedNodes);
                                            } else {
                                                cachedNodes = null;
                                            }
                                            entryTree.putCachedField(entryClass, cachedNodes, 713258463);
                                        }
                                        AbstractCollection nodes = (AbstractCollection) cachedNodes;
                                        if (nodes != null) {
                                            Iterator nodeIterator = nodes.iterator();
                                            // When one model's nodes run out, the outer loop moves
                                            // on to the next model. The first non-empty text ends
                                            // the whole search.
                                            do {
                                                if (!nodeIterator.hasNext()) {
                                                    continue loop;
                                                }
                                                mediaUrl = TextHelper.readText(TreeReaders.nextModelTree(nodeIterator));
                                            } while (mediaUrl == null || mediaUrl.length() <= 0);
                                            break innerText;
                                        }
                                    }
                                }
                            }
                            break outerItem;
                        }
                    }
                    String title;
                    String subtitle;
                    titleBlock: {
                        titleCheck: {
                            // The title prefers the entry's name and falls back to the audio
                            // node's string. With neither an entry name nor an audio node it stays
                            // null.
                            if (artistEntry == null || (title = GraphTree.readName(artistEntry)) == null) {
                                if (audio == null) {
                                    title = null;
                                    break titleCheck;
                                }
                                title = audio.tree.getString(-1824429564);
                            }
                            // The subtitle comes from the audio node when present, otherwise from
                            // the artist model's name. It becomes an empty string below if both
                            // are null.
                            if (audio != null) {
                                subtitle = audio.tree.getString(2019893057);
                                if (subtitle != null) {
                                    break titleBlock;
                                }
                            }
                        }
                        if (artistItem != null) {
                            subtitle = AudioMetadataHelper.modelName(artistItem);
                        } else {
                            subtitle = null;
                        }
                    }
                    String artistName = "";
                    if (subtitle == null) {
                        subtitle = "";
                    }
                    AudioInfo info;
                    String infoName;
                    // artistName takes the audio info's name, then the artist node's string, and
                    // defaults to an empty string. audioInfoName below is that same info name but
                    // stays null when missing.
                    if (audio == null || (info = audio.getAudioInfo()) == null || (infoName = AudioMetadataHelper.infoName(info)) == null) {
                        if (artistItem != null) {
                            infoName = artistItem.tree.getOptionalString(1258734948);
                            if (infoName != null) {
                                artistName = infoName;
                            }
                        }
                    } else {
                        artistName = infoName;
                    }
                    AudioInfo audioInfo;
                    String audioInfoName;
                    if (audio != null && (audioInfo = audio.getAudioInfo()) != null) {
                        audioInfoName = AudioMetadataHelper.infoName(audioInfo);
                    } else {
                        audioInfoName = null;
                    }
                    String fallbackTitle;
                    String fallbackArtist;
                    AudioType audioType;
                    typeBlock: {
                        typeCheck: {
                            // fallbackTitle is kept only when there is no audio node and the
                            // artist model's name is not blank.
                            if (artistItem == null || (fallbackTitle = AudioMetadataHelper.modelName(artistItem)) == null || audio != null || StringUtils.isBlank(fallbackTitle)) {
                                fallbackTitle = null;
                                if (artistItem == null) {
                                    break typeCheck;
                                }
                            }
                            fallbackArtist = artistItem.tree.getOptionalString(1258734948);
                            // A trend with an artist but no audio node and a non-blank artist
                            // string is typed MUSIC and keeps that string as fallbackArtist. In
                            // every other case fallbackArtist ends up null.
                            if (fallbackArtist != null && audio == null && !StringUtils.isBlank(fallbackArtist)) {
                                audioType = AudioType.MUSIC;
                                break typeBlock;
                            }
                        }
                        fallbackArtist = null;
                        if (audio != null) {
                            int musicFlag = 1;
                            int speechFlag;
                            flagBlock: {
                                flagLoop: {
                                    // speechFlag is set when any entry model carries a non-null
                                    // string for that field. A missing or empty entry list leaves
                                    // it at 0.
                                    if (artistEntry != null) {
                                        ImmutableList entryList = artistEntry.getEntries();
                                        if (entryList != null && (!(entryList instanceof Collection) || !entryList.isEmpty())) {
                                            Iterator iterator = entryList.iterator();
                                            do {
                                                if (!iterator.hasNext()) {
                                                    break flagLoop;
                                                }
                                            } while (TreeReaders.nextModelTree(iterator).getOptionalString(-189990460) == null);
                                            speechFlag = 1;
                                            break flagBlock;
                                        }
                                    }
                                }
                                speechFlag = 0;
                            }
                            // musicFlag stays 1 only when the audio node's enum reads CONTAINS.
                            // Unset or unrecognised values count as no music.
                            if (audio.tree.getEnum(ContainsState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -768306141) != ContainsState.CONTAINS) {
                                musicFlag = 0;
                            }
                            // Both flags give TALK_OVER_MUSIC, speech alone gives TALK, music
                            // alone gives MUSIC and neither gives UNKNOWN. A trend with no audio
                            // node is MUSIC.
                            audioType = speechFlag != 0 ? musicFlag == 0 ? AudioType.TALK : AudioType.TALK_OVER_MUSIC
                                    : musicFlag == 0 ? AudioType.UNKNOWN : AudioType.MUSIC;
                        } else {
                            audioType = AudioType.MUSIC;
                        }
                    }
                    // Skipped trends break out before this add, so the list can be shorter than
                    // the trend list but keeps the trends' order.
                    collection.add(new TrendingReelAudioItem(audioType, title, audioId, mediaUrl, subtitle, artistName, audioInfoName, null, null, fallbackTitle, fallbackArtist));
                }
                index = nextIndex;
            }
        } else {
            // A result that is neither a success nor a failure is an error.
            if (!(response instanceof ApiFailure)) {
                throw CommonHelpers.noWhenBranchError();
            }
            Object error = ((ApiFailure) response).error;
            // A null collection is how fetchPage learns that the request failed.
            collection = null;
            SupLogger.log("sup:ReelsAudioPager", UtilityMethods.concat("top_trends failed: ", error));
        }
        return collection;
    }
}
