/*
 * Runs one of several single-string suspend operations, chosen by caseId, against a captured
 * receiver and string arg. The operations load connectors and catalogs, search, page a connector
 * list into a state flow, list files, and read, match, delete or disconnect credentials. The
 * coroutine runtime calls create to get a fresh copy bound to a new continuation, and invoke gets
 * such a copy through SuspendLambdas.create and starts it with Unit. invokeSuspend then runs the
 * selected branch as a two-step state machine on label: at 0 it prepares the call, sets label to 1
 * and returns COROUTINE_SUSPENDED if the callee suspended. When resumed, it reads the callee's
 * value from result and finishes.
 */
package app.ui;

import com.dalnera.barcelona.messaging.livechat.data.RoleRequestsDataSource;
import com.dalnera.barcelona.messaging.search.data.BcnSlideSearchRepository;
import com.meta.hatch.onboarding.HatchEntryContextTokenStore;
import com.meta.hatch.ui.chat.actions.HatchConnectorViewModel;
import com.meta.hatch.ui.chat.connector.HatchConnectorRepository;
import com.meta.hatch.ui.chat.permissions.PurchasePaymentPickers;
import com.meta.hatch.ui.chat.view.HatchMessageActionsRepository;
import com.meta.hatch.ui.fileviewer.data.HatchFileRepository;
import com.meta.hatch.ui.fileviewer.data.HatchFsListEntry;
import com.meta.hatch.ui.fileviewer.data.HatchFsListResponse;
import com.meta.hatch.ui.fileviewer.data.HatchFsPathRequest;
import com.meta.hatch.ui.settings.connectors.data.HatchConnectorCatalogRepository;
import com.meta.hatch.ui.settings.credentials.HatchCredentialsRepository;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonObject;

import redex.$StoreFenceHelper;

public final class HatchCoroutineContinuation extends SuspendLambda2 implements Function1 {
    /**
     * State of the suspend machine: 0 before the first call and 1 once the single suspending call
     * has been issued. It is set before the call, so a resumption skips the setup and takes the
     * value from result instead. No branch uses any other value.
     */
    public int label;
    /**
     * Fixed at construction. It picks the branch in invokeSuspend and the constructor used in
     * create, so a copy always runs the same operation as its source.
     */
    public final int caseId;
    /**
     * Captured object whose expected type depends on caseId. Each branch casts it, so a receiver
     * of the wrong type for its case fails with ClassCastException when invokeSuspend runs, not at
     * construction.
     */
    public final Object receiver;
    /**
     * The single string input. Most branches hand it straight to the callee, case 10 treats it as
     * a path, case 15 matches it against credential tags, and cases 12 and 18 URL-encode it into a
     * path.
     */
    public final String arg;

    /**
     * The 1 given to the superclass matches the one-parameter Function1 form used by invoke. All
     * four fields are assigned here, with label left at 0.
     */
    public HatchCoroutineContinuation(Object receiver, String arg, Continuation continuation, int caseId) {
        super(1, continuation);
        this.caseId = caseId;
        this.receiver = receiver;
        this.arg = arg;
    }

    /**
     * Typed overload used by create for cases 12 to 14. Both branches assign the same two fields,
     * so the caseId test changes only the order of the assignments.
     */
    public HatchCoroutineContinuation(HatchConnectorCatalogRepository repository, String arg, Continuation continuation, int caseId) {
        super(1, continuation);
        this.caseId = caseId;
        if (caseId != 12) {
            this.receiver = repository;
            this.arg = arg;
        } else {
            this.arg = arg;
            this.receiver = repository;
        }
    }

    @Override
    public final Continuation create(Continuation continuation) {
        Object recv;
        String key;
        int idx;
        // Cases 13 and 14 are rebuilt through the repository constructor, the others through the generic one.
        generic: {
            HatchConnectorCatalogRepository repo;
            String key1;
            int idx1;
            switch (caseId) {
                case 0: {
                    recv = receiver; key = arg; idx = 0; break generic;
                }
                case 1: {
                    recv = receiver; key = arg; idx = 1; break generic;
                }
                case 2: {
                    recv = receiver; key = arg; idx = 2; break generic;
                }
                case 3: {
                    recv = receiver; key = arg; idx = 3; break generic;
                }
                case 4: {
                    recv = receiver; key = arg; idx = 4; break generic;
                }
                case 5: {
                    recv = receiver; key = arg; idx = 5; break generic;
                }
                case 6: {
                    recv = receiver; key = arg; idx = 6; break generic;
                }
                case 7: {
                    recv = receiver; key = arg; idx = 7; break generic;
                }
                case 8: {
                    recv = receiver; key = arg; idx = 8; break generic;
                }
                case 9: {
                    recv = receiver; key = arg; idx = 9; break generic;
                }
                case 10:
                    // Case 10 is rebuilt directly with the generic constructor rather than falling
                    // through to the shared return.
                    return new HatchCoroutineContinuation(receiver, arg, continuation, 10);
                case 11: {
                    recv = receiver; key = arg; idx = 11; break generic;
                }
                case 12:
                    return new HatchCoroutineContinuation((HatchConnectorCatalogRepository) receiver, arg, continuation, 12);
                case 13:
                    // This plain break leaves only the switch, not the labelled block, so cases 13
                    // and 14 reach the repository-typed return below. Every other case either
                    // returns directly or jumps past it.
                    repo = (HatchConnectorCatalogRepository) receiver; key1 = arg; idx1 = 13; break;
                case 14:
                    repo = (HatchConnectorCatalogRepository) receiver; key1 = arg; idx1 = 14; break;
                case 15: {
                    recv = receiver; key = arg; idx = 15; break generic;
                }
                case 16: {
                    recv = receiver; key = arg; idx = 16; break generic;
                }
                case 17: {
                    recv = receiver; key = arg; idx = 17; break generic;
                }
                default: {
                    // Any caseId not listed above is rebuilt as case 18.
                    recv = receiver; key = arg; idx = 18; break generic;
                }
            }
            return new HatchCoroutineContinuation(repo, key1, continuation, idx1);
        }
        return new HatchCoroutineContinuation(recv, key, continuation, idx);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((HatchCoroutineContinuation) SuspendLambdas.create(obj, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Any throwable from a branch, checked or not, is rethrown as is through rethrowUnchecked.
        try {
            // current starts as result, so on resumption the branches that read current (4, 10,
            // 15, 16, 17) see the value delivered by the coroutine runtime.
            Object current = result;
            CoroutineSingletons suspended1;
            Object next;
            CoroutineSingletons suspended2;
            switch (caseId) {
                // Loads connectors through the controller owner's gateway, using the session's
                // dispatcher and scope, a PresetRange built from the session record, and arg. The
                // gateway's value is returned unchanged.
                case 0:
                    suspended1 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (label == 0) {
                        // Raises a failure that was handed in as the starting result before any
                        // work is done.
                        ResultUtils.throwOnFailure(result);
                        NextPageController controller = (NextPageController) receiver;
                        RepositoryOwner owner = controller.owner;
                        ChatSession session = controller.session;
                        ConnectorRecord record = session.record;
                        PresetRange range = new PresetRange(record);
                        Dispatcher9 dispatcher = session.dispatcher;
                        HeaderModel2 scope = session.scope;
                        String key = arg;
                        label = 1;
                        next = owner.gateway.loadConnectors(dispatcher, scope, range, key, this);
                        // If the gateway suspended, the marker is passed up. The runtime later
                        // calls invokeSuspend again with label 1 and the real value.
                        if (next == suspended1) { return suspended1; }
                    } else {
                        // Resumption path: result is either the gateway's value, which is
                        // returned, or a failure, which throwOnFailure raises.
                        ResultUtils.throwOnFailure(result);
                        next = result;
                    }
                    return next;
                case 1:
                    suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (label == 0) {
                        ResultUtils.throwOnFailure(result);
                        // Fetches arg from the config handle's source and returns the fetched
                        // value unchanged.
                        CatalogHandle handle = ((ViewStateHolder7) receiver).config;
                        String key = arg;
                        label = 1;
                        next = handle.source.fetch(key, this);
                        if (next == suspended2) { return suspended2; }
                    } else {
                        ResultUtils.throwOnFailure(result);
                        next = result;
                    }
                    return next;
                case 2:
                    suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (label == 0) {
                        ResultUtils.throwOnFailure(result);
                        SearchFunction function = (SearchFunction) receiver;
                        String key = arg;
                        label = 1;
                        // Passes arg to the receiver's body function and returns whatever it
                        // yields, including after a suspension.
                        next = function.body.invoke(key, this);
                        if (next == suspended2) { return suspended2; }
                    } else {
                        ResultUtils.throwOnFailure(result);
                        next = result;
                    }
                    return next;
                case 3: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (label == 0) {
                        ResultUtils.throwOnFailure(result);
                        BcnSlideSearchRepository repository = ((SearchHolder) receiver).repository;
                        String key = arg;
                        label = 1;
                        // The search value itself is discarded. Only completion matters, and the
                        // branch always ends with Unit.
                        if (repository.search(key, this) == suspended) {
                            return suspended;
                        }
                    } else {
                        ResultUtils.throwOnFailure(result);
                    }
                    return Unit.INSTANCE;
                }
                case 4: {
                    // Pages the connector flow in two phases: it marks the state before fetching,
                    // then either merges the fetched page into the results or flags the state when
                    // no page comes back.
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (label != 0) {
                        ResultUtils.throwOnFailure(result);
                    } else {
                        ResultUtils.throwOnFailure(result);
                        ConnectorFlowController flow = (ConnectorFlowController) receiver;
                        List defaultRequests = ConnectorFlowController.DEFAULT_REQUESTS;
                        MutableStateFlow state = flow.stateFlow;
                        Object currentVal;
                        AnimatedMediaResults list;
                        String cursor;
                        boolean hasMore;
                        int page;
                        // Compare-and-set retry. It reads the current ThemeState and proposes a
                        // copy with the same cursor, results, page and hasMore but with the fifth
                        // flag true and the sixth false. It loops if another writer changed the
                        // value between the read and the accept.
                        do {
                            currentVal = state.getValue();
                            ThemeState s2 = (ThemeState) currentVal;
                            list = s2.results;
                            cursor = s2.cursor;
                            hasMore = s2.hasMore;
                            page = s2.page;
                        } while (!state.accept(currentVal,
                                new ThemeState(cursor, list, page, hasMore, true, false)));
                        // Read after the swap, so the cursor sent with the request is the latest
                        // one, which may include changes by other writers.
                        ThemeState snapshot = (ThemeState) state.getValue();
                        RoleRequestsDataSource source = flow.source;
                        String key = arg;
                        List initialRequest = ConnectorFlowController.DEFAULT_REQUESTS;
                        // An integer config value is read from the provider and passed as the last
                        // argument to fetch.
                        int configValue = CollectionUtils4.getIntConfig(MobileConfigProvider.get(flow.provider, false), 36611705685680071L);
                        String cursorStr = snapshot.cursor;
                        label = 1;
                        // The fetch uses arg, the snapshot cursor and DEFAULT_REQUESTS. Its value
                        // lands in current, either here or through result on resumption.
                        current = source.fetch(key, cursorStr, initialRequest, this, configValue);
                        if (current == suspended) {
                            return suspended;
                        }
                    }
                    ConnectorPage currentPage = (ConnectorPage) current;
                    ConnectorFlowController flow = (ConnectorFlowController) receiver;
                    List defaultRequests = ConnectorFlowController.DEFAULT_REQUESTS;
                    MutableStateFlow state = flow.stateFlow;
                    // A non-null page is merged. A null page leaves the data as it is and only
                    // changes the two flags.
                    if (currentPage != null) {
                        do {
                            Object currentVal = state.getValue();
                            ThemeState s = (ThemeState) currentVal;
                            AnimatedMediaResults existing = s.results;
                            // Items are filtered against the existing results. Each survivor is
                            // then handed with its id to addToBothCollections, together with
                            // seenIds and deduplicated, and that list becomes the new results.
                            AbstractCollection filtered = ListUtils4.filterByState(currentPage.items, existing);
                            HashSet seenIds = ObjectHelpers.newHashSet();
                            ArrayList deduplicated = CollectionUtils4.newArrayList();
                            for (Object item : filtered) {
                                String id = ((DraftState5) item).getId();
                                Object o = item;
                                ComposeHelpers.addToBothCollections(id, o, seenIds, deduplicated);
                            }
                            AnimatedMediaResults merged = ImmutableListFactory.of(deduplicated);
                            String cursor = currentPage.cursor;
                            boolean hasMoreNew = currentPage.hasMore;
                            int page = currentPage.page;
                            boolean isLoadingMore = s.isLoadingMore;
                            Preconditions.checkNotNull(merged, 0);
                            // Returns as soon as the swap succeeds. If another writer got in
                            // first, the merge is redone against the fresh state, so concurrent
                            // changes to the results are not overwritten. The fifth flag becomes
                            // false and the sixth is kept from the current state.
                            if (state.accept(currentVal,
                                    new ThemeState(cursor, merged, page, hasMoreNew, false, isLoadingMore))) {
                                return Unit.INSTANCE;
                            }
                        } while (true);
                    } else {
                        // The null-page path keeps cursor, results, page and hasMore, and sets the
                        // fifth flag false and the sixth true, using the same retry-until-accepted
                        // pattern.
                        Object currentVal;
                        AnimatedMediaResults list;
                        String cursor;
                        boolean hasMore;
                        int page;
                        do {
                            currentVal = state.getValue();
                            ThemeState s = (ThemeState) currentVal;
                            list = s.results;
                            cursor = s.cursor;
                            hasMore = s.hasMore;
                            page = s.page;
                        } while (!state.accept(currentVal,
                                new ThemeState(cursor, list, page, hasMore, false, true)));
                        return Unit.INSTANCE;
                    }
                }
                case 5:
                    suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (label == 0) {
                        ResultUtils.throwOnFailure(result);
                        HatchEntryContextTokenStore store = HatchEntryContextTokenStore.DEFAULT;
                        AsyncQuery query = (AsyncQuery) receiver;
                        String key = arg;
                        label = 1;
                        // Persists the query and arg in the default token store, stamped with the
                        // current wall-clock time in milliseconds. The store's value is returned.
                        next = store.persist(query, key, this, System.currentTimeMillis());
                        if (next == suspended2) { return suspended2; }
                    } else {
                        ResultUtils.throwOnFailure(result);
                        next = result;
                    }
                    return next;
                case 6: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label0 = label;
                    // flag starts at 1 and is cleared unless the connector fetch yields exactly
                    // ConnectionStatus.CONNECTED and the model's config type is "connector".
                    int flag = 1;
                    Object outcome;
                    if (label0 != 0) {
                        outcome = CollectionUtils4.passThrough(result, result);
                    } else {
                        ResultUtils.throwOnFailure(result);
                        HatchConnectorRepository repository = ((HatchConnectorViewModel) receiver).connectorRepository;
                        String key = arg;
                        label = 1;
                        // The connector is fetched by arg with the boolean argument true. Its
                        // value arrives either here or through result on resumption.
                        outcome = repository.fetchConnector(key, this, true);
                        if (outcome == suspended) {
                            return suspended;
                        }
                    }
                    // A Failure4, a null, or any value other than CONNECTED clears flag. For
                    // example, CONNECTED with type "connector" refreshes the model, emits
                    // pendingState and leaves flag at 1.
                    if (outcome instanceof Failure4 || outcome == null || outcome != ConnectionStatus.CONNECTED) {
                        flag = 0;
                    } else {
                        HatchConnectorViewModel model = (HatchConnectorViewModel) receiver;
                        if ("connector".equals(model.config.type)) {
                            HatchConnectorViewModel.refreshState(model);
                            model.stateFlow.emit(model.pendingState);
                        } else {
                            flag = 0;
                        }
                    }
                    HatchConnectorViewModel model = (HatchConnectorViewModel) receiver;
                    // Runs on every path that reaches it, so the model always ends as CONNECTED or
                    // DISCONNECTED, followed by one change notification.
                    HatchConnectorViewModel.setState(model,
                            flag != 0 ? Constants2.CONNECTED : Constants2.DISCONNECTED);
                    HatchConnectorViewModel.notifyChanged(model);
                    return Unit.INSTANCE;
                }
                case 9: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (label == 0) {
                        ResultUtils.throwOnFailure(result);
                        HatchReactionHandler handler = (HatchReactionHandler) receiver;
                        HatchMessageActionsRepository repository = handler.repository;
                        String messageId = handler.messageId;
                        String reaction = arg;
                        label = 1;
                        // Reacts to the handler's messageId with arg as the reaction. The
                        // repository's value is ignored and Unit is returned.
                        if (repository.react(messageId, reaction, this) == suspended) {
                            return suspended;
                        }
                    } else {
                        ResultUtils.throwOnFailure(result);
                    }
                    return Unit.INSTANCE;
                }
                case 10: {
                    // Lists a directory and turns its entries into FileEntry2 objects, dropping
                    // entries with blank names and keying the rest by name.
                    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (label != 0) {
                        ResultUtils.throwOnFailure(result);
                    } else {
                        ResultUtils.throwOnFailure(result);
                        String path = arg;
                        // An empty path is sent as is. Only a non-empty path goes through
                        // normalizePath.
                        if (path.length() != 0) {
                            path = HatchFileRepository.normalizePath(path);
                        }
                        HatchFileRepository repository = (HatchFileRepository) receiver;
                        String listPath = ApiPaths.FILE_LIST_PATH;
                        FileSortOrder order = FileSortOrder.DEFAULT;
                        Preconditions.checkNotNull(path, 0);
                        HatchFsPathRequest request = new HatchFsPathRequest();
                        request.path = path;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        LazyValue3[] defaults = HatchFsListResponse.DEFAULTS;
                        FileListOptions options = FileListOptions.DEFAULT;
                        label = 1;
                        // The request carries only the path. Sort order and list options are the
                        // defaults, and the final argument is false.
                        current = HatchFileRepository.listFiles(repository, request, listPath, this, order, options, false);
                        if (current == suspended) {
                            return suspended;
                        }
                    }
                    HatchFsListResponse response = (HatchFsListResponse) current;
                    List entries = response.entries;
                    // The list fails only when it is empty and the response carries an error. An
                    // error with some entries still produces a list, and an empty list without an
                    // error returns an empty result.
                    if (entries.isEmpty() && response.error != null) {
                        throw new ComputerEventException(null, null,
                                "hatch.file.list_failed", null, null, null);
                    }
                    ArrayList nonBlank = CollectionUtils4.newArrayList();
                    for (Object entry : entries) {
                        // Entries whose names are blank are dropped before keying by name.
                        if (!StringUtils2.isBlank(((HatchFsListEntry) entry).name)) {
                            nonBlank.add(entry);
                        }
                    }
                    HashSet seen = ObjectHelpers.newHashSet();
                    AbstractCollection dedupedEntries = CollectionUtils4.newArrayList();
                    Iterator iter = nonBlank.iterator();
                    while (iter.hasNext()) {
                        Object o = iter.next();
                        HatchFsListEntry entry = (HatchFsListEntry) o;
                        String nameKey = entry.name;
                        // Each entry is handed with its name to addToBothCollections, together
                        // with the seen set and dedupedEntries.
                        ComposeHelpers.addToBothCollections(nameKey, o, seen, dedupedEntries);
                    }
                    // The returned list is created from dedupedEntries here and then filled with
                    // one FileEntry2 per entry in dedupedEntries in the loop below.
                    next = ListFactory2.newArrayListFor(dedupedEntries);
                    ArrayList uniqueFiles = (ArrayList) next;
                    for (HatchFsListEntry entry : (AbstractCollection<HatchFsListEntry>) dedupedEntries) {
                        String filename = entry.name;
                        // Only a type exactly equal to "directory" marks a directory.
                        boolean isDir = "directory".equals(entry.type);
                        Long size = ComposeUtils2.boxLong(entry.size);
                        long val = size.longValue();
                        // Sizes of zero or less become null. For example, 0 yields null while 2048
                        // is kept as 2048.
                        if (val <= 0) {
                            size = null;
                        }
                        String fullPath = entry.path;
                        // An entry without a name fails here rather than producing a FileEntry2
                        // with a null name.
                        Preconditions.requireNonNull(filename);
                        FileEntry2 fileEntry = new FileEntry2();
                        fileEntry.name = filename;
                        fileEntry.isDirectory = isDir;
                        fileEntry.size = size;
                        fileEntry.path = fullPath;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        uniqueFiles.add(fileEntry);
                    }
                    return next;
                }
                case 11: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    Object outcome;
                    if (label != 0) {
                        outcome = CollectionUtils4.passThrough(result, result);
                    } else {
                        ResultUtils.throwOnFailure(result);
                        ConnectorCatalogViewModel vm = (ConnectorCatalogViewModel) receiver;
                        HatchConnectorCatalogRepository catalogRepo = vm.catalogRepository;
                        String searchTerm = vm.searchQuery;
                        String page = arg;
                        label = 1;
                        // Fetches the catalog using the view model's current searchQuery and arg
                        // as the page. The value is wrapped by newCell on both the direct and the
                        // resumed path.
                        outcome = catalogRepo.fetchCatalog(searchTerm, page, this);
                        if (outcome == suspended) {
                            return suspended;
                        }
                    }
                    return ComposeUtils2.newCell(outcome);
                }
                case 12: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (label == 0) {
                        ResultUtils.throwOnFailure(result);
                        String key = arg;
                        // A known provider config switches both the URL and the query parameters.
                        ConnectorInfo cfg = ProviderConfigs.getProviderConfig(key);
                        String url;
                        if (cfg == null) {
                            String basePath = ApiPaths.CONNECTOR_BASE_PATH;
                            // Unknown providers get a per-key path. For example, key "my app" is
                            // encoded by Uri.encode to "my%20app", giving
                            // "api/connectors/my%20app/accounts".
                            url = ComposeModifierHelpers.concat(
                                    "api/connectors/",
                                    android.net.Uri.encode(key),
                                    "/accounts");
                        } else {
                            url = ApiPaths.CONNECTOR_ACCOUNTS_PATH;
                        }
                        HatchConnectorCatalogRepository repo = (HatchConnectorCatalogRepository) receiver;
                        // The current pageFlow value, as a long, is handed to the callback
                        // together with the repository, config and key.
                        long pageNum = CollectionUtils4.toLongValue(repo.pageFlow.getValue());
                        java.util.Map params;
                        if (cfg != null) {
                            String appId = cfg.appId;
                            // A known provider sends its appId under "app". A null map from
                            // mapOfOne falls back to the empty map, as do unknown providers.
                            params = MapFactory2.mapOfOne("app", appId);
                            if (params == null) {
                                params = EmptyMap.EMPTY;
                            }
                        } else {
                            params = EmptyMap.EMPTY;
                        }
                        CatalogFetchCallback cb = new CatalogFetchCallback(repo, cfg, key, 3, pageNum);
                        label = 1;
                        // GET through the repository's sendRequest. The callback receives the
                        // response, and the value is returned unchanged.
                        next = HatchConnectorCatalogRepository.sendRequest(HttpMethod.GET, repo, url, params, this, cb, null);
                        if (next == suspended) {
                            return suspended;
                        }
                    } else {
                        ResultUtils.throwOnFailure(result);
                        next = result;
                    }
                    return next;
                }
                case 13: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    Object outcome;
                    if (label != 0) {
                        outcome = CollectionUtils4.passThrough(result, result);
                    } else {
                        ResultUtils.throwOnFailure(result);
                        HatchConnectorRepository repository = ((HatchConnectorCatalogRepository) receiver).connectorRepository;
                        String id = arg;
                        label = 1;
                        // Fetches the connector by arg with the boolean argument true.
                        outcome = repository.fetchConnector(id, this, true);
                        if (outcome == suspended) {
                            return suspended;
                        }
                    }
                    // A failed fetch throws here, so pageFlow is bumped only after a successful
                    // fetch.
                    ResultUtils.throwOnFailure(outcome);
                    MutableStateFlow pageFlow = ((HatchConnectorCatalogRepository) receiver).pageFlow;
                    // Retries until incrementLongState reports success. The bumped pageFlow value
                    // is what case 12 reads as its page number.
                    while (!UiHelpers.incrementLongState(pageFlow)) {
                    }
                    return Unit.INSTANCE;
                }
                case 14: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (label == 0) {
                        ResultUtils.throwOnFailure(result);
                        HatchConnectorCatalogRepository repo = (HatchConnectorCatalogRepository) receiver;
                        String url = ApiPaths.CATALOG_PATH;
                        String key = arg;
                        java.util.Map params;
                        // A null arg sends no query parameter. A non-null arg becomes the single
                        // parameter, with a null map falling back to the empty map.
                        if (key != null) {
                            String paramName = EncodedStrings.decode(29, 10, 109);
                            params = MapFactory2.mapOfOne(paramName, key);
                            if (params == null) {
                                params = EmptyMap.EMPTY;
                            }
                        } else {
                            params = EmptyMap.EMPTY;
                        }
                        // GET to the catalog path with a ToolFilter callback built from 50. The
                        // value is returned unchanged, including after a suspension.
                        ToolFilter cb = new ToolFilter(50);
                        label = 1;
                        next = HatchConnectorCatalogRepository.sendRequest(HttpMethod.GET, repo, url, params, this, cb, null);
                        if (next == suspended) {
                            return suspended;
                        }
                    } else {
                        ResultUtils.throwOnFailure(result);
                        next = result;
                    }
                    return next;
                }
                case 15: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    List credentials;
                    // Looks up a credential whose tags contain the normalized arg, using the
                    // cached list when it is current and loading it otherwise.
                    int label0 = label;
                    suspended1 = null;
                    if (label0 != 0) {
                        ResultUtils.throwOnFailure(result);
                        // Resumed after loadCredentials suspended: current was set from result and
                        // holds the loaded list.
                        credentials = (List) current;
                    } else {
                        ResultUtils.throwOnFailure(result);
                        HatchCredentialsRepository repo = (HatchCredentialsRepository) receiver;
                        Object lock = repo.lock;
                        // The cache entry and the version are read together under the repository
                        // lock, so a version change cannot land between the two reads.
                        synchronized (lock) {
                            CredentialCache entry = repo.cache;
                            if (entry != null) {
                                int expected = repo.version;
                                // The cache counts only when its version equals the repository's.
                                // For example, cache version 3 against repository version 4 forces
                                // a reload.
                                if (entry.version != expected) {
                                    entry = null;
                                }
                                if (entry != null) {
                                    credentials = entry.credentials;
                                } else {
                                    credentials = null;
                                }
                            } else {
                                credentials = null;
                            }
                        }
                        if (credentials == null) {
                            // The load runs outside the lock, with true as its flag. Its value is
                            // used directly when it does not suspend.
                            label = 1;
                            current = HatchCredentialsRepository.loadCredentials(repo, this, true);
                            if (current == suspended) {
                                return suspended;
                            }
                            credentials = (List) current;
                        }
                    }
                    String normalized = JsonFields.normalizeKey(arg);
                    // The first credential in list order whose tags contain the normalized key
                    // wins. If normalizeKey returns null or nothing matches, the loop ends without
                    // a match.
                    for (Object credential : credentials) {
                        AccountEntry entry = (AccountEntry) credential;
                        if (normalized != null) {
                            if (entry.tags.contains(normalized)) {
                                return credential;
                            }
                        }
                    }
                    // suspended1 was set to null above, so a missing match returns null.
                    return (Object) suspended1;
                }
                case 16: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (label != 0) {
                        ResultUtils.throwOnFailure(result);
                    } else {
                        ResultUtils.throwOnFailure(result);
                        HatchCredentialsRepository repo = (HatchCredentialsRepository) receiver;
                        String url = ApiPaths.CREDENTIALS_PATH;
                        String credential = arg;
                        JsonBuilder body = ComposeUtils2.newJsonBuilder();
                        JsonBuilders.put("credential_type", "browser", body);
                        // The JSON body holds credential_type "browser" and id set to arg, and is
                        // POSTed to the credentials path.
                        JsonObject bodyObj = JsonBuilders.buildJsonObject("id", credential, body);
                        NetworkRequest2 req = JsonElementWrapper.create(HttpMethod.POST, url, bodyObj);
                        label = 1;
                        current = HatchCredentialsRepository.sendRequest(req, repo, this);
                        if (current == suspended) {
                            return suspended;
                        }
                    }
                    JsonObject deleteResponse = (JsonObject) current;
                    boolean deleted = JsonFields.getBoolean("deleted", deleteResponse);
                    // The call counts as done only when the response's "deleted" field reads true.
                    // Otherwise an error is thrown before any local update.
                    if (!deleted) {
                        throw ViewUtils.createError();
                    }
                    {
                        HatchCredentialsRepository repo = (HatchCredentialsRepository) receiver;
                        String credential = arg;
                        {
                            DispatchingFunction4 op = new DispatchingFunction4(credential, 55);
                            // The repository is updated with a DispatchingFunction4 built from the
                            // credential and 55, then a change is signalled.
                            HatchCredentialsRepository.dispatch(repo, op);
                        }
                    }
                    HatchCredentialsRepository.notifyChanged((HatchCredentialsRepository) receiver);
                    return Unit.INSTANCE;
                }
                case 17:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label0 = this.label;
                    if (label0 != 0) {
                        ResultUtils.throwOnFailure(result);
                    } else {
                        ResultUtils.throwOnFailure(result);
                        HatchCredentialsRepository repo = (HatchCredentialsRepository) receiver;
                        String path = ApiPaths.CREDENTIAL_LOOKUP_PATH;
                        Pair2 typePair = CollectionUtils4.pairOf("credential_type", "browser");
                        java.util.Map query = CommonUtils.createMapOfOne("id", arg, typePair);
                        // The query carries id set to arg and credential_type "browser". The
                        // remaining constructor arguments are passed as literal values.
                        NetworkRequest2 req = new NetworkRequest2(null, null, path, null, query,
                                null, null, 8186, 0L, 0L, 0L, false, false, false);
                        label = 1;
                        current = HatchCredentialsRepository.sendRequest(req, repo, this);
                        if (current == suspended) {
                            return suspended;
                        }
                    }
                    JsonObject detail = (JsonObject) current;
                    String selectedId = JsonFields.getString("id", detail);
                    boolean idMatch = Preconditions.areEqual(selectedId, arg);
                    // The response must echo the same id and report credential_type "browser". Any
                    // other response throws after the if.
                    if (idMatch && "browser".equals(JsonFields.getString("credential_type", detail))) {
                        List names = JsonFields.getStringList("protected_field_names", detail);
                        int nameCount = names.size();
                        String fieldKey = EncodedStrings.fieldKey();
                        boolean validField = false;
                        // The permission is read only for one or two distinct protected fields, each either fieldKey or "password".
                        block5: {
                            if (1 <= nameCount) {
                                if (nameCount < 3) {
                                    Collection distinct = ListUtils4.distinctList(names);
                                    // Duplicate names disqualify. For example, ["password",
                                    // "password"] has 1 distinct name against 2, so validField
                                    // stays false.
                                    if (distinct.size() == names.size()) {
                                        boolean allKnown = true;
                                        if ((names instanceof Collection) && names.isEmpty()) {
                                            // allKnown stays true
                                        } else {
                                            for (Object name : names) {
                                                if (!fieldKey.equals(name) && !"password".equals(name)) {
                                                    // One unknown name leaves the labelled block at
                                                    // once, skipping the assignment, so validField stays
                                                    // false.
                                                    break block5;
                                                }
                                            }
                                        }
                                        validField = allKnown;
                                    }
                                }
                            }
                        }
                        // These three fields are read whatever validField is. Only
                        // agent_permission depends on it and stays null otherwise.
                        String fieldValue = JsonFields.getString(fieldKey, detail);
                        boolean hasPassword = JsonFields.getBoolean("password_present", detail);
                        boolean available = JsonFields.getBoolean("available", detail);
                        CredentialsToken agentPermission = null;
                        if (validField) {
                            String tokenValue = JsonFields.getString("agent_permission", detail);
                            agentPermission = CredentialsToken.parse(tokenValue);
                        }
                        CredentialsDraft draft = new CredentialsDraft();
                        draft.fieldValue = fieldValue;
                        draft.hasPassword = hasPassword;
                        draft.available = available;
                        draft.permission = agentPermission;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        return draft;
                    }
                    throw ViewUtils.createError();
                }
                case 18:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (label != 0) {
                        ResultUtils.throwOnFailure(result);
                    } else {
                        ResultUtils.throwOnFailure(result);
                        // Disconnects the connector named by arg, then signals a change on the
                        // repository.
                        HatchCredentialsRepository repo = (HatchCredentialsRepository) receiver;
                        String credentialId = arg;
                        String basePath = ApiPaths.CONNECTOR_BASE_PATH;
                        // A null id fails here, before any encoding or request.
                        Preconditions.requireNonNull(credentialId);
                        String encodedId = android.net.Uri.encode(credentialId);
                        // Uri.encode escapes slashes, so "a/b" becomes "a%2Fb" and the path
                        // "api/connectors/a%2Fb/disconnect".
                        String path = ComposeModifierHelpers.concat(
                                "api/connectors/", encodedId, "/disconnect");
                        JsonObject emptyBody = ComposeUtils2.newJsonBuilder().build();
                        // POST with an empty JSON object as the body. The response is ignored, and
                        // notifyChanged runs only after the call completes without throwing.
                        NetworkRequest2 req = JsonElementWrapper.create(HttpMethod.POST, path, emptyBody);
                        label = 1;
                        if (HatchCredentialsRepository.sendRequest(req, repo, this) == suspended) {
                            return suspended;
                        }
                    }
                    HatchCredentialsRepository.notifyChanged((HatchCredentialsRepository) receiver);
                    return Unit.INSTANCE;
                }
                default:
                    suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (label == 0) {
                        ResultUtils.throwOnFailure(result);
                        // Calls the pickers' action with arg and returns its value, suspended or
                        // not.
                        SuspendFunction2 action = ((PurchasePaymentPickers) receiver).action;
                        String key = arg;
                        label = 1;
                        next = action.invoke(key, this);
                        if (next == suspended2) { return suspended2; }
                    } else {
                        ResultUtils.throwOnFailure(result);
                        next = result;
                    }
                    return next;
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * The unchecked cast to T lets any throwable be thrown as is, without wrapping or a throws
     * clause. The RuntimeException return type only allows callers to write throw before the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }
}
