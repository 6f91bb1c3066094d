/*
 * Hosts twelve suspendable bodies selected by classId, each reading receiver, input and extra as
 * its arguments. They cover anchored dragging, a session worker run, insights loading, thread
 * prefetch, preview loading, product details, connector actions, onboarding submit, permission
 * updates, consistency checks, board collection and an export launch. create copies the three
 * captured values into a new instance bound to a fresh continuation, and invoke starts that copy
 * with Unit. invokeSuspend uses label to tell a first run (0) from a resume (nonzero). Case 5
 * turns failures into a result value, and every other case lets them propagate.
 */
package app.ui;

import android.content.Context;

import androidx.compose.material3.internal.AnchoredDraggableKt;
import androidx.compose.material3.internal.AnchoredDraggableState;
import androidx.glance.session.Session;
import androidx.glance.session.SessionWorker;
import androidx.glance.session.SessionWorkerKt;

import com.dalnera.barcelona.insights.data.ProfileInsightsDataSource;
import com.dalnera.barcelona.messaging.modularsync.media.repository.BcnMediaRepository;
import com.dalnera.barcelona.messaging.prefetch.InboxTopThreadsPrefetch;
import com.meta.hatch.registry.HatchPreviewStore;
import com.meta.hatch.shopping.model.ProductDetailsPresentation;
import com.meta.hatch.ui.chat.actions.HatchProductRepository;
import com.meta.hatch.ui.chat.connector.HatchConnectorRepository;
import com.meta.hatch.ui.onboarding.HatchOnboardingUiFlowViewModel;
import com.meta.hatch.ui.settings.permissions.HatchPermissionsSettingsRepository;
import com.meta.mdcore.consistency.MDCoreConsistencyCheckRunner;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonObject;

/**
 * Suspend lambda shared by several call sites; {@code classId} selects which body runs.
 */
public final class SuspendTaskLambda2 extends SuspendLambda implements Function1 {
    /**
     * 0 before the first run and 1 after a suspension; case 2 uses 2 for the non-viewer path.
     */
    public int label;
    /**
     * 0 to 10 each pick a case; any other value runs the default export branch, and create stores
     * it as 11 on the copy.
     */
    public final int classId;
    /**
     * The object the selected body works on, cast per case, such as a draggable state, session
     * worker, repository, view model or runner.
     */
    public final Object receiver;
    /**
     * First argument of the selected body, for example a session, a list of thread keys, a product
     * request or a permission setting.
     */
    public final Object input;
    /**
     * Second argument of the selected body, for example a metric, a prefetch callback, a
     * permission value or a check id.
     */
    public final Object extra;
    
    public SuspendTaskLambda2(Object receiver, Object input, Object extra, Continuation continuation, int classId) {
        this.classId = classId;
        this.receiver = receiver;
        this.input = input;
        this.extra = extra;
        super(1, continuation);
    }
    
    @Override
    public final Continuation create(Continuation continuation) {
        int classId = this.classId;
        int nextClassId;
        Object outerExtra;
        Object outerInput;
        Object outerReceiver;
        switch (classId) {
            case 0:
                outerReceiver = this.receiver;
                outerInput = this.input;
                outerExtra = this.extra;
                nextClassId = 0;
                break;
            case 1:
                outerExtra = this.extra;
                outerReceiver = this.receiver;
                outerInput = this.input;
                nextClassId = 1;
                break;
            case 2:
                outerExtra = this.extra;
                outerReceiver = this.receiver;
                outerInput = this.input;
                nextClassId = 2;
                break;
            case 3:
                outerReceiver = this.receiver;
                outerInput = this.input;
                outerExtra = this.extra;
                nextClassId = 3;
                break;
            case 4:
                outerReceiver = this.receiver;
                outerExtra = this.extra;
                outerInput = this.input;
                nextClassId = 4;
                break;
            case 5:
                outerExtra = this.extra;
                outerReceiver = this.receiver;
                outerInput = this.input;
                nextClassId = 5;
                break;
            case 6:
                outerExtra = this.extra;
                outerReceiver = this.receiver;
                outerInput = this.input;
                nextClassId = 6;
                break;
            case 7:
                outerReceiver = this.receiver;
                outerExtra = this.extra;
                outerInput = this.input;
                nextClassId = 7;
                break;
            case 8:
                outerReceiver = this.receiver;
                outerInput = this.input;
                outerExtra = this.extra;
                nextClassId = 8;
                break;
            case 9:
                outerReceiver = this.receiver;
                outerInput = this.input;
                outerExtra = this.extra;
                nextClassId = 9;
                break;
            case 10:
                outerInput = this.input;
                outerReceiver = this.receiver;
                outerExtra = this.extra;
                nextClassId = 10;
                break;
            default:
                nextClassId = 11;
                outerReceiver = this.receiver;
                outerInput = this.input;
                outerExtra = this.extra;
                break;
        }
        return new SuspendTaskLambda2(outerReceiver, outerInput, outerExtra, continuation, nextClassId);
    }
    
    @Override
    public final Object invoke(Object continuation) {
        Continuation safeCast = LayoutInflaterUtils.asCheckedContinuation(continuation, this);
        Unit unit = Unit.INSTANCE;
        return ((SuspendTaskLambda2) safeCast).invokeSuspend(unit);
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        // Case 3 and case 5 overwrite this with the awaited value, so the code after the
        // suspension point handles a direct result and a resumed one the same way.
        Object outcome = result;
        switch (this.classId) {
            case 0: {
                Object intrinsic = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(result);
                    AnchoredDraggableState state = (AnchoredDraggableState) this.receiver;
                    // input is published on the state before the suspending call. Any value the
                    // call returns other than the suspend marker is discarded, and the case yields
                    // Unit.
                    state.A08.publish(this.input);
                    DeferredValueFunction deferred = new DeferredValueFunction(state, 1);
                    Object initial = this.extra;
                    CoroutineLambda suspendBody = new CoroutineLambda(initial, state, null, 8);
                    this.label = 1;
                    Object awaited = AnchoredDraggableKt.A01(this, deferred, suspendBody);
                    if (awaited == intrinsic) {
                        return intrinsic;
                    }
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            case 1: {
                Object intrinsic0 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state0 = this.label;
                if (state0 != 0) {
                    ResultUtils.throwOnFailure(result);
                } else {
                    ResultUtils.throwOnFailure(result);
                    OffsetSource offsetSource = (OffsetSource) this.extra;
                    SessionWorker worker = (SessionWorker) this.receiver;
                    Context context = ((BaseWorker) worker).appContext;
                    Session session = (Session) this.input;
                    SessionState remoteSessionClient = worker.A02;
                    ArrayFlowLambda emit = new ArrayFlowLambda(worker, 0);
                    this.label = 1;
                    // Runs the session with the worker's app context, the session, the worker's
                    // A02 value, the offset source and an ArrayFlowLambda over the worker. Whether
                    // it finishes at once or resumes later, the case reports a new SuccessResult3.
                    if (SessionWorkerKt.A00(context, session, remoteSessionClient, offsetSource, this, emit) == intrinsic0) {
                        return intrinsic0;
                    }
                }
                return new SuccessResult3();
            }
            case 2: {
                Object awaited1 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(result);
                    Object child = this.extra;
                    InsightsMetric viewersCombined = InsightsMetric.VIEWERS;
                    RepositoryOwner projectData = ((InsightsLoader) this.receiver).owner;
                    CaptureListenerK receiver0 = (CaptureListenerK) this.input;
                    Object awaited;
                    // extra is compared by identity with VIEWERS. Viewers come from fetchViewers
                    // under label 1, and any other metric runs a ChildCollector over the same data
                    // source under label 2; either result is returned as is.
                    if (child == viewersCombined) {
                        this.label = 1;
                        awaited = projectData.dataSource.fetchViewers(receiver0, this);
                    }
                    else {
                        this.label = 2;
                        ProfileInsightsDataSource dataSource1 = projectData.dataSource;
                        awaited = CoroutineRunner.run(this, new ChildCollector(dataSource1, receiver0, null));
                    }
                    if (awaited == awaited1) {
                        return awaited1;
                    }
                    return awaited;
                }
                ResultUtils.throwOnFailure(result);
                return result;
            }
            case 3: {
                Object awaited2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(outcome);
                }
                else {
                    ResultUtils.throwOnFailure(outcome);
                    InboxTopThreadsPrefetch threadsPrefetch = ((BcnMediaRepository) this.receiver).inboxTopThreadsPrefetch;
                    List threadKeys = (List) this.input;
                    PrefetchCallback block = (PrefetchCallback) this.extra;
                    this.label = 1;
                    // Prefetches the given thread keys with the callback block; on resume, outcome
                    // already holds the delivered list.
                    outcome = threadsPrefetch.prefetch(threadKeys, this, block);
                    if (outcome == awaited2) {
                        return awaited2;
                    }
                }
                // outcome must be a non-null List. An empty list is treated like null, so storing
                // is skipped; for example an empty prefetch returns Unit without calling
                // storePrefetchedThreads.
                List list = (List) (((List) outcome).isEmpty() ? null : outcome);
                if (list != null) {
                    BcnMediaRepository.storePrefetchedThreads((BcnMediaRepository) this.receiver, list);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Object unitResult0 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(result);
                    // The preview loads only when checkCondition accepts the receiver function;
                    // otherwise Unit is returned at once and label stays 0.
                    if (HashUtils3.checkCondition((Function0) this.receiver)) {
                        HatchPreviewStore hatchPreviewStore = HatchPreviewStore.INSTANCE;
                        ChatClientHandle handle = (ChatClientHandle) this.extra;
                        PreviewContext clientContext = (PreviewContext) this.input;
                        this.label = 1;
                        Object awaited0 = HatchPreviewStore.loadPreview(handle, hatchPreviewStore, clientContext, this);
                        if (awaited0 == unitResult0) {
                            return unitResult0;
                        }
                    }
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            case 5: {
                Object unitResult1 = CoroutineSingletons.COROUTINE_SUSPENDED;
                Object details;
                // On resume the delivered result is unwrapped, and a failure becomes a failure
                // value rather than an exception, so this case returns a cell on both paths.
                if (this.label != 0) {
                    try {
                        ResultUtils.throwOnFailure(result);
                        details = (ProductDetailsPresentation) outcome;
                    }
                    catch (Throwable t) {
                        details = ResultFailures.createFailure(t);
                    }
                }
                else {
                    ResultUtils.throwOnFailure(result);
                    HatchProductRepository productRepository = (HatchProductRepository) this.receiver;
                    ProductRequest productRequest = (ProductRequest) this.input;
                    try {
                        // A cached presentation is used as is; otherwise it is fetched.
                        details = HatchProductRepository.getCachedProductDetails(productRequest, productRepository);
                        if (details == null) {
                            this.label = 1;
                            // The fetch runs under label 1 with true as its last argument; a value
                            // returned without suspending is used directly.
                            outcome = HatchProductRepository.fetchProductDetails(productRequest, productRepository, this, true);
                            if (outcome == unitResult1) {
                                return unitResult1;
                            }
                            details = (ProductDetailsPresentation) outcome;
                        }
                    }
                    catch (Throwable t0) {
                        details = ResultFailures.createFailure(t0);
                    }
                }
                // Wraps either the presentation or the failure value in a new cell for the caller.
                return ComposeUtils2.newCell(details);
            }
            case 6: {
                Object awaited3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(result);
                    ConnectorRequest systemHandled = (ConnectorRequest) this.extra;
                    String connectorType = systemHandled.provider;
                    // The params object always carries "provider", and adds the secondary value
                    // under the ConnectorKeys key only when it is non-null; provider "p" with no
                    // secondary gives {"provider":"p"}.
                    JsonFieldsBuilder factory = ComposeUtils2.newJsonBuilder();
                    JsonBuilders.putString("provider", connectorType, factory);
                    String value = systemHandled.secondary;
                    if (value != null) {
                        JsonBuilders.putString(ConnectorKeys.secondaryKey(), value, factory);
                    }
                    JsonObject params = factory.build();
                    HatchConnectorRepository connectorRepository = (HatchConnectorRepository) this.receiver;
                    Function1 callback = (Function1) this.input;
                    HatchTaskCoroutine coroutine9 = new HatchTaskCoroutine(params, connectorRepository, null, 22);
                    this.label = 1;
                    // Runs the action for the provider type with the input callback and a task
                    // coroutine holding the params, and returns whatever it yields.
                    Object awaited = HatchConnectorRepository.runConnectorAction(connectorRepository, connectorType, this, callback, coroutine9, false, false);
                    if (awaited == awaited3) {
                        return awaited3;
                    }
                    return awaited;
                }
                ResultUtils.throwOnFailure(result);
                return result;
            }
            case 7: {
                Object awaited4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(result);
                    QuadFunction asyncTask = ((HatchOnboardingUiFlowViewModel) this.receiver).submitAction;
                    // extra becomes the file id list, and the state's text, as a string, and its
                    // pair are passed along to the submit action, whose result is returned.
                    List fileIds = ThrowHelper.asList(this.extra);
                    OnboardingUiState2 state1 = (OnboardingUiState2) this.input;
                    String id = ComposeUtils.asString(state1.text);
                    StringPair15 messageSlot = state1.pair;
                    this.label = 1;
                    Object awaited = asyncTask.invoke(fileIds, id, messageSlot, this);
                    if (awaited == awaited4) {
                        return awaited4;
                    }
                    return awaited;
                }
                ResultUtils.throwOnFailure(result);
                return result;
            }
            case 8: {
                Object intrinsic8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(result);
                    HatchPermissionsSettingsRepository permissionsRepository = ((PermissionsSettingsController) this.receiver).repository;
                    PermissionSetting setting = (PermissionSetting) this.input;
                    PermissionValue permissionValue = (PermissionValue) this.extra;
                    this.label = 1;
                    // Writes the new value for the setting; the repository's result is dropped and
                    // Unit is returned on both paths.
                    Object awaited = permissionsRepository.updatePermission(setting, permissionValue, this);
                    if (awaited == intrinsic8) {
                        return intrinsic8;
                    }
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            case 9: {
                Object intrinsic9 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(result);
                    MDCoreConsistencyCheckRunner runner = (MDCoreConsistencyCheckRunner) this.receiver;
                    ConsistencyCheck check = (ConsistencyCheck) this.input;
                    Long checkId = (Long) this.extra;
                    this.label = 1;
                    // runCheck takes the check, then the runner and the check id; its result is
                    // dropped and Unit is returned.
                    Object awaited = MDCoreConsistencyCheckRunner.runCheck(check, runner, checkId, this);
                    if (awaited == intrinsic9) {
                        return intrinsic9;
                    }
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            case 10: {
                Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(result);
                    BoardScope childScopeValue = (BoardScope) this.input;
                    ComputeArgs parentBoardScope = (ComputeArgs) this.receiver;
                    Object boardX = this.extra;
                    this.label = 1;
                    // collectBoard gets the receiver as the parent scope, the input as the child
                    // scope, null, and a ValueLambda built over extra; its result is not returned.
                    Object awaited = BoardScope.collectBoard(parentBoardScope, childScopeValue, null, this, new ValueLambda(boardX, 52));
                    if (awaited == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            default: {
                Object dispatchContext = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(result);
                    AppCoroutineDispatchers coroutineDispatchers42 = DispatchersProvider.instance;
                    ExportContainer containerData2 = (ExportContainer) this.receiver;
                    // Resolves the coroutine context from the container's dispatcher type, then
                    // launches an export job built from extra, the container and input in that
                    // context, and returns Unit once the launch call completes.
                    CoroutineContextHolder contextHolder2 = coroutineDispatchers42.resolveBehavior(containerData2.dispatcherType);
                    Object exportType = this.input;
                    Object targetConfig = this.extra;
                    ContinuationTask5 exportJob = new ContinuationTask5(targetConfig, containerData2, exportType, null, 30);
                    this.label = 1;
                    Object awaited = CoroutineLauncher.launch(this, contextHolder2, exportJob);
                    if (awaited == dispatchContext) {
                        return dispatchContext;
                    }
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(result);
                return Unit.INSTANCE;
            }
        }
    }
}
