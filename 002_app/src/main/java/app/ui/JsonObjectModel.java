/*
 * Model backed by a JSONObject, which the constructor requires to be non-null.
 */
package app.ui;

import org.json.JSONObject;

public final class JsonObjectModel extends GraphQLModelBase implements JsonBackedModel {
    public JsonObjectModel(JSONObject json) {
        super(json);
        Checks.checkNotNull(json);
    }
}
