/*
 * Builds one SearchPage of profile results for advanced search, using a suspending state machine
 * held in the continuation frame. A blank query suspends on profileFetcher and turns its suggested
 * profiles into items with no cursor. Any other query sends a user search request with the given
 * cursor through UserSearchApiUtil and maps the returned edges, passing on the end cursor while
 * more pages exist. Both paths drop entries that lack an id or username and blank out empty full
 * names. A failed search surfaces as an IllegalStateException.
 */
package com.dalnera.barcelona.search.filters.sheet.data;

import X.CollectionHelpers;
import X.ErrorResult;
import X.ErrorInfo;
import X.Continuation;
import X.CoroutineSingletons;
import X.UserSearchRequest;
import X.UserSearchConnection;
import X.UserSearchMapper;
import X.ResultUtils;
import X.ProfileSearchContinuation;
import X.GraphListResolver;
import X.SuccessResult2;
import X.Result3;
import X.ImmutableList2;
import X.SearchPage;
import X.EmptyList2;
import X.SearchResultItem;
import X.ImmutableListFactory;
import X.Preconditions;
import X.UserEdge;
import X.MentionHolder;
import X.StringUtils;
import X.TypeaheadItem;

import com.dalnera.barcelona.search.typeahead.viewmodel.UserSearchApiUtil;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.common.typedurl.ProfilePicImageUrl;

import java.util.AbstractCollection;
import java.util.List;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class AdvancedSearchProfileRepository {
    public Function1 profileFetcher;
    public UserSession userSession;

    /**
     * The cursor is used only for a non-blank query; the blank-query path ignores it and returns
     * no next cursor.
     */
    public final Object search(String query, String cursor, Continuation continuation) {
        ProfileSearchContinuation frame;
        int label;
        // Reuse the caller's frame when resuming, otherwise start a new one.
        if (continuation instanceof ProfileSearchContinuation && (frame = (ProfileSearchContinuation) continuation).variant == 16 && ((label = frame.label) & Integer.MIN_VALUE) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = new ProfileSearchContinuation(this, continuation, 16);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        String nextCursor = null;
        ImmutableList2 items;
        done: {
            searched: {
                // label 0 is a fresh call, 1 resumes after profileFetcher, and 2 resumes after
                // fetchUsers; any other value is an illegal resume. Each resumed branch first
                // rethrows a failed result. State 1 falls through to the list mapping, while state
                // 2 jumps to the Result3 handling.
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            throw CollectionHelpers.illegalResume();
                        }
                        ResultUtils.throwOnFailure(result);
                        break searched;
                    }
                    ResultUtils.throwOnFailure(result);
                } else {
                    ResultUtils.throwOnFailure(result);
                    if (!StringUtils.isBlank(query)) {
                        // The request carries the query, the "power_search" source string and the
                        // caller's cursor. Nothing needs saving in the frame, because only the
                        // result is used after resuming.
                        UserSearchRequest request = new UserSearchRequest(query, "power_search", cursor, null, null, null, 30, false, false, false);
                        UserSearchApiUtil util = UserSearchApiUtil.INSTANCE;
                        UserSession session = userSession;
                        frame.label = 2;
                        result = util.fetchUsers(session, request, frame, 1563368874);
                        if (result == suspended) {
                            return suspended;
                        }
                        break searched;
                    }
                    // An empty query shows the default profiles instead of searching.
                    Function1 fetcher = profileFetcher;
                    frame.label = 1;
                    result = fetcher.invoke(frame);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                List profiles = (List) result;
                // A null list from profileFetcher gives an empty page instead of an error.
                List profileList = profiles == null ? EmptyList2.INSTANCE : profiles;
                AbstractCollection collection = CollectionHelpers.newArrayList();
                for (TypeaheadItem profile : (List<TypeaheadItem>) profileList) {
                    String id = profile.id;
                    // Both id and username must be non-blank, because the username becomes the
                    // item's title.
                    if (!StringUtils.isBlank(id)) {
                        String username = profile.username;
                        if (!StringUtils.isBlank(username)) {
                            String fullName = profile.fullName;
                            // A blank full name is stored as null, so a missing subtitle has one
                            // form.
                            if (fullName == null || StringUtils.isBlank(fullName)) {
                                fullName = null;
                            }
                            ImageUrl url = profile.profilePicUrl;
                            boolean verified = profile.isVerified;
                            collection.add(new SearchResultItem(null, url, null, id, username, fullName, null, verified));
                        }
                    }
                }
                items = ImmutableListFactory.copyOf(collection);
                break done;
            }
            Result3 searchResult = (Result3) result;
            if (!(searchResult instanceof SuccessResult2)) {
                if (searchResult instanceof ErrorResult) {
                    Throwable error = ((ErrorInfo) ((ErrorResult) searchResult).error).toThrowable();
                    // The error is first converted with toThrowable and then wrapped, so callers
                    // get one exception type.
                    throw new IllegalStateException("User search failed", error);
                }
                throw CollectionHelpers.noWhenBranchMatched();
            }
            UserSearchConnection connection = (UserSearchConnection) ((SuccessResult2) searchResult).value;
            List edges = connection.edges;
            AbstractCollection collection = CollectionHelpers.newArrayList();
            for (MentionHolder holder : (List<MentionHolder>) edges) {
                UserEdge edge = holder.getUserEdge();
                String id = UserSearchMapper.getId(edge);
                GraphListResolver fields = edge.data;
                String username = fields.getStringField(-265713450);
                if (!StringUtils.isBlank(id) && username != null && !StringUtils.isBlank(username)) {
                    String fullName = fields.getStringField(-1677176261);
                    if (fullName == null || StringUtils.isBlank(fullName)) {
                        fullName = null;
                    }
                    ProfilePicImageUrl url = UserSearchMapper.getProfilePicUrl(edge);
                    // verified is true only when the field is exactly true; a missing or null
                    // value counts as false.
                    boolean verified = CollectionHelpers.booleanEquals(fields.getBooleanField(1565553213), true);
                    collection.add(new SearchResultItem(null, url, null, id, username, fullName, null, verified));
                }
            }
            items = ImmutableListFactory.copyOf(collection);
            // nextCursor stays null unless the server reports another page. A null cursor is how
            // the caller learns that paging is finished.
            if (connection.hasNextPage) {
                nextCursor = connection.endCursor;
            }
        }
        Preconditions.checkNotNullValue(items);
        SearchPage page = new SearchPage();
        page.items = items;
        page.nextCursor = nextCursor;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return page;
    }
}
