/*
 * View model for a QR login. generateLoginCode requests a login code by mutation, publishes it in
 * codeFlow and starts a polling job. listenForValidation runs one validation query for a code and
 * returns its validation node or null, and the poll job feeds those results into
 * validationStateFlow. pollJob holds one poll job at a time: a new code cancels the previous job,
 * and onCleared cancels whatever is running. Both suspending methods read a child node from the
 * response through the same cache on the response data, building the child only when no cached
 * entry exists.
 */
package com.dalnera.nux.hybridlogin.viewmodel;

import common.BaseViewModel;
import common.CallInput;
import common.CallOptions;
import common.CollectionHelper;
import common.Continuation;
import common.CoroutineScope2;
import common.CoroutineSingletons;
import common.CoroutineUtils;
import common.CoroutineUtils2;
import common.ErrorResult;
import common.ExecutionScope;
import common.GenerateCodeContinuation;
import common.GeneratedCodeModel;
import common.GraphQLNode;
import common.GraphQLRequestBuilder;
import common.GraphQlExecutor;
import common.GraphQlInputBuilder;
import common.Job;
import common.ListenResponseParser;
import common.ListenValidationContinuation;
import common.MutableStateFlow;
import common.NullSentinel;
import common.ParamsBuilder;
import common.Preconditions;
import common.QueryParams;
import common.QueryParamsFactory;
import common.ResponseParser;
import common.Result;
import common.ResultUtils;
import common.StateFlowProvider;
import common.StringTable;
import common.StringTable2;
import common.Success;
import common.TypedCallInput;
import common.UiStateDefaults;
import common.ValidationModel;
import common.ViewModelScopes;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.graphql.IgGraphQLQueryExecutorExtensionsKt;

import java.util.TreeMap;

import kotlin.Unit;

public final class HybridLoginWithQRViewModel extends BaseViewModel {
    public final MutableStateFlow codeFlow;
    public final StateFlowProvider codeStateFlow;
    /**
     * Null until the first code is received, and replaced each time a new poll is launched.
     */
    public Job pollJob;
    public final MutableStateFlow validationStateFlow;

    public HybridLoginWithQRViewModel() {
        MutableStateFlow codeMutableFlow = CollectionHelper.mutableStateFlow(UiStateDefaults.INITIAL);
        this.codeFlow = codeMutableFlow;
        // codeFlow and codeStateFlow are the same flow, so a value set through codeFlow is read
        // back at once through codeStateFlow.
        this.codeStateFlow = codeMutableFlow;
        // Kept apart from the code flow; in this code only the poll job writes validation results
        // here.
        this.validationStateFlow = CollectionHelper.mutableStateFlow(UiStateDefaults.INITIAL);
    }

    @Override
    public final void onCleared() {
        // Cancels the poll so that it does not outlive the view model.
        Job job = this.pollJob;
        if (job != null) {
            job.cancel(null);
        }
    }

    public final Object generateLoginCode(ExecutionScope executionScope, String str, Continuation continuation) {
        GenerateCodeContinuation generateCodeContinuation;
        int flags;
        // A continuation of this method's own kind ($t 15) with the sign bit of label set is a
        // resumption, so the bit is cleared and the saved label selects the step. Any other
        // continuation is wrapped in a fresh frame.
        if (continuation instanceof GenerateCodeContinuation && (generateCodeContinuation = (GenerateCodeContinuation) continuation).$t == 15 && ((flags = generateCodeContinuation.label) & Integer.MIN_VALUE) != 0) {
            generateCodeContinuation.label = flags - Integer.MIN_VALUE;
        } else {
            generateCodeContinuation = new GenerateCodeContinuation(this, continuation, 15);
        }
        Object obj = generateCodeContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = generateCodeContinuation.label;
        if (i != 0) {
            if (i != 1) {
                throw CoroutineUtils.illegalResumeState();
            }
            // On resume only the execution scope is restored, because it is the one local still
            // needed to launch the poll.
            executionScope = (ExecutionScope) generateCodeContinuation.L$0;
            ResultUtils.throwOnFailure(obj);
        } else {
            ParamsBuilder paramsBuilder = GraphQlInputBuilder.newParams(obj);
            ParamsBuilder paramsMap = CoroutineUtils2.paramsWithValue(str);
            CallInput callInput = GraphQlInputBuilder.newCallInput(GraphQlCallInput.A02, str, StringTable2.get(30));
            CallInput.putValue(callInput, null, CallOptions.defaultValue());
            CallInput.putValue(callInput, null, StringTable.get(1096));
            GraphQlCallInput graphQlCallInput = paramsBuilder.callInput;
            QueryParams queryParams = QueryParamsFactory.withInput(callInput, graphQlCallInput, "input");
            TreeMap inputMap = graphQlCallInput.A04();
            TreeMap paramMap = CoroutineUtils.toParamMap(paramsMap);
            ResponseParser responseParser = ResponseParser.INSTANCE;
            PandoGraphQLRequest request = GraphQLRequestBuilder.buildMutation(queryParams, "IGLoginGenerateCodeMutation", "ig_login_generate_code", CoroutineUtils.newList(), inputMap, paramMap, responseParser);
            GraphQlExecutor executor = CoroutineUtils2.executorFor(executionScope);
            // The scope is saved before suspending because the poll launch below needs it after
            // the request returns.
            generateCodeContinuation.L$0 = executionScope;
            generateCodeContinuation.label = 1;
            obj = IgGraphQLQueryExecutorExtensionsKt.execute(executor, request, generateCodeContinuation);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        Result result = (Result) obj;
        // Only a Success updates the code. An ErrorResult leaves codeFlow and any running poll
        // unchanged, and any other Result type throws.
        if (result instanceof Success) {
            MutableStateFlow mutableStateFlow = this.codeFlow;
            GraphQLNode responseNode = CoroutineUtils2.successData(result);
            String code;
            if (responseNode != null) {
                // Reads the cached child node, building and caching it on first access.
                GraphQLData innerData = responseNode.innerData;
                Class nodeClass = responseNode.getClass();
                // A cached non-null entry is used as it is. NullSentinel marks a child that was
                // already looked up and found absent, and it is turned into null.
                Object child = innerData.BTN(21260160, nodeClass);
                GeneratedCodeModel generatedCodeModel = null;
                if (child != null) {
                    if (child == NullSentinel.INSTANCE) {
                        child = null;
                    }
                } else {
                    // With no cache entry, the raw child data is wrapped in a GeneratedCodeModel,
                    // or left null when absent, and stored through EP8 for the next read.
                    GraphQLData childData = innerData.C4R(21260160);
                    if (childData != null) {
                        generatedCodeModel = new GeneratedCodeModel(childData);
                    }
                    child = generatedCodeModel;
                    innerData.EP8(nodeClass, generatedCodeModel, 21260160);
                }
                GraphQLNode codeNode = (GraphQLNode) child;
                if (codeNode != null) {
                    code = codeNode.innerData.C4O(3059181);
                } else {
                    code = null;
                }
            } else {
                code = null;
            }
            // A success without a code still sets codeFlow to null, and in that case no poll
            // starts.
            mutableStateFlow.setValue(code);
            String str2 = (String) this.codeStateFlow.getValue();
            if (str2 != null) {
                Preconditions.checkNotNull(executionScope);
                Job job = this.pollJob;
                // Cancelling the old job first keeps at most one poll running, so an earlier code
                // stops being polled once a new one arrives.
                if (job != null) {
                    job.cancel(null);
                }
                CoroutineScope2 scope = ViewModelScopes.scopeOf(this);
                // The poll runs in this view model's scope, using the execution scope and the code
                // just received.
                this.pollJob = CollectionHelper.launch(new HybridLoginWithQRViewModel$startCheckValidationPoll$1(executionScope, this, str2, null), scope);
            }
        } else if (!(result instanceof ErrorResult)) {
            throw CoroutineUtils.noWhenBranchMatched();
        }
        return Unit.INSTANCE;
    }

    public final Object listenForValidation(ExecutionScope executionScope, String str, Continuation continuation) {
        ListenValidationContinuation listenValidationContinuation;
        int flags;
        // Same frame reuse as generateLoginCode but with $t 18. Nothing is saved before
        // suspending, since no local is needed after the query returns.
        if (continuation instanceof ListenValidationContinuation && (listenValidationContinuation = (ListenValidationContinuation) continuation).$t == 18 && ((flags = listenValidationContinuation.label) & Integer.MIN_VALUE) != 0) {
            listenValidationContinuation.label = flags - Integer.MIN_VALUE;
        } else {
            listenValidationContinuation = ListenValidationContinuation.create(this, continuation, 18);
        }
        Object obj = listenValidationContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = listenValidationContinuation.label;
        if (i != 0) {
            if (i != 1) {
                throw CoroutineUtils.illegalResumeState();
            }
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            // Two separate typed inputs are used: one carries the code under the key code, and the
            // other only supplies the parameter map.
            GraphQlCallInput input = new TypedCallInput(249);
            GraphQlCallInput params = new TypedCallInput(249);
            Preconditions.checkNotNullParameter(str, 0);
            QueryParams queryParams = QueryParamsFactory.withInput(GraphQlInputBuilder.newCallInput(GraphQlCallInput.A02, str, "code"), input, "input");
            TreeMap inputMap = input.A04();
            TreeMap paramMap = params.A04();
            ListenResponseParser responseParser = ListenResponseParser.INSTANCE;
            PandoGraphQLRequest request = GraphQLRequestBuilder.buildQuery(queryParams, "IGLoginListenValidationQuery", "ig_login_listen_validation", CoroutineUtils.newList(), inputMap, paramMap, responseParser);
            GraphQlExecutor executor = CoroutineUtils2.executorFor(executionScope);
            listenValidationContinuation.label = 1;
            obj = IgGraphQLQueryExecutorExtensionsKt.execute(executor, request, listenValidationContinuation);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        Result result = (Result) obj;
        // Returns the validation child or null. An ErrorResult also yields null, which the poll
        // publishes before it keeps polling.
        if (result instanceof Success) {
            GraphQLNode responseNode = CoroutineUtils2.successData(result);
            if (responseNode != null) {
                // Reads the cached child node, building and caching it on first access.
                GraphQLData innerData = responseNode.innerData;
                Class nodeClass = responseNode.getClass();
                Object child = innerData.BTN(1680688762, nodeClass);
                ValidationModel validationModel = null;
                // An uncached child is built, cached and returned even when it is null. A cached
                // NullSentinel falls through to the final null.
                if (child == null) {
                    GraphQLData childData = innerData.C4R(1680688762);
                    if (childData != null) {
                        validationModel = new ValidationModel(childData);
                    }
                    innerData.EP8(nodeClass, validationModel, 1680688762);
                    return validationModel;
                }
                if (child != NullSentinel.INSTANCE) {
                    return child;
                }
            }
        } else if (!(result instanceof ErrorResult)) {
            throw CoroutineUtils.noWhenBranchMatched();
        }
        return null;
    }
}
