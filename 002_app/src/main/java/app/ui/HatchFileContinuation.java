/*
 * Runs one of ten suspending operations, chosen by caseId, as a single-argument coroutine lambda.
 * Each run first starts with state 0. It reads its inputs from owner, savedValue and input, sets
 * state to 1, and calls a suspending API with itself as the continuation. When that call resumes,
 * the same invokeSuspend runs again, takes the state-1 branch, and either rethrows a failure or
 * finishes with the delivered value. The operations cover presets, recommendations, model locks,
 * payment pickers and permissions, file read and stat, connector mutation and posting, and
 * longform search media.
 */
package app.ui;

import android.util.Base64;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.barcelona.magicrecs.repository.MagicWordRecsRecommendationRepository;
import com.dalnera.common.session.UserSession;
import com.dalnera.search.longform.SearchLongformMediaFetcher;
import com.meta.hatch.analytics.HatchSkillOAuthOrigin;
import com.meta.hatch.ui.chat.client.ModelLockRepository;
import com.meta.hatch.ui.chat.permissions.HatchAgentPermissionsRepository;
import com.meta.hatch.ui.chat.permissions.PurchasePaymentPickers;
import com.meta.hatch.ui.fileviewer.data.HatchFileRepository;
import com.meta.hatch.ui.fileviewer.data.HatchFsPathRequest;
import com.meta.hatch.ui.fileviewer.data.HatchFsReadRequest;
import com.meta.hatch.ui.fileviewer.data.HatchFsReadResponse;
import com.meta.hatch.ui.fileviewer.data.HatchFsStatResponse;
import com.meta.hatch.ui.settings.connectors.data.HatchConnectorCatalogRepository;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CoderResult;
import java.nio.charset.CodingErrorAction;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonObject;

import redex.$StoreFenceHelper;

public final class HatchFileContinuation extends SuspendLambda implements Function1 {
    /**
     * Is 0 until the first run starts a suspending call, then 1; invokeSuspend uses it to tell a
     * fresh start from a resumption.
     */
    public int state;
    /**
     * Selects the body invokeSuspend runs and is carried into every copy made by create; any id
     * outside 0–8 runs the default body, and create turns it into 9.
     */
    public final int caseId;
    /**
     * Holds the object whose repository, handler or request each case uses; every case casts it to
     * its own type, such as OverviewParams in case 0 or HatchFileRepository in cases 5 and 6.
     */
    public final Object owner;
    /**
     * Holds a per-case argument; cases 5 and 6 overwrite it with the normalized path before
     * suspending, because locals are lost across a suspension and the resumed run reads the path
     * back from here.
     */
    public Object savedValue;
    /**
     * Is the string argument each case passes on; cases 5 and 6 treat it as a raw path, case 7 as
     * a provider and case 8 as a provider id.
     */
    public final String input;

    /**
     * completion is the continuation that receives this lambda's final result; the arity 1 given
     * to SuspendLambda matches the Function1 interface.
     */
    public HatchFileContinuation(Object savedValue, Object owner, String input, Continuation completion, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
        this.savedValue = savedValue;
        this.input = input;
        super(1, completion);
    }

    /**
     * Leaves savedValue null; cases 5 and 6 use this form and store their own value there before
     * they suspend.
     */
    public HatchFileContinuation(HatchFileRepository repository, String input, Continuation completion, int caseId) {
        this.caseId = caseId;
        this.input = input;
        this.owner = repository;
        super(1, completion);
    }

    @Override
    public final Continuation create(Continuation completion) {
        switch (this.caseId) {
            case 0: {
                return new HatchFileContinuation(this.savedValue, this.owner, this.input, completion, 0);
            }
            case 1: {
                return new HatchFileContinuation(this.savedValue, this.owner, this.input, completion, 1);
            }
            case 2: {
                return new HatchFileContinuation(this.savedValue, this.owner, this.input, completion, 2);
            }
            case 3: {
                return new HatchFileContinuation(this.savedValue, this.owner, this.input, completion, 3);
            }
            case 4: {
                return new HatchFileContinuation(this.savedValue, this.owner, this.input, completion, 4);
            }
            case 5: {
                return new HatchFileContinuation((HatchFileRepository) this.owner, this.input, completion, 5);
            }
            case 6: {
                return new HatchFileContinuation((HatchFileRepository) this.owner, this.input, completion, 6);
            }
            case 7: {
                return new HatchFileContinuation(this.savedValue, this.owner, this.input, completion, 7);
            }
            case 8: {
                return new HatchFileContinuation(this.savedValue, this.owner, this.input, completion, 8);
            }
            default: {
                return new HatchFileContinuation(this.savedValue, this.owner, this.input, completion, 9);
            }
        }
    }

    @Override
    public final Object invoke(Object completion) {
        return ((HatchFileContinuation) LambdaSupport.createFrom(completion, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Object value = result;
            Object fetchResult;
            Object suspended;
            switch (this.caseId) {
                case 0:
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.state == 0) {
                        ResultKt.throwOnFailure(result);
                        ConnectorGateway gateway = ((OverviewParams) this.owner).gateway;
                        PresetWidget widget = (PresetWidget) this.savedValue;
                        PresetInput presetInput = widget.input;
                        PresetRangeParams rangeParams = new PresetRangeParams(presetInput);
                        ChatProviderInterface provider = widget.chatProvider;
                        ConnectorChatContext context = widget.context;
                        String input = this.input;
                        // state must change before the call: if the call suspends, the resumed run
                        // takes the branch below and returns the delivered presets.
                        this.state = 1;
                        fetchResult = gateway.client.loadPresets(provider, context, rangeParams, input, this);
                        break;
                    }
                    // On resumption, a failed load is rethrown here; otherwise the delivered value
                    // is the case's result as is.
                    ResultKt.throwOnFailure(result);
                    return result;
                case 1:
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.state == 0) {
                        ResultKt.throwOnFailure(result);
                        ComposerUtils.security(this.owner);
                        MagicWordRecsRecommendationRepository repo;
                        // If resolving the lazily held repository throws, the case ends with an
                        // empty result and no fetch is made.
                        try {
                            repo = (MagicWordRecsRecommendationRepository) ((MagicRecsHolder) this.savedValue).init.getValue();
                        } catch (Exception e) {
                            return ComposeFactory.emptyResult();
                        }
                        String input = this.input;
                        this.state = 1;
                        fetchResult = repo.fetchRecommendations(input, this);
                        break;
                    }
                    ResultKt.throwOnFailure(result);
                    return result;
                case 2: {
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    Object lockResult;
                    if (this.state != 0) {
                        // On resumption, the delivered value goes through ComposerUtils.mapFailure
                        // instead of throwOnFailure.
                        lockResult = ComposerUtils.mapFailure(result, result);
                    } else {
                        ResultKt.throwOnFailure(result);
                        ModelLockRepository repository = (ModelLockRepository) this.owner;
                        ModelLockState lockState = (ModelLockState) this.savedValue;
                        String input = this.input;
                        this.state = 1;
                        lockResult = ModelLockRepository.acquireLock(lockState, repository, input, this);
                        if (lockResult == suspended) {
                            return suspended;
                        }
                    }
                    // Both a direct lock result and a resumed one end up wrapped by
                    // ValueHelpers.newCell, so callers always get the same wrapper type.
                    return ValueHelpers.newCell(lockResult);
                }
                case 3:
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.state == 0) {
                        ResultKt.throwOnFailure(result);
                        Function3 function = ((PurchasePaymentPickers) this.owner).selectionHandler;
                        String input = this.input;
                        Object property = this.savedValue;
                        this.state = 1;
                        // The selection handler takes the input, the saved property and this
                        // continuation as its three arguments.
                        fetchResult = function.invoke(input, property, this);
                        break;
                    }
                    ResultKt.throwOnFailure(result);
                    return result;
                case 4:
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.state == 0) {
                        ResultKt.throwOnFailure(result);
                        HatchAgentPermissionsRepository repository = ((AgentPermissionsHolder) this.owner).repository;
                        String input = this.input;
                        PaymentMethodItem item = (PaymentMethodItem) this.savedValue;
                        String paymentId = item.paymentId;
                        String method = item.methodType;
                        // A payment item with no method type is sent as "card".
                        if (method == null) {
                            method = "card";
                        }
                        String methodType = method;
                        String label = item.label;
                        this.state = 1;
                        fetchResult = repository.requestPermission(input, paymentId, methodType, label, this, true);
                        break;
                    }
                    ResultKt.throwOnFailure(result);
                    return result;
                case 5: {
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = this.state;
                    String normalized;
                    HatchFsReadResponse response;
                    // On resumption the normalized path comes back from savedValue; on a first run
                    // it is computed from the raw input.
                    if (label != 0) {
                        normalized = (String) this.savedValue;
                    } else {
                        ResultKt.throwOnFailure(result);
                        normalized = HatchFileRepository.normalizePath(this.input);
                    }
                    // The try covers both the first call and the resumption, so a 404 handles the
                    // same way whether it is thrown directly or delivered in result.
                    try {
                        if (label != 0) {
                            // Rethrows a failed read delivered on resumption, so it reaches the
                            // 404 handling below.
                            ResultKt.throwOnFailure(result);
                        } else {
                            HatchFileRepository repository = (HatchFileRepository) this.owner;
                            String path = ApiPaths.READ_PATH;
                            ReadRequestSerializer requestSerializer = ReadRequestSerializer.INSTANCE;
                            Checks.requireNonNull(normalized);
                            HatchFsReadRequest request = new HatchFsReadRequest();
                            request.path = normalized;
                            request.offset = 0L;
                            // Reads one window from offset 0 with a limit of 1048576, the same
                            // bound the size checks below enforce.
                            request.limit = 1048576L;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            ResponseSerializer responseSerializer = ResponseSerializer.INSTANCE;
                            // Saved before state changes, so the resumed run can recover the path.
                            this.savedValue = normalized;
                            this.state = 1;
                            value = HatchFileRepository.fetch(repository, request, path, this, requestSerializer, responseSerializer, true);
                            if (value == suspended) {
                                return suspended;
                            }
                        }
                        response = (HatchFsReadResponse) value;
                    } catch (Exception e) {
                        // Other exceptions are rethrown, and so are API errors whose status is
                        // null or anything other than 404.
                        if (!(e instanceof HatchApiException)) {
                            throw e;
                        }
                        HatchApiException failure = (HatchApiException) e;
                        Number statusCode = failure.statusCode;
                        if (statusCode == null || statusCode.intValue() != 404) {
                            throw failure;
                        }
                        // A missing file reads as an empty, finished file.
                        Long emptySize = ValueHelpers.boxLong(0L);
                        Boolean eof = true;
                        response = new HatchFsReadResponse(0);
                        response.path = normalized;
                        response.encoding = null;
                        response.offset = emptySize;
                        response.eof = eof;
                        response.text = "";
                        response.base64Content = null;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    }
                    String asString = response.text;
                    // A response with neither text nor base64 is accepted only when its offset is
                    // exactly 0 and then yields empty text; for example, offset 0 passes, while a
                    // null offset or offset 5 throws invalid_read.
                    if (asString == null && response.base64Content == null) {
                        Number offset = response.offset;
                        if (offset == null || offset.longValue() != 0L) {
                            throw new HatchApiException(null, null, "hatch.file.invalid_read", null, null, null);
                        }
                    }
                    // Text takes precedence, and base64 is decoded only when text is null.
                    if (asString == null) {
                        String base64 = response.base64Content;
                        if (base64 != null) {
                            // The flag 0 is Base64.DEFAULT.
                            byte[] bytes = Base64.decode(base64, 0);
                            int length = bytes.length;
                            // Decoded bytes above 1048576 are rejected before any character
                            // decoding.
                            if (length > 1048576L) {
                                throw ComposerUtils.failure("File read exceeded its bound");
                            }
                            // A char buffer the size of the byte count is enough, because UTF-8
                            // never produces more UTF-16 chars than input bytes; a 4-byte sequence
                            // gives only 2 chars.
                            CharBuffer allocate = CharBuffer.allocate(length);
                            CharsetDecoder newDecoder = TextCharsets.UTF_8.newDecoder();
                            CodingErrorAction codingErrorAction = CodingErrorAction.REPORT;
                            // REPORT turns malformed or unmappable bytes into an error instead of
                            // replacing them; endOfInput follows eof, so a truncated trailing
                            // sequence is only an error when the server says the file ended.
                            CoderResult decodeResult = newDecoder.onMalformedInput(codingErrorAction).onUnmappableCharacter(codingErrorAction)
                                    .decode(ByteBuffer.wrap(bytes), allocate, ComposerUtils.orDefault(response.eof, false));
                            if (decodeResult.isError()) {
                                decodeResult.throwException();
                            }
                            // flip switches the buffer from writing to reading, so toString
                            // returns only the decoded chars.
                            allocate.flip();
                            asString = allocate.toString();
                            if (asString == null) {
                                asString = "";
                            }
                        } else {
                            asString = "";
                        }
                    }
                    // The bound is checked against the character count of the final text.
                    long byteCount = asString.length();
                    if (byteCount > 1048576L) {
                        throw ComposerUtils.failure("File read exceeded its bound");
                    }
                    // The read counts as complete when eof is true, or when the text reaches
                    // exactly 1048576 chars, since anything longer has already thrown; for
                    // example, eof false with 500 chars gives false, and a null eof counts as
                    // false.
                    boolean complete = !ComposerUtils.orDefault(response.eof, false) && byteCount < 1048576L ? false : true;
                    Checks.checkIndex(normalized, 0);
                    FileReadResult readResult = new FileReadResult();
                    readResult.path = normalized;
                    readResult.text = asString;
                    readResult.complete = complete;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return readResult;
                }
                case 6: {
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    String normalized;
                    // On resumption the path comes from the value saved before suspending, checked
                    // through ValueHelpers.asCheckedString.
                    if (this.state != 0) {
                        normalized = ValueHelpers.asCheckedString(this.savedValue, result);
                    } else {
                        ResultKt.throwOnFailure(result);
                        normalized = HatchFileRepository.normalizePath(this.input);
                        HatchFileRepository repository = (HatchFileRepository) this.owner;
                        ApiPaths.checkPath("fs/stat");
                        FileSortOrder ordering = FileSortOrder.INSTANCE;
                        Checks.requireNonNull(normalized);
                        HatchFsPathRequest request = new HatchFsPathRequest();
                        request.path = normalized;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        StatResponseSerializer responseSerializer = StatResponseSerializer.INSTANCE;
                        this.savedValue = normalized;
                        this.state = 1;
                        value = HatchFileRepository.fetch(repository, request, "fs/stat", this, ordering, responseSerializer, true);
                        if (value == suspended) {
                            return suspended;
                        }
                    }
                    HatchFsStatResponse response = (HatchFsStatResponse) value;
                    String reportedPath = response.path;
                    // A non-blank path reported by the server replaces the normalized request
                    // path.
                    if (!TextChecks.isNullOrBlank(reportedPath)) {
                        normalized = reportedPath;
                    }
                    Long size = ValueHelpers.boxLong(response.size);
                    // A size of 0 or below becomes null, while a modified time is kept down to 0;
                    // for example, size 0 becomes null and modified time 0 stays 0.
                    Long knownSize = size.longValue() > 0L ? size : null;
                    Long modified = ValueHelpers.boxLong(response.modifiedTime);
                    Long knownModified = modified.longValue() >= 0L ? modified : null;
                    // Only a type of exactly "dir" marks a directory, and accessible defaults to
                    // true when the server omits it.
                    boolean isDirectory = "dir".equals(response.type);
                    boolean accessible = ComposerUtils.orDefault(response.accessible, true);
                    Checks.requireNonNull(normalized);
                    FileStat stat = new FileStat();
                    stat.path = normalized;
                    stat.size = knownSize;
                    stat.modifiedTime = knownModified;
                    stat.isDirectory = isDirectory;
                    stat.accessible = accessible;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return stat;
                }
                case 7: {
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    Object mutationResult;
                    if (this.state != 0) {
                        // On resumption the delivered value goes through ComposerUtils.mapFailure
                        // before it is wrapped.
                        mutationResult = ComposerUtils.mapFailure(result, result);
                    } else {
                        ResultKt.throwOnFailure(result);
                        CatalogRequest2 request = (CatalogRequest2) this.owner;
                        HatchConnectorCatalogRepository repository = request.catalogRepository;
                        String input = request.searchQuery;
                        String provider = this.input;
                        this.state = 1;
                        mutationResult = repository.mutateConnector(input, provider, this);
                        if (mutationResult == suspended) {
                            return suspended;
                        }
                    }
                    CallResult callResult = ValueHelpers.newCell(mutationResult);
                    MutationTrace trace = (MutationTrace) this.savedValue;
                    CatalogRequest2 request = (CatalogRequest2) this.owner;
                    Object outcome = callResult.value;
                    // The mutation_response point is recorded whenever a marker exists, whatever
                    // the outcome.
                    if (trace != null) {
                        TraceMarker marker = TraceMarkers.markerFor(trace);
                        if (marker != null) {
                            marker.markPoint("mutation_response");
                        }
                    }
                    boolean isFailure = outcome instanceof CallFailure;
                    boolean isSuccess = !isFailure;
                    TraceMarker marker;
                    int actionId;
                    // A marker ends only when it is active: success marks ui_updated and ends with
                    // action 2, and failure annotates server_error and ends with action 3, using
                    // the same marker id.
                    if (isSuccess) {
                        if (trace != null) {
                            marker = TraceMarkers.markerFor(trace);
                            if (marker != null && MarkerGuards.isActive(marker, null, TraceMarkers.DEFAULT_SCOPE)) {
                                marker.markPoint("ui_updated");
                                actionId = 2;
                                marker.logger.endMarker(734861647, (short) actionId, marker.instanceKey);
                            }
                        }
                    } else if (trace != null) {
                        marker = TraceMarkers.markerFor(trace);
                        if (marker != null && MarkerGuards.isActive(marker, null, TraceMarkers.DEFAULT_SCOPE)) {
                            marker.annotate("failure_reason", "server_error");
                            actionId = 3;
                            marker.logger.endMarker(734861647, (short) actionId, marker.instanceKey);
                        }
                    }
                    HatchAnalyticsLogger analytics = request.analytics;
                    HatchSkillOAuthOrigin origin = HatchSkillOAuthOrigin.SETTINGS;
                    // The event is logged for both outcomes with SETTINGS as the origin; the
                    // provider extra comes from request.searchQuery, and failure_reason is added
                    // only on failure.
                    HatchEvent event = isSuccess ? HatchEvent.CONNECT_SUCCEEDED : HatchEvent.CONNECT_FAILED;
                    MapBuilder extras = ValueHelpers.newMapBuilder();
                    extras.put("provider", request.searchQuery);
                    if (isFailure) {
                        extras.put("failure_reason", "server_error");
                    }
                    analytics.logEvent(event, origin, extras.build());
                    return callResult;
                }
                case 8: {
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.state != 0) {
                        ResultKt.throwOnFailure(result);
                    } else {
                        ResultKt.throwOnFailure(result);
                        Set accountIds = (Set) this.savedValue;
                        // An empty account set is rejected before any request is built, and so is
                        // a provider with no config or a disabled one.
                        if (accountIds.isEmpty()) {
                            throw ComposerUtils.failure("Failed requirement.");
                        }
                        String provider = this.input;
                        ProviderConfig config = ConnectorLookup.getProviderConfig(provider);
                        if (config == null || !config.enabled) {
                            throw ComposerUtils.failure("Failed requirement.");
                        }
                        HatchConnectorCatalogRepository repository = (HatchConnectorCatalogRepository) this.owner;
                        String path = ApiPaths.CONNECTOR_PATH;
                        HatchHttpMethod method = HatchHttpMethod.POST;
                        JsonFieldsBuilder builder = ValueHelpers.newJsonBuilder();
                        JsonFields.putString("provider", provider, builder);
                        // The body becomes {"provider": …, "account_ids": [ … ]}, with every id as
                        // a JSON string in the set's iteration order.
                        List list = ListConversions.toList(accountIds);
                        ArrayList elements = SizedLists.withCapacityOf(list);
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            elements.add(JsonValues.primitive(ComposerUtils.nextString(iterator)));
                        }
                        JsonObject body = JsonObjects.putAndBuild("account_ids", new JsonArray(elements), builder);
                        SkillState skillState = new SkillState(99);
                        this.state = 1;
                        // The response body is discarded; on both paths the case returns Unit once
                        // the request completes without failure.
                        if (HatchConnectorCatalogRepository.sendRequest(method, repository, path, EmptyResponseSerializer.INSTANCE, this, skillState,
                                body) == suspended) {
                            return suspended;
                        }
                    }
                    return Unit.INSTANCE;
                }
                default:
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.state == 0) {
                        ResultKt.throwOnFailure(result);
                        SearchLongformMediaFetcher fetcher = SearchLongformMediaFetcher.INSTANCE;
                        LazyValue userSessionProvider = ((LongformSerpFragment) this.owner).userSessionProvider;
                        UserSession userSession = (UserSession) userSessionProvider.getValue();
                        LongformSearchParams params = (LongformSearchParams) this.savedValue;
                        String query = params.query;
                        String tab = params.tab;
                        String origin = params.origin;
                        String input = this.input;
                        ConfigSource configSource = ComposerUtils.configSourceOf((SessionScope) userSessionProvider.getValue());
                        ConfigFetchOptions options = ConfigFetchOptions.DEFAULT;
                        long configured = ((MobileConfigUnsafeContext) configSource).BqX(options, 36611374980407174L);
                        // The configured value is capped at 30, and zero or negative values mean
                        // no limit; for example, 45 gives 30, 12 gives 12 and 0 gives null.
                        Integer limit = configured > 0L ? Integer.valueOf((int) (configured > 30L ? 30L : configured)) : null;
                        this.state = 1;
                        fetchResult = fetcher.fetch(userSession, limit, query, tab, origin, input, this, 2);
                        if (fetchResult == suspended) {
                            return suspended;
                        }
                        // Unlike cases 0, 1, 3 and 4, this body returns directly instead of
                        // falling through to the shared return below.
                        return fetchResult;
                    }
                    ResultKt.throwOnFailure(result);
                    return result;
            }
            // Cases 0, 1, 3 and 4 break to here and return whatever their call produced, including
            // the suspension marker, which makes the caller wait for the resumption.
            if (fetchResult != suspended) {
                return fetchResult;
            }
            return suspended;
        } catch (Throwable thrown) {
            // Every throwable is rethrown unchanged, so callers see the same exception the called
            // API raised.
            throw sneakyThrow(thrown);
        }
    }

    // Lets checked exceptions from the Kotlin calls propagate without a throws clause.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original throwable is thrown as is, and the
        // method never returns normally.
        throw (T) thrown;
    }
}
