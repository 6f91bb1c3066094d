/*
 * Implements three separate suspendable flow steps in one class, chosen by variant. Variant 0
 * emits mini gallery categories from a cache, a GraphQL query or a loader. Variant 1 forwards an
 * upload status result, tracks repeated errors and returns whether polling should continue.
 * Variant 2 turns settings search input into idle, loading, results or failed states. invoke
 * builds a fresh instance carrying the captured values, stores its two arguments in fields and
 * starts invokeSuspend. The untyped fields first through fourth hold different things per variant,
 * and label records where a suspended call should resume.
 */
package app.ui;

import com.dalnera.ar.core.discovery.minigallery.services.MiniGalleryCategoriesService;
import com.dalnera.common.session.UserSession;
import com.dalnera.settings2.core.data.repository.SettingsRepository;
import com.dalnera.settings2.core.viewmodel.SettingsScreenViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

public final class SettingsSearchCoroutine extends SuspendLambda2 implements Function3 {
    /**
     * This is the resume point for invokeSuspend. Each branch sets it just before a call that may
     * suspend, and 0 means a fresh start.
     */
    public int label;
    public Object third;
    /**
     * Chooses the behaviour in both invoke and invokeSuspend; any value other than 0, 1 or 2 makes
     * both return null.
     */
    public final int variant;
    /**
     * For variant 0 this is the include_flm_effects query value. For variant 1 it decides whether
     * repeated upload errors are counted and may keep polling going. For variant 2 it holds the
     * saved skip-search value.
     */
    public boolean flag;
    public Object second;
    public Object first;
    public Object fourth;

    /**
     * Variant 1 constructor. invoke passes the same counter and lastError holders to every new
     * instance, so their values persist across invocations.
     */
    public SettingsSearchCoroutine(Continuation continuation, IntHolder counter, ObjectHolder lastError, boolean z) {
        super(3, continuation);
        this.variant = 1;
        this.flag = z;
        this.second = counter;
        this.first = lastError;
    }

    /**
     * Variant 0 constructor: keeps the service in fourth and the entry point in first.
     */
    public SettingsSearchCoroutine(MiniGalleryCategoriesService miniGalleryCategoriesService, EntryPoint3 entryPoint3, Continuation continuation, boolean z) {
        super(3, continuation);
        this.variant = 0;
        this.fourth = miniGalleryCategoriesService;
        this.first = entryPoint3;
        this.flag = z;
    }

    /**
     * Stores only the view model; invoke uses this constructor with variant 2.
     */
    public SettingsSearchCoroutine(SettingsScreenViewModel model, Continuation continuation, int variant) {
        super(3, continuation);
        this.variant = variant;
        this.fourth = model;
    }

    /**
     * Records what variant 2 needs after resuming: the collector, the search input and the skip
     * flag. second, which held the input pair, is cleared because only the first step reads it.
     */
    public static void saveState(Object collector, Object input, SettingsSearchCoroutine coroutine, int flag) {
        coroutine.first = collector;
        coroutine.second = null;
        coroutine.third = input;
        coroutine.flag = flag != 0;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Each call makes a new instance, so every run starts at label 0 with its own saved
        // locals. Only the captured values are shared, including variant 1's holders.
        int kind = this.variant;
        SettingsSearchCoroutine coroutine;
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    return null;
                }
                // Variant 2 arguments: p1 is the collector and p2 is the input pair.
                Continuation continuation = (Continuation) p3;
                SettingsScreenViewModel model = (SettingsScreenViewModel) this.fourth;
                coroutine = new SettingsSearchCoroutine(model, continuation, 2);
                coroutine.first = p1;
                coroutine.second = p2;
            } else {
                // Variant 1 arguments: p1 is the collector and p2 is the load result.
                Continuation continuation = (Continuation) p3;
                boolean z = this.flag;
                IntHolder counter = (IntHolder) this.second;
                ObjectHolder lastError = (ObjectHolder) this.first;
                coroutine = new SettingsSearchCoroutine(continuation, counter, lastError, z);
                coroutine.third = p1;
                coroutine.fourth = p2;
            }
        } else {
            // Variant 0 arguments: p1 is the collector and p2 is the categories state.
            Continuation continuation = (Continuation) p3;
            MiniGalleryCategoriesService service = (MiniGalleryCategoriesService) this.fourth;
            EntryPoint3 entryPoint = (EntryPoint3) this.first;
            boolean z = this.flag;
            coroutine = new SettingsSearchCoroutine(service, entryPoint, continuation, z);
            coroutine.second = p1;
            coroutine.third = p2;
        }
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result = obj;
        // invokeSuspend is both the first run and every resume. When a call returns the suspended
        // marker, this method returns it, and it is later run again with that call's result in
        // obj.
        int kind = this.variant;
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    return null;
                }
                // Settings search: local input state, with a remote search fallback
                ValueCollector collector = (ValueCollector) this.first;
                ValuePair pair = (ValuePair) this.second;
                CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                // Nested labelled blocks form the state machine. Resuming at label n jumps to the
                // code after the call that set n, with the resumed value already in result.
                int state = this.label;
                finished: {
                    Object emitResult;
                    emitted: {
                        Object finalState;
                        int nextLabel;
                        finalEmit: {
                            int skipSearch;
                            notSearching: {
                                SearchInput input;
                                Exception error;
                                failed: {
                                    resultsMapped: {
                                        resultsLoaded: {
                                            loadingEmitted: {
                                                if (state != 0) {
                                                    if (state != 1) {
                                                        if (state != 2) {
                                                            if (state != 3) {
                                                                if (state != 4) {
                                                                    // Labels above 5, namely 6 after SearchFailed and 7
                                                                    // after SearchIdle, only check the resumed value and
                                                                    // then finish.
                                                                    if (state != 5) {
                                                                        ResultChecks.throwOnFailure(obj);
                                                                        break finished;
                                                                    }
                                                                    // Label 5 resumes after the results emit; a failure
                                                                    // there is caught and turned into SearchFailed.
                                                                    skipSearch = this.flag ? 1 : 0;
                                                                    input = (SearchInput) this.third;
                                                                    try {
                                                                        ResultChecks.throwOnFailure(obj);
                                                                        break finished;
                                                                    } catch (Exception e) {
                                                                        error = e;
                                                                        break failed;
                                                                    }
                                                                }
                                                                // Label 4 resumes with the mapped list from
                                                                // toSearchResults.
                                                                skipSearch = this.flag ? 1 : 0;
                                                                input = (SearchInput) this.third;
                                                                try {
                                                                    ResultChecks.throwOnFailure(obj);
                                                                    break resultsMapped;
                                                                } catch (Exception e) {
                                                                    error = e;
                                                                    break failed;
                                                                }
                                                            }
                                                            // Label 3 resumes with the list from
                                                            // repository.search.
                                                            skipSearch = this.flag ? 1 : 0;
                                                            input = (SearchInput) this.third;
                                                            try {
                                                                ResultChecks.throwOnFailure(obj);
                                                                break resultsLoaded;
                                                            } catch (Exception e) {
                                                                error = e;
                                                                break failed;
                                                            }
                                                        }
                                                        // Label 2 resumes after the loading emit. Unlike
                                                        // labels 3 to 5, a failure here is not caught and
                                                        // leaves the method.
                                                        skipSearch = this.flag ? 1 : 0;
                                                        input = (SearchInput) this.third;
                                                        ResultChecks.throwOnFailure(obj);
                                                        break loadingEmitted;
                                                    }
                                                    // Label 1 resumes with the shouldSearchRemotely
                                                    // answer in result; a failure here is also not
                                                    // caught.
                                                    skipSearch = this.flag ? 1 : 0;
                                                    input = (SearchInput) this.third;
                                                    ResultChecks.throwOnFailure(obj);
                                                } else {
                                                    ResultChecks.throwOnFailure(obj);
                                                    input = (SearchInput) pair.first;
                                                    skipSearch = CollectionUtils4.toBoolean(pair.second) ? 1 : 0;
                                                    // The step stays idle for non-text input, a
                                                    // zero-length query or a set skip flag. In those
                                                    // cases it emits SearchIdle without ever calling the
                                                    // view model.
                                                    if (!(input instanceof TextSearchInput) || ((TextSearchInput) input).query.length() <= 0 || skipSearch != 0) {
                                                        break notSearching;
                                                    }
                                                    SettingsScreenViewModel model = (SettingsScreenViewModel) this.fourth;
                                                    saveState(collector, input, this, skipSearch);
                                                    this.label = 1;
                                                    result = model.shouldSearchRemotely(this);
                                                    if (result == suspended) {
                                                        return suspended;
                                                    }
                                                }
                                                // A false answer, whether returned immediately or
                                                // after resuming, also ends in SearchIdle.
                                                if (!CollectionUtils4.toBoolean(result)) {
                                                    break notSearching;
                                                }
                                                String query = ((TextSearchInput) input).query;
                                                Preconditions.requireNonNull(query);
                                                // A SearchLoading carrying the query is emitted
                                                // before the remote search starts.
                                                SearchLoading loading = new SearchLoading();
                                                loading.query = query;
                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                saveState(collector, input, this, skipSearch);
                                                this.label = 2;
                                                if (collector.emit(loading, this) == suspended) {
                                                    return suspended;
                                                }
                                            }
                                            // From here on, exceptions from the search, mapping,
                                            // building and emitting steps all lead to the failed
                                            // block.
                                            try {
                                                SettingsScreenViewModel model = (SettingsScreenViewModel) this.fourth;
                                                SettingsScreenViewModelCompanion companion = SettingsScreenViewModel.companion;
                                                SettingsRepository repository = model.repository;
                                                String query = ((TextSearchInput) input).query;
                                                saveState(collector, input, this, skipSearch);
                                                this.label = 3;
                                                result = repository.search(query, this);
                                                if (result == suspended) {
                                                    return suspended;
                                                }
                                            } catch (Exception e) {
                                                error = e;
                                                break failed;
                                            }
                                        }
                                        try {
                                            List list = (List) result;
                                            SettingsScreenViewModel model = (SettingsScreenViewModel) this.fourth;
                                            saveState(collector, input, this, skipSearch);
                                            this.label = 4;
                                            result = SettingsScreenViewModel.toSearchResults(model, list, this);
                                            if (result == suspended) {
                                                return suspended;
                                            }
                                        } catch (Exception e) {
                                            error = e;
                                            break failed;
                                        }
                                    }
                                    SearchResults searchResults;
                                    try {
                                        List list = (List) result;
                                        String query = ((TextSearchInput) input).query;
                                        Preconditions.requireNonNull(query);
                                        Preconditions.checkNotNull(list);
                                        searchResults = new SearchResults();
                                        searchResults.query = query;
                                        searchResults.results = list;
                                    } catch (Exception e) {
                                        error = e;
                                        break failed;
                                    }
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    try {
                                        saveState(collector, input, this, skipSearch);
                                        this.label = 5;
                                        // emitResult is checked for suspension after the labelled
                                        // blocks, the same check the idle and failed emits go
                                        // through.
                                        emitResult = collector.emit(searchResults, this);
                                        break emitted;
                                    } catch (Exception e) {
                                        error = e;
                                    }
                                }
                                // Failure path: reports the error with the query in the message,
                                // then emits SearchFailed under label 6.
                                String query = ((TextSearchInput) input).query;
                                String message = Strings.concat("Remote search fallback failed for query '", query, "'");
                                ErrorReporter.report(StringPool.get(2745), message, error);
                                Preconditions.requireNonNull(query);
                                SearchFailed failure = new SearchFailed();
                                finalState = failure;
                                failure.query = query;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                // The saved fields are cleared before the last emit because no
                                // later step reads them; the collector is already held in a local.
                                this.first = null;
                                this.second = null;
                                this.third = null;
                                this.flag = skipSearch != 0;
                                nextLabel = 6;
                                break finalEmit;
                            }
                            // Idle path: emits SearchIdle under label 7.
                            finalState = SearchIdle.INSTANCE;
                            this.first = null;
                            this.second = null;
                            this.third = null;
                            this.flag = skipSearch != 0;
                            nextLabel = 7;
                        }
                        // label is set before the emit, so a suspension resumes into the finishing
                        // branch.
                        this.label = nextLabel;
                        emitResult = collector.emit(finalState, this);
                    }
                    if (emitResult == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            // Upload status: forwards the result and tells whether to keep polling
            ValueCollector collector = (ValueCollector) this.third;
            LoadResult loadResult = (LoadResult) this.fourth;
            CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
            int state = this.label;
            // retry starts true. The early return below uses it, and the checks after the emit may
            // turn it false.
            boolean retry = true;
            // Label 1 resumes after the emit and goes straight to the retry decision.
            if (state != 0) {
                ResultChecks.throwOnFailure(obj);
            } else {
                ResultChecks.throwOnFailure(obj);
                errorCounted: {
                    // Errors are counted only when flag is set. Every other outcome resets both
                    // holders, so the next error counts from 1.
                    if (this.flag) {
                        if (loadResult instanceof LoadedResult) {
                            // Only the first item of the response decides the outcome, and a null
                            // item resets the holders.
                            UploadItem item = (UploadItem) ListUtils.firstOrNull(((UploadResponse) ((LoadedResult) loadResult).data).items());
                            if (item != null && item.status() == UploadStatus.ERROR) {
                                UploadError uploadError = item.error();
                                String errorName;
                                if (uploadError != null) {
                                    UploadErrorType type = uploadError.type();
                                    if (type != null) {
                                        // Error types in IGNORED reset the holders as a success
                                        // would and go straight to emitting.
                                        if (UploadErrorTypes.IGNORED.contains(type)) {
                                            ((ObjectHolder) this.first).value = null;
                                            ((IntHolder) this.second).value = 0;
                                            break errorCounted;
                                        }
                                        errorName = type.name();
                                    } else {
                                        // A missing error and a missing type are both counted
                                        // under one shared name, so such errors in a row count
                                        // together.
                                        errorName = "NO_ERROR_TYPE";
                                    }
                                } else {
                                    errorName = "NO_ERROR_TYPE";
                                }
                                IntHolder counter = (IntHolder) this.second;
                                ObjectHolder lastError = (ObjectHolder) this.first;
                                int count;
                                // Count repeats of the same error in a row
                                if (errorName.equals(lastError.value)) {
                                    count = counter.value + 1;
                                } else {
                                    count = 1;
                                }
                                counter.value = count;
                                lastError.value = errorName;
                                // Fewer than three identical errors in a row return true without
                                // emitting, so polling continues and the error is not forwarded.
                                // Example: the same type three times in a row gives counts 1 and
                                // 2, which return without emitting, then 3, which is emitted.
                                if (count < 3) {
                                    return retry;
                                }
                            } else {
                                ((ObjectHolder) this.first).value = null;
                                ((IntHolder) this.second).value = 0;
                            }
                        } else {
                            // Only LoadedResult and FailedResult are handled; any other result
                            // throws.
                            if (!(loadResult instanceof FailedResult)) {
                                throw CollectionUtils4.newUnexpectedValueException();
                            }
                            ((ObjectHolder) this.first).value = null;
                            ((IntHolder) this.second).value = 0;
                        }
                    } else {
                        ((ObjectHolder) this.first).value = null;
                        ((IntHolder) this.second).value = 0;
                    }
                }
                // The collector is not read again after this emit. loadResult is kept in fourth
                // because the retry decision after resuming reads it.
                this.third = null;
                this.fourth = loadResult;
                this.label = 1;
                if (collector.emit(loadResult, this) == suspended) {
                    return suspended;
                }
            }
            // The return value is decided after the result is emitted. Pending statuses keep retry
            // true, and a null first item returns flag. An ERROR keeps polling only when flag is
            // set and its type is RETRY_CONFIGURE. Any other status, or a FailedResult, returns
            // false.
            boolean retryOnError = this.flag;
            if (loadResult instanceof LoadedResult) {
                UploadItem item = (UploadItem) ListUtils.firstOrNull(((UploadResponse) ((LoadedResult) loadResult).data).items());
                if (item == null) {
                    retry = retryOnError;
                } else if (item.status() != UploadStatus.PENDING && item.status() != UploadStatus.PENDING_DISTRIBUTION) {
                    if (item.status() == UploadStatus.ERROR && retryOnError) {
                        UploadError uploadError = item.error();
                        if ((uploadError != null ? uploadError.type() : null) != UploadErrorType.RETRY_CONFIGURE) {
                            retry = false;
                        }
                    } else {
                        retry = false;
                    }
                }
            } else {
                if (!(loadResult instanceof FailedResult)) {
                    throw CollectionUtils4.newUnexpectedValueException();
                }
                retry = false;
            }
            return retry;
        }
        // Mini gallery categories: cached list, GraphQL query or fallback loader
        ValueCollector collector = (ValueCollector) this.second;
        // categoriesState is read before label is checked, but only the label 0 path uses it.
        Object categoriesState = this.third;
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        if (this.label != 0) {
            ResultChecks.throwOnFailure(obj);
        } else {
            ResultChecks.throwOnFailure(obj);
            CategoriesState categories = (CategoriesState) categoriesState;
            DataFlow flow;
            // A non-empty cached list is emitted as a single loaded value without any request.
            if (!categories.categories.isEmpty()) {
                flow = FlowBuilders.flowOf(CategoryMapper.toLoaded(categories));
            } else {
                MiniGalleryCategoriesService service = (MiniGalleryCategoriesService) this.fourth;
                boolean enabled = FeatureGates.isEnabled(service.config);
                Object entry = this.first;
                // With an empty cache, the branch depends on FeatureGates.isEnabled for the
                // service config: true builds a GraphQL request, and false uses the
                // CategoriesLoader.
                if (enabled) {
                    EntryPoint3 entryPoint = (EntryPoint3) entry;
                    boolean includeFlmEffects = this.flag;
                    UserSession session = service.userSession;
                    EffectsProduct product = entryPoint.product;
                    // The ArgChecks result is passed both into the GraphQLQuery and into
                    // CategoriesFlow.
                    int checked = ArgChecks.checkAll(1, session, product) ? 1 : 0;
                    QueryParams params = ParamsFactory.create();
                    ParamsHelper.putBoolean(params, "include_flm_effects", includeFlmEffects);
                    params.putString("product", product.name());
                    params.addFlag("show_green_screen_category_for_reels");
                    Class<EffectsGalleryCategoriesResponse> responseClass = EffectsGalleryCategoriesResponse.class;
                    QueryConfig queryConfig = QueryConfig.DEFAULT;
                    RequestBuilder builder = RequestFactory.create(new GraphQLQuery(params, responseClass, "IGAREffectsGalleryCategoriesQuery", "ig4a-instagram-schema",
                            queryConfig, checked != 0), session);
                    builder.policy = RequestPolicies.DEFAULT;
                    builder.cacheKey = null;
                    builder.maxAgeMs = -1L;
                    ResponseStream stream = builder.build().withMarker(74970091);
                    MappedStream mapped = StreamOps.map(new ResponseMapper(1, null), stream);
                    flow = new CategoriesFlow(checked, entryPoint, service, mapped);
                } else {
                    CategoriesLoader loader = new CategoriesLoader(service, entry, null, 0);
                    flow = new SuspendFlow(loader);
                }
            }
            // Fields not read after resuming are cleared before emitAll. On resume at label 1, the
            // method only checks the resumed value and returns Unit.
            this.second = null;
            this.third = null;
            this.label = 1;
            if (FlowCollect.emitAll(this, flow, collector) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
