/*
 * Read-only view over a JSON object that answers the DataTypeProvider getters, each from one fixed
 * key. The title and label use optionalString, while the description, data and type use
 * requiredString.
 */
package app.ui;

import org.json.JSONObject;

public final class InitialResponseEnvelope extends JsonBackedModel implements DataTypeProvider {
    public InitialResponseEnvelope(JSONObject json) {
        super(Preconditions.requireNonNull(json));
    }

    @Override
    public final String getTitle() {
        // The title reads the "initial_response" key and the description reads "uuid", so the
        // interface names differ from the stored keys.
        return optionalString("initial_response");
    }

    @Override
    public final String getDescription() {
        return requiredString("uuid");
    }

    @Override
    public final String getLabel() {
        return optionalString("versioning_id");
    }

    @Override
    public final String getData() {
        return requiredString("data");
    }

    @Override
    public final String getType() {
        return requiredString("type");
    }
}
