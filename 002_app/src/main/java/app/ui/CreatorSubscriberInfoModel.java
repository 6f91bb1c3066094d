/*
 * JSON-backed model whose spec is the nested creator_subscriber_thread_data object, read through
 * getModel as CreatorSubscriberThreadDataModel and cast to TypedCountHolder; null JSON is
 * rejected.
 */
package app.ui;

import org.json.JSONObject;

public final class CreatorSubscriberInfoModel extends JsonBackedModel implements SpecHolder {
    @Override
    public TypedCountHolder getSpec() {
        return (TypedCountHolder) getModel(CreatorSubscriberThreadDataModel.class, "creator_subscriber_thread_data");
    }

    public CreatorSubscriberInfoModel(JSONObject jsonObject) {
        Preconditions.requireNonNull(jsonObject);
        super(jsonObject);
    }
}
