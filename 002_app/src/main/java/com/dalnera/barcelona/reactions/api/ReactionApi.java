/*
 * Sends GraphQL mutations and queries for caption highlights and their reactions. Each suspending
 * method is a hand-driven coroutine state machine: it builds its variables, suspends on the query
 * executor, then parses the result when it is resumed. Four mutations put their own variables into
 * a ParamsBuilder and then call addRankingParams, which appends the logging variables and sets the
 * resume label; the settings edit skips that helper and sets the label itself. Mutations reduce
 * their payload to a Boolean, or to a string for creation. The two reactor queries fetch one page
 * at a time and rebuild nested group, user and entry nodes into a ReactionResponse.
 */
package com.dalnera.barcelona.reactions.api;

import X.StringTable;
import X.StringKeyTableTwo;
import X.CoroutineUtils;
import X.StringConstants;
import X.CachedFieldReader;
import X.ApiRequestFactory;
import X.ResultUtils;
import X.CoroutineUtils2;
import X.ErrorResult;
import X.NullSentinel;
import X.LookupHelper;
import X.CardFieldReader;
import X.Continuation;
import X.CoroutineSingletons;
import X.SessionAccess;
import X.ResultUnwrapper;
import X.QuickPromotionFactory;
import X.RequestContext;
import X.UserConverter;
import X.ReactionGroup;
import X.ReactionUser;
import X.UserInfo;
import X.GraphListResolver;
import X.GraphQLNode;
import X.GraphUserItem;
import X.SuccessResult2;
import X.Result3;
import X.ImmutableList2;
import X.AppIdProvider;
import X.ParamsBuilder;
import X.GraphQLRequestBuilder;
import X.ReactionResponse;
import X.FollowState;
import X.EmptyList3;
import X.ImmutableListFactory;
import X.MemberMapper;
import X.Preconditions;
import X.TextLikeType;
import X.ReactionApiContinuation;
import X.LikeType;
import X.CreateReactionPayload;
import X.AddReactionPayload;
import X.RemoveReactionPayload;
import X.DeleteHighlightPayload;
import X.EditAllowHighlightPayload;
import X.ReactionGroupNode;
import X.ReactionUserNode;
import X.ReactionEntryNode;
import X.ReactorNode;
import X.HighlightReactorsData;
import X.AllReactionGroupNode;
import X.AllReactionUserNode;
import X.AllReactionEntryNode;
import X.AllReactorNode;
import X.AllHighlightReactorsData;
import X.CreateReactionQuery;
import X.AddReactionQuery;
import X.RemoveReactionQuery;
import X.DeleteHighlightQuery;
import X.EditAllowHighlightQuery;
import X.ReactorsQuery;
import X.AllReactorsQuery;
import X.Reaction;
import X.ReactionEntry;
import X.FollowEntry;
import X.ClientProvider;
import X.LoggingParams;
import X.UnexpectedResultException;
import X.ReactorsContinuation;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.api.schemas.RelationshipInfoDict;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.graphql.IgGraphQLQueryExecutorExtensionsKt;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import redex.$StoreFenceHelper;

/**
 * GraphQL calls for creating, reacting to and listing caption highlights.
 */
public final class ReactionApi {
    /**
     * Shared instance built through the int constructor. The class declares no instance fields, so
     * this instance carries no state from one call to the next.
     */
    public static final ReactionApi INSTANCE = new ReactionApi(0);

    /**
     * Public no-argument constructor. Since there are no instance fields, an instance built here
     * behaves the same as INSTANCE.
     */
    public ReactionApi() {}

    /**
     * Adds the ranking and logging variables, moves the continuation to its resumed state
     * and returns the request context for the mutation.
     */
    public static RequestContext addRankingParams(ParamsBuilder paramsBuilder, LoggingParams loggingParams, ReactionApiContinuation reactionApiContinuation) {
        // The ranking token key is written as a literal, while the other four keys come from
        // string tables. Each value is copied straight from its LoggingParams field, with no null
        // check in this method, so whatever the caller put there is what the request carries.
        paramsBuilder.putString("ranking_info_token", loggingParams.rankingInfoToken);
        String sourceSurface = loggingParams.sourceSurface;
        paramsBuilder.putString(StringKeyTableTwo.get(75), sourceSurface);
        String entryPoint = loggingParams.entryPoint;
        paramsBuilder.putString(StringConstants.get(1), entryPoint);
        String containerModule = loggingParams.containerModule;
        paramsBuilder.putString(StringTable.get(857), containerModule);
        String analyticsContext = loggingParams.analyticsContext;
        paramsBuilder.putString(StringTable.get(1032), analyticsContext);
        // The label must be 1 before the caller hands this continuation to the executor. If it
        // stayed 0, a resumed call would fall back into the parameter-building branch and rebuild
        // the request instead of parsing the result.
        reactionApiContinuation.label = 1;
        // Every request in this class, mutations and queries alike, gets its request context from
        // this same fixed app id string.
        return AppIdProvider.forApp("threads-android");
    }

    /**
     * Creates a highlight with its first reaction on media str, using reaction type str2. str3,
     * str4 and str5 are the optional color, inline sticker id and super reaction, sent only when
     * they are non-null. The method returns COROUTINE_SUSPENDED while the request is in flight. On
     * resume it returns the string the payload holds under the key that reactor results read as
     * highlightId. It returns null for an error result, a success without data or payload, or a
     * payload that fails ResultUtils.isSuccess.
     */
    public final Object createReaction(LikeType likeType, LoggingParams loggingParams, UserSession userSession, String str, String str2, String str3, String str4, String str5, Continuation continuation) {
        ReactionApiContinuation reactionApiContinuation;
        int i;
        // Reuse the caller's continuation when resuming, otherwise start a new state machine.
        if (continuation instanceof ReactionApiContinuation && (reactionApiContinuation = (ReactionApiContinuation) continuation).tag == 5 && ((i = reactionApiContinuation.label) & Integer.MIN_VALUE) != 0) {
            // The high bit marks a call that re-enters through resumption, and subtracting
            // Integer.MIN_VALUE clears it. For example, a stored label of Integer.MIN_VALUE + 1
            // becomes 1, which selects the parse branch below.
            reactionApiContinuation.label = i - Integer.MIN_VALUE;
        } else {
            // Tag 5 belongs only to this method among the ReactionApiContinuation users here. A
            // continuation created by another method, which carries a different tag, is therefore
            // replaced rather than reused.
            reactionApiContinuation = new ReactionApiContinuation(this, continuation, 5);
        }
        // On first entry this slot is handed to CachedFieldReader.newParams. On resume it holds
        // the executor's outcome, which is checked and then cast to Result3.
        Object obj = reactionApiContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = reactionApiContinuation.label;
        // Label 0 means a fresh call that builds and sends the request. Label 1 means the request
        // already ran and only its outcome needs handling.
        if (label != 0) {
            if (label != 1) {
                // The only label this method ever sets is 1, through addRankingParams. Any other
                // non-zero value cannot come from its own flow, so it fails here.
                throw CoroutineUtils.resumeError();
            }
            // A failure stored in the resumed result is rethrown before the cast to Result3 below.
            ResultUnwrapper.throwOnFailure(obj);
        } else {
            ParamsBuilder paramsBuilder = CachedFieldReader.newParams(obj);
            // This second builder is never filled for creation. It is still turned into a sorted
            // map, because the request builder takes two maps.
            ParamsBuilder extraParams = new ParamsBuilder();
            Preconditions.checkNotNullArg(str, 0);
            // media_id and reaction_type are the only required variables. Both pass through
            // Preconditions.checkNotNullArg before they are added.
            paramsBuilder.putString("media_id", str);
            Preconditions.checkNotNullArg(str2, 0);
            paramsBuilder.putString("reaction_type", str2);
            // Only a TextLikeType adds a text format and its text; any other LikeType sends just
            // the reaction type. For example, a TextLikeType with textFormat 2 puts the boxed
            // Integer 2 under the looked-up key, next to "text".
            if (likeType instanceof TextLikeType) {
                TextLikeType textLikeType = (TextLikeType) likeType;
                int textFormat = textLikeType.textFormat;
                Integer textFormatValue = new Integer(textFormat);
                paramsBuilder.putInt(LookupHelper.get(929), textFormatValue);
                paramsBuilder.putString("text", textLikeType.text);
            }
            // Optional fields are left out of the map entirely when absent, rather than being sent
            // with a null value.
            if (str3 != null) {
                paramsBuilder.putString("color", str3);
            }
            if (str4 != null) {
                paramsBuilder.putString("inline_sticker_id", str4);
            }
            if (str5 != null) {
                paramsBuilder.putString("super_reaction", str5);
            }
            // Called after every reaction variable is set, so the logging variables land in the
            // same builder. The call also moves the continuation to label 1 before the suspending
            // call.
            RequestContext requestContext = addRankingParams(paramsBuilder, loggingParams, reactionApiContinuation);
            // A TreeMap orders entries by key, so the variables come out in the same order however
            // they were inserted.
            TreeMap params = paramsBuilder.values.toSortedMap();
            TreeMap extraMap = extraParams.values.toSortedMap();
            CreateReactionQuery createReactionQuery = CreateReactionQuery.INSTANCE;
            // The operation name and the mutation root field are passed as separate strings,
            // together with an empty list, both sorted maps and the query singleton for this
            // mutation.
            PandoGraphQLRequest request = GraphQLRequestBuilder.mutation(requestContext, "BcnCaptionHighlighterCreateMutation", "xth_create_caption_highlight_with_reaction", new ArrayList(), params, extraMap, createReactionQuery);
            // The executor either completes at once or returns COROUTINE_SUSPENDED. In the second
            // case this method returns that marker, and the same continuation later re-enters with
            // its label set.
            obj = IgGraphQLQueryExecutorExtensionsKt.A01(ClientProvider.forSession(userSession), request, reactionApiContinuation);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Two subtypes are expected. SuccessResult2 is parsed. ErrorResult falls through to the
        // null return. Any other Result3 throws UnexpectedResultException.
        Result3 result = (Result3) obj;
        if (result instanceof SuccessResult2) {
            // A success that carries no data ends in the same null return as an error.
            GraphQLNode data = CoroutineUtils2.getData(result);
            if (data != null) {
                // Read the payload from the tree cache, wrapping and caching it on first access.
                GraphQLData innerData = data.innerData;
                Class cls = data.getClass();
                // One integer key serves for the cached lookup, the subtree read and the store, so
                // all three refer to the same payload field.
                Object cached = innerData.BTN(2128813390, cls);
                CreateReactionPayload payload = null;
                if (cached != null) {
                    // A NullSentinel from the cache is treated as an absent payload, so it becomes
                    // null without the tree being read again.
                    if (cached == NullSentinel.INSTANCE) {
                        cached = null;
                    }
                } else {
                    GraphQLData tree = innerData.C4R(2128813390);
                    if (tree != null) {
                        // When the subtree is missing, payload stays null, and that null is the
                        // value passed to EP8.
                        payload = new CreateReactionPayload(tree);
                    }
                    cached = payload;
                    innerData.EP8(cls, payload, 2128813390);
                }
                GraphQLNode node = (GraphQLNode) cached;
                // The payload must be present and must pass ResultUtils.isSuccess before its
                // string field is read. Otherwise the method falls through to null.
                if (node != null && ResultUtils.isSuccess(node)) {
                    return node.innerData.C4O(-227395450);
                }
            }
        } else if (!(result instanceof ErrorResult)) {
            throw new UnexpectedResultException(0);
        }
        return null;
    }

    /**
     * Adds reaction type str3 to the existing highlight str on media str2, with an optional inline
     * sticker id str4 and super reaction str5. It follows the same resume protocol as
     * createReaction, using tag 4. The final value is a boxed Boolean: true only when the response
     * has data and a payload that passes ResultUtils.isSuccess, and false on an error result or
     * any missing piece.
     */
    public final Object addReaction(LoggingParams loggingParams, UserSession userSession, String str, String str2, String str3, String str4, String str5, Continuation continuation) {
        ReactionApiContinuation reactionApiContinuation;
        int i;
        if (continuation instanceof ReactionApiContinuation && (reactionApiContinuation = (ReactionApiContinuation) continuation).tag == 4 && ((i = reactionApiContinuation.label) & Integer.MIN_VALUE) != 0) {
            reactionApiContinuation.label = i - Integer.MIN_VALUE;
        } else {
            reactionApiContinuation = new ReactionApiContinuation(this, continuation, 4);
        }
        Object obj = reactionApiContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = reactionApiContinuation.label;
        // Starts true, and every failure path clears it, so true survives only a fully successful
        // payload.
        boolean z = true;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.resumeError();
            }
            ResultUnwrapper.throwOnFailure(obj);
        } else {
            ParamsBuilder paramsBuilder = CachedFieldReader.newParams(obj);
            ParamsBuilder extraParams = new ParamsBuilder();
            Preconditions.checkNotNullArg(str, 0);
            // Unlike creation, this mutation identifies the target by highlight id as well as
            // media id. It sends no color, text format or text.
            paramsBuilder.putString("highlight_id", str);
            Preconditions.checkNotNullArg(str2, 0);
            paramsBuilder.putString("media_id", str2);
            Preconditions.checkNotNullArg(str3, 0);
            paramsBuilder.putString("reaction_type", str3);
            // Both optional values are left out of the map when null.
            if (str4 != null) {
                paramsBuilder.putString("inline_sticker_id", str4);
            }
            if (str5 != null) {
                paramsBuilder.putString("super_reaction", str5);
            }
            // As in createReaction, this call appends the logging variables and sets label 1, so a
            // resume goes straight to result handling.
            RequestContext requestContext = addRankingParams(paramsBuilder, loggingParams, reactionApiContinuation);
            TreeMap params = paramsBuilder.values.toSortedMap();
            TreeMap extraMap = extraParams.values.toSortedMap();
            AddReactionQuery addReactionQuery = AddReactionQuery.INSTANCE;
            // Same request shape as creation, but with its own operation name, root field and
            // query singleton.
            PandoGraphQLRequest request = GraphQLRequestBuilder.mutation(requestContext, "BcnCaptionHighlighterAddReactionMutation", "xth_add_caption_highlight_reaction", new ArrayList(), params, extraMap, addReactionQuery);
            obj = IgGraphQLQueryExecutorExtensionsKt.A01(ClientProvider.forSession(userSession), request, reactionApiContinuation);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        Result3 result = (Result3) obj;
        if (result instanceof SuccessResult2) {
            GraphQLNode data = CoroutineUtils2.getData(result);
            if (data != null) {
                GraphQLData innerData = data.innerData;
                Class cls = data.getClass();
                // Same cache-then-tree pattern as createReaction, with this mutation's own payload
                // key and payload class.
                Object cached = innerData.BTN(282850398, cls);
                AddReactionPayload payload = null;
                if (cached != null) {
                    if (cached == NullSentinel.INSTANCE) {
                        cached = null;
                    }
                } else {
                    GraphQLData tree = innerData.C4R(282850398);
                    if (tree != null) {
                        payload = new AddReactionPayload(tree);
                    }
                    cached = payload;
                    innerData.EP8(cls, payload, 282850398);
                }
                GraphQLNode node = (GraphQLNode) cached;
                // A null payload and a payload that fails isSuccess both count as failure.
                if (node == null || !ResultUtils.isSuccess(node)) {
                    z = false;
                }
            } else {
                // A success without data is reported as false, not as an exception.
                z = false;
            }
        } else {
            // ErrorResult is the only non-success outcome that yields false. Any other result type
            // throws.
            if (!(result instanceof ErrorResult)) {
                throw new UnexpectedResultException(0);
            }
            z = false;
        }
        return z;
    }

    /**
     * Removes reaction type str3 from highlight str on media str2. str4 is an optional inline
     * sticker id, and there is no super reaction parameter. It uses tag 8 and returns a Boolean
     * the same way addReaction does: true only for a present payload that passes
     * ResultUtils.isSuccess.
     */
    public final Object removeReaction(LoggingParams loggingParams, UserSession userSession, String str, String str2, String str3, String str4, Continuation continuation) {
        ReactionApiContinuation reactionApiContinuation;
        int i;
        if (continuation instanceof ReactionApiContinuation && (reactionApiContinuation = (ReactionApiContinuation) continuation).tag == 8 && ((i = reactionApiContinuation.label) & Integer.MIN_VALUE) != 0) {
            reactionApiContinuation.label = i - Integer.MIN_VALUE;
        } else {
            reactionApiContinuation = new ReactionApiContinuation(this, continuation, 8);
        }
        Object obj = reactionApiContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = reactionApiContinuation.label;
        boolean z = true;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.resumeError();
            }
            ResultUnwrapper.throwOnFailure(obj);
        } else {
            ParamsBuilder paramsBuilder = CachedFieldReader.newParams(obj);
            ParamsBuilder extraParams = new ParamsBuilder();
            Preconditions.checkNotNullArg(str, 0);
            paramsBuilder.putString("highlight_id", str);
            Preconditions.checkNotNullArg(str2, 0);
            paramsBuilder.putString("media_id", str2);
            Preconditions.checkNotNullArg(str3, 0);
            paramsBuilder.putString("reaction_type", str3);
            // The sticker id is sent only when non-null, as in addReaction.
            if (str4 != null) {
                paramsBuilder.putString("inline_sticker_id", str4);
            }
            // The logging variables are appended after the reaction variables, and the label is
            // set for the resume path.
            RequestContext requestContext = addRankingParams(paramsBuilder, loggingParams, reactionApiContinuation);
            TreeMap params = paramsBuilder.values.toSortedMap();
            TreeMap extraMap = extraParams.values.toSortedMap();
            RemoveReactionQuery removeReactionQuery = RemoveReactionQuery.INSTANCE;
            PandoGraphQLRequest request = GraphQLRequestBuilder.mutation(requestContext, "BcnCaptionHighlighterRemoveReactionMutation", "xth_remove_caption_highlight_reaction", new ArrayList(), params, extraMap, removeReactionQuery);
            obj = IgGraphQLQueryExecutorExtensionsKt.A01(ClientProvider.forSession(userSession), request, reactionApiContinuation);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        Result3 result = (Result3) obj;
        if (result instanceof SuccessResult2) {
            GraphQLNode data = CoroutineUtils2.getData(result);
            if (data != null) {
                GraphQLData innerData = data.innerData;
                Class cls = data.getClass();
                // Same cache-then-tree pattern as the other mutations, using this mutation's
                // payload key.
                Object cached = innerData.BTN(914070101, cls);
                RemoveReactionPayload payload = null;
                if (cached != null) {
                    if (cached == NullSentinel.INSTANCE) {
                        cached = null;
                    }
                } else {
                    GraphQLData tree = innerData.C4R(914070101);
                    if (tree != null) {
                        payload = new RemoveReactionPayload(tree);
                    }
                    cached = payload;
                    innerData.EP8(cls, payload, 914070101);
                }
                GraphQLNode node = (GraphQLNode) cached;
                // A missing payload and a failed isSuccess check both turn the result to false.
                if (node == null || !ResultUtils.isSuccess(node)) {
                    z = false;
                }
            } else {
                z = false;
            }
        } else {
            if (!(result instanceof ErrorResult)) {
                throw new UnexpectedResultException(0);
            }
            z = false;
        }
        return z;
    }

    /**
     * Deletes highlight str on media str2. It sends only the two ids plus the logging variables
     * added by addRankingParams, uses tag 6, and reduces the payload to a Boolean as addReaction
     * does.
     */
    public final Object deleteHighlight(LoggingParams loggingParams, UserSession userSession, String str, String str2, Continuation continuation) {
        ReactionApiContinuation reactionApiContinuation;
        int i;
        if (continuation instanceof ReactionApiContinuation && (reactionApiContinuation = (ReactionApiContinuation) continuation).tag == 6 && ((i = reactionApiContinuation.label) & Integer.MIN_VALUE) != 0) {
            reactionApiContinuation.label = i - Integer.MIN_VALUE;
        } else {
            reactionApiContinuation = new ReactionApiContinuation(this, continuation, 6);
        }
        Object obj = reactionApiContinuation.result2;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = reactionApiContinuation.label;
        boolean z = true;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.resumeError();
            }
            ResultUnwrapper.throwOnFailure(obj);
        } else {
            ParamsBuilder paramsBuilder = CachedFieldReader.newParams(obj);
            ParamsBuilder extraParams = new ParamsBuilder();
            Preconditions.checkNotNullArg(str, 0);
            // Both ids are required and are checked before they are put into the builder.
            paramsBuilder.putString("highlight_id", str);
            Preconditions.checkNotNullArg(str2, 0);
            paramsBuilder.putString("media_id", str2);
            // After this call the continuation is at label 1, so a resumed call skips straight to
            // the result.
            RequestContext requestContext = addRankingParams(paramsBuilder, loggingParams, reactionApiContinuation);
            TreeMap params = paramsBuilder.values.toSortedMap();
            TreeMap extraMap = extraParams.values.toSortedMap();
            DeleteHighlightQuery deleteHighlightQuery = DeleteHighlightQuery.INSTANCE;
            PandoGraphQLRequest request = GraphQLRequestBuilder.mutation(requestContext, "BcnCaptionHighlighterDeleteMutation", "xth_delete_caption_highlight", new ArrayList(), params, extraMap, deleteHighlightQuery);
            obj = IgGraphQLQueryExecutorExtensionsKt.A01(ClientProvider.forSession(userSession), request, reactionApiContinuation);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        Result3 result = (Result3) obj;
        if (result instanceof SuccessResult2) {
            GraphQLNode data = CoroutineUtils2.getData(result);
            if (data != null) {
                GraphQLData innerData = data.innerData;
                Class cls = data.getClass();
                // Same cache-then-tree pattern as the other mutations, with this mutation's
                // payload key and payload class.
                Object cached = innerData.BTN(414341114, cls);
                DeleteHighlightPayload payload = null;
                if (cached != null) {
                    if (cached == NullSentinel.INSTANCE) {
                        cached = null;
                    }
                } else {
                    GraphQLData tree = innerData.C4R(414341114);
                    if (tree != null) {
                        payload = new DeleteHighlightPayload(tree);
                    }
                    cached = payload;
                    innerData.EP8(cls, payload, 414341114);
                }
                GraphQLNode node = (GraphQLNode) cached;
                // False unless a payload is present and passes ResultUtils.isSuccess.
                if (node == null || !ResultUtils.isSuccess(node)) {
                    z = false;
                }
            } else {
                z = false;
            }
        } else {
            if (!(result instanceof ErrorResult)) {
                throw new UnexpectedResultException(0);
            }
            z = false;
        }
        return z;
    }

    /**
     * Fetches one page of reactors for highlight str. i sets the page count through
     * ApiRequestFactory.putCount, and str2, when non-null, is sent as the "after" cursor. On
     * resume the response becomes a ReactionResponse with the total count, the groups of reaction
     * users and their entries, a has-more flag and the next cursor. The method returns null on an
     * error result or when data or the root node is missing.
     */
    public final Object fetchHighlightReactors(UserSession userSession, String str, String str2, Continuation continuation, int i) {
        UserSession userSession2 = userSession;
        ReactorsContinuation reactorsContinuation;
        int i2;
        if (continuation instanceof ReactorsContinuation && (reactorsContinuation = (ReactorsContinuation) continuation).tag == 6 && ((i2 = reactorsContinuation.label) & Integer.MIN_VALUE) != 0) {
            reactorsContinuation.label = i2 - Integer.MIN_VALUE;
        } else {
            reactorsContinuation = new ReactorsContinuation(this, continuation, 6);
        }
        Object obj = reactorsContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = reactorsContinuation.label;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.resumeError();
            }
            // Only the continuation survives a suspension, so the session is read back from it. It
            // is needed below to build SessionAccess for mapping each reactor's user.
            userSession2 = (UserSession) reactorsContinuation.savedSession;
            ResultUnwrapper.throwOnFailure(obj);
        } else {
            ParamsBuilder paramsBuilder = CachedFieldReader.newParams(obj);
            // Unlike the mutations, the second builder here comes from
            // CoroutineUtils2.checkedParams(str) rather than a fresh instance.
            ParamsBuilder extraParams = CoroutineUtils2.checkedParams(str);
            paramsBuilder.putString("highlight_id", str);
            ApiRequestFactory.putCount(paramsBuilder, i);
            // With no cursor, the request asks for the first page; passing back the cursor from an
            // earlier response asks for the page after it.
            if (str2 != null) {
                paramsBuilder.putString("after", str2);
            }
            // Saving the session and setting label 1 must both happen before the executor call,
            // because a suspension returns from this method right after it. This query sends no
            // logging variables, so it does not use addRankingParams.
            reactorsContinuation.savedSession = userSession;
            reactorsContinuation.label = 1;
            RequestContext requestContext = AppIdProvider.forApp("threads-android");
            TreeMap params = paramsBuilder.values.toSortedMap();
            TreeMap extraMap = extraParams.values.toSortedMap();
            ReactorsQuery reactorsQuery = ReactorsQuery.INSTANCE;
            // A query rather than a mutation, built with its own operation name, root field and
            // query singleton.
            PandoGraphQLRequest request = GraphQLRequestBuilder.query(requestContext, "BcnCaptionHighlightReactorsQuery", "caption_highlight_reactors", new ArrayList(), params, extraMap, reactorsQuery);
            obj = IgGraphQLQueryExecutorExtensionsKt.A01(ClientProvider.forSession(userSession), request, reactorsContinuation);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        Result3 result = (Result3) obj;
        if (result instanceof SuccessResult2) {
            GraphQLNode data = CoroutineUtils2.getData(result);
            if (data != null) {
                GraphQLData innerData = data.innerData;
                Class cls = data.getClass();
                // The root object is resolved through the same cache-then-tree pattern as the
                // mutation payloads.
                Object cached = innerData.BTN(-1831057611, cls);
                HighlightReactorsData reactorsData = null;
                if (cached != null) {
                    if (cached == NullSentinel.INSTANCE) {
                        cached = null;
                    }
                } else {
                    GraphQLData tree = innerData.C4R(-1831057611);
                    if (tree != null) {
                        reactorsData = new HighlightReactorsData(tree);
                    }
                    cached = reactorsData;
                    innerData.EP8(cls, reactorsData, -1831057611);
                }
                GraphQLNode root = (GraphQLNode) cached;
                if (root != null) {
                    // The total count is copied unchanged into the response. It is read separately
                    // from the groups, so it need not equal the number of entries in this page.
                    int totalCount = root.innerData.COt(-1838385614);
                    GraphQLData rootData = root.innerData;
                    Class rootClass = root.getClass();
                    Object cachedGroups = rootData.BTN(100526016, rootClass);
                    Object groupsValue;
                    // A cached list is unwrapped as is. Otherwise each raw group subtree is
                    // wrapped in a ReactionGroupNode, and the wrapped list is cached on the root
                    // so later reads reuse it.
                    if (cachedGroups != null) {
                        groupsValue = CoroutineUtils.unwrapCached(cachedGroups);
                    } else {
                        AbstractCollection rawGroups = rootData.COm(100526016);
                        AbstractCollection wrappedGroups = CoroutineUtils.newListFor(rawGroups);
                        for (GraphQLData groupData : (AbstractCollection<GraphQLData>) rawGroups) {
                            wrappedGroups.add(new ReactionGroupNode(groupData));
                        }
                        groupsValue = GraphListResolver.cacheList(rootData, rootClass, wrappedGroups, 100526016);
                    }
                    Preconditions.checkNotNull(groupsValue);
                    AbstractCollection groupNodes = (AbstractCollection) groupsValue;
                    AbstractCollection groups = CoroutineUtils.newListFor(groupNodes);
                    // Each group node yields exactly one ReactionGroup, even when none of its
                    // users pass the LikeType filter. Groups therefore keep their count and order,
                    // and a group whose users are all dropped becomes a ReactionGroup with an
                    // empty list.
                    for (GraphQLNode groupNode : (AbstractCollection<GraphQLNode>) groupNodes) {
                        GraphQLData groupInnerData = groupNode.innerData;
                        Class groupClass = groupNode.getClass();
                        // The user list inside each group is resolved with the same cache-or-wrap
                        // steps as the group list, but wraps each raw item in a ReactionUserNode.
                        Object cachedUsers = groupInnerData.BTN(-1353991624, groupClass);
                        Object usersValue;
                        if (cachedUsers != null) {
                            usersValue = CoroutineUtils.unwrapCached(cachedUsers);
                        } else {
                            AbstractCollection rawUsers = groupInnerData.COm(-1353991624);
                            AbstractCollection wrappedUsers = CoroutineUtils.newListFor(rawUsers);
                            for (GraphQLData userData : (AbstractCollection<GraphQLData>) rawUsers) {
                                wrappedUsers.add(new ReactionUserNode(userData));
                            }
                            usersValue = GraphListResolver.cacheList(groupInnerData, groupClass, wrappedUsers, -1353991624);
                        }
                        Preconditions.checkNotNull(usersValue);
                        AbstractCollection userNodes = (AbstractCollection) usersValue;
                        // One SessionAccess is created per group and shared by every entry mapping
                        // inside that group.
                        SessionAccess sessionAccess = SessionAccess.forSession(userSession2);
                        AbstractCollection reactionUsers = new ArrayList<>();
                        for (GraphQLNode userNode : (AbstractCollection<GraphQLNode>) userNodes) {
                            // LikeType.from combines an integer field and a string field, and a
                            // user for which it returns null is skipped entirely. For example,
                            // three user nodes where one yields null produce a ReactionGroup of
                            // two ReactionUsers.
                            LikeType likeType = LikeType.from(userNode.innerData.COt(-110408944), userNode.innerData.COw(3556653));
                            if (likeType != null) {
                                String highlightId = userNode.innerData.COw(-227395450);
                                String color = userNode.innerData.C4O(94842723);
                                boolean viewerReacted = userNode.innerData.COg(1881374668);
                                String stickerId = userNode.innerData.C4O(422021088);
                                String superReaction = userNode.innerData.C4O(2108377046);
                                String caption = userNode.innerData.C4O(935191060);
                                // The same string field is read twice: once parsed by
                                // Reaction.fromValue and once kept raw. The ReactionUser gets both
                                // forms.
                                Reaction reaction = Reaction.fromValue(userNode.innerData.C4O(556493882));
                                String reactionValue = userNode.innerData.C4O(556493882);
                                GraphQLData userInnerData = userNode.innerData;
                                Class userClass = userNode.getClass();
                                // Entries under each user are resolved with the same cache-or-wrap
                                // steps, wrapping each raw item in a ReactionEntryNode.
                                Object cachedEntries = userInnerData.BTN(-867503855, userClass);
                                Object entriesValue;
                                if (cachedEntries != null) {
                                    entriesValue = CoroutineUtils.unwrapCached(cachedEntries);
                                } else {
                                    AbstractCollection rawEntries = userInnerData.COm(-867503855);
                                    AbstractCollection wrappedEntries = CoroutineUtils.newListFor(rawEntries);
                                    for (GraphQLData entryData : (AbstractCollection<GraphQLData>) rawEntries) {
                                        wrappedEntries.add(new ReactionEntryNode(entryData));
                                    }
                                    entriesValue = GraphListResolver.cacheList(userInnerData, userClass, wrappedEntries, -867503855);
                                }
                                Preconditions.checkNotNull(entriesValue);
                                AbstractCollection entryNodes = (AbstractCollection) entriesValue;
                                AbstractCollection entries = CoroutineUtils.newListFor(entryNodes);
                                for (GraphQLNode entryNode : (AbstractCollection<GraphQLNode>) entryNodes) {
                                    String entryId = entryNode.innerData.COw(96632902);
                                    GraphQLData entryInnerData = entryNode.innerData;
                                    Class entryClass = entryNode.getClass();
                                    // The reactor is a single object rather than a list, so on a
                                    // cache miss it is read with COz, wrapped directly and stored
                                    // back under the same key.
                                    Object cachedReactor = entryInnerData.BTN(3599307, entryClass);
                                    Object reactorValue;
                                    if (cachedReactor != null) {
                                        reactorValue = CoroutineUtils.unwrapCached(cachedReactor);
                                    } else {
                                        GraphQLData reactorData = entryInnerData.COz(3599307);
                                        reactorValue = new ReactorNode(reactorData);
                                        entryInnerData.EP8(entryClass, reactorValue, 3599307);
                                    }
                                    // The reactor's user subtree is read through
                                    // ApiRequestFactory.getRequiredTree. MemberMapper.map then
                                    // turns it into a GraphUserItem, using the group's
                                    // SessionAccess.
                                    GraphQLData userTree = ApiRequestFactory.getRequiredTree(((GraphQLNode) reactorValue).innerData, -1591131166);
                                    Preconditions.checkNotNullArg(sessionAccess, 1);
                                    // following stays false and profilePicUrl stays null unless
                                    // the user data below supplies them.
                                    boolean following = false;
                                    String profilePicUrl = null;
                                    GraphUserItem user = MemberMapper.map(userTree, sessionAccess, true);
                                    String userId = user.getId();
                                    UserInfo info = user.info;
                                    String username = info.username;
                                    ImageUrl url = info.profilePicUrl;
                                    if (url != null) {
                                        profilePicUrl = url.getUrl();
                                    }
                                    String fullName = info.fullName;
                                    Integer followerCount = info.followerCount;
                                    List linkedUsers = info.linkedUsers;
                                    ImmutableList2 thumbnails;
                                    // Only linked users that have a thumbnail contribute. For
                                    // example, three linked users with one missing thumbnail give
                                    // a two-item list. A null linked-user list, or a null result
                                    // from copyOf, falls back to EmptyList3.EMPTY, so the entry
                                    // always gets a non-null list.
                                    if (linkedUsers != null) {
                                        AbstractCollection thumbnailUrls = new ArrayList<>();
                                        for (GraphUserItem linkedUser : (List<GraphUserItem>) linkedUsers) {
                                            ImageUrl thumbnailUrl = linkedUser.info.thumbnailUrl;
                                            if (thumbnailUrl != null) {
                                                thumbnailUrls.add(thumbnailUrl);
                                            }
                                        }
                                        thumbnails = ImmutableListFactory.copyOf(thumbnailUrls);
                                        if (thumbnails == null) {
                                            thumbnails = EmptyList3.EMPTY;
                                        }
                                    } else {
                                        thumbnails = EmptyList3.EMPTY;
                                    }
                                    // The follow state is derived by converting the mapped user
                                    // with UserConverter and passing the result to
                                    // QuickPromotionFactory.create.
                                    FollowState followState = QuickPromotionFactory.create(UserConverter.convert(user));
                                    boolean verified = user.isVerified();
                                    RelationshipInfoDict relationshipInfo = info.relationshipInfo;
                                    if (relationshipInfo != null) {
                                        // Comparing with areEqual against true means a null flag
                                        // and a false flag both leave following false.
                                        following = CoroutineUtils.areEqual(relationshipInfo.Aqk(), true);
                                    }
                                    // The sixth constructor argument is null for every entry built
                                    // here.
                                    FollowEntry followEntry = new FollowEntry(followState, followerCount, userId, username, profilePicUrl, null, fullName, thumbnails, verified, following);
                                    String entryText = entryNode.innerData.C4O(232967363);
                                    String entrySubtext = entryNode.innerData.C4O(-1367934265);
                                    Reaction entryReaction = Reaction.fromValue(entryNode.innerData.C4O(786093677));
                                    String entryReactionValue = entryNode.innerData.C4O(786093677);
                                    // The timestamp is read as an int and widened to a boxed Long,
                                    // so its range is limited to that of a 32-bit int.
                                    Long timestamp = (long) entryNode.innerData.COt(1369680106);
                                    // Entries keep the order of the server's entry list, and each
                                    // one pairs its reaction fields with the mapped reactor's
                                    // FollowEntry.
                                    entries.add(new ReactionEntry(entryReaction, followEntry, timestamp, entryId, entryText, entrySubtext, entryReactionValue));
                                }
                                ImmutableList2 entryList = ImmutableListFactory.copyOf(entries);
                                // The 0 passed to ReactionUser is the same constant for every user
                                // built here.
                                reactionUsers.add(new ReactionUser(reaction, likeType, highlightId, color, stickerId, superReaction, caption, reactionValue, entryList, 0, viewerReacted));
                            }
                        }
                        ImmutableList2 userList = ImmutableListFactory.copyOf(reactionUsers);
                        groups.add(new ReactionGroup(userList));
                    }
                    ImmutableList2 groupList = ImmutableListFactory.copyOf(groups);
                    // hasMore and the cursor both come from the root. A caller pages by passing
                    // this cursor back as str2 while hasMore is true.
                    boolean hasMore = root.innerData.COg(-1575811850);
                    String cursor = CardFieldReader.readCursor(root);
                    Preconditions.checkNotNullArg(groupList, 1);
                    ReactionResponse reactionResponse = new ReactionResponse();
                    reactionResponse.totalCount = totalCount;
                    reactionResponse.groups = groupList;
                    reactionResponse.hasMore = hasMore;
                    reactionResponse.cursor = cursor;
                    // The volatile write comes after every field store on the new response. Under
                    // the Java memory model, those stores are therefore ordered before it and
                    // before the response is returned.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return reactionResponse;
                }
            }
        } else if (!(result instanceof ErrorResult)) {
            // Only ErrorResult counts as an expected failure; any other non-success result throws.
            throw new UnexpectedResultException(0);
        }
        return null;
    }

    /**
     * Parses the same way as fetchHighlightReactors, but for all highlights on media str rather
     * than one highlight. It has its own query, node wrapper classes and continuation tag 7. One
     * page of size i, after the optional cursor str2, becomes a ReactionResponse, or null on an
     * error result or missing data.
     */
    public final Object fetchAllHighlightReactors(UserSession userSession, String str, String str2, Continuation continuation, int i) {
        UserSession userSession2 = userSession;
        ReactorsContinuation reactorsContinuation;
        int i2;
        if (continuation instanceof ReactorsContinuation && (reactorsContinuation = (ReactorsContinuation) continuation).tag == 7 && ((i2 = reactorsContinuation.label) & Integer.MIN_VALUE) != 0) {
            reactorsContinuation.label = i2 - Integer.MIN_VALUE;
        } else {
            reactorsContinuation = new ReactorsContinuation(this, continuation, 7);
        }
        Object obj = reactorsContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = reactorsContinuation.label;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.resumeError();
            }
            // As in the single-highlight query, the session is restored from the continuation
            // because SessionAccess needs it after a suspension.
            userSession2 = (UserSession) reactorsContinuation.savedSession;
            ResultUnwrapper.throwOnFailure(obj);
        } else {
            ParamsBuilder paramsBuilder = CachedFieldReader.newParams(obj);
            ParamsBuilder extraParams = CoroutineUtils2.checkedParams(str);
            // The only variable that differs from the single-highlight query is media_id in place
            // of highlight_id.
            paramsBuilder.putString("media_id", str);
            ApiRequestFactory.putCount(paramsBuilder, i);
            if (str2 != null) {
                paramsBuilder.putString("after", str2);
            }
            // The session is stored and the label set before the executor call, for the same
            // reason as in fetchHighlightReactors.
            reactorsContinuation.savedSession = userSession;
            reactorsContinuation.label = 1;
            RequestContext requestContext = AppIdProvider.forApp("threads-android");
            TreeMap params = paramsBuilder.values.toSortedMap();
            TreeMap extraMap = extraParams.values.toSortedMap();
            AllReactorsQuery allReactorsQuery = AllReactorsQuery.INSTANCE;
            // Uses a separate operation name, root field and query singleton from the
            // single-highlight query.
            PandoGraphQLRequest request = GraphQLRequestBuilder.query(requestContext, "BcnAllCaptionHighlightReactorsQuery", "all_caption_highlight_reactors", new ArrayList(), params, extraMap, allReactorsQuery);
            obj = IgGraphQLQueryExecutorExtensionsKt.A01(ClientProvider.forSession(userSession), request, reactorsContinuation);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        Result3 result = (Result3) obj;
        if (result instanceof SuccessResult2) {
            GraphQLNode data = CoroutineUtils2.getData(result);
            if (data != null) {
                GraphQLData innerData = data.innerData;
                Class cls = data.getClass();
                // The root is resolved under its own key through the usual cache-then-tree
                // pattern.
                Object cached = innerData.BTN(524421267, cls);
                AllHighlightReactorsData reactorsData = null;
                if (cached != null) {
                    if (cached == NullSentinel.INSTANCE) {
                        cached = null;
                    }
                } else {
                    GraphQLData tree = innerData.C4R(524421267);
                    if (tree != null) {
                        reactorsData = new AllHighlightReactorsData(tree);
                    }
                    cached = reactorsData;
                    innerData.EP8(cls, reactorsData, 524421267);
                }
                GraphQLNode root = (GraphQLNode) cached;
                if (root != null) {
                    int totalCount = root.innerData.COt(-1838385614);
                    GraphQLData rootData = root.innerData;
                    Class rootClass = root.getClass();
                    Object cachedGroups = rootData.BTN(100526016, rootClass);
                    Object groupsValue;
                    if (cachedGroups != null) {
                        groupsValue = CoroutineUtils.unwrapCached(cachedGroups);
                    } else {
                        AbstractCollection rawGroups = rootData.COm(100526016);
                        AbstractCollection wrappedGroups = CoroutineUtils.newListFor(rawGroups);
                        // Group subtrees are wrapped in AllReactionGroupNode here rather than
                        // ReactionGroupNode. Field keys below are shared with the single-highlight
                        // parse.
                        for (GraphQLData groupData : (AbstractCollection<GraphQLData>) rawGroups) {
                            wrappedGroups.add(new AllReactionGroupNode(groupData));
                        }
                        groupsValue = GraphListResolver.cacheList(rootData, rootClass, wrappedGroups, 100526016);
                    }
                    Preconditions.checkNotNull(groupsValue);
                    AbstractCollection groupNodes = (AbstractCollection) groupsValue;
                    AbstractCollection groups = CoroutineUtils.newListFor(groupNodes);
                    for (GraphQLNode groupNode : (AbstractCollection<GraphQLNode>) groupNodes) {
                        GraphQLData groupInnerData = groupNode.innerData;
                        Class groupClass = groupNode.getClass();
                        Object cachedUsers = groupInnerData.BTN(-1353991624, groupClass);
                        Object usersValue;
                        if (cachedUsers != null) {
                            usersValue = CoroutineUtils.unwrapCached(cachedUsers);
                        } else {
                            AbstractCollection rawUsers = groupInnerData.COm(-1353991624);
                            AbstractCollection wrappedUsers = CoroutineUtils.newListFor(rawUsers);
                            for (GraphQLData userData : (AbstractCollection<GraphQLData>) rawUsers) {
                                // Users are wrapped in AllReactionUserNode, but they are read with
                                // the same keys and turned into the same ReactionUser type.
                                wrappedUsers.add(new AllReactionUserNode(userData));
                            }
                            usersValue = GraphListResolver.cacheList(groupInnerData, groupClass, wrappedUsers, -1353991624);
                        }
                        Preconditions.checkNotNull(usersValue);
                        AbstractCollection userNodes = (AbstractCollection) usersValue;
                        SessionAccess sessionAccess = SessionAccess.forSession(userSession2);
                        AbstractCollection reactionUsers = new ArrayList<>();
                        for (GraphQLNode userNode : (AbstractCollection<GraphQLNode>) userNodes) {
                            // Users whose LikeType cannot be resolved are dropped, exactly as in
                            // the single-highlight parse.
                            LikeType likeType = LikeType.from(userNode.innerData.COt(-110408944), userNode.innerData.COw(3556653));
                            if (likeType != null) {
                                String highlightId = userNode.innerData.COw(-227395450);
                                String color = userNode.innerData.C4O(94842723);
                                boolean viewerReacted = userNode.innerData.COg(1881374668);
                                String stickerId = userNode.innerData.C4O(422021088);
                                String superReaction = userNode.innerData.C4O(2108377046);
                                String caption = userNode.innerData.C4O(935191060);
                                Reaction reaction = Reaction.fromValue(userNode.innerData.C4O(556493882));
                                String reactionValue = userNode.innerData.C4O(556493882);
                                GraphQLData userInnerData = userNode.innerData;
                                Class userClass = userNode.getClass();
                                Object cachedEntries = userInnerData.BTN(-867503855, userClass);
                                Object entriesValue;
                                if (cachedEntries != null) {
                                    entriesValue = CoroutineUtils.unwrapCached(cachedEntries);
                                } else {
                                    AbstractCollection rawEntries = userInnerData.COm(-867503855);
                                    AbstractCollection wrappedEntries = CoroutineUtils.newListFor(rawEntries);
                                    for (GraphQLData entryData : (AbstractCollection<GraphQLData>) rawEntries) {
                                        // Entries are wrapped in AllReactionEntryNode, and each
                                        // reactor below in AllReactorNode.
                                        wrappedEntries.add(new AllReactionEntryNode(entryData));
                                    }
                                    entriesValue = GraphListResolver.cacheList(userInnerData, userClass, wrappedEntries, -867503855);
                                }
                                Preconditions.checkNotNull(entriesValue);
                                AbstractCollection entryNodes = (AbstractCollection) entriesValue;
                                AbstractCollection entries = CoroutineUtils.newListFor(entryNodes);
                                for (GraphQLNode entryNode : (AbstractCollection<GraphQLNode>) entryNodes) {
                                    String entryId = entryNode.innerData.COw(96632902);
                                    GraphQLData entryInnerData = entryNode.innerData;
                                    Class entryClass = entryNode.getClass();
                                    Object cachedReactor = entryInnerData.BTN(3599307, entryClass);
                                    Object reactorValue;
                                    if (cachedReactor != null) {
                                        reactorValue = CoroutineUtils.unwrapCached(cachedReactor);
                                    } else {
                                        GraphQLData reactorData = entryInnerData.COz(3599307);
                                        reactorValue = new AllReactorNode(reactorData);
                                        entryInnerData.EP8(entryClass, reactorValue, 3599307);
                                    }
                                    GraphQLData userTree = ApiRequestFactory.getRequiredTree(((GraphQLNode) reactorValue).innerData, -1591131166);
                                    Preconditions.checkNotNullArg(sessionAccess, 1);
                                    boolean following = false;
                                    String profilePicUrl = null;
                                    // Reactor users are mapped with the same MemberMapper call and
                                    // group-level SessionAccess as in fetchHighlightReactors.
                                    GraphUserItem user = MemberMapper.map(userTree, sessionAccess, true);
                                    String userId = user.getId();
                                    UserInfo info = user.info;
                                    String username = info.username;
                                    ImageUrl url = info.profilePicUrl;
                                    if (url != null) {
                                        profilePicUrl = url.getUrl();
                                    }
                                    String fullName = info.fullName;
                                    Integer followerCount = info.followerCount;
                                    List linkedUsers = info.linkedUsers;
                                    ImmutableList2 thumbnails;
                                    if (linkedUsers != null) {
                                        AbstractCollection thumbnailUrls = new ArrayList<>();
                                        for (GraphUserItem linkedUser : (List<GraphUserItem>) linkedUsers) {
                                            ImageUrl thumbnailUrl = linkedUser.info.thumbnailUrl;
                                            if (thumbnailUrl != null) {
                                                thumbnailUrls.add(thumbnailUrl);
                                            }
                                        }
                                        // The thumbnail list falls back to EmptyList3.EMPTY
                                        // whenever there are no linked users or the copy comes
                                        // back null.
                                        thumbnails = ImmutableListFactory.copyOf(thumbnailUrls);
                                        if (thumbnails == null) {
                                            thumbnails = EmptyList3.EMPTY;
                                        }
                                    } else {
                                        thumbnails = EmptyList3.EMPTY;
                                    }
                                    FollowState followState = QuickPromotionFactory.create(UserConverter.convert(user));
                                    boolean verified = user.isVerified();
                                    RelationshipInfoDict relationshipInfo = info.relationshipInfo;
                                    if (relationshipInfo != null) {
                                        // following becomes true only when the relationship flag
                                        // equals true. A null flag counts as false.
                                        following = CoroutineUtils.areEqual(relationshipInfo.Aqk(), true);
                                    }
                                    FollowEntry followEntry = new FollowEntry(followState, followerCount, userId, username, profilePicUrl, null, fullName, thumbnails, verified, following);
                                    String entryText = entryNode.innerData.C4O(232967363);
                                    String entrySubtext = entryNode.innerData.C4O(-1367934265);
                                    Reaction entryReaction = Reaction.fromValue(entryNode.innerData.C4O(786093677));
                                    String entryReactionValue = entryNode.innerData.C4O(786093677);
                                    // The int field is widened to Long, just as in the
                                    // single-highlight parse.
                                    Long timestamp = (long) entryNode.innerData.COt(1369680106);
                                    entries.add(new ReactionEntry(entryReaction, followEntry, timestamp, entryId, entryText, entrySubtext, entryReactionValue));
                                }
                                ImmutableList2 entryList = ImmutableListFactory.copyOf(entries);
                                reactionUsers.add(new ReactionUser(reaction, likeType, highlightId, color, stickerId, superReaction, caption, reactionValue, entryList, 0, viewerReacted));
                            }
                        }
                        ImmutableList2 userList = ImmutableListFactory.copyOf(reactionUsers);
                        // Every group node yields one ReactionGroup, whether or not any of its
                        // users survived the filter.
                        groups.add(new ReactionGroup(userList));
                    }
                    ImmutableList2 groupList = ImmutableListFactory.copyOf(groups);
                    // The cursor and has-more flag drive paging the same way as in
                    // fetchHighlightReactors.
                    boolean hasMore = root.innerData.COg(-1575811850);
                    String cursor = CardFieldReader.readCursor(root);
                    Preconditions.checkNotNullArg(groupList, 1);
                    ReactionResponse reactionResponse = new ReactionResponse();
                    reactionResponse.totalCount = totalCount;
                    reactionResponse.groups = groupList;
                    reactionResponse.hasMore = hasMore;
                    reactionResponse.cursor = cursor;
                    // The volatile write follows all four field stores on the response before it
                    // is returned.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return reactionResponse;
                }
            }
        } else if (!(result instanceof ErrorResult)) {
            throw new UnexpectedResultException(0);
        }
        return null;
    }

    /**
     * Sets whether highlights are allowed on media str to z, sent as a boolean under a key from
     * StringTable. It sends no logging variables, so it sets label 1 itself instead of going
     * through addRankingParams. It uses tag 7 and returns a Boolean as addReaction does.
     */
    public final Object editAllowHighlightSettings(UserSession userSession, String str, Continuation continuation, boolean z) {
        ReactionApiContinuation reactionApiContinuation;
        int i;
        if (continuation instanceof ReactionApiContinuation && (reactionApiContinuation = (ReactionApiContinuation) continuation).tag == 7 && ((i = reactionApiContinuation.label) & Integer.MIN_VALUE) != 0) {
            reactionApiContinuation.label = i - Integer.MIN_VALUE;
        } else {
            reactionApiContinuation = new ReactionApiContinuation(this, continuation, 7);
        }
        Object obj = reactionApiContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = reactionApiContinuation.label;
        boolean z2 = true;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.resumeError();
            }
            ResultUnwrapper.throwOnFailure(obj);
        } else {
            ParamsBuilder paramsBuilder = CachedFieldReader.newParams(obj);
            ParamsBuilder extraParams = CoroutineUtils2.checkedParams(str);
            paramsBuilder.putString("media_id", str);
            // z is written through ApiRequestFactory.putBoolean rather than directly on the
            // builder.
            ApiRequestFactory.putBoolean(paramsBuilder, StringTable.get(1463), z);
            // The label has to be set here because addRankingParams is not called on this path,
            // and without it a resume would rebuild the request.
            reactionApiContinuation.label = 1;
            RequestContext requestContext = AppIdProvider.forApp("threads-android");
            TreeMap params = paramsBuilder.values.toSortedMap();
            TreeMap extraMap = extraParams.values.toSortedMap();
            EditAllowHighlightQuery editAllowHighlightQuery = EditAllowHighlightQuery.INSTANCE;
            PandoGraphQLRequest request = GraphQLRequestBuilder.mutation(requestContext, "BcnEditAllowHighlightSettingsMutation", "xth_edit_allow_highlight_settings", new ArrayList(), params, extraMap, editAllowHighlightQuery);
            obj = IgGraphQLQueryExecutorExtensionsKt.A01(ClientProvider.forSession(userSession), request, reactionApiContinuation);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        Result3 result = (Result3) obj;
        if (result instanceof SuccessResult2) {
            GraphQLNode data = CoroutineUtils2.getData(result);
            if (data != null) {
                GraphQLData innerData = data.innerData;
                Class cls = data.getClass();
                // The payload is resolved through the same cache-then-tree pattern, under this
                // mutation's key.
                Object cached = innerData.BTN(667783302, cls);
                EditAllowHighlightPayload payload = null;
                if (cached != null) {
                    if (cached == NullSentinel.INSTANCE) {
                        cached = null;
                    }
                } else {
                    GraphQLData tree = innerData.C4R(667783302);
                    if (tree != null) {
                        payload = new EditAllowHighlightPayload(tree);
                    }
                    cached = payload;
                    innerData.EP8(cls, payload, 667783302);
                }
                GraphQLNode node = (GraphQLNode) cached;
                // True only when a payload is present and passes ResultUtils.isSuccess.
                if (node == null || !ResultUtils.isSuccess(node)) {
                    z2 = false;
                }
            } else {
                z2 = false;
            }
        } else {
            if (!(result instanceof ErrorResult)) {
                throw new UnexpectedResultException(0);
            }
            // An error result yields false, and any unrecognised result type throws before this
            // point.
            z2 = false;
        }
        return z2;
    }

    /**
     * Used by INSTANCE; the int argument is ignored and no state is set.
     */
    public ReactionApi(int i) {}
}
