/*
 * Sends the create, update and delete GraphQL mutations for a short-drama series stored as a
 * linked media playlist, and maps each response to a typed result. Each method is a suspendable
 * state machine that saves its locals into continuation slots before each suspending call and
 * restores them by label on resume. Update and create first run a lookup task bounded by the
 * dispatcher's timeout, with update skipping it when no lookup input is given. They then build the
 * mutation input, execute it through graphQlService and, after resuming, read the payload. Delete
 * needs no lookup and logs transport failures together with the session's user id.
 */
package com.dalnera.shortdrama.seriesform;

import X.StringTable2;
import X.CollectionHelpers;
import X.EntryHelpers;
import X.CoroutineHelper;
import X.ApiRequestFactory;
import X.SessionHelper;
import X.GraphQlInputBuilder;
import X.Logger;
import X.CaptionFailure;
import X.CallInput;
import X.NullSentinel;
import X.CollectionFactory;
import X.MapToList;
import X.FieldChecker;
import X._02aO;
import X.Continuation;
import X.CoroutineSingletons;
import X.FeedsHolder;
import X.DelayHelper;
import X.ResultUnwrapper;
import X.ItasContext;
import X.GraphQLModel;
import X.Success;
import X.Result;
import X.ParamsMap;
import X.RequestBuilder;
import X.RequestScope;
import X.CoroutineRunner;
import X.NetworkCall;
import X.Preconditions;
import X.GraphQLError;
import X.FetchPreviewsContinuation;
import X.CreateProjectContinuation;
import X.StateMachineContinuation;
import X.LookupPlaylistTask;
import X.DispatcherHolder;
import X.UpdateParser;
import X.CreateParser;
import X.DeleteParser;
import X.UpdateResultModel;
import X.CreateResultModel;
import X.DeleteResultModel;
import X.SeriesUpdateResult;
import X.SeriesCreateResult;
import X.UpdateFailed;
import X.UpdateServerError;
import X.UpdateBlocked;
import X.UpdateMissing;
import X.UpdateSucceeded;
import X.CreateFailed;
import X.CreateSucceeded;
import X.CreateMissing;
import X.CreateBlocked;
import X.CreateServerError;
import X.DeleteSucceeded;
import X.DeleteFailed;

import android.content.Context;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.common.session.UserSession;

import java.util.List;
import java.util.TreeMap;

import redex.$StoreFenceHelper;

public final class ShortDramaSeriesFormRepository extends FeedsHolder {
    /**
     * Executes every mutation request; all three methods read it at the moment they send.
     */
    public RequestScope graphQlService;
    /**
     * Passed to each LookupPlaylistTask; its static timeout bounds the lookup.
     */
    public DispatcherHolder dispatcherHolder;
    /**
     * Read only by deleteSeries, which puts the user id in its error log.
     */
    public UserSession userSession;

    /**
     * Updates a playlist's title and description. It returns UpdateMissing when a lookup ran and
     * found nothing, UpdateBlocked for a text-integrity status, UpdateFailed for any other status
     * or a missing payload, UpdateSucceeded otherwise, and UpdateServerError when the request
     * itself fails.
     */
    public static Object updateSeries(Context context, ShortDramaSeriesFormRepository shortDramaSeriesFormRepository,
            String playlistId, String title, String description, String lookupInput, Continuation continuation) {
        Object descriptionValue = description;
        String currentPlaylistId = playlistId;
        ShortDramaSeriesFormRepository repository = shortDramaSeriesFormRepository;
        String currentTitle = title;
        StateMachineContinuation stateMachine;
        int flags;
        if (continuation instanceof StateMachineContinuation
                && (stateMachine = (StateMachineContinuation) continuation).variant == 6
                && ((flags = stateMachine.label) & 0x80000000) != 0) {
            // Clears the resume bit to recover the step label; the variant check ensures only a
            // continuation built for this method (variant 6) is reused.
            stateMachine.label = flags - Integer.MIN_VALUE;
        } else {
            stateMachine = new StateMachineContinuation(shortDramaSeriesFormRepository, continuation, 6, 42, 42, 42);
        }
        Object obj = stateMachine.slot2;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = stateMachine.label;
        String returnedTitle = null;
        resumeRequest: {
            buildRequest: {
                // Label 0 is a fresh call, label 1 a resume after the lookup, and label 2 a resume
                // after the mutation.
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw CollectionHelpers.invalidStateException();
                        }
                        currentTitle = (String) stateMachine.slot4;
                        currentPlaylistId = CollectionFactory.restoreString(stateMachine.slot3, obj);
                        // After the mutation, only the id and title are needed to build the
                        // result, so request building is skipped.
                        break resumeRequest;
                    }
                    descriptionValue = stateMachine.slot5;
                    currentTitle = (String) stateMachine.slot4;
                    currentPlaylistId = (String) stateMachine.slot3;
                    repository = (ShortDramaSeriesFormRepository) stateMachine.slot1;
                    // Description and repository come back from the slots because request building
                    // still needs them after the lookup.
                    ResultUnwrapper.throwOnFailure(obj);
                } else {
                    ResultUnwrapper.throwOnFailure(obj);
                    // Without a lookup input the mutation is sent with an empty looked-up value.
                    if (lookupInput == null) {
                        obj = null;
                        break buildRequest;
                    }
                    DispatcherHolder dispatcherHolder = shortDramaSeriesFormRepository.dispatcherHolder;
                    stateMachine.slot1 = shortDramaSeriesFormRepository;
                    stateMachine.slot3 = playlistId;
                    stateMachine.slot4 = title;
                    stateMachine.slot5 = description;
                    // Slots are filled before the lookup suspends so that the label-1 branch can
                    // restore them.
                    stateMachine.label = 1;
                    long timeout = DispatcherHolder.timeout;
                    obj = CoroutineRunner.runWithTimeout(stateMachine,
                            new LookupPlaylistTask(context, dispatcherHolder, lookupInput, null),
                            DelayHelper.toTimeout(timeout));
                    if (obj == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                // Reached only after a lookup has run; a null lookup result ends with
                // UpdateMissing before any request is sent.
                if (obj == null) {
                    return UpdateMissing.INSTANCE;
                }
            }
            // The id must be non-null before it becomes the mutation's playlist_id.
            Preconditions.checkNotNullArgument(currentPlaylistId, 0);
            CallInput callInput = CoroutineHelper.newCallInput(GraphQlCallInput.A02, currentPlaylistId, "playlist_id");
            // The looked-up value, possibly null when no lookup ran, goes in under a key taken
            // from StringTable2.
            CallInput.put(callInput, obj, StringTable2.get(146));
            CallInput.put(callInput, descriptionValue, "playlist_description");
            CallInput.put(callInput, currentTitle, "playlist_title");
            ParamsMap queryParams = CollectionHelpers.newParamsMap();
            ParamsMap clientParams = CollectionHelpers.newParamsMap();
            GraphQlCallInput graphQlCallInput = queryParams.callInput;
            ItasContext dataInput = GraphQlInputBuilder.buildInput(callInput, graphQlCallInput, "data");
            TreeMap queryMap = graphQlCallInput.A04();
            TreeMap clientMap = CollectionHelpers.toTreeMap(clientParams);
            UpdateParser parser = UpdateParser.INSTANCE;
            // Builds the update mutation request with the "data" input, the query and client
            // parameter maps and the update response parser.
            PandoGraphQLRequest request = RequestBuilder.createRequest(dataInput, "ShortDramaSeriesUpdateMutation",
                    "linked_media_playlist_update", CollectionHelpers.newArrayList(), queryMap, clientMap, parser);
            RequestScope requestScope = repository.graphQlService;
            // Repository and description are not read after the mutation, so their slots are
            // cleared; id and title stay for the result.
            stateMachine.slot1 = null;
            stateMachine.slot3 = currentPlaylistId;
            stateMachine.slot4 = currentTitle;
            stateMachine.slot5 = null;
            stateMachine.label = 2;
            // Returns a Result directly or the suspended sentinel; in the second case the method
            // resumes at label 2.
            obj = NetworkCall.execute(requestScope, request, stateMachine);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        Result result = (Result) obj;
        if (result instanceof Success) {
            GraphQLModel model = SessionHelper.unwrapModel(result);
            boolean hasPayload;
            String status;
            String errorMessage;
            String returnedId;
            readPayload: {
                if (model != null) {
                    // Read the mutation payload, caching the wrapped model on the data.
                    GraphQLData innerData = model.innerData;
                    Class modelClass = model.getClass();
                    Object cached = innerData.BTN(813187029, modelClass);
                    UpdateResultModel updateResultModel = null;
                    if (cached != null) {
                        // The cache separates "never read", which is null, from "read and absent",
                        // which is NullSentinel; the second case is treated as no payload without
                        // reading the field again.
                        if (cached == NullSentinel.INSTANCE) {
                            cached = null;
                        }
                    } else {
                        GraphQLData data = innerData.C4R(813187029);
                        if (data != null) {
                            updateResultModel = new UpdateResultModel(data);
                        }
                        cached = updateResultModel;
                        // The wrapped model is stored even when it is null, so later reads hit the
                        // cache.
                        innerData.EP8(modelClass, updateResultModel, 813187029);
                    }
                    GraphQLModel payload = (GraphQLModel) cached;
                    if (payload != null) {
                        hasPayload = true;
                        status = payload.innerData.C4O(1635686852);
                        errorMessage = payload.innerData.C4O(-1938755376);
                        returnedId = payload.innerData.C4O(-2059483480);
                        returnedTitle = MapToList.readTitle(payload);
                        break readPayload;
                    }
                }
                // Reached when there is no model or no payload; all fields stay null, which leads
                // to an UpdateFailed without a message.
                hasPayload = false;
                status = null;
                errorMessage = null;
                returnedId = null;
            }
            Preconditions.checkNotNullValue(currentPlaylistId);
            SeriesUpdateResult seriesUpdateResult;
            UpdateFailed updateFailed;
            if (!hasPayload) {
                updateFailed = new UpdateFailed();
                seriesUpdateResult = updateFailed;
                updateFailed.message = null;
            } else {
                // The blocked status is tested before the general status check, because any other
                // non-null status means failure.
                if ("TEXT_INTEGRITY_BLOCKED".equals(status)) {
                    return UpdateBlocked.INSTANCE;
                }
                if (status != null) {
                    // An empty server message is treated as absent; for example, "" becomes null,
                    // while "Too long" is kept.
                    String message = errorMessage == null || errorMessage.length() <= 0 ? null : errorMessage;
                    updateFailed = new UpdateFailed();
                    seriesUpdateResult = updateFailed;
                    updateFailed.message = message;
                } else {
                    // On success, the id and title returned by the server replace the inputs, and
                    // the title falls back to "" only when both are null. Example: input "A" with
                    // no returned title gives "A", and a returned "B" gives "B".
                    if (returnedId != null) {
                        currentPlaylistId = returnedId;
                    }
                    if (returnedTitle == null) {
                        if (currentTitle == null) {
                            currentTitle = "";
                        }
                    } else {
                        currentTitle = returnedTitle;
                    }
                    UpdateSucceeded updateSucceeded = new UpdateSucceeded();
                    seriesUpdateResult = updateSucceeded;
                    updateSucceeded.playlistId = currentPlaylistId;
                    updateSucceeded.title = currentTitle;
                }
            }
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return seriesUpdateResult;
        }
        // Only Success and CaptionFailure are expected; the error inside a failure is discarded in
        // favour of UpdateServerError.
        if (!(result instanceof CaptionFailure)) {
            throw CollectionHelpers.noWhenBranchException();
        }
        return UpdateServerError.INSTANCE;
    }

    /**
     * Creates a playlist from a title and description. Unlike update, the lookup always runs, even
     * when lookupInput is null, and a null lookup result ends with CreateMissing. Status handling
     * matches updateSeries: blocked, failed with message, succeeded, or CreateServerError on a
     * transport failure.
     */
    public static Object createSeries(Context context, ShortDramaSeriesFormRepository shortDramaSeriesFormRepository,
            String title, String description, String lookupInput, Continuation continuation) {
        Object descriptionValue = description;
        FetchPreviewsContinuation stateMachine;
        int flags;
        if (continuation instanceof FetchPreviewsContinuation
                && (stateMachine = (FetchPreviewsContinuation) continuation).variant == 7
                && ((flags = stateMachine.label) & 0x80000000) != 0) {
            // Clears the resume bit; only a continuation of variant 7 is reused.
            stateMachine.label = flags - Integer.MIN_VALUE;
        } else {
            stateMachine = new FetchPreviewsContinuation(shortDramaSeriesFormRepository, continuation, 7);
        }
        Object obj = stateMachine.slot2;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = stateMachine.label;
        resumeRequest: {
            // Label 0 is a fresh call, 1 a resume after the lookup, and 2 a resume after the
            // mutation; at 2, only the title is restored.
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        throw CollectionHelpers.invalidStateException();
                    }
                    title = CollectionFactory.restoreString(stateMachine.slot3, obj);
                    break resumeRequest;
                }
                descriptionValue = stateMachine.slot4;
                title = (String) stateMachine.slot3;
                shortDramaSeriesFormRepository = (ShortDramaSeriesFormRepository) stateMachine.slot1;
                ResultUnwrapper.throwOnFailure(obj);
            } else {
                ResultUnwrapper.throwOnFailure(obj);
                DispatcherHolder dispatcherHolder = shortDramaSeriesFormRepository.dispatcherHolder;
                stateMachine.slot1 = shortDramaSeriesFormRepository;
                stateMachine.slot3 = title;
                // Title and description are saved because the mutation is built only after the
                // lookup resumes.
                stateMachine.slot4 = description;
                stateMachine.label = 1;
                long timeout = DispatcherHolder.timeout;
                obj = CoroutineRunner.runWithTimeout(stateMachine,
                        new LookupPlaylistTask(context, dispatcherHolder, lookupInput, null),
                        DelayHelper.toTimeout(timeout));
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            if (obj == null) {
                return CreateMissing.INSTANCE;
            }
            Preconditions.checkNotNullArgument(title, 1);
            // The lookup result is the first input field; no playlist_id is sent, and the new id
            // comes from the response.
            CallInput callInput = CoroutineHelper.newCallInput(GraphQlCallInput.A02, obj, StringTable2.get(146));
            CallInput.put(callInput, title, "playlist_title");
            CallInput.put(callInput, descriptionValue, "playlist_description");
            ParamsMap queryParams = CollectionHelpers.newParamsMap();
            ParamsMap clientParams = CollectionHelpers.newParamsMap();
            GraphQlCallInput graphQlCallInput = queryParams.callInput;
            ItasContext dataInput = GraphQlInputBuilder.buildInput(callInput, graphQlCallInput, "data");
            TreeMap queryMap = graphQlCallInput.A04();
            TreeMap clientMap = CollectionHelpers.toTreeMap(clientParams);
            CreateParser parser = CreateParser.INSTANCE;
            PandoGraphQLRequest request = RequestBuilder.createRequest(dataInput, "ShortDramaSeriesCreateMutation",
                    "linked_media_playlist_create", CollectionHelpers.newArrayList(), queryMap, clientMap, parser);
            RequestScope requestScope = shortDramaSeriesFormRepository.graphQlService;
            // Repository and description are dropped from the slots; the title is kept as the
            // fallback for the success result.
            stateMachine.slot1 = null;
            stateMachine.slot3 = title;
            stateMachine.slot4 = null;
            stateMachine.label = 2;
            obj = NetworkCall.execute(requestScope, request, stateMachine);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        Result result = (Result) obj;
        if (result instanceof Success) {
            GraphQLModel model = SessionHelper.unwrapModel(result);
            String returnedTitle = null;
            boolean hasPayload;
            String status;
            String errorMessage;
            String returnedId;
            readPayload: {
                if (model != null) {
                    // Read the mutation payload, caching the wrapped model on the data.
                    GraphQLData innerData = model.innerData;
                    Class modelClass = model.getClass();
                    Object cached = innerData.BTN(299739144, modelClass);
                    CreateResultModel createResultModel = null;
                    if (cached != null) {
                        // The sentinel means the payload was already found absent, so the result
                        // is a CreateFailed without a message.
                        if (cached == NullSentinel.INSTANCE) {
                            cached = null;
                        }
                    } else {
                        GraphQLData data = innerData.C4R(299739144);
                        if (data != null) {
                            createResultModel = new CreateResultModel(data);
                        }
                        cached = createResultModel;
                        innerData.EP8(modelClass, createResultModel, 299739144);
                    }
                    GraphQLModel payload = (GraphQLModel) cached;
                    if (payload != null) {
                        hasPayload = true;
                        status = payload.innerData.C4O(1635686852);
                        errorMessage = payload.innerData.C4O(-1938755376);
                        returnedId = payload.innerData.C4O(-2059483480);
                        returnedTitle = MapToList.readTitle(payload);
                        break readPayload;
                    }
                }
                // With no model or payload, all fields stay null and the result is a CreateFailed
                // without a message.
                hasPayload = false;
                status = null;
                errorMessage = null;
                returnedId = null;
            }
            Preconditions.checkNotNullValue(title);
            SeriesCreateResult seriesCreateResult;
            CreateFailed createFailed;
            if (!hasPayload) {
                createFailed = new CreateFailed();
                seriesCreateResult = createFailed;
                createFailed.message = null;
            } else {
                if ("TEXT_INTEGRITY_BLOCKED".equals(status)) {
                    return CreateBlocked.INSTANCE;
                }
                if (status != null) {
                    // Empty messages become null, so callers see either a non-empty message or
                    // none.
                    String message = errorMessage == null || errorMessage.length() <= 0 ? null : errorMessage;
                    createFailed = new CreateFailed();
                    seriesCreateResult = createFailed;
                    createFailed.message = message;
                } else {
                    // The server title wins over the input title, with no "" fallback here, and
                    // playlistId is the returned id as given, which may be null.
                    String resolvedTitle = returnedTitle != null ? returnedTitle : title;
                    CreateSucceeded createSucceeded = new CreateSucceeded();
                    seriesCreateResult = createSucceeded;
                    createSucceeded.playlistId = returnedId;
                    createSucceeded.title = resolvedTitle;
                }
            }
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return seriesCreateResult;
        }
        // A result that is neither Success nor CaptionFailure throws; a failure maps to
        // CreateServerError without its error.
        if (!(result instanceof CaptionFailure)) {
            throw CollectionHelpers.noWhenBranchException();
        }
        return CreateServerError.INSTANCE;
    }

    /**
     * Deletes a playlist with a single suspending request. It returns DeleteSucceeded only when
     * the payload's success flag equals true, and DeleteFailed in every other case, including
     * transport failures, which are logged first.
     */
    public static Object deleteSeries(ShortDramaSeriesFormRepository shortDramaSeriesFormRepository, String playlistId,
            Continuation continuation) {
        String currentPlaylistId = playlistId;
        ShortDramaSeriesFormRepository repository = shortDramaSeriesFormRepository;
        CreateProjectContinuation stateMachine;
        int flags;
        if (continuation instanceof CreateProjectContinuation
                && (stateMachine = (CreateProjectContinuation) continuation).variant == 13
                && ((flags = stateMachine.label) & 0x80000000) != 0) {
            // Clears the resume bit; only a continuation of variant 13 is reused.
            stateMachine.label = flags - Integer.MIN_VALUE;
        } else {
            stateMachine = new CreateProjectContinuation(shortDramaSeriesFormRepository, continuation, 13, 42, 42, 42);
        }
        Object obj = stateMachine.slot4;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = stateMachine.label;
        if (label != 0) {
            if (label != 1) {
                throw CollectionHelpers.invalidStateException();
            }
            currentPlaylistId = (String) stateMachine.slot2;
            repository = (ShortDramaSeriesFormRepository) stateMachine.slot1;
            ResultUnwrapper.throwOnFailure(obj);
        } else {
            FieldChecker.checkResultAndArgument(obj, playlistId);
            CallInput callInput = CoroutineHelper.newCallInput(GraphQlCallInput.A02, playlistId, "playlist_id");
            ParamsMap queryParams = CollectionHelpers.newParamsMap();
            ParamsMap clientParams = CollectionHelpers.newParamsMap();
            GraphQlCallInput graphQlCallInput = queryParams.callInput;
            ItasContext dataInput = GraphQlInputBuilder.buildInput(callInput, graphQlCallInput, "data");
            TreeMap queryMap = graphQlCallInput.A04();
            TreeMap clientMap = CollectionHelpers.toTreeMap(clientParams);
            DeleteParser parser = DeleteParser.INSTANCE;
            PandoGraphQLRequest request = RequestBuilder.createRequest(dataInput, "ShortDramaSeriesDeleteMutation",
                    "linked_media_playlist_delete", CollectionHelpers.newArrayList(), queryMap, clientMap, parser);
            RequestScope requestScope = shortDramaSeriesFormRepository.graphQlService;
            // Repository and id are saved because, after resume, the failure branch needs the
            // session and the id for its log line.
            stateMachine.slot1 = shortDramaSeriesFormRepository;
            stateMachine.slot2 = playlistId;
            stateMachine.label = 1;
            obj = NetworkCall.execute(requestScope, request, stateMachine);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        Result result = (Result) obj;
        boolean isSuccess = result instanceof Success;
        Integer code = null;
        if (isSuccess) {
            GraphQLModel model = SessionHelper.unwrapModel(result);
            if (model != null) {
                // Read the mutation payload, caching the wrapped model on the data.
                GraphQLData innerData = model.innerData;
                Class modelClass = model.getClass();
                Object cached = innerData.BTN(316574903, modelClass);
                DeleteResultModel deleteResultModel = null;
                if (cached != null) {
                    if (cached == NullSentinel.INSTANCE) {
                        cached = null;
                    }
                } else {
                    GraphQLData data = innerData.C4R(316574903);
                    if (data != null) {
                        deleteResultModel = new DeleteResultModel(data);
                    }
                    cached = deleteResultModel;
                    innerData.EP8(modelClass, deleteResultModel, 316574903);
                }
                GraphQLModel payload = (GraphQLModel) cached;
                // Comparing with true makes a null or false success flag count as failure, as does
                // a missing payload.
                if (payload != null && CollectionHelpers.areEqual(ApiRequestFactory.readSuccess(payload), true)) {
                    return DeleteSucceeded.INSTANCE;
                }
            }
            // A successful request whose payload does not report success gives a DeleteFailed
            // without logging.
            DeleteFailed deleteFailed = new DeleteFailed();
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return deleteFailed;
        }
        if (!(result instanceof CaptionFailure)) {
            throw CollectionHelpers.noWhenBranchException();
        }
        Object error = ((CaptionFailure) result).error;
        GraphQLError graphQLError;
        // An error that is not a GraphQLError leaves code, summary, description and path null, so
        // they are logged as "null".
        if (error instanceof GraphQLError) {
            graphQLError = (GraphQLError) error;
        } else {
            graphQLError = null;
        }
        String userId = repository.userSession.userId;
        String summary;
        String errorDescription;
        List path;
        if (graphQLError != null) {
            code = EntryHelpers.boxInt(graphQLError.code);
            summary = graphQLError.summary;
            errorDescription = graphQLError.description;
            path = graphQLError.path;
        } else {
            summary = null;
            errorDescription = null;
            path = null;
        }
        // Example log: "Delete series server error for playlistId=p1 viewerId=u1 code=null
        // summary=null description=null path=null: " followed by the error.
        Logger.log("ShortDramaSeriesFormRepository",
                CollectionHelpers.stringBuilderOf("Delete series server error for playlistId=", currentPlaylistId)
                .append(" viewerId=").append(userId)
                .append(" code=").append(code).append(" summary=").append(summary).append(" description=")
                .append(errorDescription).append(" path=").append(path).append(": ").append(error).toString());
        // A logged server error returns the same DeleteFailed type as a rejected delete, so
        // callers cannot tell the two apart.
        DeleteFailed deleteFailed = new DeleteFailed();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return deleteFailed;
    }

    /**
     * None of the three fields is set here; each must be assigned before a mutation method that
     * reads it runs.
     */
    public ShortDramaSeriesFormRepository(_02aO scope, String key) {
        super(scope, key);
    }
}
