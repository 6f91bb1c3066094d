/*
 * Backs a sandbox selector: it exposes a stream of sandboxes, fetches and stores dev servers, and
 * points the quick-experiment config at a chosen sandbox. The constructor builds a SandboxConfig
 * from the quick-experiment config and a session-scoped mobile config, which sandboxesFlow and
 * applySandbox both read. fetchSandboxes collects from sandboxesFlow, logs the fetch and issues
 * the dev-server request. syncDevServers collects that request's flow and, on success, writes the
 * mapped servers inside a database transaction. Both suspending methods keep their progress in a
 * continuation frame whose label selects where to resume.
 */
package com.dalnera.debug.devoptions.sandboxselector;

import X.CacheConfig;
import X.CollectionHelper;
import X.ApiRequestFactory;
import X.QuickExperimentConfig;
import X.Continuation;
import X.CoroutineSingletons;
import X.MobileConfigProvider;
import X.CoroutineUtils;
import X.EmptyContext;
import X.FlowBuilder2;
import X.FlowBuilders;
import X.LiveDataConverter;
import X.SharedFlowConverter;
import X.ResultUtils;
import X.StateHolder;
import X.SuccessResult2;
import X.Result3;
import X.SandboxLogger;
import X.ApiResponse;
import X.FlowCollect;
import X.SandboxRequest;
import X.SandboxDaoImpl;
import X.SandboxStatus;
import X.Flow2;
import X.Checks;
import X.SandboxEventType;
import X.SandboxConfig;
import X.Sandbox;
import X.EventLogger;
import X.FetchSandboxesAction;
import X.FetchSandboxesContinuation;
import X.FlowAdapter;
import X.SyncDevServersContinuation;
import X.SyncServersTransaction;
import X.SandboxFlowRunner;
import X.SandboxUrls;
import X.ServerMapper;

import androidx.room.util.DBUtil__DBUtil_androidKt;

import com.dalnera.common.session.UserSession;

import java.util.ArrayList;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class SandboxRepository {
    public final CacheConfig dispatcher;
    public final EventLogger eventLogger;
    public final SandboxConfig config;
    public final DevServerDao devServerDao;
    /**
     * Mutable state that starts at CHECKING; fetchSandboxes sets it to CHECKING again before each
     * dev-server request.
     */
    public final StateHolder status;
    public final UserSession userSession;

    public SandboxRepository(UserSession userSession, DevServerDao devServerDao, EventLogger eventLogger) {
        QuickExperimentConfig experimentConfig = CollectionHelper.getQuickExperimentConfig();
        Checks.checkValue(experimentConfig, 0);
        SandboxConfig sandboxConfig = new SandboxConfig();
        sandboxConfig.experimentConfig = experimentConfig;
        sandboxConfig.mobileConfig = MobileConfigProvider.forSession(userSession, false);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        CacheConfig cacheConfig = CacheConfig.DEFAULT;
        Checks.checkNotNullParam(devServerDao);
        this.userSession = userSession;
        this.eventLogger = eventLogger;
        this.devServerDao = devServerDao;
        this.config = sandboxConfig;
        this.dispatcher = cacheConfig;
        this.status = CollectionHelper.createMutableState(SandboxStatus.CHECKING);
    }

    public final FlowAdapter sandboxesFlow() {
        SandboxConfig sandboxConfig = this.config;
        // The same sandboxConfig is passed as both of the first two runner arguments.
        FlowBuilder2 flowBuilder = FlowBuilders.create(new SandboxFlowRunner(sandboxConfig, sandboxConfig, null, 26));
        Flow2 flow = LiveDataConverter.asFlow(SharedFlowConverter.convert(EmptyContext.INSTANCE, flowBuilder, -1));
        return new FlowAdapter(flow, 18);
    }

    // Suspending state machine: takes the first sandbox from sandboxesFlow(), logs the fetch, then queries the dev servers.
    public final Object fetchSandboxes(Continuation continuation) {
        FetchSandboxesContinuation frame;
        int label;
        // Reuses the caller's frame only when it is this method's own frame (tag 25) and bit 31 of
        // its label is set, which marks a resumption. Subtracting Integer.MIN_VALUE clears that
        // bit, so 0x80000001 becomes label 1. Any other continuation gets a new frame wrapping it.
        if (continuation instanceof FetchSandboxesContinuation && (frame = (FetchSandboxesContinuation) continuation).tag == 25 && ((label = frame.label) & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = FetchSandboxesContinuation.create(this, continuation, 25);
        }
        Object result = frame.result;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        Object sandbox;
        stateMachine: {
            // Label 0 is a fresh call, 1 resumes after the flow collect, 2 resumes with the
            // sandbox saved in L$0; any other label throws.
            if (state != 0) {
                if (state != 1) {
                    if (state != 2) {
                        throw CoroutineUtils.illegalState();
                    }
                    sandbox = frame.L$0;
                    ResultUtils.throwOnFailure(result);
                    break stateMachine;
                }
                ResultUtils.throwOnFailure(result);
            } else {
                ResultUtils.throwOnFailure(result);
                FlowAdapter flow = sandboxesFlow();
                // Set before collecting so that, if collect suspends, resumption enters state 1
                // with the collected value in result.
                frame.label = 1;
                result = FlowCollect.collect(frame, flow);
                if (result == coroutineSuspended) {
                    return coroutineSuspended;
                }
            }
            // Reached directly when collect did not suspend, or on resumption in state 1;
            // checkNotNull throws if nothing was collected.
            Sandbox firstSandbox = (Sandbox) result;
            EventLogger logger = this.eventLogger;
            Checks.checkNotNull(firstSandbox);
            EventLogger.logEvent(SandboxEventType.LIST_FETCH_STARTED, firstSandbox, logger);
            this.status.setValue(SandboxStatus.CHECKING);
            UserSession session = this.userSession;
            // Saves the sandbox in the frame so that state 2 can restore it from L$0.
            frame.L$0 = firstSandbox;
            frame.label = 2;
            SandboxRequest request = GraphQLDevServerApi.fetchDevServerCategories(session);
            sandbox = firstSandbox;
            result = request;
        }
        // Both the direct path and state 2 end here, passing the sandbox, this repository and the
        // request or resumed result to a FetchSandboxesAction wrapped by ApiRequestFactory.
        return ApiRequestFactory.wrap(new FetchSandboxesAction(4, sandbox, this, result));
    }

    // Suspending state machine: fetches the dev servers and, on success, stores them in the database.
    public final Object syncDevServers(Continuation continuation) {
        SyncDevServersContinuation frame;
        int label;
        // Same frame-reuse check as fetchSandboxes, keyed on tag 37 instead of 25.
        if (continuation instanceof SyncDevServersContinuation && (frame = (SyncDevServersContinuation) continuation).tag == 37 && ((label = frame.label) & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = SyncDevServersContinuation.create(this, continuation, 37);
        }
        Object result = frame.result;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        stateMachine: {
            // Label 0 starts the fetch, 1 resumes with the request's flow, 2 resumes with the
            // collected response, and 3 resumes after the database write and returns Unit.
            if (state != 0) {
                if (state != 1) {
                    if (state != 2) {
                        if (state != 3) {
                            throw CoroutineUtils.illegalState();
                        }
                        ResultUtils.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(result);
                    break stateMachine;
                }
                ResultUtils.throwOnFailure(result);
            } else {
                ResultUtils.throwOnFailure(result);
                UserSession session = this.userSession;
                frame.label = 1;
                result = GraphQLDevServerApi.fetchDevServerCategories(session);
            }
            // The fetch result is treated as a flow; collecting it yields the response.
            Flow2 flow = (Flow2) result;
            frame.label = 2;
            result = FlowCollect.collect(frame, flow);
            if (result == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        Result3 response = (Result3) result;
        // Any response other than SuccessResult2 skips the write, and the method returns Unit.
        if (response instanceof SuccessResult2) {
            DevServerDao dao = this.devServerDao;
            ArrayList servers = ServerMapper.toEntities(((ApiResponse) ((SuccessResult2) response).value).getData().getDevServers());
            // Set before the transaction so that, if it suspends, resumption lands in state 3 and
            // returns Unit.
            frame.label = 3;
            // The cast requires the injected DevServerDao to be a SandboxDaoImpl; any other
            // implementation throws ClassCastException.
            SandboxDaoImpl daoImpl = (SandboxDaoImpl) dao;
            // Runs SyncServersTransaction with the mapped entity list against the implementation's
            // database.
            if (DBUtil__DBUtil_androidKt.A00(daoImpl.database, frame, new SyncServersTransaction(daoImpl, servers, null, 3)) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return Unit.INSTANCE;
    }

    public final void applySandbox(Sandbox sandbox) {
        Checks.checkNotNull(sandbox);
        SandboxConfig sandboxConfig = this.config;
        String url = sandbox.url;
        QuickExperimentConfig quickExperimentConfig = sandboxConfig.experimentConfig;
        // Only this exact string counts as production; any other URL, including one that differs
        // only in case, turns sandbox mode on.
        boolean isProduction = url.equals("api.service.example");
        boolean useSandbox = !isProduction;
        // Only a sandbox URL replaces the domain; for production the previous domain stays set and
        // only the enabled flag is turned off.
        if (!isProduction) {
            quickExperimentConfig.setDomain(SandboxUrls.toDomain(url));
        }
        quickExperimentConfig.setSandboxEnabled(useSandbox);
        // The recording, enabling and host logging run only when this mobile config flag is on.
        if (CoroutineUtils.isExperimentEnabled(sandboxConfig.mobileConfig, 36315331467154674L)) {
            CollectionHelper.recordSandbox(quickExperimentConfig, url, quickExperimentConfig.domainId, QuickExperimentConfig.DOMAIN_KEY, 349);
            quickExperimentConfig.setEnabled(true);
            ((SandboxLogger) SandboxLogger.lazyInstance.getValue()).log(SandboxUrls.toHost(url));
        }
        // Runs whether or not the flag check passed.
        SandboxUrls.clear();
    }
}
