/*
 * Validates one event sent through a web bridge and turns it into a request for the host. The
 * token must equal bridge.jsBridgeToken, and the payload must decode into an AuraHtmlHostEvent.
 * Only "hatch:call" with an allowed call name, or "hatch:navigate" with an allowed route, goes on.
 * Either case builds a request with an object of arguments and posts a CoroutineTask2 to
 * bridge.handler. Every other outcome ends quietly, except a token mismatch, which logs a warning.
 */
package app.ui;

import com.meta.hatch.ui.fileviewer.AuraHtmlHostEvent;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import redex.$StoreFenceHelper;

public final class HostEventDispatcher implements Runnable {
    public final HatchHostBridge bridge;
    public final String bridgeToken;
    public final String payload;

    public HostEventDispatcher(HatchHostBridge bridge, String token, String event) {
        this.bridge = bridge;
        this.bridgeToken = token;
        this.payload = event;
    }

    @Override
    public final void run() {
        HatchHostBridge bridge = this.bridge;
        String token = this.bridgeToken;
        String event = this.payload;
        // A wrong token logs and drops the event, while a null payload drops it with no log.
        if (!HashUtils3.areEqual(token, bridge.jsBridgeToken)) {
            Logger9.warn("AuraHtmlHostBridge", "Ignoring hatch host event with invalid JS bridge token");
        } else if (event != null) {
            Object deserialized;
            try {
                deserialized = (AuraHtmlHostEvent) HostEventParser.INSTANCE.decode(event, HostEventSerializer.INSTANCE);
            } catch (Throwable e) {
                // Any Throwable from decoding becomes a failure result, which then maps to a null
                // hostEvent, so malformed JSON simply ends the run.
                deserialized = ResultFactory.failure(e);
            }
            AuraHtmlHostEvent hostEvent = (AuraHtmlHostEvent) (deserialized instanceof FailureResult ? null : deserialized);
            if (hostEvent != null) {
                String eventType = hostEvent.type;
                Object call;
                int kind;
                if ("hatch:call".equals(eventType)) {
                    String rawAction = hostEvent.callName;
                    String action;
                    // A missing name, or one that normalizes to null, becomes "", which fails the
                    // length check below, so it is treated like an empty name.
                    if (rawAction == null || (action = ComposeUtils.normalize(rawAction)) == null) {
                        action = "";
                    }
                    if (action.length() == 0 || !AllowedHostActions.CALLS.contains(action)) {
                        return;
                    }
                    JsonElement args = hostEvent.callArgs;
                    JsonObject jsonObject;
                    // Arguments that are absent or are not a JSON object, such as an array or a
                    // primitive, are replaced by an empty object, so a request always carries an
                    // object.
                    if (!(args instanceof JsonObject) || (jsonObject = (JsonObject) args) == null) {
                        EmptyMaps emptyMap = EmptyMaps.INSTANCE;
                        jsonObject = new JsonObject(emptyMap);
                    }
                    HostCallRequest callRequest = new HostCallRequest();
                    call = callRequest;
                    callRequest.name = action;
                    callRequest.args = jsonObject;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // kind goes into CoroutineTask2 together with call: 11 with a HostCallRequest,
                    // 12 with a HostNavigateRequest.
                    kind = 11;
                } else {
                    if (!"hatch:navigate".equals(eventType)) {
                        return;
                    }
                    String rawPath = hostEvent.navigationTarget;
                    String path;
                    if (rawPath == null || (path = ComposeUtils.normalize(rawPath)) == null) {
                        path = "";
                    }
                    // The allow-list is checked against the normalized route, not the raw one.
                    if (path.length() == 0 || !AllowedHostActions.ROUTES.contains(path)) {
                        return;
                    }
                    JsonElement args2 = hostEvent.navigationArgs;
                    JsonObject jsonObject2;
                    if (!(args2 instanceof JsonObject) || (jsonObject2 = (JsonObject) args2) == null) {
                        EmptyMaps emptyMap = EmptyMaps.INSTANCE;
                        jsonObject2 = new JsonObject(emptyMap);
                    }
                    HostNavigateRequest navigateRequest = new HostNavigateRequest();
                    call = navigateRequest;
                    navigateRequest.target = path;
                    navigateRequest.args = jsonObject2;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    kind = 12;
                }
                CoroutineTask2 task = new CoroutineTask2(call, bridge, null, kind);
                // The task is posted to the bridge's handler rather than run inside this Runnable.
                bridge.handler.post(new FlowUpdateTask(bridge, task));
                return;
            }
        }
    }
}
