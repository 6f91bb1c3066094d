/*
 * Produces the single SearchPage for the community and tag tab of advanced search as a suspending
 * state machine driven by the continuation frame. A blank query builds a local list from the
 * session's joined communities and the tag repository's topic, tag and community suggestions; that
 * step may wait for a load already running or fetch the suggestions anew. Any other query asks
 * suggestionsFetcher for tag results and maps the returned edges. Both paths collect items by id
 * through a seen-id set. Neither path sets a next cursor, so there is only ever one page.
 */
package com.dalnera.barcelona.search.filters.sheet.data;

import X.CollectionHelpers;
import X.IntConstants;
import X.CollectionUtils;
import X.IteratorHelpers;
import X.ErrorResult;
import X.Continuation;
import X.CoroutineSingletons;
import X.LoadState;
import X.SearchSuggestions;
import X.ResultUtils;
import X.ListUtils;
import X.SortComparator;
import X.CommunitySearchContinuation;
import X.LoadingWaiter;
import X.GraphQLNode;
import X.SuccessResult2;
import X.Result3;
import X.ImmutableList2;
import X.TagEdge;
import X.SearchUser;
import X.AttachmentInfo;
import X.TimeoutHelper;
import X.SearchPage;
import X.SearchConnection;
import X.SearchSection;
import X.EmptyList2;
import X.ProfileMapper;
import X.SearchResultItem;
import X.SearchResultMapper;
import X.ImmutableListFactory;
import X.GraphQLDataWrapper2;
import X.Preconditions;
import X.CollectionUtils3;
import X.StringUtils;
import X.CommunitySearchFetcher;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.barcelona.tag.data.TagNullStateRepository;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class AdvancedSearchCommunityRepository {
    public UserSession userSession;
    public CommunitySearchFetcher suggestionsFetcher;

    /**
     * Returns either a SearchPage or COROUTINE_SUSPENDED. The blank-query path can suspend at most
     * twice (the wait, then fetchSuggestions), and the query path at most once.
     */
    public final Object search(String query, Continuation continuation) {
        CommunitySearchContinuation frame;
        int label;
        // Reuse the caller's frame when resuming, otherwise start a new one.
        if (continuation instanceof CommunitySearchContinuation && (frame = (CommunitySearchContinuation) continuation).variant == 4 && ((label = frame.label) & Integer.MIN_VALUE) != 0) {
            // Clearing the high bit restores the real resume label so the dispatch below can read
            // it.
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = new CommunitySearchContinuation(this, continuation, 4);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        boolean loaded = true;
        searchDone: {
            List communities;
            SearchSuggestions suggestions;
            suggestionsReady: {
                TagNullStateRepository repository;
                waited: {
                    // label selects the resume point. 0 is a fresh call, 1 follows the wait on the
                    // repository's running load, 2 follows fetchSuggestions, and 3 follows the
                    // query fetch; any other value is an illegal resume. Each resumed branch first
                    // rethrows a failed result.
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                if (state != 3) {
                                    throw CollectionHelpers.illegalResume();
                                }
                                ResultUtils.throwOnFailure(result);
                                break searchDone;
                            }
                            communities = (List) frame.savedList;
                            ResultUtils.throwOnFailure(result);
                            suggestions = (SearchSuggestions) result;
                            break suggestionsReady;
                        }
                        repository = (TagNullStateRepository) frame.savedRepository;
                        communities = (List) frame.savedList;
                        ResultUtils.throwOnFailure(result);
                    } else {
                        ResultUtils.throwOnFailure(result);
                        if (!StringUtils.isBlank(query)) {
                            CommunitySearchFetcher fetcher = suggestionsFetcher;
                            // State 3 keeps nothing in the frame, because the fetcher's Result3
                            // alone drives the mapping after the searchDone block.
                            frame.label = 3;
                            result = fetcher.invoke(query, frame);
                            if (result == suspended) {
                                return suspended;
                            }
                            break searchDone;
                        }
                        UserSession session = userSession;
                        // Joined communities come from the session. The tag repository is
                        // consulted for cached suggestions before anything is loaded.
                        communities = IteratorHelpers.loadCommunities(session);
                        repository = TagNullStateRepository.getInstance(session);
                        suggestions = repository.suggestions;
                        if (suggestions != null) {
                            break suggestionsReady;
                        }
                        // When no load is in progress the wait is skipped and loaded stays true,
                        // so the code goes straight to fetchSuggestions below.
                        if (repository.loadState.getValue() != LoadState.LOADING) {
                            break waited;
                        }
                        // Wait for the running load; a null result means it did not finish.
                        LoadingWaiter waiter = new LoadingWaiter(repository, null, 5);
                        // Locals do not survive suspension, so the community list and the
                        // repository are stored in the frame and read back in state 1.
                        frame.savedList = communities;
                        frame.savedRepository = repository;
                        frame.label = 1;
                        result = TimeoutHelper.awaitOrNull(frame, waiter);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    // A null result from awaitOrNull marks the wait as unfinished. That stops the
                    // fetch below and leaves suggestions null.
                    if (result == null) {
                        loaded = false;
                    }
                }
                // The cache is read again because the awaited load may have filled it. If it is
                // still empty, a load that finished or never ran leads to fetchSuggestions (state
                // 2). An unfinished wait skips the fetch.
                suggestions = repository.suggestions;
                if (suggestions == null) {
                    if (!loaded) {
                        suggestions = null;
                    } else {
                        frame.savedList = communities;
                        // After state 2 only the community list is used, so the repository
                        // reference is cleared from the frame.
                        frame.savedRepository = null;
                        frame.label = 2;
                        result = TagNullStateRepository.fetchSuggestions(repository, frame);
                        if (result == suspended) {
                            return suspended;
                        }
                        suggestions = (SearchSuggestions) result;
                    }
                }
            }
            Preconditions.checkNotNullParameter(communities, 0);
            ArrayList joined = CollectionHelpers.newArrayList();
            // Only communities flagged as joined become local items; all others are dropped here.
            for (Object community : communities) {
                if (((AttachmentInfo) community).isJoined) {
                    joined.add(community);
                }
            }
            AbstractCollection communityItems = CollectionHelpers.newArrayList();
            for (Object community : joined) {
                AttachmentInfo info = (AttachmentInfo) community;
                SearchResultItem base = SearchResultMapper.toCommunityItem(info.isJoined, info.id, info.name, info.title, info.image);
                if (base != null) {
                    SearchUser user = null;
                    SearchUser baseUser = base.user;
                    if (baseUser != null) {
                        // When the mapped item has a user, it is rebuilt with the community's
                        // subtitle, follower count and post count taken from AttachmentInfo.
                        user = SearchUser.copyOf(null, null, null, baseUser, null, info.subtitle, null, null, null, info.followerCount, info.postCount, 134216655, false);
                    }
                    ImageUrl imageUrl = base.imageUrl;
                    communityItems.add(new SearchResultItem(user, imageUrl, IntConstants.TYPE_COMMUNITY, base.id, base.title, base.subtitle, base.contextText, base.verified));
                }
            }
            // Missing suggestions turn each section into an empty list rather than null, so the
            // concatenation below always has all of its parts.
            List communityList = suggestions != null ? suggestions.communities : EmptyList2.INSTANCE;
            List communitySection = SearchResultMapper.toItems(IntConstants.TYPE_COMMUNITY, null, communityList);
            List tagList = suggestions != null ? suggestions.tags : EmptyList2.INSTANCE;
            ArrayList withTags = CollectionUtils3.plus(SearchResultMapper.toItems(IntConstants.TYPE_TAG, suggestions != null ? suggestions.tagsContext : null, tagList), communitySection);
            List topicList = suggestions != null ? suggestions.topics : EmptyList2.INSTANCE;
            // The concatenation order is topics, then tags, then suggested communities, then
            // joined communities. Each item's id is then passed with the shared seenIds set to
            // fill uniqueItems.
            AbstractCollection allItems = CollectionUtils3.plus(CollectionUtils3.plus(SearchResultMapper.toItems(IntConstants.TYPE_TOPIC, suggestions != null ? suggestions.topicsContext : null, topicList), withTags), communityItems);
            HashSet seenIds = new HashSet<>();
            ArrayList uniqueItems = CollectionHelpers.newArrayList();
            for (Object item : allItems) {
                CollectionUtils.addIfUnique(((SearchResultItem) item).id, item, seenIds, uniqueItems);
            }
            // Unlike the query path, this list is sorted with SortComparator(11) before it is
            // frozen into an immutable list.
            ImmutableList2 items = ImmutableListFactory.copyOf(CollectionUtils3.sortedWith(uniqueItems, new SortComparator(11)));
            // Missing suggestions are tolerated only while joined communities fill the page. For
            // example, an unfinished wait with two joined communities gives a two-item page, but
            // with none joined this throws.
            if (suggestions == null && items.isEmpty()) {
                throw CollectionHelpers.illegalState("Community suggestions failed");
            }
            Preconditions.checkNotNullValue(items);
            SearchPage page = new SearchPage();
            page.items = items;
            page.nextCursor = null;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return page;
        }
        Result3 searchResult = (Result3) result;
        if (searchResult instanceof SuccessResult2) {
            // Edges from every returned section are flattened into one list in section order
            // before mapping.
            List sections = ((SearchConnection) ((SuccessResult2) searchResult).value).sections;
            List edges = CollectionHelpers.newArrayList();
            for (SearchSection section : (List<SearchSection>) sections) {
                ListUtils.addAll(section.edges, edges);
            }
            ArrayList tagItems = CollectionHelpers.newArrayList();
            for (TagEdge edge : (List<TagEdge>) edges) {
                // Edges whose node has no string id are skipped entirely.
                String id = edge.getNode().innerData.getStringValue(3355);
                SearchUser user = null;
                if (id != null) {
                    SearchResultMapper mapper = SearchResultMapper.INSTANCE;
                    String name = edge.getNode().innerData.getOptionalStringValue(1615269514);
                    GraphQLNode profileNode = edge.getProfileNode();
                    if (profileNode != null) {
                        GraphQLData data = profileNode.innerData.getTreeValue(-509557283);
                        GraphQLDataWrapper2 wrapper = new GraphQLDataWrapper2(data);
                        String profileName = edge.getNode().innerData.getOptionalStringValue(1615269514);
                        boolean verified;
                        // verified defaults to false when the edge has no value for that field.
                        // profileName reads the same node field as name above.
                        if (edge.innerData.hasFieldValue(1503611668)) {
                            verified = edge.innerData.getBooleanValue(1503611668);
                        } else {
                            verified = false;
                        }
                        user = ProfileMapper.toSearchUser(wrapper, id, profileName, verified);
                    }
                    // toTagItem may return null, and such edges add nothing to the page.
                    SearchResultItem item = mapper.toTagItem(user, id, name);
                    if (item != null) {
                        tagItems.add(item);
                    }
                }
            }
            HashSet seenIds = new HashSet<>();
            ArrayList uniqueItems = CollectionHelpers.newArrayList();
            Iterator iterator = tagItems.iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                CollectionUtils.addIfUnique(((SearchResultItem) item).id, item, seenIds, uniqueItems);
            }
            // The tag results keep the order returned by the server; no sort is applied here.
            ImmutableList2 items = ImmutableListFactory.copyOf(uniqueItems);
            Preconditions.checkNotNullValue(items);
            SearchPage page = new SearchPage();
            page.items = items;
            page.nextCursor = null;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return page;
        }
        if (searchResult instanceof ErrorResult) {
            Throwable error = (Throwable) ((ErrorResult) searchResult).error;
            // The error is wrapped so the caller sees one IllegalStateException type for a failed
            // query search.
            throw new IllegalStateException("Community or tag search failed", error);
        }
        throw CollectionHelpers.noWhenBranchMatched();
    }
}
