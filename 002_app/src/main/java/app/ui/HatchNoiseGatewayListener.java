/*
 * Receives gateway callbacks for one NoiseConnection and turns them into state changes on that
 * connection or into failure reports through its reportFailure. Connection state moves from ZERO
 * to ONE on the WebSocket upgrade and from ZERO or ONE to TWO when ready, each change made under
 * conn.lock so that repeated or out-of-order callbacks are ignored. Transport and upgrade events
 * also advance the owning HatchNoiseNetworkClient's connect phase and log perf milestones, but
 * only while this connection is still the client's active one. Incoming frames are copied to an
 * optional frame sink and queued, and a queue overflow is reported as backpressure.
 */
package app.ui;

import com.brirenex.tigonhttp.noise.TigonNoiseGatewayListener;
import com.meta.hatch.network.HatchNoiseNetworkClient;

import kotlin.Unit;

public final class HatchNoiseGatewayListener implements TigonNoiseGatewayListener {
    public final NoiseConnection connection;

    public HatchNoiseGatewayListener(NoiseConnection conn) {
        this.connection = conn;
    }

    @Override
    public final void onClose(String error) {
        Preconditions.requireNonNull(error);
        // No outcome or code is known here, so the report always uses the generic closed event and
        // passes the raw error to both message helpers.
        connection.reportFailure(null, null, "hatch.connection_closed", ErrorMessages.userMessage(error), ErrorMessages.debugInfo(null, error));
    }

    @Override
    public final void onCloseWithOutcome(FailureKind outcome, String error) {
        Preconditions.requireNonNull(outcome);
        Preconditions.requireNonNullValue(error);
        NoiseConnection conn = connection;
        int ordinal = outcome.ordinal();
        String eventName;
        // Ordinals 2 and 3 share one event name but get distinct debug keys below; for example,
        // ordinal 3 reports hatch.private_auth_required with the key_required debug key.
        if (ordinal == 2 || ordinal == 3) {
            eventName = "hatch.private_auth_required";
        } else if (ordinal == 4) {
            eventName = "hatch.attestation_failed";
        } else {
            eventName = "hatch.connection_closed";
        }
        String userMessage = ErrorMessages.userMessage(error);
        String debugInfo;
        if (ordinal == 2) {
            debugInfo = "noise.handshake.private_auth.enrollment_required";
        } else if (ordinal == 3) {
            debugInfo = "noise.handshake.private_auth.key_required";
        } else if (ordinal == 4) {
            debugInfo = "noise.handshake.attestation_failed";
        } else {
            // Any other outcome keeps the raw error text as debug info.
            debugInfo = error;
        }
        conn.reportFailure(outcome, null, eventName, userMessage, ErrorMessages.debugInfo(null, debugInfo));
    }

    @Override
    public final void onFailure(int errorCode, String errorMsg) {
        Preconditions.requireNonNullValue(errorMsg);
        // Only positive codes are reported; 0 or a negative code becomes null, so debugInfo gets
        // no code.
        Integer code = errorCode > 0 ? Integer.valueOf(errorCode) : null;
        NoiseConnection conn = connection;
        conn.reportFailure(null, code, "hatch.gateway_failure", ErrorMessages.userMessage(errorMsg), ErrorMessages.debugInfo(code, errorMsg));
    }

    @Override
    public final void onFailureDiagnostic(String diag) {
        Preconditions.requireNonNull(diag);
        NoiseConnection conn = connection;
        synchronized (conn.lock) {
            // Once the connection is in state THREE, later diagnostics are dropped instead of
            // overwriting the stored value.
            if (conn.state != Constants2.THREE) {
                conn.failureDiagnostic = diag;
            }
        }
    }

    @Override
    public final void onMessage(byte[] data) {
        Preconditions.requireNonNull(data);
        NoiseConnection conn = connection;
        // Frames arriving after close are dropped before they touch the timestamp, the sink or the
        // queue.
        if (conn.closeState.isClosed()) {
            return;
        }
        conn.lastMessageNanos = System.nanoTime();
        ByteSink sink = conn.frameSink;
        if (sink != null) {
            sink.writeFrame(data);
        }
        Object result = conn.incomingQueue.enqueue(data);
        // A SuspendResult2 from enqueue is treated as a full queue and reported as a failure; by
        // then the frame has already gone to the sink.
        if (result instanceof SuspendResult2) {
            conn.reportFailure(null, null, "hatch.gateway_backpressure", null, "noise.gateway.incoming_buffer_overflow");
        }
    }

    @Override
    public final void onReady() {
        NoiseConnection conn = connection;
        Unit result;
        synchronized (conn.lock) {
            Integer state = conn.state;
            // Only ZERO or ONE may move to TWO, so a repeated onReady after the move does nothing.
            if (state != Constants2.ZERO && state != Constants2.ONE) {
                return;
            }
            conn.state = Constants2.TWO;
            conn.connected = true;
            result = Unit.INSTANCE;
        }
        // Completed after the lock is released.
        conn.readySignal.complete(result);
    }

    @Override
    public final void onReadyWithOutcome(FailureKind outcome) {
        Preconditions.checkIndex(outcome, 0);
        int ordinal = outcome.ordinal();
        // Ordinals 0 and 1 count as success and take the same path as onReady.
        if (ordinal == 0 || ordinal == 1) {
            onReady();
            return;
        }
        if (ordinal == 2 || ordinal == 3 || ordinal == 4) {
            String hint;
            if (ordinal == 2) {
                hint = "noise.handshake.private_auth.enrollment_required";
            } else if (ordinal == 3) {
                hint = "noise.handshake.private_auth.key_required";
            } else {
                hint = "noise.handshake.attestation_failed";
            }
            // Unlike onCloseWithOutcome, all three outcomes here use the attestation_failed event
            // name and pass no user message.
            connection.reportFailure(outcome, null, "hatch.attestation_failed", null, hint);
            return;
        }
        // Any other ordinal is reported without the outcome object.
        connection.reportFailure(null, null, "hatch.attestation_failed", null, "noise.handshake.unknown_outcome");
    }

    @Override
    public final void onTransportReady() {
        NoiseConnection conn = connection;
        long now = System.nanoTime();
        synchronized (conn.lock) {
            // Fires at most once, and only before the upgrade moves the state past ZERO.
            if (conn.state != Constants2.ZERO || conn.transportReady) {
                return;
            }
            conn.transportReady = true;
        }
        ClientCallback transport = conn.clientCallback;
        if (transport != null) {
            HatchNoiseNetworkClient client = transport.client;
            synchronized (client.lock) {
                // A callback from a connection the client has since replaced leaves the client's
                // phase and logs untouched.
                if (client.activeConnection == conn) {
                    Integer phase = client.connectPhase;
                    Preconditions.requireNonNull(phase);
                    // Only phase TWO advances to THREE; any other phase is written back unchanged
                    // but is still annotated.
                    if (phase == Constants2.TWO) {
                        phase = Constants2.THREE;
                    }
                    client.connectPhase = phase;
                    client.perfLogger.annotate("connect_phase", ConnectPhaseNames.nameOf(phase));
                    client.perfLogger.markPoint(ConnectionMilestone.WS_TRANSPORT_READY, now);
                }
            }
        }
    }

    @Override
    public final void onWebSocketUpgraded() {
        NoiseConnection conn = connection;
        long now;
        synchronized (conn.lock) {
            if (conn.state != Constants2.ZERO) {
                return;
            }
            conn.state = Constants2.ONE;
            conn.connected = true;
            now = System.nanoTime();
        }
        ClientCallback transport = conn.clientCallback;
        if (transport != null) {
            HatchNoiseNetworkClient client = transport.client;
            synchronized (client.lock) {
                if (client.activeConnection == conn) {
                    Integer phase = client.connectPhase;
                    Preconditions.requireNonNull(phase);
                    int phaseValue = phase.intValue();
                    // Phase 2 or 3 jumps to FOUR, so the upgrade reaches the same phase whether or
                    // not transport-ready was seen first.
                    if (phaseValue == 2 || phaseValue == 3) {
                        phase = Constants2.FOUR;
                    }
                    client.connectPhase = phase;
                    client.perfLogger.annotate("connect_phase", ConnectPhaseNames.nameOf(phase));
                    client.perfLogger.markPoint(ConnectionMilestone.WS_UPGRADED, now);
                }
            }
        }
    }

    @Override
    public final void onCloseWithOutcomeNative(int i, String str) {
        // Both native variants defer to the interface's default implementations.
        TigonNoiseGatewayListener.super.onCloseWithOutcomeNative(i, str);
    }

    @Override
    public final void onReadyWithOutcomeNative(int i) {
        TigonNoiseGatewayListener.super.onReadyWithOutcomeNative(i);
    }

    @Override
    public final void onPreconnectTiming(boolean z, long j, long j2, long j3) {
    }
}
