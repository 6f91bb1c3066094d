/*
 * Defines the network-bound configure step of a publishing pipeline. execute casts its params to
 * ConfigureInput and passes them to runConfigure, which sets up or resumes a continuation frame,
 * waits on the publish gate, and then looks up a request sender in requestSenders by the params'
 * share type. Both requirement overloads report only the network requirement. handleFailure is a
 * static recovery hook that turns a CreationFailure into a retry, a non-retryable failure, or
 * null.
 */
package com.dalnera.mediapublisher.operations;

import X.ConfigureContinuation;
import X.ConfigureInput;
import X.DispatchContext;
import X.ExecutionState;
import X.FailureCodes;
import X.FailureResolution;
import X.NothingValueError;
import X.NullChecks;
import X.OperationConfig;
import X.OperationContext;
import X.OperationInputs;
import X.OperationParams;
import X.PublishEnvironment;
import X.PublishGate;
import X.PublisherOperation;
import X.RecoveryContext;
import X.RecoveryLambda;
import X.RecoveryReason;
import X.Resolutions;
import X.ResultChecks;
import X.RuntimeHelpers;
import X.StringConcat;
import X.SuspendContinuation;
import X.TerminalError;
import X.UploadStore;

import com.dalnera.common.session.UserSession;
import com.dalnera.mediapublisher.graph.Requirement;
import com.dalnera.pendingmedia.model.CreationFailure;
import com.dalnera.pendingmedia.model.constants.ShareType;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * {@link PublisherOperation} for the configure step. Needs the network.
 */
public final class ConfigureOperation implements PublisherOperation {

    public String operationName;
    public OperationConfig config;
    /**
     * Registered configure request senders, keyed by {@link ShareType}.
     */
    public Map requestSenders;
    public UserSession userSession;
    public UploadStore uploadStore;
    public PublishEnvironment environment;
    /**
     * Must be set before runConfigure runs, because it is null-checked and ensureReady is called
     * on it before the sender lookup.
     */
    public PublishGate sender;
    public DispatchContext coroutineContext;

    /**
     * Waits on the publish gate, then looks up the request sender for the
     * params' share type.
     */
    public final void runConfigure(ConfigureInput configureParams, SuspendContinuation continuation) {
        ConfigureContinuation configureContinuation;
        int i;
        // Reuse the caller's frame when it is ours, else start a new one.
        if (continuation instanceof ConfigureContinuation && (configureContinuation = (ConfigureContinuation) continuation).$t == 51 && ((i = configureContinuation.label) & 0x80000000) != 0) {
            configureContinuation.label = i - Integer.MIN_VALUE;
        } else {
            configureContinuation = ConfigureContinuation.create(this, continuation, 51);
        }
        Object obj = configureContinuation.result;
        int label = configureContinuation.label;
        // Label 0 is a fresh call, label 1 is a resumed call, and any other label is an illegal
        // state.
        if (label != 0) {
            if (label != 1) {
                throw RuntimeHelpers.illegalState();
            }
            ResultChecks.checkResultIsSuccess(obj);
            throw RuntimeHelpers.illegalStateError();
        }
        ResultChecks.checkResultIsSuccess(obj);
        PublishGate gate = sender;
        NullChecks.checkNotNull(gate);
        gate.ensureReady();
        Map map = requestSenders;
        ShareType type = configureParams.shareType;
        map.get(type);
        throw RuntimeHelpers.newException(StringConcat.concat("No ConfigureRequestSender registered for share type ", type));
    }

    @Override
    public final Set getRequirements() {
        return Collections.singleton(Requirement.NETWORK);
    }

    @Override
    public final OperationConfig getConfig() {
        return this.config;
    }

    @Override
    public final String getOperationName() {
        return operationName;
    }

    @Override
    public final Set getRequirements(OperationParams params) {
        return Collections.singleton(Requirement.NETWORK);
    }

    @Override
    public final Object execute(OperationInputs inputs, OperationParams params, ExecutionState state, OperationContext context, SuspendContinuation continuation) {
        runConfigure((ConfigureInput) params, continuation);
        throw NothingValueError.createAndThrow();
    }

    public static final FailureResolution handleFailure(RecoveryContext recoveryContext, ConfigureOperation configureOperation, CreationFailure failure) {
        // The failure code is checked first, so a failure with code RETRY_CONFIGURE is retried
        // even when its exception is a TerminalError. Only otherwise does a TerminalError map to
        // NON_RETRYABLE, and any other failure yields null.
        if ("RETRY_CONFIGURE".equals(failure.failureCode)) {
            return Resolutions.retry(recoveryContext, RecoveryReason.RETRY_CONFIGURE, new RecoveryLambda(22, recoveryContext, configureOperation));
        }
        if (failure.exception instanceof TerminalError) {
            return Resolutions.fail(failure, FailureCodes.NON_RETRYABLE);
        }
        return null;
    }
}
