/*
 * Dispatches one two-argument callback to nine behaviours, chosen by the kind fixed at
 * construction; each branch casts owner and both arguments to the types it expects. Kind 0
 * assembles a catalog page source from the owner's GraphQL service and the global catalog config.
 * Kind 1 builds a parsed element-query request. Kind 2 sends a lead-form page change either
 * straight to the page flow or through an address-details mutation first. Kinds 3 to 8 each update
 * one permission in a shared permission state, and any other kind handles a topic pill click in
 * the coach view model. Only kinds 0 and 1 return something other than Unit.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.ems.graphql.EmsGraphQLCatalogPageSource;
import com.dalnera.projects.domain.coach.AICoachViewModel;

import java.util.List;
import java.util.TreeMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * kind picks the branch of invoke, and owner is the object that branch works on. Because owner's
 * expected type changes with kind, a handler built with the wrong pair fails with
 * ClassCastException when invoke runs.
 */
public final class ActionHandler12 extends LambdaBase implements PairCallback {
    public final int kind;
    public final Object owner;

    public ActionHandler12(Object owner, int kind) {
        super(2);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // There is no range check on kind: any value outside 0 to 8 falls to the topic-click
        // branch, which casts owner to AICoachViewModel.
        switch (kind) {
            case 0: {
                ShoppingThemesDetailsActivity pageCallback = (ShoppingThemesDetailsActivity) obj;
                OverlayProgressTracker pageRequest = (OverlayProgressTracker) obj2;
                Preconditions.requireNonNull((Object) pageCallback);
                Preconditions.requireNonNullValue((Object) pageRequest);
                // Here owner must be a session context; the service it yields is wrapped in the
                // query executor that becomes the page source's queryExecutor.
                GraphQLService service = GraphQLServices.fromContext((SessionContext6) this.owner);
                CatalogDescriptor descriptor = EmsCatalogConfig.descriptor;
                Preconditions.requireNonNull(service);
                EmsConfig config = EmsCatalogConfig.config;
                Preconditions.requireInitialized(config);
                EmsQueryExecutor executor = new EmsQueryExecutor(service);
                String version = String.valueOf(config.version);
                List pages = config.getPages();
                CatalogCallback mapper = new CatalogCallback(130);
                Preconditions.requireNonNullResult(pages);
                // The source is filled field by field after construction, so it is complete only
                // once all six assignments have run.
                EmsGraphQLCatalogPageSource source = new EmsGraphQLCatalogPageSource();
                source.queryExecutor = executor;
                source.pageCallback = pageCallback;
                source.pageRequest = pageRequest;
                source.version = version;
                source.pages = pages;
                source.mapper = mapper;
                // The volatile write orders the preceding field stores before the source is
                // returned, so another thread that reads the source through a later volatile read
                // sees all six fields set.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return source;
            }
            case 1: {
                ChildBounds state = (ChildBounds) obj;
                String cancellationSignal = (String) obj2;
                Preconditions.checkIndex((Object) state, 0);
                // Here owner is a catalog config instance, so version and pages come from it
                // rather than from the global EmsCatalogConfig.config used by kind 0.
                EmsConfig config = (EmsConfig) this.owner;
                ParamsBuilder queryParams = CoreFactories.newParamsBuilder();
                ParamsBuilder traceParams = CoreFactories.newParamsBuilder();
                String elementKey = state.elementToken;
                // The query parameters are the element token, the version as a string and the page
                // list, each stored under a key taken from a string table.
                queryParams.put(StringTable5.getString(216), elementKey);
                String version = String.valueOf(config.version);
                queryParams.put(StringTable.getString(326), version);
                List<String> pagesParam = config.getPages();
                Preconditions.checkIndex(pagesParam, 0);
                queryParams.putList(StringTable.getString(1458), pagesParam);
                // The second argument is optional: when it is null the trace parameters stay
                // empty, and when it is present it is sent as trace_id.
                if (cancellationSignal != null) {
                    traceParams.put("trace_id", cancellationSignal);
                }
                PandoConfig pandoConfig = LayoutInflaterUtils.getPandoConfig();
                // Both builders become sorted maps, so parameters are ordered by key rather than
                // by insertion order.
                TreeMap queryMap = CollectionUtils4.toSortedMap(queryParams);
                TreeMap traceMap = CollectionUtils4.toSortedMap(traceParams);
                ElementQueryParser parser = ElementQueryParser.INSTANCE;
                // The request is only built here, named EmsElementQuery and paired with
                // ElementQueryParser for its response; running it is left to whoever receives the
                // return value.
                return NetworkRequestBuilder.createParsed(pandoConfig, "EmsElementQuery", "ems_element",
                        CollectionUtils4.emptyOptions(), queryMap, traceMap, parser);
            }
            case 2: {
                PageChange pageChange = (PageChange) obj;
                Function1 function1 = (Function1) obj2;
                int paramIndex = CollectionUtils4.hasChanged((Object) pageChange, (Object) function1) ? 1 : 0;
                LeadAdsMultiStepFormFragment leadAdsMultiStepFormFragment = (LeadAdsMultiStepFormFragment) this.owner;
                // The listener is stored on the fragment before any branch runs, so it is replaced
                // even when the change goes straight to the page flow.
                leadAdsMultiStepFormFragment.pendingListener = function1;
                LeadFormController controller = (LeadFormController) leadAdsMultiStepFormFragment.stateFlow.getValue();
                StateCell pageFlow;
                // There are three outcomes. A prefilled change is emitted unchanged. A change with
                // an address id starts the mutation and returns without emitting. Any other change
                // is emitted after withoutAddress strips it.
                if (pageChange.prefilled) {
                    pageFlow = controller.pageFlow;
                } else {
                    String addressId = pageChange.addressId;
                    if (addressId != null) {
                        UserSession session = controller.session;
                        Preconditions.checkIndex(session, paramIndex);
                        ParamsBuilder queryParams = CoreFactories.newParamsBuilder();
                        ParamsBuilder traceParams = CoreFactories.newParamsBuilder();
                        queryParams.put("address_id", addressId);
                        String token = session.token;
                        Preconditions.checkIndex(token, 0);
                        queryParams.put(ParamKeys.tokenKey(), token);
                        GraphQLService service = SessionServices.graphQLService(session);
                        PandoConfig pandoConfig = LayoutInflaterUtils.getPandoConfig();
                        TreeMap queryMap = CollectionUtils4.toSortedMap(queryParams);
                        TreeMap traceMap = CollectionUtils4.toSortedMap(traceParams);
                        AddressDetailsParser parser = AddressDetailsParser.INSTANCE;
                        // The mutation is executed on the session's GraphQL service. Its flow has
                        // errors caught by FlowErrorHandler, is mapped, and is then collected in
                        // the controller by AddressResultCollector, which also receives the
                        // original page change.
                        QueryFlow queryFlow = GraphQLCalls.execute(service,
                                NetworkRequestBuilder.createMutation(pandoConfig, "LeadGenAddressDetailsMutation",
                                "xfb_lead_gen_address_details", CollectionUtils4.emptyOptions(), queryMap, traceMap, parser));
                        SafeFlow safeFlow = FlowOps.catchErrors(new FlowErrorHandler(21, null), queryFlow);
                        MappedFlow mappedFlow = new MappedFlow(safeFlow, 7);
                        FlowCollectors.collectIn(controller, new AddressResultCollector(pageChange, controller, null, 2), mappedFlow);
                        // Returning here skips the emit at the end of the branch, so this path
                        // emits nothing itself.
                        return Unit.INSTANCE;
                    }
                    pageFlow = controller.pageFlow;
                    pageChange = LeadFormController.withoutAddress(pageChange);
                }
                pageFlow.emit(pageChange);
                return Unit.INSTANCE;
            }
            case 3: {
                boolean contacts = CollectionUtils4.asBoolean((Object) obj);
                boolean showButton = CollectionUtils4.asBoolean((Object) obj2);
                PermissionState permissionState = PermissionConfig.getPermissions((PermissionConfig) this.owner);
                // Contacts, like push notifications and location, goes through setPermission with
                // the granted flag and the show-button flag. Calendar, notifications and storage
                // instead update the snapshot inline.
                permissionState.setPermission(PermissionType.CONTACTS, contacts, showButton);
                return Unit.INSTANCE;
            }
            case 4: {
                Boolean calendarValue = (Boolean) obj;
                // obj must be a non-null Boolean, because unboxing a null here throws
                // NullPointerException.
                boolean calendar = calendarValue;
                boolean shared = CollectionUtils4.asBoolean((Object) obj2);
                PermissionState calendarState = PermissionConfig.getPermissions((PermissionConfig) this.owner);
                // The value has three states. Granted gives STATE_ON; otherwise the shared flag
                // gives STATE_PENDING; otherwise the result is STATE_OFF. For example, (false,
                // true) yields STATE_PENDING and launches no check task.
                Integer calendarVal = calendar ? Constants2.STATE_ON : shared ? Constants2.STATE_PENDING : Constants2.STATE_OFF;
                StateCell stateFlow = calendarState.stateFlow;
                Object value;
                // Retry until the compare-and-set wins.
                while (!stateFlow.accept(value = stateFlow.getValue(),
                        PermissionSnapshot.copyWith((PermissionSnapshot) value, null, calendarValue, calendarVal,
                        null, null, 0x3CD, calendar, false, false, false, false))) {}
                // Only the OFF state launches a PermissionCheckTask on the state's dispatcher in
                // its view-model scope. ON and PENDING finish after the snapshot update.
                if (calendarVal == Constants2.STATE_OFF) {
                    CoroutineScope3 scope = ViewModelScopes.scopeOf(calendarState);
                    CoroutineLaunch.launchOn(calendarState.dispatcher, new PermissionCheckTask(calendarState, null, 41), scope);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                boolean pushNotifications = CollectionUtils4.asBoolean((Object) obj);
                boolean showButton = CollectionUtils4.asBoolean((Object) obj2);
                PermissionState permissionState = PermissionConfig.getPermissions((PermissionConfig) this.owner);
                permissionState.setPermission(PermissionType.PUSH_NOTIFICATIONS, pushNotifications, showButton);
                return Unit.INSTANCE;
            }
            case 6: {
                boolean location = CollectionUtils4.asBoolean((Object) obj);
                boolean showButton = CollectionUtils4.asBoolean((Object) obj2);
                PermissionState permissionState = PermissionConfig.getPermissions((PermissionConfig) this.owner);
                permissionState.setPermission(PermissionType.LOCATION, location, showButton);
                return Unit.INSTANCE;
            }
            case 7: {
                boolean notifications = CollectionUtils4.asBoolean((Object) obj);
                boolean showButton = CollectionUtils4.asBoolean((Object) obj2);
                PermissionState permissionState = PermissionConfig.getPermissions((PermissionConfig) this.owner);
                // Same three-state mapping as the calendar branch, with the show-button flag as
                // the middle condition.
                Integer notifVal = notifications ? Constants2.STATE_ON : showButton ? Constants2.STATE_PENDING : Constants2.STATE_OFF;
                StateCell stateFlow = permissionState.stateFlow;
                Object value;
                // The current snapshot is reread on every pass, so a concurrent writer's change is
                // copied forward instead of being overwritten. Only the argument slot holding the
                // value and the int passed to copyWith differ from the calendar update.
                while (!stateFlow.accept(value = stateFlow.getValue(),
                        PermissionSnapshot.copyWith((PermissionSnapshot) value, null, null, null, notifVal, null,
                        0x3FB, false, false, false, false, false))) {}
                // Unlike the calendar and storage branches, the OFF state here launches a
                // NotificationCheckTask.
                if (notifVal == Constants2.STATE_OFF) {
                    CoroutineScope3 scope = ViewModelScopes.scopeOf(permissionState);
                    CoroutineLaunch.launchOn(permissionState.dispatcher, new NotificationCheckTask(permissionState, null, 33), scope);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                boolean storage = CollectionUtils4.asBoolean((Object) obj);
                boolean showButton = CollectionUtils4.asBoolean((Object) obj2);
                PermissionState permissionState = PermissionConfig.getPermissions((PermissionConfig) this.owner);
                // The storage flag feeds both the three-state value and a boolean argument of
                // copyWith.
                Integer storageVal = storage ? Constants2.STATE_ON : showButton ? Constants2.STATE_PENDING : Constants2.STATE_OFF;
                StateCell stateFlow = permissionState.stateFlow;
                Object value;
                while (!stateFlow.accept(value = stateFlow.getValue(),
                        PermissionSnapshot.copyWith((PermissionSnapshot) value, null, null, null, null, storageVal,
                        0x3B7, false, storage, false, false, false))) {}
                if (storageVal == Constants2.STATE_OFF) {
                    CoroutineScope3 scope = ViewModelScopes.scopeOf(permissionState);
                    CoroutineLaunch.launchOn(permissionState.dispatcher, new PermissionCheckTask(permissionState, null, 43), scope);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Both arguments are strings: the topic, and an optional id that, when non-blank,
                // replaces the topic as the new pill's title.
                String topic = (String) obj;
                String topicId = (String) obj2;
                Preconditions.checkIndex((Object) topic, 0);
                AICoachViewModel viewModel = (AICoachViewModel) this.owner;

                // The click event is filled in and logged only when the logger samples it; the
                // rest of the branch runs either way.
                IGEventBase recommendationEvent = ((EventLogger) viewModel.analytics.logger.getValue())
                        .createEvent("ig_projects_topic_recommendation_click");
                if (recommendationEvent.isSampled()) {
                    recommendationEvent.paramStr("topic", topic);
                    recommendationEvent.paramStr("entry_point", "suggested_topic_pill");
                    CoachAnalytics.logEvent(recommendationEvent);
                }

                // Any earlier pending job is cancelled and cleared first, so it cannot keep
                // updating state after this click.
                Cancellable7 currentJob = viewModel.pendingJob;
                if (currentJob != null) {
                    currentJob.cancel(null);
                }
                viewModel.pendingJob = null;

                // The picker state is replaced by a compare-and-set retry that copies the current
                // state with its last flag set to true.
                StateCell stateFlow = viewModel.stateFlow;
                Object currentState;
                while (!stateFlow.accept(currentState = stateFlow.getValue(),
                        TopicPickerState.copyState(null, null, (TopicPickerState) currentState, null, null, 458751,
                        false, false, false, false, true))) {}

                // With autoStart, the click starts pill creation directly, and the branch returns
                // even when creation is skipped. Without it, either a submit task or a
                // continuation task is launched below.
                if (viewModel.autoStart) {
                    // pillCreating and pendingRequest stop a second creation from starting while
                    // one is under way. pillCreating becomes true only after the creating state is
                    // published.
                    if (!viewModel.pillCreating && viewModel.pendingRequest == null) {
                        AICoachViewModel.resetState(viewModel);
                        // A blank topic becomes null. For example, topic "  " with a null id
                        // leaves both the resolved id and the title null, while topic "yoga" with
                        // an id of "" gives the title "yoga".
                        String resolvedTopicId = TextChecks.isBlank(topic) ? null : topic;
                        PillRequest pillRequest = AICoachViewModel.buildPillRequest
                                (CoachPhase.PHASE_2, viewModel, "pill_creation", 0, 0, false);
                        AICoachViewModel.beginPillFlow(viewModel);
                        StateCell pillStateFlow = viewModel.stateFlow;
                        Object pillState;
                        String title;
                        do {
                            pillState = pillStateFlow.getValue();
                            // A non-blank second argument takes precedence over the topic.
                            title = topicId != null && !TextChecks.isBlank(topicId) ? topicId : resolvedTopicId;
                        } while (!pillStateFlow.accept(pillState,
                                TopicPickerState.update(new CreationStatus(null, null, Constants2.STATE_ON, title,
                                        null, null, null, true, true, true),
                                        (TopicPickerState) pillState, "", null, 376509, true, false, true)));
                        viewModel.pillCreating = true;
                        viewModel.analytics.logTopicSelected(viewModel.topicSource, topic);
                        CoroutineScope3 scope = ViewModelScopes.scopeOf(viewModel);
                        // The fetch job is kept in pillJob, not pendingJob, so the cancel at the
                        // start of the next click does not stop it.
                        viewModel.pillJob = CoreFactories.launchJob(
                                new TopicsFetchTask(pillRequest, viewModel, resolvedTopicId, null), scope);
                    }
                    return Unit.INSTANCE;
                }

                // When the long read from flags, with a default of false, equals the fixed
                // constant, SubmitTopicTask receives both the id and the topic, and no further
                // state update happens here.
                if (CollectionUtils4.isEqualLong(CollectionUtils4.getOrDefault(viewModel.flags, false), 2342167987179376037L)) {
                    CoroutineScope3 scope = ViewModelScopes.scopeOf(viewModel);
                    CollectionUtils4.launchIn(
                            new SubmitTopicTask(viewModel, topicId, topic, null, 6), scope);
                    return Unit.INSTANCE;
                }

                Object nextState;
                while (!stateFlow.accept(nextState = stateFlow.getValue(),
                        TopicPickerState.update(null, (TopicPickerState) nextState, "", null, 507647, false, false, true))) {}
                // This fallback stores its TaskContinuation as pendingJob, which is the job the
                // next click cancels.
                CoroutineScope3 scope = ViewModelScopes.scopeOf(viewModel);
                viewModel.pendingJob = CoreFactories.launchJob(
                        new TaskContinuation(viewModel, topic, null, 9), scope);
                return Unit.INSTANCE;
            }
        }
    }
}
