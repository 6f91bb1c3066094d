/*
 * Fetches mention null-state suggestions over GraphQL and maps them into a list of TypeaheadItem.
 * queryNullState is a resumable suspend function: on first entry it sends BcnMentionNullStateQuery
 * for the session, and on resumption it picks up the request's Result. A Success is walked through
 * a cached child model down to its list of account edges, and each edge with a username becomes
 * one TypeaheadItem. A CaptionFailure is turned into a new CaptionFailure carrying a Throwable.
 * Any other Result type throws.
 */
package com.dalnera.barcelona.mention.api;

import X.ApiCallKt;
import X.CaptionFailure;
import X.CollectionHelpers;
import X.Continuation;
import X.CoroutineHelper;
import X.CoroutineSingletons;
import X.EntryHelpers;
import X.ErrorCause;
import X.ErrorWrapper;
import X.ExceptionError;
import X.GraphQLFieldCache;
import X.GraphQLModel;
import X.GraphQLOptions;
import X.ImageUrlHelper;
import X.ItasContext;
import X.LoadPageContinuation;
import X.MapHelpers;
import X.NullStateData;
import X.NullStateEdge;
import X.Preconditions;
import X.QueryParams;
import X.RequestBuilder;
import X.Result;
import X.ResultUnwrapper;
import X.SessionHelper;
import X.Success;
import X.TypeaheadItem;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.SimpleImageUrl;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;

public final class BcnMentionNullStateApi {

    /**
     * Shared instance used by BcnMentionNullStateRepository; the class keeps no per-call fields,
     * so one instance can serve every call.
     */
    public static final BcnMentionNullStateApi instance = new BcnMentionNullStateApi(0);

    public BcnMentionNullStateApi() {}

    public final Object queryNullState(UserSession userSession, Continuation continuation) {
        LoadPageContinuation loadPageContinuation;
        // The caller's continuation is reused only when it is a LoadPageContinuation tagged 49
        // with the high bit of pageId set; subtracting that bit restores the stored state.
        // Otherwise a new continuation wrapping the caller's is created.
        if ((continuation instanceof LoadPageContinuation) && (loadPageContinuation = (LoadPageContinuation) continuation).$t == 49 && (loadPageContinuation.pageId & Integer.MIN_VALUE) != 0) {
            loadPageContinuation.pageId -= Integer.MIN_VALUE;
        } else {
            loadPageContinuation = LoadPageContinuation.createForNullState(this, continuation, 49);
        }
        Object obj = loadPageContinuation.inputDeferred;
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object result;
        // pageId is the resume state here: 0 means the request has not been sent, 1 means this
        // call is resuming with the request's result, and any other value is an illegal state.
        int i = loadPageContinuation.pageId;
        if (i != 0) {
            if (i != 1) {
                throw CollectionHelpers.newIllegalStateException();
            }
            ResultUnwrapper.unwrap(obj);
            result = obj;
        } else {
            QueryParams token = CoroutineHelper.paramsOf(obj);
            QueryParams emptyMap = CollectionHelpers.newParamsMap();
            // The state is set to 1 before the request so that, if executeRequest suspends, the
            // resumed call takes the i == 1 branch and reads the result instead of sending the
            // request again.
            loadPageContinuation.pageId = 1;

            ItasContext itasContext = EntryHelpers.newItasContext();
            // An empty list is passed to buildRequest next to the query and field names; both
            // parameter maps are converted to tree maps first.
            ArrayList subscriptions = CollectionHelpers.newEmptyList();
            result = ApiCallKt.executeRequest(
                    RequestBuilder.buildRequest(
                            itasContext,
                            "BcnMentionNullStateQuery",
                            "xdt_mention_nullstate_sugesstions",
                            subscriptions,
                            CollectionHelpers.toTreeMap(token),
                            CollectionHelpers.toTreeMap(emptyMap),
                            GraphQLOptions.DEFAULT
                    ),
                    userSession,
                    loadPageContinuation
            );
            // If the request suspends, the marker is returned to the caller; otherwise its result
            // is used straight away below.
            if (result == coroutineSuspended)
                return coroutineSuspended;
        }
        Result userFeedResult = (Result) result;
        if (userFeedResult instanceof Success) {
            GraphQLModel data = SessionHelper.unwrapSuccess(userFeedResult);
            // Stays null when the response has no data or no null-state model, so the Success
            // built below may carry a null list.
            ArrayList<TypeaheadItem> resultList = null;
            if (data != null) {
                GraphQLData innerData = data.innerData;
                Class dataClass = data.getClass();
                // use the cached child model if present, else build and cache it
                Object cachedNullstate = innerData.BTN(-1049724450, dataClass);
                Object nullstateModel;
                if (cachedNullstate != null) {
                    nullstateModel = CollectionHelpers.unwrapCached(cachedNullstate);
                } else {
                    GraphQLData nullstateData = innerData.COz(-1049724450);
                    nullstateModel = new NullStateData(nullstateData);
                    // The same key is used for lookup and store, so later reads of this field on
                    // the same data get this model without rebuilding it.
                    innerData.EP8(dataClass, nullstateModel, -1049724450);
                }
                GraphQLModel mentionNullstate = (GraphQLModel) nullstateModel;
                if (mentionNullstate != null) {
                    GraphQLData nullstateInner = mentionNullstate.innerData;
                    Class nullstateClass = mentionNullstate.getClass();
                    // Account edges follow the same cache-or-build pattern one level down: each
                    // raw entry is wrapped in a NullStateEdge and the list is stored through
                    // GraphQLFieldCache.storeList.
                    Object cachedAccounts = nullstateInner.BTN(-1612548628, nullstateClass);
                    Object accounts;
                    if (cachedAccounts != null) {
                        accounts = CollectionHelpers.unwrapCached(cachedAccounts);
                    } else {
                        AbstractCollection accountData = nullstateInner.COm(-1612548628);
                        AbstractCollection edges = CollectionHelpers.newSizedList(accountData);
                        Iterator dataIterator = accountData.iterator();
                        while (dataIterator.hasNext()) {
                            GraphQLData edgeData = CollectionHelpers.nextData(dataIterator);
                            edges.add(new NullStateEdge(edgeData));
                        }
                        accounts = GraphQLFieldCache.storeList(nullstateInner, nullstateClass, edges, -1612548628);
                    }
                    // From here accounts must be non-null, because the list is iterated without
                    // further checks.
                    Preconditions.checkNotNull(accounts);
                    AbstractCollection accountEdges = (AbstractCollection) accounts;
                    resultList = CollectionHelpers.newEmptyList();
                    Iterator iterator = accountEdges.iterator();
                    while (iterator.hasNext()) {
                        GraphQLModel node = EntryHelpers.nextNode(iterator);

                        String fullName = CoroutineHelper.getFullName(node.innerData);
                        String username = CoroutineHelper.getUsername(node.innerData);
                        // Edges without a username are skipped, so the result list can be shorter
                        // than the edge list, or empty.
                        if (username != null) {
                            SimpleImageUrl profilePic = ImageUrlHelper.toImageUrl(
                                    CoroutineHelper.getProfilePicUrl(node.innerData));
                            // Mapping the boolean to 1 or 0 and comparing with 1 yields the same
                            // boolean: true becomes 1, which equals 1.
                            boolean isVerified = CollectionHelpers.intEquals(
                                    node.innerData.B0I(1565553213) ? 1 : 0, 1);
                            AbstractCollection profileTags = node.innerData.B0K(365096834);
                            // Private only when the tag collection exists and contains the tag for
                            // code 0; a null collection means not private.
                            boolean isPrivate = profileTags != null && profileTags.contains(EntryHelpers.fromCode(0));
                            String recommendationReason = node.innerData.C4O(-1677176261);
                            // When the field is absent the account counts as active; only an
                            // explicit false marks it inactive.
                            boolean isActive = node.innerData.hasFieldValue(-1482839377)
                                    ? node.innerData.B0I(-1482839377)
                                    : true;
                            boolean isClosePlus = node.innerData.B0I(-771042696);

                            resultList.add(new TypeaheadItem(
                                    profilePic, null, null, fullName, username, recommendationReason,
                                    null, isVerified, isPrivate, isActive, isClosePlus
                            ));
                        }
                    }
                }
            }
            // The Success is rebuilt with the mapped list in place of the raw model, so callers
            // receive TypeaheadItems or null.
            userFeedResult = new Success(resultList);
        } else if (!(userFeedResult instanceof CaptionFailure)) {
            throw CollectionHelpers.unexpectedType();
        }
        if (userFeedResult instanceof Success) {
            return userFeedResult;
        } else if (userFeedResult instanceof CaptionFailure) {
            // An ExceptionError keeps only its exception's localized message, in a new Throwable.
            // An ErrorCause is converted by MapHelpers.toThrowable. Any other error kind throws.
            ErrorWrapper err = (ErrorWrapper) ((CaptionFailure) userFeedResult).error;
            if (err instanceof ExceptionError) {
                Throwable throwable = new Throwable(
                        ((ExceptionError) err).exception.getLocalizedMessage());
                return new CaptionFailure(throwable);
            } else if (err instanceof ErrorCause) {
                Throwable throwable = MapHelpers.toThrowable(err);
                return new CaptionFailure(throwable);
            }
            throw CollectionHelpers.unexpectedType();
        } else {
            throw CollectionHelpers.unexpectedType();
        }
    }

    public BcnMentionNullStateApi(int i) {}
}
