/*
 * Turns connection log callbacks into lifecycle events, and on a registration request event
 * decides whether push registrations must be renewed. Events and errors go through
 * emitLifecycleEvent, which never lets an emitter exception escape. For the registration request
 * it signals onRegistered. It then either signals onConnected when nothing needs renewing, or
 * re-sends every stored registration through RegistrationManager with a recorded reason.
 */
package app.ui;

import android.content.Intent;

import java.util.AbstractCollection;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class NotifGatewayConnectionCallback implements EventLogger2 {
    public RegistrationManager connection;
    public GatewayFlags tracker;
    public Function3 lifecycleEmitter;
    public Function0 onConnected;
    public Function0 onRegistered;

    /**
     * Exceptions from the emitter are logged with the event name and swallowed; this includes a
     * failed cast when lifecycleEmitter is not a LifecycleFunction.
     */
    private final void emitLifecycleEvent(boolean z, String str, String str2) {
        try {
            ((LifecycleFunction) this.lifecycleEmitter).invoke(Boolean.valueOf(z), str, str2);
        } catch (Exception e) {
            Logger9.logExceptionFormatted("NotifGatewayStreamConnectionCallbackImpl", e, "Failed to emit NGW lifecycle event for %s", str);
        }
    }

    @Override
    public final void logEvent(String eventName, String additionalInfo) {
        Preconditions.requireNonNullValue(additionalInfo);
        // Plain events are emitted with the error flag false; additionalInfo must be non-null.
        emitLifecycleEvent(false, eventName, additionalInfo);
    }

    /**
     * Warnings are ignored.
     */
    @Override
    public final void logWarning(String str) {
    }

    @Override
    public final void logError(String str) {
        // Every error is emitted with the flag true and no extra info, before the special case
        // below is checked.
        emitLifecycleEvent(true, str, (String) null);
        // Only this event name triggers the onRegistered signal and the registration check; an
        // exception from onRegistered is logged and the check still runs.
        if (str.equals("/fbns_reg_req")) {
            try {
                this.onRegistered.invoke();
            } catch (Exception e) {
                Logger9.logException("NotifGatewayStreamConnectionCallbackImpl", e, "Failed to send NGW connected broadcast");
            }
            // With the gateway flag on, all registrations are re-sent with a gateway-update reason
            // and expiry is not checked; with it off, they are re-sent only if one is stale.
            boolean gatewayEnabled = this.tracker.isEnabled("DGW");
            RegistrationManager manager = this.connection;
            String reason;
            if (!gatewayEnabled) {
                ConnectionState connectionState = (ConnectionState) manager.state;
                TokenWrapper tokenWrapper = connectionState.token;
                // j is the current token's expiry, or 0 when there is no token or no expiry. For
                // example, j = 2000 against a registration expiring at 1500 counts as expired,
                // while with j = 0 only a negative registration expiry would.
                long j = 0;
                if (tokenWrapper != null) {
                    TokenExpiry tokenExpiry = tokenWrapper.expiry;
                    if (tokenExpiry != null) {
                        j = tokenExpiry.expiryMs;
                    }
                }
                // Re-register only when some registration is older than the current token.
                boolean expired = false;
                Iterator it = manager.registrar.getRegistrations().iterator();
                while (it.hasNext()) {
                    if (j > ((RegisterRequest) it.next()).expiryMs.longValue()) {
                        expired = true;
                        break;
                    }
                }
                // No stale registration: signal onConnected and skip re-registration.
                if (!expired) {
                    this.onConnected.invoke();
                    return;
                }
                manager.reporter.report(Constants2.TOKEN_EXPIRED);
                reason = "fbns_token_expired";
            } else {
                reason = "fbns_gateway_update";
            }
            PushTokenRegistrar registrar = manager.registrar;
            AbstractCollection registrations = registrar.getRegistrations();
            // The reason is recorded even when there are no registrations to send.
            registrar.recordReason(reason);
            if (!registrations.isEmpty()) {
                // tokenBound chooses the path for every registration. When set, each token is
                // removed from the store and re-sent directly with the current time; otherwise a
                // register intent built from the request is sent.
                boolean unboxBoolean = HashUtils3.unboxBoolean(manager.tokenBound);
                for (RegisterRequest request : (AbstractCollection<RegisterRequest>) registrations) {
                    Intent buildRegisterIntent = BinaryCodecUtils.buildRegisterIntent(request);
                    if (unboxBoolean) {
                        manager.store.remove(request.token);
                        String token = request.token;
                        // A null token fails this check before anything is sent for that
                        // registration.
                        Preconditions.requireNonNullString(token);
                        RegistrationManager.sendRegistration(manager, token, request.appId, reason, ViewUtils.currentTimeMs());
                    } else {
                        manager.sendIntent(buildRegisterIntent, reason);
                    }
                }
            }
        }
    }
}
