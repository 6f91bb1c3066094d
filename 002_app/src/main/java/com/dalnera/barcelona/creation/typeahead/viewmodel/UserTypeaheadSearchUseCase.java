/*
 * Runs a user-mention typeahead search. search normalizes the query, turns the users from
 * userSupplier into TypeaheadItems and stores them in currentResults. For a non-empty query it
 * then either publishes remote users already cached by the SearchCache, or shows local and
 * null-state prefix matches through onLocalResults and starts a cache fetch. For an empty query it
 * publishes the null-state list from BcnMentionNullStateRepository, suspending to fetch it when it
 * is not cached yet. mergeAndPublish and the empty-query path both check the stored query first,
 * so a list computed for an older query is never sent to onResults.
 */
package com.dalnera.barcelona.creation.typeahead.viewmodel;

import X.AttributedUser;
import X.CacheOptions;
import X.CollectionUtils;
import X.CommonUtils;
import X.Continuation;
import X.CoroutineSingletons;
import X.DefaultFunction;
import X.EmptyResultList;
import X.ListUtils;
import X.Listener;
import X.MentionEligibility;
import X.MentionHolder;
import X.PagingConfig;
import X.QueryNormalizer;
import X.ResultList;
import X.ResultLists;
import X.ResultMerger;
import X.ResultUnwrapper;
import X.SearchCache;
import X.SearchCacheFactory;
import X.SessionScopedFactory;
import X.StringUtils;
import X.TypeaheadItem;
import X.TypeaheadListener;
import X.UseCaseContinuation;
import X.User;
import X.UserInfo;
import X.UserProfilePicResolver;

import com.dalnera.barcelona.mention.api.BcnMentionNullStateRepository;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ProfilePicImageUrl;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UserTypeaheadSearchUseCase {
    public final BcnMentionNullStateRepository nullStateRepository;
    /**
     * Receives the quick list: local results for an empty query, or null-state prefix matches
     * while a remote fetch is pending.
     */
    public final Function1 onLocalResults;
    /**
     * Receives each final list after ResultMerger.merge has combined it with currentResults.
     */
    public final Function1 onResults;
    /**
     * Called on every search; its Iterable of User supplies the local candidates that become
     * currentResults.
     */
    public final Function0 userSupplier;
    public final UserSession session;
    public final Listener listener;
    public final SearchCache searchCache;
    /**
     * Local items from the latest search, merged into every list that is published; set to the
     * empty list by the constructor and by reset.
     */
    public ResultList currentResults;
    /**
     * Last normalized query, or null after reset; published results must match it.
     */
    public String query;

    public UserTypeaheadSearchUseCase(UserSession session, Function0 userSupplier, Function1 function1, Function1 function12, int i) {
        // Bit 8 of the mask means no supplier was passed
        if ((i & 8) != 0) {
            userSupplier = new DefaultFunction(34);
        }
        BcnMentionNullStateRepository repository = (BcnMentionNullStateRepository) CommonUtils.getSessionScoped(session,
                BcnMentionNullStateRepository.class, new SessionScopedFactory(session, 8));
        this.session = session;
        this.onLocalResults = function1;
        this.onResults = function12;
        this.userSupplier = userSupplier;
        this.nullStateRepository = repository;
        // The listener is built around this use case and handed to the cache, so results from
        // cache.fetch can get back to this object.
        this.listener = new TypeaheadListener(this, 2);
        this.searchCache = SearchCacheFactory.create(session, this.listener, new PagingConfig(), CacheOptions.DEFAULT);
        this.currentResults = EmptyResultList.INSTANCE;
    }

    /**
     * Builds the row for one user; a null username becomes "", and the verified and friend flags
     * are true only when they equal boxed true, so a null flag counts as false.
     */
    public static final TypeaheadItem toTypeaheadItem(User user) {
        String id = user.getId();
        UserInfo info = user.info;
        String username = info.username;
        String safeUsername = username == null ? "" : username;
        ProfilePicImageUrl profilePicUrl = UserProfilePicResolver.getProfilePicUrl(user);
        Boolean verifiedFlag = info.isVerified;
        Boolean trueValue = CommonUtils.boxedTrue();
        boolean isVerified = trueValue.equals(verifiedFlag);
        boolean canMention = MentionEligibility.isEligible(MentionHolder.from(user));
        String fullName = info.fullName;
        String subtitle = info.subtitle;
        // A null isPrivate defaults to false, so a user with no privacy flag is treated as not
        // private.
        boolean notPrivate = !CommonUtils.booleanOrDefault(info.isPrivate, false);
        boolean isFriend = trueValue.equals(info.isFriend);
        return new TypeaheadItem(profilePicUrl, null, null, id, safeUsername, fullName, subtitle, isVerified, canMention,
                notPrivate, isFriend);
    }

    // Null-state items whose username starts with the query, merged with the current local results
    private final ResultList filterNullStateResults(String query) {
        BcnMentionNullStateRepository repository = nullStateRepository;
        int length = query.length();
        ResultList results;
        // An empty query takes the whole cached null-state list unfiltered; it may still be null
        // and is replaced below.
        if (length == 0) {
            results = repository.cachedResults;
        } else {
            List cached = repository.cachedResults;
            // The null-state list has not been loaded, so only currentResults is merged, with an
            // empty list.
            if (cached == null) {
                results = EmptyResultList.INSTANCE;
                return ResultMerger.merge(query, currentResults, results);
            }
            AbstractCollection matches = CommonUtils.newArrayList();
            for (Object item : cached) {
                String username = ((TypeaheadItem) item).username;
                // Case-insensitive prefix test over the query's length: query "an" matches "Anna"
                // and "ANDY", and a username shorter than the query never matches.
                if (username.regionMatches(true, 0, query, 0, length)) {
                    matches.add(item);
                }
            }
            results = ResultLists.from(matches);
        }
        if (results == null) {
            results = EmptyResultList.INSTANCE;
        }
        return ResultMerger.merge(query, currentResults, results);
    }

    public static final void mergeAndPublish(UserTypeaheadSearchUseCase useCase, String query, List users) {
        // A list that arrives after the user has typed further has a different query and is
        // dropped without any callback.
        if (query.equals(useCase.query)) {
            ArrayList localItems = CollectionUtils.toArrayList(useCase.filterNullStateResults(query));
            AbstractCollection remoteItems = CommonUtils.newSizedArrayList(users);
            for (AttributedUser attributedUser : (List<AttributedUser>) users) {
                remoteItems.add(toTypeaheadItem(attributedUser.getUser()));
            }
            // Remote items come first, so when a username appears both remotely and in the
            // null-state list, keeping the first copy keeps the remote one.
            AbstractCollection combined = CollectionUtils.concat(remoteItems, localItems);
            // Keep only the first item for each username
            HashSet seenUsernames = new HashSet<>();
            ArrayList unique = CommonUtils.newArrayList();
            for (Object item : combined) {
                ListUtils.addIfNewKey(((TypeaheadItem) item).username, item, seenUsernames, unique);
            }
            ResultList results = ResultLists.from(unique);
            useCase.onResults.invoke(ResultMerger.merge(query, useCase.currentResults, results));
        }
    }

    /**
     * Suspending search. A label of 0 starts the search, 1 resumes after repository.fetchResults
     * with the fetched list in cont.result, and any other label throws.
     */
    public final Object search(String query, Continuation continuation) {
        UseCaseContinuation cont;
        int label;
        // Reuse the continuation when resuming, otherwise start a new one
        if (continuation instanceof UseCaseContinuation && (cont = (UseCaseContinuation) continuation).typeTag == 5
                && ((label = cont.label) & 0x80000000) != 0) {
            cont.label = label - Integer.MIN_VALUE;
        } else {
            cont = new UseCaseContinuation(this, continuation, 5);
        }
        Object result = cont.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = cont.label;
        done: {
            Function1 callback;
            ResultList merged;
            if (state != 0) {
                if (state != 1) {
                    throw CommonUtils.illegalCallState();
                }
                ResultUnwrapper.throwOnFailure(result);
            } else {
                ResultUnwrapper.throwOnFailure(result);
                String normalized = QueryNormalizer.normalize(query);
                // The query is stored before any check, so a list still pending for the previous
                // query fails the equality test in mergeAndPublish.
                this.query = normalized;
                // A null query, or a non-empty query that is all whitespace, clears all state and
                // publishes nothing; the empty string continues.
                if (normalized == null || StringUtils.isBlank(normalized) && normalized.length() > 0) {
                    reset();
                    break done;
                }
                Iterable users = (Iterable) userSupplier.invoke();
                AbstractCollection items = CommonUtils.newSizedArrayList(users);
                for (User user : (Iterable<User>) users) {
                    items.add(toTypeaheadItem(user));
                }
                // Local items are stored before choosing a branch, so every later merge includes
                // them.
                ResultList localResults = currentResults = ResultLists.from(items);
                if (normalized.length() != 0) {
                    SearchCache cache = searchCache;
                    List cachedUsers = cache.store.lookup(normalized).users;
                    // A cache hit is published at once and no fetch is started.
                    if (cachedUsers != null) {
                        mergeAndPublish(this, normalized, cachedUsers);
                        break done;
                    }
                    // On a miss the user first sees the null-state prefix matches, and then
                    // cache.fetch is called for the remote results.
                    ResultList nullStateMatches = filterNullStateResults(normalized);
                    onLocalResults.invoke(ResultLists.from(nullStateMatches));
                    cache.fetch(normalized);
                    break done;
                }
                // From here on the query is the empty string.
                if (!localResults.isEmpty()) {
                    onLocalResults.invoke(currentResults);
                }
                BcnMentionNullStateRepository repository = nullStateRepository;
                ResultList nullState = repository.cachedResults;
                if (nullState != null) {
                    String current = this.query;
                    // The null-state list is published only while the stored query is still empty.
                    if (current != null && current.length() == 0) {
                        callback = onResults;
                        merged = ResultMerger.merge("", currentResults, nullState);
                        callback.invoke(merged);
                    }
                    break done;
                }
                // The label is set before the call so that a suspended call resumes in the state 1
                // branch and reads the fetched list from cont.result.
                cont.label = 1;
                result = repository.fetchResults(cont);
                if (result == suspended) {
                    return suspended;
                }
            }
            ResultList fetched = (ResultList) result;
            // A null fetch with no local results publishes nothing; with local results they are
            // merged with an empty list.
            if (fetched == null) {
                if (currentResults.isEmpty()) {
                    break done;
                }
                fetched = EmptyResultList.INSTANCE;
            }
            // The query is checked again because it may have changed while the fetch was
            // suspended.
            String current = this.query;
            if (current != null && current.length() == 0) {
                callback = onResults;
                merged = ResultMerger.merge("", currentResults, fetched);
                callback.invoke(merged);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Clears the query so mergeAndPublish drops pending remote results, and empties both local
     * results and the search cache.
     */
    public final void reset() {
        this.query = null;
        this.currentResults = EmptyResultList.INSTANCE;
        this.searchCache.clear();
    }
}
