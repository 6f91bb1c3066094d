/*
 * Converts avatar profile GraphQL responses into AvatarProfile domain objects through two
 * coroutine-style entry points that return SuccessResult2 or ErrorResult. runCoinFlipMutation
 * builds a GraphQL mutation from the user and avatar ids, runs it on the lazily obtained executor,
 * and maps the returned avatar node field by field. fetchAvatarProfile delegates the network call
 * to the injected profileFetcher and maps its media fetcher result through a resolver-based model.
 * Both methods are resumable state machines: label 0 starts the work and may suspend, and label 1
 * resumes with the awaited result before the shared mapping code runs.
 */
package com.dalnera.profile.data;

import X.CoroutineUtils;
import X.TimeUtils;
import X.ResultUnwrapper;
import X.CoroutineUtils2;
import X.ConfigUtils;
import X.CallInputFactory;
import X.ErrorResult;
import X.CallInput;
import X.NullSentinel;
import X.DescriptorFactoryKt;
import X.CardFieldReader;
import X.Continuation;
import X.CoroutineSingletons;
import X.ConstantBuilder;
import X.ResultUtils;
import X.AdFieldsHolder;
import X.RequestContext;
import X.GraphQLQuery;
import X.GraphListResolver;
import X.GraphQLMediaFetcher;
import X.GraphQLNode;
import X.SuccessResult2;
import X.Result3;
import X.LazyValue;
import X.AppIdProvider;
import X.ParamsBuilder;
import X.GraphQLRequestBuilder;
import X.GraphQlExecutor;
import X.RequestExecutor2;
import X.IntentDispatcher;
import X.Preconditions;
import X.RequestOptions;
import X.ListItemWrapper;
import X.AvatarBackgroundWrapper;
import X.AvatarPayloadWrapper;
import X.GraphListItem;
import X.BackgroundModel;
import X.AdFieldsHolderImpl;
import X.FlowContinuation;
import X.AvatarBackground;
import X.AvatarFeature;
import X.AvatarProfile;
import X.ProfileScope;
import X.UnexpectedResultException;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.avatars.common.AvatarInfo;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.TreeMap;

import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

/**
 * Holds the collaborators that the two static entry points read: the lazy GraphQL client for the
 * mutation and the fetch function for the query path.
 */
public final class AvatarProfileRepository {
    public ProfileScope scope;
    public UserSession userSession;
    /**
     * Resolved through getValue on every mutation call and cast to GraphQlExecutor, so whatever it
     * yields must be that type.
     */
    public LazyValue clientLazy;
    /**
     * Invoked by fetchAvatarProfile with (userId, avatarId, continuation); its result must be a
     * Result3, and on success its value must be a GraphQLMediaFetcher.
     */
    public Function3 profileFetcher;

    /**
     * Returns COROUTINE_SUSPENDED while the request is in flight; otherwise it returns
     * SuccessResult2 holding an AvatarProfile, or ErrorResult, and on resumption it continues from
     * the same continuation object.
     */
    public static final Object runCoinFlipMutation(AvatarProfileRepository repository, String userId, String avatarId, Continuation continuation) {
        FlowContinuation continuation2;
        Object result;
        CoroutineSingletons suspended;
        Result3 response;
        AvatarProfile domainProfile;
        // A FlowContinuation with methodId 67 and the sign bit set in label is this method's own
        // resumed frame; any other continuation means a fresh call.
        if (continuation instanceof FlowContinuation
                && (continuation2 = (FlowContinuation) continuation).methodId == 67
                && (continuation2.label & Integer.MIN_VALUE) != 0) {
            // Clears the resume flag so the switch sees the plain state number, 0 or 1.
            continuation2.label -= Integer.MIN_VALUE;
        } else {
            // Wraps the caller's continuation so that the state and result survive suspension; 67
            // tags the frame as belonging to this method.
            continuation2 = new FlowContinuation(repository, continuation, 67);
        }
        // This path reads the result field, while fetchAvatarProfile reads result2.
        result = continuation2.result;
        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (continuation2.label) {
            case 0: {
                ResultUtils.checkResult(result);

                // Builds the mutation input lazily: an id that is null is left out, and the input
                // object is created only when the first non-null id needs it.
                CallInputFactory callInputFactory = GraphQlCallInput.A02;
                CallInput callInput = null;
                if (userId != null) {
                    callInput = callInputFactory.create();
                    CallInput.setValue(callInput, userId, "user_id");
                }
                // Example: with userId "u1" and avatarId null, the input holds only user_id; with
                // both ids present, it holds both keys.
                if (avatarId != null) {
                    String inputKey = ConstantBuilder.resolveString(289);
                    if (callInput == null) {
                        callInput = callInputFactory.create();
                    }
                    CallInput.setValue(callInput, avatarId, inputKey);
                }

                ParamsBuilder paramsBuilder = new ParamsBuilder();
                ParamsBuilder paramsBuilder2 = new ParamsBuilder();

                GraphQlCallInput graphQlCallInput = paramsBuilder.input;
                // When both ids are null, a freshly created, unfilled input is still attached
                // under "input", so the request always carries that argument.
                graphQlCallInput.A03().A0E(callInput != null ? callInput : callInputFactory.create(), "input");

                RequestContext requestContext = AppIdProvider.forApp("ig4a-instagram-schema");

                // The argument map from the filled builder becomes the request's input args, and
                // the second builder's map becomes its extra variable args.
                TreeMap inputArgs = graphQlCallInput.A04();
                TreeMap extraVariableArgs = paramsBuilder2.input.A04();
                final RequestOptions requestOptions = RequestOptions.DEFAULT;

                ArrayList presets = new ArrayList();
                // Uses an empty presets list and default options; the operation name and the root
                // field name select the coin-flip mutation.
                PandoGraphQLRequest graphQLRequest = GraphQLRequestBuilder.build(requestContext, "IGAvatarCoinFlipProfilePicMutation", "xig_ig_avatar_profile_pic", presets, inputArgs, extraVariableArgs, requestOptions);

                GraphQlExecutor graphQlExecutor = (GraphQlExecutor) repository.clientLazy.getValue();
                // The label is set before the call so that a suspended request resumes into case 1
                // with the response as its result.
                continuation2.label = 1;
                result = RequestExecutor2.execute(graphQlExecutor, graphQLRequest, continuation2);
                if (result == suspended) {
                    return suspended;
                }
            }
                break;

            // Resume path: the executor's response arrives as result, and control falls through to
            // the mapping code below the switch.
            case 1: {
                ResultUtils.checkResult(result);
            }
                break;
            default:
                // Any label other than 0 or 1 means the frame is corrupt or was reused.
                throw CoroutineUtils.unexpectedState();
        }

        // At this point result is the executor's response, whether it came back directly or
        // through resumption.
        response = (Result3) result;
        if (response instanceof SuccessResult2) {
            // A missing data node maps to a null profile, which is later turned into
            // ErrorResult(null).
            GraphQLNode response2 = CoroutineUtils2.unwrapData(response);
            if (response2 != null) {
                // Avatar block
                GraphQLData responseData = response2.innerData;
                Class key = response2.getClass();
                // Lookup for the avatar field keyed by field id and node class: NullSentinel marks
                // a stored null, any other hit is used as is, and a miss reads the raw field,
                // wraps it, and passes the wrapper (possibly null) to EP8 under the same key.
                Object cachedAvatar = responseData.BTN(1377838310, key);
                AvatarPayloadWrapper payloadWrapper = null;
                if (cachedAvatar != null) {
                    if (cachedAvatar == NullSentinel.INSTANCE) {
                        cachedAvatar = null;
                    }
                } else {
                    GraphQLData avatarData = responseData.C4R(1377838310);
                    if (avatarData != null) {
                        payloadWrapper = new AvatarPayloadWrapper(avatarData);
                    }
                    cachedAvatar = payloadWrapper;
                    responseData.EP8(key, payloadWrapper, 1377838310);
                }
                GraphQLNode avatar2 = (GraphQLNode) cachedAvatar;
                if (avatar2 != null) {
                    // The three strings feed AvatarInfo and may be null, since none of them is
                    // checked here.
                    String userId2 = avatar2.innerData.C4O((-428636735));
                    String name = avatar2.innerData.C4O((-1640773095));
                    String screenTitle = avatar2.innerData.C4O((-569369781));
                    AvatarInfo avatarInfo = new AvatarInfo(userId2, name, screenTitle);
                    GraphQLData avatarFeature = avatar2.innerData;
                    Class key2 = avatar2.getClass();
                    // The featured list uses the same lookup pattern; on a miss, each raw item is
                    // wrapped in ListItemWrapper and the new list goes to cacheCollection, whose
                    // return value is used.
                    Object featuredItems = avatarFeature.BTN((-1279965486), key2);
                    Object build;
                    if (featuredItems != null) {
                        build = CoroutineUtils.asCollection(featuredItems);
                    } else {
                        AbstractCollection featuredItems2 = avatarFeature.COm((-1279965486));
                        ArrayList newArrayList = CoroutineUtils.newArrayList(featuredItems2);
                        for (Object item : featuredItems2) {
                            newArrayList.add(new ListItemWrapper((GraphQLData) item));
                        }
                        build = GraphListResolver.cacheCollection(avatarFeature, key2, newArrayList, (-1279965486));
                    }
                    Preconditions.checkNotNullValue(build);
                    AbstractCollection items = (AbstractCollection) build;
                    ArrayList domainFeatured = new ArrayList();
                    // Items without an accessory id are dropped, so the features list can be
                    // shorter than the response list, or empty.
                    for (GraphQLNode it : (AbstractCollection<GraphQLNode>) items) {
                        String accessoryId = it.innerData.C4O(635999837);
                        if (accessoryId != null) {
                            // The five integer fields are copied as read, with no range checks.
                            int acceptedFeatures = it.innerData.B0M((-1221029593));
                            int userRating = it.innerData.B0M(1971515204);
                            int userId2Rating = it.innerData.B0M((-783420964));
                            int ingestComplete = it.innerData.B0M(987181048);
                            int accessoryRating = it.innerData.B0M(543502411);
                            AvatarFeature target = new AvatarFeature();
                            target.accessoryId = accessoryId;
                            target.acceptedFeatures = acceptedFeatures;
                            target.userRating = userRating;
                            target.userId2Rating = userId2Rating;
                            target.ingestComplete = ingestComplete;
                            target.accessoryRating = accessoryRating;
                            // A volatile write after the plain field stores; under the Java memory
                            // model it orders those stores before any later write that publishes
                            // the object.
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            domainFeatured.add(target);
                        }
                    }
                    GraphQLData avatarBackground = avatar2.innerData;
                    Object sender2 = avatarBackground.BTN((-1290701358), key2);
                    AvatarBackgroundWrapper acknowledged = null;
                    if (sender2 != null) {
                        if (sender2 == NullSentinel.INSTANCE) {
                            sender2 = null;
                        }
                    } else {
                        GraphQLData backgroundData = avatarBackground.C4R((-1290701358));
                        if (backgroundData != null) {
                            acknowledged = new AvatarBackgroundWrapper(backgroundData);
                        }
                        sender2 = acknowledged;
                        avatarBackground.EP8(key2, acknowledged, (-1290701358));
                    }
                    // The background wrapper comes from the same cached lookup as the avatar and
                    // featured fields.
                    GraphQLNode response3 = (GraphQLNode) sender2;
                    AvatarBackground avatarBackground2 = null;
                    // A background is built only when key, name and binary url are all present;
                    // otherwise it stays null, and the profile still gets built.
                    if (response3 != null) {
                        String readKey = CardFieldReader.readKey(response3);
                        if (readKey != null) {
                            String readName = ResultUnwrapper.readName(response3);
                            if (readName != null) {
                                String binaryUrl = response3.innerData.C4O(635999837);
                                if (binaryUrl != null) {
                                    // The color string is optional and may be null inside an
                                    // otherwise complete background.
                                    String colorString = response3.innerData.C4O(1746464963);
                                    avatarBackground2 = new AvatarBackground();
                                    avatarBackground2.key = readKey;
                                    avatarBackground2.name = readName;
                                    avatarBackground2.binaryUrl = binaryUrl;
                                    avatarBackground2.colorString = colorString;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                }
                            }
                        }
                    }
                    // acknowledged stays a nullable Boolean, while the next three flags are read
                    // as primitive booleans.
                    Boolean acknowledged2 = IntentDispatcher.readBoolean(avatar2, avatar2.innerData, (-1999821731));
                    boolean needsAvatar = avatar2.innerData.B0I((-65800200));
                    boolean hasAvatar = avatar2.innerData.B0I(454265803);
                    boolean needsDefaultAvatar = avatar2.innerData.B0I((-505412405));
                    // supportedFeatures is null when the field has no value, so a stored zero can
                    // be told apart from an absent field.
                    Integer supportedFeatures = avatar2.innerData.hasFieldValue((-1199089885))
                            ? ResultUnwrapper.readInteger(avatar2, (-1199089885)) : null;
                    String ingestSource = avatar2.innerData.C4O((-2097197057));
                    AvatarProfile profile = new AvatarProfile();
                    profile.avatarInfo = avatarInfo;
                    profile.features = domainFeatured;
                    profile.background = avatarBackground2;
                    profile.acknowledged = acknowledged2;
                    profile.needsAvatar = needsAvatar;
                    profile.hasAvatar = hasAvatar;
                    profile.needsDefaultAvatar = needsDefaultAvatar;
                    profile.supportedFeatures = supportedFeatures;
                    profile.ingestSource = ingestSource;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    domainProfile = profile;
                } else {
                    domainProfile = null;
                }
            } else {
                domainProfile = null;
            }
            // Replaces the raw response with one that carries the domain profile, which may be
            // null, so the tail below handles both sources the same way.
            response = new SuccessResult2(domainProfile);
        } else if (!(response instanceof ErrorResult)) {
            throw new UnexpectedResultException(0);
        }

        // A success with no profile, for example when the avatar node is absent, is reported as
        // ErrorResult with a null error.
        if (response instanceof SuccessResult2) {
            Object data = ((SuccessResult2) response).value;
            if (data != null) {
                return new SuccessResult2(data);
            } else {
                return new ErrorResult(null);
            }
        }
        // Errors are re-wrapped in a new ErrorResult that carries the same error object.
        if (response instanceof ErrorResult) {
            Object error = ((ErrorResult) response).error;
            return new ErrorResult(error);
        }
        throw new UnexpectedResultException(0);
    }

    /**
     * Delegates the network call to profileFetcher, then maps the returned media fetcher into an
     * AvatarProfile; it uses the same suspend and resume protocol as the mutation, under methodId
     * 68.
     */
    public static final Object fetchAvatarProfile(AvatarProfileRepository repository, String userId, String avatarId, Continuation continuation) {
        FlowContinuation continuation2;
        Object result;
        CoroutineSingletons suspended;
        Result3 response;
        AvatarProfile domainProfile;

        if (continuation instanceof FlowContinuation && (continuation2 = (FlowContinuation) continuation).methodId == 68 && (continuation2.label & Integer.MIN_VALUE) != 0) {
            continuation2.label -= Integer.MIN_VALUE;
        } else {
            continuation2 = new FlowContinuation(repository, continuation, 68);
        }

        // This path reads result2, while the mutation path reads result.
        result = continuation2.result2;
        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (continuation2.label) {
            case 0: {
                ResultUtils.checkResult(result);

                // The label is set to 1 before the call so that a suspended fetch resumes past it;
                // the fetcher receives this frame as its continuation.
                Function3 profileFetcher = repository.profileFetcher;
                continuation2.label = 1;
                result = profileFetcher.invoke(userId, avatarId, continuation2);
                if (result == suspended) {
                    return suspended;
                }
            }
                break;
            case 1: {
                ResultUtils.checkResult(result);
            }
                break;
            default:
                throw CoroutineUtils.unexpectedState();
        }

        // Uses the same dispatch as the mutation: only success is mapped, error passes to the
        // tail, and any other type throws.
        response = (Result3) result;
        if (response instanceof SuccessResult2) {
            // On success the value is expected to be a GraphQLMediaFetcher and is passed to
            // Preconditions.checkNotNull before use.
            GraphQLMediaFetcher response2 = (GraphQLMediaFetcher) ((SuccessResult2) response).value;
            Preconditions.checkNotNull(response2);

            String schema = "ig4a-instagram-schema";
            // The root field is read under the schema name, and the matching query plus that field
            // wrap into an AdFieldsHolderImpl whose model field supplies every later read.
            GraphQLData field = response2.getField(83314342, schema);
            GraphQLQuery graphQLQuery = TimeUtils.queryFor(field, schema, 83314342);

            AdFieldsHolder data = new AdFieldsHolderImpl(graphQLQuery, field);
            GraphListResolver graphListResolver = data.model;
            String userId2 = graphListResolver.C4O((-428636735));
            String name = graphListResolver.C4O((-1640773095));
            String screenTitle = graphListResolver.C4O((-569369781));
            AvatarInfo avatarInfo = new AvatarInfo(userId2, name, screenTitle);

            Class key = data.getClass();
            // Same cached list lookup as the mutation, except that a miss wraps each resolver in
            // GraphListItem and checks each one before adding it.
            Object featuredItems = graphListResolver.BTN((-1279965486), key);
            Object build;
            if (featuredItems != null) {
                build = CoroutineUtils.asCollection(featuredItems);
            } else {
                AbstractCollection featuredItems2 = graphListResolver.COm((-1279965486));
                ArrayList newArrayList = CoroutineUtils.newArrayList(featuredItems2);

                for (GraphListResolver itemResolver : (AbstractCollection<GraphListResolver>) featuredItems2) {
                    Preconditions.checkNotNull(itemResolver);
                    newArrayList.add(new GraphListItem(null, itemResolver));
                }
                build = GraphListResolver.cacheCollection(graphListResolver, key, newArrayList, (-1279965486));
            }
            Preconditions.checkNotNullValue(build);

            AbstractCollection featuredItems3 = (AbstractCollection) build;
            // The list is sized from the source collection; every item produces one feature, since
            // nothing here filters on the accessory id.
            ArrayList domainFeatured = CoroutineUtils.newArrayList(featuredItems3);

            for (AdFieldsHolder it : (AbstractCollection<? extends AdFieldsHolder>) featuredItems3) {
                GraphListResolver graphListResolver2 = it.model;
                // The integer fields are read through three different helpers; the values are
                // copied unchanged into AvatarFeature.
                String accessoryId = graphListResolver2.COw(635999837);
                int acceptedFeatures = graphListResolver2.COt((-1221029593));
                int userRating = ConfigUtils.readInt(graphListResolver2, 1971515204);
                int userId2Rating = ConfigUtils.readInt(graphListResolver2, (-783420964));
                int ingestComplete = ConfigUtils.readInt(graphListResolver2, 987181048);
                int accessoryRating = DescriptorFactoryKt.toInt(graphListResolver2.C4N(543502411));

                // The accessory id is checked before the feature is built, where the mutation path
                // drops such items instead.
                Preconditions.checkNotNull(accessoryId);
                AvatarFeature target = new AvatarFeature();
                target.accessoryId = accessoryId;
                target.acceptedFeatures = acceptedFeatures;
                target.userRating = userRating;
                target.userId2Rating = userId2Rating;
                target.ingestComplete = ingestComplete;
                target.accessoryRating = accessoryRating;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                domainFeatured.add(target);
            }

            // The background lookup uses the same class key as the featured list; a miss wraps the
            // resolver in BackgroundModel, or stores null when the field is absent.
            Object sender2 = graphListResolver.BTN((-1290701358), key);
            AdFieldsHolder avatarBackground;
            if (sender2 != null) {
                if (sender2 == NullSentinel.INSTANCE) {
                    sender2 = null;
                }
                avatarBackground = (AdFieldsHolder) sender2;
            } else {
                GraphListResolver avatarBackgroundGraphListResolver = graphListResolver.C4R((-1290701358));
                BackgroundModel backgroundModel;

                if (avatarBackgroundGraphListResolver != null) {
                    backgroundModel = new BackgroundModel(null, avatarBackgroundGraphListResolver);
                } else {
                    backgroundModel = null;
                }

                avatarBackground = backgroundModel;

                graphListResolver.EP8(key, avatarBackground, (-1290701358));
            }

            AdFieldsHolder responseV = avatarBackground;
            AvatarBackground avatarBackground2 = null;
            if (responseV != null) {
                GraphListResolver graphListResolver2 = responseV.model;
                // All three required background strings are read, then checked together by
                // CardFieldReader.checkFields; the color string stays optional.
                String readKey = graphListResolver2.COw(3355);
                String readName = graphListResolver2.COw(3373707);
                String binaryUrl = graphListResolver2.COw(635999837);
                String colorString = graphListResolver2.C4O(1746464963);

                CardFieldReader.checkFields(readKey, readName, binaryUrl);

                AvatarBackground target2 = new AvatarBackground();
                target2.key = readKey;
                target2.name = readName;
                target2.binaryUrl = binaryUrl;
                target2.colorString = colorString;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                avatarBackground2 = target2;
            }

            // acknowledged is kept as a nullable Boolean, and each of the next three flags turns
            // null into false, so an absent field reads the same as false.
            Boolean readString = graphListResolver.C4D((-1999821731));
            Boolean needsAvatar = graphListResolver.C4D((-65800200));
            boolean needsAvatarEnabled = false;
            if (needsAvatar == null) {
                needsAvatarEnabled = false;
            } else {
                needsAvatarEnabled = needsAvatar;
            }

            Boolean needsAvatarDefaultStyle = graphListResolver.C4D(454265803);
            boolean needsAvatarDefaultStyleEnabled = false;
            if (needsAvatarDefaultStyle == null) {
                needsAvatarDefaultStyleEnabled = false;
            } else {
                needsAvatarDefaultStyleEnabled = needsAvatarDefaultStyle;
            }

            Boolean needsAvatarDefaultStyleWithAvatar = graphListResolver.C4D((-505412405));
            boolean needsAvatarDefaultStyleWithAvatarEnabled = false;
            if (needsAvatarDefaultStyleWithAvatar == null) {
                needsAvatarDefaultStyleWithAvatarEnabled = false;
            } else {
                needsAvatarDefaultStyleWithAvatarEnabled = needsAvatarDefaultStyleWithAvatar;
            }

            // supportedFeatures is copied as the nullable Integer it was read as, so a missing
            // field stays null here too.
            Integer readInteger = graphListResolver.C4N((-1199089885));
            String ingestSource = graphListResolver.C4O((-2097197057));

            AvatarProfile target3 = new AvatarProfile();
            target3.avatarInfo = avatarInfo;
            target3.features = domainFeatured;
            target3.background = avatarBackground2;
            target3.acknowledged = readString;
            target3.needsAvatar = needsAvatarEnabled;
            // The flag read here uses the same field id that the mutation path maps to hasAvatar,
            // so both methods fill the profile fields the same way.
            target3.hasAvatar = needsAvatarDefaultStyleEnabled;
            target3.needsDefaultAvatar = needsAvatarDefaultStyleWithAvatarEnabled;
            target3.supportedFeatures = readInteger;
            target3.ingestSource = ingestSource;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            domainProfile = target3;

            // The profile is always non-null on this path, so success is returned unchanged below.
            response = new SuccessResult2(domainProfile);
        } else if (!(response instanceof ErrorResult)) {
            throw new UnexpectedResultException(0);
        }

        // Unlike the mutation path, a success is returned as the same response object, with no
        // null check or re-wrap.
        if (response instanceof SuccessResult2) {
            return response;
        }
        if (!(response instanceof ErrorResult)) {
            throw new UnexpectedResultException(0);
        }
        // The error is pulled out through CoroutineUtils2.extractError and returned in a new
        // ErrorResult.
        Throwable extractError = CoroutineUtils2.extractError(response);
        return new ErrorResult(extractError);
    }
}
