/*
 * Loads and changes a user's profile pet over GraphQL for one session. fetchCatalog lists the pets
 * on offer, fetchSelection reads which pet a user has picked, and setProfilePet saves or clears
 * that choice. updatePetSelection chains the two reads, catalog first and then selection, and
 * merges them into one result whose list always holds the selected pet. Each network method is a
 * resumable state machine driven by a continuation whose label records the current step;
 * prepareFreshRequest sets that label to 1 just before a request runs, so a resumed call goes on
 * to parse the response. Failures are logged through logError and become false, null or an
 * unsuccessful result, while cancellation is rethrown.
 */
package com.dalnera.barcelona.profile.data.graphql.thschema;

import X.AdLogger;
import X.AdLookup;
import X.BooleanHelpers;
import X.CaptionContinuation;
import X.CaptionFailure;
import X.CatalogQuery;
import X.CollectionFactory;
import X.CollectionHelpers;
import X.ContinuationBase;
import X.Converters;
import X.CoroutineMarkers;
import X.EntryHelpers;
import X.EqualityChecks;
import X.ErrorResultFactory;
import X.FetchContinuation;
import X.FieldChecks;
import X.GraphQLRequest;
import X.GraphQLResult;
import X.GrowableList;
import X.IntFields;
import X.ItasContext;
import X.ItemList;
import X.ListCopy;
import X.ListFactory;
import X.LogLevel;
import X.LoggingHelpers;
import X.MapUtils;
import X.NoEntriesMap;
import X.NullHelpers;
import X.NullSentinel;
import X.ParamsMap;
import X.PetCatalogItemModel;
import X.PetCatalogModel;
import X.PetCatalogResponse;
import X.PetChoiceModel;
import X.PetEntry;
import X.PetFetchResult;
import X.PetGroupModel;
import X.PetItem;
import X.PetKind;
import X.PetLevel;
import X.PetOption;
import X.PetOptionModel;
import X.PetProfileModel;
import X.PetResult;
import X.PetSelectionDataModel;
import X.PetSelectionModel;
import X.PetSelectionResponse;
import X.PetStateModel;
import X.PetTagModel;
import X.PetVariant;
import X.RequestBuilder;
import X.ResultUnwrapper;
import X.SelectionQuery;
import X.SessionGraphQL;
import X.SessionHelper;
import X.SetPetQuery;
import X.SetPetResponse;
import X.StringBuilderHelper;
import X.StringFields;
import X.StringSplitter;
import X.Success;
import X.TreeModelData;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.PandoGraphQLRequest;
import com.google.common.collect.ImmutableList;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CancellationException;

import redex.$StoreFenceHelper;

/**
 * The only state is the session, which is final, so each call builds its own request and
 * continuation and nothing is shared between calls except that session.
 */
public final class ProfilePetRepository {
    /**
     * prepareFreshRequest hands this session to SessionGraphQL.execute for every request made by
     * this class.
     */
    public final UserSession session;

    public ProfilePetRepository(final UserSession session) {
        this.session = session;
    }

    // Forces a network fetch and moves the continuation to its resume state.
    public static UserSession prepareFreshRequest(
        final PandoGraphQLRequest request,
        final ProfilePetRepository repository,
        final FetchContinuation continuation
    ) {
        // The cast relies on every request passed in being a GraphQLRequest; all three callers
        // pass the request they just built with RequestBuilder.
        GraphQLRequest graphqlRequest = (GraphQLRequest) request;
        graphqlRequest.setFreshCacheAgeMs(0L);
        graphqlRequest.setMaxToleratedCacheAgeMs(0L);
        // Cache writes are not forced for these requests, and the request purpose is set to the
        // code given here.
        graphqlRequest.setEnsureCacheWrite(false);
        graphqlRequest.setRequestPurpose(2);

        final UserSession session = repository.session;
        // Because this method runs as an argument of execute, label 1 is in place before execute
        // can suspend. When the continuation resumes, the caller's switch then takes case 1 and
        // reads the response from continuation.result instead of sending the request again.
        continuation.label = 1;
        return session;
    }

    /**
     * Reports at LogLevel.SECOND with the message "ProfilePetRepository::" plus the operation, for
     * example "ProfilePetRepository::fetchSelection". error is null when a response arrived but
     * its content was rejected, as in setProfilePet's unconfirmed case and
     * fetchSelection.invalidPayload.
     */
    public static final void logError(final String operation, final Throwable error) {
        AdLogger logger = AdLogger.DEFAULT;
        String message = StringBuilderHelper.concat("ProfilePetRepository::", operation);
        LoggingHelpers.report(logger, LogLevel.SECOND, message, error);
    }

    /**
     * Returns a Boolean, boxed as Object, that is true only when the server confirmed the change,
     * or COROUTINE_SUSPENDED while the mutation is in flight. location 0 and 1 pick the placement;
     * passing null for both arguments sends a request with no pet and no position.
     */
    public final Object setProfilePet(
        final Integer location,
        final String petId,
        final ContinuationBase completion
    ) {
        FetchContinuation continuation;
        // The caller's continuation is reused only when it belongs to this method (tag 40) and has
        // the high bit of label set, which marks a resumption; subtracting that bit restores the
        // plain step number. A first call, or any other continuation, gets a fresh
        // FetchContinuation wrapping completion.
        resume: {
            if (completion instanceof FetchContinuation) {
                continuation = (FetchContinuation) completion;
                if (continuation.tag == 40 && (continuation.label & Integer.MIN_VALUE) != 0) {
                    continuation.label -= Integer.MIN_VALUE;
                    break resume;
                }
            }

            continuation = FetchContinuation.create(this, completion, 40);
        }

        // result holds whatever the suspended call resumed with, and label tells a first entry (0)
        // apart from the return from execute (1).
        final Object resumed = continuation.result;
        final Object suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
        Object response;
        switch (continuation.label) {
            case 0:
                // A failure already stored in the continuation result is thrown before any work
                // starts.
                ResultUnwrapper.throwOnFailure(resumed);
                // Pet id and location are either both set or both cleared.
                if (NullHelpers.isNull(petId) != NullHelpers.isNull(location)) {
                    // For example, petId "p1" with a null location returns false without any
                    // request, while two nulls pass this check.
                    return false;
                }

                try {
                    // Only variables receives entries; semitrusted stays empty and becomes the
                    // extensions map.
                    ParamsMap variables = CollectionHelpers.newParamsBuilder();
                    ParamsMap semitrusted = CollectionHelpers.newParamsBuilder();
                    variables.putString("pet_id", petId);
                    String position;
                    if (location != null) {
                        // Location 0 maps to PROFILE_ACTION_BAR_TOP and 1 maps to TAB_BAR_TOP; any
                        // other value throws from inside the try block.
                        switch (location.intValue()) {
                            case 0:
                                position = "PROFILE_ACTION_BAR_TOP";
                                break;
                            case 1:
                                position = "TAB_BAR_TOP";
                                break;
                            default:
                                throw CollectionHelpers.noBranchMatched();
                        }
                    } else {
                        position = null;
                    }

                    // The position parameter is added even when it is null, which is the clearing
                    // case.
                    ItasContext itasContext = AdLookup.withParam(variables, "position", position);
                    Map operationHeaders = CollectionHelpers.toSortedMap(variables);
                    Map extensions = CollectionHelpers.toSortedMap(semitrusted);
                    final SetPetQuery query = SetPetQuery.INSTANCE;
                    final PandoGraphQLRequest request = RequestBuilder.buildMutation(
                        itasContext,
                        "SetProfilePetMutation",
                        "xth_set_profile_pet",
                        CollectionHelpers.newArrayList(),
                        operationHeaders,
                        extensions,
                        query
                    );
                    // prepareFreshRequest is evaluated as an argument before execute runs, so the
                    // cache settings and label 1 are already set. If execute suspends, the marker
                    // is returned and the method is later re-entered in case 1.
                    response = SessionGraphQL.execute(
                        request,
                        prepareFreshRequest(request, this, continuation),
                        continuation
                    );
                    if (response == suspended) {
                        return suspended;
                    }
                    break;
                } catch (final CancellationException error) {
                    throw error;
                } catch (final Exception error) {
                    logError("setProfilePet", error);
                    return false;
                }
            // This is the resumption after execute suspended: a failure carried in the result is
            // thrown and handled by the catches below; otherwise the result itself is the
            // response.
            case 1:
                try {
                    ResultUnwrapper.throwOnFailure(resumed);
                    response = resumed;
                    break;
                } catch (final CancellationException error) {
                    throw error;
                } catch (final Exception error) {
                    logError("setProfilePet", error);
                    return false;
                }
            default:
                // Any label other than 0 or 1 is not a step this method defines.
                throw CollectionHelpers.resumeError();
        }

        // Both the direct path and the resumed path arrive here holding the GraphQLResult.
        GraphQLResult result = (GraphQLResult) response;

        try {
            // A success counts as saved only when the profile object is present and its boolean
            // field both has a value and is true; a missing field counts as not saved.
            if (result instanceof Success) {
                SetPetResponse data = (SetPetResponse) Converters.successData(result);
                boolean saved;
                if (data != null) {
                    GraphQLData innerData = data.innerData;
                    Class modelClass = data.getClass();
                    // This is a lookup-or-build step. A non-null BTN value was stored earlier,
                    // with NullSentinel standing for a stored null. Otherwise the child is read
                    // with C4R, wrapped in PetProfileModel when present, and passed to EP8 under
                    // the same key, even when it is null.
                    Object cached = innerData.BTN(1729418201, modelClass);
                    PetProfileModel created = null;
                    if (cached != null) {
                        if (cached == NullSentinel.INSTANCE) {
                            cached = null;
                        }
                    } else {
                        GraphQLData profileData = innerData.C4R(1729418201);
                        if (profileData != null) {
                            created = new PetProfileModel(profileData);
                        }
                        cached = created;
                        innerData.EP8(modelClass, created, 1729418201);
                    }
                    PetProfileModel profile = (PetProfileModel) cached;
                    saved = profile != null && profile.innerData.hasFieldValue(-1867169789) &&
                        profile.innerData.B0I(-1867169789);
                } else {
                    saved = false;
                }

                // A success without confirmation is logged with no exception attached.
                if (!saved) {
                    logError("setProfilePet", null);
                }

                return saved;
            }

            // Only Success and CaptionFailure are handled. A failure's error is logged, and false
            // is returned after the try block.
            if (!(result instanceof CaptionFailure)) {
                throw CollectionHelpers.noBranchMatched();
            }

            logError("setProfilePet", SessionHelper.errorOf(result));
        } catch (final CancellationException error) {
            throw error;
        } catch (final Exception error) {
            logError("setProfilePet", error);
        }

        // Reached after a CaptionFailure or after a caught exception.
        return false;
    }

    /**
     * Returns a PetResult with the selected entry and a pets list that includes the selection. It
     * returns null when either fetch fails, or COROUTINE_SUSPENDED while waiting on one of them.
     */
    public final Object updatePetSelection(
        String userId,
        final ContinuationBase completion
    ) {
        CaptionContinuation continuation;
        // Same resumption check as in setProfilePet, with this method's tag 30 and a
        // CaptionContinuation.
        resume: {
            if (completion instanceof CaptionContinuation) {
                continuation = (CaptionContinuation) completion;
                if (continuation.tag == 30 && (continuation.label & Integer.MIN_VALUE) != 0) {
                    continuation.label -= Integer.MIN_VALUE;
                    break resume;
                }
            }

            continuation = new CaptionContinuation(this, completion, 30);
        }

        Object result = continuation.result;
        final Object suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
        ItemList catalog;
        fetched: {
            switch (continuation.label) {
                case 0:
                    // userId is stored in the continuation so it survives a suspension. The
                    // continuation is passed to fetchCatalog as its completion, so fetchCatalog
                    // reports back through it.
                    ResultUnwrapper.throwOnFailure(result);
                    continuation.petId = userId;
                    continuation.label = 1;
                    result = fetchCatalog(continuation);
                    if (result == suspended) {
                        return suspended;
                    }
                    break;
                case 1:
                    // Back from fetchCatalog: userId is read back from the continuation, and
                    // result holds the catalog.
                    userId = CollectionFactory.restoreString(continuation.petId, result);
                    break;
                case 2:
                    // Back from fetchSelection: the catalog saved before that call is read from
                    // sendParams, and result holds the selection. break fetched skips the catalog
                    // handling below.
                    catalog = (ItemList) continuation.sendParams;
                    ResultUnwrapper.throwOnFailure(result);
                    break fetched;
                default:
                    throw CollectionHelpers.resumeError();
            }

            catalog = (ItemList) result;
            // A null catalog means fetchCatalog failed or found no catalog, so no selection is
            // fetched. An empty list still goes on.
            if (catalog == null) {
                return null;
            }

            // The catalog is saved and the label moves to 2 before fetchSelection is called, so a
            // resumption lands in case 2 with the catalog available.
            CaptionContinuation.saveState(null, catalog, continuation, 2);
            result = fetchSelection(userId, continuation);
            if (result == suspended) {
                return suspended;
            }
        }

        PetFetchResult fetchResult = (PetFetchResult) result;
        // An unsuccessful selection discards the catalog too. A successful result with a null
        // entry means nothing is selected, and the catalog is returned unchanged.
        if (!fetchResult.success) {
            return null;
        }

        PetEntry entry = fetchResult.entry;
        if (entry != null) {
            boolean found = false;
            // Matching compares ids only. For example, catalog [a, b] with b selected is kept as
            // it is, while c selected gives [c, a, b].
            Iterator iterator = catalog.iterator();

            while (iterator.hasNext()) {
                PetItem petItem = (PetItem) iterator.next();
                if (EqualityChecks.areEqual(petItem.id, entry.item.id)) {
                    found = true;
                    break;
                }
            }

            // The selected pet is put first when the catalog doesn't list it.
            if (!found) {
                // The merged list is built fresh and copied into a new ItemList; the fetched
                // catalog itself is not modified.
                GrowableList merged = ErrorResultFactory.newListBuilder();
                merged.add(entry.item);
                merged.addAll(catalog);
                catalog = ListFactory.of(ListCopy.toList(merged));
            }
        }

        // catalog is either the fetched list or the merged one here; the null case already
        // returned above.
        EqualityChecks.checkNotNullArg(catalog, 1);
        PetResult petResult = new PetResult();
        petResult.selected = entry;
        petResult.pets = catalog;
        // The volatile write after the fields are assigned acts as a store fence, ordering those
        // writes before the result is handed out.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return petResult;
    }

    /**
     * Returns a PetFetchResult: (entry, true) for a valid selection; (null, true) when the
     * response has no user or no pet; (null, false) after any failure or a rejected payload; or
     * COROUTINE_SUSPENDED while waiting.
     */
    public final Object fetchSelection(
        final String userId,
        final ContinuationBase completion
    ) {
        FetchContinuation continuation;
        // Same resumption check as the other methods, with this method's tag 39.
        resume: {
            if (completion instanceof FetchContinuation) {
                continuation = (FetchContinuation) completion;
                if (continuation.tag == 39 && (continuation.label & Integer.MIN_VALUE) != 0) {
                    continuation.label -= Integer.MIN_VALUE;
                    break resume;
                }
            }

            continuation = FetchContinuation.create(this, completion, 39);
        }

        final Object resumed = continuation.result;
        final Object suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
        Object response;
        switch (continuation.label) {
            case 0:
                ResultUnwrapper.throwOnFailure(resumed);

                try {
                    ParamsMap variables = CollectionHelpers.newParamsBuilder();
                    ParamsMap semitrusted = CollectionHelpers.newParamsBuilder();
                    // A null userId fails this check inside the try block, before any request is
                    // built.
                    EqualityChecks.checkNotNullArg(userId, 0);
                    ItasContext itasContext = AdLookup.withParam(variables, "user_id", userId);
                    Map operationHeaders = CollectionHelpers.toSortedMap(variables);
                    Map extensions = CollectionHelpers.toSortedMap(semitrusted);
                    final SelectionQuery query = SelectionQuery.INSTANCE;
                    final PandoGraphQLRequest request = RequestBuilder.buildQuery(
                        itasContext,
                        "ProfilePetSelectionQuery",
                        "fetch__XDTUserDict",
                        CollectionHelpers.newArrayList(),
                        operationHeaders,
                        extensions,
                        query
                    );
                    // As in setProfilePet, prepareFreshRequest sets label 1 before execute can
                    // suspend.
                    response = SessionGraphQL.execute(
                        request,
                        prepareFreshRequest(request, this, continuation),
                        continuation
                    );
                    if (response == suspended) {
                        return suspended;
                    }
                    break;
                } catch (final CancellationException error) {
                    throw error;
                } catch (final Exception error) {
                    logError("fetchSelection", error);
                    return new PetFetchResult(null, false);
                }
            // Resumption after execute: a stored failure is thrown and handled below, otherwise
            // the response is taken from the continuation.
            case 1:
                try {
                    ResultUnwrapper.throwOnFailure(resumed);
                    response = resumed;
                    break;
                } catch (final CancellationException error) {
                    throw error;
                } catch (final Exception error) {
                    logError("fetchSelection", error);
                    return new PetFetchResult(null, false);
                }
            default:
                throw CollectionHelpers.resumeError();
        }

        GraphQLResult result = (GraphQLResult) response;

        try {
            // Each nested object below uses the same lookup-or-build step as setProfilePet. A
            // missing user or a missing pet is not treated as an error.
            if (result instanceof Success) {
                PetSelectionResponse model = (PetSelectionResponse) Converters.successData(result);
                if (model != null) {
                    GraphQLData innerData = model.innerData;
                    Class modelClass = model.getClass();
                    Object cachedUser = innerData.BTN(-415114033, modelClass);
                    if (cachedUser != null) {
                        if (cachedUser == NullSentinel.INSTANCE) {
                            cachedUser = null;
                        }
                    } else {
                        // Unlike the other lookups, the user model is built without first checking
                        // the raw child for null.
                        GraphQLData userData = innerData.COz(-415114033);
                        cachedUser = new PetSelectionModel(userData);
                        innerData.EP8(modelClass, cachedUser, -415114033);
                    }
                    PetSelectionModel user = (PetSelectionModel) cachedUser;
                    if (user != null) {
                        GraphQLData userInnerData = user.innerData;
                        Class userClass = user.getClass();
                        Object cachedPet = userInnerData.BTN(-1676624551, userClass);
                        PetSelectionDataModel createdPet = null;
                        if (cachedPet != null) {
                            if (cachedPet == NullSentinel.INSTANCE) {
                                cachedPet = null;
                            }
                        } else {
                            GraphQLData petData = userInnerData.C4R(-1676624551);
                            if (petData != null) {
                                createdPet = new PetSelectionDataModel(petData);
                            }
                            cachedPet = createdPet;
                            userInnerData.EP8(userClass, createdPet, -1676624551);
                        }
                        PetSelectionDataModel pet = (PetSelectionDataModel) cachedPet;
                        if (pet != null) {
                            // A level of ordinal 1 gives position LogLevel.FIRST and ordinal 2
                            // gives LogLevel.SECOND. A null level or any other ordinal rejects the
                            // payload.
                            PetLevel level = (PetLevel) pet.innerData.C4L(PetLevel.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 747804969);
                            // Every check that fails inside this block breaks out or falls through
                            // to the invalidPayload log below. Only a fully valid pet returns from
                            // inside the block.
                            invalidPayload: {
                                if (level != null) {
                                    Integer position;
                                    switch (level.ordinal()) {
                                        case 1:
                                            position = LogLevel.FIRST;
                                            break;
                                        case 2:
                                            position = LogLevel.SECOND;
                                            break;
                                        default:
                                            break invalidPayload;
                                    }

                                    GraphQLData petInnerData = pet.innerData;
                                    Class petClass = pet.getClass();
                                    Object cachedState = petInnerData.BTN(1624984052, petClass);
                                    PetStateModel createdState = null;
                                    if (cachedState != null) {
                                        if (cachedState == NullSentinel.INSTANCE) {
                                            cachedState = null;
                                        }
                                    } else {
                                        GraphQLData stateData = petInnerData.C4R(1624984052);
                                        if (stateData != null) {
                                            createdState = new PetStateModel(stateData);
                                        }
                                        cachedState = createdState;
                                        petInnerData.EP8(petClass, createdState, 1624984052);
                                    }
                                    PetStateModel state = (PetStateModel) cachedState;
                                    if (state != null) {
                                        TreeModelData stateInnerData = state.innerData;
                                        PetKind unsetKind = PetKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                                        PetKind kind = (PetKind) stateInnerData.C4L(unsetKind, -1422950858);
                                        // Kind ordinal 1 gives IDLE and ordinal 2 gives REACT; a
                                        // null kind, a missing state or any other ordinal rejects
                                        // the payload.
                                        if (kind != null) {
                                            PetVariant variant;
                                            switch (kind.ordinal()) {
                                                case 1:
                                                    variant = PetVariant.IDLE;
                                                    break;
                                                case 2:
                                                    variant = PetVariant.REACT;
                                                    break;
                                                default:
                                                    break invalidPayload;
                                            }

                                            // Each numeric field is read and then set to null when
                                            // it has no value, so an absent field reaches
                                            // PetOption.create as null rather than as whatever
                                            // getInt returned.
                                            String url = state.innerData.C4O(116076);
                                            Integer width = IntFields.getInt(state.innerData, 113126854);
                                            if (!FieldChecks.hasValue(state, 113126854)) {
                                                width = null;
                                            }

                                            Integer height = IntFields.getInt(state.innerData, -1221029593);
                                            if (!FieldChecks.hasValue(state, -1221029593)) {
                                                height = null;
                                            }

                                            Integer frames = IntFields.getInt(state.innerData, 188405693);
                                            if (!FieldChecks.hasValue(state, 188405693)) {
                                                frames = null;
                                            }

                                            Integer fps = IntFields.getInt(state.innerData, 101609);
                                            if (!FieldChecks.hasValue(state, 101609)) {
                                                fps = null;
                                            }

                                            // If create returns null for the state's values, the
                                            // whole payload is rejected.
                                            PetOption defaultOption = PetOption.create(width, height, frames, fps, url);
                                            if (defaultOption != null) {
                                                PetOption reactOption;
                                                // For a REACT pet the default option also serves as
                                                // the reaction. For an IDLE pet, the first choice
                                                // whose kind is REACT supplies the reaction.
                                                if (variant == PetVariant.REACT) {
                                                    reactOption = defaultOption;
                                                } else {
                                                    GraphQLData choicesData = pet.innerData;
                                                    Object cachedChoices = choicesData.BTN(-1161803523, petClass);
                                                    if (cachedChoices != null) {
                                                        if (cachedChoices == NullSentinel.INSTANCE) {
                                                            cachedChoices = null;
                                                        }
                                                    } else {
                                                        // Choices are wrapped one by one and stored as an
                                                        // ImmutableList; a missing list is stored as null.
                                                        AbstractCollection rawChoices = choicesData.C4J(-1161803523);
                                                        if (rawChoices != null) {
                                                            AbstractCollection choiceModels = CollectionHelpers.newSizedList(rawChoices);
                                                            Iterator rawIterator = rawChoices.iterator();
                                                            while (rawIterator.hasNext()) {
                                                                GraphQLData choiceData = CollectionHelpers.nextData(rawIterator);
                                                                choiceModels.add(new PetChoiceModel(choiceData));
                                                            }
                                                            cachedChoices = ImmutableList.copyOf(choiceModels);
                                                        } else {
                                                            cachedChoices = null;
                                                        }
                                                        choicesData.EP8(petClass, cachedChoices, -1161803523);
                                                    }
                                                    ImmutableList choices = (ImmutableList) cachedChoices;
                                                    if (choices != null) {
                                                        PetChoiceModel reactChoice = null;
                                                        Iterator choiceIterator = choices.iterator();
                                                        while (choiceIterator.hasNext()) {
                                                            PetChoiceModel choice = (PetChoiceModel) choiceIterator.next();
                                                            // Only the first REACT choice is used; any later
                                                            // ones are ignored.
                                                            if ((PetKind) choice.innerData.C4L(unsetKind, -1422950858) == PetKind.REACT) {
                                                                reactChoice = choice;
                                                                break;
                                                            }
                                                        }

                                                        if (reactChoice != null) {
                                                            String reactUrl = StringFields.getString(reactChoice, 116076);
                                                            Integer reactWidth = IntFields.getInt(reactChoice.innerData, 113126854);
                                                            if (!FieldChecks.hasValue(reactChoice, 113126854)) {
                                                                reactWidth = null;
                                                            }

                                                            Integer reactHeight = IntFields.getInt(reactChoice.innerData, -1221029593);
                                                            if (!FieldChecks.hasValue(reactChoice, -1221029593)) {
                                                                reactHeight = null;
                                                            }

                                                            Integer reactFrames = IntFields.getInt(reactChoice.innerData, 188405693);
                                                            if (!FieldChecks.hasValue(reactChoice, 188405693)) {
                                                                reactFrames = null;
                                                            }

                                                            Integer reactFps = IntFields.getInt(reactChoice.innerData, 101609);
                                                            if (!FieldChecks.hasValue(reactChoice, 101609)) {
                                                                reactFps = null;
                                                            }

                                                            // The reaction option may stay null, because the
                                                            // choice list is missing, no choice is REACT, or
                                                            // create returns null, and this does not reject the
                                                            // pet.
                                                            reactOption = PetOption.create(reactWidth, reactHeight, reactFrames, reactFps, reactUrl);
                                                        } else {
                                                            reactOption = null;
                                                        }
                                                    } else {
                                                        reactOption = null;
                                                    }
                                                }

                                                String id = AdLookup.idOf(pet);
                                                String name = Converters.labelOf(pet);
                                                // Both id and name must be present and not blank,
                                                // otherwise the payload is rejected.
                                                if (id != null && !StringSplitter.isBlank(id) && name != null && !StringSplitter.isBlank(name)) {
                                                    PetItem item = new PetItem();
                                                    item.id = id;
                                                    item.name = name;
                                                    item.variant = variant;
                                                    item.defaultOption = defaultOption;
                                                    item.reactOption = reactOption;
                                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                    // count is optional and stays null when the field
                                                    // has no value.
                                                    Integer count = IntFields.getInt(pet.innerData, 2003148228);
                                                    if (!FieldChecks.hasValue(pet, 2003148228)) {
                                                        count = null;
                                                    }

                                                    PetEntry selectionEntry = new PetEntry();
                                                    selectionEntry.item = item;
                                                    selectionEntry.position = position;
                                                    selectionEntry.count = count;
                                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                    // position comes from the level mapping above, and
                                                    // the item carries the variant together with both
                                                    // options.
                                                    return new PetFetchResult(selectionEntry, true);
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            // Reached from every rejected check inside the block, and logged with
                            // no exception attached.
                            logError("fetchSelection.invalidPayload", null);
                            return new PetFetchResult(null, false);
                        }
                    }
                }

                // A success with no model, user or pet means nothing is selected, which still
                // counts as success.
                return new PetFetchResult(null, true);
            }

            // Only Success and CaptionFailure are handled; a failure is logged with its error and
            // reported as unsuccessful.
            if (!(result instanceof CaptionFailure)) {
                throw CollectionHelpers.noBranchMatched();
            }

            logError("fetchSelection", SessionHelper.errorOf(result));
            return new PetFetchResult(null, false);
        } catch (final CancellationException error) {
            throw error;
        } catch (final Exception error) {
            logError("fetchSelection", error);
        }

        // Reached only after a caught exception.
        return new PetFetchResult(null, false);
    }

    /**
     * Returns an ItemList of PetItem, null after a failure or when the response holds no catalog,
     * or COROUTINE_SUSPENDED while waiting.
     */
    public final Object fetchCatalog(final ContinuationBase completion) {
        FetchContinuation continuation;
        resume: {
            if (completion instanceof FetchContinuation) {
                continuation = (FetchContinuation) completion;
                // Same resumption check as the other methods, with this method's tag 38.
                if (continuation.tag == 38 && (continuation.label & Integer.MIN_VALUE) != 0) {
                    continuation.label -= Integer.MIN_VALUE;
                    break resume;
                }
            }

            continuation = FetchContinuation.create(this, completion, 38);
        }

        final Object resumed = continuation.result;
        final Object suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
        Object model;
        switch (continuation.label) {
            case 0:
                ResultUnwrapper.throwOnFailure(resumed);

                try {
                    ParamsMap variables = CollectionHelpers.newParamsBuilder();
                    ParamsMap semitrusted = CollectionHelpers.newParamsBuilder();
                    // The catalog query takes no parameters, so both params maps stay empty.
                    ItasContext itasContext = EntryHelpers.emptyVariables();
                    Map operationHeaders = CollectionHelpers.toSortedMap(variables);
                    Map extensions = CollectionHelpers.toSortedMap(semitrusted);
                    final CatalogQuery query = CatalogQuery.INSTANCE;
                    final PandoGraphQLRequest request = RequestBuilder.buildQuery(
                        itasContext,
                        "ProfilePetCatalog",
                        "xth_profile_pets",
                        CollectionHelpers.newArrayList(),
                        operationHeaders,
                        extensions,
                        query
                    );
                    // As in the other methods, prepareFreshRequest sets label 1 before execute can
                    // suspend.
                    model = SessionGraphQL.execute(
                        request,
                        prepareFreshRequest(request, this, continuation),
                        continuation
                    );
                    if (model == suspended) {
                        return suspended;
                    }
                    break;
                } catch (final CancellationException error) {
                    throw error;
                } catch (final Exception error) {
                    // Errors before or during the request give null, which makes
                    // updatePetSelection return null as well.
                    logError("fetchCatalog", error);
                    return null;
                }
            case 1:
                try {
                    // Resumption after execute: a stored failure is thrown and handled below,
                    // otherwise the response is taken from the continuation.
                    ResultUnwrapper.throwOnFailure(resumed);
                    model = resumed;
                    break;
                } catch (final CancellationException error) {
                    throw error;
                } catch (final Exception error) {
                    logError("fetchCatalog", error);
                    return null;
                }
            default:
                throw CollectionHelpers.resumeError();
        }

        final GraphQLResult result = (GraphQLResult) model;

        try {
            if (result instanceof Success) {
                PetCatalogResponse response = (PetCatalogResponse) Converters.successData(result);
                if (response != null) {
                    GraphQLData innerData = response.innerData;
                    Class responseClass = response.getClass();
                    // Same lookup-or-build step for the catalog object; a missing catalog leads to
                    // the null return below.
                    Object cachedCatalog = innerData.BTN(24558717, responseClass);
                    PetCatalogModel createdCatalog = null;
                    if (cachedCatalog != null) {
                        if (cachedCatalog == NullSentinel.INSTANCE) {
                            cachedCatalog = null;
                        }
                    } else {
                        GraphQLData catalogData = innerData.C4R(24558717);
                        if (catalogData != null) {
                            createdCatalog = new PetCatalogModel(catalogData);
                        }
                        cachedCatalog = createdCatalog;
                        innerData.EP8(responseClass, createdCatalog, 24558717);
                    }
                    PetCatalogModel catalog = (PetCatalogModel) cachedCatalog;
                    if (catalog != null) {
                        GraphQLData catalogInnerData = catalog.innerData;
                        Class catalogClass = catalog.getClass();
                        Object cachedPets = catalogInnerData.BTN(104993457, catalogClass);
                        if (cachedPets != null) {
                            if (cachedPets == NullSentinel.INSTANCE) {
                                cachedPets = null;
                            }
                        } else {
                            // The pet list is wrapped entry by entry into PetCatalogItemModel and
                            // stored through TreeModelData.cacheList, which also supplies the
                            // value used next.
                            AbstractCollection rawPets = catalogInnerData.COm(104993457);
                            AbstractCollection petModels = CollectionHelpers.newSizedList(rawPets);
                            Iterator rawIterator = rawPets.iterator();
                            while (rawIterator.hasNext()) {
                                GraphQLData petData = CollectionHelpers.nextData(rawIterator);
                                petModels.add(new PetCatalogItemModel(petData));
                            }
                            cachedPets = TreeModelData.cacheList(catalogInnerData, catalogClass, petModels, 104993457);
                        }
                        // Each catalog entry becomes an item or is skipped; skipping one entry
                        // never fails the whole list.
                        AbstractCollection pets = EntryHelpers.asCollection(cachedPets);
                        AbstractCollection items = CollectionHelpers.newArrayList();
                        Iterator petIterator = pets.iterator();
                        while (petIterator.hasNext()) {
                            PetCatalogItemModel pet = (PetCatalogItemModel) petIterator.next();
                            TreeModelData petInnerData = pet.innerData;
                            PetKind unsetKind = PetKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                            // The pet's own kind decides its variant: ordinal 1 gives IDLE and 2
                            // gives REACT, while a null kind or any other ordinal skips the pet.
                            PetKind kind = (PetKind) petInnerData.C4L(unsetKind, -1918239340);
                            if (kind == null) {
                                continue;
                            }

                            PetVariant variant;
                            switch (kind.ordinal()) {
                                case 1:
                                    variant = PetVariant.IDLE;
                                    break;
                                case 2:
                                    variant = PetVariant.REACT;
                                    break;
                                default:
                                    continue;
                            }

                            GraphQLData groupSource = pet.innerData;
                            Class petClass = pet.getClass();
                            Object cachedGroup = groupSource.BTN(-1408207997, petClass);
                            PetGroupModel createdGroup = null;
                            if (cachedGroup != null) {
                                if (cachedGroup == NullSentinel.INSTANCE) {
                                    cachedGroup = null;
                                }
                            } else {
                                GraphQLData groupData = groupSource.C4R(-1408207997);
                                if (groupData != null) {
                                    createdGroup = new PetGroupModel(groupData);
                                }
                                cachedGroup = createdGroup;
                                groupSource.EP8(petClass, createdGroup, -1408207997);
                            }
                            // A pet without a group gets the empty option map, so it has no
                            // default option and is dropped below.
                            PetGroupModel group = (PetGroupModel) cachedGroup;
                            Map optionMap;
                            if (group != null) {
                                GraphQLData groupInnerData = group.innerData;
                                Class groupClass = group.getClass();
                                Object cachedOptions = groupInnerData.BTN(96356950, groupClass);
                                if (cachedOptions != null) {
                                    if (cachedOptions == NullSentinel.INSTANCE) {
                                        cachedOptions = null;
                                    }
                                } else {
                                    AbstractCollection rawOptions = groupInnerData.COm(96356950);
                                    AbstractCollection optionModels = CollectionHelpers.newSizedList(rawOptions);
                                    Iterator rawOptionIterator = rawOptions.iterator();
                                    while (rawOptionIterator.hasNext()) {
                                        GraphQLData optionData = CollectionHelpers.nextData(rawOptionIterator);
                                        optionModels.add(new PetOptionModel(optionData));
                                    }
                                    cachedOptions = TreeModelData.cacheList(groupInnerData, groupClass, optionModels, 96356950);
                                }
                                AbstractCollection options = EntryHelpers.asCollection(cachedOptions);
                                // Collects (variant, option) pairs that MapUtils.toMap turns into
                                // a map from variant to option; a null map is replaced by the
                                // empty map.
                                ArrayList variantOptions = CollectionHelpers.newArrayList();
                                Iterator optionIterator = options.iterator();
                                while (optionIterator.hasNext()) {
                                    PetOptionModel option = (PetOptionModel) optionIterator.next();
                                    // Option kinds use the same ordinal mapping; options with a
                                    // null or other kind are skipped.
                                    PetKind optionKind = (PetKind) option.innerData.C4L(unsetKind, -1422950858);
                                    if (optionKind == null) {
                                        continue;
                                    }

                                    PetVariant optionVariant;
                                    switch (optionKind.ordinal()) {
                                        case 1:
                                            optionVariant = PetVariant.IDLE;
                                            break;
                                        case 2:
                                            optionVariant = PetVariant.REACT;
                                            break;
                                        default:
                                            continue;
                                    }

                                    GraphQLData optionInnerData = option.innerData;
                                    Class optionClass = option.getClass();
                                    Object cachedTag = optionInnerData.BTN(3386882, optionClass);
                                    PetTagModel createdTag = null;
                                    if (cachedTag != null) {
                                        if (cachedTag == NullSentinel.INSTANCE) {
                                            cachedTag = null;
                                        }
                                    } else {
                                        GraphQLData tagData = optionInnerData.C4R(3386882);
                                        if (tagData != null) {
                                            createdTag = new PetTagModel(tagData);
                                        }
                                        cachedTag = createdTag;
                                        optionInnerData.EP8(optionClass, createdTag, 3386882);
                                    }
                                    PetTagModel tag = (PetTagModel) cachedTag;
                                    if (tag != null) {
                                        // Absent numeric fields become null before they reach
                                        // PetOption.create.
                                        String url = tag.innerData.C4O(116076);
                                        Integer width = IntFields.getInt(tag.innerData, -1773565470);
                                        if (!FieldChecks.hasValue(tag, -1773565470)) {
                                            width = null;
                                        }

                                        Integer height = IntFields.getInt(tag.innerData, 421050507);
                                        if (!FieldChecks.hasValue(tag, 421050507)) {
                                            height = null;
                                        }

                                        Integer frames = IntFields.getInt(tag.innerData, 188405693);
                                        if (!FieldChecks.hasValue(tag, 188405693)) {
                                            frames = null;
                                        }

                                        Integer fps = IntFields.getInt(tag.innerData, 101609);
                                        if (!FieldChecks.hasValue(tag, 101609)) {
                                            fps = null;
                                        }

                                        PetOption petOption = PetOption.create(width, height, frames, fps, url);
                                        if (petOption != null) {
                                            // Options that create rejects are left out, so that
                                            // variant has no entry in the map.
                                            BooleanHelpers.addPair(optionVariant, petOption, variantOptions);
                                        }
                                    }
                                }

                                optionMap = MapUtils.toMap(variantOptions);
                                if (optionMap == null) {
                                    optionMap = NoEntriesMap.INSTANCE;
                                }
                            } else {
                                optionMap = NoEntriesMap.INSTANCE;
                            }

                            String id = AdLookup.idOf(pet);
                            String name = Converters.labelOf(pet);
                            // The default option is the one for the pet's own variant, and the
                            // reaction option is the REACT one, so a REACT pet gets the same
                            // option for both. For example, an IDLE pet whose group only offers a
                            // REACT option has no default and is dropped; with both options
                            // present, it keeps the IDLE option as default and the REACT option as
                            // reaction.
                            PetOption defaultOption = (PetOption) optionMap.get(variant);
                            PetOption reactOption = (PetOption) optionMap.get(PetVariant.REACT);
                            // An item is kept only with a non-blank id and name and a default
                            // option; a missing reaction option is allowed.
                            if (id != null && !StringSplitter.isBlank(id) && name != null && !StringSplitter.isBlank(name) && defaultOption != null) {
                                PetItem item = new PetItem();
                                item.id = id;
                                item.name = name;
                                item.variant = variant;
                                item.defaultOption = defaultOption;
                                item.reactOption = reactOption;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                items.add(item);
                            }
                        }

                        // This may be an empty list when every entry was skipped;
                        // updatePetSelection still treats that as a catalog, unlike null.
                        return ListFactory.of(items);
                    }
                }
            } else {
                // Only Success and CaptionFailure are handled; a failure's error is logged before
                // null is returned.
                if (!(result instanceof CaptionFailure)) {
                    throw CollectionHelpers.noBranchMatched();
                }

                logError("fetchCatalog", SessionHelper.errorOf(result));
            }

            // A success without a response or catalog returns null without logging, as does a
            // logged CaptionFailure.
            return null;
        } catch (final CancellationException error) {
            throw error;
        } catch (final Exception error) {
            logError("fetchCatalog", error);
        }

        // Reached only after a caught exception, which has already been logged.
        return null;
    }
}
