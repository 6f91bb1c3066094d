/*
 * Runs one coroutine that edits a single About You section through a GraphQL mutation and turns
 * the response into a result. It sends the section name, the user intent and a logging session id,
 * then reads the returned payload's gate status into an EditStatus. On APPLIED it first
 * invalidates the explore flash cache, but only for CORE_INTERESTS, and then refetches the
 * sections before building the success result. The integer label records where execution resumes
 * after each of up to three suspensions, and the spilled fields carry locals across them. Request
 * failures become a failure result that carries the server's error description when there is one.
 */
package com.dalnera.youralgo.data;

import X.CallInput;
import X.CollectionHelpers;
import X.Continuation;
import X.Converters;
import X.CoroutineHelper;
import X.CoroutineSingletons;
import X.ChapterPreviewInput;
import X.CaptionFailure;
import X.ErrorResults;
import X.FieldChecker;
import X.GraphQLError;
import X.GraphQLModel;
import X.GraphQLNode;
import X.IntFieldAccessor;
import X.ItasContext;
import X.ItemList;
import X.ListFactory;
import X.NetworkCall;
import X.NullSentinel;
import X.Preconditions;
import X.RequestBuilder;
import X.RequestScope;
import X.Result;
import X.ResultUnwrapper;
import X.SessionHelper;
import X.Success;
import X.SuspendLambda;
import X.AdLookup;
import X.EditPayload;
import X.EditSectionPayload;
import X.SectionNode;
import X.SummaryModel;
import X.AboutYouSummary;
import X.EditStatus;
import X.AboutYouSection;
import X.GateStatus;
import X.GateReason;
import X.EditSectionResultBuilder;
import X.RequestFlags;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.explore.flashcache.invalidation.ExploreFlashCacheInvalidation;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.TreeMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Captures the section, repository, user intent and logging session id; create copies them into a
 * new instance for each run, so they stay the same from run to run.
 */
public final class YourAlgoPreferencesRepository$editAboutYouSection$2 extends SuspendLambda implements Function1 {
    /**
     * Resume point: 0 starts a run, 1 resumes after the network call, 2 after the cache
     * invalidation and 3 after the section refetch; any value other than 0, 1 or 2 is handled as
     * 3.
     */
    public int label;
    /**
     * The spilled fields hold locals across suspensions, and what each holds depends on label:
     * before state 2, spilledGate holds the summary, spilledStatus the status and spilledResponse
     * the payload, while before state 3, spilledResult holds the summary, spilledGate the status
     * and spilledStatus the payload.
     */
    public Object spilledInvalidation;
    public Object spilledRepository;
    public Object spilledResult;
    public Object spilledGate;
    public Object spilledStatus;
    public Object spilledResponse;
    public final AboutYouSection section;
    public final YourAlgoPreferencesRepository repository;
    public final String userIntent;
    public final String loggingSessionId;

    public YourAlgoPreferencesRepository$editAboutYouSection$2(YourAlgoPreferencesRepository repository, AboutYouSection section,
            String userIntent, String loggingSessionId, Continuation continuation) {
        this.section = section;
        this.repository = repository;
        this.userIntent = userIntent;
        this.loggingSessionId = loggingSessionId;
        super(1, continuation);
    }

    @Override
    public final Continuation create(Continuation continuation) {
        AboutYouSection sectionValue = section;
        YourAlgoPreferencesRepository repository = this.repository;
        String userIntent = this.userIntent;
        String loggingSessionId = this.loggingSessionId;
        return new YourAlgoPreferencesRepository$editAboutYouSection$2(repository, sectionValue, userIntent, loggingSessionId, continuation);
    }

    @Override
    public final Object invoke(Object value) {
        // Builds a new instance bound to the given continuation and runs it from state 0; the
        // argument is replaced by Unit.
        return ((YourAlgoPreferencesRepository$editAboutYouSection$2) Converters.createLambda(value, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Object resultValue = value;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = label;
        Result result;
        String errorMessage;
        l1: {
            GraphQLModel payload;
            EditStatus status;
            AboutYouSummary summary;
            l2: {
                YourAlgoPreferencesRepository repository;
                l3: {
                    ExploreFlashCacheInvalidation invalidation;
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                // State 3: the refetch has finished, so restore the payload,
                                // status and summary and go straight to building the success
                                // result.
                                payload = (GraphQLModel) spilledStatus;
                                status = (EditStatus) spilledGate;
                                summary = (AboutYouSummary) spilledResult;
                                ResultUnwrapper.throwOnFailure(value);
                                break l2;
                            }
                            // State 2: the invalidation has finished, so restore what the refetch
                            // and the result building need.
                            payload = (GraphQLModel) spilledResponse;
                            status = (EditStatus) spilledStatus;
                            summary = (AboutYouSummary) spilledGate;
                            repository = (YourAlgoPreferencesRepository) spilledRepository;
                            ResultUnwrapper.throwOnFailure(value);
                            break l3;
                        }
                        // State 1: the network call has returned; only the invalidation handle was
                        // saved, and the response arrives as value.
                        invalidation = (ExploreFlashCacheInvalidation) spilledInvalidation;
                        ResultUnwrapper.throwOnFailure(value);
                    } else {
                        ResultUnwrapper.throwOnFailure(value);
                        AboutYouSection section = this.section;
                        // Only CORE_INTERESTS edits get an invalidation handle; for the other
                        // sections it stays null and the invalidate step is skipped.
                        if (section == AboutYouSection.CORE_INTERESTS) {
                            invalidation = (ExploreFlashCacheInvalidation) this.repository.invalidationLazy.getValue();
                        } else {
                            invalidation = null;
                        }
                        ChapterPreviewInput loggingData = new ChapterPreviewInput(107);
                        IntFieldAccessor.putLoggingSessionId(loggingData, loggingSessionId);
                        GraphQlCallInput input = new ChapterPreviewInput(249);
                        GraphQlCallInput input1 = new ChapterPreviewInput(249);
                        YourAlgoPreferencesRepository repository1 = this.repository;
                        // Map the section to its GraphQL enum name
                        int ordinal = section.ordinal();
                        String sectionName;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        // An ordinal outside 0 to 3 has no section name and
                                        // throws, so a new AboutYouSection constant needs a branch
                                        // here.
                                        throw CollectionHelpers.noWhenBranchMatched();
                                    }
                                    sectionName = "PLACES";
                                } else {
                                    sectionName = "GOALS";
                                }
                            } else {
                                sectionName = "TASTE_PROFILE";
                            }
                        } else {
                            sectionName = "CORE_INTERESTS";
                        }
                        String userIntent = this.userIntent;
                        // userIntent must be non-null; it is checked as argument 1 before it is
                        // written into the call input.
                        Preconditions.checkNotNullArg(userIntent, 1);
                        // The input holds the section name and the intent, so a GOALS edit sends
                        // section "GOALS" together with user_intent.
                        CallInput callInput = CoroutineHelper.newCallInput(GraphQlCallInput.FACTORY, sectionName, "section");
                        CallInput.putString(callInput, userIntent, "user_intent");
                        CoroutineHelper.attachInput(callInput, input, "input");
                        // The logging data goes into the request variables beside input, as in the
                        // other Carrera mutations of this repository.
                        input.putInput(loggingData, "logging_data");
                        ItasContext itasContext = Converters.createItasContext();
                        TreeMap map = input.getParams();
                        TreeMap map1 = input1.getParams();
                        RequestFlags flags = RequestFlags.INSTANCE;
                        PandoGraphQLRequest request = RequestBuilder.createRequest(itasContext, "CarreraEditAboutYouSectionMutation",
                                "xig_edit_carrera_about_you_section", CollectionHelpers.newArrayList(), map, map1, flags);
                        RequestScope scope = YourAlgoPreferencesRepository.getExecutor(repository1);
                        // Only the invalidation handle must outlive the network suspension, and
                        // label is set to 1 before the call so that a resumed run enters the state
                        // 1 branch.
                        spilledInvalidation = invalidation;
                        label = 1;
                        resultValue = NetworkCall.execute(scope, request, this);
                        if (resultValue == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                    }
                    // On a first pass this is the call's direct return; after a resume it is the
                    // value passed to invokeSuspend.
                    result = (Result) resultValue;
                    repository = this.repository;
                    // A Success with no payload, or with a payload that lacks the nested edit
                    // payload, ends in the fixed failure message below.
                    if (result instanceof Success) {
                        GraphQLModel holder = SessionHelper.successModel(result);
                        if (holder != null) {
                            GraphQLData innerData = holder.innerData;
                            Class holderClass = holder.getClass();
                            // The nested model is looked up in the holder's cache first, and a
                            // cached NullSentinel marks it as already found absent, which maps
                            // back to null. On a miss the tree is read, wrapped and cached under
                            // the same key, even when it is null, so later reads skip parsing.
                            Object nested = innerData.getCachedModel(1289291358, holderClass);
                            EditPayload editPayload = null;
                            if (nested != null) {
                                if (nested == NullSentinel.INSTANCE) {
                                    nested = null;
                                }
                            } else {
                                GraphQLData data = innerData.getTree(1289291358);
                                if (data != null) {
                                    editPayload = new EditPayload(data);
                                }
                                nested = editPayload;
                                innerData.cacheModel(holderClass, editPayload, 1289291358);
                            }
                            payload = (GraphQLModel) nested;
                            if (payload != null) {
                                GraphQLData innerData1 = payload.innerData;
                                Class payloadClass = payload.getClass();
                                // The same lookup, parse and cache pattern is used one level down
                                // for the section payload.
                                Object nested1 = innerData1.getCachedModel(69151746, payloadClass);
                                EditSectionPayload sectionPayload = null;
                                if (nested1 != null) {
                                    if (nested1 == NullSentinel.INSTANCE) {
                                        nested1 = null;
                                    }
                                } else {
                                    GraphQLData data = innerData1.getTree(69151746);
                                    if (data != null) {
                                        sectionPayload = new EditSectionPayload(data);
                                    }
                                    nested1 = sectionPayload;
                                    innerData1.cacheModel(payloadClass, sectionPayload, 69151746);
                                }
                                GraphQLModel sectionModel = (GraphQLModel) nested1;
                                if (sectionModel != null) {
                                    // When the section payload exists, its summary tree is
                                    // required and parsed into the summary; without a section
                                    // payload, summary stays null.
                                    GraphQLData data = sectionModel.innerData.getRequiredTree(843844523);
                                    summary = YourAlgoPreferencesRepository.parseSummary(new SummaryModel(data));
                                } else {
                                    summary = null;
                                }
                                // The gate status maps by ordinal: 1 gives APPLIED, 2 gives
                                // NEEDS_CONFIRMATION, and 3 gives BLOCKED or REJECTED depending on
                                // the reason. Any other ordinal, or a null status, gives
                                // UNAVAILABLE.
                                GateStatus gateStatus = (GateStatus) payload.innerData.getEnum(GateStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
                                        -1106507950);
                                if (gateStatus != null) {
                                    int gateOrdinal = gateStatus.ordinal();
                                    if (gateOrdinal == 1) {
                                        status = EditStatus.APPLIED;
                                    } else if (gateOrdinal == 2) {
                                        status = EditStatus.NEEDS_CONFIRMATION;
                                    } else if (gateOrdinal == 3) {
                                        // Integrity rejections are reported as blocked
                                        if (payload.innerData.getEnum(GateReason.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 2141394746)
                                                == GateReason.INTEGRITY) {
                                            // Only the INTEGRITY reason gives BLOCKED; any other
                                            // or unrecognized reason gives REJECTED.
                                            status = EditStatus.BLOCKED;
                                        } else {
                                            status = EditStatus.REJECTED;
                                        }
                                    } else {
                                        status = EditStatus.UNAVAILABLE;
                                    }
                                } else {
                                    status = EditStatus.UNAVAILABLE;
                                }
                                // Only APPLIED edits invalidate and refetch; every other status
                                // goes straight to building the result. For example, a
                                // CORE_INTERESTS edit with gate ordinal 1 invalidates, refetches
                                // and then builds, while a GOALS edit with the same ordinal only
                                // refetches.
                                if (status == EditStatus.APPLIED) {
                                    if (invalidation != null) {
                                        // Saves the summary, status, payload and repository for
                                        // state 2; spilledInvalidation is cleared because the
                                        // handle is not needed after this call.
                                        spilledInvalidation = null;
                                        spilledRepository = repository;
                                        spilledResult = null;
                                        spilledGate = summary;
                                        spilledStatus = status;
                                        spilledResponse = payload;
                                        label = 2;
                                        if (invalidation.invalidate(this) == coroutineSuspended) {
                                            return coroutineSuspended;
                                        }
                                    }
                                    break l3;
                                }
                                break l2;
                            }
                        }
                        // Reached when a Success has no usable payload.
                        errorMessage = "Failed to edit About You section";
                        return ErrorResults.failure(errorMessage);
                    }
                    // Only Success and CaptionFailure are expected here; any other result type
                    // throws.
                    if (!(result instanceof CaptionFailure)) {
                        throw CollectionHelpers.noWhenBranchMatched();
                    }
                    // A CaptionFailure skips straight to the error mapping at the end.
                    break l1;
                }
                // Saves the summary, status and payload for state 3 and clears the other fields
                // before refreshing the sections; the value the refresh returns is not used.
                spilledInvalidation = null;
                spilledRepository = null;
                spilledResult = summary;
                spilledGate = status;
                spilledStatus = payload;
                spilledResponse = null;
                label = 3;
                if (YourAlgoPreferencesRepository.fetchAboutYouSections(repository, this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
            }
            // The success is built from the edit payload and not from the refetch: its section id,
            // item ids and parsed summary.
            String sectionId = payload.innerData.getString(-1804927788);
            GraphQLData innerData = payload.innerData;
            Class payloadClass = payload.getClass();
            // The item list is cached on the payload in the same way: a cached list is reused, and
            // otherwise each tree becomes a SectionNode and the new list is cached.
            Object itemsValue = innerData.getCachedModel(497806796, payloadClass);
            Object items;
            if (itemsValue != null) {
                items = CollectionHelpers.castList(itemsValue);
            } else {
                AbstractCollection collection = innerData.getTreeList(497806796);
                AbstractCollection collection1 = CollectionHelpers.newListWithCapacityOf(collection);
                Iterator iterator = collection.iterator();
                while (iterator.hasNext()) {
                    GraphQLData data = CollectionHelpers.nextGraphQLData(iterator);
                    collection1.add(new SectionNode(data));
                }
                items = GraphQLNode.cacheList(innerData, payloadClass, collection1, 497806796);
            }
            AbstractCollection collection = Converters.asCollection(items);
            AbstractCollection collection1 = CollectionHelpers.newArrayList();
            Iterator iterator = collection.iterator();
            while (iterator.hasNext()) {
                // Items whose id is null are dropped, so the id list can be shorter than the item
                // list; for example, three items with one missing id give two ids.
                String id = AdLookup.nextModel(iterator).getString(-834267587);
                if (id != null) {
                    collection1.add(id);
                }
            }
            ItemList itemList = ListFactory.copyOf(collection1);
            // The status must be non-null, and the id list is checked as argument 2 before the
            // builder is filled.
            Preconditions.requireNonNull(status);
            Preconditions.checkNotNullArg(itemList, 2);
            EditSectionResultBuilder builder = new EditSectionResultBuilder();
            builder.status = status;
            builder.sectionId = sectionId;
            builder.items = itemList;
            builder.summary = summary;
            result = AdLookup.buildSuccess(builder);
        }
        // A built Success is returned directly; a failure from the request goes on to the error
        // mapping.
        if (result instanceof Success) {
            return result;
        }
        if (!(result instanceof CaptionFailure)) {
            throw CollectionHelpers.noWhenBranchMatched();
        }
        Throwable error = FieldChecker.exceptionOf(result);
        GraphQLError graphQLError;
        // Uses the server's errorDescription when the exception is a GraphQLError that carries
        // one; any other exception, or a missing description, gives the generic message.
        if (!(error instanceof GraphQLError) || (graphQLError = (GraphQLError) error) == null || (errorMessage = graphQLError.errorDescription) == null) {
            errorMessage = "Error editing About You section";
        }
        return ErrorResults.failure(errorMessage);
    }
}
