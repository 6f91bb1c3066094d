/*
 * Validates the JSON of a full amend takedown messaging payload under the typename passed to the
 * parent handler. The payload has to match that typename, carry a string thread_igid and hold a
 * Boolean is_noop. When is_noop is false, an optional message object must carry a string igid if
 * it is present. Any failed check ends validation with an IOException.
 */
package app.ui;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public final class FullAmendTakedownPayload extends AmendMessagePayloadHandler {
    /**
     * Shared instance for callers that need no separate object; the public constructor still
     * allows others.
     */
    public static final FullAmendTakedownPayload INSTANCE = new FullAmendTakedownPayload();

    public FullAmendTakedownPayload() {
        super("IGFullAmendTakedownMessagingPayload");
    }

    @Override
    public final String getCursor() {
        return "enable_full_amend_takedown";
    }

    @Override
    public final void writeJson(JSONObject jsonObject) throws IOException, JSONException {
        boolean matchesTypename = AmendMessagePayloadHandler.matchesTypename(this, jsonObject);
        if (!matchesTypename) {
            throw ObjectHelpers.newIOException("Wrong Takedown typename");
        }
        JsonValidator.validateString("thread_igid", "Amend message", jsonObject);
        // opt returns null for a missing key, and null is not a Boolean, so a missing is_noop
        // fails the same way as a wrong type.
        Object opt = jsonObject.opt("is_noop");
        if (!(opt instanceof Boolean)) {
            throw ObjectHelpers.newIOException("Invalid Takedown no-op state");
        } else if (!jsonObject.getBoolean("is_noop")) {
            // The message object is optional: when it is absent the payload is accepted, and only
            // a message that is present must have a valid igid.
            JSONObject optionalObject = AmendMessagePayloadHandler.getOptionalObject(jsonObject,
                    "message");
            if (optionalObject != null) {
                JsonValidator.validateString("igid", "Amend message",
                        optionalObject);
            }
        }
    }
}
